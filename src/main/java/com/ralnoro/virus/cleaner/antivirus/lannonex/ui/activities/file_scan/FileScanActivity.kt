package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.file_scan

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core.BaseActivity
import app.coroutines.NavDestinationListener
import databinding.ActivityFileScanBinding as ScanBinding
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FileScanActivity: BaseActivity() {

    companion object {
        /** Read by NavDestinationListener's file-scan case; the activity has no other start state. */
        const val INITIAL_STATE = 0
    }

    @Inject
    lateinit var binding: ScanBinding
    /**
     * Assigned in onCreate from the nav host; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    // Back handling: on the scanner screen the scan is restarted, elsewhere the activity closes.
    override fun initViews() {
        // A null destination (graph not yet set) falls to the else branch and closes the activity.
        when (navController.currentDestination?.id) {
            R.id.scannerFragment -> {
                // Does nothing while fileScanFragment is null; nothing here assigns it, so the
                // holder of the fragment must.
                fileScanFragment?.restartScan()
            }
            else -> {
                finish()
            }
        }
    }

    @JvmField
    var fileScanFragment: FileScanFragment? = null

    // Field injection of the binding (no Hilt code generation here); safe to call more than once.
    override fun initData() {
        if (!::binding.isInitialized) {
            binding = ScanBinding.inflate(layoutInflater)
            // BaseActivity's own injected fields, which its onCreate reads (consent, network).
            val app = (generatedComponent() as app.core.SingletonComponent).appComponent
            setNetworkInfo(app.networkInfoProvider.get() as app.common.NetworkInfo2)
            setInterstitialAdManager(app.interstitialAdManagerProvider.get() as app.ads.InterstitialAdManager)
            setConsentHelper(app.consentHelperProvider.get() as consent.ConsentHelper)
            setAppSettings(app.createPreferences())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setContentView(binding.root)
        // The cast throws if nav_host_fragment is missing from the layout or is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // The header's title and visibility follow the destination (NavDestinationListener kind 1).
        navController.addOnDestinationChangedListener(NavDestinationListener(this, 1))
        binding.apply {
            headerButton.setOnClickListener {
                finish()
            }
        }
    }
}
