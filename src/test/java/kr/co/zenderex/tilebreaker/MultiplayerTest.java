package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.GameHost;
import stubs.PlayGames;
import stubs.RealTime;

/** The versus match through the menu's VS panel, MainActivity's room and the stand-in opponent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MultiplayerTest {
	private Multi_ACTION match;

	@Before
	public void quickMatch() {
		System.setProperty("stubs.opponent.pace", "3600000"); // the opponent scores only when a test lets it
		Game.up();
		PlayGames.signIn();
		GameInfo.faceBook_Check = true;
		GameInfo.mission_Data[4][1].setValue(0);
		GameInfo.mission_Data[4][2].setValue(0);
		Menu_MAIN menu = (Menu_MAIN) GameHost.field(Game.show(new MenuView()), "menuState");
		menu.menu_State = 11; // the VS panel
		Game.tap(GameInfo.cx + 200, GameInfo.cy + 110); // quick match
		Game.frames(2);
		Game.until(() -> Game.state() instanceof PlayView);
		match = (Multi_ACTION) GameHost.field(Game.state(), "playState");
		Game.frames(65); // READY: both sides say ready, then play
	}

	@After
	public void leave() {
		RealTime.leave();
		System.clearProperty("stubs.opponent.pace");
	}

	@Test
	public void aQuickMatchStartsPlayAgainstTheReadyOpponent() {
		assertEquals(1, GameHost.field(match, "state"));
		assertEquals(4, GameInfo.ustate);
		assertEquals(10, GameInfo.u_Score);
		assertEquals(1, GameInfo.u_Char);
	}

	@Test
	public void aWinCountsForTheRecordTheQuestAndTheStreak() {
		long wins = GameInfo.multi_Win.getValue();
		long quest = GameInfo.achieve_Data[3][1].getValue();
		GameInfo.game_Score.setValue(GameInfo.u_Score + 10); // a lead of the winning margin
		Game.frames(2);
		assertEquals(6, GameHost.field(match, "state"));
		assertEquals(wins + 1, GameInfo.multi_Win.getValue());
		assertEquals(quest + 1, GameInfo.achieve_Data[3][1].getValue());
		assertEquals(1, GameInfo.mission_Data[4][1].getValue());
	}

	@Test
	public void theOpponentWinsByWaitingThenARematchRestarts() {
		long losses = GameInfo.multi_Lose.getValue();
		GameInfo.mission_Data[4][1].setValue(4);
		System.setProperty("stubs.opponent.pace", "5");
		restart();
		Game.until(() -> GameInfo.ustate == 2);
		match.helper_state = false; // a board to break: the hit still plays when the loss comes
		match.board_Vlu = 1;
		Game.tap(GameInfo.cx, GameInfo.cy);
		Game.frames(62); // the loss, its animation, the result screen
		assertEquals(losses + 1, GameInfo.multi_Lose.getValue());
		assertEquals(0, GameInfo.mission_Data[4][1].getValue());
		assertEquals(9, GameHost.field(match, "state"));

		Game.tap(GameInfo.cx + 220, GameInfo.cy + 180); // RETRY
		Game.frames(1);
		assertEquals(0, GameHost.field(match, "state"));
		assertFalse(match.defeating); // no hit carried into the rematch
	}

	@Test
	public void anOpponentWhoLeavesTurnsRetryIntoAToastAndMenuLeaves() {
		System.setProperty("stubs.opponent.rounds", "1");
		restart();
		GameInfo.game_Score.setValue(GameInfo.u_Score + 10);
		Game.frames(62);
		System.clearProperty("stubs.opponent.rounds");
		assertFalse(GameInfo.roomstate);
		Game.tap(GameInfo.cx + 220, GameInfo.cy + 180); // RETRY
		assertEquals(Game.activity.getString(R.string.peers), ShadowToast.getTextOfLatestToast());
		Game.tap(GameInfo.cx - 220, GameInfo.cy + 180); // MENU
		Game.until(() -> Game.state() instanceof MenuView);
		assertFalse(GameInfo.multiGame);
		assertTrue(PlayGames.isSignedIn());
	}

	/** The same room again, with the opponent's current settings, both sides ready. */
	private static void restart() {
		RealTime.leave();
		RealTime.quickMatch((RealTime.Listener) GameHost.field(Game.activity, "room"));
		GameInfo.mystate = 4;
		GameInfo.threadEvent.setMessage(14, 1);
		Game.until(() -> GameInfo.u_Score >= 10); // the opponent's ready
	}

	@Test
	public void aMissDrawsEachPoseAtItsOwnOffset() {
		Bitmap[] player = ((PlayView) Game.state()).player;
		Set<Integer> poses = new TreeSet<>();
		Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap image, float x, float y, Paint paint) {
				int pose = Arrays.asList(player).indexOf(image);
				if (pose < 0) return;
				int c = (int) GameInfo.my_Char.getDisplayValue();
				assertEquals("pose " + pose + " x", match.char_X[c][pose], (int) x - GameInfo.cx);
				assertEquals("pose " + pose + " y", match.char_Y[c][pose], (int) y - GameInfo.cy);
				poses.add(pose);
			}
		};
		match.helper_state = true;
		Game.tap(GameInfo.cx, GameInfo.cy); // a punch at the waiting helper
		Game.frames(20, canvas);
		Game.frames(60); // the continue, back to play
		match.helper_state = false; // a board with a bar raised
		match.board_Vlu = 0;
		Game.tap(GameInfo.cx, GameInfo.cy);
		Game.frames(5, canvas);
		assertTrue(poses.containsAll(Set.of(3, 4, 5)));
	}
}
