/*
 * Wraps a payload in an AES frame and unwraps it. encryptData makes a fresh 128-bit key on each
 * call and packs the length prefix, the ciphertext and that key into one array. decryptData
 * reverses the cipher step with a key taken from a received frame.
 */
package kr.co.zenderex.Network;

import MyFramework.ByteOrder;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class Crypto {
	public static byte[] encryptData(byte[] _ResData){
		byte[] resultData = null;
		
		try{
			int mIndex = 0;
			KeyGenerator keyGen = KeyGenerator.getInstance("AES");
		    keyGen.init(128);
		    SecretKey secKey = keyGen.generateKey();
		    byte[] raw = secKey.getEncoded();
		    SecretKeySpec secKeySpec = new SecretKeySpec(raw, "AES");
		    Cipher cipher = Cipher.getInstance("AES");
		    cipher.init(Cipher.ENCRYPT_MODE, secKeySpec);
		    
			byte[] encData = cipher.doFinal(_ResData);
			
			// layout: total length, encrypted data, key, checksum slot
			int encDataSize = encData.length;
			// For 32 bytes of ciphertext the frame is 4 + 32 + 16 + 8 = 60 bytes; the last 8 bytes
			// stay zero here, and makeSendData fills them with the CRC.
			int totalPackSize = Config.SIZEOF_TOTALLEN + encDataSize + Config.SIZEOF_CRYPTOKEY + Config.SIZEOF_CHECKSUM;
			resultData = new byte[totalPackSize];

			ByteOrder.setInt4(resultData, mIndex, totalPackSize);		mIndex += Config.SIZEOF_TOTALLEN;
			System.arraycopy(encData, 0, resultData, mIndex, encDataSize);	mIndex = Config.SIZEOF_TOTALLEN + encDataSize;
			// The key follows the ciphertext; a 128-bit key is 16 bytes, which matches
			// SIZEOF_CRYPTOKEY.
			System.arraycopy(raw, 0, resultData, mIndex, raw.length);		mIndex += Config.SIZEOF_CRYPTOKEY;
		}catch (Exception ex) {
			ex.printStackTrace();
			// Null tells the caller that building the frame failed.
			resultData = null;
		}
		return resultData;
	}
	
	public static byte[] decryptData(final byte[] _Raw, final byte[] _ResData){
		byte[] decData = null;

		try{
			Cipher cipher = Cipher.getInstance("AES");
			SecretKeySpec skeySpec = new SecretKeySpec(_Raw, "AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            decData = cipher.doFinal(_ResData);

		}catch (Exception ex) {
			// Any failure, such as a wrong key or a ciphertext of bad length, leaves decData null,
			// and parser reports that as a decryption failure.
			ex.printStackTrace();
		}
		
		return decData;
	}
}
