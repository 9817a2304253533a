/*
 * Checks the WhatsApp clean end to end through the shared WhatsAppClean steps: sample files are
 * written to external storage, the app is started, the scan runs from the scan tab and the clean
 * button is tapped. The first test checks that only media under WhatsApp's two media roots is
 * found and deleted while other files stay; the second that zero-byte media, though found, goes
 * straight to the no-junk screen with nothing cleaned.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.whatsapp.WhatsAppCleanActivity;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WhatsApp clean from the start: the scan of WhatsApp's media folders, the result, the clean. */
@RunWith(RobolectricTestRunner.class)
public class WhatsAppCleanTest {

    @Test
    public void findsWhatsAppMediaOnlyAndDeletesExactlyThose() {
        List<File> media = WhatsAppClean.writeSample();
        Screens screens = AppStart.toMain();
        List<String> found = WhatsAppClean.scan(screens);
        // The four media files in the order the scan walks them; the .nomedia marker, the database
        // and the camera photo are not among them.
        assertEquals(Arrays.asList(
                "WhatsApp/Media/WhatsApp Images/IMG-20261201-WA0001.jpg",
                "WhatsApp/Media/WhatsApp Video/VID-20261201-WA0002.mp4",
                "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/report.pdf",
                "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/202650/PTT-20261201-WA0003.opus"), found);
        WhatsAppCleanActivity activity = (WhatsAppCleanActivity) screens.current;
        assertEquals(R.id.whatsappResultFragment, WhatsAppClean.destination(activity));
        // 1,000,000 + 2,000,000 + 300,000 + 200,000 = 3,500,000 bytes, shown as 3.50, so the size
        // text counts a megabyte as one million bytes.
        assertEquals("3.50 MB found", ((TextView) activity.findViewById(R.id.sizeText)).getText().toString());

        WhatsAppClean.clean(screens);
        assertEquals(R.id.whatsappNoJunkFragment, WhatsAppClean.destination(activity));
        // The no-junk screen is reached with isCleaned true here and false in the zero-size case,
        // which is how the two routes are told apart.
        assertTrue(activity.getNavController().getCurrentBackStackEntry().getArguments().getBoolean("isCleaned"));
        for (File file : media) {
            assertFalse(file.getPath(), file.exists());
        }
        File storage = Environment.getExternalStorageDirectory();
        assertTrue(new File(storage, "DCIM/Camera/IMG_0001.jpg").exists());
        assertTrue(new File(storage, "WhatsApp/Databases/msgstore.db").exists());
    }

    @Test
    public void mediaOfNoSizeCountsAsNoJunk() {
        // Files are found, but the scan routes by their total size: zero bytes is nothing to clean.
        File empty = FileScan.write("WhatsApp/Media/WhatsApp Stickers/sticker.webp", 0);
        // A large video outside WhatsApp's folders, showing the scan's folder rule holds whatever
        // a file's size.
        FileScan.write("Download/video.mp4", 5_000_000);
        Screens screens = AppStart.toMain();
        assertEquals(Arrays.asList("WhatsApp/Media/WhatsApp Stickers/sticker.webp"), WhatsAppClean.scan(screens));
        WhatsAppCleanActivity activity = (WhatsAppCleanActivity) screens.current;
        assertEquals(R.id.whatsappNoJunkFragment, WhatsAppClean.destination(activity));
        Bundle args = activity.getNavController().getCurrentBackStackEntry().getArguments();
        assertFalse(args.getBoolean("isCleaned"));
        // Nothing was removed, so the cleaned size reads zero and the found file is still there.
        assertEquals("0 MB cleaned", ((TextView) activity.findViewById(R.id.sizeText)).getText().toString());
        assertTrue(empty.exists());
    }
}
