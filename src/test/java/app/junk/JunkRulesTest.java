/*
 * Checks JunkCleaner's scan of Robolectric's fake external storage, the folder-size helper, and
 * the junk screen end to end. Setup gives the shadow environment an external directory and maps
 * this process's uid to the app package, so the app-ops mode set by allFilesAccess applies to this
 * app. Tests write files of chosen sizes under the storage root and run the suspend scan to
 * completion with runBlocking. They compare sorted relative paths, so the order in which the
 * scanner lists entries does not matter.
 */
package app.junk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import app.cleaner.JunkCleaner;
import app.cleaner.ScanResult;
import app.common.UiUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.JunkResultActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity;

import java.io.File;
import java.util.List;
import java.util.TreeSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import run.JunkClean;
import run.Screens;

/** The junk scan's rules: which entries are junk, residual or empty, how deep it looks, sizes, access. */
@RunWith(RobolectricTestRunner.class)
public class JunkRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private File root;

    private final int uid = android.os.Process.myUid();

    @Before
    public void theDeviceHasExternalStorageAndThisAppRunsUnderItsUid() {
        ShadowEnvironment.addExternalDir("storage");
        root = Environment.getExternalStorageDirectory();
        // Maps this uid to the app package so that package lookups by uid, such as the app-ops
        // check, find this app.
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, app.getPackageName());
    }

    private void allFilesAccess() {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
    }

    private void allFilesAccess(int mode) {
        // Sets the all-files-access op for this app. Passing MODE_ERRORED here stands for a
        // refused grant.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                uid, app.getPackageName(), mode);
    }

    private File write(String path, int size) {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        // Writes size zero bytes, so the file's length equals size, and a size of 0 leaves an
        // empty file.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(new byte[size]);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    private String paths(List<? extends File> files) {
        TreeSet<String> paths = new TreeSet<>();
        for (File file : files) {
            // The app's own external cache folder is shown as a fixed label, so the expected
            // strings do not depend on where Robolectric places it. A folder's URI ends in a
            // slash, which is stripped here.
            paths.add(file.getPath().equals(app.getExternalCacheDir().getPath()) ? "<own cache>"
                    : root.toURI().relativize(file.toURI()).getPath().replaceAll("/$", ""));
        }
        return paths.toString();
    }

    private ScanResult scan() throws Exception {
        JunkCleaner cleaner = new JunkCleaner(app);
        // runBlocking holds the test thread until the suspend scan returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> cleaner.scan(cont));
    }

    @Test
    public void junkByExactExtensionEmptyFoldersAsResidualZeroByteFilesAsEmptyTwoLevelsDeep() throws Exception {
        allFilesAccess();
        write("a/x.tmp", 0);          // junk wins over empty
        write("a/z.hprof", 10);
        write("a/w.chck", 10);
        write("a/Y.LOG", 10);         // the extension match is case-sensitive
        write("a/blank.txt", 0);
        write("a/big.txt", 10);
        write("a/sub/one.log", 5);    // second level: looked at
        write("a/sub/deep/two.log", 5); // third level: not visited
        new File(root, "a/sub/emptyDeep").mkdirs(); // a folder on the second level is not reported
        new File(root, "a/c").mkdirs();
        new File(root, "b").mkdirs();
        ScanResult result = scan();
        // Of the eight files written under a, four are junk: three at the top level matched by
        // extension, plus one.log from the second level.
        assertEquals("[a/sub/one.log, a/w.chck, a/x.tmp, a/z.hprof]", paths(result.getJunks()));
        // Residual holds the empty folders a/c and b together with the app's own external cache
        // folder, which the scan reports too.
        assertEquals("[<own cache>, a/c, b]", paths(result.getResidual()));
        assertEquals("[a/blank.txt]", paths(result.getEmptyFiles()));
        // Progress reads 100 once the scan has returned.
        assertEquals(100, result.getProgress());
    }

    @Test
    public void withoutAllFilesAccessNothingIsListed() throws Exception {
        // With the grant refused, the scan lists nothing at all, even though a junk file and an
        // empty folder exist.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        write("a/x.tmp", 10);
        new File(root, "b").mkdirs();
        ScanResult result = scan();
        assertEquals(0, result.getJunks().size() + result.getResidual().size() + result.getEmptyFiles().size());
    }

    @Test
    public void aFolderCountsTheFilesUnderItAndAnEmptyOrMissingEntryCountsZero() {
        write("f/a.log", 10);
        write("f/g/b.log", 5);
        new File(root, "e").mkdirs();
        // Sizes add up recursively: 10 bytes in f plus 5 bytes in f/g give 15.
        assertEquals(15L, UiUtils.getFileSize(new File(root, "f")));
        assertEquals(0L, UiUtils.getFileSize(new File(root, "e")));
        // A path that does not exist yields 0 instead of an error.
        assertEquals(0L, UiUtils.getFileSize(new File(root, "missing.tmp")));
    }

    @Test
    public void withNothingToCleanTheScreenSaysSoAndTheResultFreesNothing() {
        allFilesAccess();
        write("Documents/notes.txt", 100);
        // Screens launches the junk-clean activity under Robolectric, and awaitScan waits for its
        // scan to end before the texts are read.
        Screens screens = new Screens();
        screens.launch(JunkCleanActivity.class, new Intent(app, JunkCleanActivity.class));
        JunkClean.awaitScan(screens);
        assertEquals(app.getString(R.string.phone_is_safe), text(screens, R.id.statusText));
        assertEquals(app.getString(R.string.zero_junk), text(screens, R.id.sizeText));
        // Cleaning with no junk still leads to the result screen after idling and waiting. The
        // only file written is not junk, so it must survive.
        screens.click(R.id.cleanButton);
        screens.idle(1_500);
        screens.waitForNext(5_000);
        assertEquals(JunkResultActivity.class, screens.current.getClass());
        assertEquals(app.getString(R.string.junkwa_nothing_cleaned), text(screens, R.id.titleText));
        assertEquals(true, new File(root, "Documents/notes.txt").exists());
    }

    private static String text(Screens screens, int id) {
        return ((TextView) screens.current.findViewById(id)).getText().toString();
    }
}
