/*
 * Contract for a game screen: lifecycle hooks, per-frame run and Canvas drawing, touch and key
 * input, and purchase results.
 */
package kr.co.zenderex.tilebreaker;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Viewable {
	public void init();
	public void destroy();
	public void imageLoad();
	public void draw(Canvas g, Paint paint);
	public void keyPressed();
	public void pointPressed(float px, float py);
	public void pointDragged(float px1, float py1);
	public void pointReleased(float px, float py);
	public void purchaseComplete();
	public void purchaseCancel();
	public void run();
}
