/*
 * Drives the startup screen as a per-frame state machine: run advances one step per call, and draw
 * paints whatever the current state shows. It first asks the image server which of four
 * downloadable images changed and fetches each changed one. It then shows the logo for 300 frames,
 * registers the user and fetches the gift count over the game socket, and plays the title until a
 * tap, the back key or the automatic advance opens the notice pages or MenuView. Each network
 * state counts frames in the shared ani_Count, opens its socket on frame 1, queues its request
 * while none is sent, and gives up after 1000 frames. Taps are only recorded by pointPressed and
 * acted on at the start of the next run.
 */
package kr.co.zenderex.tilebreaker;

import MyFramework.ByteOrder;
import MyFramework.Utils_Draw;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class IntroView implements Viewable {

	private final int S_LOGO = 0, NOTI = 1, TITLE = 2,
			S_USER_ID_PROCESS = 4, S_VERSION_FAIL = 5,S_IMG_DOWNCHECK=6,S_IMG_DOWNLOAD=7, S_NETWORK_FAIL = 100;

	private int state;

	private boolean isPointPressed, touchOn;

	private float pointPressedX, pointPressedY;

	/**
	 * ani_Count is one frame counter shared by every state; transitions reset it to 0 so the next
	 * network state's first increment lands on 1 and connects. img_Dw_Cnt is the slot 0 to 3 being
	 * downloaded, with 4 meaning none is left.
	 */
	int ani_Count, img_Dw_Cnt, logo_CNT;	

	private MyGameViewer myGameViewer;

	/**
	 * 0 while the registration exchange runs inside S_USER_ID_PROCESS, 1 once it has finished or
	 * been skipped, which switches that state to the gift-list exchange.
	 */
	private int connect_state;

	public IntroView() {

		myGameViewer = GameInfo.myGameViewer;
		init();
	}

	public void init() {
		ani_Count = 0;
		logo_CNT = 0;
		connect_state = 0;

		// The first time agree reads 0, the icon is added and the flag is saved as 1, so later
		// launches skip this.
		if (GameInfo.agree.getDisplayValue() == 0) {
			GameInfo.mainActivity.addIcon();
			GameInfo.agree.setValue(1L);
			GameInfo.saveData.savePlayData();
		}
		ani_Count = 0;
		state = S_IMG_DOWNCHECK;
		isPointPressed = false;
		touchOn = false;
	}

	public void destroy() {
	}

	public void imageLoad() {

	}

	public void run() {

		// A recorded tap is handled once, before the frame's state step, then cleared; in S_LOGO
		// and the network states it is dropped.
		if (isPointPressed) {
			switch (state) {
			case S_LOGO:
				break;			
			case NOTI:
				pressedNOTI(pointPressedX, pointPressedY);
				break;
			case TITLE:
				// A title tap skips the rest of the title animation and leaves at once, through
				// the notice pages when info_Cnt is above 0, otherwise straight to the menu with
				// return_State 0.
				if (GameInfo.info_Cnt > 0) {
					GameInfo.threadEvent.setMessage(9, 0);
					state = NOTI;
				} else {
					GameInfo.return_State=0;
					GameInfo.threadEvent.setMessage(2, 1);
					myGameViewer.setViewerState(new MenuView());
				}
				break;
			}
			isPointPressed = false;

		}

		switch (state) {
		case S_LOGO:
			logo_CNT++;
			// Frame 300 ends the logo; draw_Logo switches images at frame 150, so each image shows
			// for 150 frames.
			if (logo_CNT == 300) {
				ani_Count = 0;
				state = S_USER_ID_PROCESS;
			}
			break;

		case TITLE:
			ani_Count++;
			if(ani_Count==3){
				GameInfo.soundManager.loadBGM("sound/intro.ogg");
				GameInfo.soundManager.playBGM(true);
			}else if(ani_Count>150){
				// While update_Chk holds the title here, the counter is pulled back to 150 so it
				// stays above 150 without growing without bound.
				if (ani_Count > 100000) {
					ani_Count = 150;
				}

				// update_Chk, set by the update reply in runUSER_ID_PROCESS, stops the automatic
				// advance; a tap or the back key still leaves.
				if (!GameInfo.update_Chk) {
					if (GameInfo.info_Cnt > 0) {
						GameInfo.threadEvent.setMessage(9, 0);

						state = NOTI;
					} else {
						GameInfo.return_State=0;
						GameInfo.threadEvent.setMessage(2, 1);
						myGameViewer.setViewerState(new MenuView());
					}
				}
			}
			break;

		case S_USER_ID_PROCESS:
			if (connect_state == 0) {
				runUSER_ID_PROCESS();
			} else {
				runGIFT_LIST_CON();
			}
			break;
			
		case S_IMG_DOWNCHECK:
			runIMG_DOWNCHECK();
			break;
			
		case S_IMG_DOWNLOAD:
			runIMG_DOWNLOAD();
			break;	
		}

	}

	public void draw(Canvas canvas, Paint paint) {

		switch (state) {
		case S_LOGO:
			draw_Logo(canvas, paint);
			break;
		case NOTI:
			Utils_Draw.setColor(paint, 255, 255, 155);
			// The panel is 800x480 centred on (cx, cy), spanning cx-400 to cx+400 and cy-240 to
			// cy+240.
			Utils_Draw.fillRect(canvas, paint, GameInfo.cx - 400,
					GameInfo.cy - 240, 800, 480);
			Utils_Draw.drawImage(canvas, paint, myGameViewer.noti[0],
					GameInfo.cx, GameInfo.cy + 190, 1);
			// The second image marks the current notice as checked, matching the toggle in
			// pressedNOTI.
			if (GameInfo.info_Chk[GameInfo.info_Cnt] == 1) {
				Utils_Draw.drawImage(canvas, paint, myGameViewer.noti[1],
						GameInfo.cx - 380, GameInfo.cy + 190, 0);
			}
			break;
		case TITLE:
			draw_Title(canvas, paint);
			break;
			
		case S_IMG_DOWNCHECK:
		case S_IMG_DOWNLOAD:
		case S_USER_ID_PROCESS:
			
			
			myGameViewer.drawConnecting(canvas, paint, ani_Count);
			break;
			
		
		}
		// Clearing touchOn after every frame lets pointPressed accept the next tap.
		touchOn = false;
	}

	public void pointPressed(float px, float py) {
		// Only the last tap before the next run is kept; earlier ones in the same frame are
		// overwritten.
		if (!touchOn) {
			pointPressedX = px;
			pointPressedY = py;
			isPointPressed = true;
		}
	}

	public void pointReleased(float px, float py) {

	}

	public void pointDragged(float px, float py) {

	}

	/**
	 * The back key acts like a title tap and is ignored in every other state.
	 */
	public void keyPressed() {
		switch (state) {
		case TITLE:
			if (GameInfo.info_Cnt > 0) {
				GameInfo.threadEvent.setMessage(9, 0);

				state = NOTI;
			} else {
				GameInfo.return_State=0;
				GameInfo.threadEvent.setMessage(2, 1);
				myGameViewer.setViewerState(new MenuView());
			}
			break;
		}
	}

	public void purchaseComplete() {

	}

	public void purchaseCancel() {

	}

	void draw_Logo(Canvas canvas, Paint paint) {
		Utils_Draw.setColor(paint, 255, 255, 255);
		Utils_Draw.fillRect(canvas, paint, GameInfo.cx - 400, GameInfo.cy - 240,
				800, 480);
		// Frames 0 to 149 show logo, frames 150 to 299 show wego, both centred.
		if (logo_CNT < 150) {
			Utils_Draw.drawImage(canvas, paint, myGameViewer.logo, GameInfo.cx,
					GameInfo.cy, 3);
		} else {
			Utils_Draw.drawImage(canvas, paint, myGameViewer.wego, GameInfo.cx,
					GameInfo.cy, 3);
		}

	}

	public void draw_Title(Canvas canvas, Paint paint) {
		Utils_Draw.drawImage(canvas, paint, myGameViewer.back[0], GameInfo.cx,
				GameInfo.cy, 3);
		// Frames 0 to 9 draw only the background; frames 10 to 14 cross-fade from title[2] through
		// title[1] to title[0] by stepping alpha, and alpha ends at 255 so later draws are opaque.
		if (ani_Count < 15) {
			switch (ani_Count) {
			case 10:
				paint.setAlpha(150);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[2],
						GameInfo.cx, GameInfo.cy, 3);
				paint.setAlpha(255);
				break;
			case 11:
				paint.setAlpha(100);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[2],
						GameInfo.cx, GameInfo.cy, 3);
				paint.setAlpha(150);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[1],
						GameInfo.cx, GameInfo.cy, 3);
				paint.setAlpha(255);
				break;
			case 12:
				paint.setAlpha(50);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[2],
						GameInfo.cx, GameInfo.cy, 3);
				paint.setAlpha(100);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[1],
						GameInfo.cx, GameInfo.cy, 3);
				paint.setAlpha(150);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[0],
						GameInfo.cx, GameInfo.cy, 3);
				paint.setAlpha(255);
				break;
			case 13:
				paint.setAlpha(50);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[1],
						GameInfo.cx, GameInfo.cy, 3);
				paint.setAlpha(200);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[0],
						GameInfo.cx, GameInfo.cy, 3);
				paint.setAlpha(255);
				break;
			case 14:
				paint.setAlpha(20);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[1],
						GameInfo.cx, GameInfo.cy, 3);
				paint.setAlpha(255);
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[0],
						GameInfo.cx, GameInfo.cy, 3);
				break;

			}

		} else {
			// After the fade, title[0] bobs: ani_Count % 10 below 5 draws it at cy, otherwise 5
			// pixels higher, so it alternates every 5 frames; 17 gives 7 and draws it raised.
			if (ani_Count % 10 < 5) {
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[0],
						GameInfo.cx, GameInfo.cy, 3);
			} else {
				Utils_Draw.drawImage(canvas, paint, myGameViewer.title[0],
						GameInfo.cx, GameInfo.cy - 5, 3);
			}
		}
	}

	void pressedNOTI(float px, float py) {
		// Only taps below cy + 190, in the bottom bar, count. Left of cx - 150 toggles the current
		// notice's check. Right of cx + 250 posts (9,1), then shows the notice that step reaches
		// (it skips checked ones, on the main thread later) or opens the menu.
		if (GameInfo.cy + 190 < py) {
			if (GameInfo.cx - 150 > px) {
				if (GameInfo.info_Chk[GameInfo.info_Cnt] == 0) {
					GameInfo.info_Chk[GameInfo.info_Cnt] = 1;
				} else {
					GameInfo.info_Chk[GameInfo.info_Cnt] = 0;
				}
			} else if (px > GameInfo.cx + 250) {	
				GameInfo.threadEvent.setMessage(9, 1);
				int next = GameInfo.info_Cnt - 1;
				while (next > 0 && GameInfo.info_Chk[next] == 1) next--;
				if (next > 0) {
					GameInfo.threadEvent.setMessage(9, 0);

				} else {
					GameInfo.return_State=0;
					GameInfo.threadEvent.setMessage(2, 1);
					myGameViewer.setViewerState(new MenuView());
				}
			}
		}
	}

	void runGIFT_LIST_CON() {
		ani_Count++;
		// Frame 1 opens the game socket; if that fails the gift count is left as is and the title
		// begins.
		if (ani_Count == 1) {
			if (!GameInfo.network.socketConnect(GameInfo.connectGame)) {
				state = TITLE;
				ani_Count = 0;
			}
		} else {
			if (GameInfo.network.isConnected()) {
				// The request body is the 4-byte user id set by runUSER_ID_PROCESS, sent as packet
				// type 2.
				if (!GameInfo.network.isPacketSend()) {
					byte[] datas = new byte[4];
					int offset = 0;		
					// 유저번호
					ByteOrder.setInt4(datas, offset, GameInfo.userId);
				
					GameInfo.network.setSendPacket(2, datas);
				}
			}

			if (GameInfo.network.isPacketReceive()) {
				if (GameInfo.network.getReciveResult() == 1) {
					// 성공
					byte[] _Bodys = GameInfo.network.getReceivePacket();
					int offset = 0;
					GameInfo.gift_List_Cnt = ByteOrder.getInt4(_Bodys,
							offset);
					offset += 4;
					state = TITLE;
					ani_Count = 0;
				}
				// Any reply closes the socket; a non-success reply leaves the state unchanged, so
				// only the 1000-frame timeout below then moves on to the title.
				GameInfo.network.disconnect();
			}
			if (ani_Count > 1000) {
				state = TITLE;
				ani_Count = 0;
				GameInfo.network.initConnect();
				GameInfo.network.disconnect();

			}
		}
	}

	void runUSER_ID_PROCESS() {
		ani_Count++;
		if (ani_Count == 1) {
			// A failed connect stops startup only when strCountry is "KR"; elsewhere registration
			// is skipped and the gift-list step runs.
			if (!GameInfo.network.socketConnect(GameInfo.connectGame)) {
				ani_Count = 0;
				if (GameInfo.strCountry.equals("KR")) {
					GameInfo.fail_Msg = GameInfo.ERROR_MESSAGE[0];
					GameInfo.fail_Title = "NETWORK ERROR";
					GameInfo.threadEvent.setMessage(12, 1);
					state = S_NETWORK_FAIL;
				} else {
					connect_state = 1;
				}

			}
		} else {
			if (GameInfo.network.isConnected()) {
				if (!GameInfo.network.isPacketSend()) {
					byte[] address = null;
					byte[] push_ID="aaaaaaaaaaaa".getBytes();
					 
				
					try {
						address = GameInfo.gmail_Address.trim().getBytes("UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}

					int offset = 0;
					int addr_Len = address.length;			
					int pushId_Len = push_ID.length;
					short gVer = GameInfo.gameVer;			
					long pNum = Integer.parseInt(GameInfo.phoneNumber);
					// Body layout: 4-byte address length, address bytes, 8-byte phone number,
					// 2-byte game version, 2-byte country code, 4-byte push id length, push id
					// bytes, so 20 fixed bytes plus both strings; a 15-byte address with the
					// 12-byte push id makes 47.
					int dataLen = 4 + addr_Len+8+2+2+4+pushId_Len;
					byte[] datas = new byte[dataLen];

					ByteOrder.setInt4(datas, offset, addr_Len);
					offset += 4;
					
					System.arraycopy(address, 0, datas, offset, addr_Len);
					offset += addr_Len;			
					
					ByteOrder.setInt8(datas, offset, pNum);
					offset += 8;
					
					ByteOrder.setInt2(datas, offset, gVer);
					offset += 2;
					
					ByteOrder.setInt2(datas, offset, (short)GameInfo.country_Code.getDisplayValue());
					offset += 2;
					
					ByteOrder.setInt4(datas, offset, pushId_Len);				
					offset += 4;
					
					System.arraycopy(push_ID, 0, datas, offset, pushId_Len);			
					offset += pushId_Len;		
					
					GameInfo.network.setSendPacket(1, datas);
				}

			}
			if (GameInfo.network.isPacketReceive()) {
				// Success reply: 4-byte user id, then one attend_Item byte; connect_state 1 with
				// ani_Count 0 makes the next frame start the gift-list connect.
				if (GameInfo.network.getReciveResult() == 1) {
					byte[] tempReceive = GameInfo.network.getReceivePacket();
					int offset = 0;
					GameInfo.userId = ByteOrder.getInt4(tempReceive,
							offset);
					offset += 4;
					
					GameInfo.attend_Item.setValue(tempReceive[offset]);
					offset += 1;
				
					ani_Count = 0;
					connect_state = 1;

				} else if (GameInfo.network.getReceiveCode() == 0x4d) {
					// This reply code stops startup in S_NETWORK_FAIL with the illegal-user
					// message.
					GameInfo.fail_Msg="고객님은 게임 이용을 할수 없습니다.";
					GameInfo.fail_Title="Illegal user";
					GameInfo.threadEvent.setMessage(12, 1);	
					
					GameInfo.network.disconnect();
					state = S_NETWORK_FAIL;
					return;
				} else if (GameInfo.network.getReceiveCode() == 0x58) {
					// 버전낮음
					byte[] tempReceive = GameInfo.network.getReceivePacket();
					// This reply carries the user id, the attend_Item byte and an update byte; 0
					// posts (11,1), any other value sets fail_Finish and posts (12,1). Either way
					// update_Chk keeps the title from advancing by itself, and the gift-list step
					// still runs.
					int offset = 0;
					GameInfo.userId = ByteOrder.getInt4(tempReceive,
							offset);
					
					offset += 4;
					GameInfo.attend_Item.setValue(tempReceive[offset]);
					
					offset += 1;
					
					byte update_Vlu = tempReceive[offset];
					offset += 1;
	
					GameInfo.fail_Msg = GameInfo.ERROR_MESSAGE[3];
					GameInfo.fail_Title="Update Required!";
					GameInfo.fail_Value = 1;
					GameInfo.update_Chk = true;
					if (update_Vlu == 0) {
						GameInfo.threadEvent.setMessage(11, 1);
					} else {
						GameInfo.fail_Finish = true;
						GameInfo.threadEvent.setMessage(12, 1);
					}
					ani_Count = 0;
					connect_state = 1;
					GameInfo.network.disconnect();
					return;
				}
				// Success and any reply code not handled above both reach this reset and close.
				GameInfo.network.initConnect();
				GameInfo.network.disconnect();
			}
			// The timeout follows the same country rule as a failed connect.
			if (ani_Count > 1000) {
				ani_Count = 0;
				if (GameInfo.strCountry.equals("KR")) {
					GameInfo.fail_Msg = GameInfo.ERROR_MESSAGE[0];
					GameInfo.fail_Title = "NETWORK ERROR";
					GameInfo.threadEvent.setMessage(12, 1);
					state = S_NETWORK_FAIL;
				} else {
					connect_state = 1;
				}
				GameInfo.network.disconnect();
			}
		}
	}
	/**
	 * One flag per downloadable slot, set by img_Change_Chk and cleared as each slot is picked; it
	 * persists across states so runIMG_DOWNLOAD keeps draining the same set.
	 */
	int[] img_Dw_Flag=new int[4];
	void runIMG_DOWNCHECK(){
		ani_Count++;
		if (ani_Count == 1) {
			// The image server uses its own img_network connection; if it cannot connect, updates
			// are skipped and the logo starts.
			if (!GameInfo.img_network.socketConnect(GameInfo.img_connectGame)) {
				ani_Count = 0;				
				state = S_LOGO;
			}
		} else {
			if (GameInfo.img_network.isConnected()) {
				if (!GameInfo.img_network.isPacketSend()) {
					byte[] game_Name = null;	
					try {
						game_Name = "GOD_OF_BREAKING".getBytes("UTF-8");
					} catch (UnsupportedEncodingException e) {
					}					
					byte[] datas = new byte[game_Name.length];			
					System.arraycopy(game_Name, 0, datas, 0, game_Name.length);		
				
					GameInfo.img_network.setSendPacket(1, datas);
				}
			}			
			if (GameInfo.img_network.isPacketReceive()) {
				if (GameInfo.img_network.getReciveResult() == 1) {
					byte[] _Bodys = GameInfo.img_network.getReceivePacket();
							int offset = 0;
							try {
								// The body is a JSON object whose ImgName_1..4 and ImgUrl_1..4
								// strings fill slots 0 to 3; a parse error or missing key is
								// swallowed, leaving later slots unchanged and skipping
								// img_Change_Chk.
								String jsonStr=new String(_Bodys, offset, _Bodys.length, "UTF-8").trim();								
								JSONObject jsonObj = new JSONObject(jsonStr);
								String s=(String)jsonObj.get("GameName");
								
								GameInfo.imgChangeName[0]=(String)jsonObj.get("ImgName_1");
								GameInfo.imgChangeName[1]=(String)jsonObj.get("ImgName_2");
								GameInfo.imgChangeName[2]=(String)jsonObj.get("ImgName_3");
								GameInfo.imgChangeName[3]=(String)jsonObj.get("ImgName_4");								
								
								GameInfo.imgURL[0]=(String)jsonObj.get("ImgUrl_1");
								GameInfo.imgURL[1]=(String)jsonObj.get("ImgUrl_2");
								GameInfo.imgURL[2]=(String)jsonObj.get("ImgUrl_3");
								GameInfo.imgURL[3]=(String)jsonObj.get("ImgUrl_4");
								
								img_Change_Chk();	
								
							} catch (Exception e1) {
								
							}
							// Picks the lowest flagged slot and clears its flag, with 4 meaning
							// none; flags {0,1,0,1} give slot 1 and leave {0,0,0,1}.
							img_Dw_Cnt=4;
					for(int i=0;i<4;i++){
						if(img_Dw_Flag[i]==1){
							img_Dw_Flag[i]=0;
							img_Dw_Cnt=i;
							break;
						}
					}					
					ani_Count = 0;				
					if(img_Dw_Cnt==4){
						state = S_LOGO;
					}else{
						state = S_IMG_DOWNLOAD;
					}		
				}else{
					state = S_LOGO;
				}
				GameInfo.img_network.disconnect();
			}			
			if (ani_Count > 1000) {
				ani_Count = 0;
				GameInfo.img_network.initConnect();
				GameInfo.img_network.disconnect();			
				
				state = S_LOGO;
			}
		}
	}
	
	void runIMG_DOWNLOAD(){
		ani_Count++;
		if (ani_Count == 1) {
			// Each slot is fetched over a fresh connection: ani_Count is 0 on entry, so frame 1
			// connects.
			if (!GameInfo.img_network.socketConnect(GameInfo.img_connectGame)) {
				ani_Count = 0;				
				state = S_LOGO;
			}
		} else {
			if (GameInfo.img_network.isConnected()) {
				if (!GameInfo.img_network.isPacketSend()) {
					byte[] img_Name = null;	
					try {
						img_Name = GameInfo.imgChangeName[img_Dw_Cnt].getBytes("UTF-8");
					} catch (UnsupportedEncodingException e) {
					}		
					byte[] datas = new byte[img_Name.length];				
					System.arraycopy(img_Name, 0, datas, 0, img_Name.length);					
					// Packet type 2 asks for the image named in imgChangeName for the current
					// slot.
					GameInfo.img_network.setSendPacket(2, datas);
				}

			}

			if (GameInfo.img_network.isPacketReceive()) {
				if (GameInfo.img_network.getReciveResult() == 1) {
					// 본문열기
					byte[] _Bodys = GameInfo.img_network.getReceivePacket();
					try {
						
						// Slot i is decoded into more_Img[i + 1]. Copying the new name into
						// imgName after saving makes the next check treat this slot as current; if
						// any step throws, the rest is skipped and the loop still moves on.
						myGameViewer.more_Img[img_Dw_Cnt+1]=BitmapFactory.decodeByteArray( _Bodys,0,_Bodys.length);
						GameInfo.saveData.byte_image_Save(_Bodys, img_Dw_Cnt);
						GameInfo.imgName[img_Dw_Cnt]=GameInfo.imgChangeName[img_Dw_Cnt];
						GameInfo.saveData.img_NAME_Save(img_Dw_Cnt);	
						GameInfo.saveData.img_URL_Save(img_Dw_Cnt);
					} catch (Exception e1) {
						
					}
					// Same selection as runIMG_DOWNCHECK; with {0,0,0,1} left after slot 1, slot 3
					// comes next, then 4 sends the screen to the logo.
					img_Dw_Cnt=4;
					for(int i=0;i<4;i++){
						if(img_Dw_Flag[i]==1){
							img_Dw_Flag[i]=0;
							img_Dw_Cnt=i;
							break;
						}
					}					
					
					if(img_Dw_Cnt==4){	
						state = S_LOGO;
					}else{
						// Resetting the counter makes the next frame reconnect for the next slot
						// while staying in this state.
						ani_Count = 0;	
					}										
				}else{
					state = S_LOGO;
				}
				GameInfo.img_network.disconnect();
			}
			if (ani_Count > 1000) {
				ani_Count = 0;
				GameInfo.img_network.initConnect();
				GameInfo.img_network.disconnect();				
				state = S_LOGO;
			}
		}
	}
	void img_Change_Chk(){
		img_Dw_Cnt=0;
		for(int i=0;i<4;i++){
			// Flags each slot whose saved name differs from the server's; flags are only set here,
			// and each imgName entry must be non-null for equals to be called.
			if(!GameInfo.imgName[i].equals(GameInfo.imgChangeName[i])){
				img_Dw_Flag[i]=1;
			}
		}		
	}

}
