/*
 * Drives whole games of the tile game under Robolectric by stepping frames and tapping points in
 * an 800x480 space, then reads Play_ACTION's private state by reflection and GameInfo's statics.
 * setUp puts every static the tests read into a known state and swaps Utils' random source for one
 * whose rolls follow roll. The tests build on a chain of bounded waits: failedAtTheSecondTile and
 * tooSlow call raised, and hit calls raised and scoreReaches. Each of these bottoms out in frames,
 * which fails a test as soon as a condition is not met within its frame budget. tearDown restores
 * the statics, since every test in the JVM shares them.
 */
package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.os.Vibrator;
import android.view.KeyEvent;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import MyFramework.Utils;
import stubs.GameHost;
import stubs.PlayGames;

/**
 * The single-player game (Play_ACTION under PlayView), driven frame by frame with taps in the
 * game's 800x480 space. Utils' dice are fixed: rand_Int(0, 100) gives {@link #roll}, so 99 raises
 * plain tiles with no coin or bonus, and 0 raises obstacles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayActionTest {
	/**
	 * The values state() is compared with, as the tests observe them; numbers 9 and 14 to 49 are
	 * not used here.
	 */
	static final int READY = 0, PLAY = 1, HELPER_CHANGE = 2, FAIL = 3, CONTINUE = 4, RESULT = 5, TUTORIAL = 6,
			OPTION = 7, COIN_SHOP = 8, PET_SHOP = 10, QUESTS = 11, MISSIONS = 12, FACEBOOK_SHARE = 13, MORE = 50;
	/**
	 * The y of the result screen's button row, shared by CONTINUE, EXIT, SHARE, NEXT and MENU;
	 * only x picks the button.
	 */
	static final int RESULT_Y = 400;

	/**
	 * Static so the anonymous Random below can read it; a test changes it between frames to choose
	 * the next tile's kind.
	 */
	static int roll = 99;
	/**
	 * Only the no-argument nextInt is overridden, so any other Random method still draws real
	 * values.
	 */
	private static final Random dice = new Random() {
		@Override
		public int nextInt() {
			// A roll of 99 returns 198, and a roll of 0 returns 0.
			return roll * 2;
		}
	};

	/**
	 * The running game's action state, set by start() or taken from the PlayView the menu opens;
	 * most helpers read it.
	 */
	Play_ACTION play;

	@Before
	public void setUp() throws Exception {
		// Without media info, ShadowMediaPlayer cannot prepare a source; this gives every source a
		// duration of 1000 ms and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the menu's music
		Game.up();
		setDice(dice);
		// Reset because a previous test may have left roll at 0, which would make obstacles.
		roll = 99;
		// With 0, start() goes straight to READY, which
		// theTutorialShowsTwoPagesThenReadyAndItsCountIsSaved confirms at its end.
		GameInfo.tutorial = 0;
		GameInfo.league.setValue(0);
		GameInfo.medal.setValue(0);
		// A best of 999 keeps the low scores here from being a new best, which would put the
		// FACEBOOK_SHARE popup in the result's way.
		GameInfo.best_Score.setValue(999);
		GameInfo.challenge_Score.setValue(10);
		GameInfo.challenge_Suc.setValue(0);
		for (int i = 0; i < 7; i++) GameInfo.pet_Data[i].setValue(i < 3 ? 1 : 0); // pets 0-2: no free-pet popup in the menu
		// Clears achievement rows 0 to 6 and mission rows 0 to 7, three values each, so no quest
		// or mission is ready unless a test sets it up.
		for (int i = 0; i < 8; i++) for (int j = 0; j < 3; j++) {
			if (i < 7) GameInfo.achieve_Data[i][j].setValue(0);
			GameInfo.mission_Data[i][j].setValue(0);
		}
		// The SOUND and VIBRATION taps are asserted to leave 1, so both start at these values.
		GameInfo.sound_Vol = 5;
		GameInfo.soundManager.setSoundVolume(5);
		GameInfo.vibe = 0;
		GameInfo.faceBook_Check = true;
		// With 1, Menu_MAIN.init goes to the league map instead of the attendance popup, as
		// ServerExchangeTest shows.
		GameInfo.attend_Item.setValue(1);
		GameInfo.review_Cnt = 0;
		GameInfo.banner_Cnt = 0;
		GameInfo.pause_St = false;
		GameInfo.more_Page = false;
		GameInfo.coin_REWARD = false;
	}

	@After
	public void tearDown() throws Exception {
		// A real Random again, so later tests in the JVM don't get fixed rolls.
		setDice(new Random());
		// The challenge test signs in, and PlayGames keeps that state across tests.
		PlayGames.signOut();
		// back to the defaults for the other tests of this JVM (not saved, or not loaded by the start)
		GameInfo.faceBook_Check = false;
		GameInfo.attend_Item.setValue(0);
		GameInfo.challenge_Score.setValue(0);
		GameInfo.game_Score.setValue(0);
		GameInfo.banner_Cnt = 0;
		GameInfo.ad_close = false;
		GameInfo.speed = 40;
		GameInfo.pause_St = false;
		GameInfo.more_Page = false;
	}

	/* ---------------- jobs ---------------- */

	@Test
	public void fromTheMenusStartTilesBreakScoreLevelUpAndPayCoins() {
		// League 2 is why the asserted challenge score is 30 and not setUp's 10.
		GameInfo.league.setValue(2);
		Game.show(new MenuView());
		Game.frames(1);
		Game.tap(700, 450); // START
		Game.until(() -> Game.state() instanceof PlayView);
		play = (Play_ACTION) ((PlayView) Game.state()).S_ACTION;
		assertEquals(30, GameInfo.challenge_Score.getValue());
		assertEquals(READY, state());

		// 52 frames is the wait every test uses before the first tap, once READY has a tile to
		// tap.
		Game.frames(52);
		// Counted before the tap, so the later comparison proves the break played a sound.
		int sounds = sounds();
		Game.tap(400, 240); // the raised tile of READY
		assertEquals(PLAY, state());
		scoreReaches(1);
		assertTrue("the tile breaks with a sound", sounds() > sounds);

		hit(2);
		// A roll of 0 turns the next raised tile into an obstacle, which must be left alone.
		roll = 0;
		raised();
		frames(() -> score() == 3, 31); // an obstacle left alone scores
		assertEquals(PLAY, state());
		roll = 99;
		for (int s = 4; s <= 12; s++) hit(s);
		// Score 12 moves the game from PLAY to HELPER_CHANGE, with helper_Vlu at 3 and falling to
		// 2 by the time play resumes.
		assertEquals("12 points make a level", HELPER_CHANGE, state());
		assertEquals(3, play.helper_Vlu);
		long medal = GameInfo.medal.getValue();
		roll = 0; // the bonus roll
		frames(() -> state() == PLAY, 13);
		assertEquals(2, play.helper_Vlu);
		frames(() -> GameInfo.medal.getValue() == medal + 1, 21); // the level's coin reaches the counter
		raised();
		Game.tap(400, 240); // bonus time: no obstacle even on a roll of 0
		scoreReaches(13);
		assertEquals(PLAY, state());
	}

	@Test
	public void theTutorialShowsTwoPagesThenReadyAndItsCountIsSaved() {
		GameInfo.tutorial = 2;
		start();
		assertEquals(TUTORIAL, state());
		Game.tap(650, 390); // OK: the second page
		assertEquals(TUTORIAL, state());
		Game.tap(650, 390);
		assertEquals(READY, state());
		assertEquals(1, savedPlayData(() -> GameInfo.tutorial));

		start();
		assertEquals(TUTORIAL, state());
		back(); // Back leaves the tutorial the same way
		assertEquals(READY, state());
		assertEquals(0, savedPlayData(() -> GameInfo.tutorial));

		start();
		assertEquals(READY, state());
	}

	@Test
	public void pauseAndBackOpenTheOptionsWhichToggleCloseAndGoToTheMenu() {
		start();
		Game.frames(52);
		Game.tap(400, 240);
		scoreReaches(1);

		// Instrumentation calls the activity's onPause, and one frame later the game shows OPTION.
		new Instrumentation().callActivityOnPause(Game.activity); // MainActivity.onPause
		Game.frames(1);
		assertEquals(OPTION, state());
		Game.tap(500, 175); // SOUND
		assertEquals(1, GameInfo.sound_Vol);
		Game.tap(500, 265); // VIBRATION
		assertEquals(1, GameInfo.vibe);
		Game.tap(740, 80); // close
		assertEquals(PLAY, state());
		assertFalse(GameInfo.pause_St);
		// Closing the options keeps the score.
		assertEquals(1, score());

		back();
		assertEquals(OPTION, state());
		Game.tap(500, 355); // MAIN MENU
		Game.until(() -> Game.state() instanceof MenuView);
	}

	@Test
	public void continuePaysThePriceLessThePetDiscountOrOpensTheCoinShop() {
		GameInfo.pet_Data[4].setValue(3); // 15 coins off
		GameInfo.medal.setValue(34);
		failedAtTheSecondTile();

		Game.tap(500, RESULT_Y); // CONTINUE costs 50 - 15
		assertEquals(COIN_SHOP, state());
		// Too few coins opens the shop without taking any.
		assertEquals(34, GameInfo.medal.getValue());
		back();
		assertEquals(RESULT, state());
		GameInfo.medal.setValue(35);
		Game.tap(500, RESULT_Y);
		assertEquals(CONTINUE, state());
		assertEquals(0, GameInfo.medal.getValue());
		// The paid continue leaves continue_Item at 1, and the zero balance is already in the save
		// file.
		assertEquals(1, GameInfo.continue_Item.getValue());
		assertEquals(0, savedPlayData(() -> GameInfo.medal.getValue()));
		frames(() -> state() == PLAY, 21);
		hit(2);
	}

	@Test
	public void aClearedChallengeWithANewBestSendsScoresThenTheFinalResultSharesAndGoesNext() {
		PlayGames.signIn();
		GameInfo.best_Score.setValue(0);
		start();
		Game.frames(52);
		// Set after READY, so the first break takes the score from 99 to 100, clearing the
		// challenge of 10 and beating the best of 0.
		GameInfo.game_Score.setValue(99);
		Game.tap(400, 240);
		scoreReaches(100);
		tooSlow();
		frames(() -> state() == RESULT, 52);
		// medal 1 is what a cleared challenge leaves; the not-cleared case leaves 4.
		assertEquals("cleared", 1, play.medal);
		assertEquals(100, GameInfo.best_Score.getValue());
		assertEquals(1, GameInfo.challenge_Suc.getValue());
		assertEquals(100, savedPlayData(() -> GameInfo.best_Score.getValue()));
		assertEquals(Long.valueOf(100), PlayGames.leaderboards().get(1));
		assertTrue(PlayGames.achievements().contains(16));

		Game.tap(700, RESULT_Y); // EXIT
		// The new best puts the share popup in front of the result.
		frames(() -> state() == FACEBOOK_SHARE, 6);
		Game.tap(650, 120); // close the popup
		assertEquals(RESULT, state());
		Game.tap(135, RESULT_Y); // SHARE
		assertEquals(MORE, state());
		back();
		assertEquals(RESULT, state());
		Game.tap(665, RESULT_Y); // NEXT
		Game.until(() -> Game.state() instanceof MenuView);
	}

	@Test
	public void theShopsFromTheResultSellCoinsAndUpgradePetsOneLevelATap() {
		failedAtTheSecondTile();
		Game.tap(500, RESULT_Y); // CONTINUE with no coins
		assertEquals(COIN_SHOP, state());

		Game.tap(135, 190); // the 1,500 coin pack
		assertEquals("coin_1500", GameInfo.charge_Code);
		assertEquals(COIN_SHOP, state());
		Game.tap(200, 420); // NO CHARGE: a video
		assertEquals("Video", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Game.tap(600, 420); // FREE: the offers
		assertEquals("Offers", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Game.frames(1);

		// The coin shop and the pet shop share a tab bar.
		Game.tap(164, 30); // the pet tab
		assertEquals(PET_SHOP, state());
		GameInfo.medal.setValue(3000);
		Game.tap(120, 330); // upgrade pet 0 from level 1: 1,000 coins
		assertEquals(PET_SHOP, state());
		assertEquals(2, GameInfo.pet_Data[0].getValue());
		// 3,000 less the 1,000 cost, saved at once.
		assertEquals(2000, savedPlayData(() -> GameInfo.medal.getValue()));

		GameInfo.medal.setValue(100);
		Game.tap(120, 330); // level 2 costs 2,000
		assertEquals(COIN_SHOP, state());
		assertEquals(2, GameInfo.pet_Data[0].getValue());
		assertEquals(100, GameInfo.medal.getValue());
		// Too few coins for an upgrade changes nothing but sends the player to the coin shop with
		// game_Str[5] as a toast.
		assertEquals(GameInfo.game_Str[5], ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void readyQuestsAndMissionsOpenFromTheResultAndPayWhenClaimed() {
		// achieve_Data[1][1] counts games, so this game makes it ready; mission_Data[2][2] at 1
		// makes mission 2 ready.
		GameInfo.achieve_Data[1][1].setValue(9); // this game is the 10th
		GameInfo.mission_Data[2][2].setValue(1);
		failedAtTheSecondTile();
		frames(() -> state() == QUESTS, 70);

		Game.tap(550, 280); // quest 1 (games played): claim
		Game.tap(400, 340); // OK
		assertEquals(100, GameInfo.medal.getValue());
		assertEquals(1, GameInfo.achieve_Data[1][0].getValue());
		assertEquals(0, GameInfo.achieve_Data[1][2].getValue());
		Game.tap(680, 80); // close
		frames(() -> state() == MISSIONS, 2);

		Game.tap(560, 390); // mission 2: claim
		Game.tap(400, 340);
		// The mission pays 500 on top of the quest's 100, and its third value goes from 1 to 2.
		assertEquals(600, GameInfo.medal.getValue());
		assertEquals(2, GameInfo.mission_Data[2][2].getValue());
		Game.tap(680, 80);
		Game.frames(2);
		assertEquals(RESULT, state());
		assertEquals(600, savedPlayData(() -> GameInfo.medal.getValue()));
		// Quests are saved apart from the play data and read back by load_Achieve_Data.
		GameInfo.saveData.load_Achieve_Data();
		assertEquals(1, GameInfo.achieve_Data[1][0].getValue());
	}

	@Test
	public void afterAClearedChallengeTheMenuMovesToTheNextLeagueAndPaysItsMedals() {
		// A challenge of 1 is cleared by the single break of failedAtTheSecondTile.
		GameInfo.challenge_Score.setValue(1);
		failedAtTheSecondTile();
		Game.tap(700, RESULT_Y); // EXIT
		Game.frames(12);
		Game.tap(400, RESULT_Y); // MENU
		Game.until(() -> Game.state() instanceof MenuView);
		long medal = GameInfo.medal.getValue();

		// The menu acts on the cleared challenge after its first 52 frames: it goes up a league,
		// pays 10 coins, clears challenge_Suc and saves.
		Game.frames(52);
		assertEquals(1, GameInfo.league.getValue());
		assertEquals(medal + 10, GameInfo.medal.getValue());
		assertEquals(0, GameInfo.challenge_Suc.getValue());
		assertEquals(1, savedPlayData(() -> GameInfo.league.getValue()));
	}

	/* ---------------- rules ---------------- */

	@Test
	public void aTapWithNoTileATapOnAnObstacleAndATooSlowTileEachFail() {
		// Enough coins for the two continues below.
		GameInfo.medal.setValue(150);
		start();
		Game.frames(52);
		Game.tap(400, 240);
		scoreReaches(1);

		Game.tap(400, 240); // no tile raised yet
		assertEquals(FAIL, state());
		Game.frames(3);
		// The fail vibrates for 100 ms, read from the shadow of the Vibrator that vibratorManager
		// keeps in a private field.
		assertEquals(100, shadowOf((Vibrator) GameHost.field(GameInfo.vibratorManager, "vibrator")).getMilliseconds());
		frames(() -> state() == RESULT, 52);
		Game.tap(500, RESULT_Y); // CONTINUE
		frames(() -> state() == PLAY, 22);

		roll = 0;
		raised();
		Game.tap(400, 240); // on the obstacle
		assertEquals(FAIL, state());
		frames(() -> state() == RESULT, 52);
		// The second result has three buttons, so CONTINUE moves to x 400.
		Game.tap(400, RESULT_Y); // CONTINUE, three buttons now
		frames(() -> state() == PLAY, 22);

		roll = 99;
		raised();
		frames(() -> state() != PLAY, 31);
		assertEquals("too slow", FAIL, state());
		frames(() -> state() == RESULT, 52);
		// Neither the obstacle nor the too slow tile added to the score.
		assertEquals(1, score());
	}

	@Test
	public void theChallengeIsClearedAtItsScoreNotOneBelowAndNextRetriesUntilThen() {
		GameInfo.challenge_Score.setValue(2);
		failedAtTheSecondTile();
		// Score 1 is one below the challenge of 2.
		assertEquals("not cleared", 4, play.medal);
		assertEquals(0, GameInfo.challenge_Suc.getValue());

		Game.tap(700, RESULT_Y); // EXIT
		Game.frames(12);
		Game.tap(665, RESULT_Y); // NEXT: a retry
		assertEquals(READY, state());
		// NEXT on an uncleared challenge restarts the game from READY with the score back at 0.
		assertEquals(0, score());
		Game.frames(52);
		Game.tap(400, 240);
		scoreReaches(1);
		hit(2);
		tooSlow();
		frames(() -> state() == RESULT, 52);
		assertEquals("cleared", 1, play.medal);
		assertEquals(1, savedPlayData(() -> GameInfo.challenge_Suc.getValue()));
	}

	@Test
	public void pet2AddsACoinEvery225FramesOfPlayAtLevel1() {
		// A challenge of 1000 can't be cleared here, so only pet 2 can add coins.
		GameInfo.challenge_Score.setValue(1000); // no challenge coin
		// Level 1 first and then 0: the coins after 230 frames of play are 1 and then 0, one for
		// every 225 frames at level 1.
		for (int pet = 1; pet >= 0; pet--) {
			GameInfo.pet_Data[2].setValue(pet);
			GameInfo.medal.setValue(0);
			start();
			Game.frames(52);
			Game.tap(400, 240);
			scoreReaches(1);
			for (long score = 2; play.wait_Count < 230; score++) hit(score);
			assertEquals("pet 2 at level " + pet, pet, GameInfo.medal.getValue());
		}
	}

	@Test
	public void anExitTappedAsTheResultOpensShowsTheNewBestPopupBeforeTheReadyQuests() {
		GameInfo.best_Score.setValue(0);
		GameInfo.achieve_Data[1][1].setValue(9); // this game is the 10th
		failedAtTheSecondTile();
		Game.frames(2);
		// Tapped while the result is still opening, two frames in.
		Game.tap(700, RESULT_Y); // EXIT: its buttons drop as the ninth frame comes
		frames(() -> state() != RESULT, 8);
		// The popup comes before the quests, which open only after it closes.
		assertEquals(FACEBOOK_SHARE, state());
		Game.tap(650, 120); // close the popup
		frames(() -> state() == QUESTS, 2);
	}

	/* ---------------- helpers ---------------- */

	private void start() {
		// Reset so each game starts from the same play_State, whatever a former game left.
		GameInfo.play_State = 0;
		play = (Play_ACTION) Game.show(new PlayView()).S_ACTION;
	}

	private int state() {
		// state is private in Play_ACTION, so it is read by reflection and unboxed.
		return (Integer) GameHost.field(play, "state");
	}

	private static long score() {
		return GameInfo.game_Score.getValue();
	}

	/** Runs frames until a tile is raised and can be tapped. */
	private void raised() {
		// Tiles can't be tapped during a level change, while defeating, or while player_State is
		// false, so all four are waited for, up to 40 frames.
		frames(() -> state() == PLAY && !play.helper_state && !play.defeating && play.player_State, 40);
	}

	private void hit(long score) {
		raised();
		Game.tap(400, 240);
		scoreReaches(score);
	}

	private void scoreReaches(long score) {
		// An exact match, so a score that jumps past the target fails after 8 frames.
		frames(() -> score() == score, 8);
	}

	/** Starts a game, breaks one tile, lets the next fail and waits for the result screen. */
	private void failedAtTheSecondTile() {
		start();
		Game.frames(52);
		Game.tap(400, 240);
		scoreReaches(1);
		tooSlow();
		frames(() -> state() == RESULT, 52);
	}

	/** Lets the raised tile stay until it fails. */
	private void tooSlow() {
		raised();
		// A raised tile left alone fails within 31 frames.
		frames(() -> state() == FAIL, 31);
	}

	private static void frames(BooleanSupplier condition, int max) {
		// The condition is checked before each frame, so nothing runs if it already holds; with
		// max 31, at most 31 frames run before the assert.
		for (int i = 0; i < max && !condition.getAsBoolean(); i++) Game.frames(1);
		assertTrue("not within " + max + " frames", condition.getAsBoolean());
	}

	private static void back() {
		Game.viewer.keyPressed(KeyEvent.KEYCODE_BACK);
		Game.viewer.keyReleased(KeyEvent.KEYCODE_BACK);
		// The frame after the key release lets the game act on it before the test reads its state.
		Game.frames(1);
	}

	/** The value as the save file holds it: loads the play data and reads it. */
	private static long savedPlayData(java.util.function.LongSupplier value) {
		// Loading overwrites GameInfo's values with those in the file, so the supplier, evaluated
		// afterwards, reads what was saved.
		GameInfo.saveData.loadPlayData();
		return value.getAsLong();
	}

	private static int sounds() {
		Object pool = GameHost.field(GameInfo.soundManager, "soundPool");
		// ShadowSoundPool records each play in its playedSounds list, reached here through the
		// SoundPool that soundManager keeps in a private field.
		return ((List<?>) GameHost.field(Shadow.extract(pool), "playedSounds")).size();
	}

	private static void setDice(Random random) throws Exception {
		// Utils' random is private and static, so it is set by reflection with a null target.
		Field f = Utils.class.getDeclaredField("random");
		f.setAccessible(true);
		f.set(null, random);
	}
}
