/*
 * Routes numbered requests from game code to the shared activity held in GameInfo.mainActivity.
 * setMessage packs a case number and one integer argument into a Message and queues it.
 * handleMessage later switches on that number to run sign-in, ads, rankings, sharing, multiplayer,
 * toast, web view or link actions. The class declares no constructor, so the Handler uses the
 * Looper of the thread that created it, and queued work runs there rather than on the caller's
 * thread. GameInfo.mainActivity is dereferenced in every case, so it has to be set before messages
 * arrive.
 */
package kr.co.zenderex.tilebreaker;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

public class ThreadHandler extends Handler {

	String packageName = null;
	int packageCount = 0;
	
	public void init()
	{
		
	}
	
	/**
	 * Sets only what and arg1; cases that don't read arg1 ignore it. sendMessage only queues the
	 * message, so the action runs later on this handler's thread, not inside this call.
	 */
	public void setMessage(int _case, int _arg1) {
		Message msg = new Message();
		msg.what = _case;
        msg.arg1 = _arg1;
		sendMessage(msg) ;	
	}

	@Override
	public void handleMessage(Message msg)
	{
		// A what value with no matching case, such as 33 or anything above 35, passes through the
		// switch and does nothing.
		switch(msg.what)
		{
			case 0: // 게임 변수 초기화
			{
				GameInfo.mainActivity.resetGameVars();
				
				break;
			}
			case 1: // 실적 업적로그인 여부
			{
				// Any arg1 other than 1 signs out.
				if(msg.arg1 == 1)
				{
					GameInfo.mainActivity.google_login();
				}
				else
				{
					GameInfo.mainActivity.google_logout();
				}
				break;
			}
			case 2: // 광고로딩
			{
				GameInfo.mainActivity.load_FulladView();
				break;
			}
			case 3: // 업적보기
			{
					GameInfo.mainActivity.achievement(msg.arg1);
				break;
			}
			case 4: // 순위보기
			{
					GameInfo.mainActivity.leaderBoard(msg.arg1);
				break;
			}
			case 5: // 업적정보가져오기
			{
					GameInfo.mainActivity.get_achievement();
				break;
			}
			case 6: // 순위정보가져오기
			{
					GameInfo.mainActivity.get_leaderBoard();
				break;
			}
			case 7: // 페이스북 로그인
			{
				GameInfo.mainActivity.faceBook_Login();
				break;
			}
			case 8: // 페이스북 로그아웃
			{
				GameInfo.mainActivity.faceBook_Logout();
				break;
			}
			case 9: // 공지사항.
			{
				// arg1 0 shows the notice page, whose query is built from the game id, user id and
				// current notice count; any other value moves the count back and then calls the
				// view with null.
				if(msg.arg1 == 0)
				{
					GameInfo.mainActivity.webViewSetVisibility(GameInfo.mainActivity.webViewNotice,"http://notice.example:1180/notice/notice_view.asp?gid="+GameInfo.g_Id+"&uid="+GameInfo.userId+"&telco=g&no_num="+GameInfo.info_Cnt);
				}
				else
				{
					GameInfo.info_Cnt--;
					// 이미 확인한 공지는 건너뜀
					for(int i=GameInfo.info_Cnt;i>0;i--)
					{
						if(GameInfo.info_Chk[GameInfo.info_Cnt] == 1){GameInfo.info_Cnt--;
						}else{break;}
					}

					GameInfo.mainActivity.webViewSetVisibility(GameInfo.mainActivity.webViewNotice,null);
				}
				break;
			}
			case 10:
			{
				GameInfo.mainActivity.share_Score(msg.arg1);
				break;
			}
			case 11:
			{
				GameInfo.mainActivity.DialogPopUp();
				break;
			}
			case 12:
			{
				GameInfo.mainActivity.Dialog_Finish();
				break;
			}
			case 13: // Quick Match
			{
				GameInfo.mainActivity.startQuickGame();
				break;
			}
			case 14: // Update Score
			{
				GameInfo.mainActivity.broadcastScore();
				break;
			}
			case 15: // Leave Room
			{
				GameInfo.mainActivity.leaveRoom();
				break;
			}
			case 16: // Start Game
			{
				GameInfo.mainActivity.startGame(true);
				break;
			}
			case 17: // Invite
			{
				GameInfo.mainActivity.invite_Player();
				break;
			}
			case 18: // See Invitation
			{
				GameInfo.mainActivity.see_Invitation();
				break;
			}
			case 19: // Accept Invitation
			{
				GameInfo.mainActivity.accept_Invitation();
				break;
			}
			case 20: // Toast Message
			{
				// arg1 1, 3, 4 and 5 each pick their own text; 2 and every other value fall
				// through to game_Str[7].
				if(msg.arg1 == 1)GameInfo.mainActivity.toast_Show("준비중입니다.");
				else if(msg.arg1 == 3)GameInfo.mainActivity.toast_Show(GameInfo.game_Str[5]);
				else if(msg.arg1 == 4)GameInfo.mainActivity.toast_Show(GameInfo.mainActivity.getResources().getString(R.string.peers));
				else if(msg.arg1 == 5)GameInfo.mainActivity.toast_Show(GameInfo.game_Str[6]);
				else GameInfo.mainActivity.toast_Show(GameInfo.game_Str[7]);
				break;
			}
			case 21: // More Game
			{
				// Opens the link only when it is longer than 10 characters, so an empty or short
				// value does nothing.
				if(GameInfo.s_MORE_URL.length()>10){
					GameInfo.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameInfo.s_MORE_URL)));
				}
				break;
			}
			case 22: // More Game
			{
				GameInfo.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3AExample%20Games&c=apps")));
				break;
			}
			case 23: // kakao message
			{
				GameInfo.mainActivity.send_KAKAO_MESSAGE();
				break;
			}
			case 24: // offers
			{
				GameInfo.mainActivity.show_Offers();
				break;
			}
			case 25: // video
			{
				GameInfo.mainActivity.play_Video();
				break;
			}
			case 26: // advrix Set
			{
				GameInfo.mainActivity.advrix_Set(msg.arg1);
				break;
			}
			case 27: // offers
			{
				// Makes the same call as case 24, so both numbers show offers.
				GameInfo.mainActivity.show_Offers();
				break;
			}
			case 28: // coupon
			{
				GameInfo.mainActivity.coupon_Set();
				break;
			}
			case 29: // go review
			{
				GameInfo.mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.STORE_URL)));
				break;
			}

			case 30: // Friend List
			{
				GameInfo.mainActivity.getFriend_List();
				break;
			}
			case 31: // Friend Picture
			{
				GameInfo.mainActivity.get_FriendPicture();
				break;
			}
			case 32: // Set Score
			{
				GameInfo.mainActivity.set_Score();
				break;
			}
			case 34: // share
			{
				GameInfo.mainActivity.faceBook_Share();
				break;
			}
			case 35: // facebook posting
			{
				GameInfo.mainActivity.faceBook_Posting(msg.arg1);
				break;
			}
		}
	}
}
