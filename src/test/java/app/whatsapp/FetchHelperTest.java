/*
 * Builds a fake external storage inside a temporary folder and checks which files
 * FetchHelper.findMedia returns from it. write creates any missing folders and a 10-byte file.
 * found turns each result into a path relative to the root and keeps the order findMedia gives.
 */
package app.whatsapp;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import scanner.FetchHelper;

/** The WhatsApp media search: which files under the external storage count as WhatsApp media. */
public class FetchHelperTest {
    /**
     * A new, empty folder for each test, deleted after it.
     */
    @Rule public TemporaryFolder storage = new TemporaryFolder();

    private void write(String path) throws IOException {
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[10]);
    }

    private List<String> found() {
        List<String> paths = new ArrayList<>();
        for (File file : new FetchHelper(null).findMedia(storage.getRoot())) {
            paths.add(storage.getRoot().toPath().relativize(file.toPath()).toString());
        }
        return paths;
    }

    @Test
    public void walksTheMediaFoldersOfBothPlacesOnly() throws IOException {
        write("Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/song.mp3");
        write("WhatsApp/Media/WhatsApp Voice Notes/202650/b.opus");
        write("WhatsApp/Media/WhatsApp Voice Notes/202649/a.opus");
        write("WhatsApp/Media/WhatsApp Images/Sent/sent.jpg");
        write("WhatsApp/Media/WhatsApp Images/.nomedia");
        write("WhatsApp/Media/WhatsApp Profile Photos/me.jpg");
        write("WhatsApp/Media/loose.jpg");
        write("WhatsApp/Backups/chat.crypt14");
        write("Pictures/WhatsApp Images/copy.jpg");
        // Only files inside a named subfolder of a Media folder count. Subfolders such as Sent
        // count as well. The .nomedia marker, Profile Photos, a loose file directly in Media,
        // Backups and copies under Pictures are all left out. The legacy WhatsApp root comes
        // first, although its file was written last. Within it, 202649 comes before 202650,
        // against the write order.
        assertEquals(Arrays.asList(
                "WhatsApp/Media/WhatsApp Images/Sent/sent.jpg",
                "WhatsApp/Media/WhatsApp Voice Notes/202649/a.opus",
                "WhatsApp/Media/WhatsApp Voice Notes/202650/b.opus",
                "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/song.mp3"), found());
    }

    @Test
    public void noWhatsAppFoldersFindNothing() {
        // With neither WhatsApp folder present, the result is an empty list rather than a failure.
        assertEquals(Arrays.asList(), found());
    }
}
