package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replacement for the cloud scan service (https://sla-intl.lorlebex.com/), which can't be had here:
 * a small working server on loopback, started by the start command (run.Jobs) and by tests. The run
 * points the service's host name at this machine (jdk.net.hosts.file) and trusts this server's
 * certificate (javax.net.ssl.trustStore); the app's code is unchanged.
 * <ul>
 * <li>POST /verify is the SDK's API key check: no key can be made, so every key is refused (401).</li>
 * <li>POST /v5/virus/scan (any API version) looks each sent package's MD5 up in this server's own
 * small table of bad hashes and answers, in the format the client parses,
 * {"cc":0,"pks":[{"md5":short key,"vid":verdict id,"up":0,"dp":0}]} for the hits. The short key
 * is md5[0,3) + md5[15,17) + md5[29,32), given once however many sent packages share it (the client
 * matches each entry to every sent package with that key); packages it does not name are benign to
 * the client.</li>
 * </ul>
 */
public final class CloudScanServer implements AutoCloseable {
    /** Bad APK hashes and their verdict ids (800 = Android.Malware.General in the client's table). */
    public static final Map<String, Integer> BAD_HASHES =
            Collections.singletonMap("44d88612fea8a8f36de82e1278abb02f", 800); // the EICAR anti-virus test file

    private final HttpServer server;
    /** Scan queries answered so far. */
    public final AtomicInteger scans = new AtomicInteger();

    private CloudScanServer(HttpServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.start();
    }

    /** Plain HTTP on the given address (port 0: any free port). */
    public static CloudScanServer http(InetSocketAddress address) throws IOException {
        return new CloudScanServer(HttpServer.create(address, 0));
    }

    /** HTTPS on the given address with the key and certificate of a PKCS#12 key store. */
    public static CloudScanServer https(InetSocketAddress address, InputStream keyStore, char[] password)
            throws IOException {
        return new CloudScanServer(Loopback.https(address, keyStore, password));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            String path = exchange.getRequestURI().getPath();
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, "{\"error\":\"POST only\"}");
            } else if (path.equals("/verify")) {
                reply(exchange, 401, "{\"error\":\"invalid api key\"}");
            } else if (path.matches("/v\\d+/virus/scan")) {
                scans.incrementAndGet();
                reply(exchange, 200, scan(body.toString(StandardCharsets.UTF_8.name())));
            } else {
                reply(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (JSONException e) {
            reply(exchange, 400, JSONObject.quote("bad request: " + e.getMessage()));
        }
    }

    private static String scan(String request) throws JSONException {
        JSONArray sent = new JSONObject(request).getJSONArray("pks");
        JSONArray found = new JSONArray();
        Set<String> keys = new HashSet<>();
        for (int i = 0; i < sent.length(); i++) {
            String md5 = sent.getJSONObject(i).optString("md5").toLowerCase(Locale.ROOT);
            Integer vid = BAD_HASHES.get(md5);
            if (vid != null) {
                String key = md5.substring(0, 3) + md5.substring(15, 17) + md5.substring(29, 32);
                if (keys.add(key)) {
                    found.put(new JSONObject().put("md5", key).put("vid", vid).put("up", 0).put("dp", 0));
                }
            }
        }
        return new JSONObject().put("cc", 0).put("pks", found).toString();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        Loopback.reply(exchange, status, "application/json", body);
    }
}
