/*
 * Draws a gray target in the middle, a green crosshair that follows the mouse, a shadowed yellow
 * headline over the center and a small green label beside the cursor; a click opens the Adresse
 * page. mouseMove stores the cursor in xPos and yPos and repaints. paint draws the target, then
 * the crosshair, then the text, so the text lies on top. mouseExit parks the position at
 * -100,-100, which puts the crosshair and label outside the visible area.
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

public class Guns extends Applet {
  String Wort1;
  String Wort2;  
  int i = 1;
  int j;
  String Author;
  String Adresse;
  URL url[] = new URL[1];  
  Dimension Groesse;
  int appBreite;
  int appHoehe;
  /**
   * Starting at -100 keeps the crosshair (reach 15) and the label (offset 15) off the canvas until
   * the mouse first moves in.
   */
  int xPos = -100;
  int yPos = -100;
  

  public void init() {
    Author = getParameter( "Author" );    
    Wort1  = getParameter( "Wort1" );
    Wort2  = getParameter( "Wort2" );
    Adresse = getParameter( "Adresse" );
    Groesse = size();
    appBreite = Groesse.width;
    appHoehe = Groesse.height;    
    
	  // The empty catch leaves url[0] null when Adresse is malformed.
	  try{url[0] =  new URL( this.getDocumentBase(), Adresse );}
    catch(MalformedURLException e){ }    
    
    setBackground( Color.black );
  }
  

  public void paint( Graphics g ) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );
    
    if ( Author.equals( "Max Beispiel" ) ){
    
      ziel( g );
      prizel( xPos, yPos, g );
      g.setFont( new Font( "TimesRoman", Font.BOLD, 25 ) );

      FontMetrics f = g.getFontMetrics();

      int strBreite = f.stringWidth( Wort1 );
      int strHoehe  = f.getAscent();
      int strStart  = (appBreite - strBreite) / 2;
      // The baseline is half the height plus the descent, e.g. height 100 and descent 6 give 56.
      int baseline  = appHoehe / 2 + f.getDescent();
      g.setColor( Color.black );
      // The black shadow is drawn 2 pixels right and down first, so the yellow copy lands on top
      // of it.
      g.drawString( Wort1, strStart+2, baseline+2 );
      g.setColor( Color.yellow );
      g.drawString( Wort1, strStart, baseline );
      
      g.setFont( new Font( "Dialog", Font.PLAIN, 10 ) );
      g.setColor( Color.green );
      // The label starts 15 pixels right of and below the cursor, at the outer edge of the
      // crosshair's largest ring.
      g.drawString( Wort2, xPos+15, yPos+15 );
    }
    else{
      setBackground( Color.red );
    }
  }
  
  public boolean mouseMove(Event evt, int x, int y) {
    // Only coordinates below the applet's width and height are stored; other events keep the last
    // position and cause no repaint.
    if(x<appBreite && y< appHoehe){
      xPos = x;
      yPos = y;
      repaint();
    }	  
    return true;
  }
  
  public boolean mouseExit(Event evt, int x, int y) {
    xPos = -100;
    yPos = -100;    
    repaint();
    return true;    
  }

  public boolean mouseUp( Event evt, int x, int y ) {
    i = 1;
    repaint();    
    return true;    
  }  

  public boolean mouseDown( Event evt, int x, int y ) {
    getAppletContext().showDocument( url[0] );
    i = 1;
    repaint();
    return true;    
  }
   
  // target rings in the middle of the applet
  public void ziel( Graphics g ) {
    g.setColor( Color.lightGray );  
    // Six concentric discs of diameter 50, 40, 30, 20, 10 and 4, alternating light gray and gray.
    // Each is offset by its radius from the center, and larger ones are drawn first so the smaller
    // ones stay visible.
    g.fillOval( appBreite / 2 - 25, appHoehe / 2 - 25, 50, 50 );
    g.setColor( Color.gray );
    g.fillOval( appBreite / 2 - 20, appHoehe / 2 - 20, 40, 40 );
    g.setColor( Color.lightGray );  
    g.fillOval( appBreite / 2 - 15, appHoehe / 2 - 15, 30, 30 );
    g.setColor( Color.gray );
    g.fillOval( appBreite / 2 - 10, appHoehe / 2 - 10, 20, 20 );
    g.setColor( Color.lightGray );  
    g.fillOval( appBreite / 2 - 5, appHoehe / 2 -5, 10, 10 );
    g.setColor( Color.gray );
    g.fillOval( appBreite / 2 -2, appHoehe /2 -2, 4, 4 );
  }
   
  // crosshair at the mouse position
  public void prizel( int x, int y, Graphics g ) {
    g.setColor( Color.green );
    // Two 30-pixel lines cross at (x, y), and the outer ring of radius 15 meets their ends.
    g.drawLine( x, y-15, x, y+15 );
    g.drawLine( x-15, y, x+15, y );
    g.drawOval( x-5, y-5, 10, 10);
    g.drawOval( x-10, y-10, 20, 20);
    g.drawOval( x-15, y-15, 30, 30);
  }

  public boolean mouseEnter(Event evt, int x, int y) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );     
    return true;
  }
}
