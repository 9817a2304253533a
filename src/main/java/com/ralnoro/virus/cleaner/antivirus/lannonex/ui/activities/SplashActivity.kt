/*
 * Runs the startup sequence behind a splash progress bar and picks one of three paths. Premium
 * users who are online go to the Play in-app update check, premium users who are offline go
 * straight to service setup, and everyone else first has the WebView package checked. After the
 * update check or its failure, requestConsentThenInit gathers UMP consent, and initAppServices
 * then sets up Firebase, starts the ads SDK when consent allows it and fetches remote config.
 * startProgressAnimation animates the bar from 0 to 100 while a splash interstitial is requested,
 * and markProgressFinished pins the bar at 100%. Boolean flags keep each stage from running twice
 * and let onPause and onResume suspend and resume the animator and the splash ad step.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities

import app.prefs.FragmentHolder
import app.ads.NotificationDelegateRunnable
import animators.ProgressUpdateListener
import app.billing.BillingManager
import app.billing.ConnectJob
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.crashlytics
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass
import ads.AdState
import config.FetchConfigCallback
import androidx.activity.result.contract.ActivityResultContracts
import app.core.BaseActivity
import app.core.MobileAdsInitializer
import app.core.SingletonComponent
import com.google.android.ump.ConsentInformation
import databinding.SplashBinding
import databinding.WebViewMissingDialogBinding
import app.cleaner.ResultUpdateAction
import app.nativead.ScreenRefreshCallback
import app.delayed.RemoteConfigFetcher
import app.coroutines.ConsentMenuItemListener
import app.coroutines.SplashCallbacks
import app.coroutines.SplashUpdateDialogHelper
import app.coroutines.WebViewChecker
import app.coroutines.WebViewInstallClickListener
import com.google.android.gms.tasks.OnSuccessListener
import utils.createFullWidthDialog
import utils.setGoneIf
import utils.setVisibleIf
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.DeadSystemException
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    lateinit var binding: SplashBinding
    lateinit var fetchConfig: RemoteConfigFetcher
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var productsPurchaseHelper: BillingManager
    var dependenciesInjected: Boolean = false

    init {
        // Injects dependencies once a context is available
        addOnContextAvailableListener(ScreenRefreshCallback(this, 15))
    }

    /**
     * Unregistered from appUpdateManager in onDestroy.
     */
    @JvmField
    val installStateListener = SplashUpdateDialogHelper(this)
    
    lateinit var valueAnimator: ValueAnimator
    /**
     * Set by initAppServices on entry so repeated callers cannot set up the services twice.
     */
    var isStartupInitialized: Boolean = false
    /**
     * Becomes true once the animation starts; onPause and onResume act only between this and
     * isProgressFinished.
     */
    var isProgressStarted: Boolean = false
    /**
     * True once the bar has been forced to 100%; after that onResume no longer resumes the
     * animator.
     */
    var isProgressComplete: Boolean = false
    
    var isProgressFinished: Boolean = false
    
    
    /**
     * Guards requestConsentThenInit, which can be reached from the update check's success,
     * failure, cancel and exception paths.
     */
    var isConsentRequested: Boolean = false
    @JvmField
    var navigated = false

    /** The preferences and network check under the names the routing (FragmentHolder kind 8) reads. */
    fun getPrefs() = appPreferences

    fun getNetworkChecker() = internetController

    //region Activity Result Launchers
    @JvmField
    val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SplashCallbacks(this, 2)
    )

    @JvmField
    val updateLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(), SplashCallbacks(this, 3)
        )
    //endregion

    //region Lifecycle Methods
    override fun onPause() {
        // While the splash is in progress, leaving the screen blocks the splash ad, cancels its
        // timeout and freezes the bar. Exceptions are swallowed so that super.onPause always runs.
        try {
            if (isProgressStarted && !isProgressFinished) {
                interstitialController.splashBlocked = true
                interstitialController.cancelSplashTimeout()

                // valueAnimator is lateinit and is created only in startProgressAnimation, so an
                // earlier pause would throw without this check.
                if (::valueAnimator.isInitialized && valueAnimator.isRunning) {
                    valueAnimator.pause()
                }
            }
        } catch (e: Exception) {
        }
        super.onPause()
    }

    override fun onResume() {
        try {
            super.onResume()
            if (isProgressStarted && !isProgressFinished) {
                // If markProgressFinished has already pinned the bar at 100%, the animator stays
                // paused.
                if (!isProgressComplete) {
                    if (::valueAnimator.isInitialized && valueAnimator.isPaused) {
                        valueAnimator.resume()
                    }
                }
                val adManager = interstitialController
                val showAd = AdState.splashAdEnabled
                // The splash ad step is re-posted 1000 ms after resuming, but only when onPause
                // blocked it, no ad is on screen and no timeout is already pending.
                if (adManager.splashBlocked && !AdState.isAdShowing) {
                    adManager.splashBlocked = false
                    if (!adManager.splashTimeoutPending) {
                        adManager.handler.postDelayed(NotificationDelegateRunnable(adManager, this, showAd), 1000L)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // setupAppUpdate replaces the injected manager, so this unregisters from whichever
            // manager the field holds last.
            if (this::appUpdateManager.isInitialized) {
                appUpdateManager.unregisterListener(installStateListener)
            }
        } catch (e: Exception) {
        }
    }
    //endregion

    override fun handleOnBackPressed() {

    }

    /** Back does nothing while the splash runs (handleOnBackPressed is empty). */
    override fun initViews() {
        handleOnBackPressed()
    }

    override fun initData() {
        if (!dependenciesInjected) {
            dependenciesInjected = true
            // The generated component must be a SingletonComponent, or the cast throws.
            val activityComponent = generatedComponent() as SingletonComponent
            val mainComponent =
                activityComponent.appComponent
            internetController = mainComponent.internetProvider.get()
            interstitialController = mainComponent.interstitialProvider.get()
            consentManager = mainComponent.consentProvider.get()
            appPreferences =
                mainComponent.createPreferences()
            productsPurchaseHelper = mainComponent.billingProvider.get()
            binding = activityComponent.splashBindingProvider.get()
            fetchConfig = mainComponent.remoteConfigProvider.get()
            // setupAppUpdate overwrites this injected manager with a new instance from
            // AppUpdateManagerFactory.
            appUpdateManager = activityComponent.appUpdateManagerProvider.get()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // The privacy-options item is shown only when UMP reports privacy options as REQUIRED.
        menu?.findItem(2131361899)?.let { pp ->
            pp.isVisible = consentManager.consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The popup is anchored to the view with the tapped item's id, and choices from
        // consent_menu go to ConsentMenuItemListener.
        val v: View = findViewById(item.itemId)
        val menu = PopupMenu(this, v)
        menu.menuInflater.inflate(R.menu.consent_menu, menu.menu)
        menu.show()
        menu.setOnMenuItemClickListener(ConsentMenuItemListener(this, this))
        return super.onOptionsItemSelected(item)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val statusBarColor = ContextCompat.getColor(this, R.color.splash_logo_color)
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor

        // The splash state on the interstitial controller is reset for this run, so a leftover
        // blocked or pending flag cannot suppress the splash ad.
        interstitialController.adCallback = null
        interstitialController.splashBlocked = false
        interstitialController.splashTimeoutPending = false

        // The bar and percent text stay hidden until startProgressAnimation shows them.
        binding.progressBar.setGoneIf(true)
        binding.percentText.setGoneIf(true)

        val editor = appPreferences.sharedPreferences.edit()
        // The stored interstitial counter is set to -1 on each splash start; apply writes the
        // change asynchronously.
        editor.putInt("COUNTER_KEY_FOR_INTERSTITIAL_ADS", -1)
        editor.apply()

        // The billing connection runs in the helper's own scope and is not awaited, so startup
        // continues straight away.
        productsPurchaseHelper.scope.launch(block = ConnectJob(productsPurchaseHelper, null) as suspend CoroutineScope.() -> Unit)

        // For example, a premium user who is offline skips both the WebView check and the update
        // check and goes straight to initAppServices.
        if (appPreferences.isPremium()) {
            if (internetController.isConnected()) {
                setupAppUpdate()
            } else {
                initAppServices()
            }
        } else {
            checkWebViewInstalled(false)
        }
    }

    fun setupAppUpdate() {
        try {

            appUpdateManager = AppUpdateManagerFactory.create(this)

            val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

            // All three task listeners run on the main thread, so the callbacks can touch the UI.
            appUpdateInfoTask
                .addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    OnSuccessListener<AppUpdateInfo> { info ->
                        ResultUpdateAction(this@SplashActivity, 8).invoke(info)
                    }
                )
            appUpdateInfoTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, SplashCallbacks(this, 4))
            appUpdateInfoTask.addOnCanceledListener(TaskExecutors.MAIN_THREAD, SplashCallbacks(this, 0))


        } catch (e: Exception) {
            // If creating the manager or attaching listeners throws, the update check is skipped
            // and startup moves on to consent.
            requestConsentThenInit()
        }
    }

    fun checkWebViewInstalled(isCoroutineScope: Boolean) {
        try {
            val hasWebView = webViewExists()

            if (hasWebView) {
                try {
                    // getInstance loads the WebView provider, so an exception here means the
                    // package is present but WebView cannot be used.
                    CookieManager.getInstance()
                    // WebView exists and is functional - initialize app updates
                    setupAppUpdate()
                    return
                } catch (e: Exception) {
                    // Fall through to the retry or dialog path
                }
            }

            // When called with true, the check is retried in a coroutine on lifecycleScope. When
            // called with false, the dialog is shown, with its missing text if the package is
            // absent and its update text otherwise.
            if (isCoroutineScope) {
                lifecycleScope.launch(block = WebViewChecker(this, null))
            } else {
                showWebViewDialog(!webViewExists())
            }
        } catch (e: Exception) {
            // Any other failure in the check continues to the update check instead of stopping
            // startup.
            setupAppUpdate()
        }
    }

    private fun webViewExists(): Boolean {
        try {
            val pm = getPackageManager()

            // Below API 26 this fixed package name is the one looked up.
            var webViewPkgName = "com.google.android.webview"
            if (Build.VERSION.SDK_INT >= 26) {
                // From API 26 the system's current WebView provider replaces the default name; a
                // null result keeps the default.
                WebView.getCurrentWebViewPackage()?.let { webViewPkgName = it.packageName }
            }

            // API 33 and later use the PackageInfoFlags overload, and older versions use the int
            // flags.
            if (Build.VERSION.SDK_INT >= 33) {
                val packageInfo = try {
                    pm.getPackageInfo(
                        webViewPkgName, PackageManager.PackageInfoFlags.of(
                            PackageManager.GET_ACTIVITIES.toLong()
                        )
                    )
                } catch (e: Exception) {
                    null // Ignore exceptions
                }
                if (packageInfo != null) return true
            } else {
                val packageInfo = try {
                    pm.getPackageInfo(webViewPkgName, PackageManager.GET_ACTIVITIES)
                } catch (e: Exception) {
                    null // Ignore exceptions
                }
                if (packageInfo != null) return true
            }
        } catch (e: DeadSystemException) {
            // Ignore exceptions
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignore exceptions
        }
        // A missing package, a failed lookup or a DeadSystemException all end here as false.
        return false
    }

    //region Consent/Init Methods
    fun requestConsentThenInit() {
        if (isConsentRequested) return
        isConsentRequested = true

        // Premium users and offline devices skip consent gathering entirely.
        if (appPreferences.isPremium() || !internetController.isConnected()) {
            initAppServices()
            return
        }


        val onConsentGranted = SplashCallbacks(this, 1)
        consentManager.gatherConsent(this, onConsentGranted)

        // If consent information already allows ads, services start without waiting for the
        // callback; the isStartupInitialized guard stops the callback from starting them a second
        // time.
        if (consentManager.consentInformation.canRequestAds()) {
            initAppServices()
        }
    }

    fun initAppServices() {
        if (isStartupInitialized) return
        isStartupInitialized = true

        try {
            val app = AppClass.appContext as AppClass

            // activityVisible acts as a once-per-process flag, so Firebase setup and lifecycle
            // callback registration happen only on the first splash.
            if (!app.activityVisible) {
                app.activityVisible = true

                try {
                    FirebaseApp.initializeApp(app)
                    val crashlytics = Firebase.crashlytics
                    crashlytics.setCrashlyticsCollectionEnabled(true)
                } catch (e: Exception) {
                }

                try {
                    app.registerActivityLifecycleCallbacks(app)
                } catch (e: Exception) {
                }
            }

            // The Mobile Ads SDK is started in the app's coroutine scope only when consent allows
            // ad requests.
            if (consentManager.consentInformation.canRequestAds()) {
                app.coroutineScope.launch(block = MobileAdsInitializer(app, null) as suspend CoroutineScope.() -> Unit)
            }

            fetchConfig.fetch(FetchConfigCallback(this, 8))
        } catch (e: Exception) {
            // If setup throws, the progress animation starts directly so the splash still moves
            // forward.
            startProgressAnimation()
        }
    }
    //endregion

    //region WebView Dialog
    fun showWebViewDialog(isMissing: Boolean) {
        // No dialog is shown for an activity that is finishing or destroyed.
        if (isFinishing || isDestroyed) return
        try {
            val dialogBinding = WebViewMissingDialogBinding.inflate(layoutInflater)
            val dialog = dialogBinding.root.createFullWidthDialog(hostActivity)

            dialogBinding.messageText.text = getString(
                if (isMissing) R.string.webview_missing else R.string.update_webview
            )

            dialogBinding.actionButton.text =
                getString(if (isMissing) R.string.install else R.string.update_now)

            dialogBinding.actionButton.setOnClickListener(WebViewInstallClickListener(this, 0))
            dialogBinding.secondaryButton.setOnClickListener(WebViewInstallClickListener(this, 1))

            // The dialog is shown only if the activity is still alive and this dialog is not
            // already on screen.
            if (!isFinishing && !isDestroyed && !dialog.isShowing) {
                dialog.show()
            }
        } catch (e: Exception) {
        }
    }
    //endregion

    //region Progress Animation
    fun startProgressAnimation() {
        // Only the first call runs the animation and the splash ad request.
        if (isProgressStarted) return
        isProgressStarted = true

        try {
            val splashBinding = binding
            binding.progressBar.setVisibleIf(true)
            binding.percentText.setVisibleIf(true)

            valueAnimator = ValueAnimator.ofFloat(0f, 100f)
            valueAnimator.apply {
                // Premium or offline users get 1100 ms. Otherwise the duration is the ad timeout
                // plus one second, so a splashTimeoutSeconds of 5 gives 6000 ms.
                duration = if (appPreferences.isPremium() || !internetController.isConnected()) {
                    1100L
                } else {
                    1000L * AdState.splashTimeoutSeconds + 1000L
                }

                addUpdateListener(
                    ProgressUpdateListener(
                        this@SplashActivity,
                        1,
                        splashBinding
                    )
                )

                start()
            }

            // The splash interstitial is requested with FragmentHolder kind 8, which calls
            // stopLoading as stated above.
            interstitialController.showSplashAd(
                hostActivity,
                AdState.splashAdEnabled,
                FragmentHolder(this@SplashActivity, 8)
            )
        } catch (e: Exception) {
        }
    }
    //endregion

    companion object {
        const val DEFAULT_INDEX = 0

        /** Stops the splash loading (the progress bar ends at 100%); FragmentHolder kind 8 calls it. */
        @JvmStatic
        fun stopLoading(activity: SplashActivity) = markProgressFinished(activity)

        @JvmStatic
        fun markProgressFinished(activity: SplashActivity) {
            activity.isProgressFinished = true
            if (!activity.isProgressComplete) {
                if (activity::valueAnimator.isInitialized && activity.valueAnimator.isRunning) {
                    activity.valueAnimator.pause()
                }

                activity.isProgressComplete = true
                val splashBinding = activity.binding
                splashBinding.progressBar.progress = 100
                splashBinding.percentText.text = "100%"
            }
        }
    }
}
