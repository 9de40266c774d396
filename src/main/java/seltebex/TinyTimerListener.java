/*
 * Callback that a TinyTimer thread invokes once per period through alarm().
 */
package seltebex;

public interface TinyTimerListener{
	public void alarm();
}
