/*
 * Tests the number helpers looked up by sign text: the four arithmetic operations and the five
 * comparisons.
 */
package seltebex.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class NumberTest {

	@Test
	public void fourBasicOperationsBySign() {
		assertEquals(9, TinyFourBasicOperations.get("+").operation(7, 2));
		assertEquals(5, TinyFourBasicOperations.get("-").operation(7, 2));
		assertEquals(14, TinyFourBasicOperations.get("*").operation(7, 2));
		// Division truncates toward zero, as Java int division does: -7 / 2 is -3, not -4.
		assertEquals(-3, TinyFourBasicOperations.get("/").operation(-7, 2));
		assertEquals("/", TinyFourBasicOperations.get("/").toString());
	}

	@Test
	public void unknownSignsAreRejected() {
		// Unknown signs, null included, must throw IllegalArgumentException whose message is the
		// sign followed by " is bad param.", so for null the message starts with "null".
		String[] signs = {"%", null, "="};
		for (int i = 0; i < signs.length; i++) {
			try {
				TinyFourBasicOperations.get(signs[i]);
				throw new AssertionError(signs[i]);
			} catch (IllegalArgumentException e) {
				assertEquals(signs[i] + " is bad param.", e.getMessage());
			}
			try {
				TinyNumbersComparisonFactory.get(signs[i]);
				throw new AssertionError(signs[i]);
			} catch (IllegalArgumentException e) {
				assertEquals(signs[i] + " is bad param.", e.getMessage());
			}
		}
	}

	@Test
	public void comparisonsBySignAndGetter() {
		String[] signs = {"==", "<", "<=", ">", ">="};
		TinyNumbersComparison[] got = {TinyNumbersComparisonFactory.getEqualTo(),
				TinyNumbersComparisonFactory.getLesserThan(), TinyNumbersComparisonFactory.getEqualToOrLesserThan(),
				TinyNumbersComparisonFactory.getGreaterThan(), TinyNumbersComparisonFactory.getEqualToOrGreaterThan()};
		// judge(4, 5), judge(5, 5), judge(6, 5) for each sign
		boolean[][] expected = {{false, true, false}, {true, false, false}, {true, true, false},
				{false, false, true}, {false, true, true}};
		for (int i = 0; i < signs.length; i++) {
			// A lookup by sign must return the same instance as the matching getter, and toString
			// must give back the sign.
			TinyNumbersComparison c = TinyNumbersComparisonFactory.get(signs[i]);
			assertSame(got[i], c);
			assertEquals(signs[i], c.toString());
			for (int n = 0; n < 3; n++) {
				// The failure label joins the sign and the first operand, for example "<=5", to
				// show which case failed.
				assertEquals(signs[i] + (4 + n), expected[i][n], c.judge(4 + n, 5));
			}
		}
	}
}
