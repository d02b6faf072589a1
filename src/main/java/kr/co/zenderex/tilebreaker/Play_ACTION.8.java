package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Result screen of a play session. It draws the clear or game-over panel. A press only sets a bt_
 * flag, which highlights that button; the action runs on release.
 */
public class Play_ACTION implements PlayState {

    private int state;

    /*---------------------------------------------------------------------------------------------------
    		플레이 관련 변수
    ---------------------------------------------------------------------------------------------------*/
    final int[] continue_Price;
    boolean bt_EXIT;
    boolean bt_CONTINUE;
    boolean bt_FREE;
    boolean bt_NOCHARGE;
    boolean bt_MAINMENU;
    boolean bt_SHARE;
    boolean bt_NEXT;
    byte reward;             //  0 : 무료, 1 : 보상형 동영상
    boolean result_State;    //  false : Game Over , true : Game Clear
    boolean bt_Ani;
    int bt_AniCount;
    int continue_Delay;
    int continue_Vlu;
    int continue_Coin_Down;
    public int medal;
    int result_Cnt;
    Bitmap reSize_Img;
    private MyGameViewer myGameViewer;

    // 결과창
    public void draw_S_RESULT(Canvas g, Paint paint) {

        // BG
        Utils_Draw.draw_Alpha_Rect(g, paint, 200);

        // 텍스트
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[29], GameInfo.cx - 236, GameInfo.cy - 135, 2);
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[30], GameInfo.cx - 236, GameInfo.cy + 5, 2);
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[31], GameInfo.cx + 200, GameInfo.cy - 135, 1);

        // MEDAL (코인,메달 모두)
        if (result_Cnt < 8) {
            Utils_Draw.drawImage(g, paint, reSize_Img, GameInfo.cx + 200, GameInfo.cy - 30, 3);
        } else {
            if (medal == 1) {
                Utils_Draw.drawImage(g, paint, myGameViewer.result_Img[0], GameInfo.cx + 200, GameInfo.cy - 30, 3);
            } else {
                Utils_Draw.drawImage(g, paint, myGameViewer.result_Img[1], GameInfo.cx + 200, GameInfo.cy - 30, 3);
            }
        }

        // Score
        Utils_Draw.drawNUMBER(g, paint, myGameViewer.result_Img[2], GameInfo.game_Score.getDisplayValue(), GameInfo.cx - 210, GameInfo.cy - 135, 1, 0);
        Utils_Draw.drawNUMBER(g, paint, myGameViewer.result_Img[3], GameInfo.best_Score.getDisplayValue(), GameInfo.cx - 210, GameInfo.cy + 5, 1, 0);

        // 자릿수에 따라 왼쪽으로 밀기
        int info_Delay = 0;
        // Keeps the challenge score right-aligned by moving it 17 px left per digit past two. For
        // example, 1500 is drawn at cx + 166 - 34 = cx + 132 and 250 at cx + 149. Values above
        // 9999 get no further shift.
        if (GameInfo.challenge_Score.getDisplayValue() > 999) {
            info_Delay = 34;
        } else if (GameInfo.challenge_Score.getDisplayValue() > 99) {
            info_Delay = 17;
        }
        Utils_Draw.drawNUMBER(g, paint, myGameViewer.result_Img[3], GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx + 166 - info_Delay, GameInfo.cy - 55, 1, 0);

        // Every button is drawn bt_AniCount * 26 px lower. The hit areas in pressed_S_RESULT and
        // releasedRESULT ignore bt_AniCount, so drawn buttons and touch areas only line up while
        // it is 0.
        if (result_State) { // GameClear

            if (bt_SHARE) { // 공유하기
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx - 380, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 0, 0);
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx - 265, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 73, 0);
            } else {
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx - 380, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 0, 0);
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx - 265, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 73, 0);
            }
            Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[4], GameInfo.cx - 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);

            if (bt_MAINMENU) { // 메뉴
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx - 115, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 0, 0);
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 73, 0);
            } else {
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx - 115, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 0, 0);
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 73, 0);
            }
            Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[5], GameInfo.cx, GameInfo.cy + 170 + bt_AniCount * 26, 3);

            if (bt_NEXT) { // 다음스테이지
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx + 150, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 0, 0);
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx + 265, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 73, 0);
            } else {
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx + 150, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 0, 0);
                Utils_Draw.drawClipImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx + 265, GameInfo.cy + 113 + bt_AniCount * 26, 115, 115, 73, 0);
            }
            // The third button's label depends on medal. With medal 1, releasing it opens the menu
            // instead of calling init().
            if (medal == 1) {
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[7], GameInfo.cx + 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);
            } else {
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[6], GameInfo.cx + 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);
            }


        } else { // GameOver

            // When continue_Item is 0, a fourth NoCharge button appears and the others move to cx
            // - 100, cx + 100 and cx + 300. These positions must stay in step with the hit ranges
            // in pressed_S_RESULT and releasedRESULT.
            if (GameInfo.continue_Item.getDisplayValue() != 0) {

                if (bt_FREE) { // 무료 컨티뉴
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx - 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                } else {
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx - 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                }
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[1], GameInfo.cx - 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                if (bt_CONTINUE) { // 컨티뉴
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                } else {
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                }
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[2], GameInfo.cx, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                // The coin image sits under the continue button, so its x must follow that button:
                // cx here, cx + 100 in the four-button layout.
                draw_Continue_Coin(g, paint, GameInfo.cx);

                if (bt_EXIT) { // EXIT
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx + 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                } else {
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx + 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                }
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[3], GameInfo.cx + 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);

            } else { // NoCharge 버튼 포함
                if (bt_NOCHARGE) { // NoCharge
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx - 300, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                } else {
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx - 300, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                }
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[0], GameInfo.cx - 300, GameInfo.cy + 170 + bt_AniCount * 26, 3);

                if (bt_FREE) { // 영상 보기
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx - 100, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                } else {
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx - 100, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                }
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[1], GameInfo.cx - 100, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                if (bt_CONTINUE) { // 컨티뉴
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx + 100, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                } else {
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx + 100, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                }
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[2], GameInfo.cx + 100, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                draw_Continue_Coin(g, paint, GameInfo.cx + 100);

                if (bt_EXIT) { // EXIT
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[9], GameInfo.cx + 300, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                } else {
                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[8], GameInfo.cx + 300, GameInfo.cy + 170 + bt_AniCount * 26, 3);
                }
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[3], GameInfo.cx + 300, GameInfo.cy + 170 + bt_AniCount * 26, 3);
            }

            // 코인 보상 이벤트 창
            if (GameInfo.coin_REWARD) {

                Utils_Draw.draw_Alpha_Rect(g, paint, 200);
                Utils_Draw.drawImage(g, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
                Utils_Draw.setColor(paint, 255, 255, 255);
                // Any reward value other than 1 shows the free text and button. The "X count" line
                // appears only for 1.
                if (reward != 1) { // 무료
                    Utils_Draw.drawString(g, paint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy - 100, 1, 24);
                    Utils_Draw.drawString(g, paint, GameInfo.game_Str[2], GameInfo.cx, GameInfo.cy - 65, 1, 24);

                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);
                    Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[7], GameInfo.cx, GameInfo.cy + 95, 3);

                } else { // 보상형 동영상
                    Utils_Draw.drawString(g, paint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy - 100, 1, 24);
                    Utils_Draw.drawString(g, paint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy - 65, 1, 24);

                    Utils_Draw.drawImage(g, paint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50, GameInfo.cy + 5, 3);

                    Utils_Draw.setColor(paint, 255, 255, 255);
                    Utils_Draw.drawString(g, paint, "X " + GameInfo.count_REWARD, GameInfo.cx + 50, GameInfo.cy + 5, 3, 40);

                    Utils_Draw.drawImage(g, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);
                    Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy + 95, 3);
                }
            }
        }
    }

    public void draw_Continue_Coin(Canvas g, Paint paint, float wid_Delay) {

        // 언어별 글자 폭에 맞춘 위치 보정
        int add = 0;
        // strLanguage must not be null. Languages not listed get an offset of 2.
        if (GameInfo.strLanguage.equals("ja")) {
            add = 15;
        } else if (GameInfo.strLanguage.equals("fr")) {
            add = 8;
        } else if (GameInfo.strLanguage.equals("de")) {
            add = 15;
        } else if (GameInfo.strLanguage.equals("es")) {
            add = 20;
        } else {
            add = 2;
        }

        // continue_Img is indexed by continue_Item, so it needs an entry for every value
        // continue_Item can reach. continue_Price in releasedRESULT has the same requirement.
        Utils_Draw.drawImage(g, paint, myGameViewer.continue_Img[(int) GameInfo.continue_Item.getDisplayValue()], wid_Delay + add, GameInfo.cy + 153 + (bt_AniCount * 26), 0);
    }

    public void pressed_S_RESULT(float key_X, float key_Y) {

        if (GameInfo.coin_REWARD) {

            // OK button hit box: cx - 100 to cx + 100 and cy + 65 to cy + 140, around the button
            // drawn at cy + 95. Unlike the other buttons, this one acts on press, not release.
            if (key_Y > GameInfo.cy + 65 && key_Y < GameInfo.cy + 140 && key_X > GameInfo.cx - 100 && GameInfo.cx + 100 > key_X) {

                GameInfo.coin_REWARD = false;

                continue_Delay = 0;
                continue_Vlu = 0;

                GameInfo.count_REWARD = 0;

                // Only reward 0 grants a continue and 50 medals. Reward 1 just closes the popup
                // here.
                if (reward == 0) { //무료

                    GameInfo.continue_Item.addValue(1, 0);
                    GameInfo.medal.addValue(50, 1);

                    // Saved before the state changes, so the granted values are stored first.
                    GameInfo.saveData.savePlayData();
                    state = 4;
                }

                GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
            }

        } else {

            // Y has only a lower bound, so any touch below cy + 115 counts as a hit on the column
            // it falls in.
            if (key_Y > GameInfo.cy + 115) {

                if (result_State) {

                    // 광고창 X 버튼
                    if (GameInfo.ad_close && !bt_Ani) {
                        // Each range is 230 px wide, e.g. cx - 380 to cx - 150. That covers the
                        // two 115 px pieces drawn at cx - 380 and cx - 265.
                        if (key_X > GameInfo.cx - 380 && key_X < GameInfo.cx - 150) { // 공유
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_SHARE = true;
                        } else if (key_X > GameInfo.cx - 115 && key_X < GameInfo.cx + 115) { // 메뉴
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_MAINMENU = true;
                        } else if (key_X > GameInfo.cx + 150 && key_X < GameInfo.cx + 380) { // 다음스테이지
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_NEXT = true;
                        }
                    }

                } else { // Game Over

                    if (GameInfo.continue_Item.getDisplayValue() != 0) {

                        if (key_X > GameInfo.cx - 380 && key_X < GameInfo.cx - 150) { // 무료
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_FREE = true;
                        } else if (key_X > GameInfo.cx - 115 && key_X < GameInfo.cx + 115) { // 컨티뉴
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_CONTINUE = true;
                        } else if (key_X > GameInfo.cx + 150 && key_X < GameInfo.cx + 380) { // 종료
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_EXIT = true;
                        }

                    } else { // NoCharge 버튼 포함

                        // Four 190 px columns centred on cx - 300, cx - 100, cx + 100 and cx +
                        // 300, with 10 px gaps between them that hit nothing.
                        if (key_X > GameInfo.cx - 395 && key_X < GameInfo.cx - 205) { // NOCHARGE
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_NOCHARGE = true;
                        } else if (key_X > GameInfo.cx - 195 && key_X < GameInfo.cx - 5) { // 무료
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_FREE = true;
                        } else if (key_X > GameInfo.cx + 5 && key_X < GameInfo.cx + 195) { // 컨티뉴
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_CONTINUE = true;
                        } else if (key_X > GameInfo.cx + 205 && key_X < GameInfo.cx + 395) { // 종료
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                            bt_EXIT = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * An action needs the release to land in the same column whose flag the press set. Pressing
     * one button and releasing on another does nothing.
     */
    public void releasedRESULT(float rel_X, float rel_Y) {

        if (rel_Y > GameInfo.cy + 115) {
            if (result_State) { // 게임 성공

                // 광고창 X 버튼
                if (GameInfo.ad_close && !bt_Ani) {
                    // The hit ranges here must match pressed_S_RESULT exactly. Otherwise a press
                    // could set a flag that no release can act on.
                    if (rel_X > GameInfo.cx - 380 && rel_X < GameInfo.cx - 150 && bt_SHARE) {
                        state = 50;

                    } else if (rel_X > GameInfo.cx - 115 && rel_X < GameInfo.cx + 115 && bt_MAINMENU) {
                        GameInfo.soundManager.loadBGM("sound/intro.ogg");
                        GameInfo.soundManager.playBGM(true);
                        myGameViewer.setViewerState(new MenuView());

                    } else if (rel_X > GameInfo.cx + 150 && rel_X < GameInfo.cx + 380 && bt_NEXT) {

                        if (medal == 1) {
                            GameInfo.soundManager.loadBGM("sound/intro.ogg");
                            GameInfo.soundManager.playBGM(true);
                            myGameViewer.setViewerState(new MenuView());

                        } else {
                            init();
                        }
                    }
                }

            } else { // 게임 실패

                if (GameInfo.continue_Item.getDisplayValue() != 0) {

                    if (rel_X > GameInfo.cx - 380 && rel_X < GameInfo.cx - 150 && bt_FREE) {
                        // reward is set before the message is sent. The popup and pressed_S_RESULT
                        // read it later to choose the text and to decide whether to grant the free
                        // continue.
                        reward = 1;
                        GameInfo.threadEvent.setMessage(27, 1);

                    } else if (rel_X > GameInfo.cx - 115 && rel_X < GameInfo.cx + 115 && bt_CONTINUE) {
                        // Price is continue_Price at the current continue_Item minus
                        // continue_Coin_Down. For example, a price of 100 with a down of 20 needs
                        // at least 80 medals. The same value is passed to addValue, so both
                        // expressions must stay identical.
                        if (GameInfo.medal.getDisplayValue() >= continue_Price[(int) GameInfo.continue_Item.getDisplayValue()] - continue_Coin_Down) {

                            GameInfo.medal.addValue(continue_Price[(int) GameInfo.continue_Item.getDisplayValue()] - continue_Coin_Down, 1);
                            GameInfo.continue_Item.addValue(1, 0);

                            // Saved before continue_Delay, continue_Vlu and state are reset, so
                            // the stored medal and continue_Item already include this continue.
                            GameInfo.saveData.savePlayData();
                            continue_Delay = 0;
                            continue_Vlu = 0;
                            state = 4;

                        } else {
                            // 코인 부족 : 상점 열기
                            GameInfo.adbrix_Str = "shop_open";
                            // Not enough medals. state becomes 8 instead of 4, and no medals or
                            // continue_Item change.
                            GameInfo.threadEvent.setMessage(26, 0);
                            state = 8;
                        }

                    } else if (rel_X > GameInfo.cx + 150 && rel_X < GameInfo.cx + 380 && bt_EXIT) {

                        // banner_Cnt counts exits. With league above 0, every fifth exit resets it
                        // to 0, sends message 2 and clears ad_close. Any other exit sets ad_close
                        // directly.
                        GameInfo.banner_Cnt++;
                        if (GameInfo.league.getDisplayValue() > 0 && GameInfo.banner_Cnt > 4) {
                            GameInfo.banner_Cnt = 0;
                            GameInfo.ad_close = false;
                            GameInfo.threadEvent.setMessage(2, 1);
                        } else {
                            GameInfo.ad_close = true;
                        }
                        // From here on, bt_Ani blocks the game-clear buttons.
                        bt_Ani = true;
                    }

                } else { // NoCharge
                    if (rel_X > GameInfo.cx - 395 && rel_X < GameInfo.cx - 205 && bt_NOCHARGE) { // No Charge
                        // reward 0 makes the popup's OK button grant the continue and 50 medals.
                        reward = 0;
                        GameInfo.threadEvent.setMessage(25, 1);

                    } else if (rel_X > GameInfo.cx - 195 && rel_X < GameInfo.cx - 5 && bt_FREE) {
                        reward = 1;
                        GameInfo.threadEvent.setMessage(27, 1);

                    } else if (rel_X > GameInfo.cx + 5 && rel_X < GameInfo.cx + 195 && bt_CONTINUE) {
                        if (GameInfo.medal.getDisplayValue() >= continue_Price[(int) GameInfo.continue_Item.getDisplayValue()] - continue_Coin_Down) {

                            GameInfo.medal.addValue(continue_Price[(int) GameInfo.continue_Item.getDisplayValue()] - continue_Coin_Down, 1);
                            GameInfo.continue_Item.addValue(1, 0);

                            GameInfo.saveData.savePlayData();
                            continue_Delay = 0;
                            continue_Vlu = 0;
                            state = 4;

                        } else {
                            // 코인 부족 : 상점 열기
                            GameInfo.adbrix_Str = "shop_open";
                            GameInfo.threadEvent.setMessage(26, 0);
                            state = 8;
                        }

                    } else if (rel_X > GameInfo.cx + 205 && rel_X < GameInfo.cx + 395 && bt_EXIT) {
                        // Same exit rule as the three-button layout; only the hit range differs.
                        GameInfo.banner_Cnt++;
                        if (GameInfo.league.getDisplayValue() > 0 && GameInfo.banner_Cnt > 4) {
                            GameInfo.banner_Cnt = 0;
                            GameInfo.ad_close = false;
                            GameInfo.threadEvent.setMessage(2, 1);
                        } else {
                            GameInfo.ad_close = true;
                        }
                        bt_Ani = true;
                    }
                }
            }
        }

        // Cleared on every release, including ones that trigger nothing, so a highlight never
        // outlasts the touch and a later release cannot reuse an old press.
        bt_EXIT = false;
        bt_CONTINUE = false;
        bt_FREE = false;
        bt_NOCHARGE = false;
        bt_MAINMENU = false;
        bt_SHARE = false;
        bt_NEXT = false;
    }
}
