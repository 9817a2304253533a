package app.coroutines

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.DeadSystemException
import com.ralnoro.virus.cleaner.antivirus.lannonex.ui.activities.SplashActivity
import kotlinx.coroutines.delay

private suspend fun SplashActivity.webViewChecker() {
    // Waits one second before checking, delaying the dialog decision on splash.
    delay(1000)

    // The WebView package counts as valid only when its package info can be read.
    val isWebViewValid = try {
        val pm = packageManager
        // Any failure reading package info counts as not installed, giving null.
        val info: PackageInfo? = try {
            // API 33 and above require the PackageInfoFlags overload; older versions use the int
            // flags overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(
                    "com.google.android.webview",
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                pm.getPackageInfo("com.google.android.webview", PackageManager.GET_ACTIVITIES)
            }
        } catch (e: Exception) {
            null
        }
        info != null
    } catch (e: DeadSystemException) {
        false
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    // The dialog is requested with true only when the WebView package info could not be read.
    showWebViewDialog(!isWebViewValid)
}

/**
 * The block SplashActivity launches in its lifecycle scope: after a second it checks that the
 * WebView package is there and asks the splash to show the WebView dialog when it is not.
 */
class WebViewChecker(
    private val activity: SplashActivity,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.webViewChecker()
    }
}
