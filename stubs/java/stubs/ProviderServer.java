/*
 * A stand-in for the provider's servers, so the SDK's provider jobs can run on this machine without
 * the real ones. One HTTP server plays three roles:
 *  - the Xtream-codes panel: /player_api.php (GET or POST form: username, password, action,
 *    category_id, vod_id, series_id, stream_id), /xmltv.php (XMLTV guide), /get.php (M3U playlist);
 *  - the OneStream panel: /play/b2c/v1/auth, categories/{type}, content/{type}, content/{type}/{id},
 *    content-info/hashes, xml-epg, user-info (type = live, movie or series; token=...);
 *  - the app's config service: /api/rb/v1.json, whose DNS list and pictures (/images/) point back
 *    at this server.
 * Every answer is computed from the small files in stubs/data (users, categories, channels, movies,
 * series, guide, config) and from the request. JDK only.
 *
 * In a test:    ProviderServer s = new ProviderServer(); int port = s.start(0); ... s.stop();
 * From a shell: mvn -q -B test-compile exec:java -Dexec.mainClass=stubs.ProviderServer
 *                   -Dexec.classpathScope=test -Dstubs.port=8080 [-Dstubs.host=0.0.0.0]
 * (not -Dexec.args: the build's own exec step would take it), or java stubs.ProviderServer [port [host]].
 * The data folder is stubs/data under the working directory, or the system property stubs.data.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class ProviderServer {
    public static final String CONFIG_PATH = "/api/rb/v1.json";
    private static final String JSON = "application/json; charset=utf-8";
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final DateTimeFormatter XMLTV_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
    private static final DateTimeFormatter PLAIN_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Path dataDir;
    private HttpServer server;
    private ExecutorService pool;
    private Map<String, Object> provider, categories, guide;
    private List<Object> live, movies, series;

    record Reply(int code, String body, String type) {}

    public ProviderServer() {
        this(Path.of(System.getProperty("stubs.data", "stubs/data")));
    }

    public ProviderServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. Returns the port. */
    public int start(int port) throws IOException {
        return start("127.0.0.1", port);
    }

    public int start(String host, int port) throws IOException {
        provider = map(Json.parse(read("provider.json")));
        categories = map(Json.parse(read("categories.json")));
        guide = map(Json.parse(read("guide.json")));
        live = list(Json.parse(read("live.json")));
        movies = list(Json.parse(read("movies.json")));
        series = list(Json.parse(read("series.json")));
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "provider-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the base URL to log in with. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
        pool = null;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubs.port", "8080"));
        ProviderServer s = new ProviderServer();
        s.start(args.length > 1 ? args[1] : System.getProperty("stubs.host", "127.0.0.1"), port);
        System.out.println("Provider stand-in on port " + s.port() + " (config: " + CONFIG_PATH + ", data: "
                + s.dataDir.toAbsolutePath() + ")");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/images/")) {
            image(ex, ex.getRequestURI().getPath().substring(8));
            return;
        }
        Reply r;
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            if (path.equals("/player_api.php")) r = playerApi(p, base);
            else if (path.equals("/xmltv.php")) r = user(p) == null ? new Reply(401, "", "text/plain") : xmltv();
            else if (path.equals("/get.php")) r = m3u(p, base);
            else if (path.startsWith("/play/b2c/v1/")) r = oneStream(path.substring(13), p, base);
            else if (path.startsWith(UpdateEndpoints.APK_PREFIX)) r = UpdateEndpoints.handle(path);
            else if (path.startsWith("/speedtest")) r = SpeedTestEndpoints.reply(path, base, dataDir, ex);
            else if (path.startsWith("/vpn/")) r = VpnEndpoints.reply(path, base, dataDir);
            else if (path.equals(CONFIG_PATH)) r = new Reply(200, Json.write(Json.parse(read("config.json").replace("{self}", base))), JSON);
            else if (path.startsWith("/code/")) r = CodeLoginEndpoints.handle(ex, path, p, base, dataDir);
            else if (path.startsWith("/tmdb/") || path.startsWith("/omdb/")) r = MediaInfoEndpoints.handle(path, p, dataDir);
            else if (CloudEndpoints.serves(path)) r = CloudEndpoints.reply(ex, path, p, dataDir);
            else r = new Reply(404, "Not found", "text/plain");
        } catch (Exception e) {
            r = new Reply(500, String.valueOf(e), "text/plain");
        }
        byte[] bytes = r.body().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.code(), bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The config's pictures (logo, splash and screen backgrounds): PNG files in data/images. */
    private void image(HttpExchange ex, String name) throws IOException {
        Path file = dataDir.resolve("images").resolve(name).normalize();
        boolean found = file.startsWith(dataDir.resolve("images")) && Files.isRegularFile(file);
        byte[] bytes = found ? Files.readAllBytes(file) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(found ? 200 : 404, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Query parameters, then the form body (multipart or url-encoded) on top. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        decodeInto(p, ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        if (type.startsWith("multipart/form-data")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote("--" + boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                Matcher m = PART_NAME.matcher(sep < 0 ? "" : part.substring(0, sep));
                if (m.find()) p.put(m.group(1), part.substring(sep + 4).replaceFirst("\r\n$", ""));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeInto(p, body);
        } else if (type.startsWith("application/json")) p.put("json", body);
        return p;
    }

    private static void decodeInto(Map<String, String> p, String query) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            p.put(URLDecoder.decode(k, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    // ---------------------------------------------------------------- Xtream-codes panel

    private Reply playerApi(Map<String, String> p, String base) {
        Map<String, Object> u = user(p);
        String action = p.getOrDefault("action", "");
        // Wrong credentials, or an account that is not active asking for content: the panel's auth=0 answer.
        if (u == null || !action.isEmpty() && !"Active".equalsIgnoreCase(str(u, "status")))
            return json(obj("user_info", obj("auth", 0)));
        String cat = p.get("category_id");
        return json(switch (action) {
            case "" -> login(u, base);
            case "get_live_categories" -> categories("live");
            case "get_vod_categories" -> categories("vod");
            case "get_series_categories" -> categories("series");
            case "get_live_streams" -> streams(live, "live", cat);
            case "get_vod_streams" -> streams(movies, "movie", cat);
            case "get_series" -> streams(series, "series", cat);
            case "get_vod_info" -> vodInfo(p.get("vod_id"));
            case "get_series_info" -> seriesInfo(p.get("series_id"));
            case "get_simple_data_table" -> catchup(p.get("stream_id"));
            default -> List.of();
        });
    }

    private Map<String, Object> login(Map<String, Object> u, String base) {
        Map<String, Object> ui = new LinkedHashMap<>(u);
        ui.put("auth", 1);
        ui.put("message", "");
        String host = base.substring(7);
        Map<String, Object> si = new LinkedHashMap<>(map(provider.get("server_info")));
        si.put("url", host.replaceFirst(":\\d+$", ""));
        si.put("port", host.contains(":") ? host.substring(host.lastIndexOf(':') + 1) : "80");
        long now = Instant.now().getEpochSecond();
        si.put("timestamp_now", now);
        si.put("time_now", LocalDateTime.ofEpochSecond(now, 0, ZoneOffset.UTC).format(PLAIN_TIME));
        return obj("user_info", ui, "server_info", si);
    }

    private List<Object> categories(String type) {
        List<Object> out = new ArrayList<>();
        for (Object c : list(categories.get(type))) {
            Map<String, Object> m = new LinkedHashMap<>(map(c));
            m.put("parent_id", 0);
            out.add(m);
        }
        return out;
    }

    /** The list answer: each item numbered by its place in the whole list, filtered by category. */
    private static List<Object> streams(List<Object> items, String type, String category) {
        List<Object> out = new ArrayList<>();
        int num = 0;
        for (Object o : items) {
            Map<String, Object> m = map(o);
            num++;
            if (category != null && !category.isEmpty() && !category.equals(str(m, "category_id"))) continue;
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("num", num);
            if (!type.equals("series")) r.put("stream_type", type);
            r.putAll(m);
            r.remove("seasons");
            if (m.containsKey("rating")) r.put("rating_5based", Double.parseDouble(str(m, "rating")) / 2);
            if (!type.equals("series")) {
                r.putIfAbsent("custom_sid", "");
                r.putIfAbsent("direct_source", "");
            }
            out.add(r);
        }
        return out;
    }

    private Object vodInfo(String id) {
        Map<String, Object> m = find(movies, "stream_id", id);
        if (m == null) return List.of();
        Map<String, Object> info = new LinkedHashMap<>(m);
        info.put("movie_image", str(m, "stream_icon"));
        long secs = Long.parseLong(str(m, "duration_secs"));
        info.put("duration", String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60));
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : List.of("stream_id", "name", "added", "category_id", "container_extension")) data.put(k, m.get(k));
        data.put("custom_sid", "");
        data.put("direct_source", "");
        return obj("info", info, "movie_data", data);
    }

    private Object seriesInfo(String id) {
        Map<String, Object> s = find(series, "series_id", id);
        if (s == null) return List.of();
        Map<String, Object> info = new LinkedHashMap<>(s);
        info.remove("seasons");
        List<Object> seasons = new ArrayList<>();
        Map<String, Object> episodes = new LinkedHashMap<>();
        for (Object o : list(s.get("seasons"))) {
            Map<String, Object> season = new LinkedHashMap<>(map(o));
            List<Object> eps = list(season.remove("episodes"));
            String nr = str(season, "season_number");
            season.put("episode_count", eps.size());
            season.putIfAbsent("cover", str(s, "cover"));
            seasons.add(season);
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < eps.size(); i++) {
                Map<String, Object> e = map(eps.get(i));
                Map<String, Object> ep = new LinkedHashMap<>();
                ep.put("id", str(e, "id"));
                ep.put("episode_num", i + 1);
                ep.put("title", String.format("%s - S%02dE%02d - %s", str(s, "name"), Integer.parseInt(nr), i + 1, str(e, "title")));
                ep.put("container_extension", e.get("container_extension"));
                ep.put("info", obj("plot", str(e, "plot"), "duration_secs", e.get("duration_secs"), "movie_image", str(s, "cover")));
                ep.put("custom_sid", "");
                ep.put("added", e.get("added"));
                ep.put("season", Integer.parseInt(nr));
                ep.put("direct_source", "");
                out.add(ep);
            }
            episodes.put(nr, out);
        }
        return obj("seasons", seasons, "info", info, "episodes", episodes);
    }

    /** Catch-up listing of a channel: its guide over the archive days, titles and texts in Base64. */
    private Object catchup(String streamId) {
        Map<String, Object> ch = find(live, "stream_id", streamId);
        List<Object> out = new ArrayList<>();
        if (ch != null) {
            long now = Instant.now().getEpochSecond();
            int days = "1".equals(str(ch, "tv_archive")) ? Integer.parseInt(str(ch, "tv_archive_duration")) : 0;
            Base64.Encoder b64 = Base64.getEncoder();
            for (Object[] g : programmes(str(ch, "epg_channel_id"), -days, 0)) {
                long start = (long) g[0], stop = (long) g[1];
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("id", String.valueOf(start / 60));
                e.put("epg_id", String.valueOf(streamId));
                e.put("title", b64.encodeToString(((String) g[2]).getBytes(UTF_8)));
                e.put("lang", "en");
                e.put("start", LocalDateTime.ofEpochSecond(start, 0, ZoneOffset.UTC).format(PLAIN_TIME));
                e.put("end", LocalDateTime.ofEpochSecond(stop, 0, ZoneOffset.UTC).format(PLAIN_TIME));
                e.put("description", b64.encodeToString(((String) g[3]).getBytes(UTF_8)));
                e.put("channel_id", str(ch, "epg_channel_id"));
                e.put("start_timestamp", String.valueOf(start));
                e.put("stop_timestamp", String.valueOf(stop));
                e.put("now_playing", start <= now && now < stop ? 1 : 0);
                e.put("has_archive", days > 0 && stop <= now && start >= now - days * 86400L ? 1 : 0);
                out.add(e);
            }
        }
        return obj("epg_listings", out);
    }

    /** Programmes {start, stop, title, desc} of one guide channel from day `from` to day `to` (0 = today, UTC). */
    private List<Object[]> programmes(String epgId, int from, int to) {
        List<Object[]> out = new ArrayList<>();
        if (!guide.containsKey(epgId)) return out;
        long today = LocalDate.now(ZoneOffset.UTC).toEpochDay() * 86400L;
        for (int d = from; d <= to; d++) {
            for (Object o : list(guide.get(epgId))) {
                List<Object> slot = list(o);
                String[] hm = ((String) slot.get(0)).split(":");
                long start = today + d * 86400L + Long.parseLong(hm[0]) * 3600 + Long.parseLong(hm[1]) * 60;
                out.add(new Object[]{start, start + ((Number) slot.get(1)).longValue() * 60, slot.get(2), slot.get(3)});
            }
        }
        return out;
    }

    /** XMLTV for yesterday, today and tomorrow, built from the guide and the channels that name a guide id. */
    private Reply xmltv() {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"provider-stub\">\n");
        for (Object o : live) {
            Map<String, Object> ch = map(o);
            String id = str(ch, "epg_channel_id");
            if (guide.containsKey(id))
                x.append("  <channel id=\"").append(xml(id)).append("\"><display-name>").append(xml(str(ch, "name"))).append("</display-name></channel>\n");
        }
        for (Object o : live) {
            String id = str(map(o), "epg_channel_id");
            for (Object[] g : programmes(id, -1, 1)) {
                x.append("  <programme start=\"").append(xmltvTime((long) g[0])).append("\" stop=\"").append(xmltvTime((long) g[1]))
                        .append("\" channel=\"").append(xml(id)).append("\"><title lang=\"en\">").append(xml((String) g[2]))
                        .append("</title><desc lang=\"en\">").append(xml((String) g[3])).append("</desc></programme>\n");
            }
        }
        return new Reply(200, x.append("</tv>\n").toString(), "application/xml; charset=utf-8");
    }

    /** get.php: the channels, movies and episodes as an M3U playlist (type=m3u_plus adds tvg attributes). */
    private Reply m3u(Map<String, String> p, String base) {
        Map<String, Object> u = user(p);
        if (u == null || !"Active".equalsIgnoreCase(str(u, "status"))) return new Reply(403, "", "text/plain");
        boolean plus = !"m3u".equals(p.get("type"));
        String ext = p.getOrDefault("output", "ts").equals("ts") ? "ts" : "m3u8";
        String cred = "/" + str(u, "username") + "/" + str(u, "password") + "/";
        StringBuilder m = new StringBuilder("#EXTM3U\n");
        for (Object o : live) {
            Map<String, Object> c = map(o);
            entry(m, plus, str(c, "epg_channel_id"), str(c, "name"), str(c, "stream_icon"), categoryName("live", c),
                    base + "/live" + cred + str(c, "stream_id") + "." + ext);
        }
        for (Object o : movies) {
            Map<String, Object> v = map(o);
            entry(m, plus, "", str(v, "name"), str(v, "stream_icon"), categoryName("vod", v),
                    base + "/movie" + cred + str(v, "stream_id") + "." + str(v, "container_extension"));
        }
        for (Object o : series) {
            Map<String, Object> s = map(o);
            for (Object so : list(s.get("seasons"))) {
                Map<String, Object> season = map(so);
                List<Object> eps = list(season.get("episodes"));
                for (int i = 0; i < eps.size(); i++) {
                    Map<String, Object> e = map(eps.get(i));
                    String title = String.format("%s S%02d E%02d", str(s, "name"), Integer.parseInt(str(season, "season_number")), i + 1);
                    entry(m, plus, "", title, str(s, "cover"), categoryName("series", s),
                            base + "/series" + cred + str(e, "id") + "." + str(e, "container_extension"));
                }
            }
        }
        return new Reply(200, m.toString(), "audio/x-mpegurl; charset=utf-8");
    }

    private static void entry(StringBuilder m, boolean plus, String id, String name, String logo, String group, String url) {
        m.append("#EXTINF:-1");
        if (plus) m.append(" tvg-id=\"").append(id).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"")
                .append(logo).append("\" group-title=\"").append(group).append('"');
        m.append(',').append(name).append('\n').append(url).append('\n');
    }

    private String categoryName(String type, Map<String, Object> item) {
        Map<String, Object> c = find(list(categories.get(type)), "category_id", str(item, "category_id"));
        return c == null ? "" : str(c, "category_name");
    }

    // ---------------------------------------------------------------- OneStream panel

    private Reply oneStream(String path, Map<String, String> p, String base) {
        if (path.equals("auth")) {
            Map<String, Object> u = user(p);
            if (u == null) return new Reply(401, Json.write(obj("errors", obj("message", "Invalid credentials"))), JSON);
            if (!"Active".equalsIgnoreCase(str(u, "status")))
                return new Reply(401, Json.write(obj("errors", obj("message", "Line is expired"))), JSON);
            return json(obj("auth_token", token(u)));
        }
        Map<String, Object> u = null;
        for (Object o : list(provider.get("users")))
            if (token(map(o)).equals(p.get("token")) && "Active".equalsIgnoreCase(str(map(o), "status"))) u = map(o);
        if (u == null) return new Reply(401, Json.write(obj("errors", obj("message", "Invalid token"))), JSON);
        String[] seg = path.split("/");
        String type = seg.length > 1 ? seg[1] : "";
        List<Object> items = type.equals("live") ? live : type.equals("movie") ? movies : type.equals("series") ? series : null;
        String catKey = type.equals("movie") ? "vod" : type;
        if (path.equals("user-info")) return json(login(u, base));
        if (path.equals("xml-epg")) return xmltv();
        if (path.equals("content-info/hashes")) {
            Map<String, Object> h = new LinkedHashMap<>();
            h.put("live", sha(Json.write(live)));
            h.put("movie", sha(Json.write(movies)));
            h.put("series", sha(Json.write(series)));
            return json(obj("content", h));
        }
        if (items == null) return new Reply(404, Json.write(obj("errors", obj("message", "Not found"))), JSON);
        if (seg[0].equals("categories") && seg.length == 2) return json(obj("content", categories(catKey)));
        if (seg[0].equals("content") && seg.length == 3) {
            Map<String, Object> ch = find(streams(live, "live", null), "stream_id", seg[2]);
            return json(type.equals("movie") ? vodInfo(seg[2]) : type.equals("series") ? seriesInfo(seg[2])
                    : ch == null ? List.of() : ch);
        }
        if (!seg[0].equals("content") || seg.length != 2) return new Reply(404, "", JSON);
        List<Object> all = streams(items, type, p.get("category_id"));
        String since = p.get("updated_at_gt"), search = p.getOrDefault("search", "").toLowerCase();
        List<Object> out = new ArrayList<>();
        for (Object o : all) {
            Map<String, Object> m = map(o);
            if (since != null && !since.isEmpty() && Long.parseLong(str(m, "added")) <= epoch(since)) continue;
            if (!search.isEmpty() && !(str(m, "name") + " " + str(m, "cast")).toLowerCase().contains(search)) continue;
            if (!"1".equals(p.get("with_tmdb"))) m.remove("tmdb_id");
            out.add(m);
        }
        int per = Integer.parseInt(p.getOrDefault("per_page", "0")), page = Integer.parseInt(p.getOrDefault("page", "1"));
        if (per > 0) out = out.subList(Math.min(out.size(), (page - 1) * per), Math.min(out.size(), page * per));
        return json(obj("content", out));
    }

    private static String token(Map<String, Object> u) {
        return sha(str(u, "username") + ":" + str(u, "password")).substring(0, 32);
    }

    private static long epoch(String time) {
        return LocalDateTime.parse(time.replace(' ', 'T').replaceFirst("[+Z].*$", "")).toEpochSecond(ZoneOffset.UTC);
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> user(Map<String, String> p) {
        for (Object o : list(provider.get("users"))) {
            Map<String, Object> u = map(o);
            if (str(u, "username").equals(p.get("username")) && str(u, "password").equals(p.get("password"))) return u;
        }
        return null;
    }

    private static Map<String, Object> find(List<Object> items, String key, String value) {
        for (Object o : items) if (str(map(o), key).equals(value)) return map(o);
        return null;
    }

    private String read(String name) throws IOException {
        return Files.readString(dataDir.resolve(name));
    }

    /** An ordered JSON object from key, value, key, value ... */
    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    private static Reply json(Object o) {
        return new Reply(200, Json.write(o), JSON);
    }

    private static String xmltvTime(long epoch) {
        return XMLTV_TIME.format(LocalDateTime.ofEpochSecond(epoch, 0, ZoneOffset.UTC).atOffset(ZoneOffset.UTC));
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String sha(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Object o) {
        return o == null ? List.of() : (List<Object>) o;
    }

    /** Just enough JSON: objects keep their order, whole numbers stay Long. */
    static final class Json {
        private final String s;
        private int i;

        private Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.ws();
            if (j.i != text.length()) throw new IllegalArgumentException("JSON: trailing text at " + j.i);
            return v;
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                ws();
                if (s.charAt(i) == '}') { i++; return m; }
                do {
                    ws();
                    String k = string();
                    ws();
                    i++; // ':'
                    m.put(k, value());
                    ws();
                } while (s.charAt(i++) == ',');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                do {
                    l.add(value());
                    ws();
                } while (s.charAt(i++) == ',');
                return l;
            }
            if (c == '"') return string();
            for (String w : new String[]{"true", "false", "null"})
                if (s.startsWith(w, i)) { i += w.length(); return w.equals("null") ? null : Boolean.valueOf(w); }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String n = s.substring(st, i);
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }

        private String string() {
            StringBuilder b = new StringBuilder();
            i++; // opening quote
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c != '\\') { b.append(c); continue; }
                c = s.charAt(i++);
                switch (c) {
                    case 'n' -> b.append('\n');
                    case 't' -> b.append('\t');
                    case 'r' -> b.append('\r');
                    case 'b' -> b.append('\b');
                    case 'f' -> b.append('\f');
                    case 'u' -> { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    default -> b.append(c);
                }
            }
            return b.toString();
        }

        static String write(Object o) {
            StringBuilder b = new StringBuilder();
            write(b, o);
            return b.toString();
        }

        private static void write(StringBuilder b, Object o) {
            if (o instanceof Map<?, ?> m) {
                b.append('{');
                String sep = "";
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    b.append(sep);
                    write(b, String.valueOf(e.getKey()));
                    b.append(':');
                    write(b, e.getValue());
                    sep = ",";
                }
                b.append('}');
            } else if (o instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) {
                    if (k > 0) b.append(',');
                    write(b, l.get(k));
                }
                b.append(']');
            } else if (o instanceof String str) {
                b.append('"');
                for (char c : str.toCharArray()) {
                    if (c == '"' || c == '\\') b.append('\\').append(c);
                    else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                    else b.append(c);
                }
                b.append('"');
            } else {
                b.append(o); // Number, Boolean, null
            }
        }
    }
}
