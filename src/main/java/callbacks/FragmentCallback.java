package callbacks;

import androidx.fragment.app.Fragment;

import app.ads.SplashCallback;

/**
 * Callback picked by kind, holding its fragment. Kind 18: the counted back interstitial of a
 * screen is over (shown, skipped or failed) and the host activity closes. The power-mode list
 * adapter keeps one of these to reach its fragment (host) when a row is tapped.
 */
public final class FragmentCallback implements SplashCallback {
    public final Object host;
    public final int kind;

    public FragmentCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onAdFailed() {
        onAdFinished();
    }

    @Override
    public final void onAdFinished() {
        switch (this.kind) {
            case 18:
            default:
                Fragment fragment = (Fragment) this.host;
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().finish();
                }
                return;
        }
    }
}
