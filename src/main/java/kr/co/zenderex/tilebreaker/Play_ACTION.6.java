package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;

/**
 * Draws the failure and helper-change frames of the action state. Each frame paints the upper pet
 * layer first, then the scene, then the score and the lower pet layer on top.
 */
public class Play_ACTION implements PlayState {	
	
	
	private PlayView playView;
	private MyGameViewer myGameViewer;
	
	/**
	 * A single shared LIGHTEN mode. It is set on the Paint only around the hit-effect images and
	 * cleared right after.
	 */
	public static Xfermode s_Mode = new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN);
 	
	
	int 	wait_Count;	
			
	
	/** 실패 애니메이션 **/
	int		fail_Cnt,fail_Value,board_nohit;
	int[][] char_X,char_Y;
	int[][] helper_X,helper_Y;
	void drawPUNCH_FAIL(Canvas g,Paint p)	{		
		draw_Pet_UP(g,p);
		// fail_Value selects one of three failure sequences (0, 1, 2). Any other value draws only
		// the pets and the score.
		switch(fail_Value) {
			case 0:
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][1],  GameInfo.cx-helper_X[helper_Vlu][1], GameInfo.cy-helper_Y[helper_Vlu][1],0);
				// Blocks 4 and 10 use their own offset (-75,+21). Every other block index is drawn
				// at (-27,+23).
				if(board_nohit==4 || board_nohit==10)
					Utils_Draw.drawImage(g,p, myGameViewer.block[board_nohit],  GameInfo.cx-75, GameInfo.cy+21,0);		
				else 
					Utils_Draw.drawImage(g,p, myGameViewer.block[board_nohit],  GameInfo.cx-27, GameInfo.cy+23,0);
				
				///////펀치를 막았을때 소리///////
				switch(fail_Cnt) {
					// The sound is keyed to one count value, so it plays once each time fail_Cnt
					// passes 3. Only display values 0 and 1 have a sound.
					case 3:
						switch((int)GameInfo.my_Char.getDisplayValue()) {
							case 0:GameInfo.soundManager.playEffect(GameInfo.SoundName.FAIL_VOICE,false);break;
							case 1:GameInfo.soundManager.playEffect(GameInfo.SoundName.BOT_FAIL,false);break;
						}
						break;
				}
				if(fail_Cnt<20) {					
					Utils_Draw.drawImage(g,p,playView.player[3],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][3],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][3],0);
					if(GameInfo.my_Char.getDisplayValue()==1) {
						if(fail_Cnt<5) Utils_Draw.drawImage(g,p,playView.effect_hit[5],GameInfo.cx-23, GameInfo.cy-28,0);
						else if(fail_Cnt<10) { 
							// Fades the second hit effect over counts 5 to 9. For example, 5 gives
							// 250-30=220 and 9 gives 250-150=100.
							p.setAlpha(250-(fail_Cnt-4)*30);
							Utils_Draw.drawImage(g,p,playView.effect_hit[6],GameInfo.cx-27, GameInfo.cy-56,0);
						}
					}
					// The colour must be black before fillRect, because the rectangle below dims
					// the whole 800x480 area around the centre.
					Utils_Draw.setColor(p,0,0,0);
					
					p.setAlpha(180);
					Utils_Draw.drawImage(g,p,myGameViewer.blood_Img, GameInfo.cx, GameInfo.cy,3);
					p.setAlpha(120);
					Utils_Draw.fillRect(g,p,GameInfo.cx-400, GameInfo.cy-240, 800, 480);					
					// The Paint is shared by later draws, so alpha must go back to 255 here or
					// everything after this would stay translucent.
					p.setAlpha(255);
				}
				else {
					Utils_Draw.drawImage(g,p,playView.player[7],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][7],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][7],0);
					Utils_Draw.setColor(p,0,0,0);
					// Counts 20 to 29 fade the blood from 160 and the dimming from 100, each by 10
					// per step. Counts 30 to 35 fade only the blood, down to 10. From 36 on, only
					// the pose is drawn.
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
				// Counts 0 to 11 play the hit in four-count steps (0-3, 4-7, 8-11). From 12 on,
				// the final pose is held.
				if(fail_Cnt<12) {
					/////////남자 여자 피셀때 보이스/////////
					switch(fail_Cnt) {
						case 1:
							// Helper 3 uses the woman's voice. All other helpers use the man's.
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
							// Effect frames are drawn with LIGHTEN. The mode is reset to null
							// below so the following images blend normally.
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
		// Each character is used as an index into score_Img, so the value must be a non-negative
		// integer made only of the digits 0 to 9.
		String temp_Score=GameInfo.game_Score.getDisplayValue()+"";
		int score_Len=temp_Score.length();
		for(int i=0;i<score_Len;i++)
			Utils_Draw.drawImage(g,p, myGameViewer.score_Img[Integer.parseInt(String.valueOf(temp_Score.charAt(i)))],  GameInfo.cx+40-score_Len*40+i*80,  GameInfo.cy-130,3);
		draw_Challenge_Score(g,p);		
	}
	void draw_Challenge_Score(Canvas g,Paint p)	{
		Utils_Draw.drawImage(g,p, myGameViewer.challenge[1],GameInfo.cx-400,GameInfo.cy-225,0);
		Utils_Draw.drawImage(g,p,myGameViewer.font_Image[24],GameInfo.cx-398, GameInfo.cy-221,0);
		// Scores of 100 and above start 10 px further right than smaller ones.
		if(GameInfo.challenge_Score.getDisplayValue()<100)
			Utils_Draw.drawNUMBER(g,p, myGameViewer.challenge[0],GameInfo.challenge_Score.getDisplayValue(),GameInfo.cx-270, GameInfo.cy-218,0,0);
		else 
			Utils_Draw.drawNUMBER(g,p, myGameViewer.challenge[0],GameInfo.challenge_Score.getDisplayValue(),GameInfo.cx-260, GameInfo.cy-218,0,0);
	}
	void draw_Coin(Canvas g,Paint p) {
		Utils_Draw.drawImage(g,p, myGameViewer.challenge[2],GameInfo.cx+400,GameInfo.cy-225,2);
		Utils_Draw.drawNUMBER(g,p, myGameViewer.challenge[0],GameInfo.medal.getDisplayValue(),GameInfo.cx+390, GameInfo.cy-218,0,0);
	}	
	
	int 	helper_Vlu,helper_Change_Cnt,helper_Next_Vlu;
	void drawHELPER_CHANGE(Canvas g,Paint p) {
		draw_Pet_UP(g,p);
		// The pose cycles every 30 counts: pose 0 for counts 0-9, pose 1 for 10-19, pose 2 for
		// 20-29.
		if(wait_Count%30 < 10) 
			Utils_Draw.drawImage(g,p,playView.player[0],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][0],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][0],0);
		else if(wait_Count%30 < 20) 
			Utils_Draw.drawImage(g,p,playView.player[1],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][1],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][1],0);
		else 
			Utils_Draw.drawImage(g,p, playView.player[2],GameInfo.cx+char_X[(int)GameInfo.my_Char.getDisplayValue()][2],GameInfo.cy+char_Y[(int)GameInfo.my_Char.getDisplayValue()][2],0);
		// Counts 1 to 5 slide the current helper left while it fades (alpha 180 down to 20, offset
		// -50 to -170). Counts 6 to 11 bring the next helper in from (-180,-180) to (-30,-24).
		// Count 12 shows it in pose 0. Any other count draws no helper.
		switch(helper_Change_Cnt) {
			case 0:
				Utils_Draw.drawImage(g,p, myGameViewer.helper[helper_Vlu][2],  GameInfo.cx-helper_X[helper_Vlu][2], GameInfo.cy-helper_Y[helper_Vlu][2],0);
				break;
			case 1:
				// Alpha is restored right after each translucent draw so the score and pet drawn
				// later stay opaque.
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
	
}
