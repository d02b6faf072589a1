package kr.co.zenderex.tilebreaker;

import MyFramework.Utils_Draw;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Menu_MAIN  implements MenuState{

	private MyGameViewer myGameViewer;


	int menu_State; 
	/*0 리그 선택, 1 옵션창, 3  선물 쿠폰, 7 멀티 팝업창,  9 GOOGLE+ POP
	11 VS  12 게임 캐쉬  13 펫 14 퀘스트 15 미션  20 단어 아이템 상점 21 아트 상점 22 더보기 
	27 페이스북 팝업창 30 카카오톡 팝업창 
	*/

	int ani_Count;

	private float pointPressedY;
	private float pointDraggedY;
	private float pointReleasedY;

	byte scrollDirection;
	boolean autoScroll;
	boolean Scrolling;
	
	//leauge move
	float move;     					//움직임
	float maxScroll;   				// 움직이는 양
	float select_Y;    				//선택된 Y좌표
	float scrollLength;    			// 스크롤 길이
	long  scrollTime;   				// 스크롤 타임

	boolean reView_Chk = false;


	boolean  bt_START  = false;
	boolean  bt_COIN  = false;     //캐쉬 
	boolean  bt_GIFT  = false;     // 선물함 
	boolean  bt_MULTI  = false;
	boolean  bt_OPTION  = false;
	boolean  bt_SHARE  = false;    // 공유하기
	boolean  bt_MORE  = false;  // 더보기 
	boolean  bt_COUPON  = false; // 쿠폰 
	boolean  bt_VS  = false; 
	boolean  bt_KAKAO  = false;  //카카오톡
	boolean  bt_SHOP  = false;   
	boolean  bt_QUEST  = false;   
	boolean  bt_MISSION  = false;   
	boolean  bt_PET  = false;   
	
	
	float gift_before_move; // 저장하기전에 미리 받아놓기 
	float gift_move;
	float gift_move_up;        //  검사용 
	float gift_move_down; 
	private int giftCount;
	float giftmaxScroll;


	//멀티 플레이
	boolean bt_INVITEFRIENDS;          //함께 플레이 
	boolean bt_INVITATIONS;      //초대하기
	boolean bt_MULTISTART;    ////시작하기



	//GPLAY
	boolean bt_ACHIEVEMENTS;   //나의 achievements
	boolean bt_LEADERBOARDS;   //리더보드 
	float limit_move_down;
	float limit_move_up;

 
	
	
	void pressedLEAGUE_SELECT(float m_X , float m_Y){    
  
		if(!GameInfo.multiGame_State){ 
			if(reView_Chk){  //리뷰
				/// yes_btn
				if(m_Y > GameInfo.cy+65 &&  m_Y < GameInfo.cy+140  ){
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
					if(m_X > GameInfo.cx+220 &&  GameInfo.cx+285 > m_X  ) {  
						// "No" closes the popup only while review is still 0.
						if(GameInfo.review ==0){  
							reView_Chk = false;   // 처음에만 넣을수 있게 
						}  
					}
				}
			} else {  
				//leftSIDE   s
				if(m_X <(GameInfo.cx-330)){      // leftSIDE          
					// The left-column bands are 58 px tall and bounded strictly, so a Y exactly on
					// a boundary such as cy-170 hits no button.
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
						bt_SHOP  = true; 
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					}
					else if((GameInfo.cy+120  < m_Y) && (GameInfo.cy+178 > m_Y)){   
						// The Kakao button only responds when the language is "ko".
						if(GameInfo.strLanguage.equals("ko")){
							bt_KAKAO  = true; 
							GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
						} 
					} 
					else if(GameInfo.cy+178  < m_Y){ 
						// This area acts on press, not release, and opens state 22 immediately.
						GameInfo.more_Page = true;
						menu_State = 22;
						GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false);    
					} 
				}  
				//rightSIDE  
				else if(m_X > GameInfo.cx+330){    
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
				// The VS and start areas are tested whether or not a side column was hit. Their Y
				// ranges begin below the last right-column band.
				if(m_Y > GameInfo.cy + 100 &&  m_Y < GameInfo.cy + 170 &&  m_X > GameInfo.cx + 200  ){  
		    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					bt_VS = true;     	 
				}
		    	else if(m_Y > GameInfo.cy + 170 &&  m_X > GameInfo.cx + 200  ){  
		    		GameInfo.soundManager.playEffect(GameInfo.SoundName.BUTTON, false); 
					bt_START = true;     	 
				}
		    	// Any press outside the review popup also starts a drag: auto-scroll stops, and
		    	// the press time and Y are recorded for the release.
		    	autoScroll = false;
				scrollTime = System.currentTimeMillis();
				scrollLength = m_Y;
				select_Y = m_Y;
				Scrolling = true;	  
			} 
		}
	}

	/**
	 * Actions fire only on release, and only when the release lands in the same band whose bt_
	 * flag the press set. A press on one button released over another does nothing.
	 */
	void releasedLEAGUE_SELECT(float m_X , float m_Y){      // 키 업 부분
		if(!GameInfo.multiGame_State){  
			//leftSIDE                     
			if(m_X <(GameInfo.cx-330)){   
				if((GameInfo.cy-228  < m_Y) && (GameInfo.cy-170 > m_Y) && bt_COUPON){     
					GameInfo.threadEvent.setMessage(28,0);			 
				}else if((GameInfo.cy-170 < m_Y) && (GameInfo.cy-112 > m_Y)&& bt_MORE ){  
					menu_State = 50;
				}else if((GameInfo.cy-112 < m_Y) && (GameInfo.cy-54 > m_Y)&& bt_OPTION){  
					GameInfo.more_Page = true;
					menu_State = 1; 
				}else if((GameInfo.cy-54 < m_Y) && (GameInfo.cy+4 > m_Y) && bt_SHARE){  // share
					GameInfo.threadEvent.setMessage(10,2);
				}
				else if((GameInfo.cy+4 < m_Y) && (GameInfo.cy+62 > m_Y) && bt_MULTI){  
					GameInfo.more_Page = true;
					menu_State = 0; 
				}
				else if((GameInfo.cy+62 < m_Y) && (GameInfo.cy+120 > m_Y) && bt_SHOP){ 
					// Toggles my_Char between 0 and 1 (any nonzero value becomes 0), then saves.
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
				if((GameInfo.cy-170 < m_Y) && (GameInfo.cy-112 > m_Y)&& bt_GIFT){  // 선물 쿠폰 
					ani_Count = 0;
					menu_State = 3;       
				}else if((GameInfo.cy-112 < m_Y) && (GameInfo.cy-54 > m_Y)&& bt_QUEST ){   // 퀘스트  
					gift_move = 0;
					gift_before_move = 0;
					gift_move_up = 0;
					gift_move_down = 0;
					giftCount = 7;
					// With more than 3 entries the list may scroll up by 110 px per extra entry: 7
					// entries give (7-3)*-110 = -440. With 3 or fewer the limit is 0.
					giftmaxScroll = (giftCount > 3? (giftCount -3) * -110: 0);
					get_Percent();
					menu_State = 14;  
				}else if((GameInfo.cy-54 < m_Y) && (GameInfo.cy+4 > m_Y)&& bt_MISSION){  // 미션 
					gift_move = 0;
					gift_before_move = 0;
					gift_move_up = 0;
					gift_move_down = 0;
					giftCount = 8;
					// 8 entries give (8-3)*-110 = -550.
					giftmaxScroll = (giftCount > 3? (giftCount -3) * -110: 0);
					get_Ms_Percent();
					menu_State = 15;  
				}else if((GameInfo.cy+4 < m_Y) && (GameInfo.cy+62 > m_Y) && bt_PET){   
					gift_move = 0;
					gift_before_move = 0;
					gift_move_up = 0;
					gift_move_down = 0;
					giftCount = 7;
					// Pet rows use 240 px steps plus an 80 px allowance: 80 + (7-3)*-240 = -880.
					giftmaxScroll =  80 +(giftCount -3) * -240; 
					menu_State = 13;
				}else if((GameInfo.cy-180 > m_Y) && (bt_COIN)){    // 캐쉬 아이템 
					GameInfo.adbrix_Str = "shop_open"; 
					GameInfo.threadEvent.setMessage(26,0); 
					menu_State = 12; 
				}
			}
			if(m_Y > GameInfo.cy + 100 &&  m_Y < GameInfo.cy + 170 &&  m_X > GameInfo.cx + 200 && bt_VS){ // VS 모드  
				// Sends message 1 when not signed in, but still opens the VS page.
				if(!GameInfo.mainActivity.get_Sign_State()){   
					GameInfo.threadEvent.setMessage(1,1); 
				} 
				GameInfo.more_Page = true;
				menu_State = 11;  
			}
			else if(m_Y > GameInfo.cy + 170 &&  m_X > GameInfo.cx + 200 && bt_START){ 
				GameInfo.test_Ver = false;  
				// The challenge score is 10 per league level, counting from league 0: league 2
				// gives 30.
				GameInfo.challenge_Score.setValue((GameInfo.league.getDisplayValue()+1) *10);   // 적봉의 기본점수는 10 
				GameInfo.banner_Cnt++;  
				GameInfo.play_State=0; 
				// BGM stops before the viewer switches to play.
				GameInfo.soundManager.stopBGM();   
				myGameViewer.setViewerState(new PlayView()); 
			}  
			// Every flag is cleared after each release, hit or miss, so no press carries over to
			// the next touch.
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
			bt_SHOP  = false;
			bt_QUEST  = false;
			bt_PET  = false;

			if(Scrolling){  
				Scrolling = false;
				autoScroll = true;
				// scrollTime changes from the press timestamp to the elapsed milliseconds, e.g.
				// pressed at 1000 and released at 1250 gives 250.
				scrollTime = System.currentTimeMillis()-scrollTime;
				// scrollLength changes from the press Y to the absolute drag distance. Together
				// with scrollTime it feeds autoScroll.
				scrollLength = Math.abs(pointReleasedY - scrollLength);  				
			}   
		}
	}  
	void draggedLEAGUE_SELECT(){ 											// 이동 Y축 검출
		if(!GameInfo.multiGame_State){  
			if(Scrolling){   
				// A move of more than 3 px either way sets the direction: 0 when the finger moves
				// down, 1 when it moves up. Within ±3 it is 99.
				if(pointPressedY - pointDraggedY   < -3){    // 마이너스 3 보다 작을 때     // 
					scrollDirection = 0;
				}else if(pointPressedY - pointDraggedY > 3){  // 3 보다 클 때  
					scrollDirection = 1;
				}else {
					scrollDirection = 99;
				}     
				// The list only follows the finger while neither limit_move value is set.
				if(limit_move_down ==0&&limit_move_up ==0){
					move +=  -(pointPressedY - pointDraggedY);				   
				}    
				// Keeps move within [maxScroll, 0]. 0 is the top, and maxScroll is the lowest
				// offset allowed.
				if(move >= 0){      
					move = 0;
				}else if(move <= maxScroll){     
					move = maxScroll;  
				}   
				// The next drag event then adds only the distance since this one, not since the
				// original press.
				pointPressedY = pointDraggedY;      
			} 
		}  
	}
	//멀티 선택 메뉴   ///////////////////////////////////////////////////////////////////////////


	public void draw_MULTI_SELECT(Canvas canvas,Paint paint){   //------------------------> 멀티 선택
		// While held, each button is drawn with button_Img[0]; otherwise with button_Img[1].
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
				menu_State = 7;    
			}
		}
	}

	void releasedMULTI_SELECT(float m_X , float m_Y){      //---------------> 멀티 선택 
		if(!GameInfo.multiGame_State){
			if(m_X > GameInfo.cx+60 &&  m_X < GameInfo.cx+350  ){    
				if(m_Y > GameInfo.cy-105 && m_Y < GameInfo.cy-25 && bt_INVITEFRIENDS){       
					// Each multiplayer action needs the player signed in. Otherwise the release is
					// ignored silently.
					if(GameInfo.mainActivity.get_Sign_State()){   
						GameInfo.threadEvent.setMessage(17,1);
					}  
				}else if(m_Y > GameInfo.cy-15 &&  m_Y < GameInfo.cy+65 && bt_INVITATIONS){        
					if(GameInfo.mainActivity.get_Sign_State()){  
						GameInfo.threadEvent.setMessage(18,1);
					}		 
				}else if(m_Y > GameInfo.cy+75 &&  m_Y < GameInfo.cy+155 && bt_MULTISTART){         
					if(GameInfo.mainActivity.get_Sign_State()){   
						// multiGame_State is set before the message. From here on, league and
						// multi-select input is ignored until it is cleared.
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


		Utils_Draw.draw_Alpha_Rect(canvas, paint,150);    	 	 
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.pop_Box, GameInfo.cx+40, GameInfo.cy-185,0);          
		Utils_Draw.drawImage(canvas, paint,  myGameViewer.faceBook_Img[0], GameInfo.cx+215, GameInfo.cy-160,1); 

		Utils_Draw.drawImage(canvas, paint,  myGameViewer.button_Img[1], GameInfo.cx+210, GameInfo.cy-100,1);   //함께 플레이 배경..  

		// The first 50 px column of font_Image[27] is skipped and replaced by the 50 px
		// k_Font_Img[8] drawn just to its left. The remaining text is centred on cx+235. A width
		// of 250 gives font_width 200, text at cx+135 and icon at cx+85.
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
	 * This popup acts on press and has no held-button state. While faceBook_Token is 0, every
	 * button sends message 7 in place of its own action.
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
			menu_State = 7;    
		}  
	}





	//// GOOGLE PLAY  
	public void draw_GOOGLE(Canvas canvas,Paint paint){ 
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
}
