/*
 * Shows Wort in a font built from the Schrift, Stil and Schriftgroesse parameters inside a 40x40
 * box. The box swaps between white on black and black on white as the mouse crosses it, and a
 * click opens the Adresse page. i holds the color state. Enter and exit flip it when both
 * coordinates are positive and reset it to 1 otherwise.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.net.MalformedURLException;
import java.net.URL;

public class Link extends Applet {
  String Wort;
  int x;
  int y;
  int i = 1;
  String Autor;
  String Schrift;
  String Stil;
  String Schriftgroesse;
  String Adresse;
  int Schrifthoehe;
  int Stilwert;
  Font Schriftoption;
  URL url[] = new URL[1];

  public void init() {
    Autor = getParameter( "Autor" );
    Schrift = getParameter( "Schrift" );
    Stil = getParameter( "Stil" );
    // Stil and Schriftgroesse must be integer strings, since Integer throws NumberFormatException
    // on other text during init. Stil is used directly as the Font style (0 plain, 1 bold, 2
    // italic, 3 bold italic).
    Stilwert = new Integer( Stil );
    Schriftgroesse = getParameter( "Schriftgroesse" );
    Schrifthoehe = new Integer( Schriftgroesse );
    Schriftoption = new Font( Schrift, Stilwert, Schrifthoehe );
    Wort = getParameter( "Wort" );
    Adresse = getParameter( "Adresse" );
    try{url[0] =  new URL( this.getDocumentBase(), Adresse );}
    catch(MalformedURLException e){ }
	  
    setBackground( Color.black );
  }

  public void paint( Graphics g ) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );
    // Checks the Autor parameter against a different fixed name from the other applets; on a
    // mismatch a fixed error word is drawn instead of Wort.
    if ( Autor.equals("Beispiel") ){
      g.setFont( Schriftoption );
      if ( i == 1 ) { 
        g.setColor( Color.black );
        // Only the top-left 40x40 area is filled, and the text baseline is at (10, 32).
        g.fillRect( 0, 0, 40, 40 );
        g.setColor( Color.white );
      }
      if ( i == 2 ) {
        g.setColor( Color.white );
        g.fillRect( 0, 0, 40, 40 );
        g.setColor( Color.black );
      } 
      g.drawString( Wort, 10, 32 );
    }
    else {
      g.drawString( "Fehler", 10, 32 );
    }
  }

  public boolean mouseEnter(Event evt, int x, int y) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );     
    // E.g. entering at (5,5) with i 1 gives 2; exiting at (0,10) resets i to 1 because x is not
    // above 0.
    if ( x > 0 && y > 0 ) {
      if ( i == 1 )
        i = 2;
      else
        i = 1;
    } else {
      i = 1;
    }
    repaint();
    return true;
  }

    public boolean mouseExit(Event evt, int x, int y) {
    if ( x > 0 && y > 0 ) {
      if ( i == 1 )
        i = 2;
      else
        i = 1;
    } else {
      i = 1;
    }
    repaint();
    return true;
  }


	public boolean mouseDown(Event evt, int x, int y) {
    // A click with x or y of 0 opens nothing and only resets the colors.
    if ( x > 0 && y > 0 ) {
      getAppletContext().showDocument( url[0] );
    } else {
      i = 1;
    }
    repaint();
	  return true;
	}
}
