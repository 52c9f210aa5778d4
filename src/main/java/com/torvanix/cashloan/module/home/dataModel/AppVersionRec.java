package com.torvanix.cashloan.module.home.dataModel;

/**
 * Reply of MineService.getCheckVersion(): the latest version code (an integer as text)
 * and where its apk is downloaded.
 */
public class AppVersionRec {

    private String latestVersion;
    private String downloadUrl;

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
