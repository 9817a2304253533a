package app.model

import android.graphics.drawable.Drawable

/**
 * One installed app found by the large-apps or unused-apps scan. Java callers (the result
 * adapters) read the fields directly; [description] is the size label shown under the name.
 */
data class AppItem(
    @JvmField val appName: String,
    @JvmField val packageName: String?,
    @JvmField val icon: Drawable?,
    @JvmField val path: String,
    @JvmField var selected: Boolean,
    @JvmField val versions: List<String>,
    @JvmField val timestamp: Long,
    @JvmField val size: Long,
    @JvmField val description: String
) {
    /** A selected-app entry: only the package and its size are known. */
    constructor(packageName: String?, size: Long?) :
        this(packageName ?: "", packageName, null, "", true, emptyList(), 0L, size ?: 0L, "")

    /** The app's label, as the loaders call it. */
    val label: String
        get() = appName
}
