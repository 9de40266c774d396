/*
 * A thread that calls the listener's alarm() about once every _time milliseconds, subtracting the
 * time alarm() itself took from each wait; an interrupt or IOException prints a stack trace and
 * ends the thread.
 */
package seltebex;

import java.io.IOException;

public class TinyTimer extends Thread{
	/** 通知するリスナー */
	TinyTimerListener _listner;
	/** main loop through iterval */
	int _time;
	
	/** 
	 * コンストラクター
	 * @param listner 通知リスナー
	 * @param time mainLoopの周期
	 */
	public TinyTimer(final TinyTimerListener listner, final int time){
		this._listner = listner;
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

				waitTime = _time - (currentTime-lastTime);

				// When alarm() takes the whole period or longer, the overrun is printed and the
				// next alarm follows at once.
				if (waitTime <= 0) {
					System.out.println("TinyTimer 遅延。。" + waitTime);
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
	 * Synchronized on the timer, so a call from another thread waits for a running alarm to
	 * finish.
	 */
	public synchronized void mainLoop() throws IOException {
		_listner.alarm();
	}
}
