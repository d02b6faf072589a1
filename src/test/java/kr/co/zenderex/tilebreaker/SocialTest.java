/*
 * Feeds the game's thread messages through GameInfo.threadEvent and checks what reaches
 * MainActivity, GameInfo and the PlayGames, FaceBook and Kakao classes in stubs. As used here,
 * message 1 signs in with 1 and out with 2, 3 sends an achievement, 4 sends the best score, 35
 * posts, 8 logs out of Facebook and 23 sends a Kakao invitation. Each test first resets the state
 * it reads, since all of it is static.
 */
package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.FaceBook;
import stubs.GameHost;
import stubs.Kakao;
import stubs.PlayGames;

/** Sign-in and social services, from the game's own buttons and messages to GameInfo and the stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SocialTest {

	@Before
	public void setUp() {
		Game.up();
	}

	private static void send(int what, int arg) {
		GameInfo.threadEvent.setMessage(what, arg);
		// The frame lets the game handle the message before the asserts.
		Game.frames(1);
	}

	@Test
	public void thePlayGamesButtonSignsInAndOutAndSignInCountsForItsQuest() {
		PlayGames.signOut();
		GameInfo.achieve_Data[0][2].setValue(0);
		send(1, 1);
		assertTrue(GameInfo.mainActivity.get_Sign_State());
		assertEquals(1, GameInfo.achieve_Data[0][2].getValue());
		send(1, 2);
		assertFalse(GameInfo.mainActivity.get_Sign_State());
	}

	@Test
	public void achievementsAndScoresReachPlayGamesOnlyWhenSignedIn() {
		PlayGames.signOut();
		GameInfo.best_Score.setValue(4321);
		send(3, 17);
		send(4, 1);
		assertFalse(PlayGames.achievements().contains(17));
		// Nothing is recorded while signed out.
		assertFalse(PlayGames.leaderboards().containsValue(4321L));
		PlayGames.signIn();
		send(3, 17);
		send(4, 1);
		assertTrue(PlayGames.achievements().contains(17));
		// Message 4 sends best_Score to leaderboard 1; its arg is not the score.
		assertEquals(4321L, (long) PlayGames.leaderboards().get(1));
	}

	@Test
	public void facebookLoginFromTheMenuBringsFriendsOntoTheMap() {
		FaceBook.logOut();
		GameInfo.faceBook_Check = false;
		GameInfo.faceBook_Token = 0;
		GameInfo.list_FaceBook.clear();
		// Menu_MAIN is private to MenuView; state 21 is the Facebook login popup that opens while
		// no token exists.
		Menu_MAIN menu = (Menu_MAIN) GameHost.field(Game.show(new MenuView()), "menuState");
		assertEquals(21, menu.menu_State);
		Game.tap(GameInfo.cx, GameInfo.cy + 100); // LOGIN
		Game.frames(2);
		// After the login, token 2, four friends, and friend 2 with score 3 and a photo loaded.
		assertEquals(2, GameInfo.faceBook_Token);
		assertEquals(4, GameInfo.total_Friend);
		assertEquals(3, GameInfo.list_FaceBook.get(2).score);
		assertNotNull(GameInfo.list_FaceBook.get(2).photo);
	}

	@Test
	public void aPostCarriesTheBestScoreAndLogoutEndsTheSession() {
		FaceBook.logIn();
		GameInfo.faceBook_Token = 2;
		GameInfo.best_Score.setValue(777);
		send(35, 1);
		assertTrue(FaceBook.posts().get(FaceBook.posts().size() - 1).contains("777"));
		send(8, 0);
		assertEquals(0, GameInfo.faceBook_Token);
		assertFalse(FaceBook.isLoggedIn());
	}

	@Test
	public void aKakaoInvitationCountsForTheInviteMission() {
		int sent = Kakao.sent().size();
		GameInfo.mission_Data[0][2].setValue(0);
		send(23, 0);
		assertEquals(sent + 1, Kakao.sent().size());
		assertEquals(1, GameInfo.mission_Data[0][2].getValue());
	}
}
