/*
 * Animates one text line that grows from font size 0 toward the Schriftgroesse parameter while its
 * baseline sinks one pixel per tick, then restarts at the top. init reads the applet parameters
 * and sets up two offscreen images. start launches a thread whose run loop advances the shared
 * counters Wys and y1 and asks for a repaint. update clears image2, lets paint compose the frame
 * in image1 and copy it into image2, then shows image2 in one draw. paint relies on init having
 * run, since it uses the images, colors and font settings stored there.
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

public class AgressText extends Applet implements Runnable
{
	/**
	 * These hold raw getParameter results; a missing parameter leaves null, and the later equals
	 * calls or Integer parsing then throw.
	 */
	String Author,Slowo,Textcolor,Background,Schrift,Stil,Schriftgroesse,Speed;
	/**
	 * Skorost is the delay in milliseconds between frames, Schrifthoehe the size at which the
	 * animation restarts, and Wys the current font size.
	 */
	int Schrifthoehe,Stilwert,Skorost,Wys;
	/**
	 * Baseline of the text; it is stepped and reset together with Wys, so both always hold the
	 * same value.
	 */
	int y1;
	Font Schriftoption;
	Thread thisThread;
	Image image1, image2;
	Graphics g1, g2;
	MediaTracker Tracker;
	Dimension dim;
	int strHoehe, strBreite, appHoehe, appBreite;
	Integer Temp;
	public void init()
	{
		// Speed ist ein String, wird zu Integer konvertiert
	 	Speed = getParameter("Speed");
		// Throws NumberFormatException if Speed is missing or not a whole number, which aborts
		// init.
		Skorost = new Integer(Speed).intValue(); 
		dim = size();
		appHoehe = dim.height;
		appBreite = dim.width;
		y1=0;
		// Hier wird ein Image Objekt1 gebildet
		image1 = createImage(appBreite, appHoehe);
		// Diesem Image Objekt1 wird ein GraphicsContext zugeordnet
	 	g1 = image1.getGraphics();
		// Hier wird ein Image Objekt2 gebildet 
		image2 = createImage(appBreite, appHoehe);
		// Diesem Image Objekt2 wird ein GraphicsContext zugeordnet
		g2 = image2.getGraphics();
		// Hier wird alles abgeholt was f?r diesen Applet gebraucht wird 
		Author = getParameter("Author");
		Slowo = getParameter("Slowo");
		Textcolor = getParameter("Textcolor");
		Background = getParameter("Background");
		// Unlisted names keep the current background, while welcheFarbe, which fills the frames,
		// falls back to white for them.
		if(Background.equals("black"))
			{ setBackground(Color.black);}
		else 
		if(Background.equals("blue"))
			{setBackground(Color.blue);}
		else 
		if(Background.equals("cyan"))
			{setBackground(Color.cyan);}
		else 
		if(Background.equals("darkGray"))
			{setBackground(Color.darkGray);}
		else 
		if(Background.equals("gray"))
			{setBackground(Color.gray);}
		else 
		if(Background.equals("green"))
			{setBackground(Color.green);}
		else 
		if(Background.equals("lightGray"))
			{setBackground(Color.lightGray);}
		else 
		if(Background.equals("magenta"))
			{setBackground(Color.magenta);}
		else 
		if(Background.equals("orange"))
			{setBackground(Color.orange);}
		else 
		if(Background.equals("pink"))
			{setBackground(Color.pink);}
		else 
		if(Background.equals("red"))
			{setBackground(Color.red);}
		else 
		if(Background.equals("yellow"))
			{setBackground(Color.yellow);}
		else 
		if(Background.equals("white"))
			{setBackground(Color.white);}
		else setBackground(getBackground());

		Schrift = getParameter("Schrift");
		Stil = getParameter("Stil");
		// Maps the German style names to Font constants; any other value gives plain text.
		if(Stil.equals("normal"))
		{Stilwert=Font.PLAIN;}
		else
		if(Stil.equals("fett"))
		{Stilwert=Font.BOLD;}
		else
		if(Stil.equals("kursiv"))
		{Stilwert=Font.ITALIC;}
		else
		{Stilwert=Font.PLAIN;}
		Schriftgroesse = getParameter("Schriftgroesse");
		// Example: Schriftgroesse 24 lets the size run from 1 to 23 before the reset, and with
		// Speed 50 one full cycle of 24 ticks lasts about 1.2 seconds.
		Schrifthoehe = new Integer(Schriftgroesse).intValue(); 
			Wys=0;
	}
    	public void start()
	{
		// Each start call creates a new thread, which the matching stop call ends.
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run()
	{
		// Jetzt beginnen wir die Animation
		showStatus("Max Muster Java Collection http://www.applets.example/~muster/");
		while (true) 
			{
			// The reset check comes after the increment, so with Schrifthoehe 24 sizes 1 to 23 are
			// drawn and the 24th tick draws size 0 at y1 0.
			Wys++;
			y1++;
		 	if (Wys>=Schrifthoehe)
			{Wys=0;y1=0;}	  	
			// repaint only schedules update on the AWT thread; the sleep below sets the pace, so a
			// larger Speed slows the cycle without stopping it.
			repaint();
			// Quasi Pausetaste, die Animation halt zwar nicht an
			// nur ihre Geschwindigkeit nimmt ab,
	
			// ohne Thread.sleep bekommt man die Animation gar nicht zu sehen
			   try { Thread.sleep(Skorost);}
	      		   catch (InterruptedException e){System.out.println("Interrupted");}
		}
	}

	public void stop()
	{
		thisThread.stop();
	}
	
	/**
	 * Rebuilds the font on every call because its size Wys changes each tick.
	 */
	public void paint(Graphics g)
	{
		/* Hier wird die Schriftoption ausgewaehlt

		   new Font("Courier", Font.BOLD, 24);
              	 "Courier" ist die Schriftart
		 Font.BOLD ist die moegliche Stil-Option
		 Es gibt:
		   - Font.PLAIN
		   - Font.BOLD	
	           - Font.ITALIC	
		 24 ist die Schrifthoehe
		 auf "g1" die Schrift auswahlen
		*/
		Schriftoption = new Font(Schrift, Stilwert, Wys);
		g1.setFont(Schriftoption);
		/*
		strBreite ist echte Laenge des Schriftens, die sie auf
		diesem konkrete Rechner bei diesen Einstellungen
		traegt
		*/
		FontMetrics fontMetrics = g1.getFontMetrics();
		strBreite = fontMetrics.stringWidth(Slowo);
		strHoehe = fontMetrics.getHeight();
		// Die folgende Zeiele berechnet die X-Koordinate des Textstartes
		int xPos =  appBreite/2 - strBreite/2;
		// Hier wird das Farbe des Hintergrundes ausgesucht
		welcheFarbe(g1,Background);
		// hier wird das Fenster fuellt
 		g1.fillRect(0, 0, appBreite, appHoehe);	
		// Jetzt wird Textfarbe ausgesucht
		welcheFarbe(g1,Textcolor);
		// Jetzt wird den String gemalt
		g1.drawString(Slowo, xPos, y1);
		// Kontrolle, ob image1 fertig gezeichnet ist
		Tracker = new MediaTracker(this);
    	// Bildlader auf Bild1 ansetzen
		Tracker.addImage(image1, 0);
    	// Warten - bis der Ladendenvorganq komplett beendet ist
		try { Tracker.waitForID(0); }
		catch (InterruptedException e) { showStatus("Interrupted");}
    	// Falls kein Fehler beim Erscheinen auftrat:
		if  (Tracker.checkID(0))
			{
			// The frame is shown only when Author equals a fixed name; otherwise a notice is drawn
			// in the text color and current font.
			if (Author.equals("Max Muster")) {g.drawImage(image1, 0, 0, appBreite, appHoehe, this);}
			else
			{
			welcheFarbe(g,Textcolor);
 			g.setFont(Schriftoption);
 			g.drawString("No modification", 2, 36);
			}
		}
	} 
	public void update(Graphics g) {
   // Hier wird g2 mit der Hintergrundfarbe bedeckt
	welcheFarbe(g2,Background);
	// via .fillRect wird das Fenster *wirklich* geloescht
	g2.fillRect(-5, -5, appBreite + 10, appHoehe + 10);
   // Die paint-Routine wird aufgerufen mit
   // dem Graphics-Objekt g2  als Parameter.
   // Alles, was in g2 gezeichnet wird, erscheint auch in image2
	paint(g2);	
   // Das Graphics ("Zeichen") Objekt wird neu gezeichnet
	g.drawImage(image2, 0, 0, this);
	}
       /*
        Dieser Methode muss man einen String uebergeben, der
        den Farbe benennt. Danach wird dieser String durch
        verschiedene Fallen durchloeuft. Jedes Mal wird er mit
	einer Farbenbezeichnung vergleichen.
	Sobald er dieser Bezeichnung gleicht,
	wird die entsprechende Farbe gewaehlt.
	Andernfalls wird die Farbe "weiss" gewaehlt.
	*/
	public void welcheFarbe(Graphics w,String s)
	{
		// The comparisons are case-sensitive and s must not be null; there is no branch for
		// "white" because the fallback already gives white.
		if (s.equals("black"))
		{w.setColor(Color.black); return;}
		if (s.equals("blue"))
		{w.setColor(Color.blue); return;}
		if (s.equals("cyan"))
		{w.setColor(Color.cyan); return;}
		if (s.equals("darkGray"))
		{w.setColor(Color.darkGray); return;}
		if (s.equals("gray"))
		{w.setColor(Color.gray); return;}
		if (s.equals("green"))
		{w.setColor(Color.green); return;}
		if (s.equals("lightGray"))
		{w.setColor(Color.lightGray); return;}
		if (s.equals("magenta"))
		{w.setColor(Color.magenta); return;}
		if (s.equals("orange"))
		{w.setColor(Color.orange); return;}
		if (s.equals("pink"))
		{w.setColor(Color.pink); return;}
		if (s.equals("red"))
		{w.setColor(Color.red); return;}
		if (s.equals("yellow"))
		{w.setColor(Color.yellow); return;}
		w.setColor(Color.white);
		return;
	}
	/**
	 * Resets the status line whenever the pointer enters; returning true marks the event as
	 * handled.
	 */
	public boolean mouseEnter(Event e, int x, int y)
	{
		showStatus("Max Muster Java Collection http://www.applets.example/~muster/");
		return true;
	}
}
