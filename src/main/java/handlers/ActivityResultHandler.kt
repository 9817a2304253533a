package handlers

import androidx.activity.result.ActivityResultCallback
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity

/** Back from a screen opened for a result (kind 15): the result header is rebuilt. */
class ActivityResultHandler(private val activity: ResultScreenActivity, private val kind: Int) : ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        // The result code and data are ignored; any return rebuilds the header.
        activity.updateResultHeader()
    }
}
