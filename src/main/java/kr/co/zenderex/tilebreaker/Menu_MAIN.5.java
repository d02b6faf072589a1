package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Character shop menu: a horizontally scrolling strip of 7 pet cards, a header with medal count
 * and shop buttons, two bottom buttons and a coin reward popup.
 */
public class Menu_MAIN implements MenuState {
    int menu_State;

    float gift_move;
    float gift_move_up;
    float gift_move_down;
    float giftmaxScroll;
    float select_Y;
    float scrollLength;
    long scrollTime;

    boolean Scrolling;
    byte scrollDirection;
    boolean autoScroll;

    private float pointPressedX;
    private float pointDraggedX;
    private float pointReleasedX;

    boolean bt_NOCHARGE;
    boolean bt_COIN;
    boolean bt_FREE;
    boolean pet_Free;

    private MyGameViewer myGameViewer;
    private int giftCount;

    void draw_CHARACTER_SHOP(Canvas g, Paint paint) {

        Utils_Draw.setColor(paint, 74, 47, 40);
        Utils_Draw.fillRect(g, paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
        Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[1], GameInfo.cx, GameInfo.cy - 240, 1);
        Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[10], GameInfo.cx - 235, GameInfo.cy - 176, 5);
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[11], GameInfo.cx - 35, GameInfo.cy - 200, 3);
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[12], GameInfo.cx - 235, GameInfo.cy - 200, 3);
        Utils_Draw.setColor(paint, 255, 255, 0);
        Utils_Draw.drawString_com(g, paint, GameInfo.medal.getDisplayValue() + "", GameInfo.cx + 270, GameInfo.cy - 228, 30);

        // Card layout shared with releasedCHARACTER_SHOP: each card is 240 px wide, shifted by
        // gift_move. With gift_move_up and gift_move_down at 0 and gift_move 0, cards 0, 1 and 2
        // start at cx-394, cx-154 and cx+86.
        float startPointX = GameInfo.cx - 394 - gift_move_down * giftCount;
        float orgSpace = 240;
        float space = orgSpace - gift_move_up + gift_move_down;

        g.save();
        // Clip to the 800x480 panel so cards scrolled past either side are not drawn outside it.
        g.clipRect(GameInfo.cx - 400, GameInfo.cy - 240, GameInfo.cx + 400, GameInfo.cy + 240);
        for (int i = 0; i < 7; i++) {
            float start_Point = startPointX + (space * i) + gift_move;
            // Owned pets (level above 0) get a different card background.
            if (GameInfo.pet_Data[i].getDisplayValue() > 0) {
                Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[6], start_Point, GameInfo.cy - 170, 0);
            } else {
                Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[5], start_Point, GameInfo.cy - 170, 0);
            }
            Utils_Draw.drawImage(g, paint, myGameViewer.pet_Img[i][0], start_Point + 175, GameInfo.cy + 50, 5);
            Utils_Draw.drawImage(g, paint, myGameViewer.skill_Img[i], start_Point + 67, GameInfo.cy - 65, 3);

            // Only levels below 5 show a price. pet_Price[i] is indexed by the current level, so
            // each pet needs price entries for levels 0 to 4.
            if (GameInfo.pet_Data[i].getDisplayValue() < 5L) {
                Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[4], start_Point + 8, GameInfo.cy + 60, 0);
                // The free first pet shows a text label in place of its price.
                if (pet_Free && i == 0) {
                    Utils_Draw.setColor(paint, 255, 255, 0);
                    Utils_Draw.drawString(g, paint, GameInfo.game_Str[23], start_Point + 70, GameInfo.cy + 80, 0, 20);
                } else {
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[2], GameInfo.pet_Price[i][(int) (GameInfo.pet_Data[i].getDisplayValue())], start_Point + 142, GameInfo.cy + 80);
                }
            }
            Utils_Draw.setColor(paint, 74, 47, 40);
            // The level bar is 19 px per segment. Level 5 fills 95 px, level 2 shows the next
            // level as 57 px, and level 0 shows one segment of 19 px.
            if (GameInfo.pet_Data[i].getDisplayValue() == 5L) {
                Utils_Draw.drawString(g, paint, "X" + GameInfo.pet_Data[i].getDisplayValue(), start_Point + 32, GameInfo.cy - 142, 3, 26);
                Utils_Draw.setColor(paint, 245, 85, 0);
                Utils_Draw.drawString(g, paint, "Max", start_Point + 25, GameInfo.cy, 0, 20);
                Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[8], start_Point + 25, GameInfo.cy + 24, GameInfo.pet_Data[i].getDisplayValue() * 19, 22, 0, 0);
            } else if (GameInfo.pet_Data[i].getDisplayValue() > 0) {
                Utils_Draw.drawString(g, paint, "X" + GameInfo.pet_Data[i].getDisplayValue(), start_Point + 32, GameInfo.cy - 142, 3, 26);
                Utils_Draw.drawString(g, paint, "NEXT", start_Point + 25, GameInfo.cy + 2, 0, 18);
                Utils_Draw.setColor(paint, 245, 85, 0);
                // value of the next level, with the unit of each pet's skill
                switch (i) {
                    case 0:
                    case 2:
                        Utils_Draw.drawString(g, paint, (GameInfo.pet_Data[i].getDisplayValue() + 1) + "Sec", start_Point + 85, GameInfo.cy, 0, 20);
                        break;
                    case 1:
                    case 3:
                        Utils_Draw.drawString(g, paint, (GameInfo.pet_Data[i].getDisplayValue() + 1) + "%", start_Point + 85, GameInfo.cy, 0, 20);
                        break;
                    case 4:
                        Utils_Draw.drawString(g, paint, "-" + (GameInfo.pet_Data[i].getDisplayValue() + 1), start_Point + 85, GameInfo.cy, 0, 20);
                        break;
                    case 5:
                        Utils_Draw.drawString(g, paint, (GameInfo.pet_Data[i].getDisplayValue() + 1) + "↓", start_Point + 85, GameInfo.cy, 0, 20);
                        break;
                    case 6:
                        Utils_Draw.drawString(g, paint, "+" + (GameInfo.pet_Data[i].getDisplayValue() + 1), start_Point + 85, GameInfo.cy, 0, 20);
                        break;
                }
                Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[8], start_Point + 25, GameInfo.cy + 24, (GameInfo.pet_Data[i].getDisplayValue() + 1) * 19, 22, 0, 0);
            } else {
                Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[8], start_Point + 25, GameInfo.cy + 24, 19, 22, 0, 0);

            }

            // current skill value with its unit icon
            switch (i) {
                case 0:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 165, GameInfo.cy - 70, 34, 21, 0, 0);
                    // Shown value is (level + 1) * 3, so level 2 shows 9.
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 1:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 167, GameInfo.cy - 76, 29, 28, 35, 0);
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 2:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 165, GameInfo.cy - 70, 34, 21, 0, 0);
                    // Integer division with no rounding. Level 0 shows 25, level 1 shows 12, level
                    // 4 shows 5 and level 5 shows 4.
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], 25 / ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)), start_Point + 142, GameInfo.cy - 76);
                    break;
                case 3:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 167, GameInfo.cy - 76, 29, 28, 35, 0);
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 4:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 133, GameInfo.cy - 65, 13, 8, 47, 35);
                    // Pets 4 and 6 scale by 5 and draw the number further right to leave room for
                    // their icon.
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)) * 5, start_Point + 170, GameInfo.cy - 76);
                    break;
                case 5:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 170, GameInfo.cy - 75, 21, 27, 0, 22);
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 6:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 128, GameInfo.cy - 72, 21, 20, 25, 29);
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)) * 5, start_Point + 172, GameInfo.cy - 76);
                    break;
            }
            Utils_Draw.drawString(g, paint, GameInfo.petName[i], start_Point + 60, GameInfo.cy - 154, 0, 26);
        }
        g.restore();

        // A 4 px light strip at cy+147, the lower edge of the card band, followed by the darker
        // button bar from cy+151.
        Utils_Draw.setColor(paint, 255, 196, 53);
        Utils_Draw.fillRect(g, paint, GameInfo.cx - 400, GameInfo.cy + 147, 800, 93);
        Utils_Draw.setColor(paint, 174, 100, 63);
        Utils_Draw.fillRect(g, paint, GameInfo.cx - 400, GameInfo.cy + 151, 800, 89);

        if (bt_COIN) {
            Utils_Draw.drawImage(g, paint, myGameViewer.menu_Img[2], GameInfo.cx + 279, GameInfo.cy - 228, 0);
        }
        if (bt_NOCHARGE) {
            Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[0], GameInfo.cx - 365, GameInfo.cy + 155, 155, 85, 0, 0);
            Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[0], GameInfo.cx - 210, GameInfo.cy + 155, 155, 85, 144, 0);
        } else {
            Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[1], GameInfo.cx - 365, GameInfo.cy + 155, 155, 85, 0, 0);
            Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[1], GameInfo.cx - 210, GameInfo.cy + 155, 155, 85, 144, 0);
        }
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[16], GameInfo.cx - 210, GameInfo.cy + 170, 1);

        if (bt_FREE) {
            Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[0], GameInfo.cx + 55, GameInfo.cy + 155, 155, 85, 0, 0);
            Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[0], GameInfo.cx + 210, GameInfo.cy + 155, 155, 85, 144, 0);
        } else {
            Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[1], GameInfo.cx + 55, GameInfo.cy + 155, 155, 85, 0, 0);
            Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[1], GameInfo.cx + 210, GameInfo.cy + 155, 155, 85, 144, 0);
        }
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[17], GameInfo.cx + 210, GameInfo.cy + 175, 1);

        // The reward popup is drawn last so it covers the shop and its buttons.
        if (GameInfo.coin_REWARD) {
            Utils_Draw.draw_Alpha_Rect(g, paint, 200);
            Utils_Draw.drawImage(g, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);

            Utils_Draw.setColor(paint, 255, 255, 255);
            Utils_Draw.drawString(g, paint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy - 100, 1, 26);
            Utils_Draw.drawString(g, paint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy - 65, 1, 26);

            Utils_Draw.drawImage(g, paint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50, GameInfo.cy + 5, 3);
            Utils_Draw.drawString(g, paint, "X " + GameInfo.count_REWARD, GameInfo.cx + 50, GameInfo.cy + 5, 3, 40);

            Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);
            Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy + 95, 3);
        }
    }

    void pressedCHARACTER_SHOP(float px, float py) {
        // While the reward popup is shown, only its OK button (cx±100, cy+65 to cy+140) responds.
        // Closing it resets count_REWARD.
        if (GameInfo.coin_REWARD) {
            if (py > GameInfo.cy + 65 && py < GameInfo.cy + 140) {
                if (px > GameInfo.cx - 100 && GameInfo.cx + 100 > px) {
                    GameInfo.coin_REWARD = false;
                    GameInfo.count_REWARD = 0;
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                }
            }
        } else {
            // Bottom buttons only light up on press. Their action runs in releasedCHARACTER_SHOP,
            // and only if the flag set here is still on.
            if (py > GameInfo.cy + 155) {
                if (px > GameInfo.cx - 365 && GameInfo.cx - 55 > px) {
                    bt_NOCHARGE = true;
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                } else if (px > GameInfo.cx + 55 && GameInfo.cx + 365 > px) {
                    bt_FREE = true;
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                }
            } else {
                // A press in the card band starts a scroll and records the press x in select_Y,
                // which the release uses to tell a tap from a drag.
                if (py > GameInfo.cy - 170 && py < GameInfo.cy + 147) {
                    autoScroll = false;
                    scrollTime = System.currentTimeMillis();
                    scrollLength = px;
                    Scrolling = true;
                    select_Y = px;
                } else if (py < GameInfo.cy - 180) {
                    if (px > GameInfo.cx + 330) {
                        GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                        // Leaving through this button drops a pending free first pet.
                        pet_Free = false;
                        menu_State = 7;
                    } else if (px < GameInfo.cx + 330 && px > GameInfo.cx + 270) {
                        bt_COIN = true;
                        GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                    } else if (px > GameInfo.cx - 125 && GameInfo.cx + 53 > px) {
                        GameInfo.adbrix_Str = "shop_open";
                        GameInfo.threadEvent.setMessage(26, 0);
                        menu_State = 12;
                        GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                    }
                }
            }
        }
    }

    void draggedCHARACTER_SHOP() {
        if (Scrolling) {
            // A 3 px dead zone. A move right of more than 3 px gives 0, a move left gives 1, and
            // anything smaller gives 99.
            if ((pointPressedX - pointDraggedX) < -3) {
                scrollDirection = 0;
            } else if ((pointPressedX - pointDraggedX) > 3) {
                scrollDirection = 1;
            } else {
                scrollDirection = 99;
            }

            // Finger drags move the strip only while both gift_move_up and gift_move_down are 0.
            if (gift_move_down == 0 && gift_move_up == 0) {
                gift_move += -(pointPressedX - pointDraggedX);
            }

            // Keep gift_move between giftmaxScroll and 0. A value of 0 shows the first card at the
            // left edge.
            if (gift_move >= 0) {
                gift_move = 0;
            } else if (gift_move <= giftmaxScroll) {
                gift_move = giftmaxScroll;
            }

            // Store the current point so the next drag event adds only the new movement, not the
            // total since the press.
            pointPressedX = pointDraggedX;
        }
    }

    /**
     * Completes actions armed by pressedCHARACTER_SHOP. Each one fires only if its flag was set by
     * the press and the release lands in the same area.
     */
    void releasedCHARACTER_SHOP(float px, float py) {

        if (py > GameInfo.cy + 155) {
            if (px > GameInfo.cx - 365 && GameInfo.cx - 55 > px) {
                if (bt_NOCHARGE) {
                    GameInfo.threadEvent.setMessage(25, 1);
                }
            } else if (px > GameInfo.cx + 55 && GameInfo.cx + 365 > px) {
                if (bt_FREE) {
                    GameInfo.threadEvent.setMessage(27, 1);
                }
            }
        } else {
            if (py < GameInfo.cy - 180) {
                if (px < GameInfo.cx + 330 && px > GameInfo.cx + 270) {
                    if (bt_COIN) {
                        GameInfo.adbrix_Str = "shop_open";
                        GameInfo.threadEvent.setMessage(26, 0);
                        menu_State = 12;
                    }
                }

            } else if (py > GameInfo.cy - 170 && py < GameInfo.cy + 147) {
                // Same origin and spacing as the draw method, so hit boxes line up with the drawn
                // cards. Change both places together.
                float startPointY = GameInfo.cx - 394 - gift_move_down * giftCount;
                float space = 240 - gift_move_up + gift_move_down;

                for (int i = 0; i < 7; i++) {
                    // All 7 cards are drawn, but only the first giftCount can be bought.
                    if (i < giftCount) {
                        // a tap (not a drag) on the price area of this pet's card
                        if (px > startPointY + (space * i) + gift_move && px < startPointY + (space * i) + gift_move + 240 && px > select_Y - 10 && px < select_Y + 10) {
                            if (py > GameInfo.cy + 60 && py < GameInfo.cy + 125) {
                                if (GameInfo.pet_Data[i].getDisplayValue() < 5L) {
                                    // The free first pet raises the level and saves without
                                    // spending medals. The flag is used up so the next purchase is
                                    // paid.
                                    if (pet_Free && i == 0) {
                                        GameInfo.pet_Data[i].addValue(1L, 0);
                                        GameInfo.saveData.savePlayData();

                                        pet_Free = false;
                                        break;
                                    } else {
                                        // Read and deduct the price before raising the level,
                                        // because the price index is the current level.
                                        if (GameInfo.medal.getDisplayValue() >= GameInfo.pet_Price[i][(int) GameInfo.pet_Data[i].getDisplayValue()]) {
                                            GameInfo.medal.addValue(GameInfo.pet_Price[i][(int) GameInfo.pet_Data[i].getDisplayValue()], 1);
                                            GameInfo.pet_Data[i].addValue(1L, 0);
                                            GameInfo.saveData.savePlayData();


                                        } else {
                                            // Too few medals sends the player to the shop state
                                            // instead of buying.
                                            menu_State = 12;
                                            GameInfo.adbrix_Str = "shop_open";
                                            GameInfo.threadEvent.setMessage(26, 0);
                                            GameInfo.threadEvent.setMessage(20, 3);
                                        }
                                        GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                                        // Stop after the first matching card so a single tap buys
                                        // one level at most.
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        if (Scrolling) {
            Scrolling = false;
            autoScroll = true;

            // Turns the press timestamp into elapsed milliseconds and the press x into travelled
            // distance for autoScroll. A press at x=300 released at x=180 after 150 ms gives
            // scrollLength 120 and scrollTime 150.
            scrollTime = System.currentTimeMillis() - scrollTime;
            scrollLength = Math.abs(pointReleasedX - scrollLength);
        }
        // Clear all button highlights on every release, so a press that slides off a button does
        // not fire later.
        bt_COIN = false;
        bt_NOCHARGE = false;
        bt_FREE = false;

    }

}
