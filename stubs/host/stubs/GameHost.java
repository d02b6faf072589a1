package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Locale;

import kr.co.zenderex.tilebreaker.GameInfo;
import kr.co.zenderex.tilebreaker.MainActivity;
import kr.co.zenderex.tilebreaker.MyGameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the Android device: runs the game under Robolectric. It builds MainActivity on an
 * 800x480 landscape screen, hands MyGameView a surface over a Bitmap, keeps the main Looper idling
 * while the game's own MainThread runs, and plays a script of steps (the stand-in servers of
 * Servers start first):
 * wait MS, tap X Y, drag X1 Y1 X2 Y2, back, text STRING, dialog ok|cancel, shot NAME.
 * Start: mvn -q test -Dtest=GameHost -Dgame.script=FILE [-Dgame.out=DIR] [-Dgame.locale=ko-KR]
 * [-Dgame.account=MAIL] (the device's Google account) [-Dgame.installed=PACKAGE[,PACKAGE]] (apps on it)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameHost {

	public static MainActivity activity;
	public static MyGameView view;
	static final BitmapHolder holder = new BitmapHolder();
	private static int toasts, user;
	private static Dialog dialog;

	/** Starts the game the way a device does, in the given locale ("ko-KR"), or the default one. */
	public static MainActivity start(String locale) {
		Servers.start();
		if (locale != null) {
			Locale l = Locale.forLanguageTag(locale);
			RuntimeEnvironment.setQualifiers("+" + l.getLanguage() + "-r" + l.getCountry());
		}
		ShadowMediaPlayer.setMediaInfoProvider(source -> oneSecond());
		String account = System.getProperty("game.account");
		if (account != null) shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(account, "com.google"));
		for (String name : System.getProperty("game.installed", "").split(",")) {
			if (name.isEmpty()) continue;
			PackageInfo app = new PackageInfo();
			app.packageName = name;
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
		}
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = find(activity.getWindow().getDecorView(), MyGameView.class);
		GameInfo.surfaceHolder = holder;
		view.surfaceCreated(holder);
		toasts = ShadowToast.shownToastCount();
		return activity;
	}

	/**
	 * A second of sound. Robolectric's own end-of-sound event restarts a looping player, and its
	 * Handler then schedules the next event once more, so every loop doubled the events queued on
	 * the main Looper; this one stops the player's queued events before it starts the loop again.
	 */
	static ShadowMediaPlayer.MediaInfo oneSecond() {
		ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
		info.events.clear();
		info.scheduleEventAtOffset(1000, (player, shadow) -> {
			shadow.doStop();
			if (player.isLooping()) {
				shadow.setCurrentPosition(0);
				shadow.doStart();
			} else {
				shadow.invokeCompletionListener();
			}
		});
		return info;
	}

	/** Ends the game loop, as a device does when the surface goes. */
	public static void stop() {
		view.surfaceDestroyed(holder);
	}

	/** Lets the game run for ms, idling the main Looper so that what the game posts to it runs. */
	public static void run(long ms) {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // the Looper's clock keeps real time
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		} while (System.currentTimeMillis() < end);
	}

	public static void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(60);
		touch(MotionEvent.ACTION_UP, x, y);
		run(60);
	}

	public static void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			run(20);
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		run(60);
	}

	public static void back() {
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(60);
	}

	private static void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * GameInfo.scaleSizeX, y * GameInfo.scaleSizeY, 0));
	}

	/** The current screen: the Viewable's class, and for menu and play, their state number. */
	public static String screen() {
		Object state = field(GameInfo.myGameViewer, "viewerState");
		if (state == null) return "loading";
		String name = state.getClass().getSimpleName();
		Object inner = field(state, "menuState");
		if (inner == null) inner = field(state, "playState");
		if (inner == null) return name;
		Object number = field(inner, "menu_State");
		return name + " " + inner.getClass().getSimpleName() + " " + (number != null ? number : field(inner, "state"));
	}

	/** What appeared since the last call: the game server's user id, toasts, a dialog, started activities, the end. */
	static String news() {
		StringBuilder out = new StringBuilder();
		if (GameInfo.userId != user) out.append(" user: ").append(user = GameInfo.userId).append(' ').append(GameInfo.gmail_Address);
		if (ShadowToast.shownToastCount() > toasts) out.append(" toast: ").append(ShadowToast.getTextOfLatestToast());
		toasts = ShadowToast.shownToastCount();
		Dialog latest = ShadowDialog.getLatestDialog();
		if (latest != dialog && latest != null && latest.isShowing()) {
			out.append(" dialog: ").append(shadowOf(latest).getTitle());
			if (latest instanceof AlertDialog) out.append(" / ").append(shadowOf((AlertDialog) latest).getMessage());
		}
		dialog = latest;
		for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null;) {
			out.append(" activity: ").append(i.getAction()).append(' ').append(i.getDataString());
		}
		if (activity.isFinishing()) out.append(" finished");
		return out.toString();
	}

	public static void shot(File file) throws Exception {
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			synchronized (holder) {
				holder.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	public static Object field(Object target, String name) {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(target);
			} catch (NoSuchFieldException e) {
				// 상위 클래스에서 찾는다
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return null;
	}

	static <T extends View> T find(View root, Class<T> type) {
		if (type.isInstance(root)) return type.cast(root);
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				T found = find(((ViewGroup) root).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void play() throws Exception {
		String script = System.getProperty("game.script");
		if (script == null) return;
		File out = new File(System.getProperty("game.out", "target/shots"));
		start(System.getProperty("game.locale"));
		System.out.println("start: " + screen() + news());
		for (String line : Files.readAllLines(Paths.get(script))) {
			String[] w = line.trim().split("\\s+", 2);
			String[] a = w.length > 1 ? w[1].split("\\s+") : new String[0];
			switch (w[0]) {
			case "wait": run(Long.parseLong(a[0])); break;
			case "tap": tap(Float.parseFloat(a[0]), Float.parseFloat(a[1])); break;
			case "drag": drag(Float.parseFloat(a[0]), Float.parseFloat(a[1]), Float.parseFloat(a[2]), Float.parseFloat(a[3])); break;
			case "back": back(); break;
			case "text": find(dialog.getWindow().getDecorView(), EditText.class).setText(w[1]); break;
			case "dialog": ((AlertDialog) dialog).getButton(a[0].equals("ok") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick(); run(60); break;
			case "shot": shot(new File(out, a[0] + ".png")); break;
			default: continue;
			}
			System.out.println(line.trim() + " -> " + screen() + news());
			if (activity.isFinishing()) break;
		}
		stop();
	}

	/** A surface over a Bitmap: the game draws each frame into it. */
	static class BitmapHolder implements SurfaceHolder {
		final Bitmap bitmap = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

		public Canvas lockCanvas() { return new Canvas(bitmap); }
		public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		public void unlockCanvasAndPost(Canvas canvas) {}
		public void addCallback(Callback callback) {}
		public void removeCallback(Callback callback) {}
		public boolean isCreating() { return false; }
		public void setType(int type) {}
		public void setFixedSize(int width, int height) {}
		public void setSizeFromLayout() {}
		public void setFormat(int format) {}
		public void setKeepScreenOn(boolean screenOn) {}
		public Rect getSurfaceFrame() { return new Rect(0, 0, 800, 480); }
		public Surface getSurface() { return null; }
	}
}
