/*
 * Tests the small command-line and window programs: the typed-list source generator, the main
 * frame, and a path loader that writes a GeneralPath as comma text and reads it back. Printed
 * output is captured through Gui.out and compared as text.
 */
package seltebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.geom.GeneralPath;

import org.junit.Test;

public class ProgramTest extends Gui {

	/**
	 * Runs the generator's main with the given arguments and returns what it printed.
	 */
	private static String main(final String[] args) {
		return out(new Runnable() {
			public void run() {
				ListClassFactory.main(args);
			}
		});
	}

	@Test
	public void listClassFactoryPrintsTypedListInEachArgumentForm() {
		String text = main(new String[] {"a.b.Foo"});
		assertTrue(text.startsWith("package a.b;"));
		assertTrue(text.contains("import a.b.Foo;"));
		assertTrue(text.contains("public class FooList {"));
		assertTrue(text.contains("public boolean add(Foo foo) {"));
		assertTrue(text.contains("return (Foo) _list.get(index);"));
		// The package and class may come as one qualified name, as two arguments or as three, and
		// each form must print the same source.
		assertEquals(text, main(new String[] {"a.b", "Foo"}));
		assertEquals(text, main(new String[] {"Foo", "a.b.Foo", "a.b"}));
		// A bare class name leaves the package empty.
		assertTrue(main(new String[] {"Foo"}).startsWith("package ;"));
	}

	@Test
	public void simpleFrameIsMainWindowThatEndsProgram() throws Exception {
		SimpleFrame f = new SimpleFrame();
		assertEquals("Main", f.getTitle());
		assertEquals(500, f.getWidth());
		assertEquals(400, f.getHeight());
		assertTrue(find(f, SimplePanel.class) != null);
		assertTrue(closeExits(f));
	}

	@Test
	public void generalPathLoaderPrintsTwoEqualLines() {
		String[] lines = out(new Runnable() {
			public void run() {
				TinyGeneralPathLoader.main(new String[0]);
			}
		}).split("\\R");
		assertEquals(2, lines.length);
		// Each segment is written as its PathIterator type followed by its coordinates: 0
		// (SEG_MOVETO) and 1 (SEG_LINETO) carry one point each, and 4 (SEG_CLOSE) carries none.
		assertEquals("0,10.0,20.0,1,35.0,20.0,1,35.0,59.0,1,10.0,59.0,1,10.0,20.0,4,", lines[0]);
		assertEquals(lines[0], lines[1]);
	}

	@Test
	public void generalPathLoaderKeepsCurvesAndRejectsBadData() {
		GeneralPath path = new GeneralPath();
		path.moveTo(1, 2);
		path.quadTo(3, 4, 5, 6);
		path.curveTo(7, 8, 9, 10, 11, 12);
		path.closePath();
		String saved = TinyGeneralPathLoader.save(path.getPathIterator(null));
		// Quadratic (2) and cubic (3) segments carry two and three points, and saving the loaded
		// path again must give the same text.
		assertEquals("0,1.0,2.0,2,3.0,4.0,5.0,6.0,3,7.0,8.0,9.0,10.0,11.0,12.0,4,", saved);
		assertEquals(saved, TinyGeneralPathLoader.save(TinyGeneralPathLoader.load(saved).getPathIterator(null)));
		try {
			// A segment with too few numbers runs out of tokens, while a non-numeric type fails to
			// parse.
			TinyGeneralPathLoader.load("0,1.0,");
			throw new AssertionError("too few coordinates");
		} catch (java.util.NoSuchElementException e) {
		}
		try {
			TinyGeneralPathLoader.load("x,1.0,2.0,");
			throw new AssertionError("not a type");
		} catch (NumberFormatException e) {
		}
	}
}
