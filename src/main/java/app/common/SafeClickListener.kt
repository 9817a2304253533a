package app.common

import android.os.SystemClock
import android.view.View

/** Click listener that ignores a click coming less than a second after the last one it took. */
class SafeClickListener(
    private val interval: Long = 1000L,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // A value of 0 means no click has been taken yet, so the first click always passes.
        // elapsedRealtime is not moved by wall-clock changes.
        if (lastClickTime != 0L && now - lastClickTime < interval) return
        // Only accepted clicks restart the interval; ignored ones do not extend it.
        lastClickTime = now
        onSafeClick(v)
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeClick = onSafeClick))
}
