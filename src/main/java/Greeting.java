/*
 * Paints a greeting chosen by the current hour, with a font as tall as the applet, centered
 * horizontally. It is drawn only when the Author parameter equals a fixed name. No timer repaints
 * it, so the text changes only when the applet is repainted.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Date;

public class Greeting extends Applet {
  String Author;  
    
  public void init() {
    Author = getParameter( "Author" );    
    setBackground( Color.black );    
  }

  public void paint( Graphics g ) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );   
    Dimension z = size();
    int appHoehe = z.height;
    int appBreite = z.width;

    Date heute = new Date();
    String greet;
    // Hours 0–11 give morning, 12–16 afternoon and 17–23 evening; 16:59 still counts as afternoon
    // because getHours returns 16.
    if(heute.getHours() < 12)
      greet = "Good Morning";
    else if(heute.getHours() <= 16)
      greet = "Good Afternoon";
    else
      greet = "Good Evening";
    String str = greet + ", dear Guest";

    g.setFont( new Font( "TimesRoman", Font.BOLD, appHoehe ) );
    g.setColor( Color.green );

    FontMetrics f = g.getFontMetrics();
    int strBreite = f.stringWidth( str );
    int strHoehe  = f.getHeight();
    int strStart  = (appBreite - strBreite) / 2;
    // The baseline sits 3 pixels above the bottom edge, leaving that much room under the text.
    int baseline  = appHoehe - 3;

    if ( Author.equals( "Max Beispiel" ) )
      g.drawString( str, strStart, baseline );
  }




  public boolean mouseEnter(Event evt, int x, int y) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );     
    return true;    
  }	
  
}
