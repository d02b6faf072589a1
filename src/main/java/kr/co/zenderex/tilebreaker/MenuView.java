/*
 * Hosts one MenuState at a time and forwards each frame, draw, touch, back-key and purchase
 * callback from the viewer to it. setMenuState swaps screens by destroying the current state
 * before initialising the next, and init starts with Menu_MAIN.
 */
package kr.co.zenderex.tilebreaker;

import android.graphics.Canvas;
import android.graphics.Paint;

public class MenuView implements Viewable
{
    MenuState menu_MAIN, menu_OPTION;
    private MenuState menuState;
    private MyGameViewer myGameViewer;
    
    public MenuView()
    {
        myGameViewer = GameInfo.myGameViewer;
        init();
    }

    public void init()
    {
        menu_MAIN = new Menu_MAIN(this, myGameViewer);
        
        setMenuState(menu_MAIN);
        
             
    }

    public void imageLoad()
    {

    }

    public void destroy()
    {
    	
        
    }

    public void run()
    {
    	
        menuState.run();
    }

    public void draw(Canvas canvas, Paint paint)
    {
        menuState.draw(canvas, paint);
    }
    
    public void pointPressed(float px, float py)
    {
        menuState.pointPressed(px, py);
    }

    public void pointReleased(float px, float py)
    {
        menuState.pointReleased(px, py);
    }
    
    public void pointDragged(float px, float py)
    {
        menuState.pointDragged(px, py);
    }

    /**
     * The generic key callback reaches the sub-screen as its back-key handler.
     */
    public void keyPressed()
    {
        menuState.backKeyPressed();
    }

    public void purchaseComplete()
    {
        menuState.purchaseComplete();
    }

    public void purchaseCancel()
    {
        menuState.purchaseCancel();
    }

    /**
     * The old state's destroy runs before the new one's init, so only one state is active; the
     * first call has no predecessor to destroy.
     */
    public void setMenuState(MenuState _menuState)
    {
        if (menuState != null)
        {
            menuState.destroy();    
        }
        menuState = _menuState;
        menuState.init();
    }
}
