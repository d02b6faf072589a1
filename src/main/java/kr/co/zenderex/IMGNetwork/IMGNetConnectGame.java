/*
 * Builds outgoing banner-protocol packets and decodes replies. sendDataParsing maps a protocol
 * number to command bytes, and makeSendData puts an 11-byte header in front of the payload.
 * readBodyParsing runs parser over a received packet, which fills the shared mCmd1, mCmd2 and
 * mBodys fields. It then turns those command bytes into SUCCESS, NODATA or FAILED and keeps the
 * body for readBodyData.
 */
package kr.co.zenderex.IMGNetwork;

import MyFramework.ByteOrder;

public class IMGNetConnectGame implements IMGPacketDataParser {

	public static final byte CMD1_00_COMM = 0x00;
	public static final byte CMD1_01_BANNERINFO = 0x01;
	public static final byte CMD1_02_IMAGEDATA = 0x02;

	public static final byte CMD2_SC_COMM_ERR = 10;
	public static final byte CMD2_SC_COMM_F_TOTALPACKETSIZE = 11;
	public static final byte CMD2_SC_COMM_F_SERVERID = 12;
	public static final byte CMD2_SC_COMM_F_SENDTYPE = 13;
	public static final byte CMD2_SC_COMM_F_CMD1 = 14;
	public static final byte CMD2_SC_COMM_F_CMD2 = 15;

	public static final byte CMD2_CS_IMAGEDATA = 0x01;
	public static final byte CMD2_IMAGEDATA_ERR = 10;
	public static final byte CMD2_IMAGEDATA_S = 11;
	
	public static final byte CMD2_CS_GAMEDATA = 0x01;
	public static final byte CMD2_GAMEDATA_ERR = 10;
	public static final byte CMD2_GAMEDATA_S = 11;
	public static final byte CMD2_GAMEDATA_F_NODATA = 19;
	
	public byte gameId;
	
	
	public short suVer;
	public int totalLen;
	public short gameVer;
	public short marketType;
	public short marketDiv;
	public short marketEtc;

	int serverId; 
	byte sndType;
	byte mCmd1, mCmd2, mCmd3;
	byte[] mBodys;
	int mLen;
	
	private byte[] receiveData = null;
	private byte receiveCode = FAILED;
	
	@Override
	public byte[] sendDataParsing(int sendProtocol, byte[] sendData) {
		
		byte cmd1 = CMD1_00_COMM, cmd2 = 0x00, cmd3 = 0x00;

		// Protocol 1 requests banner info and 2 requests image data; any other value falls through
		// with both command bytes left at 0.
		switch ( sendProtocol ) {
		case 1:
			cmd1 = CMD1_01_BANNERINFO;
			cmd2 = CMD2_CS_GAMEDATA;
			break;
			
		case 2:
			cmd1 = CMD1_02_IMAGEDATA;
			cmd2 = CMD2_CS_IMAGEDATA;
			break;
		}
		
		return makeSendData(sendData, cmd1, cmd2, cmd3);
	}
	
	private byte[] makeSendData(byte[] _RetData, byte _Cmd1, byte _Cmd2, byte _Cmd3) {
		// The 11 header bytes are 4 for the total length, 4 for the server id, 1 direction byte
		// and 2 command bytes; a 5-byte payload gives a 16-byte packet whose length field holds
		// 16.
		byte[] tmpEncData = new byte[_RetData.length + 11];
		
		int offset = 0;
	
		try {
			//totalPacketLen
			ByteOrder.setInt4(tmpEncData, offset, tmpEncData.length);
			offset += IMGConfig.SIZEOF_TOTALLEN;
			
			ByteOrder.setInt4(tmpEncData, offset, IMGConfig._SERVER_ID);
			offset += 4;
	
			tmpEncData[offset] = IMGConfig.C2S;
			offset++;
			
			tmpEncData[offset] = _Cmd1;
			offset++;
			tmpEncData[offset] = _Cmd2;
			offset++;
			
			System.arraycopy(_RetData, 0, tmpEncData, offset, _RetData.length);

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return tmpEncData;
	}
	
	@Override
	public int readBodyParsing(byte[] bodyData) {
		
		int return_value = FAILED;
	
		
		
		receiveCode = FAILED;
		receiveData = null;
		
		// parser reports framing problems as CMD1_00_COMM with a failure code in mCmd2; none of
		// those branches sets a result, so they return FAILED.
		parser(bodyData);
		
		switch (mCmd1) {
		case CMD1_00_COMM:
			switch (mCmd2) {
			case CMD2_SC_COMM_ERR:

				break;
			case CMD2_SC_COMM_F_TOTALPACKETSIZE:
				break;
	
			case CMD2_SC_COMM_F_SERVERID:

				break;
	
			case CMD2_SC_COMM_F_SENDTYPE:

				break;
	
			case CMD2_SC_COMM_F_CMD1:
				
				break;
			case CMD2_SC_COMM_F_CMD2:
				break;
			}
			break;
		case CMD1_01_BANNERINFO:
			switch (mCmd2) {
			case CMD2_GAMEDATA_ERR:
				break;
			case CMD2_GAMEDATA_S:
		
				// The body is exposed through readBodyData; error codes leave receiveData null
				// from the reset above.
				receiveData = mBodys;
				return_value = SUCCESS;
				break;
			case CMD2_GAMEDATA_F_NODATA:
		
				// 서버에 정보가 없음
				receiveData = mBodys;
				return_value = NODATA;
				
				break;
			}
			break;
		case CMD1_02_IMAGEDATA:
			switch (mCmd2) {
			case CMD2_IMAGEDATA_ERR:
				break;
			case CMD2_IMAGEDATA_S: // 성공
		
				receiveData = mBodys;
				return_value = SUCCESS;
				
				break;
			}
			break;
		}
		
		return return_value;
	}

	public void init() {

		mLen = 0;
		serverId = 0;
		sndType = 0;
		mCmd1 = 0;
		mCmd2 = 0;
		mCmd3 = 0;
		mBodys = null;
	}

	public void parser(byte[] _Sc) {

		int offset = 0;
		try {

			mLen = ByteOrder.getInt4(_Sc, offset);
			offset += IMGConfig.SIZEOF_TOTALLEN;

			// The length field must lie between 12 and just under 1,024,000; it is only
			// range-checked, and the body size below comes from the array length instead.
			if ( !( IMGConfig.MINSIZEOF_MINLEN <= mLen && mLen < IMGConfig.MAXSIZEOF_PACKET ) ) {
				mCmd1 = CMD1_00_COMM;
				mCmd2 = CMD2_SC_COMM_F_TOTALPACKETSIZE;
				return;
			}

			serverId = ByteOrder.getInt4(_Sc, offset);
			offset += 4;

			if (serverId != IMGConfig._SERVER_ID) {
				mCmd1 = CMD1_00_COMM;
				mCmd2 = CMD2_SC_COMM_F_SERVERID;
				return;
			}


			sndType = _Sc[offset];
			offset++;

			if (sndType != IMGConfig.S2C) {
				mCmd1 = CMD1_00_COMM;
				mCmd2 = CMD2_SC_COMM_F_SENDTYPE;
				return;
			}


			mCmd1 = _Sc[offset];
			offset++;

			// Java bytes are signed, so command values 0x80 to 0xFF read as negative and are
			// rejected.
			if (mCmd1 < 0) {
				mCmd1 = CMD1_00_COMM;
				mCmd2 = CMD2_SC_COMM_F_CMD1;
				return;
			}


			mCmd2 = _Sc[offset];
			offset++;

			if (mCmd2 < 0) {
				mCmd1 = CMD1_00_COMM;
				mCmd2 = CMD2_SC_COMM_F_CMD2;
				return;
			}


			// The body is everything after the 11-byte prefix; a 20-byte packet gives a 9-byte
			// body copied from offset 11.
			int bodySize = _Sc.length - IMGConfig.SIZEOF_TOTALLEN - IMGConfig.SIZEOF_HEADER;
			mBodys = new byte[bodySize];
			System.arraycopy(_Sc, offset, mBodys, 0, bodySize);

		} catch (Exception e) {
			// Any exception, such as an out-of-range read on an array shorter than the header, is
			// reported as CMD2_SC_COMM_ERR.
			mCmd1 = CMD1_00_COMM;
			mCmd2 = CMD2_SC_COMM_ERR;
		}
	}
	
	
	@Override
	public byte[] readBodyData() {
		
		return receiveData;
	}

	@Override
	public byte readResultCode() {
		
		return receiveCode;
	}
}
