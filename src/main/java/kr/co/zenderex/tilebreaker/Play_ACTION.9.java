package kr.co.zenderex.tilebreaker;
import MyFramework.Utils_Draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Play_ACTION implements PlayState {

	private int state;

	public int medal;
	

	boolean bt_SOUND;
	boolean bt_VIBRATION;
	boolean bt_MAINMENU;
	
	boolean result_State;
	int result_Cnt;
	boolean mission_Suc;
	boolean quest_Suc;
	int continue_Max;
	Bitmap reSize_Img;
	
	

	int continue_Delay;
	
	private int before_state;
	

	
	int ani_Count;
	
	private MyGameViewer myGameViewer;

	/**
	 * Runs once when a round ends. Sets the medal, best score, achievement and mission flags and
	 * saves them, then picks state 13 or 5. medal is always reset here and ends as 1 or 4.
	 */
	public void result_Init()
	{	// 모든 결과정보 지정을 끝내고 결과창으로 넘어온다.
		
		long temp_Score = GameInfo.game_Score.getDisplayValue();
		
		medal = 0;
		result_Cnt = 0;
		continue_Delay = 0;
		GameInfo.review_Cnt++;

		if (temp_Score > GameInfo.best_Score.getDisplayValue())
    	{
    		GameInfo.best_Score.setValue(temp_Score);
    	}
		
		GameInfo.threadEvent.setMessage(4, 1);
		
		if (GameInfo.challenge_Score.getDisplayValue() <= temp_Score)
		{
			GameInfo.soundManager.playEffect(GameInfo.SoundName.BEST_SCORE,  false);
			medal = 1;

			GameInfo.challenge_Suc.setValue(1);
			
	    	// Fires only when the next league is a multiple of 10. For example, league 19 gives
	    	// 20, which sends message 3 with value 2.
	    	if ((GameInfo.league.getDisplayValue() + 1) % 10 == 0)
	    	{
				GameInfo.threadEvent.setMessage(3, 
						(int) (GameInfo.league.getDisplayValue() + 1) / 10 );
	    	}

			reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[0], 2.0f, 2.0f);
		}
		else 
		{

			medal = 4;
			reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[1], 2.0f, 2.0f);
			GameInfo.soundManager.playEffect(GameInfo.SoundName.RESULT,  false);
		}

		// 점수 구간별 업적 전달
    	if (temp_Score >= (500 * 2))
    		GameInfo.threadEvent.setMessage(3, 19);
    	else if (temp_Score >= (250 * 2))
    		GameInfo.threadEvent.setMessage(3, 18);
    	else if (temp_Score >= (150 * 2))
    		GameInfo.threadEvent.setMessage(3, 17);
    	else if (temp_Score >= (50 * 2))
    		GameInfo.threadEvent.setMessage(3, 16);

		if (GameInfo.continue_Item.getDisplayValue() > continue_Max)
		{
			result_State = true;
		}
		if (GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0].getDisplayValue()] <=
				GameInfo.achieve_Data[2][1].getDisplayValue())
		{
			GameInfo.achieve_Data[2][2].setValue(1);
		}
		
		// The flag is set only while it is still 0, so any other stored value is kept.
		if (500 <= GameInfo.mission_Data[1][1].getDisplayValue() && GameInfo.mission_Data[1][2].getDisplayValue() == 0)
		{
			GameInfo.mission_Data[1][2].setValue(1);
		}


		// Saves run after every flag above is set, so the stored data includes them.
		GameInfo.saveData.save_Mission_Data();
		GameInfo.saveData.save_Achieve_Data();
	
		
		GameInfo.saveData.savePlayData(); 

		ani_Count = 0;
		quest_Suc = false;
		mission_Suc = false;

		// A flag counts only when it equals exactly 1. Only the first 7 achievement rows and 8
		// mission rows are checked.
		for (int i = 0; i < 7; i++)
    	{
    		if (GameInfo.achieve_Data[i][2].getDisplayValue() == 1)
    		{
    			quest_Suc = true;
    			break;
    		}
    	}
    	
    	for (int i = 0; i < 8; i++)
    	{
    		if (GameInfo.mission_Data[i][2].getDisplayValue() == 1)
    		{
    			mission_Suc = true;
    			break;
    		}
    	}
    		
		// 이어하기 화면 여부 결정
    	if (result_State && GameInfo.game_Score.getDisplayValue() >= GameInfo.best_Score.getDisplayValue())
		{
			state = 13;
		}
		else 
		{
			state = 5;
		}
		
		
	}

	// 환경설정
	public void draw_Option(Canvas canvas, Paint paint)
	{
		Utils_Draw.drawImage(canvas, paint, myGameViewer.pop_Box, GameInfo.cx + 40, GameInfo.cy - 185, 0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[2], GameInfo.cx + 215, GameInfo.cy - 160, 1);
		
	    if (bt_SOUND)
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 60, GameInfo.cy - 105, 0);
	    }
	    else 
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 60, GameInfo.cy - 105, 0);
	    }
	    Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[4], GameInfo.cx + 85, GameInfo.cy - 80, 0);
	    
		if (GameInfo.sound_Vol == 5)
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[0], GameInfo.cx + 260, GameInfo.cy - 85, 0);
		}
		else 
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[1], GameInfo.cx + 260, GameInfo.cy - 85, 0);
		}
	    if (bt_VIBRATION)
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 60, GameInfo.cy - 15, 0);
	    }
	    else 
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 60, GameInfo.cy - 15, 0);
	    }
	    Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[5], GameInfo.cx + 85, GameInfo.cy + 10, 0);
		if (GameInfo.vibe == 0)
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[2], GameInfo.cx + 260, GameInfo.cy + 5, 0);
		}
		else 
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[3], GameInfo.cx + 260, GameInfo.cy + 6, 0);
		}
	    
	    
	    if (bt_MAINMENU)
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 60, GameInfo.cy + 75, 0);
	    }
	    else 
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 60, GameInfo.cy + 75, 0);
	    }
	    Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[6], GameInfo.cx + 85, GameInfo.cy + 100, 0);
	    Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[6], GameInfo.cx + 265, GameInfo.cy + 95, 0);

	}
	    
	    /**
	     * For the three buttons, a press only arms a flag and plays a click. releasedOPTION acts
	     * only if the release lands in the same band, so dragging off cancels.
	     */
	    void pressedOPTION(float px, float py)
	    {
	    
	    	if (px > GameInfo.cx + 60 && px < GameInfo.cx + 350)
	    	{	
		    	
	    		if (py > GameInfo.cy - 105 && py < GameInfo.cy - 25)		// SOUND 버튼
		    	{
					bt_SOUND = true;
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON,  false);
		    	}
		    	else if (py > GameInfo.cy - 15 && py < GameInfo.cy + 65)		// 바이브 버튼
		    	{
		    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON,  false);
		    		bt_VIBRATION = true;
		    	}
		    	else if (py > GameInfo.cy + 75 && py < GameInfo.cy + 155)		// 종료 버튼
		    	{
		    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON,  false);
		    		bt_MAINMENU = true;
		    	}
		    
	    	}
	    	// The close button acts on press, not release, and returns to the state saved in
	    	// before_state.
	    	if (px > GameInfo.cx + 330)
	    	{
	    		if (py > GameInfo.cy - 190 && py < GameInfo.cy - 125)		// 환경설정 종료 버튼
		    	{
		    		GameInfo.more_Page = false;
		    		GameInfo.pause_St = false;
		    		
		    		state = before_state;
		    	}
	    	}
	    	
	    }
	    
	    void releasedOPTION(float px, float py)
	    {
	    	
	    	if (px > GameInfo.cx + 60 && px < GameInfo.cx + 350)
	    	{	
	    		if (py > GameInfo.cy - 105 && py < GameInfo.cy - 25 && bt_SOUND)		// SOUND 버튼
	    		{
		    		// Volume toggles between 1 and 5, and any value other than 1 becomes 5.
		    		// draw_Option shows option_Img[0] only at 5.
		    		if (GameInfo.sound_Vol == 1)
					{
						GameInfo.sound_Vol = 5;
						GameInfo.soundManager.setSoundVolume(GameInfo.sound_Vol);
					}
					else 
					{
						GameInfo.sound_Vol = 1;
						GameInfo.soundManager.setSoundVolume(GameInfo.sound_Vol);
					}
	    		}
		    	else if (py > GameInfo.cy - 15 && py < GameInfo.cy + 65 && bt_VIBRATION)		// 바이브 버튼
		    	{
					if (GameInfo.vibe == 0)
					{
						GameInfo.vibe = 1;
					}
					else 
					{
						GameInfo.vibe = 0;
						GameInfo.vibratorManager.playVibrator(GameInfo.vibe, 100);
					}
		    		
		    	}
	  
		    	else if (py > GameInfo.cy + 75 && py < GameInfo.cy + 155 && bt_MAINMENU)		// 종료 버튼
		    	{
		    		// The intro BGM is loaded and started looping before the view switches to the
		    		// menu.
		    		GameInfo.more_Page = false;
		    		GameInfo.return_State = 0;
		    		
		    		GameInfo.soundManager.loadBGM("sound/intro.ogg");
		    		GameInfo.soundManager.playBGM(true);
		    		
					myGameViewer.setViewerState(new MenuView());
		    	}
		    		
		    
	    	}
	    	
	    	// Cleared on every release, wherever it lands, so a stale press never fires later.
	    	bt_SOUND = false;
	    	bt_VIBRATION = false; 
	    	bt_MAINMENU = false;
	    	
			
	    }

	// Facebook share
	public void draw_FACEBOOK_SHARE(Canvas canvas, Paint paint)
	{
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
    	
		Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.exit_Img, GameInfo.cx + 230, GameInfo.cy - 165, 0);
		
		Utils_Draw.setColor(paint, 255, 255, 255);
		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[16], GameInfo.cx, GameInfo.cy - 100, 1, 26);
		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[17], GameInfo.cx, GameInfo.cy - 50, 1, 26);
		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[24], GameInfo.cx, GameInfo.cy, 1, 26);
 
		// A token of 0 shows the login image; any other value shows the share button.
		if (GameInfo.faceBook_Token == 0)
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.faceBook_Img[1], GameInfo.cx, GameInfo.cy + 90, 3);
    	}
		else 
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx, GameInfo.cy + 90, 3);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.k_Font_Img[8], GameInfo.cx, GameInfo.cy + 90, 3);
		}
    	
	}

	public void pressedFACEBOOK_SHARE(float px, float py)
	{
		// The hit box is cx±100 and cy+65 to cy+140, centred on the button drawn at cy+90.
		if (py > GameInfo.cy + 65 && py < GameInfo.cy + 140)
		{
			if (px > GameInfo.cx - 100 && GameInfo.cx + 100 > px)
			{
				// With no token, message 7 is sent and the popup stays open. Otherwise message 35
				// is sent and the popup closes to state 5.
				if (GameInfo.faceBook_Token == 0)
				{
					GameInfo.threadEvent.setMessage(7, 1);
				}
				else 
				{
					GameInfo.threadEvent.setMessage(35, 1);
					state = 5;
				}
			}
		}
		else if (py > GameInfo.cy - 170 && py < GameInfo.cy - 65)
		{
			if (px > GameInfo.cx + 220 && GameInfo.cx + 290 > px)
			{
				state = 5;
			}
		}
	}
	
}
