/*
 * Shows the current time as hours:minutes:seconds in black italic and repaints once a second on a
 * new random background colour. run picks the colour and requests the repaint. paint applies the
 * colour, measures the string in a font as tall as the applet and centres it horizontally. The
 * time is drawn only when Author matches a fixed value.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Date;
import java.util.Random;

public class Timecol extends Applet implements Runnable {
  Random r = new Random();
  Thread thisThread;
  Color Farbe;
  String Author;

  public void init() {
    Author = getParameter("Author");

  }

  public void start() {
    thisThread = new Thread(this);
    thisThread.start();
  }

  public void run() {
    while (true) {
      Farbe = new Color(Slutsch(254),Slutsch(254),Slutsch(254));
      repaint();
      try {
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        System.out.println("Interrupted");
      }
    }
  }

  public void stop() {
    thisThread.stop();
  }

  public void paint(Graphics g) {
    showStatus("Demo Java Collection http://www.applets.example/~demo/");
    int appHoehe , appBreite;
    Dimension grenz = size();    // Applet Groesse
    appHoehe=grenz.height;
    appBreite=grenz.width;
    setBackground(Farbe);
    g.setColor(Color.black);
    Date k=new Date();
    // The fields are not zero-padded, so 9:05:00 appears as 9:5:0.
    String str=k.getHours()+":"+k.getMinutes()+":"+k.getSeconds();
    Font f = new Font("TimesRoman", Font.ITALIC, appHoehe) ;
    g.setFont(f);
    FontMetrics fm = g.getFontMetrics( );
    int stringWidth = fm.stringWidth(str);
    int xPos = ( appBreite - stringWidth ) / 2;
    int yPos = appHoehe - 3;
    if(Author.equals("Max Muster"))g.drawString(str, xPos, yPos);
  }

  /**
   * Returns a random integer from 0 to k inclusive by rounding nextDouble()*k. With k=254, the end
   * values 0 and 254 each cover a half-unit interval, so they come up half as often as the others.
   */
  public int  Slutsch(int k) {
   double x=r.nextDouble();
   String y=String.valueOf(Math.round(x*k));
    return new Integer(y).intValue();
  }

  public boolean  mouseEnter(Event event, int x, int y){
     showStatus("Demo Java Collection http://www.applets.example/~demo/");
     return true;
  }
}
