/*
 * Runs the game's client code for login, gifts, purchase, attendance, coupons, banners, notices,
 * server time and the package check against the servers Servers.start() brings up. Each exchange
 * is driven as the game loop would drive it: a view's run method is called again and again until
 * the network disconnects. setUp wires GameInfo's static network, save and thread objects anew for
 * each test. System properties named stubs.* change what the servers answer and are cleared in
 * finally blocks so later tests see the defaults.
 */
package kr.co.zenderex.tilebreaker;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MyFramework.Utils;

import android.app.Activity;
import android.content.pm.PackageInfo;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import kr.co.lorveren.packagenamecheck.IsPackageCheck;
import kr.co.zenderex.IMGNetwork.IMGNetConnectGame;
import kr.co.zenderex.IMGNetwork.IMGSocketNetwork;
import kr.co.zenderex.Network.NetConnectGame;
import kr.co.zenderex.Network.SocketNetwork;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.Servers;

// The game's client code against the stand-ins in stubs/ (data in stubs/data).
@RunWith(RobolectricTestRunner.class)
public class ServerExchangeTest {

	@Before
	public void setUp() {
		Servers.start();
		GameInfo.context = RuntimeEnvironment.getApplication();
		GameInfo.saveData = SaveData.getInstance();
		GameInfo.threadEvent = new ThreadHandler();
		GameInfo.network = SocketNetwork.getInstance();
		GameInfo.connectGame = new NetConnectGame();
		GameInfo.img_network = IMGSocketNetwork.getInstance();
		GameInfo.img_connectGame = new IMGNetConnectGame();
		GameInfo.agree.setValue(1);
		GameInfo.phoneNumber = "0";
		GameInfo.faceBook_Check = true;
	}

	@After
	public void tearDown() {
		GameInfo.faceBook_Check = false;
		GameInfo.attend_Item.setValue(0);
	}

	// Runs a state's frames as the game loop does until its exchange is over (the state disconnects).
	static void frames(Runnable frame, BooleanSupplier connected) throws InterruptedException {
		// The check comes after the frame, so the first frame runs while nothing is connected yet;
		// the 10 ms sleep gives the socket thread time between frames.
		do {
			Thread.sleep(10);
			frame.run();
		} while (connected.getAsBoolean());
	}

	static void frames(Runnable frame) throws InterruptedException {
		// Most exchanges use the game socket; the banner test passes the image socket instead.
		frames(frame, GameInfo.network::isConnected);
	}

	static IntroView login(String mail) throws InterruptedException {
		GameInfo.gmail_Address = mail;
		// Cleared first, so the id after the exchange is the one the server gave, and a refused
		// login leaves it at 0.
		GameInfo.userId = 0;
		IntroView intro = new IntroView();
		frames(intro::runUSER_ID_PROCESS);
		return intro;
	}

	static String newMail() {
		// The nanosecond clock makes each address new, so each call logs in a new user.
		return "player" + System.nanoTime() + "@gmail.com";
	}

	@Test
	public void loginKeepsOneIdPerAddressAndRefusesBlacklistAndOldVersions() throws Exception {
		String mail = newMail();
		login(mail);
		int id = GameInfo.userId;
		assertTrue(id > 0);
		login(mail);
		assertEquals(id, GameInfo.userId);
		login(newMail());
		assertNotEquals(id, GameInfo.userId);

		login("banned@example.com");
		assertEquals("Illegal user", GameInfo.fail_Title);
		assertEquals(0, GameInfo.userId);

		// A newer server version flags an update but still logs in; only with stubs.forceUpdate
		// does the login end in fail_Finish.
		System.setProperty("stubs.gameVer", "101");
		try {
			login(mail);
			assertEquals(id, GameInfo.userId);
			assertTrue(GameInfo.update_Chk);
			assertFalse(GameInfo.fail_Finish);
			System.setProperty("stubs.forceUpdate", "true");
			login(mail);
			assertTrue(GameInfo.fail_Finish);
		} finally {
			System.clearProperty("stubs.gameVer");
			System.clearProperty("stubs.forceUpdate");
			// These flags are static and would carry into other tests.
			GameInfo.update_Chk = GameInfo.fail_Finish = false;
		}
	}

	@Test
	public void giftsAreListedAndLeaveTheBoxWhenReceived() throws Exception {
		IntroView intro = login(newMail());
		frames(intro::runGIFT_LIST_CON);
		assertEquals(3, GameInfo.gift_List_Cnt);

		Menu_MAIN menu = new Menu_MAIN(null, null);
		long items = GameInfo.continue_Item.getValue(), coins = GameInfo.medal.getValue();
		frames(menu::runGIFT_LIST_CON);
		// A fetched list moves the menu to S_GIFT.
		assertEquals(menu.S_GIFT, menu.menu_State);
		menu.gift_Num = 0;
		frames(menu::runGIFT_ONERCV_CON);
		// After one gift is received, the menu goes back to fetching the list, which then holds 2.
		assertEquals(menu.S_GIFT_LIST_CON, menu.menu_State);
		assertEquals(items + 2, GameInfo.continue_Item.getValue());
		frames(menu::runGIFT_LIST_CON);
		assertEquals(2, GameInfo.gift_List_Cnt);
		frames(menu::runGIFT_ALLRCV_CON);
		assertEquals(coins + 800, GameInfo.medal.getValue());
		frames(menu::runGIFT_LIST_CON);
		assertEquals(0, GameInfo.gift_List_Cnt);
	}

	@Test
	public void purchaseIsLoggedAndOneWithoutSignatureFailsVerification() throws Exception {
		login(newMail());
		Menu_MAIN menu = new Menu_MAIN(null, null);
		GameInfo.buy_Value.setValue(0);
		GameInfo.buy_Cnt.setValue(1500);
		GameInfo.medal.setValue(2000);
		GameInfo.purchaseData = "{\"orderId\":\"GPA.0001\",\"productId\":\"coin_1500\"}";
		GameInfo.dataSignature = "c2lnbmF0dXJl";
		frames(menu::runITME_BUY_CON);
		assertEquals(menu.S_COIN_SHOP, menu.menu_State);
		// With a signature, the coins stay and the menu returns to the coin shop.
		assertEquals(2000, GameInfo.medal.getValue());
		GameInfo.dataSignature = "";
		frames(menu::runITME_BUY_CON);
		// Without one, the 1,500 bought coins are taken off the 2,000.
		assertEquals(500, GameInfo.medal.getValue()); // F_VERIFY takes the bought coins back
	}

	@Test
	public void attendanceIsTakenOnceADay() throws Exception {
		String mail = newMail();
		login(mail);
		assertEquals(0, GameInfo.attend_Item.getValue());
		Menu_MAIN menu = new Menu_MAIN(null, null);
		menu.init();
		// attend_Item 0 from the login makes init open attendance.
		assertEquals(menu.S_ATTEND, menu.menu_State);
		long items = GameInfo.continue_Item.getValue();
		// Set by hand where the attend button would set it.
		menu.menu_State = menu.S_ATTEND_CON; // the attend button
		frames(menu::runATTEND_CON);
		assertEquals(menu.S_ATTEND_SUC, menu.menu_State);
		assertEquals(items + 1, GameInfo.continue_Item.getValue());

		GameInfo.attend_Item.setValue(0);
		login(mail);
		assertEquals(1, GameInfo.attend_Item.getValue());
		menu.init();
		// The second login on the same day sets attend_Item to 1, so init goes to the league map.
		assertEquals(menu.S_LEAGUE_SELECT, menu.menu_State);
		menu.menu_State = menu.S_ATTEND_CON;
		frames(menu::runATTEND_CON);
		assertEquals(menu.S_LEAGUE_SELECT, menu.menu_State); // refused: no reward, back to the map
		assertEquals(items + 1, GameInfo.continue_Item.getValue());

		// The server's clock a day ahead allows another attendance.
		System.setProperty("stubs.time", LocalDateTime.now().plusDays(1).toString());
		try {
			login(mail);
			assertEquals(0, GameInfo.attend_Item.getValue());
			menu.ani_Count = 0;
			frames(menu::runATTEND_CON);
			assertEquals(menu.S_ATTEND_SUC, menu.menu_State);
		} finally {
			System.clearProperty("stubs.time");
		}
	}

	int coupon(Menu_MAIN menu, String code) throws InterruptedException {
		GameInfo.coupon = code;
		frames(menu::runCOUPON_CON);
		// Refused codes also end in S_COUPON_SUC; only net_Result tells them apart.
		assertEquals(menu.S_COUPON_SUC, menu.menu_State);
		return menu.net_Result;
	}

	@Test
	public void couponIsGoodOncePerUserAndUnknownCodesHaveNoData() throws Exception {
		login(newMail());
		Menu_MAIN menu = new Menu_MAIN(null, null);
		// net_Result 1 success, 2 SOLDOUT, 3 NODATA
		assertArrayEquals(new int[] { 1, 2, 3 }, new int[] { coupon(menu, "WELCOME"), coupon(menu, "WELCOME"), coupon(menu, "NOSUCHCODE") });
	}

	@Test
	public void bannerInfoAndImages() throws Exception {
		Arrays.fill(GameInfo.imgName, "");
		IntroView intro = new IntroView();
		// The banner exchange uses the image socket, so its connection decides when the loop ends.
		frames(intro::runIMG_DOWNCHECK, GameInfo.img_network::isConnected);
		assertEquals("banner1.png", GameInfo.imgChangeName[0]);
		assertEquals("https://example.com/more/4", GameInfo.imgURL[3]);
		assertEquals(0, intro.img_Dw_Cnt);
		assertArrayEquals(new int[] { 0, 1, 1, 1 }, intro.img_Dw_Flag);

		// the image request of runIMG_DOWNLOAD, a frame later
		IMGSocketNetwork net = GameInfo.img_network;
		Thread.sleep(10);
		// Connects the image socket directly and asks for one image by its file name.
		assertTrue(net.socketConnect(GameInfo.img_connectGame));
		net.setSendPacket(2, "banner3.png".getBytes(UTF_8));
		// Waits up to 500 times 10 ms, 5 seconds, for the answer.
		for (int i = 0; i < 500 && !net.isPacketReceive(); i++) Thread.sleep(10);
		assertTrue(net.isPacketReceive());
		assertEquals(1, net.getReciveResult());
		// The bytes match the file in stubs/data.
		assertArrayEquals(Files.readAllBytes(Path.of("stubs/data/banner3.png")), net.getReceivePacket());
		net.disconnect();
	}

	@Test
	public void noticeCountTimeAndCheatList() throws Exception {
		// stubs/data/notices.txt holds two
		assertEquals("2", GameInfo.get_INFO_TEXT("http://notice.example:1180/notice/notice_check.asp?gid=31&uid=0&telco=g"));
		assertTrue(GameInfo.get_INFO_TEXT("http://notice.example:1180/notice/notice_view.asp?gid=31&uid=1&telco=g&no_num=2")
				.contains("Double coins"));

		// stubs.time sets the time the time server answers, which getRealCalendar returns to the
		// second.
		System.setProperty("stubs.time", "2031-02-03T04:05:06");
		try {
			assertEquals("2031-02-03 04:05:06", String.format("%tF %<tT", Utils.getRealCalendar()));
			System.setProperty("stubs.time", "none"); // the time server answers nothing: the local clock
			assertTrue(Math.abs(Utils.getRealCalendar().getTimeInMillis() - System.currentTimeMillis()) < 5000);
		} finally {
			System.clearProperty("stubs.time");
		}

		// IsPackageCheck reads the installed packages through this activity.
		IsPackageCheck.mainClass = Robolectric.buildActivity(Activity.class).get();
		assertFalse(IsPackageCheck.isInstalledPackageList());
		PackageInfo cheat = new PackageInfo();
		cheat.packageName = "com.example.memoryeditor";
		// Installing the package through ShadowPackageManager makes the check find it.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(cheat);
		assertTrue(IsPackageCheck.isInstalledPackageList());
	}
}
