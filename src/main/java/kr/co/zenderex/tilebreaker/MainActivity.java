package kr.co.zenderex.tilebreaker;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The Android host: brings up MyGameView and does what the game asks of Android and outside services.
 */
public class MainActivity extends Activity {

	WebView webViewNotice;

	public void get_mail_Address() {}
	public void set_String() {}
	public void addIcon() {}
	public void toast_Show(String msg) {}
	public void webViewSetVisibility(WebView view, String url) {}
	public void DialogPopUp() {}
	public void Dialog_Finish() {}
	public void coupon_Set() {}
	public void destroy_App() {}

	public void google_login() {}
	public void google_logout() {}
	public boolean get_Sign_State() { return false; }
	public void achievement(int n) {}
	public void leaderBoard(int n) {}
	public void get_achievement() {}
	public void get_leaderBoard() {}
	public void faceBook_Login() {}
	public void faceBook_Logout() {}
	public void getFriend_List() {}
	public void get_FriendPicture() {}
	public void set_Score() {}
	public void faceBook_Share() {}
	public void faceBook_Posting(int kind) {}
	public void share_Score(int kind) {}
	public void send_KAKAO_MESSAGE() {}

	public void load_FulladView() {}
	public void onLevelComplete() {}
	public void show_Offers() {}
	public void advrix_Set(int kind) {}
	public void popPurchaseDig(String chargeCode, String item) {}

	public void startQuickGame() {}
	public void broadcastScore() {}
	public void resetGameVars() {}
	public void leaveRoom() {}
	public void startGame(boolean auto) {}
	public void invite_Player() {}
	public void see_Invitation() {}
	public void accept_Invitation() {}
}
