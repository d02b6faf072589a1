package kr.co.zenderex.IMGNetwork;

public interface IMGPacketDataParser {
	/**
	 * Result codes from readBodyParsing. FAILED means the reply was not recognised.
	 */
	int SUCCESS = 1;
	int ERROR = 2;
	int NODATA = 3;
	
	int FAILED = 99;
	
	/**
	 * 서버에 보낼정보들을 패킷 형식에 맞게 만드는 역할
	 */
	byte[] sendDataParsing(int sendProtocol, byte[] sendData);
	
	/**
	 * 서버에서 받아온 정보를 서버 프로토콜에 맞게 분류<br>
	 * 받은 데이터가 성공인지 실패인지 데이터가 없는지등을 판단하는 예제
	 */
	int readBodyParsing(byte[] bodyData);
	
	/**
	 * 받은 패킷안의 실제 데이터를 거르는역할
	 */
	byte[] readBodyData();
	
	/**
	 * 패킷안의 결과값을 리턴
	 */
	byte readResultCode();
}
