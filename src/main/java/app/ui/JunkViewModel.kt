package app.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.cleaner.JunkCleaner

/** View model of the junk clean screen; it keeps the scanner across configuration changes. */
class JunkViewModel(application: Application) : AndroidViewModel(application) {
    val scanner: JunkCleaner = JunkCleaner(application)

    override fun onCleared() {
        scanner.stopScanning()
        super.onCleared()
    }
}
