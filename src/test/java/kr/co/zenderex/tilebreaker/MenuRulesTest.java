/*
 * Checks two menu edge cases on a running game: a pet upgrade the player cannot afford, and quest
 * claims at the last tier index of a quest. Each test seeds GameInfo statics after MenuTest.start
 * and gets the Menu_MAIN of a newly shown MenuView. It then drives the menu with Game.tap, drags
 * and frames, and asserts menu_State, coins and the quest counters.
 */
package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The menu's rules where a fault would hide (too few coins, a quest tier at its cap). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuRulesTest {

	@Before
	public void setUp() {
		MenuTest.start();
	}

	@Test
	public void aPetWithTooFewCoinsBuysNothingAndOpensTheCoinShopWithItsToast() {
		GameInfo.medal.setValue(999); // pet 0's level 2 costs 1000
		Menu_MAIN m = MenuTest.menu();
		Game.tap(760, 270); // pets
		// The tap at (760, 270) opens state 13, and the pet tap then moves to state 12 with coins
		// still 999 and pet 0 still at level 1, so the failed buy changed nothing.
		assertEquals(13, m.menu_State);
		Game.tap(100, 330);
		assertEquals(12, m.menu_State);
		assertEquals(999, GameInfo.medal.getValue());
		assertEquals(1, GameInfo.pet_Data[0].getValue());
		assertEquals(GameInfo.game_Str[5], ShadowToast.getTextOfLatestToast());
		// Back from state 12 returns straight to the map state 7.
		Game.viewer.keyPressed(android.view.KeyEvent.KEYCODE_BACK);
		assertEquals(7, m.menu_State);
	}

	@Test
	public void aQuestAtItsLastTierPaysThatTierAndStaysClaimed() {
		GameInfo.medal.setValue(0);
		// Each achieve_Data row is read here as {tier, count, flag}: the claim below leaves the
		// tier at 19 and moves the flag from 1 to 2.
		GameInfo.achieve_Data[1][0].setValue(19); // plays: tiers 0..19
		GameInfo.achieve_Data[1][1].setValue(500);
		GameInfo.achieve_Data[1][2].setValue(1);
		GameInfo.achieve_Data[5][0].setValue(9); // stage clears: tiers 0..9
		GameInfo.achieve_Data[5][1].setValue(100);
		GameInfo.achieve_Data[5][2].setValue(1);
		Menu_MAIN m = MenuTest.menu();
		// Quests, then row 1's reward, then the popup's OK, as in MenuTest.
		Game.tap(760, 150);
		Game.tap(550, 280);
		Game.tap(400, 340);
		assertEquals(GameInfo.play_Reward[19], GameInfo.medal.getValue());
		assertEquals(19, GameInfo.achieve_Data[1][0].getValue());
		assertEquals(2, GameInfo.achieve_Data[1][2].getValue());

		// A 310 px upward drag, with 80 frames after it so the list settles before gift_move is
		// read.
		Game.viewer.pointPressed(400, 440);
		Game.viewer.pointDragged(400, 130);
		Game.frames(1);
		Game.viewer.pointReleased(400, 130);
		Game.frames(80);
		// With cy 240 this is 671 + gift_move, and 50 px lower lands on that row's reward button.
		float row5 = GameInfo.cy - 119 + 5 * 110 + m.gift_move; // the list scrolled up to row 5
		Game.tap(550, row5 + 50);
		Game.tap(400, 340);
		// The coin total grows by exactly stage_Clear_Reward[9], so the second claim paid tier 9
		// and nothing more.
		assertEquals(GameInfo.play_Reward[19] + GameInfo.stage_Clear_Reward[9], GameInfo.medal.getValue());
		assertEquals(9, GameInfo.achieve_Data[5][0].getValue());
		assertEquals(2, GameInfo.achieve_Data[5][2].getValue());
		Game.frames(2); // and the claimed rows still draw
		// Tapping the claimed row again must leave video_Reward false.
		Game.tap(550, row5 + 50);
		assertFalse(m.video_Reward);
	}
}
