/*
 * Runs the game under Robolectric on an 800x480 landscape screen. Each test posts messages through
 * ThreadHandler, advances frames, presses buttons on the dialogs that appear, and then checks
 * medals, reward flags, analytics events and the coin shop's round trip with the game server.
 */
package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.Analytics;
import stubs.Billing;
import stubs.GameHost;
import stubs.Servers;

/** Ads, the offerwall, analytics and coin purchases, from the game's messages and the coin shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AdsBillingTest {

	@Before
	public void setUp() {
		// Every test starts from 100 medals and no waiting reward, so the expected totals (150,
		// 200, 1600) are exact.
		Game.up();
		GameInfo.coin_REWARD = false;
		GameInfo.medal.setValue(100);
	}

	@After
	public void unpaid() {
		// Billing.paid is static and lasts between tests, so it is reset after each one.
		Billing.paid = false;
	}

	private static void send(int what, int arg) {
		GameInfo.threadEvent.setMessage(what, arg);
		// One frame lets the game act on the message before the test checks anything.
		Game.frames(1);
	}

	private static void answer(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		Game.frames(1);
	}

	@Test
	public void theResultScreensAdReportsWhenItCloses() {
		GameInfo.ad_close = false;
		// Message 2 with argument 1 shows the full-screen ad. ad_close stays false until the ad's
		// dialog is answered.
		send(2, 1);
		assertFalse(GameInfo.ad_close);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertTrue(GameInfo.ad_close);
	}

	@Test
	public void aWatchedVideoPaysShowsItsPopupAndCountsForTheMissionAndTheQuest() {
		GameInfo.mission_Data[3][1].setValue(2);
		GameInfo.mission_Data[3][2].setValue(0);
		GameInfo.achieve_Data[6][0].setValue(0);
		GameInfo.achieve_Data[6][1].setValue(GameInfo.video_Play_Count[0] - 1);
		GameInfo.achieve_Data[6][2].setValue(0);
		// Message 25 plays a video, and a positive answer means it was watched: 50 coins take 100
		// to 150. The mission count goes 2 → 3, and the achievement count goes 2 → 3 =
		// video_Play_Count[0], so both move to waiting.
		send(25, 0);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(150, GameInfo.medal.getValue());
		assertTrue(GameInfo.coin_REWARD);
		assertEquals(50, GameInfo.count_REWARD);
		assertEquals(1, GameInfo.mission_Data[3][2].getValue());
		assertEquals(1, GameInfo.achieve_Data[6][2].getValue());
	}

	@Test
	public void aVideoCutShortOrAnOfferwallLeftEmptyPaysNothing() {
		// A negative answer to message 25 or 27 pays nothing. Message 24 answered positively and
		// then closed pays 100, taking the medals to 200.
		send(25, 0);
		answer(AlertDialog.BUTTON_NEGATIVE);
		send(27, 1);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(100, GameInfo.medal.getValue());
		assertFalse(GameInfo.coin_REWARD);
		send(24, 1);
		answer(AlertDialog.BUTTON_POSITIVE);
		ShadowDialog.getLatestDialog().dismiss();
		Game.frames(1);
		assertEquals(200, GameInfo.medal.getValue());
		assertTrue(GameInfo.coin_REWARD);
	}

	@Test
	public void analyticsRecordsTheEventName() {
		GameInfo.adbrix_Str = "shop_open";
		send(26, 0);
		assertEquals("0:shop_open", Analytics.events().get(Analytics.events().size() - 1));
	}

	@Test
	public void aPackBoughtUnpaidChangesNoCoins() {
		coinShop();
		// Without payment, the tap on the pack leaves the medals at 100.
		Game.tap(GameInfo.cx - 265, GameInfo.cy - 50); // the 1,500 pack
		assertEquals(100, GameInfo.medal.getValue());
	}

	@Test
	public void aPaidPackIsCreditedAndItsReceiptGoesToTheGameServer() {
		Servers.start();
		Menu_MAIN menu = coinShop();
		Billing.paid = true; // the tests alone set the billing stand-in to paid
		Game.tap(GameInfo.cx - 265, GameInfo.cy - 50);
		// The coins are credited at once (100 + 1500) before the server answers. They stay
		// credited after the server accepts the receipt and game_Str[7] is shown.
		assertEquals(1600, GameInfo.medal.getValue());
		Game.until(() -> { Game.frames(1); return menu.menu_State == 12; }); // the server's answer
		assertEquals(GameInfo.game_Str[7], ShadowToast.getTextOfLatestToast());
		assertEquals(1600, GameInfo.medal.getValue());
	}

	@Test
	public void aReceiptTheServerRefusesTakesTheCoinsBack() {
		Servers.start();
		Menu_MAIN menu = coinShop();
		// purchaseComplete credits the 1500 in buy_Cnt at once. The server's refusal takes them
		// back to 100 and shows game_Str[6].
		GameInfo.buy_Cnt.setValue(1500);
		GameInfo.purchaseData = "{}";
		GameInfo.dataSignature = "";
		Game.viewer.purchaseComplete();
		assertEquals(1600, GameInfo.medal.getValue());
		Game.until(() -> { Game.frames(1); return menu.menu_State == 12; }); // the server's answer
		assertEquals(GameInfo.game_Str[6], ShadowToast.getTextOfLatestToast());
		assertEquals(100, GameInfo.medal.getValue());
	}

	private static Menu_MAIN coinShop() {
		GameInfo.faceBook_Check = true;
		for (int i = 0; i < 3; i++) GameInfo.pet_Data[i].setValue(1);
		Menu_MAIN menu = (Menu_MAIN) GameHost.field(Game.show(new MenuView()), "menuState");
		// 12 is the shop state that the server tests wait to see again after the server's answer.
		menu.menu_State = 12;
		return menu;
	}
}
