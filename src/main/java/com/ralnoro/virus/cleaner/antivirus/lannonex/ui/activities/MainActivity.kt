/*
 * Hosts the main screen: a view pager with swiping turned off, a bottom navigation bar, header and
 * menu buttons, and a location section. Dependencies and the view binding are pulled from the
 * generated component in initData, and onCreate needs that binding set before it calls
 * setContentView. onCreate then registers the app-open observer, starts a state observer on
 * lifecycleScope and a cache-clean job on the injected scope, and wires the pager and buttons.
 * initViews shows a full-screen rating and exit dialog while the first page is showing, and
 * loadData walks the permission and location-service checks before opening the weather screen.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.drawable.toDrawable
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.pager.weather.PagerFragmentAdapter as MainPagerAdapter
import app.common.DismissHandler
import app.common.UiUtils
import app.core.SingletonComponent
import app.core.LocationActivity
import app.coroutines.CacheCleanCoroutine
import app.coroutines.DialogDismissClickListener
import app.coroutines.MainActivityClickListener
import app.coroutines.MainActivityProvider
import app.coroutines.MainActivityResultListener
import app.coroutines.MainDialogClickListener
import app.coroutines.MainStateObserver
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.DialogRatingDoneBinding
import app.databinding.MainBinding
import app.fetch.FetchConfigCallback
import app.nativead.ScreenRefreshCallback
import app.pager.MainPageChangeCallback
import app.permission.PermissionCallback
import ads.AdState
import app.utils.LocationPermissions
import app.weather2.LocationViewModel
import com.bumptech.glide.RequestManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.base.AppClass
import com.ralnoro.virus.cleaner.antivirus.lannonex.weather.ui.WeatherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MainActivity : LocationActivity() {
    init {
        // Registered from init so the listener is attached before the activity's context becomes
        // available, and it runs once that happens.
        addOnContextAvailableListener(ScreenRefreshCallback(this, 9))
    }

    lateinit var binding: MainBinding
    /**
     * Guards initData so the component lookups run only once for this instance, even if initData
     * is called again.
     */
    var injected1 = false
    lateinit var shakeAnim: Animation
    /**
     * The store, factory and creation extras come from three MainActivityProvider instances cast
     * to the function types ViewModelLazy takes; the view model is only created on first access.
     */
    private val viewModel3: LocationViewModel by ViewModelLazy(
        LocationViewModel::class,
        MainActivityProvider(this, 1) as () -> androidx.lifecycle.ViewModelStore,
        MainActivityProvider(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        MainActivityProvider(this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras
    )

    lateinit var glideManager: RequestManager

     lateinit var coroutineScope: CoroutineScope
    /**
     * Registered while the activity is being constructed, since AndroidX requires result launchers
     * to be registered before the activity is started; results go to MainActivityResultListener.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<android.content.Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MainActivityResultListener(this))
    @JvmField
    var dialog : AlertDialog? = null

    /** The weather location view model, as MainStateObserver reads it. */
    val locationViewModel: LocationViewModel
        get() = viewModel3

    companion object {
        /**
         * Used as the first pager page, the default for the tabPos extra and a selector for
         * several listeners.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * On page 0 this builds and shows the rating and exit dialog; on any other page it only jumps
     * back to page 0, so a second call from there shows the dialog.
     */
    override fun initViews() {
        if (binding.viewPager.currentItem == DEFAULT_VALUE) {
            val dialogBuilder = MaterialAlertDialogBuilder(hostActivity, 0)
            val sheetBinding = DialogRatingDoneBinding.inflate(layoutInflater)
            dialogBuilder.setView(sheetBinding.root)
            val dialog = dialogBuilder.create()

            // The ad is loaded into the dialog's ad view before the dialog is shown.
            showExitAd(sheetBinding.adView, AdState.available)
            sheetBinding.apply {
                // notNow and rateNow share one listener class and differ only by selector, 0
                // versus 1.
                notNow.setOnClickListener(DialogDismissClickListener(dialog, DEFAULT_VALUE))
                rateNow.setOnClickListener(DialogDismissClickListener(dialog, 1))
                exit.setOnClickListener(MainDialogClickListener(dialog, this@MainActivity))

                // The selector runs opposite to the star count: rate5 passes 1 and rate2 passes 4.
                rate5.setOnClickListener(MainDialogClickListener(this@MainActivity, dialog, 1))
                rate4.setOnClickListener(MainDialogClickListener(this@MainActivity, dialog, 2))
                rate3.setOnClickListener(MainDialogClickListener(this@MainActivity, dialog, 3))
                rate2.setOnClickListener(MainDialogClickListener(this@MainActivity, dialog, 4))

            }

            dialog.show()

            // Gives the dialog a white background and a MATCH_PARENT width and height so it covers
            // the whole screen; nothing is applied if the dialog has no window.
            dialog.window?.let {
                it.setBackgroundDrawable(Color.WHITE.toDrawable())
                it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }

            dialog.setOnDismissListener(DismissHandler(this, 1))
        } else {
            // For example, if page 2 is showing, this call moves to page 0 and no dialog appears.
            binding.viewPager.currentItem = DEFAULT_VALUE
        }

    }

    /**
     * Each field comes from a provider on the singleton component, except binding, which comes
     * from the activity component itself.
     */
    override fun initData() {
        if (!injected1) {
            injected1 = true
            val component = generatedComponent() as SingletonComponent
            val singleton = component.singletonComponent
            networkInfo = singleton.networkInfoProvider.get()
            interstitialAdManager = singleton.interstitialAdManagerProvider.get()
            consentHelper = singleton.consentHelperProvider.get()
            appSettings = singleton.appSettings()
            adController = singleton.nativeAdManagerProvider.get()
            // The location client is resolved here but not kept
            singleton.locationClientProvider.get()
            locationRequest = singleton.locationRequestProvider.get()
            locationManager = singleton.locationManagerProvider.get()
            mSettingsClient = singleton.settingsClientProvider.get()
            // onCreate reads binding straight away, so this assignment has to have happened by the
            // time super.onCreate returns.
            binding = component.mainBindingProvider.get()
            glideManager = singleton.glideProvider.get()
            coroutineScope = singleton.coroutineScopeProvider.get()
        }
    }

    /**
     * The checks run in order: without permission it asks for it with a title, a message and
     * PermissionCallback; with permission but location turned off it calls fetchLocation; only
     * when both pass does it start location updates and open WeatherActivity.
     */
    fun loadData(){
        if (!LocationPermissions.isGranted(hostActivity)) {
            val title = getString(R.string.location_permission_required_title)
            val message = getString(R.string.location_permission_required_message)
            requestLocationPermission(title, message, PermissionCallback(this, 4))
        } else if (!isLocationEnabled()) {
            fetchLocation(FetchConfigCallback(this, 7))
        } else {
            viewModel3.startLocationUpdates()
            UiUtils.openActivity(this, WeatherActivity::class.java)
            Log.d("cvv", "loadData: ")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Adds the app-open observer to the process lifecycle only when the user is not ad-free
        // and app open ads are enabled. Setting appInForeground first means any later MainActivity
        // creation skips this step while the flag stays true.
        run {
            val app = AppClass.appContext as AppClass
            val preferences = app.sharePreference
            if (!preferences.isAdFree()) {
                if (AdState.appOpenEnabled && !app.appInForeground) {
                    app.appInForeground = true
                    val observer = app.mAppOpenManager
                    observer.appClass = app
                    // A failure to add the observer is printed and then ignored, and the flag
                    // stays set.
                    try {
                        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        val sP = appPreferences.preferences as SharedPreferences
        sP.getBoolean("DARK_MODE", false)
        // A missing key reads as true, so the first launch sees true and then stores false; apply
        // writes it asynchronously.
        val isFirstTime = (appPreferences.preferences as SharedPreferences).getBoolean("isFirstTime", true)
        if (isFirstTime) {
            val SP = appPreferences.preferences as SharedPreferences
            val editor = SP.edit()
            editor.putBoolean("isFirstTime", false)
            editor.apply()
        }
        // Tied to lifecycleScope, so the observer is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = MainStateObserver(binding, this@MainActivity))

        // Ad-free users do not see the header button.
        if (appPreferences.isAdFree()){
            UiUtils.setGoneIf(binding.headerButton,true)


        }

// apply shake animation

        // Load the shake animation from resources
        shakeAnim = AnimationUtils.loadAnimation(this, R.anim.shake_animation_home)

// Apply the shake animation to the location icon


        binding.locationIcon.startAnimation(shakeAnim)

        // Runs on the injected scope rather than lifecycleScope.
        coroutineScope.launch(block = CacheCleanCoroutine(this@MainActivity, null) as suspend CoroutineScope.() -> Unit)
        val viewPager = binding.viewPager
        // With swiping off, pages change only from code, such as initViews and the listeners set
        // below.
        viewPager.isUserInputEnabled = false
        val pagerAdapter = MainPagerAdapter(supportFragmentManager, lifecycle, 1)
        viewPager.adapter = pagerAdapter
        val callback = MainPageChangeCallback(this, 2)
        viewPager.registerOnPageChangeCallback(callback)
        // A missing extra gives page 0; tabPos 2 opens the third page directly, with no scroll
        // animation since smoothScroll is false.
        val tabPosition = intent.getIntExtra("tabPos", DEFAULT_VALUE)
        viewPager.setCurrentItem(tabPosition, false)
        binding.bottomNavigation.setOnItemSelectedListener(MainActivityResultListener(this))

        binding.menuButton.setOnClickListener(MainActivityClickListener(this, 1))
        binding.headerButton.setOnClickListener(MainActivityClickListener(this, 2))

        // Only when location permission is granted and location is enabled are updates started
        // here; otherwise the location icon is shown, the title switches to the saved cities text
        // and the location layout is hidden.
        if (hasLocationPermissions() && isLocationEnabled()) {
            viewModel3.startLocationUpdates()

        }
        else{

            UiUtils.setVisibleIf(binding.locationIcon,true)
            binding.titleText.text =getString(R.string.saved_cities)
            UiUtils.setGoneIf(binding.locationLayout, true)

        }
    }

}
