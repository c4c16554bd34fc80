/*
 * Starts each animation applet through AppletHost with its descriptor's parameters, mostly
 * unchanged, and checks it in two ways. One way samples the applet's public fields over time with
 * watch and await. The other renders one frame through the applet's own update and counts pixels
 * of expected colours. Animation threads are held with suspend, or run briefly and held with
 * freeze, so that the fields and a render describe the same frame. Tests that start several hosts
 * in a loop close each one and null the field themselves.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.function.IntSupplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The nine animations, each started from its shipped descriptor. */
class AnimationTest {
	/**
	 * The host of the running test; null once a test has closed its last host itself.
	 */
	AppletHost host;

	@AfterEach
	void close() throws Exception {
		if (host != null)
			host.close();
	}

	@Test
	void agressTextGrowsTickByTickAndRestartsBelowItsSize() throws Exception {
		host = AppletHost.start("AgressText");
		AgressText a = (AgressText) host.applet;
		// Records each value Wys holds across two samples a millisecond apart during three
		// seconds, dropping immediate repeats, so the list traces the growth steps.
		List<Integer> sizes = AppletHost.watch(() -> a.Wys, 3000);
		for (int i = 1; i < sizes.size(); i++)
			assertTrue(sizes.get(i) == sizes.get(i - 1) + 1 || sizes.get(i) == 0, sizes.toString());
		assertTrue(sizes.contains(0));
		// The largest size seen in three seconds is 39, so the restart to 0 follows 39.
		assertEquals(39, sizes.stream().mapToInt(i -> i).max().getAsInt());
		// Waits for a mid-range size so that the rendered text yields over 50 red pixels.
		assertTrue(AppletHost.await(() -> a.Wys > 20 && a.Wys < 35));
		BufferedImage img = host.render();
		assertTrue(AppletHost.count(img, Color.red) > 50);
		assertTrue(AppletHost.count(img, Color.black) > 10000);
	}

	@Test
	void flewShadowTextScrollsLeftAndComesBackAtTheRightEdge() throws Exception {
		host = AppletHost.start("FlewShadowText");
		FlewShadowText a = (FlewShadowText) host.applet;
		// At x 40 the text lies inside the frame, so both yellow and gray each show over 100
		// pixels.
		a.x1 = 40;
		BufferedImage img = host.render();
		assertTrue(AppletHost.count(img, Color.yellow) > 100);
		assertTrue(AppletHost.count(img, Color.gray) > 100);
		// Starts the text 5 pixels before it leaves the left edge, so it wraps within the 600 ms
		// watch.
		a.x1 = 5 - a.strBreite;
		List<Integer> xs = AppletHost.watch(() -> a.x1, 600);
		for (int i = 1; i < xs.size(); i++)
			assertTrue(xs.get(i) == xs.get(i - 1) - 1 || xs.get(i - 1) <= 1 - a.strBreite && xs.get(i) >= a.appBreite - 2, xs.toString());
		// A value past 300 shows that the wrap to the right side happened.
		assertTrue(xs.stream().anyMatch(x -> x > 300), xs.toString());
		// Hoehe 0 and a 12-point font put the baseline at 20 + 7, below the text's own 16-pixel height
		host.close();
		// The overrides replace the descriptor's values; yellow and gray must still exceed 20
		// pixels each at the lower, smaller text.
		host = AppletHost.start("FlewShadowText", "Hoehe", "0", "Schriftgroesse", "12");
		FlewShadowText b = (FlewShadowText) host.applet;
		b.x1 = 40;
		img = host.render();
		assertTrue(AppletHost.count(img, Color.yellow) > 20);
		assertTrue(AppletHost.count(img, Color.gray) > 20);
	}

	/** At Speed 1 the nine pairs of the descriptor's ten words fly within a second, then start over. */
	@Test
	void flyMessageFliesTheTenWordsInPairsAndStartsOver() throws Exception {
		host = AppletHost.start("FlyMessage", "Speed", "1");
		FlyMessage a = (FlyMessage) host.applet;
		List<String> pairs = new java.util.ArrayList<>();
		for (int i = 1; i < 10; i++)
			pairs.add(host.params.get("Slowo" + i) + " " + host.params.get("Slowo" + (i + 1)));
		pairs.add(pairs.get(0));
		List<String> seen = AppletHost.watch(() -> a.Slowo1 + " " + a.Slowo2, 4000);
		// The ten expected pairs must appear consecutively among the observed pairs.
		assertTrue(java.util.Collections.indexOfSubList(seen, pairs) >= 0, seen.toString());
		assertTrue(AppletHost.await(() -> {
			// More than 10000 pixels of 0x000040, yet not all but 50 of the 400 by 150, means
			// words are drawn over it.
			int background = AppletHost.count(host.render(), new Color(0x000040));
			return background > 10000 && background < 400 * 150 - 50;
		}));
	}

	@Test
	void freedomShowsTheWordWithAnEndingInColour() throws Exception {
		host = AppletHost.start("Freedom");
		Freedom a = (Freedom) host.applet;
		// One-element array, so the lambda can keep the word it last read.
		String[] word = { "" };
		// Longer than the seven letters of Freedom means an ending has been attached.
		assertTrue(AppletHost.await(() -> (word[0] = a.Word).length() > 7));
		assertTrue(word[0].matches("Freedom(!|\\?|\\.|,|\\.\\.\\.)"), word[0]);
		// Fewer black pixels than the whole 400 by 100 area means something coloured was drawn.
		assertTrue(AppletHost.await(() -> AppletHost.count(host.render(), Color.black) < 400 * 100));
	}

	/** Lets the thread run a few ticks, then holds it, so that its fields describe one frame. */
	static void freeze(Thread thread) throws InterruptedException {
		// Resume has no effect on a thread that is not suspended, so the first call works as well.
		thread.resume();
		Thread.sleep(20);
		thread.suspend();
	}

	/**
	 * Keeps getRGB on a rendered image within bounds, where it would otherwise throw.
	 */
	boolean inside(int x, int y) {
		return x >= 0 && y >= 0 && x < host.width && y < host.height;
	}

	@Test
	void notKandinskyFillsItsRectangleInItsColour() throws Exception {
		host = AppletHost.start("Not_Kandinsky");
		Not_Kandinsky a = (Not_Kandinsky) host.applet;
		// Repeats until the rectangle is at least 4 by 4 with its centre in the frame; e.g. xP 390
		// and dX 30 give centre 405, which loops again in a 400 wide frame.
		do
			freeze(a.thisThread);
		while (a.dX < 4 || a.dY < 4 || !inside(a.xP + a.dX / 2, a.yP + a.dY / 2));
		assertEquals(a.Farbe.getRGB(), host.render().getRGB(a.xP + a.dX / 2, a.yP + a.dY / 2));
	}

	@Test
	void sevenDaysFillsItsSquareInItsColour() throws Exception {
		host = AppletHost.start("sevenDays");
		sevenDays a = (sevenDays) host.applet;
		// Samples 3 pixels in from the square's top-left corner.
		do
			freeze(a.th);
		while (!inside(a.xP + 3, a.yP + 3));
		assertEquals(a.Farbe.getRGB(), host.render().getRGB(a.xP + 3, a.yP + 3));
	}

	@Test
	void starWarTextShowsTheWordsInOrderAndWraps() throws Exception {
		host = AppletHost.start("StarWarText", "Speed", "5");
		StarWarText a = (StarWarText) host.applet;
		List<String> words = List.of(a.Slowo.split(" "));
		// Allows 2 * 40 * 5 ms per word, e.g. 4000 ms for ten words, so more than one pass is
		// seen.
		List<String> seen = AppletHost.watch(() -> a.Slowo2, 2 * 40 * 5 * words.size());
		assertTrue(seen.size() > words.size(), seen.toString());
		for (int i = 1; i < seen.size(); i++)
			assertEquals(words.get((words.indexOf(seen.get(i - 1)) + 1) % words.size()), seen.get(i));
		assertTrue(AppletHost.await(() -> a.Wys > 10 && a.Wys < 25 && AppletHost.count(host.render(), Color.yellow) > 20));
	}

	@Test
	void timecolShowsBlackTimeOnTheNewColour() throws Exception {
		host = AppletHost.start("Timecol");
		Timecol a = (Timecol) host.applet;
		// Farbe stays null until the thread has picked a colour.
		assertTrue(AppletHost.await(() -> a.Farbe != null));
		// Holding the thread keeps Farbe fixed between reading and rendering; only the second
		// render is checked.
		a.thisThread.suspend();
		host.render();
		BufferedImage img = host.render();
		assertEquals(a.Farbe.getRGB(), img.getRGB(0, 0));
		assertTrue(AppletHost.count(img, Color.black) > 300);
	}

	@Test
	void rollerNarrowsSwapsAndWidens() throws Exception {
		host = AppletHost.start("Roller");
		Roller a = (Roller) host.applet;
		rolls(host, () -> a.bildBreite, () -> a.frame, Color.red, Color.blue, Color.black);
	}

	/** Shared with sRoller: the width steps by a twentieth, the picture swaps at zero, and shows centred. */
	static void rolls(AppletHost host, IntSupplier width, IntSupplier picture, Color first, Color second, Color background)
			throws Exception {
		// Integer division: a 400 wide frame gives steps of 20.
		int step = host.width / 20;
		// Width and picture are joined into one string, so a change in either is recorded.
		List<String> seen = AppletHost.watch(() -> width.getAsInt() + " " + picture.getAsInt(), 2500);
		boolean swapped = false;
		for (int i = 1; i < seen.size(); i++) {
			String[] p = seen.get(i - 1).split(" "), n = seen.get(i).split(" ");
			int d = Integer.parseInt(n[0]) - Integer.parseInt(p[0]);
			assertTrue(Math.abs(d) == step, seen.toString());
			if (!p[1].equals(n[1])) {
				// The picture may change only when the new width is zero or below.
				assertTrue(Integer.parseInt(n[0]) <= 0, seen.toString());
				swapped = true;
			}
		}
		assertTrue(swapped, seen.toString());
		// A width between a third and two thirds leaves the centre on the picture and x 2 on the
		// background.
		assertTrue(AppletHost.await(() -> width.getAsInt() > host.width / 3 && width.getAsInt() < host.width * 2 / 3));
		BufferedImage img = host.render();
		// Picture 1 shows first; any other value shows second.
		assertEquals((picture.getAsInt() == 1 ? first : second).getRGB(), img.getRGB(host.width / 2, host.height / 2));
		assertEquals(background.getRGB(), img.getRGB(2, host.height / 2));
	}

	@Test
	void withAnotherAuthorNoAnimationIsDrawn() throws Exception {
		// Each entry gives an applet, the name of its author parameter and the hex colour of its
		// notice.
		String[][] notices = { { "AgressText", "Author", "ff0000" }, { "FlewShadowText", "Autor", "ffff00" },
				{ "StarWarText", "Author", "ffff00" } };
		for (String[] n : notices) {
			host = AppletHost.start(n[0], n[1], "Someone");
			Class<?> c = host.applet.getClass();
			// Waits, reading Schriftoption by reflection, until the font exceeds 10 points.
			assertTrue(AppletHost.await(() -> ((Font) c.getDeclaredField("Schriftoption").get(host.applet)).getSize() > 10));
			Thread thread = (Thread) c.getDeclaredField("thisThread").get(host.applet);
			thread.suspend();
			BufferedImage img = host.render();
			Color text = new Color(Integer.parseInt(n[2], 16));
			// Draws the notice alone at (2, 36) with the applet's font and colour; the render must
			// hold exactly as many pixels of that colour, so nothing else in it is drawn.
			BufferedImage notice = new BufferedImage(host.width, host.height, BufferedImage.TYPE_INT_RGB);
			Graphics g = notice.getGraphics();
			g.setColor(text);
			g.setFont((Font) c.getDeclaredField("Schriftoption").get(host.applet));
			g.drawString("No modification", 2, 36);
			// A non-empty reference keeps an empty render from passing.
			assertTrue(AppletHost.count(notice, text) > 0);
			assertEquals(AppletHost.count(notice, text), AppletHost.count(img, text), n[0]);
			thread.resume();
			host.close();
			// Nulled so the after-each hook does not close this host again.
			host = null;
		}
		for (String name : new String[] { "FlyMessage", "Freedom", "Not_Kandinsky", "sevenDays", "Timecol", "Roller" }) {
			host = AppletHost.start(name, name.equals("Roller") ? "Autor" : "Author", "Someone");
			// Freedom is given 2.1 seconds, the others half a second, before the check.
			Thread.sleep(name.equals("Freedom") ? 2100 : 500);
			host.render();
			// The second render must be one colour from corner to corner.
			assertTrue(AppletHost.uniform(host.render()), name);
			host.close();
			host = null;
		}
	}
}
