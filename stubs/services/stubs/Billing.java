package stubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.function.Consumer;

/**
 * Stand-in for the in-app billing service. It answers every purchase unpaid (null, as a cancel);
 * only the tests set paid, and then it answers with a receipt {purchase data, signature}.
 */
public class Billing {
	public static boolean paid;
	private static int orders;

	public static void purchase(String productId, String payload, Consumer<String[]> onResult) {
		if (!paid) {
			onResult.accept(null);
			return;
		}
		String data = "{\"orderId\":\"stand-in." + (++orders) + "\",\"productId\":\"" + productId
				+ "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"developerPayload\":\"" + payload + "\"}";
		onResult.accept(new String[] { data, sign(data) });
	}

	static String sign(String data) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.getBytes(StandardCharsets.UTF_8));
			return Base64.getEncoder().encodeToString(digest);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
