package network;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedStartFragment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import callbacks.CallbackNode;

/**
 * Checks, before the download starts, that the test server the start screen picked answers: one
 * HTTP request to its URL (SpeedStartFragment.serverUrl, else the selected server's URL). Any HTTP
 * answer counts as reachable; a connection failure is reported to the callback chain, whose end
 * turns it into an error status of the test (and the screen picks another server). With no server
 * chosen there is nothing to check.
 */
public final class UrlLoader {
    /** Connect and read timeout of the check, in milliseconds. */
    public static final int TIMEOUT_MS = 10_000;

    public final CallbackNode callback;

    public UrlLoader(CallbackNode callback) {
        this.callback = callback;
    }

    /** The URL of the chosen server, or null when none is chosen. */
    public static String serverUrl() {
        String url = SpeedStartFragment.serverUrl;
        // serverUrl takes priority; the selected server is used only when it is null or empty.
        if (url == null || url.isEmpty()) {
            STServer server = SpeedStartFragment.selectedServer;
            url = server != null ? server.getUrl() : null;
        }
        // An empty URL from either source is treated as no server.
        return url == null || url.isEmpty() ? null : url;
    }

    /** Runs the check; blocking, so UrlLoaderJob calls it on the IO dispatcher. */
    public void load() throws IOException {
        String url = serverUrl();
        if (url == null) {
            // Nothing to check: the test runs against the URL of its arguments and reports its own
            // failures.
            return;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Each timeout is 10 s, so a dead server can hold the check for about 20 s in all.
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            // Only the status line is read, and any code, even 404 or 500, counts as reachable. A
            // connect or read failure throws before onSuccess.
            connection.getResponseCode();
            this.callback.onSuccess();
        } finally {
            // This runs even when getResponseCode throws, so the connection is always released.
            connection.disconnect();
        }
    }

    /** Reports a failed check (UrlLoaderErrorHandler calls this for an exception of the job). */
    public void fail(String message) {
        this.callback.onError(message);
    }
}
