package kr.co.zenderex.tilebreaker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Game loop: each pass locks the canvas, runs and draws the view under the holder lock, sleeps
 * GameInfo.speed ms, then posts, and waits while paused.
 */
public class MainThread extends Thread {

	// 상태를 확인한다.
	boolean canRun = true;
	boolean isWait = false;

	private MyGameView myGameView;
	private Paint paint;

	public MainThread(MyGameView _surfaceView) {
		myGameView = _surfaceView;

		this.paint = new Paint();
		paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.NORMAL));
		paint.setTypeface(Typeface.DEFAULT);

	}

	public void StopThread() {
		canRun = false;
		synchronized (this) {
			this.notify();
		}
	}

	public void StartThread() {
		canRun = true;
		synchronized (this) {
			this.notify();
		}
	}

	// 스레드를 대기 상태로 전환하거나 깨운다.
	public void PauseNResume() {
		isWait = !isWait;
		synchronized (this) {
			this.notify();
		}
	}

	public void run() {
		Canvas canvas = null;

		while (canRun) {
			canvas = null;

			// 메인락
			try {
				canvas = GameInfo.surfaceHolder.lockCanvas(null);
				synchronized (GameInfo.surfaceHolder) {
					// 변경된 canvas 구성
					myGameView.viewerRun();
					myGameView.viewerDraw(canvas, paint);

					// 스레드 딜레이.
					Thread.sleep(GameInfo.speed);
					Thread.yield();
				}

			} catch (Exception e) {
			}

			finally {
				// Exceptions in run or draw are swallowed. The canvas is still posted, so the
				// surface is not left locked.
				if (canvas != null) {
					GameInfo.surfaceHolder.unlockCanvasAndPost(canvas);
					// 캔버스 반환
				}

			}

			// 스레드 중단
			synchronized (this) {
				// Each pass waits here while paused, until PauseNResume resumes it; StopThread
				// ends a paused loop.
				if (isWait && canRun) {
					try {
						wait();
					} catch (Exception e) {

					}
				}
			}
		}
	}

}
