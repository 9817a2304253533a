package app.whatsapp.scan

import app.results.list.MediaAdapter

/**
 * The scan list's current file: the adapter's selected position. Setting it refreshes the
 * previous and the new position, so the selection mark moves to the new file.
 */
var MediaAdapter.currentItem: Int
    get() = selectedPosition
    set(value) {
        val previous = selectedPosition
        selectedPosition = value
        // Negative positions are skipped, since they name no row to refresh.
        if (previous >= 0) notifyItemChanged(previous)
        if (value >= 0) notifyItemChanged(value)
    }
