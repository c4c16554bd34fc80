/*
 * Paints small raised squares in random colors at random spots, driven by a background thread. run
 * writes a new color and position into shared fields, then repaints only that 6x6 area every 10
 * ms. paint draws whatever those fields hold at that moment, and only when the Author parameter
 * matches.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.util.Random;

public class sevenDays extends Applet implements Runnable
{
	Random rand = new Random();
	Thread th;
	Color Farbe;
	String Author;
	/**
	 * Top-left corner of the next square, set by run and read by paint.
	 */
	int xP, yP;
	int appHoehe, appBreite;
	
	public void init()
	{
		//read from the applet parameters
		Author = getParameter("Author");
		//determines the window's dimension
		Dimension d = this.size();
		appHoehe = d.height;
		appBreite = d.width;
	}
	
	//Starts the Thread
	public void start()
	{
	  //Thread
		th = new Thread(this);
	  //Thread starts
		th.start();
	}
	
	//The Thread's run-method
	public void run()
	{
		while(true) {
			//Color
			Farbe = new Color(Slutsch(254), Slutsch(254), Slutsch(254));
			//Coordinates
			xP = Slutsch(appBreite) - 10;
			// Slutsch may return the full bound, so a width of 200 gives x from -10 to 190.
			yP = Slutsch(appHoehe) - 10;
			//repaints the selected part of the window
			repaint(xP, yP, 6, 6);
			//Sleeps a moment
			try {
				Thread.sleep(10);
			}
			catch (InterruptedException e) {
				System.out.println("Interrupted");
			}
		}
	}
	
	//Stops the Thread
	public void stop()
	{
		th.stop();
	}
	
	//The Object paints himself
	public void paint(Graphics g)
	{ 
	  //Anonce
		showStatus("Max Muster Java Collection http://www.homepage.example/~muster/");
	  //background's color
		setBackground(Color.white);
		//All next things have this color
		g.setColor(Farbe);
		//Only by this Author we want to make things happen!
		if ("Max Muster".equals(Author)) {
			//3-dimensional rectangle on the screen
			g.fill3DRect( xP, yP, 6, 6, true);
		}
	}
	
	//Returns a random number from 0 up to and including the given barrier
	public int Slutsch(int iThresh)
	{
    double dival = rand.nextDouble();
		// Rounding gives 0 through iThresh inclusive; iThresh 254 and dival 0.5 give 127.
		String sival = String.valueOf(Math.round(iThresh * dival));
		return new Integer(sival).intValue();
	}

	//The mouse enters the applet
	public boolean mouseEnter(Event e, int x, int y) 
	{
		//and it anonces itself
		showStatus("Max Muster Java Collection http://www.homepage.example/~muster/");
		return true;
	}
}
