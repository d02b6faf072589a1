package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * This menu state draws the player's character, either idling in place or playing a jump from one
 * spot to another. The pose is chosen by jump_Count and ani_Count.
 */
public class Menu_MAIN implements MenuState{
	int jump_Count, ani_Count;
	private MyGameViewer myGameViewer;
	/**
	 * land picks the start offset, facing and hop length. wid and hei are the base coordinates.
	 * Every sprite goes through the caller's paint, so any alpha change made here must be undone
	 * before returning.
	 */
	public void draw_Char(Canvas canvas, Paint paint, int land, float wid, float hei) {	
				// A land outside 0..3 leaves wid unmoved, direct 0 and land_Case 0. Every
				// land_Case == 20 test below then treats it like 200, the long hop.
				int land_Case = 0, direct = 0;
				// Lands 0 and 1 face direct 0 from wid+150, and lands 2 and 3 face direct 1 from
				// wid+230. Even lands take the short hop (land_Case 20) and odd lands the long
				// one. For example, land 2 with wid 100 puts the idle sprite at x 330, and a jump
				// to tick 33 lands it at 330-130 = 200.
				switch(land){
				case 0: wid += 150; land_Case = 20; direct = 0; break;
				case 1: wid += 150; land_Case = 200; direct = 0; break;
				case 2: wid += 230; land_Case = 20; direct = 1; break;
				case 3: wid += 230; land_Case = 200; direct = 1; break;
				}
				// With challenge_Suc at 0 the character only idles. Any other value turns on the
				// jump timeline driven by jump_Count.
				if(GameInfo.challenge_Suc.getDisplayValue() == 0){
					// ani_Count % 10 splits a ten-tick cycle into 3, 3 and 4 ticks of frames 4, 5
					// and 6. A negative ani_Count gives a negative remainder and always shows
					// frame 4.
					if(ani_Count % 10 < 3)
						Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][4], wid, hei + 90, 5);
					else if(ani_Count % 10 < 6)
						Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][5], wid, hei + 90, 5);
					else
						Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][6], wid, hei + 90, 5);
				}
				else{
					// Below tick 10, including negative counts, the character idles. Ticks 10 to
					// 36 are drawn only by the switch below, and above 36 frame 3 is held. The
					// ranges don't overlap, so each call draws exactly one character pose.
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
					// direct 0 moves toward larger x. The else branch repeats every tick with the
					// x offsets negated, so a change to one branch needs the matching change in
					// the other.
					if(direct == 0)
					{
						switch(jump_Count)
						{
						// Sounds are started from drawing, so every call that sees one of these
						// ticks plays the effect again. At tick 10 the take-off sound depends on
						// the character index, and indices other than 0 and 1 play none.
						case 10:
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid, hei + 90, 5);
							switch((int)GameInfo.my_Char.getDisplayValue()){
							case 0: GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_3, false); break;
							case 1: GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_3, false); break;
							}
							break;
						// Canvas y grows downward, so a smaller hei offset means higher on screen.
						// From the standing line at hei+90 the rise goes to hei-8 by tick 16,
						// which is 98 px up.
						case 11:
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_0, false);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 10, hei + 70, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid - 50, hei + 90, 5);
							Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 40, hei + 90, 5);
							break;
						case 12: 
							Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][1], wid + 20, hei + 50, 5);
							// The paint is shared with every later draw, so alpha has to be back
							// at 255 before the break. Otherwise the remaining sprites in this
							// call and in later frames come out faded. Restoring 255 rather than
							// the earlier value assumes the caller passes an opaque paint.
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
						// Ticks 20 to 23 hold the character at +100 while each post_Img pair
						// spreads outward. Images 6..10 move left and 1..5 move right, and the gap
						// grows from 30 px at tick 20 to 40, 80, 120 and 130 at tick 24.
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
							// From tick 24 the second hop depends on land_Case. The short hop
							// steps 3 px per tick from +103 to +127 and lands at +130. The long
							// hop steps 8 px per tick from +108 to +172, rises higher (hei-30 at
							// tick 30 against hei-15 at tick 29 for the short hop) and lands at
							// +180.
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
							// The landing sound plays on the last airborne tick, one tick before
							// the landing pose.
							GameInfo.soundManager.playEffect(GameInfo.SoundName.CHAR_2, false);
							break;
						// Ticks 33 to 36 are the landing. The dust fades from full alpha at 33
						// (eft_Img 6 and 7) to 150 at 34 and 50 at 35 and 36 (eft_Img 4 and 5).
						case 33: case 34: case 35: case 36:
							if(land_Case == 20)
							{
								// The short hop lands at +130, and the dust x positions are
								// written relative to that point.
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid + 130, hei, 5);
								switch(jump_Count){
								case 33: 
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[6], wid + 130 - 30, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[7], wid + 130 + 25, hei, 5);
									break;
								case 34:
									// Alpha 150 is set only around the two dust sprites, so the
									// character drawn just above stays opaque.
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
								// The long hop lands at +180.
								Utils_Draw.drawImage(canvas, paint, myGameViewer.sChar_Img[(int) GameInfo.my_Char.getDisplayValue()][direct][0], wid + 180, hei, 5);
								switch(jump_Count){
								case 33: 
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[6], wid + 300 - 30, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[7], wid + 300 + 25, hei, 5);
									break;
								case 34:
									paint.setAlpha(150);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid + 300 - 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 300 + 45, hei, 5);
									paint.setAlpha(255);
									break;
								case 35: case 36:
									paint.setAlpha(50);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[4], wid + 300 - 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[5], wid + 300 + 45, hei, 5);
									paint.setAlpha(255);
									break;
								}
							}
							break;
						}
					}
					else{
						// This mirrored branch uses eft_Img 0 to 3 in place of 4 to 7 for the same
						// dust steps. Their left and right offsets are swapped to match the
						// facing.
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
						// Here the posts at tick 24 are drawn before the character, so the
						// character covers them where they overlap. The direct 0 branch draws them
						// after, so there the posts cover the character.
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
						// As with direct 0, the landing pose is redrawn for all four ticks while
						// only the dust changes.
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
									// Alpha drops to 150 only around the dust, and 255 is restored
									// before the break so later sprites stay opaque.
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
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[2], wid - 300 - 30, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[3], wid - 300 + 25, hei, 5);
									break;
								case 34:
									paint.setAlpha(150);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[0], wid - 300 + 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[1], wid - 300 - 45, hei, 5);
									paint.setAlpha(255);
									break;
								case 35: case 36:
									paint.setAlpha(50);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[0], wid - 300 + 55, hei, 5);
									Utils_Draw.drawImage(canvas, paint, myGameViewer.eft_Img[1], wid - 300 - 45, hei, 5);
									paint.setAlpha(255);
									break;
								}
							}
							break;
						}
					}
				}
	}
}
