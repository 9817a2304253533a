package speedtest;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of SpeedTestFragment: the URL of the server the start screen picked.
 * NavArgsLazy reads them through the static fromBundle.
 */
public final class SpeedTestArgs implements NavArgs {
    public final String url;

    public SpeedTestArgs(String url) {
        this.url = url;
    }

    public static SpeedTestArgs fromBundle(Bundle bundle) {
        // Set before reading, so parcelled values load with the app's class loader.
        bundle.setClassLoader(SpeedTestArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            // Thrown rather than defaulted, because url has no default value.
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        // A present key holding null is rejected too, so url is never null.
        if (url == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        return new SpeedTestArgs(url);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        return bundle;
    }
}
