package kr.co.zenderex.tilebreaker;

import MyFramework.ByteOrder;
import MyFramework.Utils_Draw;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * 게임 실행 상태 PLAY
 */
public class Play_ACTION implements PlayState {
    private MyGameViewer myGameViewer;
    int continue_Vlu, continue_Delay;
    int ani_Count;
    private int before_state, state;
    boolean result_State;
    byte reward;
    boolean autoScroll;
    int coin_Cnt;
    boolean mission_Suc, quest_Suc;
    boolean bt_NOCHARGE, bt_FREE, bt_Ani;

    float gift_move, gift_move_down, gift_move_up;

    private int giftCount;

    @Override
    public void backKeyPressed() {
        switch (state) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                before_state = state;
                state = 7;
                GameInfo.more_Page = true;
                break;
            case 5:
                if (GameInfo.coin_REWARD) {
                    GameInfo.coin_REWARD = false;
                    continue_Delay = 0;
                    continue_Vlu = 0;
                    GameInfo.count_REWARD = 0;
                    if (reward == 0) {
                        GameInfo.continue_Item.addValue(1, 0);
                        GameInfo.medal.addValue(50, 1);
                        GameInfo.saveData.savePlayData();
                        state = 4;
                    }
                } else if (result_State) {
                    if (GameInfo.ad_close && !bt_Ani) {
                        GameInfo.soundManager.loadBGM("sound/intro.ogg");
                        GameInfo.soundManager.playBGM(true);
                        myGameViewer.setViewerState(new MenuView());
                    }
                } else {
                    GameInfo.banner_Cnt++;
                    if (GameInfo.league.getDisplayValue() > 0 && GameInfo.banner_Cnt > 4) {
                        GameInfo.banner_Cnt = 0;
                        GameInfo.ad_close = false;
                        GameInfo.threadEvent.setMessage(2, 1);
                    } else
                        GameInfo.ad_close = true;
                    bt_Ani = true;
                }
                break;
            case 6:
                GameInfo.saveData.savePlayData();
                GameInfo.speed = 40;
                state = 0;
                break;
            case 7:
                GameInfo.more_Page = false;
                GameInfo.pause_St = false;
                state = before_state;
                break;
            case 8:
                if (GameInfo.coin_REWARD == true)
                    return;
                GameInfo.adbrix_Str = "shop_close";
                GameInfo.threadEvent.setMessage(26, 0);
                state = 5;
                break;
            case 11:
                quest_Suc = false;
                autoScroll = false;
                state = 5;
                break;
            case 12:
                mission_Suc = false;
                autoScroll = false;
                state = 5;
                break;
            case 13:
            case 50:
                state = 5;
                break;
        }
    }

    @Override
    public void returnState() {
    }

    @Override
    public void purchaseComplete() {
        GameInfo.medal.addValue(GameInfo.buy_Cnt.getValue(), 0);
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
        state = 9;
    }

    @Override
    public void purchaseCancel() {
    }

    void runITME_BUY_CON() {
        ani_Count++;
        if (ani_Count == 1) {
            if (!GameInfo.network.socketConnect(GameInfo.connectGame)) {
                ani_Count = 0;
                state = 8;
            }
        } else {
            if (GameInfo.network.isConnected()) {
                if (!GameInfo.network.isPacketSend()) {
                    try {
                        byte[] datas;
                        int Data_Len;
                        int Length1 = GameInfo.purchaseData.getBytes("UTF-8").length;
                        int Length2 = GameInfo.dataSignature.getBytes("UTF-8").length;
                        // four header ints, purchase data, signature length int, signature
                        Data_Len = 4 * 4 + Length1 + 4 + Length2;
                        datas = new byte[Data_Len];
                        int offset = 0;
                        ByteOrder.setInt4(datas, offset, GameInfo.userId);
                        offset += 4;
                        ByteOrder.setInt4(datas, offset, (int) GameInfo.buy_Value.getDisplayValue());
                        offset += 4;
                        ByteOrder.setInt4(datas, offset, GameInfo.item_Price[(int) GameInfo.buy_Value.getDisplayValue()]);
                        offset += 4;
                        ByteOrder.setInt4(datas, offset, Length1);
                        offset += 4;
                        System.arraycopy(GameInfo.purchaseData.getBytes("UTF-8"), 0, datas, offset,
                                GameInfo.purchaseData.getBytes("UTF-8").length);
                        offset += Length1;
                        ByteOrder.setInt4(datas, offset, Length2);
                        offset += 4;
                        System.arraycopy(GameInfo.dataSignature.getBytes("UTF-8"), 0, datas, offset,
                                GameInfo.dataSignature.getBytes("UTF-8").length);
                        offset += Length2;
                        GameInfo.network.setSendPacket(5, datas);
                    } catch (Exception e) {
                    }
                }
            }
            if (GameInfo.network.isPacketReceive()) {
                if (GameInfo.network.getReciveResult() == 1) {
                    GameInfo.threadEvent.setMessage(20, 2);
                    ani_Count = 0;
                    state = 8;
                } else if (GameInfo.network.getReciveResult() == 3) {
                    GameInfo.medal.addValue(GameInfo.buy_Cnt.getValue(), 1);
                    GameInfo.saveData.savePlayData();
                    GameInfo.threadEvent.setMessage(20, 5);
                    ani_Count = 0;
                    state = 8;
                } else if (GameInfo.network.getReciveResult() == 2) {
                    ani_Count = 0;
                    state = 8;
                }
                GameInfo.network.disconnect();
            }
            // give up waiting for the server
            if (ani_Count > 1000) {
                ani_Count = 0;
                state = 8;
                GameInfo.network.initConnect();
                GameInfo.network.disconnect();
            }
        }
    }

    void draw_COIN_ANI(final Canvas canvas, Paint paint) {
        switch (coin_Cnt) {
            case 1:
            case 2:
            case 3:
            case 4:
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx + coin_Cnt * 13,
                        GameInfo.cy - coin_Cnt * 11, 1);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[1], GameInfo.cx + coin_Cnt * 13,
                        GameInfo.cy - coin_Cnt * 11, 1);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[2], GameInfo.cx + coin_Cnt * 13,
                        GameInfo.cy - coin_Cnt * 11, 1);
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                paint.setAlpha(180);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[3], GameInfo.cx + coin_Cnt * 13,
                        GameInfo.cy - coin_Cnt * 11, 1);
                paint.setAlpha(255);
                break;
            case 17:
            case 18:
            case 19:
            case 20:
                paint.setAlpha(140);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[4], GameInfo.cx + coin_Cnt * 13,
                        GameInfo.cy - coin_Cnt * 11, 1);
                paint.setAlpha(255);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                paint.setAlpha(100);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[5], GameInfo.cx + coin_Cnt * 13,
                        GameInfo.cy - coin_Cnt * 11, 1);
                paint.setAlpha(255);
                break;
        }
    }

    public void draw_MORE(final Canvas canvas, Paint paint) {
        Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[0], GameInfo.cx, GameInfo.cy, 3);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[1], GameInfo.cx - 200, GameInfo.cy - 155, 1);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[2], GameInfo.cx + 200, GameInfo.cy - 155, 1);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[3], GameInfo.cx - 200, GameInfo.cy + 30, 1);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[4], GameInfo.cx + 200, GameInfo.cy + 30, 1);
    }

    void pressedMORE(float px, float py) {
        if (py < GameInfo.cy - 170) {
            if (px > GameInfo.cx + 180 && px < GameInfo.cx + 320)
                GameInfo.threadEvent.setMessage(22, 0);
            else if (px > GameInfo.cx + 320)
                state = 5;
        } else if (GameInfo.cy - 155 < py && GameInfo.cy + 25 > py) {
            if (GameInfo.cx > px)
                GameInfo.s_MORE_URL = GameInfo.imgURL[0];
            else
                GameInfo.s_MORE_URL = GameInfo.imgURL[1];
            GameInfo.threadEvent.setMessage(21, 1);
        } else if (GameInfo.cy + 25 < py && GameInfo.cy + 230 > py) {
            if (GameInfo.cx > px)
                GameInfo.s_MORE_URL = GameInfo.imgURL[2];
            else
                GameInfo.s_MORE_URL = GameInfo.imgURL[3];
            GameInfo.threadEvent.setMessage(21, 1);
        }
    }

    void draw_CHARACTER_SHOP(final Canvas canvas, Paint paint) {

        Utils_Draw.setColor(paint, 74, 47, 40);
        Utils_Draw.fillRect(canvas, paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[1], GameInfo.cx, GameInfo.cy - 240, 1);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[10], GameInfo.cx - 235, GameInfo.cy - 176, 5);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[11], GameInfo.cx - 35, GameInfo.cy - 200, 3);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[12], GameInfo.cx - 235, GameInfo.cy - 200, 3);

        Utils_Draw.setColor(paint, 255, 255, 0);
        Utils_Draw.drawString_com(canvas, paint, GameInfo.medal.getDisplayValue() + "", GameInfo.cx + 270,
                GameInfo.cy - 228, 30);

        float startPointX = GameInfo.cx - 394 - gift_move_down * giftCount;
        float orgSpace = 240;
        float space = orgSpace - gift_move_up + gift_move_down;

        canvas.save();
        canvas.clipRect(GameInfo.cx - 400, GameInfo.cy - 240, GameInfo.cx + 400, GameInfo.cy + 240);
        Utils_Draw.setColor(paint, 74, 47, 40);
        for (int i = 0; i < 7; i++) {
            float start_Point = i * space + startPointX + gift_move;
            if (GameInfo.pet_Data[i].getDisplayValue() > 0)
                Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[6], start_Point, GameInfo.cy - 170, 0);
            else
                Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[5], start_Point, GameInfo.cy - 170, 0);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[i][0], start_Point + 175, GameInfo.cy + 50, 5);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.skill_Img[i], start_Point + 67, GameInfo.cy - 65, 3);
            if (GameInfo.pet_Data[i].getDisplayValue() < 5) {
                Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[4], start_Point + 8, GameInfo.cy + 60, 0);
                Utils_Draw.draw_Number(canvas, paint, myGameViewer.shop_Image[2], GameInfo.pet_Price[i][(int) GameInfo.pet_Data[i].getDisplayValue()], start_Point + 142, GameInfo.cy + 80);
            }
            if (GameInfo.pet_Data[i].getDisplayValue() == 5) {
                Utils_Draw.drawString(canvas, paint, "X" + GameInfo.pet_Data[i].getDisplayValue(), start_Point + 32, GameInfo.cy - 142, 3, 26);
                Utils_Draw.setColor(paint, 245, 85, 0);
                Utils_Draw.drawString(canvas, paint, "Max", start_Point + 25, GameInfo.cy, 0, 20);
                Utils_Draw.drawClipImage(canvas, paint, myGameViewer.shop_Image[8], start_Point + 25, GameInfo.cy + 24, GameInfo.pet_Data[i].getDisplayValue() * 19, 22, 0, 0);
            } else if (GameInfo.pet_Data[i].getDisplayValue() > 0) {
                Utils_Draw.drawString(canvas, paint, "X" + GameInfo.pet_Data[i].getDisplayValue(), start_Point + 32, GameInfo.cy - 142, 3, 26);
                Utils_Draw.drawString(canvas, paint, "NEXT", start_Point + 25, GameInfo.cy + 2, 0, 18);
                Utils_Draw.setColor(paint, 245, 85, 0);
                Utils_Draw.drawString(canvas, paint, "+" + (GameInfo.pet_Data[i].getDisplayValue() + 1), start_Point + 85, GameInfo.cy, 0, 20);
                Utils_Draw.drawClipImage(canvas, paint, myGameViewer.shop_Image[8], start_Point + 25, GameInfo.cy + 24, (GameInfo.pet_Data[i].getDisplayValue() + 1) * 19, 22, 0, 0);
            } else {
                Utils_Draw.setColor(paint, 74, 47, 40);
                Utils_Draw.drawString(canvas, paint, "NEXT", start_Point + 25, GameInfo.cy + 2, 0, 18);
                Utils_Draw.drawClipImage(canvas, paint, myGameViewer.shop_Image[8], start_Point + 25, GameInfo.cy + 24, 19, 22, 0, 0);
            }

            switch (i) {
                case 0:
                    Utils_Draw.drawClipImage(canvas, paint, myGameViewer.shop_Image[9], start_Point + 165, GameInfo.cy - 70, 34, 21, 0, 0);
                    Utils_Draw.draw_Number(canvas, paint, myGameViewer.shop_Image[7], (int) (GameInfo.pet_Data[i].getDisplayValue() + 1) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 1:
                case 3:
                    Utils_Draw.drawClipImage(canvas, paint, myGameViewer.shop_Image[9], start_Point + 167, GameInfo.cy - 76, 29, 28, 35, 0);
                    Utils_Draw.draw_Number(canvas, paint, myGameViewer.shop_Image[7], (int) (GameInfo.pet_Data[i].getDisplayValue() + 1) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 2:
                    Utils_Draw.drawClipImage(canvas, paint, myGameViewer.shop_Image[9], start_Point + 165, GameInfo.cy - 70, 34, 21, 0, 0);
                    Utils_Draw.draw_Number(canvas, paint, myGameViewer.shop_Image[7], 25 / (int) (GameInfo.pet_Data[i].getDisplayValue() + 1), start_Point + 142, GameInfo.cy - 76);
                    break;
                case 4:
                    Utils_Draw.drawClipImage(canvas, paint, myGameViewer.shop_Image[9], start_Point + 133, GameInfo.cy - 65, 13, 8, 47, 35);
                    Utils_Draw.draw_Number(canvas, paint, myGameViewer.shop_Image[7], (int) (GameInfo.pet_Data[i].getDisplayValue() + 1) * 5, start_Point + 170, GameInfo.cy - 76);
                    break;
                case 5:
                    Utils_Draw.drawClipImage(canvas, paint, myGameViewer.shop_Image[9], start_Point + 170, GameInfo.cy - 75, 21, 27, 0, 22);
                    Utils_Draw.draw_Number(canvas, paint, myGameViewer.shop_Image[7], (int) (GameInfo.pet_Data[i].getDisplayValue() + 1) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 6:
                    Utils_Draw.drawClipImage(canvas, paint, myGameViewer.shop_Image[9], start_Point + 128, GameInfo.cy - 72, 21, 20, 25, 29);
                    Utils_Draw.draw_Number(canvas, paint, myGameViewer.shop_Image[7], (int) (GameInfo.pet_Data[i].getDisplayValue() + 1) * 5, start_Point + 172, GameInfo.cy - 76);
                    break;
            }
            Utils_Draw.drawString(canvas, paint, GameInfo.petName[i], start_Point + 60, GameInfo.cy - 154, 0, 26);
        }
        canvas.restore();

        Utils_Draw.setColor(paint, 255, 196, 53);
        Utils_Draw.fillRect(canvas, paint, GameInfo.cx - 400, GameInfo.cy + 147, 800, 93);

        Utils_Draw.setColor(paint, 174, 100, 63);
        Utils_Draw.fillRect(canvas, paint, GameInfo.cx - 400, GameInfo.cy + 151, 800, 89);

        if (bt_NOCHARGE) {
            Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx - 365, GameInfo.cy + 155, 155, 85, 0, 0);
            Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx - 210, GameInfo.cy + 155, 155, 85, 144, 0);
        } else {
            Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx - 365, GameInfo.cy + 155, 155, 85, 0, 0);
            Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx - 210, GameInfo.cy + 155, 155, 85, 144, 0);
        }
        Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[16], GameInfo.cx - 210, GameInfo.cy + 170, 1);

        if (bt_FREE) {
            Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 55, GameInfo.cy + 155, 155, 85, 0, 0);
            Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 210, GameInfo.cy + 155, 155, 85, 144, 0);
        } else {
            Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 55, GameInfo.cy + 155, 155, 85, 0, 0);
            Utils_Draw.drawClipImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 210, GameInfo.cy + 155, 155, 85, 144, 0);
        }
        Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[17], GameInfo.cx + 210, GameInfo.cy + 175, 1);

        if (GameInfo.coin_REWARD) {
            Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
            Utils_Draw.setColor(paint, 255, 255, 255);
            Utils_Draw.drawString(canvas, paint, "축하합니다.", GameInfo.cx, GameInfo.cy - 100, 1, 26);
            Utils_Draw.drawString(canvas, paint, "보상으로 코인이 지급되었습니다.", GameInfo.cx, GameInfo.cy - 65, 1, 26);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50, GameInfo.cy + 5, 3);
            Utils_Draw.setColor(paint, 255, 255, 255);
            Utils_Draw.drawString(canvas, paint, "X " + GameInfo.count_REWARD, GameInfo.cx + 50, GameInfo.cy + 5, 3, 40);

            Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy + 95, 3);
        }
    }
}
