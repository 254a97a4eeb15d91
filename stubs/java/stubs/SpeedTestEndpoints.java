/*
 * Stand-in for the speed-test service, part of ProviderServer: the client's position and the server list
 * (from stubs/data/speedtest.json, every server pointing back at this server), a latency file, download
 * images of the requested size and an upload sink that reports the bytes it received.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class SpeedTestEndpoints {
    private static final Pattern IMAGE = Pattern.compile("/speedtest/random(\\d+)x(\\d+)\\.jpg");

    @SuppressWarnings("unchecked")
    static ProviderServer.Reply reply(String path, String base, Path dataDir, HttpExchange ex) throws Exception {
        Map<String, Object> data = (Map<String, Object>) ProviderServer.Json.parse(Files.readString(dataDir.resolve("speedtest.json")));
        Map<String, Object> client = (Map<String, Object>) data.get("client");
        if (path.equals("/speedtest-config.php"))
            return xml("<settings><client ip=\"" + ex.getRemoteAddress().getAddress().getHostAddress() + "\" lat=\""
                    + client.get("lat") + "\" lon=\"" + client.get("lon") + "\"/></settings>");
        if (path.equals("/speedtest-servers-static.php")) {
            StringBuilder b = new StringBuilder("<settings><servers>");
            for (Object o : (List<Object>) data.get("servers")) {
                Map<String, Object> s = (Map<String, Object>) o;
                b.append("<server url=\"").append(base).append("/speedtest/upload.php\" host=\"")
                        .append(base.substring("http://".length())).append('"');
                for (String k : List.of("lat", "lon", "name", "country", "sponsor", "id"))
                    b.append(' ').append(k).append("=\"").append(s.get(k)).append('"');
                b.append("/>");
            }
            return xml(b.append("</servers></settings>").toString());
        }
        if (path.equals("/speedtest/latency.txt")) return new ProviderServer.Reply(200, "test=test", "text/plain");
        if (path.equals("/speedtest/upload.php"))
            return new ProviderServer.Reply(200, "size=" + ex.getRequestHeaders().getFirst("Content-Length"), "text/plain");
        Matcher m = IMAGE.matcher(path);
        if (m.matches())
            return new ProviderServer.Reply(200, "x".repeat(Integer.parseInt(m.group(1)) * Integer.parseInt(m.group(2))), "image/jpeg");
        return new ProviderServer.Reply(404, "Not found", "text/plain");
    }

    private static ProviderServer.Reply xml(String body) {
        return new ProviderServer.Reply(200, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + body, "text/xml");
    }
}
