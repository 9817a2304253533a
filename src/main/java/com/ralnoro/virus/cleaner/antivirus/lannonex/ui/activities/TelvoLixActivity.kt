/*
 * Hosts the navigation graph for the large-app scanning flow and keeps shared state on the
 * fragment classes in step with its lifetime. onCreate sets TelvoLixScanningFragment.isActive to
 * true, and initViews sets it to false before finishing. onDestroy resets
 * LannoNexResultFragment.lastScanTime to 0 and clears TelvoLixResultFragment.appList. Dependencies
 * and the binding are taken from the generated component in initData, and onCreate needs that
 * binding set before it calls setContentView.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.cleaner.ClickHandler
import app.core.ActivityComponent
import app.core.BaseActivity
import app.core.SingletonComponent
import app.coroutines.NavDestinationListener
import app.databinding.TelvoLixBinding
import app.nativead.ScreenRefreshCallback
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixResultFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.unused_app.LannoNexResultFragment

class TelvoLixActivity : BaseActivity() {
    lateinit var binding:TelvoLixBinding
    /**
     * Guards initData so the component lookups run only once for this instance.
     */
    var injected1 = false
     lateinit var navController: NavController
    companion object {
        const val DEFAULT_VALUE = 0

    }

    @JvmField
    var scanningFragment : TelvoLixScanningFragment ?= null
    fun getActivityBinding(): R5.TelvoLixActivityBinding = binding

    init {
        addOnContextAvailableListener(ScreenRefreshCallback(this, 8))
    }

    /**
     * The flag is cleared before finish so nothing reading it sees the scan as still active after
     * this call.
     */
    override fun initViews() {
        TelvoLixScanningFragment.isActive = false
        finish()
    }
     override fun initData() {
        if (!injected1) {
            injected1 = true
            val component = generatedComponent() as SingletonComponent
            val singleton = component.singletonComponent
            internetController = singleton.networkInfoProvider.get()
            interstitialController = singleton.interstitialAdManagerProvider.get()
            consentManager = singleton.consentHelperProvider.get()
            sharedPreferences = singleton.createPreferences()
            // Must already be set when onCreate calls setContentView, because binding is lateinit.
            binding = component.telvoLixBindingProvider.get() as TelvoLixBinding
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        TelvoLixScanningFragment.isActive = true

        binding.largeScanBack.setOnClickListener(ClickHandler(this, 14))

        // The cast throws if no fragment has this id or if that fragment is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(2131362346) as NavHostFragment
        navController = navHostFragment.navController

        // Called every time the navigation controller moves to a new destination.
        navController.addOnDestinationChangedListener(NavDestinationListener(this, DEFAULT_VALUE))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resetting this static state means a later run of this activity does not see values left
        // by this one.
        LannoNexResultFragment.lastScanTime = 0L
        TelvoLixResultFragment.appList.clear()
    }

}
