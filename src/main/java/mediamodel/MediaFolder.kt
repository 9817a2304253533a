package mediamodel

/** One media entry found by the folder (image) or album (video) loader: its file path. */
data class MediaFolder(val path: String)
