package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.speed_test.components.fragments.SpeedTestFragment;

/**
 * Broadcast receiver that hands the broadcast to its owner; the kind picks the owner's reaction.
 * Kind 2 (SpeedTestFragment, android.net.wifi.WIFI_STATE_CHANGED): when Wi-Fi is switched off and
 * no other network is left, the test screen shows its no-connection state; when Wi-Fi comes back,
 * the test restarts once the fragment is resumed.
 */
public final class DelegatingReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public DelegatingReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only kind 2 is handled; any other kind drops the broadcast.
        switch (kind) {
            case 2: {
                // For kind 2 the owner must be a SpeedTestFragment, or this cast throws.
                SpeedTestFragment fragment = (SpeedTestFragment) owner;
                // A missing extra reads as WIFI_STATE_UNKNOWN. That value, like the enabling and
                // disabling states, matches neither branch and is ignored.
                int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                if (state == WifiManager.WIFI_STATE_DISABLED) {
                    // Another network, such as mobile data, may still be up; the no-connection
                    // state is shown only when none is.
                    if (!fragment.getNetworkState().isConnected()) {
                        fragment.setConnectionState(true);
                    }
                } else if (state == WifiManager.WIFI_STATE_ENABLED) {
                    // Only a flag; the fragment restarts the test when it resumes.
                    fragment.pendingReload = true;
                }
                break;
            }
            default:
                break;
        }
    }
}
