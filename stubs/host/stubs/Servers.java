// Starts the stand-ins for the game's servers on this machine (stubs/hosts points the *.example names at 127.0.0.1):
// GameServer, BannerServer and WebServers, with their data in stubs/data.
package stubs;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.UnaryOperator;
import java.util.stream.Collectors;

public final class Servers {
	static final Path DATA = Path.of("stubs/data");

	private static boolean started;

	// Once per class loader; a port another loader's (or JVM's) stand-in already holds counts as running.
	public static synchronized void start() {
		if (started) return;
		started = true;
		frames(10001, GameServer::answer);
		frames(10007, BannerServer::answer);
		WebServers.start();
	}

	// The stand-ins' clock: -Dstubs.time=YYYY-MM-DDThh:mm:ss sets it, otherwise the local clock.
	static LocalDateTime now() {
		String time = System.getProperty("stubs.time");
		return time == null ? LocalDateTime.now() : LocalDateTime.parse(time);
	}

	// The lines of a data file, without blank lines and # comments.
	static List<String> lines(String name) {
		try {
			return Files.readAllLines(DATA.resolve(name)).stream().map(String::trim)
					.filter(l -> !l.isEmpty() && !l.startsWith("#")).collect(Collectors.toList());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// A data file's bytes, null when it is missing.
	static byte[] bytes(String name) {
		try {
			return Files.readAllBytes(DATA.resolve(Path.of(name).getFileName()));
		} catch (Exception e) {
			return null;
		}
	}

	// Opens a server; null when its port is already in use.
	static <T> T bind(Callable<T> open) {
		try {
			return open.call();
		} catch (BindException e) {
			if (String.valueOf(e.getMessage()).contains("in use")) return null;
			throw new IllegalStateException(e);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	// A TCP server of frames that start with their 4-byte total length: one whole reply frame to each.
	private static void frames(int port, UnaryOperator<byte[]> answer) {
		ServerSocket server = bind(() -> new ServerSocket(port, 50, InetAddress.getLoopbackAddress()));
		if (server == null) return;
		daemon(() -> {
			while (true) {
				Socket socket = server.accept();
				daemon(() -> {
					try (socket) {
						DataInputStream in = new DataInputStream(socket.getInputStream());
						while (true) {
							int len = in.readInt();
							byte[] frame = ByteBuffer.allocate(len).putInt(len).array();
							in.readFully(frame, 4, len - 4);
							socket.getOutputStream().write(answer.apply(frame));
						}
					}
				});
			}
		});
	}

	private static void daemon(Callable<?> body) {
		Thread thread = new Thread(() -> {
			try {
				body.call();
			} catch (Exception e) {
				// the client closed the connection
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
}
