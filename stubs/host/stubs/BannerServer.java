// Stand-in for the banner server, banner.example:10007 (kr.co.zenderex.IMGNetwork, IMGNetConnectGame's frames):
// protocol 1 answers stubs/data/banner.json, protocol 2 the bytes of the named image in stubs/data (banner1..4.png).
package stubs;

import static kr.co.zenderex.IMGNetwork.IMGNetConnectGame.*;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import kr.co.zenderex.IMGNetwork.IMGConfig;

final class BannerServer {
	// frame: total length, server id, sender, cmd1, cmd2, body (the game's name or the image's name)
	static byte[] answer(byte[] frame) {
		int head = IMGConfig.SIZEOF_TOTALLEN + IMGConfig.SIZEOF_HEADER;
		byte cmd1 = frame[9];
		String name = new String(frame, head, frame.length - head, StandardCharsets.UTF_8);
		byte[] body = Servers.bytes(cmd1 == CMD1_01_BANNERINFO ? "banner.json" : name);
		// the banner info answers share the image answers' codes (CMD2_GAMEDATA_S = CMD2_IMAGEDATA_S)
		byte cmd2 = body == null ? CMD2_IMAGEDATA_ERR : CMD2_IMAGEDATA_S;
		body = body == null ? new byte[0] : body;
		return ByteBuffer.allocate(head + body.length).putInt(head + body.length).putInt(IMGConfig._SERVER_ID)
				.put(IMGConfig.S2C).put(cmd1).put(cmd2).put(body).array();
	}
}
