/*
 * Updates the host activity's header when its navigation controller changes destination, with one
 * branch per mode. The stored BaseActivity is cast to the activity the mode expects: 0 to
 * TelvoLixActivity, 1 to FileScanActivity, 2 to SpeedTestActivity, and any other value to the
 * activity class used in the default branch. Each branch reads the destination id and sets a title
 * string, toggles the content or footer views, or both; destination and string ids are resource
 * constants compared directly.
 */
package app.coroutines;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.TelvoLixActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.file_scan.FileScanActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.speed_test.SpeedTestActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.whatsapp.WhatsAppCleanActivity;

import app.core.BaseActivity;
import app.common.UiUtils;
import databinding.ActivityFileScanBinding;
import app.databinding.TelvoLixBinding;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {

    public final int mode;
    /**
     * Held as the base type and cast in each branch of onDestinationChanged, so a mode that does
     * not match this activity's class fails on the first destination change.
     */
    public final BaseActivity activityRef;

    public NavDestinationListener(BaseActivity baseActivity, int i) {
        this.mode = i;
        this.activityRef = baseActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        BaseActivity baseActivity = this.activityRef;
        switch (this.mode) {
            case 0:
                int i = TelvoLixActivity.DEFAULT_VALUE;
                // These checks throw for a null controller or destination, even though the
                // controller itself is never read.
                Intrinsics.checkNotNullParameter(navController, "<unused var>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                int i2 = navDestination.getId();
                // The cast assumes mode 0 was built with a TelvoLixActivity; a different host
                // throws ClassCastException.
                TelvoLixActivity telvoLixActivity = (TelvoLixActivity) baseActivity;
                // One destination id gets its own title; every other destination gets the second
                // string, so any destination not listed here falls to that default.
                if (i2 == 2131362344) {
                    TelvoLixBinding binding = telvoLixActivity.getBinding();
                    String string = telvoLixActivity.getString(2132017209);
                    binding.title.setText(string);
                    return;
                }
                TelvoLixBinding binding2 = telvoLixActivity.getBinding();
                String string2 = telvoLixActivity.getString(2132017585);
                binding2.title.setText(string2);
                return;
            case 1:
                int i3 = FileScanActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(navController, "<unused var>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                int i4 = navDestination.getId();
                FileScanActivity fileScanActivity = (FileScanActivity) baseActivity;
                // Destination 2131362186 only hides the content view and leaves the title
                // unchanged.
                if (i4 == 2131362186) {
                    ActivityFileScanBinding binding3 = fileScanActivity.getBinding();
                    UiUtils.setGoneIf(binding3.content, true);
                    return;
                }
                // Three cases follow: 2131362187 sets its own title, 2131362191 sets the shared
                // title without touching visibility, and any other id shows the content again and
                // sets the shared title, which reverses the hide above.
                if (i4 != 2131362187) {
                    if (i4 == 2131362191) {
                        fileScanActivity.getBinding().title.setText(fileScanActivity.getString(2132017585));
                        return;
                    }
                    ActivityFileScanBinding binding4 = fileScanActivity.getBinding();
                    UiUtils.setVisibleIf(binding4.content, true);
                    fileScanActivity.getBinding().title.setText(fileScanActivity.getString(2132017585));
                    return;
                }
                ActivityFileScanBinding binding5 = fileScanActivity.getBinding();
                String string3 = fileScanActivity.getString(2132017334);
                binding5.title.setText(string3);
                return;
            case 2:
                int i5 = SpeedTestActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(navController, "<unused var>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                int i6 = navDestination.getId();
                SpeedTestActivity speedTestActivity = (SpeedTestActivity) baseActivity;
                // Both 2131362666 and 2131362669 get the same title; every other destination gets
                // a different one.
                if (i6 == 2131362666) {
                    ((TextView) speedTestActivity.getBinding().content.title).setText(speedTestActivity.getString(2132017627));
                    return;
                } else if (i6 != 2131362669) {
                    ((TextView) speedTestActivity.getBinding().content.title).setText(speedTestActivity.getString(2132017569));
                    return;
                } else {
                    ((TextView) speedTestActivity.getBinding().content.title).setText(speedTestActivity.getString(2132017627));
                    return;
                }
            default:
                int i7 = WhatsAppCleanActivity.defaultState;
                Intrinsics.checkNotNullParameter(navController, "<unused var>");
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                int i8 = navDestination.getId();
                WhatsAppCleanActivity whatsAppCleanActivity = (WhatsAppCleanActivity) baseActivity;
                // Two destinations show both content and footer, 2131362950 shows only content,
                // and any other id changes nothing; no branch here hides either view.
                if (i8 == 2131362948) {
                    UiUtils.setVisibleIf(whatsAppCleanActivity.getBinding().content, true);
                    UiUtils.setVisibleIf(whatsAppCleanActivity.getBinding().footer, true);
                    return;
                } else if (i8 == 2131362949) {
                    UiUtils.setVisibleIf(whatsAppCleanActivity.getBinding().content, true);
                    UiUtils.setVisibleIf(whatsAppCleanActivity.getBinding().footer, true);
                    return;
                } else {
                    if (i8 != 2131362950) {
                        return;
                    }
                    UiUtils.setVisibleIf(whatsAppCleanActivity.getBinding().content, true);
                    return;
                }
        }
    }
}
