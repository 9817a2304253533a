package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.atomic.AtomicBoolean

// Runs the transform and marks its result as frozen.
suspend inline fun MutablePreferences.markPreferences(
    block: suspend MutablePreferences.() -> Any?,
): MutablePreferences {
    // The block must return a MutablePreferences, or the cast throws ClassCastException.
    return (this.block() as MutablePreferences).also { (it.b.v as AtomicBoolean).set(true) }
}
