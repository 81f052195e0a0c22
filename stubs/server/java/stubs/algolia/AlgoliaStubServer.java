/*
 * Stand-in for Algolia's hosted search service (not Algolia's code).
 */
package stubs.algolia;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.Provider;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import stubs.Forms;

/**
 * The app keeps Algolia's real Android client (com.algolia:algoliasearch-android 3.20.11); this
 * HTTPS server answers the requests that client sends, from the index data files in
 * {@code stubs/server/data/algolia/<index>.json}:
 * <ul>
 * <li>{@code POST /1/indexes/*}{@code /queries} with {@code {"requests":[{"indexName":..,"params":"url-encoded"}]}}
 * (Client.multipleQueries) answers {@code {"results":[...]}} in request order;</li>
 * <li>{@code POST /1/places/query} with {@code {"params":..}} (PlacesClient.search) searches
 * {@code places.json}.</li>
 * </ul>
 * Each result is computed from the parameters (see {@link SearchIndex}, {@link PlacesSearch}).
 * The client always speaks HTTPS to port 443 of {@code <appId>-dsn.algolia.net},
 * {@code <appId>-N.algolianet.com}, {@code places-dsn.algolia.net} and {@code places-N.algolianet.com};
 * {@code stubs/setup.sh} makes the certificate, keystore, truststore and hosts file that point
 * those names here (127.0.0.1). Start in-process with {@link #start(int)} or from the command line
 * with {@link #main(String[])}.
 */
public final class AlgoliaStubServer implements AutoCloseable {
    /** Where stubs/setup.sh writes the server's keystore, relative to the project directory. */
    public static final String DEFAULT_KEYSTORE = "target/stubs/algolia-keystore.p12";
    /** Where the index data files are, relative to the project directory. */
    public static final String DEFAULT_DATA = "stubs/server/data/algolia";
    /** Password of the generated self-signed keystore and truststore (a placeholder, not a secret). */
    public static final String DEFAULT_STORE_PASSWORD = "algolia-stub";
    /** Data file name of the Places records; every other file is an index named after its file. */
    static final String PLACES_FILE = "places.json";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpsServer server;
    private final ExecutorService executor;
    private final Map<String, SearchIndex> indexes;
    private final PlacesSearch places;
    private final boolean verbose;

    private AlgoliaStubServer(HttpsServer server, ExecutorService executor, Map<String, SearchIndex> indexes,
                              PlacesSearch places, boolean verbose) {
        this.server = server;
        this.executor = executor;
        this.indexes = indexes;
        this.places = places;
        this.verbose = verbose;
    }

    /**
     * Starts on 127.0.0.1:{@code port} (0 picks a free port) with the keystore and data of the
     * project directory (the working directory, as under Maven), i.e. {@link #DEFAULT_KEYSTORE} and
     * {@link #DEFAULT_DATA}; run stubs/setup.sh first. The Algolia client itself only reaches 443.
     */
    public static AlgoliaStubServer start(int port) throws IOException {
        return start(port, Paths.get(DEFAULT_KEYSTORE), DEFAULT_STORE_PASSWORD, Paths.get(DEFAULT_DATA), false);
    }

    static AlgoliaStubServer start(int port, Path keystore, String storePassword, Path dataDir, boolean verbose) throws IOException {
        Map<String, SearchIndex> indexes = new LinkedHashMap<>();
        PlacesSearch places = null;
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("Algolia stub data folder not found: " + dataDir.toAbsolutePath());
        }
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) {
                String fileName = file.getFileName().toString();
                String name = fileName.substring(0, fileName.length() - ".json".length());
                SearchIndex index = SearchIndex.load(file);
                if (fileName.equals(PLACES_FILE)) {
                    places = new PlacesSearch(index);
                } else {
                    indexes.put(name, index);
                }
            }
        }
        if (!Files.isRegularFile(keystore)) {
            throw new IOException("Keystore not found: " + keystore.toAbsolutePath() + " (run stubs/setup.sh)");
        }
        SSLContext sslContext;
        try (InputStream in = Files.newInputStream(keystore)) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, storePassword.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, storePassword.toCharArray());
            sslContext = serverTlsContext();
            sslContext.init(kmf.getKeyManagers(), null, null);
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot use keystore " + keystore + ": " + e.getMessage(), e);
        }

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "algolia-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        AlgoliaStubServer stub = new AlgoliaStubServer(server, executor, indexes, places, verbose);
        server.createContext("/", stub::handle);
        server.start();
        return stub;
    }

    /**
     * TLS for the server side. Robolectric installs Conscrypt as the JVM's first security provider;
     * after that the JDK's own TLS (SunJSSE) fails in that JVM (its session class cannot set up
     * its EC parameters through Conscrypt), even for a server started before Conscrypt was
     * installed. So when Conscrypt is on the classpath (it is on the test classpath), the server
     * uses its own Conscrypt provider instance, whatever the provider list is; otherwise the
     * JVM's default TLS.
     */
    private static SSLContext serverTlsContext() throws GeneralSecurityException {
        Provider conscrypt = null;
        try {
            conscrypt = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            // No usable Conscrypt: the JDK's TLS is fine then.
        }
        return conscrypt != null ? SSLContext.getInstance("TLS", conscrypt) : SSLContext.getInstance("TLS");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---- requests ----

    private static JsonObject error(int status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        answer.addProperty("status", status);
        return answer;
    }

    /**
     * No X-Algolia-Application-Id or X-Algolia-API-Key check is made here, so any key is answered.
     * Algolia answers 403 for a wrong one.
     */
    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonObject answer;
        try {
            answer = route(exchange);
            status = 200;
        } catch (HttpError e) {
            status = e.status;
            answer = error(status, e.getMessage());
        } catch (SearchIndex.BadRequest e) {
            status = 400;
            answer = error(status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = error(status, "Stub server error: " + e);
        }
        if (verbose) {
            System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        }
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Algolia also serves single-index queries (POST /1/indexes/<index>/query) and other paths.
     * Here only these two exist, and anything else gives 404.
     */
    private JsonObject route(HttpExchange exchange) throws IOException, HttpError, SearchIndex.BadRequest {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        if (method.equals("POST") && path.equals("/1/indexes/*/queries")) {
            return multipleQueries(readJson(exchange));
        }
        if (method.equals("POST") && path.equals("/1/places/query")) {
            if (places == null) {
                throw new HttpError(404, "Places data not found");
            }
            String raw = paramsOf(readJson(exchange));
            return places.search(Forms.parse(raw), raw);
        }
        throw new HttpError(404, "Path not found: " + method + " " + path);
    }

    private JsonObject multipleQueries(JsonObject body) throws HttpError, SearchIndex.BadRequest {
        JsonElement requests = body.get("requests");
        if (requests == null || !requests.isJsonArray()) {
            throw new HttpError(400, "Missing \"requests\" array");
        }
        JsonArray results = new JsonArray();
        for (JsonElement element : requests.getAsJsonArray()) {
            JsonObject request = element.getAsJsonObject();
            if (!request.has("indexName")) {
                throw new HttpError(400, "Missing \"indexName\" in a request");
            }
            results.add(search(request.get("indexName").getAsString(), paramsOf(request)));
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        return answer;
    }

    /** One index result, shaped like Algolia's. */
    private JsonObject search(String indexName, String rawParams) throws HttpError, SearchIndex.BadRequest {
        long started = System.nanoTime();
        SearchIndex index = indexes.get(indexName);
        if (index == null) {
            throw new HttpError(404, "Index " + indexName + " does not exist");
        }
        Map<String, String> params = Forms.parse(rawParams);
        // Algolia caps hitsPerPage at 1000 and by default pages only through the first 1000 hits.
        // Neither cap applies here.
        int hitsPerPage = SearchIndex.intParam(params, "hitsPerPage", SearchIndex.DEFAULT_HITS_PER_PAGE);
        int page = SearchIndex.intParam(params, "page", 0);
        if (hitsPerPage < 0 || page < 0) {
            throw new SearchIndex.BadRequest("hitsPerPage and page must not be negative");
        }
        List<SearchIndex.Match> matches = index.match(params);

        JsonArray hits = new JsonArray();
        long from = (long) page * hitsPerPage;
        for (long i = from; i < matches.size() && i < from + hitsPerPage; i++) {
            hits.add(matches.get((int) i).record.deepCopy());
        }
        JsonObject result = new JsonObject();
        result.add("hits", hits);
        result.addProperty("nbHits", matches.size());
        result.addProperty("page", page);
        result.addProperty("nbPages", hitsPerPage == 0 ? 0 : (matches.size() + hitsPerPage - 1) / hitsPerPage);
        result.addProperty("hitsPerPage", hitsPerPage);
        // This is always true here, while Algolia reports false when it stops counting early.
        result.addProperty("exhaustiveNbHits", true);
        result.addProperty("query", params.getOrDefault("query", ""));
        result.addProperty("params", rawParams);
        result.addProperty("index", indexName);
        result.addProperty("processingTimeMS", (System.nanoTime() - started) / 1_000_000);
        return result;
    }

    /** The "params" string of a request object. */
    private static String paramsOf(JsonObject request) {
        if (request.has("params") && !request.get("params").isJsonNull()) {
            return request.get("params").getAsString();
        }
        return "";
    }

    private static JsonObject readJson(HttpExchange exchange) throws IOException, HttpError {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        try {
            JsonElement element = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (!element.isJsonObject()) {
                throw new HttpError(400, "Request body must be a JSON object");
            }
            return element.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "Invalid JSON body");
        }
    }

    private static final class HttpError extends Exception {

        private static final long serialVersionUID = 1L;

        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // ---- command line ----

    /**
     * {@code java -cp <test classes>:<gson> stubs.algolia.AlgoliaStubServer [--port 443]
     * [--keystore target/stubs/algolia-keystore.p12] [--storepass algolia-stub]
     * [--data stubs/server/data/algolia]}; runs until stopped, logging each request.
     */
    public static void main(String[] args) throws Exception {
        int port = 443;
        Path keystore = Paths.get(DEFAULT_KEYSTORE);
        String password = DEFAULT_STORE_PASSWORD;
        Path data = Paths.get(DEFAULT_DATA);
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (i + 1 >= args.length) {
                usage("missing value for " + arg);
            }
            String value = args[++i];
            switch (arg) {
                case "--port": port = Integer.parseInt(value); break;
                case "--keystore": keystore = Paths.get(value); break;
                case "--storepass": password = value; break;
                case "--data": data = Paths.get(value); break;
                default: usage("unknown option " + arg);
            }
        }
        AlgoliaStubServer stub = start(port, keystore, password, data, true);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::close));
        System.out.println("Algolia stub server on https://127.0.0.1:" + stub.getPort()
                + " (indexes " + stub.indexes.keySet() + (stub.places != null ? ", places" : "") + ")");
        Thread.currentThread().join();
    }

    private static void usage(String problem) {
        System.err.println(problem);
        System.err.println("usage: AlgoliaStubServer [--port 443] [--keystore " + DEFAULT_KEYSTORE + "] [--storepass "
                + DEFAULT_STORE_PASSWORD + "] [--data " + DEFAULT_DATA + "]");
        System.exit(2);
    }
}
