/*
 * Runs the game's main menu: a scrolling map of 100 stages with the player's character, plus popup
 * or full screens for shops, gifts, quests, missions, attendance, coupons, options, sign-in,
 * Facebook and exit, selected by the integer menu_State. Each frame, run() first advances the
 * current state (fling scrolling, the stage-clear jump, or one step of a server exchange counted
 * by ani_Count). It then dispatches the press, drag and release that pointPressed, pointDragged
 * and pointReleased only latched. draw() always paints the stage map through draw_LEAGUE_SELECT
 * and then the current state's overlay. Progress lives in shared GameInfo fields and is stored
 * with saveData right after each change, and every server exchange connects on step 1, sends once,
 * reads one reply, disconnects and gives up after 1000 frames. The map and the gift, quest,
 * mission and pet lists share Scrolling, autoScroll, scrollLength, scrollTime and scrollDirection,
 * so each list's opener resets gift_move and its bounds.
 */
package kr.co.zenderex.tilebreaker;

import MyFramework.Utils;
import java.util.ArrayList;
import MyFramework.ByteOrder;
import MyFramework.Utils_Draw;
import android.graphics.Canvas;
import android.graphics.Paint;
import java.io.UnsupportedEncodingException;

// Main menu: runs the menu's state machine each frame and hands touch input to the handler of the current state.
public class Menu_MAIN implements MenuState {
	/**
	 * Owner view that supplies every image used here, the drawConnecting indicator shown during
	 * server exchanges, and setViewerState, which is how the menu hands over to PlayView.
	 */
	private MyGameViewer myGameViewer;

	/**
	 * Current screen. run, draw, backKeyPressed and every touch dispatcher switch on it, and
	 * handlers change screens just by assigning one of the S_ constants. purchaseComplete and
	 * runITME_BUY_CON assign the raw numbers 16 and 12, which equal S_ITME_BUY_CON and
	 * S_COIN_SHOP, so renumbering the constants must update those literals too.
	 */
	int menu_State;
	/**
	 * Screen identifiers; the switches only need them to be distinct, apart from the two literal
	 * uses noted on menu_State.
	 */
	final int S_GOOGLE 				= 0;
	final int S_OPTION 				= 1;
	final int S_GIFT 				= 2;
	final int S_GIFT_LIST_CON		= 3;
	final int S_GIFT_ALLRCV_CON		= 4;
	final int S_GIFT_ONERCV_CON		= 5;
	final int S_GIFT_POP			= 6;
	final int S_LEAGUE_SELECT		= 7;
	final int S_ATTEND				= 8;
	final int S_ATTEND_CON			= 9;
	final int S_ATTEND_SUC			= 10;
	final int S_MULTI_SELECT		= 11;
	final int S_COIN_SHOP			= 12;
	final int S_PET_SHOP			= 13;
	final int S_ACHIEVE_QUEST		= 14;
	final int S_ACHIEVE_DAY			= 15;
	final int S_ITME_BUY_CON		= 16;
	final int S_TERMS_OF_SERVICE	= 17;
	final int S_COUPON_CON			= 18;
	final int S_COUPON_SUC			= 19;
	final int S_PET_FREE_POP		= 20;
	final int S_FACEBOOK_LOGIN		= 21;
	final int S_FACEBOOK_POP		= 22;
	/**
	 * S_MORE and S_EXIT sit outside the 0 to 22 run; nothing here compares states by order, so the
	 * gap has no effect.
	 */
	final int S_MORE				= 50;
	final int S_EXIT				= 99;

	/**
	 * Last drag direction, shared by the map and the gift, quest, mission and pet lists. It is 0
	 * when the finger moved down (right in the pet shop) by more than 3 px since the previous drag
	 * event, 1 when it moved up (left), and 99 inside that dead zone. The fling in run only moves
	 * for 0 or 1, so a release after a slow last step does not fling.
	 */
	byte scrollDirection;
	/**
	 * Most negative value move may take. init sets -8840, which with 90 px rows is a little over
	 * 98 rows above the start position.
	 */
	float maxScroll;
	/**
	 * Holds the press coordinate while a drag is in progress. On release it becomes the absolute
	 * distance travelled, which the fling in run turns into speed and then reduces by 5 each frame
	 * until 0.
	 */
	float scrollLength;
	/**
	 * move is the vertical offset of the stage map, kept within [maxScroll, 0]; row i of the map
	 * is drawn at its base y plus move.
	 */
	float before_move, move;
	/**
	 * Press time in milliseconds while dragging; on release it is replaced by the drag duration,
	 * the divisor of the fling speed.
	 */
	long scrollTime;

	/**
	 * Scroll state of the terms column on the terms screen, mirroring the shared fields so the
	 * terms and privacy columns drag and fling independently.
	 */
	byte terms_scrollDirection;
	float terms_maxScroll;
	float terms_scrollLength;
	float terms_before_move, terms_move;
	long terms_scrollTime;
	float terms_move_up, terms_move_down;
	float terms_Hei;
	int terms_Cnt;
	/**
	 * Number of text lines in GameInfo.terms_Str. pressedOPTION sets it by country, and it bounds
	 * both the lines drawn and terms_maxScroll.
	 */
	private int terms_Count;

	/**
	 * Scroll state of the privacy column, the same pattern as the terms fields.
	 */
	byte privacy_scrollDirection;
	float privacy_maxScroll;
	float privacy_scrollLength;
	float privacy_move, privacy_before_move;
	long privacy_scrollTime;
	float privacy_move_up, privacy_move_down;
	float privacy_Hei;
	int privacy_Cnt;
	/**
	 * Number of text lines in GameInfo.privacy_Str, set together with privacy_maxScroll in
	 * pressedOPTION.
	 */
	private int privacy_Count;

	/**
	 * Rubber-band offsets for the map. run halves them toward 0 while no drag is active,
	 * draw_LEAGUE_SELECT stretches the row spacing by them, and drags move the map only while both
	 * are 0.
	 */
	float limit_move_up, limit_move_down;
	float terms_limit_move_up, terms_limit_move_down;
	float privacy_limit_move_up, privacy_limit_move_down;

	/**
	 * Scrolling is true from a press inside a scrollable area until its release. autoScroll is the
	 * fling phase that follows, stopped by a new press, by reaching an end, or by the speed
	 * running down.
	 */
	boolean Scrolling, autoScroll;
	boolean terms_Scrolling, terms_autoScroll;
	boolean privacy_Scrolling, privacy_autoScroll;
	/**
	 * True while the reward popup of the quest or mission list is shown; while set, taps there
	 * reach only the popup's OK button.
	 */
	boolean video_Reward;

	/**
	 * Coordinate of the last press. The map stores its Y; the pet shop stores its X so that
	 * releasedCHARACTER_SHOP can tell a tap (within 10 px) from a drag.
	 */
	float select_Y;
	int select_Terms, select_Privacy;
	/**
	 * ani_Count is a per-state frame counter used for blinking, bobbing and as the step counter of
	 * every network exchange, so screens that start one set it to 0 first. jump_Count counts
	 * frames of the stage-clear animation and is reset to 0 once it passes 50.
	 */
	int ani_Count, jump_Count;
	/**
	 * When set, pet 0 shows a free label and its next level costs nothing. The purchase clears it,
	 * and so do closing the pet shop and the back key there.
	 */
	boolean pet_Free;
	/**
	 * Shows the review popup over the map. init sets it once review_Cnt reaches 10 while
	 * GameInfo.review is still 0.
	 */
	boolean reView_Chk;
	/**
	 * Number of the first three pets still at level 0, counted by run on the map; the free-pet
	 * popup draws and grants pets below this index.
	 */
	int pet_cnt;

	/**
	 * Five moving clouds, each {image index, frames to wait per 1 px step, x, y, wait counter}.
	 * cloud_Set advances and respawns them, and draw_Cloud_Move paints them.
	 */
	int[][] cloud_xy = new int[5][5];

	/**
	 * Whether any quest (achieve_Data) or mission (mission_Data) is in state 1, recomputed each
	 * map frame to blink the quest and mission badges.
	 */
	boolean mission_Suc, quest_Suc;
	/**
	 * Bar widths in px for quests 1 to 6, stored at index quest number minus 1; a reached target
	 * maps to 240 and is stored as 242.
	 */
	float[] quest_Per = new float[6];
	/**
	 * Bar widths for missions 1 to 7, same indexing and scale as quest_Per.
	 */
	float[] mission_Per = new float[7];

	/**
	 * Scroll offset of whichever list is open (gift, quest, mission or pet shop), clamped to
	 * [giftmaxScroll, 0]. Each opener resets it, because all four lists share it.
	 */
	float gift_move, gift_before_move;
	float gift_move_up, gift_move_down;
	/**
	 * Most negative gift_move for the open list, set by whichever action opens it: -440 for 7
	 * quests, -550 for 8 missions, -880 for 7 pets, and a count-based value for gifts.
	 */
	float giftmaxScroll;
	/**
	 * Entries in the open list. Drawing uses it for the stretch anchor, and the hit tests use it
	 * so rows beyond it cannot be tapped.
	 */
	private int giftCount;
	/**
	 * Index of the entry chosen in the gift, quest or mission list; the reward popups and the
	 * one-gift request read it.
	 */
	int gift_Num;
	/**
	 * Gifts parsed from the last gift-list reply, in server order; index i matches row i in
	 * draw_GIFT and gift_Num.
	 */
	private ArrayList<GiftList> list_gift = new ArrayList<>();

	int[][][] Eff_CheckSum = new int[3][10][11];

	/**
	 * Pressed-button highlights. A press inside a button sets its flag, and the release acts only
	 * if the flag is set and the finger is still inside the same button. The release handler then
	 * clears the flags it owns, so sliding off a button cancels it.
	 */
	boolean bt_ACHIEVEMENTS;
	boolean bt_ANDROID;
	boolean bt_COIN;
	boolean bt_COUPON;
	boolean bt_EXIT;
	boolean bt_FREE;
	boolean bt_GIFT;
	boolean bt_GIRL;
	boolean bt_INVITATIONS;
	boolean bt_INVITEFRIENDS;
	boolean bt_KAKAO;
	boolean bt_LEADERBOARDS;
	boolean bt_MISSION;
	boolean bt_MORE;
	boolean bt_MULTI;
	boolean bt_MULTISTART;
	boolean bt_NOCHARGE;
	boolean bt_OPTION;
	boolean bt_PET;
	boolean bt_QUEST;
	boolean bt_SHARE;
	boolean bt_CHAR;
	boolean bt_SOUND;
	boolean bt_START;
	boolean bt_TUTORIAL;
	boolean bt_VIBRATION;
	boolean bt_VS;

	/**
	 * Touch events latched by pointPressed, pointDragged and pointReleased and consumed by run.
	 * Only the latest coordinates of each kind are kept between frames.
	 */
	private boolean isPointPressed, isPointReleased, isPointDragged;
	private float pointPressedX, pointPressedY;
	private float pointDraggedX, pointDraggedY;
	private float pointReleasedX, pointReleasedY;

	/**
	 * Coupon outcome shown by draw_COUPON_SUC: 1 is success with a 4000-medal grant, and 2 and 3
	 * are the two other server replies that get their own text.
	 */
	int net_Result;

	/**
	 * Keeps the viewer; every other field keeps its Java default until init runs.
	 */
	public Menu_MAIN(MenuView _menuView, MyGameViewer _myGameViewer) {
		myGameViewer = _myGameViewer;
	}

	/**
	 * Resets the map and list scroll state, randomises the clouds and picks the first screen. That
	 * is the Facebook login prompt when neither a check nor a token exists, otherwise the map,
	 * which is replaced by the attendance popup when today's attendance is still open.
	 */
	public void init() {
		// Clearing both multiplayer flags means neither the map nor the multi-select popup starts
		// with the connecting indicator.
		GameInfo.multiGame_State = false;
		GameInfo.multiGame = false;

		cloud_xy[0][2] = 0;
		cloud_xy[1][2] = 200;
		cloud_xy[2][2] = 300;
		cloud_xy[3][2] = 500;
		cloud_xy[4][2] = 100;

		// Each cloud gets a random image, speed, x up to 800 and y up to 460, matching the 800x480
		// board painted by draw_LEAGUE_SELECT.
		for (int _i = 0; _i < 5; _i++) {
			cloud_xy[_i][0] = Utils.rand_Int(0, 4);
			cloud_xy[_i][1] = Utils.rand_Int(0, 5);
			cloud_xy[_i][2] = Utils.rand_Int(0, 800);
			cloud_xy[_i][3] = Utils.rand_Int(0, 460);
			cloud_xy[_i][4] = 0;
		}

		select_Y = 0;

		isPointPressed = false;
		isPointReleased = false;
		isPointDragged = false;
		pointPressedY = 0;
		pointPressedX = 0;

		// Map scroll and drag state start from rest, so no fling or rubber band carries over from
		// the previous screen.
		maxScroll = -8840.0f;
		before_move = 0;
		scrollLength = 0;
		scrollTime = 0;

		limit_move_up = 0;
		limit_move_down = 0;

		isPointReleased = false;
		isPointDragged = false;
		isPointPressed = false;
		Scrolling = false;
		autoScroll = false;


		gift_move = 0;
		gift_before_move = 0;
		gift_move_up = 0;
		gift_move_down = 0;

		giftCount = 0;
		ani_Count = 0;

		pet_cnt = 0;
		
		// faceBook_Check records that the login prompt was answered or dismissed; a nonzero token
		// also skips the prompt.
		if (GameInfo.faceBook_Check == false) {
			if (GameInfo.faceBook_Token == 0) {
				menu_State = S_FACEBOOK_LOGIN;
			} else {
				menu_State = S_LEAGUE_SELECT;
			}
		} else {
			menu_State = S_LEAGUE_SELECT;
		}
		// The login reply's attendance byte 0: today's attendance is still open.
		if (menu_State == S_LEAGUE_SELECT && GameInfo.attend_Item.getDisplayValue() == 0) {
			menu_State = S_ATTEND;
		}
		
		// Centres the current stage row. Row 99-league is drawn at cy + (99-league)*90 + move, so
		// move = -(99-league)*90 puts it exactly at cy; league 10 gives -8010. After a won
		// challenge (challenge_Suc 1) the extra 90 draws that row 90 px lower, before run advances
		// the league.
		if (GameInfo.challenge_Suc.getDisplayValue() == 0) {
			move = (-(99L - GameInfo.league.getDisplayValue())) * 90L;
		} else {
			move = (-(99L - GameInfo.league.getDisplayValue())) * 90L + 90L;
		}

		// Clamp to [maxScroll, -270]. League 0 would give -8910 and becomes -8840; league 97 gives
		// -180 and becomes -270, so the top of the map never scrolls further down than that.
		if (move < maxScroll) {
			move = maxScroll;
		}else if(move>-270) {
			move = -270;
		}
		
		if (move < maxScroll) {
			move = maxScroll;
		}
		
		// pressedGOOGLE stores bAppRunned 1 when the user asks to sign in, so the same message (1,
		// 1) is posted again each time the menu starts.
		if(GameInfo.bAppRunned == 1){
			GameInfo.threadEvent.setMessage(1, 1);
		}
		
		// review_Cnt is cleared when the popup is scheduled, so it must climb back to 10 before
		// the next one while review stays 0.
		if (GameInfo.review == 0 && GameInfo.review_Cnt >= 10) {
			reView_Chk = true;
			GameInfo.review_Cnt = 0;
		}
	}

	public void destroy() {
	}

	/**
	 * Called once per frame. It advances the current state first, then dispatches the latched
	 * press, drag and release in that order, each cleared after use. A press handler may change
	 * menu_State, so a release latched in the same frame goes to the new state's handler.
	 */
	public void run() {
		// Token 1 is handled once: it moves to 2, the friend list and total_Friend are emptied
		// together, and message 30 is posted.
		if (GameInfo.faceBook_Token == 1) {
			GameInfo.faceBook_Token = 2;
			GameInfo.total_Friend = 0;
			GameInfo.list_FaceBook.clear();
			GameInfo.threadEvent.setMessage(30, 0);
		}
		
		// State logic runs before input, so the handlers below see the state after this frame's
		// network results and animation steps.
		switch (menu_State) {

			case S_GIFT_ALLRCV_CON:
				runGIFT_ALLRCV_CON();
				break;

			case S_GIFT_LIST_CON:
				runGIFT_LIST_CON();
				break;

			case S_GIFT_ONERCV_CON:
				runGIFT_ONERCV_CON();
				break;

			case S_LEAGUE_SELECT:
				// Stage-clear animation. draw_LEAGUE_SELECT and draw_Char draw its frames from
				// jump_Count, and map input is ignored until challenge_Suc returns to 0.
				if (GameInfo.challenge_Suc.getDisplayValue() == 1) {
					jump_Count++;
					// At frame 37 the league advances (capped at 99), so from the next draw the
					// character's row is the new stage; stage_Play is reset, and message 26 is
					// posted only for leagues below 21.
					if (jump_Count == 37) {
						if (GameInfo.league.getDisplayValue() < 99) {
							GameInfo.league.addValue(1, 0);
							
							GameInfo.adbrix_Str = "stage_" + GameInfo.league.getDisplayValue();
							if(GameInfo.league.getDisplayValue() < 21){
								GameInfo.threadEvent.setMessage(26, 1);
							}
							
							GameInfo.stage_Play.setValue(0);
						}
					}
					// Frame 51 ends the animation. The medal check uses the league already
					// advanced at frame 37: going from 3 to 4, (4+1)%5 == 0 pays 20 medals, and
					// going from 4 to 5 pays 10. Once the league is 99, nothing is paid.
					if (jump_Count > 50) {
						jump_Count = 0;

						GameInfo.adbrix_Str = "stage_" + GameInfo.league.getDisplayValue();
						GameInfo.threadEvent.setMessage(26, 0);
						GameInfo.threadEvent.setMessage(32, 0);						
						GameInfo.achieve_Data[5][1].addValue(1, 0);
						
						// achieve_Data[5] is the stage-clear quest, with [0] its tier and [1] its
						// progress; reaching stage_Clear_Count of the tier sets state 1, which
						// makes it claimable in the quest list.
						if(GameInfo.stage_Clear_Count[(int)GameInfo.achieve_Data[5][0].getDisplayValue()] <=GameInfo.achieve_Data[5][1].getDisplayValue()){
							GameInfo.achieve_Data[5][2].setValue(1);
						}
						
						if (GameInfo.league.getDisplayValue() < 99) {
							if ((GameInfo.league.getDisplayValue() + 1) % 5 == 0) {
								GameInfo.medal.addValue(20, 0);
							} else {
								GameInfo.medal.addValue(10, 0);
							}
						}												
						
						
						
						GameInfo.saveData.save_Achieve_Data();
						
						// Clearing challenge_Suc ends the animation and re-enables map input; the
						// save that follows stores the new league and medals.
						GameInfo.challenge_Suc.setValue(0);
						GameInfo.saveData.savePlayData();
					}
				} else {
					// Rubber-band decay. Each offset halves every frame and snaps to 0 once within
					// 1 px, so -8 goes -4, -2, -1 and then 0 on the fourth frame (the -0.5 step
					// snaps). Only one of the two decays per frame.
					if (!Scrolling) {
						if (limit_move_up < 0) {
							limit_move_up /= 2;
							if (limit_move_up > -1) {
								limit_move_up = 0;
							}

						} else if (limit_move_down > 0) {
							limit_move_down /= 2;
							if (limit_move_down < 1) {
								limit_move_down = 0;
							}
						}
					}
					
					// Only state 1 (claimable) raises the badge flags; state 2 entries are already
					// claimed and state 0 ones are in progress.
					quest_Suc = false;
					mission_Suc = false;
					for (int _i = 0; _i < 7; _i++) {
						if (GameInfo.achieve_Data[_i][2].getDisplayValue() == 1) {
							quest_Suc = true;
							break;
						}						
					}	
					
					for (int _i = 0; _i < 8; _i++) {
						if (GameInfo.mission_Data[_i][2].getDisplayValue() == 1) {
							mission_Suc = true;
							break;
						}
						
					}
					
					// ani_Count wraps after 10000, so it stays small while the %20 and %10 blink
					// and pose cycles keep running.
					ani_Count++;
					if (ani_Count > 10000) {
						ani_Count = 0;
					}

					// Fling after release. Each frame moves by scrollLength*20/scrollTime, then
					// scrollLength drops by 5. A 200 px drag in 100 ms moves 40, 39, 38 ... 1 px,
					// about 820 px in all, unless an end of [maxScroll, 0] stops it first.
					if (autoScroll == true) {
						if (scrollDirection == 0) {
							// scrollTime is 0 when press and release fall in the same millisecond;
							// the guard skips the division, and the fling then only runs
							// scrollLength down.
							if (scrollTime != 0) {
								move += (((scrollLength * 20) / scrollTime));
							}
						} else if (scrollDirection == 1) {
							if (scrollTime != 0) {
								move -= (((scrollLength * 20) / scrollTime));
							}
						} 
						// Reaching either end stops the fling at once instead of waiting for
						// scrollLength to run out.
						if (move > 0) {
							move = 0;
							autoScroll = false;
						} else {

							if (move < maxScroll) {
								move = maxScroll;
								autoScroll = false;
							} else {
								scrollLength -= 5;
								if (scrollLength <= 0) {
									scrollLength = 0;
									autoScroll = false;
								}
							}
						}
					}
				}

				// Runs even during the challenge animation. pet_cnt counts the first three pets at 0;
				// the popup's OK and Back grant the first pet_cnt pets and clear it.
				for (int _i = 0; _i < 3; _i++) {
					if (GameInfo.pet_Data[_i].getDisplayValue() == 0) {
						pet_cnt++;
					}
				}

				// This runs on every map frame, so the free-pet popup appears as soon as the map
				// is shown with an ungranted starter pet.
				if (pet_cnt > 0) {
					menu_State = S_PET_FREE_POP;
				}
				
				// Checked after the pet popup, so in a frame where both apply, menu_State ends at
				// S_COUPON_CON.
				if(GameInfo.coupon_Con){
					// coupon_Con is a one-shot request. Clearing it here starts exactly one
					// exchange, and ani_Count 0 makes runCOUPON_CON connect on its first step.
					ani_Count = 0;
					GameInfo.coupon_Con = false;
					menu_State = S_COUPON_CON;
				}

				break;

			case S_GIFT:
				runGIFT();

				break;

			case S_GIFT_POP:
				
				break;

			// The popup only animates here; leaving it needs a tap or the back key, both of which
			// start the attendance request.
			case S_ATTEND:
				ani_Count++;
				if (ani_Count >= 1000) {
					ani_Count = 1;
				}	
				break;
				
			case S_ATTEND_CON:
				runATTEND_CON();
				break;

			// The success banner stays for 50 frames, then the map returns.
			case S_ATTEND_SUC:	
				ani_Count++;
				if (ani_Count >= 50) {
					ani_Count = 0;
					menu_State = S_LEAGUE_SELECT;
				}	
				break;

			case S_ITME_BUY_CON:
				runITME_BUY_CON();
				
				break;
				
			case S_TERMS_OF_SERVICE:
				runTERMS_OF_SERVICE();
				break;
				
			// Waits for GameInfo.multiGame to become true; then it switches to PlayView with
			// play_State 1, stops the menu music and clears more_Page.
			case S_MULTI_SELECT:
				if (GameInfo.multiGame) {
					GameInfo.play_State = 1;
					GameInfo.soundManager.stopBGM();
					GameInfo.more_Page = false;
					myGameViewer.setViewerState(new PlayView());
				}
				break;

			// Pet shop list: the same fling and rubber-band rules as the map, applied to gift_move
			// with giftmaxScroll as the far end. Here scrollLength is a horizontal distance.
			case S_PET_SHOP:
				ani_Count++;
				if (ani_Count > 10000) {
					ani_Count = 0;
				}

				if (autoScroll == true) {
					if (scrollDirection == 0) {
						if (scrollTime != 0) {
							gift_move += (((scrollLength * 20) / scrollTime));
						}
					} else if (scrollDirection == 1) {
						if (scrollTime != 0) {
							gift_move -= (((scrollLength * 20) / scrollTime));
						}
					}

					if (gift_move > 0) {
						gift_move = 0;
						autoScroll = false;
					} else {
						if (gift_move < giftmaxScroll) {
							gift_move = giftmaxScroll;
							autoScroll = false;
						} else {
							scrollLength -= 5;
							if (scrollLength <= 0) {
								scrollLength = 0;
								autoScroll = false;
							}
						}
					}
				}
				
				if (!Scrolling) {
					if (gift_move_up < 0) {
						gift_move_up /= 2;
						if (gift_move_up > -1) {
							gift_move_up = 0;
						}

					} else if (gift_move_down > 0) {
						gift_move_down /= 2;

						if (gift_move_down < 1) {
							gift_move_down = 0;
						}
					}
				}

				break;
				
			// The quest and mission lists share this scrolling code; only their drawing and hit
			// tests differ.
			case S_ACHIEVE_QUEST: 
			case S_ACHIEVE_DAY: 
				ani_Count++;
				if (ani_Count > 10000) {
					ani_Count = 0;
				}

				if (autoScroll == true) {
					if (scrollDirection == 0) {
						if (scrollTime != 0) {
							gift_move += (((scrollLength * 20) / scrollTime));
						}
					} else if (scrollDirection == 1) {
						if (scrollTime != 0) {
							gift_move -= (((scrollLength * 20) / scrollTime));
						}
					}

					if (gift_move > 0) {
						gift_move = 0;
						autoScroll = false;
					} else {
						if (gift_move < giftmaxScroll) {
							gift_move = giftmaxScroll;
							autoScroll = false;
						} else {
							scrollLength -= 5;
							if (scrollLength <= 0) {
								scrollLength = 0;
								autoScroll = false;
							}
						}
					}
				}
				
				if (!Scrolling) {
					if (gift_move_up < 0) {
						gift_move_up /= 2;
						if (gift_move_up > -1) {
							gift_move_up = 0;
						}

					} else if (gift_move_down > 0) {
						gift_move_down /= 2;

						if (gift_move_down < 1) {
							gift_move_down = 0;
						}
					}
				}

				break;
				
			case S_MORE:
				break;
			
			case S_COUPON_CON:
				runCOUPON_CON();
				break;
				
			case S_COUPON_SUC:
				break;
				
			case S_PET_FREE_POP:
				break;
				
			case S_OPTION:
				break;
				
			case S_EXIT:
				break;
				
			case S_FACEBOOK_POP:
				break;
			case S_GOOGLE:
				break;
		}

		// Press dispatch. Map presses are ignored during the stage-clear animation, and
		// S_COUPON_CON ignores presses while its request runs.
		if (isPointPressed == true) {
			switch (menu_State) {
				case S_GOOGLE:
					pressedGOOGLE(pointPressedX, pointPressedY);
					break;

				case S_OPTION:
					pressedOPTION(pointPressedX, pointPressedY);
					break;

				case S_GIFT:
					pressedGIFT(pointPressedX, pointPressedY);
					break;

				case S_LEAGUE_SELECT:
					// Gating on challenge_Suc keeps a tap from opening a screen in the middle of
					// the jump.
					if (GameInfo.challenge_Suc.getDisplayValue() == 0) {
						pressedLEAGUE_SELECT(pointPressedX, pointPressedY);
					}
					break;

				case S_ATTEND:
					pressedATTEND(pointPressedX, pointPressedY);
					break;

				case S_MULTI_SELECT:
					pressedMULTI_SELECT(pointPressedX, pointPressedY);
					break;

				case S_PET_SHOP:
					pressedCHARACTER_SHOP(pointPressedX, pointPressedY);
					break;

				case S_COIN_SHOP:
					pressedCOIN_SHOP(pointPressedX, pointPressedY);
					break;
					
				case S_ACHIEVE_QUEST:
					pressedACHIEVE_QUEST(pointPressedX, pointPressedY);
					break;
					
				case S_ACHIEVE_DAY:
					pressedACHIEVE_DAY(pointPressedX, pointPressedY);
					break;
					
				case S_TERMS_OF_SERVICE:
					pressedTERMS_OF_SERVICE(pointPressedX, pointPressedY);
					break;
				
				case S_COUPON_CON:
					break;
				case S_COUPON_SUC:
					pressedCOUPON_SUC(pointPressedX, pointPressedY);
					break;
				case S_PET_FREE_POP:
					pressedPET_FREE_POP(pointPressedX, pointPressedY);
					break;
				case S_FACEBOOK_LOGIN:
					pressedFACEBOOK_LOGIN(pointPressedX, pointPressedY);
					break;
				case S_FACEBOOK_POP:
					pressedFACEBOOK_POP(pointPressedX, pointPressedY);
					break;
				case S_MORE:
					pressedMORE(pointPressedX, pointPressedY);
					break;
				case S_EXIT:
					pressedEXIT(pointPressedX, pointPressedY);
					break;					
				default:
					break;
			}
			// Cleared after dispatch, so each latched press is handled exactly once, even when the
			// handler changed menu_State.
			isPointPressed = false;

		}

		// Drag dispatch. Several drag events between frames collapse into the latest point, but
		// the handlers measure from pointPressedY, which they move to the drag point, so the full
		// distance is still applied.
		if (isPointDragged == true) {
			switch (menu_State) {
				case S_LEAGUE_SELECT:
					if (GameInfo.challenge_Suc.getDisplayValue() == 0) {
						draggedLEAGUE_SELECT();
					}
					break;
					
				case S_PET_SHOP:
					draggedCHARACTER_SHOP();
					break;
					
				case S_TERMS_OF_SERVICE:
					draggedTERMS_OF_SERVICE();
					break;

				case S_GIFT:					
					draggedGIFT();
					break;
					
				case S_ACHIEVE_QUEST:	
					draggedACHIEVE_QUEST();
					break;
					
				case S_ACHIEVE_DAY:
					draggedACHIEVE_DAY();
					break;

				default:
					break;
			}
			isPointDragged = false;
		}

		// Release dispatch. States without a case here ignore releases, which is why their buttons
		// act on press.
		if (isPointReleased == true) {
			switch (menu_State) {
				case S_GOOGLE:
					releasedGOOGLE(pointReleasedX, pointReleasedY);
					break;

				case S_OPTION:
					releasedOPTION(pointReleasedX, pointReleasedY);
					break;

				case S_GIFT:
					releasedGIFT(pointReleasedX, pointReleasedY);
					break;

				case S_LEAGUE_SELECT:
					if (GameInfo.challenge_Suc.getDisplayValue() == 0) {
						releasedLEAGUE_SELECT(pointReleasedX, pointReleasedY);
					}
					break;

				case S_MULTI_SELECT:
					releasedMULTI_SELECT(pointReleasedX, pointReleasedY);
					break;
					
				case S_PET_SHOP:
					releasedCHARACTER_SHOP(pointReleasedX, pointReleasedY);
					break;

				case S_COIN_SHOP:
					releasedCOIN_SHOP(pointReleasedX, pointReleasedY);
					break;
					
				case S_ACHIEVE_QUEST:	
					releasedACHIEVE_QUEST(pointReleasedX, pointReleasedY);
					break;
					
				case S_ACHIEVE_DAY:	
					releasedACHIEVE_DAY(pointReleasedX, pointReleasedY);
					break;
					
				case S_TERMS_OF_SERVICE:	
					releasedTERMS_OF_SERVICE(pointReleasedX, pointReleasedY);
					break;					
					
				case S_EXIT:
					releasedEXIT(pointReleasedX, pointReleasedY);
					break;

				default:
					break;
			}
			isPointReleased = false;

		}

	}


	/**
	 * Paints the stage map on every frame, then the current state's overlay on top. The map adds
	 * the menu buttons only when no stage-clear animation is running.
	 */
	public void draw(Canvas g, Paint p) {

		// Every overlay is drawn over this map, so popups only need a translucent rectangle to dim
		// it.
		draw_LEAGUE_SELECT(g, p);

		switch (menu_State) {
		case S_GOOGLE:
			draw_GOOGLE(g, p);
			break;
		case S_OPTION:
			draw_Option(g, p);

			break;

		case S_GIFT:
			draw_GIFT(g, p);

			break;
		case S_ATTEND:
			draw_ATTEND(g, p);
			break;

		case S_MULTI_SELECT:
			draw_MULTI_SELECT(g, p);
			// While a match request is pending, the connecting indicator stays over the
			// multi-select popup.
			if (GameInfo.multiGame_State)
				myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case S_ACHIEVE_QUEST:
			draw_ACHIEVE_QUEST(g, p);
			break;

		case S_MORE:
			draw_MORE(g, p);
			break;

		// These states draw only the connecting indicator over the background; the gift, attendance
		// and item-buy connecting states below add it over their own panel.
		case S_GIFT_LIST_CON:
		case S_COUPON_CON:
			myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case S_GIFT_ALLRCV_CON:
		case S_GIFT_ONERCV_CON:
			draw_GIFT(g, p);
			myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case S_ATTEND_CON:
			draw_ATTEND(g, p);
			myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case S_ITME_BUY_CON:
			draw_COIN_SHOP(g, p);
			myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case S_ATTEND_SUC:
			draw_ATTEND_SUC(g, p);
			break;

		case S_COIN_SHOP:
			draw_COIN_SHOP(g, p);
			break;

		case S_PET_SHOP:
			draw_CHARACTER_SHOP(g, p);
			break;

		case S_ACHIEVE_DAY:
			draw_ACHIEVE_DAY(g, p);
			break;

		case S_COUPON_SUC:
			draw_COUPON_SUC(g, p);
			break;

		case S_PET_FREE_POP:
			draw_PET_FREE_POP(g, p);
			break;

		case S_FACEBOOK_LOGIN:
			draw_FACEBOOK_LOGIN(g, p);
			break;

		case S_FACEBOOK_POP:
			draw_FACEBOOK_POP(g, p);
			break;

		case S_TERMS_OF_SERVICE:
			draw_TERMS_OF_SERVICE(g, p);
			break;

		// On the map, the indicator appears only while multiGame_State is set.
		case S_LEAGUE_SELECT:
			if (GameInfo.multiGame_State)
				myGameViewer.drawConnecting(g, p, ani_Count);
			break;

		case S_EXIT:

			draw_Exit(g, p);
			break;
		}

	}


	/**
	 * Latches the press; a newer press replaces one not yet handled. pointPressedX/Y also serve as
	 * the running anchor that drag handlers move.
	 */
	public void pointPressed(float x, float y) {
		pointPressedX = x;
		pointPressedY = y;
		isPointPressed = true;

	}


	/**
	 * Latched for run, which handles it after any press and drag of the same frame.
	 */
	public void pointReleased(float x, float y) {
		isPointReleased = true;
		pointReleasedX = x;
		pointReleasedY = y;
	}


	/**
	 * Drag handlers compare pointDraggedX/Y with the anchor in pointPressedX/Y and then move the
	 * anchor, so each drag applies only the movement since the previous one.
	 */
	public void pointDragged(float x, float y) {
		pointDraggedY = y;
		pointDraggedX = x;
		isPointDragged = true;
	}


	public void returnState() {
	}


	/**
	 * Back key handling per screen. States without a case, such as S_COUPON_CON, ignore it.
	 */
	public void backKeyPressed() {
		switch (menu_State) {
		case S_GOOGLE:
		case S_OPTION:
		case S_MULTI_SELECT:
		case S_FACEBOOK_POP:
		case S_EXIT:
			// autoScroll is shared, so an unfinished fling from a list would otherwise carry on as
			// a fling of the map's move.
			autoScroll = false;
			GameInfo.more_Page = false;
			menu_State = S_LEAGUE_SELECT;
			break;

		case S_GIFT:
			// Message (2, 1) is posted whenever the gift list closes, here and through its close
			// and OK buttons.
			GameInfo.threadEvent.setMessage(2, 1);
			autoScroll = false;
			menu_State = S_LEAGUE_SELECT;
			break;
		// The gift, attendance and item-buy connecting states show the connecting indicator, and
		// back is ignored there.
		case S_GIFT_LIST_CON:
			break;

		case S_GIFT_ALLRCV_CON:
		case S_GIFT_ONERCV_CON:
			break;

		case S_LEAGUE_SELECT:// 메인 여백 터치 백키

			// During the stage-clear animation back does nothing. Otherwise it answers an open
			// review popup: with review still 0 it only dismisses it, and after the rate button
			// has set review to 1 it pays the 200 medals like the popup's OK and marks review 2.
			if (GameInfo.challenge_Suc.getDisplayValue() == 0) {

				if (reView_Chk) {
					
					if(GameInfo.review == 0){
						reView_Chk = false;
					} else{
						reView_Chk = false;

						GameInfo.review = 2;

						GameInfo.medal.addValue(200, 0);
						GameInfo.saveData.savePlayData();	
					}
				} else {

					// With no popup open, back brings up the exit confirmation.
					GameInfo.more_Page = true;
					menu_State = S_EXIT;
				}
			}

			break;

		// Back on the attendance popup behaves like tapping it: the request is sent, and the
		// reward can still be granted.
		case S_ATTEND:
			ani_Count = 0;
			menu_State = S_ATTEND_CON;
			break;

		case S_ATTEND_CON:
			break;

		case S_COIN_SHOP:
			// coin_REWARD means a reward popup is on screen; back is ignored until its OK clears
			// it.
			if (!GameInfo.coin_REWARD) {
				GameInfo.adbrix_Str = "shop_close";
				GameInfo.threadEvent.setMessage(26, 0);
				menu_State = S_LEAGUE_SELECT;
			}
			break;

		case S_ITME_BUY_CON:
			break;

		// Does the same as the terms screen's confirm button: the tracking string, message 26, and
		// a return to the options popup.
		case S_TERMS_OF_SERVICE:
			GameInfo.adbrix_Str = "terms_complete";
			GameInfo.threadEvent.setMessage(26, 1);
			GameInfo.more_Page = true;
			menu_State = S_OPTION;
			break;

		case S_PET_SHOP:
			if (!GameInfo.coin_REWARD) {// 애니메이션 코인 안올라감
				autoScroll = false;
				pet_Free = false;
				menu_State = S_LEAGUE_SELECT;
			}
			break;


		case S_ACHIEVE_QUEST:
		case S_ACHIEVE_DAY:
			autoScroll = false;
			menu_State = S_LEAGUE_SELECT;
			break;

		case S_COUPON_SUC:
			autoScroll = false;
			// A net_Result of 1 grants the 4000 medals the popup shows, once, on leaving it as OK does.
			if (net_Result == 1) {
				GameInfo.medal.addValue(4000L, 0);
				GameInfo.saveData.savePlayData();
			}
			menu_State = S_LEAGUE_SELECT;
			break;

		// Back grants the free pets exactly like the popup's OK and opens the pet shop with its
		// list reset.
		case S_PET_FREE_POP:
			for (int i = 0; i < pet_cnt; i++) {
				if (GameInfo.pet_Data[i].getDisplayValue() == 0)
					GameInfo.pet_Data[i].setValue(1);
			}
			GameInfo.saveData.savePlayData();
			pet_cnt = 0;
			gift_move = 0;
			gift_before_move = 0;
			gift_move_up = 0;
			gift_move_down = 0;
			// 7 cards with 3 visible: 80 + (7-3)*-240 = -880, the same far end every other
			// pet-shop opener uses.
			giftCount = 3 + 4;
			giftmaxScroll = 80 + ((giftCount - 3) * -(240));

			menu_State = S_PET_SHOP;
			break;

		// Closing either screen with back also marks the Facebook prompt as answered, so init will
		// not show it again.
		case S_FACEBOOK_LOGIN:
		case S_MORE:
			GameInfo.faceBook_Check = true;
			menu_State = S_LEAGUE_SELECT;
			break;

		}
	}


	/**
	 * Credits buy_Cnt medals, which pressedCOIN_SHOP set before opening the store dialog, then
	 * posts message 26 with a tracking string for the pack index in buy_Value. It then moves to
	 * S_ITME_BUY_CON, which sends the receipt to the server.
	 */
	public void purchaseComplete() {
		GameInfo.medal.addValue(GameInfo.buy_Cnt.getValue(), 0);// 보유 코인
		GameInfo.saveData.savePlayData();
		// Pack indices 0 to 5 match the six packs in pressedCOIN_SHOP; any other value leaves
		// adbrix_Str as it was before message 26 is posted.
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
		// 16 is S_ITME_BUY_CON; ani_Count 0 makes runITME_BUY_CON connect on its first step.
		menu_State = 16;
	}


	public void purchaseCancel() {
	}


	// 미션 진행도를 게이지 길이(최대 242)로 변환
	public void get_Ms_Percent() {
		// mission_Per[i-1] holds the bar for mission i. Each factor maps the mission's target to
		// 240 px: 500*0.48, 60*4, 3*80, 10*24, 120*2, 240*1 and 480*0.5. At or past the target the
		// bar is 242, so 30 of 60 gives 120 and 60 of 60 gives 242.
		for (int i = 1; i < 8; i++) {
			switch (i) {

			case 1:
				if (500 > GameInfo.mission_Data[1][1].getDisplayValue())
					mission_Per[0] = 0.48f * GameInfo.mission_Data[1][1]
							.getDisplayValue();
				else
					mission_Per[0] = 240 + 2;
				break;

			case 2:
				if (60 > GameInfo.mission_Data[2][1].getDisplayValue())
					mission_Per[1] = 4 * GameInfo.mission_Data[2][1]
							.getDisplayValue();
				else
					mission_Per[1] = 240 + 2;
				break;

			case 3:
				if (3 > GameInfo.mission_Data[3][1].getDisplayValue())
					mission_Per[2] = 80 * GameInfo.mission_Data[3][1]
							.getDisplayValue();
				else
					mission_Per[2] = 240 + 2;
				break;

			case 4:
				if (10 > GameInfo.mission_Data[4][1].getDisplayValue())
					mission_Per[3] = 24 * GameInfo.mission_Data[4][1]
							.getDisplayValue();
				else
					mission_Per[3] = 240 + 2;
				break;

			case 5:
				if (120 > GameInfo.mission_Data[5][1].getDisplayValue())
					mission_Per[4] = 2 * GameInfo.mission_Data[5][1]
							.getDisplayValue();
				else
					mission_Per[4] = 240 + 2;
				break;

			case 6:
				if (240 > GameInfo.mission_Data[6][1].getDisplayValue())
					mission_Per[5] = GameInfo.mission_Data[6][1]
							.getDisplayValue();
				else
					mission_Per[5] = 240 + 2;
				break;

			case 7:
				if (480 > GameInfo.mission_Data[7][1].getDisplayValue())
					mission_Per[6] = 0.5f * GameInfo.mission_Data[7][1]
							.getDisplayValue();
				else
					mission_Per[6] = 240 + 2;
				break;

			}
		}
	}


	/**
	 * Quest i (1 to 6) has a target that depends on its current tier, achieve_Data[i][0], looked
	 * up in that quest's count table. The bar is 240 * progress / target, or 242 once reached; a
	 * target of 50 with progress 20 gives 96. Quest 0 has no bar.
	 */
	public void get_Percent() {
		for (int i = 1; i < 7; i++) {
			switch (i) {

			case 1:
				// The else branch also covers progress past the target, so a bar never exceeds
				// 242.
				if (GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0]
						.getDisplayValue()] > GameInfo.achieve_Data[1][1]
						.getDisplayValue())
					quest_Per[0] = ((240f / GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[1][1]
							.getDisplayValue());
				else
					quest_Per[0] = 240f + 2;

				break;

			case 2:
				if (GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0]
						.getDisplayValue()] > GameInfo.achieve_Data[2][1]
						.getDisplayValue())
					quest_Per[1] = ((240f / GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[2][1]
							.getDisplayValue());
				else
					quest_Per[1] = 240f + 2;
				break;

			case 3:
				if (GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0]
						.getDisplayValue()] > GameInfo.achieve_Data[3][1]
						.getDisplayValue())
					quest_Per[2] = ((240f / GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[3][1]
							.getDisplayValue());
				else
					quest_Per[2] = 240f + 2;
				break;

			case 4:
				if (GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0]
						.getDisplayValue()] > GameInfo.achieve_Data[4][1]
						.getDisplayValue())
					quest_Per[3] = ((240f / GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[4][1]
							.getDisplayValue());
				else
					quest_Per[3] = 240f + 2;
				break;

			case 5:
				if (GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0]
						.getDisplayValue()] > GameInfo.achieve_Data[5][1]
						.getDisplayValue())
					quest_Per[4] = ((240f / GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[5][1]
							.getDisplayValue());
				else
					quest_Per[4] = 240f + 2;
				break;

			case 6:
				if (GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0]
						.getDisplayValue()] > GameInfo.achieve_Data[6][1]
						.getDisplayValue())
					quest_Per[5] = ((240f / GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0]
							.getDisplayValue()]) * GameInfo.achieve_Data[6][1]
							.getDisplayValue());
				else
					quest_Per[5] = 240f + 2;
				break;

			}
		}
	}


	/**
	 * Login prompt over the map: two text lines, a close icon at the top right and a login button
	 * at cy+90, matching the hit areas in pressedFACEBOOK_LOGIN.
	 */
	public void draw_FACEBOOK_LOGIN(Canvas g, Paint p) {

		Utils_Draw.draw_Alpha_Rect(g, p, 200);
		Utils_Draw.drawImage(g, p, myGameViewer.coin_Box, GameInfo.cx,
				GameInfo.cy, 3);

		Utils_Draw.drawImage(g, p, myGameViewer.exit_Img, GameInfo.cx + 230,
				GameInfo.cy - 165, 0);

		Utils_Draw.setColor(p,255,255,255);

		Utils_Draw.drawString(g, p, GameInfo.game_Str[18], GameInfo.cx,
				GameInfo.cy - 70, 1, 26);
		Utils_Draw.drawString(g, p, GameInfo.game_Str[19], GameInfo.cx,
				GameInfo.cy - 20, 1, 26);

		Utils_Draw.drawImage(g, p, myGameViewer.faceBook_Img[1], GameInfo.cx,
				GameInfo.cy + 90, 3);

	}


	/**
	 * The login button (cx±100, cy+65 to cy+140) posts (7, 1); the close icon only records the
	 * answer. Both set faceBook_Check, so init skips the prompt next time.
	 */
	public void pressedFACEBOOK_LOGIN(float x, float y) {
		if(y > GameInfo.cy + 65 && y < GameInfo.cy + 140){
			if(x > GameInfo.cx - 100 && GameInfo.cx + 100> x){
			
			GameInfo.faceBook_Check = true;
			GameInfo.threadEvent.setMessage(7,1);
			menu_State = S_LEAGUE_SELECT;
			}
		}else if (y > GameInfo.cy - 170 && y < GameInfo.cy - 65) {
			if (x > GameInfo.cx + 220 && GameInfo.cx + 290 > x) {
				GameInfo.faceBook_Check = true;
				menu_State = S_LEAGUE_SELECT;
			}
		}
	}


	/**
	 * Draws 7 quest rows 110 px apart, shifted by gift_move, inside a clip from cy-123 to cy+214,
	 * about three rows tall. Each row shows the reward for its current tier or the completed label
	 * (state 2), a blink when claimable (state 1), its text and, for quests 1 to 6, a bar from
	 * quest_Per. The reward popups are drawn after the clip is restored so they are not cut.
	 */
	public void draw_ACHIEVE_QUEST(Canvas canvas, Paint paint) {

		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw
				.drawImage(canvas, paint, myGameViewer.gift_Box,
						GameInfo.cx - 274, GameInfo.cy - 193, 0);
		
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[9], GameInfo.cx,
				GameInfo.cy - 169, 1);
		canvas.save();
		canvas.clipRect(GameInfo.cx - 260, GameInfo.cy - 123, GameInfo.cx + 260,
				GameInfo.cy + 214);
		// gift_move_down stretches the spacing and lifts the start by giftCount times itself, so
		// row i lands down*(i-giftCount) from its rest place and the row past the end stays fixed.
		float startPointY = GameInfo.cy - 119 - gift_move_down * giftCount;
		float orgSpace = 110;
		float space = orgSpace - gift_move_up + gift_move_down;
		
		String temp_Str = "";
		String temp_con = "";
		for (int i = 0; i < 7; i++) {
			
			float start_Point = (startPointY + (i * space))+gift_move;

			Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[0],
					GameInfo.cx - 253, start_Point, 0);

			// State 2 replaces the reward button with the completed label.
			if (GameInfo.achieve_Data[i][2].getDisplayValue() == 2) {

				Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[18],
						GameInfo.cx + 85, start_Point+35, 0);

			} else {

				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[5],
						GameInfo.cx + 70, start_Point+15, 0);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[4],
						GameInfo.cx + 90, start_Point+35, 0);

				Utils_Draw.setColor(paint, 255, 255, 255);
				// Quest 0 pays a fixed 200; the others read their reward table at the current
				// tier, the same values pressedACHIEVE_QUEST pays.
				switch (i) {
				case 0:
					temp_Str = "200";
					break;
				case 1:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.play_Reward[(int) GameInfo.achieve_Data[1][0]
									.getDisplayValue()]);
					break;
				case 2:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.defeating_Reward[(int) GameInfo.achieve_Data[2][0]
									.getDisplayValue()]);
					break;
				case 3:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.multi_Win_Reward[(int) GameInfo.achieve_Data[3][0]
									.getDisplayValue()]);
					break;
				case 4:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.multi_Play_Reward[(int) GameInfo.achieve_Data[4][0]
									.getDisplayValue()]);
					break;
				case 5:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.stage_Clear_Reward[(int) GameInfo.achieve_Data[5][0]
									.getDisplayValue()]);
					break;
				case 6:
					temp_Str = Utils_Draw.get_Number_Com(""
							+ GameInfo.video_Play_Reward[(int) GameInfo.achieve_Data[6][0]
									.getDisplayValue()]);
					break;
				}
				// Labels of 7 or more characters, such as 100,000, use the smaller size 18 to fit
				// the button.
				if(temp_Str.length()>6){
					Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx + 160,
							start_Point+38, 1, 18);	
				}else{
					Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx + 160,
							start_Point+38, 1, 20);
				}
				
			}

			if (GameInfo.achieve_Data[i][2].getDisplayValue() == 1) {
				// Blinks: visible for 13 of every 20 frames.
				if (ani_Count % 20 < 13) {
					Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[1],
							GameInfo.cx + 150, start_Point+7, 1);
				}
			}

			switch (i) {
			case 0:
				// Quest 0's hint line is only drawn for Korean.
				if (GameInfo.strLanguage.equals("ko")) {
					Utils_Draw.setColor(paint, 175, 100, 60);
					Utils_Draw.drawString(canvas, paint, "구글플러스에 로그인 하세요.", 
							GameInfo.cx - 230, start_Point+60,
							0, 22);
				}
				break;

			case 1:
				
				temp_con = Utils_Draw.get_Number_Com(""
						+ GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0]
								.getDisplayValue()]);
				break;
			case 2:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0]
										.getDisplayValue()]);
				break;
			case 3:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0]
										.getDisplayValue()]);
				break;
			case 4:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0]
										.getDisplayValue()]);
				break;
			case 5:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0]
										.getDisplayValue()]);
				break;
			case 6:
				
				temp_con = Utils_Draw
						.get_Number_Com(""
								+ GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0]
										.getDisplayValue()]);
				break;
			}
			Utils_Draw.setColor(paint, 75, 50, 40);
			Utils_Draw.draw_Quest_Str(canvas, paint, GameInfo.cx - 230,
					start_Point+20, temp_con, i);

			// Row 0 has no bar. Rows 1 to 6 draw quest_Per[i-1] plus 1 px over the empty bar, with
			// progress / target beside it.
			if (i > 0) {

				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[2],
						GameInfo.cx - 230, start_Point+60, 0);
				Utils_Draw.drawClipImage(canvas, paint,
						myGameViewer.quest_Img[3], GameInfo.cx - 230,
						start_Point+60, 1 + quest_Per[i - 1], (22), 0, 0);

				Utils_Draw.setColor(paint, 255, 255, 255);

				switch (i) {
				case 1:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[1][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw.get_Number_Com(""
									+ GameInfo.play_Count[(int) GameInfo.achieve_Data[1][0]
											.getDisplayValue()]);
					break;
				case 2:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[2][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw.get_Number_Com(""
									+ GameInfo.defeating_Count[(int) GameInfo.achieve_Data[2][0]
											.getDisplayValue()]);
					break;
				case 3:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[3][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw
									.get_Number_Com(""
											+ GameInfo.multi_Win_Count[(int) GameInfo.achieve_Data[3][0]
													.getDisplayValue()]);
					break;
				case 4:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[4][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw
									.get_Number_Com(""
											+ GameInfo.multi_Play_Count[(int) GameInfo.achieve_Data[4][0]
													.getDisplayValue()]);
					break;
				case 5:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[5][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw
									.get_Number_Com(""
											+ GameInfo.stage_Clear_Count[(int) GameInfo.achieve_Data[5][0]
													.getDisplayValue()]);
					break;
				case 6:
					temp_Str = Utils_Draw
							.get_Number_Com(""
									+ GameInfo.achieve_Data[6][1]
											.getDisplayValue())
							+ "/"
							+ Utils_Draw
									.get_Number_Com(""
											+ GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0]
													.getDisplayValue()]);
					break;
				}
				Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx - 110,
						start_Point+62, 1, 16);

			}

		}
		Utils_Draw.setColor(paint, 170,100,60);
		// Scroll thumb. gift_move/giftmaxScroll runs from 0 at the top to 1 at the end and moves
		// the thumb over 260 px; -220 of -440 puts it 130 px down.
		Utils_Draw.fillRoundRect(canvas, paint, GameInfo.cx +247, GameInfo.cy -119 + (260*(gift_move/giftmaxScroll)), 8, 60, 10, 10);
		canvas.restore();

		// Reward popup for the row chosen in pressedACHIEVE_QUEST. The amount is read again from
		// the tables at the current tier so it matches what OK pays.
		if (video_Reward) {

			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx,
					GameInfo.cy, 3);
			Utils_Draw.setColor(paint, 255, 255, 255);

			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0],
					GameInfo.cx, GameInfo.cy - 100, 1,
					26);

			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1],
					GameInfo.cx, GameInfo.cy - 65, 1,
					26);

			Utils_Draw.setColor(paint, 255, 255, 255);
			switch (gift_Num) {
			case 0:
				temp_Str = "200";
				break;
			case 1:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.play_Reward[(int) GameInfo.achieve_Data[1][0]
								.getDisplayValue()]);
				break;
			case 2:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.defeating_Reward[(int) GameInfo.achieve_Data[2][0]
								.getDisplayValue()]);
				break;
			case 3:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.multi_Win_Reward[(int) GameInfo.achieve_Data[3][0]
								.getDisplayValue()]);
				break;
			case 4:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.multi_Play_Reward[(int) GameInfo.achieve_Data[4][0]
								.getDisplayValue()]);
				break;
			case 5:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.stage_Clear_Reward[(int) GameInfo.achieve_Data[5][0]
								.getDisplayValue()]);
				break;
			case 6:
				temp_Str = Utils_Draw.get_Number_Com(""
						+ GameInfo.video_Play_Reward[(int) GameInfo.achieve_Data[6][0]
								.getDisplayValue()]);
				break;
			}

			// The icon and the amount move left 5 px per character, so the pair stays roughly
			// centred as the amount gets longer.
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0],
					GameInfo.cx - 50 - (temp_Str.length() * 5), GameInfo.cy + 5,
					3);
			Utils_Draw.drawString(canvas, paint, "X " + temp_Str, GameInfo.cx
					+ 50 - (temp_Str.length() * 5), GameInfo.cy + 5,
					3, 30);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3],
					GameInfo.cx, GameInfo.cy + 95, 3);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20],
					GameInfo.cx, GameInfo.cy + 95, 3);

		}

		// The coin_REWARD popup is drawn last, over everything else, and shows count_REWARD.
		if (GameInfo.coin_REWARD) {

			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx,
					GameInfo.cy, 3);
			Utils_Draw.setColor(paint, 255, 255, 255);

			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0],
					GameInfo.cx, GameInfo.cy - 100, 1,
					26);

			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1],
					GameInfo.cx, GameInfo.cy - 65, 1,
					26);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0],
					GameInfo.cx - 50, GameInfo.cy + 5, 3);

			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, "X " + GameInfo.count_REWARD,
					GameInfo.cx + 50, GameInfo.cy + 5, 3,
					40);

			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3],
					GameInfo.cx, GameInfo.cy + 95, 3);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20],
					GameInfo.cx, GameInfo.cy + 95, 3);

		}

	}

	
	

	/**
	 * Touch priority: an open coin_REWARD popup first, then the quest reward popup, then the list
	 * itself. Each popup reacts only to its OK button (cx±100, cy+65 to cy+140).
	 */
	void pressedACHIEVE_QUEST(float px, float py) {

		if(GameInfo.coin_REWARD){
			if(py>(GameInfo.cy+65)&&py<(GameInfo.cy+140)&&
					px>(GameInfo.cx-100)&&(GameInfo.cx+100)>px){	
				get_Percent();
				GameInfo.coin_REWARD = false;
				GameInfo.count_REWARD = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}else if(video_Reward){
			
			if(py>(GameInfo.cy+65)&&py<(GameInfo.cy+140)&&
					px>(GameInfo.cx-100)&&(GameInfo.cx+100)>px){	
				video_Reward = false;
				// The quest is marked claimed before paying, and the reward below is read at the
				// tier just claimed, because the tier only advances afterwards.
				GameInfo.achieve_Data[gift_Num][2].setValue(2L);
				int coin_Set = 0;
				switch (gift_Num) {
				case 0:
					coin_Set = 200;
					break;
				case 1:
					coin_Set = GameInfo.play_Reward[(int) GameInfo.achieve_Data[1][0]
							.getDisplayValue()];
					// Advance to the next tier. Past the last tier (19, or 9 for quest 5) the tier
					// is pinned and the state stays 2, so the quest shows as completed; otherwise
					// state 0 restarts it against the new target. For example, claiming tier 4
					// pays play_Reward[4], moves to tier 5 and resets the state to 0.
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 2:
					coin_Set = GameInfo.defeating_Reward[(int) GameInfo.achieve_Data[2][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 3:
					coin_Set = GameInfo.multi_Win_Reward[(int) GameInfo.achieve_Data[3][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 4:
					coin_Set = GameInfo.multi_Play_Reward[(int) GameInfo.achieve_Data[4][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 5:
					coin_Set = GameInfo.stage_Clear_Reward[(int) GameInfo.achieve_Data[5][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					// The stage-clear quest has only tiers 0 to 9.
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>9){
						GameInfo.achieve_Data[gift_Num][0].setValue(9L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				case 6:
					coin_Set = GameInfo.video_Play_Reward[(int) GameInfo.achieve_Data[6][0]
							.getDisplayValue()];
					GameInfo.achieve_Data[gift_Num][0].addValue(1L, 0);
					if(GameInfo.achieve_Data[gift_Num][0].getDisplayValue()>19){
						GameInfo.achieve_Data[gift_Num][0].setValue(19L);
					}else{
						GameInfo.achieve_Data[gift_Num][2].setValue(0L);
					}
					break;
				}
				// The bars are refreshed for the new tier, then the quest data is saved before the
				// medals are added and the play data saved.
				get_Percent();
				GameInfo.saveData.save_Achieve_Data();
				GameInfo.medal.addValue(coin_Set, 0);
				GameInfo.saveData.savePlayData();
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
			
		}else{
			
			// Close icon area: cx+230 to cx+330, cy-190 to cy-125.
			if (px < GameInfo.cx + 330 && px > GameInfo.cx + 230 && py > GameInfo.cy - 190
					&& py < GameInfo.cy - 125) {
				autoScroll = false;
				menu_State = S_LEAGUE_SELECT;

			} else if (py > GameInfo.cy - 123 && py < GameInfo.cy + 220) {
				// Any press inside the list starts a drag. When it lands on the reward button of a
				// claimable row, the reward popup opens as well.
				autoScroll = false;
				scrollTime = System.currentTimeMillis();
				scrollLength = py;
				Scrolling = true;
				// The row geometry repeats draw_ACHIEVE_QUEST's formula, so taps hit the rows as
				// drawn, stretch included.
				float startPointY = GameInfo.cy - 119 - gift_move_down * giftCount;
				float space = 110 -gift_move_up + gift_move_down;
				for (int i = 0; i < 7; i++) {
					// giftCount is 7 for the quest list, so the bound matches the drawn rows.
					if(i >= giftCount){
						break;
					}
					float start_Point = (startPointY + (i * space))+gift_move;
					// The first row whose 110 px band contains the press ends the search, whether
					// or not its button was hit.
					if(py>start_Point && py<start_Point+110){
						// only the reward button of a claimable entry opens the reward popup
						if(px>GameInfo.cx+75 && px <GameInfo.cx+220
								&& GameInfo.achieve_Data[i][2].getDisplayValue() == 1){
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
	 * Moves the list by the finger's vertical movement since the previous drag event, clamps it to
	 * [giftmaxScroll, 0], then makes the current point the new anchor.
	 */
	void draggedACHIEVE_QUEST() {
		if (Scrolling == true) {
			if (pointPressedY - pointDraggedY < -3) { // 아래
				scrollDirection = 0;
			} else if (pointPressedY - pointDraggedY > 3) { // 위
				scrollDirection = 1;
			} else {
				scrollDirection = 99;
			}
			
			// Rubber-band offsets block direct movement until run has decayed them to 0.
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
	 * Draws the 8 missions like the quest list, with fixed rewards from 100 to 5,000 and fixed
	 * targets shown as progress / target. Before drawing it refreshes the bars of missions 2, 5, 6
	 * and 7 every frame; missions 1, 3 and 4 keep the values last computed by get_Ms_Percent.
	 */
	public void draw_ACHIEVE_DAY(Canvas canvas, Paint paint)
	{

		if(60>GameInfo.mission_Data[2][1].getDisplayValue())
		{
			mission_Per[1]=4*GameInfo.mission_Data[2][1].getDisplayValue();
		}
		else
		{
			//완료
			mission_Per[1]=242;
		}
		if(120>GameInfo.mission_Data[5][1].getDisplayValue())
		{
			mission_Per[4]=2*GameInfo.mission_Data[5][1].getDisplayValue();
		}
		else
		{
			//완료
			mission_Per[4]=242;
		}
		if(240>GameInfo.mission_Data[6][1].getDisplayValue())
		{
			mission_Per[5]=GameInfo.mission_Data[6][1].getDisplayValue();
		}
		else
		{
			//완료
			mission_Per[5]=242;
		}
		if(480>GameInfo.mission_Data[7][1].getDisplayValue())
		{
			mission_Per[6]=0.5f*GameInfo.mission_Data[7][1].getDisplayValue();
		}
		else
		{
			//완료
			mission_Per[6]=242;
		}

		String temp_Str="";
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.gift_Box, GameInfo.cx-274, GameInfo.cy-193,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[10], GameInfo.cx, GameInfo.cy-169,1);

		canvas.save();
		canvas.clipRect(GameInfo.cx-260, GameInfo.cy-123, GameInfo.cx+260, GameInfo.cy+214);
		//quest
		float startPointY=(GameInfo.cy-119)-gift_move_down*giftCount;
		float orgSpace=110;
		float space= orgSpace-gift_move_up+gift_move_down;
		for(int i=0;i<8;i++)
		{
			float start_Point=i*space+startPointY+gift_move;
			Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[0], GameInfo.cx-253, start_Point, 0);
			if(GameInfo.mission_Data[i][2].getDisplayValue()==2)
			{
				Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[19], GameInfo.cx+95, start_Point+35, 0);
			}
			else
			{
				Utils_Draw.drawClipImage(canvas, paint, myGameViewer.quest_Img[5], GameInfo.cx+95, start_Point+15,78,75, 0,0);
				Utils_Draw.drawClipImage(canvas, paint, myGameViewer.quest_Img[5], GameInfo.cx+173, start_Point+15,50,75, 108,0);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[4], GameInfo.cx+115, start_Point+38, 0);
				Utils_Draw.setColor(paint, 255, 255, 255);
				switch(i)
				{
					// These amounts must match coin_Set in pressedACHIEVE_DAY and the popup text
					// below.
					case 0:
						temp_Str="100";
						break;
					case 1:
						temp_Str="500";
						break;
					case 2:
						temp_Str="500";
						break;
					case 3:
						temp_Str="500";
						break;
					case 4:
						temp_Str="1,000";
						break;
					case 5:
						temp_Str="1,000";
						break;
					case 6:
						temp_Str="2,500";
						break;
					case 7:
						temp_Str="5,000";
						break;
				}
				Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx+172, start_Point+38, 1, 20);
			}	
			if(GameInfo.mission_Data[i][2].getDisplayValue()==1)
			{
				if(ani_Count%20<13) Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[1], GameInfo.cx+155, start_Point+7, 1);
			}
			// Rows 0 and 3 get an extra icon at cx+25 that pressedACHIEVE_DAY treats as a button;
			// row 0's icon is drawn only in Korean.
			switch(i)
			{
				case 0:
					if(GameInfo.strLanguage.equals("ko"))
					{
						Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[6], GameInfo.cx+25, start_Point+20, 0);
						Utils_Draw.setColor(paint, 175, 100, 60);
						Utils_Draw.drawString(canvas, paint, "격파의신을 친구에게 추천해주세요.", GameInfo.cx-230, start_Point+60, 0, 16);
					}
					break;
				case 3:
					Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[7], GameInfo.cx+25, start_Point+20, 0);
					break;
			}
			Utils_Draw.setColor(paint, 75, 50, 40);
			Utils_Draw.draw_Mission_Str(canvas, paint, GameInfo.cx-230, 20+start_Point, i);
			if(i>0)
			{
				Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[2], GameInfo.cx-230, start_Point+60, 0);
				Utils_Draw.drawClipImage(canvas, paint, myGameViewer.quest_Img[3], GameInfo.cx-230, start_Point+60, 1+mission_Per[i-1],22, 0,0);
				Utils_Draw.setColor(paint, 255, 255, 255);
				// These targets are the divisors behind get_Ms_Percent's factors, e.g. 500 for
				// 0.48.
				switch(i)
				{
					case 1:
						temp_Str=GameInfo.mission_Data[1][1].getDisplayValue()+" / 500";
						break;
					case 2:
						temp_Str=GameInfo.mission_Data[2][1].getDisplayValue()+" / 60";
						break;
					case 3:
						temp_Str=GameInfo.mission_Data[3][1].getDisplayValue()+" / 3";
						break;
					case 4:
						temp_Str=GameInfo.mission_Data[4][1].getDisplayValue()+" / 10";
						break;
					case 5:
						temp_Str=GameInfo.mission_Data[5][1].getDisplayValue()+" / 120";
						break;
					case 6:
						temp_Str=GameInfo.mission_Data[6][1].getDisplayValue()+" / 240";
						break;
					case 7:
						temp_Str=GameInfo.mission_Data[7][1].getDisplayValue()+" / 480";
						break;
				}
				Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx-110, start_Point+62, 1, 16);
			}			
		}
		//스크롤 바
		Utils_Draw.setColor(paint, 170, 100, 60);
		// Same thumb as the quest list; with 8 rows giftmaxScroll is -550.
		Utils_Draw.fillRoundRect(canvas, paint, GameInfo.cx+247, (GameInfo.cy-119)+(260*(gift_move/giftmaxScroll)), 8, 60, 10, 10);
		canvas.restore();

		// The amount shown here is the one pressedACHIEVE_DAY adds when OK is tapped.
		if(video_Reward)
		{
			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy,3);
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy-100,1,26);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy-65,1,26);
			switch(gift_Num)
			{
				case 0:
					temp_Str="100";
					break;
				case 1:
					temp_Str="500";
					break;
				case 2:
					temp_Str="500";
					break;
				case 3:
					temp_Str="500";
					break;
				case 4:
					temp_Str="1,000";
					break;
				case 5:
					temp_Str="1,000";
					break;
				case 6:
					temp_Str="2,500";
					break;
				case 7:
					temp_Str="5,000";
					break;
			}

			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx-50-temp_Str.length()*5, GameInfo.cy+5,3);
			Utils_Draw.drawString(canvas, paint, "X "+temp_Str, GameInfo.cx+50-temp_Str.length()*5, GameInfo.cy+5,3,40);
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy+95,3);
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+95,3);
		}
		if(GameInfo.coin_REWARD)
		{
			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy,3);
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy-100,1,26);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy-65,1,26);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx-50, GameInfo.cy+5,3);
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, "X "+GameInfo.count_REWARD, GameInfo.cx+50, GameInfo.cy+5,3,40);
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy+95,3);
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+95,3);
		}
    }

	/**
	 * Same priority as the quest list: coin popup, reward popup, close icon, then the list. A
	 * mission reward is paid once: the state becomes 2 and stays there, with no tier to advance.
	 */
	void pressedACHIEVE_DAY(float px, float py)
	{
		if(GameInfo.coin_REWARD)
		{
			if(py>GameInfo.cy+65&&py<GameInfo.cy+140&&px>GameInfo.cx-100&&GameInfo.cx+100>px)
			{
				get_Ms_Percent();
				GameInfo.coin_REWARD=false;
				GameInfo.count_REWARD=0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}else
		if(video_Reward)
		{
			if(py>GameInfo.cy+65&&py<GameInfo.cy+140&&px>GameInfo.cx-100&&GameInfo.cx+100>px)
			{
				// The mission is marked claimed before paying, so a second OK cannot pay it twice.
				video_Reward=false;
				GameInfo.mission_Data[gift_Num][2].setValue(2);
				int coin_Set=0;
				switch(gift_Num)
				{
					case 0:
						coin_Set=100;
						break;
					case 1:
						coin_Set=500;
						break;
					case 2:
						coin_Set=500;
						break;
					case 3:
						coin_Set=500;
						break;
					case 4:
						coin_Set=1000;
						break;
					case 5:
						coin_Set=1000;
						break;
					case 6:
						coin_Set=2500;
						break;
					case 7:
						coin_Set=5000;
						break;
				}
				// Only mission data and play data are saved. The bars are not recomputed here, but
				// draw refreshes four of them each frame.
				GameInfo.saveData.save_Mission_Data();

				GameInfo.medal.addValue(coin_Set, 0);
				GameInfo.saveData.savePlayData();
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}else
		if(px<GameInfo.cx+330&&px>GameInfo.cx+230&&py>GameInfo.cy-190&&py<GameInfo.cy-125)
		{
			autoScroll=false;
			// The close button returns to the league list.
			menu_State=S_LEAGUE_SELECT;
		}else
		if(py>GameInfo.cy-123&&py<GameInfo.cy+220)//퀘스트 스크롤
		{
			autoScroll=false;
			scrollTime=System.currentTimeMillis();
			scrollLength=py;
			Scrolling=true;
			float startPointY=(GameInfo.cy-119)-gift_move_down*giftCount;
			float orgSpace=110;
			float space= orgSpace-gift_move_up+gift_move_down;
			// Rows past giftCount are skipped; with giftCount 8 every drawn row can be hit. Each
			// branch returns, so the first row containing the press decides.
			for(int i=0;i<8;i++)
			{
				if(i<giftCount)
				{
					if(py>i*space+startPointY+gift_move&&py<i*space+startPointY+gift_move+110)
					{
						//미션 보상
						if(px>GameInfo.cx+95&&px<GameInfo.cx+220&&GameInfo.mission_Data[i][2].getDisplayValue()==1)
						{
							gift_Num=i;
							video_Reward=true;
							GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
							return;
						}
						else
						if(px>GameInfo.cx+25&&px<GameInfo.cx+95)
						{
							// Row 0 posts message 23 in Korean and 10 otherwise; row 3 posts 25.
							switch(i)
							{
								case 0://추천 시스템
									if(GameInfo.strLanguage.equals("ko"))
									{
										GameInfo.threadEvent.setMessage(23, 0);
									}
									else
									{
										GameInfo.threadEvent.setMessage(10, 0);
									}
									break;
								case 3:
									GameInfo.threadEvent.setMessage(25, 0);
									break;
							}
							return;
						}
						return;
					}
				}
			}
		}
	}

	/**
	 * Same drag rule as draggedACHIEVE_QUEST, on the mission list.
	 */
	void draggedACHIEVE_DAY()
	{
		if(Scrolling)
		{
			if((pointPressedY-pointDraggedY)<-3)
			{
				scrollDirection=0;//내려가는 중.
			}
			else
			if((pointPressedY-pointDraggedY)>3)
			{
				scrollDirection=1;//올라가는 중.
			}
			else 
			{
				scrollDirection=99;//인정범위 내.
			}

			if(gift_move_down==0&&gift_move_up==0)
			gift_move+=-(pointPressedY-pointDraggedY);
			if(gift_move>=0)
			{
				gift_move=0;
			}
			else if(gift_move<=giftmaxScroll)
			{
				gift_move=giftmaxScroll;
			}
			pointPressedY=pointDraggedY;

		}
	}

	/**
	 * Ends the drag and starts the fling: scrollTime becomes the drag duration, and scrollLength
	 * the distance from the press point, which was kept in scrollLength while pointPressedY
	 * followed the finger.
	 */
	void releasedACHIEVE_DAY(float px, float py)  
	{
		if(Scrolling)
		{
			Scrolling=false;
			autoScroll=true;
			scrollTime=System.currentTimeMillis()-scrollTime;
			scrollLength=Math.abs(pointReleasedY-scrollLength);
		}
	}

	//quest 연산
    void releasedACHIEVE_QUEST(float px, float py)
    {
        // Same release rule as releasedACHIEVE_DAY.
        if(Scrolling)
        {
            Scrolling=false;
            autoScroll=true;
            scrollTime=System.currentTimeMillis()-scrollTime;
            scrollLength=Math.abs(pointReleasedY-scrollLength);
        }
    }


    /**
     * Full-screen pet shop: a header with tabs and the medal count, then 7 pet cards 240 px wide
     * side by side shifted horizontally by gift_move, then the bottom bar with two buttons and the
     * coin-reward popup. Each card is built from its pet_Data level (0 to 5) and the pet_Price
     * table.
     */
    void draw_CHARACTER_SHOP(Canvas g, Paint paint) {

        Utils_Draw.setColor(paint, 74, 47, 40);
        Utils_Draw.fillRect(g, paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
        Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[1], GameInfo.cx, GameInfo.cy - 240, 1);
        Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[10], GameInfo.cx - 235, GameInfo.cy - 176, 5);
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[11], GameInfo.cx - 35, GameInfo.cy - 200, 3);
        Utils_Draw.drawImage(g, paint, myGameViewer.font_Image[12], GameInfo.cx - 235, GameInfo.cy - 200, 3);
        Utils_Draw.setColor(paint, 255, 255, 0);
        Utils_Draw.drawString_com(g, paint, GameInfo.medal.getDisplayValue() + "", GameInfo.cx + 270, GameInfo.cy - 228, 30);

        // Card i starts at cx-394 + 240*i + gift_move. At the far end (-880) the last card starts
        // at cx+166 and its right edge reaches cx+406, just past the board.
        float startPointX = GameInfo.cx - 394 - gift_move_down * giftCount;
        float orgSpace = 240;
        float space = orgSpace - gift_move_up + gift_move_down;

        g.save();
        g.clipRect(GameInfo.cx - 400, GameInfo.cy - 240, GameInfo.cx + 400, GameInfo.cy + 240);
        for (int i = 0; i < 7; i++) {
            float start_Point = startPointX + (space * i) + gift_move;
            // Owned pets (level above 0) use the other card background.
            if (GameInfo.pet_Data[i].getDisplayValue() > 0) {
                Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[6], start_Point, GameInfo.cy - 170, 0);
            } else {
                Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[5], start_Point, GameInfo.cy - 170, 0);
            }
            Utils_Draw.drawImage(g, paint, myGameViewer.pet_Img[i][0], start_Point + 175, GameInfo.cy + 50, 5);
            Utils_Draw.drawImage(g, paint, myGameViewer.skill_Img[i], start_Point + 67, GameInfo.cy - 65, 3);

            // Below level 5, a price button shows the cost of the next level, pet_Price[i][level],
            // or the free label for pet 0.
            if (GameInfo.pet_Data[i].getDisplayValue() < 5L) {
                Utils_Draw.drawImage(g, paint, myGameViewer.shop_Image[4], start_Point + 8, GameInfo.cy + 60, 0);
                if (pet_Free && i == 0) {
                    Utils_Draw.setColor(paint, 255, 255, 0);
                    Utils_Draw.drawString(g, paint, GameInfo.game_Str[23], start_Point + 70, GameInfo.cy + 80, 0, 20);
                } else {
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[2], GameInfo.pet_Price[i][(int) (GameInfo.pet_Data[i].getDisplayValue())], start_Point + 142, GameInfo.cy + 80);
                }
            }
            Utils_Draw.setColor(paint, 74, 47, 40);
            // Level 5 is the maximum: Max and a full bar of 5*19 = 95 px. Below it the bar shows
            // level+1 segments, the level a purchase would reach.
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
                    // Pets 0, 1, 3 and 5 show (level+1)*3, so level 2 shows 9; pets 4 and 6 show
                    // (level+1)*5.
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 1:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 167, GameInfo.cy - 76, 29, 28, 35, 0);
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 2:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 165, GameInfo.cy - 70, 34, 21, 0, 0);
                    // Pet 2's value falls with level by integer division: 25, 12, 8, 6, 5 and 4
                    // for levels 0 to 5.
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], 25 / ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)), start_Point + 142, GameInfo.cy - 76);
                    break;
                case 3:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 167, GameInfo.cy - 76, 29, 28, 35, 0);
                    Utils_Draw.draw_Number(g, paint, myGameViewer.shop_Image[7], ((int) (GameInfo.pet_Data[i].getDisplayValue() + 1)) * 3, start_Point + 142, GameInfo.cy - 76);
                    break;
                case 4:
                    Utils_Draw.drawClipImage(g, paint, myGameViewer.shop_Image[9], start_Point + 133, GameInfo.cy - 65, 13, 8, 47, 35);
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

        // The bottom bar is drawn after the clip is restored, so it covers the lower edge of the
        // cards.
        Utils_Draw.setColor(paint, 255, 196, 53);
        Utils_Draw.fillRect(g, paint, GameInfo.cx - 400, GameInfo.cy + 147, 800, 93);
        Utils_Draw.setColor(paint, 174, 100, 63);
        Utils_Draw.fillRect(g, paint, GameInfo.cx - 400, GameInfo.cy + 151, 800, 89);

        // bt_COIN highlights the coin icon while a press on it is held.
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

        // Reward popup drawn over the whole shop while coin_REWARD is set.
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


    /**
     * While a coin reward popup is open, only its OK responds. Otherwise the bottom bar (below
     * cy+155) arms its two buttons, the card area starts a horizontal drag, and the header holds
     * close, the coin icon and the coin-shop tab.
     */
    void pressedCHARACTER_SHOP(float px, float py) {
        if (GameInfo.coin_REWARD) {
            if (py > GameInfo.cy + 65 && py < GameInfo.cy + 140) {
                if (px > GameInfo.cx - 100 && GameInfo.cx + 100 > px) {
                    GameInfo.coin_REWARD = false;
                    GameInfo.count_REWARD = 0;
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                }
            }
        } else {
            if (py > GameInfo.cy + 155) {
                if (px > GameInfo.cx - 365 && GameInfo.cx - 55 > px) {
                    bt_NOCHARGE = true;
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                } else if (px > GameInfo.cx + 55 && GameInfo.cx + 365 > px) {
                    bt_FREE = true;
                    GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                }
            } else {
                if (py > GameInfo.cy - 170 && py < GameInfo.cy + 147) {
                    autoScroll = false;
                    scrollTime = System.currentTimeMillis();
                    // select_Y keeps the press X after scrollLength is turned into a distance on
                    // release, for the tap test in releasedCHARACTER_SHOP.
                    scrollLength = px;
                    Scrolling = true;
                    select_Y = px;
                } else if (py < GameInfo.cy - 180) {
                    if (px > GameInfo.cx + 330) {
                        GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                        pet_Free = false;
                        menu_State = S_LEAGUE_SELECT;
                    } else if (px < GameInfo.cx + 330 && px > GameInfo.cx + 270) {
                        bt_COIN = true;
                        GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                    } else if (px > GameInfo.cx - 125 && GameInfo.cx + 53 > px) {
                        // The coin-shop tab acts on press, while the coin icon waits for the
                        // release.
                        GameInfo.adbrix_Str = "shop_open";
                        GameInfo.threadEvent.setMessage(26, 0);
                        menu_State = S_COIN_SHOP;
                        GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                    }
                }
            }
        }
    }


    /**
     * Horizontal version of the list drag, using X coordinates and the same clamp to
     * [giftmaxScroll, 0].
     */
    void draggedCHARACTER_SHOP() {
        if (Scrolling) {
            if ((pointPressedX - pointDraggedX) < -3) {
                scrollDirection = 0;
            } else if ((pointPressedX - pointDraggedX) > 3) {
                scrollDirection = 1;
            } else {
                scrollDirection = 99;
            }

            if (gift_move_down == 0 && gift_move_up == 0) {
                gift_move += -(pointPressedX - pointDraggedX);
            }

            if (gift_move >= 0) {
                gift_move = 0;
            } else if (gift_move <= giftmaxScroll) {
                gift_move = giftmaxScroll;
            }

            pointPressedX = pointDraggedX;
        }
    }


    /**
     * Handles the bottom buttons and the coin icon only if their press set the flag, then a tap on
     * a price button. The drag is ended after the purchase check, and every button flag is cleared
     * at the end.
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
                        menu_State = S_COIN_SHOP;
                    }
                }

            } else if (py > GameInfo.cy - 170 && py < GameInfo.cy + 147) {
                float startPointX = GameInfo.cx - 394 - gift_move_down * giftCount;
                float space = 240 - gift_move_up + gift_move_down;

                for (int i = 0; i < 7; i++) {
                    if (i < giftCount) {
                        // a tap (not a drag) on the price area of this pet's card
                        if (px > startPointX + (space * i) + gift_move && px < startPointX + (space * i) + gift_move + 240 && px > select_Y - 10 && px < select_Y + 10) {
                            // Price button band: cy+60 to cy+125.
                            if (py > GameInfo.cy + 60 && py < GameInfo.cy + 125) {
                                if (GameInfo.pet_Data[i].getDisplayValue() < 5L) {
                                    // The free level skips the medal check and clears pet_Free, so
                                    // it is used once.
                                    if (pet_Free && i == 0) {
                                        GameInfo.pet_Data[i].addValue(1L, 0);
                                        GameInfo.saveData.savePlayData();

                                        pet_Free = false;
                                        break;
                                    } else {
                                        // With enough medals it pays pet_Price[i][level] through
                                        // addValue with mode 1 and raises the level; level 2
                                        // becomes 3 for pet_Price[i][2]. Otherwise the coin shop
                                        // opens and message (20, 3) is posted.
                                        if (GameInfo.medal.getDisplayValue() >= GameInfo.pet_Price[i][(int) GameInfo.pet_Data[i].getDisplayValue()]) {
                                            GameInfo.medal.addValue(GameInfo.pet_Price[i][(int) GameInfo.pet_Data[i].getDisplayValue()], 1);
                                            GameInfo.pet_Data[i].addValue(1L, 0);
                                            GameInfo.saveData.savePlayData();


                                        } else {
                                            menu_State = S_COIN_SHOP;
                                            GameInfo.adbrix_Str = "shop_open";
                                            GameInfo.threadEvent.setMessage(26, 0);
                                            GameInfo.threadEvent.setMessage(20, 3);
                                        }
                                        GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // A purchase tap also passes through here; its movement of under 10 px gives at most a
        // short fling.
        if (Scrolling) {
            Scrolling = false;
            autoScroll = true;

            scrollTime = System.currentTimeMillis() - scrollTime;
            scrollLength = Math.abs(pointReleasedX - scrollLength);
        }
        // Flags are cleared on every release, so a press that slid off its button does nothing.
        bt_COIN = false;
        bt_NOCHARGE = false;
        bt_FREE = false;

    }



	/**
	 * Six coin packs in two rows of three, 263 px apart, with fixed amounts and the store prices
	 * from GameInfo.coin_Price. It shares the header and bottom bar with the pet shop.
	 */
	void draw_COIN_SHOP(Canvas canvas, Paint paint)
	{
		Utils_Draw.setColor(paint, 74, 47, 40);
		Utils_Draw.fillRect(canvas, paint, GameInfo.cx - 400, GameInfo.cy - 240, 800, 480);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[1], GameInfo.cx, GameInfo.cy - 240, 1);

		// shop_Image[10] sits under the label at cx-35 here, and under the one at cx-235 in the
		// pet shop.
		Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[10], GameInfo.cx - 35, GameInfo.cy - 176, 5);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[11], GameInfo.cx - 35, GameInfo.cy - 200, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[12], GameInfo.cx - 235, GameInfo.cy - 200, 3);

		Utils_Draw.setColor(paint, 255, 255, 0);
		Utils_Draw.drawString_com(canvas, paint, GameInfo.medal.getDisplayValue() + "", GameInfo.cx + 270, GameInfo.cy - 228, 30);
		for(int i=0;i<3;i++)
		{
			Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[0], GameInfo.cx - 392 + i * 263, GameInfo.cy - 172, 0);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.shop_Image[0], GameInfo.cx - 392 + i * 263, GameInfo.cy - 14, 0);

			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Img[i], GameInfo.cx - 332 + i * 263, GameInfo.cy - 122, 3);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Img[i + 3], GameInfo.cx - 332 + i * 263, GameInfo.cy + 36, 3);
		}

		Utils_Draw.setColor(paint, 74, 47, 40);
		// These amounts must match buy_Cnt in pressedCOIN_SHOP and the tracking strings in
		// purchaseComplete.
		Utils_Draw.drawString(canvas, paint, "1,500", GameInfo.cx - 192, GameInfo.cy - 110, 3, 30);
		Utils_Draw.drawString(canvas, paint, "2,500", GameInfo.cx - 192 + 263, GameInfo.cy - 110, 3, 30);
		Utils_Draw.drawString(canvas, paint, "4,500", GameInfo.cx - 192 + 526, GameInfo.cy - 110, 3, 30);
		Utils_Draw.drawString(canvas, paint, "9,500", GameInfo.cx - 192, GameInfo.cy + 48, 3, 30);
		Utils_Draw.drawString(canvas, paint, "35,000", GameInfo.cx - 192 + 263, GameInfo.cy + 48, 3, 30);
		Utils_Draw.drawString(canvas, paint, "65,000", GameInfo.cx - 192 + 526, GameInfo.cy + 48, 3, 30);

		Utils_Draw.setColor(paint, 255, 255, 255);
		// Price strings are drawn in the strips that pressedCOIN_SHOP treats as buy buttons.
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
	 * The pack buttons are the price strips: the top row spans cy-80 to cy-20, the bottom row
	 * cy+80 to cy+140, and the columns cx-365 to cx-165, cx-100 to cx+100 and cx+165 to cx+365. A
	 * tap stores the amount in buy_Cnt and the index 0 to 5 in buy_Value, then opens the store
	 * dialog; medals are only added later, by purchaseComplete.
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
				if (px > GameInfo.cx - 365 && GameInfo.cx - 55 > px) {
					bt_NOCHARGE = true;
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				} else if (px > GameInfo.cx + 55 && GameInfo.cx + 365 > px) {
					bt_FREE = true;
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				}
			} else if (py < GameInfo.cy - 20 && py > GameInfo.cy - 80) {
				if (px > GameInfo.cx - 365 && GameInfo.cx - 165 > px) {
					GameInfo.buy_Cnt.setValue(1500L);
					GameInfo.buy_Value.setValue(0L);
					// charge_Code is derived from buy_Value, so buy_Value must be set first.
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
					// to the league list.
					menu_State = S_LEAGUE_SELECT;
				} else if (px > GameInfo.cx - 325 && GameInfo.cx - 147 > px) {
					// Pet tab: resets the shared list state before switching, with giftmaxScroll
					// -880 as in the other pet-shop openers.
					gift_move = 0.0f;
					gift_before_move = 0.0f;
					gift_move_up = 0.0f;
					gift_move_down = 0.0f;

					giftCount = 7;
					giftmaxScroll = (giftCount - 3) * (-240) + 80;
					menu_State = S_PET_SHOP;

					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				}
			}
		}
	}


	/**
	 * Only the two bottom buttons act on release, and their flags are cleared whatever was hit.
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


	/**
	 * Attendance popup over the map; its two icons bob with ani_Count.
	 */
	void draw_ATTEND(Canvas canvas, Paint paint)
	{
		int gap = 0;
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);

		Utils_Draw.drawImage(canvas, paint, myGameViewer.attend_Img[0], GameInfo.cx - 60, GameInfo.cy, 0);

		// bob offset for the attendance icons, cycling every 10 frames
		switch(ani_Count % 10)
		{
			// Offsets rise 0, 1, 2, 3, 4 and fall 4, 3, 2, 1, 0 over ani_Count%10 values 0 to 9,
			// so the bounce is symmetric over 10 frames.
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
		// Both icons share the same offset, so they move together.
		Utils_Draw.drawImage(canvas, paint, myGameViewer.attend_Img[2], GameInfo.cx, GameInfo.cy - 130 + gap, 1);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.attend_Img[3], GameInfo.cx, GameInfo.cy - 60 + gap, 1);
	}


	/**
	 * Any tap in the central area (cx±100, cy-100 to cy+150) starts the attendance request.
	 */
	void pressedATTEND(float px, float py)
	{

		if(py > GameInfo.cy - 100 && py < GameInfo.cy + 150)
		{
			if(px > GameInfo.cx - 100 && GameInfo.cx + 100 > px)
			{
				ani_Count = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				menu_State = S_ATTEND_CON;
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
	 * Attendance exchange paced by ani_Count: step 1 connects, and later steps send packet 6 once
	 * and then wait for the reply.
	 */
	void runATTEND_CON()
	{
		ani_Count++;

		if(ani_Count == 1)
		{

			// A failed connect returns to the map with no reward. attend_Item stays 0, so init
			// offers the popup again next time.
			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = S_LEAGUE_SELECT;
			}
		}
		else
		{
			if(GameInfo.network.isConnected())
			{
				if(!GameInfo.network.isPacketSend())
				{
					// The body is just the 4-byte user id written by ByteOrder.setInt4.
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
				// added and the success banner follows. Every reply disconnects, and any other
				// result returns to the league list with no reward.
				if(GameInfo.network.getReciveResult() == 1)
				{
					GameInfo.attend_Item.setValue(1L);
					ani_Count = 0;
					GameInfo.continue_Item.addValue(1L, 0);
					menu_State = S_ATTEND_SUC;
				}
				else
				{
					ani_Count = 0;
					menu_State = S_LEAGUE_SELECT;
				}


				GameInfo.network.disconnect();
			}

			// give up after too many frames without a reply
			if(ani_Count > 1000)
			{
				// The limit counts frames, not time, so how long the wait lasts depends on the
				// frame rate.
				ani_Count = 0;
				menu_State = S_LEAGUE_SELECT;
				GameInfo.network.initConnect();
				GameInfo.network.disconnect();
			}
		}
	}


	/**
	 * Runs once per frame, with ani_Count as the step counter. Step 1 opens the socket, and a
	 * failed connect returns to the league list. Later steps build and send the coupon packet once
	 * while connected, then read the reply. Reply 1, 4 and 5 map to net_Result 1, 2 and 3 in the
	 * coupon result popup. Any other reply shows a toast and returns to the league list.
	 */
	public void runCOUPON_CON()
	{
		ani_Count++;

		if(ani_Count == 1)
		{

			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = S_LEAGUE_SELECT;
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
						// Both strings are trimmed before encoding, so surrounding spaces are not
						// sent.
						gmail = GameInfo.gmail_Address.trim().getBytes("UTF-8");
						key = GameInfo.coupon.trim().getBytes("UTF-8");
					}
					catch (UnsupportedEncodingException e)
					{
						e.printStackTrace();
					}

					// Layout: int4 address length, address bytes, int8 phone number, int4 user id,
					// int4 key length, key bytes. The size is 20 plus both lengths, so a 20-byte
					// address and a 12-byte coupon give 52 bytes.
					int offset = 0;
					int gmail_Len = gmail.length;
					int key_Len = key.length;
					// The phone number is parsed as an int and widened to fill the 8-byte field.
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
					menu_State = S_COUPON_SUC;
				}
				else if(GameInfo.network.getReciveResult() == 4)
				{
					net_Result = 2;
					ani_Count = 0;
					menu_State = S_COUPON_SUC;
				}
				else if(GameInfo.network.getReciveResult() == 5)
				{
					net_Result = 3;
					ani_Count = 0;
					menu_State = S_COUPON_SUC;
				}
				else
				{
					GameInfo.mainActivity.toast_Show("Network Error");
					ani_Count = 0;

					menu_State = S_LEAGUE_SELECT;
				}

				// Every reply disconnects, whatever the result.
				GameInfo.network.disconnect();
			}

			// give up after too many frames without a reply
			if(ani_Count > 1000)
			{
				ani_Count = 0;
				menu_State = S_LEAGUE_SELECT;
				GameInfo.network.initConnect();
				GameInfo.network.disconnect();
			}

		}
	}


	/**
	 * Centres the free pets: pet i is drawn at cx - (pet_cnt-1)*50 + i*100, so 3 pets sit at
	 * cx-100, cx and cx+100. Pets already above level 0 leave their slot empty.
	 */
	public void draw_PET_FREE_POP(Canvas canvas, Paint paint)
	{
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.freePet_Img[0], GameInfo.cx, GameInfo.cy - 130, 1);
		// Same test as the grant in pressedPET_FREE_POP, so only the pets about to be granted are
		// shown.
		for(int i=0;i<pet_cnt;i++)
		{
			if(GameInfo.pet_Data[i].getDisplayValue() == 0L)
			{
				Utils_Draw.drawImage(canvas, paint, myGameViewer.pet_Img[i][0], GameInfo.cx - (pet_cnt - 1) * 50 + i * 100, GameInfo.cy + 10, 5);
			}
		}
		Utils_Draw.drawImage(canvas, paint, myGameViewer.freePet_Img[1], GameInfo.cx, GameInfo.cy + 30, 1);


		Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy + 95, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy + 95, 3);
	}


	/**
	 * OK raises every pet below index pet_cnt that is still at level 0 to level 1, saves, and
	 * opens the pet shop with a reset list.
	 */
	public void pressedPET_FREE_POP(float x, float y) {
		if (y > GameInfo.cy + 65 && y < GameInfo.cy + 140) {
			if (x > GameInfo.cx - 100 && GameInfo.cx + 100 > x) {
				for (int i = 0; i < pet_cnt; i++) {
					if (GameInfo.pet_Data[i].getDisplayValue() == 0L) {
						GameInfo.pet_Data[i].setValue(1L);// 펫 선물 처리
					}
				}
				GameInfo.saveData.savePlayData();// 펫 선물 처리한 데이터 저장
				pet_cnt = 0;
				gift_move = 0.0f; // 선물창 이동 초기화
				gift_before_move = 0.0f;
				gift_move_up = 0.0f;
				gift_move_down = 0.0f;
				giftCount = 7;
				giftmaxScroll = (giftCount - 3) * -240 + 80;// 선물 스크롤
				menu_State = S_PET_SHOP;
			}
		}
	}


	/**
	 * Result text for net_Result 1 to 3. Only 1 shows the coin line, with the fixed 4,000 that OK
	 * and back pay.
	 */
	public void draw_COUPON_SUC(Canvas g, Paint p) {
		Utils_Draw.draw_Alpha_Rect(g, p, 150);
		Utils_Draw.draw_Alpha_Rect(g, p, 200);
		Utils_Draw.drawImage(g, p, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);// 쿠폰교환 창
		Utils_Draw.setColor(p, 255, 255, 255);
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


	/**
	 * Pays only for net_Result 1, then returns to the map.
	 */
	public void pressedCOUPON_SUC(float x, float y) {
		if (y > GameInfo.cy + 65 && y < GameInfo.cy + 140) {
			if (x > GameInfo.cx - 100 && GameInfo.cx + 100 > x) {
				if (net_Result == 1)// 교환 되었으면
				{
					GameInfo.medal.addValue(4000L, 0);
					GameInfo.saveData.savePlayData();
				}
				menu_State = S_LEAGUE_SELECT;
				GameInfo.soundManager.playEffect(
						GameInfo.SoundName.BUTTON, false);
			}
		}
	}

	
	/**
	 * Draws friends whose stored score equals this row's stage index, at most 3 per row and 56 px
	 * apart. Land 0 and 1 rows place them rightwards from cx-65 or cx+45; land 2 and 3 rows place
	 * them leftwards from cx-107 or cx-217. The frame is drawn even when a friend has no photo.
	 */
	public void draw_Friend_Photo(Canvas g, Paint p, int j, float y, int stage)
	{
		int cnt = 0;
		// total_Friend bounds the loop, so it must not exceed list_FaceBook's size; run resets
		// both together.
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
				// Stops after the third match, so extra friends on the same stage are not shown.
				if( cnt >= 3 )
					break;
			}
		}

	}


    /**
     * Draws the sky, the clouds and the 100-row stage map clipped to the board, then the character
     * and the medal count, and, unless the stage-clear animation is running, the side menu, button
     * highlights and review popup. Row i shows stage 99-i: rows with i above 99-league are earlier
     * stages, row 99-league is the current one, and rows below it are later ones.
     */
    public void draw_LEAGUE_SELECT(Canvas canvas, Paint paint) {

        // c_Score counts 1 to 100 as i runs from 99 to 0, so row i shows a hit count of
        // (100-i)*10. The current row shows (league+1)*10, the value releasedLEAGUE_SELECT stores
        // in challenge_Score.
        int				c_Score=1, char_S=0, land, gap;
        float			start_Point, start_Point1;
        float			space, coin_X=0, coin_Y=0;


        Utils_Draw.setColor(paint, 134, 145, 255);
        Utils_Draw.fillRect(canvas, paint, GameInfo.cx-400, GameInfo.cy-240, 800, 480);
        // 구름그리기
        draw_Cloud(canvas, paint);

        // The map is clipped to the 800x480 board. The restore below comes after the character is
        // drawn, so the character is clipped too, but the menu overlay drawn afterwards is not.
        canvas.save();
        canvas.clipRect(GameInfo.cx-400, GameInfo.cy-240, GameInfo.cx+400, GameInfo.cy+240);
        // Rows are spaced 90 px plus the rubber-band offsets. With the offsets at 0, row i sits at
        // cy + 90*i + move.
        start_Point = GameInfo.cy-(limit_move_down*100);
        space = 90-limit_move_up+(limit_move_down);

        // Drawing from i = 99 down to 0 paints the bottom row first, so where images overlap, the
        // row above is painted over it.
        for( int i=99 ; i >=0 ; i -- ) {
            start_Point1 = start_Point+(i*space)+move;

            // The land type and x gap repeat every four rows: i%4==1 gives land 2 (gap 260),
            // i%4==3 gives land 0 (gap 40), i%4==0 gives land 3 (gap 150) and i%4==2 gives land 1
            // (gap 150). This keeps the path zigzagging. The same mapping is repeated in the
            // second loop and for char_S after it, so all three copies must change together.
            if( i%2 == 1 ) {
                if( ( i-1 )%4 == 0 )	{	land = 2;	gap = 260;	}
                else					{	land = 0;	gap = 40;	}
            } else {
                if( i%4 == 0 )			{	land = 3;	gap = 150;	}
                else					{	land = 1;	gap = 150;	}
            }
            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[0], GameInfo.cx-400+gap, start_Point1+40, 0);
        }
        // This decoration sits 100 px above row 0 and scrolls with the map.
        start_Point1 = start_Point+move;
        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[13], GameInfo.cx-400+416-251, start_Point1-100, 0);
        Utils_Draw.setColor(paint, 80, 40, 0);

        for( int i=99 ; i >=0 ; i -- ) {
            start_Point1 = start_Point+(i*space)+move;

            // 친구 사진이 위치
            if( i%2 == 1 ) {
                if( ( i-1 )%4 == 0 )	{	land = 2;	gap = 260;	}
                else					{	land = 0;	gap = 40;	}
            } else {
                if( i%4 == 0 )			{	land = 3;	gap = 150;	}
                else					{	land = 1;	gap = 150;	}
            }

            // Friend photos are keyed by the stage index 99-i, which is compared with each
            // friend's stored score.
            draw_Friend_Photo(canvas, paint, land, start_Point1+25, (99-i));

            // Earlier stages get the post image and their hit count.
            if( 99-GameInfo.league.getDisplayValue() < i) {

                switch( land ) {
                    case 0:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-195+gap, start_Point1+45, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+61, c_Score*10);
                        break;
                    case 1:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-195+gap, start_Point1+45, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+61, c_Score*10);
                        break;
                    case 2:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-315+gap, start_Point1+45, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+61, c_Score*10);
                        break;
                    case 3:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-315+gap, start_Point1+45, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+61, c_Score*10);
                        break;
                }

            } else if( 99-GameInfo.league.getDisplayValue() == i ) {

                // char_S remembers the current row, so the character can be drawn after the loop
                // on top of every row.
                char_S = i;
                // With no animation, the current row shows the challenge marker and its hit count.
                if( GameInfo.challenge_Suc.getDisplayValue() == 0L ) {
                    switch( land ) {
                        case 0:
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                            draw_Hit_Count(canvas, paint, GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                            break;
                        case 1:
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                            draw_Hit_Count(canvas, paint, GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                            break;
                        case 2:
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                            draw_Hit_Count(canvas, paint, GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                            break;
                        case 3:
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                            draw_Hit_Count(canvas, paint, GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                            break;
                    }
                } else {

                    // In frames 20 to 36 the current row takes the earlier-stage post look. From
                    // frame 37 the league has advanced, so this branch draws the next row instead,
                    // marker included.
                    if( jump_Count >= 20 && jump_Count <= 36 ) {
                        switch( land ) {
                            case 0:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-195+gap, start_Point1+45, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+61, c_Score*10);
                                break;
                            case 1:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-195+gap, start_Point1+45, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+61, c_Score*10);
                                break;
                            case 2:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-315+gap, start_Point1+45, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+61, c_Score*10);
                                break;
                            case 3:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[0], GameInfo.cx-315+gap, start_Point1+45, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+61, c_Score*10);
                                break;
                        }
                    } else {
                        switch( land ) {
                            case 0:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                                break;
                            case 1:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                                break;
                            case 2:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                                break;
                            case 3:
                                Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                                draw_Hit_Count(canvas, paint,GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                                break;
                        }
                    }

                    // Frames 37 to 39 step through a three-image sequence. jump_Count-28 gives
                    // stage_Img 9 to 11, and jump_Count-32 gives stage_Img 5 to 7. The final
                    // images used from 40 on (11 and 7) are the last frame of each sequence.
                    if( jump_Count < 40 && jump_Count > 36 ) {
                        switch( land ) {
                            case 0:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-28], GameInfo.cx-315+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-32], GameInfo.cx-315+gap, start_Point1+50, 3);
                                }
                                break;
                            case 1:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-28], GameInfo.cx-315+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-32], GameInfo.cx-315+gap, start_Point1+50, 3);
                                }
                                break;
                            case 2:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-28], GameInfo.cx-100+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-32], GameInfo.cx-100+gap, start_Point1+50, 3);
                                }
                                break;
                            case 3:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-28], GameInfo.cx-100+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[jump_Count-32], GameInfo.cx-100+gap, start_Point1+50, 3);
                                }
                                break;
                        }
                    }

                    // From frame 40 the final images stay, and coin_X/coin_Y record where the coin
                    // flight starts.
                    if( jump_Count >= 40 ) {
                        switch( land ) {
                            case 0:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[11], GameInfo.cx-315+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[7], GameInfo.cx-315+gap, start_Point1+50, 3);
                                }
                                coin_X = GameInfo.cx-315+gap;
                                coin_Y = start_Point1+50;
                                break;
                            case 1:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[11], GameInfo.cx-315+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[7], GameInfo.cx-315+gap, start_Point1+50, 3);
                                }
                                coin_X = GameInfo.cx-315+gap;
                                coin_Y = start_Point1+50;
                                break;
                            case 2:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[11], GameInfo.cx-100+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[7], GameInfo.cx-100+gap, start_Point1+50, 3);
                                }
                                coin_X = GameInfo.cx-100+gap;
                                coin_Y = start_Point1+50;
                                break;
                            case 3:
                                if( GameInfo.league.getDisplayValue() <=89 && i%5 != 0 ) {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[11], GameInfo.cx-100+gap, start_Point1+50, 3);
                                } else {
                                    Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[7], GameInfo.cx-100+gap, start_Point1+50, 3);
                                }
                                coin_X = GameInfo.cx-100+gap;
                                coin_Y = start_Point1+50;
                                break;
                        }
                    }

                }

            } else {
                // Later stages show the marker, the hit count and one of two images: every fifth
                // row (i%5 == 0), and every row once the league is above 89, uses stage_Img[4].
                switch( land ) {
                    case 0:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                        draw_Hit_Count(canvas, paint, GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                        if( GameInfo.league.getDisplayValue() <= 89 && i%5 != 0 ) {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[8], GameInfo.cx-315+gap, start_Point1+50, 3);
                        } else {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[4], GameInfo.cx-315+gap, start_Point1+50, 3);
                        }
                        break;
                    case 1:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-190+gap, start_Point1+20, 0);
                        draw_Hit_Count(canvas, paint,GameInfo.cx-180+gap, start_Point1+38, c_Score*10);
                        if( GameInfo.league.getDisplayValue() <= 89 && i%5 != 0 ) {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[8], GameInfo.cx-315+gap, start_Point1+50, 3);
                        } else {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[4], GameInfo.cx-315+gap, start_Point1+50, 3);
                        }
                        break;
                    case 2:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                        draw_Hit_Count(canvas, paint, GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                        if( GameInfo.league.getDisplayValue() <= 89 && i%5 != 0 ) {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[8], GameInfo.cx-100+gap, start_Point1+50, 3);
                        } else {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[4], GameInfo.cx-100+gap, start_Point1+50, 3);
                        }
                        break;
                    case 3:
                        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[3], GameInfo.cx-310+gap, start_Point1+20, 0);
                        draw_Hit_Count(canvas, paint, GameInfo.cx-300+gap, start_Point1+38, c_Score*10);
                        if( GameInfo.league.getDisplayValue() <= 89 && i%5 != 0 ) {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[8], GameInfo.cx-100+gap, start_Point1+50, 3);
                        } else {
                            Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[4], GameInfo.cx-100+gap, start_Point1+50, 3);
                        }
                        break;
                }
            }


            c_Score++;
        }

        // The land for char_S is recomputed with the same four-row rule as the loops; char_S keeps
        // 0 when no row matched the league.
        start_Point1 = start_Point+(char_S*space)+move;
        if( char_S%2 == 1 ) {
            if( ( char_S-1 )%4 == 0 )	{	land = 2;	gap = 260;	}
            else						{	land = 0;	gap = 40;	}
        } else {
            if( char_S%4 == 0 )			{	land = 3;	gap = 150;	}
            else						{	land = 1;	gap = 150;	}
        }

        // 캐릭터 그리기
        draw_Char(canvas, paint, land, gap, start_Point1);

        canvas.restore();

        Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[11], GameInfo.cx+140, GameInfo.cy-240, 0);
        Utils_Draw.setColor(paint, 255, 255, 0);
        Utils_Draw.drawString_com(canvas, paint, ""+GameInfo.medal.getDisplayValue(), GameInfo.cx+330, GameInfo.cy-233, 30);

        // The side menu, start buttons and popups are hidden during the stage-clear animation;
        // then only the coin flight is drawn, after frame 40.
        if( GameInfo.challenge_Suc.getDisplayValue() == 0L ) {
            Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[22], GameInfo.cx-390, GameInfo.cy-165, 0);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[8], GameInfo.cx-390, GameInfo.cy-107, 0);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[0], GameInfo.cx+335, GameInfo.cy-165, 0);

            if(GameInfo.strLanguage.equals("ko")) {
                Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[14], GameInfo.cx-390, GameInfo.cy+125, 0);
            }

            Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[15], GameInfo.cx-390, GameInfo.cy-226, 0);

            // The portrait follows my_Char, which the character button toggles between 0 and 1.
            Utils_Draw.drawImage(canvas, paint, myGameViewer.hero_Img[(int)GameInfo.my_Char.getDisplayValue()], GameInfo.cx-390, GameInfo.cy+67, 0);


            // The gift badge blinks, visible 15 of every 20 frames, while the last fetched gift
            // count is above 0.
            if( GameInfo.gift_List_Cnt > 0 ) { // 선물수신
                if( ani_Count%20 < 15 ) {
                    Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[13], GameInfo.cx+323, GameInfo.cy-173, 0);
                }
            }


            if( quest_Suc ) { // 퀘스트 성공
                if( ani_Count%20 < 15 ) {
                    Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[12], GameInfo.cx+323, GameInfo.cy-115, 0);
                }
            }
            if( mission_Suc ) { // 미션 성공
                if( ani_Count%20 < 15 ) {
                    Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[12], GameInfo.cx+323, GameInfo.cy-57, 0);
                }
            }

            Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[17], GameInfo.cx-390, GameInfo.cy+183, 0);

            Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx+200, GameInfo.cy+100, 0);

            Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx+200, GameInfo.cy+170, 0);

            // 눌린 버튼 강조
            if( bt_MORE )			{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy-168, 0);	}
            else if( bt_COUPON )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy-226, 0);	}
            else if( bt_OPTION )	{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy-110, 0);	}
            else if( bt_SHARE )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy-52, 0);	}
            else if( bt_MULTI )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy+6, 0);	}
            else if( bt_CHAR )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy+64, 0);	}
            else if( bt_KAKAO && GameInfo.strLanguage.equals("ko") )	{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx-393, GameInfo.cy+122, 0);	}
            else if( bt_GIFT )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx+332, GameInfo.cy-168, 0);	}
            else if( bt_QUEST )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx+332, GameInfo.cy-110, 0);	}
            else if( bt_MISSION )	{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx+332, GameInfo.cy-52, 0);	}
            else if( bt_PET )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[1], GameInfo.cx+332, GameInfo.cy+6, 0);	}
            else if( bt_COIN )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[2], GameInfo.cx+336, GameInfo.cy-234, 0);	}
            else if( bt_START )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[2], GameInfo.cx+200, GameInfo.cy+170, 0);	}
            else if( bt_VS )		{	Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[2], GameInfo.cx+200, GameInfo.cy+100, 0);	}

            Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[8], GameInfo.cx+298, GameInfo.cy+132, 3);
            Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[7], GameInfo.cx+298, GameInfo.cy+202, 3);


            ///////////////////////////////////////////////////////////
            /////	평점참여
            if( reView_Chk ) {
                Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy, 3);
                Utils_Draw.setColor(paint, 255, 255, 255);

                // With review 0 the popup shows the question and a close icon. After the rate
                // button (review 1) it shows the reward text and the 200 medals that OK pays.
                if( GameInfo.review == 0 ) {

                    Utils_Draw.drawImage(canvas, paint, myGameViewer.exit_Img, GameInfo.cx+225, GameInfo.cy-160, 0);

                    Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[10], GameInfo.cx, GameInfo.cy-45, 1, 26);
                } else {
                    Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[11], GameInfo.cx, GameInfo.cy-100, 1, 26);
                    Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[12], GameInfo.cx, GameInfo.cy-65, 1, 26);
                    Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx-50, GameInfo.cy+5, 3);
                    Utils_Draw.drawString(canvas, paint, "X 200", GameInfo.cx+50, GameInfo.cy+5, 3, 40);
                }
                Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx, GameInfo.cy+95, 3);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+95, 3);
            }
        } else {
            // coin_X/coin_Y are only set from frame 40, so the flight starts one frame later.
            if( jump_Count > 40 ) {
                draw_Coin(canvas, paint, coin_X, coin_Y);
            }
        }
    }

                 //구름 좌표용



    void draw_Hit_Count(Canvas canvas, Paint paint, float wid, float hei, int score) {
        // Moves the label left 5 px for three-digit counts and 10 px for four-digit ones, so the
        // top stage's 1000 is shifted 10 px and the number stays on its sign.
        int gap = 0;
        if (score > 999) gap = 10;
        else if (score > 99) gap = 5;

        Utils_Draw.drawImage(canvas, paint, myGameViewer.stage_Img[1], 10 + wid - gap, hei, 0); //HIT
        Utils_Draw.drawNUMBER(canvas, paint, myGameViewer.stage_Img[2], score, 35 + wid - gap, hei, 1, 0); //Number
    }


    /**
     * Flies the coin from the current row toward (cx+175, cy-195), near the medal counter, in
     * steps of a tenth of the distance, so gap 10 lands exactly there. Every 4 steps the frame
     * changes, and later frames fade with alpha 180, 140 and 100, restored to 255 after each. run
     * resets jump_Count after 50, so the gaps drawn are 1 to 10.
     */
    void draw_Coin(Canvas canvas, Paint paint, float wid, float hei) {

        int gap = jump_Count - 40;

        float coin_X = (GameInfo.cx + 175 - wid) / 10;
        float coin_Y = (hei - (GameInfo.cy - 195)) / 10;

        switch (gap) {
            case 1:
            case 2:
            case 3:
            case 4:
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], wid + (gap * coin_X), hei - (gap * coin_Y), 5);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[1], wid + (gap * coin_X), hei - (gap * coin_Y), 5);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[2], wid + (gap * coin_X), hei - (gap * coin_Y), 5);
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                paint.setAlpha(180);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[3], wid + (gap * coin_X), hei - (gap * coin_Y), 5);
                paint.setAlpha(255);
                break;
            case 17:
            case 18:
            case 19:
            case 20:
                paint.setAlpha(140);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[4], wid + (gap * coin_X), hei - (gap * coin_Y), 5);
                paint.setAlpha(255);
                break;
            case 21:
            case 22:
            case 23:
            case 24:
                paint.setAlpha(100);
                Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[5], wid + (gap * coin_X), hei - (gap * coin_Y), 5);
                paint.setAlpha(255);
                break;
        }
    }



    //===================================================================구름
    void cloud_Set() {
        // Moves each cloud right by 1 px every speed+1 calls, so speed 0 moves every call and 3
        // every fourth. A cloud respawns just off the left edge with new random values once x
        // passes 800 plus its width.
        for (int i = 0; i < 5; i++) {
            //구름좌표정리 => 화면벗어날때
            if (cloud_xy[i][2] > myGameViewer.cloud_Img[cloud_xy[i][0]].getWidth() + 800) {
                // The width test used the old image and the new x uses the new one, so the
                // replacement starts fully off screen.
                cloud_xy[i][0] = Utils.rand_Int(0, 4);         //구름종류
                cloud_xy[i][1] = Utils.rand_Int(0, 5);         //이동속도
                cloud_xy[i][2] = -myGameViewer.cloud_Img[cloud_xy[i][0]].getWidth();            //x값
                cloud_xy[i][3] = Utils.rand_Int(0, 460);        //y값
                cloud_xy[i][4] = 0;    //에니속도
            }
            // The wait counter runs to the speed value, then steps x and starts over.
            cloud_xy[i][4]++;
            if (cloud_xy[i][4] > cloud_xy[i][1]) {
                cloud_xy[i][4] = 0;
                cloud_xy[i][2]++;
            }

        }
    }


    public void draw_Cloud(Canvas canvas, Paint paint) {

        // Six fixed clouds around the centre, drawn before the five moving ones so the moving
        // clouds pass in front.
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[0], GameInfo.cx - 240, GameInfo.cy - 150, 0x03);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[1], GameInfo.cx - 100, GameInfo.cy - 50, 0x03);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[1], GameInfo.cx + 300, GameInfo.cy - 230, 0x03);

        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[2], GameInfo.cx + 120, GameInfo.cy + 50, 0x03);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[2], GameInfo.cx - 300, GameInfo.cy + 220, 0x03);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[2], GameInfo.cx + 260, GameInfo.cy + 150, 0x03);

        draw_Cloud_Move(canvas, paint);
    }


    public void draw_Cloud_Move(Canvas canvas, Paint paint) {

        // Updating from draw ties cloud motion to the draw rate rather than to run.
        cloud_Set();

        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[0][0]], cloud_xy[0][2], cloud_xy[0][3], 0);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[1][0]], cloud_xy[1][2], cloud_xy[1][3], 0);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[2][0]], cloud_xy[2][2], cloud_xy[2][3], 0);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[3][0]], cloud_xy[3][2], cloud_xy[3][3], 0);
        Utils_Draw.drawImage(canvas, paint, myGameViewer.cloud_Img[cloud_xy[4][0]], cloud_xy[4][2], cloud_xy[4][3], 0);
    }

	/**
	 * Draws the player character on its row. land picks the x offset, a short (land 0 and 2) or
	 * long (land 1 and 3) hop and the facing, where direct 0 moves right and 1 moves left. Outside
	 * the animation it cycles three idle poses. During it, frames 10 to 36 play a scripted jump
	 * with dust, post pieces and sounds, and after 36 a fixed pose is held.
	 */
	public void draw_Char(Canvas canvas, Paint paint, int land, float wid, float hei) {	
				// wid arrives as the row's gap, so the character's x is gap+150 or gap+230; land 2
				// gives 260+230 = 490.
				int land_Case = 0, direct = 0;
				switch(land){
				case 0: wid += 150; land_Case = 20; direct = 0; break;
				case 1: wid += 150; land_Case = 200; direct = 0; break;
				case 2: wid += 230; land_Case = 20; direct = 1; break;
				case 3: wid += 230; land_Case = 200; direct = 1; break;
				}
				// Idle poses over a 10-frame cycle: frames 0 to 2 use pose 4, 3 to 5 pose 5, and 6
				// to 9 pose 6.
				if(GameInfo.challenge_Suc.getDisplayValue() == 0){
					if(ani_Count % 10 < 3)
						Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][4], wid, hei + 90, 5);
					else if(ani_Count % 10 < 6)
						Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][5], wid, hei + 90, 5);
					else
						Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][6], wid, hei + 90, 5);
				}
				else{
					// Frames below 10 keep the idle cycle. Frames 10 to 36 are drawn only by the
					// switches below, so no idle pose appears during the jump.
					if(jump_Count < 10){
	 					if(ani_Count % 10 < 3)
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][4], wid, hei + 90, 5);
						else if(ani_Count % 10 < 6)
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][5], wid, hei + 90, 5);						
						else 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][6], wid, hei + 90, 5);
					}
					else if(jump_Count > 36){
						Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][3], wid, hei + 90, 5);
					}
					// The two branches mirror each other: the x offsets change sign, and the left
					// and right effect images swap.
					if(direct == 0)
					{
						switch(jump_Count)
						{
						// Sounds start from draw at fixed jump_Count values (10, 11, 20, 21 and
						// 32), so each plays once only if draw runs once per counted frame.
						case 10:
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid, hei + 90, 5);
							// Only characters 0 and 1 have a take-off sound.
							switch((int)GameInfo.my_Char.getDisplayValue()){
							case 0: GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_3, false); break;
							case 1: GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_3, false); break;
							}
							break;
						case 11:
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_0, false);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 10, hei + 70, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid - 50, hei + 90, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 40, hei + 90, 5);
							break;
						case 12: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 20, hei + 50, 5);
							paint.setAlpha(150);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid - 55, hei + 90, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 45, hei + 90, 5);
							paint.setAlpha(255);
							break;
						case 13: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 30, hei + 35, 5);
							paint.setAlpha(50);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid - 60, hei + 90, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 50, hei + 90, 5);
							paint.setAlpha(255);
							break;
						case 14: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 40, hei + 20, 5);
							break;
						case 15: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid + 50, hei, 5);
							break;
						case 16: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid + 60, hei - 8, 5);
							break;
						case 17: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid + 70, hei - 5, 5);
							break;
						case 18: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid + 80, hei, 5);
							break;
						case 19: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 90, hei + 10, 5);
							break;
						case 20: 
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_1, false);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid + 100, hei + 45, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[6], wid + 85, hei + 95, 6);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[1], wid + 115, hei + 95, 4);
							break;
						case 21: 
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_0, false);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid + 100, hei + 45, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[7], wid + 80, hei + 90, 6);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[2], wid + 120, hei + 90, 4);
							break;
						case 22: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid + 100, hei + 45, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[8], wid + 60, hei + 80, 6);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[3], wid + 140, hei + 80, 4);
							break;
						case 23: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid + 100, hei + 45, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[9], wid + 40, hei + 75, 6);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[4], wid + 160, hei + 75, 4);
							break;
						case 24: 
							// From frame 24 the long hop (land_Case 200) travels further, ending
							// at +180 instead of +130 from frame 33.
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 103, hei + 30, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 108, hei + 30, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[10], wid + 35, hei + 70, 6);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[5], wid + 165, hei + 70, 4);
							break;
						case 25: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 106, hei + 15, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 116, hei + 15, 5);
							break;
						case 26: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 109, hei + 5, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 124, hei + 5, 5);
							break;
						case 27: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 112, hei - 5, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 132, hei - 5, 5);
							break;
						case 28: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 115, hei - 10, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 140, hei - 15, 5);
							break;
						case 29: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 118, hei - 15, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid + 148, hei - 28, 5);
							break;
						case 30: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 121, hei - 13, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid + 156, hei - 30, 5);
							break;
						case 31: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 124, hei - 8, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid + 164, hei - 27, 5);
							break;
						case 32: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 127, hei - 2, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 172, hei - 5, 5);
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_2, false);
							break;
						// Landing frames: the character stays at its end point while the dust
						// appears and then fades with alpha 150 and then 50.
						case 33: case 34: case 35: case 36:
							if(land_Case == 20)
							{
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid + 130, hei, 5);
								switch(jump_Count){
								case 33: 
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[6], wid + 130 - 30, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[7], wid + 130 + 25, hei, 5);
									break;
								case 34:
									paint.setAlpha(150);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid + 130 - 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 130 + 45, hei, 5);
									paint.setAlpha(255);
									break;
								case 35: case 36:
									paint.setAlpha(50);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid + 130 - 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 130 + 45, hei, 5);
									paint.setAlpha(255);
									break;
								}
							}
							else
							{
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid + 180, hei, 5);
								switch(jump_Count){
								case 33: 
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[6], wid + 180 - 30, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[7], wid + 180 + 25, hei, 5);
									break;
								case 34:
									paint.setAlpha(150);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid + 180 - 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 180 + 45, hei, 5);
									paint.setAlpha(255);
									break;
								case 35: case 36:
									paint.setAlpha(50);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid + 180 - 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 180 + 45, hei, 5);
									paint.setAlpha(255);
									break;
								}
							}
							break;
						}
					}
					else{
						// Leftward mirror of the same timeline, with eft_Img 0 to 3 in place of 4
						// to 7.
						switch(jump_Count)
						{
						case 10: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid, hei + 90, 5);
							switch((int)GameInfo.my_Char.getDisplayValue()){
							case 0: GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_3, false); break;
							case 1: GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_3, false); break;
							}
							break;
						case 11: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 10, hei + 70, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[0], wid + 50, hei + 90, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[1], wid - 40, hei + 90, 5);
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_0, false);
							break;
						case 12: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 20, hei + 50, 5);
							paint.setAlpha(150);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[0], wid + 55, hei + 90, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[1], wid - 45, hei + 90, 5);
							paint.setAlpha(255);
							break;
						case 13: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 30, hei + 35, 5);
							paint.setAlpha(50);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[0], wid + 60, hei + 90, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[1], wid - 50, hei + 90, 5);
							paint.setAlpha(255);
							break;
						case 14: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 40, hei + 20, 5);
							break;
						case 15: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid - 50, hei, 5);
							break;
						case 16: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid - 60, hei - 8, 5);
							break;
						case 17: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid - 70, hei - 5, 5);
							break;
						case 18: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid - 80, hei, 5);
							break;
						case 19: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 90, hei + 10, 5);
							break;
						case 20:
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid - 100, hei + 45, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[1], wid - 85, hei + 95, 4);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[6], wid - 115, hei + 95, 6);
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_1, false);
							break;
						case 21: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid - 100, hei + 45, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[2], wid - 80, hei + 90, 4);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[7], wid - 120, hei + 90, 6);
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_0, false);
							break;
						case 22: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid - 100, hei + 45, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[3], wid - 60, hei + 80, 4);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[8], wid - 140, hei + 80, 6);
							break;
						case 23: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid - 100, hei + 45, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[4], wid - 40, hei + 75, 4);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[9], wid - 160, hei + 75, 6);
							break;
						case 24: 						
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[5], wid - 35, hei + 70, 4);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.post_Img[10], wid - 165, hei + 70, 6);
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 103, hei + 30, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 108, hei + 30, 5);
							break;
						case 25: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 106, hei + 15, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 116, hei + 15, 5);
							break;
						case 26: 
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 109, hei + 5, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 124, hei + 5, 5);
							break;
						case 27:
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 112, hei - 5, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 132, hei - 5, 5);
							break;
						case 28:
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 115, hei - 10, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 140, hei - 15, 5);
							break;
						case 29:
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 118, hei - 15, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid - 148, hei - 28, 5);
							break;
						case 30:
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 121, hei - 13, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid - 156, hei - 30, 5);
							break;
						case 31:
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 124, hei - 8, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][2], wid - 164, hei - 27, 5);
							break;
						case 32:
							if(land_Case == 20)
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 127, hei - 2, 5);
							else
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid - 172, hei - 5, 5);
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_2, false);
							break;
						case 33: case 34: case 35: case 36:
							if(land_Case == 20)
							{
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid - 130, hei, 5);
								switch(jump_Count){
								case 33: 
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[2], wid - 130 - 30, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[3], wid - 130 + 25, hei, 5);
									break;
								case 34:
									paint.setAlpha(150);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[0], wid - 130 + 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[1], wid - 130 - 45, hei, 5);
									paint.setAlpha(255);
									break;
								case 35: case 36:
									paint.setAlpha(50);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[0], wid - 130 + 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[1], wid - 130 - 45, hei, 5);
									paint.setAlpha(255);
									break;
								}
							}
							else
							{
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid - 180, hei, 5);
								switch(jump_Count){
								case 33: 
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[2], wid - 180 - 30, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[3], wid - 180 + 25, hei, 5);
									break;
								case 34:
									paint.setAlpha(150);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[0], wid - 180 + 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[1], wid - 180 - 45, hei, 5);
									paint.setAlpha(255);
									break;
								case 35: case 36:
									paint.setAlpha(50);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[0], wid - 180 + 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[1], wid - 180 - 45, hei, 5);
									paint.setAlpha(255);
									break;
								}
							}
							break;
						}
					}
				}
	}


 
	
	
	/**
	 * Map press handling, ignored while a multiplayer request is pending. With the review popup
	 * open only its buttons respond. Otherwise it arms the button under the finger for
	 * releasedLEAGUE_SELECT and always starts a map drag from this point, so a press on a button
	 * can also scroll the map.
	 */
	void pressedLEAGUE_SELECT(float m_X , float m_Y){    
  
		// multiGame_State is set by quick start in releasedMULTI_SELECT and cleared by init.
		if(!GameInfo.multiGame_State){ 
			if(reView_Chk){  //리뷰
				/// yes_btn
				if(m_Y > GameInfo.cy+65 &&  m_Y < GameInfo.cy+140  ){
					// Rate button: with review 0 it posts message 29 and sets review 1, leaving
					// the popup open with the reward text. A second tap closes it, sets review 2
					// and pays 200 medals.
					if(m_X > GameInfo.cx-100 &&  GameInfo.cx+100 > m_X  ) {  
						if(GameInfo.review ==0){ 
							GameInfo.threadEvent.setMessage(29,1); 
							GameInfo.review = 1;
						}else{   
							reView_Chk = false;
							GameInfo.review = 2;  
							GameInfo.medal.addValue(200,0);
							GameInfo.saveData.savePlayData();   
						}	
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
					}
				} 
				/// NO_btn
				else if(m_Y > GameInfo.cy-165 &&  m_Y < GameInfo.cy-100  ){
					// The close icon only works while review is 0; after the rate step, only OK or
					// back close the popup.
					if(m_X > GameInfo.cx+220 &&  GameInfo.cx+285 > m_X  ) {  
						if(GameInfo.review ==0){  
							reView_Chk = false;   // 처음에만 넣을수 있게 
						}  
					}
				}
			} else {  
				//leftSIDE   s
				if(m_X <(GameInfo.cx-330)){      // leftSIDE          
					// Left column: 58 px bands from cy-228, top to bottom coupon, more, option,
					// share, multi and character, then the band from cy+120 to cy+178, which is
					// armed only in Korean.
					if((GameInfo.cy-228  < m_Y) && (GameInfo.cy-170 > m_Y)){ 
						bt_COUPON  = true;
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}else if((GameInfo.cy-170 < m_Y) && (GameInfo.cy-112 > m_Y)){   
						bt_MORE  = true; 
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}else if((GameInfo.cy-112 < m_Y) && (GameInfo.cy-54 > m_Y)){  
						bt_OPTION  = true; 
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 

					}else if((GameInfo.cy-54  < m_Y) && (GameInfo.cy+4 > m_Y)){ 
						bt_SHARE  = true; 
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}
					else if((GameInfo.cy+4  < m_Y) && (GameInfo.cy+62 > m_Y)){ 
						bt_MULTI  = true; 
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}
					else if((GameInfo.cy+62  < m_Y) && (GameInfo.cy+120 > m_Y)){ 
						bt_CHAR  = true; 
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}
					else if((GameInfo.cy+120  < m_Y) && (GameInfo.cy+178 > m_Y)){   
						if(GameInfo.strLanguage.equals("ko")){
							bt_KAKAO  = true; 
							GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
						} 
					} 
					else if(GameInfo.cy+178  < m_Y){ 
						// This area acts on press, not release, and opens the Facebook popup at once.
						GameInfo.more_Page = true;
						menu_State = S_FACEBOOK_POP;
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);    
					} 
				}  
				//rightSIDE  
				else if(m_X > GameInfo.cx+330){    
					// Right column: gift, quest, mission and pet bands between cy-170 and cy+62,
					// and the coin icon above cy-180.
					if((GameInfo.cy-170 < m_Y) && (GameInfo.cy-112 > m_Y)){ 
						bt_GIFT = true; 
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}else if((GameInfo.cy-112 < m_Y) && (GameInfo.cy-54 > m_Y)){ 
						bt_QUEST  = true;    
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}else if((GameInfo.cy-54 < m_Y) && (GameInfo.cy+4 > m_Y)){  
						bt_MISSION = true;      
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}
					else if((GameInfo.cy+4 < m_Y) && (GameInfo.cy+62 > m_Y)){   
						bt_PET  = true;  
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}
					//Button_COIN 
					else if((GameInfo.cy-180 > m_Y) ){
						bt_COIN  = true;  
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);  
					}
				}  
				// The VS and start buttons lie right of cx+200, stacked at cy+100 to cy+170 and
				// below cy+170.
				if(m_Y > GameInfo.cy + 100 &&  m_Y < GameInfo.cy + 170 &&  m_X > GameInfo.cx + 200  ){  
		    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					bt_VS = true;     	 
				}
		    	else if(m_Y > GameInfo.cy + 170 &&  m_X > GameInfo.cx + 200  ){  
		    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					bt_START = true;     	 
				}
		    	// A new press stops any running fling, so the drag starts from where the map
		    	// stopped.
		    	autoScroll = false;
				scrollTime = System.currentTimeMillis();
				scrollLength = m_Y;
				select_Y = m_Y;
				Scrolling = true;	  
			} 
		}
	}


	/**
	 * Acts on the button armed by the press if the release is still inside it, then clears all map
	 * flags and ends the drag with a fling. Each list opener resets the shared list scroll and
	 * sets its count and far end.
	 */
	void releasedLEAGUE_SELECT(float m_X , float m_Y){      // 키 업 부분
		if(!GameInfo.multiGame_State){  
			//leftSIDE                     
			if(m_X <(GameInfo.cx-330)){   
				if((GameInfo.cy-228  < m_Y) && (GameInfo.cy-170 > m_Y) && bt_COUPON){     
					GameInfo.threadEvent.setMessage(28,0);			 
				}else if((GameInfo.cy-170 < m_Y) && (GameInfo.cy-112 > m_Y)&& bt_MORE ){  
					menu_State = S_MORE;
				}else if((GameInfo.cy-112 < m_Y) && (GameInfo.cy-54 > m_Y)&& bt_OPTION){  
					GameInfo.more_Page = true;
					menu_State = S_OPTION; 
				}else if((GameInfo.cy-54 < m_Y) && (GameInfo.cy+4 > m_Y) && bt_SHARE){  // share
					GameInfo.threadEvent.setMessage(10,2);
				}
				else if((GameInfo.cy+4 < m_Y) && (GameInfo.cy+62 > m_Y) && bt_MULTI){  
					GameInfo.more_Page = true;
					menu_State = S_GOOGLE; 
				}
				else if((GameInfo.cy+62 < m_Y) && (GameInfo.cy+120 > m_Y) && bt_CHAR){ 
					// Toggles the character: 0 becomes 1, and any other value becomes 0.
					int chk = 0;
					if(GameInfo.my_Char.getDisplayValue()==0){
						chk = 1;
					} 
					GameInfo.my_Char.setValue(chk); 	
					GameInfo.saveData.savePlayData();
				}else if((GameInfo.cy+120 < m_Y) && (GameInfo.cy+178 > m_Y) && bt_KAKAO){ 
					GameInfo.threadEvent.setMessage(23,0);
				}
			}    

			else if(m_X > (GameInfo.cx+330)){  //rightSIDE                     
				// The gift list is fetched from the server before it is shown, with ani_Count 0 so
				// the exchange connects first.
				if((GameInfo.cy-170 < m_Y) && (GameInfo.cy-112 > m_Y)&& bt_GIFT){  // 선물 쿠폰 
					ani_Count = 0;
					menu_State = S_GIFT_LIST_CON;       
				}else if((GameInfo.cy-112 < m_Y) && (GameInfo.cy-54 > m_Y)&& bt_QUEST ){   // 퀘스트  
					gift_move = 0;
					gift_before_move = 0;
					gift_move_up = 0;
					gift_move_down = 0;
					giftCount = 7;
					// 7 quests at 110 px: (7-3)*-110 = -440; fewer than 4 rows would give 0.
					giftmaxScroll = (giftCount > 3? (giftCount -3) * -110: 0);
					get_Percent();
					menu_State = S_ACHIEVE_QUEST;  
				}else if((GameInfo.cy-54 < m_Y) && (GameInfo.cy+4 > m_Y)&& bt_MISSION){  // 미션 
					gift_move = 0;
					gift_before_move = 0;
					gift_move_up = 0;
					gift_move_down = 0;
					giftCount = 8;
					// 8 missions: (8-3)*-110 = -550. get_Ms_Percent fills every bar before the
					// first draw.
					giftmaxScroll = (giftCount > 3? (giftCount -3) * -110: 0);
					get_Ms_Percent();
					menu_State = S_ACHIEVE_DAY;  
				}else if((GameInfo.cy+4 < m_Y) && (GameInfo.cy+62 > m_Y) && bt_PET){   
					gift_move = 0;
					gift_before_move = 0;
					gift_move_up = 0;
					gift_move_down = 0;
					giftCount = 7;
					// Pet cards are 240 px wide: 80 + 4*-240 = -880, the same as the other
					// pet-shop openers.
					giftmaxScroll =  80 +(giftCount -3) * -240; 
					menu_State = S_PET_SHOP;
				}else if((GameInfo.cy-180 > m_Y) && (bt_COIN)){    // 캐쉬 아이템 
					GameInfo.adbrix_Str = "shop_open"; 
					GameInfo.threadEvent.setMessage(26,0); 
					menu_State = S_COIN_SHOP; 
				}
			}
			// VS opens the multiplayer popup even when the user is not signed in; in that case
			// message (1, 1) is posted first.
			if(m_Y > GameInfo.cy + 100 &&  m_Y < GameInfo.cy + 170 &&  m_X > GameInfo.cx + 200 && bt_VS){ // VS 모드  
				if(!GameInfo.mainActivity.get_Sign_State()){   
					GameInfo.threadEvent.setMessage(1,1); 
				} 
				GameInfo.more_Page = true;
				menu_State = S_MULTI_SELECT;  
			}
			else if(m_Y > GameInfo.cy + 170 &&  m_X > GameInfo.cx + 200 && bt_START){ 
				GameInfo.test_Ver = false;  
				// The challenge target equals the hit count shown on the current row,
				// (league+1)*10.
				GameInfo.challenge_Score.setValue((GameInfo.league.getDisplayValue()+1) *10);   // 적봉의 기본점수는 10 
				GameInfo.banner_Cnt++;  
				GameInfo.play_State=0; 
				GameInfo.soundManager.stopBGM();   
				myGameViewer.setViewerState(new PlayView()); 
			}  
			// Cleared on every release, hit or not, so a press that slid off its button does
			// nothing.
			bt_KAKAO = false;
			bt_MISSION = false;
			bt_MORE = false;
			bt_COUPON = false;
			bt_SHARE = false;
			bt_OPTION = false;
			bt_MULTI  = false;
			bt_GIFT  = false; 
			bt_COIN  = false; 
			bt_START  = false;  
			bt_VS  = false;
			bt_CHAR  = false;
			bt_QUEST  = false;
			bt_PET  = false;

			if(Scrolling){  
				Scrolling = false;
				autoScroll = true;
				scrollTime = System.currentTimeMillis()-scrollTime;
				scrollLength = Math.abs(pointReleasedY - scrollLength);  				
			}   
		}
	}

  
	/**
	 * Vertical map drag. It works like draggedACHIEVE_QUEST but on move and maxScroll, and not
	 * while a multiplayer request is pending.
	 */
	void draggedLEAGUE_SELECT(){ 											// 이동 Y축 검출
		if(!GameInfo.multiGame_State){  
			if(Scrolling){   
				if(pointPressedY - pointDraggedY   < -3){    // 마이너스 3 보다 작을 때     // 
					scrollDirection = 0;
				}else if(pointPressedY - pointDraggedY > 3){  // 3 보다 클 때  
					scrollDirection = 1;
				}else {
					scrollDirection = 99;
				}     
				if(limit_move_down ==0&&limit_move_up ==0){
					move +=  -(pointPressedY - pointDraggedY);				   
				}    
				if(move >= 0){      
					move = 0;
				}else if(move <= maxScroll){     
					move = maxScroll;  
				}   
				pointPressedY = pointDraggedY;      
			} 
		}  
	}

	//멀티 선택 메뉴   ///////////////////////////////////////////////////////////////////////////


	public void draw_MULTI_SELECT(Canvas canvas,Paint paint){   //------------------------> 멀티 선택
		// Multiplayer popup: the win and loss counts and three buttons, whose pressed look comes
		// from bt_INVITEFRIENDS, bt_INVITATIONS and bt_MULTISTART.
		Utils_Draw.draw_Alpha_Rect(canvas, paint,150);   
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.pop_Box, GameInfo.cx+40, GameInfo.cy-185,0);          
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.font_Image[15], GameInfo.cx+215, GameInfo.cy-160,1);   //멀티 전적  ..

		Utils_Draw.drawImage(canvas, paint,  myGameViewer.menu_Img[16], GameInfo.cx+400, GameInfo.cy+240,6);   //멀티 전적  ..

		Utils_Draw.draw_Number(canvas, paint,  myGameViewer.shop_Image[2], (int)GameInfo.multi_Win.getDisplayValue(), GameInfo.cx+175, GameInfo.cy+208);     
		Utils_Draw.draw_Number(canvas, paint,  myGameViewer.shop_Image[2], (int)GameInfo.multi_Lose.getDisplayValue(),  GameInfo.cx+350, GameInfo.cy+208);

		if(bt_INVITEFRIENDS){     
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[0], GameInfo.cx+210, GameInfo.cy-105,1); 
		}else{   
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[1], GameInfo.cx+210, GameInfo.cy-105,1); 
		}
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.font_Image[27], GameInfo.cx+210, GameInfo.cy-85,1); //함께 플레이   
		//초대하기
		if(bt_INVITATIONS){  //초대하기 
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[0], GameInfo.cx+210, GameInfo.cy-15,1); 
		}else{  	
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[1], GameInfo.cx+210, GameInfo.cy-15,1); 
		}
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.font_Image[28], GameInfo.cx+210, GameInfo.cy,1); //초대하기   

		// 시작하기 
		if(bt_MULTISTART){  //시작하기
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[0], GameInfo.cx+210, GameInfo.cy+75,1); 
		}else{   
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[1], GameInfo.cx+210, GameInfo.cy+75,1); 
		}
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.font_Image[14], GameInfo.cx+210, GameInfo.cy+100,1); //시작하기 

	}

	/**
	 * Arms a button on press, while the close icon acts at once. Ignored while a request is
	 * pending.
	 */
	void pressedMULTI_SELECT(float m_X , float m_Y){
		if(!GameInfo.multiGame_State){
			if(m_X > GameInfo.cx+60 &&  m_X < GameInfo.cx+350){  
				if(m_Y > GameInfo.cy-105 && m_Y < GameInfo.cy-25 ){    // 함께 플레이    
					bt_INVITEFRIENDS = true;      
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);  
				}else if(m_Y > GameInfo.cy-15 &&  m_Y<  GameInfo.cy+65){    //초대하기    
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);  
					bt_INVITATIONS = true;      
				}else if(m_Y > GameInfo.cy+75 &&  m_Y<  GameInfo.cy+155){   // 바로 시작하기    
					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);  
					bt_MULTISTART = true;      
				}
			} 
			//back button
			if(m_X > GameInfo.cx+330 && m_Y> GameInfo.cy-190 && m_Y  <  GameInfo.cy-125){ 
				GameInfo.more_Page = false;     
				menu_State = S_LEAGUE_SELECT;    
			}
		}
	}


	/**
	 * Each button posts its message only when signed in. Quick start also sets multiGame_State,
	 * which blocks further input here and keeps the connecting indicator on until run sees
	 * multiGame.
	 */
	void releasedMULTI_SELECT(float m_X , float m_Y){      //---------------> 멀티 선택 
		if(!GameInfo.multiGame_State){
			if(m_X > GameInfo.cx+60 &&  m_X < GameInfo.cx+350  ){    
				if(m_Y > GameInfo.cy-105 && m_Y < GameInfo.cy-25 && bt_INVITEFRIENDS){       
					if(GameInfo.mainActivity.get_Sign_State()){   
						GameInfo.threadEvent.setMessage(17,1);
					}  
				}else if(m_Y > GameInfo.cy-15 &&  m_Y < GameInfo.cy+65 && bt_INVITATIONS){        
					if(GameInfo.mainActivity.get_Sign_State()){  
						GameInfo.threadEvent.setMessage(18,1);
					}		 
				}else if(m_Y > GameInfo.cy+75 &&  m_Y < GameInfo.cy+155 && bt_MULTISTART){         
					if(GameInfo.mainActivity.get_Sign_State()){   
						GameInfo.multiGame_State = true;   
						GameInfo.threadEvent.setMessage(13,1);
					}	  
				} 
			}    
			bt_INVITEFRIENDS = false;
			bt_INVITATIONS = false;
			bt_MULTISTART = false;
		}
	}




	///////////////////////////페이스북 멀티 팝업 ...
	public void draw_FACEBOOK_POP(Canvas canvas,Paint paint){   //------------------------> 페이스북 팝업


		// Three rows whose images depend on faceBook_Token: with 0 the bottom row shows the login
		// image, otherwise the logout one.
		Utils_Draw.draw_Alpha_Rect(canvas, paint,150);    	 	 
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.pop_Box, GameInfo.cx+40, GameInfo.cy-185,0);          
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.faceBook_Img[0], GameInfo.cx+215, GameInfo.cy-160,1); 

		Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[1], GameInfo.cx+210, GameInfo.cy-100,1);   //함께 플레이 배경..  

		int font_width = (myGameViewer.font_Image[27].getWidth() -50);  //가운데 위치 찾을수 있게 ..
		Utils_Draw.drawClipImage(canvas, paint,  myGameViewer.k_Font_Img[8], GameInfo.cx+235-(font_width/2)-50, GameInfo.cy-85,  50, 49, 0, 0); 
		Utils_Draw.drawClipImage(canvas, paint,  myGameViewer.font_Image[27], GameInfo.cx+235-(font_width/2), GameInfo.cy-78,  font_width, 34, 50, 0);  

		Utils_Draw.drawImage(canvas, paint,  myGameViewer.faceBook_Img[3], GameInfo.cx+210, GameInfo.cy+5,1);  //페이스북 점수 연동시작
		//로그인, 로그아웃
		if(GameInfo.faceBook_Token ==0){
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.faceBook_Img[1], GameInfo.cx+210, GameInfo.cy+90,1); //로그인	 
		}else{   
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.faceBook_Img[2], GameInfo.cx+210, GameInfo.cy+90,1); //로그아웃
		} 

	}

	/**
	 * Acts on press. While the token is 0 every row posts message 7 (the middle row with 1, the
	 * others with 0); with a token the rows post 34, 35 and 8.
	 */
	void pressedFACEBOOK_POP(float m_X , float m_Y){
		if(m_X > GameInfo.cx+60 &&  m_X < GameInfo.cx+350){    

			if(m_Y > GameInfo.cy-105 && m_Y   <  GameInfo.cy-25  ){
				if(GameInfo.faceBook_Token ==0){

					GameInfo.threadEvent.setMessage(7,0);
				}else{  
					GameInfo.threadEvent.setMessage(34,0);
				}    
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);  
			}else if(m_Y > GameInfo.cy-5 &&  m_Y   <  GameInfo.cy+70){
				if(GameInfo.faceBook_Token ==0){
					GameInfo.threadEvent.setMessage(7,1);
				}else{   
					GameInfo.threadEvent.setMessage(35,0);
				}   
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
			}else if(m_Y > GameInfo.cy+85  &&  m_Y   <  GameInfo.cy+155){    //   정보 연동 
				if(GameInfo.faceBook_Token ==0){
					GameInfo.threadEvent.setMessage(7,0);
				}else{	 
					GameInfo.threadEvent.setMessage(8,0);
				}   
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
			} 
		} 
		//back button
		if(m_X > GameInfo.cx+330 && m_Y> GameInfo.cy-190 && m_Y  <  GameInfo.cy-125){  
			GameInfo.more_Page = false;   
			GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);    
			menu_State = S_LEAGUE_SELECT;    
		}  
	}






	//// GOOGLE PLAY  
	public void draw_GOOGLE(Canvas canvas,Paint paint){ 
		// Leaderboard and achievement buttons, plus a sign-in or sign-out button chosen by
		// get_Sign_State.
		Utils_Draw.draw_Alpha_Rect(canvas, paint,150);    	 	 
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.pop_Box, GameInfo.cx+40, GameInfo.cy-185,0);          
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.menu_Img[6], GameInfo.cx+215, GameInfo.cy-160,1);     


		if(bt_LEADERBOARDS){     
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[0], GameInfo.cx+210, GameInfo.cy-105,1); 
		}else{   
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[1], GameInfo.cx+210, GameInfo.cy-105,1); 
		}
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.font_Image[25], GameInfo.cx+210, GameInfo.cy-85,1); //리더보드   
		//업적
		if(bt_ACHIEVEMENTS){
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[0], GameInfo.cx+210, GameInfo.cy-15,1); 
		}else{  	
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[1], GameInfo.cx+210, GameInfo.cy-15,1); 
		}
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.font_Image[26], GameInfo.cx+210, GameInfo.cy,1); //업적   
	 

		//로그인
		if(GameInfo.mainActivity.get_Sign_State()){ 
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.menu_Img[4], GameInfo.cx+210, GameInfo.cy+90,1);  //로그아웃
		}else{  
			Utils_Draw.drawImage(canvas, paint,  myGameViewer.menu_Img[3], GameInfo.cx+210, GameInfo.cy+90,1); //로그인	 	
		}  
	}



  	/* PRESSED CLICK LISTENER */
  	void pressedGOOGLE(float px, float py){
  		// The sign button acts on press. Signed out, it posts (1, 1) and stores bAppRunned 1;
  		// signed in, it posts (1, 2) and stores 0. Either way it saves, so init can repeat the
  		// sign-in request on later starts.
  		if(px > GameInfo.cx+60 && px < GameInfo.cx+350){
			//LEADERBOARDS
			if(py > GameInfo.cy-105 && py < GameInfo.cy-25){
	    		bt_LEADERBOARDS = true;
	    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
			//ACHIEVEMENTS
			else if(py > GameInfo.cy-15 && py < GameInfo.cy+65){
	    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
	    		bt_ACHIEVEMENTS = true;
			}
			//G+ Sign
			else if(py > GameInfo.cy+75 && py < GameInfo.cy+155){
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				// The sign state is read at press time, so the message chosen matches the image
				// the popup was showing.
				if ( !GameInfo.mainActivity.get_Sign_State()) {
					GameInfo.threadEvent.setMessage(1,1);
					GameInfo.bAppRunned = 1;
				} else { 
					GameInfo.threadEvent.setMessage(1,2);
					GameInfo.bAppRunned = 0;
				}
				GameInfo.saveData.savePlayData();
			}
		}
		// CLOSE BUTTON
		if(px > GameInfo.cx+330 && py > GameInfo.cy-190 && py < GameInfo.cy-125){
			GameInfo.more_Page = false;
			menu_State = S_LEAGUE_SELECT;
		}
  	}

  	
  	
  	/* RELEASED CLICK LISTENER */ 
  	void releasedGOOGLE(float px, float py) {
  		// Leaderboards post (6, 1) and achievements (5, 1), only when pressed and released on the
  		// same button.
  		if(px > GameInfo.cx+60 && px < GameInfo.cx+350){			
			if(py > GameInfo.cy-105 && py < GameInfo.cy-25 && bt_LEADERBOARDS){
	    		GameInfo.threadEvent.setMessage(6, 1);
			}else if(py > GameInfo.cy-15 && py < GameInfo.cy+65 && bt_ACHIEVEMENTS){
	    		GameInfo.threadEvent.setMessage(5, 1);
			}
		}
		bt_ACHIEVEMENTS = bt_LEADERBOARDS = false;
  	}

  	
  	
    /* MENU - OPTION DRAWING */
    public void draw_Option(Canvas canvas, Paint paint) {
		// Option popup: each toggle is a button background, a label and a state image.
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.pop_Box, GameInfo.cx+40, GameInfo.cy-185,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[2], GameInfo.cx+215, GameInfo.cy-160,1);
	//SOUND
	    if(bt_SOUND) Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx+60, GameInfo.cy-105,0);
	    else	     Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx+60, GameInfo.cy-105,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[4], GameInfo.cx+85, GameInfo.cy-80,0);
		// The sound shows option_Img[0] only at volume 5, which releasedOPTION uses as its other
		// value besides 1.
		if(GameInfo.sound_Vol == 5)  Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[0], GameInfo.cx+260, GameInfo.cy-85,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[1], GameInfo.cx+260, GameInfo.cy-85,0);
	//VIBRATION
		if(bt_VIBRATION) Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx+60, GameInfo.cy-15,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx+60, GameInfo.cy-15,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[5], GameInfo.cx+85, GameInfo.cy+10,0);
		if(GameInfo.vibe == 0) Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[2], GameInfo.cx+260, GameInfo.cy+5,0);
		else  Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[3], GameInfo.cx+260, GameInfo.cy+6,0);
	//TUTORIAL
		if(bt_TUTORIAL) Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[0], GameInfo.cx+60, GameInfo.cy+75,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[1], GameInfo.cx+60, GameInfo.cy+75,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[3], GameInfo.cx+85, GameInfo.cy+100,0); 
		if(GameInfo.tutorial == 0)  Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[5], GameInfo.cx+260, GameInfo.cy+95,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.option_Img[4], GameInfo.cx+260, GameInfo.cy+95,0);
	//TERMS    
		Utils_Draw.drawImage(canvas, paint, myGameViewer.terms_Img[2], GameInfo.cx+180, GameInfo.cy+190,0);
    }

    
  /* OPTION PRESSED CLICK LISTENER */
  	void pressedOPTION(float px, float py){
		// Arms the three toggles; the close icon and the terms link act on press.
		if(px > GameInfo.cx+60 && px < GameInfo.cx+350){
			//SOUND
			if(py > GameInfo.cy-105 && py < GameInfo.cy-25){
	    		bt_SOUND = true;
	    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
			//VIBRATION
			else if(py > GameInfo.cy-15 && py < GameInfo.cy+65){
	    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
	    		bt_VIBRATION = true;
			}
			//TUTORIAL
			else if(py > GameInfo.cy+75 && py < GameInfo.cy+155){
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				bt_TUTORIAL = true;
			}
		}
		// CLOSE BUTTON
		if(px > GameInfo.cx+330 && py > GameInfo.cy-190 && py < GameInfo.cy-125){
			GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			GameInfo.more_Page = false;
			menu_State = S_LEAGUE_SELECT;
		}
    	//TERMS
		if(px > GameInfo.cx+180 && py > GameInfo.cy+190){
			// Terms link: resets both columns and sets the line counts by country. Each column
			// scrolls 15 px per line and stops with about 20 lines left: 373 terms lines give
			// -15*(373-20) = -5295, and 209 privacy lines give -15*(209-19) = -2850.
			GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			terms_Cnt = privacy_Cnt = 0;
			terms_move = terms_before_move = terms_move_up = terms_move_down = 0;
			privacy_move = privacy_before_move = privacy_move_up = privacy_move_down = 0;
			if(GameInfo.strCountry.equals("KR")){ 
				terms_Count = 373;
				terms_maxScroll = -15*(terms_Count-20);
				privacy_Count = 209;
				privacy_maxScroll = -15*(privacy_Count-19);
			}else{ 
				terms_Count = 1279;
				terms_maxScroll = -15*(terms_Count-20);
				privacy_Count = 347;
				privacy_maxScroll = -15*(privacy_Count-19);
			}
			// 읽어온다.
			GameInfo.threadEvent.setMessage(26,1);
			
			GameInfo.more_Page = false;
			menu_State = S_TERMS_OF_SERVICE;
		}
  	}

  
  	/**
  	 * Applies the toggle armed by the press if the release is still inside it.
  	 */
  	void releasedOPTION(float px, float py){
		if(px > GameInfo.cx+60 && px < GameInfo.cx+350){
			//SOUND
			if(py > GameInfo.cy-105 && py < GameInfo.cy-25 && bt_SOUND){
				// Sound toggles between 1 and 5, where any other value becomes 1, and is applied
				// at once.
				if(GameInfo.sound_Vol == 1){
					GameInfo.sound_Vol = 5;
					GameInfo.soundManager.setSoundVolume(GameInfo.sound_Vol);
				}else{
					GameInfo.sound_Vol = 1;
					GameInfo.soundManager.setSoundVolume(GameInfo.sound_Vol);
				}
			}
			//VIBRATION
			else if(py > GameInfo.cy-15 && py < GameInfo.cy+65 && bt_VIBRATION){
				// vibe 0 becomes 1 silently; any other value becomes 0, and playVibrator is then
				// called with 0 and 100L.
				if(GameInfo.vibe == 0) GameInfo.vibe = 1;
				else { 
					GameInfo.vibe = 0;
					GameInfo.vibratorManager.playVibrator(GameInfo.vibe,100L);
				}	
			}
			//TUTORIAL
			else if(py > GameInfo.cy+75 && py < GameInfo.cy+155 && bt_TUTORIAL){
				// The tutorial toggles between 0 and 2, where any nonzero value becomes 0.
				GameInfo.tutorial = (byte) (GameInfo.tutorial == 0 ? 2 : 0);
			}
		}
		bt_SOUND = bt_VIBRATION = bt_TUTORIAL = false;
  	}

  	
  	
    /* MENU - GIFT DRAWING */
	public void draw_GIFT(Canvas canvas, Paint paint){
		// Gift list: rows 78 px apart in a clip from cy-123 to cy+162, each with text built from
		// game_Str and the gift count plus a receive button. Below it is either the receive-all
		// button or, with no gifts, the empty message and an OK button.
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.gift_Box, GameInfo.cx-274, GameInfo.cy-193,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[0], GameInfo.cx, GameInfo.cy-169,1);
		Utils_Draw.setColor(paint, 165, 95, 65);
    	Utils_Draw.fillRect(canvas, paint, GameInfo.cx-259, GameInfo.cy+161, 520, 54);
    	
    	// giftCount is 0 until a list reply has been parsed, which selects the empty message.
    	if(giftCount > 0){
    		canvas.save();
    		canvas.clipRect(GameInfo.cx - 260, GameInfo.cy - 123, GameInfo.cx + 260, GameInfo.cy + 162);
    		float startPointY = GameInfo.cy - 119 - gift_move_down*giftCount;
    		float orgSpace = 78.0F;
    		float space = orgSpace - gift_move_up + gift_move_down;
    		
    		// Only rows near the view are drawn: from index -gift_move/78 rounded down, for up to
    		// 20 rows, capped at giftCount. gift_move -156 draws rows 2 to 21.
    		for (int i = (int) -(gift_move/orgSpace); i < ((-(gift_move/orgSpace) + 20 < giftCount) ? -(gift_move/orgSpace) + 20 : giftCount); i++){
    			float start_Point = startPointY + i*space + gift_move;
    			Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[7], GameInfo.cx - 253, start_Point,0);
    			// giftNum 1 gets an extra icon; the receive code credits type 0 to continue_Item
    			// and type 1 to medals.
    			if (list_gift.get(i).giftNum == 1)
    				Utils_Draw.drawImage(canvas, paint, myGameViewer.menu_Img[10], GameInfo.cx - 237, start_Point + 6, 0);
    			// Word order depends on language: the count goes between the two strings for ko,
    			// ja, de and es, and before them otherwise.
    			if(GameInfo.strLanguage.equals("ko") || GameInfo.strLanguage.equals("ja") || GameInfo.strLanguage.equals("de") || GameInfo.strLanguage.equals("es"))
    				Utils_Draw.drawString_row2(canvas, paint, GameInfo.game_Str[8]+list_gift.get(i).giftCount+GameInfo.game_Str[9], GameInfo.cx-150, start_Point+20, 240, 20, 0, 0, 0, 0, 255, 20);
    			else
    				Utils_Draw.drawString_row2(canvas, paint, list_gift.get(i).giftCount+GameInfo.game_Str[8]+GameInfo.game_Str[9], GameInfo.cx-150, start_Point+20, 240, 20, 0, 0, 0, 0, 255, 20);
    			Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[5], GameInfo.cx+175, start_Point+16,1);
    			Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[13], GameInfo.cx+175, start_Point+25,1);
    		}
    		// Scroll bar
    		if (giftCount > 3 ){
    			
    			// Drawn only with more than 3 gifts, which is also when giftmaxScroll is nonzero,
    			// so the ratio never divides by 0.
    			Utils_Draw.setColor(paint, 170, 100, 60);
    			Utils_Draw.fillRoundRect(canvas, paint, GameInfo.cx+243, GameInfo.cy-119 + 217 * (gift_move/giftmaxScroll), 10, 60, 10, 10);
    		} 
    		canvas.restore();
    		Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[7], GameInfo.cx, GameInfo.cy+165,1);
    		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[23], GameInfo.cx, GameInfo.cy+178,1);
    		
    	} else { // no gift
    		Utils_Draw.setColor(paint, 0xFF, 0xFF, 0xFF);
    		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[3], GameInfo.cx, GameInfo.cy, 5, 26);
    		Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[7], GameInfo.cx, GameInfo.cy+165,1);
    		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx, GameInfo.cy+178,1);
    		
    	}
	}

	

	/**
	 * The close icon returns to the map and posts (2, 1). With gifts, a press in the list starts a
	 * drag and, on a row's receive button (cx+125 to cx+220), requests that gift. With none, the
	 * bottom button closes like the close icon.
	 */
	void pressedGIFT(float px, float py){
		// The close test does not return; the lower tests cannot match a press this high.
		if(px < GameInfo.cx+330 && px > GameInfo.cx+230 && py > GameInfo.cy-190 && py < GameInfo.cy-125){
			autoScroll = false;
			GameInfo.threadEvent.setMessage(2,1);
			menu_State = S_LEAGUE_SELECT;
		}	
		
		if(giftCount > 0){
			// The bottom centre button receives all gifts. It is tested before the list area, which
			// ends at cy+160.
			if(px > GameInfo.cx-70 && px < GameInfo.cx+70 && py > GameInfo.cy+160){
				ani_Count = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				menu_State = S_GIFT_ALLRCV_CON;
			} else if(py > GameInfo.cy-123 && py < GameInfo.cy+160){
				// Any press in the list starts a drag, even one that also requests a gift.
				autoScroll = false;
				scrollTime = System.currentTimeMillis();
				scrollLength = py;
				Scrolling = true;
				
				float startPointY = GameInfo.cy - 119 - gift_move_down*giftCount;
	    		float space = 78.0F - gift_move_up + gift_move_down;
	    		
	    		// The hit test uses the same visible range and 78 px rows as draw_GIFT; the first
	    		// row containing the press ends the search.
	    		for (int i = (int) -(gift_move/78.0F); i < ((-(gift_move/78.0F) + 20 < giftCount) ? -(gift_move/78.0F)+20 : giftCount); i++){
	    			
	    			if (i < giftCount && py > startPointY + i * space + gift_move && py < startPointY + i * space + gift_move + 78.0F){
	    				if(px > GameInfo.cx+125 && px < GameInfo.cx+220){
	    					ani_Count = 0;
	    					gift_Num = i;
	    					menu_State = S_GIFT_ONERCV_CON;
	    					GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
	    				}
	    				break;
	    			}
	    		}
			}
		} else {
			if(px > GameInfo.cx-70 && px < GameInfo.cx+70 && py > GameInfo.cy+160){
				ani_Count = 0;
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
				autoScroll = false;
				GameInfo.threadEvent.setMessage(2,1);
				menu_State = S_LEAGUE_SELECT;
			}
		}
	}

	
	
	/**
	 * Same drag rule as the other vertical lists, on gift_move.
	 */
	void draggedGIFT(){
		if(Scrolling){
			if(pointPressedY - pointDraggedY < -3.0F) scrollDirection = 0;
			else if(pointPressedY - pointDraggedY > 3.0F) scrollDirection = 1;
			else scrollDirection = 99;
			
			if (gift_move_down == 0 && gift_move_up == 0) gift_move += -(pointPressedY - pointDraggedY);
			
			if (gift_move >= 0) gift_move = 0;
			else if (gift_move <= giftmaxScroll) gift_move = giftmaxScroll;
			
			pointPressedY = pointDraggedY;
		}
	}

	/**
	 * Ends the drag and starts the fling, as in the other lists.
	 */
	void releasedGIFT(float px, float py){
		if(Scrolling){
			Scrolling = false;
			autoScroll = true;
			scrollTime = System.currentTimeMillis()-scrollTime;
			scrollLength = Math.abs(pointReleasedY - scrollLength);
		}
	}

	
    /* MENU - MORE DRAWING */
	public void draw_MORE(Canvas canvas, Paint paint){
		// Four promotion images in a 2x2 grid over a frame; pressedMORE maps each quadrant to
		// GameInfo.imgURL 0 to 3.
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[0], GameInfo.cx, GameInfo.cy, 3);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[1], GameInfo.cx-200, GameInfo.cy-155, 1);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[2], GameInfo.cx+200, GameInfo.cy-155, 1);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[3], GameInfo.cx-200, GameInfo.cy+30, 1);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.more_Img[4], GameInfo.cx+200, GameInfo.cy+30, 1);
	}

	
    /**
     * Acts on press. The top strip holds a button that posts message 22 and, right of cx+320,
     * close. The upper half (cy-155 to cy+25) picks imgURL 0 or 1 and the lower half (cy+25 to
     * cy+230) 2 or 3 by the side of cx, then posts (21, 1).
     */
    void pressedMORE(float px, float py){
		if(py < GameInfo.cy-170){
			if(px > GameInfo.cx + 180 && px < GameInfo.cx+320){
				GameInfo.threadEvent.setMessage(22,0);
			} else if( px > GameInfo.cx + 320)
				menu_State = S_LEAGUE_SELECT;
			}
		else if(GameInfo.cy-155 < py && GameInfo.cy+25 > py){
			if(GameInfo.cx > px ) GameInfo.s_MORE_URL = GameInfo.imgURL[0];
			else				 GameInfo.s_MORE_URL = GameInfo.imgURL[1];
			GameInfo.threadEvent.setMessage(21,1);
		}else if(GameInfo.cy+25 < py && GameInfo.cy+230 > py){
			if(GameInfo.cx > px ) GameInfo.s_MORE_URL = GameInfo.imgURL[2];
			else				 GameInfo.s_MORE_URL = GameInfo.imgURL[3];
			GameInfo.threadEvent.setMessage(21,1);
		}
	}

    
    
    /* MENU - EXIT DRAWING */
    public void draw_Exit(Canvas canvas, Paint paint){
		// Exit confirmation with a single OK button; the icon at the top right or the back key
		// closes it.
		Utils_Draw.draw_Alpha_Rect(canvas, paint, 150);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.pop_Box, GameInfo.cx+45, GameInfo.cy-185,0);
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[1], GameInfo.cx+220, GameInfo.cy-160,1);
		Utils_Draw.setColor(paint, 0xFF, 0xFF, 0xFF);
		Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[4], GameInfo.cx+222, GameInfo.cy-20,1,26);

		if(bt_EXIT) Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[2], GameInfo.cx+115, GameInfo.cy+80,0);
		else Utils_Draw.drawImage(canvas, paint, myGameViewer.button_Img[3], GameInfo.cx+115, GameInfo.cy+80,0);
		
		Utils_Draw.drawImage(canvas, paint, myGameViewer.font_Image[20], GameInfo.cx+215, GameInfo.cy+113,3);
    }

    
    /* EXIT Pressed CLICK LISTENER */
    void pressedEXIT(float px, float py){
    	// Close acts on press; OK is only armed here and confirmed on release.
    	if(px > GameInfo.cx +330 && py > GameInfo.cy -190 && py < GameInfo.cy -125){
			GameInfo.more_Page = false;
			menu_State = S_LEAGUE_SELECT;
    	} else if(px > GameInfo.cx+110 && px < GameInfo.cx+300 && py > GameInfo.cy+80 && py < GameInfo.cy+145) 
    		bt_EXIT = true;
    }

    /* EXIT Released CLICK LISTENER */
    void releasedEXIT(float px, float py){
    	// Confirmed exit: destroy_App and finish run, then the process kills itself, so code after
    	// this block does not run.
    	if(px > GameInfo.cx+110 && px < GameInfo.cx+300 && py > GameInfo.cy+80 && py < GameInfo.cy+145 && bt_EXIT) {
        	GameInfo.mainActivity.destroy_App();
        	GameInfo.mainActivity.finish();
			android.os.Process.killProcess(android.os.Process.myPid());
    	}
    	bt_EXIT = false;
	}


	/**
	 * Sends the store receipt after purchaseComplete. Step 1 connects, and a failure returns to
	 * the coin shop (12). Later steps send packet 5 once, and a reply of 1, 2 or 3 returns to
	 * state 12.
	 */
	void runITME_BUY_CON()
	{
		ani_Count++;
		if(ani_Count == 1)
		{
			// socketConnect is tried only on step 1; later steps just poll the connection.
			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = 12;
			}
		}
		else
		{
			if(GameInfo.network.isConnected() && !GameInfo.network.isPacketSend())
			{
				// An exception skips the send for this frame, and the block is tried again next
				// frame while isPacketSend() is still false.
				try
				{
					// Layout: int4 user id, int4 pack index, int4 item_Price of that pack, int4
					// data length, the purchase data, int4 signature length, the signature. The
					// total is 16 + data + 4 + signature bytes, so 300 and 344 give 664.
					int data_Length = GameInfo.purchaseData.getBytes("UTF-8").length;
					int sign_Length = GameInfo.dataSignature.getBytes("UTF-8").length;

					byte[] datas = new byte[16 + data_Length + 4 + sign_Length];
					int offSet = 0;

					ByteOrder.setInt4(datas, offSet, GameInfo.userId                             		);offSet+=4; //4
					ByteOrder.setInt4(datas, offSet, (int)GameInfo.buy_Value.getDisplayValue()  	 	);offSet+=4; //4
					ByteOrder.setInt4(datas, offSet, GameInfo.item_Price[(int)GameInfo.buy_Value.getDisplayValue()]);offSet+=4; //4

					ByteOrder.setInt4(datas, offSet, data_Length                             	);offSet+=4; //4
					System.arraycopy(GameInfo.purchaseData.getBytes("UTF-8"), 0, datas, offSet, GameInfo.purchaseData.getBytes("UTF-8").length);offSet+=GameInfo.purchaseData.getBytes("UTF-8").length;

					ByteOrder.setInt4(datas, offSet, sign_Length                             		);offSet+=4; //4
					System.arraycopy(GameInfo.dataSignature.getBytes("UTF-8"), 0, datas, offSet, GameInfo.dataSignature.getBytes("UTF-8").length);offSet+=GameInfo.dataSignature.getBytes("UTF-8").length;

					GameInfo.network.setSendPacket(5, datas);
				}
				catch (Exception e)
				{
				}
			}

			if(GameInfo.network.isPacketReceive())
			{
				// Result 1 posts (20, 2). Result 3 adds buy_Cnt again with mode 1, saves and posts
				// (20, 5). Result 2 only returns. Other results disconnect without changing the
				// state, so the timeout then returns.
				if(GameInfo.network.getReciveResult()==1) //수신확인메시지
				{
					GameInfo.threadEvent.setMessage(20, 2);
					ani_Count = 0;
					menu_State = 12;
				}
				else if(GameInfo.network.getReciveResult()==3) //수신확인메시지
				{
					//medal 지급
					GameInfo.medal.addValue(GameInfo.buy_Cnt.getValue(), 1);
					GameInfo.saveData.savePlayData();

					GameInfo.threadEvent.setMessage(20, 5);
					ani_Count = 0;
					menu_State = 12;
				}
				else if(GameInfo.network.getReciveResult()==2) //수신확인메시지
				{
					ani_Count = 0;
					menu_State = 12;
				}

				GameInfo.network.disconnect();
			}



	        // The timeout also returns to the coin shop (12).
	        if(ani_Count>1000)
	        {
	        	ani_Count = 0;
	        	menu_State = 12;

	        	GameInfo.network.initConnect();
	        	GameInfo.network.disconnect();
	        }
		}
	}


	/**
	 * Fetches the gift list. It sends packet 2 with the user id and, on result 1, rebuilds
	 * list_gift, sets giftCount and giftmaxScroll and shows S_GIFT. giftmaxScroll is
	 * (giftCount-3)*-78 + 46, so 5 gifts give -110 and up to 3 gifts need no scrolling. A failed
	 * connect or the timeout returns to the map.
	 */
	void runGIFT_LIST_CON()
	{
		ani_Count++;
		if(ani_Count == 1)
		{
			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = S_LEAGUE_SELECT;
			}
		}
		else
		{
			if(GameInfo.network.isConnected() && !GameInfo.network.isPacketSend())
			{
				// The old list is cleared when the request is sent, so the parse below starts from
				// an empty list.
				list_gift.clear();
				byte[] datas = new byte[4];
				int offSet = 0;

				ByteOrder.setInt4(datas, offSet, GameInfo.userId                             		);offSet+=4; //4

				GameInfo.network.setSendPacket(2, datas);
			}

			if(GameInfo.network.isPacketReceive())
			{
				if(GameInfo.network.getReciveResult()==1) //수신확인메시지
				{
					// List scroll is reset for the new contents.
					gift_move = gift_before_move = gift_move_up = gift_move_down = 0;
					giftCount = 0;
					byte[] _Bodys = GameInfo.network.getReceivePacket();
					int wPos=0;
					// Reply body: int4 count, then 16 bytes per gift (int8 listId, int4 gift type,
					// int4 amount); 3 gifts take 52 bytes.
					GameInfo.gift_List_Cnt = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4

					try
					{
						for(int i = 0;i < GameInfo.gift_List_Cnt;i++)
						{
							long listId;
							int giftNum;
							int gift_Count;

							listId = ByteOrder.getInt8(_Bodys, wPos);wPos+=8; //8
							giftNum = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4
							gift_Count = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4

							list_gift.add(new GiftList(listId, giftNum, gift_Count));
						}
					}
					catch(Exception e)
					{
						// A short body stops the parse. The gifts read so far are kept and
						// giftCount follows list_gift, while gift_List_Cnt keeps the announced
						// count.
						e.printStackTrace();
					}
					//선물갯수 기록
					giftCount = list_gift.size();
					//최대 스크롤
					giftmaxScroll = giftCount > 3 ? (giftCount - 3) * -78 + 46	: 0;
					ani_Count = 0;
					menu_State = S_GIFT;
				}
				// Any reply disconnects. A result other than 1 leaves menu_State unchanged, so the
				// timeout below returns to the map.
				GameInfo.network.disconnect();
			}



	        if(ani_Count>1000)
	        {
	        	ani_Count = 0;
	        	menu_State = S_LEAGUE_SELECT;

	        	GameInfo.network.initConnect();
	        	GameInfo.network.disconnect();
	        }
		}
	}


	/**
	 * Receives all gifts with packet 4, which carries only the user id. On result 1 it sums the
	 * amounts per type, credits continue_Item and medals, saves and fetches the list again. A
	 * failed connect or the timeout returns to the gift screen unchanged.
	 */
	void runGIFT_ALLRCV_CON()
	{
		ani_Count++;
		if(ani_Count == 1)
		{
			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = S_GIFT;
			}
		}
		else
		{
			if(GameInfo.network.isConnected() && !GameInfo.network.isPacketSend())
			{
				byte[] datas = new byte[4];
				int offSet = 0;

				ByteOrder.setInt4(datas, offSet, GameInfo.userId                             		);offSet+=4; //4

				GameInfo.network.setSendPacket(4, datas);
			}

			if(GameInfo.network.isPacketReceive())
			{
				if(GameInfo.network.getReciveResult()==1) //수신확인메시지
				{
					byte[] _Bodys = GameInfo.network.getReceivePacket();
					int wPos=0;
					// Reply: int4 entry count, then per entry an int4 type and an int4 amount.
					// Types other than 0 and 1 are skipped but still consumed.
					int lcv_Total = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4
					int gift1_Cnt = 0, gift2_Cnt = 0;

					try
					{
						for(int i = 0;i < lcv_Total;i++)
						{
							int giftNum;

							giftNum = ByteOrder.getInt4(_Bodys, wPos);wPos+=4;

							switch(giftNum)
							{
							case 0:
								gift1_Cnt+= ByteOrder.getInt4(_Bodys, wPos);
							break;
							case 1:
								gift2_Cnt+= ByteOrder.getInt4(_Bodys, wPos);
							break;
							}

							wPos+=4;

						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}

					// Credited once after parsing, so a parse error still credits the totals read
					// up to that point.
					GameInfo.continue_Item.addValue(gift1_Cnt, 0);
					GameInfo.medal.addValue(gift2_Cnt, 0);

					GameInfo.saveData.savePlayData();

					ani_Count = 0;
					// The list is fetched again, so gift_List_Cnt and the rows reflect the server
					// after receiving.
					menu_State = S_GIFT_LIST_CON;
				}
				GameInfo.network.disconnect();
			}



	        if(ani_Count>1000)
	        {
	        	ani_Count = 0;
	        	menu_State = S_GIFT;

	        	GameInfo.network.initConnect();
	        	GameInfo.network.disconnect();
	        }
		}
	}

	/**
	 * Receives the gift at gift_Num: packet 3 holds its int8 listId and the int4 user id, 12 bytes
	 * in all. On result 1 the reply's type and amount are credited and the list is fetched again.
	 */
	void runGIFT_ONERCV_CON()
	{
		ani_Count++;
		if(ani_Count == 1)
		{
			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = S_GIFT;
			}
		}
		else
		{
			if(GameInfo.network.isConnected() && !GameInfo.network.isPacketSend())
			{
				byte[] datas = new byte[12];
				int offSet = 0;

				// gift_Num must still index list_gift; it was set from the row tapped in
				// pressedGIFT.
				ByteOrder.setInt8(datas, offSet, list_gift.get(gift_Num).listId  	); ;  offSet+=8; //8
				ByteOrder.setInt4(datas, offSet, GameInfo.userId   				);offSet+=4; //4

				GameInfo.network.setSendPacket(3, datas);
			}

			if(GameInfo.network.isPacketReceive())
			{
				if(GameInfo.network.getReciveResult()==1) //수신확인메시지
				{
					byte[] _Bodys = GameInfo.network.getReceivePacket();
					int wPos=0;
					// Reply body: int4 type, then int4 amount. Type 0 goes to continue_Item and 1
					// to medals; other types credit nothing, but the data is still saved and the
					// list fetched again.
					int giftNum = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4
					int giftCnt = ByteOrder.getInt4(_Bodys, wPos);

					switch(giftNum)
					{
					case 0:GameInfo.continue_Item.addValue(giftCnt, 0); break;
					case 1:GameInfo.medal.addValue(giftCnt, 0); break;
					}
					GameInfo.saveData.savePlayData();

					ani_Count = 0;

					menu_State = S_GIFT_LIST_CON;
				}
				GameInfo.network.disconnect();
			}



	        if(ani_Count>1000)
	        {
	        	ani_Count = 0;
	        	menu_State = S_GIFT;

	        	GameInfo.network.initConnect();
	        	GameInfo.network.disconnect();
	        }
		}
	}


	/**
	 * Fling and rubber-band decay for the gift list, following the map's rules on gift_move.
	 */
	void runGIFT()
	{
		ani_Count++;
		// Wrapping to 3 keeps ani_Count small for the connecting indicator.
		if(ani_Count > 1000)  ani_Count = 3;

		if(autoScroll)
		{
			if(scrollDirection == 0)
			{
				if(scrollTime != 0 )	gift_move += (scrollLength * 20) / scrollTime;
			}
			else if(scrollDirection == 1)
			{
			  if(scrollTime != 0 )	gift_move -= (scrollLength * 20) / scrollTime;
			}

			if(gift_move > 0)
			{
			   gift_move = 0;
			   autoScroll = false;
			}
			else if(gift_move < giftmaxScroll)
			{
			   gift_move = giftmaxScroll;
			   autoScroll = false;
			}
			else
			{
				scrollLength-=5;
			   if(scrollLength<=0)
			   {
				   scrollLength = 0;
				   autoScroll = false;
			   }
			 }
		}

		if(!Scrolling)
		{
			if(gift_move_up < 0)
			{
				gift_move_up/=2;
				if(gift_move_up > -1)
					gift_move_up = 0;
			}
			else if(gift_move_down > 0)
			{
				gift_move_down/=2;
				if(gift_move_down < 1)
					gift_move_down = 0;
			}
		}
	}



	/**
	 * Two columns, terms on the left and privacy on the right, each a line-numbered string drawn
	 * 15 px per line and clipped to cy-130 to cy+206. Korea uses a 14 px font, other countries 16
	 * px.
	 */
	public void draw_TERMS_OF_SERVICE(Canvas canvas, Paint mPaint)
	{
		Utils_Draw.draw_Alpha_Rect(canvas, mPaint, 150);

		Utils_Draw.drawClipImage(canvas, mPaint, myGameViewer.gift_Box, GameInfo.cx - 370, GameInfo.cy - 200, 370, 425, 0, 0);
		Utils_Draw.drawClipImage(canvas, mPaint, myGameViewer.gift_Box, GameInfo.cx, GameInfo.cy - 200,  375, 425,  180, 0);

		Utils_Draw.drawImage(canvas, mPaint, myGameViewer.terms_Img[0], GameInfo.cx, GameInfo.cy - 133, 1);
		Utils_Draw.drawImage(canvas, mPaint, myGameViewer.terms_Img[1], GameInfo.cx, GameInfo.cy - 175, 1);

		Utils_Draw.setColor(mPaint, 255, 255, 255);

		int startNum,gap;
		float acount;
		String temp_String;
		float spacerow,startPoint;
		float orgSpace;

		canvas.save();
		canvas.clipRect(GameInfo.cx - 400, GameInfo.cy-130, GameInfo.cx + 400, GameInfo.cy+206);

		// Same stretch as the lists, anchored on terms_Count.
		float start_Y = GameInfo.cy - 120 - terms_move_down * terms_Count;
		orgSpace = 15;
		spacerow = orgSpace;

		spacerow -= terms_move_up;
		spacerow += terms_move_down;

		int font_Size = 16;

		// strCountry also chose the line counts in pressedOPTION, so the font and the text lengths
		// change together.
		if(GameInfo.strCountry.equals("KR"))
			font_Size = 14;

		// the first visible line follows the unstretched line spacing
		startNum = (int)-(terms_move/orgSpace);

		// at most 22 lines are drawn
		if(-(terms_move/orgSpace) + 22 < terms_Count)
			acount = -(terms_move/orgSpace) + 22;
		else
			acount = terms_Count;

		for(int i = startNum;i < acount;i++)
		{
			startPoint = start_Y + spacerow * i + terms_move;

			if(i>999)
				gap = 5;
			else if(i>99)
				gap = 4;
			else if(i>9)
				gap = 3;
			else
				gap = 2;

			// indexOf takes the first match; markers appear in increasing order, so a shorter
			// number's marker is found before a longer one that ends with it.
			temp_String = GameInfo.terms_Str.substring(GameInfo.terms_Str.indexOf(i+"$")+gap , GameInfo.terms_Str.indexOf((i+1)+"$"));

			Utils_Draw.drawString(canvas, mPaint, temp_String, GameInfo.cx - 350, startPoint, 0, font_Size);
		}

		start_Y = GameInfo.cy - 120 - privacy_move_down * privacy_Count;
		orgSpace = 15;
		spacerow = orgSpace;

		spacerow -= privacy_move_up;
		spacerow += privacy_move_down;

		startNum = (int)-(privacy_move/orgSpace);

		if(-(privacy_move/orgSpace) + 22 < privacy_Count)
			acount = -(privacy_move/orgSpace) + 22;
		else
			acount = privacy_Count;

		for(int i = startNum;i < acount;i++)
		{
			startPoint = start_Y + spacerow * i + privacy_move;

			// Privacy counts stay below 1000 (at most 347), so three gap cases are enough.
			if(i>99)
				gap = 4;
			else if(i>9)
				gap = 3;
			else
				gap = 2;

			temp_String = GameInfo.privacy_Str.substring(GameInfo.privacy_Str.indexOf(i+"$")+gap , GameInfo.privacy_Str.indexOf((i+1)+"$"));

			Utils_Draw.drawString(canvas, mPaint, temp_String, GameInfo.cx + 10, startPoint, 0, font_Size);
		}

		canvas.restore();
	}


	/**
	 * The top-right confirm (cx+310 to cx+375, cy-205 to cy-140) returns to options. A press in
	 * the text area starts a drag of the column on that side of cx.
	 */
	public void pressedTERMS_OF_SERVICE(float px, float py)
	{

		if(py>GameInfo.cy-205 && py<GameInfo.cy-140) //확인
		{
			if(px>GameInfo.cx+310&&GameInfo.cx+375>px)
			{
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);

				GameInfo.adbrix_Str = "terms_complete";
				GameInfo.threadEvent.setMessage(26, 1);

				GameInfo.more_Page = true;

				menu_State = S_OPTION;

			}
		}
		else if(py>GameInfo.cy - 130 && py<GameInfo.cy + 207)
		{
			// Each press arms only one column, so a drag scrolls either terms or privacy.
			if(px<GameInfo.cx)
			{
				terms_autoScroll = false;
				terms_scrollTime = System.currentTimeMillis(); //자동스크롤
				terms_scrollLength = py;
				terms_Scrolling = true;
			}
			else
			{
				privacy_autoScroll = false;
				privacy_scrollTime = System.currentTimeMillis(); //자동스크롤
				privacy_scrollLength = py;
				privacy_Scrolling = true;
			}
		}
	}

	/**
	 * Applies the drag to whichever column is scrolling; after each step pointPressedY moves to
	 * the drag point.
	 */
	public void draggedTERMS_OF_SERVICE()
	{
		if(terms_Scrolling)
		{
			if(pointPressedY - pointDraggedY < -3)
				terms_scrollDirection = 0;
			else if(pointPressedY - pointDraggedY > 3)
				terms_scrollDirection = 1;
			else
				terms_scrollDirection = 99;

			if(terms_move_down == 0 && terms_move_up == 0)
				terms_move += -(pointPressedY - pointDraggedY);

			if(terms_move >= 0)
			{
				terms_move = 0;
			}
			else if(terms_move <= terms_maxScroll)
			{
				terms_move = terms_maxScroll;
			}

			pointPressedY = pointDraggedY;
		}

		if(privacy_Scrolling)
		{
			if(pointPressedY - pointDraggedY < -3)
				privacy_scrollDirection = 0;
			else if(pointPressedY - pointDraggedY > 3)
				privacy_scrollDirection = 1;
			else
				privacy_scrollDirection = 99;

			if(privacy_move_down == 0 && privacy_move_up == 0)
				privacy_move += -(pointPressedY - pointDraggedY);

			if(privacy_move >= 0)
			{
				privacy_move = 0;
			}
			else if(privacy_move <= privacy_maxScroll)
			{
				privacy_move = privacy_maxScroll;
			}

			pointPressedY = pointDraggedY;
		}
	}

	/**
	 * Per-frame fling and decay for both columns, the same rules as the map with each column's own
	 * fields and limits.
	 */
	public void runTERMS_OF_SERVICE()
	{
		if(terms_autoScroll)
		{
			if(terms_scrollDirection == 0)
			{
				if(terms_scrollTime != 0 )	terms_move += (terms_scrollLength * 20) / terms_scrollTime;
			}
			else if(terms_scrollDirection == 1)
			{
			  if(terms_scrollTime != 0 )	terms_move -= (terms_scrollLength * 20) / terms_scrollTime;
			}

			if(terms_move > 0)
			{
				terms_move = 0;
				terms_autoScroll = false;
			}
			else if(terms_move < terms_maxScroll)
			{
				terms_move = terms_maxScroll;
				terms_autoScroll = false;
			}
			else
			{
				terms_scrollLength-=5;
			   if(terms_scrollLength<=0)
			   {
				   terms_scrollLength = 0;
				   terms_autoScroll = false;
			   }
			 }
		}

		if(!terms_Scrolling)
		{
			if(terms_move_up < 0)
			{
				terms_move_up/=2;
				if(terms_move_up > -1)
					terms_move_up = 0;
			}
			else if(terms_move_down > 0)
			{
				terms_move_down/=2;
				if(terms_move_down < 1)
					terms_move_down = 0;
			}
		}

		if(privacy_autoScroll)
		{
			if(privacy_scrollDirection == 0)
			{
				if(privacy_scrollTime != 0 )	privacy_move += (privacy_scrollLength * 20) / privacy_scrollTime;
			}
			else if(privacy_scrollDirection == 1)
			{
			  if(privacy_scrollTime != 0 )	privacy_move -= (privacy_scrollLength * 20) / privacy_scrollTime;
			}

			if(privacy_move > 0)
			{
				privacy_move = 0;
				privacy_autoScroll = false;
			}
			else if(privacy_move < privacy_maxScroll)
			{
				privacy_move = privacy_maxScroll;
				privacy_autoScroll = false;
			}
			else
			{
				privacy_scrollLength-=5;
			   if(privacy_scrollLength<=0)
			   {
				   privacy_scrollLength = 0;
				   privacy_autoScroll = false;
			   }
			 }
		}

		if(!privacy_Scrolling)
		{
			if(privacy_move_up < 0)
			{
				privacy_move_up/=2;
				if(privacy_move_up > -1)
					privacy_move_up = 0;
			}
			else if(privacy_move_down > 0)
			{
				privacy_move_down/=2;
				if(privacy_move_down < 1)
					privacy_move_down = 0;
			}
		}

	}

	/**
	 * Ends the drag of the active column and starts its fling from its drag time and distance.
	 */
	void releasedTERMS_OF_SERVICE(float px, float py)
	{
		if(terms_Scrolling)
		{
			terms_Scrolling = false;
			terms_autoScroll = true;
			terms_scrollTime = System.currentTimeMillis() - terms_scrollTime;
			terms_scrollLength = Math.abs(pointReleasedY - terms_scrollLength);
		}

		if(privacy_Scrolling)
		{
			privacy_Scrolling = false;
			privacy_autoScroll = true;
			privacy_scrollTime = System.currentTimeMillis() - privacy_scrollTime;
			privacy_scrollLength = Math.abs(pointReleasedY - privacy_scrollLength);
		}

	}
}
