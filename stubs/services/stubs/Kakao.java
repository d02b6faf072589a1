package stubs;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for KakaoTalk's KakaoLink: keeps the invitation messages the player sends.
 */
public class Kakao {
	private static final List<String> sent = new ArrayList<String>();

	public static synchronized void sendMessage(String text) { sent.add(text); }
	public static synchronized List<String> sent() { return new ArrayList<String>(sent); }
}
