/*
 * Every two seconds, redraws the Word parameter with random punctuation and a random color, font
 * size, style and position on a black background. run picks the punctuation and color and requests
 * a repaint, and paint picks the size, style and position itself.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Random;

public class Freedom extends Applet implements Runnable {
	Random r = new Random();
	Thread thisThread;
	Color Farbe;
	String Word = "";
	String Author;

	public void init() {
		Author = getParameter("Author");
		setBackground(Color.black);
	}

	public void start() {
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		// Jetzt beginnen wir die Animation
		showStatus("Max Muster Java Collection http://www.applets.example/~muster/");
		while (true) {
		// Re-read on each pass so the punctuation never piles up.
		Word = getParameter("Word");
		// Slutsch(4) yields 0 to 4; 0 and 4 each come up with probability 0.125, the others with
		// 0.25.
		int punkt=Slutsch(4);
		if (punkt == 0)	{Word=Word+"!";}
		if (punkt == 1)	{Word=Word+"?";}
		if (punkt == 2)	{Word=Word+".";}
		if (punkt == 3)	{Word=Word+",";}
		if (punkt == 4)	{Word=Word+"...";}
		Farbe = new Color(Slutsch(254),Slutsch(254),Slutsch(254));

		repaint();
		   try { Thread.sleep(2000);}
		   catch (InterruptedException e){System.out.println("Interrupted");}
		}
	}
	
	public void stop() {
		thisThread.stop();
	}
	
	public void paint(Graphics g) {
		Dimension dim = size();
		int appHoehe = dim.height;
		int appBreite = dim.width;

		g.setColor(Farbe);
		// A style of 0 to 2 covers plain, bold and italic; the size runs from 0 up to half the
		// applet height.
		g.setFont(new Font("TimesRoman", Slutsch(2), Slutsch(appHoehe/2)));
		// strBreite ist echt Laenge des Schriftens
		FontMetrics fontMetrics = g.getFontMetrics();
		int strBreite = fontMetrics.stringWidth(Word);
		int strHoehe = fontMetrics.getHeight(); 
		// The random x keeps the word within the width, and the y below keeps the baseline between
		// strHoehe and appHoehe - strHoehe.
		int randXf = appBreite - strBreite;
		int randYf = appHoehe - 2*strHoehe;
		// Draws only for a matching Author; AWT's default update clears the applet before each
		// paint, so nothing shows otherwise.
		if (Author.equals("Max Muster"))
			{g.drawString(Word, Slutsch(randXf) , strHoehe+Slutsch(randYf));}
	}

	// Zufallszahl zwischen 0 und w (gerundet)
	public int Slutsch(int w)
	{
	double k = r.nextDouble();
    	String s = String.valueOf(Math.round(k*w));
 	return new Integer(s).intValue();
	}
	

	public boolean mouseEnter(Event e, int x, int y) {
		showStatus("Max Muster Java Collection http://www.applets.example/~muster/");
		return true;
	}
}
