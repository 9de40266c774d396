/*
 * Tests the string tools: console argument parsing, the line converter, the divider that splits
 * lines into matching and non-matching files, and the checkers behind the divider. The
 * command-line mains run through Gui.out, and their files live in a temporary folder.
 */
package seltebex.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import seltebex.Gui;
import seltebex.Strings;
import seltebex.TinyStrings;
import seltebex.TinyToolKit;
import seltebex.number.TinyNumbersComparisonFactory;

public class StringsTest extends Gui {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Picks the main to run: "param" and "trim" name their programs, and any other value runs the
	 * divider.
	 */
	private static String run(final String type, final String[] args) {
		return out(new Runnable() {
			public void run() {
				if (type.equals("param")) {
					TinyConsolParameter.main(args);
				} else if (type.equals("trim")) {
					TinyEachLineConverter.main(args);
				} else {
					TinyStringsDivide.main(args);
				}
			}
		});
	}

	private String file(String name, String text) throws IOException {
		String path = new File(dir.getRoot(), name).getPath();
		// A null text only builds the path, for an output file that the program itself writes.
		if (text != null) {
			TinyToolKit.save(path, text);
		}
		return path;
	}

	private static String read(String path) throws IOException {
		return TinyStrings.loadFile(path).toString();
	}

	@Test
	public void consolParameterPrintsParamsAndOptions() {
		// -y is followed by another option and so gets null, while -x takes "1"; a and b are the
		// params, in order.
		assertEquals("param [0] a\nparam [1] b\noption[-x] 1\noption[-y] null\n",
				run("param", new String[] {"a", "-y", "-x", "1", "b"}).replaceAll("\\R", "\n"));
	}

	@Test
	public void repeatedOptionKeepsFirstValueAndConsumesNext() {
		// The second -x still consumes "2" while -x keeps "1", leaving c as the only param. The
		// trailing -z is present but has no value.
		TinyConsolParameter p = new TinyConsolParameter(new String[] {"-x", "1", "-x", "2", "c", "-z"});
		assertEquals("1", p.getOptionValue("-x"));
		assertEquals(1, p.paramSize());
		assertEquals("c", p.getParam(0));
		assertTrue(p.hasOption("-z"));
		assertEquals(null, p.getOptionValue("-z"));
	}

	@Test
	public void eachLineConverterTrimsEveryLine() throws IOException {
		String source = file("in.txt", "  a \n\tb\nc  ");
		String output = file("out.txt", null);
		// The first argument names the converter, and with no arguments at all the program prints
		// its help text.
		assertTrue(run("trim", new String[] {"trim", source, output}).contains("end."));
		assertEquals("[a, b, c, ]", read(output));
		assertEquals(TinyEachLineConverter.help(), run("trim", new String[0]).trim());
	}

	@Test
	public void converterFactoryGivesTrimmerByNameOnly() {
		TinyStringConverter trim = TinyStringConverterFactory.getInstance("trim");
		assertSame(TinyStringConverterFactory.getTrimer(), trim);
		Strings src = new TinyStrings(" x \ny ");
		assertEquals("[x, y]", TinyEachLineConverter.convert(src, trim).toString());
		// convert must leave the source list unchanged.
		assertEquals(" x ", src.getString(0));
		try {
			TinyStringConverterFactory.getInstance("Trim");
			throw new AssertionError("names are case sensitive");
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void stringsDivideSplitsMatchingLinesKeepingPositions() throws IOException {
		String source = file("in.txt", "ab\nb\naa");
		String match = file("m.txt", null);
		String unmatch = file("u.txt", null);
		// With -e the outputs keep line positions: a line that belongs to the other list leaves an
		// empty line in its place.
		assertTrue(run("divide", new String[] {source, "-g", "a", "-e", "-match", match, "-unmatch", unmatch})
				.contains("end."));
		assertEquals("[ab, , aa, ]", read(match));
		assertEquals("[, b, , ]", read(unmatch));
	}

	@Test
	public void stringsDivideOptionsChooseCondition() throws IOException {
		String source = file("in.txt", "ab\nb\naaa");
		String match = file("m.txt", null);
		// -len alone keeps lines of that exact length, and -sign picks another comparison. With
		// -len 9 no line is long enough, so the one match, b, comes from the -g pattern.
		run("divide", new String[] {source, "-len", "2", "-match", match});
		assertEquals("[ab, ]", read(match));
		run("divide", new String[] {source, "-len", "2", "-sign", ">=", "-match", match});
		assertEquals("[ab, aaa, ]", read(match));
		run("divide", new String[] {source, "-len", "9", "-g", "b", "-match", match});
		assertEquals("[b, ]", read(match));
		// An extra positional argument makes the divider print its usage instead of dividing.
		assertTrue(run("divide", new String[] {source, "extra", "-g", "a"}).contains("StringsDivide <sourceFileName> <options>"));
		try {
			// -e without any condition option is rejected.
			run("divide", new String[] {source, "-e"});
			throw new AssertionError("no condition");
		} catch (IllegalArgumentException e) {
		}
	}

	@Test
	public void divideWithoutPlaceholdersListsEachLineOnce() {
		TinyStringsDivide divide = new TinyStringsDivide(new TinyStrings("ab\nb\naa"));
		// Without -e, each list holds only its own lines, in source order.
		divide.divide(TinyStringCheckerFactory.createGrep("a"));
		assertEquals("[ab, aa]", divide.getMatchList().toString());
		assertEquals("[b]", divide.getUnmatchList().toString());
	}

	@Test
	public void checkersGrepFromStartCompareLengthAndAllowChars() {
		// The grep pattern must match from the start of the line, so "abb" fails even though it
		// contains b.
		TinyStringChecker grep = TinyStringCheckerFactory.createGrep("b+");
		assertTrue(grep.check("bbc"));
		assertFalse(grep.check("abb"));
		TinyStringChecker longer = TinyStringCheckerFactory.createLengthEqualTo(
				TinyNumbersComparisonFactory.getGreaterThan(), 2);
		assertTrue(longer.check("abc"));
		assertFalse(longer.check("ab"));
		TinyStringChecker chars = new TinyCheckChars(new char[] {'a', 'b', '1'});
		assertTrue(chars.check("ba1a"));
		// An empty string passes, since it has no character to reject.
		assertTrue(chars.check(""));
		assertFalse(chars.check("ab2"));
	}
}
