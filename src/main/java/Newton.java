/*
 * Runs a slingshot game whose targets are link boxes. Pressing the mouse grabs the apple, and
 * releasing it records the release point and resumes the animation thread. That thread steps the
 * flight with position and tests every box with Popal. On a hit it opens the box's URL, marks the
 * box and calls Comeback, which resets the apple and suspends the thread until the next release.
 * Mouse handlers and the thread share xPos, yPos, x2, y2, t and the moving and shoot flags.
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
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * Slingshot applet: an apple shot into a link box opens the link.
 */

public class Newton extends Applet implements Runnable {
	String	Adress[], AdressX[], AdressY[], AdressURL[], AdressTarget[], How_much_links, Author, Slowo, 
		Textcolor, Background, Power, Schrift, Stil, Schriftgroesse, Speed;
	URL	url[];
	/**
	 * x0 is the sling line's x, y1 the apple's rest height and y0 the ground that ends a flight;
	 * x2 and y2 hold the release point and t counts flight steps.
	 */
	int	t, xPos, x0, x2, yPos, y0, y1, y2;
	boolean	moving = true, shoot = false, checked[];
	Font 	Schriftoption;
	Thread	thisThread;
	Image	image1, image2;
	Graphics g1, g2;
	MediaTracker Tracker;
	Dimension dim;
	int	appHoehe, appBreite;


	public void init() {
		How_much_links = getParameter("How_much_links");

		Adress = new String[StringInt(How_much_links)];
		AdressX = new String[StringInt(How_much_links)];
		AdressY = new String[StringInt(How_much_links)];
		AdressURL = new String[StringInt(How_much_links)];
		AdressTarget = new String[StringInt(How_much_links)];
		url = new URL[StringInt(How_much_links)];
		checked = new boolean[StringInt(How_much_links)];

		for(int i=0; i < StringInt(How_much_links); i++) {
			String Link = getParameter("Link" + i);

			// Each Link parameter is split on '|' into name, x, y, URL and target, in that order.
			Adress[i] = ParseLink(Link)[0];
			AdressX[i] = ParseLink(Link)[1];
			AdressY[i] = ParseLink(Link)[2];
			AdressURL[i] = ParseLink(Link)[3];
			AdressTarget[i] = ParseLink(Link)[4];

			checked[i] = false;
		
			try {
				url[i] = new URL(getDocumentBase(),AdressURL[i]);
			} catch (MalformedURLException e) {}
		}
		
		Power = getParameter("Power");
		Speed = getParameter("Speed");

		dim = size();
		appHoehe = dim.height;
		appBreite = dim.width;
		// For a 300 by 200 applet the sling sits at x 250, the apple rests at y 150 and a flight
		// ends at y 200.
		y0 = appHoehe;
		x0 = appBreite - 50;
		y1 = appHoehe - 50;
		xPos = x0;
		yPos = y1;

		Author = getParameter("Author");
		Slowo = getParameter("Slowo");
		// Colours are lowercased because whichColor matches only lowercase hex letters.
		Textcolor = (getParameter("Textcolor")).toLowerCase();
		Background = (getParameter("Background")).toLowerCase();


		Schrift = getParameter("Schrift");
		Stil = getParameter("Stil");
		Schriftgroesse = getParameter("Schriftgroesse");
		Schriftoption = new Font(Schrift, StringInt(Stil), StringInt(Schriftgroesse));
		
		image1 = createImage(appBreite, appHoehe);
		g1 = image1.getGraphics();
		g1.setFont(Schriftoption);
		image2 = createImage(appBreite, appHoehe);
		g2 = image2.getGraphics();
		setBackground(whichColor(Background));
	}

	public void start() {
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		// The apple rests at the sling until the first release, as after each flight.
		Comeback();
		while (true) {
			// Clearing both flags on every step keeps mouse movement from dragging the apple while
			// it flies.
			moving = false;
			shoot = false;

			xPos = (position(StringInt(Power),x2,y2,x0,y1,t))[0];
			yPos = (position(StringInt(Power),x2,y2,x0,y1,t))[1];

			repaint();

			t++;

			try { Thread.sleep(StringInt(Speed));
			} catch (InterruptedException e) { System.out.println("Interrupted"); }

			// Reaching the bottom edge ends the flight; Comeback suspends this thread, so the loop
			// goes on only after mouseUp resumes it.
			if(yPos >= y0)
			Comeback();

			for(int i=0; i < StringInt(How_much_links); i++) {
				// Only the first box hit counts: its page opens, its mark makes setka draw an
				// apple inside it, and the flight resets.
				if(Popal(Adress[i], xPos, yPos, StringInt(AdressX[i]), StringInt(AdressY[i])))
				{
					getAppletContext().showDocument(url[i],AdressTarget[i]);
					checked[i] = true;
					Comeback();
					break;
				}//end of IF
			}//end of FOR
		}//end of WHILE
		
	}

	public void stop() {
		thisThread.stop();
	}

	public void paint(Graphics g)	{
		g1.setColor(whichColor(Background));
		g1.fillRect(-5, -5, appBreite + 10, appHoehe + 10);

		g1.setColor(Color.red);
		// Within 100 pixels left of the sling, bands run from both ends of the line to the apple;
		// farther away the line is drawn straight.
		if (xPos > x0 - 100) {
			g1.drawLine(x0, 0, xPos, yPos);
			g1.drawLine(x0, appHoehe, xPos, yPos);
		} else {
			g1.drawLine(x0, 0, x0, appHoehe);
		}

		apple(xPos, yPos, g1);

		for(int i=0; i < StringInt(How_much_links); i++) {
			setka(checked[i], Adress[i], StringInt(AdressX[i]), StringInt(AdressY[i]), g1);
		}

		Tracker = new MediaTracker(this);
		Tracker.addImage(image1,0);
		try {
			Tracker.waitForID(0);
		} catch (InterruptedException e) { showStatus("Interrupted"); }
		if (Tracker.checkID(0)) {
		if (Author.equals("Max Muster")) {
			g.drawImage(image1, 0, 0, appBreite, appHoehe, this);
		} else {
			g.drawString("No modification",0 + 2, 12*3);
		}
		}
	}

	/**
	 * Skips the default clear: paint draws the whole frame into image2, which is then copied in
	 * one step.
	 */
	public void update(Graphics g)	{
		g2.setColor(whichColor(Background));
		g2.fillRect(-5, -5, appBreite + 10, appHoehe + 10);
		paint(g2);
		g.drawImage(image2, 0, 0, this);
	}

	/**
	 * A hit needs x within 5 pixels of the label's right end and y less than 25 below the label's
	 * y. For a label at x 40 that is 60 pixels wide, x must be above 95 and at most 105.
	 */
	public boolean Popal(String Adresse, int X1, int Y1, int X2, int Y2) {
		boolean result = false;
		if (X1 > (X2 + (DimString(g1, Adresse))[0] - 5) && X1 <= (X2 + (DimString(g1, Adresse))[0] + 5) && Y1 > Y2 && Y1 < (Y2+25)) result=true;
		return result;
	}

	/**
	 * Runs on the animation thread, so the thread suspends itself; t and the release point are
	 * reset first so the next flight starts from rest.
	 */
	public void Comeback()	{
		xPos = x0;
		yPos = y1;
		x2 = x0;
		y2 = y1;
		t=0;
		repaint();
		moving = true;
		shoot = false;
		thisThread.suspend();
	}

	public boolean mouseEnter(Event e, int x, int y)	{
		showStatus("Max Muster Java Collection http://applets.example/");
		if (x > 0 && y > 0 && x < appBreite && y < appHoehe) {
			moving = true;
		}
		return true;
	}

	public boolean mouseMove(Event e, int x, int y)	{
		if (x > 0 && y > 0 && x < appBreite && y < appHoehe) {
			if (moving == true) {
			xPos = x;
			yPos = y;
			repaint();
			}
		}
		return true;
	}

	public boolean mouseExit(Event e, int x, int y)	{
		xPos = x0;
		yPos = y1;
		repaint();
		moving = false;
		shoot = false;
		return true;
	}
      public boolean mouseUp(Event e, int x, int y) {
		if (x > 0 && y > 0 && x < appBreite && y < appHoehe) {
			if (shoot == true) {
			x2 = x;
			y2 = y;
			thisThread.resume();
			moving = false;
			shoot = false;
			}
		}
		return true;
	}

	public boolean mouseDown(Event e, int x, int y)	{
		if (x > 0 && y > 0 && x < appBreite && y < appHoehe) {
			xPos = x;
			yPos = y;
			repaint();
			moving = true;
			shoot = true;
		}
		return true;
	}

	// flight path from the release point towards the sling, with gravity
	public  int[] position(int Coef, int X1, int Y1, int X2, int Y2, int t) {
		// Each step moves Coef thirtieths of the pull toward the sling, plus an integer drop of
		// 5*t*t/900. With Coef 2, a release at (100,50) and the sling at (250,150), step 15 gives
		// x 250 and y 50+100+1 = 151.
		int pos[] = new int[2];
		pos[0]=X1 + Coef*(X2-X1)*t/30;
		pos[1]=Y1 + Coef*(Y2-Y1)*t/30 + 5*t*t/(30*30);
		return pos;
	}

	public void apple(int xPos, int yPos, Graphics g) {
		g.setColor(Color.yellow);
		g.fillOval(xPos-10, yPos-10, 20, 20);
	}

	public void setka(boolean chk, String adr, int xPos, int yPos, Graphics g) {
		g.setColor(Color.black);
		g.drawLine(xPos, yPos, xPos + (DimString(g, adr))[0], yPos);
		g.drawLine(xPos, yPos + 30, xPos + (DimString(g, adr))[0], yPos + 30);
		g.drawLine(xPos, yPos, xPos, yPos + 30);
		g.setColor(whichColor(Textcolor));
		g.drawString(adr, xPos, yPos);
		if(chk) apple(xPos + 11, yPos + 19, g);
	}

	// parses a six digit hex colour like "ff8000"
	public Color whichColor(String color) {
		// Each pair of characters is a hex byte: the first digit is multiplied by 16 and the
		// second added, so "ff8000" gives 255, 128, 0. Any other character makes StringInt throw.
		int[] c = {0,0,0};
		int ci[] = {0,0};
		for(int i=0; i<=2; i++) {
			for(int j=0; j<=1; j++) {
				char ca = color.charAt(i*2+j);
				if(ca == 'a') ci[j] = StringInt("10");
				else if(ca == 'b') ci[j] = StringInt("11");
				else if(ca == 'c') ci[j] = StringInt("12");
				else if(ca == 'd') ci[j] = StringInt("13");
				else if(ca == 'e') ci[j] = StringInt("14");
				else if(ca == 'f') ci[j] = StringInt("15");
				else ci[j] = StringInt(new StringBuffer().append(ca).append("").toString());
				if(j == 0) c[i] = ci[j]*16;
				if(j == 1) c[i]+= ci[j];
			}
		}
		return new Color(c[0],c[1],c[2]);
	}

	public int StringInt(String Zahl) { return new Integer(Zahl).intValue(); }

	public int[] DimString(Graphics g, String string) {
		int dim[]={0,0};
		FontMetrics fm = g.getFontMetrics();
		dim[0]=fm.stringWidth(string);
		dim[1]=fm.getHeight();
		return(dim);
	}

	public String[] ParseLink(String string) {
		// The string length bounds the token count, and unused slots stay null; StringTokenizer
		// skips empty fields, which shifts later fields forward.
		String[] Parse = new String[string.length()];
		int j = 0;
		StringTokenizer parser = new StringTokenizer(string, "|", false);
		while (parser.hasMoreTokens()) {
    			Parse[j]=parser.nextToken();
    			j++;
		}
		return Parse;
	}

}
