/*
 * Command-line tool that loads a text file, passes every line through a converter chosen by name,
 * and saves the result. With no arguments it prints the usage text; otherwise it reads the type,
 * source and output from the first three arguments.
 */
package seltebex.strings;

import java.io.IOException;

import seltebex.Strings;
import seltebex.TinyStrings;
import seltebex.TinyToolKit;

/**
 *  テキストの各行を変換します。
 * 
 *  コマンドで使用する場合は以下の書式となります。
 *  java tinyToolKit.EachLineConverter [type] [source] [output]
 * 
 */
public class TinyEachLineConverter {

  /**
   * 第1引数に種類、第2引数にファイル名、第3引数に出力先 
   */
  public static void main(String[] args) {
    if (args.length == 0) {
      System.out.println(help());
      return;
    }
    System.out.println(args[0]);
    System.out.println(args[1]);
    System.out.println(args[2]);

    Strings list;
    try {
      list = TinyStrings.loadFile(args[1]);
    } catch (IOException e) {
      e.printStackTrace();
      return;
    }
    // getInstance throws IllegalArgumentException for any name other than "trim", and that
    // exception is not caught here.
    Strings converted = convert(list, TinyStringConverterFactory.getInstance(args[0]));

    try {
      TinyToolKit.save(args[2], converted);
    } catch (IOException e1) {
      e1.printStackTrace();
    }
    System.out.println("end.");

  }
  
  /**
   * ヘルプを返します。
   * 
   * @return ヘルプ
   */
  public static String help(){
    String help="java tinyToolKit.EachLineConverter [type] [source] [output] \n\n"
      + "type:\n"
      + "    trim";
      return help;
  }
  
  /**
   * 文字列リストをコンバータから変換します。
   * 
   * @param src 文字列リスト
   * @param converter 変換器
   * @return 変換後の文字列リスト
   */
  public static Strings convert(Strings src, TinyStringConverter converter) {
    // Builds a new list rather than changing src; the output has the same size and line order as
    // the input.
    Strings ret = new TinyStrings();
    for (int i = 0; i < src.size(); i++) {
      String line=src.getString(i);
      ret.add(converter.exec(line));
    }
    return ret;
  }
  
  
}
