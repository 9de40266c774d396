/*
 * Tests the core helpers: color name lookups, a wrapping color iterator, hatch pattern tiles, the
 * line list, a comma-token loader list, a periodic loop and timer, and a view-to-world coordinate
 * mapping. The class extends Gui to capture standard output and to dispose windows after each
 * test. A temporary folder holds the files the tests write.
 */
package seltebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoreTest extends Gui {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void colorNamesBothWays() {
		assertSame(TinyColorName.RED, TinyColorName.getColor("RED"));
		assertEquals(new Color(255, 0, 0), TinyColorName.getColor("RED"));
		assertNull(TinyColorName.getColor("red"));
		assertEquals("NAVY", TinyColorName.getName(new Color(0, 0, 128)));
		assertEquals("ALICEBLUE", TinyColorName.getName(new Color(240, 248, 255)));
		assertEquals(new Color(139, 0, 139), TinyColorName.getColor("DARKMAGENTA"));
		// CYAN shares AQUA's value, and the first entry wins
		assertEquals("AQUA", TinyColorName.getName(TinyColorName.CYAN));
		assertNull(TinyColorName.getName(TinyColorName.TRANSPARENT));
		assertSame(Color.DARK_GRAY, TinyColorName.getJavaColor("DARK_GRAY"));
		assertNull(TinyColorName.getJavaColor("DARKGRAY"));
		assertEquals("PINK", TinyColorName.getJavaName(new Color(255, 175, 175)));
		assertNull(TinyColorName.getJavaName(TinyColorName.NAVY));
	}

	@Test
	public void colorIteratorWrapsRound() {
		Color[] colors = {Color.RED, Color.GREEN};
		TinyDefaultColorIterator itr = new TinyDefaultColorIterator(colors);
		// Changing the array after construction must not change what the iterator returns, so the
		// iterator has to keep its own colors.
		colors[0] = Color.BLACK;
		assertEquals(Color.RED, itr.get());
		assertEquals(Color.GREEN, itr.get());
		assertEquals(Color.RED, itr.get());
		// The default iterator must return three colors that differ from the first before it comes
		// back to the first, so it cycles through four colors.
		TinyColorIterator defaults = new TinyDefaultColorIterator();
		Color first = defaults.get();
		assertEquals(new Color(0x39e980), first);
		for (int i = 0; i < 3; i++) {
			assertFalse(first.equals(defaults.get()));
		}
		assertEquals(first, defaults.get());
	}

	@Test
	public void hatchTilesDrawLinesOverBackOrTransparency() {
		int red = Color.RED.getRGB();
		int blue = Color.BLUE.getRGB();
		BufferedImage[] tiles = {TinyImage.getBDIAGONAL(Color.RED, null), TinyImage.getCROSSL(Color.RED, null),
				TinyImage.getDIAGCROSS(Color.RED, null), TinyImage.getFDIAGONAL(Color.RED, null),
				TinyImage.getHORIZONTAL(Color.RED, null), TinyImage.getVERTICAL(Color.RED, Color.BLUE)};
		// for each tile: two points on its lines, then one point off them
		int[][] points = {{0, 3, 3, 0, 0, 0}, {3, 0, 0, 3, 2, 2}, {0, 0, 5, 0, 0, 2}, {0, 0, 3, 3, 0, 3},
				{0, 0, 3, 0, 0, 1}, {0, 0, 0, 3, 1, 0}};
		for (int i = 0; i < tiles.length; i++) {
			int[] p = points[i];
			assertEquals("tile " + i, red, tiles[i].getRGB(p[0], p[1]));
			assertEquals("tile " + i, red, tiles[i].getRGB(p[2], p[3]));
			// The off-line point must be transparent (0) where the back color is null, and blue
			// for the vertical tile, which is the only tile given a back color.
			assertEquals("tile " + i, i == 5 ? blue : 0, tiles[i].getRGB(p[4], p[5]));
		}
		// The diagonal-cross tile is expected to be six pixels wide.
		assertEquals(6, tiles[2].getWidth());
	}

	@Test
	public void stringsFromTextAndFile() throws IOException {
		// Mixed \n and \r\n endings must still split into three lines.
		Strings lines = new TinyStrings("a\nb\r\nc");
		assertEquals(3, lines.size());
		assertEquals("b", lines.getString(1));
		String n = System.getProperty("line.separator");
		// flat ends every line with the platform line separator, including the last one.
		assertEquals("a" + n + "b" + n + "c" + n, lines.flat());
		Strings copy = lines.copy(1, 3);
		assertEquals("[b, c]", copy.toString());
		copy.add("d");
		assertEquals(3, lines.size());
		String file = new File(dir.getRoot(), "s.txt").getPath();
		lines.saveFile(file);
		// The reloaded list is expected to end with an empty element after the three saved lines.
		assertEquals("[a, b, c, ]", TinyStrings.loadFile(file).toString());
		assertEquals(0, new TinyStrings().size());
		try {
			// A missing file must make loadFile throw IOException.
			TinyStrings.loadFile(new File(dir.getRoot(), "none").getPath());
			throw new AssertionError("no file");
		} catch (IOException e) {
		}
	}

	@Test
	public void loaderListStepsThroughCommaTokens() {
		// The true flag turns on a trace line for each move, and the second part checks that no
		// trace appears without it.
		final TinyLoaderList list = new TinyLoaderList(new TinyStrings("a,b\nc,,d"), true);
		String printed = out(new Runnable() {
			public void run() {
				TinyLoader first = list.moveNextAndGet();
				assertEquals("a", first.nextToken());
				assertEquals("b", first.nextToken());
				assertFalse(first.hasMoreTokens());
				// "c,,d" still gives two tokens, because StringTokenizer skips empty tokens
				// between delimiters.
				assertEquals(2, list.moveNextAndGet().countTokens());
				list.back();
				assertEquals("a", list.getCurrent().nextToken());
				assertEquals("c,,d", list.moveNextAndGetString());
			}
		});
		// Line endings are normalized so that the check holds on any platform.
		assertEquals("0番目取得 a,b\n1番目取得 c,,d\n0番目取得 a,b\n", printed.replaceAll("\\R", "\n"));
		assertEquals("", out(new Runnable() {
			public void run() {
				new TinyLoaderList(new TinyStrings("x")).moveNextAndGet();
			}
		}));
	}

	@Test
	public void mainLoopCallsOncePeriodAndPrintsTime() throws Exception {
		final int[] count = new int[1];
		TinyMainLoop loop = new TinyMainLoop(20) {
			public void mainLoop() {
				count[0]++;
			}
		};
		// A 20 ms period over about 300 ms gives roughly fifteen calls; assertPeriodic accepts
		// anything from 3 to 17.
		assertPeriodic(loop, count);
		assertTrue(out(new Runnable() {
			public void run() {
				try {
					// The base mainLoop prints the current time as two-digit hours, minutes and
					// seconds, then a space and three digits of milliseconds.
					new TinyMainLoop().mainLoop();
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
		}).trim().matches("\\d\\d:\\d\\d:\\d\\d \\d\\d\\d"));
	}

	@Test
	public void timerAlarmsOncePeriod() throws Exception {
		final int[] count = new int[1];
		assertPeriodic(new TinyTimer(new TinyTimerListener() {
			public void alarm() {
				count[0]++;
			}
		}, 20), count);
	}

	/**
	 * Runs the thread for 300 ms, interrupts it and requires it to end within a second. The count
	 * bounds allow for timing jitter but still fail a loop that never waits or never fires.
	 */
	private static void assertPeriodic(Thread t, int[] count) throws Exception {
		t.start();
		Thread.sleep(300);
		t.interrupt();
		t.join(1000);
		assertFalse(t.isAlive());
		assertTrue("" + count[0], count[0] >= 3 && count[0] <= 17);
	}

	@Test
	public void worldViewConvertsBothWays() {
		TinyWorldView v = new TinyWorldView();
		// A 100 by 50 view maps onto a 20 by 10 world starting at (10, 20), so one view unit is
		// 0.2 world units on both axes; for example, view x 50 gives 10 + 50 × 0.2 = 20.
		v.setViewRect(0, 0, 100, 50);
		v.setWorldRect(10, 20, 20, 10);
		assertEquals(20.0, v.convertX_ViewToWorld(50), 0);
		assertEquals(25.0, v.convertY_ViewToWorld(25), 0);
		assertEquals(50.0, v.convertX_WorldToView(20), 0);
		assertEquals(25.0, v.convertY_WorldToView(25), 0);
		assertEquals(20.2f, v.convFloatX_ViewToWorld(51), 0);
		assertEquals(26.0f, v.convFloatY_ViewToWorld(30), 0);
		assertEquals(51.0f, v.convFloatX_WorldToView(20.2), 0);
		assertEquals(30.0f, v.convFloatY_WorldToView(26), 0);
		// The integer results drop the fraction here: view x 54 is world 20.8, returned as 20, and
		// world x 20.5 is view 52.5, returned as 52.
		assertEquals(20, v.convIntX_ViewToWorld(54));
		assertEquals(20, v.convIntY_ViewToWorld(4));
		assertEquals(52, v.convIntX_WorldToView(20.5));
		assertEquals(2, v.convIntY_WorldToView(20.5));
	}

	@Test
	public void worldViewZeroSizeGivesZero() {
		TinyWorldView v = new TinyWorldView();
		// With zero size on both sides, every conversion is expected to return 0, which the summed
		// results check.
		v.setViewRect(5, 5, 0, 0);
		v.setWorldRect(5, 5, 0, 0);
		assertEquals(0.0, v.convertX_ViewToWorld(7) + v.convertY_ViewToWorld(7) + v.convertX_WorldToView(7)
				+ v.convertY_WorldToView(7), 0);
		assertEquals(0.0f, v.convFloatX_ViewToWorld(7) + v.convFloatY_ViewToWorld(7) + v.convFloatX_WorldToView(7)
				+ v.convFloatY_WorldToView(7), 0);
	}
}
