/*
 * Exercises six applets: the clock's phrase builder, adviser's text wrapping and swap, diana's
 * lines, a hover link, the shared roll check for sRoller and the Newton slingshot with its link
 * boxes. Each test except the phrase test starts a host from the descriptor. It drives the applet
 * through fields, direct method calls or mouse events delivered on the event thread, then checks
 * rendered frames by pixel counts or single pixels. The phrase test builds an applet without a
 * host and calls ausgabe directly.
 */
import static java.awt.event.MouseEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.Date;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Writingclock, adviser, diana, sGrayLink, sRoller and the Newton slingshot. */
class ClockAndGameTest {
	AppletHost host;

	@AfterEach
	void close() throws Exception {
		if (host != null)
			host.close();
	}

	@Test
	void writingclockWritesTheTimeInGreen() throws Exception {
		host = AppletHost.start("Writingclock");
		Writingclock a = (Writingclock) host.applet;
		// Waits until the applet has built its greeting.
		assertTrue(AppletHost.await(() -> a.greet.startsWith("It's now about ")));
		assertTrue(AppletHost.count(host.render(), Color.green) > 300);
	}

	@Test
	void writingclockPhrasesAtTheBranchEdges() throws Exception {
		Writingclock a = new Writingclock();
		// Cases sit on both sides of each phrase boundary; e.g. 14:03 still reads two o'clock,
		// 14:04 five past two, and 14:58:10 already three o'clock.
		String[][] cases = { { "14:03:00", "two o'clock in the afternoon" }, { "14:04:00", "five past two in the afternoon" },
				{ "14:33:00", "half past two in the afternoon" }, { "14:34:00", "twenty-five to three in the afternoon" },
				{ "14:57:45", "five to three in the afternoon" }, { "14:58:10", "three o'clock in the afternoon" },
				{ "14:59:45", "three o'clock in the afternoon" }, { "0:10:00", "ten past twelve in the morning" },
				{ "12:00:00", "twelve o'clock in the afternoon" }, { "11:40:00", "twenty to twelve in the morning" },
				{ "12:40:00", "twenty to one in the afternoon" }, { "17:20:00", "twenty past five in the afternoon" },
				{ "18:50:00", "ten to seven in the evening" }, { "21:15:00", "quarter past nine in the evening" },
				{ "22:45:00", "quarter to eleven at night" }, { "23:59:45", "twelve o'clock at night" } };
		for (String[] c : cases) {
			String[] t = c[0].split(":");
			// Year, month and day stay fixed; only the time of day varies.
			a.now = new Date(126, 0, 1, Integer.parseInt(t[0]), Integer.parseInt(t[1]), Integer.parseInt(t[2]));
			// The case's time string serves as the failure message.
			assertEquals("It's now about " + c[1] + ".", a.ausgabe(a.now.getHours(), a.now.getMinutes()), c[0]);
		}
	}

	/** The number of text lines: bands of rows with colour c, each centred and inside the width. */
	static int lines(BufferedImage img, Color c) {
		int n = 0;
		boolean in = false;
		for (int y = 0; y < img.getHeight(); y++) {
			boolean row = AppletHost.count(img, c.getRGB(), 0, y, img.getWidth(), 1) > 0;
			// A line starts where a row with colour c follows one without; e.g. rows 10 to 20 and
			// 30 to 40 count as two.
			if (row && !in)
				n++;
			in = row;
			if (row) {
				int left = 0, right = img.getWidth() - 1;
				// Row is true, so at least one pixel of c exists and both scans stop inside the
				// row.
				while ((img.getRGB(left, y) & 0xffffff) != (c.getRGB() & 0xffffff))
					left++;
				while ((img.getRGB(right, y) & 0xffffff) != (c.getRGB() & 0xffffff))
					right--;
				// Text touching either edge fails, so every line must fit within the width.
				assertTrue(left > 0 && right < img.getWidth() - 1);
			}
		}
		return n;
	}

	@Test
	void adviserWrapsTheTextAndChangerSwapsTextAndImage() throws Exception {
		host = AppletHost.start("adviser");
		adviser a = (adviser) host.applet;
		// Waits until the applet has drawn red at (11, 11).
		assertTrue(AppletHost.await(() -> host.render().getRGB(11, 11) == Color.red.getRGB()));
		assertTrue(lines(host.render(), Color.white) >= 3);
		// Text, image name and two numbers as strings; afterwards blue shows at (151, 121) and
		// (11, 11) turns 0x003366.
		a.changer("Short", "blue.gif", "150", "120");
		assertTrue(AppletHost.await(() -> host.render().getRGB(151, 121) == Color.blue.getRGB()));
		BufferedImage img = host.render();
		assertEquals(new Color(0x003366).getRGB(), img.getRGB(11, 11));
		assertEquals(1, lines(img, Color.white));
		// Sixty repetitions must wrap to ten lines or more.
		a.changer("advice ".repeat(60), "blue.gif", "150", "120");
		assertTrue(lines(host.render(), Color.white) >= 10);
	}

	@Test
	void dianaWritesFourWhiteLines() throws Exception {
		host = AppletHost.start("diana");
		BufferedImage img = host.render();
		// Each band is a y range, widened by 2 rows, that must hold over 100 white pixels within
		// the first 300 columns.
		for (int[] band : new int[][] { { 0, 50 }, { 60, 100 }, { 105, 140 }, { 145, 180 } })
			assertTrue(AppletHost.count(img, Color.white.getRGB(), 0, band[0], 300, band[1] - band[0] + 2) > 100);
	}

	@Test
	void sGrayLinkTurnsBlueInsideAndOpensInItsTarget() throws Exception {
		host = AppletHost.start("sGrayLink");
		// Entering makes the drawing blue with no yellow; leaving reverses it.
		host.mouse(MOUSE_ENTERED, 5, 5);
		BufferedImage in = host.render();
		assertTrue(AppletHost.count(in, Color.blue) > 100);
		assertEquals(0, AppletHost.count(in, Color.yellow));
		host.mouse(MOUSE_EXITED, 5, 5);
		BufferedImage out = host.render();
		assertTrue(AppletHost.count(out, Color.yellow) > 100);
		assertEquals(0, AppletHost.count(out, Color.blue));
		host.mouse(MOUSE_PRESSED, 5, 5);
		// The link resolves against the descriptor directory and opens in _blank.
		assertEquals(new URL(host.base, "next.html"), host.shown);
		assertEquals("_blank", host.target);
	}

	@Test
	void sRollerNarrowsSwapsAndWidens() throws Exception {
		host = AppletHost.start("sRoller");
		sRoller a = (sRoller) host.applet;
		// Same checks as Roller, with the two picture colours swapped.
		AnimationTest.rolls(host, () -> a.bildBreite, () -> a.frame, Color.blue, Color.red, Color.black);
	}

	@Test
	void newtonShotIntoABoxOpensItsLink() throws Exception {
		host = AppletHost.start("Newton");
		Newton a = (Newton) host.applet;
		// at rest at the sling until the first release: no flight, no link
		assertEquals(List.of(0), AppletHost.watch(() -> a.t, 1000));
		assertTrue(a.moving && a.x2 == a.x0 && a.y2 == a.y1 && a.xPos == a.x0 && host.shown == null);
		// A press and release at one point shoots; the test expects the box linking news.html to
		// be hit.
		host.mouse(MOUSE_PRESSED, 366, 279);
		host.mouse(MOUSE_RELEASED, 366, 279);
		assertTrue(AppletHost.await(() -> host.shown != null));
		assertEquals(new URL(host.base, "news.html"), host.shown);
		assertEquals("_blank", host.target);
		// Only the second of the three boxes is marked.
		assertArrayEquals(new boolean[] { false, true, false }, a.checked);
		// The sling then resets: moving again, t back to 0, xPos at x0.
		assertTrue(AppletHost.await(() -> a.moving && a.t == 0 && a.xPos == a.x0));
	}

	@Test
	void newtonRules() throws Exception {
		host = AppletHost.start("Newton");
		Newton a = (Newton) host.applet;
		assertArrayEquals(new String[] { "News", "150", "100", "news.html", "_blank" },
				java.util.Arrays.copyOf(a.ParseLink("News|150|100|news.html|_blank"), 5));
		assertArrayEquals(new int[] { 250, 151 }, a.position(2, 100, 50, 250, 150, 15));
		// The mouth is the box's x plus the width DimString reports for News.
		int mouth = 150 + a.DimString(a.g1, "News")[0];
		// For a box at (150, 100), Popal accepts x from mouth - 4 to mouth + 5 and y from 101 to
		// 124; each case just outside a bound fails.
		assertTrue(a.Popal("News", mouth + 5, 101, 150, 100));
		assertTrue(a.Popal("News", mouth - 4, 124, 150, 100));
		assertFalse(a.Popal("News", mouth - 5, 110, 150, 100));
		assertFalse(a.Popal("News", mouth + 6, 110, 150, 100));
		assertFalse(a.Popal("News", mouth, 100, 150, 100));
		assertFalse(a.Popal("News", mouth, 125, 150, 100));
	}

	@Test
	void withAnotherAuthorTheirOwnFrameIsAbsent() throws Exception {
		for (String name : new String[] { "Writingclock", "adviser", "diana", "sGrayLink", "sRoller", "Newton" }) {
			// sRoller's override is named Autor, the others Author.
			host = AppletHost.start(name, name.equals("sRoller") ? "Autor" : "Author", "Someone");
			Thread.sleep(300);
			host.render();
			BufferedImage img = host.render();
			assertTrue(AppletHost.uniform(img), name);
			// sGrayLink's uniform frame must be red.
			if (name.equals("sGrayLink"))
				assertEquals(Color.red.getRGB(), img.getRGB(0, 0));
			host.close();
			host = null;
		}
	}
}
