package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Achievement and quest list screen. It draws seven scrollable reward rows and handles claim
 * overlays and drag scrolling.
 */
public class Play_ACTION implements PlayState {
	boolean autoScroll, Scrolling;
	long scrollTime;
	private int state;
	int ani_Count;
	float pointPressedY, pointReleasedY, scrollLength;
	float gift_move_down, gift_move_up;
	float gift_move, giftmaxScroll;
	byte scrollDirection;
	private int giftCount;
	
	boolean quest_Suc, video_Reward;
	float[] quest_Per;
	int gift_Num;
	
	private MyGameViewer myGameViewer;
	
	public void draw_ACHIEVE_QUEST(Canvas canvas, Paint myPaint){
		//background Setting
		Utils_Draw.draw_Alpha_Rect(canvas, myPaint, 150);
		Utils_Draw.drawImage(canvas, myPaint, myGameViewer.gift_Box, GameInfo.cx-274, GameInfo.cy-193, 0);
		//title
		Utils_Draw.drawImage(canvas, myPaint, myGameViewer.font_Image[9], GameInfo.cx, GameInfo.cy-169, 1);
		// The clip keeps the list and scroll bar inside the box. The overlays are drawn after
		// restore so they cover the whole screen.
		canvas.save();
		canvas.clipRect(GameInfo.cx-260, GameInfo.cy-123, GameInfo.cx+260, GameInfo.cy+214);
		float startPointY = (GameInfo.cy-119-gift_move_down*giftCount);
		float orgSpace = 110;
		// Row pitch is 110 minus gift_move_up plus gift_move_down. Row i's top is i*space +
		// startPointY + gift_move.
		float space = orgSpace - gift_move_up + gift_move_down;
		String temp_Str = "";
		
		for (int i = 0; i < 7; i++) {
			float start_Point = i*space + startPointY + gift_move;
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[0], GameInfo.cx-253, start_Point, 0);
			// Column 2 holds the row state: 1 means claimable, 2 means finished. Column 0 is the
			// tier index into the per-row reward and count tables, and column 1 is current
			// progress.
			if (GameInfo.achieve_Data[i][2].getDisplayValue() == 2) {
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.font_Image[18], GameInfo.cx+85, start_Point+35, 0);
			}else {
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[5], GameInfo.cx+70, start_Point+15, 0);
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[4], GameInfo.cx+90, start_Point+35, 0);
				Utils_Draw.setColor(myPaint, 255, 255, 255);
				switch (i) {
				case 0:
					temp_Str = "200";
					break;
				case 1:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.play_Reward[(int)GameInfo.achieve_Data[1][0].getDisplayValue()]));
					break;
				case 2:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.defeating_Reward[(int)GameInfo.achieve_Data[2][0].getDisplayValue()]));
					break;
				case 3:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Win_Reward[(int)GameInfo.achieve_Data[3][0].getDisplayValue()]));
					break;
				case 4:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Play_Reward[(int)GameInfo.achieve_Data[4][0].getDisplayValue()]));
					break;
				case 5:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.stage_Clear_Reward[(int)GameInfo.achieve_Data[5][0].getDisplayValue()]));
					break;
				case 6:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.video_Play_Reward[(int)GameInfo.achieve_Data[6][0].getDisplayValue()]));
					break;
				}
				// Reward strings longer than 6 characters drop to size 18 so they fit beside the
				// icon.
				if (temp_Str.length() > 6) {
					Utils_Draw.drawString(canvas, myPaint, temp_Str, GameInfo.cx+160, start_Point+38, 1, 18);
				}else {
					Utils_Draw.drawString(canvas, myPaint, temp_Str, GameInfo.cx+160, start_Point+38, 1, 20);
				}
			}
			// The claimable marker blinks, showing on 13 of every 20 frames of ani_Count.
			if (GameInfo.achieve_Data[i][2].getDisplayValue() == 1 && ani_Count%20 < 13) {
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[1], GameInfo.cx+150, start_Point+7, 1);
			}
			
			String temp_con = "";
			switch (i) {
			case 0:
				// Row 0's hint line is drawn only for the "ko" language.
				if (GameInfo.strLanguage.equals("ko")) {
					Utils_Draw.setColor(myPaint, 175, 100, 60);
					Utils_Draw.drawString(canvas, myPaint, "구글플러스에 로그인 하세요.", GameInfo.cx-230, start_Point+60, 0, 22);
				}
				break;
			case 1:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.play_Count[(int)GameInfo.achieve_Data[1][0].getDisplayValue()]));
				break;
			case 2:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.defeating_Count[(int)GameInfo.achieve_Data[2][0].getDisplayValue()]));
				break;
			case 3:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Win_Count[(int)GameInfo.achieve_Data[3][0].getDisplayValue()]));
				break;
			case 4:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Play_Count[(int)GameInfo.achieve_Data[4][0].getDisplayValue()]));
				break;
			case 5:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.stage_Clear_Count[(int)GameInfo.achieve_Data[5][0].getDisplayValue()]));
				break;
			case 6:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.video_Play_Count[(int)GameInfo.achieve_Data[6][0].getDisplayValue()]));
				break;
			}
			Utils_Draw.setColor(myPaint, 75, 50, 40);
			Utils_Draw.draw_Quest_Str(canvas, myPaint, GameInfo.cx-230, start_Point+20, temp_con, i);
			if (i > 0) {
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[2], GameInfo.cx-230, start_Point+60, 0);
				// Row 0 has no progress bar, so quest_Per is indexed from row 1. The bar width
				// starts at 1 even at 0 percent.
				Utils_Draw.drawClipImage(canvas, myPaint, myGameViewer.quest_Img[3], GameInfo.cx-230, start_Point+60, 1+quest_Per[i-1], 22, 0, 0);
				Utils_Draw.setColor(myPaint, 255, 255, 255);
				switch (i) {
				case 1:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[1][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.play_Count[(int)GameInfo.achieve_Data[1][0].getDisplayValue()]));
					break;
				case 2:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[2][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.defeating_Count[(int)GameInfo.achieve_Data[2][0].getDisplayValue()]));
					break;
				case 3:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[3][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Win_Count[(int)GameInfo.achieve_Data[3][0].getDisplayValue()]));
					break;
				case 4:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[4][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Play_Count[(int)GameInfo.achieve_Data[4][0].getDisplayValue()]));
					break;
				case 5:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[5][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.stage_Clear_Count[(int)GameInfo.achieve_Data[5][0].getDisplayValue()]));
					break;
				case 6:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[6][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.video_Play_Count[(int)GameInfo.achieve_Data[6][0].getDisplayValue()]));
					break;
				}
				Utils_Draw.drawString(canvas, myPaint, temp_Str, GameInfo.cx-110, start_Point+62, 1, 16);
			}
		}
		Utils_Draw.setColor(myPaint, 170, 100, 60);
		// scroll bar position follows the list offset
		Utils_Draw.fillRoundRect(canvas, myPaint, GameInfo.cx+247, GameInfo.cy-119+260*(gift_move/giftmaxScroll), 8, 60, 10, 10);
		canvas.restore();
		if (video_Reward) {
			Utils_Draw.draw_Alpha_Rect(canvas, myPaint, 200);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
			Utils_Draw.setColor(myPaint, 255, 255, 255);
			Utils_Draw.drawString(canvas, myPaint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy-100, 1, 26);
			Utils_Draw.drawString(canvas, myPaint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy-65, 1, 26);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50 - temp_Str.length()*5, GameInfo.cy + 5, 3);
			Utils_Draw.setColor(myPaint, 255, 255, 255);
			switch (gift_Num) {
			case 0:
				temp_Str = "200";
				break;
			case 1:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.play_Reward[(int)GameInfo.achieve_Data[1][0].getDisplayValue()]));
				break;
			case 2:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.defeating_Reward[(int)GameInfo.achieve_Data[2][0].getDisplayValue()]));
				break;
			case 3:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Win_Reward[(int)GameInfo.achieve_Data[3][0].getDisplayValue()]));
				break;
			case 4:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Play_Reward[(int)GameInfo.achieve_Data[4][0].getDisplayValue()]));
				break;
			case 5:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.stage_Clear_Reward[(int)GameInfo.achieve_Data[5][0].getDisplayValue()]));
				break;
			case 6:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.video_Play_Reward[(int)GameInfo.achieve_Data[6][0].getDisplayValue()]));
				break;
			}
			Utils_Draw.drawString(canvas, myPaint, "X "+temp_Str, GameInfo.cx + 50 - temp_Str.length()*5, GameInfo.cy + 5, 3, 30);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy+95, 3);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+95, 3);
		}
		if (GameInfo.coin_REWARD) {
			Utils_Draw.draw_Alpha_Rect(canvas, myPaint, 200);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
			Utils_Draw.setColor(myPaint, 255, 255, 255);
			Utils_Draw.drawString(canvas, myPaint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy-100, 1, 26);
			Utils_Draw.drawString(canvas, myPaint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy-65, 1, 26);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50, GameInfo.cy + 5, 3);
			Utils_Draw.setColor(myPaint, 255, 255, 255);
			Utils_Draw.drawString(canvas, myPaint, "X "+GameInfo.count_REWARD, GameInfo.cx + 50, GameInfo.cy + 5, 3, 40);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy+95, 3);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+95, 3);
		}
	}
	
	/**
	 * Touch handling for the quest screen. An open overlay takes priority, then the close button,
	 * then the list area.
	 */
	void pressedACHIEVE_QUEST(float px, float py){
		// The coin overlay is checked before the video overlay, matching draw order where it is
		// painted last and on top. While either overlay is open, only its button area responds.
		if (GameInfo.coin_REWARD) {
			if(py > GameInfo.cy+65 && py < GameInfo.cy+140 && px > GameInfo.cx-100 && GameInfo.cx+100 > px){
				get_Percent();
				GameInfo.coin_REWARD = false;
				GameInfo.count_REWARD = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}else if (video_Reward) {
			if(py > GameInfo.cy+65 && py < GameInfo.cy+140 && px > GameInfo.cx-100 && GameInfo.cx+100 > px){
				video_Reward = false;
				// Claiming sets the row to 2 first. A row stays at 2 only if its tier has hit the
				// cap. Otherwise the tier advances and the state drops back to 0 for the next
				// goal.
				GameInfo.achieve_Data[gift_Num][2].setValue(2);
				int coin_Set = 0;
				switch (gift_Num) {
				case 0:
					coin_Set = 200;
					break;
				case 1:
					// The reward is read before the tier is advanced, so the player gets the
					// current tier's value. Swapping these lines would pay the next tier instead.
					coin_Set = GameInfo.play_Reward[(int)GameInfo.achieve_Data[1][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 2:
					coin_Set = GameInfo.defeating_Reward[(int)GameInfo.achieve_Data[2][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 3:
					coin_Set = GameInfo.multi_Win_Reward[(int)GameInfo.achieve_Data[3][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 4:
					coin_Set = GameInfo.multi_Play_Reward[(int)GameInfo.achieve_Data[4][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 5:
					coin_Set = GameInfo.stage_Clear_Reward[(int)GameInfo.achieve_Data[5][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					// Row 5 caps its tier at 9 and the other rows cap at 19. The tier indexes that
					// row's reward and count arrays, so a cap must stay within their length. At
					// tier 9, a claim adds 1 to get 10, which clamps back to 9 and leaves the row
					// at 2.
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 9) {
						GameInfo.achieve_Data[gift_Num][0].setValue(9);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 6:
					coin_Set = GameInfo.video_Play_Reward[(int)GameInfo.achieve_Data[6][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				}
				// Progress percentages are recomputed and achievement data saved before coins are
				// added and play data saved.
				get_Percent();
				GameInfo.saveData.save_Achieve_Data();
				GameInfo.medal.addValue(coin_Set, 0);
				GameInfo.saveData.savePlayData();
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}else {
			// The top-right close area leaves this screen by switching to state 5 and stops any
			// auto scroll.
			if (px < GameInfo.cx + 330 && px > GameInfo.cx + 230 && py > GameInfo.cy - 190 && py < GameInfo.cy -125) {
				autoScroll = false;
				quest_Suc = false;
				state = 5;
			}else if (py > GameInfo.cy - 123 && py < GameInfo.cy +220) {
				autoScroll = false;
				scrollTime = System.currentTimeMillis();
				scrollLength = py;
				Scrolling = true;
				
				// This uses the same layout formula as draw_ACHIEVE_QUEST. If one changes, the
				// other must too, or taps will miss their rows.
				float startPointY = (GameInfo.cy-119-gift_move_down*giftCount);
				float space = 110 - gift_move_up + gift_move_down;
				for (int i = 0; i < 7; i++) {
					// Only the first giftCount rows accept taps, and the loop stops at the first
					// row under the finger. A single tap can therefore open at most one claim.
					if (i < giftCount && py > i*space + startPointY + gift_move && py < i*space + startPointY + gift_move + 110) {
						if (px > GameInfo.cx + 75 && px < GameInfo.cx + 220 && GameInfo.achieve_Data[i][2].getDisplayValue() == 1) {
							gift_Num = i;
							video_Reward = true;
							GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
						}
						break;
					}
				}
			}
		}
	}
	
	void draggedACHIEVE_QUEST(float pointDraggedY){
		if(Scrolling){
			// Movements within 3 pixels are treated as no direction (99).
			if(pointPressedY - pointDraggedY < -3) scrollDirection = 0;
			else if(pointPressedY - pointDraggedY > 3) scrollDirection = 1;
			else scrollDirection = 99;
			
			// Dragging moves the list only while neither gift_move_down nor gift_move_up is
			// active.
			if (gift_move_down == 0f && gift_move_up == 0f) {
				gift_move +=  -(pointPressedY - pointDraggedY);
			}
			
			// Keeps gift_move in the range giftmaxScroll to 0, which assumes giftmaxScroll is 0 or
			// negative.
			if(gift_move >= 0){
				gift_move = 0;
			}else if(gift_move <= giftmaxScroll){
				gift_move = giftmaxScroll;
			}
			
			pointPressedY = pointDraggedY;
		}
	}
	
	void releasedACHIEVE_QUEST(float px, float py){
		if(Scrolling){
			Scrolling = false;
			autoScroll = true;
			// Turns the press timestamp into elapsed milliseconds, and the press Y stored in
			// scrollLength into a distance, before auto scroll runs.
			scrollTime = System.currentTimeMillis() - scrollTime;
			scrollLength = Math.abs(pointReleasedY - scrollLength);
		}
	}

}
