/*
 * Runs one of several deferred actions, chosen by the integer type, using three untyped slots
 * whose meaning depends on that type. Type 0 shows an app open ad after the manager's delay, and
 * type 6 scrolls the language list to the saved language.
 */
package ads.appopen;




import databinding.LanguageBinding;


import android.app.Activity;
import android.content.SharedPreferences;


import app.cleaner.SwitchTask;
import app.language.LanguageSelectionModel;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;




import java.util.ArrayList;
import java.util.Iterator;












public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.first;
        Object obj2 = this.third;
        // The local names don't follow slot order: obj2 holds third and obj3 holds second.
        // AppOpenAdManager builds type 0 as (manager, activity, callback).
        Object obj3 = this.second;
        switch (i) {
            case 0:
                ((AppOpenAdManager) obj).showAd((SwitchTask) obj2, (Activity) obj3);
                return;
            case 6:
                // Type 6 expects first to be a list of LanguageSelectionModel, third the
                // LanguageActivity and second its LanguageBinding.
                ArrayList arrayList = (ArrayList) obj;
                LanguageActivity languageActivity = (LanguageActivity) obj2;
                int i2 = LanguageActivity.DEFAULT_INDEX;
                Iterator it = arrayList.iterator();
                // Finds the first entry whose shortFom matches the stored localeLanguageCode,
                // which defaults to "en". For example, a list [en, fr, de] with "fr" stored ends
                // with i3 = 1 and scrolls to row 1. If nothing matches, i3 is set to -1 and the
                // list is not scrolled.
                int i3 = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i3 = -1;
                        break;
                    } else if (((LanguageSelectionModel) it.next()).shortFom.equals(String.valueOf(((SharedPreferences) languageActivity.getAppPreferences().prefs).getString("localeLanguageCode", "en")))) {
                        break;
                    } else {
                        i3++;
                    }
                }
                if (i3 != -1) {
                    ((LanguageBinding) obj3).languageList.scrollToPosition(i3);
                    return;
                }
                return;
            default:
                // The other kinds are library roles (library-copies/ads/appopen/DispatchRunnable.java).
                return;
        }
    }
}
