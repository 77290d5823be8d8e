/*
 * Stand-in for the app's servers (README, "Stand-ins"): the video API of a stored package (getNewIptvHome, getMovies,
 * getFeaturedMovies, getRecentMovies, getGenres, getSeries, getSeasons, getNewEpisodes, updateMovieView and the
 * link resolution resolveUrl), the Iqr lookup (getIqr) and the package lookup (getIptvApp) at "url_more_pkg";
 * and the video sites the loaders read: dordelor's source API (api/source/<id>, "dordelor.api") and the download
 * form (download.php, "fdown.form"), from the "streams" of the file's movie links.
 * One local HTTP server on 127.0.0.1 that answers from the data file standin/data.json (or a file a run names):
 * it filters and pages the file's lists, and writes its own root URL where the file says "${self}".
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

public final class StandInServer implements AutoCloseable {
    /** The iv-ptt key (remote setting abc_xyz_iv_key) of the codes that runs and tests make for this server. */
    public static final String IV_KEY = "stand-in-iv-key!";

    private final HttpServer server;
    private final JsonObject data;

    private StandInServer(HttpServer server, String json) {
        this.server = server;
        this.data = JsonParser.parseString(json.replace("${self}", url())).getAsJsonObject();
    }

    /** Starts on 127.0.0.1:port (0: any free port) with the shipped data file; it stops when the JVM ends. */
    public static StandInServer start(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            return start(port, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static StandInServer start(int port, String json) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StandInServer standIn = new StandInServer(http, json);
        http.createContext("/", standIn::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> http.stop(0)));
        return standIn;
    }

    /** The server root, ending with "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        if ("POST".equals(exchange.getRequestMethod())) {
            q.putAll(multipart(exchange));
        }
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("api/source/")) { // the dordelor source API (dordelor.api): the streams of the video of that id
            JsonObject source = new JsonObject();
            JsonArray streams = streams(page -> page.endsWith("/v/" + path.substring(11)));
            source.addProperty("success", streams.size() > 0);
            source.add("data", streams);
            send(exchange, 200, "application/json", new Gson().toJson(source));
            return;
        }
        if (path.equals("download.php")) { // the download form (fdown.form): a page with the HD and SD links of URLz
            StringBuilder html = new StringBuilder("<html>");
            for (JsonElement s : streams(page -> page.equals(q.get("URLz")))) {
                JsonObject stream = s.getAsJsonObject();
                String label = stream.get("label").getAsString().toLowerCase();
                html.append("<a id=\"").append(label).append("link\" href=\"").append(stream.get("file").getAsString())
                        .append("\" download=\"").append(label).append("\"></a>");
            }
            send(exchange, 200, "text/html", html.append("</html>").toString());
            return;
        }
        List<JsonElement> datas;
        int status = 200;
        switch (path) {
            case "getNewIptvHome":
                JsonObject home = new JsonObject();
                home.add("featured_movies", page(list("movies", flag("featured")), q));
                home.add("newest_movies", page(newest(list("movies", m -> true)), q));
                home.add("editor_choices", page(list("movies", flag("editor_choice")), q));
                home.add("genres", array(list("genres", m -> true)));
                home.add("series", page(list("series", m -> true), q));
                datas = new ArrayList<>(List.of(home));
                break;
            case "getMovies":
                datas = list("movies", m -> !q.containsKey("genre_id") || contains(m.get("genre_ids"), q.get("genre_id")));
                break;
            case "getFeaturedMovies":
                datas = list("movies", flag("featured"));
                break;
            case "getRecentMovies":
                datas = newest(list("movies", m -> true));
                break;
            case "getGenres":
                datas = list("genres", m -> true);
                break;
            case "getSeries":
                datas = list("series", m -> true);
                break;
            case "getSeasons":
                datas = list("seasons", field("series_id", q.get("series_id")));
                break;
            case "getNewEpisodes":
                datas = list("episodes", field("season_id", q.get("season_id")));
                break;
            case "updateMovieView":
                datas = list("movies", field("id", q.get("id")));
                break;
            case "resolveUrl":
                datas = resolve(q);
                break;
            case "getIqr":
                datas = list("iqr", field("data", q.get("data")).and(field("key", q.get("key"))));
                break;
            case "getIptvApp":
                datas = list("apps", field("host", q.get("host")));
                break;
            default:
                datas = new ArrayList<>();
                status = 404;
        }
        if (q.containsKey("q")) {
            String term = q.get("q").toLowerCase();
            datas.removeIf(m -> !m.getAsJsonObject().get("name").getAsString().toLowerCase().contains(term));
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", status == 200 ? "" : "not found");
        body.add("datas", path.equals("getNewIptvHome") ? array(datas) : page(datas, q));
        send(exchange, status, "application/json", new Gson().toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The "streams" of the first movie link whose link_play passes page (none: empty). */
    private JsonArray streams(Predicate<String> page) {
        for (JsonElement movie : list("movies", m -> true)) {
            for (JsonElement link : movie.getAsJsonObject().getAsJsonArray("links")) {
                JsonObject l = link.getAsJsonObject();
                if (l.has("streams") && page.test(l.get("link_play").getAsString())) return l.getAsJsonArray("streams");
            }
        }
        return new JsonArray();
    }

    /** The link of the file's "links" whose link_play is the one sent; a link the file does not name comes back as sent. */
    private List<JsonElement> resolve(Map<String, String> q) {
        List<JsonElement> known = list("links", field("link_play", q.get("link_play")));
        if (!known.isEmpty()) {
            return new ArrayList<>(List.of(known.get(0).getAsJsonObject().get("resolved")));
        }
        JsonObject link = new JsonObject();
        for (String part : new String[] {"lan", "link_play", "link_download"}) {
            link.addProperty(part, q.getOrDefault(part, ""));
        }
        return new ArrayList<>(List.of(link));
    }

    private List<JsonElement> list(String name, Predicate<JsonObject> keep) {
        List<JsonElement> out = new ArrayList<>();
        JsonArray all = data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) out.add(e);
        }
        return out;
    }

    private static List<JsonElement> newest(List<JsonElement> movies) {
        movies.sort(Comparator.comparing((JsonElement m) -> m.getAsJsonObject().get("created_date").getAsString()).reversed());
        return movies;
    }

    private static Predicate<JsonObject> flag(String name) {
        return m -> m.has(name) && m.get(name).getAsBoolean();
    }

    private static Predicate<JsonObject> field(String name, String value) {
        return m -> value != null && m.has(name) && m.get(name).getAsString().equals(value);
    }

    private static boolean contains(JsonElement ids, String id) {
        if (ids == null) return false;
        for (JsonElement e : ids.getAsJsonArray()) {
            if (e.getAsString().equals(id)) return true;
        }
        return false;
    }

    private static JsonArray page(List<JsonElement> items, Map<String, String> q) {
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", String.valueOf(Integer.MAX_VALUE)));
        int from = Math.min(offset, items.size());
        return array(items.subList(from, (int) Math.min((long) from + limit, items.size())));
    }

    private static JsonArray array(List<JsonElement> items) {
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The text parts of a multipart/form-data body (or the fields of a url-encoded form), by name. */
    private static Map<String, String> multipart(HttpExchange exchange) throws IOException {
        Map<String, String> out = new HashMap<>();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) return query(body);
        if (type == null || !type.contains("boundary=")) return out;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int name = part.indexOf("name=\"");
            int start = part.indexOf("\r\n\r\n");
            if (name < 0 || start < 0) continue;
            String value = part.substring(start + 4);
            out.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
        return out;
    }

    /** Runs the server alone: {@code java standin.StandInServer <port> [data file]} until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StandInServer s = args.length > 1 ? start(port, Files.readString(Paths.get(args[1]))) : start(port);
        System.out.println(s.url());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.close();
        }
    }
}
