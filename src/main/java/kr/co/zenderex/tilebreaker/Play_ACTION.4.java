package kr.co.zenderex.tilebreaker;

import MyFramework.Utils;
import MyFramework.Utils_Draw;
import android.graphics.Canvas;
import android.graphics.Paint;

// Action logic for the play screen: the per-frame game loop, board selection by stage,
// score and level progression, and the tutorial drawing and touch handling.
public class Play_ACTION implements PlayState {

    private int state;
    private MyGameViewer myGameViewer;
    private PlayView playView;

    int wait_Count, punch_Count, effect_Count;
    int level_Up, level_Up_Cnt;
    int[] helper; // 도우미들
    int helper_Cnt, helper_Change_Cnt, helper_Next_Vlu, helper_Vlu, helper_Obstacles[]; // 도우미 관련
    float wait_Time;	// 기다리는 시간
    int minus_Wait_Time;
    int minus_change_Time;
    float change_Time; // 교체되기 전에 기다리는 시간

    int board_hit, board_nohit, board;
    int board_Vlu, board_state;

    boolean helper_state, defeating, chk_BONUS_TIME;

    int[][] helper_X, helper_Y;
    int coin_Cnt, fail_Cnt, fail_Value;
    boolean player_State;

    boolean bt_TUTORIAL, board_Tuto;
    int player_HP;
    boolean coin_State;

    int[][] char_X, char_Y;

    void runGAME_PLAY() {

        wait_Count++;

        // The frame counter wraps after 10000 frames, and only at that moment is the pet medal
        // bonus checked.
        if (wait_Count > 10000) {

            wait_Count = 0;

            // 펫 효과 작업 (메달을 증가시킨다.)
            if (GameInfo.pet_Data[2].getDisplayValue() > 0) {

                int check_Val = (int) (18 - (GameInfo.pet_Data[2].getDisplayValue() * 3) * 15);

                if (wait_Count % check_Val == 0) {

                    GameInfo.medal.addValue(1, 0);
                }
            }
        }

        if (!player_State) {

            punch_Count++;

            // The player stays in the punching pose for 6 frames: the counter goes 1 to 6 and
            // resets when it passes 5.
            if (punch_Count > 5) {

                // 플레이어 상태를 되돌려 놓는다.
                punch_Count = 0;
                player_State = true;
            }
        }

        if (defeating) {

            // 상대가 쓰러지고 있을 때..

            effect_Count++;

            // The hit sound is timed to frame 4 of the defeat animation. NICE only plays when
            // board_hit is 1, which is the plain pair from board_state 1.
            switch (effect_Count) {
            case 4:

                if (board_hit == 1) {
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.NICE, false);

                } else {
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.HIT, false);
                }
                break;
            }

            // The defeat animation lasts 6 frames before the point is scored and the next board
            // becomes choosable.
            if (effect_Count > 5) {

                game_Score();

                int coin_Per = 10; // 기본 코인 확률

                // 펫 효과 작업 (코인 확률을 높여준다.)
                if (GameInfo.pet_Data[1].getDisplayValue() > 0) {

                    // For example, a pet value of 2 raises the coin chance from 10 to 16.
                    coin_Per += (int) (GameInfo.pet_Data[1].getDisplayValue() * 3);
                }

                // Reaching the challenge score always starts a coin when none is active. Otherwise
                // a coin starts with coin_Per percent chance.
                if (GameInfo.challenge_Score.getDisplayValue() <= GameInfo.game_Score.getDisplayValue() && !coin_State) {

                    coin_Cnt = 0;
                    coin_State = true;

                } else if (Utils.rand_Int(0, 100) < coin_Per && !coin_State) {

                    coin_Cnt = 0;
                    coin_State = true;
                }

                // helper_state must be set before defeating is cleared, so the next frame takes
                // the board-choosing branch instead of the idle timeout.
                helper_state = true; // 바꿀 수 있는 상태로 바꾸고..
                defeating = false;
            }

        } else if (helper_state) {

            // The countdown to the next board freezes once HP reaches 0.
            if (player_HP > 0) {
                change_Time--; // 변하는 시간을 기다리고
            }

            // 끝까지 왔고 공격 가능하면 어느것이 나올 지 결정한다.
            if (change_Time <= 0 && player_State) {

                helper_state = false; // 바꿀 수 없게 바꾸고..

                // 몹 하나당 변화할 확률이 등록된다.
                int tile_Per = helper_Obstacles[helper_Cnt];

                // 펫 효과 작업 (펫이 레벨에 상관없이 장애물을 적게 생성시킨다.)
                if (GameInfo.pet_Data[3].getDisplayValue() > 0) {

                    // For example, a pet value of 3 cuts the obstacle chance by 6 points.
                    tile_Per -= (int) (GameInfo.pet_Data[3].getDisplayValue() * 2);
                }

                // 보너스 시간에 장애물 없이 나오게..
                if (chk_BONUS_TIME) {

                    board_Vlu = 1;
                    // A plain board resets the change timer right away. An obstacle board leaves
                    // it for game_Score to reset once it is scored.
                    change_Time = minus_change_Time;

                } else if (Utils.rand_Int(0, 100) < tile_Per) {

                    board_Vlu = 0; // 장애물

                    // 레벨 업 직전에는 장애물 없이
                    if (helper_Cnt == 9) {

                        // game_Score raises level_Up_Cnt after this check. So 19 here and 11 below
                        // are the last hit before the 20 and 12 thresholds, which keeps the board
                        // before a level up free of obstacles.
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

                    // Up to a score of 100, each level_Up from 1 to 9 maps to a fixed board. Any
                    // other level_Up leaves board_nohit as it was.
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

                    // A plain board uses the shape pair 0/1 or 6/7. board_state is only set in
                    // get_Mix_Board, so below a score of 100 it keeps the value from the last
                    // mixed board.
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

            if (wait_Time <= 0) { // 끝까지 왔을 경우

                // Running out the clock means different things by board. On a plain board it costs
                // one HP and moves to state 3. On an obstacle board it scores, so waiting is the
                // right play there.
                if (board_Vlu == 1) {

                    state = 3;
                    fail_Cnt = 0;
                    fail_Value = 2;
                    player_HP--;

                } else {

                    // 게임 작업
                    game_Score();
                }

                // Whichever way the timeout ends, the timer is refilled from the current base, and
                // the next frame returns to choosing a board.
                helper_state = true; // 다시 바꿀 수 있는 상태로 설정한다.
                wait_Time = minus_Wait_Time; // 남는 시간을 다시 설정하고..

            }
        }
    }

    // 섞여있는 보드를 가져온다.
    public void get_Mix_Board(int lv) {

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

        switch (stage_Lv) {
        case 1:
            board_nohit = 2;
            break;
        case 2:
            board_nohit = 8;
            break;
        case 3:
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
     * This is called both after a defeat animation and when an obstacle board times out. Every
     * call adds one point and advances the achievement and mission counters.
     */
    public void game_Score() {
        GameInfo.game_Score.addValue(1, 0);

        // 챌린지 스코어가 달성되었을 때 한 번 알려준다.
        if (GameInfo.game_Score.getDisplayValue() == GameInfo.challenge_Score.getDisplayValue()) {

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

        GameInfo.achieve_Data[2][1].addValue(1, 0); // 업적
        GameInfo.mission_Data[1][1].addValue(1, 0); // 미션

        if (helper_Cnt == 3) {

            // Integer division: the time shortens by one frame per four level hits. At
            // level_Up_Cnt 9 both timers start 2 frames below their base. This only happens while
            // helper_Cnt is 3.
            change_Time = minus_change_Time - level_Up_Cnt / 4; // 레벨 카운트에 따라 시간이 더 빨라지게...
            wait_Time = minus_Wait_Time - level_Up_Cnt / 4;

        } else {

            change_Time = minus_change_Time; // 다시 남겨둔 시간을 매겨 놓고..
            wait_Time = minus_Wait_Time; // 남는 시간을 다시 설정하고..
        }

        // Only hits scored in state 1 count toward a level. A level up moves to state 2, so no
        // further hits count until state 1 returns.
        if (state == 1) {

            level_Up_Cnt++; // 레벨 카운트 증가

            // When level_Up divides by 10, including 0, a level needs 20 hits. Otherwise it needs
            // 12.
            if (level_Up % 10 == 0) { // 나눠 떨어질 경우에

                if (level_Up_Cnt >= 20) {

                level_Up_Cnt = 0;
                level_Up++; // 레벨 업을 지켜보고...

                if (level_Up > 8) { // 모양 변화에 필요한 레벨이 넘어갔을 때는..

                    // Each score band has its own floor for minus_Wait_Time. Above 900 it can drop
                    // to 19, above 800 to 20, and so on down to 27 below 200. Each level up lowers
                    // it by at most one frame.
                    if (GameInfo.game_Score.getDisplayValue() > 900 && minus_Wait_Time > 19) {
                        // Both base timers drop together, so their gap stays fixed until one of
                        // the clamps below takes hold.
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

                // The lower bounds are 19 frames for the wait and 10 for the change. The change
                // time can be clamped while the wait time is not.
                if (minus_Wait_Time < 19) { // 최소값 보정
                    minus_Wait_Time = 19;
                }

                if (minus_change_Time < 10) { // 최소값 보정
                    minus_change_Time = 10;
                }

                helper_Cnt++;

                // helper_Cnt cycles 0 to 9, so helper and helper_Obstacles must each hold at least
                // 10 entries.
                if (helper_Cnt > 9) { // 도우미 변화
                    helper_Cnt = 0;
                }

                // The next helper is only queued here. helper_Change_Cnt restarts so state 2 can
                // count its own frames.
                helper_Next_Vlu = helper[helper_Cnt];

                // 만들 펀치판을 바꿔줌..
                if (board == 0) {
                    board = 1;
                } else {
                    board = 0;
                }

                // A level up grants a coin unless one is already running.
                if (!coin_State) {
                    coin_Cnt = 0;
                    coin_State = true;
                }

                helper_Change_Cnt = 0;
                state = 2;
                }
            } else { // 보통일 때는 12일 때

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
                    state = 2; // 다음 레벨 업 상태로 가서..
                }
            }
        }
    }

    /**
     * Everything is placed relative to the screen centre, cx and cy. Player and helper are drawn
     * first so the tutorial panels and the button overlay them.
     */
    void draw_TUTORIAL(Canvas canvas, Paint paint) {

        Utils_Draw.drawImage(canvas, paint, playView.player[0], GameInfo.cx +
            char_X[(int) GameInfo.my_Char.getDisplayValue()][0], GameInfo.cy +
            char_Y[(int) GameInfo.my_Char.getDisplayValue()][0], 0);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.helper[helper_Vlu][0], GameInfo.cx -
            helper_X[helper_Vlu][0], GameInfo.cy - helper_Y[helper_Vlu][0], 0);

        // The first page shows tutorial_Img[0]. After the first confirm, board_Tuto switches it to
        // tutorial_Img[2].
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

    void pressed_S_TUTORIAL(float px, float py) {

        // 확인 버튼
        if (py > GameInfo.cy + 110 && py < GameInfo.cy + 180 &&
            (!(px > GameInfo.cx) || !(px < GameInfo.cx + 190)) && px > GameInfo.cx + 190) {

            bt_TUTORIAL = true;

            GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
        }
    }

    /**
     * A confirm needs the release inside the button band, py between cy+110 and cy+180 with px
     * past cx+190. The press must have set bt_TUTORIAL first.
     */
    void released_S_TUTORIAL(float px, float py) {

        // 확인 버튼
        if (py > GameInfo.cy + 110 && py < GameInfo.cy + 180 &&
            px > GameInfo.cx + 190 && bt_TUTORIAL) {

            // The first confirm only turns the page. The second saves play data, sets the speed to
            // 40 and leaves for state 0.
            if (board_Tuto) {

                // 저장하고
                GameInfo.saveData.savePlayData();

                // 스피드 변경하고...
                GameInfo.speed = 40;

                // 이동
                state = 0;

            } else {
                board_Tuto = true;
            }
        }

        // This is cleared on every release, so dragging off the button cancels the press.
        bt_TUTORIAL = false;
    }
}
