// Stand-in for the app's config backend, built for the tests and the start only: a JDK HttpServer on
// 127.0.0.1 that answers POST /api/v1/hello?pkg=&cc= with the config in <folder>/<pkg>.json, its
// "items" turned into absolute URLs of the images it serves from the same folder under /images/.
// A package or image it has no file for gets 404.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ConfigBackend {
    private static final byte[] NOT_FOUND = "Not found".getBytes(StandardCharsets.UTF_8);
    private final Path folder;
    private final HttpServer server;

    public ConfigBackend(Path folder) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/v1/hello", this::hello);
        server.createContext("/images/", this::image);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void hello(HttpExchange exchange) throws IOException {
        Path file = folder.resolve(parameter(exchange.getRequestURI().getRawQuery(), "pkg") + ".json");
        if (!"POST".equals(exchange.getRequestMethod()) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", NOT_FOUND);
            return;
        }
        JsonObject config = new JsonParser().parse(Files.readString(file)).getAsJsonObject();
        JsonArray items = new JsonArray();
        for (JsonElement name : config.getAsJsonArray("items")) {
            items.add(new JsonPrimitive(url() + "/images/" + name.getAsString()));
        }
        config.add("items", items);
        send(exchange, 200, "application/json; charset=UTF-8", config.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring("/images/".length()));
        boolean found = file.toString().endsWith(".png") && Files.isRegularFile(file);
        if (found) {
            send(exchange, 200, "image/png", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", NOT_FOUND);
        }
    }

    private static String parameter(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
