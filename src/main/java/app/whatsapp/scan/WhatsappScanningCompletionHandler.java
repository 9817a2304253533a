/*
 * Handles the scanning fragment's finished scan. The first pair brings the found items and their
 * total bytes, and the second pair's second element is the time-taken text. The handler replaces
 * the shared static result list. It picks result directions with a formatted size when the byte
 * total is above zero, and no-junk directions otherwise. It stores the choice in the fragment's
 * scanHelper and navigates at once only when the existing checks allow.
 */
package app.whatsapp.scan;

import android.app.Activity;
import android.text.format.Formatter;
import android.util.Log;

import app.util.CloseableUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment;

import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavDirections;

public final class WhatsappScanningCompletionHandler implements Function2 {
    public final WhatsappScanningFragment fragment;

    public WhatsappScanningCompletionHandler(WhatsappScanningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object whatsappCaches, Object whatsappCachesSecond) {
        kotlin.Pair whatsappCaches2 = (kotlin.Pair) whatsappCaches;
        kotlin.Pair whatsappCachesSecond2 = (kotlin.Pair) whatsappCachesSecond;
        List list = WhatsappScanningFragment.scanResults;
        List value = (List) whatsappCaches2.getFirst();
        java.util.Objects.requireNonNull(value, "<set-?>");
        // The static list is replaced, not refilled, so anything holding the previous list object
        // keeps the old contents.
        WhatsappScanningFragment.scanResults = value;
        Log.d("cvv", "whatsappCachesList: " + whatsappCaches2.getFirst());
        Object cacheSize = whatsappCaches2.getSecond();
        Number number = (Number) cacheSize;
        NavDirections navDirections;
        // A total of 0 bytes, or a negative one, leads to the no-junk branch; for example, 2048
        // goes to the result branch.
        if (number.longValue() > 0L) {
            String timeTaken = (String) whatsappCachesSecond2.getSecond();
            Activity requireActivity = fragment.getHostActivity();
            long byteCount = number.longValue();
            String formattedSizeText = "";
            try {
                String formattedSize = Formatter.formatFileSize(requireActivity, byteCount);
                java.util.Objects.requireNonNull(formattedSize, "formatFileSize(...)");
                // Commas become dots, so a locale writing "1,5 MB" yields "1.5 MB"; a failure
                // leaves the text empty and navigation still proceeds.
                formattedSizeText = formattedSize.replace(",", ".");
            } catch (Exception e) {
                // the size text stays empty
            }
            java.util.Objects.requireNonNull(timeTaken, "timeTaken");
            navDirections = new ActionWhatsappScanningToResultDirections(timeTaken, formattedSizeText);
        } else {
            String timeTaken = (String) whatsappCachesSecond2.getSecond();
            java.util.Objects.requireNonNull(timeTaken, "timeTaken");
            navDirections = new ActionWhatsappScanningToNoJunkDirections(timeTaken);
        }
        // Kept on the fragment whether or not the checks below pass.
        fragment.scanHelper = navDirections;
        Log.d("cvv", "whatsappCachesSecond: " + cacheSize);
        Log.d("cvv", "onViewCreated: " + WhatsappScanningFragment.scanResults);
        // Navigation here needs both the animation lock and the screen-open flag; otherwise the
        // stored direction is left for later.
        if (fragment.animationLocked) {
            if (TelvoLixScanningFragment.isWhatsAppCleanOpen) {
                NavDirections navDirections2 = fragment.scanHelper;
                if (navDirections2 != null) {
                    CloseableUtils.navigate(fragment, navDirections2);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
