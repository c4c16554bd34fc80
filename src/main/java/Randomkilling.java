/*
 * Shows a red word, then stamps 200 black squares at random spots, 30 milliseconds apart, before
 * drawing the word again. Each square's side is a fifth of the applet height. The thread sets
 * xPos1 and yPos1 and repaints only that square's area, and paint draws either the whole word or
 * that one square, depending on write. Entering the applet redraws the word and suspends the
 * thread, leaving resumes it, and a click opens the Adresse page.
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
import java.util.Random;

/**
 *  A word erased by black squares at random places.
 **/

public class Randomkilling extends Applet implements Runnable {
	Random r = new Random();
	String Wort, Author, Adresse;
	Thread	thisThread;
	URL[]	url = new URL[1];
	Dimension Groesse;
	int	appBreite, appHoehe, xPos1, yPos1;
	boolean write = true;

	public void init() {
		Author = getParameter("Author");

		Wort = getParameter("Wort");
		Adresse = getParameter("Adresse");

		Groesse = size();
		appBreite = Groesse.width; appHoehe = Groesse.height;

		repaint();

		try {url[0] = new URL(getDocumentBase(),Adresse);}
		catch (MalformedURLException e) {}

		setBackground(Color.black);
	}

	public void start() {
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		while (true) {
			if(write) {
				synchronized (this) { repaint(); }

				try { Thread.sleep(1000);
				} catch (InterruptedException e) { System.out.println("Interrupted"); }

				// write is cleared only after the one-second pause, so the queued full repaint
				// still sees it true.
				write = false;
			}

			// Positions may reach the right or bottom edge, so a square can lie partly outside the
			// applet.
			for (int i=0 ; i<200 ; i++ ) {
				xPos1 = Slutsch(appBreite);
				yPos1 = Slutsch(appHoehe);

				synchronized (this) { repaint(xPos1, yPos1, appHoehe/5, appHoehe/5); }

				try { Thread.sleep(30);
				} catch (InterruptedException e) { System.out.println("Interrupted"); }
			}

			write = true;
		}
	}

	public void stop() {
		thisThread.stop();
	}

	public void paint(Graphics g) {
		showStatus("Max Muster Java Collection http://applets.example/");
		if (Author.equals("Max Muster")) {
			if (write) {
				g.setFont(new Font("TimesRoman", Font.BOLD, appHoehe - 5 ));
				FontMetrics fm =  g.getFontMetrics();
				int strBreite = fm.stringWidth(Wort);
				int fAscend =  fm.getAscent();
				int fDescend = fm.getDescent();
				int x1 = (appBreite - strBreite)/2;
				int y1 = fAscend - fDescend/2;
				g.setColor(Color.gray);
				g.drawString(Wort, x1 + 3, y1 + 3);
				g.setColor(Color.red);
				g.drawString(Wort, x1, y1);
			} else {
				g.setColor(Color.black);
				g.fillRect(xPos1, yPos1, appHoehe/5, appHoehe/5);
			}
		} else {
			setBackground(Color.red);
		}
	}

	public boolean mouseEnter(Event e, int x, int y) {
		showStatus("Max Muster Java Collection http://applets.example/");
		write = true;
		repaint();
		// The thread repaints under this lock, so it is never suspended holding the event queue's.
		synchronized (this) { thisThread.suspend(); }
		return true;
	}

	public boolean mouseExit(Event e, int x, int y) {
		thisThread.resume();
		return true;
	}

	public boolean mouseDown(Event e, int x, int y) {
		getAppletContext().showDocument(url[0]);
		return true;
	}

	/**
	 * Rounding gives 0 to bis inclusive; for a width of 200, a draw of 0.4 gives 80.
	 */
	public int Slutsch(int bis) {
		double dS = r.nextDouble();
		String StS = String.valueOf(Math.round(dS*bis));
		return new Integer(StS).intValue();
	}

}
