/*
 * Wraps one private SharedPreferences file and picks the typed editor or getter with instanceof
 * checks: on the value for put, on the default for get. Anything outside the five types is stored
 * as its String.valueOf text. String lists go through Gson as a JSON array string and read back as
 * an empty list when absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed access to one named SharedPreferences file. get returns the stored value in the type of
 * the default it is given (String, Integer, Boolean, Float or Long), and put stores a value under
 * its own type. Lists of strings are kept as JSON text.
 */
public class PrefsHelper {
    private final SharedPreferences preferences;

    public PrefsHelper(Context context, String fileName) {
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Fallback for other types and for null: a Double 1.5 is stored as "1.5", and null as
            // the text "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public Object get(String key, Object defaultValue) {
        // The default must have the type the key was stored with; SharedPreferences throws
        // ClassCastException when the key holds a different type.
        if (defaultValue instanceof String) {
            return preferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return preferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return preferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        // A default of any other type is read as a string, so a Double default returns a String,
        // not a Double.
        return preferences.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putList(String key, List<String> list) {
        put(key, new Gson().toJson(list));
    }

    public List<String> getList(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // Gson reads the stored text "null", which putList(key, null) writes, as null; it becomes
        // an empty list here.
        return list != null ? list : new ArrayList<String>();
    }
}
