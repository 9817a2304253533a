package dialogs;

import android.app.Activity;

import ads.core.TaggedHolder;
import kotlin.jvm.functions.Function0;

/**
 * The scanning screen's dialog helper: the app's confirm dialog (ads.core.TaggedHolder kind 16),
 * which keeps the dialog it shows so only one is open at a time.
 */
public final class DialogUtils {
    public final TaggedHolder holder;

    /**
     * Both arguments go unchanged to the TaggedHolder, which does all the work.
     */
    public DialogUtils(int kind, boolean unused) {
        this.holder = new TaggedHolder(kind, unused);
    }

    /** Asks before the running scan is left: onExit leaves, onStay keeps scanning. */
    public static void showExitDialog(DialogUtils dialogUtils, Activity activity, Function0 onExit, Function0 onStay) {
        // Only delegates; the holder keeps the dialog it shows.
        TaggedHolder.showExitDialog(dialogUtils.holder, activity, onExit, onStay);
    }
}
