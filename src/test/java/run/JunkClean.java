package run;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * The junk clean job from the start (Jobs#junkClean), on files written under the device's external
 * storage: junk files of the extensions the scan looks for, empty folders (residual), an empty
 * file, and files that are no junk; the screen's three lists are read, Clean is tapped and the
 * result screen is read.
 */
public final class JunkClean {

    /** The entries that must be listed and deleted, and those that must stay. */
    public static final String[] JUNK = {"Download/report.log", "Download/trace.tmp", "Download/old/crash.xlog", "Pictures/.nomedia"};
    /**
     * Created as empty folders, they are listed as residual and must be deleted.
     */
    public static final String[] RESIDUAL_DIRS = {"Download/OldApp", "LeftOver"};
    /**
     * A zero-byte file is listed as empty, not as junk.
     */
    public static final String[] EMPTY = {"Documents/empty.txt"};
    /**
     * These stay despite junk-like names: App.LOG differs in case from report.log, and
     * too_deep.tmp sits one folder deeper than crash.xlog.
     */
    public static final String[] KEPT = {"Documents/notes.txt", "Download/App.LOG", "DCIM/photo.jpg", "Download/old/deep/too_deep.tmp"};
    /** Bytes of the junk files: 1500 + 2500 + 700 + 0. */
    public static final long JUNK_BYTES = 4_700L;

    /** Writes the sample under the external storage (call after AppStart.toMain, which gives the device one). */
    public static File makeFiles() {
        File root = Environment.getExternalStorageDirectory();
        write(root, "Download/report.log", 1_500);
        write(root, "Download/trace.tmp", 2_500);
        write(root, "Download/old/crash.xlog", 700);
        // .nomedia is zero bytes yet belongs to JUNK, not EMPTY, so it adds 0 to JUNK_BYTES.
        write(root, "Pictures/.nomedia", 0);
        write(root, "Documents/empty.txt", 0);
        write(root, "Documents/notes.txt", 3_000);
        write(root, "Download/App.LOG", 800);
        write(root, "DCIM/photo.jpg", 4_000);
        write(root, "Download/old/deep/too_deep.tmp", 900);
        // Nothing is written inside these folders, so they stay empty.
        for (String dir : RESIDUAL_DIRS) {
            new File(root, dir).mkdirs();
        }
        return root;
    }

    static void write(File root, String path, long size) {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** From the main screen's junk clean button to the finished scan of the junk clean screen. */
    public static Screens toJunkScreen(Screens screens) {
        screens.click(R.id.junkCleanButton);
        screens.idle(2_000);
        screens.follow();
        return awaitScan(screens);
    }

    /** Lets the junk clean screen's scan run (on its own threads, in real time) until the lists are summed. */
    public static Screens awaitScan(Screens screens) {
        JunkCleanActivity screen = (JunkCleanActivity) screens.current;
        // Bounded at 300 rounds. Each round idles the looper 100 ms and sleeps 50 ms of real time
        // so the scan's own threads advance, which gives at least 15 s of real time before giving
        // up.
        for (int i = 0; i < 300 && !screen.isScanDone(); i++) {
            screens.idle(100);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the wait keeps going until the bound.
                Thread.currentThread().interrupt();
            }
        }
        // After the scan is done, the lists still need time to be drawn.
        screens.idle(500);
        return screens;
    }

    /** The rows (name, folder, size) of one of the screen's three lists. */
    public static List<String> rows(Screens screens, int recycler) {
        RecyclerView list = screens.current.findViewById(recycler);
        List<String> rows = new ArrayList<>();
        // Only attached child views are counted, so rows scrolled out of view do not appear.
        for (int i = 0; i < list.getChildCount(); i++) {
            // Newlines are joined with " | " so each row prints on one line.
            rows.add(Screens.text(list.getChildAt(i)).replace("\n", " | "));
        }
        return rows;
    }

    /** Taps Clean and follows to the result screen. */
    public static void clean(Screens screens) {
        screens.click(R.id.cleanButton);
        screens.idle(1_500);
        screens.show();
        // Up to 5 s for the result screen to start.
        screens.waitForNext(5_000);
    }

    /** Runs the job from the start and prints what the screens show (Jobs#junkClean). */
    public static void run() {
        Screens screens = AppStart.toMain();
        File root = makeFiles();
        toJunkScreen(screens);
        screens.show();
        System.out.println("== junk rows ==\n" + String.join("\n", rows(screens, R.id.junkRecycler)));
        System.out.println("== residual rows ==\n" + String.join("\n", rows(screens, R.id.residualRecycler)));
        System.out.println("== empty rows ==\n" + String.join("\n", rows(screens, R.id.emptyRecycler)));
        clean(screens);
        screens.show();
        List<String> left = new ArrayList<>();
        // Every path of the four groups is reported as kept or deleted, in group order, so a wrong
        // deletion in any group shows up.
        for (String[] group : new String[][]{JUNK, RESIDUAL_DIRS, EMPTY, KEPT}) {
            for (String path : group) {
                left.add(path + (new File(root, path).exists() ? " kept" : " deleted"));
            }
        }
        System.out.println("== files ==\n" + String.join("\n", left));
    }
}
