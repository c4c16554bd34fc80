/*
 * Draws a background colour, an image and a centred, word-wrapped text, all taken from applet
 * parameters. Colours are six hex digits, and font style, size and image position are integer
 * strings. paint renders the scene into image1 through RowBuilder and copies it out. update clears
 * image2 and runs paint into it, so every repaint passes through both buffers. changer swaps the
 * text and image at runtime, and a non-matching Author shows a fixed notice instead.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.util.StringTokenizer;

public class adviser extends Applet {

	String Slowo, Bild, x_Bild_Loc, y_Bild_Loc, Author, Textcolor, Background, Schrift, Stil, Schriftgroesse;
	Font Schriftoption;
	Image image1, image2, image3;
	Graphics g1, g2;
	MediaTracker mt;
	Dimension dim;
	int appBreite, appHoehe;

	public void init() {
		dim = size();
		appHoehe = dim.height;
		appBreite = dim.width;
		Author = getParameter("Author");
		Slowo = getParameter("Slowo");
		Bild = getParameter("Bild");
		x_Bild_Loc = getParameter("x_Bild_Loc");
		y_Bild_Loc = getParameter("y_Bild_Loc");
		// Lowercasing matters because whichColor recognises a-f only in lowercase; a missing
		// Textcolor or Background parameter throws here.
		Textcolor = getParameter("Textcolor").toLowerCase();
		Background = getParameter("Background").toLowerCase();
		Schrift = getParameter("Schrift");
		Stil = getParameter("Stil");
		Schriftgroesse = getParameter("Schriftgroesse");
		image1 = createImage(appBreite, appHoehe);
		g1 = image1.getGraphics();
		mt = new MediaTracker(this);
		mt.addImage(image1, 0);
		try {
			mt.waitForID(0);
		} catch (InterruptedException e) {
		}
		image2 = createImage(appBreite, appHoehe);
		g2 = image2.getGraphics();
		// image3 is not registered with the tracker, so it may be drawn partly or not at all until
		// loaded; the applet, passed as observer, gets later repaints.
		image3 = getImage(getDocumentBase(), Bild);
		setBackground(whichColor(Background));
	}

	public void paint(Graphics g) {
		showStatus("Pat Sample Java Collection http://www.collection.example/~sample/");
		if (Author.equals("Pat Sample")) {
			RowBuilder(g1, Slowo);
			if (mt.checkID(0)) {
				g.drawImage(image1, 0, 0, this);
			}
		} else {
			g.setFont(Schriftoption);
			g.drawString("No modification", 2, 36);
		}
	}

	public void update(Graphics g) {
		g2.setColor(whichColor(Background));
		g2.fillRect(0, 0, appBreite, appHoehe);
		paint(g2);
		g.drawImage(image2, 0, 0, this);
	}

	// parses a six-digit hex string "rrggbb" into a color
	public Color whichColor(String color) {
		String wort1;
		int farbwert[] = { 0, 0, 0 };
		for (int i = 0; i <= 2; i++) {
			for (int j = 0; j <= 1; j++) {
				// Characters 2i and 2i+1 are the high and low hex digits of channel i, with a-f
				// mapped to 10-15, so "ff8000" gives 255, 128, 0. Uppercase or non-hex characters
				// make StringInt throw, and a string shorter than six characters throws in charAt.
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
		return (new Integer(wort).intValue());
	}

	/**
	 * Measures in the graphics' current font, so the font must be set first; returns the width,
	 * then the height.
	 */
	public int[] DimString(Graphics g, String string) {
		FontMetrics metrics = g.getFontMetrics();
		int strWidth = metrics.stringWidth(string);
		int strHeight = metrics.getHeight();
		int dimension[] = { strWidth, strHeight };
		return dimension;
	}

	public void RowBuilder(Graphics g1, String zustrok) {
		// Stil is an AWT style integer: 0 plain, 1 bold, 2 italic, 3 bold italic.
		Schriftoption = new Font(Schrift, StringInt(Stil), StringInt(Schriftgroesse));
		g1.setFont(Schriftoption);
		g1.setColor(whichColor(Background));
		g1.fillRect(0, 0, appBreite, appHoehe);
		g1.drawImage(image3, StringInt(x_Bild_Loc), StringInt(y_Bild_Loc), this);
		g1.setColor(whichColor(Textcolor));
		// Each word starts at most one line, and the text's length bounds the number of words.
		String zeile[] = new String[zustrok.length() + 1];
		for (int i = 0; i < zeile.length; i++)
			zeile[i] = "";
		int zeilen = 0;
		int byzeile = DimString(g1, zustrok)[1];
		StringTokenizer st = new StringTokenizer(zustrok, " ", false);
		StringBuffer wort[] = new StringBuffer[zeile.length];
		// wrap words into lines that fit the applet width
		while (st.hasMoreTokens()) {
			wort[zeilen] = new StringBuffer();
			wort[zeilen].append(st.nextToken().trim() + " ");
			if (DimString(g1, zeile[zeilen] + wort[zeilen].toString())[0] < appBreite)
				zeile[zeilen] = zeile[zeilen] + wort[zeilen].toString();
			else {
				zeilen++;
				zeile[zeilen] = wort[zeilen - 1].toString();
			}
		}
		// zeilen is the last line's index; three 20-pixel lines in a 100-pixel applet give (100 -
		// 40) / 2 = 30 and baselines at 30, 50 and 70.
		int yStart = (appHoehe - zeilen * byzeile) / 2;
		for (int i = 0; i <= zeilen; i++) {
			int x = appBreite / 2 - DimString(g1, zeile[i])[0] / 2;
			int y = yStart + byzeile * i;
			g1.drawString(zeile[i], x, y);
		}
	}

	/**
	 * X and Y must parse as integers, since RowBuilder converts them on every paint.
	 */
	public void changer(String word, String bild, String X, String Y) {
		Slowo = word;
		Bild = bild;
		x_Bild_Loc = X;
		y_Bild_Loc = Y;
		image3 = getImage(getDocumentBase(), Bild);
		repaint();
	}

	public boolean mouseEnter(Event evt, int x, int y) {
		showStatus("Pat Sample Java Collection http://www.collection.example/~sample/");
		return true;
	}
}
