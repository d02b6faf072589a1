package MyFramework;

import org.bouncycastle.crypto.engines.SEEDEngine;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * SEED-128 block cipher (one 16-byte block) over Bouncy Castle's SEEDEngine. The engine keeps its
 * own round keys, so SeedRoundKey stores the 16-byte user key in the first four ints of roundKey.
 */
public class SeedX {

	public static void SeedRoundKey(int[] roundKey, byte[] userKey) {
		for (int i = 0; i < 4; i++) roundKey[i] = Utils.getInt(userKey, i * 4);
	}

	public static void SeedEncrypt(byte[] in, int[] roundKey, byte[] out) {
		process(true, in, roundKey, out);
	}

	public static void SeedDecrypt(byte[] in, int[] roundKey, byte[] out) {
		process(false, in, roundKey, out);
	}

	private static void process(boolean encrypt, byte[] in, int[] roundKey, byte[] out) {
		byte[] key = new byte[16];
		for (int i = 0; i < 4; i++) Utils.setInt(key, i * 4, roundKey[i]);
		SEEDEngine engine = new SEEDEngine();
		engine.init(encrypt, new KeyParameter(key));
		engine.processBlock(in, 0, out, 0);
	}
}
