/*
 * Contract for a menu sub-screen that MenuView forwards each frame, touch, back key and purchase
 * call to; MenuView calls init after destroying the previous one.
 */
package kr.co.zenderex.tilebreaker;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 기본 화면 상태 인터페이스
 */
public interface MenuState 
{
    public void init();
    public void run();
    public void draw(Canvas canvas, Paint paint);
    public void pointPressed(float px, float py);   
    public void pointReleased(float px, float py);
    public void pointDragged(float px, float py);
    public void backKeyPressed();
    public void destroy();  
    public void returnState();
    public void purchaseComplete();
    public void purchaseCancel();
}
