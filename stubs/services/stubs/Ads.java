package stubs;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.function.IntConsumer;

/**
 * Stand-in for the ad network and the offerwall: each "ad" is a plain dialog. The full-screen ad
 * reports when it closes; the rewarded video pays VIDEO_REWARD coins only when watched to the end;
 * the offerwall reports the coins of the offers completed while it was open.
 */
public class Ads {
	public static final int VIDEO_REWARD = 50;
	public static final int OFFER_REWARD = 100;

	public static void showFullScreen(Activity activity, Runnable onClosed) {
		new AlertDialog.Builder(activity).setTitle("Advertisement").setMessage("Stand-in full-screen ad")
				.setPositiveButton("Close", null).setOnDismissListener(d -> onClosed.run()).show();
	}

	public static void playVideo(Activity activity, IntConsumer onRewarded) {
		new AlertDialog.Builder(activity).setTitle("Video").setMessage("Stand-in rewarded video")
				.setPositiveButton("Watched", (d, w) -> onRewarded.accept(VIDEO_REWARD))
				.setNegativeButton("Skip", null).show();
	}

	public static void showOffers(Activity activity, IntConsumer onEarned) {
		int[] earned = { 0 };
		new AlertDialog.Builder(activity).setTitle("Offers").setMessage("Stand-in offerwall")
				.setPositiveButton("Complete an offer", (d, w) -> earned[0] += OFFER_REWARD)
				.setNegativeButton("Close", null).setOnDismissListener(d -> {
					if (earned[0] > 0) onEarned.accept(earned[0]);
				}).show();
	}
}
