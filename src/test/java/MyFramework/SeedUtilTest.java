/*
 * Encrypts a phone number with SeedUtil, checks the result differs from its plain 16-byte block,
 * then decrypts it back to the same number.
 */
package MyFramework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

public class SeedUtilTest {

	@Test
	public void seedRoundTripsThePhoneNumber() {
		byte[] sealed = SeedUtil.encryptSeedPnum(222222212);
		byte[] plain = new byte[16];
		Utils.setInt(plain, 0, 222222212);
		assertFalse(Arrays.equals(plain, sealed));
		assertEquals(222222212, SeedUtil.decryptSeedPnum(sealed));
	}
}
