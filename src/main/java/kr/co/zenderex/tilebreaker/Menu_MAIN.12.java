package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;
import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.ArrayList;

/**
 * Draws the menu popups (option, Google, gift, more, exit) and handles their touches. Each popup
 * closes by setting menu_State to 7.
 */
public class Menu_MAIN implements MenuState {
//입출력
	private float pointDraggedY, pointPressedY, pointReleasedY;
	
//전체
	int menu_State;
	
	///////
	//MORE
	///////
	 private MyGameViewer myGameViewer;
	
	
  //////
  //GIFT
  //////
	  private ArrayList<GiftList> list_gift;
	  
	boolean autoScroll, Scrolling;
	float giftmaxScroll;
	float scrollLength;	
	long scrollTime;

	private int giftCount;
	
	int gift_Num;
	float gift_move = 0,  gift_move_up = 0, gift_move_down = 0;
	int ani_Count;
	

	byte scrollDirection;
		
  //////////////////////////////////////////////////////////////////////////////////
  
	///////
	//Exit
	///////
	boolean bt_EXIT;
	
	///////
	//OPTION
	///////
  	boolean bt_SOUND, bt_VIBRATION, bt_TUTORIAL, bt_LEADERBOARDS, bt_ACHIEVEMENTS;
  	int terms_Cnt, privacy_Cnt;
  	private int terms_Count, privacy_Count;
  	float terms_move, terms_before_move, terms_move_up, terms_move_down;
  	float privacy_move, privacy_before_move, privacy_move_up, privacy_move_down;
  	float terms_maxScroll, privacy_maxScroll;


  	/* PRESSED CLICK LISTENER */
  	void pressedGOOGLE(float px, float py){
  		if(px > GameInfo.cx+60 && px < GameInfo.cx+350){
			//LEADERBOARDS
			if(py > GameInfo.cy-105 && py < GameInfo.cy-25){
	    		bt_LEADERBOARDS = true;
	    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
			//ACHIEVEMENTS
			else if(py > GameInfo.cy-15 && py < GameInfo.cy+65){
	    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
	    		bt_ACHIEVEMENTS = true;
			}
			//G+ Sign
			else if(py > GameInfo.cy+75 && py < GameInfo.cy+155){
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				// The sign message depends on the current sign state. bAppRunned records the
				// choice and is saved straight after.
				if ( !GameInfo.mainActivity.get_Sign_State()) {
					GameInfo.threadEvent.setMessage(1,1);
					GameInfo.bAppRunned = 1;
				} else { 
					GameInfo.threadEvent.setMessage(1,2);
					GameInfo.bAppRunned = 0;
				}
				GameInfo.saveData.savePlayData();
			}
		}
		// CLOSE BUTTON
		if(px > GameInfo.cx+330 && py > GameInfo.cy-190 && py < GameInfo.cy-125){
			GameInfo.more_Page = false;
			menu_State = 7;
		}
  	}
  	
  	
  	/* RELEASED CLICK LISTENER */ 
  	void releasedGOOGLE(float px, float py) {
  		if(px > GameInfo.cx+60 && px < GameInfo.cx+350){			
			// The action fires only if the press armed the same button and the release is still
			// inside it. Moving off the button cancels it.
			if(py > GameInfo.cy-105 && py < GameInfo.cy-25 && bt_LEADERBOARDS){
	    		GameInfo.threadEvent.setMessage(6, 1);
			}else if(py > GameInfo.cy-15 && py < GameInfo.cy+65 && bt_ACHIEVEMENTS){
	    		GameInfo.threadEvent.setMessage(5, 1);
			}
		}
		// Every release disarms both buttons, whether or not an action fired.
		bt_ACHIEVEMENTS = bt_LEADERBOARDS = false;
  	}
  	
  	
    /* MENU - OPTION DRAWING */
    public void draw_Option(Canvas canvas, Paint paint) {
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.pop_Box, GameInfo.cx+40, GameInfo.cy-185,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[2], GameInfo.cx+215, GameInfo.cy-160,1);
	//SOUND
	    if(bt_SOUND) Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx+60, GameInfo.cy-105,0);
	    else	     Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx+60, GameInfo.cy-105,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[4], GameInfo.cx+85, GameInfo.cy-80,0);
		if(GameInfo.sound_Vol == 5)  Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[0], GameInfo.cx+260, GameInfo.cy-85,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[1], GameInfo.cx+260, GameInfo.cy-85,0);
	//VIBRATION
		if(bt_VIBRATION) Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx+60, GameInfo.cy-15,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx+60, GameInfo.cy-15,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[5], GameInfo.cx+85, GameInfo.cy+10,0);
		if(GameInfo.vibe == 0) Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[2], GameInfo.cx+260, GameInfo.cy+5,0);
		else  Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[3], GameInfo.cx+260, GameInfo.cy+6,0);
	//TUTORIAL
		if(bt_TUTORIAL) Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx+60, GameInfo.cy+75,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx+60, GameInfo.cy+75,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[3], GameInfo.cx+85, GameInfo.cy+100,0); 
		if(GameInfo.tutorial == 0)  Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[5], GameInfo.cx+260, GameInfo.cy+95,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[4], GameInfo.cx+260, GameInfo.cy+95,0);
	//TERMS    
		Utils_Draw.drawImage(canvas, paint, myGameViewer.terms_Img[2], GameInfo.cx+180, GameInfo.cy+190,0);
    }
    
  /* OPTION PRESSED CLICK LISTENER */
  	void pressedOPTION(float px, float py){
		if(px > GameInfo.cx+60 && px < GameInfo.cx+350){
			//SOUND
			if(py > GameInfo.cy-105 && py < GameInfo.cy-25){
	    		bt_SOUND = true;
	    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
			//VIBRATION
			else if(py > GameInfo.cy-15 && py < GameInfo.cy+65){
	    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
	    		bt_VIBRATION = true;
			}
			//TUTORIAL
			else if(py > GameInfo.cy+75 && py < GameInfo.cy+155){
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				bt_TUTORIAL = true;
			}
		}
		// CLOSE BUTTON
		if(px > GameInfo.cx+330 && py > GameInfo.cy-190 && py < GameInfo.cy-125){
			GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			GameInfo.more_Page = false;
			menu_State = 7;
		}
    	//TERMS
		if(px > GameInfo.cx+180 && py > GameInfo.cy+190){
			GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			// Clears all scroll offsets, so the terms page always opens at the top.
			terms_Cnt = privacy_Cnt = 0;
			terms_move = terms_before_move = terms_move_up = terms_move_down = 0;
			privacy_move = privacy_before_move = privacy_move_up = privacy_move_down = 0;
			// The document lengths, and so the scroll limits, depend on the country code.
			if(GameInfo.strCountry.equals("KR")){ 
				terms_Count = 373;
				// KR gives -15*(373-20) = -5295 and privacy -15*(209-19) = -2850. Other countries
				// give -15*1259 = -18885 and -15*328 = -4920.
				terms_maxScroll = -15*(terms_Count-20);
				privacy_Count = 209;
				privacy_maxScroll = -15*(privacy_Count-19);
			}else{ 
				terms_Count = 1279;
				terms_maxScroll = -15*(terms_Count-20);
				privacy_Count = 347;
				privacy_maxScroll = -15*(privacy_Count-19);
			}
			// 읽어온다.
			GameInfo.threadEvent.setMessage(26,1);
			
			GameInfo.more_Page = false;
			menu_State = 17;
		}
  	}
  
  	void releasedOPTION(float px, float py){
		if(px > GameInfo.cx+60 && px < GameInfo.cx+350){
			//SOUND
			if(py > GameInfo.cy-105 && py < GameInfo.cy-25 && bt_SOUND){
				// Sound toggles between 1 and 5; any value other than 1 goes to 1. draw_Option
				// shows the "on" image only for 5.
				if(GameInfo.sound_Vol == 1){
					GameInfo.sound_Vol = 5;
					GameInfo.soundManager.setSoundVolume(GameInfo.sound_Vol);
				}else{
					GameInfo.sound_Vol = 1;
					GameInfo.soundManager.setSoundVolume(GameInfo.sound_Vol);
				}
			}
			//VIBRATION
			else if(py > GameInfo.cy-15 && py < GameInfo.cy+65 && bt_VIBRATION){
				if(GameInfo.vibe == 0) GameInfo.vibe = 1;
				else { 
					GameInfo.vibe = 0;
					GameInfo.vibratorManager.playVibrator(GameInfo.vibe,100L);
				}	
			}
			//TUTORIAL
			else if(py > GameInfo.cy+75 && py < GameInfo.cy+155 && bt_TUTORIAL){
				// Tutorial toggles between 0 and 2; any nonzero value goes to 0.
				GameInfo.tutorial = (byte) (GameInfo.tutorial == 0 ? 2 : 0);
			}
		}
		// Every release disarms all three toggles.
		bt_SOUND = bt_VIBRATION = bt_TUTORIAL = false;
  	}
  	
  	
    /* MENU - GIFT DRAWING */
	public void draw_GIFT(Canvas canvas, Paint paint){
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.gift_Box, GameInfo.cx-274, GameInfo.cy-193,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[0], GameInfo.cx, GameInfo.cy-169,1);
		Utils_Draw.setColor(paint, 165, 95, 65);
    	Utils_Draw.fillRect(canvas, paint, GameInfo.cx-259, GameInfo.cy+161, 520, 54);
    	
    	if(giftCount > 0){
    		// The clip limits the rows to the list area. The matching restore must come before the
    		// bottom button is drawn.
    		canvas.save();
    		canvas.clipRect(GameInfo.cx - 260, GameInfo.cy - 123, GameInfo.cx + 260, GameInfo.cy + 162);
    		// The start point shifts up by gift_move_down per gift, and the spacing grows or
    		// shrinks from 78 by the animation offsets.
    		float startPointY = GameInfo.cy - 119 - gift_move_down*giftCount;
    		float orgSpace = 78.0F;
    		float space = orgSpace - gift_move_up + gift_move_down;
    		
    		// Visible rows start at index -(gift_move/78) and run for at most 20 rows, capped at
    		// giftCount. For example, gift_move = -390 starts at row 5 and stops at min(25,
    		// giftCount).
    		for (int i = (int) -(gift_move/orgSpace); i < ((-(gift_move/orgSpace) + 20 < giftCount) ? -(gift_move/orgSpace) + 20 : giftCount); i++){
    			float start_Point = startPointY + i*space + gift_move;
    			Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[7], GameInfo.cx - 253, start_Point,0);
    			if (list_gift.get(i).giftNum == 1)
    				Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[10], GameInfo.cx - 237, start_Point + 6, 0);
    			// For these languages the count goes between game_Str[8] and game_Str[9]; for the
    			// rest it goes before both.
    			if(GameInfo.strLanguage.equals("ko") || GameInfo.strLanguage.equals("ja") || GameInfo.strLanguage.equals("de") || GameInfo.strLanguage.equals("es"))
    				Utils_Draw.drawString_row2(canvas, paint, GameInfo.game_Str[8]+list_gift.get(i).giftCount+GameInfo.game_Str[9], GameInfo.cx-150, start_Point+20, 240, 20, 0, 0, 0, 0, 255, 20);
    			else
    				Utils_Draw.drawString_row2(canvas, paint, list_gift.get(i).giftCount+GameInfo.game_Str[8]+GameInfo.game_Str[9], GameInfo.cx-150, start_Point+20, 240, 20, 0, 0, 0, 0, 255, 20);
    			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[5], GameInfo.cx+175, start_Point+16,1);
    			Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[13], GameInfo.cx+175, start_Point+25,1);
    		}
    		// Scroll bar
    		if (giftCount > 3 ){
    			
    			Utils_Draw.setColor(paint, 170, 100, 60);
    			// Both gift_move and giftmaxScroll are zero or negative, so the ratio runs from 0
    			// to 1 and the bar travels 217 px down from cy-119. Half of giftmaxScroll puts the
    			// bar at cy-119+108.5.
    			Utils_Draw.fillRoundRect(canvas, paint, GameInfo.cx+243, GameInfo.cy-119 + 217 * (gift_move/giftmaxScroll), 10, 60, 10, 10);
    		} 
    		canvas.restore();
    		Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[7], GameInfo.cx, GameInfo.cy+165,1);
    		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[23], GameInfo.cx, GameInfo.cy+178,1);
    		
    	} else { // no gift
    		Utils_Draw.setColor(paint, 0xFF, 0xFF, 0xFF);
    		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[3], GameInfo.cx, GameInfo.cy, 5, 26);
    		Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[7], GameInfo.cx, GameInfo.cy+165,1);
    		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+178,1);
    		
    	}
	}
	

	void pressedGIFT(float px, float py){
		if(px < GameInfo.cx+330 && px > GameInfo.cx+230 && py > GameInfo.cy-190 && py < GameInfo.cy-125){
			autoScroll = false;
			GameInfo.threadEvent.setMessage(2,1);
			menu_State = 7;
		}	
		
		if(giftCount > 0){
			// The bottom centre button goes to state 4. It is tested before the list area, which
			// ends at cy+160.
			if(px > GameInfo.cx-70 && px < GameInfo.cx+70 && py > GameInfo.cy+160){
				ani_Count = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				menu_State = 4;
			} else if(py > GameInfo.cy-123 && py < GameInfo.cy+160){
				autoScroll = false;
				scrollTime = System.currentTimeMillis();
				scrollLength = py;
				Scrolling = true;
				
				float startPointY = GameInfo.cy - 119 - gift_move_down*giftCount;
	    		float space = 78.0F - gift_move_up + gift_move_down;
	    		
	    		// Uses the same visible index range as draw_GIFT, so a tap is tested only against
	    		// rows that can be on screen.
	    		for (int i = (int) -(gift_move/78.0F); i < ((-(gift_move/78.0F) + 20 < giftCount) ? -(gift_move/78.0F)+20 : giftCount); i++){
	    			
	    			if (i < giftCount && py > startPointY + i * space + gift_move && py < startPointY + i * space + gift_move + 78.0F){
	    				if(px > GameInfo.cx+125 && px < GameInfo.cx+220){
	    					ani_Count = 0;
	    					gift_Num = i;
	    					menu_State = 5;
	    					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
	    				}
	    				// The first row whose band holds py ends the search, even when the tap is
	    				// outside the button column.
	    				break;
	    			}
	    		}
			}
		} else {
			if(px > GameInfo.cx-70 && px < GameInfo.cx+70 && py > GameInfo.cy+160){
				ani_Count = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				autoScroll = false;
				GameInfo.threadEvent.setMessage(2,1);
				menu_State = 7;
			}
		}
	}
	
	
	void draggedGIFT(){
		if(Scrolling){
			// Dead zone of 3 px. 0 means the finger moved down, 1 means up, and 99 means no clear
			// direction.
			if(pointPressedY - pointDraggedY < -3.0F) scrollDirection = 0;
			else if(pointPressedY - pointDraggedY > 3.0F) scrollDirection = 1;
			else scrollDirection = 99;
			
			// Dragging moves the list only while both animation offsets are zero.
			if (gift_move_down == 0 && gift_move_up == 0) gift_move += -(pointPressedY - pointDraggedY);
			
			// Keeps gift_move between giftmaxScroll and 0, so the list can't be pulled past either
			// end.
			if (gift_move >= 0) gift_move = 0;
			else if (gift_move <= giftmaxScroll) gift_move = giftmaxScroll;
			
			// Resets the reference point, so each drag event adds only the movement since the
			// previous event.
			pointPressedY = pointDraggedY;
		}
	}
	void releasedGIFT(float px, float py){
		if(Scrolling){
			Scrolling = false;
			autoScroll = true;
			// On release these fields change meaning. scrollTime goes from the press timestamp to
			// elapsed milliseconds, and scrollLength goes from the press Y to the absolute
			// distance moved.
			scrollTime = System.currentTimeMillis()-scrollTime;
			scrollLength = Math.abs(pointReleasedY - scrollLength);
		}
	}
	
    /* MENU - MORE DRAWING */
	public void draw_MORE(Canvas canvas, Paint paint){
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[0], GameInfo.cx, GameInfo.cy, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[1], GameInfo.cx-200, GameInfo.cy-155, 1);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[2], GameInfo.cx+200, GameInfo.cy-155, 1);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[3], GameInfo.cx-200, GameInfo.cy+30, 1);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[4], GameInfo.cx+200, GameInfo.cy+30, 1);
	}
	
    void pressedMORE(float px, float py){
		// Above cy-170, taps between cx+180 and cx+320 send message 22, and taps further right
		// close the page.
		if(py < GameInfo.cy-170){
			if(px > GameInfo.cx + 180 && px < GameInfo.cx+320){
				GameInfo.threadEvent.setMessage(22,0);
			} else if( px > GameInfo.cx + 320)
				menu_State = 7;
			}
		else if(GameInfo.cy-155 < py && GameInfo.cy+25 > py){
			// The left or right half picks the URL of the image drawn at cx-200 or cx+200 in that
			// row.
			if(GameInfo.cx > px ) GameInfo.s_MORE_URL = GameInfo.imgURL[0];
			else				 GameInfo.s_MORE_URL = GameInfo.imgURL[1];
			GameInfo.threadEvent.setMessage(21,1);
		}else if(GameInfo.cy+25 < py && GameInfo.cy+230 > py){
			if(GameInfo.cx > px ) GameInfo.s_MORE_URL = GameInfo.imgURL[2];
			else				 GameInfo.s_MORE_URL = GameInfo.imgURL[3];
			GameInfo.threadEvent.setMessage(21,1);
		}
	}
    
    
    /* MENU - EXIT DRAWING */
    public void draw_Exit(Canvas canvas, Paint paint){
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.pop_Box, GameInfo.cx+45, GameInfo.cy-185,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[1], GameInfo.cx+220, GameInfo.cy-160,1);
		Utils_Draw.setColor(paint, 0xFF, 0xFF, 0xFF);
		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[4], GameInfo.cx+222, GameInfo.cy-20,1,26);

		if(bt_EXIT) Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[2], GameInfo.cx+115, GameInfo.cy+80,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx+115, GameInfo.cy+80,0);
		
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx+215, GameInfo.cy+113,3);
    }
    
    /* EXIT Pressed CLICK LISTENER */
    void pressedEXIT(float px, float py){
    	if(px > GameInfo.cx +330 && py > GameInfo.cy -190 && py < GameInfo.cy -125){
			GameInfo.more_Page = false;
			menu_State = 7;
    	} else if(px > GameInfo.cx+110 && px < GameInfo.cx+300 && py > GameInfo.cy+80 && py < GameInfo.cy+145) 
    		bt_EXIT = true;
    }
    /* EXIT Released CLICK LISTENER */
    void releasedEXIT(float px, float py){
    	// The app is shut down first, then the activity is finished, and the process is killed
    	// last.
    	if(px > GameInfo.cx+110 && px < GameInfo.cx+300 && py > GameInfo.cy+80 && py < GameInfo.cy+145 && bt_EXIT) {
        	GameInfo.mainActivity.destroy_App();
        	GameInfo.mainActivity.finish();
			android.os.Process.killProcess(android.os.Process.myPid());
    	}
    	bt_EXIT = false;
	}
    
    
}
