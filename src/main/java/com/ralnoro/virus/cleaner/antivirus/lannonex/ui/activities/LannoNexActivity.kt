/*
 * Hosts the unused-apps flow: a navigation host inside the UnusedAppsBinding layout, plus a back
 * button and a title. initData pulls the shared controllers and the binding from the injected
 * component, and onCreate reads that binding, so initData must have run first. onCreate sets the
 * static openedFromLannoNex flag on TelvoLixScanningFragment and takes the NavController from the
 * host fragment. initViews clears that flag and either finishes the activity or pops one
 * destination, and onDestroy resets the static lastScanTime on LannoNexResultFragment.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities

import app.core.BaseActivity
import app.core.SingletonComponent
import databinding.UnusedAppsBinding
import app.cleaner.ClickHandler
import app.nativead.ScreenRefreshCallback
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResultFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexScanningFragment

class LannoNexActivity : BaseActivity() {
    lateinit var binding: UnusedAppsBinding
    lateinit var navController: NavController
    @JvmField
    var scanningFragment: LannoNexScanningFragment? = null
    /**
     * Guards initData so a second call keeps the controllers and binding already assigned instead
     * of replacing them.
     */
    var dependenciesInjected: Boolean = false

    init {
        // Injects dependencies once a context is available
        addOnContextAvailableListener(ScreenRefreshCallback(this, 16))
    }

    override fun initViews() {
        TelvoLixScanningFragment.openedFromLannoNex = false
        // currentDestination is null until the graph has a destination, and in that case back does
        // nothing here.
        val destination = navController.currentDestination
        // The scanning fragment is the start destination, so back there leaves the activity and
        // elsewhere pops one step.
        if (destination != null) {
            if (destination.id == R.id.lannoNexScanningFragment) {
                finish()
            } else {
                navController.popBackStack()
            }
        }
    }

    override fun initData() {
        if (!dependenciesInjected) {
            dependenciesInjected = true
            val activityComponent = generatedComponent() as SingletonComponent
            val mainComponent =
                activityComponent.appComponent
            internetController = mainComponent.internetProvider.get()
            interstitialController = mainComponent.interstitialProvider.get()
            consentManager = mainComponent.consentProvider.get()
            sharedPreferences =
                mainComponent.createPreferences()
            // The provider's result is cast to UnusedAppsBinding, so a provider returning another
            // binding type throws here.
            binding = activityComponent.lannoNexBindingProvider.get() as UnusedAppsBinding
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        // The flag tells TelvoLixScanningFragment that it was opened from this flow; it is
        // cleared again on back press.
        TelvoLixScanningFragment.openedFromLannoNex = true
        binding.backButton.setOnClickListener(ClickHandler(this, 16))

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // navController is lateinit and initViews reads it, so back handling works only after this
        // assignment.
        navController = navHostFragment.navController

        binding.titleText.text = getString(R.string.unused_apps)
    }

    override fun onDestroy() {
        // Resetting the scan time to 0 on destroy means the next visit to this flow does not reuse
        // the previous scan's timestamp.
        LannoNexResultFragment.lastScanTime = 0L
        super.onDestroy()
    }
}
