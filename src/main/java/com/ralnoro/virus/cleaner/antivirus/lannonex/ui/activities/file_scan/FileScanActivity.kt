package com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.file_scan

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.core.BaseActivity
import app.ui.ScanBinding
import com.ralnoro.virus.cleaner.antivirus.lannonex.R
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.fragments.file_scan.FileScanFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FileScanActivity: BaseActivity() {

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

    var fileScanFragment: FileScanFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The cast throws if nav_host_fragment is missing from the layout or is not a
        // NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { _, _, _ ->
        }
        binding.apply {
            backButton.setOnClickListener {
                finish()
            }
        }
    }
}
