package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.github.mzule.activityrouter.router.Routers;
import com.torvanix.cashloan.common.UrlBuilder;

/**
 * The gesture lock's saved state (SharedPreferences "gesture"): one pattern per account and the
 * count of failed unlock attempts.
 */
public class SessionManager {
    private static final String NAME = "gesture";
    private static final String KEY_ERRORS = "errorCount";
    private static final String KEY_PATTERN = "pattern_";
    private static final int MAX_ERROR_COUNT = 5;
    private static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return ContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void saveRecord(PatternRecord record) {
        prefs().edit().putString(KEY_PATTERN + record.getAccount(), record.getPattern()).apply();
    }

    /** The account's record; its pattern is null when none was saved. */
    public PatternRecord getRecord(String account) {
        PatternRecord record = new PatternRecord();
        record.setAccount(account);
        record.setPattern(prefs().getString(KEY_PATTERN + account, null));
        return record;
    }

    /** Forgets every saved pattern and the failure count. */
    public void clear() {
        prefs().edit().clear().apply();
    }

    public void resetErrorCount() {
        prefs().edit().remove(KEY_ERRORS).apply();
    }

    public void increaseErrorCount() {
        prefs().edit().putInt(KEY_ERRORS, prefs().getInt(KEY_ERRORS, 0) + 1).apply();
    }

    /** Unlock attempts left before the session is dropped. */
    public int getRemainingCount() {
        return Math.max(0, MAX_ERROR_COUNT - prefs().getInt(KEY_ERRORS, 0));
    }

    public int getMaxErrorCount() {
        return MAX_ERROR_COUNT;
    }

    /**
     * Starts setting the account's pattern (route appCommon/gestureLock, which reads the user from
     * the stored token); without a logged-in user it opens login instead.
     */
    public void startSetup(Activity activity, String account, boolean isLand) {
        if (isLand) {
            Routers.open(activity, UrlBuilder.build("appCommon/gestureLock"));
        } else {
            Routers.open(activity, UrlBuilder.build("userInfoManage/login?type=0"));
        }
    }
}
