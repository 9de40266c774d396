/*
 * A thread that calls mainLoop() repeatedly, aiming at one call every _time milliseconds, 10 by
 * default; mainLoop here only prints the current time.
 */
package seltebex;

import java.io.IOException;

public class TinyMainLoop extends Thread{
	int _time;
	
	/** 
	 * コンストラクター
	 */
	public TinyMainLoop(){
		this(10);
	}

	/** 
	 * コンストラクター
	 * @param time mainLoopの周期
	 */
	public TinyMainLoop(final int time){
		this._time = time;
	}
	
	/** 
	 * スレッドのするもの
	 */
	public void run() {
		long lastTime, currentTime, waitTime;
		try	{
			while(true)	{
				lastTime = System.currentTimeMillis();
				mainLoop();
				currentTime = System.currentTimeMillis();
				
				// Sleeps only for what is left of the period: with _time 10 and a 3 ms call it
				// waits 7 ms; a call of 10 ms or more prints the overrun and skips the sleep.
				waitTime = _time - (currentTime-lastTime);
				
				if (waitTime <= 0) {
					System.out.println("MainLoop 遅延。。" + waitTime);
				}else{
					sleep(waitTime);
				}
				yield();
			}
		}catch(IOException e){
			e.printStackTrace();
		}catch(InterruptedException e){ 
			e.printStackTrace();
		}
	}

	/**
	 * メインループ
	 * @throws IOException　入出力例外
	 */
	public synchronized void mainLoop() throws IOException
	{
		System.out.println(TinyToolKit.getHHMMSS_SSS());
	}
}
