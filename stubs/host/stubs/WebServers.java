// Stand-ins for the web endpoints: notice.example:1180 (notice count and pages, MyGameViewer and ThreadHandler,
// from stubs/data/notices.txt), push.time-server.example:80 /TIME_CHECK.ASP (Utils.getRealCalendar, the stand-ins'
// clock) and cms.example:80 /CHEAT_APP/CHEAT_APP.ASP (IsPackageCheck, from stubs/data/cheat_apps.txt).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class WebServers {
	static void start() {
		HttpServer notice = open(1180);
		if (notice != null) {
			notice.createContext("/notice/notice_check.asp", x -> reply(x, 200, String.valueOf(notices().size())));
			notice.createContext("/notice/notice_view.asp", x -> {
				int no = Integer.parseInt(x.getRequestURI().getQuery().replaceAll(".*no_num=(\\d+).*", "$1"));
				List<String> notices = notices();
				if (no < 1 || no > notices.size()) reply(x, 404, "no such notice");
				else reply(x, 200, "<html><body><h3>Notice " + no + "</h3><p>" + notices.get(no - 1) + "</p></body></html>");
			});
			notice.start();
		}
		HttpServer web = open(80);
		if (web != null) {
			web.createContext("/TIME_CHECK.ASP",
					x -> reply(x, 200, Servers.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))));
			web.createContext("/CHEAT_APP/CHEAT_APP.ASP", x -> reply(x, 200, String.join("/", Servers.lines("cheat_apps.txt"))));
			web.start();
		}
	}

	// at most 9: GameInfo.info_Chk has 10 entries, indexed by the count
	private static List<String> notices() {
		List<String> notices = Servers.lines("notices.txt");
		return notices.subList(0, Math.min(9, notices.size()));
	}

	private static HttpServer open(int port) {
		return Servers.bind(() -> HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
	}

	private static void reply(HttpExchange x, int code, String text) throws IOException {
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		x.getRequestBody().readAllBytes();
		x.getResponseHeaders().set("Content-Type", text.startsWith("<html>") ? "text/html; charset=utf-8" : "text/plain");
		x.sendResponseHeaders(code, body.length);
		x.getResponseBody().write(body);
		x.close();
	}
}
