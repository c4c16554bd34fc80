/*
 * Acts as a clickable link banner: an image stretched over the applet, with up to three words
 * drawn on it as shadowed text. The words are yellow normally and blue while the pointer is
 * inside. init sizes a bold font so the lines share the height and resolves Adresse against the
 * document base. The mouse handlers switch state and repaint, and a press opens that URL in the
 * Target frame. With another Author, paint only turns the background red.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;

public class sGrayLink extends Applet {

	String Wort[] = new String[3];
	String Zeile, Delta;
	/**
	 * 1 is the resting look and 2 the hover look; paint draws nothing for other values.
	 */
	int state = 1;
	String Author, Adresse, Bild, Target, Schrift;
	Font Schriftoption;
	URL[] url = new URL[1];
	Image image;
	Dimension Groesse;
	int appBreite, appHoehe, zeile, delta;

	public void init() {
		Author = getParameter("Author");
		Target = getParameter("Target");
		Schrift = getParameter("Schrift");
		Zeile = getParameter("Zeile");
		// Zeile is the number of words shown and the font-size divisor, so a non-integer value
		// throws here and 0 throws at the font line below.
		zeile = new Integer(Zeile).intValue();
		Delta = getParameter("Delta");
		// Moves every baseline down by this many pixels, or up if negative.
		delta = new Integer(Delta).intValue();
		Wort[0] = getParameter("Wort1");
		Wort[1] = getParameter("Wort2");
		Wort[2] = getParameter("Wort3");
		Adresse = getParameter("Adresse");
		Bild = getParameter("Bild");
		Groesse = size();
		appBreite = Groesse.width;
		appHoehe = Groesse.height;
		// A 60-pixel-high applet with Zeile 2 gets a 30-point font.
		Schriftoption = new Font(Schrift, Font.BOLD, appHoehe / zeile);
		image = getImage(getDocumentBase(), Bild);
		try {
			// If Adresse cannot form a URL, url[0] stays null and a later click passes null to
			// showDocument.
			url[0] = new URL(getDocumentBase(), Adresse);
		} catch (MalformedURLException e) {
		}

		setBackground(Color.white);
	}

	public void paint(Graphics g) {
		showStatus("Pat Sample Java Collection http://www.collection.example/~sample/");
		if (Author.equals("Pat Sample")) {
			// state 1: normal, state 2: mouse over the applet
			if (state == 1) {
				g.drawImage(image, 0, 0, appBreite, appHoehe, this);
				g.setFont(Schriftoption);
				FontMetrics metrics = g.getFontMetrics();
				int strWidth = metrics.stringWidth(Wort[0]);
				int x = appBreite / 2 - strWidth / 2;
				// Line k's baseline is k * appHoehe / (zeile + 1) + delta, which spaces the lines
				// evenly; a height of 60, zeile 2 and delta 5 give 25 and 45.
				int y = appHoehe / (1 + zeile) + delta;
				g.setColor(Color.black);
				// Drawing the black copy two pixels offset first leaves it under the coloured text
				// as a drop shadow.
				g.drawString(Wort[0], x + 2, y + 2);
				g.setColor(Color.yellow);
				g.drawString(Wort[0], x, y);
				// Words 2 and 3 appear only when zeile reaches 2 and 3; above 3 the three words
				// are still spaced as if there were more lines.
				if (zeile > 1) {
					strWidth = metrics.stringWidth(Wort[1]);
					x = appBreite / 2 - strWidth / 2;
					y = 2 * appHoehe / (1 + zeile) + delta;
					g.setColor(Color.black);
					g.drawString(Wort[1], x + 2, y + 2);
					g.setColor(Color.yellow);
					g.drawString(Wort[1], x, y);
				}
				if (zeile > 2) {
					strWidth = metrics.stringWidth(Wort[2]);
					x = appBreite / 2 - strWidth / 2;
					y = 3 * appHoehe / (1 + zeile) + delta;
					g.setColor(Color.black);
					g.drawString(Wort[2], x + 2, y + 2);
					g.setColor(Color.yellow);
					g.drawString(Wort[2], x, y);
				}
			}
			if (state == 2) {
				g.drawImage(image, 0, 0, appBreite, appHoehe, this);
				g.setFont(Schriftoption);
				FontMetrics metrics = g.getFontMetrics();
				int strWidth = metrics.stringWidth(Wort[0]);
				int x = appBreite / 2 - strWidth / 2;
				int y = appHoehe / (1 + zeile) + delta;
				g.setColor(Color.black);
				g.drawString(Wort[0], x + 2, y + 2);
				g.setColor(Color.blue);
				g.drawString(Wort[0], x, y);
				g.setColor(Color.lightGray);
				if (zeile > 1) {
					strWidth = metrics.stringWidth(Wort[1]);
					x = appBreite / 2 - strWidth / 2;
					y = 2 * appHoehe / (1 + zeile) + delta;
					g.setColor(Color.black);
					g.drawString(Wort[1], x + 2, y + 2);
					g.setColor(Color.blue);
					g.drawString(Wort[1], x, y);
				}
				if (zeile > 2) {
					strWidth = metrics.stringWidth(Wort[2]);
					x = appBreite / 2 - strWidth / 2;
					y = 3 * appHoehe / (1 + zeile) + delta;
					g.setColor(Color.black);
					g.drawString(Wort[2], x + 2, y + 2);
					g.setColor(Color.blue);
					g.drawString(Wort[2], x, y);
					g.setColor(Color.lightGray);
				}
			}
		} else
			setBackground(Color.red);
	}

	/**
	 * Entering switches to the blue hover colours.
	 */
	public boolean mouseEnter(Event evt, int x, int y) {
		showStatus("Pat Sample Java Collection http://www.collection.example/~sample/");
		state = 2;
		repaint();
		return true;
	}

	public boolean mouseExit(Event evt, int x, int y) {
		// Leaving returns to the yellow resting look.
		state = 1;
		repaint();
		return true;
	}

	public boolean mouseUp(Event evt, int x, int y) {
		state = 1;
		repaint();
		return true;
	}

	/**
	 * Opens the link on press, not on release, then resets the look.
	 */
	public boolean mouseDown(Event evt, int x, int y) {
		getAppletContext().showDocument(url[0], Target);
		state = 1;
		repaint();
		return true;
	}
}
