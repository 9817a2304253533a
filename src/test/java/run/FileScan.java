package run;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.filescan.FileScannerViewModel;
import app.filescan.FileScanningState;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The file-scan job driven from the start: files written under Robolectric's external storage, a
 * media provider over them (Robolectric's host has none), the scan tab's File scan entry, the
 * counters while the scan runs, the results, cleaning and resolve screens.
 */
public final class FileScan {
    private FileScan() {
    }

    /** Writes a file of the given size under the external storage folder. */
    public static File write(String path, long bytes) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // This only sets the length and writes no content; the provider reports _size from
            // file.length().
            out.setLength(bytes);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** Three images, two videos, four audio files, one APK and two other files (12 in all). */
    public static void writeSample() {
        // Bytes per category: images 300,000 + 200,000 + 40,000 = 540,000, videos 3,000,000, APK
        // 5,000,000. FileScanTest sums these. The APK and the .txt and .pdf files get media type
        // none.
        write("DCIM/Camera/beach.jpg", 300_000);
        write("DCIM/Camera/sunset.jpg", 200_000);
        write("Pictures/logo.png", 40_000);
        write("DCIM/Camera/party.mp4", 2_000_000);
        write("Movies/trailer.mkv", 1_000_000);
        write("Music/one.mp3", 100_000);
        write("Music/two.mp3", 100_000);
        write("Music/three.ogg", 100_000);
        write("Recordings/memo.m4a", 50_000);
        write("Download/game.apk", 5_000_000);
        write("Documents/notes.txt", 1_000);
        write("Download/report.pdf", 60_000);
    }

    /** Registers the media provider stand-in under the authority "media". */
    public static void mediaProvider() {
        Robolectric.setupContentProvider(MediaProviderStandIn.class, MediaStore.AUTHORITY);
    }

    /** Opens the file scan from the main screen (storage access is granted by AppStart). */
    public static Screens open() {
        Screens screens = AppStart.toMain();
        writeSample();
        // The files and the provider must exist before the scan button is tapped, because the scan
        // queries as soon as it starts.
        mediaProvider();
        // Robolectric's default choreographer moves the clock on to each next frame whenever the
        // looper idles, so an animation ends at once; paused, frames come as time passes, as on a device.
        ShadowChoreographer.setPaused(true);
        screens.click(R.id.fileScanButton);
        screens.follow();
        return screens;
    }

    /** The whole job: the scan with its counters, the results, the cleaning and the resolve screen. */
    public static void run() {
        Screens screens = open();
        screens.show();
        // The 20 s bound is real time, since the scan's delays run on the wall clock.
        waitForScan(screens, 20_000, true);
        FileScanningState done = state(screens);
        System.out.println("state at completion: " + done.imagesText + " " + done.videosText + " " + done.audioText
                + " " + done.apkFilesText + " " + done.others + ", total " + done.totalFiles + ", " + done.timeTaken.getFirst());
        screens.idle(500);
        screens.show();
        // Starts the cleaning. The first idle lands mid-way, where FileScanTest expects a
        // two-digit percentage, and the second idle lets it finish.
        screens.current.findViewById(R.id.actionButton).performClick();
        screens.idle(1_500);
        screens.show();
        screens.idle(2_000);
        screens.show();
        screens.click(R.id.closeButton);
        System.out.println("closed: " + screens.current.isFinishing());
    }

    /** The scan's state, held by the view model the file-scan screens share (scoped to their activity). */
    public static FileScanningState state(Screens screens) {
        // A provider on the same activity returns that activity's existing view model, not a new
        // one, so this reads the state the screens drew from.
        return (FileScanningState) new ViewModelProvider((ComponentActivity) screens.current).get(FileScannerViewModel.class).state.getValue();
    }

    /** The five category counters of the scan screen: images, videos, audio, APK files, others. */
    public static String counters(Screens screens) {
        int[] ids = {R.id.imagesCountText, R.id.videosCountText, R.id.audioCountText, R.id.apkCountText, R.id.othersCountText};
        StringBuilder out = new StringBuilder();
        for (int id : ids) {
            android.widget.TextView view = screens.current.findViewById(id);
            // A missing counter prints as "-", so the string always keeps its five fields.
            out.append(out.length() == 0 ? "" : " ").append(view == null ? "-" : view.getText());
        }
        return out.toString();
    }

    /** Lets the scan run (up to the given real time) until its screen is left; print: the counters
     *  each time they change. */
    public static void waitForScan(Screens screens, long millis, boolean print) {
        // Starting from null, the first reading is always printed.
        String last = null;
        // The scan paces its items in real time (delays on a background dispatcher).
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Once the counters are gone, the scan screen has been left, and the wait ends before
            // the deadline.
            if (screens.current.findViewById(R.id.imagesCountText) == null) {
                return;
            }
            String now = counters(screens);
            if (print && !now.equals(last)) {
                System.out.println("counters: " + now);
                last = now;
            }
            screens.idle(100);
        }
    }

    /**
     * A stand-in for the system media provider, which Robolectric's host lacks: on each query it
     * indexes the files under the external storage folder into an in-memory SQLite table with
     * MediaStore's columns (media type from the file name's extension, as the media scanner
     * sorts them) and answers the query on the table the URI names with the caller's projection,
     * selection and order.
     */
    public static final class MediaProviderStandIn extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            // A null path gives an in-memory database that lives as long as the provider.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER, "
                    + "media_type INTEGER, date_modified INTEGER)");
            return true;
        }

        /** MediaStore's media type of a file name: image 1, audio 2, video 3, none 0. */
        static int mediaType(String name) {
            // With no dot, lastIndexOf gives -1 and the whole name is taken: "README" becomes
            // "readme" and falls to none. Locale.ROOT keeps case folding the same in every locale,
            // so "IMG.JPG" counts as an image.
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            switch (ext) {
                case "jpg": case "jpeg": case "png": case "gif": case "webp": case "bmp": case "heic":
                    return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                case "mp3": case "m4a": case "ogg": case "wav": case "flac": case "aac": case "amr":
                    return MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO;
                case "mp4": case "mkv": case "3gp": case "webm": case "avi": case "mov":
                    return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                default:
                    return MediaStore.Files.FileColumns.MEDIA_TYPE_NONE;
            }
        }

        private void index(File dir) {
            File[] children = dir.listFiles();
            // listFiles returns null for an unreadable or missing folder, which is then skipped.
            if (children == null) {
                return;
            }
            for (File file : children) {
                if (file.isDirectory()) {
                    index(file);
                    continue;
                }
                ContentValues row = new ContentValues();
                row.put("_data", file.getPath());
                row.put("_display_name", file.getName());
                row.put("_size", file.length());
                row.put("media_type", mediaType(file.getName()));
                // MediaStore keeps date_modified in seconds, while lastModified is in
                // milliseconds.
                row.put("date_modified", file.lastModified() / 1000);
                db.insert("files", null, row);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The table is emptied and rebuilt on every query, so files written or deleted between
            // queries are reflected.
            db.delete("files", null, null);
            index(Environment.getExternalStorageDirectory());
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("files");
            String path = uri.getPath();
            // The URI path picks the category: ".../images/...", ".../audio/..." or
            // ".../video/..." filter by media type, and a path ending in "/file" returns every
            // row.
            if (path.contains("/images/")) {
                builder.appendWhere("media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
            } else if (path.contains("/audio/")) {
                builder.appendWhere("media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
            } else if (path.contains("/video/")) {
                builder.appendWhere("media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
            } else if (!path.endsWith("/file")) {
                // Any other URI fails loudly instead of silently returning all files.
                throw new IllegalArgumentException("Unknown URI " + uri);
            }
            return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes throw, so any attempt by the app to change the index fails the run.
            throw new UnsupportedOperationException("the scan only reads");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the scan only reads");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the scan only reads");
        }
    }
}
