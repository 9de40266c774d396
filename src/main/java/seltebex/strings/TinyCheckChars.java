package seltebex.strings;

/**
 * Accepts a value only when every character of it is one of the given characters.
 */
public class TinyCheckChars implements TinyStringChecker {
  private String chars;

  public TinyCheckChars(char[] chars) {
    this.chars = new String(chars);
  }

  public boolean check(String value) {
    for (int i = 0; i < value.length(); i++) {
      if (chars.indexOf(value.charAt(i)) == -1) {
        return false;
      }
    }
    return true;
  }
}
