/*
 * Scrolls a prerendered text line with a drop shadow from right to left across the applet, and
 * restarts it at the right edge once it has left on the left. init reads the parameters, measures
 * the string with a scratch image, and renders text and shadow once into image1, sized to the
 * string plus the shadow offset and to the applet's height, since y1 is the applet's baseline.
 * The thread from start only decrements x1 and requests repaints.
 * update clears image2, paint places image1 at x1 into it, and the finished buffer is shown in one
 * draw. Because the text is rendered only once, new colors or a new font take effect only after
 * another init.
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

public class FlewShadowText extends Applet implements Runnable {
	/**
	 * Raw parameter strings; a missing one is null and makes the following equals or parsing calls
	 * throw.
	 */
	String Autor,Slowo,Textcolor,Shadowcolor,Background,Farbe,Hoehe;
	String Schrift,Stil,Schriftgroesse,Speed;
	/**
	 * Urowen raises the baseline by that many pixels; Skorost is the frame delay in milliseconds.
	 */
	int Schrifthoehe,Stilwert,Skorost,Urowen;
	Font Schriftoption;
	/**
	 * Left edge of image1 on screen, shared between the animation thread, which decrements it, and
	 * paint, which wraps it.
	 */
	int x1;
	Thread thisThread;
	Image image1, image2;
	Graphics g1, g2;
	MediaTracker Tracker;
	Dimension dim;
	/**
	 * y1 is the baseline used when text and shadow are rendered into image1.
	 */
	int strHoehe, strBreite, appHoehe, appBreite,y1;
	
	public void init() {
		// Hoehe ist ein String, wird zu Integer konvertiert
		Hoehe = getParameter("Hoehe");
		// Throws NumberFormatException on a missing or non-numeric Hoehe, which aborts init.
		Urowen = new Integer(Hoehe).intValue(); 
		Speed = getParameter("Speed");
		Skorost = new Integer(Speed).intValue(); 
		dim = size();
		appHoehe = dim.height;
		appBreite = dim.width;
		// Hier wird alles abgeholt was f?r diesen Applet gebraucht wird 
		Slowo = getParameter("Slowo");
		Textcolor = getParameter("Textcolor");
		Shadowcolor = getParameter("Shadowcolor");
		Background = getParameter("Background");

		Schrift = getParameter("Schrift");
		Stil = getParameter("Stil");
		// Any style other than "fett" or "kursiv" yields plain text.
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
		Schrifthoehe = new Integer(Schriftgroesse).intValue(); 
		// The font is built once here, since the text is rendered only once.
		Schriftoption = new Font(Schrift, Stilwert, Schrifthoehe);

		// Hilfsbild, nur zum Ausmessen des Strings
		Image i = createImage(appBreite,appHoehe);
		// Diesem Hilfsbild wird ein GraphicsContext zugeordnet
	 	Graphics g = i.getGraphics();
		// The scratch image exists only to get FontMetrics for this font before the size of image1
		// is known.
		g.setFont(Schriftoption);
		/*
		strBreite ist echte Laenge des Schriftens, die sie auf
		diesem konkrete Rechner bei diesen Einstellungen
		traegt
		*/
		FontMetrics fontMetrics = g.getFontMetrics();
		strBreite = fontMetrics.stringWidth(Slowo);
		strHoehe = fontMetrics.getHeight();
		
		// Image Objekt1 nimmt den Text mit Schatten auf
		image1 = createImage(strBreite+4, appHoehe);
		g1 = image1.getGraphics();
		g1.setFont(Schriftoption);
		// Die folgende Zeiele berechnet die Y-Koordinate des Textstartes
		
		x1=appBreite;
		// Centers the baseline vertically and raises it by Hoehe: a 100-pixel applet, a 20-pixel
		// line height and Hoehe 10 give 50 + 10 - 10 = 50.
		y1=appHoehe/2+strHoehe/2-Urowen;
		// Hier wird den Urheber des Applets abgeholt
		Autor = getParameter("Autor");
		// Hier wird das Farbe des Hintergrundes ausgesucht
		welcheFarbe(g1,Background);
		// hier wird das Fenster fuellt
 		g1.fillRect(0, 0, strBreite+4, appHoehe);	
		// Jetzt wird Schattenfarbe ausgesucht
		welcheFarbe(g1,Shadowcolor);
		// Jetzt wird den Schatten gemalt
		g1.drawString(Slowo, 4, y1+2);
		// Jetzt wird Textfarbe ausgesucht
		welcheFarbe(g1,Textcolor);
		g1.setFont(Schriftoption);
		// Jetzt wird den String gemalt
		g1.drawString(Slowo, 0, y1);
		// Hier wird ein Image Objekt2 gebildet (in der er nach dieser Bildere
		// auf die Leinwage uebertragen wird):
		image2 = createImage(appBreite, appHoehe);
		// Diesem Image Objekt2 wird ein GraphicsContext zugeordnet
		g2 = image2.getGraphics();
		// Kontrolle, ob image1 fertig gezeichnet ist
		Tracker = new MediaTracker(this);
    	// Bild auf Bild1 ansetzen
		Tracker.addImage(image1, 0);
    	// Warten - bis der Ladendenvorganq komplett beendet ist
		try { Tracker.waitForID(0); }
		catch (InterruptedException e) { showStatus("Interrupted");}
		// Names outside the list keep the current background, while welcheFarbe, used for the
		// fills, turns them into white.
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
	}

    	public void start() {
		// Each start creates a fresh thread, which stop ends.
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		// Jetzt beginnen wir die Animation
		showStatus("Max Muster Java Collection http://www.applets.example/~muster/");
		while (true) {
		
         	// Hier wird der String um eine Pixelbreite nach links verschoben
		// Die restlichen Daten beleiben unveraendert
		x1--;
		repaint();
		// Quasi Pausetaste, die Animation halt zwar nicht an
		// nur ihre Geschwindigkeit nimmt ab,
		   try { Thread.sleep(Skorost);}
      		   catch (InterruptedException e){System.out.println("Interrupted");}
		}
	}

	public void stop() {
		thisThread.stop();
	}
	
	public void paint(Graphics g) {
		// Ist der Text ganz links hinausgelaufen, beginnt er wieder rechts
		if  (Tracker.checkID(0))
			{
			if (Autor.equals("Max Muster")) 
				{
				// The image is drawn at its own size, so no scaling takes place.
				g.drawImage(image1, x1, 0, strBreite+4, appHoehe, this);
				// Wraps once the whole string is past the left edge: with appBreite 300 and
				// strBreite 120, x1 runs from 300 down to -120 over 420 ticks, then jumps back to
				// 300.
				if (x1<=-strBreite) {x1=appBreite;}
				}
			else
			{
			welcheFarbe(g,Textcolor);
 			g.setFont(Schriftoption);
 			// Shown instead of the scrolling text whenever Autor differs from the expected name.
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
		// The comparisons are case-sensitive and s must not be null; every unlisted name,
		// including "white", ends in the white fallback.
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
	public boolean mouseEnter(Event e, int x, int y)
	{
		// Restores the status text whenever the pointer enters; true marks the event handled.
		showStatus("Max Muster Java Collection http://www.applets.example/~muster/");
		return true;
	}
}
