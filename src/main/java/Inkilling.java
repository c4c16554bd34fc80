/*
 * Writes Wort in green over a gray shadow, waits a second, then erases it with a black band that
 * widens from the center, and repeats. The shared flag write tells paint whether to draw the word
 * or the band. paint clears the flag after drawing the word, and the thread sets it again after
 * each erase. paint measures strBreite, which bounds the band loop in run, and run passes the
 * current band width to paint in Breite.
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

public class Inkilling extends Applet implements Runnable {
  String Wort;
  String Author;
  String Adresse;
  Thread thisThread;
  URL url[] = new URL[1];
  Dimension Groesse;
  int appBreite;
  int appHoehe;
  int strBreite;
  int Breite;
  boolean write = true;  

  public void init() {
    Author = getParameter( "Author" );    
    Wort = getParameter( "Wort" );
    Adresse = getParameter( "Adresse" );
    Groesse = size();
    appBreite = Groesse.width;
    appHoehe = Groesse.height;
    repaint();    
	  try{url[0] =  new URL( this.getDocumentBase(), Adresse );}
    catch(MalformedURLException e){ }        
    setBackground( Color.black );
  }

  public void start() {
    thisThread = new Thread( this );
    thisThread.start();
  }

  public void run() {
    do {
      if ( write ){
        synchronized (this) { repaint(); }
        try{Thread.sleep(1000);}            
        catch(InterruptedException e) {System.out.println("Interrupted");}
      }
      // black band growing from the middle erases the word
      for( int breite = 0; breite < strBreite; breite = breite + 5 ) {
        Breite = breite;
        // Only the band's rectangle is repainted, so the parts of the word outside it stay
        // visible.
        synchronized (this) { repaint( (appBreite - Breite) / 2, 0, Breite, appHoehe ); }
        try{Thread.sleep(100);}
        catch(InterruptedException e) {System.out.println("Interrupted");}
      }
      write = true;
    }while(true);	 
  }


  public void stop(){ 
    thisThread.stop();
  }

  public void paint( Graphics g ) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );     
    if ( Author.equals( "Max Beispiel" ) ){
      if( write ){
        g.setFont( new Font( "TimesRoman", Font.BOLD, appHoehe-5 ) );      
        FontMetrics fontmetric = g.getFontMetrics();
  
        strBreite = fontmetric.stringWidth( Wort );
        int baseline = fontmetric.getAscent();
        int strStart = (appBreite - strBreite) / 2;
        baseline = baseline - fontmetric.getDescent() / 2;
  
        g.setColor( Color.gray );
        g.drawString( Wort, strStart+3, baseline+3 );
        g.setColor( Color.green );
        g.drawString( Wort, strStart, baseline );
  
        // Clearing the flag here makes every later paint draw the band until run sets it again.
        write = false;
      }
      else {
        g.setColor( Color.black );      
        g.fillRect( (appBreite - Breite) / 2, 0, Breite, appHoehe );
      }
    }
    else{
      setBackground( Color.red );
    }
  }

  public boolean mouseEnter(Event evt, int x, int y) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );     
    // The flag is set before the thread is suspended, so the repaint shows the whole word while
    // the pointer stays over the applet.
    write = true;
    // The thread repaints under this lock, so it is never suspended holding the event queue's.
    synchronized (this) { thisThread.suspend(); }
    repaint();
    return true;
  }	

  public boolean mouseExit(Event evt, int x, int y) {
    // The thread continues exactly where it was suspended, often in the middle of the band loop.
    thisThread.resume();
    repaint();
    return true;
  }

  public boolean mouseDown(Event evt, int x, int y) {
    getAppletContext().showDocument( url[0] );
    return true;    	  
  }  
  
}
