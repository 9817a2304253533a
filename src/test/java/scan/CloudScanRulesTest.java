/*
 * Tests the cloud scan client's answer handling against a plain HTTP server on loopback, plus the
 * byte search helper. serve() starts a server that gives one fixed status and body for every
 * request and returns the query URL; each test then calls queryAppInfo with package rows and
 * checks the returned verdicts, the verdict cache, or the null result of a refused query. The
 * server is stopped after each test, and the plain Application is used, so the app's own startup
 * does not run.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.lorlebex.CloudScanClient;
import dao.SimplifiedAppDao;
import data.AppInfo;
import data.PkgInfo;
import factory.ScanCacheFactory;
import search.ByteSearch;

/** Rules the virus scan rests on: verdict mapping, benign defaults, cache hits, error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CloudScanRulesTest {
    /**
     * Two distinct fixed hex hashes; only BAD_MD5's short key appears in the server's answers.
     */
    private static final String BAD_MD5 = "0123456789abcdef0123456789abcdef";
    private static final String GOOD_MD5 = "fedcba9876543210fedcba9876543210";

    /**
     * Set by serve(); stop() skips it for tests that never start a server.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** A loopback server answering every POST with the given status and body. */
    private String serve(final int status, final String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // For HttpServer a length of -1 means no body, so an empty body is sent with no
            // content at all instead of as a chunked stream.
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
            exchange.close();
        });
        server.start();
        // The handler is registered at "/", so the path only shapes the URL the client is given.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v5/virus/scan";
    }

    private static PkgInfo pkg(String name, String md5) {
        PkgInfo info = new PkgInfo();
        info.setPackageName(name);
        info.setMd5(md5);
        info.setApkPath("/data/app/" + name + "/base.apk");
        return info;
    }

    /** The server's short key: md5[0,3) + md5[15,17) + md5[29,32). */
    private static String shortKey(String md5) {
        // For BAD_MD5 this is "012" + "f0" + "def" = "012f0def".
        return md5.substring(0, 3) + md5.substring(15, 17) + md5.substring(29, 32);
    }

    @Test
    public void serverVerdictMapsThroughDescriptionTableAndMissesAreBenign() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A single verdict entry, keyed by BAD_MD5's short key with vid 800; GOOD_MD5 has none.
        String url = serve(200, "{\"cc\":0,\"pks\":[{\"md5\":\"" + shortKey(BAD_MD5) + "\",\"vid\":800,\"up\":0,\"dp\":0}]}");
        ArrayList<PkgInfo> rows = new ArrayList<>();
        rows.add(pkg("com.example.bad", BAD_MD5));
        rows.add(pkg("com.example.good", GOOD_MD5));
        List<AppInfo> result = new CloudScanClient(context, 5000, 5000).queryAppInfo(url, "{}", rows);
        assertNotNull(result);
        // Results come back in row order: the matched row with the vid's name and score, the
        // unmatched one with benign defaults, both keeping their apk path.
        assertEquals(2, result.size());
        AppInfo bad = result.get(0);
        assertEquals("com.example.bad", bad.getPackageName());
        assertEquals("Android.Malware.General", bad.getVirusName());
        assertEquals(8, bad.getScore());
        assertEquals("/data/app/com.example.bad/base.apk", bad.getApkPath());
        AppInfo good = result.get(1);
        // A hash the server gave no entry for gets the benign name and score 1 rather than being
        // dropped.
        assertEquals("Android.Benign", good.getVirusName());
        assertEquals(1, good.getScore());
    }

    @Test
    public void verdictsAreCachedByMd5() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String url = serve(200, "{\"cc\":0,\"pks\":[{\"md5\":\"" + shortKey(BAD_MD5) + "\",\"vid\":800,\"up\":0,\"dp\":0}]}");
        ArrayList<PkgInfo> rows = new ArrayList<>(Collections.singletonList(pkg("com.example.bad", BAD_MD5)));
        new CloudScanClient(context, 5000, 5000).queryAppInfo(url, "{}", rows);
        SimplifiedAppDao dao = ScanCacheFactory.getInstance(context).dao;
        // A fresh row with the same package and hash finds the stored verdict; a row with another
        // package and hash finds nothing, and clearAppInfoCache empties the cache.
        AppInfo cached = dao.g(pkg("com.example.bad", BAD_MD5));
        assertNotNull(cached);
        assertEquals(8, cached.getScore());
        assertNull(dao.g(pkg("com.example.other", GOOD_MD5)));
        dao.clearAppInfoCache();
        assertNull(dao.g(pkg("com.example.bad", BAD_MD5)));
    }

    @Test
    public void refusedQueryGivesNull() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A 401 with an empty body; the client returns null here, not an empty list.
        String url = serve(401, "");
        ArrayList<PkgInfo> rows = new ArrayList<>(Collections.singletonList(pkg("com.example.bad", BAD_MD5)));
        assertNull(new CloudScanClient(context, 5000, 5000).queryAppInfo(url, "{}", rows));
    }

    @Test
    public void byteSearchFindsTargetAndNeverMatchesEmpty() {
        byte[] data = "xxEICARyy".getBytes(StandardCharsets.UTF_8);
        // Index of the match's first byte: two bytes of "xx" come before it, so 2.
        assertEquals(2, ByteSearch.indexOf(data, "EICAR".getBytes(StandardCharsets.UTF_8)));
        assertEquals(-1, ByteSearch.indexOf(data, "NOPE".getBytes(StandardCharsets.UTF_8)));
        // An empty target gives -1, not 0 as String.indexOf would.
        assertEquals(-1, ByteSearch.indexOf(data, new byte[0]));
        // A target longer than the data gives a negative result instead of an exception.
        assertTrue(ByteSearch.indexOf(new byte[2], new byte[3]) < 0);
    }
}
