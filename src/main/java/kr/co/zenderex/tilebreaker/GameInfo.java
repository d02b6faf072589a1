/*
 * Holds the game's shared state as static fields that the activity, the views and the network
 * clients read and write directly. Java runs the static initializer after the field initializers
 * written above it, so the arrays already exist when it fills pet_Data, achieve_Data and
 * mission_Data with zero-valued ShiledData objects, blanks game_Str and builds country_Name. The
 * steps helper builds the achievement goal and reward tables. getChargeCode maps a coin pack to
 * its store id, and get_INFO_TEXT fetches a short text over HTTP.
 */
package kr.co.zenderex.tilebreaker;

import MyFramework.ShiledData;
import MyFramework.SoundManager;
import MyFramework.VibratorManager;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import kr.co.zenderex.IMGNetwork.IMGNetConnectGame;
import kr.co.zenderex.IMGNetwork.IMGSocketNetwork;
import kr.co.zenderex.Network.NetConnectGame;
import kr.co.zenderex.Network.SocketNetwork;

/**
 * The game's shared static state: screen, managers, player data, and the tables the screens read.
 */
public class GameInfo {

	// 효과음 이름: SoundManager.effectName 순서와 같다 (ordinal()로 재생)
	public enum SoundName {
		/**
		 * There are 24 constants, and SoundManager.effectName needs the same 24 entries in the
		 * same order; adding or moving one here without changing that list makes a different file
		 * play.
		 */
		FAIL_WOMAN, FAIL_MAN, BOM, COIN_EAT, BOT_3, BOT_FAIL, BOT_HIT, BOT_MISS,
		CHAR_0, CHAR_1, CHAR_2, CHAR_3, BUTTON, HIT, NICE, FAIL, FAIL_VOICE, FAIL_MISS,
		HELPER, WOW_1, WOW_2, WOW_3, BEST_SCORE, RESULT
	}

	// 상수
	public static final short g_Id = 31;
	public static final short gameVer = 100;
	/**
	 * The literal is 16 ASCII characters, so getBytes yields exactly the 16 bytes a 128-bit AES or
	 * SEED key needs; a longer or non-ASCII literal would change that length.
	 */
	public static final byte[] USER_KEY = "zenderexTileBrk1".getBytes();
	public static int speed = 40;
	public static boolean test_Ver = false;

	// 화면
	public static int width, height, cx, cy;
	public static int lcdWidth, lcdHeight;
	public static float scaleSizeX = 1, scaleSizeY = 1;
	public static SurfaceHolder surfaceHolder;
	public static Context context;
	public static MainActivity mainActivity;
	public static MyGameViewer myGameViewer;
	public static ThreadHandler threadEvent;
	public static SaveData saveData;
	public static SoundManager soundManager;
	public static VibratorManager vibratorManager;
	public static int play_State;
	public static int return_State;
	public static int game_Back_State;
	public static boolean pause_St;
	public static boolean more_Page;

	// 네트워크
	public static SocketNetwork network;
	public static NetConnectGame connectGame;
	public static IMGSocketNetwork img_network;
	public static IMGNetConnectGame img_connectGame;
	public static int userId;
	public static String gmail_Address = "";
	public static String phoneNumber = "";
	public static String secretPhoneNumber = "";
	public static String strCountry = "";
	public static String strLanguage = "";
	public static boolean update_Chk;
	public static boolean isHack;
	public static boolean isDataDownLoading;
	public static String fail_Title = "";
	public static String fail_Msg = "";
	public static int fail_Value;
	public static boolean fail_Finish;
	public static String[] ERROR_MESSAGE = { "Cannot connect to the server.", "Please try again later.",
			"This account cannot use the game.", "A new version is available. Please update the game." };

	// 공지, 배너
	public static String info_Text;
	public static int info_Cnt;
	public static byte[] info_Chk = new byte[10];
	public static int banner_Cnt;
	public static String s_MORE_URL = "";
	public static String[] imgURL = { "", "", "", "" };
	public static String[] imgName = { "", "", "", "" };
	public static String[] imgChangeName = { "", "", "", "" };

	// 문자열
	public static String[] game_Str = new String[25];
	public static String terms_Str = "";
	public static String privacy_Str = "";
	public static String coupon = "";
	public static boolean coupon_Con;
	public static String adbrix_Str = "";

	// 저장 데이터
	public static byte sound_Vol;
	public static byte vibe;
	public static byte tutorial;
	public static byte bAppRunned;
	public static byte review;
	public static int review_Cnt;
	public static ShiledData league = new ShiledData(0);
	public static ShiledData agree = new ShiledData(0);
	public static ShiledData best_Score = new ShiledData(0);
	public static ShiledData medal = new ShiledData(0);
	public static ShiledData challenge_Suc = new ShiledData(0);
	public static ShiledData multi_Win = new ShiledData(0);
	public static ShiledData multi_Lose = new ShiledData(0);
	public static ShiledData stage_Play = new ShiledData(0);
	public static ShiledData my_Char = new ShiledData(0);
	/**
	 * Every value starts at 0 except country_Code, whose 240 is the last entry of country_Name,
	 * the one with no code after its "$".
	 */
	public static ShiledData country_Code = new ShiledData(240);
	/**
	 * Each achieve_Data row is used as [0] level (an index into that achievement's goal table),
	 * [1] progress count and [2] reward state (0 none, 1 waiting), as play_Video in MainActivity
	 * does with row 6; the mission_Data rows use [1] and [2] the same way.
	 */
	public static ShiledData[] pet_Data = new ShiledData[7];
	public static ShiledData[][] achieve_Data = new ShiledData[7][3];
	public static ShiledData[][] mission_Data = new ShiledData[8][3];
	public static ShiledData mission_Date = new ShiledData(0);
	public static ShiledData attend_Item = new ShiledData(0);
	public static ShiledData continue_Item = new ShiledData(0);
	public static int[] my_Pet = new int[7];

	// 게임 중
	public static ShiledData game_Score = new ShiledData(0);
	public static ShiledData challenge_Score = new ShiledData(0);
	public static int gift_List_Cnt;

	// 구매, 보상
	public static ShiledData buy_Cnt = new ShiledData(0);
	public static ShiledData buy_Value = new ShiledData(0);
	public static String charge_Code = "";
	public static String purchaseData = "";
	public static String dataSignature = "";
	public static boolean ad_close;
	public static boolean coin_REWARD;
	public static int count_REWARD;
	public static String[] coin_Price = { "$0.99", "$1.99", "$2.99", "$4.99", "$14.99", "$24.99" };
	public static int[] item_Price = { 1100, 2200, 3300, 5500, 16500, 27500 };
	/**
	 * Seven rows, like the seven petName entries and pet_Data slots, each with five prices that
	 * double at every step: for example 500, 1000, 2000, 4000, 8000.
	 */
	public static int[][] pet_Price = { { 500, 1000, 2000, 4000, 8000 }, { 500, 1000, 2000, 4000, 8000 },
			{ 500, 1000, 2000, 4000, 8000 }, { 1000, 2000, 4000, 8000, 16000 }, { 1000, 2000, 4000, 8000, 16000 },
			{ 2000, 4000, 8000, 16000, 32000 }, { 3000, 6000, 12000, 24000, 48000 } };
	public static String[] petName = { "Chick", "Puppy", "Kitten", "Rabbit", "Panda", "Tiger", "Dragon" };

	// 업적 목표와 보상 (단계 0..19, 스테이지 클리어는 0..9)
	public static int[] play_Count = steps(10, 10);
	public static int[] play_Reward = steps(100, 50);
	public static int[] defeating_Count = steps(10, 10);
	public static int[] defeating_Reward = steps(100, 50);
	public static int[] multi_Win_Count = steps(5, 5);
	public static int[] multi_Win_Reward = steps(200, 100);
	public static int[] multi_Play_Count = steps(10, 10);
	public static int[] multi_Play_Reward = steps(100, 50);
	/**
	 * Arrays.copyOf keeps only the first ten levels, so stage clears need 10 … 100 and pay 300 …
	 * 3000.
	 */
	public static int[] stage_Clear_Count = Arrays.copyOf(steps(10, 10), 10);
	public static int[] stage_Clear_Reward = Arrays.copyOf(steps(300, 300), 10);
	/**
	 * A video goal starts at 3 and grows by 3 at each level, so level 0 needs 3 views and level 19
	 * needs 60.
	 */
	public static int[] video_Play_Count = steps(3, 3);
	public static int[] video_Play_Reward = steps(100, 50);

	// 멀티
	public static boolean multiGame;
	public static boolean multiGame_State;
	public static boolean multiGame_result;
	public static boolean roomstate;
	public static int mystate, ustate;
	public static int u_Score, u_Char, u_country;

	// 페이스북
	public static boolean faceBook_Check;
	public static int faceBook_Token;
	public static int total_Friend;
	public static ArrayList<FaceBookList> list_FaceBook = new ArrayList<FaceBookList>();

	// 국가 번호 "0$AD 1$AE ... 240$" (Utils.get_Country_Num)
	public static String country_Name;

	static {
		// setAll calls the lambda once per slot, so each slot gets its own object; Arrays.fill
		// with a single ShiledData would share it, and setting one achievement would change them
		// all.
		for (ShiledData[] row : achieve_Data) Arrays.setAll(row, i -> new ShiledData(0));
		for (ShiledData[] row : mission_Data) Arrays.setAll(row, i -> new ShiledData(0));
		Arrays.setAll(pet_Data, i -> new ShiledData(0));
		Arrays.fill(game_Str, "");
		StringBuilder names = new StringBuilder();
		// The loop reads codes[0] through codes[239], so class initialization throws
		// ArrayIndexOutOfBoundsException if the JDK lists fewer than 240 countries; the result has
		// the form "0$AD 1$AE … 240$".
		String[] codes = Locale.getISOCountries();
		for (int i = 0; i < 240; i++) names.append(i).append('$').append(codes[i]).append(' ');
		country_Name = names.append("240$").toString();
	}

	/**
	 * Builds table[i] = first + step * i for i from 0 to 19; for example, steps(5, 5) gives 5, 10
	 * … 100.
	 */
	private static int[] steps(int first, int step) {
		int[] table = new int[20];
		for (int i = 0; i < table.length; i++) table[i] = first + step * i;
		return table;
	}

	// 코인 상품 0..5의 스토어 상품 ID
	public static String getChargeCode(int pack) {
		// pack 0 gives "coin_1500" and pack 5 gives "coin_65000"; any pack outside 0 to 5 throws
		// ArrayIndexOutOfBoundsException.
		return "coin_" + new String[] { "1500", "2500", "4500", "9500", "35000", "65000" }[pack];
	}

	// HTTP GET: 응답 본문(trim), 실패하면 null
	public static String get_INFO_TEXT(String url) {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			// The two 5-second limits apply to connecting and to each single read, not to the
			// whole download. Because the call blocks, it must not run on Android's main thread,
			// where network I/O throws.
			con.setConnectTimeout(5000);
			con.setReadTimeout(5000);
			// For an error status, getInputStream throws, so the catch below returns null.
			try (InputStream in = con.getInputStream()) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buf = new byte[1024];
				// The loop stops when read returns -1 at the end of the body. All bytes are
				// collected before the UTF-8 decode, so a multi-byte character split across two
				// reads still decodes whole.
				for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
				return out.toString("UTF-8").trim();
			} finally {
				con.disconnect();
			}
		} catch (Exception e) {
			return null;
		}
	}
}
