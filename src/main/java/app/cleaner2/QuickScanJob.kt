/*
 * Starts a quick scan. It resets the notifier counters, builds a ScanRequest whose callback holds
 * the suspended continuation, collects the names of installed non-system packages and hands both
 * to a ScanRunnable on a new thread. run() never resumes the continuation itself; only
 * ScanCallback receives it, so the result comes from there.
 */
package app.cleaner2

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import request.ScanRequest
import app.dispatch.ScanRunnable
import scanner.CloudVirusScanner

class QuickScanJob(
	private val scanner: MalwareScanner,
	private val packageManager: android.content.pm.PackageManager
) {
	suspend fun run() = suspendCancellableCoroutine { cont ->
		val scanConfig = scanner.notifier
		scanConfig.progress = 0
		scanConfig.total = 0
		Log.d("cvv", "startQuickScan:STarted ")
		val request = ScanRequest(
			null,
			scanConfig,
			ScanCallback(scanner, cont, packageManager),
			NoopListener
		)
		val cloudScanner = scanConfig.scanner as CloudVirusScanner
		val context = cloudScanner.context
		val pInfo =
			context?.packageManager?.let {
				try {
					// From API 28 on, the signing-certificates flag is used, and older versions
					// use the deprecated signatures flag.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
						it.getInstalledPackages(PackageManager.GET_SIGNING_CERTIFICATES)
					} else {
						@Suppress("DEPRECATION")
						it.getInstalledPackages(PackageManager.GET_SIGNATURES)
					}
				} catch (e: Exception) {
					Log.e(
						"TL",
						"getInstalledPackages failed: " + e.message + e.message
					)
					// A failed query yields null, which becomes an empty package list, and the
					// scan still starts.
					null
				}
			}
		// Package names of the installed non-system apps, excluding this app
		val packages: List<String> = if (pInfo == null) {
			emptyList()
		} else {
			val ms: MutableList<String> = ArrayList()
			for (p in pInfo) {
				if (p.packageName == context?.packageName) continue
				try {
					val ai = p.applicationInfo
					// Both flags must be clear, so preinstalled apps and their updates are left
					// out.
					if ((ai.flags and ApplicationInfo.FLAG_SYSTEM) == 0
						&& (ai.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
					) {
						ms.add(p.packageName)
					}
				} catch (e: Exception) {
					Log.w("TL", "Cannot find " + p.packageName + " installed on device: " + e.message)
				}
			}
			ms
		}
		// Hands the request and the package list to a worker thread
		Thread(ScanRunnable(cloudScanner, request, packages, 28, false)).start()
	}
}
