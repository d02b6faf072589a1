package kr.co.zenderex.tilebreaker;
import MyFramework.Utils_Draw;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Touch and draw handlers for the shop screens. Screen changes are made by assigning state.
 */
public class Play_ACTION implements PlayState {

    private int state;
	
	// 선물가챠 관련 변수
	float gift_move;
	float gift_before_move;
	float gift_move_up;
	float gift_move_down;
	byte scrollDirection;
	long scrollTime;
	float scrollLength;
	float pointReleasedX;
	float pointPressedX;
	float giftmaxScroll;
	boolean autoScroll;
	boolean Scrolling;
	float select_Y;

    private int giftCount;

    boolean bt_NOCHARGE, bt_FREE;
	
	private MyGameViewer myGameViewer;
	
/**
 * Touch handler for the gift screen. While the coin reward box is shown, only its confirm button
 * at cy+65..cy+140 responds.
 */
void pressedCHARACTER_SHOP (float x, float y) {
	// 코인을 획득한 경우 버튼을 누를경우
	if (GameInfo.coin_REWARD) {
		if (y > GameInfo.cy + 65 && y < GameInfo.cy + 140 && x > GameInfo.cx - 100 && GameInfo.cx + 100 > x) {
			GameInfo.coin_REWARD = false;
			GameInfo.count_REWARD = 0;
			GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);			
		}
	} else {
		// 코인 지급 버튼을 눌렀을 경우
		if (y > GameInfo.cy + 155) {
			if (x > GameInfo.cx - 365 && GameInfo.cx - 55 > x) {
				bt_NOCHARGE = true;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
			} else if (x > GameInfo.cx + 55 && GameInfo.cx + 365 > x) {
				bt_FREE = true;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);				
			}
		} else if (y > GameInfo.cy - 170 && y < GameInfo.cy + 147) {
			autoScroll = false;
			scrollTime = System.currentTimeMillis ();
			// Both scrollLength and select_Y keep the press x. scrollLength becomes a distance on
			// release, while select_Y stays put for the tap test on release.
			scrollLength = x;
			Scrolling = true;
			select_Y = x;
			
			// Cards are laid out the same way as in releasedCHARACTER_SHOP. Change both places
			// together.
			float pointX = GameInfo.cx - 394 - gift_move_down * giftCount;
			float pointY = GameInfo.cy + 60;
			float pointPlus = 240 - gift_move_up + gift_move_down;
			
			for (int i = 0; i < 7; i++) {
				// Card hit test. With gift_move_up and gift_move_down at 0, card i spans
				// cx-394+240*i+gift_move to 240 px further, and its button spans cy+60..cy+125.
				// For example, card 2 at gift_move 0 covers cx+86..cx+326.
				if (i < giftCount && x > pointX + i * pointPlus + gift_move && x < pointX + i * pointPlus + gift_move + 240
						&& y > pointY && y < pointY + 65 && GameInfo.pet_Data[i].getDisplayValue() < 5) {
					if (GameInfo.medal.getDisplayValue() >= GameInfo.pet_Price[i][((int)GameInfo.pet_Data[i].getDisplayValue())]) {
						GameInfo.medal.addValue (GameInfo.pet_Price[i][((int)GameInfo.pet_Data[i].getDisplayValue())], 1);
						GameInfo.pet_Data[i].addValue (1L, 0);
						GameInfo.saveData.savePlayData ();
					} else {									
						state = 8;
						// adbrix_Str is set before message 26 is posted, so keep this order.
						GameInfo.adbrix_Str = "shop_open";
						GameInfo.threadEvent.setMessage (26, 0);		
						GameInfo.threadEvent.setMessage (20, 3);
					}
					GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
					break;		
				}
			}
		}  else if (y < GameInfo.cy - 180) {
			if (x > GameInfo.cx + 330) {
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);		
				state = 5;
			} else if (x < GameInfo.cx + 330 && x > GameInfo.cx + 270) {
				GameInfo.adbrix_Str = "shop_open";
				GameInfo.threadEvent.setMessage (26, 0);				
				state = 8;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
			} else if (x > GameInfo.cx - 125 && GameInfo.cx + 53 > x) {
				GameInfo.adbrix_Str = "shop_open";
				GameInfo.threadEvent.setMessage (26, 0);				
				state = 8;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
			}
		}
	}
}

void draggedCHARACTER_SHOP (float x) {
	if (Scrolling) {
		// Moves within 3 px count as no direction, which is stored as 99.
		if (pointPressedX - x < -3) {
			scrollDirection = 0; //RIGHT
		} else if (pointPressedX - x > 3) {
			scrollDirection = 1; //LEFT
		} else {
			scrollDirection = 99;
		}
		
		if (gift_move_down == 0 && gift_move_up == 0) {
			// The strip follows the finger only while gift_move_up and gift_move_down are both 0.
			gift_move += (-(pointPressedX - x));
		}
		
		// gift_move is clamped to giftmaxScroll..0. With 7 gifts that is -880..0.
		if (gift_move >= 0) gift_move = 0;
		else if (gift_move <= giftmaxScroll) gift_move = giftmaxScroll;

		pointPressedX = x;
	}	
}

/**
 * The bottom buttons fire only if bt_NOCHARGE or bt_FREE was set by a press on the same button.
 */
void releasedCHARACTER_SHOP (float x, float y) {
	// 코인 지급 버튼을 눌렀을 경우
	if (y > GameInfo.cy + 155) {
		if (x > GameInfo.cx - 365 && GameInfo.cx - 55 > x) {
			if (bt_NOCHARGE) {			
				GameInfo.threadEvent.setMessage (25, 1);			
			}
		} else if (x > GameInfo.cx + 55 && GameInfo.cx + 365 > x) {
			if (bt_FREE) {	
				GameInfo.threadEvent.setMessage (27, 1);
			}
		}
	} else if (y > GameInfo.cy - 170 && y < GameInfo.cy + 147) {
		float pointX = GameInfo.cx - 394 - gift_move_down * giftCount;
		float pointY = GameInfo.cy + 60;
		float pointPlus = 240 - gift_move_up + gift_move_down;
		
		for (int i = 0; i < 7; i++) {
			// Release only buys when it lands within 10 px horizontally of the press point held in
			// select_Y, so a drag across a card never buys. The loop breaks on the first hit, so
			// one touch buys at most one level.
			if (i < giftCount && x > pointX + i * pointPlus + gift_move && x < pointX + i * pointPlus + gift_move + 240 
					&& x > select_Y - 10 && x < select_Y + 10 && y > pointY && y < pointY + 65 &&
					GameInfo.pet_Data[i].getDisplayValue() < 5) {
				if (GameInfo.medal.getDisplayValue() >= GameInfo.pet_Price[i][((int)GameInfo.pet_Data[i].getDisplayValue())]) {
					GameInfo.medal.addValue (GameInfo.pet_Price[i][((int)GameInfo.pet_Data[i].getDisplayValue())], 1);
					GameInfo.pet_Data[i].addValue (1L, 0);
					GameInfo.saveData.savePlayData ();
				} else {									
					state = 8;
					GameInfo.adbrix_Str = "shop_open";
					GameInfo.threadEvent.setMessage (26, 0);				
					GameInfo.threadEvent.setMessage (20, 3);
				}
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
				break;		
			}
		}		
	}

	// After release, scrollTime changes from the press timestamp to the elapsed milliseconds, and
	// scrollLength changes from the press x to a distance.
	if (Scrolling) {
		Scrolling = false;
		autoScroll = true;
		scrollTime = System.currentTimeMillis () - scrollTime;
		scrollLength = Math.abs(pointReleasedX - scrollLength);
	}
}

/**
 * Draws an 800x480 area centred on (cx, cy). The touch regions in pressedCOIN_SHOP mirror these
 * coordinates.
 */
void draw_COIN_SHOP (Canvas g, Paint p) {
    Utils_Draw.setColor (p,74,47,40);
    Utils_Draw.fillRect (g, p, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);

    Utils_Draw.drawImage (g, p, myGameViewer.shop_Image[1], GameInfo.cx, GameInfo.cy - 240, 1);

    Utils_Draw.drawImage (g, p, myGameViewer.shop_Image[10], GameInfo.cx - 35, GameInfo.cy - 176, 5);

    Utils_Draw.drawImage (g, p, myGameViewer.font_Image[11], GameInfo.cx - 35, GameInfo.cy - 200, 3);
    Utils_Draw.drawImage (g, p, myGameViewer.font_Image[12], GameInfo.cx - 235, GameInfo.cy - 200, 3);
    Utils_Draw.setColor (p,255,255,0);
    Utils_Draw.drawString_com (g, p, (GameInfo.medal.getDisplayValue()) + "", GameInfo.cx + 270, GameInfo.cy - 228, 30);

    for (int i=0; i<3; i++) {
        // Slots are 263 px apart. There are two rows of three.
        Utils_Draw.drawImage (g, p, myGameViewer.shop_Image[0], GameInfo.cx - 392 + (i * 263), GameInfo.cy - (240-68), 0);
        Utils_Draw.drawImage (g, p, myGameViewer.shop_Image[0], GameInfo.cx - 392 + (i * 263), GameInfo.cy - (240-226), 0);

        Utils_Draw.drawImage (g, p, myGameViewer.coin_Img[i], GameInfo.cx - 332 + (i * 263), GameInfo.cy - (240-118), 3);
        Utils_Draw.drawImage (g, p, myGameViewer.coin_Img[i + 3], GameInfo.cx - 332 + (i * 263), GameInfo.cy + (240-204), 3);
    }
    Utils_Draw.setColor (p,74,47,40);
    Utils_Draw.drawString (g, p, "1,500", GameInfo.cx - 192, GameInfo.cy - 110, 3, 30);
    Utils_Draw.drawString (g, p, "2,500", GameInfo.cx - 192 + 263, GameInfo.cy - 110, 3, 30);
    Utils_Draw.drawString (g, p, "4,500", GameInfo.cx - 192 + 526, GameInfo.cy - 110, 3, 30);

    Utils_Draw.drawString (g, p, "9,500", GameInfo.cx - 192, GameInfo.cy + 48, 3, 30);
    Utils_Draw.drawString (g, p, "35,000", GameInfo.cx - 192 + 263, GameInfo.cy + 48, 3, 30);
    Utils_Draw.drawString (g, p, "65,000", GameInfo.cx - 192 + 526, GameInfo.cy + 48, 3, 30);

    //가격
    Utils_Draw.setColor (p,255,255,255);
    Utils_Draw.drawString (g, p, GameInfo.coin_Price[0], GameInfo.cx - 262, GameInfo.cy - 55, 3, 30);
    Utils_Draw.drawString (g, p, GameInfo.coin_Price[1], GameInfo.cx - 262 + 263, GameInfo.cy - 55, 3, 30);
    Utils_Draw.drawString (g, p, GameInfo.coin_Price[2], GameInfo.cx - 262 + 526, GameInfo.cy - 55, 3, 30);

    Utils_Draw.drawString (g, p, GameInfo.coin_Price[3], GameInfo.cx - 262, GameInfo.cy + 103, 3, 30);
    Utils_Draw.drawString (g, p, GameInfo.coin_Price[4], GameInfo.cx - 262 + 263, GameInfo.cy + 103, 3, 30);
    Utils_Draw.drawString (g, p, GameInfo.coin_Price[5], GameInfo.cx - 262 + 526, GameInfo.cy + 103, 3, 30);

    Utils_Draw.setColor (p,255,196,53);
    Utils_Draw.fillRect (g, p, GameInfo.cx - 400, GameInfo.cy + 147, 800, 93);
    Utils_Draw.setColor (p,174,100,63);
    Utils_Draw.fillRect (g, p, GameInfo.cx - 400, GameInfo.cy + 151, 800, 89);

    Utils_Draw.drawClipImage (g,p,myGameViewer.button_Img[1], GameInfo.cx - 365, GameInfo.cy + 155, 155, 85, 0, 0);
    Utils_Draw.drawClipImage (g,p,myGameViewer.button_Img[1], GameInfo.cx - 210, GameInfo.cy + 155, 155, 85, 144, 0);
    Utils_Draw.drawImage (g, p, myGameViewer.font_Image[16], GameInfo.cx - 210, GameInfo.cy + 170, 1);

    Utils_Draw.drawClipImage (g,p,myGameViewer.button_Img[1], GameInfo.cx + 55, GameInfo.cy + 155, 155, 85, 0, 0);
    Utils_Draw.drawClipImage (g,p,myGameViewer.button_Img[1], GameInfo.cx + 210, GameInfo.cy + 155, 155, 85, 144, 0);
    Utils_Draw.drawImage (g, p, myGameViewer.font_Image[17], GameInfo.cx + 210, GameInfo.cy + 175, 1);

    //코인 보상상자가 있을 경우
    if (GameInfo.coin_REWARD) {
        Utils_Draw.draw_Alpha_Rect (g,p, 200);
        Utils_Draw.drawImage (g, p, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);

        Utils_Draw.setColor (p,255,255,255);
        Utils_Draw.drawString (g, p, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy - 100, 1, 26);
        Utils_Draw.drawString (g, p, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy - 65, 1, 26);

        Utils_Draw.drawImage (g, p, myGameViewer.coinAni_Img[0], GameInfo.cx - 50, GameInfo.cy + 5, 3);
        Utils_Draw.setColor (p,255,255,255);
        Utils_Draw.drawString (g, p, "X " + GameInfo.count_REWARD, GameInfo.cx + 50, GameInfo.cy + 5, 3, 40);

        Utils_Draw.drawImage (g, p, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);
        Utils_Draw.drawImage (g, p, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy + 95, 3);
    }
}

/**
 * Touch handler for the coin shop. The bottom bar is checked first, then the top package row
 * (cy-80..cy-20), the bottom row (cy+80..cy+140), and the header (above cy-180).
 */
void pressedCOIN_SHOP (float x, float y) {
	// 코인을 획득한 경우 버튼을 누를경우
	if (GameInfo.coin_REWARD) {
		if (y > GameInfo.cy + 65 && y < GameInfo.cy + 140 && x > GameInfo.cx - 100 && GameInfo.cx + 100 > x) {
			GameInfo.coin_REWARD = false;
			GameInfo.count_REWARD = 0;
			GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);			
		}
	} else {
		// 코인 지급 버튼을 눌렀을 경우
		if (y > GameInfo.cy + 155) {
			if (x > GameInfo.cx - 365 && GameInfo.cx - 55 > x) {
				bt_NOCHARGE = true;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
			} else if (x > GameInfo.cx + 55 && GameInfo.cx + 365 > x) {
				bt_FREE = true;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);				
			}
		} else if (y < GameInfo.cy - 20 && y > GameInfo.cy - 80) {
			// The package columns are 200 px wide: cx-365..cx-165, cx-100..cx+100, and
			// cx+165..cx+365.
			if (x > GameInfo.cx - 365 && GameInfo.cx - 165 > x) {
				// buy_Cnt and buy_Value must be set before getChargeCode reads buy_Value. Index
				// 0..5 matches coin_Price[0..5] and the amounts drawn in draw_COIN_SHOP.
				GameInfo.buy_Cnt.setValue (1500L);			
				GameInfo.buy_Value.setValue (0L);
				GameInfo.charge_Code = GameInfo.getChargeCode ((int)GameInfo.buy_Value.getDisplayValue ());
				GameInfo.mainActivity.popPurchaseDig (GameInfo.charge_Code, "Item"+GameInfo.buy_Cnt.getDisplayValue ());
				
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);				
			} else if (x > GameInfo.cx - 100 && GameInfo.cx + 100 > x) {
				GameInfo.buy_Cnt.setValue (2500L);	
				GameInfo.buy_Value.setValue (1L);
				GameInfo.charge_Code = GameInfo.getChargeCode ((int)GameInfo.buy_Value.getDisplayValue ());
				GameInfo.mainActivity.popPurchaseDig (GameInfo.charge_Code, "Item"+GameInfo.buy_Cnt.getDisplayValue ());
				
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);		
			} else if (x > GameInfo.cx + 165 && GameInfo.cx + 365 > x) {
				GameInfo.buy_Cnt.setValue (4500L);	
				GameInfo.buy_Value.setValue (2L);
				GameInfo.charge_Code = GameInfo.getChargeCode ((int)GameInfo.buy_Value.getDisplayValue ());
				GameInfo.mainActivity.popPurchaseDig (GameInfo.charge_Code, "Item"+GameInfo.buy_Cnt.getDisplayValue ());
				
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);		
			}
		} else if (y < GameInfo.cy + 140 && y > GameInfo.cy + 80) {
			if (x > GameInfo.cx - 365 && GameInfo.cx - 165 > x) {
				GameInfo.buy_Cnt.setValue (9500L);
				GameInfo.buy_Value.setValue (3L);
				GameInfo.charge_Code = GameInfo.getChargeCode ((int)GameInfo.buy_Value.getDisplayValue ());				
				GameInfo.mainActivity.popPurchaseDig (GameInfo.charge_Code, "Item"+GameInfo.buy_Cnt.getDisplayValue ());
				
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);				
			} else if (x > GameInfo.cx - 100 && GameInfo.cx + 100 > x) {
				GameInfo.buy_Cnt.setValue (35000L);	
				GameInfo.buy_Value.setValue (4L);
				GameInfo.charge_Code = GameInfo.getChargeCode ((int)GameInfo.buy_Value.getDisplayValue ());
				GameInfo.mainActivity.popPurchaseDig (GameInfo.charge_Code, "Item"+GameInfo.buy_Cnt.getDisplayValue ());
				
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);		
			} else if (x > GameInfo.cx + 165 && GameInfo.cx + 365 > x) {
				GameInfo.buy_Cnt.setValue (65000L);	
				GameInfo.buy_Value.setValue (5L);
				GameInfo.charge_Code = GameInfo.getChargeCode ((int)GameInfo.buy_Value.getDisplayValue ());
				GameInfo.mainActivity.popPurchaseDig (GameInfo.charge_Code, "Item"+GameInfo.buy_Cnt.getDisplayValue ());
				
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);		
			}
		} else if (y < GameInfo.cy - 180) {
			if (x > GameInfo.cx + 330) {
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);		
				// The coin shop sends "shop_close" here, whereas the gift screen's close button
				// sends nothing.
				GameInfo.adbrix_Str = "shop_close";
				GameInfo.threadEvent.setMessage (26, 0);
				state = 5;
			} else if (x > GameInfo.cx - 325 && GameInfo.cx - 147 > x) {
				// Scroll state is reset before entering state 10 so the gift strip opens at its
				// start.
				gift_move = 0;
				gift_before_move = 0;
				gift_move_up = 0;
				gift_move_down = 0;
				giftCount = 7;
				// For example, with 7 gifts this gives (7-3)*-240+80 = -880.
				giftmaxScroll = (giftCount-3)*-240 + 80;
				state = 10;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);		
			}
		}
	}
}

void releasedCOIN_SHOP (float x, float y) {
	// 코인 지급 버튼을 눌렀을 경우
	if (y > GameInfo.cy + 155) {
		if (x > GameInfo.cx - 365 && GameInfo.cx - 55 > x) {
			if (bt_NOCHARGE) {			
				GameInfo.threadEvent.setMessage (25, 1);			
			}
		} else if (x > GameInfo.cx + 55 && GameInfo.cx + 365 > x) {
			if (bt_FREE) {	
				GameInfo.threadEvent.setMessage (27, 1);
			}
		}
	}	
	
	// The flags are cleared on every release, so a press that started elsewhere cannot fire a
	// button.
	bt_NOCHARGE = false;
	bt_FREE = false;
}

}
