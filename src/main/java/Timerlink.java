/*
 * Shows the Wort text in green while the mouse is outside the applet. While the mouse is inside,
 * it shows the current time instead, shaking one pixel left and right. run rebuilds the time
 * string once a second and toggles the offset; mouseEnter resumes that thread and mouseExit
 * suspends it. A click opens the page from Adresse, and drawing needs the expected Author value,
 * otherwise the background turns red.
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
import java.util.Date;

  /**
   *Timerlink
   *<APPLET CODE="Timerlink.class" HEIGHT=<Hoehe> WIDTH=<Breite>>
   *<PARAM NAME=Author VALUE="<Autor>">
   *<PARAM NAME=Wort VALUE="<Ansage>">
   *<PARAM NAME=Adresse VALUE="<neu Seite>">
   *</APPLET>
   */
public class Timerlink extends Applet implements Runnable {

  String Wort;
  int i=1;
  String Author;
  String Adresse;
  String Time;
  Thread thisThread;
  URL url []=new URL[1];
  Dimension Groesse;
  int appBreite;
  int appHoehe;
  int sdwig=5;
  int ryad;

  public void init() {
    Author = getParameter("Author");
    Wort=getParameter("Wort");
    Adresse=getParameter("Adresse");
    Groesse = size(); //Applet Groesse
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

    Date k=new Date();
    // The fields are unpadded, as in 14:3:7.
    Time=k.getHours()+":"+k.getMinutes()+":"+k.getSeconds();

    // ryad alternates between 0 and 1 each second, so sdwig flips between 1 and -1 and the time
    // moves two pixels back and forth.
    if(ryad==0)sdwig=1;

      if(ryad==1)sdwig=-1;

      synchronized (this) { repaint(); }

      if(ryad==0)ryad++;

      else ryad=0;

      try{
        Thread.sleep(1000);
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

      // i selects the mode: 1 shows Wort centred without an offset, and 2 shows Time shifted by
      // sdwig. For a 300-pixel applet and a 100-pixel string, xPos is 100.
      if(i == 1){

        int stringWidth = fm.stringWidth(Wort);
        int stringHeight = fm.getAscent();
        int xPos = ( appBreite - stringWidth ) / 2;
        int yPos = stringHeight - fm.getDescent() / 2;
        g.setColor(Color.green);
        g.drawString(Wort, xPos, yPos);
      }

      if(i == 2){

        int stringWidth = fm.stringWidth(Time);
        int stringHeight = fm.getAscent();
        int xPos = ( appBreite - stringWidth ) / 2;
        int yPos = stringHeight - fm.getDescent() / 2;
        g.setColor(Color.green);
        g.drawString(Time, xPos+sdwig, yPos);
      }
    }else{

      setBackground(Color.red);
      }
    }

  public boolean  mouseEnter(Event event, int x, int y){
     showStatus("Demo Java Collection http://www.applets.example/~demo/");
     i=2;
     thisThread.resume();
     repaint();

     return true;
  }

  public boolean  mouseExit(Event event, int x, int y){
    i=1;
    // Stops the clock updates while the mouse is away; the time is not shown then anyway, since i
    // is 1.
    // The thread repaints under this lock, so it is never suspended holding the event queue's.
    synchronized (this) { thisThread.suspend(); }
    repaint();
     return true;
  }

  /**
   * Releasing the button returns to the Wort display even while the mouse is still inside.
   */
  public boolean  mouseUp(Event event, int x, int y){
    i=1;
    repaint();
     return true;
  }

  public boolean  mouseDown(Event event, int x, int y){
    // url[0] is null if Adresse failed to parse.
    getAppletContext().showDocument(url[0]);
    i=1;

    repaint();

    return true;
  }
}
