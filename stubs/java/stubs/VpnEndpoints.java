/*
 * Stand-in for the VPN provider named in the config's vpn_url, part of ProviderServer: the server list
 * (stubs/data/vpn.json, each server's .ovpn URL pointing back at this server) and each server's OpenVPN
 * profile, built from its entry.
 */
package stubs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

final class VpnEndpoints {
    @SuppressWarnings("unchecked")
    static ProviderServer.Reply reply(String path, String base, Path dataDir) throws Exception {
        Map<String, Object> data = (Map<String, Object>) ProviderServer.Json.parse(Files.readString(dataDir.resolve("vpn.json")));
        List<Object> servers = (List<Object>) data.get("vpnList");
        if (path.equals("/vpn/list.json")) {
            for (Object o : servers) {
                Map<String, Object> s = (Map<String, Object>) o;
                s.put("url", base + "/vpn/" + s.remove("id") + ".ovpn");
            }
            return new ProviderServer.Reply(200, ProviderServer.Json.write(data), "application/json");
        }
        for (Object o : servers) {
            Map<String, Object> s = (Map<String, Object>) o;
            if (path.equals("/vpn/" + s.get("id") + ".ovpn"))
                return new ProviderServer.Reply(200, "client\ndev tun\nproto udp\nremote " + s.get("id") + ".vpn.example 1194\n"
                        + "auth-user-pass\n# " + s.get("city") + ", " + s.get("country") + "\n", "application/x-openvpn-profile");
        }
        return new ProviderServer.Reply(404, "Not found", "text/plain");
    }
}
