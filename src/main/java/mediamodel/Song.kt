package mediamodel

import android.net.Uri

/** One audio file from MediaStore.Audio.Media. */
data class Song(
    val id: Long,
    val title: String,
    val path: String,
    val contentUri: Uri,
    val size: Long
)
