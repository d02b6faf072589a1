package stubs;

import java.nio.ByteBuffer;

/**
 * Stand-in for Google Play Games real-time multiplayer: a room of two, the player and one stand-in
 * opponent. Messages are {score int, state byte, character byte, country short}; states are 0 play,
 * 1 stunned, 2 won, 3 rematch, 4 ready. The opponent answers "ready" when the player is ready,
 * scores one point every stubs.opponent.pace ms (1000) while the match runs, reports
 * "won" when its lead reaches WIN_MARGIN, and answers a rematch with a rematch. After
 * stubs.opponent.rounds matches (3) it leaves the room.
 */
public class RealTime {

	public interface Listener {
		void onRoomReady();
		void onRoomFailed();
		void onMessage(byte[] message);
		void onRoomLost();
	}

	public static final int WIN_MARGIN = 10;

	private static Listener listener;
	private static Thread opponent;
	private static boolean playing;
	private static int score, playerScore, playerState, matches, rounds;
	private static long pace;

	/** An automatic match: needs the player signed in to Play Games. */
	public static synchronized void quickMatch(Listener l) {
		if (!PlayGames.isSignedIn() || opponent != null) {
			l.onRoomFailed();
			return;
		}
		listener = l;
		score = 10;
		playing = false;
		playerState = 0;
		matches = 0;
		pace = Long.getLong("stubs.opponent.pace", 1000);
		rounds = Integer.getInteger("stubs.opponent.rounds", 3);
		opponent = new Thread(RealTime::play, "stand-in opponent");
		opponent.setDaemon(true);
		opponent.start();
		l.onRoomReady();
	}

	/** The stand-in opponent accepts an invitation, and always has one waiting for the player. */
	public static void invite(Listener l) { quickMatch(l); }
	public static void acceptInvitation(Listener l) { quickMatch(l); }

	/** Reliable delivery to the opponent. */
	public static synchronized void send(byte[] message) {
		ByteBuffer in = ByteBuffer.wrap(message);
		playerScore = in.getInt();
		int next = in.get();
		if (next == 4 && playerState != 4 && !playing) {
			playing = true;
			answer(4);
		} else if (next == 2 && playing) {
			over();
		} else if (next == 3 && playerState != 3 && !playing) {
			score = 10;
			answer(3);
		}
		playerState = next;
	}

	public static synchronized void leave() {
		if (opponent != null) opponent.interrupt();
		opponent = null;
		listener = null;
	}

	private static void over() {
		playing = false;
		if (++matches >= rounds && listener != null) {
			listener.onRoomLost();
			leave();
		}
	}

	private static void answer(int state) {
		Listener l = listener;
		if (l != null) l.onMessage(ByteBuffer.allocate(8).putInt(score).put((byte) state).put((byte) 1).putShort((short) 35).array());
	}

	private static void play() {
		try {
			while (true) {
				Thread.sleep(pace);
				synchronized (RealTime.class) {
					if (Thread.currentThread() != opponent) return;
					if (playing) {
						score++;
						boolean won = score - playerScore >= WIN_MARGIN;
						answer(won ? 2 : 0);
						if (won) over();
					}
				}
			}
		} catch (InterruptedException e) {
			// 방을 나감
		}
	}
}
