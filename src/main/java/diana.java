/*
 * Shows a memorial panel in white on black: a name, a title, life years and the number of whole
 * days since a fixed date. Font sizes scale with the applet height. A background thread calls
 * repaint every 100 seconds, and paint recomputes the count from the clock each time. Nothing is
 * drawn unless Author matches a fixed name.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Date;

public class diana extends Applet implements Runnable {

	Thread thisThread;
	Color Farbe;
	String Author;

	public void init() {
		Author = getParameter("Author");
	}

	public void start() {
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		while (true) {
			repaint();
			try {
				// The count changes only once a day, so a slow refresh still keeps it current.
				thisThread.sleep(100000);
			} catch (InterruptedException e) {
				System.out.println("Interrupted");
			}
		}
	}

	public void stop() {
		thisThread.stop();
	}

	/**
	 * The millisecond difference divided by 86400000 is a long division, so it already truncates
	 * to whole days before Math.round.
	 */
	public void paint(Graphics g) {
		showStatus("Pat Sample Java Collection http://www.collection.example/~sample/");
		Dimension d = size();
		int h = d.height;
		int b = d.width;
		setBackground(Color.black);
		g.setColor(Color.white);

		// Creating object today with type date
		Date today = new Date();
		// Creating object princess_death with type date
		Date princess_death = new Date(97, 7, 31);

		// Taking time difference in milliseconds and converting it to Days
		String zeit_faktor = Math.round((today.getTime() - princess_death.getTime()) / 86400000) + "";

		// Displaying text
		if (Author.equals("Pat Sample")) {
			// Write I - On Lady Diana
			g.setFont(new Font("TimesRoman", Font.BOLD, h / 4));
			// Fonts are fractions of the height h; with h = 200 the name is 50 points and the
			// lines below are 40.
			FontMetrics metrics = g.getFontMetrics();

			String str = "Lady Diana";
			int strWidth = metrics.stringWidth(str);
			int x = (b - strWidth) / 2;
			int y = h / 4;
			g.drawString(str, x, y);

			// Write II - On Princess of Wales
			g.setFont(new Font("TimesRoman", Font.ITALIC, h / 5));
			metrics = g.getFontMetrics();
			strWidth = metrics.stringWidth("Princess of Wales");
			// Baselines sit at 1/4, 5/10, 7/10 and 9/10 of the height; h / 10 is truncated first
			// here, so h = 205 puts this line at 100.
			y = 5 * (h / 10);
			x = (b - strWidth) / 2;
			g.drawString("Princess of Wales", x, y);

			// Write III - On year of birth and death
			strWidth = metrics.stringWidth("1961-1997");
			y = 7 * (h / 10);
			x = (b - strWidth) / 2;
			g.drawString("1961-1997", x, y);

			// Write IV - On days passed since death
			g.setFont(new Font("TimesRoman", Font.BOLD, h / 5));
			metrics = g.getFontMetrics();
			// Centring uses the plural text's width in both cases.
			strWidth = metrics.stringWidth(zeit_faktor + " days");
			y = 9 * h / 10;
			x = (b - strWidth) / 2;
			// Only a count of exactly one takes the singular; 0 and negative counts use "days".
			if (zeit_faktor.equals("1"))
				g.drawString(zeit_faktor + " day", x, y);
			else
				g.drawString(zeit_faktor + " days", x, y);
		}
	}

	public boolean mouseEnter(Event evt, int x, int y) {
		showStatus("Pat Sample Java Collection http://www.collection.example/~sample/");
		return true;
	}
}
