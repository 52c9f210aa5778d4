package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.erongdu.wireless.tools.utils.ContextHolder;
import com.erongdu.wireless.tools.utils.SharedPreferencesUtil;
import com.google.gson.Gson;

/**
 * The app's one persistent key-value store (SharedPreferences "data_store"). Plain values are kept
 * under their key; objects are kept as JSON under their class's simple name.
 */
public class DataStore {
    private static final String NAME = "data_store";
    private static DataStore instance;
    private final Gson gson = new Gson();

    public static synchronized DataStore getInstance() {
        if (instance == null) {
            instance = new DataStore();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return ContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferencesUtil.putValue(prefs(), key, value);
    }

    /** Reads a value of the default's type; the default when the key is absent. */
    public Object get(String key, Object defaultValue) {
        return SharedPreferencesUtil.get(prefs(), key, defaultValue);
    }

    public void put(Object object) {
        if (object != null) {
            prefs().edit().putString(object.getClass().getSimpleName(), gson.toJson(object)).apply();
        }
    }

    public <T> T get(Class<T> type) {
        String json = prefs().getString(type.getSimpleName(), null);
        return json == null ? null : gson.fromJson(json, type);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public void removeObject(Class<?> type) {
        remove(type.getSimpleName());
    }
}
