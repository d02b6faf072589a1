/*
 * Feeds the NetConnectGame and IMGNetConnectGame parsers frames they must refuse. It then runs
 * SocketNetwork and IMGSocketNetwork against the servers from Servers.start, once with a command
 * the server does not know and once with a stream that is already closed. The socket tests use
 * each network's single shared instance.
 */
package kr.co.zenderex.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import MyFramework.ByteOrder;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.lang.reflect.Field;

import kr.co.zenderex.IMGNetwork.IMGNetConnectGame;
import kr.co.zenderex.IMGNetwork.IMGSocketNetwork;

import org.junit.Test;

import stubs.Servers;

// The clients' checks on what comes back: each refused reply parses as FAILED with its common code.
public class RefusedReplyTest {

	@Test
	public void badFramesAreRefused() {
		NetConnectGame client = new NetConnectGame();
		byte[] own = client.sendDataParsing(1, new byte[4]); // the client's own frame: sender C2S
		// A frame the client built itself carries the client-to-server sender, so its own parser
		// refuses it on the sender check first.
		assertEquals(PacketDataParser.FAILED, client.readBodyParsing(own));
		assertEquals(NetConnectGame.CMD2_SC_COMM_F_SENDER, client.mCmd2);
		// After one bit of byte 6 is flipped, the frame passes the sender check but fails on the
		// checksum, which no longer matches the changed bytes.
		own[6] ^= 1;
		assertEquals(PacketDataParser.FAILED, client.readBodyParsing(own));
		assertEquals(NetConnectGame.CMD2_SC_COMM_F_CHECKSUM, client.mCmd2);
		// Writing 12 into the first four bytes makes the stated total size differ from the frame's
		// real length, which is refused next.
		ByteOrder.setInt4(own, 0, 12);
		assertEquals(PacketDataParser.FAILED, client.readBodyParsing(own));
		assertEquals(NetConnectGame.CMD2_SC_COMM_F_TOTALPACKETSIZE, client.mCmd2);

		IMGNetConnectGame banner = new IMGNetConnectGame();
		assertEquals(PacketDataParser.FAILED, banner.readBodyParsing(banner.sendDataParsing(1, new byte[1])));
	}

	@Test
	public void theServersAnswerToAnUnknownCommandIsRefused() throws Exception {
		Servers.start();
		SocketNetwork network = SocketNetwork.getInstance();
		assertTrue(network.socketConnect(new NetConnectGame()));
		network.setSendPacket(7, new byte[4]); // no such protocol: cmd1 0
		// Polls every 10 ms for up to 500 rounds, about 5 seconds, for the reply.
		for (int i = 0; i < 500 && !network.isPacketReceive(); i++) Thread.sleep(10);
		assertTrue(network.isPacketReceive());
		assertEquals(PacketDataParser.FAILED, network.getReciveResult());
		network.disconnect();
	}

	@Test
	public void aClosedConnectionEndsTheReader() throws Exception {
		Servers.start();
		SocketNetwork network = SocketNetwork.getInstance();
		assertTrue(network.socketConnect(new NetConnectGame()));
		// The stream is replaced before the send, so the reader's next read meets the end of the
		// stream and the connection drops.
		closedBy(network);
		network.setSendPacket(6, new byte[4]);
		for (int i = 0; i < 500 && network.isConnected(); i++) Thread.sleep(10);
		assertFalse(network.isConnected());

		IMGSocketNetwork banner = IMGSocketNetwork.getInstance();
		assertTrue(banner.socketConnect(new IMGNetConnectGame()));
		closedBy(banner);
		banner.setSendPacket(1, new byte[1]);
		for (int i = 0; i < 500 && banner.isConnected(); i++) Thread.sleep(10);
		assertFalse(banner.isConnected());
	}

	// The server closes the connection before its reply: the client's next read meets the end of the stream.
	static void closedBy(Object network) throws Exception {
		Field dis = network.getClass().getDeclaredField("dis");
		dis.setAccessible(true);
		// An empty stream makes the first read end at once, as if the server had closed the
		// connection.
		dis.set(network, new DataInputStream(new ByteArrayInputStream(new byte[0])));
	}
}
