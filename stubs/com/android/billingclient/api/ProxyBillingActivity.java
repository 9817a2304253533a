// Stand-in for Google Play Billing (not the real library): it is not served by any registry the
// build uses. It connects at once, answers "unpaid" (no purchases) and never completes a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/** The activity that hosts Play's purchase screen; the stand-in shows nothing and closes at once. */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
