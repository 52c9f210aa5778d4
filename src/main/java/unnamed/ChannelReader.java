/*
 * Looks up this app's own ApplicationInfo with its meta-data bundle on every call and returns the
 * string stored under KEY, or null when there is none; nothing is cached.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the distribution channel from the manifest's meta-data "CHANNEL".
 */
public class ChannelReader {
    public static final String KEY = "CHANNEL";
    private final Context context;

    public ChannelReader(Context context) {
        this.context = context;
    }

    public String getChannel() throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        // metaData is null when the manifest declares no meta-data at all; a bundle without KEY,
        // or with a non-string value there, also gives null from getString.
        return info.metaData == null ? null : info.metaData.getString(KEY);
    }
}
