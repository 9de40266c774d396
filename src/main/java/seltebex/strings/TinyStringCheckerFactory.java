/*
 * Factory for string checkers that hides its two implementations behind static creators. One
 * matches a regular expression at the start of the string. The other compares the string's length
 * with a fixed number using a supplied comparison.
 */
package seltebex.strings;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import seltebex.number.TinyNumbersComparison;

public class TinyStringCheckerFactory {

  public static TinyStringChecker createGrep(String regex) {
    return new Grep(regex);
  }
  private static class Grep implements TinyStringChecker {
    Pattern pattern;
    public Grep(String regex) {
      // The pattern is compiled once here, so an invalid regex fails when the checker is created
      // rather than on each check.
      this.pattern = Pattern.compile(regex);
    }

    public boolean check(String value) {
      Matcher matcher = pattern.matcher(value);
      // lookingAt needs a match only at the start, not over the whole string; for example "ab"
      // matches "abc" but not "cab".
      return matcher.lookingAt();
    }

  }
  
  public static TinyStringChecker createLengthEqualTo(TinyNumbersComparison comparison, 
      int length) {
    return new LengthComparison(comparison, length);
  }
  private static class LengthComparison implements TinyStringChecker {
    TinyNumbersComparison comparison;
    int length;
    public LengthComparison(TinyNumbersComparison comparison, int length) {
      this.comparison=comparison;
      this.length=length;
    }

    public boolean check(String value) {
      // Passes the string's length first and the target length second, so the comparison reads as
      // "length of value versus length".
      return comparison.judge(value.length(),length);
    }

  }
  
  
  
}
