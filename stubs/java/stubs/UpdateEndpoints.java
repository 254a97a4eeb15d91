/*
 * The stand-in's app update download: GET /update/<name>.apk answers a small APK-like file (a zip
 * header and a line of text), as the config's version_url_apk would point at a real APK.
 */
package stubs;

final class UpdateEndpoints {
    static final String APK_PREFIX = "/update/";
    static final String APK_BODY = "PK\u0003\u0004 stand-in update package\n";

    private UpdateEndpoints() {}

    static ProviderServer.Reply handle(String path) {
        if (path.endsWith(".apk")) return new ProviderServer.Reply(200, APK_BODY, "application/vnd.android.package-archive");
        return new ProviderServer.Reply(404, "Not found", "text/plain");
    }
}
