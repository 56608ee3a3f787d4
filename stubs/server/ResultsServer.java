// Stand-in for the results web servers (feeds, ticket image, official list): serves a folder over HTTP on 127.0.0.1.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/**
 * A request for /a/b.png answers the file a/b.png of the folder, or 404 when there is none.
 * start() also routes the app's https hosts to the last server started, so the app keeps its URLs.
 */
public final class ResultsServer {
    // The hosts the app reads: the feeds, the ticket image, and the official list (string icalendar_url).
    public static final List<String> HOSTS = Arrays.asList("navidad.europapress.es", "cdn.example", "www.loteriasyapuestas.es");
    // Kept in system properties: the routing is set once a JVM, and each test sandbox loads this class anew.
    static final String PORT = "resultados.puerto";

    public final HttpServer server;

    public ResultsServer(File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Only the URI path picks the file; the query string is dropped, so every query on one
            // path gets the same file.
            File file = new File(folder, exchange.getRequestURI().getPath());
            if (file.isFile()) {
                byte[] body = Files.readAllBytes(file.toPath());
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    // Starts a server on the folder and routes the app's hosts to it.
    public static synchronized ResultsServer start(File folder) throws IOException {
        ResultsServer results = new ResultsServer(folder);
        if (System.getProperty(PORT) == null) {
            // Other https hosts keep the JDK's handler, taken from a URL made before the factory is set.
            URL https = new URL("https://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    return HOSTS.contains(url.getHost())
                            ? new URL("http", "127.0.0.1", Integer.getInteger(PORT), url.getFile()).openConnection()
                            : new URL(https, url.toExternalForm()).openConnection();
                }
            });
        }
        System.setProperty(PORT, String.valueOf(results.port()));
        return results;
    }
}
