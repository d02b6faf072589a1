package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/*
 * Drawing routines for the ready, continue and play screens.
 */
public class Play_ACTION implements PlayState {

	int ready_Count, wait_Count;
	int board_Vlu, board_nohit, board_hit;
	int helper_Vlu;
	/**
	 * Rows are indexed by helper_Vlu and columns by helper frame 0 or 1. These offsets are
	 * subtracted from the centre, while the char offsets are added.
	 */
	int[][] helper_X;
	int[][] helper_Y;

	/**
	 * Rows are indexed by the character value and columns by pose. Every row needs columns 0-7,
	 * because the continue screen uses pose 7.
	 */
	int[][] char_X;
	int[][] char_Y;

	boolean player_State;
	boolean helper_state;

	int fail_Value;

	Bitmap reSize_Img;
	Bitmap reSize_Img2;

	private MyGameViewer myGameViewer;
	private PlayView playView;

	/** GAME READY **/
	void drawGAME_READY(Canvas canvas, Paint paint) {
		String temp_Score = "" + GameInfo.challenge_Score.getDisplayValue();
		int score_Len = temp_Score.length();

		// The canvas paints in call order. Everything drawn after this covers the upper pet layer,
		// and draw_Pet_DOWN is called last so it covers everything else.
		draw_Pet_UP(canvas, paint);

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

		// When true, only helper frame 0 is drawn. When false, frame 1 is drawn and a block is
		// placed beside it. A board_Vlu other than 0 or 1 draws no block.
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
				// Blocks 4 and 10 are drawn further left and 2 px higher than the other blocks.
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

		// Yellow is set on the shared paint before the number drawing below, and it stays set for
		// every later call that uses this paint.
		Utils_Draw.setColor(paint, 255, 255, 0);

		switch (ready_Count) {
		case 40:
			reSize_Img2 = Utils_Draw.getImageResize(myGameViewer.result_Img[2],
					0.8f, 0.8f);

			// Each extra digit moves the start 34 px left. For example, at count 40 the x is
			// cx-118 below 100, cx-152 below 1000 and cx-186 otherwise.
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

		if (ready_Count < 29 && ready_Count > 23) {
			switch (ready_Count) {
			case 24:
			case 25:
			case 26:
			case 27:
				for (int i = 0; i < score_Len; i++) {
					// Each character of temp_Score picks a digit image, so the string may hold
					// only the digits 0-9; any other character, such as a minus sign, makes
					// parseInt throw and the frame is lost.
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
					
					// The step of 72 is 80 * 0.9, matching the 0.9 scale so the shrunk digits
					// neither overlap nor spread apart. For 2 digits the x values are cx and
					// cx+72.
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
				// This sound plays on every call made while ready_Count is 28, so it repeats if
				// the count holds at 28 for more than one frame.
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON,
						false);

				break;
			}
		} // end if
		else if (ready_Count < 40 && ready_Count > 28) {
			
			for (int i = 0; i < score_Len; i++) {
				// These are the unscaled digits with a step of 80. For 4 digits they sit at
				// cx-120, cx-40, cx+40 and cx+120.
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

		// Drawing the number in the title bar starts only once the shrink steps 40-43 are
		// finished, so the two copies are never shown together. A score of 100 or more starts 10
		// px further right.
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

		draw_Pet_DOWN(canvas, paint);

	}

	/** GAME CONTINUE **/
	int continue_Delay;

	void drawGAME_CONTINUE(Canvas canvas, Paint paint) {
		draw_Pet_UP(canvas, paint);

		// Only fail_Value 0, 1 and 2 draw a helper and player. Any other value leaves only the
		// pets and the score.
		switch (fail_Value) {
		case 0:
			// Before continue_Delay reaches 10, this shows helper frame 1, the block and pose 7.
			// After that it shows helper frame 0 and pose 0. The block placement here always uses
			// the board_Vlu 0 offsets.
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
		case 1:
			Utils_Draw.drawImage(canvas, paint,
					myGameViewer.helper[helper_Vlu][0], GameInfo.cx
							- helper_X[helper_Vlu][0], GameInfo.cy
							- helper_Y[helper_Vlu][0], 0);

			// Pose 5 is shown until continue_Delay reaches 10, and pose 6 after that.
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

	/** GAME PLAY **/
	int ani_Count, effect_Count;
	boolean defeating; // 실패 후 이펙트가 한번이라도 실행되면
	boolean chk_BONUS_TIME;

	void drawGAME_PLAY(Canvas canvas, Paint paint) {
		draw_Pet_UP(canvas, paint);

		// While defeating, effect_Count runs 0-6. The helper x offset steps -4, -5, -3, -1, 0 as a
		// shake, and the block is drawn only for counts 0-3. Counts above 6 match no case, so
		// neither helper nor block is drawn.
		if (defeating) {
			// Character 1 uses its own positions for the hit effect. Every other character shares
			// the offsets in the else branch.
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
				switch (effect_Count) {
				case 0:
				// For these characters, counts 0-1 layer three effect images, and the last one
				// drawn lies on top.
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
				// For these characters counts 5-6 show only the helper and no effect, unlike
				// character 1.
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
			// A false player_State always shows pose 3 and ignores wait_Count.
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

		if ( chk_BONUS_TIME){
			// Over a 30-frame cycle, bonus frame 0 shows for 26 frames and frames 1 and 2 for 2
			// frames each, giving a brief flicker.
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

}
