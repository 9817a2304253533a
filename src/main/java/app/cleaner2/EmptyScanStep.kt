/*
 * Suspend callback that hands each file it receives to cleaner.recordSkipped.
 */
package app.cleaner2

import java.io.File

internal class EmptyScanStep(private val cleaner: FileCleaner) : suspend (File) -> Unit {
    override suspend fun invoke(file: File) {
        cleaner.recordSkipped(file)
    }
}
