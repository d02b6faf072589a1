package kr.co.zenderex.tilebreaker;

import MyFramework.ByteOrder;
import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.UnsupportedEncodingException;

public class Menu_MAIN implements MenuState
{


	private MyGameViewer 			myGameViewer						= null;

	int menu_State;

	boolean 		bt_NOCHARGE;
	boolean 		bt_FREE;

	int ani_Count;
	int net_Result;

	private int giftCount;
	float giftmaxScroll;					// 기프트 리스트 최대 스크롤 값
	int pet_cnt;							// 받을 수 있는 펫 개수


	float gift_before_move;
	float gift_move;
	float gift_move_up;
	float gift_move_down;


	void draw_COIN_SHOP(Canvas canvas, Paint paint)
	{
		Utils_Draw.setColor(paint, 74, 47, 40);
		Utils_Draw.fillRect(canvas, paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[1], GameInfo.cx, GameInfo.cy - 240, 1);

		Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[10], GameInfo.cx - 35, GameInfo.cy - 176, 5);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[11], GameInfo.cx - 35, GameInfo.cy - 200, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[12], GameInfo.cx - 235, GameInfo.cy - 200, 3);

		Utils_Draw.setColor(paint, 255, 255, 0);
		Utils_Draw.drawString_com(canvas, paint, GameInfo.medal.getDisplayValue() + "", GameInfo.cx + 270, GameInfo.cy - 228, 30);
		// Column i (0 to 2) is 263 px apart. The top row uses coin_Img[i] and the bottom row uses
		// coin_Img[i+3], matching the pack order in pressedCOIN_SHOP.
		for(int i=0;i<3;i++)
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[0], GameInfo.cx - 392 + i * 263, GameInfo.cy - 172, 0);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[0], GameInfo.cx - 392 + i * 263, GameInfo.cy - 14, 0);

			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Img[i], GameInfo.cx - 332 + i * 263, GameInfo.cy - 122, 3);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Img[i + 3], GameInfo.cx - 332 + i * 263, GameInfo.cy + 36, 3);
		}

		Utils_Draw.setColor(paint, 74, 47, 40);
		Utils_Draw.drawString(canvas, paint, "1,500", GameInfo.cx - 192, GameInfo.cy - 110, 3, 30);
		Utils_Draw.drawString(canvas, paint, "2,500", GameInfo.cx - 192 + 263, GameInfo.cy - 110, 3, 30);
		Utils_Draw.drawString(canvas, paint, "4,500", GameInfo.cx - 192 + 526, GameInfo.cy - 110, 3, 30);
		Utils_Draw.drawString(canvas, paint, "9,500", GameInfo.cx - 192, GameInfo.cy + 48, 3, 30);
		Utils_Draw.drawString(canvas, paint, "35,000", GameInfo.cx - 192 + 263, GameInfo.cy + 48, 3, 30);
		Utils_Draw.drawString(canvas, paint, "65,000", GameInfo.cx - 192 + 526, GameInfo.cy + 48, 3, 30);

		Utils_Draw.setColor(paint, 255, 255, 255);
		Utils_Draw.drawString(canvas, paint, GameInfo.coin_Price[0], GameInfo.cx - 262, GameInfo.cy - 55, 3, 30);
		Utils_Draw.drawString(canvas, paint, GameInfo.coin_Price[1], GameInfo.cx - 262 + 263, GameInfo.cy - 55, 3, 30);
		Utils_Draw.drawString(canvas, paint, GameInfo.coin_Price[2], GameInfo.cx - 262 + 526, GameInfo.cy - 55, 3, 30);
		Utils_Draw.drawString(canvas, paint, GameInfo.coin_Price[3], GameInfo.cx - 262, GameInfo.cy + 103, 3, 30);
		Utils_Draw.drawString(canvas, paint, GameInfo.coin_Price[4], GameInfo.cx - 262 + 263, GameInfo.cy + 103, 3, 30);
		Utils_Draw.drawString(canvas, paint, GameInfo.coin_Price[5], GameInfo.cx - 262 + 526, GameInfo.cy + 103, 3, 30);

		Utils_Draw.setColor(paint, 255, 196, 53);
		Utils_Draw.fillRect(canvas, paint, GameInfo.cx - 400, GameInfo.cy + 155 - 8, 800, 93);
		Utils_Draw.setColor(paint, 174, 100, 63);
		Utils_Draw.fillRect(canvas, paint, GameInfo.cx - 400, GameInfo.cy + 155 - 4, 800, 89);

		if(bt_NOCHARGE)
		{
			// Each button is drawn as two 155-wide clips of one image placed side by side. A held
			// button uses button_Img[0] and an idle one uses button_Img[1].
			Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx - 365, GameInfo.cy + 155, 155, 85, 0f, 0f);
			Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx - 210, GameInfo.cy + 155, 155, 85, 144f, 0f);
		}
		else
		{
			Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx - 365, GameInfo.cy + 155, 155, 85, 0f, 0f);
			Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx - 210, GameInfo.cy + 155, 155, 85, 144f, 0f);
		}
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[16], GameInfo.cx - 210, GameInfo.cy + 170, 1);


		if(bt_FREE)
		{
			Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 55, GameInfo.cy + 155, 155, 85, 0f, 0f);
			Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 210, GameInfo.cy + 155, 155, 85, 144f, 0f);
		}
		else
		{
			Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 55, GameInfo.cy + 155, 155, 85, 0f, 0f);
			Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 210, GameInfo.cy + 155, 155, 85, 144f, 0f);
		}
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[17], GameInfo.cx + 210, GameInfo.cy + 175, 1);


		// The reward overlay is drawn last so it dims and covers the whole shop.
		if(GameInfo.coin_REWARD)
		{
			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy - 100, 1, 26);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy - 65, 1, 26);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50, GameInfo.cy + 5, 3);
			Utils_Draw.drawString(canvas, paint, "X " + GameInfo.count_REWARD, GameInfo.cx + 50, GameInfo.cy + 5, 3, 40);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy + 95, 3);
		}
	}

	/**
	 * While the reward popup is up it takes every touch, and only its OK button area responds.
	 * Otherwise touches are routed by row: the bottom button bar, the top pack row, the bottom
	 * pack row, then the header.
	 */
	void pressedCOIN_SHOP(float px, float py)
	{
		if (GameInfo.coin_REWARD) {
			if (py > GameInfo.cy + 65 && py < GameInfo.cy + 140 &&
					px > GameInfo.cx - 100 && GameInfo.cx + 100 > px) {
				GameInfo.coin_REWARD = false;
				GameInfo.count_REWARD = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		} else {
			if (py > GameInfo.cy + 155) {
				// Pressing only marks the button as held, so it is drawn with button_Img[0]. The
				// action fires on release.
				if (px > GameInfo.cx - 365 && GameInfo.cx - 55 > px) {
					bt_NOCHARGE = true;
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				} else if (px > GameInfo.cx + 55 && GameInfo.cx + 365 > px) {
					bt_FREE = true;
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				}
			} else if (py < GameInfo.cy - 20 && py > GameInfo.cy - 80) {
				if (px > GameInfo.cx - 365 && GameInfo.cx - 165 > px) {
					// buy_Cnt is the coin amount drawn on the pack. buy_Value is the pack index 0
					// to 5, matching coin_Price and the coin_Img slot, and it is also what
					// getChargeCode receives. The purchase name becomes e.g. "Item1500".
					GameInfo.buy_Cnt.setValue(1500L);
					GameInfo.buy_Value.setValue(0L);
					GameInfo.charge_Code = GameInfo.getChargeCode((int) GameInfo.buy_Value.getDisplayValue());
					GameInfo.mainActivity.popPurchaseDig(GameInfo.charge_Code, "Item" + GameInfo.buy_Cnt.getDisplayValue());
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				} else if (px > GameInfo.cx - 100 && GameInfo.cx + 100 > px) {
					GameInfo.buy_Cnt.setValue(2500L);
					GameInfo.buy_Value.setValue(1L);
					GameInfo.charge_Code = GameInfo.getChargeCode((int) GameInfo.buy_Value.getDisplayValue());
					GameInfo.mainActivity.popPurchaseDig(GameInfo.charge_Code, "Item" + GameInfo.buy_Cnt.getDisplayValue());
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				} else if (px > GameInfo.cx + 165 && GameInfo.cx + 365 > px) {
					GameInfo.buy_Cnt.setValue(4500L);
					GameInfo.buy_Value.setValue(2L);
					GameInfo.charge_Code = GameInfo.getChargeCode((int) GameInfo.buy_Value.getDisplayValue());
					GameInfo.mainActivity.popPurchaseDig(GameInfo.charge_Code, "Item" + GameInfo.buy_Cnt.getDisplayValue());
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				}
			} else if (py < GameInfo.cy + 140 && py > GameInfo.cy + 80) {
				if (px > GameInfo.cx - 365 && GameInfo.cx - 165 > px) {
					GameInfo.buy_Cnt.setValue(9500L);
					GameInfo.buy_Value.setValue(3L);
					GameInfo.charge_Code = GameInfo.getChargeCode((int) GameInfo.buy_Value.getDisplayValue());
					GameInfo.mainActivity.popPurchaseDig(GameInfo.charge_Code, "Item" + GameInfo.buy_Cnt.getDisplayValue());
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				} else if (px > GameInfo.cx - 100 && GameInfo.cx + 100 > px) {
					GameInfo.buy_Cnt.setValue(35000L);
					GameInfo.buy_Value.setValue(4L);
					GameInfo.charge_Code = GameInfo.getChargeCode((int) GameInfo.buy_Value.getDisplayValue());
					GameInfo.mainActivity.popPurchaseDig(GameInfo.charge_Code, "Item" + GameInfo.buy_Cnt.getDisplayValue());
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				} else if (px > GameInfo.cx + 165 && GameInfo.cx + 365 > px) {
					GameInfo.buy_Cnt.setValue(65000L);
					GameInfo.buy_Value.setValue(5L);
					GameInfo.charge_Code = GameInfo.getChargeCode((int) GameInfo.buy_Value.getDisplayValue());
					GameInfo.mainActivity.popPurchaseDig(GameInfo.charge_Code, "Item" + GameInfo.buy_Cnt.getDisplayValue());
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				}
			} else if (py < GameInfo.cy - 180) {
				if (px > GameInfo.cx + 330) {
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);

					GameInfo.adbrix_Str = "shop_close";
					GameInfo.threadEvent.setMessage(26, 0);

					// Closing the shop sets the event string and posts message 26 before returning
					// to state 7.
					menu_State = 7;
				} else if (px > GameInfo.cx - 325 && GameInfo.cx - 147 > px) {
					gift_move = 0.0f;
					gift_before_move = 0.0f;
					gift_move_up = 0.0f;
					gift_move_down = 0.0f;

					giftCount = 7;
					// With 7 gifts the limit is (7-3)*(-240)+80 = -880. The scroll offsets are
					// zeroed first so the list opens at the top.
					giftmaxScroll = (float) ((giftCount - 3) * (-240) + 80);
					menu_State = 13;

					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				}
			}
		}
	}

	/**
	 * The action fires only if the finger is released inside the same button it pressed. Both
	 * flags are always cleared, so a drag off the button cancels it.
	 */
	void releasedCOIN_SHOP(float px, float py)
	{

		if(py > GameInfo.cy + 155)
		{
			if(px > GameInfo.cx - 365 && GameInfo.cx - 55 > px && bt_NOCHARGE)
			{
				GameInfo.threadEvent.setMessage(25, 1);
			}
			else if(px > GameInfo.cx + 55 && GameInfo.cx + 365 > px && bt_FREE)
			{
				GameInfo.threadEvent.setMessage(27, 1);
			}
		}


		bt_NOCHARGE = false;
		bt_FREE = false;
	}

	void draw_ATTEND(Canvas canvas, Paint paint)
	{
		int gap = 0;
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);

		Utils_Draw.drawImage(canvas, paint, myGameViewer.attend_Img[0], GameInfo.cx - 60, GameInfo.cy, 0);

		// bob offset for the attendance icons, cycling every 10 frames
		switch(ani_Count % 10)
		{
			case 1:
			case 8:
				gap = 1;
				break;

			case 2:
			case 7:
				gap = 2;
				break;

			case 3:
			case 6:
				gap = 3;
				break;

			case 4:
			case 5:
				gap = 4;
				break;
		}
		Utils_Draw.drawImage(canvas, paint, myGameViewer.attend_Img[2], GameInfo.cx, GameInfo.cy - 130 + gap, 1);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.attend_Img[3], GameInfo.cx, GameInfo.cy - 60 + gap, 1);
	}

	void pressedATTEND(float px, float py)
	{

		if(py > GameInfo.cy - 100 && py < GameInfo.cy + 150)
		{
			if(px > GameInfo.cx - 100 && GameInfo.cx + 100 > px)
			{
				// ani_Count restarts at 0 because the connection steps key on it reaching 1.
				ani_Count = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				menu_State = 9;
			}
		}
	}

	void draw_ATTEND_SUC(Canvas canvas, Paint paint)
	{
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);

		Utils_Draw.drawImage(canvas, paint, myGameViewer.attend_Img[1], GameInfo.cx - 82, GameInfo.cy - 8, 0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.attend_Img[4], GameInfo.cx, GameInfo.cy - 65, 1);
	}

	/**
	 * Same frame-driven flow as the coupon request. The attendance packet is packet 6, carrying
	 * just the 4-byte userId.
	 */
	void runATTEND_CON()
	{
		ani_Count++;

		if(ani_Count == 1)
		{

			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = 7;
			}
		}
		else
		{
			if(GameInfo.network.isConnected())
			{
				if(!GameInfo.network.isPacketSend())
				{
					byte[] datas = new byte[4];
					int offset = 0;
					ByteOrder.setInt4(datas, offset, GameInfo.userId);
					offset += 4;

					GameInfo.network.setSendPacket(6, datas);
				}
			}

			if(GameInfo.network.isPacketReceive())
			{
				// Only result 1 grants the reward: attend_Item becomes 1, one continue_Item is
				// added and the state moves to 10. Every reply disconnects, but any other result
				// leaves the state unchanged here.
				if(GameInfo.network.getReciveResult() == 1)
				{
					GameInfo.attend_Item.setValue(1L);
					ani_Count = 0;
					GameInfo.continue_Item.addValue(1L, 0);
					menu_State = 10;
				}


				GameInfo.network.disconnect();
			}

			// give up after too many frames without a reply
			if(ani_Count > 1000)
			{
				ani_Count = 0;
				menu_State = 7;
				GameInfo.network.initConnect();
				GameInfo.network.disconnect();
			}
		}
	}

	/**
	 * Runs once per frame, with ani_Count as the step counter. Step 1 opens the socket, and a
	 * failed connect returns to state 7. Later steps build and send the coupon packet once while
	 * connected, then read the reply. Reply 1, 4 and 5 map to net_Result 1, 2 and 3 in state 19.
	 * Any other reply shows a toast and returns to state 7.
	 */
	public void runCOUPON_CON()
	{
		ani_Count++;

		if(ani_Count == 1)
		{

			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = 7;
			}
		}
		else
		{
			if(GameInfo.network.isConnected())
			{

				if(!GameInfo.network.isPacketSend())
				{

					byte[] gmail = null;
					byte[] key = null;
					try
					{
						// Both strings are trimmed before encoding, so surrounding spaces are
						// neither sent nor counted in the lengths.
						gmail = GameInfo.gmail_Address.trim().getBytes("UTF-8");
						key = GameInfo.coupon.trim().getBytes("UTF-8");
					}
					catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
					}

					// Packet layout is a 4-byte gmail length, the gmail bytes, an 8-byte phone
					// number, a 4-byte userId, a 4-byte key length and then the key bytes. For
					// example, a 10-byte gmail and an 8-byte key give 4+10+8+4+4+8 = 38 bytes.
					int offset = 0;
					int gmail_Len = gmail.length;
					int key_Len = key.length;
					// phoneNumber must parse as an int, otherwise parseInt throws
					// NumberFormatException. The value is widened to long only for the 8-byte
					// field.
					long pNum = Integer.parseInt(GameInfo.phoneNumber);

					int dataLen = 0;

					dataLen += 4;
					dataLen += gmail_Len;		// gmail len
					dataLen += 8;				// phoneNumber
					dataLen += 4;				// userId
					dataLen += 4;				// key len
					dataLen += key_Len;			// key
					byte[] datas = new byte[dataLen];

					ByteOrder.setInt4(datas, offset, gmail_Len);	offset += 4;
					System.arraycopy(gmail, 0, datas, offset, gmail_Len);		offset += gmail_Len;
					ByteOrder.setInt8(datas, offset, pNum);			offset += 8;
					ByteOrder.setInt4(datas, offset, GameInfo.userId);	offset += 4;
					ByteOrder.setInt4(datas, offset, key_Len);		offset += 4;
					System.arraycopy(key, 0, datas, offset, key_Len);			offset += key_Len;

					GameInfo.network.setSendPacket(0, datas);
				}
			}

			if(GameInfo.network.isPacketReceive())
			{
				if(GameInfo.network.getReciveResult() == 1)
				{
					ani_Count = 0;
					net_Result = 1;
					menu_State = 19;
				}
				else if(GameInfo.network.getReciveResult() == 4)
				{
					net_Result = 2;
					ani_Count = 0;
					menu_State = 19;
				}
				else if(GameInfo.network.getReciveResult() == 5)
				{
					net_Result = 3;
					ani_Count = 0;
					menu_State = 19;
				}
				else
				{
					GameInfo.mainActivity.toast_Show("Network Error");
					ani_Count = 0;

					menu_State = 7;
				}

				GameInfo.network.disconnect();
			}

			// give up after too many frames without a reply
			if(ani_Count > 1000)
			{
				ani_Count = 0;
				menu_State = 7;
				GameInfo.network.initConnect();
				GameInfo.network.disconnect();
			}

		}
	}

	public void draw_PET_FREE_POP(Canvas canvas, Paint paint)
	{
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.freePet_Img[0], GameInfo.cx, GameInfo.cy - 130, 1);
		for(int i=0;i<pet_cnt;i++)
		{
			if(GameInfo.pet_Data[i].getDisplayValue() == 0L)
			{
				// Slots are centred on cx 100 px apart. For pet_cnt=3 the x values are cx-100, cx
				// and cx+100. Pets whose data is not 0 are skipped, but they keep their slot, so
				// gaps remain. pet_cnt must not exceed the pet_Data or pet_Img lengths.
				Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[i][0], GameInfo.cx - (pet_cnt - 1) * 50 + i * 100, GameInfo.cy + 10, 5);
			}
		}
		Utils_Draw.drawImage(canvas, paint, myGameViewer.freePet_Img[1], GameInfo.cx, GameInfo.cy + 30, 1);


		Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy + 95, 3);
	}


}
