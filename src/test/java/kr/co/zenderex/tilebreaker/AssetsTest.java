/*
 * Checks the bundled assets through the game's real loaders under Robolectric with native
 * graphics. Every image slot must have positive size, every sound must open with nonzero length
 * and load without a printed exception, and stopEffect must pass the playing stream's id to
 * SoundPool.stop. setUp points GameInfo at the Robolectric application with a new SoundManager,
 * and leaves saveData null.
 */
package kr.co.zenderex.tilebreaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import MyFramework.SoundManager;
import MyFramework.Utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.SoundPool;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * The placeholder assets (made by tools/MakeAssets.java) go through the game's own loaders:
 * MyGameViewer.imageLoad and PlayView.imageLoad fill every slot, the terms screen finds the last
 * numbered line of each text, and SoundManager opens every sound.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsTest {

	@Before
	public void setUp() throws Exception {
		GameInfo.context = RuntimeEnvironment.getApplication();
		// The activity is only built, so onCreate, IsPackageCheck and the game view never run.
		GameInfo.mainActivity = Robolectric.buildActivity(MainActivity.class).get(); // attached, never created
		Utils.assetManager = GameInfo.context.getAssets();
		GameInfo.soundManager = freshSoundManager();
		GameInfo.saveData = null; // MyGameViewer's loader thread then stops right after its imageLoad()
		GameInfo.cx = 400;
		GameInfo.cy = 240;
		GameInfo.strLanguage = "ko";
		GameInfo.strCountry = "KR";
	}

	@Test
	public void everyLanguageAndCountryFillsEveryViewerSlotAndText() throws Exception {
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		MyGameViewer v = new MyGameViewer();
		// Waits up to 60 s for each thread the constructor started, so its loader has finished
		// before imageLoad runs again on the test thread.
		for (Thread t : Thread.getAllStackTraces().keySet()) if (!before.contains(t)) t.join(60000);
		String[][] places = {{"ko", "KR"}, {"ja", "JP"}, {"fr", "FR"}, {"de", "DE"}, {"es", "ES"}, {"en", "US"}};
		for (String[] place : places) {
			GameInfo.strLanguage = place[0];
			GameInfo.strCountry = place[1];
			v.imageLoad();
			Object[] slots = {v.back, v.title, v.helper, v.hero_Img, v.bom_Img, v.more_Img, v.faceBook_Img,
					v.stage_Img, v.sChar_Img, v.cloud_Img, v.eft_Img, v.coinAni_Img, v.post_Img, v.block, v.start,
					v.button_Img, v.menu_Img, v.quest_Img, v.option_Img, v.font_Image, v.multi_Img, v.multi_Char_Img,
					v.result_Img, v.score_Img, v.effect, v.tutorial_Img, v.noti, v.connectingImg, v.attend_Img,
					v.shop_Image, v.pet_Img, v.skill_Img, v.coin_Img, v.bonus_Img, v.challenge, v.k_Font_Img,
					v.continue_Img, v.country_Img, v.terms_Img, v.freePet_Img, v.logo, v.wego, v.pop_Box,
					v.exit_Img, v.fail_Img, v.gift_Box, v.coin_Box, v.blood_Img};
			// The slot number in each failure message is its place in the slots array; for
			// example, slot #0 is back.
			for (int i = 0; i < slots.length; i++) assertFilled(place[0] + "/" + place[1] + " slot #" + i, slots[i]);
			assertLastLinesAreDrawn(v);
		}
	}

	@Test
	public void bothCharactersFillThePlayViewSlots() {
		GameInfo.play_State = -1; // no play state: PlayView only loads its images
		try {
			for (int c = 0; c < 2; c++) {
				GameInfo.my_Char.setValue(c);
				PlayView view = new PlayView();
				view.imageLoad();
				for (int i = 0; i < view.player.length; i++) assertFilled("char " + c + " player", view.player[i]);
				for (int i = 0; i < view.effect_hit.length; i++) {
					// Character 0 has six hit frames, so slot 6 stays null; character 1 fills
					// every slot.
					if (c == 0 && i == 6) assertNull(view.effect_hit[i]); // character 0 has six hit frames
					else assertFilled("char " + c + " effect_hit " + i, view.effect_hit[i]);
				}
			}
		} finally {
			// my_Char is static, so it is set back to 0 for the other tests.
			GameInfo.my_Char.setValue(0);
		}
	}

	@Test
	public void everySoundOpensThroughSoundManager() throws Exception {
		SoundManager sounds = freshSoundManager();
		Field effectName = SoundManager.class.getDeclaredField("effectName"); // private
		effectName.setAccessible(true);
		List<String> names = new ArrayList<>(Arrays.asList((String[]) effectName.get(sounds)));
		names.add("sound/intro.ogg");
		// SoundManager lists 24 effects, one per SoundName constant; the intro track makes 25
		// files.
		assertEquals(25, names.size());
		for (String name : names) {
			try (AssetFileDescriptor fd = Utils.assetManager.openFd(name)) {
				assertTrue(name, fd.getLength() > 0);
			}
		}
		// SoundManager prints a stack trace for every file it cannot open.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream old = System.err;
		// System.err is captured because a failed load shows only as a printed stack trace. The
		// finally block puts the old stream back even if loading throws.
		System.setErr(new PrintStream(err, true));
		try {
			sounds.loadEffect();
			sounds.loadBGM("sound/intro.ogg");
		} finally {
			System.setErr(old);
		}
		assertFalse(err.toString(), err.toString().contains("Exception"));
	}

	/** stop takes the stream that play returned (ShadowSoundPool's play returns 1), not the loaded sound's id. */
	@Test
	@Config(shadows = StopRecorder.class)
	public void stoppingEffectsStopsTheirPlayingStreams() throws Exception {
		SoundManager sounds = freshSoundManager();
		sounds.setSoundVolume(5);
		StopRecorder.stopped.clear();
		sounds.playEffect(GameInfo.SoundName.BOM, true);
		sounds.stopEffect(GameInfo.SoundName.BOM);
		// Stopping BOM must pass stream 1, the id that play returned.
		assertEquals(Arrays.asList(1), StopRecorder.stopped);
		sounds.playEffect(GameInfo.SoundName.HELPER.ordinal(), true);
		// Cleared after the play, so the check below sees only stops made by the stopEffect() call
		// with no argument.
		StopRecorder.stopped.clear();
		sounds.stopEffect();
		assertTrue(StopRecorder.stopped.toString(), StopRecorder.stopped.contains(1));
	}

	@Implements(SoundPool.class)
	public static class StopRecorder extends ShadowSoundPool {
		/**
		 * This list is static and shared by every StopRecorder, so the test clears it before each
		 * check.
		 */
		static final List<Integer> stopped = new ArrayList<>();

		@Implementation
		protected void stop(int streamID) {
			stopped.add(streamID);
		}
	}

	/** Opens the terms screen the way its TERMS link does, scrolls both texts to the end and draws it. */
	private static void assertLastLinesAreDrawn(MyGameViewer v) throws Exception {
		// The message 26 that the link posts waits on the paused main looper and is never handled,
		// so the test stays on this screen.
		GameInfo.threadEvent = new ThreadHandler(); // the link posts message 26; the paused main looper keeps it
		Menu_MAIN menu = new Menu_MAIN(null, v);
		// The point (cx + 200, cy + 200) is where the TERMS link is.
		menu.pressedOPTION(GameInfo.cx + 200, GameInfo.cy + 200); // sets the line counts for strCountry
		menu.terms_move = menu.terms_maxScroll;
		menu.privacy_move = menu.privacy_maxScroll;
		List<String> drawn = new ArrayList<>();
		// drawText records each string instead of drawing it, so the test can search what the
		// screen would show.
		Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn.add(text);
			}
		};
		menu.draw_TERMS_OF_SERVICE(canvas, new Paint());
		for (String count : new String[] {"terms_Count", "privacy_Count"}) {
			Field f = Menu_MAIN.class.getDeclaredField(count); // private
			f.setAccessible(true);
			String last = ", line " + (f.getInt(menu) - 1) + ".";
			assertTrue(GameInfo.strCountry + " " + count + ": " + drawn, drawn.stream().anyMatch(s -> s.trim().endsWith(last)));
		}
	}

	private static void assertFilled(String what, Object slot) {
		assertNotNull(what, slot);
		// Arrays are checked element by element at any depth. Every leaf must be a Bitmap, or the
		// cast throws ClassCastException.
		if (slot.getClass().isArray()) {
			for (int i = 0; i < Array.getLength(slot); i++) assertFilled(what + "[" + i + "]", Array.get(slot, i));
		} else {
			assertTrue(what, ((Bitmap) slot).getWidth() > 0 && ((Bitmap) slot).getHeight() > 0);
		}
	}

	/** SoundManager is a singleton; a new one keeps this test apart from what other tests did to it. */
	private static SoundManager freshSoundManager() throws Exception {
		// The constructor is private, so reflection makes it callable.
		Constructor<SoundManager> c = SoundManager.class.getDeclaredConstructor(Context.class); // private
		c.setAccessible(true);
		return c.newInstance(GameInfo.context);
	}
}
