package app.cleaner2

import java.io.File
import kotlin.jvm.internal.Ref

/** Progress step of the junk scan: remembers the path of the last file reported. */
internal class ProgressReporter(private val progress: Ref.ObjectRef<String>) : suspend (File) -> Unit {
    override suspend fun invoke(file: File) {
        // Only the latest path is kept; each call overwrites the one before.
        progress.element = file.path
    }
}
