/*
 * Holds the wire constants shared by the packet builder, the parser and the checksum code, and the
 * server endpoint that SocketNetwork connects to.
 */
package kr.co.zenderex.Network;

public class Config {
	static public final int GAME_ID = 140827;

	/**
	 * Sender byte that opens every decrypted header: outgoing packets write C2S, and the parser
	 * accepts only S2C.
	 */
	static public final byte C2S = 1;	//by Client
	static public final byte S2C = 2;	//by Server
	
	static public final int CS_HEADER_SIZE_8 = 8;//sender, game id, cmd1, cmd2, cmd3
	static public final int SIZEOF_TOTALLEN = 4;
	static public final int SIZEOF_CHECKSUM = 8;
	static public final int SIZEOF_HEADER = CS_HEADER_SIZE_8;
	static public final int SIZEOF_CRYPTOKEY = 16;
	/**
	 * Sums to 4 + 8 + 8 + 16 = 36.
	 */
	static public final int SIZEOF_MINLEN = (SIZEOF_TOTALLEN + SIZEOF_CHECKSUM + SIZEOF_HEADER + SIZEOF_CRYPTOKEY);
	
	static public String getServerIp(){
		return "game-server.example";
	}
	
	static public short getServerPort(){
		return 10001;
	}
}
