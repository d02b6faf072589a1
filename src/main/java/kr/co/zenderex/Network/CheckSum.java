package kr.co.zenderex.Network;

import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class CheckSum {
	public static long getByteArrayCheckSum(final byte[] _ResData){
		long calculatedCheckSum = 0;
		
		// the trailing 8 bytes hold the checksum itself and are excluded
		Checksum cs = new CRC32();
		cs.update(_ResData, 0, _ResData.length - Config.SIZEOF_CHECKSUM);
		calculatedCheckSum = cs.getValue();
		cs.reset();
		
		return calculatedCheckSum;
	}
}
