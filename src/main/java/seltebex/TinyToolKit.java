package seltebex;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.imageio.ImageIO;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * 様々な機能を提供
 */
public class TinyToolKit {
	private static Clipboard _clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	private static JFrame _frame = new JFrame();
	
	//日付デフォルトのフォーマット
	private static SimpleDateFormat formatYYYYMMDD = new SimpleDateFormat("yyyyMMdd");
	/**
	 * SimpleDateFormat is not thread-safe, yet these shared instances are used from static methods
	 * such as the one TinyMainLoop calls from its own thread.
	 */
	private static SimpleDateFormat formatHHMMSS_SSS = new SimpleDateFormat("HH:mm:ss SSS");

	/** bignum zero constant */
	public static final BigDecimal ZERO = new BigDecimal(0);
	
	/**
	 * システムクリップボードを返す。
	 * @return clipbord
	 */
	public static Clipboard getClipbord(){
		return _clipboard;
	}
	
	/**
	 * リスト内の文字列を全てセーブに適した形に変換
	 * @param list 文字リスト
	 * @return 変換した文字列
	 */
	public static String listToString(final List list){
		final Iterator itr = list.iterator();

		final StringWriter sw1 = new StringWriter();
		final PrintWriter pw = new PrintWriter(new BufferedWriter(sw1)); 

		while(itr.hasNext()){
			// Every element, including the last, ends with the platform line separator from
			// println.
			pw.println(itr.next());
		}
		
		// The PrintWriter must be flushed before the buffer is read, or text still held in the
		// BufferedWriter would be lost.
		pw.flush();
		final String ret = sw1.getBuffer().toString();
		pw.close();

		return ret;
	}
	
	/**
	 * カンマで区切ったトークンに変換して返す
	 * @param saveData data
	 * @return トークン配列
	 */
	public static String[] getTokens(final String saveData) {
		return getTokens(saveData, ",");
	}

	/**
	 * 指定した文字で区切ったトークンに変換して返す
	 * @param saveData data
	 * @param separetar 区切り文字
	 * @return トークン配列
	 */
	public static String[] getTokens(final String saveData, final String separetar) {
		// Empty fields between separators are dropped, so "a,,b" gives two tokens, not three.
		final StringTokenizer st = new StringTokenizer(saveData, separetar);
		final int count = st.countTokens();
		final String[] ret = new String[count];

		for (int i = 0; i < count; i++) {
			ret[i] = st.nextToken();
		}
		
		return ret;
	}
	
	/**
	 * ファイルダイヤログを表示しサーブデータをロードする
	 * @param component 親となるコンポーネント
	 * @return ロードしたストリングリストを返す。
	 */
	public static Strings load(final Component component) {
		return load(getParentFrame(component));
	}

	/**
	 * ファイルダイヤログを表示しサーブデータをロードする
	 * @param parent 親フレーム
	 * @return ロードしたストリングリストを返す。
	 */
	public static Strings load(final Frame parent) {
		String fildName = null;

		final FileDialog fd = new FileDialog(parent, "読み込み",  FileDialog.LOAD);
		try {
			fd.show();
			// The path is built before the cancel check, so on cancel it holds "null" text; the
			// check below returns before that value is used.
			fildName = fd.getDirectory() + File.separator + fd.getFile();
		} finally {
			fd.dispose();
		}
		
		// getFile() is still readable after dispose(), and it is null when the user cancels.
		if (fd.getFile() == null) {
			return null;
		}
		
		try{
			return TinyStrings.loadFile(fildName);
		}catch (IOException e){
			e.printStackTrace();
		} 
		// Both cancel and a read failure return null, so callers cannot tell them apart.
		return null;
	}
	
	/**
	 * ファイル名を指定しサーブデータをセーブする
	 * @param fileName ファイル名
	 * @param list 保存リスト
	 * @throws IOException IOException
	 */
	public static void save(final String fileName, final List list) throws IOException{
		save(fileName, listToString(list));
	}

	/**
	 * ファイル名を指定しサーブデータをセーブする
	 * @param fileName ファイル名
	 * @param word 文字列
	 * @throws IOException IOException
	 */
	public static void save(final String fileName, final String word) throws IOException{
		final PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(fileName))); 
		try{
			// println adds a line separator after the text, so the saved file always ends with a
			// newline.
			pw.println(word);

		}finally{
			pw.close();
		}
	}

	/**
	 * ファイルダイヤログを表示しサーブデータをセーブする。
	 * @param component 親コンポーネント
	 * @param list 文字列リスト
	 * @return 保存成功したか
	 */
	public static boolean save(final Component component, final List list) {
		return save(getParentFrame(component), listToString(list));
	}
	
	/**
	 * ファイルダイヤログを表示しサーブデータをセーブする。
	 * @param parent 親フレーム
	 * @param list 文字列リスト
	 * @return 保存成功したか
	 */
	public static boolean save(final Frame parent, final List list) {
		return save(parent, listToString(list));
	}

	/**
	 * ファイルダイヤログを表示しサーブデータをセーブする。
	 * @param parent 親フレーム
	 * @param word 文字列
	 * @return 保存成功したか
	 */
	public static boolean save(final Frame parent, final String word) {
		try{
			String fildName = null;

			final FileDialog fd = new FileDialog(parent, "保存",  FileDialog.SAVE);
			try {
				fd.show();
				fildName = fd.getDirectory() + File.separator + fd.getFile();
			} finally {
				fd.dispose();
			}
			
			if (fd.getFile() == null) {
				return false;
			}
			
			save(fildName, word);
			return true;

		}catch (IOException ee){
			ee.printStackTrace();
			showWarningDialog(parent, ee.toString());
		} 
		// Returns false both on cancel and on a write failure; a write failure is also shown in a
		// warning dialog.
		return false;
	}

	/**
	 * ファイル名を指定しPNG画像をセーブする
	 * @param fileName ファイル名
	 * @param img Image
	 * @throws IOException IOException
	 */
	public static void savePngImage(String fileName, BufferedImage img) throws IOException{
		final int length = fileName.length();
		// ".png" is added unless the name already ends with it exactly; the case must match, so
		// "a.PNG" becomes "a.PNG.png".
		if(length < 4 || !fileName.substring(length-4) .equals(".png")){
			fileName = fileName + ".png";
		}

		ImageIO.write(img, "png", new File(fileName));
	}
	
	/**
	 * ファイルダイヤログを表示しファイル名を選択する。
	 * @param component 親コンポネント
	 * @param isOpen オープン open=trueかsave=falseか
	 * @return 選択したファイル名 null(キャンセル)
	 */
	public static String showSelectFileDialog(final Component component,final boolean isOpen){
		final JFileChooser chooser = new JFileChooser();
		int ret;
		
		if(isOpen){
			ret = chooser.showOpenDialog(component);		
		}else{
			ret = chooser.showSaveDialog(component);		
		}
		
		if(ret == JFileChooser.APPROVE_OPTION) {   
			final String dir = chooser.getSelectedFile().getPath();
			System.out.println(dir);
			return dir;
		}
		
		return null;
	}
	
	/**
	 * 保存ダイヤログを表示しファイル名を選択する。
	 * @param frame 親フレーム
	 * @return 選択したファイル名 null(キャンセル)
	 */
	public static String showSelectSaveFileDialog(final Frame frame) {
		FileDialog fd = new FileDialog(frame, "保存",  FileDialog.SAVE);
		
		try {
			fd.show();
		} finally {
			fd.dispose();
		}
		
		if (fd.getFile() == null) {
			return null;
		}
		
		return fd.getDirectory() + File.separator + fd.getFile();
	}

	/**
	 * ロードダイヤログを表示しファイル名を選択する。
	 * @param frame 親フレーム
	 * @return 選択したファイル名 null(キャンセル)
	 */
	public static String showSelectLoadFileDialog(final Frame frame) {
		FileDialog fd = new FileDialog(frame, "開く",  FileDialog.LOAD);
		
		try {
			fd.show();
		} finally {
			fd.dispose();
		}
		
		if (fd.getFile() == null) {
			return null;
		}
		
		return fd.getDirectory() + File.separator + fd.getFile();
	}
	
	/**
	 * ファイルダイヤログを表示し、ディレクトリを選択しパスを返す。
	 * @param component 親となるコンポーネント
	 * @param isOpen オープン open=trueかsave=falseか */
	public static String showSelectDirectoryDialog(final Component component, final boolean isOpen){
		final JFileChooser chooser = new JFileChooser();
		
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		
		int ret;
		
		if(isOpen){
			ret = chooser.showOpenDialog(component);		
		}else{
			ret = chooser.showSaveDialog(component);		
		}
		
		if(ret == JFileChooser.APPROVE_OPTION) {   
			final String dir = chooser.getSelectedFile().getPath();
			System.out.println(dir);
			return dir;
		}
		
		return null;
	}
	
	/**
	 * お知らせダイヤログを表示する。
	 * @param component 親コンポネント
	 * @param message メッセージ
	 * @return 選択したオプション
	 */
	public static int showInfomationDialog(final Component component, final String message){
		return JOptionPane.showConfirmDialog(component, new String[]{message},"お知らせ",JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE);		
	}
	
	/**
	 * 警告ダイヤログを表示する。
	 * @param component 親コンポネント
	 * @param message メッセージ
	 * @return 選択したオプション
	 */
	public static int showWarningDialog(final Component component, final String message){
		return JOptionPane.showConfirmDialog(component, new String[]{message},"err",JOptionPane.DEFAULT_OPTION,JOptionPane.WARNING_MESSAGE);		
	}

	/**
	 * 入力ダイヤログを表示する。
	 * @param component 親コンポネント
	 * @param message メッセージ
	 * @param title タイトル
	 * @return 入力値
	 */
	public static String showInputDialog(final Component component, final String message, final String title){
		return JOptionPane.showInputDialog(component, message, title, JOptionPane.QUESTION_MESSAGE);		
	}

	/**
	 * 初期値付き入力ダイヤログを表示する。
	 * @param component 親コンポネント
	 * @param message メッセージ
	 * @param init 初期値
	 * @return 入力値
	 */
	public static String showInputDialogWithInitvalue(final Component component, final String message, final String init){
		return JOptionPane.showInputDialog(component, message,init);		
	}

	/**
	 * クリップボードに文字列をコピーする。
	  @param s 文字列 */
	public static void copyToClipboard(final String s){
		final StringSelection ss = new StringSelection(s);
		_clipboard.setContents(ss,null);
	}
	
	/**
	 * クリップボードから文字列をペーストする。
	 * @param requestor リクエスター
	 * @return クリップボードの中身
	 */
	public static String pasteFromClipboard(final Object requestor) {
		final Transferable content = _clipboard.getContents(requestor);
		if (content != null) {
			try {
				// Clipboard contents that cannot be provided as a string throw, and that case
				// returns null like an empty clipboard.
				return (String)content.getTransferData(DataFlavor.stringFlavor);
			} catch (Exception e) {
				e.printStackTrace();
				/* 取得出来なかった時は何もしない。例外の時も何もしない。*/
			}
		}
		return null;
	}
	
	/** 
	 * システムのルック＆フィールに変更する。		
	 */
	public static void changeSystemLookAndFeel(){
		try{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());  
		}catch(Exception e){  
			e.printStackTrace();
		}	
	}
	
	/**
	 * wrapされたオブジェクトがnullか要素０か
	 * @param o オブジェクト
	 * @return true:null or empty
	 */
	public static boolean emptyValue(final Object o){
		// Any object whose toString() is empty, not only an empty String, counts as empty.
		if(o == null) return true;

		if(o.toString().length() == 0){
			return true;
		}
		
		return false;
	}
	
	/**
	 * 指定dirから全部のfileを取得する
	 * @param directoryPath directory path
	 * @param dirctory ディレクトリを含めるか
	 * @return File List
	 */
	public static List seekAllFile(final String directoryPath,final boolean dirctory) {
		final File d = new File(directoryPath);
		return seekAllFile(d,dirctory);
	}

	/**
	 * 指定dirから全部のfileを取得する
	 * @param file directoryToCurrent
	 * @param dirctory ディレクトリを含めるか
	 * @return File List
	 */
	public static List seekAllFile(final File file,final boolean dirctory) {
		final List list = new ArrayList();
		
		if (file.isDirectory() == false) {
			list.add(file);
			return list;
		} else {
			// listFiles() returns null for a directory that cannot be read; it adds nothing, and the
			// scan goes on.
			final File[] file_list = file.listFiles();
			if (file_list == null) {
				return list;
			}
			
			for (int i = 0; i < file_list.length; i++) {
				if(file_list[i].isDirectory()) {
					// A directory is added before its contents, so in the list parents come before
					// children.
					if(dirctory){
						list.add(file_list[i]);
					}
					list.addAll(seekAllFile(file_list[i],dirctory));
				} else {
					list.add(file_list[i]);
				}
			}
			return list;
		}
	}
	
	/**
	 * Jtoolkitコンポネット用の通常使うダミーフレームを取得する。
	 * @return フレーム
	 */
	public static JFrame getDummyFrame(){
		return _frame;
	}


	/**
	 * パスを指定しイメージを取得する。
	 * @param path イメージのパス
	 * @return Image
	 */
	public static Image loadImage(String path) {
		return loadImage(_frame, path);
	}

	/**
	 * パスを指定しイメージを取得する。注MediaTrackerを使うのでcomponentを使う
	 * @param component コンポネット
	 * @param path イメージのパス
	 * @return Image
	 */
	public static Image loadImage(Component component, String path) {
		Image img = Toolkit.getDefaultToolkit().getImage(path);
		MediaTracker tracker=new MediaTracker (component);
		// The id only groups images inside this tracker; any value works because the tracker holds
		// one image.
		int id=1;
		tracker.addImage(img, id);
		try{
			// Blocks until the image has finished loading or failed; if interrupted, the image may
			// be returned only partly loaded.
			tracker.waitForID(id);  
		}catch(InterruptedException e){
			e.printStackTrace();
		}
		return img;
	}
	
	/**
	 * パスを指定しイメージを取得する。
	 * @param path イメージのパス
	 * @return BufferedImage
	 * @throws IOException IOException
	 */
	public static BufferedImage loadBufferedImage(String path) throws IOException {
		return ImageIO.read(new File(path));
	}

	/**
	 * @return yyyyMMddの形でそのときの日付を返す。
	 */
	public static String getYYYYMMDD(){
		return formatYYYYMMDD.format(new Date());
	}

	/**
	 * @return HH:mm:ss SSSの形でそのときの時間を返す。
	 */
	public static String getHHMMSS_SSS(){
		return formatHHMMSS_SSS.format(new Date());
	}

	/**
	 * コンポネットの親フレームを探す。
	 * @param component 子コンポネット
	 * @return 最後の親となるフレーム
	 */
	public static Frame getParentFrame(final java.awt.Component component){
		// A null component is not an instance of Frame, so it would throw NullPointerException at
		// getParent().
		if (component instanceof Frame){
			return (Frame)component;
		}

		// This walks up the parents until it finds a Frame, and returns null if there is no Frame
		// above the component.
		final Component parent = component.getParent();
		if (parent == null) {
			return null;
		}

		if (parent instanceof Frame){
			return (Frame)parent;
		}
		
		return getParentFrame(parent);
	}
}
