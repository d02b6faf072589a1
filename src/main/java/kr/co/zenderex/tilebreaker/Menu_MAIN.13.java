package kr.co.zenderex.tilebreaker;

import MyFramework.ByteOrder;
import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import java.util.ArrayList;

public class Menu_MAIN implements MenuState
{
	byte scrollDirection;
	float scrollLength;
	long scrollTime;
	byte privacy_scrollDirection;
	float privacy_scrollLength;
	long privacy_scrollTime;
	boolean Scrolling;
	boolean privacy_Scrolling;

	byte terms_scrollDirection;
	float terms_scrollLength;
	long terms_scrollTime;
	boolean terms_Scrolling;

	float giftmaxScroll;
	float privacy_maxScroll;
	float terms_maxScroll;

	boolean autoScroll;
	boolean privacy_autoScroll;
	boolean terms_autoScroll;

	int ani_Count;
	int menu_State;
	int gift_Num;
	private int privacy_Count;
	private int terms_Count;
	private int giftCount;
	float gift_move;
	float gift_move_up;
	float gift_move_down;
	float gift_before_move;

	float privacy_move;
	float privacy_move_up;
	float privacy_move_down;

	float terms_move;
	float terms_move_up;
	float terms_move_down;

	private float pointPressedY;
	private float pointDraggedY;

	private float pointReleasedY;

	private ArrayList<GiftList>  list_gift;

	private MyGameViewer myGameViewer;

	void runITME_BUY_CON()
	{
		// Runs once per frame. Frame 1 opens the socket. Later frames send once, guarded by
		// isPacketSend, then poll for a reply. After 1000 frames the attempt is abandoned.
		ani_Count++;
		if(ani_Count == 1)
		{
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
				try
				{
					int data_Length = GameInfo.purchaseData.getBytes("UTF-8").length;
					int sign_Length = GameInfo.dataSignature.getBytes("UTF-8").length;

					// Buffer layout: userId, item index, item price and data length take 4 bytes
					// each (the 16), then the purchase data, a 4-byte signature length, then the
					// signature. For 10 data bytes and 6 signature bytes that is 16+10+4+6 = 36
					// bytes.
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



	        if(ani_Count>1000)
	        {
	        	ani_Count = 0;
	        	menu_State = 12;

	        	GameInfo.network.initConnect();
	        	GameInfo.network.disconnect();
	        }
		}
	}

	void runGIFT_LIST_CON()
	{
		ani_Count++;
		if(ani_Count == 1)
		{
			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = 7;
			}
		}
		else
		{
			if(GameInfo.network.isConnected() && !GameInfo.network.isPacketSend())
			{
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
					gift_move = gift_before_move = gift_move_up = gift_move_down = 0;
					giftCount = 0;
					byte[] _Bodys = GameInfo.network.getReceivePacket();
					int wPos=0;
					GameInfo.gift_List_Cnt = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4

					try
					{
						for(int i = 0;i < GameInfo.gift_List_Cnt;i++)
						{
							long listId;
							int giftNum;
							int gift_Count;

							// Each gift record is 16 bytes: an 8-byte listId, then 4-byte giftNum
							// and 4-byte count. A short body throws inside the try and keeps the
							// records read so far.
							listId = ByteOrder.getInt8(_Bodys, wPos);wPos+=8; //8
							giftNum = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4
							gift_Count = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4

							GiftList list = new GiftList(listId, giftNum, gift_Count);

							list_gift.add(list);
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					//선물갯수 기록
					giftCount = list_gift.size();
					//최대 스크롤
					giftmaxScroll = giftCount > 3 ? (giftCount - 3) * -78 + 46	: 0;
					ani_Count = 0;
					menu_State = 2;
				}
				GameInfo.network.disconnect();
			}



	        if(ani_Count>1000)
	        {
	        	ani_Count = 0;
	        	menu_State = 7;

	        	GameInfo.network.initConnect();
	        	GameInfo.network.disconnect();
	        }
		}
	}

	void runGIFT_ALLRCV_CON()
	{
		ani_Count++;
		if(ani_Count == 1)
		{
			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = 2;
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
					int lcv_Total = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4
					int gift1_Cnt = 0, gift2_Cnt = 0;

					try
					{
						for(int i = 0;i < lcv_Total;i++)
						{
							int giftNum;

							// Each record is 8 bytes: a giftNum and a count. wPos is advanced
							// after the switch so unknown kinds still keep the reader aligned.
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

					// Totals are applied even if parsing stopped partway.
					GameInfo.continue_Item.addValue(gift1_Cnt, 0);
					GameInfo.medal.addValue(gift2_Cnt, 0);

					GameInfo.saveData.savePlayData();

					ani_Count = 0;
					menu_State = 3;
				}
				GameInfo.network.disconnect();
			}



	        if(ani_Count>1000)
	        {
	        	ani_Count = 0;
	        	menu_State = 2;

	        	GameInfo.network.initConnect();
	        	GameInfo.network.disconnect();
	        }
		}
	}
	void runGIFT_ONERCV_CON()
	{
		ani_Count++;
		if(ani_Count == 1)
		{
			if(!GameInfo.network.socketConnect(GameInfo.connectGame))
			{
				ani_Count = 0;
				menu_State = 2;
			}
		}
		else
		{
			if(GameInfo.network.isConnected() && !GameInfo.network.isPacketSend())
			{
				byte[] datas = new byte[12];
				int offSet = 0;

				// gift_Num must be a valid index into list_gift. The list is cleared when the list
				// request is sent, so it is empty until a reply arrives.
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
					int giftNum = ByteOrder.getInt4(_Bodys, wPos);wPos+=4; //4
					int giftCnt = ByteOrder.getInt4(_Bodys, wPos);

					switch(giftNum)
					{
					case 0:GameInfo.continue_Item.addValue(giftCnt, 0); break;
					case 1:GameInfo.medal.addValue(giftCnt, 0); break;
					}

					ani_Count = 0;

					menu_State = 3;
				}
				GameInfo.network.disconnect();
			}



	        if(ani_Count>1000)
	        {
	        	ani_Count = 0;
	        	menu_State = 2;

	        	GameInfo.network.initConnect();
	        	GameInfo.network.disconnect();
	        }
		}
	}

	void runGIFT()
	{
		ani_Count++;
		// Wrapping to 3 keeps the counter bounded without returning to values 1 or 2.
		if(ani_Count > 1000)  ani_Count = 3;

		if(autoScroll)
		{
			if(scrollDirection == 0)
			{
				// Fling step is distance*20/duration per frame. A 100 px drag over 200 ms moves 10
				// per frame. Then scrollLength drops by 5 each frame, so the next step is
				// 95*20/200 = 9.5.
				if(scrollTime != 0 )	gift_move += (scrollLength * 20) / scrollTime;
			}
			else if(scrollDirection == 1)
			{
			  if(scrollTime != 0 )	gift_move -= (scrollLength * 20) / scrollTime;
			}

			// Hitting either end stops the fling at once. Offsets stay between giftmaxScroll and
			// 0.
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
				// Overscroll offsets halve each frame while not touched and snap to 0 within 1 px.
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
		// The clip matches the touch band in pressedTERMS_OF_SERVICE. 22 lines at 15 px fit its
		// 336 px height.
		canvas.clipRect(GameInfo.cx - 400, GameInfo.cy-130, GameInfo.cx + 400, GameInfo.cy+206);

		// Overscroll stretches line spacing, so the start is shifted back by the stretch times the
		// line count.
		float start_Y = GameInfo.cy - 120 - terms_move_down * terms_Count;
		orgSpace = 15;
		spacerow = orgSpace;

		spacerow -= terms_move_up;
		spacerow += terms_move_down;

		int font_Size = 16;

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

			// Each line in terms_Str starts with a marker "i$". gap is the marker's length (digits
			// plus one), so "12$" gives gap 3. The text runs up to the next marker, so line i+1
			// must have a marker even after the last line. Markers must be in ascending order,
			// because indexOf takes the first match and "1$" also occurs inside "11$".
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

			if(i>99)
				gap = 4;
			else if(i>9)
				gap = 3;
			else
				gap = 2;

			// Same marker format as the terms text. The gap ladder here stops at three digits.
			temp_String = GameInfo.privacy_Str.substring(GameInfo.privacy_Str.indexOf(i+"$")+gap , GameInfo.privacy_Str.indexOf((i+1)+"$"));

			Utils_Draw.drawString(canvas, mPaint, temp_String, GameInfo.cx + 10, startPoint, 0, font_Size);
		}

		canvas.restore();
	}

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

				menu_State = 1;

			}
		}
		else if(py>GameInfo.cy - 130 && py<GameInfo.cy + 207)
		{
			// The left half scrolls the terms text and the right half the privacy text.
			// scrollLength holds the press Y and scrollTime the press time until release turns
			// them into distance and duration.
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
	public void draggedTERMS_OF_SERVICE()
	{
		if(terms_Scrolling)
		{
			// Moves within 3 px set direction 99, which matches neither fling branch, so release
			// does not fling.
			if(pointPressedY - pointDraggedY < -3)
				terms_scrollDirection = 0;
			else if(pointPressedY - pointDraggedY > 3)
				terms_scrollDirection = 1;
			else
				terms_scrollDirection = 99;

			// Dragging moves the text only while no overscroll offset is active.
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

			// Resetting the reference makes each drag event apply only its own delta. Both panels
			// share pointPressedY.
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
	void releasedTERMS_OF_SERVICE(float px, float py)
	{
		if(terms_Scrolling)
		{
			terms_Scrolling = false;
			terms_autoScroll = true;
			// Press time becomes the drag duration. A zero duration is skipped by the scrollTime
			// != 0 guards.
			terms_scrollTime = System.currentTimeMillis() - terms_scrollTime;
			// Press Y becomes the absolute drag distance that drives the fling speed.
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
