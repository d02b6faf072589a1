/*
 * Builds outgoing game requests and decodes server replies for SocketNetwork. sendDataParsing maps
 * a protocol number to a command pair, and makeSendData adds an 8-byte header before handing the
 * result to Crypto and CheckSum. readBodyParsing runs parser, which checks the length, CRC,
 * decryption, sender, game ID and body size and fills the m-fields, then maps the command pair to
 * a status and keeps the body. These fields and receiveData/receiveCode are overwritten on each
 * reply, so readBodyData and readResultCode belong after readBodyParsing and before the next call
 * to it.
 */
package kr.co.zenderex.Network;

import MyFramework.ByteOrder;

public class NetConnectGame implements PacketDataParser{
    /**
     * CMD1 picks a feature group and CMD2 picks a request or reply within it; CMD2 values such as
     * 0x01, 0x0A and 0x0B repeat across groups, so a CMD2 only has meaning together with its CMD1.
     */
    public static final byte
    CMD1_00_COMM				    = (byte)(0x00),
    CMD1_01_USERMAIN                = (byte)(0x01),
    CMD1_03_GIFTBOX				    = (byte)(0x03), // gift
    CMD1_04_ITEMBUYLOG              = (byte)(0x04), // item
    CMD1_05_DAYATTEND               = (byte)(0x05),
    CMD1_06_COUPON                  = (byte)(0x06),
    
    CMD2_SC_COMM_ERR                = (byte)(0x0A),
    CMD2_SC_COMM_F_TOTALPACKETSIZE  = (byte)(0x0B),
    CMD2_SC_COMM_F_CHECKSUM         = (byte)(0x0C),
    CMD2_SC_COMM_F_DECRYPTION       = (byte)(0x0D),
    CMD2_SC_COMM_F_SENDER           = (byte)(0x0E),
    CMD2_SC_COMM_F_GAMEID           = (byte)(0x0F),
    CMD2_SC_COMM_F_CMD              = (byte)(0x10),
    CMD2_SC_COMM_F_BODYPACKETSIZE   = (byte)(0x11),

    CMD2_CS_USERMAIN_ID             = (byte)(0x01),
    CMD2_SC_USERMAIN_ID_S           = (byte)(0x0A),
    CMD2_SC_USERMAIN_ID_ERR         = (byte)(0x0B),
    CMD2_SC_USERMAIN_ID_F_GMAIL     = (byte)(0x0C),
    CMD2_SC_USERMAIN_ID_F_UID       = (byte)(0x0E),
    CMD2_SC_USERMAIN_ID_F_BLACKUSER = (byte)(0x0F),
    CMD2_SC_USERMAIN_ID_F_GVER      = (byte)(0x10),

    CMD2_CS_GIFTBOX_LIST            = (byte)(0x01),
    CMD2_SC_GIFTBOX_LIST_S          = (byte)(0x0A), // Gift Box list
    CMD2_SC_GIFTBOX_LIST_ERR        = (byte)(0x0B),
    CMD2_CS_GIFTBOX_RCVONE          = (byte)(0x02), // receive one
    CMD2_SC_GIFTBOX_RCVONE_S        = (byte)(0x14),
    CMD2_SC_GIFTBOX_RCVONE_ERR      = (byte)(0x15),
    CMD2_SC_GIFTBOX_RCVONE_F        = (byte)(0x16),
    CMD2_CS_GIFTBOX_RCVALL          = (byte)(0x03), // receive all
    CMD2_SC_GIFTBOX_RCVALL_S        = (byte)(0x1E),
    CMD2_SC_GIFTBOX_RCVALL_ERR      = (byte)(0x1F),
    CMD2_SC_GIFTBOX_RCVALL_F        = (byte)(0x20),

    CMD2_CS_ITEMBUYLOG              = (byte)(0x01),
    CMD2_SC_ITEMBUYLOG_S            = (byte)(0x0A),
    CMD2_SC_ITEMBUYLOG_ERR          = (byte)(0x0B),
    CMD2_SC_ITEMBUYLOG_F_VERIFY     = (byte)(0x0C), // VERIFY

    CMD2_CS_DAYATTEND               = (byte)(0x01),
    CMD2_SC_DAYATTEND_S             = (byte)(0x0A),
    CMD2_SC_DAYATTEND_ERR           = (byte)(0x0B),

    CMD2_CS_COUPON                  = (byte)(0x01),
    CMD2_SC_COUPON_S                = (byte)(0x0A),
    CMD2_SC_COUPON_ERR              = (byte)(0x0B),
    CMD2_SC_COUPON_F_SOLDOUT        = (byte)(0x0C),
    CMD2_SC_COUPON_F_NODATA         = (byte)(0x0D),
    CMD2_SC_COUPON_F_UPDATE         = (byte)(0x0E),
    CMD2_SC_COUPON_F_GMAILLEN       = (byte)(0x0F), // G-Mail length
    CMD2_SC_COUPON_F_CODELEN        = (byte)(0x10);

    public byte 	gameId;
    public int 		totalLen;
    public short 	gameVer;
    public byte 	sndType;
    public short 	marketType;
    public short 	marketDiv;
    public short 	marketEtc;
    public short 	suVer;
    
    /**
     * Filled by parser from the most recent reply; init resets them, but readBodyParsing does not
     * call it.
     */
    int		mLen;
	byte	mSendId;
	int		mGameId;
	byte	mCmd1;
	byte	mCmd2;
	byte	mCmd3;
	
	byte[]	mBodys;
	
	private byte[] receiveData = null;
	/**
	 * Result code handed to SocketNetwork; readBodyParsing sets it to FAILED (99), and only two
	 * user-main replies change it.
	 */
	private byte receiveCode = 99;

    
	@Override
	public byte[] sendDataParsing(int sendProtocol, byte[] sendData) {
    	byte cmd1 = 0,cmd2 = 0,cmd3 = 0;

    	// maps the caller's protocol number to the command pair
    	switch(sendProtocol){
    	// Only protocol numbers 0 to 6 are mapped; any other number leaves cmd1 and cmd2 at 0, and
    	// cmd3 is always 0 here.
    	case 0:
    		cmd1 = CMD1_06_COUPON;
    		cmd2 = CMD2_CS_COUPON;
    		break;
    	case 1:
    		cmd1 = CMD1_01_USERMAIN;
    		cmd2 = CMD2_CS_USERMAIN_ID;
    		break;
    	case 2:
    		cmd1 = CMD1_03_GIFTBOX;
    		cmd2 = CMD2_CS_GIFTBOX_LIST;
    		break;
    	case 3:
    		cmd1 = CMD1_03_GIFTBOX;
    		cmd2 = CMD2_CS_GIFTBOX_RCVONE;
    		break;
    	case 4:
    		cmd1 = CMD1_03_GIFTBOX;
    		cmd2 = CMD2_CS_GIFTBOX_RCVALL;
    		break;
    	case 5:
    		cmd1 = CMD1_04_ITEMBUYLOG;
    		cmd2 = CMD2_CS_ITEMBUYLOG;
    		break;
    	case 6:
    		cmd1 = CMD1_05_DAYATTEND;
    		cmd2= CMD2_CS_DAYATTEND;
    		break;
    	}
    	return makeSendData(sendData, cmd1, cmd2, cmd3);
	}

	private byte[] makeSendData(final byte[] _RetData, final byte _Cmd1, final byte _Cmd2, final byte _Cmd3){
		int encDataSize = _RetData.length;
		// Plaintext layout: byte 0 is the sender, bytes 1 to 4 the game ID, bytes 5 to 7 cmd1 to
		// cmd3, and the body starts at byte 8, so a 10-byte body gives an 18-byte plaintext.
		byte[] tmpEncData = new byte[encDataSize + Config.CS_HEADER_SIZE_8];
		int mIndex = 0;
		
		try{
			tmpEncData[mIndex]=Config.C2S;				mIndex++;
			ByteOrder.setInt4(tmpEncData, mIndex, Config.GAME_ID);	mIndex +=4;
			
			tmpEncData[mIndex]= _Cmd1;		mIndex ++;
			tmpEncData[mIndex]= _Cmd2;		mIndex ++;
			tmpEncData[mIndex]= _Cmd3;		mIndex ++;
			System.arraycopy(_RetData, 0, tmpEncData, mIndex, _RetData.length);	

		}catch (Exception ex) {
			ex.printStackTrace();
		}
		
		byte[] Datas = Crypto.encryptData(tmpEncData);
		
		// The CRC covers every byte except the last 8, the slot encryptData left for it, and
		// parser recomputes it the same way.
		long generateCheckSum = CheckSum.getByteArrayCheckSum(Datas);
		
		mIndex = Datas.length - Config.SIZEOF_CHECKSUM;
		ByteOrder.setInt8(Datas, mIndex, generateCheckSum);
		
		return Datas;
	}
	
	
	
	@Override
	public int readBodyParsing(byte[] bodyData) {
		int return_value = PacketDataParser.FAILED;
		// Both outputs are reset first, so a reply that matches no case reports FAILED with no
		// body instead of the previous reply's values.
		receiveCode = PacketDataParser.FAILED;
		receiveData = null;
		
		// parser reports its own failures by setting mCmd1 to 0 and mCmd2 to a CMD2_SC_COMM code,
		// so they land in the CMD1_00_COMM case below.
		parser(bodyData);
		
		switch(mCmd1){
		case CMD1_06_COUPON:
			 switch(mCmd2){
	        case NetConnectGame.CMD2_SC_COUPON_S:
	        	receiveData = mBodys;
	        	return_value = PacketDataParser.SUCCESS;
	            break;
	        case NetConnectGame.CMD2_SC_COUPON_ERR:
	        	return_value = PacketDataParser.ERROR;
	            break;
	        case NetConnectGame.CMD2_SC_COUPON_F_NODATA:
	        	return_value = PacketDataParser.NODATA;
	            break;
	        case NetConnectGame.CMD2_SC_COUPON_F_SOLDOUT:
	        	return_value = PacketDataParser.SOLDOUT;
	            break;
	        case NetConnectGame.CMD2_SC_COUPON_F_GMAILLEN:
	        case NetConnectGame.CMD2_SC_COUPON_F_CODELEN:
	        // These coupon failures have no status of their own and report ERROR.
	        case NetConnectGame.CMD2_SC_COUPON_F_UPDATE:
	        	return_value = PacketDataParser.ERROR;
	        	break;
	        }
			break;

		case CMD1_01_USERMAIN:
	        switch(mCmd2){
	        case NetConnectGame.CMD2_SC_USERMAIN_ID_S:
	        	receiveData = mBodys;
	        	return_value = PacketDataParser.SUCCESS;
	            break;
	        // The F_BLACKUSER and F_GVER replies keep return_value at FAILED and keep the body;
	        // they are marked only through receiveCode, 77 or 88.
	        case NetConnectGame.CMD2_SC_USERMAIN_ID_F_BLACKUSER:
	        	receiveData = mBodys;
	        	receiveCode = 77;
	            break;
	        case NetConnectGame.CMD2_SC_USERMAIN_ID_F_GVER:
	        	receiveData = mBodys;
	        	receiveCode = 88;
	            break;
	        }
	        break;

		case CMD1_03_GIFTBOX:
			// Only success replies are matched here; any other gift-box code falls through with
			// FAILED.
			switch(mCmd2){
	        case NetConnectGame.CMD2_SC_GIFTBOX_LIST_S:
	        	receiveData = mBodys;
	        	return_value = PacketDataParser.SUCCESS;
	            break;
	        case NetConnectGame.CMD2_SC_GIFTBOX_RCVONE_S:
	        	receiveData = mBodys;
	        	return_value = PacketDataParser.SUCCESS;
	            break;
	        case NetConnectGame.CMD2_SC_GIFTBOX_RCVALL_S:
	        	receiveData = mBodys;
	        	return_value = PacketDataParser.SUCCESS;
	            break;
	        }
			break;

		case CMD1_04_ITEMBUYLOG:
			 switch(mCmd2){
	        case NetConnectGame.CMD2_SC_ITEMBUYLOG_S:
	        	receiveData = mBodys;
	        	return_value = PacketDataParser.SUCCESS;
	            break;
	        case NetConnectGame.CMD2_SC_ITEMBUYLOG_ERR:
	        	return_value = PacketDataParser.ERROR;
	            break;
	        case NetConnectGame.CMD2_SC_ITEMBUYLOG_F_VERIFY:
	        	return_value = PacketDataParser.F_VERIFY;
	            break;
	        }
			break;

		case CMD1_05_DAYATTEND:
			 switch(mCmd2) {
	        case NetConnectGame.CMD2_SC_DAYATTEND_S:
	        	receiveData =  mBodys;
	        	return_value = PacketDataParser.SUCCESS;
	            break;
			 }
			break;

		// Every communication failure leaves return_value at FAILED; the cases only tell the codes
		// apart.
		case CMD1_00_COMM:

			switch(mCmd2) {
	        case NetConnectGame.CMD2_SC_COMM_ERR:
	            break;
	        case NetConnectGame.CMD2_SC_COMM_F_TOTALPACKETSIZE:
	            break;
	        case NetConnectGame.CMD2_SC_COMM_F_CHECKSUM:
	            break;
	        case NetConnectGame.CMD2_SC_COMM_F_DECRYPTION:
	            break;
	        case NetConnectGame.CMD2_SC_COMM_F_SENDER:
	            break;
	        case NetConnectGame.CMD2_SC_COMM_F_GAMEID:
	            break;
	        case NetConnectGame.CMD2_SC_COMM_F_CMD:

	        case NetConnectGame.CMD2_SC_COMM_F_BODYPACKETSIZE:
			}
			break;
		}
		
		return return_value;
	}

	public void init()
	{
		mLen = 0;
		mSendId = 0;
		mGameId = 0;
		mCmd1 = 0;
		mCmd2 = 0;
		mCmd3 = 0;
		
		mBodys = null;
	}
	
	public void parser(final byte[] _Sc)
	{
		int mSrcIndex;
		
		try{
			mSrcIndex = 0;
			mLen = ByteOrder.getInt4(_Sc, mSrcIndex); mSrcIndex +=Config.SIZEOF_TOTALLEN; //total Size
			// The total length read from the 4-byte prefix must lie between 13 and 0x64 * 1024 =
			// 102400 bytes.
			if (mLen < 13 || mLen> (0x64 * 1024)) {
				mCmd1 = 0;
				mCmd2 = CMD2_SC_COMM_F_TOTALPACKETSIZE;
				return;
			}

			// The stored CRC sits in the last 8 bytes of the declared length, while the recomputed
			// CRC leaves out the last 8 bytes of the array, so the two match only when the array
			// length equals mLen, as SocketNetwork's buffer does.
			long parseCheckSum = ByteOrder.getInt8(_Sc, mLen-Config.SIZEOF_CHECKSUM);
			long genCheckSum = CheckSum.getByteArrayCheckSum(_Sc);
			if(parseCheckSum!=genCheckSum){
				mCmd1 = 0;
				mCmd2 = CMD2_SC_COMM_F_CHECKSUM;
				return;
			}
			
			// size of the encrypted part
			int decSrc = mLen-(Config.SIZEOF_TOTALLEN + 
					Config.SIZEOF_CHECKSUM +	//checksum 
					Config.SIZEOF_CRYPTOKEY);	//crypto key
			byte[] decodeBuf = new byte[decSrc];
			System.arraycopy(_Sc, mSrcIndex, decodeBuf, 0, decSrc);
			mSrcIndex +=decSrc;
			
			byte[] deckey = new byte[Config.SIZEOF_CRYPTOKEY];
			System.arraycopy(_Sc, mSrcIndex, deckey, 0, Config.SIZEOF_CRYPTOKEY);
			mSrcIndex +=Config.SIZEOF_CRYPTOKEY;

			byte[] parseEncodeData = Crypto.decryptData(deckey, decodeBuf);
			if(parseEncodeData == null){
				mCmd1 = 0;
				mCmd2 = CMD2_SC_COMM_F_DECRYPTION;
				return;
			}
			
			int parseSrc = 0;
			mSendId = parseEncodeData[parseSrc]; parseSrc+=1;
			if(Config.S2C!= mSendId){
				mCmd1 = 0;
				mCmd2 = CMD2_SC_COMM_F_SENDER;
				return;
			}

			int compareGameId = ByteOrder.getInt4(parseEncodeData, parseSrc); 
			mGameId = compareGameId;
			parseSrc +=4; 
			if(Config.GAME_ID!=compareGameId){
				mCmd1 = 0;
				mCmd2 = CMD2_SC_COMM_F_GAMEID;
				return;
			}

			mCmd1 = parseEncodeData[parseSrc]; parseSrc+=1;
			// Java bytes are signed, so command bytes 0x80 to 0xFF read as negative and are
			// rejected.
			if(mCmd1<0){
				mCmd1 = 0;
				mCmd2 = CMD2_SC_COMM_F_CMD;
				return;
			}
			
			mCmd2 = parseEncodeData[parseSrc]; parseSrc+=1;
			
			mCmd3 = parseEncodeData[parseSrc]; parseSrc+=1;
			
			// The 8 header bytes already read come before the body; a plaintext holding only the
			// header gives 0 and is rejected.
			int bodySize = parseEncodeData.length - Config.CS_HEADER_SIZE_8;
			if(bodySize<1 || bodySize>(0x64 * 1024)){
				mCmd1 = 0;
				mCmd2 = CMD2_SC_COMM_F_BODYPACKETSIZE;
				return;
			}
			mBodys = new byte[bodySize];
			System.arraycopy(parseEncodeData, parseSrc, mBodys, 0, bodySize);
		}
		catch(Exception ex){
			// Any exception, such as an index past the end of a short array, ends as a generic
			// communication error.
			mCmd1 = 0;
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
