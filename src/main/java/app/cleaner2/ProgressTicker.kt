/*
 * Simulates progress by publishing steps 1 to 100 of 100 into the scanner's progress state, 20 ms
 * apart (about two seconds), then returns true.
 */
package app.cleaner2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import progress.ProgressState
import adapters.ScannerAdapter as MalwareScanner

class ProgressTicker(private val scanner: MalwareScanner) {
  suspend fun tick(): Boolean {
    for (i in 1..100) {
      delay(20)
      scanner.progressState.update {
        ProgressState(
          null,
          progress = i,
          total = 100
        )
      }
    }
    return true
  }
}
