package app.manager

import android.content.Context
import android.text.format.Formatter

/** Formats a byte count for display, e.g. 1536 -> "1.5 kB". */
object SizeFormatter {
    /**
     * Lets Java call SizeFormatter.format() directly, without INSTANCE.
     */
    @JvmStatic
    fun format(context: Context, size: Long): String = Formatter.formatFileSize(context, size)
}
