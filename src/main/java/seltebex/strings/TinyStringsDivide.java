/*
 * Splits the lines of a text file into a matching list and a non-matching list, both as a
 * command-line tool and as a reusable class. The condition comes from the options: "-g" is a regex
 * prefix match, and "-len" is a length comparison whose operator "-sign" defaults to equality. The
 * two lists are written to the files named by "-match" and "-unmatch", if those options are given.
 * With "-e", both lists keep one entry per source line, with an empty string in the list that did
 * not receive it.
 */
package seltebex.strings;

import java.io.IOException;

import seltebex.Strings;
import seltebex.TinyStrings;
import seltebex.TinyToolKit;
import seltebex.number.TinyNumbersComparison;
import seltebex.number.TinyNumbersComparisonFactory;

public class TinyStringsDivide {
  private Strings source;

  
  public static void main(String[] args) {
    
    TinyConsolParameter.systemOut(args);
    
    TinyConsolParameter parameter=new TinyConsolParameter(args);
    // Exactly one non-option argument, the source file, is required.
    if(parameter.paramSize()!=1){
      System.out.println("StringsDivide <sourceFileName> <options>");
      parameter.systemOut();
      return;
    }
    
    String sourceFile=parameter.getParam(0);
    // The parser takes the argument after "-e" as its value unless that argument is a key, so the
    // file name must not directly follow "-e"; "in.txt -e -g abc" works.
    boolean empty=parameter.hasOption("-e");
    
    Strings list;
    try {
      list = TinyStrings.loadFile(sourceFile);
    } catch (IOException e) {
      e.printStackTrace();
      return;
    }
    TinyStringsDivide sd=new TinyStringsDivide(list);
    
    sd.divide(getCondition(parameter), empty);
    
    try {
      if(parameter.hasOption("-match")){
        TinyToolKit.save(parameter.getOptionValue("-match"), sd.getMatchList());
      }
      if(parameter.hasOption("-unmatch")){
        TinyToolKit.save(parameter.getOptionValue("-unmatch"), sd.getUnmatchList());
      }
    } catch (IOException e1) {e1.printStackTrace();}
    System.out.println("end.");

  }
  
  private static TinyStringChecker getCondition(TinyConsolParameter parameter) {
    // When both "-g" and "-len" are given, "-g" wins.
    if(parameter.hasOption("-g")){
      return TinyStringCheckerFactory.createGrep(parameter.getOptionValue("-g"));
    }
    
    if(parameter.hasOption("-len")){
      TinyNumbersComparison comparison;
      if(!parameter.hasOption("-sign")){
        comparison=TinyNumbersComparisonFactory.getEqualTo();
      }else{
        comparison=TinyNumbersComparisonFactory.get(parameter.getOptionValue("-sign"));
      }
      // A "-len" given without a number yields null here, and parseInt then throws
      // NumberFormatException.
      int length=Integer.parseInt(parameter.getOptionValue("-len"));
      return TinyStringCheckerFactory.createLengthEqualTo(comparison, length);
    }
    throw new IllegalArgumentException("有効なoptionではありません");
    
  }

  /**
   * Both lists grow with every call to divide, so calling it twice appends a second split after
   * the first.
   */
  private Strings matchList=new TinyStrings();
  private Strings unmatchList=new TinyStrings();
  
  public TinyStringsDivide(Strings source) {
    this.source=source;
  }
  public Strings getMatchList(){
    return matchList;
  }
  public Strings getUnmatchList(){
    return unmatchList;
  }
  
  public void divide(TinyStringChecker condition){
    divide(condition,false);
  }
  
  public void divide(TinyStringChecker condition, boolean empty){
    // Keeps line positions aligned; for example source ["a","bb"] with length equal to 1 gives
    // match ["a",""] and unmatch ["","bb"].
    if(empty){
      for(int i=0; i<source.size();i++){
        String text=source.getString(i);
        boolean b=condition.check(text);
        if(b){
          matchList.add(text);
          unmatchList.add("");
        }else{
          matchList.add("");
          unmatchList.add(text);
        }
      }
      return;
    }
    
    for(int i=0; i<source.size();i++){
      String text=source.getString(i);
      boolean b=condition.check(text);
      if(b){
        matchList.add(text);
      }else{
        unmatchList.add(text);
      }
    }
    
  }
  
}
