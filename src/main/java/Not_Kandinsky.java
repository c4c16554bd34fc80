/*
 * Scatters raised rectangles: about every 10 milliseconds the thread picks a random colour,
 * position and size and repaints only that area, and paint fills it. Rectangles appear only when
 * the Author parameter equals a fixed name.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.util.Random;

/**
 * Randomly placed rectangles in random colours.
 **/

public class Not_Kandinsky extends Applet implements Runnable {
	Random r = new Random();
	Thread	thisThread;
	Color	Farbe;
	String	Author;
	int 	xP, yP, dX, dY, appHoehe, appBreite;

	public void init() {
		Author = getParameter("Author");

		Dimension dim = size();
		appHoehe = dim.height; appBreite = dim.width;
	}

	public void start() {
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		while (true) {
			Farbe = new Color(Slutsch(254),Slutsch(254),Slutsch(254));

			// Subtracting 10 lets a rectangle start up to 10 pixels beyond the top or left edge.
			xP = Slutsch(appBreite)-10;
			yP = Slutsch(appHoehe)-10;
			dX = Slutsch(100);
			dY = Slutsch(100);
			repaint(xP, yP, dX, dY);

			try { Thread.sleep(10);
			} catch (InterruptedException e) { System.out.println("Interrupted"); }
		}
	}

	public void stop() {
		thisThread.stop();
	}

	public void paint(Graphics g) {
		showStatus("Max Muster Java Collection http://applets.example/");
		setBackground(Color.white);
		g.setColor(Farbe);
		if (Author.equals("Max Muster")) {
		g.fill3DRect(xP, yP, dX, dY, true);}
	}

	/**
	 * Rounding dS*bis gives 0 to bis inclusive; for bis 100, a draw of 0.996 gives 100.
	 */
	public int Slutsch(int bis) {
		double dS = r.nextDouble();
		String StS = String.valueOf(Math.round(dS*bis));
		return new Integer(StS).intValue();
	}

	public boolean mouseEnter(Event e, int x, int y) {
		showStatus("Max Muster Java Collection http://applets.example/");
		return true;
	}

}
