// Stand-in for YouTube's playlist feeds and the article sites: serves stubs/feeds/, and ID.xml for
// /feeds/videos.xml?playlist_id=ID. Run from the project root: java stubs/FeedServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.*;

public class FeedServer {
	public static void main(String[] args) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath(), query = "" + exchange.getRequestURI().getQuery();
			Path file = Path.of("stubs/feeds", path.equals("/feeds/videos.xml") && query.startsWith("playlist_id=")
					? query.substring(12) + ".xml" : path.substring(path.lastIndexOf('/') + 1));
			byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
			exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.out.println("Serving on port " + server.getAddress().getPort());
	}
}
