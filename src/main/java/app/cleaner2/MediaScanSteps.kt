/*
 * Each class here is a suspend block over a CoroutineScope that does exactly one thing: it makes
 * one call on a ScanProgressListener or appends to the host's path list. ItemStep, CategoryStep
 * and PathsStep hold that logic. Each named subclass only fixes the FileCategory or passes its
 * arguments on, so changing what a category reports means changing its base class. The steps
 * return nothing and keep no state of their own. The only state they share is ScanHost2.list,
 * which is a synchronized list. ScanHost2.scope runs one worker at a time, so steps launched there
 * apply in launch order.
 */
package app.cleaner2

import androidx.lifecycle.viewModelScope
import app.filescan.FileCategory
import app.filescan.FileScannerViewModel
import filescan.FileScanCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mediamodel.MediaFolder
import mediamodel.Song
import scanui.ScanProgressListener

// The steps MediaScanCoroutine launches on ScanHost2.scope, in order. The five loaded lists map
// to the five categories of the scan screen: folders = images, albums = videos, songs = audio,
// artists = APK files, genres = other files.

/** No storage access: every category ends empty and the scan completes with no results. */
class PermissionDeniedCoroutine(private val listener: ScanProgressListener) : suspend (CoroutineScope) -> Unit {
    /**
     * Denial is reported to the listener first. The listener's viewModel must be a
     * FileScannerViewModel, or the cast throws ClassCastException.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        listener.onPermissionDenied()
        val viewModel = listener.viewModel as FileScannerViewModel
        // The scanning flag is set before the launch, so a second denial while the file scan runs
        // does not start a second FileScanCoroutine. The file scan runs in the view model's own
        // scope, not in the host's scope.
        if (!viewModel.scanning) {
            viewModel.scanning = true
            viewModel.viewModelScope.launch(block = FileScanCoroutine(viewModel))
        }
    }
}

class PermissionGrantedCoroutine(private val listener: ScanProgressListener) : suspend (CoroutineScope) -> Unit {
    /**
     * Only tells the listener the scan has begun. It loads nothing itself.
     */
    override suspend fun invoke(p1: CoroutineScope) = listener.onScanStarted()
}

/** Shows the totals of all categories once everything is loaded. */
class SummaryCoroutine(
    private val listener: ScanProgressListener,
    private val folders: List<MediaFolder>,
    private val albums: List<MediaFolder>,
    private val songs: List<Song>,
    private val artists: List<String>,
    private val genres: List<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The sizes are passed in a fixed order: folders, albums, songs, artists, genres. For example,
     * 3 image folders, no videos, 12 songs, 1 APK and no other files gives onTotals(3, 0, 12, 1,
     * 0). Empty lists report 0.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        listener.onTotals(folders.size, albums.size, songs.size, artists.size, genres.size)
}

/** Reports item [index] of a category's list as "index+1/size". */
open class ItemStep(
    private val listener: ScanProgressListener,
    private val category: FileCategory,
    private val index: Int,
    private val items: List<*>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The index is zero-based and the listener receives it one-based. Index 0 of a 4-item list
     * reports 1 of 4, and index 3 reports 4 of 4. The size is read when the step runs, so it
     * reflects the list at that moment.
     */
    override suspend fun invoke(p1: CoroutineScope) = listener.onScanProgress(category, index + 1, items.size)
}

/** Marks a category as started (finished = false) or finished (finished = true). */
open class CategoryStep(
    private val listener: ScanProgressListener,
    private val category: FileCategory,
    private val finished: Boolean
) : suspend (CoroutineScope) -> Unit {
    /**
     * One class serves both ends of a category. The finished flag alone chooses between
     * onCategoryFinished and onCategoryStarted.
     */
    override suspend fun invoke(p1: CoroutineScope) =
        if (finished) listener.onCategoryFinished(category) else listener.onCategoryStarted(category)
}

/** Adds the paths of one found item to the host's result list. */
open class PathsStep(private val host: ScanHost2, private val paths: List<String>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // ScanHost2.list is a synchronized list, so each addAll holds its lock for the whole call.
        // The paths of one item therefore appear together, and an empty paths list adds nothing.
        host.list.addAll(paths)
    }
}

class FolderCoroutine(listener: ScanProgressListener, index: Int, folders: List<MediaFolder>) :
    ItemStep(listener, FileCategory.IMAGES, index, folders)
class FolderPathsCoroutine(host: ScanHost2, paths: List<String>) : PathsStep(host, paths)
class AfterFoldersCoroutine(listener: ScanProgressListener) : CategoryStep(listener, FileCategory.IMAGES, true)

class BeforeAlbumsCoroutine(listener: ScanProgressListener) : CategoryStep(listener, FileCategory.VIDEOS, false)
class AlbumCoroutine(listener: ScanProgressListener, index: Int, albums: List<MediaFolder>) :
    ItemStep(listener, FileCategory.VIDEOS, index, albums)
class AlbumPathsCoroutine(host: ScanHost2, paths: List<String>) : PathsStep(host, paths)
class AfterAlbumsCoroutine(listener: ScanProgressListener) : CategoryStep(listener, FileCategory.VIDEOS, true)

class BeforeSongsCoroutine(listener: ScanProgressListener) : CategoryStep(listener, FileCategory.AUDIO, false)
class SongCoroutine(listener: ScanProgressListener, index: Int, songs: List<Song>) :
    ItemStep(listener, FileCategory.AUDIO, index, songs)
class AfterSongsCoroutine(listener: ScanProgressListener) : CategoryStep(listener, FileCategory.AUDIO, true)

class BeforeArtistsCoroutine(listener: ScanProgressListener) : CategoryStep(listener, FileCategory.APK_FILES, false)
class ArtistCoroutine(listener: ScanProgressListener, index: Int, artists: List<String>) :
    ItemStep(listener, FileCategory.APK_FILES, index, artists)
class ArtistPathsCoroutine(host: ScanHost2, paths: List<String>) : PathsStep(host, paths)
class AfterArtistsCoroutine(listener: ScanProgressListener) : CategoryStep(listener, FileCategory.APK_FILES, true)

class BeforeGenresCoroutine(listener: ScanProgressListener) : CategoryStep(listener, FileCategory.OTHERS, false)
class GenreCoroutine(listener: ScanProgressListener, index: Int, genres: List<String>) :
    ItemStep(listener, FileCategory.OTHERS, index, genres)
class AfterGenresCoroutine(listener: ScanProgressListener) : CategoryStep(listener, FileCategory.OTHERS, true)
