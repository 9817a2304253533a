/*
 * Holds at most MAX_ENTRIES scans in one stored string under a single key. addEntry reads the
 * whole list, puts the current epoch milliseconds and the name at the front, drops the oldest
 * entries past the limit and writes everything back.
 */
package history;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.common.NetworkInfo2;
import settings.AppSettings;
import storage.LocalStore;

/**
 * The list of finished scans (newest first), kept in the local store as lines "time|name".
 */
public final class HistoryRepository {
    private static final String KEY = "scan_history";
    private static final int MAX_ENTRIES = 50;
    public final LocalStore store;
    public final NetworkInfo2 internetController;
    public final AppSettings settings;

    public HistoryRepository(LocalStore store, NetworkInfo2 internetController, AppSettings settings) {
        this.store = store;
        this.internetController = internetController;
        this.settings = settings;
    }

    public final List<String> getEntries() {
        String saved = this.store.getString(KEY, "");
        List<String> entries = new ArrayList<>();
        // An empty stored string gives an empty list, not a list holding one empty entry.
        if (!saved.isEmpty()) {
            entries.addAll(Arrays.asList(saved.split("\n")));
        }
        return entries;
    }

    public final void addEntry(String scanName) {
        List<String> entries = getEntries();
        // Newlines in the name become spaces, so one scan cannot split into two entries.
        entries.add(0, System.currentTimeMillis() + "|" + scanName.replace('\n', ' '));
        // With 50 saved entries the new one makes 51, so the last and oldest entry is removed.
        while (entries.size() > MAX_ENTRIES) {
            entries.remove(entries.size() - 1);
        }
        this.store.putString(KEY, String.join("\n", entries));
    }
}
