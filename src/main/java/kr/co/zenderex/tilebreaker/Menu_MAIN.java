package kr.co.zenderex.tilebreaker;

import MyFramework.Utils;
import java.util.ArrayList;

// Main menu: runs the menu's state machine each frame and hands touch input to the handler of the current state.
public class Menu_MAIN implements MenuState {
	private MyGameViewer myGameViewer;

	int menu_State;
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
	final int S_MORE				= 50;
	final int S_EXIT				= 99;

	byte scrollDirection;
	float maxScroll;
	float scrollLength;
	float before_move, move;
	long scrollTime;

	byte terms_scrollDirection;
	float terms_maxScroll;
	float terms_scrollLength;
	float terms_before_move, terms_move;
	long terms_scrollTime;
	float terms_move_up, terms_move_down;
	float terms_Hei;
	int terms_Cnt;
	private int terms_Count;

	byte privacy_scrollDirection;
	float privacy_maxScroll;
	float privacy_scrollLength;
	float privacy_move, privacy_before_move;
	long privacy_scrollTime;
	float privacy_move_up, privacy_move_down;
	float privacy_Hei;
	int privacy_Cnt;
	private int privacy_Count;

	float limit_move_up, limit_move_down;
	float terms_limit_move_up, terms_limit_move_down;
	float privacy_limit_move_up, privacy_limit_move_down;

	boolean Scrolling, autoScroll;
	boolean terms_Scrolling, terms_autoScroll;
	boolean privacy_Scrolling, privacy_autoScroll;
	boolean video_Reward;

	float select_Y;
	int select_Terms, select_Privacy;
	int ani_Count, jump_Count;
	boolean pet_Free;
	boolean reView_Chk;
	int pet_cnt;

	int[][] cloud_xy = new int[5][5];

	boolean mission_Suc, quest_Suc;
	float[] quest_Per = new float[6];
	float[] mission_Per = new float[7];

	float gift_move, gift_before_move;
	float gift_move_up, gift_move_down;
	float giftmaxScroll;
	private int giftCount;
	int gift_Num;
	private ArrayList<GiftList> list_gift = new ArrayList<>();

	int[][][] Eff_CheckSum = new int[3][10][11];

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
	boolean bt_SHOP;
	boolean bt_SOUND;
	boolean bt_START;
	boolean bt_TUTORIAL;
	boolean bt_VIBRATION;
	boolean bt_VS;

	private boolean isPointPressed, isPointReleased, isPointDragged;
	private float pointPressedX, pointPressedY;
	private float pointDraggedX, pointDraggedY;
	private float pointReleasedX, pointReleasedY;

	int net_Result;

	public Menu_MAIN(MenuView _menuView, MyGameViewer _myGameViewer) {
		myGameViewer = _myGameViewer;
	}

	public void init() {
		GameInfo.multiGame_State = false;
		GameInfo.multiGame = false;

		cloud_xy[0][2] = 0;
		cloud_xy[1][2] = 200;
		cloud_xy[2][2] = 300;
		cloud_xy[3][2] = 500;
		cloud_xy[4][2] = 100;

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
		
		// The login prompt opens only when the Facebook check is off and no token exists;
		// otherwise the menu opens on the league list.
		if (GameInfo.faceBook_Check == false) {
			if (GameInfo.faceBook_Token == 0) {
				menu_State = S_FACEBOOK_LOGIN;
			} else {
				menu_State = S_LEAGUE_SELECT;
			}
		} else {
			menu_State = S_LEAGUE_SELECT;
		}
		
		if (GameInfo.challenge_Suc.getDisplayValue() == 0) {
			// Scroll offset puts the current league in view, 90 units per league; after a cleared
			// challenge it shifts one row further, e.g. league 50 gives -4410, or -4320 once
			// cleared.
			move = (-(99L - GameInfo.league.getDisplayValue())) * 90L;
		} else {
			move = (-(99L - GameInfo.league.getDisplayValue())) * 90L + 90L;
		}

		// Clamped to [maxScroll, -270]: league 0 gives -8910, held at -8840, and league 99 gives
		// 0, held at -270.
		if (move < maxScroll) {
			move = maxScroll;
		}else if(move>-270) {
			move = -270;
		}
		
		if (move < maxScroll) {
			move = maxScroll;
		}
		
		if(GameInfo.bAppRunned == 1){
			GameInfo.threadEvent.setMessage(1, 1);
		}
		
		// The review prompt is armed at most once per 10 counted events, since the counter
		// restarts here.
		if (GameInfo.review == 0 && GameInfo.review_Cnt >= 10) {
			reView_Chk = true;
			GameInfo.review_Cnt = 0;
		}
	}

	public void destroy() {
	}

	public void run() {
		// Token 1 moves to 2 in the same frame, so the friend list is cleared and message 30 is
		// sent exactly once per token.
		if (GameInfo.faceBook_Token == 1) {
			GameInfo.faceBook_Token = 2;
			GameInfo.total_Friend = 0;
			GameInfo.list_FaceBook.clear();
			GameInfo.threadEvent.setMessage(30, 0);
		}
		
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
				// Cleared-challenge animation, counted in frames: the league advances at frame 37
				// and rewards are paid at frame 51, after which challenge_Suc returns to 0. Touch
				// input for this state is ignored until then.
				if (GameInfo.challenge_Suc.getDisplayValue() == 1) {
					jump_Count++;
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
					if (jump_Count > 50) {
						jump_Count = 0;

						GameInfo.adbrix_Str = "stage_" + GameInfo.league.getDisplayValue();
						GameInfo.threadEvent.setMessage(26, 0);
						GameInfo.threadEvent.setMessage(32, 0);						
						GameInfo.achieve_Data[5][1].addValue(1, 0);
						
						if(GameInfo.stage_Clear_Count[(int)GameInfo.achieve_Data[5][0].getDisplayValue()] <=GameInfo.achieve_Data[5][1].getDisplayValue()){
							GameInfo.achieve_Data[5][2].setValue(1);
						}
						
						if (GameInfo.league.getDisplayValue() < 99) {
							// The league was already advanced at frame 37, so this tests the new
							// value: reaching league 4, 9, 14 and so on pays 20 medals instead of
							// 10.
							if ((GameInfo.league.getDisplayValue() + 1) % 5 == 0) {
								GameInfo.medal.addValue(20, 0);
							} else {
								GameInfo.medal.addValue(10, 0);
							}
						}												
						
						
						
						GameInfo.saveData.save_Achieve_Data();
						
						// Reset and saved after the rewards, so the next frame starts the normal
						// list again.
						GameInfo.challenge_Suc.setValue(0);
						GameInfo.saveData.savePlayData();
					}
				} else {
					if (!Scrolling) {
						// Elastic overscroll eases back by halving each frame while no drag is
						// active, e.g. -8, -4, -2, -1, -0.5, then snaps to 0.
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
					
					// Recomputed every frame so the badges follow current data: any quest or
					// mission reading 1 in column 2 sets its flag.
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
					
					// Wraps before 10000 so animation cycles keyed to it never overflow.
					ani_Count++;
					if (ani_Count > 10000) {
						ani_Count = 0;
					}

					// Fling: each frame moves by scrollLength*20/scrollTime, and scrollLength
					// loses 5, e.g. 100 over 200 moves 10, then 9.5. Direction 0 raises the
					// offset, 1 lowers it. A zero scrollTime skips the move but still decays. It
					// stops at either bound or at zero length.
					if (autoScroll == true) {
						if (scrollDirection == 0) {
							if (scrollTime != 0) {
								move += (((scrollLength * 20) / scrollTime));
							}
						} else if (scrollDirection == 1) {
							if (scrollTime != 0) {
								move -= (((scrollLength * 20) / scrollTime));
							}
						} 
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

				// Runs even during the challenge animation. pet_cnt only grows here and is cleared
				// only in init, so once any of the three pets reads 0 the free-pet popup opens on
				// every return to this state.
				for (int _i = 0; _i < 3; _i++) {
					if (GameInfo.pet_Data[_i].getDisplayValue() == 0) {
						pet_cnt++;
					}
				}

				if (pet_cnt > 0) {
					menu_State = S_PET_FREE_POP;
				}
				
				// Checked after the pet test, so a pending coupon takes precedence in the same
				// frame.
				if(GameInfo.coupon_Con){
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

			case S_ATTEND:
				ani_Count++;
				// Wraps to 1, not 0, after 999 frames.
				if (ani_Count >= 1000) {
					ani_Count = 1;
				}	
				break;
				
			case S_ATTEND_CON:
				runATTEND_CON();
				break;

			case S_ATTEND_SUC:	
				// The success banner shows for 50 frames, then the league list returns.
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
				
			case S_MULTI_SELECT:
				// Waits here until multiGame turns true, then leaves the menu for the play view.
				if (GameInfo.multiGame) {
					GameInfo.play_State = 1;
					GameInfo.soundManager.stopBGM();
					GameInfo.more_Page = false;
					myGameViewer.setViewerState(new PlayView());
				}
				break;

			case S_PET_SHOP:
				ani_Count++;
				if (ani_Count > 10000) {
					ani_Count = 0;
				}

				// Same fling and overscroll rules as the league list, but on gift_move bounded by
				// [giftmaxScroll, 0]; the pet shop and both achievement tabs share these fields.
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

		// Input is applied after the state update, in the order pressed, dragged, released. A
		// handler that changes menu_State routes the later events of the same frame to the new
		// state.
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
					// Presses are dropped while the cleared-challenge animation runs.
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
				
				// Presses in the coupon confirmation are consumed with no action.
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
			// Cleared whether or not the state had a handler, so a press in such a state is
			// discarded.
			isPointPressed = false;

		}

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
			// Only the scrollable states take drags; all others drop them.
			isPointDragged = false;
		}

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
}
