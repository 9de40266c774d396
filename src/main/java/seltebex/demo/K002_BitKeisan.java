/*
 * Prints, for each power of two from 1 to 64, whether that bit is set in a fixed int.
 */
package seltebex.demo;

/** 
 * Bit calculation sample.
 */

public class K002_BitKeisan {

	/** Start method.
	 *  
	 * @param args args
	 */	
	public static void main(String[] args) {
		
		// 37 is 32 + 4 + 1, so only the 1, 4 and 32 lines print true.
		int i = 37;

		System.out.println("1="  + ((i&1 )!=0) );
		System.out.println("2="  + ((i&2 )!=0) );
		System.out.println("4="  + ((i&4 )!=0) );
		System.out.println("8="  + ((i&8 )!=0) );
		System.out.println("16=" + ((i&16)!=0) );
		System.out.println("32=" + ((i&32)!=0) );
		System.out.println("64=" + ((i&64)!=0) );	
		
	}

}
