/*
 * Contract for turning one line of text into another.
 */
package seltebex.strings;

/**
 * 文字列を変換します
 * -------------------------------------------------------------------------
 * 
 */
public interface TinyStringConverter {

  public String exec(String line);
  
}
