/*
 * A stand-in for the SDK's cloud servers, served by ProviderServer (hooked into its handle()):
 *  - the cloud account server (PurpleSDK.purpleUserBaseUrl = {base}/cloud/): register, login,
 *    forgot-password, reset-password, change-password, get-plan, add-device, get-device,
 *    device-active, add-playlists, get-playlists (Bearer = the token login gave);
 *  - the media-management cloud (PurpleSDK.userMediaDataBaseUrl = {base}/media/): login, register,
 *    profiles (create, default, by id, rename, pins, image, edit, access, delete), categories,
 *    category-content, favorites, add_bulk_favorites, delete_bulk_favorites, history,
 *    history/bulk_delete, history/series_episodes, parental_control (Bearer = its access_token);
 *  - a subtitle search host in the OpenSubtitles REST form: /subtitles/search/imdbid-{id}[/sublanguageid-{eng|nor|...}]
 *    and the file download /subtitles/download/{id};
 *  - the Countly server: /i (each request kept, see countlyRequests), and the app config with the
 *    analytics keys that name it: /api/rb/analytics.json (config.json with analytics.json on top);
 *  - the title scraper's two hosts (PScrapper.backendUrl = {base}/records, titleSiteUrl = {base}/titles):
 *    the record backend (POST search|create/{movies|series|episodes}, PUT update/{kind}/{id}, JSON)
 *    and the title site's search page /titles/search/title/?title=&title_type= (HTML, from titles.json).
 * Users, plans and subtitles come from stubs/data/cloud.json, titles from titles.json; accounts registered, tokens,
 * devices, playlists, profiles, favourites, history and uploaded records are kept in memory while
 * the server runs.
 * JSON request bodies arrive as the parameter "json" (ProviderServer.params).
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.ProviderServer.Json;
import stubs.ProviderServer.Reply;

public final class CloudEndpoints {
    private static final String JSON = "application/json; charset=utf-8";
    private static final Map<Integer, State> STATES = new ConcurrentHashMap<>();
    public static final String ANALYTICS_CONFIG_PATH = "/api/rb/analytics.json";

    /** What one running server keeps. */
    private static final class State {
        final HttpServer server;
        final List<Object> users = new ArrayList<>(), mediaUsers = new ArrayList<>(), plans, subtitles, titles;
        final Map<String, List<Object>> records = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> tokens = new LinkedHashMap<>();
        final List<Object> devices = new ArrayList<>(), playlists = new ArrayList<>(), profiles = new ArrayList<>(),
                categories = new ArrayList<>(), categoryContent = new ArrayList<>(), favourites = new ArrayList<>(),
                history = new ArrayList<>(), parental = new ArrayList<>();
        final List<String> countly = Collections.synchronizedList(new ArrayList<>());

        State(HttpServer server, Map<String, Object> data, Map<String, Object> titleData) {
            titles = list(titleData.get("titles"));
            this.server = server;
            for (Object u : list(data.get("users"))) users.add(new LinkedHashMap<>(map(u)));
            for (Object u : list(data.get("media_users"))) mediaUsers.add(new LinkedHashMap<>(map(u)));
            plans = list(data.get("plans"));
            subtitles = list(data.get("subtitles"));
        }
    }

    private CloudEndpoints() {}

    /** The Countly requests (query plus form) the server on this port has received. */
    public static List<Map<String, String>> countlyRequests(int port) {
        List<Map<String, String>> out = new ArrayList<>();
        State s = STATES.get(port);
        if (s != null) synchronized (s.countly) {
            for (String q : s.countly) out.add(query(q));
        }
        return out;
    }

    /** The records of one kind (movies, series, episodes) the record backend on this port holds. */
    public static List<Map<String, Object>> records(int port, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        State s = STATES.get(port);
        if (s != null) synchronized (s) {
            for (Object o : s.records.getOrDefault(kind, List.of())) out.add(new LinkedHashMap<>(map(o)));
        }
        return out;
    }

    /** Whether the path is one of these servers'. */
    static boolean serves(String path) {
        return path.startsWith("/cloud/") || path.startsWith("/media/") || path.startsWith("/subtitles/") || path.equals("/i")
                || path.equals(ANALYTICS_CONFIG_PATH)
                || path.startsWith("/records/") || path.startsWith("/titles/");
    }

    static Reply reply(HttpExchange ex, String path, Map<String, String> p, Path dataDir) throws Exception {
        State s;
        synchronized (STATES) {
            int port = ex.getLocalAddress().getPort();
            s = STATES.get(port);
            if (s == null || s.server != ex.getHttpContext().getServer()) {
                s = new State(ex.getHttpContext().getServer(), map(Json.parse(Files.readString(dataDir.resolve("cloud.json")))),
                        map(Json.parse(Files.readString(dataDir.resolve("titles.json")))));
                STATES.put(port, s);
            }
        }
        Map<String, Object> body = p.containsKey("json") && p.get("json").trim().startsWith("{") ? map(Json.parse(p.get("json"))) : new LinkedHashMap<>();
        for (Map.Entry<String, String> e : p.entrySet()) if (!e.getKey().equals("json")) body.putIfAbsent(e.getKey(), e.getValue());
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replace("Bearer ", "");
        String method = ex.getRequestMethod();
        synchronized (s) {
            if (path.equals(ANALYTICS_CONFIG_PATH)) {
                String self = "http://" + ex.getRequestHeaders().getFirst("Host");
                Map<String, Object> config = map(Json.parse(Files.readString(dataDir.resolve("config.json")).replace("{self}", self)));
                config.putAll(map(Json.parse(Files.readString(dataDir.resolve("analytics.json")).replace("{self}", self))));
                return json(200, config);
            }
            if (path.equals("/i")) {
                s.countly.add(ex.getRequestURI().getRawQuery() + "&" + form(p));
                return json(200, obj("result", "Success"));
            }
            if (path.startsWith("/subtitles/")) return subtitles(s, path.substring(11), ex);
            if (path.startsWith("/records/")) return records(s, path.substring(9), method, body);
            if (path.startsWith("/titles/")) return titleSearch(s, path.substring(8), p);
            if (path.startsWith("/cloud/")) return account(s, path.substring(7), method, body, s.tokens.get("c:" + auth));
            return media(s, path.substring(7), method, body, p, s.tokens.get("m:" + auth));
        }
    }

    // ---------------------------------------------------------------- cloud account

    private static Reply account(State s, String op, String method, Map<String, Object> b, Map<String, Object> user) {
        switch (op) {
            case "register": {
                for (String k : List.of("first_name", "last_name", "email", "password"))
                    if (str(b, k).isEmpty()) return error(422, k, "The " + k.replace('_', ' ') + " field is required.");
                if (find(s.users, "email", str(b, "email")) != null) return error(422, "email", "The email has already been taken.");
                Map<String, Object> u = obj("user_id", String.valueOf(100 + s.users.size() + 1), "first_name", str(b, "first_name"),
                        "last_name", str(b, "last_name"), "email", str(b, "email"), "password", str(b, "password"),
                        "credits", 0, "status", 1, "is_verified", 0);
                s.users.add(u);
                return json(200, obj("status", true, "message", "User registered", "data", withoutPassword(u)));
            }
            case "login": {
                Map<String, Object> u = find(s.users, "email", str(b, "email"));
                if (u == null || !str(u, "password").equals(str(b, "password")))
                    return json(401, obj("message", "Invalid email or password"));
                String token = UUID.randomUUID().toString().replace("-", "");
                s.tokens.put("c:" + token, u);
                return json(200, obj("status", true, "data", obj("token", token, "user", withoutPassword(u))));
            }
            case "forgot-password":
                if (find(s.users, "email", str(b, "email")) == null) return error(422, "email", "We can't find a user with that email address.");
                return json(200, obj("status", true, "message", "Password reset code sent"));
            case "reset-password": {
                Map<String, Object> u = find(s.users, "email", str(b, "email"));
                if (u == null) return error(422, "email", "We can't find a user with that email address.");
                if (str(b, "new_password").isEmpty() || !str(b, "new_password").equals(str(b, "confirm_password")))
                    return error(422, "new_password", "The new password confirmation does not match.");
                u.put("password", str(b, "new_password"));
                return json(200, obj("status", true, "message", "Password reset"));
            }
            default:
        }
        if (user == null) return json(401, obj("message", "Unauthenticated."));
        switch (op) {
            case "change-password":
                if (!str(user, "password").equals(str(b, "current_password")))
                    return error(422, "new_password", "The current password is incorrect.");
                user.put("password", str(b, "new_password"));
                return json(200, obj("status", true, "message", "Password changed"));
            case "get-plan":
                return json(200, obj("status", true, "data", s.plans));
            case "add-device": {
                Map<String, Object> d = obj("id", s.devices.size() + 1, "user_id", str(user, "user_id"),
                        "device_title", str(b, "device_title"), "status", 0);
                s.devices.add(d);
                return json(200, obj("status", true, "data", d));
            }
            case "get-device": {
                List<Object> mine = new ArrayList<>();
                for (Object d : s.devices) if (str(map(d), "user_id").equals(str(user, "user_id"))) mine.add(d);
                return json(200, obj("status", true, "data", mine));
            }
            case "device-active": {
                Map<String, Object> d = find(s.devices, "id", str(b, "device_id"));
                Map<String, Object> plan = find(s.plans, "id", str(b, "plan_id"));
                if (d == null || plan == null) return error(422, "device_title", "Unknown device or plan.");
                long credits = Long.parseLong(String.valueOf(user.getOrDefault("credits", 0)));
                long cost = Long.parseLong(str(plan, "credits"));
                if (credits < cost) return json(422, obj("message", "Not enough credits"));
                user.put("credits", credits - cost);
                d.put("status", 1);
                d.put("plan_id", str(b, "plan_id"));
                return json(200, obj("status", true, "data", d));
            }
            case "add-playlists": {
                if (str(b, "playlist_name").isEmpty()) return error(422, "playlist_id", "The playlist name is required.");
                Map<String, Object> pl = obj("id", s.playlists.size() + 1, "user_id", str(user, "user_id"),
                        "playlist_name", str(b, "playlist_name"), "type", str(b, "type"), "reseller_code", str(b, "reseller_code"),
                        "username", str(b, "username"), "dns", str(b, "dns"), "m3u_url", str(b, "m3u_url"));
                s.playlists.add(pl);
                return json(200, obj("status", "Playlist added", "data", pl));
            }
            case "get-playlists": {
                List<Object> mine = new ArrayList<>();
                for (Object o : s.playlists) if (str(map(o), "user_id").equals(str(user, "user_id"))) mine.add(o);
                return json(200, obj("status", true, "data", mine));
            }
            default:
                return json(404, obj("message", "Not found"));
        }
    }

    // ---------------------------------------------------------------- media-management cloud

    private static Reply media(State s, String op, String method, Map<String, Object> b, Map<String, String> q, Map<String, Object> user) {
        if (op.equals("login")) {
            Map<String, Object> u = find(s.mediaUsers, "username", str(b, "username"));
            if (u == null || !str(u, "password").equals(str(b, "password")))
                return json(401, obj("message", "Invalid username or password"));
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tokens.put("m:" + token, u);
            return json(200, obj("access_token", token, "token_type", "bearer"));
        }
        if (op.equals("register")) {
            if (str(b, "username").isEmpty() || str(b, "password").isEmpty()) return error(422, "username", "The username field is required.");
            if (find(s.mediaUsers, "username", str(b, "username")) != null) return error(422, "username", "The username has already been taken.");
            Map<String, Object> u = obj("username", str(b, "username"), "password", str(b, "password"));
            s.mediaUsers.add(u);
            return json(200, obj("message", "User registered", "username", str(u, "username")));
        }
        if (user == null) return json(401, obj("message", "Not authenticated"));
        String owner = str(user, "username");
        String[] part = op.split("/");
        if (part[0].equals("profiles")) return profiles(s, part, method, b, q, owner);
        String pid = q.getOrDefault("profile_id", str(b, "profile_id"));
        switch (part[0]) {
            case "favorites":
                if (method.equals("DELETE")) return remove(s.favourites, "favorite_id", q.get("favorite_id"));
                if (method.equals("POST")) return json(200, added(s.favourites, "favorite_id", b, owner));
                return json(200, ofProfile(s.favourites, pid));
            case "add_bulk_favorites": {
                List<Object> inserted = new ArrayList<>();
                for (Object f : list(b.get("favorites"))) inserted.add(added(s.favourites, "favorite_id", map(f), owner));
                return json(200, obj("inserted", inserted));
            }
            case "delete_bulk_favorites":
                return bulkRemove(s.favourites, "favorite_id", b);
            case "history":
                if (part.length > 1 && part[1].equals("bulk_delete")) return bulkRemove(s.history, "history_id", b);
                if (part.length > 1 && part[1].equals("series_episodes")) {
                    List<Object> out = new ArrayList<>();
                    for (Object h : ofProfile(s.history, q.get("profileId")))
                        if (str(map(h), "series_id").equals(q.get("contentId")) || str(map(h), "content_id").equals(q.get("contentId"))) out.add(h);
                    return json(200, out);
                }
                if (method.equals("DELETE")) return remove(s.history, "history_id", q.get("history_id"));
                if (method.equals("POST")) {
                    for (Object h : s.history)
                        if (str(map(h), "profile_id").equals(pid) && str(map(h), "content_id").equals(str(b, "content_id"))) {
                            map(h).putAll(b);
                            map(h).put("lastwatch_time", System.currentTimeMillis());
                            return json(200, h);
                        }
                    Map<String, Object> h = added(s.history, "history_id", b, owner);
                    h.put("lastwatch_time", System.currentTimeMillis());
                    return json(200, h);
                }
                return json(200, ofProfile(s.history, pid));
            case "categories":
                if (method.equals("DELETE")) return remove(s.categories, "category_id", q.get("category_id"));
                if (method.equals("POST")) return json(200, added(s.categories, "category_id", b, owner));
                if (method.equals("PUT")) {
                    Map<String, Object> c = find(s.categories, "category_id", q.getOrDefault("category_id", str(b, "category_id")));
                    if (c == null) return json(404, obj("message", "Category not found"));
                    c.putAll(b);
                    return json(200, c);
                }
                return json(200, ofProfile(s.categories, pid));
            case "category-content":
                if (method.equals("POST")) {
                    List<Object> out = new ArrayList<>();
                    for (Object c : list(Json.parse(q.getOrDefault("json", "[]")))) out.add(added(s.categoryContent, "content_id_cloud", map(c), owner));
                    return json(200, out);
                }
                if (method.equals("DELETE")) return bulkRemove(s.categoryContent, "content_id", b);
                List<Object> out = new ArrayList<>();
                for (Object c : ofProfile(s.categoryContent, pid))
                    if (!q.containsKey("category_id") || str(map(c), "category_id").equals(q.get("category_id"))) out.add(c);
                return json(200, out);
            case "categories-with-content":
                return json(200, ofProfile(s.categories, pid));
            case "parental_control":
                if (method.equals("GET")) return json(200, ofProfile(s.parental, pid));
                return json(200, added(s.parental, "parental_id", b, owner));
            default:
                return json(404, obj("message", "Not found"));
        }
    }

    private static Reply profiles(State s, String[] part, String method, Map<String, Object> b, Map<String, String> q, String owner) {
        List<Object> mine = new ArrayList<>();
        for (Object o : s.profiles) if (str(map(o), "owner").equals(owner)) mine.add(o);
        if (part.length == 1) {
            if (method.equals("POST")) {
                if (str(b, "profile_name").isEmpty())
                    return json(422, obj("message", obj("profile_name", List.of("The profile name field is required."))));
                return json(200, profile(s, b, owner));
            }
            if (q.containsKey("profile_id")) {
                Map<String, Object> pr = find(mine, "profile_id", q.get("profile_id"));
                return pr == null ? json(404, obj("message", "Profile not found")) : json(200, view(pr));
            }
            List<Object> out = new ArrayList<>();
            for (Object o : mine) out.add(view(map(o)));
            return json(200, obj("profiles", out));
        }
        if (part[1].equals("default")) return json(200, profile(s, obj("profile_name", "Default", "playlist_id", str(b, "playlist_id"), "deviceId", str(b, "deviceId")), owner));
        String id = part[1].equals("rename") || part[1].equals("delete") ? q.getOrDefault("profile_id", str(b, "profile_id")) : part[1];
        Map<String, Object> pr = find(mine, "profile_id", id);
        if (pr == null) return json(404, obj("message", "Profile not found"));
        if (part[1].equals("delete") || method.equals("DELETE")) {
            s.profiles.remove(pr);
            return json(200, obj("message", "Profile deleted", "profile_id", id));
        }
        if (part[1].equals("rename")) {
            pr.put("profile_name", str(b, "profile_name"));
            return json(200, view(pr));
        }
        if (part.length == 2) {
            if (method.equals("PUT")) { // an edit: EditProfileReqModel's fields
                for (String[] k : new String[][]{{"name", "profile_name"}, {"image", "profile_image"}, {"pin", "pin"},
                        {"parentalPin", "parental_pin"}, {"ageRating", "age_rating"}, {"selected_certificate", "selected_certificate"}})
                    if (b.containsKey(k[0])) pr.put(k[1], b.get(k[0]));
                if (b.containsKey("category")) pr.put("is_kids_profile", "2".equals(str(b, "category")));
            }
            return json(200, view(pr));
        }
        switch (part[2]) {
            case "access":
                if (!str(pr, "pin").isEmpty() && !str(pr, "pin").equals(str(b, "pin"))) return json(401, obj("message", "Invalid PIN"));
                pr.put("last_used", String.valueOf(System.currentTimeMillis() / 1000));
                return json(200, obj("profile", view(pr)));
            case "change_pin":
                pr.put("pin", str(b, "pin").isEmpty() ? str(b, "new_pin") : str(b, "pin"));
                return json(200, view(pr));
            case "change_parental_pin":
                pr.put("parental_pin", str(b, "parental_pin").isEmpty() ? str(b, "new_parental_pin") : str(b, "parental_pin"));
                return json(200, view(pr));
            case "change_profile_image":
                pr.put("profile_image", str(b, "new_profile_image"));
                return json(200, view(pr));
            default:
                return json(404, obj("message", "Not found"));
        }
    }

    private static Map<String, Object> profile(State s, Map<String, Object> b, String owner) {
        Map<String, Object> pr = new LinkedHashMap<>(b);
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        pr.put("_id", id);
        pr.put("profile_id", id);
        pr.put("user_id", owner);
        pr.put("owner", owner);
        s.profiles.add(pr);
        return view(pr);
    }

    /** A profile as the server shows it: without its owner key. */
    private static Map<String, Object> view(Map<String, Object> pr) {
        Map<String, Object> v = new LinkedHashMap<>(pr);
        v.remove("owner");
        return v;
    }

    // ---------------------------------------------------------------- subtitles

    private static Reply subtitles(State s, String rest, HttpExchange ex) {
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        if (rest.startsWith("download/")) {
            Map<String, Object> sub = find(s.subtitles, "id", rest.substring(9));
            // The download answers the SubRip text itself, uncompressed, unlike the public
            // OpenSubtitles REST service, whose download links give gzip-compressed files.
            return sub == null ? new Reply(404, "Not found", "text/plain") : new Reply(200, str(sub, "text"), "application/x-subrip");
        }
        Map<String, String> f = new LinkedHashMap<>();
        for (String seg : rest.replaceFirst("^search/", "").split("/")) {
            int d = seg.indexOf('-');
            if (d > 0) f.put(seg.substring(0, d), seg.substring(d + 1));
        }
        List<Object> out = new ArrayList<>();
        for (Object o : s.subtitles) {
            Map<String, Object> sub = map(o);
            if (!("tt" + f.getOrDefault("imdbid", "").replaceFirst("^tt", "")).equals(str(sub, "imdb"))
                    || !f.getOrDefault("sublanguageid", str(sub, "language_id")).equals(str(sub, "language_id"))) continue;
            // Each match carries only these five fields, far fewer than the public OpenSubtitles
            // REST search returns for a subtitle.
            out.add(obj("IDMovieImdb", str(sub, "imdb").substring(2), "IDSubtitle", str(sub, "id"), "LanguageName", str(sub, "language"),
                    "SubFileName", str(sub, "file"), "SubDownloadLink", base + "/subtitles/download/" + str(sub, "id")));
        }
        return json(200, out);
    }

    // ---------------------------------------------------------------- title scraper

    /** The record backend: rows per kind (movies, series, episodes) with a numeric id. */
    private static Reply records(State s, String op, String method, Map<String, Object> b) {
        String[] part = op.split("/");
        if (part.length < 2 || !List.of("movies", "series", "episodes").contains(part[1])) return json(404, obj("status", "failed", "message", "Not found"));
        List<Object> rows = s.records.computeIfAbsent(part[1], k -> new ArrayList<>());
        switch (part[0]) {
            case "search": {
                List<Object> out = new ArrayList<>();
                for (Object o : rows) if (str(map(o), "title").equalsIgnoreCase(str(b, "title"))) out.add(o);
                return json(200, obj("status", "success", "data", out));
            }
            case "create": {
                Map<String, Object> row = new LinkedHashMap<>(b);
                row.remove("Instance");
                row.put("id", rows.size() + 1);
                rows.add(row);
                return json(200, obj("status", "success", "message", "Record created", "id", rows.size()));
            }
            case "update": {
                Map<String, Object> row = part.length > 2 && method.equals("PUT") ? find(rows, "id", part[2]) : null;
                if (row == null) return json(404, obj("status", "failed", "message", "Record not found"));
                row.putAll(b);
                return json(200, obj("status", "success", "message", "Record updated"));
            }
            default:
                return json(404, obj("status", "failed", "message", "Not found"));
        }
    }

    /** The title site's search page: one list item per title whose name holds the query. */
    private static Reply titleSearch(State s, String rest, Map<String, String> q) {
        if (!rest.equals("search/title/")) return new Reply(404, "Not found", "text/html");
        String query = q.getOrDefault("title", "").toLowerCase();
        List<String> types = List.of(q.getOrDefault("title_type", "").split(","));
        StringBuilder html = new StringBuilder("<html><body><ul class=\"ipc-metadata-list\">");
        int n = 0;
        for (Object o : s.titles) {
            Map<String, Object> t = map(o);
            if (!str(t, "title").toLowerCase().contains(query) || !types.contains(str(t, "type"))) continue;
            html.append("<li class=\"ipc-metadata-list-summary-item\"><div class=\"ipc-metadata-list-summary-item__c\">")
                    .append("<div class=\"ipc-title\"><a href=\"/title/").append(str(t, "imdb")).append("/?ref_=sr_t_").append(++n)
                    .append("\" class=\"ipc-title-link-wrapper\"><h3 class=\"ipc-title__text\">").append(n).append(". ")
                    .append(str(t, "title")).append("</h3></a></div><span class=\"sc-year\">").append(str(t, "year"))
                    .append("</span><span class=\"ipc-rating-star--rating\">").append(str(t, "rating")).append("</span></div></li>");
        }
        return new Reply(200, html.append("</ul></body></html>").toString(), "text/html; charset=utf-8");
    }

    // ---------------------------------------------------------------- helpers

    private static Map<String, Object> added(List<Object> items, String idKey, Map<String, Object> b, String owner) {
        Map<String, Object> m = new LinkedHashMap<>(b);
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        m.put("_id", id);
        m.put(idKey, id);
        items.add(m);
        return m;
    }

    private static List<Object> ofProfile(List<Object> items, String profileId) {
        List<Object> out = new ArrayList<>();
        for (Object o : items) if (profileId == null || str(map(o), "profile_id").equals(profileId)) out.add(o);
        return out;
    }

    private static Reply remove(List<Object> items, String key, String id) {
        Map<String, Object> m = find(items, key, String.valueOf(id));
        if (m == null) return json(404, obj("message", "Not found"));
        items.remove(m);
        return json(200, obj("message", "Deleted", key, id));
    }

    /** Removes the items whose key is in any list of the body; answers the count. */
    private static Reply bulkRemove(List<Object> items, String key, Map<String, Object> b) {
        List<String> ids = new ArrayList<>();
        for (Object v : b.values()) if (v instanceof List) for (Object id : list(v)) ids.add(String.valueOf(id));
        int before = items.size();
        items.removeIf(o -> ids.contains(str(map(o), key)) || ids.contains(str(map(o), "_id")));
        return json(200, obj("message", "Deleted", "deletedCount", before - items.size()));
    }

    private static Map<String, Object> withoutPassword(Map<String, Object> u) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.remove("password");
        return v;
    }

    private static Reply error(int code, String field, String message) {
        return json(code, obj("errors", obj(field, List.of(message))));
    }

    private static Map<String, Object> find(List<Object> items, String key, String value) {
        for (Object o : items) if (str(map(o), key).equals(value)) return map(o);
        return null;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    private static Reply json(int code, Object o) {
        return new Reply(code, Json.write(o), JSON);
    }

    private static String form(Map<String, String> p) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet())
            sb.append(sb.length() == 0 ? "" : "&").append(java.net.URLEncoder.encode(e.getKey(), java.nio.charset.StandardCharsets.UTF_8))
                    .append('=').append(java.net.URLEncoder.encode(e.getValue(), java.nio.charset.StandardCharsets.UTF_8));
        return sb.toString();
    }

    private static Map<String, String> query(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : q.split("&")) {
            if (pair.isEmpty() || pair.equals("null")) continue;
            int eq = pair.indexOf('=');
            m.put(java.net.URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                    eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return m;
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
}
