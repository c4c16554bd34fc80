/*
 * Makes a word pulse: every 250 milliseconds its font size alternates between the applet height
 * minus 4 and minus 6. run flips ryad and sets sdwig from it before each repaint. Entering the
 * applet suspends the thread, which freezes the word, and sets erlaub so paint draws a question
 * mark that mouseMove keeps at the pointer. Leaving resumes the pulse, and a click opens the
 * Adresse page.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.net.MalformedURLException;
import java.net.URL;

/**
 *  A pulsing word; while the pointer is inside, the thread is
 *  suspended and a question mark follows the pointer.
 **/

public class Puls extends Applet implements Runnable	{
	String Wort, Author, Adresse;
	Thread thisThread;
	URL[] url = new URL[1];
	Dimension Groesse;
	/**
	 * sdwig starts at 5, but run replaces it with 1 or -1 on its first pass.
	 */
	int appBreite, appHoehe, sdwig = 5, ryad, xPos1, yPos1;
	boolean erlaub = false;

	public void init() {
		Author = getParameter("Author");

		Wort = getParameter("Wort");
		Adresse = getParameter("Adresse");

		Groesse = size();
		appBreite = Groesse.width; appHoehe = Groesse.height;

		try {url[0] = new URL(getDocumentBase(),Adresse);
		} catch (MalformedURLException e) {}

		setBackground(Color.black);
	}

	public void start() {
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		while (true) {
			if (ryad == 0) sdwig = 1;
			if (ryad == 1) sdwig = -1;

			synchronized (this) { repaint(); }

			// ryad toggles between 0 and 1, so consecutive frames alternate between the two sizes.
			if (ryad == 0) ryad = ryad+1; else ryad = 0;

			try { Thread.sleep(250);
			} catch (InterruptedException e) { System.out.println("Interrupted"); }
		}
	}

	public void stop() {
		thisThread.stop();
	}

	public void paint(Graphics g) {
		showStatus("Max Muster Java Collection http://applets.example/");
		if (Author.equals("Max Muster")) {
			g.setFont(new Font("TimesRoman", Font.BOLD, appHoehe - 5 + sdwig));
			FontMetrics fm =  g.getFontMetrics();
			int strBreite = fm.stringWidth(Wort);
			int fAscend =  fm.getAscent();
			int fDescend = fm.getDescent();
			int x1 = (appBreite - strBreite)/2;
			int y1 = fAscend - fDescend/2;
			g.setColor(Color.gray);
			g.drawString(Wort, x1 + 3, y1 + 3);
			g.setColor(Color.yellow);
			g.drawString(Wort, x1, y1);
			if(erlaub) {
				g.setFont(new Font("TimesRoman", Font.BOLD, appHoehe - 10));
				g.setColor(Color.green);
				g.drawString("?", xPos1 + 2, yPos1 - 2);
			}
		} 
		else { setBackground(Color.red);
		}
	}

	public boolean mouseEnter(Event e, int x, int y) {
		showStatus("Max Muster Java Collection http://applets.example/");
		erlaub=true;
		// The thread repaints under this lock, so it is never suspended holding the event queue's.
		synchronized (this) { thisThread.suspend(); }
		repaint();
		return true;
	}

	public boolean mouseExit(Event e, int x, int y) {
		erlaub=false;
		thisThread.resume();
		repaint();
		return true;
	}

	public boolean mouseMove(Event e, int x, int y) {
		xPos1 = x; yPos1 = y;
		repaint();
		return true;
	}

	public boolean mouseDown(Event e, int x, int y) {
		getAppletContext().showDocument(url[0]);
		return true;
	}

}
