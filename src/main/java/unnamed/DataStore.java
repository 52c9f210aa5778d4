package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.erongdu.wireless.tools.utils.ContextHolder;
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
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /** Reads a value of the default's type; the default when the key is absent. */
    public Object get(String key, Object defaultValue) {
        SharedPreferences sp = prefs();
        if (!sp.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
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
