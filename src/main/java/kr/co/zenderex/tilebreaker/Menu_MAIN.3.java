package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Quest screen of the main menu. It draws seven quest entries in a clipped scrolling list with
 * reward popups over them, and handles taps and drags on it.
 */
public class Menu_MAIN implements MenuState {

	private MyGameViewer myGameViewer;

	int ani_Count;

	int menu_State;

	// 퀘스트
	float[] quest_Per;
	
	private int giftCount;
	/**
	 * List scroll offset. It is kept between giftmaxScroll and 0, so giftmaxScroll is zero or
	 * negative.
	 */
	float gift_move;
	float giftmaxScroll;
	float gift_move_up;
	float gift_move_down;
	private float pointPressedY;
	private float pointDraggedY;
	
	/**
	 * 0 after a downward drag, 1 after an upward one, 99 when the last move was 3 px or less.
	 */
	byte scrollDirection;
	boolean Scrolling;	
	boolean autoScroll;
	long scrollTime;
	float scrollLength;

	/**
	 * Entry whose reward popup is open while video_Reward is true.
	 */
	int gift_Num;
	boolean video_Reward;

	public void draw_ACHIEVE_QUEST(Canvas canvas, Paint paint) {

		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw
				.drawImage(canvas, paint, myGameViewer.gift_Box,
						GameInfo.cx - 274, GameInfo.cy - 193, 0);
		
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[9], GameInfo.cx,
				GameInfo.cy - 169, 1);
		// The clip keeps scrolled rows inside the panel. It is restored before the popups so they
		// are not cut off.
		canvas.save();
		canvas.clipRect(GameInfo.cx - 260, GameInfo.cy - 123, GameInfo.cx + 260,
				GameInfo.cy + 214);
		// Row layout. pressedACHIEVE_QUEST repeats this formula for hit testing, so both must
		// change together.
		float startPointY = GameInfo.cy - 119 - gift_move_down * giftCount;
		float orgSpace = 110;
		float space = orgSpace - gift_move_up + gift_move_down;
		
		String temp_Str = "";
		String temp_con = "";
		for (int i = 0; i < 7; i++) {
			
			float start_Point = (startPointY + (i * space))+gift_move;

			Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[0],
					GameInfo.cx - 253, start_Point, 0);

			// Column 2 holds the entry state: 1 means ready to claim, 2 means claimed with no
			// further tier, and other values mean still in progress. Column 0 is the tier index
			// into the reward and count tables, and column 1 is the current progress.
			if (GameInfo.achieve_Data[i][2].getDisplayValue() == 2) {

				Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[18],
						GameInfo.cx + 85, start_Point+35, 0);

			} else {

				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[5],
						GameInfo.cx + 70, start_Point+15, 0);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[4],
						GameInfo.cx + 90, start_Point+35, 0);

				Utils_Draw.setColor(paint, 255, 255, 255);
				// Entry 0 always pays a fixed 200. The others read their reward at the current
				// tier.
				switch (i) {
				case 0:
					temp_Str = "200";
					break;
				case 1:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.play_Reward[(int) GameInfo.achieve_Data[1][0]
									.getDisplayValue()]);
					break;
				case 2:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.defeating_Reward[(int) GameInfo.achieve_Data[2][0]
									.getDisplayValue()]);
					break;
				case 3:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.multi_Win_Reward[(int) GameInfo.achieve_Data[3][0]
									.getDisplayValue()]);
					break;
				case 4:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.multi_Play_Reward[(int) GameInfo.achieve_Data[4][0]
									.getDisplayValue()]);
					break;
				case 5:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.stage_Clear_Reward[(int) GameInfo.achieve_Data[5][0]
									.getDisplayValue()]);
					break;
				case 6:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.video_Play_Reward[(int) GameInfo.achieve_Data[6][0]
									.getDisplayValue()]);
					break;
				}
				// Reward strings longer than six characters use size 18 instead of 20 so they fit
				// the same spot.
				if(temp_Str.length()>6){
					Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx + 160,
							start_Point+38, 1, 18);	
				}else{
					Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx + 160,
							start_Point+38, 1, 20);
				}
				
			}

			if (GameInfo.achieve_Data[i][2].getDisplayValue() == 1) {
				// Blinks by showing for 13 of every 20 values of ani_Count.
				if (ani_Count % 20 < 13) {
					Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[1],
							GameInfo.cx + 150, start_Point+7, 1);
				}
			}

			// Entry 0 has no count target, so temp_con stays empty for it. Its hint text is only
			// drawn in Korean.
			switch (i) {
			case 0:
				if (GameInfo.strLanguage.equals("ko")) {
					Utils_Draw.setColor(paint, 175, 100, 60);
					Utils_Draw.drawString(canvas, paint, "구글플러스에 로그인 하세요.", 
							GameInfo.cx - 230, start_Point+60,
							0, 22);
				}
				break;

			case 1:
				
				temp_con = Utils_Draw.get_Number_Com(""
						+ GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0]
								.getDisplayValue()]);
				break;
			case 2:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0]
										.getDisplayValue()]);
				break;
			case 3:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0]
										.getDisplayValue()]);
				break;
			case 4:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0]
										.getDisplayValue()]);
				break;
			case 5:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0]
										.getDisplayValue()]);
				break;
			case 6:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0]
										.getDisplayValue()]);
				break;
			}
			Utils_Draw.setColor(paint, 75, 50, 40);
			Utils_Draw.draw_Quest_Str(canvas, paint, GameInfo.cx - 230,
					start_Point+20, temp_con, i);

			// Entry 0 has no progress bar. Entries 1 to 6 use quest_Per[0] to quest_Per[5], and
			// the clip width 1 + quest_Per keeps the bar at least 1 wide.
			if (i > 0) {

				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[2],
						GameInfo.cx - 230, start_Point+60, 0);
				Utils_Draw.drawClipImage(canvas, paint,
						myGameViewer.quest_Img[3], GameInfo.cx - 230,
						start_Point+60, 1 + quest_Per[i - 1], (22), 0, 0);

				Utils_Draw.setColor(paint, 255, 255, 255);

				switch (i) {
				case 1:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[1][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw.get_Number_Com(""
									+ GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0]
											.getDisplayValue()]);
					break;
				case 2:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[2][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw.get_Number_Com(""
									+ GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0]
											.getDisplayValue()]);
					break;
				case 3:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[3][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw
									.get_Number_Com(""
											+ GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0]
													.getDisplayValue()]);
					break;
				case 4:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[4][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw
									.get_Number_Com(""
											+ GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0]
													.getDisplayValue()]);
					break;
				case 5:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[5][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw
									.get_Number_Com(""
											+ GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0]
													.getDisplayValue()]);
					break;
				case 6:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[6][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw
									.get_Number_Com(""
											+ GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0]
													.getDisplayValue()]);
					break;
				}
				Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx - 110,
						start_Point+62, 1, 16);

			}

		}
		Utils_Draw.setColor(paint, 170,100,60);
		// Scrollbar thumb. gift_move/giftmaxScroll runs from 0 at the top to 1 at the bottom over
		// 260 px, so a list scrolled halfway puts the thumb 130 px down.
		Utils_Draw.fillRoundRect(canvas, paint, GameInfo.cx +247, GameInfo.cy -119 + (260*(gift_move/giftmaxScroll)), 8, 60, 10, 10);
		canvas.restore();

		// Popups are drawn after the list so they cover it.
		if (video_Reward) {

			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx,
					GameInfo.cy, 3);
			Utils_Draw.setColor(paint, 255, 255, 255);

			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0],
					GameInfo.cx, GameInfo.cy - 100, 1,
					26);

			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1],
					GameInfo.cx, GameInfo.cy - 65, 1,
					26);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0],
					GameInfo.cx - 50 - (temp_Str.length() * 5), GameInfo.cy + 5,
					3);

			Utils_Draw.setColor(paint, 255, 255, 255);
			switch (gift_Num) {
			case 0:
				temp_Str = "200";
				break;
			case 1:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.play_Reward[(int) GameInfo.achieve_Data[1][0]
								.getDisplayValue()]);
				break;
			case 2:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.defeating_Reward[(int) GameInfo.achieve_Data[2][0]
								.getDisplayValue()]);
				break;
			case 3:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.multi_Win_Reward[(int) GameInfo.achieve_Data[3][0]
								.getDisplayValue()]);
				break;
			case 4:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.multi_Play_Reward[(int) GameInfo.achieve_Data[4][0]
								.getDisplayValue()]);
				break;
			case 5:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.stage_Clear_Reward[(int) GameInfo.achieve_Data[5][0]
								.getDisplayValue()]);
				break;
			case 6:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.video_Play_Reward[(int) GameInfo.achieve_Data[6][0]
								.getDisplayValue()]);
				break;
			}

			Utils_Draw.drawString(canvas, paint, "X " + temp_Str, GameInfo.cx
					+ 50 - (temp_Str.length() * 5), GameInfo.cy + 5,
					3, 30);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3],
					GameInfo.cx, GameInfo.cy + 95, 3);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20],
					GameInfo.cx, GameInfo.cy + 95, 3);

		}

		// Drawn after the quest reward popup, so it is on top if both flags are set.
		if (GameInfo.coin_REWARD) {

			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx,
					GameInfo.cy, 3);
			Utils_Draw.setColor(paint, 255, 255, 255);

			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0],
					GameInfo.cx, GameInfo.cy - 100, 1,
					26);

			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1],
					GameInfo.cx, GameInfo.cy - 65, 1,
					26);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0],
					GameInfo.cx - 50, GameInfo.cy + 5, 3);

			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, "X " + GameInfo.count_REWARD,
					GameInfo.cx + 50, GameInfo.cy + 5, 3,
					40);

			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3],
					GameInfo.cx, GameInfo.cy + 95, 3);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20],
					GameInfo.cx, GameInfo.cy + 95, 3);

		}

	}
	
	

	/**
	 * A tap goes only to the topmost layer: first the coin reward popup, then the quest reward
	 * popup, then the list.
	 */
	void pressedACHIEVE_QUEST(float px, float py) {

		if(GameInfo.coin_REWARD){
			// Confirm button area, around the button drawn at cy + 95.
			if(py>(GameInfo.cy+65)&&py<(GameInfo.cy+140)&&
					px>(GameInfo.cx-100)&&(GameInfo.cx+100)>px){	
				get_Percent();
				GameInfo.coin_REWARD = false;
				GameInfo.count_REWARD = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}else if(video_Reward){
			
			if(py>(GameInfo.cy+65)&&py<(GameInfo.cy+140)&&
					px>(GameInfo.cx-100)&&(GameInfo.cx+100)>px){	
				// Marking the entry claimed first lets it stay claimed once the last tier is
				// reached. Lower tiers reset it to 0 below, and entry 0 stays at 2.
				video_Reward = false;
				GameInfo.achieve_Data[gift_Num][2].setValue(2L);
				int coin_Set = 0;
				switch (gift_Num) {
				case 0:
					coin_Set = 200;
					break;
				case 1:
					coin_Set = GameInfo.play_Reward[(int) GameInfo.achieve_Data[1][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					// The tier caps at 19 (9 for stage clears). Reward and count tables are read
					// at this index, so each needs at least 20 entries (10 for stage clears).
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 2:
					coin_Set = GameInfo.defeating_Reward[(int) GameInfo.achieve_Data[2][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 3:
					coin_Set = GameInfo.multi_Win_Reward[(int) GameInfo.achieve_Data[3][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 4:
					coin_Set = GameInfo.multi_Play_Reward[(int) GameInfo.achieve_Data[4][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 5:
					coin_Set = GameInfo.stage_Clear_Reward[(int) GameInfo.achieve_Data[5][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>9){
						GameInfo.achieve_Data[gift_Num][0].setValue(9L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 6:
					coin_Set = GameInfo.video_Play_Reward[(int) GameInfo.achieve_Data[6][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				}
				// Percentages are recomputed after the tier moves so the bars follow the new
				// target. Achievement data is saved before the medals are added and saved.
				get_Percent();
				GameInfo.saveData.save_Achieve_Data();
				GameInfo.medal.addValue(coin_Set, 0);
				GameInfo.saveData.savePlayData();
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
			
		}else{
			
			// Close button at the top right.
			if (px < GameInfo.cx + 330 && px > GameInfo.cx + 230 && py > GameInfo.cy - 190
					&& py < GameInfo.cy - 125) {
				autoScroll = false;
				menu_State = 7;

			} else if (py > GameInfo.cy - 123 && py < GameInfo.cy + 220) {
				autoScroll = false;
				// The press time and y are recorded. Scrolling lets draggedACHIEVE_QUEST move the
				// list.
				scrollTime = System.currentTimeMillis();
				scrollLength = py;
				Scrolling = true;
				float startPointY = GameInfo.cy - 119 - gift_move_down * giftCount;
				float space = 110 -gift_move_up + gift_move_down;
				// Only the first giftCount entries are hit-tested, though all seven are drawn.
				// Each row's hit band is 110 px high whatever the current spacing.
				for (int i = 0; i < 7; i++) {
					if(i >= giftCount){
						break;
					}
					float start_Point = (startPointY + (i * space))+gift_move;
					if(py>start_Point && py<start_Point+110){
						// only the reward button of a claimable entry opens the reward popup
						if(px>GameInfo.cx+75 && px <GameInfo.cx+220
								&& GameInfo.achieve_Data[i][2].getDisplayValue() == 1){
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
	
	/**
	 * Moves the list by the y distance since the previous drag event.
	 */
	void draggedACHIEVE_QUEST() {
		if (Scrolling == true) {
			if (pointPressedY - pointDraggedY < -3) { // 아래
				scrollDirection = 0;
			} else if (pointPressedY - pointDraggedY > 3) { // 위
				scrollDirection = 1;
			} else {
				scrollDirection = 99;
			}
			
			// The list follows the finger only while gift_move_down and gift_move_up are both 0.
			// For example, a press at y 500 and a drag to 520 add 20 to gift_move, and the clamp
			// below then holds it at 0 at most.
			if (gift_move_down == 0 && gift_move_up == 0) {
				gift_move += -(pointPressedY - pointDraggedY);
			}	
			if (gift_move >= 0) {
				gift_move = 0;
			} else if (gift_move <= giftmaxScroll) {
				gift_move = giftmaxScroll;
			}
			// Moving the reference point makes each event add only its own delta, not the total
			// since the press.
			pointPressedY = pointDraggedY;
		}
	}
	
}
