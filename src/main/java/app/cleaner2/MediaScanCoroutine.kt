/*
 * Scans device media storage and reports what it finds to a progress listener and a file-scanner
 * view model. It first checks storage access and, if access is missing, stops after a denial
 * notice. Otherwise it loads folders, albums, songs, artists and genres in that order and derives
 * a per-item delay for each category from its count. It then reports every item category by
 * category, paced by that delay and framed by before and after notices, through coroutines
 * launched on the host's scope. Finally it starts the file scan if none is running and marks the
 * scanning state complete with totals and elapsed time.
 */
package app.cleaner2

import albums.LoadAlbumsCoroutine
import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.common.UiUtils
import ext.readLong
import ext.toPathList
import filescan.FileScanCoroutine
import app.filescan.FileScannerViewModel
import folders.LoadFoldersCoroutine
import app.filescan.FileScanningState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mediamodel.MediaFolder
import mediamodel.Song
import repository.LoadArtistsCoroutine
import repository.LoadGenresCoroutine
import scanui.ScanProgressListener
import java.io.File
import kotlin.coroutines.Continuation

/**
 * Implements a suspend function type taking a CoroutineScope, so an instance can be passed
 * directly as the block of launch.
 */
class MediaScanCoroutine(
    private val host: ScanHost2,
    private val activity: Activity,
    private val listener: ScanProgressListener
) : suspend (CoroutineScope) -> Unit {
    // Java callers pass the continuation slot of a suspend lambda; it is not needed here.
    constructor(
        host: ScanHost2,
        activity: Activity,
        listener: ScanProgressListener,
        completion: Continuation<*>?
    ) : this(host, activity, listener)

    /**
     * The scope argument is ignored and all work goes through run.
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    /**
     * These fields carry the loaded lists and per-item delays from the loading phase into the
     * reporting phase of the same run, and run reassigns them each time rather than clearing them.
     */
    private var startTime = 0L
    private var folders = emptyList<MediaFolder>()
    private var albums = emptyList<MediaFolder>()
    private var songs = emptyList<Song>()
    private var artists = emptyList<String>()
    private var genres = emptyList<String>()
    /**
     * Millisecond values passed to delay before each item of the matching category is reported.
     */
    private var folderTotal = 0L
    private var albumTotal = 0L
    private var songTotal = 0L
    private var artistTotal = 0L
    private var genreTotal = 0L

    suspend fun run() {
        startTime = UiUtils.currentTimeMillis()
        // The host's result list is emptied first, so the list handed to the final state holds
        // only this run's entries.
        host.list.clear()

        // From Android R onward, all-files access decides; on older versions the write-storage
        // runtime permission decides.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Environment.isExternalStorageManager()
        else
            ContextCompat.checkSelfPermission(
                activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED

        // On denial nothing is loaded and the view model's state is left untouched.
        if (!hasPermission) {
            host.scope.launch(block = PermissionDeniedCoroutine(listener))
            return
        }

        // The granted notice is launched without waiting, so loading below starts at once.
        host.scope.launch(block = PermissionGrantedCoroutine(listener))

        // Each step's total is the delay between reporting two of its items.
        folders = withContext(
            Dispatchers.IO,
            LoadFoldersCoroutine(host.repository.folderSource, activity, null, null)
        )
        folderTotal = ScanHost2.calc(host, folders.size)

        // Each load waits for the previous one, because withContext suspends until its block
        // returns.
        albums = withContext(
            Dispatchers.IO,
            LoadAlbumsCoroutine(host.repository.albumSource, activity, null, null)
        )
        albumTotal = ScanHost2.calc(host, albums.size)

        // From Android Q the query names the external volume; earlier versions use the fixed
        // external content URI.
        val uri: Uri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            else
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

        // A SecurityException from the query is logged and becomes a null cursor, which leaves the
        // song list empty.
        val cursor: Cursor? = try {
            activity.contentResolver.query(
                uri,
                arrayOf(
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.SIZE
                ),
                null,
                null,
                null
            )
        } catch (e: SecurityException) {
            Log.d("cvv", "makeSongCursor: SecurityException ${e.message}")
            null
        }

        val songList = mutableListOf<Song>()

        // A cursor with no rows fails moveToFirst and also skips the loop.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                val rawFilePath =
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))

                // Rows without a file path yield no song and are dropped, and a missing display
                // name falls back to a string resource. The content URI is always built on the
                // external content URI with the row's _ID, whichever URI was queried.
                val songItem: Song? =
                    if (!rawFilePath.isNullOrEmpty()) {
                        Song(
                            id = cursor.readLong(MediaStore.Audio.Media._ID),
                            title = cursor.getString(
                                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                            ) ?: activity.getString(2132017156),
                            path = rawFilePath,
                            contentUri = ContentUris.withAppendedId(
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                                cursor.readLong(MediaStore.Audio.Media._ID)
                            ),
                            size = cursor.readLong(MediaStore.Audio.Media.SIZE)
                        )
                    } else null

                songItem?.let(songList::add)

            } while (cursor.moveToNext())
        }

        cursor?.close()

        // The song delay comes from the collected list, after rows without a path have been
        // dropped.
        songTotal = ScanHost2.calc(host, songList.size)
        songs = songList

        artists = withContext(Dispatchers.IO, LoadArtistsCoroutine(activity))
        artistTotal = ScanHost2.calc(host, artists.size)

        genres = withContext(Dispatchers.IO, LoadGenresCoroutine(activity))
        genreTotal = ScanHost2.calc(host, genres.size)

        // The summary receives the full lists before any per-item report is paced out.
        host.scope.launch(
            block = SummaryCoroutine(listener, folders, albums, songs, artists, genres)
        )

        // Items are reported one by one, spaced by their step's delay.
        folders.forEachIndexed { index, folder ->
            delay(folderTotal)
            // Each item waits its category's delay before its report is launched, and launches are
            // not awaited. For example, three folders with a 50 ms delay are reported at about 50,
            // 100 and 150 ms.
            host.scope.launch(block = FolderCoroutine(listener, index, folders))
            val paths = toPathList(listOf(File(folder.path).path))
            host.scope.launch(block = FolderPathsCoroutine(host, paths))
        }

        host.scope.launch(block = AfterFoldersCoroutine(listener))
        host.scope.launch(block = BeforeAlbumsCoroutine(listener))

        albums.forEachIndexed { index, album ->
            delay(albumTotal)
            host.scope.launch(block = AlbumCoroutine(listener, index, albums))
            val paths = toPathList(listOf(File(album.path).path))
            host.scope.launch(block = AlbumPathsCoroutine(host, paths))
        }

        host.scope.launch(block = AfterAlbumsCoroutine(listener))
        host.scope.launch(block = BeforeSongsCoroutine(listener))

        songs.forEachIndexed { index, _ ->
            delay(songTotal)
            host.scope.launch(block = SongCoroutine(listener, index, songs))
        }

        host.scope.launch(block = AfterSongsCoroutine(listener))
        host.scope.launch(block = BeforeArtistsCoroutine(listener))

        // Artist entries are used directly as file paths for the path list.
        artists.forEachIndexed { index, artistPath ->
            delay(artistTotal)
            host.scope.launch(block = ArtistCoroutine(listener, index, artists))
            val paths = toPathList(listOf(File(artistPath).path))
            host.scope.launch(block = ArtistPathsCoroutine(host, paths))
        }

        host.scope.launch(block = AfterArtistsCoroutine(listener))
        host.scope.launch(block = BeforeGenresCoroutine(listener))

        genres.forEachIndexed { index, _ ->
            delay(genreTotal)
            host.scope.launch(block = GenreCoroutine(listener, index, genres))
        }

        host.scope.launch(block = AfterGenresCoroutine(listener))

        // Elapsed time is taken after all pacing delays, so it includes them.
        val timeMillis = UiUtils.currentTimeMillis() - startTime
        val durationText = UiUtils.formatDuration(timeMillis)
        // Every category counts: images, videos, audio, APK files and other files.
        val totalCount =
            folders.size + albums.size + songs.size + artists.size + genres.size
        // This is the host list itself, passed into the state as the second half of the complete
        // pair.
        val results = host.list
        val scanTime = Pair(durationText, timeMillis)

        // The cast throws ClassCastException if the listener's view model is of another type.
        val viewModel = listener.viewModel as FileScannerViewModel
        // The flag is set before the file scan is launched, so a later run finds it set and does
        // not start a second scan.
        if (!viewModel.scanning) {
            viewModel.scanning = true
            viewModel.viewModelScope.launch(block = FileScanCoroutine(viewModel))
        }

        viewModel.state.apply {
            // The state is updated only when the complete flag is not already true, so both null
            // and false allow it.
            if ((value as FileScanningState).complete.first != true) {
                // update applies the copy atomically against the current value, setting the total
                // count, the complete pair and the scan time while the other arguments pass null
                // or false.
                update {
                    FileScanningState.copy(
                        it as FileScanningState, null, null, null, null, null, totalCount,
                        false, false, false, false, false, false,
                        Pair(true, results), scanTime, 4063
                    )
                }
            }
        }
    }
}
