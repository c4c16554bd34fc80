/*
 * Shows a word as a link that swaps between two prebuilt offscreen images as the mouse enters and
 * leaves, and opens a page on click. init draws both images once: each has the same centered green
 * word on black, and the second is then covered by a light gray dot raster. The field i picks the
 * image paint draws (1 plain, 2 rastered). The mouse handlers set i and call repaint, and
 * mouseDown passes the resolved URL and the Target frame to the applet context.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.net.MalformedURLException;
import java.net.URL;

public class GrayLink extends Applet {
  String Wort;
  int i = 1;
  String Author;
  String Adresse;
  String Target;
  Font Schriftoption;
  /**
   * Holds one link, resolved against the document base; the empty catch below leaves url[0] null
   * when Adresse is malformed.
   */
  URL url[] = new URL[1];
  Image image1;
  Image image2;
  Dimension Groesse;
  int appBreite;
  int appHoehe;
  /**
   * The field g is reused, first for image1's graphics and then for image2's; paint's Graphics
   * parameter shadows it.
   */
  Graphics g;

  public void init() {
    Author = getParameter( "Author" );
    Schriftoption = new Font( "TimesRoman", Font.BOLD, 15 );
    Wort = getParameter( "Wort" );
    Adresse = getParameter( "Adresse" );
    Target = getParameter( "Target" );
    Groesse = size();
    appBreite = Groesse.width;
    appHoehe = Groesse.height;

    // first image
    image1 = createImage( appBreite, appHoehe );
    g = image1.getGraphics();
    g.setFont( Schriftoption );
    FontMetrics fontmetric = g.getFontMetrics();
    int strBreite = fontmetric.stringWidth( Wort );
    // Left edge of the centered word, e.g. appBreite 200 and strBreite 60 give 100 - 30 = 70.
    int strStart = appBreite / 2 - strBreite / 2;

    g.setColor( Color.black );  
    g.fillRect( 0, 0, appBreite, appHoehe );
    g.setColor( Color.green );
    // The baseline is fixed at y 16 whatever the applet height, so the word sits near the top
    // edge.
    g.drawString( Wort, strStart, 16 );
  
    // second image
    image2 = createImage( appBreite, appHoehe );
    g = image2.getGraphics();
    g.setFont( Schriftoption );
    g.setColor( Color.black );  
    g.fillRect( 0, 0, appBreite, appHoehe );
    g.setColor( Color.green );
    g.drawString( Wort, strStart, 16 );


    // gray raster over the second image
    g.setColor( Color.lightGray );

    // Marks every third row from 0 and every second column; drawRect with width 0 and height 1
    // colors the pixels at line and line+1, so rows 0,1 are dotted, row 2 is not, then 3,4, and so
    // on.
    for ( int line = 0; line < appHoehe; line = line + 3 )
      for ( int pixel = 0; pixel < appBreite; pixel = pixel + 2 )
        g.drawRect( pixel, line, 0, 1 );
  

	  try{url[0] =  new URL( this.getDocumentBase(), Adresse );}
    catch(MalformedURLException e){ }

    setBackground( Color.black );
  }

  public void start() {
    // Each restart of the applet shows the plain image again.
    i = 1;
    repaint();
  }

  public void paint( Graphics g ) {
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );
    // The images are drawn only when Author equals a fixed name; otherwise the background turns
    // red and no image is drawn.
    if ( Author.equals( "Max Beispiel" ) ){
      if ( i == 1 )
        g.drawImage( image1, 0, 0, appBreite, appHoehe, this );
      if( i == 2 )
        g.drawImage( image2, 0, 0, appBreite, appHoehe, this );
    }
    else{
      setBackground( Color.red );
    }
  }

  public boolean mouseEnter(Event evt, int x, int y) {
    i = 2;
    repaint();    
    showStatus( "Max Beispiel Java Collection http://beispiel.example/~beispiel/" );	
	  return true;
  }	

  public boolean mouseExit(Event evt, int x, int y) {
    i = 1;
    repaint();    
	  return true;
  }

  public boolean mouseUp(Event evt, int x, int y) {
    i = 1;
    repaint();    
	  return true;
  }

  public boolean mouseDown(Event evt, int x, int y) {
    // After opening the page, i returns to 1 so the plain image shows again.
    getAppletContext().showDocument( url[0], Target );
    i = 1;
    repaint();    	  
	  return true;
  }
}
