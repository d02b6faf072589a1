package kr.co.zenderex.tilebreaker;
import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_MAIN implements MenuState {

	int menu_State;
	int pet_cnt;
	private int giftCount;
	float giftmaxScroll;		// 선물 최대 이동
	
	float gift_move;			// 선물상자 이동
	float gift_before_move;		// 선물상자 이동
	float gift_move_up;
	float gift_move_down;
	int net_Result;
	private MyGameViewer myGameViewer;

	public void pressedPET_FREE_POP(float x, float y) {
		// Hit box spans cx±100 and cy+65 to cy+140, around the button drawn at cy+95.
		if (y > GameInfo.cy + 65 && y < GameInfo.cy + 140) {
			if (x > GameInfo.cx - 100 && GameInfo.cx + 100 > x) {
				for (int i = 0; i < pet_cnt; i++) {
					// Only pets whose value is still 0 are granted, so owned pets keep their
					// value.
					if (GameInfo.pet_Data[i].getDisplayValue() == 0L) {
						GameInfo.pet_Data[i].setValue(1L);// 펫 선물 처리
					}
				}
				// Saved before pet_cnt is reset, so the granted pets persist even if the popup
				// state is lost.
				GameInfo.saveData.savePlayData();// 펫 선물 처리한 데이터 저장
				pet_cnt = 0;
				gift_move = 0.0f; // 선물창 이동 초기화
				gift_before_move = 0.0f;
				gift_move_up = 0.0f;
				gift_move_down = 0.0f;
				giftCount = 7;
				// With giftCount 7 this gives (7 - 3) * -240 + 80 = -880, the furthest the gift
				// list may scroll.
				giftmaxScroll = (giftCount - 3) * -240 + 80;// 선물 스크롤
				menu_State = 13;
			}
		}
	}

	public void draw_COUPON_SUC(Canvas g, Paint p) {
		Utils_Draw.draw_Alpha_Rect(g, p, 150);
		Utils_Draw.draw_Alpha_Rect(g, p, 200);
		Utils_Draw.drawImage(g, p, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);// 쿠폰교환 창
		Utils_Draw.setColor(p, 255, 255, 255);
		// Any net_Result other than 1 to 3 shows no message.
		switch (net_Result) {
		case 1:
			Utils_Draw.drawString(g, p, GameInfo.game_Str[13], GameInfo.cx, GameInfo.cy - 100, 1, 26);// 교환성공
			Utils_Draw.drawImage(g, p, myGameViewer.coinAni_Img[0], GameInfo.cx - 50, GameInfo.cy + 5, 3);// 코인이미지
			Utils_Draw.drawString(g, p, "X 4,000", GameInfo.cx + 50, GameInfo.cy + 5, 3, 40);// 코인카운트
			break;
		case 2:
			Utils_Draw.drawString(g, p, GameInfo.game_Str[14], GameInfo.cx, GameInfo.cy - 45, 1, 26);
			break;
		case 3:
			Utils_Draw.drawString(g, p, GameInfo.game_Str[15], GameInfo.cx, GameInfo.cy - 45, 1, 26);
			break;
		}
		Utils_Draw.drawImage(g, p, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);
		Utils_Draw.drawImage(g, p, myGameViewer.font_Image[20], GameInfo.cx,
				GameInfo.cy + 95, 3);
	}

	public void pressedCOUPON_SUC(float x, float y) {
		if (y > GameInfo.cy + 65 && y < GameInfo.cy + 140) {
			if (x > GameInfo.cx - 100 && GameInfo.cx + 100 > x) {
				if (net_Result == 1)// 교환 되었으면
				{
					// Coins are credited only here on confirm and only when net_Result is 1,
					// matching the "X 4,000" shown.
					GameInfo.medal.addValue(4000L, 0);
					GameInfo.saveData.savePlayData();
				}
				menu_State = 7;
				GameInfo.soundManager.playEffect(
						GameInfo.SoundName.BUTTON, false);
			}
		}
	}
	
	/**
	 * Draws at most three photos of friends whose score equals stage. Cases 0 and 1 step right by
	 * 56 and cases 2 and 3 step left.
	 */
	public void draw_Friend_Photo(Canvas g, Paint p, int j, float y, int stage)
	{
		int cnt = 0;
		for (int i = 0; i < GameInfo.total_Friend; i++) 
		{
			if( GameInfo.list_FaceBook.get(i).score == stage )
			{
				switch (j) {
				case 0:
					Utils_Draw.drawImage(g, p, myGameViewer.menu_Img[18], GameInfo.cx - 65 + cnt* 56, y, 0);// 배경
					if (GameInfo.list_FaceBook.get(i).photo != null)
					Utils_Draw.drawImage(g, p, GameInfo.list_FaceBook.get(i).photo, GameInfo.cx - 63 + cnt* 56, y + 2, 0);
					break;
				case 1:
					Utils_Draw.drawImage(g, p, myGameViewer.menu_Img[18], GameInfo.cx + 45 + cnt * 56, y, 0);// 배경
					if (GameInfo.list_FaceBook.get(i).photo != null)
					Utils_Draw.drawImage(g, p, GameInfo.list_FaceBook.get(i).photo, GameInfo.cx + 47 + cnt* 56, y + 2, 0);
					break;
				case 2:
					Utils_Draw.drawImage(g, p, myGameViewer.menu_Img[18], GameInfo.cx - 107 - cnt * 56, y, 0);// 배경
					if (GameInfo.list_FaceBook.get(i).photo != null)
					Utils_Draw.drawImage(g, p, GameInfo.list_FaceBook.get(i).photo, GameInfo.cx - 105 - cnt* 56, y + 2, 0);
					break;
				case 3:
					Utils_Draw.drawImage(g, p, myGameViewer.menu_Img[18], GameInfo.cx - 217 - cnt * 56, y, 0);// 배경
					if (GameInfo.list_FaceBook.get(i).photo != null)
					Utils_Draw.drawImage(g, p, GameInfo.list_FaceBook.get(i).photo, GameInfo.cx - 215 - cnt* 56, y + 2, 0);
					break;
				}
				cnt++;
				if( cnt >= 3 )
					break;
			}
		}

	}
}
