// Stand-in for the game server, game-server.example:10001 (kr.co.zenderex.Network, NetConnectGame's frames):
// login, gift box, item purchase log, daily attendance and coupons. Data: stubs/data/blacklist.txt, gifts.txt,
// coupons.txt. Settings: -Dstubs.gameVer (current version, 100), -Dstubs.forceUpdate=true (forced update).
package stubs;

import static kr.co.zenderex.Network.NetConnectGame.*;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import MyFramework.ByteOrder;
import kr.co.zenderex.Network.CheckSum;
import kr.co.zenderex.Network.Config;
import kr.co.zenderex.Network.Crypto;

final class GameServer {
	private static final Map<String, Integer> ids = new HashMap<>();
	private static final Map<Integer, List<long[]>> boxes = new HashMap<>();
	private static final Map<Integer, LocalDate> attended = new HashMap<>();
	private static final Map<String, Integer> coupons = new HashMap<>();
	private static final Set<String> redeemed = new HashSet<>();

	static {
		for (String line : Servers.lines("coupons.txt")) {
			String[] f = line.split("\\s+");
			coupons.put(f[0], Integer.valueOf(f[1]));
		}
	}

	// frame: total length, AES data (sender, game id, cmd1, cmd2, cmd3, body), its 16-byte key, CRC32 (8 bytes)
	static synchronized byte[] answer(byte[] frame) {
		int n = frame.length;
		try {
			byte[] plain = Crypto.decryptData(Arrays.copyOfRange(frame, n - 24, n - 8), Arrays.copyOfRange(frame, 4, n - 24));
			return answer(plain[5], plain[6], ByteBuffer.wrap(plain, 8, plain.length - 8));
		} catch (Exception e) {
			return reply(CMD1_00_COMM, CMD2_SC_COMM_ERR, new byte[1]);
		}
	}

	private static byte[] answer(byte cmd1, byte cmd2, ByteBuffer in) throws Exception {
		byte[] none = new byte[1];
		if (cmd1 == CMD1_01_USERMAIN) {
			String mail = text(in);
			in.getLong();
			short version = in.getShort();
			if (Servers.lines("blacklist.txt").contains(mail)) return reply(cmd1, CMD2_SC_USERMAIN_ID_F_BLACKUSER, none);
			int id = ids.computeIfAbsent(mail, m -> 1001 + ids.size());
			byte attend = (byte) (today().equals(attended.get(id)) ? 1 : 0);
			if (version < Integer.getInteger("stubs.gameVer", 100)) {
				byte forced = (byte) (Boolean.getBoolean("stubs.forceUpdate") ? 1 : 0);
				return reply(cmd1, CMD2_SC_USERMAIN_ID_F_GVER, ByteBuffer.allocate(6).putInt(id).put(attend).put(forced).array());
			}
			return reply(cmd1, CMD2_SC_USERMAIN_ID_S, ByteBuffer.allocate(5).putInt(id).put(attend).array());
		}
		if (cmd1 == CMD1_03_GIFTBOX) {
			long listId = cmd2 == CMD2_CS_GIFTBOX_RCVONE ? in.getLong() : 0;
			List<long[]> box = boxes.computeIfAbsent(in.getInt(), id -> gifts());
			if (cmd2 == CMD2_CS_GIFTBOX_LIST) {
				ByteBuffer out = ByteBuffer.allocate(4 + 16 * box.size()).putInt(box.size());
				box.forEach(g -> out.putLong(g[0]).putInt((int) g[1]).putInt((int) g[2]));
				return reply(cmd1, CMD2_SC_GIFTBOX_LIST_S, out.array());
			}
			if (cmd2 == CMD2_CS_GIFTBOX_RCVONE) {
				for (long[] g : box) {
					if (g[0] == listId && box.remove(g)) {
						return reply(cmd1, CMD2_SC_GIFTBOX_RCVONE_S, ByteBuffer.allocate(8).putInt((int) g[1]).putInt((int) g[2]).array());
					}
				}
				return reply(cmd1, CMD2_SC_GIFTBOX_RCVONE_F, none);
			}
			ByteBuffer out = ByteBuffer.allocate(4 + 8 * box.size()).putInt(box.size());
			box.forEach(g -> out.putInt((int) g[1]).putInt((int) g[2]));
			box.clear();
			return reply(cmd1, CMD2_SC_GIFTBOX_RCVALL_S, out.array());
		}
		if (cmd1 == CMD1_04_ITEMBUYLOG) {
			String line = in.getInt() + " " + in.getInt() + " " + in.getInt();
			String data = text(in), signature = text(in);
			if (data.isEmpty() || signature.isEmpty()) return reply(cmd1, CMD2_SC_ITEMBUYLOG_F_VERIFY, none);
			Files.writeString(Path.of("target/stubs-purchases.log"), Servers.now() + " " + line + " " + data + " " + signature + "\n",
					StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			return reply(cmd1, CMD2_SC_ITEMBUYLOG_S, none);
		}
		if (cmd1 == CMD1_05_DAYATTEND) {
			int id = in.getInt();
			if (today().equals(attended.get(id))) return reply(cmd1, CMD2_SC_DAYATTEND_ERR, none);
			attended.put(id, today());
			return reply(cmd1, CMD2_SC_DAYATTEND_S, none);
		}
		if (cmd1 == CMD1_06_COUPON) {
			text(in);
			in.getLong();
			int id = in.getInt();
			String code = text(in);
			Integer left = coupons.get(code);
			if (left == null) return reply(cmd1, CMD2_SC_COUPON_F_NODATA, none);
			if (left <= 0 || !redeemed.add(id + " " + code)) return reply(cmd1, CMD2_SC_COUPON_F_SOLDOUT, none);
			coupons.put(code, left - 1);
			return reply(cmd1, CMD2_SC_COUPON_S, none);
		}
		return reply(CMD1_00_COMM, CMD2_SC_COMM_F_CMD, none);
	}

	private static LocalDate today() {
		return Servers.now().toLocalDate();
	}

	// A new box from gifts.txt: list id, kind, count
	private static List<long[]> gifts() {
		List<long[]> box = new ArrayList<>();
		for (String line : Servers.lines("gifts.txt")) {
			box.add(Arrays.stream(line.split("\\s+")).mapToLong(Long::parseLong).toArray());
		}
		return box;
	}

	// 4-byte length, then UTF-8 text
	private static String text(ByteBuffer in) {
		byte[] b = new byte[in.getInt()];
		in.get(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	private static byte[] reply(byte cmd1, byte cmd2, byte[] body) {
		byte[] plain = ByteBuffer.allocate(Config.CS_HEADER_SIZE_8 + body.length).put(Config.S2C).putInt(Config.GAME_ID)
				.put(cmd1).put(cmd2).put((byte) 0).put(body).array();
		byte[] frame = Crypto.encryptData(plain);
		ByteOrder.setInt8(frame, frame.length - Config.SIZEOF_CHECKSUM, CheckSum.getByteArrayCheckSum(frame));
		return frame;
	}
}
