/*
 * Shows pairs of ten configured words in a fresh random color. The first word flies from a random
 * point on the top edge toward a point below center, while the next word flies the opposite way.
 * init reads the parameters and creates two offscreen images. The thread started in start draws
 * every frame into image1 through g1 and calls repaint, so paint only copies image1, by way of
 * update and image2, onto the screen. Colors are six lowercase hex digits parsed by whichColor,
 * and numbers are parsed by StringInt.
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
import java.util.Random;

public class FlyMessage extends Applet implements Runnable
{
	Random r = new Random();
	String Author,Slowo1,Slowo2,Background,Schrift,Stil;
	String Schriftgroesse,Speed;
	/**
	 * Ten slots filled from Slowo1 through Slowo10; run reads indexes 0 to 9.
	 */
	String[] Slowo = new String[10];
	/**
	 * Current baseline position of the first word, written by run each frame.
	 */
	int xPosImageT, yPosImageT;
	Font Schriftoption;
	Thread thisThread;
	Image image1;
	Graphics g1;
	Image image2;
	Graphics g2;
	MediaTracker Tracker;
	Dimension dim;
	int appHoehe, appBreite;

	public void init() {
		// Speed bleibt ein String, er wird erst in run() umgewandelt
		Speed = getParameter("Speed");
		dim = size();
		appHoehe = dim.height;
		appBreite = dim.width;
		// Hier wird alles abgeholt was für diesen Applet gebraucht wird
		Author = getParameter("Author");
		Slowo[0] = getParameter("Slowo1");
		Slowo[1] = getParameter("Slowo2");
		Slowo[2] = getParameter("Slowo3");
		Slowo[3] = getParameter("Slowo4");
		Slowo[4] = getParameter("Slowo5");
		Slowo[5] = getParameter("Slowo6");
		Slowo[6] = getParameter("Slowo7");
		Slowo[7] = getParameter("Slowo8");
		Slowo[8] = getParameter("Slowo9");
		Slowo[9] = getParameter("Slowo10");
		Background = getParameter("Background");
		setBackground(whichColor(Background));
		Schrift = getParameter("Schrift");
		Stil = getParameter("Stil");
		Schriftgroesse = getParameter("Schriftgroesse");
		// Stil is a number here and is passed straight through as the Font style, e.g. 0 plain, 1
		// bold, 2 italic.
		Schriftoption = new Font(Schrift, StringInt(Stil), StringInt(Schriftgroesse));

		// Hier wird ein Image Objekt1 gebildet (wird vor der Animation
		// unsichtbar gezeichnet):
		image1 = createImage(appBreite, appHoehe);
		// Diesem Image Objekt1 wird ein GraphicsContext zugeordnet
		g1 = image1.getGraphics();
		// The font is set once on g1, so DimString measures every word with it.
		g1.setFont(Schriftoption);
		// Hier wird ein Image Objekt2 gebildet (wird nach dieser Bildere
		// auf die Leinwage uebertragen - um die Bildere auf einmal zu
		// zu aktualisieren):
		image2 = createImage(appBreite, appHoehe);
		// Diesem Image Objekt2 wird ein GraphicsContext zugeordnet
		g2 = image2.getGraphics();
	}

	public void start()
	{
		thisThread = new Thread(this);
		thisThread.start();
	}

	public void run() {
		int stepX = -5;
		int stepY = -5;
		// Both steps start at -5 and are flipped, so they are always 5 when the loop starts,
		// and each diagonal step moves 5 pixels per axis.
		if(stepX==-5) {stepX=5;} else {stepX=-5;}
		if(stepY==-5) {stepY=5;} else {stepY=-5;}
		int nr=-1;
		while (true) 
		{
		Color c = new Color(Slutsch(254),Slutsch(254),Slutsch(254));
		nr++;
		// nr runs from 0 to 8, so the pairs go from (0,1) to (8,9) and then start over with
		// (0,1).
		if (nr==9){nr=0;}
		Slowo1=Slowo[nr];Slowo2=Slowo[nr+1];
		// Only Slowo1 is measured; its width also decides where Slowo2 starts.
		int strBreite=DimString(g1,Slowo1)[0];int strHoehe=DimString(g1,Slowo1)[1];
		// A random x in 0..appBreite-strBreite puts the first word on the top edge within the
		// width.
		int xArrangemant1=Slutsch(appBreite-strBreite);int yArrangemant1=0;
		// Target point: centered horizontally, at three quarters of applet height plus line
		// height, e.g. heights 100 and 20 give 3*120/4 = 90.
		int xArrangemant2=(appBreite-strBreite)/2;int yArrangemant2=3*(appHoehe+strHoehe)/4;
		xPosImageT=xArrangemant1;yPosImageT=yArrangemant1;int xPosImageT1=xArrangemant2;int yPosImageT1=yArrangemant2;
		// Nur schraeg bewegen, wenn Start und Ziel sich in beiden Richtungen unterscheiden
		boolean Kontrolle = xArrangemant2!=xArrangemant1 && yArrangemant2!=yArrangemant1;
		boolean Kontrolle2 = yArrangemant2>yArrangemant1;
		int a=Math.abs(xArrangemant2-xArrangemant1);
		int b=Math.abs(yArrangemant2-yArrangemant1);
		// Only y ends the flight, so x keeps stepping for as long as y does; with a target y of 90
		// and 5-pixel steps the flight lasts 18 frames.
		while (yPosImageT<yArrangemant2)
		{
		// (x2-x1)/a is exactly plus or minus 1, so each step moves stepX or stepY pixels toward
		// the target.
		if (Kontrolle) {xPosImageT=xPosImageT+stepX*(xArrangemant2-xArrangemant1)/a;
		                yPosImageT=yPosImageT+stepY*(yArrangemant2-yArrangemant1)/b;}
		else {yPosImageT++;}
                g1.setColor(whichColor(Background));
		g1.fillRect(0, 0, appBreite, appHoehe);
                g1.setColor(c);
		g1.drawString(Slowo1, xPosImageT, yPosImageT);
		// Moves the second word by the same step in the opposite direction, from the target toward
		// the start.
		if (Kontrolle) {xPosImageT1=xPosImageT1+stepX*(xArrangemant1-xArrangemant2)/a;}
		if (Kontrolle) {yPosImageT1=yPosImageT1+stepY*(yArrangemant1-yArrangemant2)/b;}
		g1.drawString(Slowo2, xPosImageT1, yPosImageT1);
		// Outlines the area from the origin to the first word's right edge and baseline, and from
		// the second word to the bottom-right corner.
		if (Kontrolle2) {g1.drawRect(0,0,xPosImageT+strBreite,yPosImageT);}
		if (Kontrolle2) {g1.drawRect(xPosImageT1,yPosImageT1,appBreite-xPosImageT1,appHoehe-yPosImageT1);}
		repaint();
		   try { Thread.sleep(StringInt(Speed));}
		   catch (InterruptedException e){System.out.println("Interrupted");}
		}
		}
	}

	public void stop()
	{
		thisThread.stop();
	}
	
	public void paint(Graphics g)
	{
	// A tracker is set up on every paint and blocks until image1 reports complete.
	showStatus("Max Muster Java Collection http://www.applets.example/~muster/");
	// Kontrolle, ob image1 fertig gezeichnet ist
	Tracker = new MediaTracker(this);
    	// Bild auf Bild1 ansetzen
	Tracker.addImage(image1, 0);
    	// Warten - bis der Ladendenvorganq komplett beendet ist
	try { Tracker.waitForID(0); }
	catch (InterruptedException e) { showStatus("Interrupted");}
    	// Falls kein Fehler beim Erscheinen auftrat:
	if  (Tracker.checkID(0))
		{
		// Only a matching Author shows the animation; otherwise a notice is drawn in the current
		// color of g.
		if (Author.equals("Max Muster")) 
			{g.drawImage(image1, 0, 0, appBreite, appHoehe, this);}
		else
			{
 			g.setFont(Schriftoption);
 			g.drawString("No modification", 2, 36);
			}
		}
	} 
	public void update(Graphics g) 
	{
	// Hier wird g2 mit der Hintergrundfarbe bedeckt
        g2.setColor(whichColor(Background));
	// via .fillRect wird das Fenster *wirklich* geloescht
	g2.fillRect(-5, -5, appBreite + 10, appHoehe + 10);
   	// Die paint-Routine wird aufgerufen mit
   	// dem Graphics-Objekt g2  als Parameter.
   	// Alles, was in g2 gezeichnet wird, erscheint auch in image2
	paint(g2);	
   	// Das Graphics ("Zeichen") Objekt wird neu gezeichnet
	g.drawImage(image2, 0, 0, this);
   	}
	// umwandelt den String dem Zahl
	public int StringInt(String w)
	{
	// Throws NumberFormatException for null or non-numeric text.
	return new Integer(w).intValue();
	}

	public int[] DimString(Graphics w,String s)
	{
	// Lade dieselben Einstellungen von "w"
	FontMetrics fontMetrics = w.getFontMetrics();
	// bestimmt Breite und Hoehe und gibt diese zurueck
	int[] t = new int[2];
	// Returns {width, line height} of s in the current font of w.
	t[0] = fontMetrics.stringWidth(s); 
	t[1] = fontMetrics.getHeight();  //Hoehe
	return t;
	}
	// Zufallszahl zwischen 0 und w (gerundet)
	public int Slutsch(int w)
	{
	double k = r.nextDouble();
    	// Math.round of k*w with k in [0,1) gives 0..w inclusive, each end half as likely as an
    	// inner value; a negative w gives values from 0 down to w.
    	String s = String.valueOf(Math.round(k*w));
 	return new Integer(s).intValue();
	}
	/*
        Dieser Methode muss man einen Color-String uebergeben
        (sechs Hex-Ziffern, a-f klein geschrieben).
        Er wird in die RGB-Werte fuer setColor umgewandelt
	*/
	public Color whichColor(String Farbe1)
	{
	// Reads characters 0 to 5 as three two-digit pairs, first digit times 16 plus second, so
	// "ff8000" gives 255, 128, 0; uppercase letters or fewer than six characters throw.
	int[] t = {0,0,0};String s2;
	char Farbe2 ;
	for (int i=0;i<=2;i++){
	for (int k=0;k<=1;k++)
	{
	Farbe2 = Farbe1.charAt(2*i+k);
	if (Farbe2 == 'a') {s2="10";}
	else
	if (Farbe2 == 'b') {s2="11";}
	else
	if (Farbe2 == 'c') {s2="12";}
	else
	if (Farbe2 == 'd') {s2="13";}
	else
	if (Farbe2 == 'e') {s2="14";}
	else
	if (Farbe2 == 'f') {s2="15";}
	else {s2= new String(Farbe2 + "");}
	if (k==0) {t[i]=16*StringInt(s2);}
	if (k==1) {t[i]=t[i]+StringInt(s2);}}	

	}
	return new Color(t[0],t[1],t[2]);
	}
	
	public boolean mouseEnter(Event e, int x, int y)
	{
	// Restores the status text when the pointer enters; true marks the event handled.
	showStatus("Max Muster Java Collection http://www.applets.example/~muster/");
	return true;
 	}
}
