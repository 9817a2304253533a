package replacement;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement for the speed-test servers and the public-IP service, which can't be had here: a small
 * working HTTPS server on loopback, started by the start command (run.Jobs) and by tests. The run
 * points the services' host names (www.speedtest.net, api.ipify.org) at this machine
 * (jdk.net.hosts.file) and trusts this server's certificate (javax.net.ssl.trustStore); the app's
 * code is unchanged.
 * <ul>
 * <li>GET /speedtest-servers-static.php: the XML server list, with a {@code client} element (the
 * caller's address) and {@code server} elements whose upload URL is this server, by its loopback
 * address (so that the system's ping reaches it).</li>
 * <li>GET .../randomNxN.jpg: N*N*2 random bytes (a JPEG of that size is about that long).</li>
 * <li>POST .../upload.php: reads and counts the body, answers "size=n".</li>
 * <li>GET /?format=json (Host api.ipify.org): {"ip":"caller's address"}.</li>
 * </ul>
 */
public final class SpeedTestServer implements AutoCloseable {
    private static final Pattern RANDOM = Pattern.compile(".*/random(\\d+)x(\\d+)\\.jpg");

    private final HttpsServer server;
    /** Bytes served as downloads and taken as uploads so far. */
    public final AtomicLong downloaded = new AtomicLong();
    public final AtomicLong uploaded = new AtomicLong();

    private SpeedTestServer(HttpsServer server) {
        this.server = server;
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** HTTPS on the given address with the key and certificate of a PKCS#12 key store. */
    public static SpeedTestServer https(InetSocketAddress address, InputStream keyStore, char[] password)
            throws IOException {
        return new SpeedTestServer(Loopback.https(address, keyStore, password));
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** The XML server list: the caller as client, and two servers on this server's address. */
    public String serverList(String callerIp) {
        InetSocketAddress own = server.getAddress();
        String base = "https://" + own.getAddress().getHostAddress()
                + (own.getPort() == 443 ? "" : ":" + own.getPort()) + "/speedtest/upload.php";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<settings>\n"
                + "<client ip=\"" + callerIp + "\" lat=\"52.5200\" lon=\"13.4050\" isp=\"Loopback Net\" />\n"
                + "<servers>\n"
                + "<server url=\"" + base + "\" lat=\"52.5200\" lon=\"13.4050\" name=\"Berlin\" country=\"Germany\" cc=\"DE\" sponsor=\"Loopback One\" id=\"1\" />\n"
                + "<server url=\"" + base + "\" lat=\"48.1351\" lon=\"11.5820\" name=\"Munich\" country=\"Germany\" cc=\"DE\" sponsor=\"Loopback Two\" id=\"2\" />\n"
                + "</servers>\n</settings>\n";
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
        String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
        try (InputStream in = exchange.getRequestBody()) {
            if ("POST".equals(exchange.getRequestMethod()) && path.endsWith("/upload.php")) {
                byte[] buffer = new byte[16 * 1024];
                long size = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    size += n;
                }
                uploaded.addAndGet(size);
                reply(exchange, 200, "text/plain", "size=" + size);
                return;
            }
            in.transferTo(OutputStream.nullOutputStream());
            Matcher random = RANDOM.matcher(path);
            // For api.ipify.org every path and query gets JSON here. The real service answers
            // plain text unless format=json is asked.
            if (host.startsWith("api.ipify.org")) {
                reply(exchange, 200, "application/json", "{\"ip\":\"" + caller + "\"}");
            } else if (path.equals("/speedtest-servers-static.php")) {
                reply(exchange, 200, "application/xml", serverList(caller));
            } else if (random.matches()) {
                // These are random bytes, not a JPEG image as the real test servers send. Only the
                // length matches.
                sendRandom(exchange, 2L * Long.parseLong(random.group(1)) * Long.parseLong(random.group(2)));
            } else {
                reply(exchange, 404, "text/plain", "not found");
            }
        }
    }

    private void sendRandom(HttpExchange exchange, long length) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, length);
        byte[] chunk = new byte[64 * 1024];
        Random random = new Random(length);
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = length; left > 0; ) {
                random.nextBytes(chunk);
                int n = (int) Math.min(chunk.length, left);
                out.write(chunk, 0, n);
                downloaded.addAndGet(n);
                left -= n;
            }
        } catch (IOException e) {
            // the client stops reading once its test time is over
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
        Loopback.reply(exchange, status, type, body);
    }
}
