/*
 * Holds the packet layout sizes, the server id and the direction bytes for the banner protocol,
 * plus the server host and port.
 */
package kr.co.zenderex.IMGNetwork;

public class IMGConfig {
	
	public static final int SIZEOF_TOTALLEN = 4;
	public static final int SIZEOF_HEADER = 7;
	public static final int CS_HEADER_SIZE_7 = 7;
	public static final int SIZEOF_BODY = 1;
	/**
	 * The smallest accepted packet is a 4-byte length, a 7-byte header and at least one body byte,
	 * 12 bytes in all.
	 */
	public static final int MINSIZEOF_MINLEN = SIZEOF_TOTALLEN + SIZEOF_HEADER + SIZEOF_BODY;
	public static final int MAXSIZEOF_PACKET = 1000 * 1024;
	public static final int _SERVER_ID = 14010802;
	public static final int _SIZEOF_TOTALLEN = 4;
	public static final int _SIZEOF_HEADER = 7;
	public static final byte S2C = 2;
	public static final byte C2S = 1;
	public static String IMAGE_PATH = "E:/G05_20141020_Banner/server/Project/G05_20141020_Banner_Server/images/dl/";
	
	public IMGConfig() {}
	
	public static String getServerIp()
	{
		return "banner.example";
	}
	
	public static short getServerPort()
	{
		return 10007;
	}

}
