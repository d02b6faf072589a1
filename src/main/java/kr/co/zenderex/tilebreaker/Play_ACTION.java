package kr.co.zenderex.tilebreaker;
import MyFramework.Utils;
import MyFramework.Utils_Draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

public class Play_ACTION implements PlayState {
    private int state;
    private final int S_GAME_READY = 0;
    private final int S_GAME_PLAY = 1;
    private final int S_HELPER_CHANGE = 2;
    private final int S_PUNCH_FAIL = 3;
    private final int S_GAME_CONTINUE = 4;
    private final int S_RESULT = 5;
    private final int S_TUTORIAL = 6;
    private final int S_OPTION = 7;
    private final int S_COIN_SHOP = 8;
    private final int S_ITME_BUY_CON = 9;
    final int S_PET_SHOP = 10;
    final int S_ACHIEVE_QUEST = 11;
    final int S_ACHIEVE_DAY = 12;
    final int S_FACEBOOK_SHARE = 13;
    final int S_MORE = 50;

    private MyGameViewer myGameViewer;
    private PlayView playView;
    public Play_ACTION(MyGameViewer myGameViewer, PlayView playView) {
        this.myGameViewer = myGameViewer;
        this.playView = playView;
    }

    @Override
    public void init() {
        // Every slot is first set to 100 to mark it empty, then the indices of owned pets are
        // packed to the front in order. Example: owning pets 1 and 4 gives {1, 4, 100, 100, 100,
        // 100, 100}.
        for (int i = 0; i < 7; i++)
            GameInfo.my_Pet[i] = 100;
        int pet_Temp = 0;
        for (int i = 0; i < 7; i++) {
            if (GameInfo.pet_Data[i].getDisplayValue() > 0) {
                GameInfo.my_Pet[pet_Temp] = i;
                pet_Temp++;
            }
        }

        ready_Count = 0;
        ani_Count = 0;
        fail_Cnt = 0;
        helper_Cnt = 0;
        result_State = false;
        bt_Ani = false;
        bt_AniCount = 0;
        level_Up_Cnt = 0;
        level_Up = 1;
        minus_Wait_Time = 30;
        minus_change_Time = 16;
        // The pet 5 level lengthens both timers. Levels outside 1 to 5 keep the defaults of 16 and
        // 30.
        switch ((int)GameInfo.pet_Data[5].getDisplayValue()) {
            case 1:
                minus_change_Time = 17;
                break;
            case 2:
                minus_change_Time = 17;
                minus_Wait_Time = 31;
                break;
            case 3:
                minus_change_Time = 18;
                minus_Wait_Time = 31;
                break;
            case 4:
                minus_change_Time = 18;
                minus_Wait_Time = 32;
                break;
            case 5:
                minus_change_Time = 19;
                minus_Wait_Time = 32;
                break;
        }
        // Every fifth league (league values 4, 9, 14, ...) shortens both timers and starts the
        // helper sequence at index 3. Example: pet 5 at level 5 gives change 19 - 3 = 16 and wait
        // 32 - 2 = 30.
        if ((GameInfo.league.getDisplayValue() + 1) % 5 == 0) {
            minus_change_Time -= 3;
            minus_Wait_Time -= 2;
            helper_Cnt = 3;
        }
        // helper_Cnt must stay within 0 to 9, the bounds of the helper table.
        helper_Vlu = helper[helper_Cnt];

        wait_Time = minus_Wait_Time;
        change_Time = minus_change_Time;

        board = 1;
        player_State = true;
        helper_state = true;

        GameInfo.game_Score.setValue(0);
        GameInfo.stage_Play.addValue(1, 0);
        player_HP = 1;

        // The bonus cap is the challenge score divided by 30 with integer truncation. For example,
        // 95 gives 3 bonus rounds, and anything under 30 gives none.
        bonus_Max = (int) (GameInfo.challenge_Score.getDisplayValue() / 30);
        // This reads stage_Play after the increment above, so this play is counted. Moving the
        // increment below would lower the chance by one. Example: stage 12 with pet 0 at level 2
        // gives 10 + 12 + 6 = 28.
        bonus_Per = (int) (10 + GameInfo.stage_Play.getDisplayValue());
        if (GameInfo.pet_Data[0].getDisplayValue() > 0)
            bonus_Per += 3 * GameInfo.pet_Data[0].getDisplayValue();
        // This is set only when pet 4 is owned, at 5 per level, so level 3 gives 15.
        if (GameInfo.pet_Data[4].getDisplayValue() > 0)
            continue_Coin_Down = (int) (5 * GameInfo.pet_Data[4].getDisplayValue());
        // The number of allowed continues is two plus the pet 6 level.
        continue_Max = (int) (GameInfo.pet_Data[6].getDisplayValue()) + 2;
        // The cap applies to the total, pet bonus included, so bonus_Per never exceeds 30.
        if (bonus_Per > 30)
            bonus_Per = 30;
        chk_BONUS_TIME = false;

        // The background alternates each play. Any nonzero value goes to 0, which keeps the index
        // at 0 or 1 for the back array used in draw.
        GameInfo.game_Back_State = (GameInfo.game_Back_State == 0) ? 1 : 0;

        // Each play counts toward the play-count achievement. When the counter reaches the
        // threshold chosen by achieve_Data[1][0], the completion flag is set. The data is saved at
        // once, before the round starts.
        GameInfo.achieve_Data[1][1].addValue(1, 0);
        if (GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0].getDisplayValue()] <= GameInfo.achieve_Data[1][1]
                .getDisplayValue()) {
            GameInfo.achieve_Data[1][2].setValue(1);
        }
        GameInfo.saveData.save_Achieve_Data();

        // While tutorial is nonzero, each play uses up one tutorial showing in place of the ready
        // screen.
        if (GameInfo.tutorial == 0) {
            GameInfo.speed = 40;
            state = S_GAME_READY;
        } else {
            GameInfo.tutorial--;
            board_Tuto = false;
            state = S_TUTORIAL;
        }
        GameInfo.continue_Item.setValue(0);
    }

    @Override
    public void destroy() {
    }

    int ready_Count;
    int wait_Count;
    int ani_Count;
    int board_state;
    int board_hit;
    int board_nohit;
    int board;
    boolean board_Tuto;
    int board_Vlu;
    boolean player_State;
    int player_HP;
    int fail_Cnt;
    int fail_Value;
    boolean helper_state;
    int helper_Cnt;
    int helper_Vlu;
    int helper_Change_Cnt;
    int helper_Next_Vlu;
    boolean result_State;
    int result_Cnt;
    boolean bt_Ani;
    int bt_AniCount;
    int continue_Delay;
    int continue_Vlu;
    boolean bt_CONTINUE, bt_SHARE, bt_VIBRATION, bt_SOUND, bt_EXIT, bt_MAINMENU, bt_NEXT, bt_NOCHARGE, bt_TUTORIAL, bt_FREE;
    public int medal;
    int continue_Coin_Down;
    int continue_Max;
    int level_Up, level_Up_Cnt;
    boolean quest_Suc;
    boolean mission_Suc;
    boolean video_Reward;
    boolean defeating;

    int punch_Count;
    int effect_Count;

    boolean coin_State;
    int coin_Cnt;
    int minus_Wait_Time;
    int minus_change_Time;

    private int before_state;
    private int giftCount;
    int gift_Num;

    float wait_Time;
    float change_Time;
    int bonus_Max;
    int bonus_Per;
    boolean chk_BONUS_TIME;

    int[] helper_Obstacles = {20, 25, 30, 20, 25, 30, 20, 25, 30, 20};
    final int[] continue_Price = {50, 100, 200, 300, 400, 500, 600, 700, 800};
    byte reward = 0;

    @Override
    public void run() {
        // The frame counter wraps at 10000 so it stays small.
        ani_Count++;
        if (ani_Count > 10000)
            ani_Count = 0;

        // The coin sound plays on frame 3. After frame 20, one medal is added and the animation
        // stops.
        if (coin_State) {
            switch (coin_Cnt) {
                case 3:
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.COIN_EAT, false);
                    break;
            }
            coin_Cnt++;
            if (coin_Cnt > 20) {
                coin_Cnt = 0;
                GameInfo.medal.addValue(1, 0);
                coin_State = false;
            }
        }
        // Pausing is honoured only during active play. before_state keeps the interrupted state so
        // the option screen can return to it.
        if (GameInfo.pause_St && (state == S_GAME_PLAY || state == S_HELPER_CHANGE || state == S_PUNCH_FAIL)) {
            before_state = state;
            GameInfo.more_Page = true;
            state = S_OPTION;
        }

        switch (state) {
            case S_ITME_BUY_CON:
                runITME_BUY_CON();
                break;
            case S_GAME_READY:
                // Frame 50 lays out the first board. After that the counter stops at 51, which is
                // the value pointPressed waits for before it accepts a tap.
                switch (ready_Count) {
                    case 50:
                        helper_state = false;

                        board_Vlu = 1;
                        change_Time = minus_change_Time;
                        board_state = board;
                        // Board 1 uses the no-hit/hit pair 0 and 1. Any other board uses 6 and 7.
                        if (board_state == 1) {
                            board_nohit = 0;
                            board_hit = board_nohit + 1;
                        } else {
                            board_nohit = 6;
                            board_hit = board_nohit + 1;
                        }
                        break;
                }
                if (ready_Count < 51)
                    ready_Count++;
                wait_Count++;
                if (wait_Count > 10000)
                    wait_Count = 0;
                break;
            case S_GAME_PLAY:
                runGAME_PLAY();
                break;
            case S_HELPER_CHANGE:
                // The swap lasts 13 frames, then the board flips and a bonus round is rolled
                // against bonus_Per. The !chk_BONUS_TIME test means a bonus round is never
                // followed directly by another. Each bonus round spends one from bonus_Max.
                helper_Change_Cnt++;
                if (helper_Change_Cnt > 12) {
                    helper_Vlu = helper_Next_Vlu;
                    board_state = board_state == 1 ? 0 : 1;

                    if (Utils.rand_Int(0, 100) < bonus_Per && bonus_Max > 0 && !chk_BONUS_TIME) {
                        bonus_Max--;
                        chk_BONUS_TIME = true;
                    } else {
                        chk_BONUS_TIME = false;
                    }
                    state = S_GAME_PLAY;
                }
                break;

            case S_PUNCH_FAIL:
                // Vibration fires once, on frame 3. After 50 frames the round ends if no HP is
                // left; otherwise the continue screen opens.
                fail_Cnt++;
                if (fail_Cnt == 3) {
                    GameInfo.vibratorManager.playVibrator(GameInfo.vibe, 100);
                }
                if (fail_Cnt > 50) {
                    if (player_HP <= 0) {
                        result_Init();
                    } else {
                        continue_Delay = 0;
                        continue_Vlu = 0;
                        state = S_GAME_CONTINUE;
                    }
                }
                break;

            case S_GAME_CONTINUE:
                // After 21 frames the player is restored with one HP. change_Time is fixed at 30
                // here rather than taken from the league value. The resumed play counts as another
                // play for the achievement.
                continue_Delay++;
                if (continue_Delay > 20) {
                    player_HP = 1;
                    wait_Time = minus_Wait_Time;
                    change_Time = 30;
                    player_State = true;
                    helper_state = true;

                    GameInfo.achieve_Data[1][1].addValue(1, 0);
                    if (GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0].getDisplayValue()] <= GameInfo.achieve_Data[1][1]
                            .getDisplayValue()) {
                        GameInfo.achieve_Data[1][2].setValue(1);
                    }
                    GameInfo.saveData.save_Achieve_Data();

                    // A value of 0 resumes play directly. A value of 1 restarts the ready phase at
                    // frame 50, so the board setup runs again on the next frame.
                    switch (continue_Vlu) {
                        case 0:
                            GameInfo.pause_St = false;
                            state = S_GAME_PLAY;
                            break;
                        case 1:
                            ready_Count = 50;
                            GameInfo.speed = 40;
                            state = S_GAME_READY;
                            break;
                    }
                }
                break;

            case S_RESULT:
                run_RESULT();
                break;

            case S_PET_SHOP:
                // Fling scrolling moves gift_move by scrollLength * 20 / scrollTime per frame. The
                // step is skipped when scrollTime is 0 to avoid dividing by zero. gift_move is
                // then clamped to the range giftmaxScroll to 0. Example: length 100 over time 200
                // moves 10, then 9.5, with the length shrinking by 5 each frame until it reaches
                // 0.
                if (autoScroll) {
                    if (scrollDirection == 0) {
                        if (scrollTime != 0)
                            gift_move += scrollLength * 20 / scrollTime;
                    } else if (scrollDirection == 1) {
                        if (scrollTime != 0)
                            gift_move -= scrollLength * 20 / scrollTime;
                    }
                    if (gift_move > 0) {
                        gift_move = 0;
                        autoScroll = false;
                    } else if (gift_move < giftmaxScroll) {
                        gift_move = giftmaxScroll;
                        autoScroll = false;
                    } else {
                        scrollLength = scrollLength - 5;
                        if (scrollLength <= 0) {
                            scrollLength = 0;
                            autoScroll = false;
                        }
                    }
                }
                // Once dragging stops, overscroll halves every frame and snaps to 0 once it is
                // within one unit.
                if (!Scrolling) {
                    if (gift_move_up < 0) {
                        gift_move_up = gift_move_up / 2;
                        if (gift_move_up > -1)
                            gift_move_up = 0;
                    } else if (gift_move_down > 0) {
                        gift_move_down = gift_move_down / 2;
                        if (gift_move_down < 1)
                            gift_move_down = 0;
                    }
                }
                break;
            case S_ACHIEVE_QUEST:
            case S_ACHIEVE_DAY:
                // These screens advance ani_Count a second time per frame, so their animations run
                // at double rate.
                ani_Count++;
                if (ani_Count > 10000)
                    ani_Count = 0;

                if (autoScroll) {
                    if (scrollDirection == 0) {
                        if (scrollTime != 0)
                            gift_move += scrollLength * 20 / scrollTime;
                    } else if (scrollDirection == 1) {
                        if (scrollTime != 0)
                            gift_move -= scrollLength * 20 / scrollTime;
                    }
                    if (gift_move > 0) {
                        gift_move = 0;
                        autoScroll = false;
                    } else if (gift_move < giftmaxScroll) {
                        gift_move = giftmaxScroll;
                        autoScroll = false;
                    } else {
                        scrollLength = scrollLength - 5;
                        if (scrollLength <= 0) {
                            scrollLength = 0;
                            autoScroll = false;
                        }
                    }
                }
                if (!Scrolling) {
                    if (gift_move_up < 0) {
                        gift_move_up = gift_move_up / 2;
                        if (gift_move_up > -1)
                            gift_move_up = 0;
                    } else if (gift_move_down > 0) {
                        gift_move_down = gift_move_down / 2;
                        if (gift_move_down < 1)
                            gift_move_down = 0;
                    }
                }
                break;
        }

    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // The background is drawn first so every state draws over it.
        Utils_Draw.drawImage(canvas, paint, myGameViewer.back[GameInfo.game_Back_State], GameInfo.cx, GameInfo.cy, 3);

        if (coin_State) {
            draw_COIN_ANI(canvas, paint);
        }

        switch (state) {
            case S_GAME_READY:
                drawGAME_READY(canvas, paint);
                draw_Coin(canvas, paint);
                break;
            case S_GAME_PLAY:
                drawGAME_PLAY(canvas, paint);
                draw_Coin(canvas, paint);
                break;
            case S_HELPER_CHANGE:
                drawHELPER_CHANGE(canvas, paint);
                draw_Coin(canvas, paint);
                break;
            case S_PUNCH_FAIL:
                drawPUNCH_FAIL(canvas, paint);
                draw_Coin(canvas, paint);
                break;
            case S_GAME_CONTINUE:
                drawGAME_CONTINUE(canvas, paint);
                draw_Coin(canvas, paint);
                break;
            case S_RESULT:
                // The result and achievement screens draw over the continue screen rather than
                // replacing it.
                drawGAME_CONTINUE(canvas, paint);
                draw_S_RESULT(canvas, paint);
                draw_Coin(canvas, paint);
                break;
            case S_TUTORIAL:
                draw_TUTORIAL(canvas, paint);
                break;
            case S_OPTION:
                draw_Option(canvas, paint);
                draw_Coin(canvas, paint);
                break;

            case S_COIN_SHOP:
                draw_COIN_SHOP(canvas, paint);
                break;
            case S_ITME_BUY_CON:
                draw_COIN_SHOP(canvas, paint);
                myGameViewer.drawConnecting(canvas, paint, ani_Count);
                break;
            case S_PET_SHOP:
                draw_CHARACTER_SHOP(canvas, paint);
                break;
            case S_ACHIEVE_QUEST:
                drawGAME_CONTINUE(canvas, paint);
                draw_S_RESULT(canvas, paint);
                draw_ACHIEVE_QUEST(canvas, paint);
                draw_Coin(canvas, paint);
                break;

            case S_ACHIEVE_DAY:
                drawGAME_CONTINUE(canvas, paint);
                draw_S_RESULT(canvas, paint);
                draw_ACHIEVE_DAY(canvas, paint);
                draw_Coin(canvas, paint);
                break;

            case S_FACEBOOK_SHARE:
                drawGAME_CONTINUE(canvas, paint);
                draw_S_RESULT(canvas, paint);
                draw_FACEBOOK_SHARE(canvas, paint);
                break;

            case S_MORE:
                draw_MORE(canvas, paint);
                break;
        }
    }

    float pointPressedX, pointPressedY, pointReleasedX, pointReleasedY;

    @Override
    public void pointPressed(float px, float py){
        pointPressedX = px;
        pointPressedY = py;

        switch (state) {
            case S_GAME_READY:
                // Taps are ignored until the ready counter has reached 51. Accepting a tap resets
                // the counter and sets the speed to 10.
                if (ready_Count >= 51) {
                    punch_Count = 0;
                    player_State = false;
                    ready_Count = 0;
                    GameInfo.speed = 10;
                    GameInfo.pause_St = false;
                    if (board_Vlu == 1) {
                        effect_Count = 0;
                        defeating = true;
                        switch ((int) GameInfo.my_Char.getDisplayValue()) {
                            case 1:
                                GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_HIT, false);
                                break;
                        }
                    } else if (board_Vlu == 0) {
                        GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL, false);
                        state = S_PUNCH_FAIL;
                        fail_Cnt = 0;
                        fail_Value = 0;
                        player_HP--;
                    }
                    state = S_GAME_PLAY;
                }
                break;
            case S_GAME_PLAY:
                // A tap is taken only when player_State is set, no hit is in progress and HP
                // remains. While helper_state is set, any tap fails with fail_Value 1. A board
                // value of 0 fails with fail_Value 0, and a value of 1 starts a hit. Each fail
                // costs one HP.
                if (player_State && !defeating && player_HP > 0) {
                    punch_Count = 0;
                    player_State = false;
                    if (!helper_state){
                        if (board_Vlu == 1) {
                            effect_Count = 0;
                            defeating = true;
                            switch ((int) GameInfo.my_Char.getDisplayValue()) {
                                case 1:
                                    GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_HIT, false);
                                break;
                            }
                        }
                        else if (board_Vlu == 0){
                            GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL, false);
                            state = S_PUNCH_FAIL;
                            fail_Cnt = 0;
                            fail_Value = 0;
                            player_HP--;
                        }
                    } else {
                        state = S_PUNCH_FAIL;
                        fail_Cnt = 0;
                        fail_Value = 1;
                        player_HP--;
                    }
                }
                break;
            case S_RESULT:
                pressed_S_RESULT(px, py);
                break;
            case S_TUTORIAL:
                pressed_S_TUTORIAL(px, py);
                break;

            case S_OPTION:
                pressedOPTION(px, py);
                break;

            case S_COIN_SHOP:
                pressedCOIN_SHOP(px, py);
                break;

            case S_PET_SHOP:
                pressedCHARACTER_SHOP(px, py);
                break;

            case S_ACHIEVE_QUEST:
                pressedACHIEVE_QUEST(px, py);
                break;

            case S_ACHIEVE_DAY:
                pressedACHIEVE_DAY(px, py);
                break;

            case S_FACEBOOK_SHARE:
                pressedFACEBOOK_SHARE(px, py);
                break;

            case S_MORE:
                pressedMORE(pointPressedX, pointPressedY);
                break;
        }
    }

    @Override
    public void pointReleased(float px, float py) {
        pointReleasedX = px;
        pointReleasedY = py;

        switch (state) {
            case S_RESULT:
                releasedRESULT(px, py);
                break;
            case S_TUTORIAL:
                released_S_TUTORIAL(px, py);
                break;

            case S_OPTION:
                releasedOPTION(px, py);
                break;
            case S_COIN_SHOP:
                releasedCOIN_SHOP(px, py);
                break;
            case S_PET_SHOP:
                releasedCHARACTER_SHOP(px, py);
                break;
            case S_ACHIEVE_QUEST:
                releasedACHIEVE_QUEST(px, py);
                break;
            case S_ACHIEVE_DAY:
                releasedACHIEVE_DAY(px, py);
                break;
        }
    }

    @Override
    public void pointDragged(float px, float py){
        switch (state) {
            case S_PET_SHOP:
                draggedCHARACTER_SHOP(px);
                break;

            case S_ACHIEVE_QUEST:
                draggedACHIEVE_QUEST(py);
                break;

            case S_ACHIEVE_DAY:
                draggedACHIEVE_DAY(py);
                break;
        }
    }

    /**
     * This is a single LIGHTEN blend mode, shared by all instances.
     */
    public static Xfermode s_Mode = new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN);

    /**
     * The table has ten entries indexed by helper_Cnt, the same length as helper_Obstacles.
     */
    int[] helper = {3, 2, 1, 3, 2, 1, 3, 2, 1, 0};
    int[] petX = {250, 300, 300, 365, 240, 205, 352}, petY = {195, 163, 230, 200, 140, 235, 140};
    float gift_move, select_Y, gift_before_move, gift_move_up, gift_move_down, limit_move_up, limit_move_down,
            giftmaxScroll;
    float[] quest_Per = new float[6], mission_Per = new float[7];
    int[][] char_X = {
            {
                    40, 40, 40, 0, 123, 152, 33, 105
            },
            {
                    48, 48, 48, -27, 123, 152, 90, 20
            }
    };
    int[][] char_Y = {
            {
                    -38, -38, -36, -27, -5, 88, 0, -38
            },
            {
                    24, 22, 25, 25, 27, 93, 38, 23
            }
    };

    int[][] helper_X = {
            {
                    228, 180, 258, 125
            },
            {
                    280, 218, 322, 165
            },
            {
                    196, 177, 268, 142
            },
            {
                    169, 154, 190, 72
            }
    };

    int[][] helper_Y = {
            {
                    7, 21, 37, 19
            },
            {
                    11, 5, 32, 3
            },
            {
                    9, 16, 13, 4
            },
            {
                    -18, -5, 0, -10
            }
    };

    Bitmap reSize_Img;
    Bitmap reSize_Img2;

    float scrollLength;
    long scrollTime;
    byte scrollDirection;
    boolean autoScroll;
    boolean Scrolling;
}
