/*
 * Runs one round of a tile-punching game as a frame-driven state machine, together with the
 * result, option, shop, share and reward popups reached from it. The host calls init, then run and
 * draw each frame, and forwards touches through pointPressed, pointDragged and pointReleased; each
 * of these switches on the private state field, so a screen's timing and input only run while it
 * is current. Round progress lives in instance counters such as wait_Time, change_Time,
 * level_Up_Cnt and helper_Cnt. Medals, scores, pet levels and achievement data live on static
 * GameInfo fields and are saved through GameInfo.saveData. A miss leads through S_PUNCH_FAIL
 * either to S_GAME_CONTINUE or to result_Init, which opens the result screen.
 */
package kr.co.zenderex.tilebreaker;
import MyFramework.Utils;
import MyFramework.Utils_Draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import MyFramework.ByteOrder;

/**
 * The int constants below are the values the state field takes; run, draw, the pointer handlers
 * and backKeyPressed each switch on them.
 */
public class Play_ACTION implements PlayState {
    /**
     * Current phase or popup. Besides the S_ constants, purchaseComplete assigns the raw value 9
     * and runITME_BUY_CON assigns 8, which equal S_ITME_BUY_CON and S_COIN_SHOP.
     */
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
    /**
     * Sits outside the 0-13 run of the other states. It is entered only from the share button on a
     * finished result screen and is left through pressedMORE or the back key.
     */
    final int S_MORE = 50;

    /**
     * myGameViewer supplies the shared bitmaps and the setViewerState call used to leave for the
     * menu; playView supplies the player pose frames and hit effects.
     */
    private MyGameViewer myGameViewer;
    private PlayView playView;
    /**
     * Only stores the two collaborators. No round state is set up here; init does that, and the
     * round fields are read by run and draw.
     */
    public Play_ACTION(MyGameViewer myGameViewer, PlayView playView) {
        this.myGameViewer = myGameViewer;
        this.playView = playView;
    }

    @Override
    public void init() {
        // 100 marks an empty slot; draw_Pet_UP and draw_Pet_DOWN skip any slot holding 100.
        for (int i = 0; i < 7; i++)
            GameInfo.my_Pet[i] = 100;
        // Owned pets are packed into the front slots in index order. Example: owning only pets 2
        // and 5 gives my_Pet = {2, 5, 100, 100, 100, 100, 100}, so slot 0 draws pet 2 at petX[0],
        // petY[0] and slot 1 draws pet 5.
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
        // Base frame budgets. minus_Wait_Time is how many frames a shown board waits for a punch
        // and minus_change_Time how many frames pass before the next board appears; runGAME_PLAY
        // and game_Score reload wait_Time and change_Time from them.
        minus_Wait_Time = 30;
        minus_change_Time = 16;
        // Pet 5's level lengthens both budgets. Levels outside 1 to 5 keep 16 and 30. Example:
        // level 3 gives a change budget of 18 and a wait budget of 31.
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
        // Every fifth league (league + 1 divisible by 5, such as league 4 or 9) is harder: three
        // fewer change frames, two fewer wait frames, and the round starts at helper index 3.
        // Example: pet 5 at level 3 in league 4 gives change 15 and wait 29.
        if ((GameInfo.league.getDisplayValue() + 1) % 5 == 0) {
            minus_change_Time -= 3;
            minus_Wait_Time -= 2;
            helper_Cnt = 3;
        }
        // helper maps the level counter to a helper sprite set; both index 0 and index 3 give set
        // 3.
        helper_Vlu = helper[helper_Cnt];

        wait_Time = minus_Wait_Time;
        change_Time = minus_change_Time;

        // board chooses which plain-board layout the first board uses (1 gives block 0, anything
        // else block 6); game_Score flips it on each level up.
        board = 1;
        player_State = true;
        helper_state = true;

        // The round score restarts at 0 while stage_Play counts rounds; bonus_Per below reads
        // stage_Play after this step.
        GameInfo.game_Score.setValue(0);
        GameInfo.stage_Play.addValue(1, 0);
        // One life per attempt, so a single miss leads S_PUNCH_FAIL to result_Init; a bought
        // continue sets it back to 1 in S_GAME_CONTINUE.
        player_HP = 1;

        // Bonus stretches allowed this round: one per 30 points of challenge score, truncated.
        // Example: a challenge score of 95 allows 3.
        bonus_Max = (int) (GameInfo.challenge_Score.getDisplayValue() / 30);
        // Chance out of 100 that a level up starts a bonus stretch: 10 plus rounds played, plus 3
        // per pet 0 level, capped at 30 below. Example: 12 rounds and pet 0 at level 2 give 10 +
        // 12 + 6 = 28.
        bonus_Per = (int) (10 + GameInfo.stage_Play.getDisplayValue());
        if (GameInfo.pet_Data[0].getDisplayValue() > 0)
            bonus_Per += 3 * GameInfo.pet_Data[0].getDisplayValue();
        // Discount off every continue price, 5 per pet 4 level. It is assigned only when pet 4 is
        // owned, so without pet 4 it keeps whatever value it already had. Example: level 3 makes
        // the first continue cost 50 - 15 = 35.
        if (GameInfo.pet_Data[4].getDisplayValue() > 0)
            continue_Coin_Down = (int) (5 * GameInfo.pet_Data[4].getDisplayValue());
        // result_Init marks the round finished once continue_Item exceeds this limit; each pet 6
        // level allows one more continue.
        continue_Max = (int) (GameInfo.pet_Data[6].getDisplayValue()) + 2;
        // The cap applies after the pet 0 bonus is added, so 30 is the highest chance whatever the
        // round count.
        if (bonus_Per > 30)
            bonus_Per = 30;
        chk_BONUS_TIME = false;

        // Alternates between the two background images from one round to the next.
        GameInfo.game_Back_State = (GameInfo.game_Back_State == 0) ? 1 : 0;

        // Counts this round toward the play achievement. When the count reaches play_Count at the
        // achievement's current tier, flag 1 marks it claimable, and the data is saved at once.
        GameInfo.achieve_Data[1][1].addValue(1, 0);
        if (GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0].getDisplayValue()] <= GameInfo.achieve_Data[1][1]
                .getDisplayValue()) {
            GameInfo.achieve_Data[1][2].setValue(1);
        }
        GameInfo.saveData.save_Achieve_Data();

        // A nonzero tutorial counter shows the two-page tutorial and uses up one count; otherwise
        // the ready countdown starts with GameInfo.speed set to 40.
        if (GameInfo.tutorial == 0) {
            GameInfo.speed = 40;
            state = S_GAME_READY;
        } else {
            GameInfo.tutorial--;
            board_Tuto = false;
            state = S_TUTORIAL;
        }
        // Continues are counted per round from 0. The count indexes continue_Price and
        // continue_Img, so the first continue uses price index 0.
        GameInfo.continue_Item.setValue(0);
    }

    @Override
    public void destroy() {
    }

    /**
     * Frames spent in S_GAME_READY: 24 to 43 animate the challenge score, 50 lays out the first
     * board, and 51 lets the first press start play.
     */
    int ready_Count;
    /**
     * Free-running frame counter wrapped at 10000; it drives the idle pose cycles and pet 2's
     * medal timer.
     */
    int wait_Count;
    int ani_Count;
    /**
     * board_state picks between the two plain-board layouts. board_nohit indexes
     * myGameViewer.block for the board shown before a punch, and board_hit the block drawn while
     * it breaks.
     */
    int board_state;
    int board_hit;
    int board_nohit;
    int board;
    boolean board_Tuto;
    /**
     * 1 when the shown board may be punched, 0 when it is an obstacle that must be waited out.
     */
    int board_Vlu;
    /**
     * False for the few frames after a punch; presses are ignored and the strike pose is drawn
     * until runGAME_PLAY sets it back.
     */
    boolean player_State;
    int player_HP;
    int fail_Cnt;
    /**
     * Which failure happened, selecting the S_PUNCH_FAIL and continue drawing: 0 punched an
     * obstacle, 1 punched while no board was up, 2 let a plain board time out.
     */
    int fail_Value;
    /**
     * True while waiting for the next board, with change_Time counting down; false while a board
     * is up and wait_Time counts down.
     */
    boolean helper_state;
    /**
     * Position in the ten-step helper cycle 0 to 9. It indexes helper and helper_Obstacles and
     * wraps to 0 after 9.
     */
    int helper_Cnt;
    int helper_Vlu;
    /**
     * helper_Change_Cnt counts the frames of S_HELPER_CHANGE; helper_Next_Vlu is the sprite set
     * that replaces helper_Vlu when those frames end.
     */
    int helper_Change_Cnt;
    int helper_Next_Vlu;
    /**
     * True once the round is over for good; the result screen then shows share, menu and next
     * instead of continue options, and run_RESULT slides the buttons back up.
     */
    boolean result_State;
    int result_Cnt;
    /**
     * Result button slide: bt_AniCount rises to 5 while bt_Ani is set, pushing the buttons down 26
     * pixels per step, and falls back to 0 once result_State is true.
     */
    boolean bt_Ani;
    int bt_AniCount;
    /**
     * continue_Delay counts frames in S_GAME_CONTINUE. continue_Vlu picks how play resumes: 0 goes
     * straight to S_GAME_PLAY, 1 reruns the ready state from frame 50.
     */
    int continue_Delay;
    int continue_Vlu;
    /**
     * Pressed flags for on-screen buttons. A press inside a button sets one, and the release
     * handler acts only when the release lands on the same button with its flag still set; bt_FREE
     * and bt_NOCHARGE are shared by the shops and the result screen.
     */
    boolean bt_CONTINUE, bt_SHARE, bt_VIBRATION, bt_SOUND, bt_EXIT, bt_MAINMENU, bt_NEXT, bt_NOCHARGE, bt_TUTORIAL, bt_FREE;
    /**
     * Set by result_Init to 1 when the challenge score was reached and to 4 otherwise; run_RESULT
     * and draw_S_RESULT treat every value other than 1 as a failure.
     */
    public int medal;
    int continue_Coin_Down;
    int continue_Max;
    /**
     * level_Up counts levels passed this round, starting at 1; level_Up_Cnt counts hits scored
     * toward the next level.
     */
    int level_Up, level_Up_Cnt;
    /**
     * Set by result_Init when any achievement or mission row holds the claimable flag 1;
     * run_RESULT then opens that list.
     */
    boolean quest_Suc;
    boolean mission_Suc;
    /**
     * Reward confirmation popup open in an achievement or mission list; gift_Num holds the row it
     * pays out.
     */
    boolean video_Reward;
    /**
     * True for the frames a hit board breaks; presses are ignored and runGAME_PLAY scores once
     * when effect_Count passes 5.
     */
    boolean defeating;

    /**
     * punch_Count times the strike pose; effect_Count times the break animation and its sound.
     */
    int punch_Count;
    int effect_Count;

    /**
     * Coin pickup animation in progress; run steps coin_Cnt each frame and finishes the pickup
     * when it passes 20.
     */
    boolean coin_State;
    int coin_Cnt;
    /**
     * Base timing budgets for the round, lowered by level ups in game_Score down to 19 and 10
     * frames.
     */
    int minus_Wait_Time;
    int minus_change_Time;

    /**
     * State to return to when the option popup closes, whether by its close area or the back key.
     */
    private int before_state;
    /**
     * Number of cards or rows in the list currently shown; it bounds hit-testing and scales the
     * spacing offset.
     */
    private int giftCount;
    int gift_Num;

    /**
     * Frame countdowns decremented once per frame by runGAME_PLAY and reloaded from the minus_
     * budgets.
     */
    float wait_Time;
    float change_Time;
    /**
     * bonus_Max is how many bonus stretches remain, bonus_Per their chance in percent, and
     * chk_BONUS_TIME whether the current level is one.
     */
    int bonus_Max;
    int bonus_Per;
    boolean chk_BONUS_TIME;

    /**
     * Chance out of 100, by helper_Cnt, that a new board is an obstacle; pet 3 takes 2 off per
     * level. Example: helper_Cnt 2 with pet 3 at level 4 gives 30 - 8 = 22.
     */
    int[] helper_Obstacles = {20, 25, 30, 20, 25, 30, 20, 25, 30, 20};
    /**
     * Medal price of each continue by continue_Item, before continue_Coin_Down is subtracted.
     * Example: the third continue with no discount costs 200.
     */
    final int[] continue_Price = {50, 100, 200, 300, 400, 500, 600, 700, 800};
    /**
     * Which reward the result popup came from: 0 after the no-charge button, 1 after the free
     * button. Only reward 0 grants a continue when the popup is confirmed.
     */
    byte reward = 0;

    @Override
    public void run() {
        // Shared animation counter for pets, blinking buttons and the purchase timeout in
        // runITME_BUY_CON, wrapped above 10000. The achievement states step it once more below, so
        // blinking runs twice as fast there.
        ani_Count++;
        if (ani_Count > 10000)
            ani_Count = 0;

        // The coin sound plays when coin_Cnt is 3. coin_Cnt is stepped before the check, so draw
        // sees values 1 to 20, and the pickup completes on the step that reaches 21.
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
        // A pause request only interrupts the three active play phases; the phase is kept in
        // before_state so the option popup can return to it.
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
                // Frame 50 lays out the first board as a plain punchable one on the side given by
                // board. helper_state goes false so the board shows at once, and change_Time is
                // reloaded for the wait after it.
                switch (ready_Count) {
                    case 50:
                        helper_state = false;

                        board_Vlu = 1;
                        change_Time = minus_change_Time;
                        board_state = board;
                        if (board_state == 1) {
                            board_nohit = 0;
                            board_hit = board_nohit + 1;
                        } else {
                            board_nohit = 6;
                            board_hit = board_nohit + 1;
                        }
                        break;
                }
                // ready_Count stops at 51, the value pointPressed requires before the first punch.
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
                // Thirteen frames of transition, drawn by drawHELPER_CHANGE with helper_Change_Cnt
                // 0 to 12, before the queued helper takes over.
                helper_Change_Cnt++;
                if (helper_Change_Cnt > 12) {
                    helper_Vlu = helper_Next_Vlu;
                    // Each level switches board_state to the other plain-board layout.
                    board_state = board_state == 1 ? 0 : 1;

                    // A bonus stretch starts with bonus_Per percent chance while any remain, but
                    // never on two levels in a row, because a set flag clears here. Example:
                    // bonus_Per 28 and bonus_Max 2 give a 28 percent chance and leave 1 on
                    // success.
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
                // The failure plays for 50 frames, vibrating on frame 3, before choosing between
                // the result screen and a continue.
                fail_Cnt++;
                if (fail_Cnt == 3) {
                    GameInfo.vibratorManager.playVibrator(GameInfo.vibe, 100);
                }
                if (fail_Cnt > 50) {
                    if (player_HP <= 0) {
                        result_Init();
                    } else {
                        // continue_Vlu 0 resumes play directly, skipping the ready countdown.
                        continue_Delay = 0;
                        continue_Vlu = 0;
                        state = S_GAME_CONTINUE;
                    }
                }
                break;

            case S_GAME_CONTINUE:
                continue_Delay++;
                // After 20 frames the life is restored, the board area is cleared (helper_state
                // true) and the next board waits a fixed 30 frames. A continue also counts as a
                // play for the achievement, like init does.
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

                    // Case 0 also clears pause_St so the pause check in run does not reopen the
                    // option popup on the next frame.
                    switch (continue_Vlu) {
                        case 0:
                            GameInfo.pause_St = false;
                            state = S_GAME_PLAY;
                            break;
                        case 1:
                            // ready_Count 50 skips the challenge animation; the S_GAME_READY
                            // branch lays out a board on the next frame.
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

            // Fling after a drag: gift_move keeps moving by scrollLength * 20 / scrollTime per
            // frame while scrollLength shrinks by 5 each frame. Example: a 200-pixel drag over 100
            // ms moves 40 pixels, then 39, 38 and so on until 0 or an edge.
            case S_PET_SHOP:
                if (autoScroll) {
                    if (scrollDirection == 0) {
                        if (scrollTime != 0)
                            gift_move += scrollLength * 20 / scrollTime;
                    } else if (scrollDirection == 1) {
                        if (scrollTime != 0)
                            gift_move -= scrollLength * 20 / scrollTime;
                    }
                    // gift_move stays between giftmaxScroll, which is negative, and 0; reaching
                    // either end ends the fling.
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
                // When no drag is active, gift_move_up and gift_move_down are halved each frame
                // and snapped to 0 once within one pixel. The draw methods subtract and add them
                // to the row spacing.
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
                // Same fling and settle steps as the pet shop, applied to the vertical list; this
                // extra step also speeds up the blinking of claimable rows.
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
        Utils_Draw.drawImage(canvas, paint, myGameViewer.back[GameInfo.game_Back_State], GameInfo.cx, GameInfo.cy, 3);

        // Drawn before the state's own layers, so the player and boards cover the coin where they
        // overlap.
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
            // The result screen reuses the continue still frame as its backdrop; result_Init
            // zeroes continue_Delay and nothing advances it here.
            case S_RESULT:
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
                // The connecting overlay is animated by ani_Count, the same counter
                // runITME_BUY_CON uses for its timeout.
                myGameViewer.drawConnecting(canvas, paint, ani_Count);
                break;
            case S_PET_SHOP:
                draw_CHARACTER_SHOP(canvas, paint);
                break;
            // Both achievement lists open over the result screen, which run_RESULT leaves behind
            // on its ninth frame.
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
                // The first press after the countdown starts play and counts as a punch on the
                // board laid out at frame 50.
                if (ready_Count >= 51) {
                    punch_Count = 0;
                    player_State = false;
                    ready_Count = 0;
                    GameInfo.speed = 10;
                    GameInfo.pause_St = false;
                    // BOT_HIT only plays for character 1; the other hit sounds come from
                    // runGAME_PLAY on effect frame 4.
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
                // A punch is accepted only when the pose has recovered, no board is breaking and a
                // life remains.
                if (player_State && !defeating && player_HP > 0) {
                    punch_Count = 0;
                    player_State = false;
                    // With a board up, a plain board starts breaking and an obstacle costs the
                    // life; pressing while no board is up is the early-punch failure.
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
                        // fail_Value 1 selects the counter-punch animation in drawPUNCH_FAIL and
                        // its matching still frame later.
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
     * LIGHTEN blend used for the impact flashes in drawPUNCH_FAIL; the paint's Xfermode is set
     * back to null right after them.
     */
    public static Xfermode s_Mode = new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN);

    /**
     * Helper sprite set for each helper_Cnt: index 9 uses set 0 and the others cycle 3, 2, 1. The
     * set also selects the helper_X and helper_Y row.
     */
    int[] helper = {3, 2, 1, 3, 2, 1, 3, 2, 1, 0};
    /**
     * Screen offsets from the center for each of the seven pet slots, by slot and not by pet.
     */
    int[] petX = {250, 300, 300, 365, 240, 205, 352}, petY = {195, 163, 230, 200, 140, 235, 140};
    /**
     * gift_move is the list scroll offset in pixels, 0 at the start and negative further in.
     * select_Y holds the press x in the pet shop so a release can be told apart from a drag.
     */
    float gift_move, select_Y, gift_before_move, gift_move_up, gift_move_down, limit_move_up, limit_move_down,
            giftmaxScroll;
    /**
     * Progress bar widths in pixels, up to 242: quest_Per for achievement rows 1 to 6, mission_Per
     * for mission rows 1 to 7, each at index row - 1.
     */
    float[] quest_Per = new float[6], mission_Per = new float[7];
    /**
     * Player sprite offsets from the screen center by character (row) and pose frame (column 0 to
     * 7).
     */
    int[][] char_X = {
            {
                    40, 40, 40, 0, 123, 152, 33, 105
            },
            {
                    48, 48, 48, -27, 123, 152, 90, 20
            }
    };
    /**
     * Vertical counterparts of char_X with the same row and column meaning, added to the screen
     * center.
     */
    int[][] char_Y = {
            {
                    -38, -38, -36, -27, -5, 88, 0, -38
            },
            {
                    24, 22, 25, 25, 27, 93, 38, 23
            }
    };

    /**
     * Helper sprite offsets by sprite set (row) and frame (column 0 to 3), subtracted from the
     * screen center.
     */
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

    /**
     * Vertical counterparts of helper_X, also subtracted from the screen center.
     */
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

    /**
     * Scaled bitmaps rebuilt by the ready, result and result_Init code whenever their frame
     * counters reach a scale step, then drawn until the next rebuild.
     */
    Bitmap reSize_Img;
    Bitmap reSize_Img2;

    /**
     * scrollLength holds the press coordinate during a drag and the drag distance after release;
     * scrollTime holds the press time in ms and then the drag duration.
     */
    float scrollLength;
    long scrollTime;
    /**
     * Set by the drag handlers: 0 when the finger moved more than 3 pixels toward larger
     * coordinates, 1 toward smaller ones, 99 when the move was too small to tell.
     */
    byte scrollDirection;
    boolean autoScroll;
    boolean Scrolling;


    @Override
    public void backKeyPressed() {
        switch (state) {
            case S_GAME_READY:
            case S_GAME_PLAY:
            case S_HELPER_CHANGE:
            case S_PUNCH_FAIL:
            case S_GAME_CONTINUE:
                // Unlike the pause check in run, the back key also pauses from S_GAME_READY and
                // S_GAME_CONTINUE.
                before_state = state;
                state = S_OPTION;
                GameInfo.more_Page = true;
                break;
            case S_RESULT:
                // With the coin reward popup up, back confirms it; only a no-charge reward (reward
                // 0) grants a continue, passes 50 to medal.addValue with mode 1, saves and resumes
                // through S_GAME_CONTINUE.
                if (GameInfo.coin_REWARD) {
                    GameInfo.coin_REWARD = false;
                    continue_Delay = 0;
                    continue_Vlu = 0;
                    GameInfo.count_REWARD = 0;
                    if (reward == 0) {
                        GameInfo.continue_Item.addValue(1, 0);
                        GameInfo.medal.addValue(50, 1);
                        GameInfo.saveData.savePlayData();
                        state = S_GAME_CONTINUE;
                    }
                } else if (result_State) {
                    // On a finished round, back goes to the menu only once ad_close is set and the
                    // button slide has ended.
                    if (GameInfo.ad_close && !bt_Ani) {
                        GameInfo.soundManager.loadBGM("sound/intro.ogg");
                        GameInfo.soundManager.playBGM(true);
                        myGameViewer.setViewerState(new MenuView());
                    }
                } else {
                    // Otherwise back acts like EXIT. banner_Cnt counts exits; on the fifth one in
                    // a league above 0 it restarts, ad_close is cleared and message 2 is sent.
                    // bt_Ani then starts the slide that finishes the round.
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
            case S_TUTORIAL:
                // Skipping the tutorial saves play data and goes straight to the ready countdown;
                // the tutorial counter was already decremented in init.
                GameInfo.saveData.savePlayData();
                GameInfo.speed = 40;
                state = S_GAME_READY;
                break;
            case S_OPTION:
                // Closing the option popup clears the pause flags so run does not reopen it on the
                // next frame.
                GameInfo.more_Page = false;
                GameInfo.pause_St = false;
                state = before_state;
                break;
            case S_COIN_SHOP:
                // Back is ignored while the coin reward popup is up, so that popup must be
                // confirmed first.
                if (GameInfo.coin_REWARD == true)
                    return;
                GameInfo.adbrix_Str = "shop_close";
                GameInfo.threadEvent.setMessage(26, 0);
                state = S_RESULT;
                break;
            // Closing a list also stops any fling and clears quest_Suc or mission_Suc, so
            // run_RESULT does not reopen it.
            case S_ACHIEVE_QUEST:
                quest_Suc = false;
                autoScroll = false;
                state = S_RESULT;
                break;
            case S_ACHIEVE_DAY:
                mission_Suc = false;
                autoScroll = false;
                state = S_RESULT;
                break;
            // Both the share popup and S_MORE return to the result screen with no other changes.
            case S_FACEBOOK_SHARE:
            case S_MORE:
                state = S_RESULT;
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

        // buy_Value is the pack index set by pressedCOIN_SHOP; indices outside 0 to 5 leave
        // adbrix_Str unchanged.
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
        // ani_Count restarts so that run's first increment gives 1, the value on which
        // runITME_BUY_CON opens the socket.
        ani_Count = 0;
        state = 9;
    }


    @Override
    public void purchaseCancel() {
    }


    /**
     * Reports a purchase to the server, using ani_Count as a frame clock. Frame 1 opens the
     * socket; later frames build and queue the packet once connected and not yet sent, then wait
     * for a reply. Each handled reply and the 1000-frame timeout clear ani_Count and return to
     * state 8, S_COIN_SHOP.
     */
    void runITME_BUY_CON() {
        // If the socket cannot open, the shop returns at once and the network calls below never
        // run.
        if (ani_Count == 1) {
            if (!GameInfo.network.socketConnect(GameInfo.connectGame)) {
                ani_Count = 0;
                state = 8;
            }
        } else {
            // isPacketSend guards the build so the packet is queued only once per connection even
            // though this runs every frame.
            if (GameInfo.network.isConnected()) {
                if (!GameInfo.network.isPacketSend()) {
                    try {
                        byte[] datas;
                        int Data_Len;
                        // Lengths are UTF-8 byte counts, not character counts, so the buffer
                        // matches the bytes copied in below.
                        int Length1 = GameInfo.purchaseData.getBytes("UTF-8").length;
                        int Length2 = GameInfo.dataSignature.getBytes("UTF-8").length;
                        // four header ints, purchase data, signature length int, signature
                        Data_Len = 4 * 4 + Length1 + 4 + Length2;
                        datas = new byte[Data_Len];
                        int offset = 0;
                        // Layout in order: user id, pack index, pack price, purchase data length,
                        // purchase data, signature length, signature, each int taking 4 bytes via
                        // ByteOrder.setInt4. Example: 300-byte purchase data and a 256-byte
                        // signature give 16 + 300 + 4 + 256 = 576 bytes.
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
            // A received reply always disconnects. Codes 1, 2 and 3 return to the shop, code 1
            // also sends message 20 with 2, and only code 3 changes medals, saves and sends
            // message 20 with 5.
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


    /**
     * The coin sprite climbs 13 pixels right and 11 up per frame, switching image every four
     * frames. Example: coin_Cnt 10 draws image 2 at cx + 130, cy - 110.
     */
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
                // Frames 13 onward fade the coin to alpha 180, then 140; alpha is put back to 255
                // after each draw so later layers are unaffected.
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


    /**
     * Promotion page over a dimmed screen: a panel and four tiles in two rows, laid out to match
     * the touch areas in pressedMORE.
     */
    public void draw_MORE(final Canvas canvas, Paint paint) {
        Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[0], GameInfo.cx, GameInfo.cy, 3);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[1], GameInfo.cx - 200, GameInfo.cy - 155, 1);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[2], GameInfo.cx + 200, GameInfo.cy - 155, 1);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[3], GameInfo.cx - 200, GameInfo.cy + 30, 1);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[4], GameInfo.cx + 200, GameInfo.cy + 30, 1);
    }


    /**
     * The top strip holds two areas: one sends message 22 and the far right returns to S_RESULT.
     * The two rows below pick one of four imgURL entries by left or right half and send message
     * 21.
     */
    void pressedMORE(float px, float py) {
        if (py < GameInfo.cy - 170) {
            if (px > GameInfo.cx + 180 && px < GameInfo.cx + 320)
                GameInfo.threadEvent.setMessage(22, 0);
            else if (px > GameInfo.cx + 320)
                state = S_RESULT;
        } else if (GameInfo.cy - 155 < py && GameInfo.cy + 25 > py) {
            // The left half of a row uses the first URL of its pair, the right half the second.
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


    /**
     * Pet shop: seven 240-pixel cards in a horizontal strip clipped to the 800 by 480 area and
     * scrolled by gift_move. The medal count, the bottom buttons and an optional coin reward popup
     * are drawn on top.
     */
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

        // Card i starts at cx - 394 + i * space + gift_move, with space 240 while the spacing
        // offsets are 0. Example: card 3 at gift_move -240 starts at cx - 394 + 720 - 240 = cx +
        // 86.
        float startPointX = GameInfo.cx - 394 - gift_move_down * giftCount;
        float orgSpace = 240;
        float space = orgSpace - gift_move_up + gift_move_down;

        canvas.save();
        canvas.clipRect(GameInfo.cx - 400, GameInfo.cy - 240, GameInfo.cx + 400, GameInfo.cy + 240);
        Utils_Draw.setColor(paint, 74, 47, 40);
        // Owned pets (level above 0) use card image 6, unowned ones card image 5.
        for (int i = 0; i < 7; i++) {
            float start_Point = i * space + startPointX + gift_move;
            if (GameInfo.pet_Data[i].getDisplayValue() > 0)
                Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[6], start_Point, GameInfo.cy - 170, 0);
            else
                Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[5], start_Point, GameInfo.cy - 170, 0);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[i][0], start_Point + 175, GameInfo.cy + 50, 5);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.skill_Img[i], start_Point + 67, GameInfo.cy - 65, 3);
            // A price is shown only below level 5, read from pet_Price at the pet's current level,
            // which is the price of the next level.
            if (GameInfo.pet_Data[i].getDisplayValue() < 5) {
                Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[4], start_Point + 8, GameInfo.cy + 60, 0);
                Utils_Draw.draw_Number(canvas, paint, myGameViewer.shop_Image[2], GameInfo.pet_Price[i][(int) GameInfo.pet_Data[i].getDisplayValue()], start_Point + 142, GameInfo.cy + 80);
            }
            // Level 5 shows Max and a full five-segment bar (5 * 19 pixels); lower levels show the
            // next level, and unowned pets a single segment.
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

            // The figure beside each icon is the effect at the next level: pets 0, 1, 3 and 5 show
            // 3 per level, pets 4 and 6 show 5 per level. Example: pet 4 at level 2 shows 15.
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
                    // Pet 2 shows 25 divided by the next level using integer division: level 1
                    // shows 12, level 4 shows 5.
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

        // Each wide button is built from two halves of one bitmap; image 0 is drawn while the
        // button is held, image 1 otherwise.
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

        // The coin reward popup covers the shop until pressedCHARACTER_SHOP sees its confirm
        // button pressed.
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

	
void pressedCHARACTER_SHOP (float x, float y) {
	// 코인을 획득한 경우 버튼을 누를경우
	if (GameInfo.coin_REWARD) {
		// While the reward popup is up this is the only live area; it closes the popup and clears
		// count_REWARD.
		if (y > GameInfo.cy + 65 && y < GameInfo.cy + 140 && x > GameInfo.cx - 100 && GameInfo.cx + 100 > x) {
			GameInfo.coin_REWARD = false;
			GameInfo.count_REWARD = 0;
			GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);			
		}
	} else {
		// 코인 지급 버튼을 눌렀을 경우
		if (y > GameInfo.cy + 155) {
			// The bottom buttons are only armed on press; releasedCHARACTER_SHOP sends their
			// messages.
			if (x > GameInfo.cx - 365 && GameInfo.cx - 55 > x) {
				bt_NOCHARGE = true;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
			} else if (x > GameInfo.cx + 55 && GameInfo.cx + 365 > x) {
				bt_FREE = true;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);				
			}
		} else if (y > GameInfo.cy - 170 && y < GameInfo.cy + 147) {
			// A press on the cards stops any fling and starts a drag. scrollLength keeps the press
			// x for the fling distance and select_Y keeps it so a release can buy only if the
			// finger barely moved.
			autoScroll = false;
			scrollTime = System.currentTimeMillis ();
			scrollLength = x;
			Scrolling = true;
			select_Y = x;
		}  else if (y < GameInfo.cy - 180) {
			// Top bar: the far right returns to S_RESULT; the medal counter area and a second area
			// left of center both open the coin shop.
			if (x > GameInfo.cx + 330) {
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);		
				state = S_RESULT;
			} else if (x < GameInfo.cx + 330 && x > GameInfo.cx + 270) {
				GameInfo.adbrix_Str = "shop_open";
				GameInfo.threadEvent.setMessage (26, 0);				
				state = S_COIN_SHOP;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
			} else if (x > GameInfo.cx - 125 && GameInfo.cx + 53 > x) {
				GameInfo.adbrix_Str = "shop_open";
				GameInfo.threadEvent.setMessage (26, 0);				
				state = S_COIN_SHOP;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
			}
		}
	}
}


/**
 * Moves the strip by the change in x since the previous drag event and records the fling
 * direction. It moves only while the spacing offsets are 0, and the result is clamped to
 * giftmaxScroll and 0.
 */
void draggedCHARACTER_SHOP (float x) {
	if (Scrolling) {
		// Finger moving right by more than 3 pixels is direction 0, which the fling turns into
		// increasing gift_move.
		if (pointPressedX - x < -3) {
			scrollDirection = 0; //RIGHT
		} else if (pointPressedX - x > 3) {
			scrollDirection = 1; //LEFT
		} else {
			scrollDirection = 99;
		}
		
		if (gift_move_down == 0 && gift_move_up == 0) {
			gift_move += (-(pointPressedX - x));
		}
		
		if (gift_move >= 0) gift_move = 0;
		else if (gift_move <= giftmaxScroll) gift_move = giftmaxScroll;

		// Updating the stored press x makes each delta relative to the previous event rather than
		// to the original press.
		pointPressedX = x;
	}	
}


/**
 * Acts on release. Armed bottom buttons send messages 25 and 27; a tap on a card's price area buys
 * the next level. Any active drag then becomes a fling, and both button flags clear.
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
		// Price areas span cy + 60 to cy + 125 vertically, with card i starting at pointX + i *
		// pointPlus + gift_move, matching draw_CHARACTER_SHOP.
		float pointX = GameInfo.cx - 394 - gift_move_down * giftCount;
		float pointY = GameInfo.cy + 60;
		float pointPlus = 240 - gift_move_up + gift_move_down;
		
		// A purchase needs the release within 10 pixels of the press x, so a drag never buys.
		// Example: pressing at cx - 300 and releasing at cx - 295 buys; releasing at cx - 280 does
		// not.
		for (int i = 0; i < 7; i++) {
			if (i < giftCount && x > pointX + i * pointPlus + gift_move && x < pointX + i * pointPlus + gift_move + 240 
					&& x > select_Y - 10 && x < select_Y + 10 && y > pointY && y < pointY + 65 &&
					GameInfo.pet_Data[i].getDisplayValue() < 5) {
				// With enough medals the current-level price is applied with mode 1, the level
				// rises by one and play data is saved; too few medals sends the player to the coin
				// shop instead.
				if (GameInfo.medal.getDisplayValue() >= GameInfo.pet_Price[i][((int)GameInfo.pet_Data[i].getDisplayValue())]) {
					GameInfo.medal.addValue (GameInfo.pet_Price[i][((int)GameInfo.pet_Data[i].getDisplayValue())], 1);
					GameInfo.pet_Data[i].addValue (1L, 0);
					GameInfo.saveData.savePlayData ();
				} else {									
					state = S_COIN_SHOP;
					GameInfo.adbrix_Str = "shop_open";
					GameInfo.threadEvent.setMessage (26, 0);				
					GameInfo.threadEvent.setMessage (20, 3);
				}
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);
				break;		
			}
		}		
	}

	// scrollTime becomes the drag duration and scrollLength the distance from the press x to the
	// release x, the two inputs of the fling step in run.
	if (Scrolling) {
		Scrolling = false;
		autoScroll = true;
		scrollTime = System.currentTimeMillis () - scrollTime;
		scrollLength = Math.abs(pointReleasedX - scrollLength);
	}
	bt_NOCHARGE = false;
	bt_FREE = false;
}


/**
 * Coin shop: six packs in two rows of three, 263 pixels apart. Pack sizes are fixed text and
 * prices come from GameInfo.coin_Price; the bottom bar and reward popup match the pet shop.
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

    // Each pass draws the top and bottom pack frame for one column and the coin images i and i +
    // 3.
    for (int i=0; i<3; i++) {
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
    // Price strings are drawn as given, in the same index order as buy_Value in pressedCOIN_SHOP.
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
 * Handles presses in the coin shop: the reward popup, the two bottom buttons, the six packs and
 * the top bar. Each pack sets buy_Cnt and buy_Value (index 0 to 5) and opens the store dialog for
 * that index's charge code; purchaseComplete reads both later.
 */
void pressedCOIN_SHOP (float x, float y) {
	// 코인을 획득한 경우 버튼을 누를경우
	if (GameInfo.coin_REWARD) {
		// While the reward popup is up this is the only live area.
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
			if (x > GameInfo.cx - 365 && GameInfo.cx - 165 > x) {
				// The top pack row spans cy - 80 to cy - 20 and the bottom row cy + 80 to cy +
				// 140; columns are cx - 365 to cx - 165, cx - 100 to cx + 100, and cx + 165 to cx
				// + 365.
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
				GameInfo.adbrix_Str = "shop_close";
				GameInfo.threadEvent.setMessage (26, 0);
				state = S_RESULT;
			} else if (x > GameInfo.cx - 325 && GameInfo.cx - 147 > x) {
				// Scroll state is reset before entering S_PET_SHOP so the gift strip opens at its
				// start.
				gift_move = 0;
				gift_before_move = 0;
				gift_move_up = 0;
				gift_move_down = 0;
				giftCount = 7;
				// Seven cards give (7 - 3) * -240 + 80 = -880. At that offset the last card spans
				// cx + 166 to cx + 406, reaching the right edge of the area.
				giftmaxScroll = (giftCount-3)*-240 + 80;
				state = S_PET_SHOP;
				GameInfo.soundManager.playEffect (GameInfo.SoundName.BUTTON, false);		
			}
		}
	}
}


/**
 * Only the two bottom buttons act on release, and only if the press armed them; all flags clear
 * afterwards.
 */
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
	
	bt_NOCHARGE = false;
	bt_FREE = false;
}


    /**
     * Per-frame play logic with three phases: a breaking board finishes and scores; while waiting
     * for the next board, change_Time runs down and the board is chosen; while a board is up,
     * wait_Time runs down to its timeout.
     */
    void runGAME_PLAY() {

        wait_Count++;

        // The frame counter wraps after 10000 frames.
        if (wait_Count > 10000) {

            wait_Count = 0;
        }

        // 펫 효과 작업 (메달을 증가시킨다.)
        if (GameInfo.pet_Data[2].getDisplayValue() > 0) {

            // Pet 2 triggers a medal step every (18 - 3 * level) * 15 frames of wait_Count: every
            // 225 frames at level 1 and every 45 at level 5.
            int check_Val = (int) ((18 - GameInfo.pet_Data[2].getDisplayValue() * 3) * 15);

            if (wait_Count % check_Val == 0) {

                GameInfo.medal.addValue(1, 0);
            }
        }

        // The strike pose lasts six frames before presses are accepted again.
        if (!player_State) {

            punch_Count++;

            if (punch_Count > 5) {

                // 플레이어 상태를 되돌려 놓는다.
                punch_Count = 0;
                player_State = true;
            }
        }

        if (defeating) {

            // 상대가 쓰러지고 있을 때..

            effect_Count++;

            // On effect frame 4 a board drawn with block 1 plays NICE; every other block plays
            // HIT.
            switch (effect_Count) {
            case 4:

                if (board_hit == 1) {
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.NICE, false);

                } else {
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.HIT, false);
                }
                break;
            }

            // After frame 5 the hit scores once. game_Score may switch to S_HELPER_CHANGE, but the
            // coin roll and the flag reset below still run in the same frame.
            if (effect_Count > 5) {

                game_Score();

                int coin_Per = 10; // 기본 코인 확률

                // 펫 효과 작업 (코인 확률을 높여준다.)
                if (GameInfo.pet_Data[1].getDisplayValue() > 0) {

                    coin_Per += (int) (GameInfo.pet_Data[1].getDisplayValue() * 3);
                }

                // A coin pickup starts whenever the score has reached the challenge score,
                // otherwise with coin_Per percent chance (10 plus 3 per pet 1 level); no new
                // pickup starts while one is running.
                if (GameInfo.challenge_Score.getDisplayValue() <= GameInfo.game_Score.getDisplayValue() && !coin_State) {

                    coin_Cnt = 0;
                    coin_State = true;

                } else if (Utils.rand_Int(0, 100) < coin_Per && !coin_State) {

                    coin_Cnt = 0;
                    coin_State = true;
                }

                // Clearing defeating and setting helper_state hands the next frames to the
                // change_Time countdown.
                helper_state = true; // 바꿀 수 있는 상태로 바꾸고..
                defeating = false;
            }

        } else if (helper_state) {

            // The countdown to the next board only runs while a life remains.
            if (player_HP > 0) {
                change_Time--; // 변하는 시간을 기다리고
            }

            // 끝까지 왔고 공격 가능하면 어느것이 나올 지 결정한다.
            if (change_Time <= 0 && player_State) {

                // The next board is chosen once change_Time has run out and the strike pose has
                // recovered.
                helper_state = false; // 바꿀 수 없게 바꾸고..

                // 몹 하나당 변화할 확률이 등록된다.
                int tile_Per = helper_Obstacles[helper_Cnt];

                // 펫 효과 작업 (펫이 레벨에 상관없이 장애물을 적게 생성시킨다.)
                if (GameInfo.pet_Data[3].getDisplayValue() > 0) {

                    tile_Per -= (int) (GameInfo.pet_Data[3].getDisplayValue() * 2);
                }

                // 보너스 시간에 장애물 없이 나오게..
                if (chk_BONUS_TIME) {

                    // A bonus level never produces obstacles.
                    board_Vlu = 1;
                    change_Time = minus_change_Time;

                } else if (Utils.rand_Int(0, 100) < tile_Per) {

                    board_Vlu = 0; // 장애물

                    // 레벨 업 직전에는 장애물 없이
                    if (helper_Cnt == 9) {

                        // Just before a level up, an obstacle is turned back into a plain board:
                        // on hit 19 of 20 when helper_Cnt is 9, or on hit 11 of 12 otherwise.
                        if (level_Up_Cnt == 19) {

                            board_Vlu = 1;
                        }

                    } else {

                        if (level_Up_Cnt == 11) {

                            board_Vlu = 1;
                        }
                    }

                } else { // 장애물 없음

                    board_Vlu = 1;
                    change_Time = minus_change_Time;
                }

                // 필드 값에 따라.. 모양을 결정한다.
                if (board_Vlu == 0) {

                    // Above 100 points the get_Mix_Board branch uses a tier that rises with each
                    // further 100 points and stays at 7 from 701 on. Example: 350 points gives
                    // tier 3, 650 gives tier 6. Up to 100 points the layout follows level_Up
                    // instead.
                    if (GameInfo.game_Score.getDisplayValue() > 100) {

                        // 100 간격마다 특정한 판과 특정한 판들이 나온다.
                        int stage_Lv = Utils.rand_Int(1, 25);

                        // 900 이후에는 난이도가 가장 높게..
                        if (GameInfo.game_Score.getDisplayValue() > 900) {

                            if (helper_Vlu != 0 &&
                                Utils.rand_Int(0, 10) >= 20) {

                                get_Board(stage_Lv);

                            } else {

                                get_Mix_Board(7);
                            }
                        } else if (GameInfo.game_Score.getDisplayValue() > 800) {

                            if (helper_Vlu != 0 &&
                                Utils.rand_Int(0, 10) >= 20) {

                                get_Board(stage_Lv);

                            } else {

                                get_Mix_Board(7);
                            }
                        } else if (GameInfo.game_Score.getDisplayValue() > 700) {

                            if (helper_Vlu != 0 &&
                                Utils.rand_Int(0, 10) >= 20) {

                                get_Board(stage_Lv);

                            } else {

                                get_Mix_Board(7);
                            }
                        } else if (GameInfo.game_Score.getDisplayValue() > 600) {

                            if (helper_Vlu != 0 &&
                                Utils.rand_Int(0, 10) >= 20) {

                                get_Board(stage_Lv);

                            } else {

                                get_Mix_Board(6);
                            }
                        } else if (GameInfo.game_Score.getDisplayValue() > 500) {

                            if (helper_Vlu != 0 &&
                                Utils.rand_Int(0, 10) >= 20) {

                                get_Board(stage_Lv);

                            } else {

                                get_Mix_Board(5);
                            }
                        } else if (GameInfo.game_Score.getDisplayValue() > 400) {

                            if (helper_Vlu != 0 &&
                                Utils.rand_Int(0, 10) >= 20) {

                                get_Board(stage_Lv);

                            } else {

                                get_Mix_Board(4);
                            }
                        } else if (GameInfo.game_Score.getDisplayValue() > 300) {

                            if (helper_Vlu != 0 &&
                                Utils.rand_Int(0, 10) >= 20) {

                                get_Board(stage_Lv);

                            } else {

                                get_Mix_Board(3);
                            }
                        } else if (GameInfo.game_Score.getDisplayValue() > 200) {

                            if (helper_Vlu != 0 &&
                                Utils.rand_Int(0, 10) >= 20) {

                                get_Board(stage_Lv);

                            } else {

                                get_Mix_Board(2);
                            }
                        } else {

                            if (helper_Vlu != 0 &&
                                Utils.rand_Int(0, 10) >= 20) {

                                get_Board(stage_Lv);

                            } else {

                                get_Mix_Board(1);
                            }
                        }


                    } else {

                        // Fixed layouts for the first nine levels; a level above 9 at 100 points
                        // or less leaves board_nohit unchanged.
                        switch (level_Up) {
                        case 1:

                            get_Board(1);
                            break;

                        case 2:

                            get_Board(2);
                            break;

                        case 3:

                            get_Board(3);
                            break;

                        case 4:

                            get_Board(4);
                            break;

                        case 5:

                            get_Board(15);
                            break;

                        case 6:

                            get_Board(16);
                            break;

                        case 7:

                            get_Board(23);
                            break;

                        case 8:

                            get_Board(24);
                            break;

                        case 9:

                            get_Board(21);
                            break;
                        }
                    }

                } else { // 장애물이 없는 보드

                    // Plain boards use block 0 or 6 by board_state and break into the block one
                    // index higher.
                    if (board_state == 1) {

                        board_nohit = 0;
                        board_hit = 1;

                    } else {

                        board_nohit = 6;
                        board_hit = 7;
                    }
                }
            }

        } else {

            // 아무런 펀치도 날리지 않고 시간을 기다리는 상태일 때..

            wait_Time--;

            // This branch runs only while a board is up and not breaking, so wait_Time measures
            // how long the player has left it alone.
            if (wait_Time <= 0) { // 끝까지 왔을 경우

                // Running out the clock means different things by board. On a plain board it costs
                // one HP and moves to S_PUNCH_FAIL. On an obstacle board it scores, so waiting is the
                // right play there.
                if (board_Vlu == 1) {

                    state = S_PUNCH_FAIL;
                    fail_Cnt = 0;
                    fail_Value = 2;
                    player_HP--;

                } else {

                    // 게임 작업
                    game_Score();
                }

                // Either outcome clears the board and reloads the wait budget; on an obstacle
                // board, game_Score has already reloaded both timers.
                helper_state = true; // 다시 바꿀 수 있는 상태로 설정한다.
                wait_Time = minus_Wait_Time; // 남는 시간을 다시 설정하고..

            }
        }
    }


    // 섞여있는 보드를 가져온다.
    public void get_Mix_Board(int lv) {

        // Picks a random plain-board side and then a random obstacle layout from a range that
        // widens with lv; tiers 6 and 7 narrow it to the higher layout numbers.
        board_state = Utils.rand_Int(0, 1); // 0~1을 뽑아

        switch (lv) {
        case 1:
            get_Board(Utils.rand_Int(1, 3)); // 1~3번을 뽑아
            break;
        case 2:
            get_Board(Utils.rand_Int(1, 5)); // 1~5번을 뽑아
            break;
        case 3:
            get_Board(Utils.rand_Int(1, 7)); // 1~7번을 뽑아
            break;
        case 4:
            get_Board(Utils.rand_Int(1, 9)); // 1~9번을 뽑아
            break;
        case 5:
            get_Board(Utils.rand_Int(1, 15)); // 1~15번을 뽑아
            break;
        case 6:
            get_Board(Utils.rand_Int(10, 15)); // 10~15번을 뽑아
            break;
        case 7:
            get_Board(Utils.rand_Int(5, 15)); // 5~15번을 뽑아
            break;
        }
    }


    // 펀치 판을 가져온다.
    public void get_Board(int stage_Lv) {

        // Maps a layout number to an obstacle block index for myGameViewer.block. Odd layouts
        // choose among blocks 2 to 5 and even ones among 8 to 11; layouts 15 to 24 choose among
        // three or four. Blocks 4 and 10 are drawn 48 pixels further left than the others.
        switch (stage_Lv) {
        case 1:
            board_nohit = 2;
            break;
        case 2:
            board_nohit = 8;
            break;
        case 3:
            // A result of 1 picks the first block of the pair; any other result picks the second.
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 2 : 3;
            break;
        case 4:
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 8 : 9;
            break;
        case 5:
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 2 : 4;
            break;
        case 6:
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 8 : 10;
            break;
        case 7:
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 3 : 4;
            break;
        case 8:
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 9 : 10;
            break;
        case 9:
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 2 : 5;
            break;
        case 10:
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 8 : 11;
            break;
        case 11:
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 3 : 5;
            break;
        case 12:
            board_nohit = Utils.rand_Int(0, 2) == 1 ? 9 : 11;
            break;
        case 13:

            board_nohit = Utils.rand_Int(0, 2) == 1 ? 4 : 5;
            break;
        case 14:

            board_nohit = Utils.rand_Int(0, 2) == 1 ? 10 : 11;
            break;
        case 15:

            switch (Utils.rand_Int(0, 3)) {
            case 0:
                board_nohit = 2;
                break;
            case 1:
                board_nohit = 3;
                break;
            case 2:
                board_nohit = 4;
                break;
            }
            break;
        case 16:

            switch (Utils.rand_Int(0, 3)) {
            case 0:
                board_nohit = 8;
                break;
            case 1:
                board_nohit = 9;
                break;
            case 2:
                board_nohit = 10;
                break;
            }
            break;
        case 17:

            switch (Utils.rand_Int(0, 3)) {
            case 0:
                board_nohit = 2;
                break;
            case 1:
                board_nohit = 3;
                break;
            case 2:
                board_nohit = 5;
                break;
            }
            break;
        case 18:

            switch (Utils.rand_Int(0, 3)) {
            case 0:
                board_nohit = 8;
                break;
            case 1:
                board_nohit = 9;
                break;
            case 2:
                board_nohit = 11;
                break;
            }
            break;
        case 19:

            switch (Utils.rand_Int(0, 3)) {
            case 0:
                board_nohit = 2;
                break;
            case 1:
                board_nohit = 4;
                break;
            case 2:
                board_nohit = 5;
                break;
            }
            break;
        case 20:

            switch (Utils.rand_Int(0, 3)) {
            case 0:
                board_nohit = 8;
                break;
            case 1:
                board_nohit = 10;
                break;
            case 2:
                board_nohit = 11;
                break;
            }
            break;
        case 21:

            switch (Utils.rand_Int(0, 3)) {
            case 0:
                board_nohit = 3;
                break;
            case 1:
                board_nohit = 4;
                break;
            case 2:
                board_nohit = 5;
                break;
            }
            break;
        case 22:

            switch (Utils.rand_Int(0, 3)) {
            case 0:
                board_nohit = 9;
                break;
            case 1:
                board_nohit = 10;
                break;
            case 2:
                board_nohit = 11;
                break;
            }
            break;
        case 23:

            switch (Utils.rand_Int(0, 4)) {
            case 0:
                board_nohit = 2;
                break;
            case 1:
                board_nohit = 3;
                break;
            case 2:
                board_nohit = 4;
                break;
            case 3:
                board_nohit = 5;
                break;
            }
            break;
        case 24:

            switch (Utils.rand_Int(0, 4)) {
            case 0:
                board_nohit = 8;
                break;
            case 1:
                board_nohit = 9;
                break;
            case 2:
                board_nohit = 10;
                break;
            case 3:
                board_nohit = 11;
                break;
            }
            break;
        }
    }


    /**
     * Adds a point, plays milestone sounds, advances the achievement and mission counters and
     * reloads the board timers; in S_GAME_PLAY it also counts toward the next level. A level needs
     * 20 hits when level_Up is a multiple of 10 and 12 otherwise. A level up can shorten the base
     * timers, advances the helper and switches to S_HELPER_CHANGE.
     */
    public void game_Score() {
        GameInfo.game_Score.addValue(1, 0);

        // 챌린지 스코어가 달성되었을 때 한 번 알려준다.
        if (GameInfo.game_Score.getDisplayValue() == GameInfo.challenge_Score.getDisplayValue()) {

            // The challenge sound takes precedence, so a challenge score of exactly 100 or 200
            // plays WOW_1 instead of the milestone sound.
            GameInfo.soundManager.playEffect(GameInfo.SoundName.WOW_1, false);

        } else {
            switch ((int) GameInfo.game_Score.getDisplayValue()) {
            case 100:
                GameInfo.soundManager.playEffect(GameInfo.SoundName.WOW_2, false);
                break;
            case 200:
                GameInfo.soundManager.playEffect(GameInfo.SoundName.WOW_3, false);
                break;
            }
        }

        // Each point also advances achievement row 2 and mission row 1, which result_Init later
        // checks against their goals.
        GameInfo.achieve_Data[2][1].addValue(1, 0); // 업적
        GameInfo.mission_Data[1][1].addValue(1, 0); // 미션

        // On helper 3 the timers shrink by one frame per four hits into the level. Example:
        // minus_change_Time 16 and level_Up_Cnt 9 give change_Time 16 - 2 = 14.
        if (helper_Cnt == 3) {

            change_Time = minus_change_Time - level_Up_Cnt / 4; // 레벨 카운트에 따라 시간이 더 빨라지게...
            wait_Time = minus_Wait_Time - level_Up_Cnt / 4;

        } else {

            change_Time = minus_change_Time; // 다시 남겨둔 시간을 매겨 놓고..
            wait_Time = minus_Wait_Time; // 남는 시간을 다시 설정하고..
        }

        // Only hits scored in S_GAME_PLAY count toward a level. A level up moves
        // to S_HELPER_CHANGE, so no further hits count until S_GAME_PLAY returns.
        if (state == S_GAME_PLAY) {

            level_Up_Cnt++; // 레벨 카운트 증가

            // level_Up values 10, 20 and so on need 20 hits; every other level needs 12.
            if (level_Up % 10 == 0) { // 나눠 떨어질 경우에

                if (level_Up_Cnt >= 20) {

                level_Up_Cnt = 0;
                level_Up++; // 레벨 업을 지켜보고...

                // Past level 8, a level up shortens both base timers by one frame only while
                // minus_Wait_Time is above a floor that falls with score: 27 up to 200 points,
                // down to 19 above 900. Example: at 450 points a wait of 26 drops to 25, but a
                // wait of 24 stays.
                if (level_Up > 8) { // 모양 변화에 필요한 레벨이 넘어갔을 때는..

                    if (GameInfo.game_Score.getDisplayValue() > 900 && minus_Wait_Time > 19) {
                        minus_Wait_Time--;
                        minus_change_Time--;

                    } else if (GameInfo.game_Score.getDisplayValue() > 800 && minus_Wait_Time > 20) {
                        minus_Wait_Time--;
                        minus_change_Time--;

                    } else if (GameInfo.game_Score.getDisplayValue() > 700 && minus_Wait_Time > 21) {
                        minus_Wait_Time--;
                        minus_change_Time--;

                    } else if (GameInfo.game_Score.getDisplayValue() > 600 && minus_Wait_Time > 22) {
                        minus_Wait_Time--;
                        minus_change_Time--;

                    } else if (GameInfo.game_Score.getDisplayValue() > 500 && minus_Wait_Time > 23) {
                        minus_Wait_Time--;
                        minus_change_Time--;

                    } else if (GameInfo.game_Score.getDisplayValue() > 400 && minus_Wait_Time > 24) {
                        minus_Wait_Time--;
                        minus_change_Time--;

                    } else if (GameInfo.game_Score.getDisplayValue() > 300 && minus_Wait_Time > 25) {
                        minus_Wait_Time--;
                        minus_change_Time--;

                    } else if (GameInfo.game_Score.getDisplayValue() > 200 && minus_Wait_Time > 26) {
                        minus_Wait_Time--;
                        minus_change_Time--;

                    } else if (minus_Wait_Time > 27) {
                        minus_Wait_Time--;
                        minus_change_Time--;
                    }

                } else {

                    // Before level 9, only reaching levels 3 and 6 takes a frame off both timers.
                    switch (level_Up) {
                    case 3:

                        minus_Wait_Time--;
                        minus_change_Time--;
                        break;

                    case 6:

                        minus_Wait_Time--;
                        minus_change_Time--;
                        break;
                    }
                }

                // The base timers never go below 19 wait frames and 10 change frames.
                if (minus_Wait_Time < 19) { // 최소값 보정
                    minus_Wait_Time = 19;
                }

                if (minus_change_Time < 10) { // 최소값 보정
                    minus_change_Time = 10;
                }

                // The helper cycle advances one step per level and wraps after 9 back to 0, whose
                // helper entry is sprite set 3.
                helper_Cnt++;

                if (helper_Cnt > 9) { // 도우미 변화
                    helper_Cnt = 0;
                }

                // The next helper is only queued here. helper_Change_Cnt restarts so S_HELPER_CHANGE can
                // count its own frames.
                helper_Next_Vlu = helper[helper_Cnt];

                // 만들 펀치판을 바꿔줌..
                if (board == 0) {
                    board = 1;
                } else {
                    board = 0;
                }

                // A level up also starts a coin pickup unless one is already running.
                if (!coin_State) {
                    coin_Cnt = 0;
                    coin_State = true;
                }

                helper_Change_Cnt = 0;
                state = S_HELPER_CHANGE;
                }
            } else { // 보통일 때는 12일 때

                // Same level-up steps as above with the 12-hit threshold.
                if (level_Up_Cnt >= 12) {

                    level_Up_Cnt = 0;
                    level_Up++; // 레벨 업을 지켜보고...

                    if (level_Up > 8) { // 모양 변화에 필요한 레벨이 넘어갔을 때는..

                        if (GameInfo.game_Score.getDisplayValue() > 900 && minus_Wait_Time > 19) {
                            minus_Wait_Time--;
                            minus_change_Time--;

                        } else if (GameInfo.game_Score.getDisplayValue() > 800 && minus_Wait_Time > 20) {
                            minus_Wait_Time--;
                            minus_change_Time--;

                        } else if (GameInfo.game_Score.getDisplayValue() > 700 && minus_Wait_Time > 21) {
                            minus_Wait_Time--;
                            minus_change_Time--;

                        } else if (GameInfo.game_Score.getDisplayValue() > 600 && minus_Wait_Time > 22) {
                            minus_Wait_Time--;
                            minus_change_Time--;

                        } else if (GameInfo.game_Score.getDisplayValue() > 500 && minus_Wait_Time > 23) {
                            minus_Wait_Time--;
                            minus_change_Time--;

                        } else if (GameInfo.game_Score.getDisplayValue() > 400 && minus_Wait_Time > 24) {
                            minus_Wait_Time--;
                            minus_change_Time--;

                        } else if (GameInfo.game_Score.getDisplayValue() > 300 && minus_Wait_Time > 25) {
                            minus_Wait_Time--;
                            minus_change_Time--;

                        } else if (GameInfo.game_Score.getDisplayValue() > 200 && minus_Wait_Time > 26) {
                            minus_Wait_Time--;
                            minus_change_Time--;

                        } else if (minus_Wait_Time > 27) {
                            minus_Wait_Time--;
                            minus_change_Time--;
                        }

                    } else {

                        switch (level_Up) {
                        case 3:

                            minus_Wait_Time--;
                            minus_change_Time--;
                            break;

                        case 6:

                            minus_Wait_Time--;
                            minus_change_Time--;
                            break;
                        }
                    }

                    if (minus_Wait_Time < 19) { // 최소값 보정
                        minus_Wait_Time = 19;
                    }

                    if (minus_change_Time < 10) { // 최소값 보정
                        minus_change_Time = 10;
                    }

                    helper_Cnt++;

                    if (helper_Cnt > 9) { // 도우미 변화
                        helper_Cnt = 0;
                    }

                    helper_Next_Vlu = helper[helper_Cnt];

                    // 만들 펀치판을 바꿔줌..
                    if (board == 0) {
                        board = 1;
                    } else {
                        board = 0;
                    }

                    if (!coin_State) {
                        coin_Cnt = 0;
                        coin_State = true;
                    }

                    helper_Change_Cnt = 0;
                    state = S_HELPER_CHANGE; // 다음 레벨 업 상태로 가서..
                }
            }
        }
    }


    /**
     * Tutorial page: the idle player, the helper, and tutorial_Img[0] on the first page or
     * tutorial_Img[2] on the second, switched by board_Tuto. The confirm button at cx + 200, cy +
     * 120 is drawn pressed while bt_TUTORIAL is set.
     */
    void draw_TUTORIAL(Canvas canvas, Paint paint) {

        Utils_Draw.drawImage(canvas, paint, playView.player[0], GameInfo.cx +
            char_X[(int) GameInfo.my_Char.getDisplayValue()][0], GameInfo.cy +
            char_Y[(int) GameInfo.my_Char.getDisplayValue()][0], 0);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.helper[helper_Vlu][0], GameInfo.cx -
            helper_X[helper_Vlu][0], GameInfo.cy - helper_Y[helper_Vlu][0], 0);

        if (board_Tuto) {
            Utils_Draw.drawImage(canvas, paint, myGameViewer.tutorial_Img[2], GameInfo.cx, GameInfo.cy - 128, 1);
        } else {
            Utils_Draw.drawImage(canvas, paint, myGameViewer.tutorial_Img[0], GameInfo.cx, GameInfo.cy - 128, 1);
        }

        Utils_Draw.drawImage(canvas, paint, myGameViewer.tutorial_Img[1], GameInfo.cx, GameInfo.cy - 225, 1);

        // 확인 버튼
        if (bt_TUTORIAL) {
            Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[2], GameInfo.cx + 200, GameInfo.cy + 120, 0);
        } else {
            Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx + 200, GameInfo.cy + 120, 0);
        }

        Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx + 300, GameInfo.cy + 153, 3);
    }


    /**
     * Arms the confirm button for a press between cy + 110 and cy + 180 with x beyond cx + 190;
     * the x test as written reduces to that one bound.
     */
    void pressed_S_TUTORIAL(float px, float py) {

        // 확인 버튼
        if (py > GameInfo.cy + 110 && py < GameInfo.cy + 180 &&
            (!(px > GameInfo.cx) || !(px < GameInfo.cx + 190)) && px > GameInfo.cx + 190) {

            bt_TUTORIAL = true;

            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
        }
    }


    /**
     * Acts on release over the confirm area only if the press armed it.
     */
    void released_S_TUTORIAL(float px, float py) {

        // 확인 버튼
        if (py > GameInfo.cy + 110 && py < GameInfo.cy + 180 &&
            px > GameInfo.cx + 190 && bt_TUTORIAL) {

            // The first confirm only turns the page. The second saves play data, sets the speed to
            // 40 and leaves for S_GAME_READY.
            if (board_Tuto) {

                // 저장하고
                GameInfo.saveData.savePlayData();

                // 스피드 변경하고...
                GameInfo.speed = 40;

                // 이동
                state = S_GAME_READY;

            } else {
                board_Tuto = true;
            }
        }

        // The flag clears on every release, so a press that slides off the button needs a new
        // press.
        bt_TUTORIAL = false;
    }


	/** GAME READY **/
	void drawGAME_READY(Canvas canvas, Paint paint) {
		// Ready screen: the idle player, the helper and, from frame 50, the first board. The
		// challenge score is shown in the middle from frame 24, shrinks toward the title bar over
		// frames 40 to 43, and is then drawn in the bar.
		String temp_Score = "" + GameInfo.challenge_Score.getDisplayValue();
		int score_Len = temp_Score.length();

		// Pets in slots 1, 4 and 6 go first so the player covers them; draw_Pet_DOWN draws the
		// rest last.
		draw_Pet_UP(canvas, paint);

		// wait_Count modulo 10 picks the pose: 0 to 2 pose 0, 3 to 5 pose 1, 6 to 9 pose 2.
		if (wait_Count % 10 < 3) { // 포즈 0
			Utils_Draw.drawImage(
					canvas,
					paint,
					playView.player[0],
					GameInfo.cx
							+ char_X[(int) GameInfo.my_Char.getDisplayValue()][0],
					GameInfo.cy
							+ char_Y[(int) GameInfo.my_Char.getDisplayValue()][0],
					0);

		} else if (wait_Count % 10 < 6) { // 포즈 1
			Utils_Draw.drawImage(
					canvas,
					paint,
					playView.player[1],
					GameInfo.cx
							+ char_X[(int) GameInfo.my_Char.getDisplayValue()][1],
					GameInfo.cy
							+ char_Y[(int) GameInfo.my_Char.getDisplayValue()][1],
					0);

		} else { // 포즈 2
			Utils_Draw.drawImage(
					canvas,
					paint,
					playView.player[2],
					GameInfo.cx
							+ char_X[(int) GameInfo.my_Char.getDisplayValue()][2],
					GameInfo.cy
							+ char_Y[(int) GameInfo.my_Char.getDisplayValue()][2],
					0);

		}

		// helper_state stays true until ready frame 50 lays out the board, so no block is drawn
		// before then.
		if (helper_state) { // 발판의 "불" 유무

			Utils_Draw.drawImage(canvas, paint,
					myGameViewer.helper[helper_Vlu][0], GameInfo.cx
							- helper_X[helper_Vlu][0], GameInfo.cy
							- helper_Y[helper_Vlu][0], 0);
		} else {
			Utils_Draw.drawImage(canvas, paint,
					myGameViewer.helper[helper_Vlu][1], GameInfo.cx
							- helper_X[helper_Vlu][1], GameInfo.cy
							- helper_Y[helper_Vlu][1], 0);

			switch (board_Vlu) {
			case 0:
				// Blocks 4 and 10 use a different anchor, matching drawGAME_PLAY and
				// drawPUNCH_FAIL.
				if ( board_nohit == 4 || board_nohit == 10 ){
					Utils_Draw.drawImage(canvas, paint, myGameViewer.block[board_nohit],
							(GameInfo.cx - 75),
							(GameInfo.cy + 21),
							0);
				}else{
					Utils_Draw.drawImage(canvas, paint, myGameViewer.block[board_nohit],
							(GameInfo.cx - 27),
							(GameInfo.cy + 23),
							0);
				}
				break;

			case 1:
				Utils_Draw.drawImage(canvas, paint, myGameViewer.block[board_nohit],
						(GameInfo.cx - 20),
						(GameInfo.cy + 23),
						0);
				break;
			}
		}

		Utils_Draw.setColor(paint, 255, 255, 0);

		// Frames 40 to 43 scale the number from 0.8 down to 0.2 and move it 50 pixels left and 5
		// up per frame. Each size class starts 34 pixels further left per extra digit.
		switch (ready_Count) {
		case 40:
			reSize_Img2 = Utils_Draw.getImageResize(myGameViewer.result_Img[2],
					0.8f, 0.8f);

			if (GameInfo.challenge_Score.getDisplayValue() > 999) { // 1000 이상
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 186,
						GameInfo.cy - 195, 1, 0);
			} else if (GameInfo.challenge_Score.getDisplayValue() > 99) { // 100 이상
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 152,
						GameInfo.cy - 195, 1, 0);
			} else { // 100 보다 작다면
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 118,
						GameInfo.cy - 195, 1, 0);
			}

			break;

		case 41:
			reSize_Img2 = Utils_Draw.getImageResize(myGameViewer.result_Img[2],
					0.6f, 0.6f);

			if (GameInfo.challenge_Score.getDisplayValue() > 999) { // 1000 이상
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 236,
						GameInfo.cy - 200, 1, 0);
			} else if (GameInfo.challenge_Score.getDisplayValue() > 99) { // 100 이상
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 202,
						GameInfo.cy - 200, 1, 0);
			} else { // 100 보다 작다면
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 168,
						GameInfo.cy - 200, 1, 0);
			}

			break;

		case 42:
			reSize_Img2 = Utils_Draw.getImageResize(myGameViewer.result_Img[2],
					0.4f, 0.4f);

			if (GameInfo.challenge_Score.getDisplayValue() > 999) { // 1000 이상
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 286,
						GameInfo.cy - 205, 1, 0);
			} else if (GameInfo.challenge_Score.getDisplayValue() > 99) { // 100 이상
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 252,
						GameInfo.cy - 205, 1, 0);
			} else { // 100 보다 작다면
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 218,
						GameInfo.cy - 205, 1, 0);
			}

			break;

		case 43:
			reSize_Img2 = Utils_Draw.getImageResize(myGameViewer.result_Img[2],
					0.2f, 0.2f);

			if (GameInfo.challenge_Score.getDisplayValue() > 999) { // 1000 이상
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 336,
						GameInfo.cy - 210, 1, 0);
			} else if (GameInfo.challenge_Score.getDisplayValue() > 99) { // 100 이상
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 302,
						GameInfo.cy - 210, 1, 0);
			} else { // 100 보다 작다면
				Utils_Draw.drawNUMBER(canvas, paint, reSize_Img2,
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 268,
						GameInfo.cy - 210, 1, 0);
			}

			break;

		}

		// Digits are centered: with n digits of width w, digit i sits at cx + w/2 - n * w/2 + i *
		// w. Example: a 3-digit score at 1.5 scale (w 120) lands at cx - 120, cx and cx + 120.
		if (ready_Count < 29 && ready_Count > 23) {
			switch (ready_Count) {
			case 24:
			case 25:
			case 26:
			case 27:
				for (int i = 0; i < score_Len; i++) {
					// Each character of the decimal string indexes score_Img, so the score must
					// have no sign; a minus sign would not parse.
					reSize_Img = myGameViewer.score_Img[Integer
							.parseInt(String.valueOf(temp_Score
									.charAt(i)))];
					reSize_Img2 = Utils_Draw.getImageResize(reSize_Img,
							1.5f, 1.5f);
					
					Utils_Draw.drawImage(
							canvas,
							paint,
							reSize_Img2,
							(GameInfo.cx + 60)
									- (score_Len * 60)
									+ (i * 120),
							GameInfo.cy - 130,
							3);
				}
				break;

			case 28:
				for (int i = 0; i < score_Len; i++) {
					reSize_Img = myGameViewer.score_Img[Integer
							.parseInt(String.valueOf(temp_Score
									.charAt(i)))];
					reSize_Img2 = Utils_Draw.getImageResize(reSize_Img,
							0.9f, 0.9f);
					
					Utils_Draw.drawImage(
							canvas,
							paint,
							reSize_Img2,
							(GameInfo.cx + 36)
									- (score_Len * 36)
									+ (i * 72),
							GameInfo.cy - 130,
							3);
				}
				// The button sound fires on frame 28, when the number settles from 1.5 to 0.9
				// scale.
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON,
						false);

				break;
			}
		} // end if
		else if (ready_Count < 40 && ready_Count > 28) {
			
			// Frames 29 to 39 hold the number at its normal size with 80-pixel spacing.
			for (int i = 0; i < score_Len; i++) {
				Utils_Draw.drawImage(
						canvas,
						paint,
						myGameViewer.score_Img[Integer.parseInt(String
								.valueOf(temp_Score.charAt(i)))],
						(GameInfo.cx + 40) - (score_Len * 40) + (i * 80),
						GameInfo.cy - 130, 3);
			}
		}

		// 타이틀바(CHALLENGE )
		Utils_Draw.drawImage(canvas, paint, myGameViewer.challenge[1], GameInfo.cx
				- 400, GameInfo.cy - 225, 0);

		// CHALLENGE
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[24],
				GameInfo.cx - 398, GameInfo.cy - 221, 0);

		// After frame 43 the challenge number sits in the title bar, and draw_Game_Score also
		// shows the round score.
		if (ready_Count > 43) {
			if (GameInfo.challenge_Score.getDisplayValue() < 100) {
				// 이미지, 값, 좌표, 간격
				Utils_Draw.drawNUMBER(canvas, paint, myGameViewer.challenge[0],
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 270,
						GameInfo.cy - 218, 0, 0);
			} else {
				// 이미지, 값, 좌표, 간격
				Utils_Draw.drawNUMBER(canvas, paint, myGameViewer.challenge[0],
						GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx - 260,
						GameInfo.cy - 218, 0, 0);
			}

			draw_Game_Score(canvas, paint);
		}

		// Pets in slots 0, 2, 3 and 5 go last so they overlap the player.
		draw_Pet_DOWN(canvas, paint);

	}


	/**
	 * Still frame of the failure that led here, chosen by fail_Value. It also sits under the
	 * result screen, where continue_Delay stays 0, so the first pose of each case remains.
	 */
	void drawGAME_CONTINUE(Canvas canvas, Paint paint) {
		draw_Pet_UP(canvas, paint);

		// Case 0 keeps the obstacle and knocked pose for the first 10 continue frames, then shows
		// the helper and player idle.
		switch (fail_Value) {
		case 0:
			if (continue_Delay < 10) { // true( 10 delay값보다 적으면 )
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								myGameViewer.helper[helper_Vlu][1],
								GameInfo.cx - helper_X[helper_Vlu][1],
								GameInfo.cy - helper_Y[helper_Vlu][1],
								0);

				// 오른쪽 블럭
				if ( board_nohit == 4 || board_nohit == 10 ){
					Utils_Draw.drawImage(canvas, paint, myGameViewer.block[board_nohit],
							(GameInfo.cx - 75),
							(GameInfo.cy + 21),
							0);
				}else{
					Utils_Draw.drawImage(canvas, paint, myGameViewer.block[board_nohit],
							(GameInfo.cx - 27),
							(GameInfo.cy + 23),
							0);
				}
				
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								playView.player[7],
								GameInfo.cx
										+ char_X[(int) GameInfo.my_Char
												.getDisplayValue()][7],
								GameInfo.cy
										+ char_Y[(int) GameInfo.my_Char
												.getDisplayValue()][7],
								0);

			} else {
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								myGameViewer.helper[helper_Vlu][0],
								GameInfo.cx - helper_X[helper_Vlu][0],
								GameInfo.cy - helper_Y[helper_Vlu][0],
								0);
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								playView.player[0],
								GameInfo.cx
										+ char_X[(int) GameInfo.my_Char
												.getDisplayValue()][0],
								GameInfo.cy
										+ char_Y[(int) GameInfo.my_Char
												.getDisplayValue()][0],
								0);
			}
			break;
		// Case 1 shows the knocked-down pose for 10 frames, then the getting-up pose.
		case 1:
			Utils_Draw.drawImage(canvas, paint,
					myGameViewer.helper[helper_Vlu][0], GameInfo.cx
							- helper_X[helper_Vlu][0], GameInfo.cy
							- helper_Y[helper_Vlu][0], 0);

			if (continue_Delay < 10) { // true( 10 delay값보다 적으면 )
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								playView.player[5],
								GameInfo.cx
										+ char_X[(int) GameInfo.my_Char
												.getDisplayValue()][5],
								GameInfo.cy
										+ char_Y[(int) GameInfo.my_Char
												.getDisplayValue()][5],
								0);
			} else {
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								playView.player[6],
								GameInfo.cx
										+ char_X[(int) GameInfo.my_Char
												.getDisplayValue()][6],
								GameInfo.cy
										+ char_Y[(int) GameInfo.my_Char
												.getDisplayValue()][6],
								0);
			}
			break;

		// A timeout needs no aftermath, so case 2 shows the idle helper and player throughout.
		case 2:
			Utils_Draw.drawImage(canvas, paint,
					myGameViewer.helper[helper_Vlu][0], GameInfo.cx
							- helper_X[helper_Vlu][0], GameInfo.cy
							- helper_Y[helper_Vlu][0], 0);
			Utils_Draw
					.drawImage(
							canvas,
							paint,
							playView.player[0],
							GameInfo.cx
									+ char_X[(int) GameInfo.my_Char
											.getDisplayValue()][0],
							GameInfo.cy
									+ char_Y[(int) GameInfo.my_Char
											.getDisplayValue()][0],
							0);
			break;

		}

		// 점수
		draw_Game_Score(canvas, paint);

		draw_Pet_DOWN(canvas, paint);
	}


	/**
	 * Draws a play frame. While a board breaks, the helper shifts a few pixels and the hit block
	 * and effects follow effect_Count 0 to 6, with character 1 using its own effect positions.
	 * Otherwise the helper and any shown block are drawn, then the player, score and bonus banner.
	 */
	void drawGAME_PLAY(Canvas canvas, Paint paint) {
		draw_Pet_UP(canvas, paint);

		if (defeating) {
			// Character 1's breaking frames draw effect_hit frames 0 to 4 in turn at its own
			// offsets.
			if (GameInfo.my_Char.getDisplayValue() == 1) { // 캐릭터 1 일 경우
				switch (effect_Count) {
				case 0:
				case 1:
					Utils_Draw
							.drawImage(
									canvas,
									paint,
									myGameViewer.helper[helper_Vlu][1],
									GameInfo.cx - helper_X[helper_Vlu][1] - 4,
									GameInfo.cy - helper_Y[helper_Vlu][1],
									0);

					Utils_Draw.drawImage(canvas, paint,
							myGameViewer.block[board_hit], GameInfo.cx - 60,
							GameInfo.cy + 23, 0);
					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[0],
							GameInfo.cx - 30, GameInfo.cy, 0);
					break;

				case 2:
					Utils_Draw
							.drawImage(
									canvas,
									paint,
									myGameViewer.helper[helper_Vlu][1],
									GameInfo.cx - helper_X[helper_Vlu][1] - 5,
									GameInfo.cy - helper_Y[helper_Vlu][1],
									0);

					Utils_Draw.drawImage(canvas, paint,
							myGameViewer.block[board_hit], GameInfo.cx - 62,
							GameInfo.cy + 23, 0);
					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[1],
							GameInfo.cx - 66, GameInfo.cy - 30, 0);
					break;

				case 3:
					Utils_Draw
							.drawImage(
									canvas,
									paint,
									myGameViewer.helper[helper_Vlu][1],
									GameInfo.cx - helper_X[helper_Vlu][1] - 3,
									GameInfo.cy - helper_Y[helper_Vlu][1],
									0);

					Utils_Draw.drawImage(canvas, paint,
							myGameViewer.block[board_hit], GameInfo.cx - 65,
							GameInfo.cy + 23, 0);
					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[2],
							GameInfo.cx - 80, GameInfo.cy - 55,
							0);
					break;

				case 4:
					Utils_Draw
							.drawImage(
									canvas,
									paint,
									myGameViewer.helper[helper_Vlu][1],
									GameInfo.cx - helper_X[helper_Vlu][1] - 1,
									GameInfo.cy - helper_Y[helper_Vlu][1],
									0);

					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[3],
							GameInfo.cx - 93, GameInfo.cy - 65,
							0);
					break;

				case 5:
				case 6:
					Utils_Draw.drawImage(canvas, paint,
							myGameViewer.helper[helper_Vlu][1], GameInfo.cx
									- helper_X[helper_Vlu][1], GameInfo.cy
									- helper_Y[helper_Vlu][1], 0);

					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[4],
							GameInfo.cx - 120, GameInfo.cy - 76,
							0);
					break;
				}
			} // 캐릭터 1 끝

			else { // 그 외 모든 캐릭터일 경우
				// Other characters stack effects 5, 4 and 0 on the first frames, then step through
				// 1 to 3.
				switch (effect_Count) {
				case 0:
				case 1:
					Utils_Draw
							.drawImage(
									canvas,
									paint,
									myGameViewer.helper[helper_Vlu][1],
									GameInfo.cx - helper_X[helper_Vlu][1] - 4,
									GameInfo.cy - helper_Y[helper_Vlu][1],
									0);

					Utils_Draw.drawImage(canvas, paint,
							myGameViewer.block[board_hit], GameInfo.cx - 60,
							GameInfo.cy + 23, 0);
					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[5],
							GameInfo.cx - 180, GameInfo.cy - 42,
							0);

					Utils_Draw.drawImage(canvas, paint,
							playView.effect_hit[4], GameInfo.cx - 87,
							GameInfo.cy + 21, 0);
					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[0],
							GameInfo.cx - 120, GameInfo.cy - 32,
							0);
					break;
				case 2:
					Utils_Draw
							.drawImage(
									canvas,
									paint,
									myGameViewer.helper[helper_Vlu][1],
									GameInfo.cx - helper_X[helper_Vlu][1] - 5,
									GameInfo.cy - helper_Y[helper_Vlu][1],
									0);

					Utils_Draw.drawImage(canvas, paint,
							myGameViewer.block[board_hit], GameInfo.cx - 62,
							GameInfo.cy + 23, 0);
					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[1],
							GameInfo.cx - 133, GameInfo.cy - 50,
							0);
					break;

				case 3:
					Utils_Draw
							.drawImage(
									canvas,
									paint,
									myGameViewer.helper[helper_Vlu][1],
									GameInfo.cx - helper_X[helper_Vlu][1] - 3,
									GameInfo.cy - helper_Y[helper_Vlu][1],
									0);

					Utils_Draw.drawImage(canvas, paint,
							myGameViewer.block[board_hit], GameInfo.cx - 65,
							GameInfo.cy + 23, 0);
					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[2],
							GameInfo.cx - 197, GameInfo.cy - 60,
							0);

					break;

				case 4:
					Utils_Draw
							.drawImage(
									canvas,
									paint,
									myGameViewer.helper[helper_Vlu][1],
									GameInfo.cx - helper_X[helper_Vlu][1] - 1,
									GameInfo.cy - helper_Y[helper_Vlu][1],
									0);

					Utils_Draw.drawImage(canvas, paint, playView.effect_hit[3],
							GameInfo.cx - 152, GameInfo.cy - 47,
							0);
					break;

				case 5:
				case 6:
					Utils_Draw.drawImage(canvas, paint,
							myGameViewer.helper[helper_Vlu][1], GameInfo.cx
									- helper_X[helper_Vlu][1], GameInfo.cy
									- helper_Y[helper_Vlu][1], 0);

					break;
				}
			} // 그 외 캐릭터 끝

		} // 충돌 위치값 끝

		else { // 보통 경우
			// helper_state true means waiting for the next board, so only the idle helper frame is
			// drawn.
			if (helper_state) { // 발판의 "불" 유무
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								myGameViewer.helper[helper_Vlu][0],
								GameInfo.cx - helper_X[helper_Vlu][0],
								GameInfo.cy - helper_Y[helper_Vlu][0],
								0);
			} else {
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								myGameViewer.helper[helper_Vlu][1],
								GameInfo.cx - helper_X[helper_Vlu][1],
								GameInfo.cy - helper_Y[helper_Vlu][1],
								0);

				switch (board_Vlu) {
				case 0:

					if ( board_nohit == 4 || board_nohit == 10 ){
						Utils_Draw.drawImage(canvas, paint, myGameViewer.block[board_nohit],
								(GameInfo.cx - 75),
								(GameInfo.cy + 21),
								0);
					}else{
						Utils_Draw.drawImage(canvas, paint, myGameViewer.block[board_nohit],
								(GameInfo.cx - 27),
								(GameInfo.cy + 23),
								0);
					}
					
					break;

				case 1:
					Utils_Draw.drawImage(canvas, paint, myGameViewer.block[board_nohit],
							(GameInfo.cx - 20),
							(GameInfo.cy + 23),
							0);
					break;
				}

			}
		}

		// player 그리기
		if (player_State) { // pose 0~2
			// The idle pose advances every 10 frames over a 30-frame cycle of wait_Count.
			if (wait_Count % 30 < 10) {
				// 포즈 0
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								playView.player[0],
								GameInfo.cx
										+ char_X[(int) GameInfo.my_Char
												.getDisplayValue()][0],
								GameInfo.cy
										+ char_Y[(int) GameInfo.my_Char
												.getDisplayValue()][0],
								0);

			} else if (wait_Count % 30 < 20) {
				// 포즈 1
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								playView.player[1],
								GameInfo.cx
										+ char_X[(int) GameInfo.my_Char
												.getDisplayValue()][1],
								GameInfo.cy
										+ char_Y[(int) GameInfo.my_Char
												.getDisplayValue()][1],
								0);

			} else {
				// 포즈 2
				Utils_Draw
						.drawImage(
								canvas,
								paint,
								playView.player[2],
								GameInfo.cx
										+ char_X[(int) GameInfo.my_Char
												.getDisplayValue()][2],
								GameInfo.cy
										+ char_Y[(int) GameInfo.my_Char
												.getDisplayValue()][2],
								0);

			}
		}

		else { // pose 3 (충돌)
			// Pose 3 is the strike pose, shown while player_State is false.
			Utils_Draw
					.drawImage(
							canvas,
							paint,
							playView.player[3],
							GameInfo.cx
									+ char_X[(int) GameInfo.my_Char
											.getDisplayValue()][3],
							GameInfo.cy
									+ char_Y[(int) GameInfo.my_Char
											.getDisplayValue()][3],
							0);
		}

		// 점수
		draw_Game_Score(canvas, paint);

		// The bonus banner shows frame 0 for 26 of every 30 ani_Count frames, then frames 1 and 2
		// for two frames each.
		if ( chk_BONUS_TIME){
			if (ani_Count % 30 < 26) { // 포즈 0
				Utils_Draw.drawImage(canvas, paint, myGameViewer.bonus_Img[0],
						GameInfo.cx - 145, GameInfo.cy - 68, 3);

			} else if (ani_Count % 30 < 28) { // 포즈 1
				Utils_Draw.drawImage(canvas, paint, myGameViewer.bonus_Img[1],
						GameInfo.cx - 145, GameInfo.cy - 68, 3);

			} else { // 포즈 2
				Utils_Draw.drawImage(canvas, paint, myGameViewer.bonus_Img[2],
						GameInfo.cx - 145, GameInfo.cy - 68, 3);

			}
		}

		draw_Pet_DOWN(canvas, paint);
	}

	/**
	 * Failure animation over fail_Cnt, by fail_Value. Case 0 shows the obstacle, the blood_Img
	 * overlay and a dark fill fading out by frame 35. Case 1 shows the helper's counter-punch with
	 * LIGHTEN flashes on frames 4 to 7. Case 2 shows the timeout image. Voice effects fire
	 * whenever draw sees their fail_Cnt value.
	 */
	void drawPUNCH_FAIL(Canvas g,Paint p)	{		
		draw_Pet_UP(g,p);
		switch(fail_Value) {
			case 0:
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][1],  GameInfo.cx-helper_X[helper_Vlu][1], GameInfo.cy-helper_Y[helper_Vlu][1],0);
				if(board_nohit==4 || board_nohit==10)
					Utils_Draw.drawImage(g,p, myGameViewer.block[board_nohit],  GameInfo.cx-75, GameInfo.cy+21,0);		
				else 
					Utils_Draw.drawImage(g,p, myGameViewer.block[board_nohit],  GameInfo.cx-27, GameInfo.cy+23,0);
				
				///////펀치를 막았을때 소리///////
				switch(fail_Cnt) {
					case 3:
						switch((int)GameInfo.my_Char.getDisplayValue()) {
							case 0:GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_VOICE,false);break;
							case 1:GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_FAIL,false);break;
						}
						break;
				}
				// For the first 20 frames the strike pose stays under a steady overlay, and
				// character 1 adds an impact effect.
				if(fail_Cnt<20) {					
					Utils_Draw.drawImage(g,p,playView.player[3],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][3],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][3],0);
					if(GameInfo.my_Char.getDisplayValue()==1) {
						if(fail_Cnt<5) Utils_Draw.drawImage(g,p,playView.effect_hit[5],GameInfo.cx-23, GameInfo.cy-28,0);
						else if(fail_Cnt<10) { 
							// Alpha falls 30 per frame from 250 at frame 4: frame 5 is 220 and
							// frame 9 is 100. It is reset before the overlay draws.
							p.setAlpha(250-(fail_Cnt-4)*30);
							Utils_Draw.drawImage(g,p,playView.effect_hit[6],GameInfo.cx-27, GameInfo.cy-56,0);
						}
					}
					Utils_Draw.setColor(p,0,0,0);
					
					p.setAlpha(180);
					Utils_Draw.drawImage(g,p,myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,3);
					p.setAlpha(120);
					Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);					
					p.setAlpha(255);
				}
				else {
					Utils_Draw.drawImage(g,p,playView.player[7],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][7],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][7],0);
					Utils_Draw.setColor(p,0,0,0);
					// Frames 20 to 29 fade the image and the dark fill by 10 alpha per frame;
					// frames 30 to 35 keep only the image, fading to 10; nothing is overlaid after
					// that.
					switch(fail_Cnt) {
						case 20:	p.setAlpha(160);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(100);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 21:	p.setAlpha(150);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(90);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 22:	p.setAlpha(140);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(80);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 23:	p.setAlpha(130);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(70);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 24:	p.setAlpha(120);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(60);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 25:	p.setAlpha(110);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(50);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 26:	p.setAlpha(100);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(40);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 27:	p.setAlpha(90);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(30);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 28:	p.setAlpha(80);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(20);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 29:	p.setAlpha(70);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											p.setAlpha(10);Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);
											break;
						case 30:	p.setAlpha(60);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											break;
						case 31:	p.setAlpha(50);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											break;
						case 32:	p.setAlpha(40);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											break;
						case 33:	p.setAlpha(30);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											break;
						case 34:	p.setAlpha(20);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											break;
						case 35:	p.setAlpha(10);Utils_Draw.drawImage(g,p,myGameViewer.blood_Img,GameInfo.cx, GameInfo.cy,3);
											break;
					}
					p.setAlpha(255);
				}
				break;
			case 1:	
				// The counter-punch runs over 12 frames: windup, hit flashes, then the recoil
				// pose; after that the knocked-down pose stays.
				if(fail_Cnt<12) {
					/////////남자 여자 피셀때 보이스/////////
					switch(fail_Cnt) {
						case 1:
							// Helper sprite set 3 uses FAIL_WOMAN and every other set FAIL_MAN.
							if(helper_Vlu==3) GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_WOMAN,false);
							else GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_MAN,false);
							break;
					}
					
					switch(fail_Cnt) {
						case 0:case 1:case 2:case 3:
							Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][2],  GameInfo.cx-helper_X[helper_Vlu][2], GameInfo.cy-helper_Y[helper_Vlu][2],0);
							Utils_Draw.drawImage(g,p, playView.player[3],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][3],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][3],0);
							break;
						case 4:case 5:case 6:case 7:	
							Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][3],  GameInfo.cx-helper_X[helper_Vlu][3], GameInfo.cy-helper_Y[helper_Vlu][3],0);
							Utils_Draw.drawImage(g,p,playView.player[0],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][0],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][0],0);
							// The flash frames blend with LIGHTEN; the mode is cleared right after
							// so later draws use the normal blend.
							p.setXfermode(s_Mode);
							switch(fail_Cnt) {
								case 4:case 5:Utils_Draw.drawImage(g,p, myGameViewer.effect[0],  GameInfo.cx-10, GameInfo.cy-100,0);break;
								
								case 6:
									///////주먹에 맞고 피셀때 소리///////
									switch((int)GameInfo.my_Char.getDisplayValue()) {
										case 0:GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_VOICE,false);break;
										case 1:GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_FAIL,false);break;
									}
									Utils_Draw.drawImage(g,p, myGameViewer.effect[1],  GameInfo.cx-10, GameInfo.cy-100,0);break;
								case 7:Utils_Draw.drawImage(g,p, myGameViewer.effect[2],  GameInfo.cx-10, GameInfo.cy-100,0);break;
							}
							p.setXfermode(null);
							break;
						case 8:case 9:case 10:case 11:
							Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][3],  GameInfo.cx-helper_X[helper_Vlu][3], GameInfo.cy-helper_Y[helper_Vlu][3],0);
							Utils_Draw.drawImage(g,p,playView.player[4],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][4],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][4],0);
							break;
					}
				}
				else {
					// 맞고 죽었을때 기본차일때///
					Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][3],  GameInfo.cx-helper_X[helper_Vlu][3], GameInfo.cy-helper_Y[helper_Vlu][3],0);
					Utils_Draw.drawImage(g,p, playView.player[5],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][5],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][5],0);
				}
				break;
			case 2:
				///////공격에 맞아 피셀때 소리///////
				switch(fail_Cnt) {
					case 3:
						switch((int)GameInfo.my_Char.getDisplayValue()) {
							case 0:GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_MISS,false);break;
							case 1:GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_MISS,false);break;
						}
						break;
				}
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][0],  GameInfo.cx-helper_X[helper_Vlu][0], GameInfo.cy-helper_Y[helper_Vlu][0],0);
				Utils_Draw.drawImage(g,p,playView.player[0],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][0],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][0],0);
				// The timeout image is placed per character; characters other than 0 and 1 get
				// none.
				switch((int)GameInfo.my_Char.getDisplayValue()) {
					case 0:  Utils_Draw.drawImage(g,p, myGameViewer.fail_Img,  GameInfo.cx+70, GameInfo.cy-150,0);break;
					case 1: Utils_Draw.drawImage(g,p, myGameViewer.fail_Img,  GameInfo.cx+40, GameInfo.cy-110,0);break;
				}
				break;
		}	
		draw_Game_Score(g,p);
		draw_Pet_DOWN(g,p);
	}

	
	
	/** 스코어**/
	void draw_Game_Score(Canvas g,Paint p)	{
		// Centers the score digits 80 pixels apart at cy - 130, for example cx - 40 and cx + 40
		// for two digits, then draws the challenge bar.
		String temp_Score=GameInfo.game_Score.getDisplayValue()+"";
		int score_Len=temp_Score.length();
		for(int i=0;i<score_Len;i++)
			Utils_Draw.drawImage(g,p, myGameViewer.score_Img[Integer.parseInt(String.valueOf(temp_Score.charAt(i)))],  GameInfo.cx+40-score_Len*40+i*80,  GameInfo.cy-130,3);
		draw_Challenge_Score(g,p);		
	}

	/**
	 * Title bar with the challenge score; numbers below 100 start 10 pixels further left.
	 */
	void draw_Challenge_Score(Canvas g,Paint p)	{
		Utils_Draw.drawImage(g,p, myGameViewer.challenge[1],GameInfo.cx-400,GameInfo.cy-225,0);
		Utils_Draw.drawImage(g,p,myGameViewer.font_Image[24],GameInfo.cx-398, GameInfo.cy-221,0);
		if(GameInfo.challenge_Score.getDisplayValue()<100)
			Utils_Draw.drawNUMBER(g,p, myGameViewer.challenge[0],GameInfo.challenge_Score.getDisplayValue(),GameInfo.cx-270, GameInfo.cy-218,0,0);
		else 
			Utils_Draw.drawNUMBER(g,p, myGameViewer.challenge[0],GameInfo.challenge_Score.getDisplayValue(),GameInfo.cx-260, GameInfo.cy-218,0,0);
	}

	/**
	 * Medal counter anchored to the top right corner, drawn over most play and result screens.
	 */
	void draw_Coin(Canvas g,Paint p) {
		Utils_Draw.drawImage(g,p, myGameViewer.challenge[2],GameInfo.cx+400,GameInfo.cy-225,2);
		Utils_Draw.drawNUMBER(g,p, myGameViewer.challenge[0],GameInfo.medal.getDisplayValue(),GameInfo.cx+390, GameInfo.cy-218,0,0);
	}

	/**
	 * Helper swap over helper_Change_Cnt 0 to 12, with the player idling meanwhile.
	 */
	void drawHELPER_CHANGE(Canvas g,Paint p) {
		draw_Pet_UP(g,p);
		if(wait_Count%30 < 10) 
			Utils_Draw.drawImage(g,p,playView.player[0],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][0],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][0],0);
		else if(wait_Count%30 < 20) 
			Utils_Draw.drawImage(g,p,playView.player[1],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][1],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][1],0);
		else 
			Utils_Draw.drawImage(g,p, playView.player[2],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][2],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][2],0);
		// Frames 0 to 5 slide the old helper left while fading alpha from 255 to 20. Frames 6 to
		// 11 bring helper_Next_Vlu in from the upper left, closing 30 pixels across and mostly 24
		// down per frame. Frame 12 shows it in place, and run swaps helper_Vlu after that frame.
		switch(helper_Change_Cnt) {
			case 0:
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][2],  GameInfo.cx-helper_X[helper_Vlu][2], GameInfo.cy-helper_Y[helper_Vlu][2],0);
				break;
			case 1:
				p.setAlpha(180);
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][2],  GameInfo.cx-helper_X[helper_Vlu][2]-50, GameInfo.cy-helper_Y[helper_Vlu][2],0);
				p.setAlpha(255);
				break;
			case 2:
				p.setAlpha(140);
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][2],  GameInfo.cx-helper_X[helper_Vlu][2]-90, GameInfo.cy-helper_Y[helper_Vlu][2],0);
				p.setAlpha(255);
				break;
			case 3:
				p.setAlpha(100);
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][2],  GameInfo.cx-helper_X[helper_Vlu][2]-120, GameInfo.cy-helper_Y[helper_Vlu][2],0);
				p.setAlpha(255);
				break;
			case 4:
				p.setAlpha(60);
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][2],  GameInfo.cx-helper_X[helper_Vlu][2]-150, GameInfo.cy-helper_Y[helper_Vlu][2],0);
				p.setAlpha(255);
				break;
			case 5:
				p.setAlpha(20);
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][2],  GameInfo.cx-helper_X[helper_Vlu][2]-170, GameInfo.cy-helper_Y[helper_Vlu][2],0);
				p.setAlpha(255);
				break;
			case 6:Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Next_Vlu][2],  GameInfo.cx-helper_X[helper_Next_Vlu][2]-180, GameInfo.cy-helper_Y[helper_Next_Vlu][2]-180,0);break;
			case 7:Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Next_Vlu][2],  GameInfo.cx-helper_X[helper_Next_Vlu][2]-150, GameInfo.cy-helper_Y[helper_Next_Vlu][2]-120,0);break;
			case 8:Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Next_Vlu][2],  GameInfo.cx-helper_X[helper_Next_Vlu][2]-120, GameInfo.cy-helper_Y[helper_Next_Vlu][2]-96,0);break;
			case 9:Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Next_Vlu][2],  GameInfo.cx-helper_X[helper_Next_Vlu][2]-90, GameInfo.cy-helper_Y[helper_Next_Vlu][2]-72,0);break;
			case 10:Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Next_Vlu][2],  GameInfo.cx-helper_X[helper_Next_Vlu][2]-60, GameInfo.cy-helper_Y[helper_Next_Vlu][2]-48,0);break;
			case 11:Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Next_Vlu][2],  GameInfo.cx-helper_X[helper_Next_Vlu][2]-30, GameInfo.cy-helper_Y[helper_Next_Vlu][2]-24,0);break;
			case 12:
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Next_Vlu][0],  GameInfo.cx-helper_X[helper_Next_Vlu][0]+5, GameInfo.cy-helper_Y[helper_Next_Vlu][0],0);
				break;
		}
		draw_Game_Score(g,p);
		draw_Pet_DOWN(g,p);
	}



    /**
     * 펫 애니메이션
     */
    void draw_Pet_UP(Canvas canvas, Paint paint){
        //인덱스 1, 4, 6
        if(GameInfo.my_Pet[1] != 100) {

           // Slots 1, 4 and 6 are drawn here, before the player, and slots 0, 2, 3 and 5 in
           // draw_Pet_DOWN. Each pet shows frame 2 most of the time and a short blink of frames 1
           // and 0 once per cycle. Cycle lengths differ by slot (20, 30, 25, 40, 55 and 72), so
           // the blinks fall on different frames.
           if(ani_Count%20 < 8){

               switch (ani_Count%20){
                   case 0: case 1:
                   case 6: case 7:
                       Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[1]][1],
                                GameInfo.cx + petX[1], GameInfo.cy + petY[1], 5);
                        break;

                   case 2: case 3:
                   case 4: case 5:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[1]][0],
                                GameInfo.cx + petX[1], GameInfo.cy + petY[1], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[1]][2],
                          GameInfo.cx + petX[1], GameInfo.cy + petY[1], 5);
           }

        }

        // Slot 4 blinks on frames 0 to 7 of a 30-frame cycle.
        if(GameInfo.my_Pet[4] != 100) {

            if(ani_Count%30 < 8){

               switch (ani_Count%30){
                   case 0: case 1:
                   case 6: case 7:
                       Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[4]][1],
                                GameInfo.cx + petX[4], GameInfo.cy + petY[4], 5);
                      break;

                   case 2: case 3:
                   case 4: case 5:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[4]][0],
                                GameInfo.cx + petX[4], GameInfo.cy + petY[4], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[4]][2],
                        GameInfo.cx + petX[4], GameInfo.cy + petY[4], 5);
           }

        }



        if(GameInfo.my_Pet[6] != 100) {


            // Slot 6 shares slot 4's 30-frame cycle but blinks on frames 22 to 29, so the two do
            // not blink together.
            if(ani_Count%30 > 21){

               switch (ani_Count%30){
                   case 22: case 23:
                   case 28: case 29:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[6]][1],
                                GameInfo.cx + petX[6], GameInfo.cy + petY[6], 5);
                        break;

                   case 24: case 25:
                   case 26: case 27:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[6]][0],
                                GameInfo.cx + petX[6], GameInfo.cy + petY[6], 5);
                        break;

               }
           }
           else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[6]][2],
                        GameInfo.cx + petX[6], GameInfo.cy + petY[6], 5);
           }

        }





    }



    /**
     * Draws pet slots 0, 2, 3 and 5 after the player so they overlap it; same blink pattern as
     * draw_Pet_UP with cycles of 25, 40, 55 and 72 frames.
     */
    void draw_Pet_DOWN(Canvas canvas, Paint paint){


        //인덱스 0,2,3,5

        if(GameInfo.my_Pet[0] != 100) {

            if(ani_Count%25 < 8){

               switch (ani_Count%25){
                   case 0: case 1:
                   case 6: case 7:
                       Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[0]][1],
                                GameInfo.cx + petX[0], GameInfo.cy + petY[0], 5);
                       break;

                   case 2: case 3:
                   case 4: case 5:

                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[0]][0],
                                GameInfo.cx + petX[0], GameInfo.cy + petY[0], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[0]][2],
                        GameInfo.cx + petX[0], GameInfo.cy + petY[0], 5);
           }

        }


        if(GameInfo.my_Pet[2] != 100) {

            if(ani_Count%40 < 8){

               switch (ani_Count%40){
                   case 0: case 1:
                   case 6: case 7:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[2]][1],
                                GameInfo.cx + petX[2], GameInfo.cy + petY[2], 5);
                       break;

                   case 2: case 3:
                   case 4: case 5:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[2]][0],
                                GameInfo.cx + petX[2], GameInfo.cy + petY[2], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[2]][2],
                        GameInfo.cx + petX[2], GameInfo.cy + petY[2], 5);
           }

        }



        if(GameInfo.my_Pet[3] != 100) {

            if(ani_Count % 55 < 8){

               switch (ani_Count%55){
                   case 0: case 1:
                   case 6: case 7:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[3]][1],
                                GameInfo.cx + petX[3], GameInfo.cy + petY[3], 5);
                       break;

                   case 2: case 3:
                   case 4: case 5:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[3]][0],
                                GameInfo.cx + petX[3], GameInfo.cy + petY[3], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[3]][2],
                        GameInfo.cx + petX[3], GameInfo.cy + petY[3], 5);
           }

        }


        if(GameInfo.my_Pet[5] != 100) {

            // Slot 5 has a longer 12-frame blink in which frame 0 holds for eight frames.
            if(ani_Count%72 < 12){


               switch (ani_Count%72){
                   case 0: case 1:
                   case 10: case 11:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[5]][1],
                                GameInfo.cx + petX[5], GameInfo.cy + petY[5], 5);
                       break;

                   case 2: case 3:
                   case 4: case 5:
                   case 6: case 7:
                   case 8: case 9:
                       Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[5]][0],
                                GameInfo.cx + petX[5], GameInfo.cy + petY[5], 5);
                        break;

               }
           }
            else{
                Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[GameInfo.my_Pet[5]][2],
                        GameInfo.cx + petX[5], GameInfo.cy + petY[5], 5);
           }

        }



    }



    /**
     * Per-frame result logic. It runs the button slide, scales the result badge from 1.8 down to
     * 1.2 over frames 1 to 7, and from frame 9 opens the achievement or mission list when one has
     * a claimable row.
     */
    public void run_RESULT() {

        if (result_State) {
            if (bt_AniCount > 0) {
                bt_AniCount--;
            } else {
                bt_Ani = false;
            }
        } else {
            // After EXIT sets bt_Ani, the buttons slide down over 5 frames; then the round is
            // marked finished, which swaps in the share, menu and next buttons.
            if (bt_Ani) {
                if (bt_AniCount < 5) {
                    bt_AniCount++;
                } else {
                    // 최고 점수 이상이면 기록 상태로
                    if (GameInfo.game_Score.getDisplayValue() >= GameInfo.best_Score.getDisplayValue()) {
                        // The gift screens below wait until S_FACEBOOK_SHARE is closed.
                        state = S_FACEBOOK_SHARE;
                    }
                    bt_Ani = false;
                    result_State = true;
                }
            }
        }



        int tmp;

        //결과 팝업
        result_Cnt++;

        //성공
        if(medal == 1){
            tmp = 0;
        }else{ //실패
            tmp = 1;
        }

        switch (result_Cnt) {
            case 1:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.8f,1.8f);

                break;

            case 2:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.7f,1.7f);

                break;

            case 3:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.6f,1.6f);

                break;
            case 4:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.5f,1.5f);

                break;
            case 5:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.4f,1.4f);

                break;
            case 6:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.3f,1.3f);
                break;

            case 7:

                reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[tmp],1.2f,1.2f);
                break;

            // Once result_Cnt reaches 1000000 it drops back to 100, keeping it above 8 without
            // growing without limit.
            case 1000000:

                result_Cnt = 100;

                break;
        }


        // This runs from the ninth call on, while state is still S_RESULT. quest_Suc is checked before
        // mission_Suc, so it wins when both are set. With neither set, state is left unchanged.
        if(result_Cnt > 8 && state == S_RESULT){

            if(quest_Suc) {

                gift_move_down = 0;
                gift_before_move = 0;
                gift_move_up = 0;
                gift_move = 0;
                giftCount = 7;
                // Seven rows of 110 pixels with three visible give (3 - 7) * 110 = -440.
                giftmaxScroll = giftCount > 3 ? (3 - giftCount) * 110 : 0;

                get_Percent();

                state = S_ACHIEVE_QUEST;


            }else if(mission_Suc){

                gift_move_down = 0;
                gift_before_move = 0;
                gift_move_up = 0;
                gift_move = 0;
                giftCount = 8;
                // Eight missions give (3 - 8) * 110 = -550.
                giftmaxScroll = giftCount > 3 ? (3 - giftCount) * 110 : 0;

                get_Ms_Percent();

                state = S_ACHIEVE_DAY;
            }


        }

    }


    // 결과창
    public void draw_S_RESULT(Canvas g, Paint paint) {

        // BG
        Utils_Draw.draw_Alpha_Rect(g, paint, 200);

        // 텍스트
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[29], GameInfo.cx - 236, GameInfo.cy - 135, 2);
        // Labels for the score, best score and challenge, in the same positions as the numbers
        // drawn below.
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[30], GameInfo.cx - 236, GameInfo.cy + 5, 2);
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[31], GameInfo.cx + 200, GameInfo.cy - 135, 1);

        // MEDAL (코인,메달 모두)
        if (result_Cnt < 8) {
            // Until result_Cnt reaches 8 the scaled badge built by run_RESULT is shown, or
            // result_Init's 2.0 copy before the first step; after that the unscaled badge for
            // medal.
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
        // Shifts the challenge number 17 pixels left per extra digit: 17 for three digits, 34 for
        // four.
        if (GameInfo.challenge_Score.getDisplayValue() > 999) {
            info_Delay = 34;
        } else if (GameInfo.challenge_Score.getDisplayValue() > 99) {
            info_Delay = 17;
        }
        Utils_Draw.drawNUMBER(g, paint, myGameViewer.result_Img[3], GameInfo.challenge_Score.getDisplayValue(), GameInfo.cx + 166 - info_Delay, GameInfo.cy - 55, 1, 0);

        // A finished round shows share, menu and next, with next labelled by medal. All result
        // buttons drop 26 pixels per bt_AniCount step.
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
            if (medal == 1) {
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[7], GameInfo.cx + 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);
            } else {
                Utils_Draw.drawImage(g, paint, myGameViewer.k_Font_Img[6], GameInfo.cx + 265, GameInfo.cy + 170 + bt_AniCount * 26, 3);
            }


        } else { // GameOver

            // Once a continue has been bought, the screen shows free, continue and exit; before
            // the first one, a no-charge button is added on the left and the others move to make
            // room.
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
                // Reward 0 shows a plain message with font_Image[7] on the button; reward 1 also
                // shows count_REWARD beside a coin.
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

        // continue_Img is indexed by continue_Item like continue_Price, so the cost image matches
        // the next continue.
        Utils_Draw.drawImage(g, paint, myGameViewer.continue_Img[(int) GameInfo.continue_Item.getDisplayValue()], wid_Delay + add, GameInfo.cy + 153 + (bt_AniCount * 26), 0);
    }


    /**
     * Arms result buttons on press; releasedRESULT acts on the same areas only if the matching
     * flag is set. While the coin reward popup is up only its confirm button works, and confirming
     * a reward-0 popup grants a continue and resumes play.
     */
    public void pressed_S_RESULT(float key_X, float key_Y) {

        if (GameInfo.coin_REWARD) {

            // The confirm button spans cx - 100 to cx + 100 and cy + 65 to cy + 140, the same area
            // in every popup in this class.
            if (key_Y > GameInfo.cy + 65 && key_Y < GameInfo.cy + 140 && key_X > GameInfo.cx - 100 && GameInfo.cx + 100 > key_X) {

                GameInfo.coin_REWARD = false;

                continue_Delay = 0;
                continue_Vlu = 0;

                GameInfo.count_REWARD = 0;

                if (reward == 0) { //무료

                    GameInfo.continue_Item.addValue(1, 0);
                    GameInfo.medal.addValue(50, 1);

                    GameInfo.saveData.savePlayData();
                    state = S_GAME_CONTINUE;
                }

                GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
            }

        } else {

            // Result buttons only respond below cy + 115.
            if (key_Y > GameInfo.cy + 115) {

                if (result_State) {

                    // 광고창 X 버튼
                    if (GameInfo.ad_close && !bt_Ani) {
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

                    // The column layout must match draw_S_RESULT: three buttons once a continue is
                    // bought, four before that.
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
     * Carries out an armed result button. A paid continue costs continue_Price[continue_Item]
     * minus continue_Coin_Down, for example 100 - 10 = 90 for the second continue with pet 4 at
     * level 2. It raises continue_Item, saves and resumes through S_GAME_CONTINUE.
     */
    public void releasedRESULT(float rel_X, float rel_Y) {

        if (rel_Y > GameInfo.cy + 115) {
            if (result_State) { // 게임 성공

                // 광고창 X 버튼
                if (GameInfo.ad_close && !bt_Ani) {
                    if (rel_X > GameInfo.cx - 380 && rel_X < GameInfo.cx - 150 && bt_SHARE) {
                        state = S_MORE;

                    } else if (rel_X > GameInfo.cx - 115 && rel_X < GameInfo.cx + 115 && bt_MAINMENU) {
                        GameInfo.soundManager.loadBGM("sound/intro.ogg");
                        GameInfo.soundManager.playBGM(true);
                        myGameViewer.setViewerState(new MenuView());

                    } else if (rel_X > GameInfo.cx + 150 && rel_X < GameInfo.cx + 380 && bt_NEXT) {

                        // Next returns to the menu after a medal-1 round; otherwise init restarts
                        // a new round on this object.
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

                    // The free and no-charge buttons only record which reward is pending and send
                    // a message; the reward popup that follows is confirmed in pressed_S_RESULT.
                    if (rel_X > GameInfo.cx - 380 && rel_X < GameInfo.cx - 150 && bt_FREE) {
                        reward = 1;
                        GameInfo.threadEvent.setMessage(27, 1);

                    } else if (rel_X > GameInfo.cx - 115 && rel_X < GameInfo.cx + 115 && bt_CONTINUE) {
                        // The medal check and the payment use the same price, read before
                        // continue_Item is raised.
                        if (GameInfo.medal.getDisplayValue() >= continue_Price[(int) GameInfo.continue_Item.getDisplayValue()] - continue_Coin_Down) {

                            GameInfo.medal.addValue(continue_Price[(int) GameInfo.continue_Item.getDisplayValue()] - continue_Coin_Down, 1);
                            GameInfo.continue_Item.addValue(1, 0);

                            GameInfo.saveData.savePlayData();
                            continue_Delay = 0;
                            continue_Vlu = 0;
                            state = S_GAME_CONTINUE;

                        } else {
                            // 코인 부족 : 상점 열기
                            GameInfo.adbrix_Str = "shop_open";
                            // Not enough medals. state becomes S_COIN_SHOP instead of
                            // S_GAME_CONTINUE, and no medals or continue_Item change.
                            GameInfo.threadEvent.setMessage(26, 0);
                            state = S_COIN_SHOP;
                        }

                    } else if (rel_X > GameInfo.cx + 150 && rel_X < GameInfo.cx + 380 && bt_EXIT) {

                        // Same exit handling as the back key: banner_Cnt counts exits, the fifth
                        // in a league above 0 clears ad_close and sends message 2, and bt_Ani
                        // starts the slide that finishes the round.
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

                } else { // NoCharge
                    // The four-button row uses narrower columns, 190 pixels wide with 10-pixel
                    // gaps, matching its drawn positions.
                    if (rel_X > GameInfo.cx - 395 && rel_X < GameInfo.cx - 205 && bt_NOCHARGE) { // No Charge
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
                            state = S_GAME_CONTINUE;

                        } else {
                            // 코인 부족 : 상점 열기
                            GameInfo.adbrix_Str = "shop_open";
                            GameInfo.threadEvent.setMessage(26, 0);
                            state = S_COIN_SHOP;
                        }

                    } else if (rel_X > GameInfo.cx + 205 && rel_X < GameInfo.cx + 395 && bt_EXIT) {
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

        // All button flags clear on every release, so no press carries over to a later release.
        bt_EXIT = false;
        bt_CONTINUE = false;
        bt_FREE = false;
        bt_NOCHARGE = false;
        bt_MAINMENU = false;
        bt_SHARE = false;
        bt_NEXT = false;
    }


	/**
	 * Runs once when a round ends. Sets the medal, best score, achievement and mission flags and
	 * saves them, then picks S_FACEBOOK_SHARE or S_RESULT. medal is always reset here and ends as 1 or 4.
	 */
	public void result_Init()
	{	// 모든 결과정보 지정을 끝내고 결과창으로 넘어온다.
		
		// temp_Score drives the best score, the medal and the score messages: 1000, 500, 300 and
		// 100 points send message 3 with 19, 18, 17 or 16, and only the highest reached is sent.
		long temp_Score = GameInfo.game_Score.getDisplayValue();
		
		medal = 0;
		result_Cnt = 0;
		continue_Delay = 0;
		GameInfo.review_Cnt++;

		// The best score is raised before the share check below, so game_Score >= best_Score there
		// holds exactly when this round tied or beat the previous best.
		if (temp_Score > GameInfo.best_Score.getDisplayValue())
    	{
    		GameInfo.best_Score.setValue(temp_Score);
    	}
		
		GameInfo.threadEvent.setMessage(4, 1);
		
		// Reaching the challenge score gives medal 1. Every tenth league (league + 1 divisible by
		// 10) also sends message 3 with (league + 1) / 10, for example 2 for league 19.
		if (GameInfo.challenge_Score.getDisplayValue() <= temp_Score)
		{
			GameInfo.soundManager.playEffect(GameInfo.SoundName.BEST_SCORE,  false);
			medal = 1;

			GameInfo.challenge_Suc.setValue(1);
			
	    	if ((GameInfo.league.getDisplayValue() + 1) % 10 == 0)
	    	{
				GameInfo.threadEvent.setMessage(3, 
						(int) (GameInfo.league.getDisplayValue() + 1) / 10 );
	    	}

			reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[0], 2.0f, 2.0f);
		}
		else 
		{

			medal = 4;
			reSize_Img = Utils_Draw.getImageResize(myGameViewer.result_Img[1], 2.0f, 2.0f);
			GameInfo.soundManager.playEffect(GameInfo.SoundName.RESULT,  false);
		}

		// 점수 구간별 업적 전달
    	if (temp_Score >= (500 * 2))
    		GameInfo.threadEvent.setMessage(3, 19);
    	else if (temp_Score >= (250 * 2))
    		GameInfo.threadEvent.setMessage(3, 18);
    	else if (temp_Score >= (150 * 2))
    		GameInfo.threadEvent.setMessage(3, 17);
    	else if (temp_Score >= (50 * 2))
    		GameInfo.threadEvent.setMessage(3, 16);

		// Using more continues than continue_Max ends the round for good, so the result screen
		// skips straight to the finished buttons.
		if (GameInfo.continue_Item.getDisplayValue() > continue_Max)
		{
			result_State = true;
		}
		// The defeat achievement becomes claimable once the hits counted by game_Score reach
		// defeating_Count at its current tier.
		if (GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0].getDisplayValue()] <=
				GameInfo.achieve_Data[2][1].getDisplayValue())
		{
			GameInfo.achieve_Data[2][2].setValue(1);
		}
		
		// Mission 1 becomes claimable at 500 hits, but only from flag 0, so a claimed mission
		// (flag 2) is not reopened.
		if (500 <= GameInfo.mission_Data[1][1].getDisplayValue() && GameInfo.mission_Data[1][2].getDisplayValue() == 0)
		{
			GameInfo.mission_Data[1][2].setValue(1);
		}


		GameInfo.saveData.save_Mission_Data();
		GameInfo.saveData.save_Achieve_Data();
	
		
		GameInfo.saveData.savePlayData(); 

		ani_Count = 0;
		quest_Suc = false;
		mission_Suc = false;

		// Any claimable achievement or mission row sets the flag run_RESULT uses to open its list
		// after the result animation.
		for (int i = 0; i < 7; i++)
    	{
    		if (GameInfo.achieve_Data[i][2].getDisplayValue() == 1)
    		{
    			quest_Suc = true;
    			break;
    		}
    	}
    	
    	for (int i = 0; i < 8; i++)
    	{
    		if (GameInfo.mission_Data[i][2].getDisplayValue() == 1)
    		{
    			mission_Suc = true;
    			break;
    		}
    	}
    		
		// 이어하기 화면 여부 결정
    	if (result_State && GameInfo.game_Score.getDisplayValue() >= GameInfo.best_Score.getDisplayValue())
		{
			// A finished round that tied or beat the best score opens the share popup first;
			// run_RESULT only opens the lists from S_RESULT.
			state = S_FACEBOOK_SHARE;
		}
		else 
		{
			state = S_RESULT;
		}
		
		
	}


	// 환경설정
	public void draw_Option(Canvas canvas, Paint paint)
	{
		// Option popup: sound, vibration and main menu rows 90 pixels apart, each with a button
		// image that shows the pressed state while armed.
		Utils_Draw.drawImage(canvas, paint, myGameViewer.pop_Box, GameInfo.cx + 40, GameInfo.cy - 185, 0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[2], GameInfo.cx + 215, GameInfo.cy - 160, 1);
		
	    if (bt_SOUND)
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 60, GameInfo.cy - 105, 0);
	    }
	    else 
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 60, GameInfo.cy - 105, 0);
	    }
	    Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[4], GameInfo.cx + 85, GameInfo.cy - 80, 0);
	    
		// Volume 5 shows option_Img[0], any other volume option_Img[1].
		if (GameInfo.sound_Vol == 5)
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[0], GameInfo.cx + 260, GameInfo.cy - 85, 0);
		}
		else 
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[1], GameInfo.cx + 260, GameInfo.cy - 85, 0);
		}
	    if (bt_VIBRATION)
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 60, GameInfo.cy - 15, 0);
	    }
	    else 
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 60, GameInfo.cy - 15, 0);
	    }
	    Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[5], GameInfo.cx + 85, GameInfo.cy + 10, 0);
		// vibe 0 shows option_Img[2], any other value option_Img[3].
		if (GameInfo.vibe == 0)
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[2], GameInfo.cx + 260, GameInfo.cy + 5, 0);
		}
		else 
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[3], GameInfo.cx + 260, GameInfo.cy + 6, 0);
		}
	    
	    
	    if (bt_MAINMENU)
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx + 60, GameInfo.cy + 75, 0);
	    }
	    else 
	    {
	    	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx + 60, GameInfo.cy + 75, 0);
	    }
	    Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[6], GameInfo.cx + 85, GameInfo.cy + 100, 0);
	    Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[6], GameInfo.cx + 265, GameInfo.cy + 95, 0);

	}

	    
	    /**
	     * Rows between cx + 60 and cx + 350 arm on press. The close area past cx + 330 returns to
	     * before_state at once and clears the pause flags.
	     */
	    void pressedOPTION(float px, float py)
	    {
	    
	    	if (px > GameInfo.cx + 60 && px < GameInfo.cx + 350)
	    	{	
		    	
	    		if (py > GameInfo.cy - 105 && py < GameInfo.cy - 25)		// SOUND 버튼
		    	{
					bt_SOUND = true;
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON,  false);
		    	}
		    	else if (py > GameInfo.cy - 15 && py < GameInfo.cy + 65)		// 바이브 버튼
		    	{
		    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON,  false);
		    		bt_VIBRATION = true;
		    	}
		    	else if (py > GameInfo.cy + 75 && py < GameInfo.cy + 155)		// 종료 버튼
		    	{
		    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON,  false);
		    		bt_MAINMENU = true;
		    	}
		    
	    	}
	    	// The close test runs even after a row was armed, since the x ranges overlap between
	    	// cx + 330 and cx + 350.
	    	if (px > GameInfo.cx + 330)
	    	{
	    		if (py > GameInfo.cy - 190 && py < GameInfo.cy - 125)		// 환경설정 종료 버튼
		    	{
		    		GameInfo.more_Page = false;
		    		GameInfo.pause_St = false;
		    		
		    		state = before_state;
		    	}
	    	}
	    	
	    }

	    
	    /**
	     * Sound switches the volume from 1 to 5 and from any other value to 1. Vibration switches
	     * vibe between 0 and 1 and calls playVibrator only when the new value is 0. Main menu
	     * leaves for the menu view.
	     */
	    void releasedOPTION(float px, float py)
	    {
	    	
	    	if (px > GameInfo.cx + 60 && px < GameInfo.cx + 350)
	    	{	
	    		if (py > GameInfo.cy - 105 && py < GameInfo.cy - 25 && bt_SOUND)		// SOUND 버튼
	    		{
		    		if (GameInfo.sound_Vol == 1)
					{
						GameInfo.sound_Vol = 5;
						GameInfo.soundManager.setSoundVolume(GameInfo.sound_Vol);
					}
					else 
					{
						GameInfo.sound_Vol = 1;
						GameInfo.soundManager.setSoundVolume(GameInfo.sound_Vol);
					}
	    		}
		    	else if (py > GameInfo.cy - 15 && py < GameInfo.cy + 65 && bt_VIBRATION)		// 바이브 버튼
		    	{
					if (GameInfo.vibe == 0)
					{
						GameInfo.vibe = 1;
					}
					else 
					{
						GameInfo.vibe = 0;
						GameInfo.vibratorManager.playVibrator(GameInfo.vibe, 100);
					}
		    		
		    	}
	  
		    	else if (py > GameInfo.cy + 75 && py < GameInfo.cy + 155 && bt_MAINMENU)		// 종료 버튼
		    	{
		    		GameInfo.more_Page = false;
		    		GameInfo.return_State = 0;
		    		
		    		GameInfo.soundManager.loadBGM("sound/intro.ogg");
		    		GameInfo.soundManager.playBGM(true);
		    		
					myGameViewer.setViewerState(new MenuView());
		    	}
		    		
		    
	    	}
	    	
	    	bt_SOUND = false;
	    	bt_VIBRATION = false; 
	    	bt_MAINMENU = false;
	    	
			
	    }


	// Facebook share
	public void draw_FACEBOOK_SHARE(Canvas canvas, Paint paint)
	{
		// Share popup over the result screen, with a close image at the top right and three
		// strings from game_Str.
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
    	
		Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.exit_Img, GameInfo.cx + 230, GameInfo.cy - 165, 0);
		
		Utils_Draw.setColor(paint, 255, 255, 255);
		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[16], GameInfo.cx, GameInfo.cy - 100, 1, 26);
		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[17], GameInfo.cx, GameInfo.cy - 50, 1, 26);
		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[24], GameInfo.cx, GameInfo.cy, 1, 26);
 
		// faceBook_Token 0 shows faceBook_Img[1]; otherwise a plain button with the k_Font_Img[8]
		// label.
		if (GameInfo.faceBook_Token == 0)
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.faceBook_Img[1], GameInfo.cx, GameInfo.cy + 90, 3);
    	}
		else 
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx, GameInfo.cy + 90, 3);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.k_Font_Img[8], GameInfo.cx, GameInfo.cy + 90, 3);
		}
    	
	}


	public void pressedFACEBOOK_SHARE(float px, float py)
	{
		if (py > GameInfo.cy + 65 && py < GameInfo.cy + 140)
		{
			if (px > GameInfo.cx - 100 && GameInfo.cx + 100 > px)
			{
				// With no token, message 7 is sent and the popup stays open. Otherwise message 35
				// is sent and the popup closes to S_RESULT.
				if (GameInfo.faceBook_Token == 0)
				{
					GameInfo.threadEvent.setMessage(7, 1);
				}
				else 
				{
					GameInfo.threadEvent.setMessage(35, 1);
					state = S_RESULT;
				}
			}
		}
		else if (py > GameInfo.cy - 170 && py < GameInfo.cy - 65)
		{
			// The close area covers the exit image drawn at cx + 230, cy - 165.
			if (px > GameInfo.cx + 220 && GameInfo.cx + 290 > px)
			{
				state = S_RESULT;
			}
		}
	}

	
	/**
	 * Achievement list: seven 110-pixel rows clipped to the gift box. Claimed rows (flag 2) show a
	 * done image; others show the reward for their current tier. Claimable rows (flag 1) blink a
	 * claim button for 13 of every 20 ani_Count frames.
	 */
	public void draw_ACHIEVE_QUEST(Canvas canvas, Paint myPaint){
		//background Setting
		Utils_Draw.draw_Alpha_Rect(canvas, myPaint, 150);
		Utils_Draw.drawImage(canvas, myPaint, myGameViewer.gift_Box, GameInfo.cx-274, GameInfo.cy-193, 0);
		//title
		Utils_Draw.drawImage(canvas, myPaint, myGameViewer.font_Image[9], GameInfo.cx, GameInfo.cy-169, 1);
		canvas.save();
		canvas.clipRect(GameInfo.cx-260, GameInfo.cy-123, GameInfo.cx+260, GameInfo.cy+214);
		// startPointY, space and gift_move place row i at cy - 119 + i * 110 + gift_move while the
		// spacing offsets are 0, the same formula pressedACHIEVE_QUEST hit-tests against.
		float startPointY = (GameInfo.cy-119-gift_move_down*giftCount);
		float orgSpace = 110;
		float space = orgSpace - gift_move_up + gift_move_down;
		String temp_Str = "";
		
		for (int i = 0; i < 7; i++) {
			float start_Point = i*space + startPointY + gift_move;
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[0], GameInfo.cx-253, start_Point, 0);
			if (GameInfo.achieve_Data[i][2].getDisplayValue() == 2) {
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.font_Image[18], GameInfo.cx+85, start_Point+35, 0);
			}else {
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[5], GameInfo.cx+70, start_Point+15, 0);
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[4], GameInfo.cx+90, start_Point+35, 0);
				Utils_Draw.setColor(myPaint, 255, 255, 255);
				// Row 0's reward is a fixed 200; rows 1 to 6 read their reward table at the row's
				// current tier, achieve_Data[i][0].
				switch (i) {
				case 0:
					temp_Str = "200";
					break;
				case 1:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.play_Reward[(int)GameInfo.achieve_Data[1][0].getDisplayValue()]));
					break;
				case 2:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.defeating_Reward[(int)GameInfo.achieve_Data[2][0].getDisplayValue()]));
					break;
				case 3:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Win_Reward[(int)GameInfo.achieve_Data[3][0].getDisplayValue()]));
					break;
				case 4:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Play_Reward[(int)GameInfo.achieve_Data[4][0].getDisplayValue()]));
					break;
				case 5:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.stage_Clear_Reward[(int)GameInfo.achieve_Data[5][0].getDisplayValue()]));
					break;
				case 6:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.video_Play_Reward[(int)GameInfo.achieve_Data[6][0].getDisplayValue()]));
					break;
				}
				if (temp_Str.length() > 6) {
					Utils_Draw.drawString(canvas, myPaint, temp_Str, GameInfo.cx+160, start_Point+38, 1, 18);
				}else {
					Utils_Draw.drawString(canvas, myPaint, temp_Str, GameInfo.cx+160, start_Point+38, 1, 20);
				}
			}
			// The claim button blinks only while the row is claimable.
			if (GameInfo.achieve_Data[i][2].getDisplayValue() == 1 && ani_Count%20 < 13) {
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[1], GameInfo.cx+150, start_Point+7, 1);
			}
			
			String temp_con = "";
			switch (i) {
			case 0:
				if (GameInfo.strLanguage.equals("ko")) {
					Utils_Draw.setColor(myPaint, 175, 100, 60);
					Utils_Draw.drawString(canvas, myPaint, "구글플러스에 로그인 하세요.", GameInfo.cx-230, start_Point+60, 0, 22);
				}
				break;
			case 1:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.play_Count[(int)GameInfo.achieve_Data[1][0].getDisplayValue()]));
				break;
			case 2:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.defeating_Count[(int)GameInfo.achieve_Data[2][0].getDisplayValue()]));
				break;
			case 3:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Win_Count[(int)GameInfo.achieve_Data[3][0].getDisplayValue()]));
				break;
			case 4:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Play_Count[(int)GameInfo.achieve_Data[4][0].getDisplayValue()]));
				break;
			case 5:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.stage_Clear_Count[(int)GameInfo.achieve_Data[5][0].getDisplayValue()]));
				break;
			case 6:
				temp_con = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.video_Play_Count[(int)GameInfo.achieve_Data[6][0].getDisplayValue()]));
				break;
			}
			Utils_Draw.setColor(myPaint, 75, 50, 40);
			Utils_Draw.draw_Quest_Str(canvas, myPaint, GameInfo.cx-230, start_Point+20, temp_con, i);
			// Row 0 has no counter, so bars and counts start at row 1, reading quest_Per at index
			// i - 1.
			if (i > 0) {
				Utils_Draw.drawImage(canvas, myPaint, myGameViewer.quest_Img[2], GameInfo.cx-230, start_Point+60, 0);
				Utils_Draw.drawClipImage(canvas, myPaint, myGameViewer.quest_Img[3], GameInfo.cx-230, start_Point+60, 1+quest_Per[i-1], 22, 0, 0);
				Utils_Draw.setColor(myPaint, 255, 255, 255);
				switch (i) {
				case 1:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[1][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.play_Count[(int)GameInfo.achieve_Data[1][0].getDisplayValue()]));
					break;
				case 2:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[2][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.defeating_Count[(int)GameInfo.achieve_Data[2][0].getDisplayValue()]));
					break;
				case 3:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[3][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Win_Count[(int)GameInfo.achieve_Data[3][0].getDisplayValue()]));
					break;
				case 4:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[4][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Play_Count[(int)GameInfo.achieve_Data[4][0].getDisplayValue()]));
					break;
				case 5:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[5][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.stage_Clear_Count[(int)GameInfo.achieve_Data[5][0].getDisplayValue()]));
					break;
				case 6:
					temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.achieve_Data[6][1].getDisplayValue()))+"/"+Utils_Draw.get_Number_Com(String.valueOf(GameInfo.video_Play_Count[(int)GameInfo.achieve_Data[6][0].getDisplayValue()]));
					break;
				}
				Utils_Draw.drawString(canvas, myPaint, temp_Str, GameInfo.cx-110, start_Point+62, 1, 16);
			}
		}
		// The scroll bar travels 260 pixels in proportion to gift_move / giftmaxScroll. Example:
		// gift_move -220 of -440 puts it at cy - 119 + 130.
		Utils_Draw.setColor(myPaint, 170, 100, 60);
		// scroll bar position follows the list offset
		Utils_Draw.fillRoundRect(canvas, myPaint, GameInfo.cx+247, GameInfo.cy-119+260*(gift_move/giftmaxScroll), 8, 60, 10, 10);
		canvas.restore();
		// Reward confirmation for the chosen row, with its reward amount read the same way as in
		// the list.
		if (video_Reward) {
			Utils_Draw.draw_Alpha_Rect(canvas, myPaint, 200);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
			Utils_Draw.setColor(myPaint, 255, 255, 255);
			Utils_Draw.drawString(canvas, myPaint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy-100, 1, 26);
			Utils_Draw.drawString(canvas, myPaint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy-65, 1, 26);
			Utils_Draw.setColor(myPaint, 255, 255, 255);
			switch (gift_Num) {
			case 0:
				temp_Str = "200";
				break;
			case 1:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.play_Reward[(int)GameInfo.achieve_Data[1][0].getDisplayValue()]));
				break;
			case 2:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.defeating_Reward[(int)GameInfo.achieve_Data[2][0].getDisplayValue()]));
				break;
			case 3:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Win_Reward[(int)GameInfo.achieve_Data[3][0].getDisplayValue()]));
				break;
			case 4:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.multi_Play_Reward[(int)GameInfo.achieve_Data[4][0].getDisplayValue()]));
				break;
			case 5:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.stage_Clear_Reward[(int)GameInfo.achieve_Data[5][0].getDisplayValue()]));
				break;
			case 6:
				temp_Str = Utils_Draw.get_Number_Com(String.valueOf(GameInfo.video_Play_Reward[(int)GameInfo.achieve_Data[6][0].getDisplayValue()]));
				break;
			}
			// The coin and amount shift 5 pixels left per character so longer amounts stay
			// centered.
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50 - temp_Str.length()*5, GameInfo.cy + 5, 3);
			Utils_Draw.drawString(canvas, myPaint, "X "+temp_Str, GameInfo.cx + 50 - temp_Str.length()*5, GameInfo.cy + 5, 3, 30);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy+95, 3);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+95, 3);
		}
		// The coin reward popup is drawn last, above the reward confirmation.
		if (GameInfo.coin_REWARD) {
			Utils_Draw.draw_Alpha_Rect(canvas, myPaint, 200);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
			Utils_Draw.setColor(myPaint, 255, 255, 255);
			Utils_Draw.drawString(canvas, myPaint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy-100, 1, 26);
			Utils_Draw.drawString(canvas, myPaint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy-65, 1, 26);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.coinAni_Img[0], GameInfo.cx - 50, GameInfo.cy + 5, 3);
			Utils_Draw.setColor(myPaint, 255, 255, 255);
			Utils_Draw.drawString(canvas, myPaint, "X "+GameInfo.count_REWARD, GameInfo.cx + 50, GameInfo.cy + 5, 3, 40);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy+95, 3);
			Utils_Draw.drawImage(canvas, myPaint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+95, 3);
		}
	}

	
	/**
	 * Handles presses in the achievement list. Confirming a reward marks the row claimed and pays
	 * the reward for the tier being claimed. For rows 1 to 6 the tier then advances and the row
	 * reopens (flag 0), unless it was already at the last tier, 19 for most rows and 9 for row 5.
	 */
	void pressedACHIEVE_QUEST(float px, float py){
		// The coin reward popup takes precedence; closing it recomputes the bars.
		if (GameInfo.coin_REWARD) {
			if(py > GameInfo.cy+65 && py < GameInfo.cy+140 && px > GameInfo.cx-100 && GameInfo.cx+100 > px){
				get_Percent();
				GameInfo.coin_REWARD = false;
				GameInfo.count_REWARD = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}else if (video_Reward) {
			if(py > GameInfo.cy+65 && py < GameInfo.cy+140 && px > GameInfo.cx-100 && GameInfo.cx+100 > px){
				// Row 0 pays a fixed 200 and stays claimed; its tier never advances.
				video_Reward = false;
				GameInfo.achieve_Data[gift_Num][2].setValue(2);
				int coin_Set = 0;
				switch (gift_Num) {
				case 0:
					coin_Set = 200;
					break;
				case 1:
					coin_Set = GameInfo.play_Reward[(int)GameInfo.achieve_Data[1][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 2:
					coin_Set = GameInfo.defeating_Reward[(int)GameInfo.achieve_Data[2][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 3:
					coin_Set = GameInfo.multi_Win_Reward[(int)GameInfo.achieve_Data[3][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 4:
					coin_Set = GameInfo.multi_Play_Reward[(int)GameInfo.achieve_Data[4][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 5:
					coin_Set = GameInfo.stage_Clear_Reward[(int)GameInfo.achieve_Data[5][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 9) {
						GameInfo.achieve_Data[gift_Num][0].setValue(9);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				case 6:
					coin_Set = GameInfo.video_Play_Reward[(int)GameInfo.achieve_Data[6][0].getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1, 0);
					if (GameInfo.achieve_Data[gift_Num][0].getDisplayValue() > 19) {
						GameInfo.achieve_Data[gift_Num][0].setValue(19);
					}else {
						GameInfo.achieve_Data[gift_Num][2].setValue(0);
					}
					break;
				}
				// Bars are recomputed after the tier changes, then achievement data is saved
				// before the payout is applied and play data saved.
				get_Percent();
				GameInfo.saveData.save_Achieve_Data();
				GameInfo.medal.addValue(coin_Set, 0);
				GameInfo.saveData.savePlayData();
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}else {
			// The top-right close area leaves this screen by switching to S_RESULT and stops any
			// auto scroll.
			if (px < GameInfo.cx + 330 && px > GameInfo.cx + 230 && py > GameInfo.cy - 190 && py < GameInfo.cy -125) {
				autoScroll = false;
				quest_Suc = false;
				state = S_RESULT;
			}else if (py > GameInfo.cy - 123 && py < GameInfo.cy +220) {
				// A press in the list both starts a drag and hit-tests the rows.
				autoScroll = false;
				scrollTime = System.currentTimeMillis();
				scrollLength = py;
				Scrolling = true;
				
				float startPointY = (GameInfo.cy-119-gift_move_down*giftCount);
				float space = 110 - gift_move_up + gift_move_down;
				// Row i spans i * space + startPointY + gift_move plus 110. A press on the claim
				// area of a claimable row (cx + 75 to cx + 220) opens the reward popup; any press
				// inside a row ends the search.
				for (int i = 0; i < 7; i++) {
					if (i < giftCount && py > i*space + startPointY + gift_move && py < i*space + startPointY + gift_move + 110) {
						if (px > GameInfo.cx + 75 && px < GameInfo.cx + 220 && GameInfo.achieve_Data[i][2].getDisplayValue() == 1) {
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
	 * Vertical counterpart of draggedCHARACTER_SHOP: moves the list by the change in y since the
	 * last event, clamps it to giftmaxScroll and 0, and records the fling direction.
	 */
	void draggedACHIEVE_QUEST(float pointDraggedY){
		if(Scrolling){
			if(pointPressedY - pointDraggedY < -3) scrollDirection = 0;
			else if(pointPressedY - pointDraggedY > 3) scrollDirection = 1;
			else scrollDirection = 99;
			
			// Dragging only moves the list while the spacing offsets have settled to 0.
			if (gift_move_down == 0f && gift_move_up == 0f) {
				gift_move +=  -(pointPressedY - pointDraggedY);
			}
			
			if(gift_move >= 0){
				gift_move = 0;
			}else if(gift_move <= giftmaxScroll){
				gift_move = giftmaxScroll;
			}
			
			pointPressedY = pointDraggedY;
		}
	}

	
	/**
	 * Turns an active drag into a fling: scrollTime becomes the drag duration in ms and
	 * scrollLength the distance from the press y to the release y.
	 */
	void releasedACHIEVE_QUEST(float px, float py){
		if(Scrolling){
			Scrolling = false;
			autoScroll = true;
			scrollTime = System.currentTimeMillis() - scrollTime;
			scrollLength = Math.abs(pointReleasedY - scrollLength);
		}
	}


	/**
	 * Mission list: eight rows laid out like the achievement list, with fixed rewards. The bars
	 * for rows 2, 5, 6 and 7 are recomputed here every frame; the others come from get_Ms_Percent.
	 */
	public void draw_ACHIEVE_DAY(Canvas canvas, Paint paint) {

		// Each bar scales progress to about 240 pixels at the goal. Row 2 uses 4 pixels per unit
		// of its 60 goal, so 30 gives 120; at or past the goal the width is 242.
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

		float startPointY = GameInfo.cy - 119 - gift_move_down * giftCount;
		float orgSpace = 110;

		float space = orgSpace - gift_move_up + gift_move_down;
		String temp_Str = "";
		for (int i = 0; i < 8; i++) {
			float start_Point = startPointY + i * space + gift_move;
			Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[0], GameInfo.cx - 253, start_Point, 0);// 배경

			// Claimed missions (flag 2) show a done image instead of the reward.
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
				if (ani_Count % 20 < 13)
					Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[1], GameInfo.cx + 155, start_Point + 7, 1);// 버튼
			}

			// Rows 0 and 3 draw a shortcut image in the area pressedACHIEVE_DAY treats as a link;
			// row 0 only in the ko language.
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

			// Row 0 has no counter, so bars and counts start at row 1 and read mission_Per at
			// index i - 1.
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
		Utils_Draw.fillRoundRect(canvas, paint, GameInfo.cx + 247, GameInfo.cy - 119 + 260 * (gift_move / giftmaxScroll), 8, 60, 10, 10);

		canvas.restore();
		if (video_Reward) {
			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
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


	/**
	 * Like pressedACHIEVE_QUEST, but a claimed mission stays at flag 2 and pays a fixed amount by
	 * row. In a row, the shortcut area from cx + 25 to cx + 95 sends a message for rows 0 and 3;
	 * row 0's message depends on whether the language is ko.
	 */
	void pressedACHIEVE_DAY(float px, float py) {

		// The coin reward popup takes precedence; closing it recomputes the mission bars.
		if (GameInfo.coin_REWARD) {
			if (py > GameInfo.cy + 65 && py < GameInfo.cy + 140 && px > GameInfo.cx - 100 && GameInfo.cx + 100 > px) {
				get_Ms_Percent();
				GameInfo.coin_REWARD = false;
				GameInfo.count_REWARD = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}

		} else if (video_Reward) {
			// Confirming marks the mission claimed and pays it; mission data is saved before the
			// payout is applied.
			if (py > GameInfo.cy + 65 && py < GameInfo.cy + 140 && px > GameInfo.cx - 100 && GameInfo.cx + 100 > px) {
				video_Reward = false;
				GameInfo.mission_Data[gift_Num][2].setValue(2);

				// 보상지급
				int coin_Set = 0;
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
				// Amounts match the strings drawn in draw_ACHIEVE_DAY, such as 5000 for row 7.
				GameInfo.medal.addValue(coin_Set, 0);
				GameInfo.saveData.savePlayData();
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);

			}

		} else {
			if (px < GameInfo.cx + 330 && px > GameInfo.cx + 230 && py > GameInfo.cy - 190 && py < GameInfo.cy - 125) {
				autoScroll = false;
				mission_Suc = false;
				// Close button: stops any fling and leaves this screen by switching to S_RESULT.
				state = S_RESULT;
			} else if (py > GameInfo.cy - 123 && py < GameInfo.cy + 220) {
				// A press in the list starts a drag and then hit-tests the rows.
				autoScroll = false;
				scrollTime = System.currentTimeMillis();
				scrollLength = py;
				Scrolling = true;

				float startPointY = GameInfo.cy - 119 - gift_move_down * giftCount;
				float orgSpace = 110;

				float space = orgSpace - gift_move_up + gift_move_down;
				// The first row under the press ends the search whether or not a button was hit,
				// so later rows are never tested.
				for (int i = 0; i < 8; i++) {
					if (i >= giftCount)
						break;
					float start_Point = startPointY + i * space + gift_move;

					if (py > start_Point && py < start_Point + 110) {
						// 보상 동영상버튼
						if (px > GameInfo.cx + 95 && px < GameInfo.cx + 220
								&& GameInfo.mission_Data[i][2].getDisplayValue() == 1) {
							// The claim area (cx + 95 to cx + 220) only opens the reward popup for
							// a claimable mission.
							gift_Num = i;
							video_Reward = true;
							GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
							return;
						}
						// 단순 문구 이동버튼
						if (px > GameInfo.cx + 25 && px < GameInfo.cx + 95) {

							// Row 0 sends message 23 in the ko language and message 10 otherwise;
							// row 3 sends message 25; other rows do nothing.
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
						return;
					}

				}

			}
		}
	}


	/**
	 * Same drag step as draggedACHIEVE_QUEST for the mission list.
	 */
	void draggedACHIEVE_DAY(float pointDraggedY) {
		if (Scrolling) {
			if ((pointPressedY - pointDraggedY) < -3) {// 올라가는 것
				scrollDirection = 0;
			} else if ((pointPressedY - pointDraggedY) > 3) {// 내려가는것
				scrollDirection = 1;
			} else {
				scrollDirection = 99;
			}

			if (gift_move_down == 0 && gift_move_up == 0) {
				gift_move += -(pointPressedY - pointDraggedY);
			}
			if (gift_move >= 0) {
				gift_move = 0;
			} else if (gift_move <= giftmaxScroll) {
				gift_move = giftmaxScroll;
			}
			pointPressedY = pointDraggedY;

		}

	}


	/**
	 * Same fling start as releasedACHIEVE_QUEST.
	 */
	void releasedACHIEVE_DAY(float px, float py) {
		if (Scrolling) {

			Scrolling = false;
			autoScroll = true;

			scrollTime = System.currentTimeMillis() - scrollTime;
			scrollLength = Math.abs(pointReleasedY - scrollLength);

		}
	}


	/**
	 * Scales each mission count to a bar width near 240 pixels: 0.48 per hit of 500, 4 per 60, 80
	 * per 3, 24 per 10, 2 per 120, 1 per 240 and 0.5 per 480. Reaching the goal gives 242.
	 * Example: 250 hits on mission 1 give 120.
	 */
	public void get_Ms_Percent() {
		for (int i = 1; i < 8; i++) {
			switch (i) {
				case 1:
					if (500 > GameInfo.mission_Data[1][1].getDisplayValue()) {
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


	/**
	 * Bar width is 240 * progress / goal at each row's current tier, or 242 once the goal is
	 * reached. Example: 30 of 120 plays give 60 pixels.
	 */
	public void get_Percent() {
		for (int i = 1; i < 7; i++) {
			switch (i) {
				case 1:
					if (GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0].getDisplayValue()] > GameInfo.achieve_Data[1][1].getDisplayValue()) {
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
