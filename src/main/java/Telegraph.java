/*
 * Types out the Wort parameter one character every 250 ms, in yellow with a grey shadow, and
 * starts again from an empty string after the last character. A green question mark follows the
 * mouse while the pointer is over the applet. A click opens the page named by Adresse, resolved
 * against the document base. paint draws only when Author matches a fixed value; otherwise it
 * turns the background red.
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
<APPLET CODE="Telegraph.class" HEIGHT=<Hoehe> WIDTH=<Breite>>
<PARAM NAME=Author VALUE="<Autor>">
<PARAM NAME=Wort VALUE="<Ansage>">
<PARAM NAME=Adresse VALUE="<neu Seite>">
</APPLET>
 */
  public class Telegraph extends Applet implements Runnable {
  String Wort;
  String Wort1="";
  String Author;
  String Adresse;
  Thread thisThread;
  /**
   * Holds the link target; it stays null if Adresse is malformed, because the exception is
   * ignored.
   */
  URL url [] = new URL [1];
  Dimension Groesse;
  int appBreite;
  int appHoehe;
  int xPos1;
  int yPos1;
  boolean erlaub=false;

  public void init() {
    Author = getParameter("Author");
    Wort=getParameter("Wort");
    Adresse=getParameter("Adresse");
    Groesse = size();
    appBreite=Groesse.width;
    appHoehe=Groesse.height;
    showStatus("Demo Java Collection http://www.applets.example/~demo/");

    // Lazanie na Seite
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
      Wort1="";
      // Wort1 grows by one character per repaint, so a 10-character Wort takes 2.5 seconds before
      // the loop restarts.
      for (int i=0;i<Wort.length();i++){
        Wort1+=Wort.charAt(i);
        repaint();
        try{Thread.sleep(250);}
        catch(InterruptedException e){System.out.println("Interrupted");}
      }
    }
  }

  public void stop() {
    thisThread.stop();
  }

  public void paint(Graphics g) {

    if(Author.equals("Max Muster")){

      // The font is 5 points smaller than the applet height, so the text nearly fills the applet
      // vertically.
      Font f =new Font ("TimesRoman",Font.BOLD,appHoehe-5);
      g.setFont (f);
      FontMetrics fm = g.getFontMetrics( );
      int stringWidth = fm.stringWidth(Wort1);
      int stringHeight = fm.getAscent();
      int xPos = ( appBreite - stringWidth ) / 2;
      // Puts the baseline at the ascent less half the descent; the text itself starts at the left
      // edge.
      int yPos = stringHeight - fm.getDescent() / 2;
      // Text wird linksbuendig gezeichnet
      int xStart = 0;

      // The grey copy, drawn first and 3 pixels right and down, forms a shadow behind the yellow
      // text.
      g.setColor(Color.gray);
      g.drawString(Wort1, xStart+3, yPos+3);

      g.setColor(Color.yellow);
      g.drawString(Wort1, xStart, yPos);

      // Fragezeichen an der Mausposition
      if (erlaub){
      f =new Font ("TimesRoman",Font.BOLD,appHoehe-10);
      g.setFont (f);
      g.setColor(Color.green);
        // erlaub is true only between mouseEnter and mouseExit, and the position comes from
        // mouseMove.
        g.drawString("?", xPos1+2, yPos1-2);
      }
    }else{
      setBackground(Color.red);
    }
  }

  public boolean  mouseEnter(Event event, int x, int y){
     showStatus("Demo Java Collection http://www.applets.example/~demo/");
     erlaub=true;
     repaint();

     return true;
  }

   public boolean  mouseExit(Event event, int x, int y){
      erlaub=false;
      repaint();
     return true;
  }

  public boolean  mouseMove(Event event, int x, int y){
      xPos1=x;
      yPos1=y;
      repaint();
    return true;
  }
  public boolean  mouseDown(Event event, int x, int y){
     getAppletContext().showDocument(url[0]);
     return true;
  }
}
