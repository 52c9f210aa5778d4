package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own version helpers (not the erongdu AppUtils).
 */
public class AppUtils {

    /** The manifest's versionCode as a decimal string; "0" when the package cannot be read. */
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }
}
