package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Daily achievement screen, with a scrollable list of 8 mission rows, progress bars, reward claims
 * and the coin popups.
 */
public class Play_ACTION implements PlayState {

	boolean Scrolling;
	boolean autoScroll;
	byte scrollDirection;
	long scrollTime;
	float scrollLength;
	float pointPressedY;
	float pointReleasedY;
	int ani_Count;

	private MyGameViewer myGameViewer;

	private int state;

	float[] quest_Per;
	float[] mission_Per;
	boolean mission_Suc;

	float gift_move;
	float gift_move_up;
	float gift_move_down;
	float giftmaxScroll;
	private int giftCount;

	int gift_Num;
	boolean video_Reward;

	public void draw_ACHIEVE_DAY(Canvas canvas, Paint paint) {

		// Only bars 1, 4, 5 and 6 are refreshed every frame, with the same scales as
		// get_Ms_Percent. Bars 0, 2 and 3 change only when get_Ms_Percent runs.
		if (60 > GameInfo.mission_Data[2][1].getDisplayValue())
			mission_Per[1] = 4 * GameInfo.mission_Data[2][1].getDisplayValue();
		else
			mission_Per[1] = 242;

		if (120 > GameInfo.mission_Data[5][1].getDisplayValue())
			mission_Per[4] = 2 * GameInfo.mission_Data[5][1].getDisplayValue();
		else
			mission_Per[4] = 242;

		if (240 > GameInfo.mission_Data[6][1].getDisplayValue())
			mission_Per[5] = GameInfo.mission_Data[6][1].getDisplayValue();
		else
			mission_Per[5] = 242;

		if (480 > GameInfo.mission_Data[7][1].getDisplayValue())
			mission_Per[6] = 0.5f * GameInfo.mission_Data[7][1].getDisplayValue();
		else
			mission_Per[6] = 242;

		// 어두운 배경
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		// ---------------achieve day
		// 박스------------------------------------------------------------------------------------------------------------------
		Utils_Draw.drawImage(canvas, paint, myGameViewer.gift_Box, GameInfo.cx - 274, GameInfo.cy - 193, 0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[10], GameInfo.cx, GameInfo.cy - 169, 1);

		canvas.save();
		canvas.clipRect(GameInfo.cx - 260, GameInfo.cy - 123, GameInfo.cx + 260, GameInfo.cy + 214);

		// Row layout formula, repeated in pressedACHIEVE_DAY for hit testing, so the two must stay
		// identical. With no offsets, row 2 starts at cy - 119 + 2 * 110 = cy + 101.
		float startPointY = GameInfo.cy - 119 - gift_move_down * giftCount;
		float orgSpace = 110;

		float space = orgSpace - gift_move_up + gift_move_down;
		String temp_Str = "";
		for (int i = 0; i < 8; i++) {
			float start_Point = startPointY + i * space + gift_move;
			Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[0], GameInfo.cx - 253, start_Point, 0);// 배경

			// mission_Data[i][2] is 2 for a claimed reward, which shows the success label instead
			// of the payout. A value of 1 means the reward can be claimed.
			if (GameInfo.mission_Data[i][2].getDisplayValue() == 2) {

				Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[19], GameInfo.cx + 95, start_Point + 35, 0);// 성공
			} else {

				Utils_Draw.drawClipImage(canvas, paint, myGameViewer.quest_Img[5], GameInfo.cx + 95, start_Point + 15, 78, 75, 0, 0);// 보상득
				Utils_Draw.drawClipImage(canvas, paint, myGameViewer.quest_Img[5], GameInfo.cx + 173, start_Point + 15, 50, 75, 108, 0);// 코인

				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[4], GameInfo.cx + 115, start_Point + 38, 0);// 코인
				Utils_Draw.setColor(paint, 255, 255, 255);

				switch (i) {
					case 0:
						temp_Str = "100";
						break;
					case 1:
						temp_Str = "500";
						break;
					case 2:
						temp_Str = "500";
						break;
					case 3:
						temp_Str = "500";
						break;
					case 4:
						temp_Str = "1,000";
						break;
					case 5:
						temp_Str = "1,000";
						break;
					case 6:
						temp_Str = "2,500";
						break;
					case 7:
						temp_Str = "5,000";
						break;
					default:
						break;
				}
				Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx + 172, start_Point + 38, 1, 20);// 수량
			}

			if (GameInfo.mission_Data[i][2].getDisplayValue() == 1) {
				// Blinks the claim button, visible 13 of every 20 frames.
				if (ani_Count % 20 < 13)
					Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[1], GameInfo.cx + 155, start_Point + 7, 1);// 버튼
			}

			switch (i) {
				case 0:
					if (GameInfo.strLanguage.equals("ko")) {
						Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[6], GameInfo.cx + 25, start_Point + 20, 0);
						Utils_Draw.setColor(paint, 175, 100, 60);
						Utils_Draw.drawString(canvas, paint, "격파의신을 친구에게 추천해주세요.", GameInfo.cx - 230, start_Point + 60, 0, 16);
					}
					break;
				case 3:
					Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[7], GameInfo.cx + 25, start_Point + 20, 0);
					break;
				default:
					break;
			}

			Utils_Draw.setColor(paint, 75, 50, 40);
			Utils_Draw.draw_Mission_Str(canvas, paint, GameInfo.cx - 230, 20 + start_Point, i);// 미션문구

			if (i > 0) {

				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[2], GameInfo.cx - 230, start_Point + 60, 0);// 바
				Utils_Draw.drawClipImage(canvas, paint, myGameViewer.quest_Img[3], GameInfo.cx - 230, start_Point + 60,
						1 + mission_Per[i - 1], 22, 0, 0);
				Utils_Draw.setColor(paint, 255, 255, 255);

				switch (i) {
					case 1:
						temp_Str = GameInfo.mission_Data[1][1].getDisplayValue() + " / 500";
						break;
					case 2:
						temp_Str = GameInfo.mission_Data[2][1].getDisplayValue() + " / 60";
						break;
					case 3:
						temp_Str = GameInfo.mission_Data[3][1].getDisplayValue() + " / 3";
						break;
					case 4:
						temp_Str = GameInfo.mission_Data[4][1].getDisplayValue() + " / 10";
						break;
					case 5:
						temp_Str = GameInfo.mission_Data[5][1].getDisplayValue() + " / 120";
						break;
					case 6:
						temp_Str = GameInfo.mission_Data[6][1].getDisplayValue() + " / 240";
						break;
					case 7:
						temp_Str = GameInfo.mission_Data[7][1].getDisplayValue() + " / 480";
						break;
					default:
						break;
				}
				Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx - 110, start_Point + 62, 1, 16);
			}

		}

		Utils_Draw.setColor(paint, 170, 100, 60);
		// Scroll thumb travels 260 px, at the top when gift_move is 0 and at the bottom when
		// gift_move equals giftmaxScroll.
		Utils_Draw.fillRoundRect(canvas, paint, GameInfo.cx + 247, GameInfo.cy - 119 + 260 * (gift_move / giftmaxScroll), 8, 60, 10, 10);

		// Restored before the popups so they are not cut by the list clip.
		canvas.restore();
		if (video_Reward) {
			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			// Gives the payout per mission row, and it must match the amounts drawn in
			// draw_ACHIEVE_DAY and the coin_Set switch in pressedACHIEVE_DAY. For "5,000" the coin
			// and text shift left by 5 * 5 = 25 px so the pair stays centred.
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
			Utils_Draw.setColor(paint, 255, 255, 255);

			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy - 100, 1, 26);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy - 65, 1, 26);

			switch (gift_Num) {
				case 0:
					temp_Str = "100";
					break;
				case 1:
					temp_Str = "500";
					break;
				case 2:
					temp_Str = "500";
					break;
				case 3:
					temp_Str = "500";
					break;
				case 4:
					temp_Str = "1,000";
					break;
				case 5:
					temp_Str = "1,000";
					break;
				case 6:
					temp_Str = "2,500";
					break;
				case 7:
					temp_Str = "5,000";
					break;
				default:
					break;
			}
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50 - temp_Str.length() * 5, GameInfo.cy + 5, 3);
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, "X " + temp_Str, GameInfo.cx + 50 - temp_Str.length() * 5, GameInfo.cy + 5, 3, 40);// 수량

			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);

			Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy + 95, 3);

		}

		if (GameInfo.coin_REWARD) {
			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy - 100, 1, 26);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy - 65, 1, 26);

			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50, GameInfo.cy + 5, 3);

			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, "X " + GameInfo.count_REWARD, GameInfo.cx + 50, GameInfo.cy + 5, 3, 40);// 수량

			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);

			Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy + 95, 3);

		}

	}

	void pressedACHIEVE_DAY(float px, float py) {

		if (GameInfo.coin_REWARD) {
			// Open popups take the touch before the list. coin_REWARD is checked first, matching
			// its being drawn on top of the video_Reward popup.
			if (py > GameInfo.cy + 65 && py < GameInfo.cy + 140 && px > GameInfo.cx - 100 && GameInfo.cx + 100 > px) {
				get_Ms_Percent();
				GameInfo.coin_REWARD = false;
				GameInfo.count_REWARD = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}

		} else if (video_Reward) {
			if (py > GameInfo.cy + 65 && py < GameInfo.cy + 140 && px > GameInfo.cx - 100 && GameInfo.cx + 100 > px) {
				video_Reward = false;
				GameInfo.mission_Data[gift_Num][2].setValue(2);

				// 보상지급
				int coin_Set = 0;
				// Amounts must match the two display switches in draw_ACHIEVE_DAY. A gift_Num
				// outside 0..7 still marks the mission claimed but adds 0 coins.
				switch (gift_Num) {
					case 0:
						coin_Set = 100;
						break;
					case 1:
						coin_Set = 500;
						break;
					case 2:
						coin_Set = 500;
						break;
					case 3:
						coin_Set = 500;
						break;
					case 4:
						coin_Set = 1000;
						break;
					case 5:
						coin_Set = 1000;
						break;
					case 6:
						coin_Set = 2500;
						break;
					case 7:
						coin_Set = 5000;
						break;
					default:
						break;
				}

				// 저장
				GameInfo.saveData.save_Mission_Data();
				GameInfo.medal.addValue(coin_Set, 0);
				GameInfo.saveData.savePlayData();
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);

			}

		} else {
			if (px < GameInfo.cx + 330 && px > GameInfo.cx + 230 && py > GameInfo.cy - 190 && py < GameInfo.cy - 125) {
				autoScroll = false;
				mission_Suc = false;
				// Close button: stops any fling and leaves this screen by switching to state 5.
				state = 5;
			} else if (py > GameInfo.cy - 123 && py < GameInfo.cy + 220) {
				autoScroll = false;
				scrollTime = System.currentTimeMillis();
				scrollLength = py;
				Scrolling = true;

				float startPointY = GameInfo.cy - 119 - gift_move_down * giftCount;
				float orgSpace = 110;

				float space = orgSpace - gift_move_up + gift_move_down;
				for (int i = 0; i < 8; i++) {
					// Rows at or beyond giftCount never respond to touch, even though all 8 are
					// drawn.
					if (i >= giftCount)
						break;
					float start_Point = startPointY + i * space + gift_move;

					if (py > start_Point && py < start_Point + 110) {
						// 보상 동영상버튼
						if (px > GameInfo.cx + 95 && px < GameInfo.cx + 220
								&& GameInfo.mission_Data[i][2].getDisplayValue() == 1) {
							gift_Num = i;
							video_Reward = true;
							GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
							return;
						}
						// 단순 문구 이동버튼
						if (px > GameInfo.cx + 25 && px < GameInfo.cx + 95) {

							switch (i) {
								case 0:
									if (GameInfo.strLanguage.equals("ko")) {
										GameInfo.threadEvent.setMessage(23, 0);
										return;
									} else {
										GameInfo.threadEvent.setMessage(10, 0);
										return;
									}
								case 3:
									GameInfo.threadEvent.setMessage(25, 0);
									return;
								default:
									return;

							}
						}
						// Any touch inside a row is consumed here, even off its buttons.
						return;
					}

				}

			}
		}
	}

	void draggedACHIEVE_DAY(float pointDraggedY) {
		if (Scrolling) {
			// Moves within 3 px count as no direction, shown as 99.
			if ((pointPressedY - pointDraggedY) < -3) {// 올라가는 것
				scrollDirection = 0;
			} else if ((pointPressedY - pointDraggedY) > 3) {// 내려가는것
				scrollDirection = 1;
			} else {
				scrollDirection = 99;
			}

			// The list only follows the finger while neither gift_move_up nor gift_move_down is
			// active.
			if (gift_move_down == 0 && gift_move_up == 0) {
				gift_move += -(pointPressedY - pointDraggedY);
			}
			// Keeps gift_move between giftmaxScroll, which is at most 0, and 0.
			if (gift_move >= 0) {
				gift_move = 0;
			} else if (gift_move <= giftmaxScroll) {
				gift_move = giftmaxScroll;
			}
			// Later drags then apply only the new movement since the previous event.
			pointPressedY = pointDraggedY;

		}

	}

	void releasedACHIEVE_DAY(float px, float py) {
		if (Scrolling) {

			Scrolling = false;
			autoScroll = true;

			// After release, scrollTime holds the drag duration in ms and scrollLength the
			// distance to pointReleasedY, for the autoScroll fling.
			scrollTime = System.currentTimeMillis() - scrollTime;
			scrollLength = Math.abs(pointReleasedY - scrollLength);

		}
	}

	public void get_Ms_Percent() {
		for (int i = 1; i < 8; i++) {
			switch (i) {
				case 1:
					if (500 > GameInfo.mission_Data[1][1].getDisplayValue()) {
						// Each bar reaches about 240 px exactly at its target, for example 0.48 *
						// 500, 4 * 60, 80 * 3, 24 * 10, 2 * 120, 1 * 240 and 0.5 * 480. Reaching
						// or passing the target pins it at 242.
						mission_Per[0] = (float) 0.48 * GameInfo.mission_Data[1][1].getDisplayValue();
					} else {
						mission_Per[0] = 242;
					}

					break;
				case 2:
					if (60 > GameInfo.mission_Data[2][1].getDisplayValue()) {
						mission_Per[1] = 4 * GameInfo.mission_Data[2][1].getDisplayValue();
					} else {
						mission_Per[1] = 242;
					}
					break;
				case 3:
					if (3 > GameInfo.mission_Data[3][1].getDisplayValue()) {
						mission_Per[2] = 80 * GameInfo.mission_Data[3][1].getDisplayValue();
					} else {
						mission_Per[2] = 242;
					}
					break;
				case 4:
					if (10 > GameInfo.mission_Data[4][1].getDisplayValue()) {
						mission_Per[3] = 24 * GameInfo.mission_Data[4][1].getDisplayValue();
					} else {
						mission_Per[3] = 242;
					}
					break;
				case 5:
					if (120 > GameInfo.mission_Data[5][1].getDisplayValue()) {
						mission_Per[4] = 2 * GameInfo.mission_Data[5][1].getDisplayValue();
					} else {
						mission_Per[4] = 242;
					}
					break;
				case 6:
					if (240 > GameInfo.mission_Data[6][1].getDisplayValue()) {
						mission_Per[5] = GameInfo.mission_Data[6][1].getDisplayValue();
					} else {
						mission_Per[5] = 242;
					}
					break;
				case 7:
					if (480 > GameInfo.mission_Data[7][1].getDisplayValue()) {
						mission_Per[6] = 0.5f * GameInfo.mission_Data[7][1].getDisplayValue();
					} else {
						mission_Per[6] = 242;
					}
					break;
				default:
					break;

			}

		}

	}

	public void get_Percent() {
		for (int i = 1; i < 7; i++) {
			switch (i) {
				case 1:
					if (GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0].getDisplayValue()] > GameInfo.achieve_Data[1][1].getDisplayValue()) {
						// Fills 240 px at the target count chosen by achieve_Data[i][0], for
						// example target 10 with 4 done gives 96. The division happens only while
						// the target exceeds the current value, so a target of 0 gives 242.
						quest_Per[0] = 240f / GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0].getDisplayValue()] * GameInfo.achieve_Data[1][1].getDisplayValue();
					} else {
						quest_Per[0] = 242;
					}

					break;
				case 2:
					if (GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0].getDisplayValue()] > GameInfo.achieve_Data[2][1].getDisplayValue()) {
						quest_Per[1] = 240f / GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0].getDisplayValue()] * GameInfo.achieve_Data[2][1].getDisplayValue();
					} else {
						quest_Per[1] = 242;
					}
					break;

				case 3:
					if (GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0].getDisplayValue()] > GameInfo.achieve_Data[3][1].getDisplayValue()) {
						quest_Per[2] = 240f / GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0].getDisplayValue()] * GameInfo.achieve_Data[3][1].getDisplayValue();
					} else {
						quest_Per[2] = 242;
					}
					break;

				case 4:
					if (GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0].getDisplayValue()] > GameInfo.achieve_Data[4][1].getDisplayValue()) {
						quest_Per[3] = 240f / GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0].getDisplayValue()] * GameInfo.achieve_Data[4][1].getDisplayValue();
					} else {
						quest_Per[3] = 242;
					}
					break;

				case 5:
					if (GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0].getDisplayValue()] > GameInfo.achieve_Data[5][1].getDisplayValue()) {
						quest_Per[4] = 240f / GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0].getDisplayValue()] * GameInfo.achieve_Data[5][1].getDisplayValue();
					} else {
						quest_Per[4] = 242;
					}
					break;

				case 6:
					if (GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0].getDisplayValue()] > GameInfo.achieve_Data[6][1].getDisplayValue()) {
						quest_Per[5] = 240f / GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0].getDisplayValue()] * GameInfo.achieve_Data[6][1].getDisplayValue();
					} else {
						quest_Per[5] = 242;
					}
					break;

				default:
					break;
			}

		}

	}

}
