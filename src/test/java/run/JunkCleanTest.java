/*
 * Drives the junk-clean job from the app's start over a prepared file tree. It reads the junk,
 * residual and empty lists, then cleans and checks the result screen and which files remain.
 * JunkClean supplies the files, the navigation, the row texts and the expected path sets. The
 * files are made after the main screen is up and before the junk screen opens.
 */
package run;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import app.manager.SizeFormatter;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.JunkResultActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.junks.JunkCleanActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The junk clean job from the start: the three lists, the clean, and the size freed. */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    /**
     * Takes each row's text up to its first " | " as the entry name. A row without that separator
     * makes indexOf return -1, so substring throws and the test fails.
     */
    private static List<String> names(Screens screens, int recycler) {
        List<String> names = new ArrayList<>();
        for (String row : JunkClean.rows(screens, recycler)) {
            names.add(row.substring(0, row.indexOf(" | ")));
        }
        return names;
    }

    @Test
    public void listsJunkResidualAndEmptyEntriesAndDeletesExactlyThose() {
        Screens screens = AppStart.toMain();
        File root = JunkClean.makeFiles();
        JunkClean.toJunkScreen(screens);
        assertEquals(JunkCleanActivity.class, screens.current.getClass());
        Context context = screens.current;

        // Names are sorted before comparing, so the check does not depend on the list's order.
        assertEquals("[.nomedia, crash.xlog, report.log, trace.tmp]", sorted(names(screens, R.id.junkRecycler)));
        // Empty folders are residual; the app's own external cache folder is one of them.
        assertEquals("[LeftOver, OldApp, " + context.getExternalCacheDir().getName() + "]",
                sorted(names(screens, R.id.residualRecycler)));
        assertEquals("[empty.txt]", sorted(names(screens, R.id.emptyRecycler)));
        // The expected total is JUNK_BYTES put through the app's own SizeFormatter, so the check
        // holds whatever unit and rounding it picks. The same string is expected again on the
        // result screen.
        String total = SizeFormatter.format(context, JunkClean.JUNK_BYTES);
        assertEquals(context.getString(R.string.junk_cleaned) + " " + total,
                ((TextView) screens.current.findViewById(R.id.sizeText)).getText().toString());

        JunkClean.clean(screens);
        assertEquals(JunkResultActivity.class, screens.current.getClass());
        assertEquals(context.getString(R.string.junkwa_freed, total),
                ((TextView) screens.current.findViewById(R.id.sizeText)).getText().toString());
        // Every junk file, residual folder and empty file must be gone, while each KEPT path must
        // survive. The path is the assertion message, so a failure names the file.
        for (String[] listed : new String[][]{JunkClean.JUNK, JunkClean.RESIDUAL_DIRS, JunkClean.EMPTY}) {
            for (String path : listed) {
                assertEquals(path, false, new File(root, path).exists());
            }
        }
        for (String path : JunkClean.KEPT) {
            assertEquals(path, true, new File(root, path).exists());
        }
    }

    /**
     * Sorts a copy, so the caller's list is left as it was. toString gives the bracketed form the
     * assertions compare, e.g. [a, b].
     */
    private static String sorted(List<String> names) {
        List<String> copy = new ArrayList<>(names);
        java.util.Collections.sort(copy);
        return copy.toString();
    }
}
