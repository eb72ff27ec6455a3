// Stand-in for the app's servers (the feed hosts, the GraphQL data and search services, the push,
// account and contact services), which can't be had here. Run as its own process:
//   java -cp target/classes dataserver.DataServer <address> <port> <keystore.p12> <password> <data folder>
// It answers every request from the data folder, by the request's path (feeds, REST), and GraphQL by
// operation name and a variable's value; a request's body (POST, PUT, ...) is added to the folder's
// received/ tree. It has no answers of its own: what the folder has no file for is a 404.
// The folder's layout is in the README ("Stand-in data server").
package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DataServer {
    private static final Pattern JSON_STRING_FIELD = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"?([^\",}]*)\"?");

    private final Path data;

    private DataServer(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws Exception {
        char[] password = args[3].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[2])) {
            keys.load(in, password);
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(args[0], Integer.parseInt(args[1])), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newFixedThreadPool(4));
        DataServer answers = new DataServer(Path.of(args[4]).toAbsolutePath());
        server.createContext("/", exchange -> {
            try {
                answers.answer(exchange);
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
                exchange.sendResponseHeaders(500, -1);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("listening on " + args[0] + ":" + args[1] + ", data " + answers.data);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (!method.equals("GET") && !method.equals("HEAD")) {
            Path received = inside(data.resolve("received").resolve(path + "." + method.toLowerCase()));
            Files.createDirectories(received.getParent());
            Files.write(received, concat(body, "\n".getBytes(StandardCharsets.UTF_8)),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        String text = new String(body, StandardCharsets.UTF_8);
        String operation = operation(exchange, params, text);
        Path file = operation != null ? graphql(operation, params, text) : inside(data.resolve(path));
        System.out.println(method + " /" + path + (operation != null ? " (" + operation + ")" : "") + " -> "
                + (file != null && Files.isRegularFile(file) ? data.relativize(file) : "404"));
        if (file == null || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] answer = Files.readAllBytes(file);
        String start = new String(answer, 0, Math.min(answer.length, 8), StandardCharsets.UTF_8).trim();
        exchange.getResponseHeaders().set("Content-Type", start.startsWith("{") || start.startsWith("[")
                ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, method.equals("HEAD") ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** The GraphQL operation's name: Apollo names it in a header, the query string or the body; a persisted
     *  query sends only its id (_hash), which graphql/operations.txt maps to a name. */
    private String operation(HttpExchange exchange, Map<String, String> params, String body) throws IOException {
        String named = exchange.getRequestHeaders().getFirst("X-APOLLO-OPERATION-NAME");
        if (named == null) named = params.get("operationName");
        if (named == null) named = jsonFields(body).get("operationName");
        if (named != null) return named;
        String hash = params.get("_hash");
        Path index = data.resolve("graphql/operations.txt");
        if (hash == null || !Files.isRegularFile(index)) return hash;
        for (String line : Files.readAllLines(index)) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2 && parts[0].equals(hash)) return parts[1];
        }
        return hash;
    }

    /** graphql/<operation>/<value>.json for the first variable whose value names a file, else graphql/<operation>.json. */
    private Path graphql(String operation, Map<String, String> params, String body) {
        Map<String, String> variables = new LinkedHashMap<>(params);
        String json = params.get("variables");
        if (json == null) {
            int at = body.indexOf("\"variables\"");
            json = at < 0 ? "" : body.substring(at + "\"variables\"".length());
        }
        variables.putAll(jsonFields(json));
        Path folder = inside(data.resolve("graphql").resolve(operation));
        if (folder == null) return null;
        for (String value : variables.values()) {
            Path file = inside(folder.resolve(value + ".json"));
            if (!value.isEmpty() && file != null && Files.isRegularFile(file)) return file;
        }
        return inside(data.resolve("graphql").resolve(operation + ".json"));
    }

    private static Map<String, String> jsonFields(String json) {
        Map<String, String> fields = new LinkedHashMap<>();
        Matcher m = JSON_STRING_FIELD.matcher(json);
        while (m.find()) fields.putIfAbsent(m.group(1), m.group(2).trim());
        return fields;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new LinkedHashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A path inside the data folder, or null for one that leaves it. */
    private Path inside(Path path) {
        Path normal = path.normalize();
        return normal.startsWith(data) ? normal : null;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] both = new byte[a.length + b.length];
        System.arraycopy(a, 0, both, 0, a.length);
        System.arraycopy(b, 0, both, a.length, b.length);
        return both;
    }
}
