/*
 * Hosts the WhatsApp cleaning screens in a navigation host and publishes its open state through
 * TelvoLixScanningFragment.isWhatsAppCleanOpen. initData pulls the ad, consent, network and
 * preference objects and the view binding from the generated component. onCreate then shows the
 * binding, sets the flag, wires toolbar back handling and adds a destination listener. initViews
 * clears the flag and finishes the activity.
 */
package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.whatsapp

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.main.large_apps.TelvoLixScanningFragment
import app.core.SingletonComponent as ActivityCallback
import app.core.BaseActivity
import app.coroutines.NavDestinationListener
import databinding.ActivityWhatsAppCleanBinding

class WhatsAppCleanActivity : BaseActivity() {

    lateinit var binding: ActivityWhatsAppCleanBinding
    lateinit var navController: NavController

    @JvmField
    var injected = false

    companion object {
        @JvmField
        val defaultState = 0

    }

    init {
        addOnContextAvailableListener { initData() }
    }

    fun isBackEnabled() = true

    override fun initViews() {
        TelvoLixScanningFragment.isWhatsAppCleanOpen = false

        // navController is lateinit and is only set in onCreate, so calling initViews before that
        // throws; with no current destination the activity stays open.
        val destination = navController.currentDestination
        if (destination != null) {
            if (destination.id != R.id.whatsFilesFragment) {
                finish()
            } else {
                finish()
            }
        }
    }

    override fun initData() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as ActivityCallback
            val singleton = component.singletonComponent
            interstitialController = singleton.interstitialAdManagerProvider.get() as app.ads.InterstitialAdManager
            consentManager = singleton.consentHelperProvider.get() as consent.ConsentHelper
            internetController = singleton.networkInfoProvider.get() as app.common.NetworkInfo2
            sharedPreferences = singleton.createPreferences()
            binding = component.whatsAppCleanBindingProvider.get() as ActivityWhatsAppCleanBinding
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding was filled by initData through the context-available listener, which
        // ComponentActivity dispatches during super.onCreate, so this line must stay after that
        // call.
        setContentView(binding.root)
        TelvoLixScanningFragment.isWhatsAppCleanOpen = true
        initBackPress(binding.toolbar)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_whatsapp) as NavHostFragment
        navController = navHost.navController
        val listener = NavDestinationListener(this, 3)
        navController.addOnDestinationChangedListener(listener)
    }

}
