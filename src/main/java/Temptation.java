/*
 * Shows Wort1 while the mouse is outside the applet, and on each entry shows the next of Wort2 to
 * Wort5, centred in green. While the mouse is inside, the thread shakes the text sideways by
 * flipping sdwig between 1 and -1 every 200 ms. mouseExit suspends the thread, and mouseDown opens
 * the page from Adresse. Drawing needs the expected Author value; otherwise the background turns
 * red.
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
 * Temptation
 * <APPLET CODE="Temptation.class" HEIGHT=<Hoehe> WIDTH=<Breite>>
 * <PARAM NAME=Author VALUE="<Autor>">
 * <PARAM NAME=Wort1 VALUE="<Ansage>">
 * <PARAM NAME=Wort2 VALUE="is">
 * <PARAM NAME=Wort3 VALUE="sharp">
 * <PARAM NAME=Wort4 VALUE="as a">
 * <PARAM NAME=Wort5 VALUE="knife">
 * <PARAM NAME=Adresse VALUE="<neu Seite>">
 * </APPLET>
 */
public class Temptation extends Applet implements Runnable {
  String Wort;
  String Wort1;
  String Wort2;
  String Wort3;
  String Wort4;
  String Wort5;
  /**
   * i is 1 to show Wort1 and 2 to show the word chosen by j.
   */
  int i=1;
  int j;
  String Author;
  String Adresse;
  Thread thisThread;
  URL url [] = new URL [1];
  Dimension Groesse;
  int appBreite;
  int appHoehe;
  int sdwig=5;
  int ryad;

  public void init() {
    Author = getParameter("Author");
    Wort1=getParameter("Wort1");
    Wort2=getParameter("Wort2");
    Wort3=getParameter("Wort3");
    Wort4=getParameter("Wort4");
    Wort5=getParameter("Wort5");
    Adresse=getParameter("Adresse");
    Groesse = size();
    appBreite=Groesse.width;
    appHoehe=Groesse.height;
    // Lazanie zur Seite
    try{ url[0]=new URL(getDocumentBase(), Adresse);}
    catch (MalformedURLException e){}
    setBackground(Color.black);
  }

  public void start() {
    thisThread = new Thread(this);
    thisThread.start();
  }

  public void run() {
    while (true) {
      // ryad alternates 0, 1, 0, and so on, so sdwig flips between +1 and -1 and the text moves
      // two pixels back and forth.
      if(ryad==0)sdwig=1;
      if(ryad==1)sdwig=-1;
      synchronized (this) { repaint(); }
      if(ryad==0)ryad++;
      else ryad=0;
      try{
        Thread.sleep(200);
      }catch(InterruptedException e){
        System.out.println("Interrupted");
      }
    }
  }

  public void stop() {
    thisThread.stop();
  }

  public void paint(Graphics g) {
    showStatus("Demo Java Collection http://www.applets.example/~demo/");
    if(Author.equals("Max Muster")){
      Font f =new Font ("TimesRoman",Font.BOLD,appHoehe-5);
      g.setFont (f);
      FontMetrics fm = g.getFontMetrics( );
      // j is 0 before the first entry, but i is still 1 then, so Wort1 is shown.
      if(i == 1)Wort=Wort1;
      else if(j == 1)Wort=Wort2;
      else if(j == 2)Wort = Wort3;
      else if(j == 3)Wort = Wort4;
      else if(j == 4)Wort = Wort5;
      else Wort=Wort5;
      int stringWidth = fm.stringWidth(Wort);
      int stringHeight = fm.getAscent();
      int xPos = ( appBreite - stringWidth ) / 2;
      int yPos = stringHeight - fm.getDescent() / 2;
      g.setColor(Color.green);
      g.drawString(Wort, xPos+sdwig, yPos);
    }else{
      setBackground(Color.red);
    }
  }

  public boolean  mouseEnter(Event event, int x, int y){
     showStatus("Demo Java Collection http://www.applets.example/~demo/");
     i=2;
     // Cycles j as 0→1, 1→2, 2→3, 3→4, 4→1, showing Wort2 to Wort5 in turn.
     if(j<=3) j++;
     else j=1;
     thisThread.resume();
     repaint();
     return true;
  }

  public boolean  mouseExit(Event event, int x, int y){
    i=1;
    // Freezes the shaking while the mouse is outside; mouseEnter resumes it.
    // The thread repaints under this lock, so it is never suspended holding the event queue's.
    synchronized (this) { thisThread.suspend(); }
    repaint();
     return true;
  }

  public boolean  mouseUp(Event event, int x, int y){
    i=1;
    repaint();
     return true;
  }

  public boolean  mouseDown(Event event, int x, int y){
	   // url[0] is null if Adresse could not be parsed.
	   getAppletContext().showDocument(url[0]);
     i=1;
     repaint();
     return true;
  }
}
