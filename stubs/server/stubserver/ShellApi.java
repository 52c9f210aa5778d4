// Part of the stand-in server: the main shell's start-up calls (api/mine/...): the bottom-bar
// switch, the published app version with its download, and the app announcement.
package stubserver;

import java.nio.charset.StandardCharsets;

import static stubserver.StandInServer.map;

public class ShellApi {
    /** Whether the third (Find) tab is switched on. */
    public volatile boolean findTabOn;

    private final StandInServer server;
    private int latestVersion;
    private String announcementTitle;
    private String announcementHtml;

    public ShellApi(StandInServer server) {
        this.server = server;
        publish(1); // the release the app was built as
        server.on("mine", "getStatusBarOpenOrClose", call ->
                StandInServer.ok(map("type", findTabOn ? "1" : "0")));
        server.on("mine", "getCheckVersion", call -> {
            String path = apkPath(latestVersion);
            return StandInServer.ok(map("latestVersion", String.valueOf(latestVersion),
                    "downloadUrl", "http://" + call.headers.get("host") + path));
        });
        // No announcement: HTTP 204, the app shows nothing.
        server.on("mine", "getAppwarning", call -> announcementTitle == null ? null
                : StandInServer.ok(map("title", announcementTitle, "contont", announcementHtml)));
    }

    /** Publishes a release: its versionCode becomes the latest and its package is served. */
    public synchronized void publish(int versionCode) {
        latestVersion = versionCode;
        server.onRaw(apkPath(versionCode), ("cashloan release " + versionCode).getBytes(StandardCharsets.UTF_8));
    }

    /** Sets the announcement every start shows (html content); null title removes it. */
    public synchronized void announce(String title, String html) {
        announcementTitle = title;
        announcementHtml = html;
    }

    private static String apkPath(int versionCode) {
        return "/download/cashloan-" + versionCode + ".apk";
    }
}
