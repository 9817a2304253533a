package upload

import android.content.Context
import android.util.Log
import app.lorlebex.CloudScanClient
import data.AppInfo
import java.io.File

/**
 * Uploads the APKs the server asked for (result flag "up" = 1) as multipart posts. The upload
 * address is not in the app's code; it is read from the SDK preferences ("upload_url"), and
 * without one nothing is sent.
 */
object AppUploader {
    @JvmStatic
    fun upload(context: Context, list: List<AppInfo>) {
        // A missing and an empty upload_url are treated alike; both return before any thread
        // starts.
        val prefs = context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", Context.MODE_PRIVATE)
        val url = prefs.getString("upload_url", "") ?: ""
        if (url.isEmpty()) {
            Log.w("TL", "No upload url, skipping upload of " + list.size + " apk(s)")
            return
        }
        val client = CloudScanClient(context, 30000, 30000)
        // Uploads run one after another on a new thread, so this returns at once; a failed file is
        // logged and the rest still go.
        Thread {
            for (info in list) {
                // Entries without a path or whose file is gone are skipped; a null hash or package
                // is sent as an empty field.
                val path = info.apkPath ?: continue
                val file = File(path)
                if (!file.exists()) continue
                try {
                    val params = HashMap<String, String>()
                    params["md5"] = info.hash ?: ""
                    params["pkg"] = info.packageName ?: ""
                    client.uploadMultipart(params, null, file, url)
                } catch (e: Exception) {
                    Log.e("TL", "upload failed: " + e.message)
                }
            }
        }.start()
    }
}
