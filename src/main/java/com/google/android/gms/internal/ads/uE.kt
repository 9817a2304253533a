package com.google.android.gms.internal.ads

import android.os.Handler
import android.os.Looper
import android.os.Message
import data.AppInfo
import scanner.CloudVirusScanner

/**
 * The cloud scanner's message handler (on the main looper): turns the scanner's messages into
 * calls on its current request. 1 start, 3 one app done (AppInfo), 4 error (Integer code or
 * String message), 5 done (the result list), 7 cancelled. After 4, 5 and 7 the scanner is free
 * for the next request.
 */
class uE(private val scanner: CloudVirusScanner, looper: Looper) : Handler(looper) {
    private var done = 0

    override fun handleMessage(msg: Message) {
        val request = scanner.listener ?: return
        when (msg.what) {
            1 -> {
                done = 0
                request.onScanStarted()
            }
            3 -> {
                val info = msg.obj as? AppInfo ?: return
                done++
                request.onScanProgress(done, maxOf(scanner.statusCode, done), info)
            }
            4 -> {
                scanner.listener = null
                val obj = msg.obj
                if (obj is Int) {
                    scanner.errorCode = obj
                    request.onScanError(obj, null)
                } else {
                    request.onScanError(0, obj?.toString())
                }
            }
            5 -> {
                scanner.listener = null
                @Suppress("UNCHECKED_CAST")
                request.onScanFinished((msg.obj as? List<AppInfo>) ?: emptyList())
            }
            7 -> {
                scanner.listener = null
                request.onScanCanceled()
            }
        }
    }
}
