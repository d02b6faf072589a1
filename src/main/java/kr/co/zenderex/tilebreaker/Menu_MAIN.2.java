package kr.co.zenderex.tilebreaker;
import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Menu screen driven by menu_State: draw() layers one popup over the league-select background, and
 * backKeyPressed() decides where each state returns.
 */
public class Menu_MAIN implements MenuState {

	private MyGameViewer myGameViewer;

	private float pointPressedX = 0;
	private float pointPressedY = 0;
	private float pointDraggedX = 0;
	private float pointDraggedY = 0;
	private float pointReleasedX = 0;
	private float pointReleasedY = 0;
	private boolean isPointPressed;
	private boolean isPointDragged;
	private boolean isPointReleased;

	int menu_State;

	float gift_move_up;
	float gift_move_down;
	float gift_before_move;
	float gift_move;// 리스트 넘기기 위한 이전 누른 좌표값 저장(스크롤을 위해)

	int net_Result, pet_cnt;

	float[] quest_Per;
	float[] mission_Per;

	int ani_Count; // 애니메이션을 위한 카운트 변수
	private int giftCount;
	float giftmaxScroll;

	boolean pet_Free;
	boolean autoScroll;
	boolean reView_Chk;

	public void draw(Canvas g, Paint p) {

		// The background is always drawn first, so every state below paints on top of it.
		draw_LEAGUE_SELECT(g, p);

		switch (menu_State) {
		case 0:
			draw_GOOGLE(g, p);
			break;
		case 1:
			draw_Option(g, p);

			break;

		case 2:
			draw_GIFT(g, p);

			break;
		case 8:
			draw_ATTEND(g, p);
			break;

		case 11:
			draw_MULTI_SELECT(g, p);
			if (GameInfo.multiGame_State)
				myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case 14:
			draw_ACHIEVE_QUEST(g, p);
			break;

		case 50:
			draw_MORE(g, p);
			break;

		// These states draw only the connecting indicator over the background; states 4, 5, 9 and
		// 16 add it over their own panel.
		case 3:
		case 18:
			myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case 4:
		case 5:
			draw_GIFT(g, p);
			myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case 9:
			draw_ATTEND(g, p);
			myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case 16:
			draw_COIN_SHOP(g, p);
			myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case 10:
			draw_ATTEND_SUC(g, p);
			break;

		case 12:
			draw_COIN_SHOP(g, p);
			break;

		case 13:
			draw_CHARACTER_SHOP(g, p);
			break;

		case 15:
			draw_ACHIEVE_DAY(g, p);
			break;

		case 19:
			draw_COUPON_SUC(g, p);
			break;

		case 20:
			draw_PET_FREE_POP(g, p);
			break;

		case 21:
			draw_FACEBOOK_LOGIN(g, p);
			break;

		case 22:
			draw_FACEBOOK_POP(g, p);
			break;

		case 17:
			draw_TERMS_OF_SERVICE(g, p);
			break;

		case 7:
			if (GameInfo.multiGame_State)
				myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case 99:

			draw_Exit(g, p);
			break;
		}

	}

	/**
	 * Each input handler only stores coordinates and raises its flag; nothing here clears the
	 * flags.
	 */
	public void pointPressed(float x, float y) {
		pointPressedX = x;
		pointPressedY = y;
		isPointPressed = true;

	}

	public void pointReleased(float x, float y) {
		isPointReleased = true;
		pointReleasedX = x;
		pointReleasedY = y;
	}

	public void pointDragged(float x, float y) {
		pointDraggedY = y;
		pointDraggedX = x;
		isPointDragged = true;
	}

	public void returnState() {
	}

	public void backKeyPressed() {
		switch (menu_State) {
		case 0:
		case 1:
		case 11:
		case 22:
		case 99:
			autoScroll = false;
			GameInfo.more_Page = false;
			menu_State = 7;
			break;

		case 2:
			GameInfo.threadEvent.setMessage(2, 1);
			autoScroll = false;
			menu_State = 7;
			break;
		// States 3, 4, 5, 9 and 16 show the connecting indicator, and back is ignored there.
		case 3:
			break;

		case 4:
		case 5:
			break;

		case 7:// 메인 여백 터치 백키

			// Back does nothing while challenge_Suc shows a nonzero value.
			if (GameInfo.challenge_Suc.getDisplayValue() == 0) {

				// A pending review check is consumed by one back press. It grants 200 medals and
				// sets review to 2 only when review is nonzero.
				if (reView_Chk) {
					
					if(GameInfo.review == 0){
						reView_Chk = false;
					} else{
						reView_Chk = false;

						GameInfo.review = 2;

						GameInfo.medal.addValue(200, 0);
						GameInfo.saveData.savePlayData();	
					}
				} else {

					GameInfo.more_Page = true;
					menu_State = 99;
				}
			}

			break;

		case 8:
			ani_Count = 0;
			menu_State = 9;
			break;

		case 9:
			break;

		case 12:
			// Back is ignored while a coin reward is running, so the shop cannot close
			// mid-animation.
			if (!GameInfo.coin_REWARD) {
				GameInfo.adbrix_Str = "shop_close";
				GameInfo.threadEvent.setMessage(26, 0);
				menu_State = 7;
			}
			break;

		case 16:
			break;

		case 17:
			GameInfo.adbrix_Str = "terms_complete";
			GameInfo.threadEvent.setMessage(26, 1);
			GameInfo.more_Page = true;
			menu_State = 1;
			break;

		case 13:
			if (!GameInfo.coin_REWARD) {// 애니메이션 코인 안올라감
				autoScroll = false;
				pet_Free = false;
				menu_State = 7;
			}
			break;


		case 14:
		case 15:
			autoScroll = false;
			menu_State = 7;
			break;

		case 19:
			autoScroll = false;
			// A net_Result of 1 grants the 1000 medals once, on leaving this popup.
			if (net_Result == 1) {
				GameInfo.medal.addValue(1000, 0);
				GameInfo.saveData.savePlayData();
			}
			menu_State = 7;
			break;

		case 20:
			// Only the first pet_cnt pets are freed, and only those still at 0. The save happens
			// before pet_cnt is reset.
			for (int i = 0; i < pet_cnt; i++) {
				if (GameInfo.pet_Data[i].getDisplayValue() == 0)
					GameInfo.pet_Data[i].setValue(1);
			}
			GameInfo.saveData.savePlayData();
			pet_cnt = 0;
			gift_move = 0;
			gift_before_move = 0;
			gift_move_up = 0;
			gift_move_down = 0;
			giftCount = 3 + 4;
			// With giftCount 7 this gives 80 + 4 * -240 = -880, the lowest scroll offset.
			giftmaxScroll = 80 + ((giftCount - 3) * -(240));

			menu_State = 13;
			break;

		case 21:
		case 50:
			GameInfo.faceBook_Check = true;
			menu_State = 7;
			break;

		}
	}

	public void purchaseComplete() {
		// Coins are granted and saved before tagging. An unknown buy_Value keeps the previous
		// adbrix_Str.
		GameInfo.medal.addValue(GameInfo.buy_Cnt.getValue(), 0);// 보유 코인
		GameInfo.saveData.savePlayData();
		switch ((int) GameInfo.buy_Value.getDisplayValue()) {
		case 0:
			GameInfo.adbrix_Str = "coin_1500";
			break;
		case 1:
			GameInfo.adbrix_Str = "coin_2500";
			break;
		case 2:
			GameInfo.adbrix_Str = "coin_4500";
			break;
		case 3:
			GameInfo.adbrix_Str = "coin_9500";
			break;
		case 4:
			GameInfo.adbrix_Str = "coin_35000";
			break;
		case 5:
			GameInfo.adbrix_Str = "coin_65000";
			break;
		}

		GameInfo.threadEvent.setMessage(26, 2);
		ani_Count = 0;
		menu_State = 16;
	}

	public void purchaseCancel() {
	}

	// 미션 진행도를 게이지 길이(최대 242)로 변환
	public void get_Ms_Percent() {
		// Mission i (1..7) fills mission_Per[i - 1], so the array needs at least 7 entries.
		for (int i = 1; i < 8; i++) {
			switch (i) {

			case 1:
				// Goal 500 scales by 0.48, so 500 maps to 240 and 250 to 120.
				if (500 > GameInfo.mission_Data[1][1].getDisplayValue())
					mission_Per[0] = 0.48f * GameInfo.mission_Data[1][1]
							.getDisplayValue();
				else
					mission_Per[0] = 240 + 2;
				break;

			case 2:
				if (60 > GameInfo.mission_Data[2][1].getDisplayValue())
					mission_Per[1] = 40 * GameInfo.mission_Data[2][1]
							.getDisplayValue();
				else
					mission_Per[1] = 240 + 2;
				break;

			case 3:
				// Goal 3 at 80 per step: 3 * 80 = 240.
				if (3 > GameInfo.mission_Data[3][1].getDisplayValue())
					mission_Per[2] = 80 * GameInfo.mission_Data[3][1]
							.getDisplayValue();
				else
					mission_Per[2] = 240 + 2;
				break;

			case 4:
				if (10 > GameInfo.mission_Data[4][1].getDisplayValue())
					mission_Per[3] = 24 * GameInfo.mission_Data[4][1]
							.getDisplayValue();
				else
					mission_Per[3] = 240 + 2;
				break;

			case 5:
				if (120 > GameInfo.mission_Data[5][1].getDisplayValue())
					mission_Per[4] = 2 * GameInfo.mission_Data[5][1]
							.getDisplayValue();
				else
					mission_Per[4] = 240 + 2;
				break;

			case 6:
				if (240 > GameInfo.mission_Data[6][1].getDisplayValue())
					mission_Per[5] = GameInfo.mission_Data[6][1]
							.getDisplayValue();
				else
					mission_Per[5] = 240 + 2;
				break;

			case 7:
				if (480 > GameInfo.mission_Data[7][1].getDisplayValue())
					mission_Per[6] = 0.5f * GameInfo.mission_Data[7][1]
							.getDisplayValue();
				else
					mission_Per[6] = 240 + 2;
				break;

			}
		}
	}

	/**
	 * Quest i (1..6) fills quest_Per[i - 1]. achieve_Data[i][0] selects the goal from a count
	 * table, and achieve_Data[i][1] is the progress.
	 */
	public void get_Percent() {
		for (int i = 1; i < 7; i++) {
			switch (i) {

			case 1:
				// Gauge = 240 / goal * progress; goal 10 with progress 4 gives 96. Reaching the
				// goal gives the full 242. A zero goal with non-negative progress takes the else
				// branch, so no division by zero occurs.
				if (GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0]
						.getDisplayValue()] > GameInfo.achieve_Data[1][1]
						.getDisplayValue())
					quest_Per[0] = ((240f / GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[1][1]
							.getDisplayValue());
				else
					quest_Per[0] = 240f + 2;

				break;

			case 2:
				if (GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0]
						.getDisplayValue()] > GameInfo.achieve_Data[2][1]
						.getDisplayValue())
					quest_Per[1] = ((240f / GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[2][1]
							.getDisplayValue());
				else
					quest_Per[1] = 240f + 2;
				break;

			case 3:
				if (GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0]
						.getDisplayValue()] > GameInfo.achieve_Data[3][1]
						.getDisplayValue())
					quest_Per[2] = ((240f / GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[3][1]
							.getDisplayValue());
				else
					quest_Per[2] = 240f + 2;
				break;

			case 4:
				if (GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0]
						.getDisplayValue()] > GameInfo.achieve_Data[4][1]
						.getDisplayValue())
					quest_Per[3] = ((240f / GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[4][1]
							.getDisplayValue());
				else
					quest_Per[3] = 240f + 2;
				break;

			case 5:
				if (GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0]
						.getDisplayValue()] > GameInfo.achieve_Data[5][1]
						.getDisplayValue())
					quest_Per[4] = ((240f / GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[5][1]
							.getDisplayValue());
				else
					quest_Per[4] = 240f + 2;
				break;

			case 6:
				if (GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0]
						.getDisplayValue()] > GameInfo.achieve_Data[6][1]
						.getDisplayValue())
					quest_Per[5] = ((240f / GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[6][1]
							.getDisplayValue());
				else
					quest_Per[5] = 240f + 2;
				break;

			}
		}
	}

	public void draw_FACEBOOK_LOGIN(Canvas g, Paint p) {

		Utils_Draw.draw_Alpha_Rect(g, p, 200);
		Utils_Draw.drawImage(g, p, myGameViewer.coin_Box, GameInfo.cx,
				GameInfo.cy, 3);

		Utils_Draw.drawImage(g, p, myGameViewer.exit_Img, GameInfo.cx + 230,
				GameInfo.cy - 165, 0);

		Utils_Draw.setColor(p,255,255,255);

		Utils_Draw.drawString(g, p, GameInfo.game_Str[18], GameInfo.cx,
				GameInfo.cy - 70, 1, 26);
		Utils_Draw.drawString(g, p, GameInfo.game_Str[19], GameInfo.cx,
				GameInfo.cy - 20, 1, 26);

		Utils_Draw.drawImage(g, p, myGameViewer.faceBook_Img[1], GameInfo.cx,
				GameInfo.cy + 90, 3);

	}

	/**
	 * Hit boxes match drawn images. The login band spans cy + 65 to cy + 140 around the button at
	 * cy + 90, and the close box spans the exit image at cx + 230. Bounds are strict, so edge
	 * pixels miss.
	 */
	public void pressedFACEBOOK_LOGIN(float x, float y) {
		if(y > GameInfo.cy + 65 && y < GameInfo.cy + 140){
			if(x > GameInfo.cx - 100 && GameInfo.cx + 100> x){
			
			GameInfo.faceBook_Check = true;
			// Only the login button sends message 7. Closing just marks facebook as checked.
			GameInfo.threadEvent.setMessage(7,1);
			menu_State = 7;
			}
		}else if (y > GameInfo.cy - 170 && y < GameInfo.cy - 65) {
			if (x > GameInfo.cx + 220 && GameInfo.cx + 290 > x) {
				GameInfo.faceBook_Check = true;
				menu_State = 7;
			}
		}
	}

}
