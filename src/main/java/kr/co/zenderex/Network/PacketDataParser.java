/*
 * Contract between SocketNetwork and a game protocol: build an outgoing frame from a protocol
 * number, then parse a reply and expose its status, body and result code.
 */
package kr.co.zenderex.Network;

public interface PacketDataParser {
	public final static int SUCCESS = 1;
	public final static int ERROR = 2;
	public final static int F_VERIFY = 3;
	public final static int SOLDOUT = 4;
	public final static int NODATA = 5;
	public final static int FAILED = 99;
	
	public byte[] sendDataParsing(final int sendProtocol, final byte[] sendData);
	
	public int readBodyParsing(final byte[] bodyData);
	
	public byte[] readBodyData();

	public byte readResultCode();
}
