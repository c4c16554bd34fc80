/*
 * Shows the current time as an English phrase in five-minute steps, such as "It's now about
 * quarter past three in the afternoon.", centred in green on black. The thread started by start()
 * rereads the clock every ten seconds. It has ausgabe build the phrase from daytime, whattime and
 * wort, stores the result in greet and calls repaint so paint draws it. The text appears only when
 * the Author parameter equals one fixed name.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Date;

public class Writingclock extends Applet implements Runnable {

	String Author;

	Thread thisThread;
	/**
	 * Starts empty, so a paint before the thread's first pass draws nothing visible.
	 */
	String greet = "";
	Date now;
	int hour, minute, second;

	public void init() {
		Author = getParameter("Author");
		now = new Date();
		hour = now.getHours();
		minute = now.getMinutes();
		setBackground(Color.black);
	}

	public void start() {
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		while (true) {
			now = new Date();
			hour = now.getHours();
			minute = now.getMinutes();
			greet = ausgabe(hour, minute);
			repaint();
			try {
				thisThread.sleep(10000);
			} catch (InterruptedException e) {
				System.out.println("Interrupted");
			}
		}
	}

	public void stop() {
		thisThread.stop();
	}

	public void paint(Graphics g) {
		showStatus("Pat Sample Java Collection http://www.collection.example/~sample/");
		Dimension d = size();
		int h = d.height;
		int b = d.width;

		Font font = new Font("TimesRoman", Font.BOLD, 15);
		g.setFont(font);
		g.setColor(Color.green);
		FontMetrics metrics = g.getFontMetrics();
		int strWidth = metrics.stringWidth(greet);
		int strHeight = metrics.getHeight();
		int x = (b - strWidth) / 2;
		// Adds the font height before halving to centre the text vertically; a height of 40 and a
		// font height of 18 give (40 + 18) / 2 - 3 = 26.
		int y = (h + strHeight) / 2 - 3;
		// A missing Author parameter leaves Author null, so this call throws.
		if (Author.equals("Pat Sample"))
			g.drawString(greet, x, y);
	}

	public String wort(int a) {
		if (a == 1)
			return ("one");
		if (a == 2)
			return ("two");
		if (a == 3)
			return ("three");
		if (a == 4)
			return ("four");
		if (a == 5)
			return ("five");
		if (a == 6)
			return ("six");
		if (a == 7)
			return ("seven");
		if (a == 8)
			return ("eight");
		if (a == 9)
			return ("nine");
		if (a == 10)
			return ("ten");
		if (a == 11)
			return ("eleven");
		if (a == 12)
			return ("twelve");
		return ("null");
	}

	/**
	 * Minutes 0-3 and 58 upward give "o'clock", and 4-57 pick a five-minute phrase. From minute 34
	 * the phrase counts "to" an hour that ausgabe has already advanced; b = 40 falls in 39-43 and
	 * yields "twenty to " plus wort(a).
	 */
	public String whattime(int a, int b) {
		String text = wort(a);
		if (b > 3 && b <= 57) {
			if (b <= 7)
				return ("five past " + text);
			else if (b <= 12)
				return ("ten past " + text);
			else if (b <= 17)
				return ("quarter past " + text);
			else if (b <= 23)
				return ("twenty past " + text);
			else if (b <= 28)
				return ("twenty-five past " + text);
			else if (b <= 33)
				return ("half past " + text);
			else if (b <= 38)
				return ("twenty-five to " + text);
			else if (b <= 43)
				return ("twenty to " + text);
			else if (b <= 48)
				return ("quarter to " + text);
			else if (b <= 53)
				return ("ten to " + text);
			else if (b <= 58)
				return ("five to " + text);
		} else
			return (text + " o'clock");
		return ("hour");
	}

	/**
	 * Tests the 24-hour value in this order: 22-23 is night, 0-11 morning, 12-17 afternoon and
	 * 18-21 evening.
	 */
	public String daytime(int hour) {
		if (hour > 21)
			return (" at night");
		if (hour < 12)
			return (" in the morning");
		if (hour <= 17)
			return (" in the afternoon");
		return (" in the evening");
	}

	public String ausgabe(int hour, int minute) {
		String daytime_txt = daytime(hour);
		// Reduces the hour to 0-11 after daytime has used the 24-hour value; 0 becomes 12 below.
		hour = hour % 12;

		// round up to the next minute in the last seconds before the full hour
		if (minute > 57)
			if (now.getSeconds() > 30)
				minute++;
		if (minute > 60)
			minute = 0;
		// From minute 34 the phrase names the next hour; at 14:40 the hour goes from 2 to 3 and
		// whattime returns "twenty to three".
		if (minute > 33)
			hour++;
		if (hour > 12)
			hour = 1;
		// Midnight and noon read as twelve when the hour was not advanced.
		if (hour == 0)
			hour = 12;
		return ("It's now about " + whattime(hour, minute) + daytime_txt + ".");
	}

	public boolean mouseEnter(Event evt, int x, int y) {
		showStatus("Pat Sample Java Collection http://www.collection.example/~sample/");
		return true;
	}
}
