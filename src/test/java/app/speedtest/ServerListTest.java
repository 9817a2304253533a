/*
 * Feeds a fixed settings XML to ServerRepository.parseServers to check servers, provider and
 * distances. It also runs SpeedTestJob against a local HTTP server to check what the view model's
 * server-list state becomes for an empty list, an error status and a good list. The local server
 * binds to a free loopback port and answers every path with the given status and body. It is
 * stopped in finally even when the job throws.
 */
package app.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import app.features.ObjectAdapter;
import app.speedtest.coroutines.NetworkInfoViewModel;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.STServer;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.ServersResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import monitor.NetworkMonitor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server list of the start screen: parsing, distances, and what the screen is told when loading fails. */
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    /**
     * The client sits at 52.52, 13.405. The first server has full coordinates, while the second
     * has an empty lat attribute to cover the missing-coordinate case.
     */
    private static final String LIST = "<settings><client ip=\"10.0.0.2\" isp=\"Acme Net\" lat=\"52.52\" lon=\"13.405\"/><servers>"
            + "<server url=\"http://a.example:8080/speedtest/upload.php\" lat=\"48.1351\" lon=\"11.582\" name=\"Munich\" sponsor=\"A\"/>"
            + "<server url=\"http://b.example/upload.php\" lat=\"\" lon=\"2.35\" name=\"Paris\" sponsor=\"B\"/></servers></settings>";

    @Test
    public void serversGetTheirWholeKilometresFromTheClient() {
        ServersResponse response = ServerRepository.parseServers(LIST);
        assertEquals("Acme Net", response.getProvider().getIsp());
        STServer munich = response.getServers().get(0);
        assertEquals("http://a.example:8080/speedtest/upload.php Munich A", munich.getUrl() + " " + munich.getName() + " " + munich.getSponsor());
        // The test expects 504 whole kilometres between the client's coordinates and the first
        // server's.
        assertEquals(504, munich.getDistance());
        assertEquals(0, response.getServers().get(1).getDistance()); // no latitude
        // Removing the client element leaves no provider, and the first server's distance then
        // drops to 0 because there is no reference point.
        ServersResponse noClient = ServerRepository.parseServers(LIST.replaceAll("<client[^>]*>", ""));
        assertNull(noClient.getProvider());
        assertEquals(0, noClient.getServers().get(0).getDistance());
    }

    @Test
    public void theStartScreenIsToldWhyNoServersCame() throws Exception {
        // An empty servers element yields an ErrorResult with its own message. A 503 status yields
        // the HTTP reason phrase, and the body is not used.
        assertEquals(new ErrorResult("No servers found"), load(200, "<settings><servers/></settings>"));
        assertEquals(new ErrorResult("Service Unavailable"), load(503, "busy"));
        assertEquals(2, ((SuccessResult) load(200, LIST)).list.size());
    }

    /** SpeedTestJob against a list server answering the given status and body: the view model's server-list state. */
    private static Object load(int status, String body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the URL. A backlog
        // of 0 asks for the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is sent before the body, so exactly bytes.length bytes must follow.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            Application app = RuntimeEnvironment.getApplication();
            NetworkInfoViewModel viewModel = new NetworkInfoViewModel(app.getSystemService(ConnectivityManager.class), app,
                    new NetworkMonitor(app), app.getSystemService(WifiManager.class), Dispatchers.getIO());
            // Points the view model's input at the local server. The path makes no difference
            // because the handler is registered on "/".
            viewModel.input = "http://127.0.0.1:" + server.getAddress().getPort() + "/servers.xml";
            // runBlocking runs the job to its end, so the state read on the next line is final.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SpeedTestJob(new SpeedTestRequest(), new ObjectAdapter(viewModel, 16), null));
            return viewModel.getSpeedStateFlow().getValue();
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0);
        }
    }
}
