package stubs;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for Google Play Games services (sign-in, achievements, leaderboards): one player's
 * account in memory. Signed out, nothing is recorded, as with the service.
 */
public class PlayGames {
	private static volatile boolean signedIn;
	private static final Set<Integer> unlocked = new TreeSet<Integer>();
	private static final Map<Integer, Long> best = new TreeMap<Integer, Long>();

	public static void signIn() { signedIn = true; }
	public static void signOut() { signedIn = false; }
	public static boolean isSignedIn() { return signedIn; }

	public static synchronized void unlock(int achievement) {
		if (signedIn) unlocked.add(achievement);
	}

	public static synchronized void submitScore(int board, long score) {
		if (signedIn) best.merge(board, score, Math::max);
	}

	public static synchronized Set<Integer> achievements() { return new TreeSet<Integer>(unlocked); }
	public static synchronized Map<Integer, Long> leaderboards() { return new TreeMap<Integer, Long>(best); }
}
