package run;

import android.os.Environment;

import androidx.navigation.NavDestination;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.whatsapp.WhatsAppCleanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The WhatsApp clean driven from the start as a person would: media files written under WhatsApp's
 * media folders in the device's external storage, the scan tab's WhatsApp clean entry, the scan
 * screen's list, the result screen, the clean button and the cleaned screen.
 */
public final class WhatsAppClean {
    private WhatsAppClean() {
    }

    /** WhatsApp media in both of its places (an image, a video, a document, a voice note; 3,500,000
     *  bytes in all), returned in the order the scan walks them; plus files it must leave alone. */
    public static List<File> writeSample() {
        List<File> media = new ArrayList<>();
        // Two files under the older WhatsApp folder and two under Android/media. Together they
        // come to 1,000,000 + 2,000,000 + 300,000 + 200,000 = 3,500,000 bytes.
        media.add(FileScan.write("WhatsApp/Media/WhatsApp Images/IMG-20261201-WA0001.jpg", 1_000_000));
        media.add(FileScan.write("WhatsApp/Media/WhatsApp Video/VID-20261201-WA0002.mp4", 2_000_000));
        media.add(FileScan.write("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/report.pdf", 300_000));
        media.add(FileScan.write("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/202650/PTT-20261201-WA0003.opus", 200_000));
        // The .nomedia marker, the message database and the camera photo are outside what the scan
        // takes, and must still exist after the clean.
        FileScan.write("WhatsApp/Media/WhatsApp Images/.nomedia", 0);
        FileScan.write("WhatsApp/Databases/msgstore.db", 500_000);
        FileScan.write("DCIM/Camera/IMG_0001.jpg", 4_000_000);
        return media;
    }

    /** From the start through the scan tab's WhatsApp clean entry until the scan has moved on;
     *  returns the paths of the files the scan found (the ones the result screen cleans). */
    public static List<String> scan(Screens screens) {
        screens.click(R.id.whatsAppCleanButton);
        screens.follow();
        WhatsAppCleanActivity activity = (WhatsAppCleanActivity) screens.current;
        // Polls at most 60 × 500 ms = 30 s, and stops as soon as the screen leaves the scanning
        // fragment.
        for (int t = 0; t < 60 && destination(activity) == R.id.whatsFilesFragment; t++) {
            screens.idle(500);
        }
        List<String> found = new ArrayList<>();
        // scanResults is static on the fragment and holds absolute paths. Cutting off the storage
        // root plus its slash turns "<root>/WhatsApp/a.jpg" into "WhatsApp/a.jpg".
        for (Object file : WhatsappScanningFragment.scanResults) {
            found.add(file.toString().substring(Environment.getExternalStorageDirectory().getPath().length() + 1));
        }
        return found;
    }

    /** The id of the WhatsApp clean screen's current destination. */
    public static int destination(WhatsAppCleanActivity activity) {
        NavDestination current = activity.getNavController().getCurrentDestination();
        // 0 while the nav controller has no destination yet. 0 is never a valid resource id, so it
        // matches no fragment.
        return current == null ? 0 : current.getId();
    }

    /** Taps the result screen's clean button and waits for the cleaned screen. */
    public static void clean(Screens screens) {
        screens.click(R.id.summaryButton);
        screens.show();
        WhatsAppCleanActivity activity = (WhatsAppCleanActivity) screens.current;
        // Waits at most 20 × 500 ms = 10 s for the cleaned screen.
        for (int t = 0; t < 20 && destination(activity) != R.id.whatsappNoJunkFragment; t++) {
            screens.idle(500);
        }
    }

    /** The run of the start command (Jobs#whatsAppClean). */
    public static void run() {
        List<File> media = writeSample();
        Screens screens = AppStart.toMain();
        List<String> found = scan(screens);
        System.out.println("== found by the scan ==\n" + String.join("\n", found));
        screens.show();
        clean(screens);
        screens.show();
        StringBuilder left = new StringBuilder("== files left ==");
        // Files the clean must leave in place; each should print true.
        for (String path : new String[] {"DCIM/Camera/IMG_0001.jpg", "WhatsApp/Databases/msgstore.db",
                "WhatsApp/Media/WhatsApp Images/.nomedia"}) {
            left.append('\n').append(path).append(": ").append(new File(Environment.getExternalStorageDirectory(), path).exists());
        }
        // The sampled media; each should print false once cleaned.
        for (File file : media) {
            left.append('\n').append(file.getName()).append(": ").append(file.exists());
        }
        System.out.println(left);
    }
}
