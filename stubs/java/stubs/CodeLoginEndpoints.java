/*
 * Stands in for the code-style login backends named in the app config (app_api_endpoint, onlineLogin,
 * onlineRegister, verifyDevice, mackey, playlist) and for the public-IP check, all under /code/:
 *  - GET  /code/app/{code}   the app config for a login code, Base64 applied 4 times (the protocol's encoding);
 *  - POST /code/login        code=..., or userid=&pwd= (also GET): the account's user_info/server_info and
 *                            its playlists {xstream:[...], m3u:[...]} (none for an account that is not Active);
 *  - POST /code/register     is_code=true: a new QR code {url, code}; userid=&pwd=: a new account {status};
 *  - POST /code/verify       device registration (mac_id + mac_key, or device_code): {status} ;
 *  - POST /code/mackey       mac_id + mac_key of a registered device: {data:[playlists]};
 *  - POST /code/playlist     device_code of a registered device: {data:[playlists]};
 *  - GET  /code/ip           the caller's address as text.
 * Data: stubs/data/codes.json; registrations are kept in memory while the server runs.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadLocalRandom;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers each /code/ request by reading codes.json again, with {self} replaced by the base
 * address, and dispatching on the path; the account, playlist and device helpers turn the matched
 * JSON maps into replies. Registrations live in static concurrent maps shared by all requests, so
 * a device must pass /code/verify before /code/mackey or /code/playlist will list its playlists. A
 * QR code from /code/register only changes the login error to "Code not activated yet" and never
 * logs in. An account made by user id registration logs in as Active with no playlists and empty
 * credentials.
 */
final class CodeLoginEndpoints {
    private static final String JSON = "application/json; charset=utf-8";
    /** Accounts made by user id registration (userid -> pwd), QR codes handed out, and MAC ids per MAC key. */
    private static final Map<String, String> registeredUsers = new ConcurrentHashMap<>();
    private static final Set<String> issuedQrCodes = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> registeredMacs = new ConcurrentHashMap<>();
    private static final Set<String> registeredDeviceCodes = ConcurrentHashMap.newKeySet();

    private CodeLoginEndpoints() {}

    static ProviderServer.Reply handle(HttpExchange ex, String path, Map<String, String> p, String base, Path dataDir) throws Exception {
        Map<String, Object> data = map(ProviderServer.Json.parse(Files.readString(dataDir.resolve("codes.json")).replace("{self}", base)));
        if (path.startsWith("/code/app/")) {
            Object app = map(data.get("app_codes")).get(path.substring(10));
            if (app == null) return new ProviderServer.Reply(404, "", "text/plain");
            Map<String, Object> config = new LinkedHashMap<>(map(ProviderServer.Json.parse(
                    Files.readString(dataDir.resolve("config.json")).replace("{self}", base))));
            config.putAll(map(app));
            String body = ProviderServer.Json.write(config);
            for (int i = 0; i < 4; i++) body = Base64.getEncoder().encodeToString(body.getBytes(UTF_8));
            return new ProviderServer.Reply(200, body, "text/plain");
        }
        switch (path) {
            case "/code/ip":
                return new ProviderServer.Reply(200, ex.getRemoteAddress().getAddress().getHostAddress(), "text/plain");
            case "/code/login": {
                Map<String, Object> a = null;
                for (Object o : list(data.get("accounts"))) {
                    Map<String, Object> m = map(o);
                    if (p.containsKey("code") ? str(m, "code").equals(p.get("code"))
                            : str(m, "userid").equals(p.get("userid")) && str(m, "pwd").equals(p.get("pwd"))) a = m;
                }
                if (a == null && p.get("pwd") != null && p.get("pwd").equals(registeredUsers.get(p.get("userid"))))
                    a = obj("userid", p.get("userid"), "status", "Active", "playlists", List.of());
                if (a == null) return json(obj("error", issuedQrCodes.contains(p.getOrDefault("code", "")) ? "Code not activated yet" : "Invalid code"));
                return json(account(a, base));
            }
            case "/code/register":
                if ("true".equals(p.get("is_code"))) {
                    String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
                    issuedQrCodes.add(code);
                    return json(obj("url", base + "/code/qr?code=" + code, "code", code));
                }
                if (p.getOrDefault("userid", "").isEmpty() || p.getOrDefault("pwd", "").isEmpty())
                    return json(obj("status", false, "message", "userid and pwd are required"));
                for (Object o : list(data.get("accounts")))
                    if (str(map(o), "userid").equals(p.get("userid"))) return json(obj("status", false, "message", "User id taken"));
                if (registeredUsers.putIfAbsent(p.get("userid"), p.get("pwd")) != null)
                    return json(obj("status", false, "message", "User id taken"));
                return json(obj("status", true));
            case "/code/verify": {
                Map<String, Object> d = device(data, p.containsKey("mac_key") ? "mac_key" : "device_code",
                        p.getOrDefault("mac_key", p.get("device_code")));
                if (d == null) return json(obj("status", false, "message", "Unknown device"));
                if (!"0".equals(str(d, "is_expired")) || !"1".equals(str(d, "device_status")))
                    return json(obj("status", false, "message", "Device expired or disabled"));
                if (p.containsKey("mac_key")) registeredMacs.put(str(d, "mac_key"), p.getOrDefault("mac_address", ""));
                else registeredDeviceCodes.add(str(d, "device_code"));
                return json(obj("status", true));
            }
            case "/code/mackey": {
                Map<String, Object> d = device(data, "mac_key", p.get("mac_key"));
                if (d == null || !String.valueOf(p.get("mac_id")).equals(registeredMacs.get(str(d, "mac_key"))))
                    return json(obj("error", "Playlist not found for this Mac Address"));
                return json(obj("data", playlists(d, base)));
            }
            case "/code/playlist": {
                Map<String, Object> d = device(data, "device_code", p.get("device_code"));
                if (d == null || !registeredDeviceCodes.contains(str(d, "device_code")))
                    return json(obj("error", "Device not registered"));
                return json(obj("data", playlists(d, base)));
            }
            default:
                return new ProviderServer.Reply(404, "Not found", "text/plain");
        }
    }

    /** The login answer: account and servers (the code-login shape) plus the playlists (the QR/user id shape). */
    private static Map<String, Object> account(Map<String, Object> a, String base) {
        String u = str(a, "username"), pw = str(a, "password");
        Map<String, Object> server = obj("type", "XSTREAM", "url", base, "username", u, "password", pw,
                "m3url", base + "/get.php?username=" + u + "&password=" + pw + "&type=m3u_plus",
                "epgurl", base + "/xmltv.php?username=" + u + "&password=" + pw);
        List<Object> xstream = new ArrayList<>(), m3u = new ArrayList<>();
        if ("Active".equalsIgnoreCase(str(a, "status")))
            for (Object o : playlists(a, base)) (str(map(o), "type").equals("m3u") ? m3u : xstream).add(o);
        return obj("user_info", obj("username", u, "password", pw, "token", Integer.toHexString((u + pw).hashCode()),
                        "status", str(a, "status"), "exp_date", str(a, "exp_date")),
                "server_info", obj("livetv", server, "movie", server, "show", server, "247", server),
                "xstream", xstream, "m3u", m3u);
    }

    /** An owner's playlists, with the url (and the owner's credentials where the item names none) filled in. */
    private static List<Object> playlists(Map<String, Object> owner, String base) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(owner.get("playlists"))) {
            Map<String, Object> pl = new LinkedHashMap<>(map(o));
            pl.putIfAbsent("username", str(owner, "username"));
            pl.putIfAbsent("password", str(owner, "password"));
            pl.put("url", str(pl, "type").equals("m3u") ? base + "/get.php?username=" + str(pl, "username")
                    + "&password=" + str(pl, "password") + "&type=m3u_plus" : base);
            pl.put("epg_url", base + "/xmltv.php?username=" + str(pl, "username") + "&password=" + str(pl, "password"));
            out.add(pl);
        }
        return out;
    }

    private static Map<String, Object> device(Map<String, Object> data, String key, String value) {
        for (Object o : list(data.get("devices"))) if (value != null && str(map(o), key).equals(value)) return map(o);
        return null;
    }

    static ProviderServer.Reply json(Object o) {
        return new ProviderServer.Reply(200, ProviderServer.Json.write(o), JSON);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : String.valueOf(v);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o) {
        return o == null ? List.of() : (List<Object>) o;
    }
}
