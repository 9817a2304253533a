package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Drives the app under Robolectric the way a person would: starts screens, follows the intents
 *  the app sends, lets time pass, clicks views and reads what each screen shows. */
public final class Screens {
    public Activity current;
    /**
     * Static, so the PNG numbers 01, 02, … keep counting across Screens instances in one run.
     */
    private static int shown;
    /** Every screen started so far, in order. */
    public final List<Class<?>> visited = new ArrayList<>();
    /**
     * Kept in start order. The last one is taken as the current screen's controller.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();

    public <T extends Activity> T launch(Class<T> activity, Intent intent) {
        // setup runs create, start, resume and visible, so the screen can be clicked at once.
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        open.add(controller);
        current = controller.get();
        visited.add(activity);
        return controller.get();
    }

    /** The controller of the current screen (to pause and resume it while another window covers it). */
    public ActivityController<?> controller() {
        // This is the last one launched, which is not current when a test has set current by hand.
        // It throws when nothing was launched.
        return open.get(open.size() - 1);
    }

    /** Lets the given time pass on the main looper, in small steps, with real time for background threads. */
    public void idle(long millis) {
        // Time passes in 50 ms steps, so 1 000 ms is 20 steps. Other values round up: 120 runs
        // three steps, that is 150 ms.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // A short real pause between steps lets background threads post their work to the
                // main looper. 20 steps take about 100 ms of real time.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The next activity the app started, if any, is built and becomes the current screen. */
    @SuppressWarnings("unchecked")
    public Intent follow() {
        // Reading the intent removes it from Robolectric's queue, so each started activity is
        // followed once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents without a component, such as share or view intents, are returned but not built.
        if (next == null || next.getComponent() == null) {
            return next;
        }
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return next;
    }

    /** Waits up to the given time for the app to start another screen, then follows it. */
    public Intent waitForNext(long millis) {
        // Checks at once, then every 250 ms; 20 000 ms allows 80 tries.
        for (long t = 0; t < millis; t += 250) {
            Intent next = follow();
            if (next != null) {
                return next;
            }
            idle(250);
        }
        return null;
    }

    /** The current screen is covered and uncovered again, as when a settings page came and went. */
    public void pauseAndResume() {
        for (ActivityController<?> controller : open) {
            // Only the current screen's controller goes through pause and resume. The others stay
            // as they are.
            if (controller.get() == current) {
                controller.pause().resume();
            }
        }
        idle(500);
    }

    public void click(int id) {
        View view = current.findViewById(id);
        // Fails with the screen's name, not a NullPointerException, when the id is not on this
        // screen.
        if (view == null) {
            throw new AssertionError("no view " + id + " on " + current.getClass().getSimpleName());
        }
        view.performClick();
        // Each click is followed by 500 ms, so the work it posts runs before the next read.
        idle(500);
    }

    /** The texts of the visible text views of the current screen, in layout order. */
    public String text() {
        return text(current.getWindow().getDecorView());
    }

    /** The texts of the visible text views under the given view, in layout order. */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        // trim drops the final newline.
        return out.toString().trim();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is invisible or gone hides its whole subtree, so its children are skipped
        // too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out, and newlines inside one text become spaces. Each view
            // gives exactly one line, which callers split on with "label\n".
            if (text != null && text.toString().trim().length() > 0) {
                out.append(text.toString().trim().replace('\n', ' ')).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public String show() {
        String screen = "== " + current.getClass().getSimpleName() + " ==\n" + text();
        System.out.println(screen);
        // PNGs are saved only in native graphics mode.
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            save(current.getWindow().getDecorView(), String.format("%02d-%s.png", ++shown, current.getClass().getSimpleName()));
        }
        return screen;
    }

    /** Saves what the view draws as a PNG under target/screens (Robolectric's native graphics only). */
    private static void save(View view, String name) {
        // A view not laid out yet has width or height 0, and createBitmap throws on a zero size.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The path is relative to the working directory the tests run in.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Validated internet over wifi (Robolectric's default network has none). */
    public static void online(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A new capabilities object has none set, so online(false) leaves the network with no
        // internet.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // Replaces the capabilities of whatever network is active.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
