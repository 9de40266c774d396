/*
 * Chooses a line converter by name; "trim" is the only name it recognises.
 */
package seltebex.strings;

public class TinyStringConverterFactory {
  
  public static final String TRIME = "trim";
  /**
   * A single shared instance; it holds no state, so every caller receives the same object.
   */
  private static final TinyStringConverter TRIMER = new TinyStringConverter(){
    public String exec(String src) {
      return src.trim();
    }
  };
  
  public static TinyStringConverter getInstance(String name) {
    
    if (TRIME.equals(name)) {
      return TRIMER;
    }
    // Any other name, including null, ends here with an exception.
    throw new IllegalArgumentException(name+" is bad name");
  }

  public static TinyStringConverter getTrimer() {
    return TRIMER;
  }

}
