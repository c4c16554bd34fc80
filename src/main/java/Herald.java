/*
 * Cycles through five parameter words every two seconds, each time in a new random color, centered
 * in a font nearly as tall as the applet; a click opens the Adresse page. A background thread
 * started in start advances i, picks Farbe and repaints. paint maps i to Wort1..Wort5, so i and
 * Farbe are state shared between that thread and painting.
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
import java.util.Random;

public class Herald extends Applet implements Runnable {
  Random r = new Random();
  String Wort = "";
  String Wort1;
  String Wort2;
  String Wort3;   
  String Wort4;
  String Wort5;    
  Color Farbe;
  int i;
  String Author;
  String Adresse;
  URL url[] = new URL[1];  
  Dimension Groesse;
  int appBreite;
  int appHoehe;
  Thread thisThread;  

  public void init() {
    Author = getParameter( "Author" );    
    Wort1 = getParameter( "Wort1" );
    Wort2 = getParameter( "Wort2" );
    Wort3 = getParameter( "Wort3" );
    Wort4 = getParameter( "Wort4" );
    Wort5 = getParameter( "Wort5" );
    Adresse = getParameter( "Adresse" );
    Groesse = size();
    appBreite = Groesse.width;
    appHoehe = Groesse.height;
	  try{url[0] =  new URL( this.getDocumentBase(), Adresse );}
    catch(MalformedURLException e){ }        
    setBackground( Color.lightGray );
  }

  public void start() {
    thisThread = new Thread( this );
    thisThread.start();
  }

  public void run() {
    do {
      // i starts at 0, so the first pass shows Wort1; after 5 it wraps to 1, and the order 1..5
      // repeats.
      i++;      
      if ( i == 6 )
        i = 1;
     // Each color component comes from Slutsch(254), so it lies in 0..254.
     Farbe = new Color( Slutsch( 254 ), Slutsch( 254 ), Slutsch( 254 ) );
      repaint();
      try{Thread.sleep(2000);}
      catch(InterruptedException e) {System.out.println("Interrupted");}
    }while(true);	 
  }

  public void stop(){ 
    thisThread.stop();
  }

  public void paint( Graphics g ) {
    if ( Author.equals( "Max Beispiel" ) ){
      // The branch that draws the word sets the background to white, replacing the light gray set
      // in init; the other branch sets red, so each call sets one colour only.
      setBackground( Color.white );    
      g.setFont( new Font( "TimesRoman", Font.BOLD, appHoehe-5 ) );
      FontMetrics fontmetric = g.getFontMetrics();

      if ( i == 1 ) Wort = Wort1;
      else if ( i == 2 ) Wort = Wort2;
      else if ( i == 3 ) Wort = Wort3;
      else if ( i == 4 ) Wort = Wort4;
      else if ( i == 5 ) Wort = Wort5;

      int strBreite = fontmetric.stringWidth( Wort );
      int baseline = fontmetric.getAscent();
      int strStart = (appBreite - strBreite) / 2;
      // The baseline is the ascent minus half the descent, e.g. ascent 40 and descent 10 give 35,
      // which lifts the text a little.
      baseline = baseline - fontmetric.getDescent() / 2;
        
      g.setColor( Farbe );
      g.drawString( Wort, strStart, baseline );
    }
    else{
      setBackground( Color.red );
    }    
  }

  // random number between 0 and max
  public int Slutsch( int max ) {
    // Rounds value*max to the nearest whole number, giving 0..max inclusive, e.g. 0.5*254 gives
    // 127. Because of the rounding, 0 and max each come up about half as often as the other
    // values.
    double value = r.nextDouble();
    String rounded = String.valueOf( Math.round( value*max ) );
    return new Integer( rounded );
  }

  public boolean mouseEnter(Event evt, int x, int y) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );     
    return true;    
  }	

  public boolean mouseDown( Event evt, int x, int y ) {
    getAppletContext().showDocument( url[0] );
    return true;    
  }  
}
