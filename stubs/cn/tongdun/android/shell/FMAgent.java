// Stand-in for Tongdun's FMAgent device-fingerprint SDK (not served): onEvent returns the device
// "black box", here a Base64 token made from this device's properties and the time of the call.
package cn.tongdun.android.shell;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FMAgent {
    public static final String ENV_PRODUCTION = "product";
    public static final String ENV_SANDBOX = "sandbox";

    private static String environment = ENV_PRODUCTION;

    public static void init(Context context, String env) {
        environment = env;
    }

    /** The black box for this device and moment, sent with a risk-checked request. */
    public static String onEvent(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String device = environment + "|" + context.getPackageName() + "|" + Build.MANUFACTURER + "|"
                + Build.MODEL + "|" + androidId;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(device.getBytes(StandardCharsets.UTF_8));
            String body = Base64.encodeToString(digest, Base64.NO_WRAP) + ":" + System.currentTimeMillis();
            return Base64.encodeToString(body.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
