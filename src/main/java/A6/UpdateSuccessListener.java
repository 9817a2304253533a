/*
 * Turns the return from a started activity into a UI update, dispatching on the kind fixed at
 * construction. The uninstall handler never reads the returned result; it asks PackageManager
 * whether the chosen app is still installed, so cancel and success meet the same check. It shrinks
 * the result screen's static selectedApps list and reads the scanning screen's static scanState
 * before navigating.
 */
package A6;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.common.UiUtils;
import app.model.AppItem;
import app.navigation.actions.TelvoLixResolvedAction;
import app.telvolix.scanning.TelvoLixScanningState;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;

import java.util.List;

import utils.CloseableUtils;

/**
 * Activity-result callbacks, picked by kind.
 * 1 = the system uninstaller returned to the large-apps result screen: when the chosen package is
 * gone, the resolved screen opens with the freed bytes and the number of large apps still
 * installed; when it is still there, the uninstall button shows again.
 */
public final class UpdateSuccessListener implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    /**
     * Only 1 is handled; other kinds do nothing.
     */
    public final int kind;

    public UpdateSuccessListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (this.kind == 1) {
            onUninstallResult((TelvoLixResultFragment) this.target);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which is mapped here to
     * false.
     */
    public static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static void onUninstallResult(TelvoLixResultFragment fragment) {
        // A detached fragment has no activity; returning here keeps requireActivity from throwing.
        if (fragment.getActivity() == null) {
            return;
        }
        PackageManager packageManager = fragment.requireActivity().getPackageManager();
        List selected = TelvoLixResultFragment.selectedApps;
        // An index outside the list, such as -1, ends handling with nothing changed.
        if (fragment.selectedIndex < 0 || fragment.selectedIndex >= selected.size()) {
            return;
        }
        telvolix.AppInfo chosen = (telvolix.AppInfo) selected.get(fragment.selectedIndex);
        if (isInstalled(packageManager, chosen.packageName)) {
            UiUtils.setDisabled(fragment.getBinding().btnUninstall, false);
            return;
        }
        // The app is gone, so it leaves the shared list, and later entries shift down one place.
        selected.remove(fragment.selectedIndex);
        int remaining = 0;
        String timeTaken = "";
        TelvoLixScanningState state = TelvoLixScanningFragment.scanState;
        if (state != null) {
            // Counts listed apps that are still installed; with five listed and only the removed
            // one gone, the count is four.
            for (Object item : state.telvoLixList) {
                if (isInstalled(packageManager, ((AppItem) item).packageName)) {
                    remaining++;
                }
            }
            timeTaken = String.valueOf(state.timeTaken.getFirst());
        }
        Long size = chosen.size;
        CloseableUtils.navigate(fragment, new TelvoLixResolvedAction(size == null ? 0L : size, String.valueOf(remaining), timeTaken, true));
    }
}
