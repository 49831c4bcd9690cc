/*
 * Sets the http.proxyHost and http.proxyPort properties so that plain HTTP requests go to a local
 * server on a free port, and captures standard output to check a printed part and the message
 * after the server stops.
 */
package task;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class ExecutionTest {

	@Test
	public void printsPartOfProductFromHost() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			// The path ending in 5x1000.csv is the left factor: part 2 of 2 with n = 2 sums k = 1
			// only, so row 0 is 2*7 = 14 and 2*8 = 16.
			byte[] body = (exchange.getRequestURI().getPath().endsWith("5x1000.csv")
					? "2;2\n1;2\n3;4\n" : "2;2\n5;6\n7;8\n").getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			Execution.main(new String[] { "2", "2" });
			// Once the server is stopped, the second run's read failure is printed rather than
			// thrown.
			server.stop(0);
			Execution.main(new String[] { "2", "1" });
		} finally {
			System.setOut(out);
		}
		assertEquals("14.0;16.0\n28.0;32.0\nData files not valid. (Could not read data files. Stopping...)\n",
				printed.toString());
		// Arguments 2 and 3 must throw instead of printing.
		assertThrows(IllegalArgumentException.class, () -> Execution.main(new String[] { "2", "3" }));
	}
}
