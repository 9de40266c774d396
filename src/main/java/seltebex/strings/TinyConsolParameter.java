/*
 * Splits command-line arguments into positional parameters and options. An argument that starts
 * with the marker character (default "-") becomes an option key. The next argument becomes that
 * key's value unless it is itself a key or does not exist. All parsing happens in the constructor,
 * and the accessors only read the results. Parameters keep their arrival order, while options sit
 * in a TreeMap, so they are listed in sorted key order.
 */
package seltebex.strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * java上でのコマンドを処理するためのクラスです
 * -----------------------------------------------------------------
 * 
 * 
 */
public class TinyConsolParameter {

  /**
   *  動作テスト
   */
  public static void main(String[] args) {
    TinyConsolParameter parameter = new TinyConsolParameter(args);
    Set set=parameter.keySet();
    for (int i = 0 ; i < parameter.paramSize(); i++) {
      System.out.println("param [" + i + "] " + parameter.getParam(i));
    }
    for (Iterator itr = set.iterator(); itr.hasNext();) {
      Object key = itr.next();
      System.out.println("option[" + key + "] " + parameter.getOptionValue(key));
    }
    
  }
  
  private Map options = new TreeMap();
  private List params = new ArrayList();
  
    
  /**
   * 新しいインスタンスを生成します。
   * 
   * @param args main関数の引数
   */
  public TinyConsolParameter(String[] args) {
    // The default marker is a hyphen, so "-x" is a key and "x" is a parameter.
    this("-",args);
  }  
  
  /**
   * 新しいインスタンスを生成します。
   * 区切り文字を変更できます。
   * 
   * @param key 区切り文字
   * @param args main関数の引数
   */
  public TinyConsolParameter(String key, String[] args) {
    for (int i = 0; i < args.length; i++) {
      boolean isKey = isKeyWord(key, args[i]);
      if (!isKey) {
        params.add(args[i]);
        continue;
      }

      // existNext and nextIsKey together decide whether args[i + 1] is taken as this key's value
      // or left for the next pass of the loop.
      boolean existNext = (i < args.length - 1);
      boolean nextIsKey = false;
      if (existNext) {
        nextIsKey = isKeyWord(key, args[i + 1]);
      }

      // A repeated key keeps its first value, but its own following value is still consumed so it
      // does not become a parameter; for example "-a x -a y z" gives options {-a=x} and params
      // [z].
      if (options.containsKey(args[i])) {
        if(existNext){
          if(!nextIsKey) i++;
        }
        continue;
      }

      // A key followed by another key, or at the end of the list, is stored with a null value;
      // hasOption still reports it as present.
      if (nextIsKey || !existNext) {
        options.put(args[i], null);
      } else {
        options.put(args[i], args[i + 1]);
        i++;
      }
    }
  }

  
  /**
   * 文字列を判定する。
   */
  private boolean isKeyWord(String key, String param) {
    // Null and empty arguments are never keys, so the constructor stores them as parameters.
    if (param == null)
      return false;
    if (param.length() == 0)
      return false;
    // Only the first character is compared, so a marker longer than one character never matches.
    return key.equals(param.substring(0, 1));
  }
  
  /**
   * optionsの内容を返します。
   */
  private Set keySet(){
    return options.keySet();
  }
  
  /**
   * パラメータらの数を返します。
   */
  public int paramSize(){
    return params.size();
  }
  
  /**
   * option以外のパラメータを返します。
   */
  public String getParam(int index){
    return (String)params.get(index);
  }
  
  /**
   * 指定されたオプションの値があるかを返します。
   */
  public boolean hasOption(Object option){    
    return options.containsKey(option);  
  }
  
  /**
   * 指定されたオプションの値を返します。
   */
  public String getOptionValue(Object option){    
    // Returns null both for an option that is absent and for one given without a value; use
    // hasOption to tell them apart.
    return (String)options.get(option);  
  }

  /**
   * コンソールに出力します。
   */
  public void systemOut(){
    for (int i = 0; i < params.size(); i++) {
      System.out.println("param [" + i + "] " + params.get(i) );
    }
    for (Iterator itr = options.keySet().iterator(); itr.hasNext();) {
      Object key = itr.next();
      System.out.println("option[" + key + "] " + options.get(key));
    }
  }

  public static void systemOut(Object[] array){
    for (int i = 0; i < array.length; i++) {
      System.out.println("[" + i + "]" + array[i] );
    }    
  }

}
