/*
 * Runs the settings rows end to end through Settings and checks their outcomes: the share intent,
 * both rating paths, the policy address, the premium screen from settings and at start, the
 * language switch, the feedback mail, and an owned remove-ads purchase making the app ad-free. The
 * tests change process-wide state, namely the default locale and the billing client's owned
 * purchases. The @After method puts both back after each test.
 */
package run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.MainActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;

import app.ads.SplashCallback;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Locale;

/** The settings tab's rows from the start (Settings), the feedback mail's rules and the purchase's effect on ads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    /**
     * Captured when JUnit creates the instance for a test, before the language test changes the
     * default locale.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void noPurchasesAndLocaleBack() {
        // Null clears the owned in-app purchases that ownRemoveAdsPurchaseTurnsAdsOff set, so
        // later tests start with none.
        BillingClient.testOnlySetOwnedPurchases(BillingClient.ProductType.INAPP, null);
        Locale.setDefault(locale);
    }

    @Test
    public void settingsRowsShareRatePolicyAndPremium() {
        // Set before the first start, so the later premiumFromStart launch opens the premium
        // screen.
        Settings.premiumOnStart();
        Screens screens = Settings.tab();
        Activity main = screens.current;
        Intent share = Settings.share(screens);
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=com.ralnoro.virus.cleaner.antivirus.lannonex"));

        Settings.installStore();
        Dialog low = Settings.rate(screens, 2);
        assertTrue(Screens.text(low.getWindow().getDecorView()).contains("Thank you for your feedback!"));
        // Two stars must leave no started activity. Reading it also empties the queue before the
        // five-star check.
        assertNull("three stars or fewer open nothing", Settings.sent());
        // Two seconds of idling, after which the thank-you dialog must have closed on its own.
        screens.idle(2_000);
        assertFalse(low.isShowing());
        Settings.rate(screens, 5);
        assertEquals("https://play.google.com/store/apps/details?id=com.ralnoro.virus.cleaner.antivirus.lannonex",
                Settings.sent().getDataString());

        assertEquals("https://policy.example/home", Settings.policyAddress(screens));
        // policyAddress made the policy screen current; putting main back lets the next click find
        // ll_premium.
        screens.current = main;

        screens.click(com.ralnoro.virus.cleaner.antivirus.lannonex.R.id.ll_premium);
        // Still offline here, since Robolectric's default network has no validated internet until
        // Screens.online(true).
        assertNull("offline the premium screen does not open", Settings.sent());
        Screens.online(true);
        screens.click(com.ralnoro.virus.cleaner.antivirus.lannonex.R.id.ll_premium);
        screens.follow();
        screens.idle(3_000);
        assertTrue(screens.text().contains(BillingClient.STAND_IN_FORMATTED_PRICE + "/One Time Purchase"));
        ((PremiumActivity) screens.current).binding.purchaseButton.performClick();
        screens.idle(2_000);
        assertFalse("the stand-in's flow ends unpaid", RuntimeEnvironment.getApplication()
                .getSharedPreferences("MainPref", 0).getBoolean("appPurchased", false));
        ((PremiumActivity) screens.current).binding.closeButton.performClick();
        assertTrue("opened from settings, close goes back", screens.current.isFinishing());
        assertNull(Settings.sent());

        // A fresh start from SplashActivity, online, with the remote-config default set at the top
        // of this test.
        Screens later = Settings.premiumFromStart();
        assertEquals(PremiumActivity.class, later.current.getClass());
        ((PremiumActivity) later.current).binding.closeButton.performClick();
        later.idle(500);
        later.follow();
        assertEquals("opened at the start, close goes on to the main screen", MainActivity.class, later.current.getClass());
    }

    @Test
    public void languageChosenInSettingsIsSavedAndApplied() {
        Screens screens = Settings.tab();
        Settings.language(screens, "Arabic");
        assertEquals("ar", RuntimeEnvironment.getApplication().getSharedPreferences("MainPref", 0)
                .getString("localeLanguageCode", null));
        String texts = screens.text();
        // The recreated main screen must show its settings labels in the chosen language, with the
        // language row naming the choice.
        assertTrue(texts, texts.contains("اللغة\nArabic\nمشاركة التطبيق"));
    }

    @Test
    public void feedbackMailTakesCheckedReasonsAndNonBlankNote() {
        Screens screens = Settings.tab();
        Activity main = screens.current;
        Screens.online(true);
        // An unchecked first reason plus a whitespace-only note yields no intent; a toast is shown
        // instead.
        assertNull("a blank note alone sends nothing", Settings.feedback(screens, false, "   "));
        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        // The feedback screen became current; putting main back lets the next click find
        // ll_feedback.
        screens.current = main;
        // The body keeps the note untrimmed: the expected ending is the first option's label, a
        // newline, the note with its spaces, and a newline.
        Intent chooser = Settings.feedback(screens, true, " Scan was slow ");
        Uri mail = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
        String sent = Uri.decode(mail.toString());
        assertTrue(sent, sent.startsWith("mailto:feedback@support.example?subject=Antivirus Feedback- "));
        assertTrue(sent, sent.endsWith("&body=" + ((com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FeedbackActivity)
                screens.current).getBinding().firstOption.getText() + "\n Scan was slow \n"));
    }

    @Test
    public void ownRemoveAdsPurchaseTurnsAdsOff() throws Exception {
        // The second constructor argument is the purchase's signature, left empty here.
        Purchase removeAds = new Purchase("{\"productId\":\"removeads\",\"purchaseState\":1,"
                + "\"acknowledged\":true,\"purchaseToken\":\"token\"}", "");
        BillingClient.testOnlySetOwnedPurchases(BillingClient.ProductType.INAPP, Collections.singletonList(removeAds));
        Screens.online(true);
        // The first start goes through AppStart and its screens are dropped; a fresh Screens then
        // does the later start from the splash screen.
        AppStart.toMain();
        Screens screens = new Screens();
        screens.launch(SplashActivity.class, new Intent());
        screens.waitForNext(20_000);
        MainActivity main = (MainActivity) screens.current;
        assertTrue(main.getAppSettings().isAdFree());
        // A one-element array lets the anonymous callback set a flag the test can read.
        boolean[] finished = {false};
        main.interstitialController.showInterstitialIfReady(main, true, "KEY_FOR_LANG_SETTING_INTER", new SplashCallback() {
            @Override public void onAdFailed() { }
            @Override public void onAdFinished() { finished[0] = true; }
        });
        // Checked right after the call with no idling, so with ad-free on the callback must have
        // run before showInterstitialIfReady returned.
        assertTrue("ad-free goes on at once", finished[0]);
        assertNull("and loads no ad", main.interstitialController.interstitialAd);
    }
}
