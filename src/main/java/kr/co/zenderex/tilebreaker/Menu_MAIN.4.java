package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_MAIN implements MenuState
{
	private MyGameViewer myGameViewer;
	private int giftCount;
	float giftmaxScroll;
	float gift_move;				//quest 스크롤 이동 값
	float gift_move_up;				//quest 스크롤 위로 올려야 되는 값
	float gift_move_down;			//quest 스크롤 아래로 내려야 되는 값
	int ani_Count;
	float[] mission_Per;
	int menu_State;
	boolean video_Reward;
	int gift_Num;
	/**
	 * Draws the daily quest popup: eight mission rows scrolled by gift_move inside a clip
	 * rectangle, then any open reward dialog on top.
	 */
	public void draw_ACHIEVE_DAY(Canvas canvas, Paint paint)
	{

		// Each progress bar is 240 px at full progress: 60×4, 120×2, 240×1 and 480×0.5 all give
		// 240. A finished mission is set to 242, slightly past full.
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

		// Rows scrolled outside the list area are clipped. restore must follow every save.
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
			// Status 2 means the reward has been claimed.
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
				// These reward amounts must match the popup amounts and the coin_Set values in
				// pressedACHIEVE_DAY.
				switch(i)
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
				Utils_Draw.drawString(canvas, paint, temp_Str, GameInfo.cx+172, start_Point+38, 1, 20);
			}	
			if(GameInfo.mission_Data[i][2].getDisplayValue()==1)
			{
				// Status 1 means the reward can be claimed. The marker shows for 13 of every 20
				// animation frames, so it blinks.
				if(ani_Count%20<13) Utils_Draw.drawImage(canvas, paint, myGameViewer.quest_Img[1], GameInfo.cx+155, start_Point+7, 1);
			}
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
				// Row i reads mission_Per[i-1], so row 2 uses mission_Per[1], which is filled from
				// mission_Data[2]. The +1 keeps the clip width above zero at zero progress.
				Utils_Draw.drawClipImage(canvas, paint, myGameViewer.quest_Img[3], GameInfo.cx-230, start_Point+60, 1+mission_Per[i-1],22, 0,0);
				Utils_Draw.setColor(paint, 255, 255, 255);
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
		// gift_move stays between giftmaxScroll and 0, so the ratio runs from 0 to 1 and moves the
		// thumb down by 0 to 260 px.
		Utils_Draw.fillRoundRect(canvas, paint, GameInfo.cx+247, (GameInfo.cy-119)+(260*(gift_move/giftmaxScroll)), 8, 60, 10, 10);
		canvas.restore();

		if(video_Reward)
		{
			Utils_Draw.draw_Alpha_Rect(canvas, paint, 200);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coin_Box, GameInfo.cx, GameInfo.cy,3);
			Utils_Draw.setColor(paint, 255, 255, 255);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[0], GameInfo.cx, GameInfo.cy-100,1,26);
			Utils_Draw.drawString(canvas, paint, GameInfo.game_Str[1], GameInfo.cx, GameInfo.cy-65,1,26);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.coinAni_Img[0], GameInfo.cx-50-temp_Str.length()*5, GameInfo.cy+5,3);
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


	private float pointPressedY;
	private float pointReleasedY;
	private float pointDraggedY;
	byte scrollDirection;
	float scrollLength;
	long scrollTime;
	boolean autoScroll;
	boolean Scrolling;
	/**
	 * Checks are ordered by priority. An open coin or video reward dialog takes every touch before
	 * the close button or the list can.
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
				video_Reward=false;
				// The mission is marked claimed and saved before the coins are added, so the
				// reward can only be taken once.
				GameInfo.mission_Data[gift_Num][2].setValue(2);
				int coin_Set=0;
				// These amounts must match the strings drawn in draw_ACHIEVE_DAY.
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
				GameInfo.saveData.save_Mission_Data();

				GameInfo.medal.addValue(coin_Set, 0);
				GameInfo.saveData.savePlayData();
				GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);
			}
		}else
		if(px<GameInfo.cx+330&&px>GameInfo.cx+230&&py>GameInfo.cy-190&&py<GameInfo.cy-125)
		{
			autoScroll=false;
			// menu_State 7 is the value set by the close button.
			menu_State=7;
		}else
		if(py>GameInfo.cy-123&&py<GameInfo.cy+220)//퀘스트 스크롤
		{
			autoScroll=false;
			scrollTime=System.currentTimeMillis();
			// This holds the press Y. releasedACHIEVE_DAY later turns it into the drag distance.
			scrollLength=py;
			Scrolling=true;
			// This layout must match draw_ACHIEVE_DAY exactly, or touches land on the wrong row.
			float startPointY=(GameInfo.cy-119)-gift_move_down*giftCount;
			float orgSpace=110;
			float space= orgSpace-gift_move_up+gift_move_down;
			for(int i=0;i<8;i++)
			{
				// Only the first giftCount rows respond to touches, even though all eight are
				// drawn.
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
						// A touch inside a row but outside its buttons is still consumed.
						return;
					}
				}
			}
		}
	}
	void draggedACHIEVE_DAY()
	{
		if(Scrolling)
		{
			// Movement within ±3 px counts as no direction (99).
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

			// Dragging moves the list only while both gift_move_up and gift_move_down are zero.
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
			// Resetting the reference point makes each drag event apply only the movement since
			// the last one.
			pointPressedY=pointDraggedY;

		}
	}
	void releasedACHIEVE_DAY(float px, float py)  
	{
		if(Scrolling)
		{
			Scrolling=false;
			autoScroll=true;
			// On release, scrollTime becomes the drag duration in ms and scrollLength the absolute
			// travel from the press, for autoScroll to use.
			scrollTime=System.currentTimeMillis()-scrollTime;
			scrollLength=Math.abs(pointReleasedY-scrollLength);
		}
	}
	//quest 연산
    void releasedACHIEVE_QUEST(float px, float py)
    {
        if(Scrolling)
        {
            Scrolling=false;
            autoScroll=true;
            scrollTime=System.currentTimeMillis()-scrollTime;
            scrollLength=Math.abs(pointReleasedY-scrollLength);
        }
    }
}
