/*
 * Tests the cloud virus scanner's batch step directly against a local scan server. start() builds
 * the scanner from the app's component, points the host_url setting at the loopback server and
 * gives the scanner a request whose listener ignores every callback, so scanInBatches can be
 * called with no screen. The server's scan counter shows how many queries were sent; the same
 * result cache is kept across calls, so repeated scans show up as an unchanged count. The offline
 * test reads the error code the scanner records instead of results.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppComponent;
import config.ScanConfig;
import data.AppInfo;
import database.ScanItem;
import factory.ScanCacheFactory;
import replacement.CloudScanServer;
import request.ScanListener;
import request.ScanRequest;
import scanner.CloudVirusScanner;

/** The scanner's batches: size split and limit, answers from the result cache, the offline ending. */
@RunWith(RobolectricTestRunner.class)
public class CloudScanBatchTest {
    /**
     * The shared-preferences file the scanner's settings are read from; host_url and
     * max_scan_size_mb are written into it here.
     */
    private static final String PREFS = "lorlebex_cloudscan_sdk_shared_pref";
    private Context context;
    private CloudScanServer server;
    private CloudVirusScanner scanner;

    @Before
    public void start() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, read back with port() when host_url is built.
        server = CloudScanServer.http(new InetSocketAddress("127.0.0.1", 0));
        // The scanner as the app builds it; the host the service pushes (host_url) is the replacement.
        scanner = (CloudVirusScanner) ((AppComponent) ((AppClass) context).generatedComponent()).cloudScannerProvider.get();
        // commit writes synchronously, so the scanner sees the new host before the first scan.
        prefs().putString("host_url", "http://127.0.0.1:" + server.port() + "/").commit();
        scanner.listener = new ScanRequest(null, new ScanConfig(scanner), new ScanListener() {
            public void onScanStarted() { }
            public void onScanProgress(int current, int total, AppInfo info) { }
            public void onScanError(int code, String message) { }
            public void onScanFinished(List<AppInfo> results) { }
            public void onScanCanceled() { }
        }, null);
    }

    @After
    public void stop() {
        server.close();
    }

    private android.content.SharedPreferences.Editor prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
    }

    /**
     * Writes the given content, then grows the file with setLength to the requested length without
     * writing those bytes out; a length below the content's size leaves the file as written.
     */
    private ScanItem item(String name, long length, String content) throws Exception {
        File apk = new File(context.getFilesDir(), name + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(content.getBytes(StandardCharsets.ISO_8859_1));
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "rw")) {
            file.setLength(Math.max(length, file.length()));
        }
        ScanItem item = new ScanItem();
        item.setPackageName(name);
        item.setApkPath(apk.getPath());
        item.setCertSha1("");
        return item;
    }

    private List<AppInfo> scan(ScanItem... items) {
        // Two fixed threads over an unbounded queue; the pool is shut down after each call so its
        // threads end once the work is done.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 5, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // List.of is immutable, so the items are copied into an ArrayList; the dao is the same
        // cache singleton on every call, which is what lets a second scan answer from the cache.
        List<AppInfo> results = scanner.scanInBatches(pool, new ArrayList<>(List.of(items)),
                ScanCacheFactory.getInstance(context).dao, new HashMap<>());
        pool.shutdown();
        return results;
    }

    @Test
    public void largeFilesGoInTheirOwnQueryCachedVerdictsNeedNoneAndTooLargeFilesAreLeftOut() throws Exception {
        run.Screens.online(true);
        // Length 0 keeps the file at the test string's size; the large file is 101 << 20 bytes,
        // 101 MB, just above the 100 MB named in the assertion below.
        ScanItem small = item("com.example.small", 0, run.VirusScanHost.EICAR_TEST_FILE);
        ScanItem large = item("com.example.large", 101L << 20, "large");
        List<AppInfo> results = scan(small, large);
        assertEquals(2, results.size());
        // The small file gets score 8 from the server, the large one 1, the score the rules test
        // shows for a benign verdict.
        assertEquals(8, results.get(0).getScore());
        assertEquals(1, results.get(1).getScore());
        assertEquals("a query for up to 100 MB, one for the rest", 2, server.scans.get());

        // The same two items again: both verdicts come from the cache, so the server's count stays
        // at 2.
        assertEquals(2, scan(small, large).size());
        assertEquals("both answered from the cache", 2, server.scans.get());

        // With the limit lowered to 50 MB, the 60 MB file (60 << 20 bytes) is left out and the
        // small one is again answered from the cache: one result and no new query.
        prefs().putInt("max_scan_size_mb", 50).commit();
        results = scan(small, item("com.example.huge", 60L << 20, "huge"));
        assertEquals(1, results.size());
        assertEquals("com.example.small", results.get(0).getPackageName());
        assertEquals(2, server.scans.get());
    }

    @Test
    public void offlineBatchEndsWithNoNetworkAndSendsNothing() throws Exception {
        // Only the active network info is removed; the batch then returns no results.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(scan(item("com.example.small", 0, "small")).isEmpty());
        // Runs the main looper's pending tasks before the recorded error code is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, scanner.errorCode);
        assertEquals(0, server.scans.get());
    }
}
