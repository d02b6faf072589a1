/*
 * Boots the whole game through GameHost, from the intro's logo and login through the notices to
 * the menu, and checks that MainThread's pause toggle stops the frames. tearDown stops the host
 * after each test.
 */
package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.GameHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

	@After
	public void tearDown() {
		GameHost.stop();
	}

	@Test
	public void theGameComesUpFromTheIntroThroughEachNoticeOnceToTheMenu() {
		GameHost.start(null);
		// The logo and the login, then a tap on the title opens the notices.
		for (int i = 0; i < 120; i++) {
			GameHost.run(500);
			if ((Integer) GameHost.field(GameHost.field(GameInfo.myGameViewer, "viewerState"), "state") == 1) break;
			GameHost.tap(GameInfo.cx + 300, GameInfo.cy + 220);
		}
		String[] pages = new String[2];
		for (int i = 0; i < 2; i++) {
			GameHost.run(300);
			// The greedy pattern keeps only what follows the last "&", so a URL ending in
			// "&no_num=2" gives "no_num=2".
			pages[i] = shadowOf(GameInfo.mainActivity.webViewNotice).getLastLoadedUrl().replaceAll(".*&", "");
			assertEquals("IntroView", GameHost.screen());
			GameHost.tap(GameInfo.cx + 300, GameInfo.cy + 220); // NEXT
		}
		GameHost.run(300);
		// The notices come newest first, each once.
		assertEquals("no_num=2 no_num=1", String.join(" ", pages));
		// Menu_MAIN opens on the Facebook login popup while no Facebook token exists.
		assertEquals("MenuView Menu_MAIN 21", GameHost.screen());
		// After all the notices have been seen, info_Cnt is 0.
		assertEquals(0, GameInfo.info_Cnt);
		assertEquals(800, GameInfo.lcdWidth);
	}

	@Test
	public void thePausedLoopRunsNoFrameUntilResumed() {
		GameHost.start(null);
		MainThread loop = (MainThread) GameHost.field(GameHost.view, "mThread");
		loop.PauseNResume();
		// The first 200 ms lets the pause take hold before ani_Count is read.
		GameHost.run(200);
		int paused = GameInfo.myGameViewer.ani_Count;
		GameHost.run(300);
		int later = GameInfo.myGameViewer.ani_Count;
		loop.PauseNResume();
		GameHost.run(300);
		// No frame ran while paused, and frames ran again after the second toggle.
		assertEquals(paused, later);
		assertNotEquals(later, GameInfo.myGameViewer.ani_Count);
		loop.PauseNResume(); // tearDown's stop ends a paused loop too
	}
}
