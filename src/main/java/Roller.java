/*
 * Animates a rolling swap between two GIF images: a background thread narrows the drawn picture
 * toward zero width, switches to the other image, then widens it back to the full applet width,
 * keeping it centred the whole time. init reads the parameters, loads both images through a
 * MediaTracker and creates an off-screen buffer. run updates the shared fields bildBreite, imageX,
 * frame and direction and requests repaints. update clears the buffer, paints into it and copies it
 * to the screen, and nothing is drawn unless both images loaded and Autor matches a fixed value.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

/**
  Roller
  <APPLET CODE="Roller.class" HEIGHT=<Hoehe> WIDTH=<Breite>>
  <PARAM NAME=Speed VALUE="<Geschwindigkeit>">
  <PARAM NAME=Autor VALUE="<Autor>">
  <PARAM NAME=Bild1 VALUE="<Bild (GIF Format)>">
  <PARAM NAME=Bild2 VALUE="<Bild (GIF Format)>">
  <PARAM NAME=Background VALUE="<Hintergrundfarbe>">
  </APPLET>

  Geschwindigkeit - Speed
  Autor - Author
  Bild1, Bild2 - Image1, Image2
  Hintergrundfarbe - Background
  Farben - white,yellow,cyan,green,pink,orange,black,gray,darkGray,
        lightGray,blue,magenta,red
 */
public class Roller extends Applet implements Runnable {
  String Autor;
  String Bild1;
  String Bild2;
  String Background;
  String Speed;
  int Skorost;
  Thread thisThread;  // Thread variable
  Image image1;
  Image image2;
  Image image3;
  Graphics g1;
  Graphics g2;
  MediaTracker Tracker;
  Dimension dim;
  int appHoehe;
  int appBreite;
  int bildBreite;
  int imageX;
  int frame=1;
  int direction=1;

  public void init() {
    Speed = getParameter("Speed");
    // Speed is the pause in milliseconds between animation steps; a missing or non-numeric value
    // makes this throw NumberFormatException.
    Skorost = new Integer(Speed).intValue();
    dim = size();             // Applet Groesse
    appHoehe = dim.height;
    appBreite = dim.width;
    bildBreite = appBreite;
    Autor = getParameter("Autor");
    Bild1 = getParameter("Bild1");
    Bild2 = getParameter("Bild2");
    Background=getParameter("Background");
    image1 = getImage(getDocumentBase(), Bild1);
    image3 = getImage(getDocumentBase(), Bild2);
    image2 = createImage(appBreite, appHoehe);
    g2 = image2.getGraphics();
    welcheFarbe(g2,Background);
    g2.fillRect(0,0,appBreite,appHoehe);
                                         // Monitoring
    Tracker = new MediaTracker(this);
    Tracker.addImage(image1, 0);         // Platz zum
    Tracker.addImage(image3, 0);         // Animationsladen ist geschaffen
    try {
      // Blocks init until both images in group 0 have finished loading, so paint's checkID test
      // can pass from the first frame.
      Tracker.waitForID(0);
    } catch (InterruptedException e) {
       showStatus("Interrupted");
    }
  }

  public void start() {
    thisThread = new Thread(this);
    thisThread.start();
  }

  public void run() {
    while (true) {
      // direction 1 narrows and 2 widens, by a twentieth of the applet width per step.
      // With a 200-pixel applet each step is 10 pixels, so a full narrowing takes 20 frames.
      if(direction==1)bildBreite-=appBreite/20;
      else if(direction==2)bildBreite+=appBreite/20;
      imageX=(appBreite-bildBreite)/2;
      // frame selects the image and toggles only when the width has reached zero, at the narrowest
      // point of the roll.
      if(bildBreite <= 0 && frame==1)frame=2;
      else if(bildBreite <= 0 && frame==2)frame=1;
      // Reverses direction at both ends; widening stops once the width reaches or passes
      // appBreite.
      if(direction==1 && bildBreite <= 0)direction=2;
      else if( direction==2 && bildBreite >= appBreite)direction=1;
      repaint();
      try {
                     // wieder Schlafen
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

    if  (Tracker.checkID(0) && Autor.equals("Max Muster")){
      if(frame==1){
        g.drawImage(image1,imageX,0, bildBreite,appHoehe, this);
      }
      else if(frame==2){
        g.drawImage(image3,imageX,0, bildBreite,appHoehe, this);
      }
    }
  }

  public void update(Graphics g) {
    welcheFarbe(g2,Background);
    // Clears the whole buffer so a wider earlier frame leaves nothing behind before the narrower
    // one is drawn.
    g2.fillRect(-5,-5,appBreite+10 ,appHoehe+10);
    paint(g2);
    g.drawImage(image2, 0,0, this);
  }
  /**
   * Maps a colour name to a Color on the given Graphics. Any unrecognised name falls back to
   * white, and a null name throws NullPointerException.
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
