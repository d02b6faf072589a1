package kr.co.zenderex.tilebreaker;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import stubs.GameHost;

/**
 * Test driver: brings the game up as MainActivity does, but runs its frames by hand (no MainThread),
 * so that a test steps the real screens one frame at a time.
 */
class Game {
	static MainActivity activity;
	static MyGameViewer viewer;
	private static final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));
	private static final Paint paint = new Paint();

	/** Builds MainActivity, which builds MyGameView and loads everything, and waits for the intro. */
	static void up() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		viewer = GameInfo.myGameViewer;
		until(() -> state() != null);
	}

	/** Switches the game to the given screen, as the screens themselves do, and waits for it. */
	static <T extends Viewable> T show(T screen) {
		viewer.setViewerState(screen);
		until(() -> state() == screen);
		return screen;
	}

	static Object state() {
		return GameHost.field(viewer, "viewerState");
	}

	/** Runs and draws n frames, and lets the main Looper run what they posted. */
	static void frames(int n) {
		frames(n, canvas);
	}

	static void frames(int n, Canvas on) {
		for (int i = 0; i < n; i++) {
			viewer.run();
			viewer.draw(on, paint);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void tap(float x, float y) {
		viewer.pointPressed(x, y);
		frames(1);
		viewer.pointReleased(x, y);
		frames(1);
	}

	static void until(BooleanSupplier condition) {
		for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			// Robolectric's SystemClock.sleep only moves the fake clock: wait in real time, for the game's threads.
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		if (!condition.getAsBoolean()) throw new AssertionError("timed out");
	}
}
