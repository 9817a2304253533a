package app.telvolix.scanning

import android.graphics.drawable.Drawable

/** Kotlin-side copy with named arguments for the Java state class; goNextScreen is kept. */
fun TelvoLixScanningState.copy(
    scanStarted: Boolean = this.scanStarted,
    scanFinished: Boolean = this.scanFinished,
    percentage: String = this.percentage,
    numberOfApps: String = this.numberOfApps,
    appsScanned: String = this.appsScanned,
    appIcon: Drawable? = this.appIcon,
    telvoLix: String = this.telvoLix,
    timeTaken: Pair<*, *> = this.timeTaken,
    telvoLixList: List<*> = this.telvoLixList
): TelvoLixScanningState = TelvoLixScanningState(
    scanStarted, scanFinished, percentage, numberOfApps, appsScanned, appIcon, telvoLix,
    timeTaken, telvoLixList, this.goNextScreen
)
