package app.prefs

import androidx.datastore.preferences.core.MutablePreferences

// Applies the block to an unfrozen copy and returns that copy.
suspend inline fun MutablePreferences.copyPreferences(
    block: suspend (MutablePreferences) -> Unit
): MutablePreferences {
    // Copying the map leaves the receiver unchanged, and false lets the block write.
    val prefs = MutablePreferences(
        this.asMap().toMutableMap(),
        false
    )
    return prefs.apply {
        block(prefs)
    }
}
