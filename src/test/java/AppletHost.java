import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Test host: starts an applet from its shipped descriptor src/main/jnlp/NAME.jnlp the way javaws
 * does (shown in a frame of the descriptor's size, init and start on the event thread) and records
 * what the applet asks of its context.
 */
class AppletHost implements AppletStub, AppletContext {
	final Map<String, String> params = new HashMap<>();
	final URL base;
	final Applet applet;
	final Frame frame = new Frame();
	final int width, height;
	URL shown;
	String target, status;

	static {
		// Loads the time zone data first, so that stopping a clock's thread never lands in its
		// class initialisation, which would break Date for the whole test run.
		new java.util.Date().getHours();
	}

	/** Starts NAME; overrides are name, value pairs that replace the descriptor's params. */
	static AppletHost start(String name, String... overrides) throws Exception {
		return new AppletHost(name, null, overrides);
	}

	/** Starts the given applet, e.g. a subclass of NAME's class, from NAME's descriptor. */
	static AppletHost start(String name, Applet applet) throws Exception {
		return new AppletHost(name, applet, new String[0]);
	}

	private AppletHost(String name, Applet given, String[] overrides) throws Exception {
		File dir = new File("src/main/jnlp");
		base = dir.toURI().toURL();
		Element desc = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new File(dir, name + ".jnlp")).getElementsByTagName("applet-desc").item(0);
		NodeList ps = desc.getElementsByTagName("param");
		for (int i = 0; i < ps.getLength(); i++) {
			Element p = (Element) ps.item(i);
			params.put(p.getAttribute("name"), p.getAttribute("value"));
		}
		for (int i = 0; i < overrides.length; i += 2)
			params.put(overrides[i], overrides[i + 1]);
		width = Integer.parseInt(desc.getAttribute("width"));
		height = Integer.parseInt(desc.getAttribute("height"));
		applet = given != null ? given : (Applet) Class.forName(desc.getAttribute("main-class")).getDeclaredConstructor().newInstance();
		applet.setStub(this);
		frame.setUndecorated(true);
		frame.setLayout(null);
		frame.add(applet);
		applet.setBounds(0, 0, width, height);
		frame.setBounds(0, 0, width, height);
		EventQueue.invokeAndWait(() -> {
			frame.setVisible(true);
			applet.init();
			applet.start();
		});
	}

	void close() throws Exception {
		EventQueue.invokeAndWait(applet::stop);
		frame.dispose();
	}

	/** One frame drawn by the applet's own update into an image, on the event thread. */
	BufferedImage render() throws Exception {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		EventQueue.invokeAndWait(() -> {
			Graphics2D g = img.createGraphics();
			g.setBackground(applet.getBackground());
			g.setColor(applet.getForeground());
			g.setFont(applet.getFont());
			applet.update(g);
			g.dispose();
		});
		return img;
	}

	/** What the screen shows of the applet now. */
	BufferedImage screen() throws Exception {
		EventQueue.invokeAndWait(Toolkit.getDefaultToolkit()::sync);
		return new Robot().createScreenCapture(new Rectangle(applet.getLocationOnScreen(), applet.getSize()));
	}

	interface Check { boolean ok() throws Exception; }

	/** Waits up to ten seconds for c to hold; tells whether it did. */
	static boolean await(Check c) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(5))
			if (c.ok())
				return true;
		return false;
	}

	/** Delivers a mouse event as AWT does, e.g. MouseEvent.MOUSE_PRESSED at (x, y). */
	void mouse(int id, int x, int y) throws Exception {
		EventQueue.invokeAndWait(() -> applet.dispatchEvent(
				new MouseEvent(applet, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	/** The values that s takes over millis, each kept once it has held for a millisecond. */
	static <T> List<T> watch(Supplier<T> s, int millis) throws InterruptedException {
		List<T> seen = new ArrayList<>();
		T last = s.get();
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			Thread.sleep(1);
			T now = s.get();
			if (now != null && now.equals(last) && (seen.isEmpty() || !now.equals(seen.get(seen.size() - 1))))
				seen.add(now);
			last = now;
		}
		return seen;
	}

	/** Number of pixels of colour rgb inside the rectangle. */
	static int count(BufferedImage img, int rgb, int x0, int y0, int w, int h) {
		int n = 0;
		for (int x = Math.max(x0, 0); x < Math.min(x0 + w, img.getWidth()); x++)
			for (int y = Math.max(y0, 0); y < Math.min(y0 + h, img.getHeight()); y++)
				if ((img.getRGB(x, y) & 0xffffff) == (rgb & 0xffffff))
					n++;
		return n;
	}

	/** Whether every pixel has the colour of the top left one. */
	static boolean uniform(BufferedImage img) {
		return count(img, img.getRGB(0, 0), 0, 0, img.getWidth(), img.getHeight()) == img.getWidth() * img.getHeight();
	}

	static int count(BufferedImage img, java.awt.Color c) {
		return count(img, c.getRGB(), 0, 0, img.getWidth(), img.getHeight());
	}

	public boolean isActive() { return true; }
	public URL getDocumentBase() { return base; }
	public URL getCodeBase() { return base; }
	public String getParameter(String name) { return params.get(name); }
	public AppletContext getAppletContext() { return this; }
	public void appletResize(int w, int h) { }

	public Image getImage(URL url) { return Toolkit.getDefaultToolkit().getImage(url); }
	public void showDocument(URL url) { showDocument(url, null); }
	public void showDocument(URL url, String target) { shown = url; this.target = target; }
	public void showStatus(String status) { this.status = status; }
	public AudioClip getAudioClip(URL url) { return null; }
	public Applet getApplet(String name) { return null; }
	public Enumeration<Applet> getApplets() { return null; }
	public void setStream(String key, InputStream stream) { }
	public InputStream getStream(String key) { return null; }
	public Iterator<String> getStreamKeys() { return null; }
}
