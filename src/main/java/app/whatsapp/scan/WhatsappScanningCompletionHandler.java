package app.whatsapp.scan;

import android.app.Activity;
import android.text.format.Formatter;
import android.util.Log;

import app.util.CloseableUtils;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.whatsapp.WhatsappScanningFragment;

import java.util.List;

import r7.p_2;

import t0.A_2;

/**
 * Takes the scan results and the elapsed time, picks the next screen, and navigates once the
 * animation allows it.
 */
public final class WhatsappScanningCompletionHandler implements p_2 {
    public final WhatsappScanningFragment fragment;

    public WhatsappScanningCompletionHandler(WhatsappScanningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object whatsappCaches, Object whatsappCachesSecond) {
        f7.e_2 whatsappCaches2 = (f7.e_2) whatsappCaches;
        f7.e_2 whatsappCachesSecond2 = (f7.e_2) whatsappCachesSecond;
        List list = WhatsappScanningFragment.scanResults;
        List value = (List) whatsappCaches2.u;
        s7.h_2.e("<set-?>", value);
        // The shared static list is replaced rather than filled in place, so holders of the old
        // list keep stale data.
        WhatsappScanningFragment.scanResults = value;
        Log.d("cvv", "whatsappCachesList: " + whatsappCaches2.u);
        Object cacheSize = whatsappCaches2.v;
        Number number = (Number) cacheSize;
        A_2 navDirections;
        // Zero or a negative size routes to the no-junk screen.
        if (number.longValue() > 0L) {
            String timeTaken = (String) whatsappCachesSecond2.v;
            Activity requireActivity = fragment.getHostActivity();
            long byteCount = number.longValue();
            String formattedSizeText = "";
            try {
                String formattedSize = Formatter.formatFileSize(requireActivity, byteCount);
                s7.h_2.d("formatFileSize(...)", formattedSize);
                // Commas are swapped for dots in the formatted size.
                formattedSizeText = z7.m_2.C(formattedSize, ",", ".");
            } catch (Exception e) {
                // the size text stays empty
            }
            s7.h_2.e("timeTaken", timeTaken);
            navDirections = new ActionWhatsappScanningToResultDirections(timeTaken, formattedSizeText);
        } else {
            String timeTaken = (String) whatsappCachesSecond2.v;
            s7.h_2.e("timeTaken", timeTaken);
            navDirections = new ActionWhatsappScanningToNoJunkDirections(timeTaken);
        }
        // The direction is stored so that navigation can happen later if the animation has not
        // finished yet.
        fragment.scanHelper = navDirections;
        Log.d("cvv", "whatsappCachesSecond: " + cacheSize);
        Log.d("cvv", "onViewCreated: " + WhatsappScanningFragment.scanResults);
        // Navigation here needs both the animation lock and the scan-finished flag; otherwise the
        // stored direction is left for later.
        if (fragment.animationLocked) {
            if (TelvoLixScanningFragment.scanFinished) {
                A_2 navDirections2 = fragment.scanHelper;
                if (navDirections2 != null) {
                    CloseableUtils.navigate(fragment, navDirections2);
                }
            }
        }
        return f7.l_2.a;
    }
}
