/*
 * Drives the link and word applets by delivering AWT mouse events on the event thread and checks
 * their fields and what they draw. Most tests end with clickOpens, which presses and releases at
 * (10, 10) and expects next.html, relative to the descriptor directory, in the applet's target.
 * The killing applets are measured on screen with Robot captures rather than by rendering. The
 * repaint test subclasses six applets so that their thread holds a lock inside repaint; a mouse
 * event delivered then must not leave the lock held.
 */
import static java.awt.event.MouseEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.applet.Applet;
import java.awt.Color;
import java.awt.EventQueue;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** The twelve link and word applets, driven through their mouse handlers as AWT delivers them. */
class LinkAppletTest {
	/**
	 * Closed after each test; loops close and null it themselves.
	 */
	AppletHost host;

	@AfterEach
	void close() throws Exception {
		if (host != null)
			host.close();
	}

	void clickOpens(String target) throws Exception {
		host.mouse(MOUSE_PRESSED, 10, 10);
		host.mouse(MOUSE_RELEASED, 10, 10);
		// Target is null when the applet calls the one-argument showDocument.
		assertEquals(new URL(host.base, "next.html"), host.shown);
		assertEquals(target, host.target);
	}

	@Test
	void grayLinkRastersOnEntryAndOpensInItsTarget() throws Exception {
		host = AppletHost.start("GrayLink");
		// Before entry there is no light gray, but the green drawing shows.
		assertEquals(0, AppletHost.count(host.render(), Color.lightGray));
		assertTrue(AppletHost.count(host.render(), Color.green) > 20);
		host.mouse(MOUSE_ENTERED, 5, 5);
		// Entry lays a light gray raster of over 500 pixels.
		assertTrue(AppletHost.count(host.render(), Color.lightGray) > 500);
		clickOpens("_blank");
		// The click removes the raster again.
		assertEquals(0, AppletHost.count(host.render(), Color.lightGray));
	}

	@Test
	void greetingIsGreen() throws Exception {
		host = AppletHost.start("Greeting");
		assertTrue(AppletHost.count(host.render(), Color.green) > 500);
	}

	@Test
	void gunsCrosshairFollowsThePointer() throws Exception {
		host = AppletHost.start("Guns");
		// The 40 by 40 square at (20, 10) has no green before the pointer moves.
		assertEquals(0, AppletHost.count(host.render(), Color.green.getRGB(), 20, 10, 40, 40));
		host.mouse(MOUSE_MOVED, 40, 30);
		BufferedImage img = host.render();
		// The crosshair's centre and the points 12 pixels above, right and left of it are green.
		for (int[] p : new int[][] { { 40, 30 }, { 40, 18 }, { 52, 30 }, { 28, 30 } })
			assertEquals(Color.green.getRGB(), img.getRGB(p[0], p[1]));
		clickOpens(null);
	}

	@Test
	void heraldShowsTheWordsInTurnAndWraps() throws Exception {
		host = AppletHost.start("Herald");
		Herald a = (Herald) host.applet;
		// Waits for the first word, then sets the index to 3 so the wrap from Five to One falls
		// within 6.5 seconds.
		assertTrue(AppletHost.await(() -> "One".equals(a.Wort)));
		a.i = 3;
		List<String> seen = AppletHost.watch(() -> a.Wort, 6500);
		assertTrue(java.util.Collections.indexOfSubList(seen, List.of("Four", "Five", "One")) >= 0, seen.toString());
		clickOpens(null);
	}

	/** Pixels of colour c on screen, the more of two looks 20 ms apart (a full repaint clears first). */
	int onScreen(Color c) throws Exception {
		// A capture made just after a clear would undercount, so the larger of two captures is
		// used.
		int first = AppletHost.count(host.screen(), c);
		Thread.sleep(20);
		return Math.max(first, AppletHost.count(host.screen(), c));
	}

	@ParameterizedTest
	@CsvSource({ "Inkilling, 00ff00", "Outkilling, 00ff00", "Randomkilling, ff0000" })
	void killingErasesHoldsOnEntryAndResumesOnExit(String name, String colour) throws Exception {
		host = AppletHost.start(name);
		Color word = new Color(Integer.parseInt(colour, 16));
		int[] whole = { 0 };
		// Records the full word's count, over 1000, then waits for it to fall below three quarters
		// as erasing begins.
		assertTrue(AppletHost.await(() -> (whole[0] = onScreen(word)) > 1000));
		assertTrue(AppletHost.await(() -> onScreen(word) < whole[0] * 3 / 4));
		host.mouse(MOUSE_ENTERED, 5, 5);
		// Entry brings the word back to at least its full count.
		assertTrue(AppletHost.await(() -> onScreen(word) >= whole[0]));
		int held = onScreen(word);
		Thread.sleep(1500);
		// The count stays exactly the same for 1.5 seconds, so the animation holds.
		assertEquals(held, onScreen(word));
		host.mouse(MOUSE_EXITED, 5, 5);
		assertTrue(AppletHost.await(() -> onScreen(word) < whole[0] * 3 / 4));
		clickOpens(null);
	}

	@Test
	void linkSwapsColoursAndOpensOnlyInside() throws Exception {
		host = AppletHost.start("Link");
		Link a = (Link) host.applet;
		assertEquals(Color.black.getRGB(), host.render().getRGB(1, 1));
		host.mouse(MOUSE_ENTERED, 5, 5);
		assertEquals(Color.white.getRGB(), host.render().getRGB(1, 1));
		// A press at x 0 opens nothing but sets i to 1.
		host.mouse(MOUSE_PRESSED, 0, 5);
		assertNull(host.shown);
		assertEquals(1, a.i);
		host.mouse(MOUSE_ENTERED, 5, 5);
		host.mouse(MOUSE_EXITED, 5, 5);
		// Entering and leaving again returns the corner to black.
		assertEquals(Color.black.getRGB(), host.render().getRGB(1, 1));
		clickOpens(null);
	}

	/** Puls and Telegraph, once the pointer has entered: a green "?" at the pointer until it leaves. */
	void questionMarkFollows() throws Exception {
		host.mouse(MOUSE_MOVED, 150, 55);
		// The "?" must put over 50 green pixels into the 40 wide strip above and right of the
		// pointer.
		assertTrue(AppletHost.count(host.render(), Color.green.getRGB(), 150, 0, 40, 55) > 50);
		host.mouse(MOUSE_EXITED, 150, 55);
		assertEquals(0, AppletHost.count(host.render(), Color.green));
	}

	@Test
	void pulsPulsesUntilThePointerEnters() throws Exception {
		host = AppletHost.start("Puls");
		Puls a = (Puls) host.applet;
		// While pulsing, sdwig takes both 1 and -1 within 1.2 seconds.
		assertTrue(AppletHost.watch(() -> a.sdwig, 1200).containsAll(List.of(1, -1)));
		host.mouse(MOUSE_ENTERED, 5, 5);
		// After entry at most one value is recorded, so sdwig no longer alternates.
		assertTrue(AppletHost.watch(() -> a.sdwig, 800).size() <= 1);
		questionMarkFollows();
		// questionMarkFollows ends by leaving, so pulsing resumes.
		assertTrue(AppletHost.watch(() -> a.sdwig, 1200).containsAll(List.of(1, -1)));
		clickOpens(null);
	}

	@Test
	void telegraphTypesFromTheLeftEdge() throws Exception {
		host = AppletHost.start("Telegraph");
		Telegraph a = (Telegraph) host.applet;
		List<String> typed = AppletHost.watch(() -> a.Wort1, 3000);
		for (int i = 1; i < typed.size(); i++)
			assertEquals(a.Wort.substring(0, typed.get(i).length()), typed.get(i));
		assertTrue(typed.containsAll(List.of("Telegram", "T", "Te")), typed.toString());
		// Yellow in the 20 pixel strip at x 0 shows the typing starts at the left edge.
		assertTrue(AppletHost.await(() -> a.Wort1.length() > 3 && AppletHost.count(host.render(), Color.yellow.getRGB(), 0, 0, 20, 60) > 20));
		host.mouse(MOUSE_ENTERED, 5, 5);
		questionMarkFollows();
		clickOpens(null);
	}

	@Test
	void temptationShowsTheNextWordOnEachEntry() throws Exception {
		host = AppletHost.start("Temptation");
		Temptation a = (Temptation) host.applet;
		// Wort is read after one frame has been rendered.
		host.render();
		assertEquals("Tempted?", a.Wort);
		// Each entry shows the next word, wrapping after knife back to is; each exit restores
		// Tempted?.
		for (String w : new String[] { "is", "sharp", "as a", "knife", "is" }) {
			host.mouse(MOUSE_ENTERED, 5, 5);
			host.render();
			assertEquals(w, a.Wort);
			assertTrue(AppletHost.watch(() -> a.sdwig, 600).containsAll(List.of(1, -1)));
			host.mouse(MOUSE_EXITED, 5, 5);
			host.render();
			assertEquals("Tempted?", a.Wort);
		}
		// Outside, sdwig no longer alternates.
		assertTrue(AppletHost.watch(() -> a.sdwig, 600).size() <= 1);
		clickOpens(null);
	}

	@Test
	void timerlinkShowsTheTimeWhileInside() throws Exception {
		host = AppletHost.start("Timerlink");
		Timerlink a = (Timerlink) host.applet;
		assertTrue(AppletHost.await(() -> a.Time != null));
		BufferedImage out = host.render();
		host.mouse(MOUSE_ENTERED, 5, 5);
		// Entering sets Time to an h:m:s string.
		assertTrue(a.Time.matches("\\d+:\\d+:\\d+"), a.Time);
		assertTrue(AppletHost.watch(() -> a.sdwig, 2500).containsAll(List.of(1, -1)));
		// Inside, the time changes the amount of green drawn.
		assertNotEquals(AppletHost.count(out, Color.green), AppletHost.count(host.render(), Color.green));
		host.mouse(MOUSE_EXITED, 5, 5);
		String time = a.Time;
		Thread.sleep(1500);
		// After leaving, Time stays fixed for 1.5 seconds and the green count returns to its value
		// before entry.
		assertEquals(time, a.Time);
		assertEquals(AppletHost.count(out, Color.green), AppletHost.count(host.render(), Color.green));
		clickOpens(null);
	}

	/** A lock that the thread holds for a while inside repaint, as it holds the event queue's there. */
	final ReentrantLock queue = new ReentrantLock();
	/**
	 * Counted down once the applet's thread holds the lock inside repaint; replaced for each
	 * applet.
	 */
	CountDownLatch inside;

	void holding(Runnable repaint) {
		// Calls from the event thread pass straight through, so only calls from other threads take
		// the lock.
		if (EventQueue.isDispatchThread()) {
			repaint.run();
			return;
		}
		queue.lock();
		try {
			inside.countDown();
			// Holding the lock 300 ms lets an event arrive while the thread is inside repaint.
			Thread.sleep(300);
			repaint.run();
		} catch (InterruptedException e) {
		} finally {
			// Unlocked in finally, even when the sleep is interrupted.
			queue.unlock();
		}
	}

	/** Leaving Temptation or Timerlink, or entering the others, never suspends the thread inside repaint. */
	@Test
	void theThreadIsNeverSuspendedInsideRepaint() throws Exception {
		Applet[] applets = {
				new Temptation() { public void repaint(long t, int x, int y, int w, int h) { holding(() -> super.repaint(t, x, y, w, h)); } },
				new Timerlink() { public void repaint(long t, int x, int y, int w, int h) { holding(() -> super.repaint(t, x, y, w, h)); } },
				new Inkilling() { public void repaint(long t, int x, int y, int w, int h) { holding(() -> super.repaint(t, x, y, w, h)); } },
				new Outkilling() { public void repaint(long t, int x, int y, int w, int h) { holding(() -> super.repaint(t, x, y, w, h)); } },
				new Puls() { public void repaint(long t, int x, int y, int w, int h) { holding(() -> super.repaint(t, x, y, w, h)); } },
				new Randomkilling() { public void repaint(long t, int x, int y, int w, int h) { holding(() -> super.repaint(t, x, y, w, h)); } } };
		for (Applet a : applets) {
			// The superclass name of each anonymous subclass is the descriptor name.
			String name = a.getClass().getSuperclass().getName();
			inside = new CountDownLatch(1);
			host = AppletHost.start(name, a);
			assertTrue(inside.await(10, TimeUnit.SECONDS), name);
			// Leaving Temptation and Timerlink, or entering the others, is the event after which
			// the earlier tests show each animation holding.
			host.mouse(a instanceof Temptation || a instanceof Timerlink ? MOUSE_EXITED : MOUSE_ENTERED, 5, 5);
			// A thread suspended while holding the lock would make tryLock time out after two
			// seconds.
			assertTrue(queue.tryLock(2, TimeUnit.SECONDS), name);
			queue.unlock();
			host.close();
			host = null;
		}
	}

	@Test
	void withAnotherAuthorTheAppletsDrawNothingOfTheirOwn() throws Exception {
		for (String name : new String[] { "GrayLink", "Guns", "Inkilling", "Outkilling", "Puls", "Randomkilling",
				"Telegraph", "Temptation", "Timerlink", "Herald" }) {
			host = AppletHost.start(name, "Author", "Someone");
			host.render();
			BufferedImage img = host.render();
			// With another author, the second render must be entirely red.
			assertTrue(AppletHost.uniform(img) && img.getRGB(0, 0) == Color.red.getRGB(), name);
			host.close();
			host = null;
		}
		// Link's author parameter is Autor; with another author it draws no white.
		host = AppletHost.start("Link", "Autor", "Someone");
		assertEquals(0, AppletHost.count(host.render(), Color.white));
		host.close();
		host = AppletHost.start("Greeting", "Author", "Someone");
		// Greeting then renders a single colour.
		assertTrue(AppletHost.uniform(host.render()));
	}
}
