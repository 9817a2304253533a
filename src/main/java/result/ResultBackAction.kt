package result

import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.ResultScreenActivity

/** After the back ad of the result screen (kind 0): the screen closes. */
class ResultBackAction(private val activity: ResultScreenActivity, private val kind: Int) : () -> Unit {
    /**
     * Every kind ends by closing the result screen.
     */
    override fun invoke() {
        activity.finish()
    }
}
