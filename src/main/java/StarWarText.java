/*
 * Shows the words of the Slowo parameter one at a time, each rising from below the bottom edge
 * while its font shrinks to nothing, then moves on to the next word. init reads the colours, font
 * name, style and size and creates two off-screen images. run splits the text at spaces and
 * advances y1 and Wys on each tick. paint draws the current word into image1 and copies image1 to
 * its target Graphics; update passes image2's Graphics as that target and then copies image2 to
 * the screen. Without the expected Author value, only a fixed notice is drawn.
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

public class StarWarText extends Applet implements Runnable {
  String Author;
  String Textcolor;
  String Background;
  String Slowo;
  String Slowo2="";
  String Schrift;
  String Stil;
  String Schriftgroesse;
  String Speed;
  int Schrifthoehe;
  int Stilwert;
  int Skorost;
  int y1;
  int Wys;
  Font Schriftoption;
  Thread thisThread;
  Image image1;
  Image image2;
  Graphics g1;
  Graphics g2;
  MediaTracker Tracker;
  Dimension dim;
  int strHoehe;
  int strBreite;
  int appHoehe;
  int appBreite;

  public void init() {
    Speed = getParameter("Speed");
    Skorost = new Integer(Speed).intValue();
    dim = size();             // Applet Groesse einstellen
    appHoehe = dim.height;
    appBreite = dim.width;
    Author = getParameter("Author");
    Slowo=getParameter("Slowo");
    Textcolor=getParameter("Textcolor");
    Background=getParameter("Background");
    image1 = createImage(appBreite, appHoehe); // buffer bitmap
    g1 = image1.getGraphics();
    image2 = createImage(appBreite, appHoehe); // off-screen area
    g2 = image2.getGraphics();
    if (Background.equals("black")) setBackground(Color.black);
    else if (Background.equals("blue")) setBackground(Color.blue);
    else if (Background.equals("cyan")) setBackground(Color.cyan);
    else if (Background.equals("darkGray")) setBackground(Color.darkGray);
    else if (Background.equals("gray")) setBackground(Color.gray);
    else if (Background.equals("green")) setBackground(Color. green);
    else if (Background.equals("lightGray")) setBackground(Color.lightGray);
    else if (Background.equals("magenta")) setBackground(Color.magenta);
    else if (Background.equals("orange")) setBackground(Color.orange);
    else if (Background.equals("pink")) setBackground(Color.pink);
    else if (Background.equals("red")) setBackground(Color. red);
    else if (Background.equals("yellow")) setBackground(Color.yellow);
    else if (Background.equals("white")) setBackground(Color.white);
    else  setBackground(getBackground());
    // Schrift und Stil
    Schrift=getParameter("Schrift");
    Stil=getParameter("Stil");
    // Maps the German style names to Font constants; an unknown style name falls back to plain.
    if(Stil.equals("normal")) Stilwert=Font.PLAIN;
    else if(Stil.equals("fett")) Stilwert=Font.BOLD;
    else if(Stil.equals("kursiv")) Stilwert=Font.ITALIC;
    else Stilwert=Font.PLAIN;
    Schriftgroesse=getParameter("Schriftgroesse");
    Schrifthoehe=new Integer(Schriftgroesse).intValue();
    Wys=Schrifthoehe;
    // Starts the baseline one font height below the bottom edge, so the first word enters from out
    // of view.
    y1=appHoehe+Schrifthoehe;
  }

  public void start() {
    thisThread = new Thread(this);
    thisThread.start();
  }

  public void run() {
    int laenze=Slowo.length();
    // One slot per character is enough as long as the text has at least one non-space character,
    // because the words number the spaces plus one. An empty Slowo gives a zero-length array, and
    // woerter[0] then throws. Consecutive spaces produce empty words.
    String woerter [] = new String[laenze];
    int b=0;
    woerter[b]="";
    for(int i=0;i<laenze;i++){
      char c= Slowo.charAt(i);
      String d=c+"";
      if(d.equals(" ")){b++;
        woerter[b]="";
      }else woerter[b]+=c+"";
    }
    // b ist der Index des letzten Wortes
    int nr=0;
    while (true) {
      // Each tick the font shrinks by one point and the text rises three pixels. With a size of
      // 30, a word lasts 30 ticks and climbs 90 pixels before the next word is selected, and the
      // index wraps from the last word b back to 0.
      Wys--;
      y1-=3;
      if(Wys<=0){
        Wys=Schrifthoehe;
        y1=appHoehe+Schrifthoehe;
        nr++;
        if(nr>b)nr=0;
      }
      Slowo2=woerter[nr];
      repaint();
      try {
        Thread.sleep(Skorost);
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

    //aufheben (im Puffer image1)
    welcheFarbe(g1,Background);
    // Rebuilds the whole frame in image1 on every paint: the background first, then the word in
    // the text colour.
    g1.fillRect(0,0,appBreite, appHoehe);

    welcheFarbe(g1,Textcolor);

    //Schrift und Stil
    Schriftoption=new Font(Schrift, Stilwert, Wys);
    g1.setFont(Schriftoption) ;
    FontMetrics fm = g1.getFontMetrics( );
    strBreite = fm.stringWidth(Slowo2);
    strHoehe = fm.getHeight( );
    int positionX=appBreite/2 - strBreite/2;

    g1.drawString(Slowo2,positionX,y1) ;

    // A new tracker is created on every paint, and the frame reaches g only when checkID reports
    // group 0 complete.
    Tracker = new MediaTracker(this);
    Tracker.addImage(image1, 0);         // Platz zum
                                         // Bildladen ist geschaffen
    try {
      Tracker.waitForID(0);
      } catch (InterruptedException e) {
         showStatus("Interrupted");
    }

    if(Tracker.checkID(0)){
      if  (Author.equals("Max Muster"))g.drawImage(image1,0,0,appBreite,
          appHoehe, this);
      else {
        welcheFarbe(g,Textcolor);
        g.setFont(Schriftoption);
        g.drawString("No modification", 2, 36);
      }
    }
  }
  public void update(Graphics g) {

    // Overriding update replaces the default clear of the screen. g2 is filled first, paint draws
    // image1 over it, and a single drawImage shows the result.
    welcheFarbe(g2,Background);
    g2.fillRect(-5,-5,appBreite+10 ,appHoehe+10);
    paint(g2);
    g.drawImage(image2, 0,0, this);
  }

/**
 * Unlike init's background handling, which keeps the current background for unknown names, this
 * mapping defaults to white.
 */
public void welcheFarbe(Graphics g1, String w){
    if(w.equals("black")){ g1.setColor(Color.black);
    }else if(w.equals("blue")){ g1.setColor(Color.blue);
    }else if(w.equals("cyan")) {g1.setColor(Color.cyan);
    }else if(w.equals("darkGray")){g1.setColor(Color.darkGray);
    }else if(w.equals("gray")){g1.setColor(Color.gray);
    }else if(w.equals("green")){g1.setColor(Color.green);
    }else if(w.equals("lightGray")){g1.setColor(Color.lightGray);
    }else if(w.equals("magenta")){g1.setColor(Color.magenta);
    }else if(w.equals("orange")){g1.setColor(Color.orange);
    }else if(w.equals("pink")){g1.setColor(Color.pink);
    }else if(w.equals("red")){g1.setColor(Color.red);
    }else if(w.equals("yellow")){g1.setColor(Color.yellow);
    }else g1.setColor(Color.white);
  }

  public boolean  mouseEnter(Event event, int x, int y){
     showStatus("Demo Java Collection http://www.applets.example/~demo/");
     return true;
  }
}
