/*
 * Stand-in for the draw feed server (the real one can't be reached): serves draws kept in memory
 * over HTTP on 127.0.0.1. Draws stay Gson JsonObjects so every field passes through as written.
 */
package feed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FeedServer {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US);
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator
            .comparing((JsonObject d) -> LocalDate.parse(d.get("date").getAsString(), DATE))
            .thenComparing(d -> new BigInteger(d.get("id").getAsString()))
            .reversed();

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Set<String> knownUids = ConcurrentHashMap.newKeySet();
    private volatile List<JsonObject> draws;
    private HttpServer server;

    public FeedServer(String drawsJson) {
        setDraws(drawsJson);
    }

    public static String bundledDraws() {
        try (InputStream in = FeedServer.class.getResourceAsStream("/feed/draws.json")) {
            if (in == null) {
                throw new IllegalStateException("/feed/draws.json is not on the class path");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void setDraws(String drawsJson) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement draw : JsonParser.parseString(drawsJson).getAsJsonArray()) {
            list.add(draw.getAsJsonObject());
        }
        draws = list;
    }

    public FeedServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 404, TEXT, "Not found");
            } else if (path.equals("/json/latest/all")) {
                send(exchange, 200, JSON, gson.toJson(latestOfEveryGame()));
            } else if (path.startsWith("/json/latest/")) {
                JsonArray game = drawsOfGame(path.substring("/json/latest/".length()));
                if (game.size() == 0) {
                    send(exchange, 404, TEXT, "Unknown game");
                } else {
                    send(exchange, 200, JSON, gson.toJson(game));
                }
            } else if (path.startsWith("/store/uid/") && path.length() > "/store/uid/".length()) {
                boolean firstTime = knownUids.add(path.substring("/store/uid/".length()));
                send(exchange, 200, TEXT, String.valueOf(firstTime));
            } else {
                send(exchange, 404, TEXT, "Not found");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, TEXT, String.valueOf(e));
        }
    }

    /** The newest draw of every game, games in order of first appearance. */
    private JsonArray latestOfEveryGame() {
        Map<String, JsonObject> newest = new LinkedHashMap<>();
        for (JsonObject draw : draws) {
            newest.merge(draw.get("gameId").getAsString(), draw,
                    (kept, other) -> NEWEST_FIRST.compare(other, kept) < 0 ? other : kept);
        }
        JsonArray result = new JsonArray();
        newest.values().forEach(result::add);
        return result;
    }

    private JsonArray drawsOfGame(String gameId) {
        List<JsonObject> game = new ArrayList<>();
        for (JsonObject draw : draws) {
            if (draw.get("gameId").getAsString().equals(gameId)) {
                game.add(draw);
            }
        }
        game.sort(NEWEST_FIRST);
        JsonArray result = new JsonArray();
        game.forEach(result::add);
        return result;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
