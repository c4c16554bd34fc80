/*
 * Shows a word as tall as the applet, then blacks it out from left to right in 5-pixel steps
 * before drawing it again. paint switches on write: when true it draws the shadowed word, stores
 * its width in strBreite and clears write; when false it fills black up to Breite. Entering the
 * applet redraws the word and suspends the thread, leaving resumes it, and a click opens the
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
 * A word that is wiped out from left to right and written again.
 **/

public class Outkilling extends Applet implements Runnable {
	String Wort, Author, Adresse;
	Thread	thisThread;
	URL[]	url = new URL[1];
	Dimension Groesse;
	int	appBreite, appHoehe, strBreite, Breite;
	boolean write = true;

	public void init() {
		Author = getParameter("Author");

		Wort = getParameter("Wort");
		Adresse = getParameter("Adresse");

		Groesse = size();
		appBreite = Groesse.width; appHoehe = Groesse.height;

		repaint();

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
			if(write) {
				synchronized (this) { repaint(); }
				try { Thread.sleep(1000);
				} catch (InterruptedException e) { System.out.println("Interrupted"); }
			}

			// strBreite stays zero until paint has drawn the word once, so the wipe is skipped
			// until then.
			for (int i = 0 ; i < strBreite ; i=i+5 ) {
				Breite = i;

				synchronized (this) { repaint((appBreite - strBreite)/2, 0, Breite, appHoehe); }

				try { Thread.sleep(100);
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
				strBreite = fm.stringWidth(Wort);
				int fAscend =  fm.getAscent();
				int fDescend = fm.getDescent();
				int x1 = (appBreite - strBreite)/2;
				// The baseline is the ascent minus half the descent; an ascent of 40 and a descent
				// of 10 put it at y 35.
				int y1 = fAscend - fDescend/2;
				g.setColor(Color.gray);
				g.drawString(Wort, x1 + 3, y1 + 3);
				g.setColor(Color.green);
				g.drawString(Wort, x1, y1);
				write = false;
			} else {
				g.setColor(Color.black);
				g.fillRect((appBreite - strBreite)/2, 0, Breite, appHoehe);
			}
		} else {
			setBackground(Color.red);
		}
	}

	public boolean mouseEnter(Event e, int x, int y) {
		showStatus("Max Muster Java Collection http://applets.example/");
		// Setting write before the repaint makes the word reappear whole while the thread is held.
		write = true; 
		// The thread repaints under this lock, so it is never suspended holding the event queue's.
		synchronized (this) { thisThread.suspend(); }
		repaint();
		return true;
	}

	public boolean mouseExit(Event e, int x, int y) {
		thisThread.resume();
		repaint();
		return true;
	}

	public boolean mouseDown(Event e, int x, int y) {
		getAppletContext().showDocument(url[0]);
		return true;
	}

}
