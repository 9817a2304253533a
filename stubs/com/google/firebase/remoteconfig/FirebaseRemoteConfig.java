// Stand-in for Firebase Remote Config (not the real library): it is not served by any registry the
// build uses and there is no config server: values are the app's in-app defaults.
// fetch/fetchAndActivate complete at once without new values; the getters read the defaults set
// with setDefaultsAsync, converted as the real SDK converts them, else the static defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

/** Server-driven app settings, read by key. */
public class FirebaseRemoteConfig {
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final double DEFAULT_VALUE_FOR_DOUBLE = 0.0;
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_REGEX = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = Collections.synchronizedMap(new HashMap<String, String>());
    private final Set<ConfigUpdateListener> updateListeners = new CopyOnWriteArraySet<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig() {
    }

    /**
     * Gives one shared instance and needs no FirebaseApp here, while the real getInstance() reads
     * the default FirebaseApp and throws IllegalStateException when it has not been initialized.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Replaces the in-app defaults; values are stored as their string form, as the SDK does. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
                Object value = entry.getValue();
                if (value instanceof byte[]) {
                    defaults.put(entry.getKey(), new String((byte[]) value));
                } else {
                    defaults.put(entry.getKey(), String.valueOf(value));
                }
            }
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // The settings are only stored for getConfigSettings; nothing in this stub reads the
        // timeout or fetch interval, whereas the real SDK applies them to its fetches.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /**
     * The interval is ignored here, while the real SDK uses it to decide whether cached values are
     * recent enough to skip a network fetch.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** Nothing new is ever fetched, so nothing is activated: the result is false. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public ConfigUpdateListenerRegistration addOnConfigUpdateListener(final ConfigUpdateListener listener) {
        if (listener == null) {
            throw new NullPointerException("configUpdateListener");
        }
        updateListeners.add(listener);
        return new ConfigUpdateListenerRegistration() {
            @Override
            public void remove() {
                updateListeners.remove(listener);
            }
        };
    }

    public boolean getBoolean(String key) {
        String value = defaults.get(key);
        if (value != null) {
            if (TRUE_REGEX.matcher(value).matches()) {
                return true;
            }
            if (FALSE_REGEX.matcher(value).matches()) {
                return false;
            }
        }
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        String value = defaults.get(key);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return DEFAULT_VALUE_FOR_LONG;
    }

    public double getDouble(String key) {
        String value = defaults.get(key);
        if (value != null) {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException ignored) {
            }
        }
        return DEFAULT_VALUE_FOR_DOUBLE;
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : DEFAULT_VALUE_FOR_STRING;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        synchronized (defaults) {
            for (String key : defaults.keySet()) {
                if (prefix == null || key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }
}
