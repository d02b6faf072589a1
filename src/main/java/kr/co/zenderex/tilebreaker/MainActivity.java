/*
 * Runs the game on Android. onCreate makes the window full screen and landscape, records the real
 * display size in GameInfo, puts the hidden notice WebView over MyGameView and sets up the
 * cheat-dialog handler before IsPackageCheck starts. The other public methods are called by the
 * game and turn its requests into dialogs, toasts, or calls to Play Games, Facebook, KakaoTalk,
 * ads, analytics, billing and real-time matches. They record results in GameInfo flags, counters
 * and saved ShiledData that the game loop polls. The lifecycle methods pause and restore the
 * background music and release the sounds on destroy.
 */
package kr.co.zenderex.tilebreaker;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

import kr.co.lorveren.packagenamecheck.IsPackageCheck;
import stubs.Ads;
import stubs.Analytics;
import stubs.Billing;
import stubs.FaceBook;
import stubs.Kakao;
import stubs.PlayGames;
import stubs.RealTime;

/**
 * The Android host: brings up MyGameView and does what the game asks of Android and outside services.
 */
public class MainActivity extends Activity {

	static final String STORE_URL = "https://play.google.com/store/apps/details?id=kr.co.zenderex.tilebreaker";

	WebView webViewNotice;
	private boolean bgmPaused;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		GameInfo.mainActivity = this;
		DisplayMetrics dm = new DisplayMetrics();
		// getRealMetrics includes the area of the system bars, so lcdWidth and lcdHeight hold the
		// full panel size that the full-screen window covers.
		getWindowManager().getDefaultDisplay().getRealMetrics(dm);
		GameInfo.lcdWidth = dm.widthPixels;
		GameInfo.lcdHeight = dm.heightPixels;

		// 공지 웹뷰는 게임 화면 위, 아래 바(y 430 이하)는 가리지 않는다
		FrameLayout layout = new FrameLayout(this);
		layout.addView(new MyGameView(this));
		webViewNotice = new WebView(this);
		webViewNotice.setVisibility(View.GONE);
		// The multiplication comes before the division, so the integer result keeps its value: a
		// 1080-pixel-high panel gives 1080 * 430 / 480 = 967 pixels, while 430 / 480 alone would
		// be 0.
		layout.addView(webViewNotice, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				GameInfo.lcdHeight * 430 / 480));
		setContentView(layout);

		// The handler runs on the main looper, so the dialog is built on the UI thread whatever
		// thread posts the message. It must be set before init so that a message sent during init
		// finds it. Returning true marks every message as handled.
		IsPackageCheck.mHandler = new Handler(Looper.getMainLooper(), msg -> {
			if (msg.what == IsPackageCheck.DIALOG_ID) {
				new AlertDialog.Builder(this).setTitle(R.string.cheat_title).setMessage(R.string.cheat_msg)
						.setCancelable(false).setPositiveButton(R.string.ok, (d, w) -> {
							destroy_App();
							finish();
						}).show();
			}
			return true;
		});
		IsPackageCheck.init(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		GameInfo.pause_St = true;
		// Records whether the music was playing, so onResume restarts only music that this pause
		// stopped and not music the game had already stopped.
		bgmPaused = GameInfo.soundManager.isPlayingBGM();
		if (bgmPaused) GameInfo.soundManager.pauseBGM();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (bgmPaused) GameInfo.soundManager.startBGM();
		// Cleared so that a later resume without an earlier pause does not start the music again.
		bgmPaused = false;
	}

	@Override
	protected void onDestroy() {
		// Sound is released before super.onDestroy, while the activity is still alive.
		GameInfo.soundManager.releaseSound();
		super.onDestroy();
	}

	public void get_mail_Address() {
		Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
		// With no Google account, the array is empty and the address becomes "".
		GameInfo.gmail_Address = accounts.length > 0 ? accounts[0].name : "";
	}

	public void set_String() {
		// Replaces the 25-slot array of "" with the resource array, whose length is set by the
		// resource.
		GameInfo.game_Str = getResources().getStringArray(R.array.game_Str);
	}

	public void addIcon() {
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(this, MainActivity.class).setAction(Intent.ACTION_MAIN));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
		// "duplicate" false asks the launcher not to add a second icon if one already exists.
		shortcut.putExtra("duplicate", false);
		sendBroadcast(shortcut);
	}

	public void toast_Show(String msg) {
		// runOnUiThread lets the game thread call this, because Toast must be shown from the UI
		// thread.
		runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
	}

	public void webViewSetVisibility(WebView view, String url) {
		runOnUiThread(() -> {
			// A null url hides the view; any other url shows it and loads the page. Both happen on
			// the UI thread, which WebView requires.
			view.setVisibility(url == null ? View.GONE : View.VISIBLE);
			if (url != null) view.loadUrl(url);
		});
	}

	// 선택 업데이트: 업데이트는 스토어로, 나중에는 타이틀로 계속
	public void DialogPopUp() {
		// The dialog cannot be cancelled, so the user must press a button. Only "later" clears
		// update_Chk; "update" opens the store page and leaves the flag set.
		new AlertDialog.Builder(this).setTitle(GameInfo.fail_Title).setMessage(GameInfo.fail_Msg).setCancelable(false)
				.setPositiveButton(R.string.update, (d, w) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL))))
				.setNegativeButton(R.string.later, (d, w) -> GameInfo.update_Chk = false).show();
	}

	// 오류 알림 후 종료, 강제 업데이트(fail_Value 1)는 스토어를 먼저 연다
	public void Dialog_Finish() {
		new AlertDialog.Builder(this).setTitle(GameInfo.fail_Title).setMessage(GameInfo.fail_Msg).setCancelable(false)
				.setPositiveButton(R.string.ok, (d, w) -> {
					// The store is opened before destroy_App and finish, so the update page is
					// launched before the activity closes.
					if (GameInfo.fail_Value == 1) startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)));
					destroy_App();
					finish();
				}).show();
	}

	public void coupon_Set() {
		EditText input = new EditText(this);
		// OK copies the text, which may be empty, and sets coupon_Con for the game to pick up;
		// cancel changes neither field.
		new AlertDialog.Builder(this).setTitle(R.string.coupon).setView(input)
				.setPositiveButton(R.string.ok, (d, w) -> {
					GameInfo.coupon = input.getText().toString();
					GameInfo.coupon_Con = true;
				}).setNegativeButton(R.string.cancel, null).show();
	}

	public void destroy_App() {
		// Needs soundManager, network and img_network all set, or this throws
		// NullPointerException.
		GameInfo.soundManager.stopBGM();
		GameInfo.network.disconnect();
		GameInfo.img_network.disconnect();
	}

	/* ---------------- Google Play Games ---------------- */
	public void google_login() {
		PlayGames.signIn();
		// 구글 로그인 업적(0번): 보상 대기로
		if (GameInfo.achieve_Data[0][2].getDisplayValue() == 0) {
			GameInfo.achieve_Data[0][2].setValue(1);
			GameInfo.saveData.save_Achieve_Data();
		}
	}

	public void google_logout() {
		PlayGames.signOut();
	}

	public boolean get_Sign_State() {
		return PlayGames.isSignedIn();
	}

	public void achievement(int n) {
		PlayGames.unlock(n);
	}

	// 0: 멀티 승수, 1: 최고 점수
	public void leaderBoard(int n) {
		// 0 submits the multiplayer win count; any other n submits best_Score.
		PlayGames.submitScore(n, n == 0 ? GameInfo.multi_Win.getValue() : GameInfo.best_Score.getValue());
	}

	public void get_achievement() {
		new AlertDialog.Builder(this).setTitle("Achievements").setMessage(PlayGames.achievements().toString())
				.setPositiveButton(R.string.ok, null).show();
	}

	public void get_leaderBoard() {
		new AlertDialog.Builder(this).setTitle("Leaderboards").setMessage(PlayGames.leaderboards().toString())
				.setPositiveButton(R.string.ok, null).show();
	}

	/* ---------------- Facebook, KakaoTalk ---------------- */
	public void faceBook_Login() {
		FaceBook.logIn();
		// Sets the token to 1 once logIn returns.
		GameInfo.faceBook_Token = 1;
	}

	public void faceBook_Logout() {
		FaceBook.logOut();
		GameInfo.faceBook_Token = 0;
		// Logging out also empties the friend list and count, so the map shows no friends.
		GameInfo.total_Friend = 0;
		GameInfo.list_FaceBook.clear();
	}

	// 친구의 리그(score)와 사진: 지도에 표시
	public void getFriend_List() {
		try {
			// In each row, [1] is the league, parsed with Integer.parseInt, and [2] is the id used
			// for the picture. A row that does not parse throws NumberFormatException, which is
			// not caught here. Rows are added to whatever list_FaceBook already holds, and each
			// photo stays null until get_FriendPicture fills it.
			for (String[] friend : FaceBook.friends()) {
				GameInfo.list_FaceBook.add(new FaceBookList(Integer.parseInt(friend[1]), null));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		get_FriendPicture();
		GameInfo.total_Friend = GameInfo.list_FaceBook.size();
	}

	public void get_FriendPicture() {
		try {
			List<String[]> friends = FaceBook.friends();
			// Pictures are matched to list entries by index, up to the shorter of the two lists.
			// decodeByteArray returns null for bytes it cannot decode, which leaves that photo
			// null.
			for (int i = 0; i < friends.size() && i < GameInfo.list_FaceBook.size(); i++) {
				byte[] png = FaceBook.picture(friends.get(i)[2]);
				GameInfo.list_FaceBook.get(i).photo = BitmapFactory.decodeByteArray(png, 0, png.length);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void set_Score() {
		FaceBook.publishScore(GameInfo.league.getValue());
	}

	public void faceBook_Share() {
		// The league is stored from 0 and shown from 1: a stored 0 posts "league 1".
		FaceBook.post("I am in league " + (GameInfo.league.getValue() + 1) + " of Tile Breaker!");
	}

	// 0: 메뉴, 1: 최고 점수 갱신
	public void faceBook_Posting(int kind) {
		if (kind == 1) FaceBook.post("New best score " + GameInfo.best_Score.getValue() + " in Tile Breaker!");
		else FaceBook.post("I am in league " + (GameInfo.league.getValue() + 1) + " of Tile Breaker!");
	}

	// 2: 메뉴의 공유, 0: 일일 미션 "초대하기"
	public void share_Score(int kind) {
		FaceBook.post("Play Tile Breaker with me! My best score is " + GameInfo.best_Score.getValue() + ".");
		// Only kind 0 counts toward the invite mission, and only when Facebook is logged in.
		if (kind == 0 && FaceBook.isLoggedIn()) inviteMission();
	}

	public void send_KAKAO_MESSAGE() {
		Kakao.sendMessage("Play Tile Breaker with me! My best score is " + GameInfo.best_Score.getValue() + ".");
		// Sending through KakaoTalk always counts toward the invite mission.
		inviteMission();
	}

	// 일일 미션 0번(초대하기): 보상 대기로
	private void inviteMission() {
		// Moves the mission only from 0 to 1, so the invite counts once until the state is cleared
		// elsewhere.
		if (GameInfo.mission_Data[0][2].getDisplayValue() == 0) {
			GameInfo.mission_Data[0][2].setValue(1);
			GameInfo.saveData.save_Mission_Data();
		}
	}

	/* ---------------- 광고, 분석, 결제 ---------------- */
	public void load_FulladView() {
		// The callback sets ad_close only when the ad closes; the game polls that flag.
		Ads.showFullScreen(this, () -> GameInfo.ad_close = true);
	}

	// 끝까지 본 동영상: 보상 팝업, 미션 3번(동영상 3회), 업적 6번(동영상 시청)
	public void play_Video() {
		// A worked case: with 100 medals, a 50-coin video makes 150. Mission 3 counts 2 → 3,
		// reaches its goal of 3 and moves to waiting. The video achievement at level 0 counts 2 →
		// 3 = video_Play_Count[0] and also moves to waiting. The mission counts only while its
		// state is 0; the achievement counts every time, and its level must stay between 0 and 19
		// to index the goal table.
		Ads.playVideo(this, coins -> {
			reward(coins);
			if (GameInfo.mission_Data[3][2].getDisplayValue() == 0) {
				GameInfo.mission_Data[3][1].addValue(1, 0);
				if (3 <= GameInfo.mission_Data[3][1].getDisplayValue()) GameInfo.mission_Data[3][2].setValue(1);
				GameInfo.saveData.save_Mission_Data();
			}
			GameInfo.achieve_Data[6][1].addValue(1, 0);
			if (GameInfo.video_Play_Count[(int) GameInfo.achieve_Data[6][0].getDisplayValue()] <= GameInfo.achieve_Data[6][1]
					.getDisplayValue()) {
				GameInfo.achieve_Data[6][2].setValue(1);
			}
			GameInfo.saveData.save_Achieve_Data();
		});
	}

	public void show_Offers() {
		Ads.showOffers(this, this::reward);
	}

	private void reward(int coins) {
		// Coins are added to medal and saved first. count_REWARD is written before the flag that
		// announces it.
		GameInfo.medal.addValue(coins, 0);
		GameInfo.saveData.savePlayData();
		GameInfo.count_REWARD = coins;
		GameInfo.coin_REWARD = true;
	}

	public void advrix_Set(int kind) {
		// The event is recorded as "kind:name", for example "0:shop_open".
		Analytics.event(kind, GameInfo.adbrix_Str);
	}

	public void popPurchaseDig(String chargeCode, String item) {
		// The purchase runs on the UI thread. A null receipt cancels. Otherwise [0] is the
		// purchase data and [1] the signature, and both are stored before purchaseComplete, which
		// reads them.
		runOnUiThread(() -> Billing.purchase(chargeCode, item, receipt -> {
			if (receipt == null) {
				GameInfo.myGameViewer.purchaseCancel();
			} else {
				GameInfo.purchaseData = receipt[0];
				GameInfo.dataSignature = receipt[1];
				GameInfo.myGameViewer.purchaseComplete();
			}
		}));
	}

	/* ---------------- 멀티 (실시간 대전) ---------------- */
	private final RealTime.Listener room = new RealTime.Listener() {
		public void onRoomReady() {
			runOnUiThread(() -> startGame(true));
		}

		public void onRoomFailed() {
			runOnUiThread(() -> GameInfo.multiGame_State = false);
		}

		// 상대의 점수, 상태, 캐릭터, 국가
		public void onMessage(byte[] message) {
			// The message layout matches broadcastScore: a 4-byte big-endian int score, one byte
			// for state, one for character and a 2-byte country, 8 bytes in all. A shorter message
			// throws BufferUnderflowException. The byte fields are signed, so values above 127
			// come out negative.
			ByteBuffer in = ByteBuffer.wrap(message);
			GameInfo.u_Score = in.getInt();
			GameInfo.ustate = in.get();
			GameInfo.u_Char = in.get();
			GameInfo.u_country = in.getShort();
		}

		public void onRoomLost() {
			GameInfo.roomstate = false;
		}
	};

	public void startQuickGame() {
		RealTime.quickMatch(room);
	}

	public void broadcastScore() {
		// allocate(8) fits exactly 4 + 1 + 1 + 2 bytes. The casts drop the high bits of each
		// value, so a country code up to 240 fits in the short.
		RealTime.send(ByteBuffer.allocate(8).putInt((int) GameInfo.game_Score.getValue()).put((byte) GameInfo.mystate)
				.put((byte) GameInfo.my_Char.getValue()).putShort((short) GameInfo.country_Code.getValue()).array());
	}

	// 지난 판의 상대 값을 지운다. 이미 도착한 재대결(3) 요청은 남긴다
	public void resetGameVars() {
		GameInfo.u_Score = 0;
		// A rematch request (state 3) that has already arrived from the opponent is kept, so it is
		// not lost when the new game starts.
		if (GameInfo.ustate != 3) GameInfo.ustate = 0;
	}

	public void leaveRoom() {
		RealTime.leave();
	}

	public void startGame(boolean auto) {
		// The opponent's last score is cleared before the flags start the match, so the old score
		// is not shown in the new one.
		resetGameVars();
		GameInfo.multiGame_State = true;
		GameInfo.multiGame = true;
	}

	public void invite_Player() {
		GameInfo.multiGame_State = true;
		RealTime.invite(room);
	}

	public void see_Invitation() {
		new AlertDialog.Builder(this).setTitle("Invitation").setMessage("The stand-in opponent invites you to a match.")
				.setPositiveButton(R.string.ok, (d, w) -> accept_Invitation()).setNegativeButton(R.string.cancel, null).show();
	}

	public void accept_Invitation() {
		GameInfo.multiGame_State = true;
		RealTime.acceptInvitation(room);
	}
}
