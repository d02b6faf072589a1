/*
 * Keeps one TCP connection to the game server and pairs each request with one reply. setSendPacket
 * builds a frame through the PacketDataParser and writes it, then wakes a reader thread, which
 * reassembles the length-prefixed reply and passes it back to the parser. Callers poll
 * isPacketReceive and then read the stored status, body and code. socketConnect must run before
 * any send, since it creates the streams, the lock and the thread.
 */
package kr.co.zenderex.Network;

import MyFramework.ByteOrder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class SocketNetwork implements Runnable {
	private static SocketNetwork network;
	
	private Socket socket;
	private DataInputStream dis;
	private DataOutputStream dos;

	private volatile boolean isSend;
	private volatile boolean isReceive;
	private volatile boolean isConnected;
	private volatile boolean isActivate;
	
	private PacketDataParser dataParsing;
	
	private byte[] receiveData;
	private int resultPacket;
	private byte resultCode;
	
	private Object lockObject;
	
	private Thread thread;
	
	private SocketNetwork() { }
	
	public static SocketNetwork getInstance() {
		// Created on the first call; every caller shares this one instance and its connection.
		if (network == null) {
			network = new SocketNetwork();
		}
		
		return network;
	}

	public synchronized boolean socketConnect(final PacketDataParser dataParsing) {
		boolean isSocketConnected;
		this.dataParsing = dataParsing;
		try {
			socket = new Socket(Config.getServerIp(), Config.getServerPort());
			dis = new DataInputStream(socket.getInputStream());
			dos = new DataOutputStream(socket.getOutputStream());
			if (socket.isConnected()) {
				// The lock is made before the thread starts because run waits on it at once.
				lockObject = new Object();
				thread = new Thread(this);
				thread.start();
				isConnected = isSocketConnected = true;
			} else {
				isSocketConnected = false;
			}
		} catch (UnknownHostException e) {
			isSocketConnected = false;
		} catch (IOException e) {
			disconnect();
			isSocketConnected = false;
		}
		
		return isSocketConnected;
	}
	
	public synchronized void disconnect() {
		try {
			// Clearing isActivate stops the reader from reading again; a repeated call finds the
			// fields null and only resets the flags.
			isReceive = isSend = isConnected = isActivate = false;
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
			// close failures are ignored
		} finally {
			if (thread != null) {
				// The interrupt breaks the reader out of wait, and its catch calls disconnect
				// again.
				thread.interrupt();
				thread = null;
			}
			
			if (lockObject != null) {
				lockObject = null;
			}
		}
	}

	public void initConnect() {
		// Clears both poll flags so they reflect only the next exchange.
		isSend = isReceive = false;
	}

	public boolean isConnected() {
		return isConnected;
	}

	@Override
	public void run() {
		int addRcvSize = 0;
		byte[] tmpRcvByte = new byte[1024];
		byte[] rcvByte = null;
		
		boolean isFirst = true;
		int totalLen = 0;

		try {
			while (true) {
				// wait until a packet has been sent
				synchronized (lockObject) {
					// The reader sleeps until packet_Send sets isActivate; the timeout only makes
					// it check the flag again.
					while (!isActivate) {
						lockObject.wait(100000);
					}
				}
				
				int tmpRcvSize = dis.read(tmpRcvByte);
				if (tmpRcvSize < 0) {
					throw new IOException("Connection closed");
				}
				// The first chunk must hold the 4-byte length prefix; readFully blocks until the
				// rest of it arrives.
				if (isFirst && tmpRcvSize < Config.SIZEOF_TOTALLEN) {
					dis.readFully(tmpRcvByte, tmpRcvSize, Config.SIZEOF_TOTALLEN - tmpRcvSize);
					tmpRcvSize = Config.SIZEOF_TOTALLEN;
				}
				if (tmpRcvSize >= Config.SIZEOF_TOTALLEN && isFirst) {
					totalLen = ByteOrder.getInt4(tmpRcvByte, 0);
					isFirst = false;
					
					// The prefix counts itself, so a buffer of that size holds the whole frame,
					// length and checksum included, as parser expects.
					rcvByte = new byte[totalLen];
				}
				
				if (rcvByte != null) {
					System.arraycopy(tmpRcvByte, 0, rcvByte, addRcvSize, tmpRcvSize);
					
					if (tmpRcvSize > 0) {
						addRcvSize += tmpRcvSize;
					}
				}
				
				// Once the frame is complete, isActivate is cleared so the loop waits for the next
				// send before it reads again.
				if (totalLen != 0 && addRcvSize >= totalLen) {
					isActivate = false;
					addRcvSize = 0;
					isFirst = true;

					packet_Receive(rcvByte);
				}
			}
		} catch(Exception e) {
			disconnect();
		}
	}
	
	public void setSendPacket(final int sendProtocol, final byte[] sendData) {
		packet_Send(dataParsing.sendDataParsing(sendProtocol, sendData));
	}
	
	private synchronized void packet_Send(final byte[] data) {
		try {
			dos.write(data, 0, data.length);
			dos.flush();
			
			// isActivate is set before notify so the woken reader sees it and starts reading.
			isSend = isActivate = true;
			synchronized (lockObject) {
				lockObject.notify();
			}
		} catch(Exception e) {
			disconnect();
		}
	}
	
	public boolean isPacketSend() {
		return isSend;
	}
	
	private synchronized void packet_Receive(final byte[] data) {
		resultPacket = dataParsing.readBodyParsing(data);
		receiveData = dataParsing.readBodyData();
		resultCode = dataParsing.readResultCode();
		// Set last, so a poller that sees true finds the status, body and code already stored.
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
