// A stand-in for the course's file server, not the server itself: answers a GET for any path
// ending in <rows>x<columns>.csv with a computed matrix in the format that matrices.ValueImporter
// reads, the value at row r, column c being (r + c) % 10; any other path gets 404.
// Start: java stubs/CourseHost.java <port>; it listens on localhost and serves proxied requests too.
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CourseHost {

	public static void main(String[] args) throws Exception {
		Pattern name = Pattern.compile("(?:.*/)?(\\d+)x(\\d+)\\.csv");
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Matcher m = name.matcher(exchange.getRequestURI().getPath());
			if (!"GET".equals(exchange.getRequestMethod()) || !m.matches()) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			int rows = Integer.parseInt(m.group(1));
			int columns = Integer.parseInt(m.group(2));
			StringBuilder sb = new StringBuilder(rows + ";" + columns + "\n");
			for (int r = 0; r < rows; r++) {
				for (int c = 0; c < columns; c++) {
					sb.append((r + c) % 10).append(c + 1 < columns ? ";" : "\n");
				}
			}
			byte[] body = sb.toString().getBytes(StandardCharsets.US_ASCII);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}
}
