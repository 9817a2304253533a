/*
 * Wraps one private SharedPreferences file, "local_store", with typed string and long getters and
 * setters. Each read returns the caller's default when the key is absent, and each write commits
 * through its own edit.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small local key-value store ("local_store" preferences) for scan history and
 * summary values.
 */
public final class LocalStore {
    public final SharedPreferences preferences;

    public LocalStore(Context context) {
        // The file is opened once here, and every accessor shares this one instance.
        this.preferences = context.getSharedPreferences("local_store", Context.MODE_PRIVATE);
    }

    public final String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public final void putString(String key, String value) {
        // apply() updates memory at once, so a following getString sees the new value, while the
        // disk write happens later and reports no failure.
        this.preferences.edit().putString(key, value).apply();
    }

    public final long getLong(String key, long defaultValue) {
        return this.preferences.getLong(key, defaultValue);
    }

    public final void putLong(String key, long value) {
        this.preferences.edit().putLong(key, value).apply();
    }
}
