package app.cleaner2

import request.ScanListener

/** A scan observer that ignores every event (the quick scan needs no second observer). */
object NoopListener : ScanListener
