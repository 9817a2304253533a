/*
 * Checks where the launcher leads on a first start and on later starts. AppStart.toMain runs the
 * first start, and laterStart relaunches the splash screen within the same test. Remote config and
 * owned purchases are set before those launches, so the splash screen can route on them. After
 * each test, the owned in-app purchases are set back to null, so the remove-ads purchase does not
 * carry into another test.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FirstPrivacyActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start from the launcher, and the splash screen's routing of later starts. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void noPurchases() {
        BillingClient.testOnlySetOwnedPurchases(BillingClient.ProductType.INAPP, null);
    }

    /** Starts the launcher again and returns the screen the splash screen leads to. */
    private static Class<?> laterStart() {
        // A fresh Screens for the relaunch.
        Screens screens = new Screens();
        screens.launch(SplashActivity.class, new Intent());
        // Fails with a message if no next screen appears within 20 seconds, instead of reading the
        // splash screen's own class.
        assertTrue("the splash screen never moved on", screens.waitForNext(20_000) != null);
        return screens.current.getClass();
    }

    /** The remote config asks for the premium screen at start (no config server here: the test gives the value). */
    private static void premiumOnStartConfigured() {
        // Supplied as a default value, because no config server answers here; each test that needs
        // premium on start calls this before launching.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.<String, Object>singletonMap("PREMIUM_OR_MAIN_LAUNCH_ENABLE", true));
    }

    @Test
    public void firstRunPassesLanguageAndPrivacyThenLaterStartsGoStraightToMain() {
        Screens screens = AppStart.toMain();
        // The first start passes through language choice and the privacy screen, in this order,
        // before main.
        assertEquals(Arrays.asList(SplashActivity.class, LanguageActivity.class, FirstPrivacyActivity.class,
                MainActivity.class), screens.visited);
        // A second launch in the same test skips both first-run screens.
        assertEquals(MainActivity.class, laterStart());
    }

    @Test
    public void laterStartOffersPremiumOnlyWhenOnline() {
        premiumOnStartConfigured();
        AppStart.toMain();
        Screens.online(true);
        // With the flag set and a connection, a later start opens the premium screen.
        assertEquals(PremiumActivity.class, laterStart());
        Screens.online(false);
        // The same flag with no connection leads to main instead.
        assertEquals(MainActivity.class, laterStart());
    }

    @Test
    public void laterStartOffersNoPremiumAfterRemoveAdsWasBought() throws Exception {
        premiumOnStartConfigured();
        // An owned, acknowledged removeads purchase (purchaseState 1) with an empty signature.
        Purchase removeAds = new Purchase("{\"productId\":\"removeads\",\"purchaseState\":1,"
                + "\"acknowledged\":true,\"purchaseToken\":\"token\"}", "");
        BillingClient.testOnlySetOwnedPurchases(BillingClient.ProductType.INAPP, Collections.singletonList(removeAds));
        Screens.online(true);
        AppStart.toMain();
        // Even online with the flag set, owning remove-ads sends a later start straight to main.
        assertEquals(MainActivity.class, laterStart());
    }
}
