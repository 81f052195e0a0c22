/*
 * Stand-in for the app's API server (not the real service, which cannot be reached here). A small
 * HTTP server on localhost that serves every call of com.elvalin.jambase.data.network.ApiInterface as
 * its API CONTRACT comment describes, computing each answer from the request and the data files in
 * stubs/server/data/api (venues, artists, shows and festivals dated relative to today, articles, live
 * streams, test users). Sign-ins, profile edits, follows and "going" marks live in memory only.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import stubs.Forms;

/**
 * The API stub server. In-process: {@code ApiStubServer s = ApiStubServer.start(0);} then point the
 * app at it with {@code System.setProperty("jambase.api.baseUrl", s.getBaseUrl())} and
 * {@code s.close()} at the end. Command line: {@link #main(String[])} with [port] [data folder].
 * Routes (paths relative to the base URL): GET config, POST auth/signin, GET|POST profile,
 * GET sections, GET concerts, GET calendar, GET events/{id}, GET venues/{id}, GET bands/{id},
 * GET articles, POST bands/{id}/follow, GET favorites, GET livestreams/{id}; besides them
 * GET images/** (a plain placeholder PNG per path) and GET pages/** (small HTML pages that the
 * config's site links, article permalinks, ticket and stream links point at).
 */
public final class ApiStubServer implements AutoCloseable {

    /** The port of the app's default base URL, http://localhost:8089/. */
    public static final int DEFAULT_PORT = 8089;
    /** System property naming the data folder. */
    public static final String DATA_PROPERTY = "jambase.api.data";
    /** The data folder relative to the project directory (Maven's working directory). */
    public static final String DEFAULT_DATA = "stubs/server/data/api";

    /** An answer other than 200, sent as {"type": "error", "message": ...}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final HttpServer server;
    private final Catalog catalog;
    private final Accounts accounts;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> images = new HashMap<>();
    private volatile boolean log;

    private ApiStubServer(HttpServer server, Catalog catalog) {
        this.server = server;
        this.catalog = catalog;
        this.accounts = new Accounts(catalog);
    }

    /** Starts on {@code port} (0 = any free port) with the data of {@link #DATA_PROPERTY} or {@link #DEFAULT_DATA}. */
    public static ApiStubServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA)));
    }

    public static ApiStubServer start(int port, Path dataDir) throws IOException {
        Catalog catalog = new Catalog(dataDir);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiStubServer stub = new ApiStubServer(server, catalog);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** e.g. "http://localhost:8089/", the value for the app's jambase.api.baseUrl property. */
    public String getBaseUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Command line: [port, default 8089] [data folder, default stubs/server/data/api]; runs until killed. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
        ApiStubServer stub = start(port, data);
        stub.log = true;
        System.out.println("API stub server on " + stub.getBaseUrl() + " with data from " + data.toAbsolutePath()
                + "; test user demo@example.com / meadow58. Stop it with Ctrl-C.");
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Object answer = route(ex);
            if (answer instanceof byte[]) {
                type = "image/png";
                out = (byte[]) answer;
            } else if (answer instanceof String) {
                type = "text/html; charset=utf-8";
                out = ((String) answer).getBytes(StandardCharsets.UTF_8);
            } else {
                out = gson.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = gson.toJson(Catalog.obj("type", "error", "message", e.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = gson.toJson(Catalog.obj("type", "error", "message", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream body = ex.getResponseBody()) {
            body.write(out);
        }
        if (log) System.out.println(status + " " + ex.getRequestMethod() + " " + ex.getRequestURI());
    }

    /** One request at a time, so the in-memory state needs no other locking. */
    private synchronized Object route(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        URI uri = ex.getRequestURI();
        List<String> path = new ArrayList<>();
        for (String segment : uri.getRawPath().split("/")) {
            // In a path "+" is itself; only %XX is decoded.
            if (!segment.isEmpty()) path.add(decode(segment.replace("+", "%2B")));
        }
        Map<String, String> query = params(uri.getRawQuery());
        String host = ex.getRequestHeaders().getFirst("Host");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Catalog.Ctx ctx = new Catalog.Ctx("http://" + (host != null ? host : "localhost:" + getPort()) + "/",
                LocalDateTime.now(), accounts.user(auth));

        if (method.equals("GET") && !path.isEmpty() && path.get(0).equals("images")) {
            return image(String.join("/", path));
        }
        if (method.equals("GET") && !path.isEmpty() && path.get(0).equals("pages")) {
            String html = catalog.page(path.subList(1, path.size()));
            if (html == null) throw new ApiError(404, "no page " + uri.getPath());
            return html;
        }
        // Numeric segments are IDs: "events/2001" is the route "events/{id}".
        long id = path.stream().filter(s -> s.matches("\\d{1,18}")).mapToLong(Long::parseLong).findFirst().orElse(0);
        String shape = path.stream().map(s -> s.matches("\\d{1,18}") ? "{id}" : s).collect(Collectors.joining("/"));
        switch (method + " " + shape) {
            case "GET config":
                return catalog.config(ctx);
            case "POST auth/signin": {
                Map<String, String> form = params(body(ex));
                return accounts.signIn(form.get("email"), form.get("password"));
            }
            case "GET profile":
                return accounts.required(auth).profile.deepCopy();
            case "POST profile": {
                Accounts.User user = accounts.required(auth);
                JsonElement body;
                try {
                    body = JsonParser.parseString(body(ex));
                } catch (JsonParseException e) {
                    throw new ApiError(400, "the body is not JSON");
                }
                if (!body.isJsonObject()) throw new ApiError(400, "the body must be a JSON object");
                return accounts.updateProfile(user, body.getAsJsonObject());
            }
            case "GET sections":
                return catalog.sections(ctx, query);
            case "GET concerts":
                return catalog.concerts(ctx, query);
            case "GET calendar":
                accounts.required(auth);
                return catalog.calendar(ctx, query);
            case "GET events/{id}":
                return catalog.event(ctx, id);
            case "GET venues/{id}":
                return catalog.venue(ctx, id);
            case "GET bands/{id}":
                return catalog.band(ctx, id);
            case "GET articles":
                return catalog.bandArticles(ctx, query);
            case "POST bands/{id}/follow": {
                Accounts.User user = accounts.required(auth);
                return Catalog.obj("type", catalog.follow(user, id, params(body(ex)).get("action")));
            }
            case "GET favorites":
                accounts.required(auth);
                return catalog.favorites(ctx);
            case "GET livestreams/{id}":
                return catalog.liveStream(ctx, id);
            default:
                throw new ApiError(404, "no route " + method + " " + uri.getPath());
        }
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Query string or form body, see {@link Forms#parse}. */
    private static Map<String, String> params(String raw) {
        try {
            return Forms.parse(raw);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "bad URL encoding: " + raw);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "bad URL encoding: " + s);
        }
    }

    /** A placeholder picture: one colour per path (from its hash) with a darker band at the bottom. */
    private byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png == null) {
            int width = 320, height = 180;
            int colour = java.awt.Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.8f);
            int darker = java.awt.Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.55f);
            int[] pixels = new int[width * height];
            Arrays.fill(pixels, colour);
            Arrays.fill(pixels, width * height * 2 / 3, pixels.length, darker);
            BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            img.setRGB(0, 0, width, height, pixels, 0, width);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bytes);
            png = bytes.toByteArray();
            images.put(path, png);
        }
        return png;
    }
}
