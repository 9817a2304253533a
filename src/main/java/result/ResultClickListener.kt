package result

import android.view.View
import app.coroutines.ResultScreenClickListener
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity

/**
 * The result screen's buttons: kind 0 back (through the back ad), kind 1 the primary button
 * (leaves through the back ad), kind 2 the secondary button (deletes all threats, then the
 * resolve-issues screen).
 */
class ResultClickListener(private val activity: ResultScreenActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Back goes through handleBack. Every other kind is handed to
            // ResultScreenClickListener with the same kind.
            0 -> activity.handleBack()
            else -> ResultScreenClickListener(activity, kind).onClick(view)
        }
    }
}
