/*
 * Animates two images like a turning card. The current picture narrows symmetrically to nothing,
 * the other picture replaces it and widens back to full width, and the cycle repeats. init waits
 * until both images load and prepares the buffer. The thread then updates width, offset, frame and
 * direction each tick and requests a repaint. update paints into the buffer before copying it to
 * the screen.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

public class sRoller extends Applet implements Runnable {

	String Autor, Bild1, Bild2, Background, Speed;
	int Skorost;
	Thread thisThread;
	Image image1, image2, image3;
	Graphics g1, g2;
	MediaTracker Tracker;
	Dimension dim;
	int appHoehe, appBreite, bildBreite, frame = 1, direction = 1, imageX;

	public void init() {
		Background = getParameter("Background").toLowerCase();
		Speed = getParameter("Speed");
		// Milliseconds the thread sleeps between animation steps.
		Skorost = new Integer(Speed).intValue();
		dim = size();
		appHoehe = dim.height;
		appBreite = dim.width;
		bildBreite = appBreite;
		Autor = getParameter("Autor");
		Bild1 = getParameter("Bild1");
		Bild2 = getParameter("Bild2");
		image1 = getImage(getDocumentBase(), Bild1);
		image3 = getImage(getDocumentBase(), Bild2);
		image2 = createImage(appBreite, appHoehe);
		g2 = image2.getGraphics();
		g2.setColor(whichColor(Background));
		g2.fillRect(0, 0, appBreite, appHoehe);
		Tracker = new MediaTracker(this);
		Tracker.addImage(image1, 0);
		Tracker.addImage(image3, 0);
		try {
			Tracker.waitForID(0);
		} catch (InterruptedException e) {
			showStatus("Interrupted");
		}
		setBackground(whichColor(Background));
	}

	public void start() {
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		while (true) {
			// shrink the image to zero width, switch image, then grow it back
			if (direction == 1)
				bildBreite = bildBreite - appBreite / 20;
			else if (direction == 2)
				bildBreite = bildBreite + appBreite / 20;
			// Each tick moves the width by appBreite / 20, so shrinking takes about twenty ticks.
			// This offset centres the image: with appBreite 200 and bildBreite 150, imageX = 25.
			imageX = (appBreite - bildBreite) / 2;
			// Once the width reaches zero or less the picture flips between 1 and 2, and direction
			// turns to growing in the same tick.
			if (bildBreite <= 0 && frame == 1)
				frame = 2;
			else if (bildBreite <= 0 && frame == 2)
				frame = 1;
			// Growing stops when the width reaches the full applet width, and shrinking resumes on
			// the next tick.
			if (direction == 1 && bildBreite <= 0)
				direction = 2;
			else if (direction == 2 && bildBreite >= appBreite)
				direction = 1;
			repaint();
			try {
				thisThread.sleep(Skorost);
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
		// Until both tracked images load, paint draws nothing and only the background fill shows.
		if (Tracker.checkID(0) && Autor.equals("Pat Sample")) {
			if (frame == 1)
				g.drawImage(image1, imageX, 0, bildBreite, appHoehe, this);
			else if (frame == 2)
				g.drawImage(image3, imageX, 0, bildBreite, appHoehe, this);
		}
	}

	public void update(Graphics g) {
		g2.setColor(whichColor(Background));
		// The fill extends five pixels past every edge, so the whole buffer is covered.
		g2.fillRect(-5, -5, appBreite + 10, appHoehe + 10);
		paint(g2);
		g.drawImage(image2, 0, 0, this);
	}

	// parses a six-digit hex string "rrggbb" into a color
	public Color whichColor(String color) {
		String wort1;
		int farbwert[] = { 0, 0, 0 };
		for (int i = 0; i <= 2; i++) {
			for (int j = 0; j <= 1; j++) {
				// Characters 2i and 2i+1 are channel i's high and low hex digits; "00ff80" gives
				// 0, 255, 128. Uppercase letters make StringInt throw.
				char wort = color.charAt(2 * i + j);
				if (wort == 'a')
					wort1 = "10";
				else if (wort == 'b')
					wort1 = "11";
				else if (wort == 'c')
					wort1 = "12";
				else if (wort == 'd')
					wort1 = "13";
				else if (wort == 'e')
					wort1 = "14";
				else if (wort == 'f')
					wort1 = "15";
				else
					wort1 = new String(wort + "");
				if (j == 0)
					farbwert[i] = StringInt(wort1) * 16;
				if (j == 1)
					farbwert[i] = farbwert[i] + StringInt(wort1);
			}
		}
		return new Color(farbwert[0], farbwert[1], farbwert[2]);
	}

	public int StringInt(String wort) {
		// Throws NumberFormatException on non-numeric text.
		return (new Integer(wort).intValue());
	}

	public boolean mouseEnter(Event evt, int x, int y) {
		showStatus("Pat Sample Java Collection http://www.collection.example/~sample/");
		return true;
	}
}
