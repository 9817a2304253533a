/*
 * Drives each settings-tab row from a fresh start and reports what it produced: a started intent,
 * the rating dialog, the policy page's loaded address, the language result or the premium screen.
 * Most helpers tap a row with Screens.click, then either read the next started intent through sent
 * or follow it into a new screen. sent takes the intent off Robolectric's queue of started
 * activities, so each intent can be read only once. run chains these per job name and prints the
 * outcomes; for premium it sets the remote-config default before tab makes the first start.
 */
package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnoro.virus.cleaner.antivirus.lannonex.R;

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.FeedbackActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.LanguageActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.PremiumActivity;
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import databinding.FeedbackBinding;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The settings tab's rows, run from the start: what each sends or shows (intents, the rating
 * dialog, the policy page's address, the premium screen). Used by Jobs and SettingsJobTest.
 */
final class Settings {
    private Settings() {
    }

    /** From the start to the main screen's settings tab. */
    static Screens tab() {
        return AppStart.toTab(R.id.core_nav_settings);
    }

    /** The next intent the app started (outside its own screens too), or null. */
    static Intent sent() {
        // Reads the application's record, so it also sees intents aimed at other apps' activities.
        // Each call removes the intent it returns, and a second call gives the next one or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Turns an intent into one printable line. Null gives "nothing"; a chooser gives its title
     * with the wrapped intent's action and URI-decoded data; any other intent gives its action,
     * data, type and extras.
     */
    static String describe(Intent intent) {
        if (intent == null) {
            return "nothing";
        }
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            // A chooser carries the real intent under EXTRA_INTENT; without it, inner is null and
            // the next line throws.
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return "chooser \"" + intent.getStringExtra(Intent.EXTRA_TITLE) + "\" of " + inner.getAction() + " "
                    + android.net.Uri.decode(inner.getDataString());
        }
        return intent.getAction() + " " + intent.getDataString() + " " + intent.getType() + " " + intent.getExtras();
    }

    /** Taps the share row and returns the send intent. */
    static Intent share(Screens screens) {
        screens.click(R.id.ll_share);
        return sent();
    }

    /** A store app that opens play.google.com pages, as on a phone with Play installed. */
    static void installStore() {
        // Registers a store component with a VIEW filter for https links on the store's host. A
        // store-page intent then resolves to an activity instead of finding none.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        filter.addDataAuthority("play.google.com", null);
        // addIntentFilterForActivity declares a checked exception; it is rethrown as an
        // AssertionError so the helper needs no throws clause.
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(store, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps "Rate us", gives the stars and submits; returns the dialog. */
    static Dialog rate(Screens screens, float stars) {
        screens.click(R.id.ll_rate);
        // Takes the latest dialog Robolectric saw shown, so it is only the rating dialog when the
        // click above opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        ((RatingBar) content.findViewById(R.id.rate_rating_bar)).setRating(stars);
        content.findViewById(R.id.rate_submit).performClick();
        // A short idle lets the submit handling run on the main looper before the caller reads
        // what was sent.
        screens.idle(200);
        return dialog;
    }

    /** Opens the feedback screen, checks the first reason or not, types a note under "other" and submits. */
    static Intent feedback(Screens screens, boolean firstReason, String note) {
        screens.click(R.id.ll_feedback);
        // Builds the feedback screen from the intent the row sent and makes it current, so the
        // cast below holds.
        screens.follow();
        FeedbackBinding binding = ((FeedbackActivity) screens.current).getBinding();
        binding.firstOption.setChecked(firstReason);
        binding.otherOption.performClick();
        // Checking the box after the tap leaves it checked whether or not the tap toggled it.
        binding.otherOption.setChecked(true);
        binding.feedbackInput.setText(note);
        binding.submitButton.performClick();
        screens.idle(200);
        // Null when the app started nothing, for example when submit is refused.
        return sent();
    }

    /** The address the policy screen's WebView loaded. */
    static String policyAddress(Screens screens) {
        screens.click(R.id.ll_privacy);
        screens.follow();
        screens.idle(500);
        // The first WebView found under the decor view; its shadow gives the last address it was
        // asked to load.
        WebView web = AppStart.find(screens.current.getWindow().getDecorView(), WebView.class);
        return shadowOf(web).getLastLoadedUrl();
    }

    /** Opens the language screen from settings, picks the row of the named language, taps Done and hands
     *  its result back to the main screen, which the app then recreates; the recreated one is current. */
    static void language(Screens screens, String name) {
        Activity main = screens.current;
        // The main activity and its controller are kept before the language screen opens, because
        // launch makes that screen current and adds its controller last.
        ActivityController<?> mainController = screens.controller();
        screens.click(R.id.ll_language);
        // The language screen is started for a result, so the request is read from the main
        // activity's own record and then launched by hand with that intent.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        Activity language = screens.launch(LanguageActivity.class, asked.intent);
        RecyclerView list = AppStart.find(language.getWindow().getDecorView(), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching the name plus a newline keeps a name that only prefixes a longer first line
            // from matching.
            if (Screens.text(list.getChildAt(i)).startsWith(name + "\n")) {
                list.getChildAt(i).performClick();
            }
        }
        screens.idle(500);
        screens.click(R.id.language_done);
        screens.idle(3_000);
        System.out.println("== language screen finishing " + language.isFinishing() + ", result " + shadowOf(language).getResultCode());
        // Hands the language screen's result code back to the main activity with the original
        // request intent and no data.
        shadowOf(main).receiveResult(asked.intent, shadowOf(language).getResultCode(), null);
        screens.idle(2_000);
        // Reads the activity from the controller again instead of reusing main, so current is
        // whatever instance the controller holds after the idle.
        screens.current = mainController.get();
    }

    /** The remote config asks for the premium screen at start (no config server here: set before the first start). */
    static void premiumOnStart() {
        // With no fetch from a server, the in-app default set here is the value the app reads for
        // this key.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.<String, Object>singletonMap("PREMIUM_OR_MAIN_LAUNCH_ENABLE", true));
    }

    /** A later start, online. */
    static Screens premiumFromStart() {
        // Goes online, launches the splash screen in a new Screens and waits up to 20 s of idling
        // for the screen it opens, which becomes current.
        Screens.online(true);
        Screens screens = new Screens();
        screens.launch(SplashActivity.class, new Intent());
        screens.waitForNext(20_000);
        return screens;
    }

    /**
     * Runs one named job from the settings tab and prints its outcome. An unknown name fails with
     * an AssertionError carrying that name.
     */
    static void run(String job) {
        if (job.equals("premium")) {
            premiumOnStart();
        }
        Screens screens = tab();
        switch (job) {
            case "share":
                System.out.println("== sent: " + describe(share(screens)));
                break;
            case "rate":
                // The store is installed so the five-star path has an activity its intent can
                // resolve to.
                installStore();
                Dialog low = rate(screens, 2);
                System.out.println("== 2 stars: " + Screens.text(low.getWindow().getDecorView()).replace('\n', '|')
                        + " sent: " + describe(sent()));
                screens.idle(2_000);
                System.out.println("== after 1.5 s the dialog is showing: " + low.isShowing());
                Dialog high = rate(screens, 5);
                System.out.println("== 5 stars: dialog showing " + high.isShowing() + ", sent: " + describe(sent()));
                break;
            case "feedback":
                Screens.online(true);
                System.out.println("== sent: " + describe(feedback(screens, true, "Scan was slow")));
                break;
            case "privacy":
                System.out.println("== policy page loads: " + policyAddress(screens));
                screens.show();
                break;
            case "premium":
                // Tapped first while offline, which the printout expects to give a toast and no
                // intent. It is tapped again once online and then followed into the premium
                // screen.
                screens.click(R.id.ll_premium);
                System.out.println("== offline: toast \"" + ShadowToast.getTextOfLatestToast() + "\", sent: " + describe(sent()));
                Screens.online(true);
                screens.click(R.id.ll_premium);
                screens.follow();
                screens.idle(3_000);
                screens.show();
                // Clears recorded toasts so the toast read after the purchase comes from that flow
                // alone.
                ShadowToast.reset();
                ((PremiumActivity) screens.current).binding.purchaseButton.performClick();
                screens.idle(2_000);
                System.out.println("== after the purchase flow: toast \"" + ShadowToast.getTextOfLatestToast() + "\", "  + screens.current.getClass().getSimpleName()
                        + ", appPurchased=" + RuntimeEnvironment.getApplication().getSharedPreferences("MainPref", 0).getBoolean("appPurchased", false));
                screens.show();
                ((PremiumActivity) screens.current).binding.closeButton.performClick();
                screens.idle(500);
                System.out.println("== close: premium screen finishing " + screens.current.isFinishing() + ", sent: " + describe(sent()));
                // A second start in its own Screens, which the remote-config default set earlier
                // routes to the premium screen.
                Screens again = premiumFromStart();
                System.out.println("== a later start offers " + again.current.getClass().getSimpleName());
                ((PremiumActivity) again.current).binding.closeButton.performClick();
                again.idle(500);
                again.follow();
                System.out.println("== closed from the start, it goes on to " + again.current.getClass().getSimpleName());
                break;
            case "language":
                language(screens, "Arabic");
                System.out.println("== saved: " + RuntimeEnvironment.getApplication().getSharedPreferences("MainPref", 0).getAll()
                        + "\n== main screen again, its locale " + screens.current.getResources().getConfiguration().getLocales().get(0)
                        + ", default locale " + java.util.Locale.getDefault());
                screens.show();
                break;
            default:
                throw new AssertionError(job);
        }
    }
}
