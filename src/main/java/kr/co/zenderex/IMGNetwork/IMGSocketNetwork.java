/*
 * Runs one shared TCP client for the banner protocol, with a send-then-receive cycle.
 * socketConnect opens the socket and starts a reader thread. setSendPacket encodes through the
 * given parser, writes, and wakes the reader, which collects one length-prefixed reply and hands
 * it to the parser. Callers poll isPacketReceive and then read the result getters. socketConnect
 * must succeed before sending, since it creates the streams, the lock and the parser reference.
 */
package kr.co.zenderex.IMGNetwork;

import MyFramework.ByteOrder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class IMGSocketNetwork implements Runnable {

	private volatile boolean isConnected = false;
	private volatile boolean isActivate = false;
	private volatile boolean isReceive = false;
	private volatile boolean isSend = false;

	private byte[] receiveData = null;
	private byte resultCode;
	private int resultPacket;

	private Socket socket = null;
	private DataInputStream dis = null;
	private DataOutputStream dos = null;
	private Thread thread = null;
	private static IMGSocketNetwork network = null;
	private IMGPacketDataParser dataParsing = null;

	private Object lockObject = null;

	private IMGSocketNetwork() {
	}

	public static IMGSocketNetwork getInstance() {

		// 1회 객체 생성
		if (network == null) {
			network = new IMGSocketNetwork();
		}

		return network;
	}

	public synchronized boolean socketConnect(IMGPacketDataParser dataParsing) {

		boolean return_value = true;

		this.dataParsing = dataParsing;

		try {
			socket = new Socket(IMGConfig.getServerIp(), IMGConfig.getServerPort());
			dis = new DataInputStream(socket.getInputStream());
			dos = new DataOutputStream(socket.getOutputStream());

			if (socket.isConnected()) {
				lockObject = new Object();

				thread = new Thread(this);
				thread.start();

				isConnected = true;
				return_value = true;

			} else {
				return_value = false;
			}
		} catch (UnknownHostException e) {
			return_value = false;
		} catch (IOException e) {
			// 소켓연결시 실패 처리 필요
			disconnect();
			return_value = false;
		} catch (Exception e) {
			// 소켓연결시 실패 처리 필요
			return_value = false;
		}

		return return_value;
	}

	public synchronized void disconnect() {

		try {
			isReceive = false;
			isSend = false;

			isConnected = false;
			isActivate = false;

			if (dis != null) {

				dis.close();
				dis = null; 
			}

			if (dos != null) {

				dos.close();
				dos = null;
			}

			if (socket != null) {

				socket.close();
				socket = null;
			}

		} catch (Exception e) {
			// 소켓 해제 시 실패 처리 필요
		} finally {

			// 쓰레드 해제 시 실패 처리 필요
			if (thread != null) {
				// Interrupting wakes the reader if it is waiting on the lock; a reader blocked in
				// read instead ends when the closed stream makes it throw.
				thread.interrupt();
				thread = null;
			}

			// 쓰레드 해제 시 실패 처리 필요
			if (lockObject != null) {
				lockObject = null;
			}
		}
	}

	/**
	 * Clears the send and receive flags so that polling for the next exchange does not see the
	 * previous one.
	 */
	public void initConnect() {

		isSend = false;
		isReceive = false;
	}

	public boolean isConnected() {
		return isConnected;
	}

	@Override
	public void run() {

		int tmpRcvSize = 0;
		int addRcvSize = 0;

		byte[] tmpRcvByte = new byte[1024];
		byte[] rcvByte = null;

		boolean isFirst = true;
		int totalLen = 0;

		try {
			while (true) {

				// The reader waits until packet_Send sets isActivate, re-checking at least every
				// 100 seconds, so it reads only while a reply is expected.
				synchronized (lockObject) {
					while (!isActivate)
						lockObject.wait(100000);
				}

				tmpRcvSize = dis.read(tmpRcvByte);
				if (tmpRcvSize < 0) {
					throw new IOException("Connection closed");
				}

				// The first chunk of a reply is topped up to the 4-byte total length, which sizes
				// rcvByte.
				if (isFirst && tmpRcvSize < IMGConfig.SIZEOF_TOTALLEN) {
					dis.readFully(tmpRcvByte, tmpRcvSize, IMGConfig.SIZEOF_TOTALLEN - tmpRcvSize);
					tmpRcvSize = IMGConfig.SIZEOF_TOTALLEN;
				}
				if (tmpRcvSize >= IMGConfig.SIZEOF_TOTALLEN && isFirst) {
					totalLen = ByteOrder.getInt4(tmpRcvByte, 0);
					isFirst = false;

					// A length below zero or above MAXSIZEOF_PACKET ends the loop through the
					// catch, which disconnects.
					if (totalLen < 0 || totalLen > IMGConfig.MAXSIZEOF_PACKET) {
						throw new IOException("Invalid packet length: " + totalLen);
					}

					rcvByte = new byte[totalLen];
				}

				// 수신한 문자열을 읽는다.
				if (rcvByte != null) {
					System.arraycopy(tmpRcvByte, 0, rcvByte, addRcvSize,
							tmpRcvSize);

					if (tmpRcvSize > 0)
						addRcvSize += tmpRcvSize;
				}

				// 수신받은 데이터 길이만큼 수신
				if (totalLen != 0 && addRcvSize >= totalLen) {

					// Once the reply is complete, the reader goes back to waiting and treats the
					// next chunk as a new length prefix; for example, with totalLen 16, chunks of
					// 10 and 6 bytes complete it.
					isActivate = false;
					addRcvSize = 0;
					isFirst = true;

					packet_Receive(rcvByte);
				}
			}
		} catch (Exception e) {
			disconnect();
		}
	}

	public void setSendPacket(int sendProtocol, byte[] sendData) {
		// Uses the parser given to socketConnect, so calling this before a connect fails on a null
		// parser.
		packet_Send(this.dataParsing.sendDataParsing(sendProtocol, sendData));
	}

	private synchronized void packet_Send(byte[] data) {

		try {
			dos.write(data, 0, data.length);
			dos.flush();

			isSend = true;
			// isActivate must be set before notify, because the reader re-checks it in its wait
			// loop and would otherwise keep waiting.
			isActivate = true;

			synchronized (lockObject) {
				lockObject.notify();
			}
		} catch (Exception e) {
			disconnect();
		}
	}

	public boolean isPacketSend() {
		return isSend;
	}

	private synchronized void packet_Receive(byte[] data) {

		// Runs on the reader thread; isReceive is volatile and set last, so a poller that sees it
		// true also sees the stored result values.
		resultPacket = dataParsing.readBodyParsing(data);
		receiveData = dataParsing.readBodyData();
		resultCode = dataParsing.readResultCode();

		isReceive = true;
	}

	public boolean isPacketReceive() {
		return isReceive;
	}

	public int getReciveResult() {
		return resultPacket;
	}

	public byte[] getReceivePacket() {
		return receiveData;
	}

	public byte getReceiveCode() {
		return resultCode;
	}
}
