// Stand-in for Google Mobile Ads (not the real library): the SDK is not served by any registry
// the build uses, so this plain class keeps its public API name; it needs no network.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Bundle;

/** The activity that hosts full-screen ads; the stand-in shows nothing and closes at once. */
public class AdActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
