package app.scan;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResultFragment;

import java.util.Map;
import java.util.concurrent.CountDownLatch;

import android.content.pm.PackageManager;

import app.core.BaseActivity;
import app.model.AppItem;
import app.telvolix.scanning.TelvoLixScanningState;
import lannonex.fragment.ActionResultToResolvedApps;
import telvolix.AppInfo;
import utils.CloseableUtils;
import consent.ConsentCallback;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged callback; target and kind pick the role:
 * kind 0: storage-permission result of ScanHomeFragment: when granted, the chosen scan starts;
 * kind 2: uninstall result of LannoNexResultFragment: the next selected app is offered; after the
 * last one the resolved screen opens when any of them was removed;
 * kind 5: consent gathered on a BaseActivity: when ads may be requested, its interstitial helper
 * is prepared;
 * kind 6: success of a location-settings check, handed to the target Function1;
 * kind 28: completion of a Task that a CountDownLatch waits for.
 */
@SuppressWarnings("rawtypes")
public final class UpdateSuccessListener implements ActivityResultCallback, ConsentCallback,
        OnSuccessListener<Object>, OnCompleteListener<Object> {
    public final Object target;
    public final int kind;

    public UpdateSuccessListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                if (isGranted(result)) {
                    ((ScanHomeFragment) this.target).startSelectedScan();
                }
                return;
            case 2: {
                LannoNexResultFragment fragment = (LannoNexResultFragment) this.target;
                fragment.needsRefresh = true;
                fragment.position++;
                if (fragment.position < TelvoLixResultFragment.selectedApps.size()) {
                    fragment.requestUninstall();
                } else {
                    showResolved(fragment);
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Every chosen app went through the uninstaller: when at least one of them is gone, the
     * resolved screen opens with the bytes they freed, the number of unused apps still installed
     * and the scan's duration; the selection starts afresh either way.
     */
    private static void showResolved(LannoNexResultFragment fragment) {
        PackageManager packageManager = fragment.requireActivity().getPackageManager();
        long freed = 0;
        boolean removed = false;
        for (Object chosen : TelvoLixResultFragment.selectedApps) {
            AppInfo app = (AppInfo) chosen;
            if (!isInstalled(packageManager, app.packageName)) {
                removed = true;
                freed += app.size == null ? 0L : app.size;
            }
        }
        TelvoLixResultFragment.selectedApps.clear();
        fragment.position = 0;
        TelvoLixScanningState state = TelvoLixScanningFragment.cachedScanState;
        if (!removed || state == null) {
            return;
        }
        int remaining = 0;
        for (Object item : state.telvoLixList) {
            if (isInstalled(packageManager, ((AppItem) item).packageName)) {
                remaining++;
            }
        }
        CloseableUtils.navigate(fragment, new ActionResultToResolvedApps(freed, String.valueOf(remaining), String.valueOf(state.timeTaken.getFirst()), false));
    }

    private static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A single permission answers a Boolean, several answer a map of permission to grant. */
    private static boolean isGranted(Object result) {
        if (result instanceof Boolean) {
            return (Boolean) result;
        }
        if (result instanceof Map) {
            Map<?, ?> grants = (Map<?, ?>) result;
            if (grants.isEmpty()) {
                return false;
            }
            for (Object granted : grants.values()) {
                if (!Boolean.TRUE.equals(granted)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onConsentGathered() {
        if (this.kind == 5) {
            BaseActivity activity = (BaseActivity) this.target;
            if (activity.getConsentManager().consentInformation.canRequestAds()) {
                activity.getInterstitialController().resetAdHelper(activity);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object result) {
        if (this.kind == 6) {
            ((Function1<Object, ?>) this.target).invoke(result);
        }
    }

    @Override
    public final void onComplete(Task<Object> task) {
        if (this.kind == 28) {
            ((CountDownLatch) this.target).countDown();
        }
    }
}
