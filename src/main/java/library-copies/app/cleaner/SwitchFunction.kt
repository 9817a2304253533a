/*
 * Builds one of several values on demand, chosen by the integer tag given at construction, with
 * arg cast to the type each branch expects. Tag 15 lists the roots a class loader can see. It
 * pairs each file-protocol directory with a path on one file system, then parses the zip end
 * record and central directory of each jar holding a manifest into an entry list. Tag 17 validates
 * and resolves a preferences file path, and tag 18 builds a SavedStateViewModelFactory. Tag 21
 * creates a navigation controller for a NavHostFragment, wires its lifecycle, ViewModel store and
 * navigators, restores saved back-stack state and sets a graph. Any tag without a branch wraps
 * arg, cast to Recording, in a RecordingWrapper.
 */
package app.cleaner

import android.app.Application
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.Y_2
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.ads.Yq
import okio.Path.Companion.toOkioPath
import okio.buffer
import recording.Recording
import app.speedtest.coroutines.DataStoreFileSupplier
import wrappers.RecordingWrapper
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import suppliers.NavGraphSupplier

/**
 * Library roles of the R8-merged SwitchFunction (okio resource/zip file systems, DataStore file,
 * navigation internals), cut from src/main/java/app/cleaner/SwitchFunction.kt. Never compiled.
 */
class SwitchFunction(
    @JvmField val arg: Any?,
    @JvmField val tag: Int,
) : Function0<Any?> {
    /**
     * Each branch casts arg to its own type, so a tag paired with an argument of another type
     * fails with ClassCastException; every tag without a branch of its own reaches the
     * RecordingWrapper case.
     */
    override fun invoke(): Any? = when (tag) {
        15 -> run {
            val resourceFileSystem = arg as a8.e_2
            val classLoader = resourceFileSystem.b
            val fileSystem = resourceFileSystem.c
            val fileRoots = ArrayList<Pair<*, *>>()
            // getResources("") enumerates the loader's root locations; only URLs whose protocol is
            // file become roots, each paired with the object held in c and the URL's path
            // converted to an okio Path.
            for (url in Collections.list(classLoader.getResources(""))) {
                val root = if (url.protocol != "file") null else Pair(fileSystem, File(url.toURI()).toOkioPath())
                if (root != null) fileRoots.add(root)
            }
            val jarRoots = ArrayList<Pair<*, *>>()
            // Each manifest found marks one candidate root; only URLs starting with jar:file: and
            // containing a "!" are opened, and any other form is skipped without error.
            for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                val urlString = url.toString()
                var root: Pair<*, *>? = null
                if (urlString.startsWith("jar:file:")) {
                    val suffixStart = urlString.lastIndexOf("!")
                    if (suffixStart != -1) {
                        // substring(4, suffixStart) drops the leading "jar:" and everything from
                        // the last "!", e.g. jar:file:/libs/a.jar!/META-INF/MANIFEST.MF becomes
                        // file:/libs/a.jar, which URI.create and File turn into a local path.
                        val zipPath = File(URI.create(urlString.substring(4, suffixStart))).toOkioPath()
                        val fileHandle = fileSystem.openReadOnly(zipPath)
                        // use closes the handle when parsing ends, whether it returns or throws;
                        // the object built at the end receives the path, the file system and the
                        // entry list, not the handle.
                        val zipFileSystem = fileHandle.use {
                            // Scan backwards for the end of central directory record
                            var scanOffset = fileHandle.size() - 22
                            // The fixed part of the zip end record is 22 bytes, so scanning starts
                            // where a record with no comment would begin; a file shorter than 22
                            // bytes gives a negative offset and is rejected here.
                            if (scanOffset < 0L) throw IOException("not a zip: size=${fileHandle.size()}")
                            // The record's comment length is a 16-bit field, so the scan reaches
                            // back at most 65536 bytes, clamped at 0. Example: a 1000-byte file
                            // starts at 978 and may go down to 0, while a 100000-byte file starts
                            // at 99978 and stops below 34442.
                            val stopOffset = maxOf(scanOffset - 65536L, 0L)
                            // The loop only leaves by assigning record and breaking or by
                            // throwing, so later reads never see it unset.
                            lateinit var record: a8.d_2
                            // Declared outside the loop because the zip64 branch reuses the
                            // comment length read from the plain record.
                            var commentByteCount = 0
                            while (true) {
                                // A fresh buffered source is opened at each candidate offset and
                                // closed in finally, so a miss reads one int and moves back one
                                // byte.
                                val source = fileHandle.source(scanOffset).buffer()
                                try {
                                    if (source.readIntLe() == 101010256) {
                                        // Masking with 0xffff keeps 16-bit values above 32767
                                        // positive, e.g. a stored 0xFFFF entry count reads as
                                        // 65535, not -1.
                                        val diskNumber = source.readShortLe().toInt() and 0xffff
                                        val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                        val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        val totalEntryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                        // Only single-disk archives are accepted: the entry count
                                        // on this disk must equal the total and both disk numbers
                                        // must be 0.
                                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // Skips the 4-byte central directory size, which this
                                        // parsing does not use.
                                        source.skip(4)
                                        // Masking with 0xffffffffL reads the 32-bit offset as
                                        // unsigned, so offsets above 2 GiB do not turn negative.
                                        val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                        commentByteCount = source.readShortLe().toInt() and 0xffff
                                        record = a8.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                        // Reading the comment consumes it; its text is discarded
                                        // and only its length reached the constructor above.
                                        source.readUtf8(commentByteCount.toLong())
                                        break
                                    }
                                } finally {
                                    source.close()
                                }
                                // On a miss the next candidate is one byte earlier; going below
                                // stopOffset ends the search with IOException.
                                scanOffset--
                                if (scanOffset < stopOffset) {
                                    throw IOException("not a zip: end of central directory signature not found")
                                }
                            }
                            // A zip64 locator just before the record replaces its counts and offset
                            val zip64LocatorOffset = scanOffset - 20
                            // A locator can only precede the record when the record starts more
                            // than 20 bytes in; otherwise the plain record's values stand.
                            if (zip64LocatorOffset > 0L) {
                                fileHandle.source(zip64LocatorOffset).buffer().use { locatorSource ->
                                    if (locatorSource.readIntLe() == 117853008) {
                                        // When the locator signature matches, the counts and
                                        // offset are replaced by those of the zip64 end record it
                                        // points to; the locator must name disk 0 and a total of
                                        // exactly 1 disk.
                                        val diskWithCentralDir = locatorSource.readIntLe()
                                        val zip64EocdOffset = locatorSource.readLongLe()
                                        if (locatorSource.readIntLe() != 1 || diskWithCentralDir != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        // The locator's 8-byte offset is absolute in the file, so
                                        // the zip64 end record is read from there.
                                        fileHandle.source(zip64EocdOffset).buffer().use { eocdSource ->
                                            val signature = eocdSource.readIntLe()
                                            // A signature mismatch at that offset throws rather
                                            // than falling back to the plain record's values.
                                            if (signature != 101075792) {
                                                throw IOException("bad zip: expected " + a8.b_2.c(101075792) + " but was " + a8.b_2.c(signature))
                                            }
                                            // Skips the 8-byte record size and the two 2-byte
                                            // version fields to reach the disk numbers.
                                            eocdSource.skip(12)
                                            val diskNumber = eocdSource.readIntLe()
                                            val diskWithCentralDirStart = eocdSource.readIntLe()
                                            val entryCount = eocdSource.readLongLe()
                                            // The second long is the total entry count; as with
                                            // the plain record it must equal this disk's count and
                                            // both disk numbers must be 0.
                                            if (entryCount != eocdSource.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the 8-byte central directory size to reach its
                                            // offset.
                                            eocdSource.skip(8)
                                            val centralDirectoryOffset = eocdSource.readLongLe()
                                            // The comment length from the plain record is reused,
                                            // since the zip64 end record carries no comment length
                                            // of its own.
                                            record = a8.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                        }
                                    }
                                }
                            }
                            val centralDirectoryOffset = record.b
                            val entries = ArrayList<a8.f_2>()
                            // Entries are read in sequence from one buffered source starting at
                            // the central directory offset, each call to a8.b_2.d continuing where
                            // the previous one stopped.
                            fileHandle.source(centralDirectoryOffset).buffer().use { source ->
                                val entryCount = record.a
                                var index = 0L
                                // entryCount is a Long, so zip64 counts beyond Int range still
                                // loop; with 0 entries the loop is skipped and the result is built
                                // from an empty list.
                                while (index < entryCount) {
                                    val entry = a8.b_2.d(source)
                                    // One entry whose field e reaches the central directory offset
                                    // aborts the whole archive with IOException instead of being
                                    // skipped.
                                    if (entry.e >= centralDirectoryOffset) {
                                        throw IOException("bad zip: local file header offset >= central directory offset")
                                    }
                                    // Entries rejected by Q4.f_2.d are still read past, keeping
                                    // the source aligned, but are left out of the list.
                                    if (Q4.f_2.d(entry.a)) entries.add(entry)
                                    index++
                                }
                            }
                            Z7.I_2(zipPath, fileSystem, a8.b_2.b(entries))
                        }
                        // Every jar root pairs its parsed object with the same value a8.e_2.e,
                        // while directory roots carry their own paths.
                        root = Pair(zipFileSystem, a8.e_2.e)
                    }
                }
                if (root != null) jarRoots.add(root)
            }
            // The sum is a new list with file roots before jar roots; an IOException from any jar
            // propagates out of invoke, so no partial list is returned.
            fileRoots + jarRoots
        }
        16 -> Y_2.h(arg as ViewModelStoreOwner)
        17 -> run {
            // The supplier's result is cast to File, so a non-File result throws
            // ClassCastException before the extension check.
            val file = (arg as DataStoreFileSupplier).invoke() as File
            // check throws IllegalStateException with this message on mismatch, e.g.
            // settings.preferences_pb passes while settings.pb or a name with no extension fails.
            check(file.extension == "preferences_pb") {
                "File extension for file: $file does not match required extension for Preferences file: preferences_pb"
            }
            // absoluteFile resolves a relative path against the working directory before the
            // conversion to an okio Path.
            file.absoluteFile.toOkioPath()
        }
        18 -> run {
            val entry = arg as t0.j_2
            // Both steps tolerate null: a null u or a context that is not an Application yields
            // null, and the factory is then built with a null application.
            val application = entry.u?.applicationContext as? Application
            // Nothing is cached here, so each invocation builds a new factory from entry and
            // entry.b().
            SavedStateViewModelFactory(application, entry, entry.b())
        }
        19 -> (arg as t0.E_2).let { t0.F_2(it.a, it.u_3) }
        20 -> t0.v_2(arg as String, null, null)
        21 -> run {
            val fragment = arg as NavHostFragment
            // Reading context first makes the branch fail before any controller is built when the
            // fragment is not attached.
            val context = fragment.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController = t0.E_2(context)
            // Observer r is removed from the previous owner before being added to the fragment, so
            // it is not left on both lifecycles; when the fragment already is n nothing changes.
            if (fragment != navController.n) {
                val previousOwner = navController.n
                val observer = navController.r
                previousOwner?.lifecycle?.removeObserver(observer)
                navController.n = fragment
                fragment.lifecycle.addObserver(observer)
            }
            val viewModelStore = fragment.viewModelStore
            // o holds the controller's current model; it is compared with the one the fragment's
            // store yields under the default key for t0.r_2.
            val currentViewModel = navController.o
            val factory = t0.r_2.c
            val defaultExtras = q0.a_2.b
            val provider = Yq(viewModelStore, factory, defaultExtras)
            val modelClass = t0.r_2::class
            // The key is the default-key prefix plus the canonical name of t0.r_2; a class without
            // a canonical name throws IllegalArgumentException.
            val canonicalName = b3.a_2.o(modelClass)
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
            // Only a differing instance replaces o, and only while g is empty; otherwise
            // IllegalStateException is thrown, so, as the message states, the store must be set
            // before a graph.
            if (currentViewModel != provider.l(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName") as t0.r_2?) {
                if (!navController.g.isEmpty()) {
                    throw IllegalStateException("ViewModelStore should be set before setGraph call")
                }
                // A second provider over the same store, factory and extras computes the same key,
                // and its result becomes the new o.
                val newProvider = Yq(viewModelStore, factory, defaultExtras)
                val newModelClass = t0.r_2::class
                val newCanonicalName = b3.a_2.o(newModelClass)
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                navController.o = newProvider.l(newModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$newCanonicalName") as t0.r_2?
            }
            // The dialog navigator is added before the fragment navigator; both take the
            // fragment's context and child FragmentManager.
            val dialogNavigator = v0.d_2(fragment.requireContext(), fragment.childFragmentManager)
            val navigatorProvider = navController.u_3
            navigatorProvider.a(dialogNavigator)
            val fragmentContext = fragment.requireContext()
            val childFragmentManager = fragment.childFragmentManager
            val fragmentId = fragment.id
            // Without an own id the fragment uses the default container id
            val containerId = if (fragmentId == 0 || fragmentId == -1) 2131362450 else fragmentId
            navigatorProvider.a(v0.f_2(fragmentContext, childFragmentManager, containerId))
            // consumeRestoredStateForKey hands the bundle out once and gives null on first
            // creation, in which case the whole restore block is skipped.
            val navState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
            if (navState != null) {
                // The class loader is set before the parcelable reads below so that the stored
                // Parcelables can be resolved with the app's classes.
                navState.classLoader = context.classLoader
                navController.d = navState.getBundle("android-support-nav:controller:navigatorState")
                navController.e = navState.getParcelableArray("android-support-nav:controller:backStack")
                val backStackStates = navController.m
                // m is cleared first so states from an earlier restore do not mix with the ones
                // read here.
                backStackStates.clear()
                val backStackDestIds = navState.getIntArray("android-support-nav:controller:backStackDestIds")
                val backStackIds = navState.getStringArrayList("android-support-nav:controller:backStackIds")
                // Destination ids and string ids are paired by position, e.g. [3, 7] with ["a",
                // "b"] stores "a" under 3 and "b" under 7 in l; if either array is missing nothing
                // is stored, and a shorter string list throws IndexOutOfBoundsException.
                if (backStackDestIds != null && backStackIds != null) {
                    var index = 0
                    for (destId in backStackDestIds) {
                        navController.l[destId] = backStackIds[index]
                        index++
                    }
                }
                val stateIds = navState.getStringArrayList("android-support-nav:controller:backStackStates")
                if (stateIds != null) {
                    // Each id names its own saved array key; an id whose array is absent is
                    // skipped, and each present array becomes a deque in its saved order.
                    for (id in stateIds) {
                        val savedStates = navState.getParcelableArray("android-support-nav:controller:backStackStates:$id")
                        if (savedStates != null) {
                            val states = ArrayDeque<t0.k_2>(savedStates.size)
                            for (parcelable in savedStates) {
                                states.addLast(parcelable as t0.k_2)
                            }
                            backStackStates[id] = states
                        }
                    }
                }
                // A missing key reads as false.
                navController.f = navState.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // The key is registered only after its old bundle has been consumed, with the same key
            // for both; SavedStateRegistry throws IllegalArgumentException if that key is already
            // registered.
            fragment.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:navControllerState",
                androidx.lifecycle.U_2(navController, 4),
            )
            // A restored graph id overwrites v0_3 before it is read below; on first creation v0_3
            // keeps whatever value the fragment already held.
            val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
            if (graphState != null) {
                fragment.v0_3 = graphState.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.registerSavedStateProvider(
                "android-support-nav:fragment:graphId",
                androidx.lifecycle.U_2(fragment, 5),
            )
            // A nonzero v0_3 wins over the arguments and is set with null start arguments;
            // otherwise the arguments' id is used with their start-destination bundle, and when
            // both are 0 no graph is set. Example: v0_3 = 0 with arguments holding id 12 sets
            // graph 12.
            val graphId = fragment.v0_3
            val navInflater = navController.B
            if (graphId != 0) {
                navController.u((navInflater.value as t0.F_2).b(graphId), null)
            } else {
                val args = fragment.arguments
                // Null arguments and a missing key both give 0.
                val argsGraphId = args?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = args?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (argsGraphId != 0) {
                    navController.u((navInflater.value as t0.F_2).b(argsGraphId), startDestinationArgs)
                }
            }
            // The controller is returned whether or not a graph was set.
            navController
        }
        else -> RecordingWrapper(arg as Recording)
    }
}
