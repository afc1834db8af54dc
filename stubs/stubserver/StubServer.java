package stubserver;

import com.pelvivia.calendar2015.services.Services;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import retrofit2.http.GET;

/**
 * Stand-in for the app's JSON server (the real one cannot be had here): serves, at each relative path that
 * Services names with @GET, the file "<method name>.json" of a folder, e.g. getCalendarServer.json for the daily
 * notification and getCalendarServerList.json for the news list; any other path serves that file of the folder (for
 * the URLs that the app is handed, such as remote config's fengshuiData url). A path with no file answers 404.
 * Run: StubServer <port> <folder>; the app reaches it through the server_url setting.
 */
public final class StubServer {
    private final HttpServer server;

    public StubServer(int port, File folder) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (Method method : Services.class.getMethods()) {
            GET get = method.getAnnotation(GET.class);
            if (get == null || get.value().isEmpty()) continue;
            File file = new File(folder, method.getName() + ".json");
            server.createContext("/" + get.value(), exchange -> send(exchange, file));
        }
        server.createContext("/", exchange -> send(exchange, new File(folder, exchange.getRequestURI().getPath())));
        server.start();
    }

    private static void send(HttpExchange exchange, File file) throws IOException {
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(file.isFile() ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        new StubServer(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("serving " + args[1] + " on http://127.0.0.1:" + args[0] + "/");
    }
}
