package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.ConnectivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import org.robolectric.RuntimeEnvironment;

import replacement.CloudScanServer;

/**
 * The host side of a virus scan run: three installed apps whose APK files are written here (the
 * two flagged ones are each a copy of the EICAR anti-virus test file, whose MD5 the cloud scan
 * replacement lists as bad, so one MD5 is sent twice) and, online, validated wifi and the cloud
 * scan replacement on the service's https port; offline, no active network.
 */
public final class VirusScanHost implements AutoCloseable {
    public static final String FLAGGED = "com.example.flagged";
    public static final String FLAGGED_COPY = "com.example.flaggedcopy";
    public static final String CLEAN = "com.example.notes";
    public static final String EICAR_TEST_FILE = "X5O!P%@AP[4\\PZX54(P^)7CC)7}$EICAR-STANDARD-ANTIVIRUS-TEST-FILE!$H+H*";

    public final File flaggedApk;
    public final File flaggedCopyApk;
    public final File cleanApk;
    private final CloudScanServer server;

    private VirusScanHost(boolean online) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // All three apps get the same signing certificate, taken from the replacement's trust
        // store.
        InputStream in = VirusScanHost.class.getResourceAsStream("/cloudscan/trust.p12");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(in, "replacement".toCharArray());
        byte[] cert = trust.getCertificate("cloudscan").getEncoded();
        flaggedApk = install(app, FLAGGED, "Flagged app", EICAR_TEST_FILE, cert);
        flaggedCopyApk = install(app, FLAGGED_COPY, "Flagged copy", EICAR_TEST_FILE, cert);
        cleanApk = install(app, CLEAN, "Notes", "a small harmless app", cert);
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        if (online) {
            Screens.online(true);
            // Unlike the speed test, this does not retry, so a port already in use fails the start
            // at once.
            server = CloudScanServer.https(new InetSocketAddress("127.0.0.1", 443),
                    VirusScanHost.class.getResourceAsStream("/cloudscan/server.p12"), "replacement".toCharArray());
        } else {
            // A null active network is how the app sees no connection.
            shadowOf(manager).setActiveNetworkInfo(null);
            server = null;
        }
    }

    public static VirusScanHost start(boolean online) throws Exception {
        return new VirusScanHost(online);
    }

    /** Installs a user app whose APK (in a folder of its own, as on a device) holds the given content. */
    private static File install(Application app, String name, String label, String content, byte[] cert)
            throws IOException {
        // Each APK goes in its own folder next to the app's data folder, as base.apk.
        File dir = new File(app.getDataDir().getParentFile(), "app/" + name);
        dir.mkdirs();
        File apk = new File(dir, "base.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // ISO-8859-1 writes one byte per character, so both flagged APKs are byte-for-byte the
            // test string and share one MD5.
            out.write(content.getBytes(StandardCharsets.ISO_8859_1));
        }
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionCode = 1;
        info.versionName = "1.0";
        // The certificate from the trust store becomes the package's signature.
        info.signatures = new Signature[] {new Signature(cert)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
        return apk;
    }

    /** On the result screen: deletes the threats found, follows to the next screen and shows it. */
    public void deleteThreats(Screens screens) {
        screens.click(com.ralnoro.virus.cleaner.antivirus.lannonex.R.id.result_screen_secondary_button);
        screens.idle(2_000);
        screens.follow();
        screens.show();
        // Printing whether the files exist shows which APK files the deletion removed.
        System.out.println("flagged apps' APK files still there: " + flaggedApk.exists() + ", "
                + flaggedCopyApk.exists() + "; clean app's: " + cleanApk.exists());
    }

    @Override
    public void close() {
        // Offline there is no server to close.
        if (server != null) {
            server.close();
        }
    }
}
