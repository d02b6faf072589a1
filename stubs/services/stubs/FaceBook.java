package stubs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK: a login session, the friends listed in stubs/data/friends.txt
 * (name, league, picture file) and what the player posts and publishes.
 */
public class FaceBook {
	static final Path DATA = Paths.get("stubs", "data");
	private static volatile boolean loggedIn;
	private static final List<String> posts = new ArrayList<String>();
	private static long score;

	public static void logIn() { loggedIn = true; }
	public static void logOut() { loggedIn = false; }
	public static boolean isLoggedIn() { return loggedIn; }

	/** Each friend as {name, league, picture file}; none while logged out. */
	public static List<String[]> friends() throws IOException {
		List<String[]> friends = new ArrayList<String[]>();
		if (!loggedIn) return friends;
		for (String line : Files.readAllLines(DATA.resolve("friends.txt"))) {
			if (!line.isBlank() && !line.startsWith("#")) friends.add(line.trim().split("\\s+"));
		}
		return friends;
	}

	public static byte[] picture(String file) throws IOException {
		return Files.readAllBytes(DATA.resolve(file));
	}

	public static synchronized void post(String message) {
		if (loggedIn) posts.add(message);
	}

	public static synchronized List<String> posts() { return new ArrayList<String>(posts); }

	public static synchronized void publishScore(long value) {
		if (loggedIn) score = value;
	}

	public static synchronized long score() { return score; }
}
