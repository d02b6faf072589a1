/*
 * Drives Menu_MAIN through a newly shown MenuView on an 800×480 landscape screen, using taps,
 * drags, key events and frames. It asserts menu_State changes, GameInfo values, started intents,
 * dialogs and the saved files. start() is shared with MenuRulesTest and resets statics that would
 * otherwise carry over between tests. Persistence checks zero a value in memory and reload it from
 * SaveData, which proves it was written.
 */
package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import MyFramework.Utils_Draw;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import stubs.FaceBook;
import stubs.GameHost;
import stubs.Servers;

/** The jobs of Menu_MAIN, driven through MenuView by taps and frames (cx 400, cy 240). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

	@Before
	public void setUp() {
		start();
	}

	/** Starts the game and sets the statics the menu tests rely on (they persist between tests). */
	static void start() {
		Game.up();
		GameInfo.faceBook_Check = true; // no Facebook login popup
		GameInfo.faceBook_Token = 0;
		GameInfo.attend_Item.setValue(1); // today's attendance taken
		GameInfo.challenge_Suc.setValue(0);
		GameInfo.coin_REWARD = false;
		GameInfo.coupon_Con = false;
		GameInfo.multiGame_State = false;
		GameInfo.more_Page = false;
		// With review 0 and review_Cnt 0 no review popup opens; the review test sets review_Cnt 10
		// to make one appear.
		GameInfo.review = 0;
		GameInfo.review_Cnt = 0;
		GameInfo.league.setValue(0);
		GameInfo.my_Char.setValue(0);
		// Owning pets 0 to 2 keeps the free-pet popup (state 20) from opening on the map.
		for (int i = 0; i < 3; i++) GameInfo.pet_Data[i].setValue(1); // the free pets already taken
	}

	/** Shows a new MenuView, runs its first frame and returns its Menu_MAIN. */
	static Menu_MAIN menu() {
		MenuView view = Game.show(new MenuView());
		Game.frames(1);
		// GameHost.field reads the view's menuState field, which holds the Menu_MAIN that the taps
		// reach.
		return (Menu_MAIN) GameHost.field(view, "menuState");
	}

	/**
	 * Press, one frame, a real-time wait, drag, one frame, release, one frame, so the menu sees
	 * each step on its own frame.
	 */
	static void drag(float x1, float y1, float x2, float y2, long ms) throws InterruptedException {
		Game.viewer.pointPressed(x1, y1);
		Game.frames(1);
		Thread.sleep(ms); // the fling speed is distance over real press time
		Game.viewer.pointDragged(x2, y2);
		Game.frames(1);
		Game.viewer.pointReleased(x2, y2);
		Game.frames(1);
	}

	@Test
	public void leagueMapScrollsFlingsSwitchesTheHeroAndStartsTheChallenge() throws Exception {
		GameInfo.league.setValue(50);
		Menu_MAIN m = menu();
		assertEquals(7, m.menu_State);
		// Each league step is 90 px and league 99 sits at 0, so league 50 gives -(49 × 90) =
		// -4410.
		assertEquals(-(99 - 50) * 90f, m.move, 0); // the player's league in view

		drag(400, 200, 400, 300, 100);
		float released = m.move;
		// At release the map has moved by exactly the 100 px dragged: -4410 + 100 = -4310.
		assertEquals(-4410f + 100, released, 0);
		Game.frames(40);
		assertTrue("the fling carries on after the release", m.move > released);
		assertFalse(m.autoScroll);
		// Ten 460 px downward drags push far past the top, so move must stop at 0.
		for (int i = 0; i < 10; i++) drag(400, 10, 400, 470, 0);
		Game.frames(40);
		assertEquals("the top of the path holds", 0f, m.move, 0);

		// The portrait toggles my_Char between 0 and 1 and saves the play record, which the reload
		// at 333 proves.
		Game.tap(30, 330); // hero portrait
		assertEquals(1, GameInfo.my_Char.getValue());
		GameInfo.my_Char.setValue(0);
		GameInfo.saveData.loadPlayData();
		assertEquals("saved", 1, GameInfo.my_Char.getValue());
		Game.tap(30, 330);
		assertEquals(0, GameInfo.my_Char.getValue());

		Game.tap(700, 450); // START
		Game.until(() -> Game.state() instanceof PlayView);
		// With league reset to 0 in start(), START opens PlayView with challenge score 510 and
		// play_State 0.
		assertEquals(510, GameInfo.challenge_Score.getValue());
		assertEquals(0, GameInfo.play_State);
	}

	@Test
	public void optionsToggleAndTheTermsPanesScrollEachOnTheirOwn() {
		// Starting values picked so each of the three taps visibly changes one: sound 5 to 1,
		// vibration 0 to 1, tutorial 2 to 0.
		GameInfo.sound_Vol = 5;
		GameInfo.vibe = 0;
		GameInfo.tutorial = 2;
		Menu_MAIN m = menu();
		Game.tap(30, 150);
		assertEquals(1, m.menu_State);
		Game.tap(500, 170);
		Game.tap(500, 260);
		Game.tap(500, 350);
		assertEquals(1, GameInfo.sound_Vol);
		assertEquals(1, GameInfo.vibe);
		assertEquals(0, GameInfo.tutorial);

		Game.tap(700, 450); // terms
		assertEquals(17, m.menu_State);
		// The left pane (x 200) is dragged 100 px and the right pane (x 600) 50 px; each pane must
		// move only its own offset.
		Game.viewer.pointPressed(200, 400);
		Game.viewer.pointDragged(200, 300);
		Game.frames(1);
		Game.viewer.pointReleased(200, 300);
		Game.frames(40);
		float terms = m.terms_move;
		assertTrue(terms <= -100);
		assertEquals(0f, m.privacy_move, 0);
		Game.viewer.pointPressed(600, 400);
		Game.viewer.pointDragged(600, 350);
		Game.frames(1);
		Game.viewer.pointReleased(600, 350);
		Game.frames(40);
		assertEquals(terms, m.terms_move, 0);
		assertTrue(m.privacy_move <= -50);

		Game.tap(740, 60); // confirm
		assertEquals(1, m.menu_State);
		Game.tap(760, 80); // close
		assertEquals(7, m.menu_State);
	}

	@Test
	public void freePetPopupThenUpgradesToLevelFive() throws Exception {
		for (int i = 0; i < 3; i++) GameInfo.pet_Data[i].setValue(0);
		// 15000 coins pay for levels 2 to 5 at 1000, 2000, 4000 and 8000, so the loop ends at
		// exactly 0.
		GameInfo.medal.setValue(1000 + 2000 + 4000 + 8000);
		Menu_MAIN m = menu();
		// With no pets owned, the menu opens on the free-pet popup, and its OK gives pets 0 to 2
		// level 1 but not pet 3.
		assertEquals(20, m.menu_State);
		Game.tap(400, 340);
		assertEquals(13, m.menu_State);
		for (int i = 0; i < 3; i++) assertEquals(1, GameInfo.pet_Data[i].getValue());
		assertEquals(0, GameInfo.pet_Data[3].getValue());

		for (int level = 2; level <= 5; level++) {
			Game.tap(100, 330);
			assertEquals(level, GameInfo.pet_Data[0].getValue());
		}
		assertEquals(0, GameInfo.medal.getValue());
		Game.tap(100, 330); // at level 5 there is nothing more to buy
		assertEquals(5, GameInfo.pet_Data[0].getValue());
		// Unlike the too-few-coins case in MenuRulesTest, which moves to state 12, a capped pet
		// stays on state 13.
		assertEquals(13, m.menu_State);
		GameInfo.pet_Data[0].setValue(0);
		GameInfo.saveData.loadPlayData();
		assertEquals("saved", 5, GameInfo.pet_Data[0].getValue());

		Game.viewer.keyPressed(KeyEvent.KEYCODE_BACK);
		assertEquals(7, m.menu_State);
	}

	@Test
	public void questAndMissionClaimsPayAndMoveOn() {
		GameInfo.medal.setValue(0);
		GameInfo.achieve_Data[1][1].setValue(10); // 10 plays of the first goal, 10
		GameInfo.achieve_Data[1][2].setValue(1);
		GameInfo.mission_Data[1][1].setValue(500);
		GameInfo.mission_Data[1][2].setValue(1);
		Menu_MAIN m = menu();

		Game.tap(760, 150); // quests
		assertEquals(14, m.menu_State);
		// The bar reads 242 when the count meets the goal; after the claim, 10 of the next goal of
		// 20 gives 240 / 20 × 10 = 120.
		assertEquals(242f, m.quest_Per[0], 0);
		Game.tap(550, 280); // row 1's reward
		Game.tap(400, 340); // its popup's OK
		// The quest pays 100, its tier goes 0 to 1, and the flag drops to 0 because 10 is short of
		// the next goal.
		assertEquals(100, GameInfo.medal.getValue());
		assertEquals(1, GameInfo.achieve_Data[1][0].getValue());
		assertEquals(0, GameInfo.achieve_Data[1][2].getValue());
		assertEquals(240f / 20 * 10, m.quest_Per[0], 0.001); // 10 of the next goal, 20
		Game.tap(680, 80);
		assertEquals(7, m.menu_State);

		Game.tap(760, 210); // daily missions
		assertEquals(15, m.menu_State);
		// An extra frame before mission_Per is read.
		Game.frames(1);
		assertEquals(242f, m.mission_Per[0], 0);
		Game.tap(550, 280);
		Game.tap(400, 340);
		// The mission pays 500, for 100 + 500 = 600, and its flag goes from 1 to 2.
		assertEquals(600, GameInfo.medal.getValue());
		assertEquals(2, GameInfo.mission_Data[1][2].getValue());
		Game.tap(680, 80);
		assertEquals(7, m.menu_State);

		GameInfo.saveData.load_Mission_Data();
		GameInfo.saveData.load_Achieve_Data();
		assertEquals("saved", 2, GameInfo.mission_Data[1][2].getValue());
		assertEquals("saved", 1, GameInfo.achieve_Data[1][0].getValue());
	}

	@Test
	public void moreGamesOpensTheFourBannersAndTheStoreSearch() {
		// Each banner gets its own URL, so the intent started by each tap shows which banner
		// answered.
		for (int i = 0; i < 4; i++) GameInfo.imgURL[i] = "https://games.example/banner" + i;
		Menu_MAIN m = menu();
		Game.tap(30, 100);
		assertEquals(50, m.menu_State);
		float[][] banners = { { 200, 150 }, { 600, 150 }, { 200, 350 }, { 600, 350 } };
		for (int i = 0; i < 4; i++) {
			Game.tap(banners[i][0], banners[i][1]);
			assertEquals("https://games.example/banner" + i, started().getDataString());
		}
		Game.tap(650, 40);
		assertEquals("https://play.google.com/store/search?q=pub%3AExample%20Games&c=apps", started().getDataString());
		// The store tap started one activity only.
		assertNull(shadowOf(Game.activity).getNextStartedActivity());
		Game.tap(760, 40);
		assertEquals(7, m.menu_State);
	}

	/**
	 * Takes the next started intent off the shadow's queue, so each call checks one new start; if
	 * none was started, intent is null and getAction throws.
	 */
	static Intent started() {
		Intent intent = shadowOf(Game.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent;
	}

	@Test
	public void reviewYesOpensTheStoreThenPaysNoCloses() {
		GameInfo.medal.setValue(0);
		GameInfo.review_Cnt = 10;
		Menu_MAIN m = menu();
		// review_Cnt 10 with review 0 makes the popup open with the menu.
		assertTrue(m.reView_Chk);
		// The first OK opens the store and sets review to 1 without paying; the second OK closes
		// the popup, sets review to 2 and pays 200.
		Game.tap(400, 340);
		assertEquals("https://play.google.com/store/apps/details?id=kr.co.zenderex.tilebreaker", started().getDataString());
		assertEquals(1, GameInfo.review);
		assertEquals(0, GameInfo.medal.getValue());
		Game.tap(400, 340);
		assertFalse(m.reView_Chk);
		assertEquals(2, GameInfo.review);
		assertEquals(200, GameInfo.medal.getValue());
		assertNull(shadowOf(Game.activity).getNextStartedActivity());

		GameInfo.review = 0;
		GameInfo.review_Cnt = 10;
		m = menu();
		assertTrue(m.reView_Chk);
		// "No" closes the popup, leaves review at 0 and pays nothing.
		Game.tap(650, 110); // no
		assertFalse(m.reView_Chk);
		assertEquals(0, GameInfo.review);
		assertEquals(200, GameInfo.medal.getValue());
	}

	@Test
	public void backOpensTheExitPopupCloseReturnsOkEndsTheGame() {
		Menu_MAIN m = menu();
		// Back opens the exit popup (state 99) from the map, both on press plus release and on
		// press alone.
		Game.viewer.keyPressed(KeyEvent.KEYCODE_BACK);
		Game.viewer.keyReleased(KeyEvent.KEYCODE_BACK);
		assertEquals(99, m.menu_State);
		Game.tap(760, 80); // close
		assertEquals(7, m.menu_State);
		Game.viewer.keyPressed(KeyEvent.KEYCODE_BACK);
		assertEquals(99, m.menu_State);
		// Robolectric's Process.killProcess only records the pid.
		Game.tap(600, 350); // OK
		assertTrue(Game.activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void coinsLeaguePetsHeroQuestsAndMissionsSurviveARestart() {
		GameInfo.league.setValue(42);
		GameInfo.medal.setValue(3210);
		GameInfo.pet_Data[3].setValue(2);
		GameInfo.achieve_Data[2][0].setValue(3);
		GameInfo.achieve_Data[2][1].setValue(7);
		GameInfo.mission_Data[4][1].setValue(10);
		GameInfo.mission_Data[4][2].setValue(1);
		GameInfo.saveData.save_Achieve_Data();
		GameInfo.saveData.save_Mission_Data();
		menu();
		// Sets my_Char to 1 and saves the play record with league 42 and 3210 coins; the quest and
		// mission files were saved above.
		Game.tap(30, 330); // the hero switch saves the play record

		GameInfo.league.setValue(0);
		GameInfo.medal.setValue(0);
		GameInfo.my_Char.setValue(0);
		GameInfo.achieve_Data[2][0].setValue(0);
		GameInfo.mission_Data[4][2].setValue(0);
		// Rebuilding the activity reloads every saved value over the zeroed statics.
		Game.up();
		assertEquals(42, GameInfo.league.getValue());
		assertEquals(3210, GameInfo.medal.getValue());
		assertEquals(1, GameInfo.my_Char.getValue());
		assertEquals(1, GameInfo.pet_Data[0].getValue());
		assertEquals(2, GameInfo.pet_Data[3].getValue());
		assertEquals(3, GameInfo.achieve_Data[2][0].getValue());
		assertEquals(7, GameInfo.achieve_Data[2][1].getValue());
		assertEquals(10, GameInfo.mission_Data[4][1].getValue());
		assertEquals(1, GameInfo.mission_Data[4][2].getValue());
		assertFalse(GameInfo.isHack);
		Menu_MAIN m = menu();
		assertEquals(7, m.menu_State); // the pets are owned: no free-pet popup
		// League 42 puts the map at -(57 × 90) = -5130.
		assertEquals(-(99 - 42) * 90f, m.move, 0);
	}

	@Test
	public void backOnTheCouponPopupCreditsTheCoinsItShows() {
		Servers.start();
		// The mask keeps the id non-negative.
		GameInfo.userId = (int) System.nanoTime() & 0x7fffffff; // a user who has not used the code
		GameInfo.phoneNumber = "0";
		GameInfo.medal.setValue(0);
		Menu_MAIN m = menu();
		Game.tap(30, 40); // COUPON
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText("WELCOME");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Frames run at each poll so the menu can act on the coupon result and reach state 19.
		Game.until(() -> {
			Game.frames(1);
			return m.menu_State == 19;
		});
		assertEquals(1, m.net_Result);
		Game.viewer.keyPressed(KeyEvent.KEYCODE_BACK); // the popup shows X 4,000
		assertEquals(7, m.menu_State);
		// Back credits the 4000 coins the popup shows.
		assertEquals(4000, GameInfo.medal.getValue());
	}

	@Test
	public void aFacebookLogoutTakesTheFriendsOffTheMapAndALoginBringsThemBack() {
		FaceBook.logOut();
		GameInfo.list_FaceBook.clear();
		GameInfo.total_Friend = 0;
		Menu_MAIN m = menu();
		Game.tap(30, 450); // the Facebook band
		assertEquals(22, m.menu_State);
		// The same button logs in and out; two frames after a login, total_Friend is 4.
		Game.tap(610, 360); // LOGIN
		Game.frames(2);
		assertEquals(4, GameInfo.total_Friend);
		Game.tap(610, 360); // LOGOUT
		assertEquals(0, GameInfo.total_Friend);
		// A logout empties the friend list as well as the count.
		assertTrue(GameInfo.list_FaceBook.isEmpty());
		Game.tap(610, 360); // LOGIN
		Game.frames(2);
		assertEquals(4, GameInfo.total_Friend);
		assertEquals(4, GameInfo.list_FaceBook.size());
	}

	@Test
	public void textEndingInAColourMarkerAndAnUnfilteredImageBothDraw() {
		List<String> drawn = new ArrayList<>();
		Bitmap out = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		// The canvas records each drawText string instead of drawing it, so the joined text shows
		// whether a character was dropped.
		Canvas canvas = new Canvas(out) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn.add(text);
			}
		};
		Utils_Draw.drawString_row2(canvas, new Paint(), "Bonus 50%", 0, 0, 240, 20, 0, 0, 0, 0, 255, 20);
		assertEquals("Bonus 50%", String.join("", drawn));
		Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		Utils_Draw.drawColorFilterImage(canvas, new Paint(), red, 0, 0, Utils_Draw.LT, 2); // colour code 2: unfiltered
		// The pixel must stay pure red, so colour code 2 left the image as it was.
		assertEquals(Color.RED, out.getPixel(1, 1));
	}
}
