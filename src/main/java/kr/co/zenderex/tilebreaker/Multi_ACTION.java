/*
 * Runs one networked head-to-head round as a tick-driven state machine: run() advances counters
 * and changes state, draw() renders whichever state is current, and the touch and back-key
 * handlers act on it. Both sides meet through static GameInfo fields: this side's status goes out
 * in mystate with message 14, the other side's arrives in ustate, and the shared bar value is
 * game_Score minus u_Score plus 10. During play a helper alternates between waiting, timed by
 * change_Time, and holding a board, timed by wait_Time; a tap scores on an open board and fails
 * while waiting or on a blocked one. Reaching either end of the bar plays a win or lose animation,
 * saves achievement and mission counters, then shows a result screen whose retry leads back to
 * init(). init() must run before the first tick because it sets state and every counter.
 */
package kr.co.zenderex.tilebreaker;

import MyFramework.Utils;
import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

public class Multi_ACTION implements PlayState {
	/**
	 * Shared LIGHTEN blend mode for explosion and effect sprites; each use sets it on the paint
	 * and resets the xfermode to null afterwards, so later draws on the same paint blend normally.
	 */
	public static Xfermode s_Mode = new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN);
	private MyGameViewer myGameViewer;
	private PlayView playView;

	/**
	 * ready_Count drives the ready timeline, ani_Count is a free tick that wraps at 10000 and is
	 * reset to 0 when an end animation starts, total_Score is the bar value clamped to 0 from
	 * below with 10 as the even start, and continue_Delay counts ticks spent in S_GAME_CONTINUE.
	 */
	int ready_Count, ani_Count, total_Score, continue_Delay;
	/**
	 * fail_Value picks the failure animation: 0 for punching a blocked board, 1 for punching while
	 * the helper waits, 2 for letting an open board time out. fail_Cnt counts ticks inside
	 * S_PUNCH_FAIL, starting from 0 when the state is entered.
	 */
	int fail_Value, fail_Cnt;

	// cx, cy 값으로 계산
	int[][] char_X = { { 40, 40, 40, 0, 123, 152, 33, 105 }, { 48, 48, 48, -27, 123, 152, 90, 20 } };
	/**
	 * Same layout as char_X, added to cy, so a frame and its offset must always share the same
	 * index.
	 */
	int[][] char_Y = { { -38, -38, -36, -27, -5, 88, 0, -38 }, { 24, 22, 25, 25, 27, 93, 38, 23 } };

	/**
	 * Rows are chosen by helper_Vlu (0 to 3) and columns by helper frame 0 to 3; unlike the player
	 * tables these are subtracted from cx and cy.
	 */
	int[][] helper_X = { { 228, 180, 258, 125 }, { 280, 218, 322, 165 }, { 196, 177, 268, 142 }, { 169, 154, 190, 72 } };
	int[][] helper_Y = { { 7, 21, 37, 19 }, { 11, 5, 32, 3 }, { 9, 16, 13, 4 }, { -18, -5, 0, -10 } };

	/**
	 * helper_Vlu selects the helper sprite set and its rows in helper_X and helper_Y; init() sets
	 * helper_Cnt to 9, so helper_Vlu becomes helper[9], which is 0.
	 */
	int helper_Cnt, helper_Vlu, helper_Next_Vlu, helper_Change_Cnt;
	int helper[] = { 3, 2, 1, 3, 2, 1, 3, 2, 1, 0 };
	int minus_Delay[] = { 3, 2, 2, 2, 1, 1, 1, 1, 1, 1 };

	/**
	 * board_state == 1 picks one board layout and any other value the other; board_hit and
	 * board_nohit are indices into myGameViewer.block.
	 */
	int board_Vlu, board_state, board_hit, board_nohit; // 0이면 막대 있음 1이면 없음

	boolean player_State; // true 이면 가만히 있는 자세 false 이면 펀치 자세
	boolean helper_state; // true 이면 대기 중 false 이면 블록을 들고 있을 때
	/**
	 * Both count down by one per tick and are reloaded from minus_Wait_Time (25) and
	 * minus_change_Time (15).
	 */
	float wait_Time, change_Time;
	int punch_Count; // 치고 잇을때 딜레이 카운트
	/**
	 * Only stores the two views whose sprite arrays every draw method reads; nothing is reset
	 * here, so init() has to follow before run() or draw().
	 */
	public Multi_ACTION(MyGameViewer _myGameViewer ,PlayView _playView)
	{
		myGameViewer = _myGameViewer;
		playView = _playView;
	}
	
	/**
	 * effect_Count counts ticks of the hit effect. multi_sync counts waiting ticks in S_GAME_READY
	 * after the ready message.
	 */
	int effect_Count, multi_sync;
	/**
	 * True while a successful hit plays its effect; it blocks new punches and freezes both helper
	 * timers until runGAME_PLAY clears it.
	 */
	boolean defeating;

	/**
	 * Advanced only in runGAME_PLAY and wrapped at 10000; its value mod 10 picks the idle pose
	 * frame.
	 */
	int wait_Count;
	/**
	 * move_Score is the drawn bar position, and it eases toward score_Temp = total_Score * 25 by 5
	 * per tick. For example, when total_Score goes from 10 to 11 the target moves from 250 to 275,
	 * which takes 5 ticks to reach.
	 */
	float move_Score, score_Temp;
	/**
	 * Percent chance that a new board is blocked: rand_Int(0, 100) is compared against this value,
	 * so 20 gives blocked boards about one time in five.
	 */
	int helper_Obstacles = 20;


	/**
	 * Set on press and cleared on every release, so a button acts only when both the press and the
	 * release land on it; while set they also pick the pressed image.
	 */
	boolean bt_MENU, bt_RETRY, bt_ERROR;
	int minus_Wait_Time, minus_change_Time;

	/**
	 * State codes held in state. run(), draw(), pointPressed(), pointReleased() and
	 * backKeyPressed() each switch on them, and a state missing from a switch does nothing there.
	 */
	private final int S_GAME_READY = 0;
	private final int S_GAME_PLAY = 1;
	private final int S_PUNCH_FAIL = 3;
	private final int S_GAME_CONTINUE = 4;
	private final int S_LOSE_ANI = 5;
	private final int S_WIN_ANI = 6;
	private final int S_OPTION = 7;
	private final int S_ADVIEW_WAIT = 8;
	private final int S_MULTIRESULT = 9;
	private int state;

	@Override
	public void init() {
		GameInfo.roomstate = true;
		ready_Count = 0;
		ani_Count = 0;
		fail_Cnt = 0;
		total_Score = 10;
		score_Temp = total_Score * 25;
		move_Score = score_Temp;
		effect_Count = 0;
		defeating = false;
		multi_sync = 0;
		helper_Cnt = 9;
		minus_Wait_Time = 25;
		minus_change_Time = 15;
		helper_Vlu = helper[helper_Cnt];
		wait_Time = minus_Wait_Time;
		change_Time = minus_change_Time;
		board_state = Utils.rand_Int(0, 2);
		player_State = true;
		helper_state = true;

		GameInfo.game_Score.setValue(10);
		// Alternates the background between index 0 and 1 each time a round starts.
		GameInfo.game_Back_State = GameInfo.game_Back_State == 0 ? 1 : 0;

		// Counts one more multiplayer game in achieve_Data[4][1]. Once that count reaches the
		// entry of multi_Play_Count chosen by achieve_Data[4][0], the flag in [4][2] is set.
		GameInfo.achieve_Data[4][1].addValue(1, 0);
		if (GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0].getDisplayValue()] <= GameInfo.achieve_Data[4][1]
				.getDisplayValue())
			GameInfo.achieve_Data[4][2].setValue(1);

		GameInfo.saveData.save_Achieve_Data();

		state = S_GAME_READY;
	}

	@Override
	public void destroy() {
	}

	@Override
	public void run() {
		// Wrapping keeps the counter small; the modulo checks used in drawing are unaffected
		// except at the moment it wraps.
		ani_Count++;
		if (ani_Count > 10000)
			ani_Count = 0;
		// The pause flag is honoured only during play or a punch failure, where it diverts to
		// S_OPTION, the error popup. In the other states it stays set until S_GAME_READY or
		// S_GAME_CONTINUE clears it on entering play.
		if (GameInfo.pause_St)
			if (state == S_GAME_PLAY || state == S_PUNCH_FAIL)
				state = S_OPTION;
		switch (state) {
		case S_GAME_READY:
			// Ticks 0 to 47 count freely. At 48 the message is sent once, and the counter is moved
			// past 48 so it is not sent again. From 49 on, the counter advances only when ustate
			// is 4 or multi_sync passes 100. Play starts once the counter passes 60.
			if (ready_Count == 48) {
				GameInfo.mystate = 4;
				GameInfo.threadEvent.setMessage(14, 1);
				ready_Count++;
			} else if (ready_Count > 48) {
				multi_sync++;
				if (GameInfo.ustate == 4 || multi_sync > 100)
					ready_Count++;
				if (ready_Count > 60) {
					ready_Count = 0;
					GameInfo.pause_St = false;
					state = S_GAME_PLAY;
				}
			} else
				ready_Count++;
			break;
		case S_GAME_PLAY:
			runGAME_PLAY();
			break;
		// On the first tick this updates game_Score, sets mystate to 1 and sends it, and vibrates
		// for 100. After 50 more ticks it sets mystate back to 0, sends again and moves to
		// S_GAME_CONTINUE with a fresh delay.
		case S_PUNCH_FAIL:
			fail_Cnt++;
			if (fail_Cnt == 1) {
				GameInfo.game_Score.addValue(1, 1);
				GameInfo.mystate = 1;
				GameInfo.threadEvent.setMessage(14, 1);
				GameInfo.vibratorManager.playVibrator(GameInfo.vibe, 100);
			} else if (fail_Cnt > 50) {
				GameInfo.mystate = 0;
				GameInfo.threadEvent.setMessage(14, 1);
				continue_Delay = 0;
				state = S_GAME_CONTINUE;
			}

			break;
		// After 21 ticks the timers and both poses are reset, so play resumes with the helper
		// waiting and a full change_Time.
		case S_GAME_CONTINUE:
			continue_Delay++;
			if (continue_Delay > 20) {
				wait_Time = minus_Wait_Time;
				change_Time = minus_change_Time;
				player_State = true;
				helper_state = true;
				GameInfo.pause_St = false;
				state = S_GAME_PLAY;
			}
			break;
		// The bar keeps easing toward the final score during both animations. Because runGAME_PLAY
		// set ani_Count to 0 on entry, the vibration fires at tick 4, the sound at tick 5, and at
		// tick 60 message 0 is sent and the result screen appears.
		case S_LOSE_ANI:
		case S_WIN_ANI:
			score_Temp = total_Score * 25;
			if (move_Score > score_Temp) {
				move_Score -= 5;
			} else if (move_Score < score_Temp) {
				move_Score += 5;
			}
			switch (ani_Count) {
			case 4:
				GameInfo.vibratorManager.playVibrator(GameInfo.vibe, 100);
				break;
			case 5:
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BOM, false);
				break;
			case 60:
				GameInfo.threadEvent.setMessage(0, 1);
				state = S_MULTIRESULT;
				break;
			default:
				break;
			}

			break;
		case S_ADVIEW_WAIT:
			if (GameInfo.ad_close)
				init();
			break;
		case S_MULTIRESULT:
			// A rematch starts only once mystate is 3, which the retry button sets, and ustate is
			// at least 3.
			if (GameInfo.mystate == 3 && GameInfo.ustate >= 3)
				init();
			break;
		}
	}

	@Override
	public void draw(Canvas _canvas, Paint _paint) {
		// The background is drawn first every frame, so every state paints over it.
		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.back[GameInfo.game_Back_State], GameInfo.cx, GameInfo.cy,
				3);
		switch (state) {
		case S_GAME_READY:
			drawGAME_READY(_canvas, _paint);
			break;
		case S_GAME_PLAY:
			drawGAME_PLAY(_canvas, _paint);
			break;
		case S_PUNCH_FAIL:
			drawPUNCH_FAIL(_canvas, _paint);
			break;
		case S_GAME_CONTINUE:
			drawGAME_CONTINUE(_canvas, _paint);
			break;
		case S_LOSE_ANI:
		case S_WIN_ANI:
			drawGAME_PLAY(_canvas, _paint);
			break;
		case S_OPTION:
			draw_Option(_canvas, _paint);
			break;
		case S_ADVIEW_WAIT: {
			myGameViewer.drawConnecting(_canvas, _paint, ani_Count);
		}

			break;
		// The result overlay is drawn over the last play frame.
		case S_MULTIRESULT:
			drawGAME_PLAY(_canvas, _paint);
			draw_MULTIRESULT(_canvas, _paint);
			break;
		}
	}

	@Override
	public void pointPressed(float px, float py) {
		switch (state) {
		case S_GAME_READY:
			break;
		case S_GAME_PLAY:
			// Each accepted punch restarts punch_Count, so the punch pose lasts six ticks from
			// this press before runGAME_PLAY restores the standing pose.
			if (player_State && !defeating) {
				punch_Count = 0;
				player_State = false;// 펀치 함
				if (helper_state) { // 퍽
					state = S_PUNCH_FAIL;
					fail_Cnt = 0;
					fail_Value = 1;// 펀치 밖으로 나가는 상태
				} else {

					// A hit only starts the effect; the point is added in runGAME_PLAY through
					// game_Score() when effect_Count passes 5.
					if (board_Vlu == 1) {
						effect_Count = 0;
						defeating = true;
						switch ((int) GameInfo.my_Char.getDisplayValue()) {
						case 1:
							GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_HIT, false);
							break;
						default:
							break;
						}
					} else if (board_Vlu == 0) {
						GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL, false);
						state = S_PUNCH_FAIL;
						fail_Cnt = 0;
						fail_Value = 0;// 막혀서 안됨
					}
				}
			}
			break;
		case S_GAME_CONTINUE:
			break;
		case S_OPTION:
			pressedOPTION(px, py);
			break;
		case S_MULTIRESULT:
			pressed_MULTIRESULT(px, py);
			break;
		default:
			break;
		}
	}

	@Override
	public void pointDragged(float px, float py) {

	}

	@Override
	public void pointReleased(float px, float py) {
		switch (state) {
		case S_GAME_READY:
			break;
		case S_GAME_PLAY:
			break;
		case S_GAME_CONTINUE:
			break;
		case S_OPTION:
			releasedOPTION(px, py);
			break;
		case S_MULTIRESULT:
			releasedMULTIRESULT(px, py);
			break;
		}
	}

	@Override
	public void returnState() {
	}

	@Override
	public void backKeyPressed() {
		switch (state) {
		case S_GAME_READY:
			break;
		case S_GAME_PLAY:
			break;
		case S_PUNCH_FAIL:
			break;
		case S_GAME_CONTINUE:
			break;
		case S_LOSE_ANI:
			break;
		case S_WIN_ANI:
			break;
		case S_OPTION:
			GameInfo.return_State = 0;
			GameInfo.threadEvent.setMessage(15, 1);
			GameInfo.soundManager.loadBGM("sound/intro.ogg");
			GameInfo.soundManager.playBGM(true);
			myGameViewer.setViewerState(new MenuView());
			break;
		case S_ADVIEW_WAIT:
			break;
		case S_MULTIRESULT:
			GameInfo.return_State = S_OPTION;
			GameInfo.threadEvent.setMessage(15, 1);
			GameInfo.soundManager.loadBGM("sound/intro.ogg");
			GameInfo.soundManager.playBGM(true);
			myGameViewer.setViewerState(new MenuView());
			break;
		}
	}
	@Override
	public void purchaseComplete() {
	}

	@Override
	public void purchaseCancel() {
	}	


	/**
	 * Flag sheets hold 60 cells of 30 by 22, six to a row. The code picks the sheet by _infostate
	 * / 60 and the cell by the remainder. For example, 75 gives sheet 1 and cell 15, which is
	 * column 3 and row 2, so the clip starts at 90, 44.
	 */
	public void draw_National_Flag(Canvas _canvas, Paint _paint, int _infostate, int _x, int _y) {
		int ax, ay, px, py, temp;
		px = 30;
		py = 22;
		temp = _infostate / 60;
		_infostate %= 60;
		ax = (_infostate % 6) * px;
		ay = (_infostate / 6) * py;
		Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.country_Img[temp], _x, _y, px, py, ax, ay);
	}

	/**
	 * Runs once per play tick in a fixed order: first the end-of-round checks, then the bar score,
	 * then the pose timers, then the hit effect, which can return early, and finally the helper
	 * timers.
	 */
	void runGAME_PLAY() {
		// mystate 2 is set further down on an earlier tick when this side reaches 20, so the win
		// path runs one tick later. ustate 2 is the same report coming from the other side and
		// leads to the loss path.
		if (GameInfo.mystate == 2) {
			GameInfo.multiGame_result = true;
			GameInfo.multi_Win.addValue(1, 0);
			GameInfo.threadEvent.setMessage(4, 0);

			// Only the exact win counts 1, 3, 10, 100 and 500 send message 3, each with its own
			// argument from 11 to 15.
			if (GameInfo.multi_Win.getDisplayValue() == 1) {

				GameInfo.threadEvent.setMessage(3, 11);
			} else if (GameInfo.multi_Win.getDisplayValue() == 3) {

				GameInfo.threadEvent.setMessage(3, 12);
			} else if (GameInfo.multi_Win.getDisplayValue() == 10) {

				GameInfo.threadEvent.setMessage(3, 13);
			} else if (GameInfo.multi_Win.getDisplayValue() == 100) {

				GameInfo.threadEvent.setMessage(3, 14);
			} else if (GameInfo.multi_Win.getDisplayValue() == 500) {

				GameInfo.threadEvent.setMessage(3, 15);
			}

			// Wins are counted in achieve_Data[3][1], and the flag in [3][2] is set when the count
			// reaches the entry of multi_Win_Count chosen by [3][0].
			GameInfo.achieve_Data[3][1].addValue(1, 0);
			if (GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0].getDisplayValue()] <= GameInfo.achieve_Data[3][1]
					.getDisplayValue())
				GameInfo.achieve_Data[3][2].setValue(1);

			// Each win adds to the streak in mission_Data[4][1] and every loss resets it to 0. Here
			// [4][2] is set only when [4][1] is at least 10 and [4][2] is still 0.
			GameInfo.mission_Data[4][1].addValue(1, 0);
			if (GameInfo.mission_Data[4][1].getDisplayValue() >= 10
					&& GameInfo.mission_Data[4][2].getDisplayValue() == 0)
				GameInfo.mission_Data[4][2].setValue(1);

			GameInfo.saveData.save_Mission_Data();
			GameInfo.saveData.save_Achieve_Data();
			GameInfo.saveData.savePlayData();
			ani_Count = 0;
			state = S_WIN_ANI;
		} else if (GameInfo.ustate == 2) {

			GameInfo.multiGame_result = false;
			GameInfo.multi_Lose.addValue(1, 0);

			GameInfo.mission_Data[4][1].setValue(0);
			GameInfo.saveData.save_Mission_Data();
			GameInfo.saveData.savePlayData();

			ani_Count = 0;
			state = S_LOSE_ANI;
		}
		// This still runs on the tick that switches to an end animation. For example, a game_Score
		// of 13 against a u_Score of 5 gives 18. At 20 or above mystate 2 is sent. Below 0 the
		// value is clamped and game_Score is rewritten to u_Score - 20.
		total_Score = (int) ((GameInfo.game_Score.getDisplayValue() - GameInfo.u_Score)) + 10;
		if (total_Score >= 20) {
			GameInfo.mystate = 2;
			GameInfo.threadEvent.setMessage(14, 1);
		} else if (total_Score < 0) {
			total_Score = 0;
			GameInfo.game_Score.setValue(GameInfo.u_Score - 20);
		}
		score_Temp = total_Score * 25;
		if (move_Score > score_Temp) {
			move_Score -= 5;
		} else if (move_Score < score_Temp) {
			move_Score += 5;
		}
		wait_Count++;
		if (wait_Count > 10000)
			wait_Count = 0;
		// punch_Count rises from 1 and the pose resets once it passes 5, so the punch pose spans
		// six ticks.
		if (!player_State) {
			punch_Count++;
			if (punch_Count > 5) {
				punch_Count = 0;
				player_State = true;
			}
		}
		// The effect runs for effect_Count 1 to 6. At 4 it plays NICE for board_hit 1 and HIT
		// otherwise, and at 6 game_Score() adds the point and reloads both timers. The early
		// return keeps the helper timers frozen until then.
		if (defeating) {
			effect_Count++;
			switch (effect_Count) {
			case 4:
				if (board_hit == 1)
					GameInfo.soundManager.playEffect(GameInfo.SoundName.NICE, false);
				else
					GameInfo.soundManager.playEffect(GameInfo.SoundName.HIT, false);
				break;
			default:
				break;
			}
			if (effect_Count > 5) {
				game_Score();
				helper_state = true;
				defeating = false;
			}

			return;
		}
		// change_Time drops every tick, but a board appears only once it reaches zero while the
		// player is standing, so punching delays it. A blocked board (board_Vlu 0) leaves
		// change_Time at or below zero, while an open board reloads it.
		if (helper_state) {
			change_Time -= 1;
			if (change_Time <= 0 && player_State) {
				helper_state = false;
				if (Utils.rand_Int(0, 100) < helper_Obstacles) {
					board_Vlu = 0;

				} else {
					board_Vlu = 1;
					change_Time = minus_change_Time;
				}
				board_state = Utils.rand_Int(0, 2);
				if (board_Vlu == 0) {
					// Blocked boards draw board_nohit from one range for layout 1 and another for
					// other layouts. Open boards use block 0 and 1 for layout 1, and block 6 and 7
					// otherwise.
					if (board_state == 1) {
						board_nohit = Utils.rand_Int(2, 6);
					} else {
						board_nohit = Utils.rand_Int(8, 12);
					}
				} else {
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
			// wait_Time counts the board's time on screen. On timeout an open board that was not
			// hit is a miss (fail_Value 2), while a blocked board that was left alone earns a
			// point. Either way the helper then returns to waiting with wait_Time reloaded.
			wait_Time -= 1;
			if (wait_Time <= 0) {
				if (board_Vlu == 1) {
					state = S_PUNCH_FAIL;
					fail_Cnt = 0;
					fail_Value = 2;
				} else
					game_Score();
				helper_state = true;
				wait_Time = minus_Wait_Time;
			}
		}
	}

	/**
	 * Adds a point, sends message 14 with this side's update, and reloads both timers; it is
	 * shared by a finished hit and by a blocked board that was left alone.
	 */
	public void game_Score() {
		GameInfo.game_Score.addValue(1, 0);
		GameInfo.threadEvent.setMessage(14, 1);
		change_Time = minus_change_Time;
		wait_Time = minus_Wait_Time;
	}

	/**
	 * The player's idle frame comes from wait_Count mod 10: 0 to 2 give frame 0, 3 to 5 give frame
	 * 1 and 6 to 9 give frame 2. The helper is drawn in its waiting frame.
	 */
	void drawGAME_READY(Canvas _canvas, Paint _paint) {
		int i;
		if (wait_Count % 10 < 3)
			i = 0;
		else if (wait_Count % 10 < 6)
			i = 1;
		else
			i = 2;
		Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
				GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
				GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);
		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][0], GameInfo.cx - helper_X[helper_Vlu][0],
				GameInfo.cy - helper_Y[helper_Vlu][0], 0);
		// The ready_Count timeline runs as follows. From 20 to 23 start[2], start[1] and start[0]
		// crossfade; from 24 to 39 start[0] holds and bobs; from 40 to 43 it fades. From 50 to 53
		// start[5] to start[3] crossfade and from 54 to 60 start[3] holds. Since the counter
		// stalls after 49 until the sync condition, the second message waits for it.
		switch (ready_Count) {
		case 20:
			_paint.setAlpha(150);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[2], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 21:
			_paint.setAlpha(80);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[2], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(150);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[1], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 22:
			_paint.setAlpha(20);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[2], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(60);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[1], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(150);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[0], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 23:
			_paint.setAlpha(20);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[1], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(180);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[0], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		// These ticks and the next group alternate in pairs between cy - 50 and cy - 55, so the
		// image bobs 5 pixels every two ticks.
		case 24:
		case 25:
		case 28:
		case 29:
		case 32:
		case 33:
		case 36:
		case 37:
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[0], GameInfo.cx, GameInfo.cy - 50,
					3);
			break;
		case 26:
		case 27:
		case 30:
		case 31:
		case 34:
		case 35:
		case 38:
		case 39:
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[0], GameInfo.cx, GameInfo.cy - 55,
					3);
			break;
		case 40:
			_paint.setAlpha(180);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[0], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 41:
			_paint.setAlpha(120);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[0], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 42:
			_paint.setAlpha(60);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[0], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 43:
			_paint.setAlpha(20);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[0], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 50:
			_paint.setAlpha(150);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[5], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 51:
			_paint.setAlpha(80);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[5], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(150);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[4], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 52:
			_paint.setAlpha(20);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[5], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(60);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[4], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(150);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[3], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 53:
			_paint.setAlpha(20);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[4], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(180);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[3], GameInfo.cx, GameInfo.cy - 50,
					3);
			_paint.setAlpha(255);
			break;
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		case 59:
		case 60:
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.start[3], GameInfo.cx, GameInfo.cy - 50,
					3);
			break;

		}
	}

	/**
	 * For the first 10 ticks the pose of the failure just shown is held, chosen by fail_Value.
	 * After that the idle helper and player are drawn, except for fail_Value 1, which switches to
	 * player frame 6 instead.
	 */
	void drawGAME_CONTINUE(Canvas _canvas, Paint _paint) {
		switch (fail_Value) {
		case 0:
			if (continue_Delay < 10) {
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1], GameInfo.cx - helper_X[helper_Vlu][1],
						GameInfo.cy - helper_Y[helper_Vlu][1], 0);

				// Block indices 4 and 10 are placed at cx - 75, cy + 21, and every other blocked
				// board at cx - 27, cy + 23; the same rule is repeated wherever a blocked board is
				// drawn.
				if (board_nohit == 4 || board_nohit == 10) {
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_nohit], GameInfo.cx - 75, GameInfo.cy + 21,
							0);
				} else {
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_nohit], GameInfo.cx - 27, GameInfo.cy + 23,
							0);
				}
				Utils_Draw.drawImage(_canvas, _paint, playView.player[7],
						GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][7],
						GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][7], 0);
			} else {
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][0], GameInfo.cx - helper_X[helper_Vlu][0],
						GameInfo.cy - helper_Y[helper_Vlu][0], 0);
				Utils_Draw.drawImage(_canvas, _paint, playView.player[0],
						GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][0],
						GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][0], 0);
			}
			break;
		case 1:
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][0], GameInfo.cx - helper_X[helper_Vlu][0],
					GameInfo.cy - helper_Y[helper_Vlu][0], 0);
			if (continue_Delay < 10) {
				Utils_Draw.drawImage(_canvas, _paint, playView.player[5],
						GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][5],
						GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][5], 0);
			} else {
				Utils_Draw.drawImage(_canvas, _paint, playView.player[6],
						GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][6],
						GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][6], 0);
			}
			break;
		case 2:
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][0], GameInfo.cx - helper_X[helper_Vlu][0],
					GameInfo.cy - helper_Y[helper_Vlu][0], 0);
			Utils_Draw.drawImage(_canvas, _paint, playView.player[0],
					GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][0],
					GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][0], 0);
			break;
		}
		draw_Game_Score(_canvas, _paint);
	}

	/**
	 * Draws in layers: first the helper and board, or the hit effect, then the player, then the
	 * score bar, and during end animations the explosions on top.
	 */
	void drawGAME_PLAY(Canvas _canvas, Paint _paint) {
		int i = 0;
		// Hit frames follow effect_Count. The helper is shaken left by 4, 5, 3, 1 and then 0
		// pixels, the board slides from cx - 60 to cx - 65 and is gone from tick 4 on, and my_Char
		// 1 uses a different effect_hit sequence from the other characters.
		if (defeating) {
			if (GameInfo.my_Char.getDisplayValue() == 1) {
				switch (effect_Count) {
				case 0:
				case 1:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1],
							GameInfo.cx - helper_X[helper_Vlu][1] - 4, GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_hit], GameInfo.cx - 60, GameInfo.cy + 23,
							0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[0], GameInfo.cx - 30, GameInfo.cy,
							0);
					break;
				case 2:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1],
							GameInfo.cx - helper_X[helper_Vlu][1] - 5, GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_hit], GameInfo.cx - 62, GameInfo.cy + 23,
							0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[1], GameInfo.cx - 66, GameInfo.cy - 30,
							0);
					break;
				case 3:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1],
							GameInfo.cx - helper_X[helper_Vlu][1] - 3, GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_hit], GameInfo.cx - 65, GameInfo.cy + 23,
							0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[2], GameInfo.cx - 80, GameInfo.cy - 55,
							0);
					break;
				case 4:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1],
							GameInfo.cx - helper_X[helper_Vlu][1] - 1, GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[3], GameInfo.cx - 93, GameInfo.cy - 65,
							0);
					break;
				case 5:
				case 6:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1], GameInfo.cx - helper_X[helper_Vlu][1],
							GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[4], GameInfo.cx - 120, GameInfo.cy - 76,
							0);
					break;
				}
			} else {
				switch (effect_Count) {
				case 0:
				case 1:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1],
							GameInfo.cx - helper_X[helper_Vlu][1] - 4, GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_hit], GameInfo.cx - 60, GameInfo.cy + 23,
							0);

					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[5], GameInfo.cx - 180, GameInfo.cy - 42,
							0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[4], GameInfo.cx - 87, GameInfo.cy + 21,
							0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[0], GameInfo.cx - 120, GameInfo.cy - 32,
							0);
					break;
				case 2:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1],
							GameInfo.cx - helper_X[helper_Vlu][1] - 5, GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_hit], GameInfo.cx - 62, GameInfo.cy + 23,
							0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[1], GameInfo.cx - 133, GameInfo.cy - 50,
							0);
					break;
				case 3:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1],
							GameInfo.cx - helper_X[helper_Vlu][1] - 3, GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_hit], GameInfo.cx - 65, GameInfo.cy + 23,
							0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[2], GameInfo.cx - 197, GameInfo.cy - 60,
							0);
					break;
				case 4:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1],
							GameInfo.cx - helper_X[helper_Vlu][1] - 1, GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[3], GameInfo.cx - 152, GameInfo.cy - 47,
							0);
					break;
				case 5:
				case 6:
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1], GameInfo.cx - helper_X[helper_Vlu][1],
							GameInfo.cy - helper_Y[helper_Vlu][1], 0);
					break;
				}
			}
		} else if (helper_state) {
			i = 0;
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][i], GameInfo.cx - helper_X[helper_Vlu][i],
					GameInfo.cy - helper_Y[helper_Vlu][i], 0);
		} else {
			i = 1;
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][i], GameInfo.cx - helper_X[helper_Vlu][i],
					GameInfo.cy - helper_Y[helper_Vlu][i], 0);
			switch (board_Vlu) {
			case 0:
				if (board_nohit == 4 || board_nohit == 10)// 4고 10이면
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_nohit], GameInfo.cx - 75, GameInfo.cy + 21,
							0);
				else {
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_nohit], GameInfo.cx - 27, GameInfo.cy + 23,
							0);

				}
				break;
			case 1:
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_nohit], GameInfo.cx - 20, GameInfo.cy + 23,
						0);

				break;
			}
		}
		// The standing pose cycles frames 0 to 2 from wait_Count mod 10; any punch shows frame 3.
		if (player_State) {
			if (wait_Count % 10 < 3)
				i = 0;
			else if (wait_Count % 10 < 6)
				i = 1;
			else
				i = 2;
			Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
					GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
					GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);
		} else {
			i = 3;
			Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
					GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
					GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);
		}
		draw_Game_Score(_canvas, _paint);

		// The opponent is drawn on the left and this player on the right (see draw_Game_Score). A
		// loss therefore puts the three explosions right of centre and a win puts them left, and
		// they swap places as ani_Count mod 10 moves through 0 to 3, 4 to 6 and 7 to 9.
		switch (state) {
		case S_LOSE_ANI:
			_paint.setXfermode(s_Mode);
			switch (ani_Count % 10) {
			case 0:
			case 1:
			case 2:
			case 3:
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[0], GameInfo.cx + 180, GameInfo.cy - 240,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[1], GameInfo.cx + 315, GameInfo.cy - 240,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[2], GameInfo.cx + 315, GameInfo.cy - 180,
						1);
				break;
			case 4:
			case 5:
			case 6:
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[0], GameInfo.cx + 315, GameInfo.cy - 180,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[1], GameInfo.cx + 180, GameInfo.cy - 240,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[2], GameInfo.cx + 315, GameInfo.cy - 240,
						1);

				break;
			case 7:
			case 8:
			case 9:
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[0], GameInfo.cx + 315, GameInfo.cy - 240,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[1], GameInfo.cx + 315, GameInfo.cy - 180,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[2], GameInfo.cx + 180, GameInfo.cy - 240,
						1);
				break;
			}
			_paint.setXfermode(null);

			break;
		case S_WIN_ANI:
			_paint.setXfermode(s_Mode);
			switch (ani_Count % 10) {
			case 0:
			case 1:
			case 2:
			case 3:
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[0], GameInfo.cx - 180, GameInfo.cy - 240,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[1], GameInfo.cx - 315, GameInfo.cy - 240,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[2], GameInfo.cx - 315, GameInfo.cy - 180,
						1);
				break;
			case 4:
			case 5:
			case 6:
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[0], GameInfo.cx - 315, GameInfo.cy - 180,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[1], GameInfo.cx - 180, GameInfo.cy - 240,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[2], GameInfo.cx - 315, GameInfo.cy - 240,
						1);

				break;
			case 7:
			case 8:
			case 9:
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[0], GameInfo.cx - 315, GameInfo.cy - 240,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[1], GameInfo.cx - 315, GameInfo.cy - 180,
						1);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.bom_Img[2], GameInfo.cx - 180, GameInfo.cy - 240,
						1);
				break;
			}
			_paint.setXfermode(null);
			break;
		}
	}

	/**
	 * Draws the failure chosen by fail_Value from fail_Cnt, which run() increases by one per tick,
	 * and plays the voice sounds at fixed fail_Cnt values.
	 */
	void drawPUNCH_FAIL(Canvas _canvas, Paint _paint) {
		int i = 0;
		switch (fail_Value) {
		case 0:
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][1], GameInfo.cx - helper_X[helper_Vlu][1],
					GameInfo.cy - helper_Y[helper_Vlu][1], 0);
			if (board_nohit == 4 || board_nohit == 10)// 4고 10이면
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_nohit], GameInfo.cx - 75, GameInfo.cy + 21,
						0);
			else {
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.block[board_nohit], GameInfo.cx - 27, GameInfo.cy + 23,
						0);

			}
			
			switch (fail_Cnt) {
			case 3:
				switch ((int) GameInfo.my_Char.getDisplayValue()) {
				case 0:
					GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_VOICE, false);
					break;
				case 1:
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_FAIL, false);
					break;
				default:
					break;
				}
				break;
			}
			
			// Black is set here for the full-screen dimming rectangles below, whose strength is
			// set only by alpha.
			Utils_Draw.setColor(_paint, 0, 0, 0);
			// For the first 20 ticks the punch pose is shown with blood at alpha 180 and the
			// dimming at 120, and the break leaves the fail_Value switch. After that frame 7 is
			// shown while the blood fades from 160 to 10 by 10 per tick up to tick 35 and the
			// dimming fades from 100 to 10 up to tick 29.
			if (fail_Cnt < 20) {
				i = 3;
				Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
						GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
						GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);
				if (GameInfo.my_Char.getDisplayValue() == 1) {
					if (fail_Cnt < 5) {
						Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[5], GameInfo.cx - 23, GameInfo.cy - 28,
								0);
					} else if (fail_Cnt < 10) {
						// The flash fades by 30 per tick: fail_Cnt 5 gives 220 and 9 gives 100.
						_paint.setAlpha(250 - (fail_Cnt - 4) * 30);
						Utils_Draw.drawImage(_canvas, _paint, playView.effect_hit[6], GameInfo.cx - 27, GameInfo.cy - 56,
								0);
					}

				}
				_paint.setAlpha(180);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(120);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				_paint.setAlpha(255);
				break;
			} else {
				i = 7;
				Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
						GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
						GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);
			}

			switch (fail_Cnt) {
			case 20:
				_paint.setAlpha(160);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(100);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 21:
				_paint.setAlpha(150);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(90);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 22:
				_paint.setAlpha(140);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(80);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 23:
				_paint.setAlpha(130);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(70);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 24:
				_paint.setAlpha(120);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(60);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 25:
				_paint.setAlpha(110);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(50);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 26:
				_paint.setAlpha(100);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(40);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 27:
				_paint.setAlpha(90);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(30);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 28:
				_paint.setAlpha(80);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(20);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 29:
				_paint.setAlpha(70);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				_paint.setAlpha(10);
				Utils_Draw.fillRect(_canvas, _paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
				break;
			case 30:
				_paint.setAlpha(60);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				break;
			case 31:
				_paint.setAlpha(50);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				break;
			case 32:
				_paint.setAlpha(40);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				break;
			case 33:
				_paint.setAlpha(30);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				break;
			case 34:
				_paint.setAlpha(20);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				break;
			case 35:
				_paint.setAlpha(10);
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,
						3);
				break;

			}
			_paint.setAlpha(255);
			break;
		// A punch that hits the waiting helper plays out as follows. At tick 1 a helper voice
		// plays, female for helper_Vlu 3 and male otherwise. Ticks 0 to 3 show helper frame 2 with
		// the punch pose, ticks 4 to 7 show helper frame 3 with effect frames 0, 0, 1, 2 and a
		// voice at 6, ticks 8 to 11 show player frame 4, and from 12 on player frame 5.
		case 1:
			if (fail_Cnt < 12) {
				if (fail_Cnt == 1)
					if (helper_Vlu == 3) {
						GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_WOMAN, false);
					} else {
						GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_MAN, false);

					}
				
				switch (fail_Cnt) {
				case 0:
				case 1:
				case 2:
				case 3:
					i = 2;
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][i], GameInfo.cx - helper_X[helper_Vlu][i],
							GameInfo.cy - helper_Y[helper_Vlu][i], 0);
					i = 3;
					Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
							GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
							GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);
					break;
				case 4:
				case 5:
				case 6:
				case 7:
					i = 3;
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][i], GameInfo.cx - helper_X[helper_Vlu][i],
							GameInfo.cy - helper_Y[helper_Vlu][i], 0);
					i = 0;
					Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
							GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
							GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);

					_paint.setXfermode(s_Mode);
					switch (fail_Cnt) {
					case 4:
					case 5:
						Utils_Draw.drawImage(_canvas, _paint, myGameViewer.effect[0], GameInfo.cx - 10, GameInfo.cy-100, 0);
						break;
					case 6:
						switch ((int) GameInfo.my_Char.getDisplayValue()) {
						case 0:
							GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_VOICE, false);
							break;
						case 1:
							GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_FAIL, false);
							break;
						default:
							break;
						}
						Utils_Draw.drawImage(_canvas, _paint, myGameViewer.effect[1], GameInfo.cx - 10, GameInfo.cy-100, 0);
						break;
					case 7:
						Utils_Draw.drawImage(_canvas, _paint, myGameViewer.effect[2], GameInfo.cx - 10, GameInfo.cy-100, 0);
						break;
				
					}

					_paint.setXfermode(null);
					break;
				case 8:
				case 9:
				case 10:
				case 11:
					i = 3;
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][i], GameInfo.cx - helper_X[helper_Vlu][i],
							GameInfo.cy - helper_Y[helper_Vlu][i], 0);
					i = 4;
					Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
							GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
							GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);
					break;
				}
			} else {
				i = 3;
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][i], GameInfo.cx - helper_X[helper_Vlu][i],
						GameInfo.cy - helper_Y[helper_Vlu][i], 0);
				i = 5;
				Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
						GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
						GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);
			}
			break;
		// A missed open board plays the miss sound for the character at tick 3 and draws both idle
		// poses with fail_Img, placed according to my_Char.
		case 2:
			switch (fail_Cnt) {
			case 3:
				switch ((int) GameInfo.my_Char.getDisplayValue()) {
				case 0:
					GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_MISS, false);
					break;
				case 1:
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_MISS, false);
					break;
				default:
					break;
				}

				break;

			}

			i = 0;
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.helper[helper_Vlu][i], GameInfo.cx - helper_X[helper_Vlu][i],
					GameInfo.cy - helper_Y[helper_Vlu][i], 0);
			Utils_Draw.drawImage(_canvas, _paint, playView.player[i],
					GameInfo.cx + char_X[(int) GameInfo.my_Char.getDisplayValue()][i],
					GameInfo.cy + char_Y[(int) GameInfo.my_Char.getDisplayValue()][i], 0);

			switch ((int) GameInfo.my_Char.getDisplayValue()) {
			case 0:
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.fail_Img, GameInfo.cx + 70, GameInfo.cy - 150, 0);
				break;
			case 1:
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.fail_Img, GameInfo.cx + 40, GameInfo.cy - 110, 0);
				break;
			default:
				break;
			}

			break;
		}

		draw_Game_Score(_canvas, _paint);
	}

	/**
	 * The bar is 506 wide. The left image is clipped to 506 - move_Score wide, and the right image
	 * starts at cx + 250 - move_Score, move_Score + 6 wide, from source x 506 - move_Score. At
	 * move_Score 250 both halves are 256 wide; at 500 the left is 6 wide.
	 */
	void draw_Game_Score(Canvas _canvas, Paint _paint) {
		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Img[0], GameInfo.cx, GameInfo.cy - 230,
				1);

		Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.multi_Img[1], GameInfo.cx - 256, GameInfo.cy - 223, 506 - (int) move_Score, 62, 0, 0);

		Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.multi_Img[2], GameInfo.cx + 250 - (int) move_Score, GameInfo.cy - 223,
				(int) move_Score + 6, 62, 506 - (int) move_Score, 0);

		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Img[3], GameInfo.cx - 360, GameInfo.cy - 160, 0);
		// The opponent's flag comes from u_country on the left, and this player's flag from
		// country_Code on the right.
		draw_National_Flag(_canvas, _paint, GameInfo.u_country, GameInfo.cx - 278, GameInfo.cy - 160);

		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Img[4], GameInfo.cx + 310, GameInfo.cy - 160, 0);

		draw_National_Flag(_canvas, _paint, (int) GameInfo.country_Code.getDisplayValue(), GameInfo.cx + 275,
				GameInfo.cy - 160);

		// multi_Char_Img holds two images per character: this player uses index my_Char*2 and the
		// opponent u_Char*2 + 4. Status 1 selects the next image and adds multi_Img[9] above it.
		if (GameInfo.mystate == 1) {

			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Char_Img[(int) (GameInfo.my_Char.getDisplayValue() * 2 + 1)],
					GameInfo.cx + 308, GameInfo.cy - 224, 1);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Img[9], GameInfo.cx + 260, GameInfo.cy - 240,
					1);
		} else {
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Char_Img[(int) (GameInfo.my_Char.getDisplayValue() * 2)],
					GameInfo.cx + 308, GameInfo.cy - 224, 1);
		}

		if (GameInfo.ustate == 1) {

			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Char_Img[GameInfo.u_Char * 2 + 5], GameInfo.cx - 308, GameInfo.cy - 224,
					1);
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Img[9], GameInfo.cx - 260, GameInfo.cy - 240,
					1);
		} else {
			Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Char_Img[GameInfo.u_Char * 2 + 4], GameInfo.cx - 308, GameInfo.cy - 224,
					1);
		}

		switch (state) {
		case S_GAME_READY:
		case S_GAME_PLAY:
		case S_PUNCH_FAIL:
		case S_GAME_CONTINUE:
			// The marker follows the bar edge and alternates every 5 ticks between multi_Img[6]
			// and [7]. On the second half multi_Img[8] is also drawn in the centre while
			// total_Score is below 4.
			if (ani_Count % 10 < 5) {
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Img[6], GameInfo.cx + 248 - (int) move_Score, GameInfo.cy - 235,
						1);
			} else {
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Img[7], GameInfo.cx + 248 - (int) move_Score, GameInfo.cy - 236,
						1);

				if (total_Score < 4)
					Utils_Draw.drawImage(_canvas, _paint, myGameViewer.multi_Img[8], GameInfo.cx, GameInfo.cy,
							3);
			}
			break;
		}
	}

	/**
	 * Dims the frame at alpha 150, then draws result_Img[4] bobbing 2 pixels for a win (with
	 * result_Img[6] and [7] alternating every 2 ticks behind it) or result_Img[5] for a loss,
	 * followed by the menu and retry buttons.
	 */
	public void draw_MULTIRESULT(Canvas _canvas, Paint _paint) {
		Utils_Draw.draw_Alpha_Rect(_canvas, _paint, 150);
		if (GameInfo.multiGame_result) {
			if (ani_Count % 4 < 2)
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.result_Img[6], GameInfo.cx, GameInfo.cy,
						3);
			else
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.result_Img[7], GameInfo.cx, GameInfo.cy,
						3);
			if (ani_Count % 10 < 5)
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.result_Img[4], GameInfo.cx, GameInfo.cy - 70,
						3);
			else
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.result_Img[4], GameInfo.cx, GameInfo.cy - 72,
						3);
		} else {
			if (ani_Count % 10 < 5)
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.result_Img[5], GameInfo.cx, GameInfo.cy - 70,
						3);
			else
				Utils_Draw.drawImage(_canvas, _paint, myGameViewer.result_Img[5], GameInfo.cx, GameInfo.cy - 72,
						3);

		}
		

		// Each button is built from two 115 by 85 slices of one image, taken from source x 0 and x
		// 184. button_Img[0] is used while the button is held and button_Img[1] otherwise.
		if (bt_MENU) {
			Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.button_Img[0], GameInfo.cx - 335, GameInfo.cy + 140, 115, 85, 0, 0);
			Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.button_Img[0], GameInfo.cx - 220, GameInfo.cy + 140, 115, 85, 184, 0);
		} else {
			Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.button_Img[1], GameInfo.cx - 335, GameInfo.cy + 140, 115, 85, 0, 0);
			Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.button_Img[1], GameInfo.cx - 220, GameInfo.cy + 140, 115, 85, 184, 0);
		}
		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.k_Font_Img[5], GameInfo.cx - 220, GameInfo.cy + 157, 1);
		
		if (bt_RETRY) {
			Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.button_Img[0], GameInfo.cx + 105, GameInfo.cy + 140, 115, 85, 0, 0);
			Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.button_Img[0], GameInfo.cx + 220, GameInfo.cy + 140, 115, 85, 184, 0);
		} else {
			Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.button_Img[1], GameInfo.cx + 105, GameInfo.cy + 140, 115, 85, 0, 0);
			Utils_Draw.drawClipImage(_canvas, _paint, myGameViewer.button_Img[1], GameInfo.cx + 220, GameInfo.cy + 140, 115, 85, 184, 0);
		}
		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.k_Font_Img[6], GameInfo.cx + 220, GameInfo.cy + 157, 1);
		
	}

	/**
	 * Both buttons share the band from cy + 140 to cy + 230: menu covers cx - 320 to cx - 120 and
	 * retry covers cx + 120 to cx + 320. A press only arms a flag and plays the click.
	 */
	public void pressed_MULTIRESULT(float px, float py) {
		if (py > GameInfo.cy + 140 && py < GameInfo.cy + 230) {
			if (px > GameInfo.cx - 320 && px < GameInfo.cx - 120) {
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				bt_MENU = true;
			} else if (px > GameInfo.cx + 120 && px < GameInfo.cx + 320) {
				bt_RETRY = true;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}
	}
	
	/**
	 * Acts only when the release lands in the same button the press armed. Retry with roomstate
	 * set sends mystate 3, and run() restarts through init() once ustate reaches 3 as well;
	 * otherwise message 20 with argument 4 is sent.
	 */
	public void releasedMULTIRESULT(float px, float py) {

		if (py > GameInfo.cy + 140 && py < GameInfo.cy + 230) {
			if (px > GameInfo.cx - 320 && px < GameInfo.cx - 120&&bt_MENU) {
				GameInfo.threadEvent.setMessage(15, 1);
				GameInfo.soundManager.loadBGM("sound/intro.ogg");
				GameInfo.soundManager.playBGM(true);
				myGameViewer.setViewerState(new MenuView());
				
				
			} else if (px > GameInfo.cx + 120 && px < GameInfo.cx + 320&&bt_RETRY) {
				if (GameInfo.roomstate) {
					GameInfo.mystate = 3;
					GameInfo.threadEvent.setMessage(14, 1);
				} else
					GameInfo.threadEvent.setMessage(20, 4);
			
			}
		}
		// Cleared on every release, inside a button or not, so a press that drags off cancels.
		bt_MENU = false;
		bt_RETRY = false;
	}



	/**
	 * Draws the popup shown when play was paused from outside, with the error text and one button
	 * that turns to its pressed image while bt_ERROR is set.
	 */
	public void draw_Option(Canvas _canvas, Paint _paint) {
		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.pop_Box, GameInfo.cx + 40, GameInfo.cy - 185, 0);
		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.font_Image[1], GameInfo.cx + 220, GameInfo.cy - 160,
				1);

		Utils_Draw.setColor(_paint, 255, 255, 255);
		Utils_Draw.drawString(_canvas, _paint, "Network Error", GameInfo.cx + 222, GameInfo.cy - 45, 1, 26);

		if (bt_ERROR)
			Utils_Draw.drawImage(_canvas, _paint,
					myGameViewer.button_Img[2], GameInfo.cx +115, GameInfo.cy + 80, 0);
		else
			Utils_Draw.drawImage(_canvas, _paint,
					myGameViewer.button_Img[3], GameInfo.cx +115, GameInfo.cy + 80, 0);
		Utils_Draw.drawImage(_canvas, _paint, myGameViewer.font_Image[20], GameInfo.cx +215, GameInfo.cy + 113,
				3);



	}

	/**
	 * A press in the top-right strip, right of cx + 330 and between cy - 190 and cy - 125, leaves
	 * for the menu at once. A press on the button only arms bt_ERROR for drawing.
	 */
	void pressedOPTION(float px, float py) {
		if (px > GameInfo.cx + 330 && py > GameInfo.cy - 190 && py < GameInfo.cy - 125) {
			GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			GameInfo.return_State = 0;
			GameInfo.threadEvent.setMessage(15, 1);
			GameInfo.soundManager.loadBGM("sound/intro.ogg");
			GameInfo.soundManager.playBGM(true);
			myGameViewer.setViewerState(new MenuView());
		} else if (px > GameInfo.cx + 110 && px < GameInfo.cx + 300 && py > GameInfo.cy + 80 && py < GameInfo.cy + 145) {
			GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			bt_ERROR = true;
		}
	}

	/**
	 * Leaves for the menu whenever the release lands inside the button area, without checking
	 * bt_ERROR, which only changes the button image; the flag is cleared afterwards either way.
	 */
	void releasedOPTION(float px, float py) {

		if (px > GameInfo.cx + 110 && px < GameInfo.cx + 300 && py > GameInfo.cy + 80 && py < GameInfo.cy + 145) {
			GameInfo.return_State = 0;
			GameInfo.threadEvent.setMessage(15, 1);
			GameInfo.soundManager.loadBGM("sound/intro.ogg");
			GameInfo.soundManager.playBGM(true);
			myGameViewer.setViewerState(new MenuView());
		}
		bt_ERROR = false;
	}

}
