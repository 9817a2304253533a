/*
 * Scans the host's installed packages with a cloud service. scanInstalledPackages gathers each
 * package's APK files (the base APK plus splits not meant for a screen density) and builds a
 * ScanItem for each, either from a cached JSON row or from PackageManager. It passes the items to
 * cloudScan, or through scanInBatches when any item was new. cloudScan builds PkgInfo on a thread
 * pool, stores JSON for new packages in the "simplifiedapp" table, re-verifies the API key once
 * its stored expiry passes, takes verdicts already in the local cache, and posts only the rest to
 * the remote scan endpoint. Progress, results and errors leave as Messages through sendMessage.
 * context and cancelled must be set before any scan.
 */
package scanner

import app.util.CloseableUtils
import dao.SimplifiedAppDao
import data.AppInfo
import data.ExtraInfo
import data.PkgInfo
import data.ScanSettings
import database.DatabaseHelper
import database.ScanItem
import factory.ScanCacheFactory
import app.lorlebex.CloudScanClient
import request.ScanRequest
import search.ByteSearch
import wrapper.ApiKeyStore
import ads.AdState
import upload.AppUploader
import app.common.NetworkInfo2
import app.common.UiUtils

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteDatabaseLockedException
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Message
import android.util.Log

import dao.SimplifiedAppDao as Yq
import com.google.android.gms.internal.ads.uE
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStreamWriter
import java.io.Serializable
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * One instance holds a scan's settings and its message handler. The scan methods read these fields
 * and write only cancelled and hostUrl, so they should be set before scanInstalledPackages is
 * called.
 */
class CloudVirusScanner {
    /**
     * Sent as "ha" in the cloud request. When null, JSONObject.put removes the key, so the field
     * is left out.
     */
    var appHash: String? = null

    /**
     * Used as milliseconds on the verify connection and passed to CloudScanClient. Zero, the
     * default, means no timeout for HttpURLConnection.
     */
    var connectTimeout = 0

    var context: Context? = null

    /**
     * Only checked for null before the cloud request, where null throws. It is then overwritten
     * with the stored "host_url" preference, so the value set from outside never reaches the
     * request URL.
     */
    var hostUrl: String? = null

    /**
     * Read with !!, so it must be non-null before any package is scanned. cloudScan resets it to
     * false just before the cloud request.
     */
    @JvmField var cancelled: Boolean? = null

    @JvmField var listener: ScanRequest? = null

    var readTimeout = 0

    /**
     * Only checked for null before the cloud request, where null aborts the scan with an
     * IOException.
     */
    var client: ScanSettings? = null

    /**
     * Consulted only when some packages still lack a cached verdict, and must be non-null then.
     */
    var networkMonitor: NetworkInfo2? = null

    @JvmField var statusCode = 0

    @JvmField var errorCode = 0

    private val TAG = "TL"

    /**
     * Target of every sendMessage call. While it is null, messages are silently dropped.
     */
    var messageHandler: uE? = null

    /**
     * what 3 carries one AppInfo result, what 4 carries an error code, and what 7 with 0 is sent
     * where a scan stops for cancellation or a shut-down pool.
     */
    fun sendMessage(what: Int, obj: Serializable?) {
        val message = Message()
        message.what = what
        message.obj = obj
        val handler: Handler? = messageHandler
        handler?.sendMessage(message)
    }

    /**
     * Runs cloudScan twice at most, once per size group. Results come back small group first. A
     * null from one group is skipped, so a cancelled small batch still lets the large batch run.
     * Example: files of 40, 150 and 90 MB give one call with 40 and 90 MB, then a second with 150
     * MB.
     */
    fun scanInBatches(
        threadPoolExecutor: ThreadPoolExecutor,
        arrayList: ArrayList<ScanItem>,
        groupDao: SimplifiedAppDao,
        hashMap: HashMap<String, ScanItem>
    ): ArrayList<AppInfo> {
        // Files up to 100 MB are scanned first, the larger ones afterwards.
        val smallItems = ArrayList<ScanItem>()
        val largeItems = ArrayList<ScanItem>()
        for (next in arrayList) {
            // 104857600 is 100 × 1024 × 1024 bytes, so a file of exactly 100 MB still counts as
            // small.
            if (UiUtils.fileSize(File(next.apkPath)) <= 104857600L) {
                smallItems.add(next)
            } else {
                largeItems.add(next)
            }
        }
        System.currentTimeMillis()
        val results = ArrayList<AppInfo>()
        if (smallItems.size > 0) {
            smallItems.size
            val cloudScan: ArrayList<AppInfo>? = cloudScan(
                threadPoolExecutor,
                ArrayList(smallItems),
                groupDao,
                hashMap
            )
            if (cloudScan != null && cloudScan.size > 0) {
                results.addAll(cloudScan)
            }
            System.currentTimeMillis()
        }
        if (largeItems.size > 0) {
            largeItems.size
            val cloudScan2: ArrayList<AppInfo>? = cloudScan(
                threadPoolExecutor,
                ArrayList(largeItems),
                groupDao,
                hashMap
            )
            if (cloudScan2 != null && cloudScan2.size > 0) {
                results.addAll(cloudScan2)
            }
            System.currentTimeMillis()
        }
        return results
    }

    /**
     * Returns null when the pool is shut down, when a cancel is seen, when key verification fails
     * four times, or when the cloud step fails with no results. Otherwise it returns the cached
     * verdicts followed by the cloud verdicts, which may be an empty list. Exceptions from
     * future.get or from a missing hostUrl/client propagate to the caller.
     */
    fun cloudScan(
        threadPoolExecutor: ThreadPoolExecutor,
        arrayList: ArrayList<ScanItem>,
        groupDao: SimplifiedAppDao,
        hashMap: HashMap<String, ScanItem>
    ): ArrayList<AppInfo>? {
        val futures = ArrayList<Future<*>>()
        val pkgInfos = ArrayList<PkgInfo>()
        val results = ArrayList<AppInfo>()
        val iterator = arrayList.iterator()
        val hasNext = iterator.hasNext()
        val context = this.context
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Each item's PkgInfo is built on a pool thread, so several APKs are processed at
            // once.
            val task = Callable<PkgInfo> { item.toPkgInfo() }
            // A pool that is shut down aborts the whole call, even after some tasks were already
            // submitted.
            if (!threadPoolExecutor.isShutdown && !threadPoolExecutor.isTerminated) {
                // Integer division rounds down: a 150.9 MB file counts as 150. Files over the
                // limit are never submitted, so they are absent from the results and produce no
                // message.
                val sizeMb = UiUtils.fileSize(File(item.apkPath)) / 1024 / 1024
                if (sizeMb <= CloseableUtils.getMaxScanSizeMb(context!!)) {
                    futures.add(threadPoolExecutor.submit(task))
                }
            } else {
            sendMessage(7, 0)
            return null
            }
        }
        // Futures are read in submission order and get() blocks, so a cancel is only noticed
        // between packages. shutdownNow interrupts the workers still running.
        val futureIterator = futures.iterator()
        while (futureIterator.hasNext()) {
            val future = futureIterator.next()
            if (cancelled!!) {
                threadPoolExecutor.shutdownNow()
                sendMessage(7, 0)
                return null
            }
            val pkgInfo = future.get() as PkgInfo
            pkgInfos.add(pkgInfo)
            // Only packages with no cached JSON row are written, so a package is stored once per
            // apk_path.
            if (groupDao.getPkgInfoJson(pkgInfo.apkPath) == null) {
                val apkPath = pkgInfo.apkPath
                var scanItem: ScanItem? = null
                // The key match ignores case. hashMap holds only items built fresh from
                // PackageManager, so cached items never reach the insert.
                for (entry in hashMap.entries) {
                    if (entry.key.equals(apkPath, true)) {
                        scanItem = entry.value
                        scanItem.toString()
                        break
                    }
                }
                if (scanItem != null) {
                    // Cache the scanned package so later scans can skip it.
                    scanItem.md5 = pkgInfo.md5
                    val path = pkgInfo.apkPath
                    // scanInstalledPackages reads back every key written here except "isSystemAp",
                    // so items rebuilt from the cache keep ScanItem's default isSystemApp.
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("isSystemAp", scanItem.isSystemApp)
                        jsonObject.put("packageName", scanItem.packageName)
                        jsonObject.put("appName", scanItem.appName)
                        jsonObject.put("md5", scanItem.md5)
                        jsonObject.put("versionCode", scanItem.versionCode)
                        jsonObject.put("versionName", scanItem.versionName)
                        jsonObject.put("apkPath", scanItem.apkPath)
                        jsonObject.put("certSha1", scanItem.certSha1)
                        jsonObject.toString()
                    } catch (e: JSONException) {
                        Log.e("TL", "toJSON JSONException: " + e.message)
                    }
                    val pkgInfoJson = jsonObject.toString()
                    // Stored as the file's modification time in milliseconds, turned into a
                    // string.
                    val lastUpdated = File(path).lastModified().toString()
                    val values = ContentValues()
                    values.put("apk_path", path)
                    values.put("last_updated", lastUpdated)
                    values.put("pkginfo", pkgInfoJson)
                    try {
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE. A locked
                        // database or any other failure is swallowed, so caching never stops the
                        // scan.
                        val database = groupDao.database as SQLiteDatabase?
                        database!!.insertWithOnConflict("simplifiedapp", null, values, 5)
                    } catch (e: SQLiteDatabaseLockedException) {
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
        }
        // Key verification runs only while a network is connected. When offline it is skipped, and
        // the cloud step later checks networkMonitor on its own.
        val connectivityManager =
            context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        var scanResult: ScanResult?
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected
            && activeNetworkInfo.state == NetworkInfo.State.CONNECTED
        ) {
            // Verify the API key, retrying on errors.
            var retries = 3
            // retries drops before each attempt and the loop runs while it is at least 0, so there
            // are four attempts (3, 2, 1, 0 left). After the fourth failure, error 12 is sent and
            // null returned.
            while (retries >= 0) {
                retries--
                try {
                    // key_expire is in epoch seconds. Its default of 0 makes the first scan always
                    // verify, and an unexpired key skips straight to the break with no request.
                    val expire = context.getSharedPreferences(
                        "lorlebex_cloudscan_sdk_shared_pref",
                        0
                    ).getLong("key_expire", 0L)
                    if (System.currentTimeMillis() / 1000 >= expire) {
                        val url = URL(
                            context.getSharedPreferences(
                                "lorlebex_cloudscan_sdk_shared_pref",
                                Context.MODE_PRIVATE
                            ).getString(
                                "host_url",
                                "https://sla-intl.lorlebex.com/"
                            ) + "verify"
                        )
                        url.toString()
                        val httpURLConnection =
                            FirebasePerfUrlConnection.instrument(
                                url.openConnection()
                            ) as HttpURLConnection
                        // The key goes in the X-TL-APIKEY header. The body carries the host
                        // package name and certificate hash.
                        val apiKey = ApiKeyStore.getApiKey(context)
                        // The body is written below; Android's connection opens one for POST by
                        // itself, other hosts' connections only with doOutput.
                        httpURLConnection.doOutput = true
                        httpURLConnection.requestMethod = "POST"
                        httpURLConnection.setRequestProperty("Content-Type", "application/json")
                        httpURLConnection.setRequestProperty("Accept", "application/json")
                        httpURLConnection.setRequestProperty("X-TL-APIKEY", apiKey)
                        httpURLConnection.connectTimeout = connectTimeout
                        httpURLConnection.readTimeout = readTimeout
                        val jSONObject = JSONObject()
                        jSONObject.put("host_pkg_name", context.packageName)
                        // A null hash makes JSONObject.put remove "hcs", so it is left out of the
                        // body.
                        jSONObject.put("hcs", getSignatureHash())
                        jSONObject.toString()
                        val bufferedWriter = BufferedWriter(
                            OutputStreamWriter(
                                httpURLConnection.outputStream,
                                "UTF-8"
                            )
                        )
                        bufferedWriter.write(jSONObject.toString())
                        bufferedWriter.close()
                        // A non-200 reply still ends the loop without an error and without storing
                        // an expiry, so the next scan verifies again.
                        if (httpURLConnection.responseCode == 200) {
                            val headerField: String =
                                httpURLConnection.getHeaderField("Cache-Control")
                            // Without "=" there is no max-age value, so no expiry is stored.
                            if (!headerField.contains("=")) {
                                break
                            }
                            // max-age (seconds) sets when the key must be checked again.
                            val maxAge: String? = headerField
                            // Takes the text after the first "=". Example: "max-age=3600" at 1000
                            // s stores 4600, and verification is skipped until then.
                            context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0).edit().putLong("key_expire", System.currentTimeMillis() / 1000 + maxAge!!.split("=".toRegex())[1].trim().toLong()).apply()
                        }
                    }
                    break
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    Log.w(TAG, "Verify API key error:" + e2.message)
                    if (retries < 0) { sendMessage(4, 12); return null }
                }
            }
            // Cleared either way. It is assigned afresh below only when there are packages to
            // scan.
            scanResult = null
        }
        // With no packages, scanResult stays null and an empty list is returned rather than null.
        if (pkgInfos.size != 0) {
            pkgInfos.size
            pkgInfos.size
            scanResult = ScanResult()
            val cachedResults = ArrayList<AppInfo>()
            val cachedPkgInfos = ArrayList<PkgInfo>()
            // A lookup failure for one package is swallowed, and that package stays in the list
            // for the cloud.
            for (pkgInfo in pkgInfos) {
                try {
                    val scanCache = ScanCacheFactory.getInstance(context)
                    val yq = scanCache!!.dao as Yq
                    val appInfo = yq.g(pkgInfo)
                    // A non-null AppInfo with a score of 0 or more counts as answered. It is
                    // reported at once with what 3.
                    if (appInfo != null && appInfo.score >= 0) {
                        cachedResults.add(appInfo)
                        cachedPkgInfos.add(pkgInfo)
                        sendMessage(3, appInfo)
                    }
                } catch (e3: Exception) {
                    e3.message
                }
            }
            // Removing the answered packages leaves pkgInfos holding only the ones the cloud must
            // check.
            if (!cachedPkgInfos.isEmpty()) {
                val cachedIterator = cachedPkgInfos.iterator()
                while (cachedIterator.hasNext()) {
                    pkgInfos.remove(cachedIterator.next())
                }
            }
            if (!cachedResults.isEmpty()) {
                scanResult.results = cachedResults.toMutableList()
                scanResult.success = true
            }
            cachedResults.size
            pkgInfos.size
            // When every package was answered from the cache, there is no network call and the
            // cached list is returned.
            if (pkgInfos.size == 0) {
                scanResult.success = true
            } else {
                // Offline: error 6 is sent, but any cached verdicts in scanResult are still
                // returned below.
                if (!networkMonitor!!.isConnected()) {
                    Log.w(TAG, "No network, return without cloud scan")
                    sendMessage(4, 6)
                } else {
                    // Drops any cancel made since the last check, so only a cancel during the
                    // result loop below stops this request.
                    cancelled = false
                    val cloudResult = ScanResult()
                    ArrayList<AppInfo>()
                    // The exception leaves cloudScan. scanInstalledPackages catches it and returns
                    // an empty list.
                    if (hostUrl == null || client == null) {
                        throw IOException("Set My Self Sam")
                    }
                    val jSONArray = JSONArray()
                    // Each package becomes one object with short keys: name, md5, size, version
                    // code and name, and certificate SHA-1.
                    for (pkgInfo in pkgInfos) {
                        val pkgJson = JSONObject()
                        try {
                            pkgJson.put("nm", pkgInfo.packageName)
                            pkgJson.put("md5", pkgInfo.md5)
                            pkgJson.put("sz", pkgInfo.size)
                            // JSONObject.put with null removes the key, so "src" is never sent.
                            pkgJson.put("src", null)
                            pkgJson.put("vc", pkgInfo.versionCode)
                            pkgJson.put("vn", pkgInfo.versionName)
                            val certSha1 = pkgInfo.certSha1
                            if (certSha1 == null || "" == certSha1) {
                                // The certificate hash is filled in only when it is missing.
                                // Packages over 300 MB skip it: a 320 MB package is sent with an
                                // empty "cs1".
                                if (pkgInfo.size / 1024.0f / 1024.0f <= 300) {
                                    PkgInfo.populateCertSha1(context, pkgInfo)
                                } else {
                                    pkgInfo.certSha1 = ""
                                }
                            }
                            pkgJson.put("cs1", pkgInfo.certSha1)
                            pkgJson.toString()
                        } catch (e4: JSONException) {
                        }
                        jSONArray.put(pkgJson)
                    }
                    // Top-level fields: SDK version, host package name, optional host certificate
                    // hash, appHash, host version, and the package array.
                    val request = JSONObject()
                    request.put("sv", "1.1.2")
                    request.put("hpn", context.packageName)
                    val signatureHash = getSignatureHash()
                    if (signatureHash != null) {
                        request.put("hcs1", signatureHash)
                    }
                    request.put("ha", appHash)
                    var hostVersionName: String? = null
                    // Both lookups of the host version swallow failures, and a missing value is
                    // left out. The version code is sent as a string.
                    try {
                        hostVersionName =
                            context.packageManager.getPackageInfo(context.packageName, 0).versionName
                    } catch (exception: Exception) {
                    }
                    if (hostVersionName != null) {
                        request.put("hvn", hostVersionName)
                    }
                    var hostVersionCode: Int? = null
                    try {
                        hostVersionCode =
                            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
                    } catch (exception2: Exception) {
                    }
                    if (hostVersionCode != null) {
                        request.put("hvc", hostVersionCode.toString())
                    }
                    request.put("pks", jSONArray)
                    request.getString("pks")
                    val deviceInfo = JSONObject()
                    try {
                        // Falls back to Locale.US when no locale is set. The name is lowercased,
                        // so "en_US" is sent as "en_us".
                        val locale = context.resources.configuration.locale
                        locale?.toString()
                        val lowerCase =
                            (locale ?: Locale.US).toString().lowercase(Locale.getDefault())
                        deviceInfo.put("lc", lowerCase)
                        val model = Build.MODEL
                        if (model != null) {
                            deviceInfo.put("mod", model)
                        }
                        val release = Build.VERSION.RELEASE
                        if (release != null) {
                            deviceInfo.put("os", release)
                        }
                        val securityPatch = Build.VERSION.SECURITY_PATCH
                        if (securityPatch != null) {
                            deviceInfo.put("pat", securityPatch)
                        }
                        if (ApiKeyStore.getDeviceId() != null) {
                            deviceInfo.put("di", ApiKeyStore.getDeviceId())
                        }
                    } catch (e5: JSONException) {
                    }
                    request.put("info", deviceInfo)
                    val cloudScanClient = CloudScanClient(context, connectTimeout, readTimeout)
                    // With the default API version "5", the endpoint becomes hostUrl +
                    // "v5/virus/scan".
                    val apiVersion = context.getSharedPreferences(
                        "lorlebex_cloudscan_sdk_shared_pref",
                        Context.MODE_PRIVATE
                    ).getString("sdk_info_api_version", "5")
                    // A comma-separated list of names. Trailing empty entries are dropped, so
                    // "device_id,latitude," yields two names.
                    val extraInfoField = context.getSharedPreferences(
                        "lorlebex_cloudscan_sdk_shared_pref",
                        Context.MODE_PRIVATE
                    ).getString("extra_info_field", "")
                    if (extraInfoField != null && extraInfoField.length != 0) {
                        val fields =
                            extraInfoField.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        var selectedFields = ArrayList<String>()
                        if (context.getSharedPreferences(
                                "lorlebex_cloudscan_sdk_shared_pref",
                                Context.MODE_PRIVATE
                            ).getBoolean("extra_info_sent", false)
                        ) {
                            // Once sent, only location fields are reported again.
                            for (field in fields) {
                                if (field == "longitude" || field == "latitude") {
                                    selectedFields.add(field)
                                }
                            }
                        } else {
                            selectedFields = arrayListOf(*fields)
                        }
                        val fieldNames = selectedFields.map { it }
                        val extraInfos = ArrayList<ExtraInfo>()
                        // Only "device_id" yields a value. Example: with "device_id,longitude",
                        // the first request carries exif.di. Once extra_info_sent is set, only
                        // "longitude" is kept, no value results, and no exif is added.
                        for (field in fieldNames) {
                            val extraInfo: ExtraInfo?
                            if (field == "device_id") {
                                extraInfo = ExtraInfo()
                                extraInfo.value = ApiKeyStore.getDeviceId()
                            } else {
                                extraInfo = null
                            }
                            if (extraInfo?.value != null) {
                                if (extraInfo.value!!.length > 0) {
                                    extraInfos.add(extraInfo)
                                }
                            }
                        }
                        if (!extraInfos.isEmpty()) {
                            val exif = JSONObject()
                            for (extraInfo in extraInfos) {
                                // Every entry writes the same "di" key, so the last value wins.
                                exif.put("di", extraInfo.value)
                            }
                            request.put("exif", exif)
                            request.getString("exif")
                        }
                    }
                    hostUrl =
                        context.getSharedPreferences(
                            "lorlebex_cloudscan_sdk_shared_pref",
                            Context.MODE_PRIVATE
                        ).getString(
                            "host_url",
                            "https://sla-intl.lorlebex.com/"
                        )
                    request.toString()
                    // The full URL is built from the stored host, so the hostUrl set from outside
                    // never reaches the request.
                    val queryAppInfo = cloudScanClient.queryAppInfo(
                        hostUrl + "v" + apiVersion + "/virus/scan",
                        request.toString(),
                        pkgInfos
                    )!!
                    if (!queryAppInfo.isEmpty()) {
                        queryAppInfo.size
                        // The flag is written only after a non-empty answer to a request that
                        // carried exif. commit() writes it synchronously.
                        if (request.has("exif")) {
                            val editor = context.getSharedPreferences(
                                "lorlebex_cloudscan_sdk_shared_pref",
                                Context.MODE_PRIVATE
                            ).edit()
                            editor.putBoolean("extra_info_sent", true)
                            editor.commit()
                        }
                        val uploadList = ArrayList<AppInfo>()
                        // A cancel stops the messages and the local check for the rest. The whole
                        // answer list is still returned, and collected uploads still happen.
                        for (appInfo in queryAppInfo) {
                            if (cancelled!!) {
                                sendMessage(7, 0)
                                break
                            }
                            // Results flagged for upload are gathered and sent together after the
                            // loop.
                            if (appInfo.uploadFlag == 1) {
                                uploadList.add(appInfo)
                            }
                            val upperCase = ApiKeyStore.getEicarSignature()!!
                                .uppercase(Locale.ROOT)
                            val bytes = upperCase.toByteArray(Charsets.UTF_8)
                            val buffer = ByteArray(524288)
                            // Results scoring 7 or less get a local check. A match overrides the
                            // score with 8 and sets the virus name.
                            if (appInfo.score <= 7) {
                                val apkPath = appInfo.apkPath
                                if (apkPath != null && apkPath.length > 0) {
                                    try {
                                        val fileInputStream = FileInputStream(appInfo.apkPath)
                                        var readCount = 0
                                        // Only the first 512 KB chunk is searched for the EICAR test signature.
                                        while (fileInputStream.read(buffer) != -1 && readCount < 1) {
                                            readCount++
                                            if (ByteSearch.indexOf(buffer, bytes) > -1) {
                                                appInfo.score = 8
                                                appInfo.virusName = "EICAR-Test-File (not a virus)"
                                                break
                                            }
                                        }
                                        fileInputStream.close()
                                    } catch (e6: IOException) {
                                        e6.message
                                    }
                                }
                            }
                            // Sent after the local check, so the message carries any override.
                            sendMessage(3, appInfo)
                        }
                        if (uploadList.size > 0) {
                            AppUploader.upload(context, uploadList.toList())
                        }
                        // The trigger is dropped and recreated each time. After an insert that
                        // brings table_appinfo above 500 rows, it deletes the rows with the lowest
                        // _id. Example: 503 rows leaves the latest 500.
                        val scanCache = ScanCacheFactory.getInstance(context)
                        val yq = scanCache!!.dao as Yq
                        (yq.w as SQLiteDatabase?)!!.execSQL("DROP TRIGGER if exists delete_app_info")
                        (yq.w as SQLiteDatabase?)!!.execSQL(
                            String.format(
                                "CREATE TRIGGER if not exists delete_app_info AFTER INSERT ON table_appinfo WHEN (select count(*) from table_appinfo) > %1\$s BEGIN DELETE FROM table_appinfo WHERE table_appinfo._id IN  (SELECT table_appinfo._id FROM table_appinfo ORDER BY table_appinfo._id limit (select count(*) -%1\$s from table_appinfo )); END",
                                500L.toString()
                            )
                        )
                        // Opens the writable database when the dao has none yet, so the
                        // "simplifiedapp" table is reachable.
                        val appSettings = AdState.getAppSettings(context)
                        val appDao = appSettings!!.dao as SimplifiedAppDao
                        if ((appDao.database as SQLiteDatabase?) == null) {
                            val helper = appDao.helper as DatabaseHelper
                            appDao.database = helper.writableDatabase
                        }
                        DatabaseUtils.queryNumEntries(
                            appDao.database as SQLiteDatabase?,
                            "simplifiedapp"
                        )
                        cloudResult.success = true
                        cloudResult.results = queryAppInfo.toMutableList()
                    } else {
                        // An empty answer marks the cloud step failed with error 13. Its results
                        // stay unset, so any cached list remains in scanResult.
                        cloudResult.success = false
                        cloudResult.errorCode = 13
                    }
                    // Cloud verdicts are appended to the cached ones when both exist. Otherwise
                    // the cloud result replaces scanResult entirely.
                    val cloudResults = cloudResult.results as ArrayList<AppInfo>?
                    if (cloudResults != null) {
                        cloudResults.size
                        val existingResults = scanResult.results as ArrayList<AppInfo>?
                        if (existingResults != null) {
                            existingResults.addAll(cloudResult.results as ArrayList<AppInfo>)
                        } else {
                            scanResult = cloudResult
                        }
                        scanResult.success = true
                    }
                }
            }
        } else {
            scanResult = null
        }
        // If there is a result list, it is returned. Only when there is none and success is false
        // is the error code sent with what 4 and null returned.
        if ((scanResult?.results as ArrayList<AppInfo>?) != null) {
            val scanResults = scanResult!!.results as ArrayList<AppInfo>
            results.addAll(scanResults)
            (scanResult.results as ArrayList<AppInfo>).size
        } else if (scanResult != null && !scanResult.success) {
            sendMessage(4, scanResult.errorCode)
            return null
        }
        return results
    }

    /**
     * Gives the SHA-1 of the host app's first signing certificate in DER form, as uppercase hex.
     * The width is digest size × 2, so the 20-byte digest always gives 40 characters, with leading
     * zeros kept. Returns null when there are no signatures or anything throws.
     */
    fun getSignatureHash(): String? {
        try {
            val certificateFactory: CertificateFactory =
                CertificateFactory.getInstance("X509")
            val signatures: Array<out Signature>? =
                context!!.packageManager.getPackageInfo(
                    context!!.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures
            if (signatures != null && signatures.size > 0) {
                val inputStream =
                    ByteArrayInputStream(signatures[0].toByteArray())
                val certificate: Certificate =
                    certificateFactory.generateCertificate(inputStream)
                (certificate as X509Certificate).issuerDN.toString()
                val notBefore: Long = certificate.notBefore.time / 1000
                val notAfter: Long = certificate.notAfter.time / 1000
                certificate.serialNumber.toString(16)
                val messageDigest: MessageDigest =
                    MessageDigest.getInstance("SHA1")
                messageDigest.update(certificate.encoded)
                val digest: ByteArray = messageDigest.digest()
                inputStream.close()
                return String.format(
                    "%0" + (digest.size shl 1) + "X",
                    BigInteger(1, digest)
                )
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Returns null on a cancel between packages, an empty list when the scan throws or returns
     * null, and otherwise every verdict gathered by cloudScan.
     */
    fun scanInstalledPackages(appRealPackageList: ArrayList<String>): ArrayList<AppInfo>? {
        val queryFound: ArrayList<AppInfo> = ArrayList<AppInfo>()
        val context = this.context
        val packageManager: PackageManager = context!!.packageManager
        val hashMap = HashMap<String, ScanItem>()
        val appSettings = AdState.getAppSettings(context)
        appSettings!!
        val scanItems = ArrayList<ScanItem>()
        val iterator = appRealPackageList.iterator()
        var packageInfo: PackageInfo? = null
        var dir: File? = null
        var listFiles: Array<File>? = null
        var resolutions: Array<String>? = null
        var sourceDir: String? = null
        var sourceFile: File? = null
        var parentPath: String? = null
        var md5: String? = null
        var cachedPackageName: String? = null
        var versionName: String? = null
        var appName: String? = null
        var versionCode: Int? = null
        var needBatch = false
        var groupDao: SimplifiedAppDao?
        while (true) {
            val hasNext = iterator.hasNext()
            // Re-read on each pass. The value from the last pass is the dao handed to the scan.
            groupDao = appSettings.dao as SimplifiedAppDao?
            if (!hasNext) {
                break
            }
            val packageName = iterator.next()
            if (cancelled!!) {
                sendMessage(7, 0)
                return null
            }
            val apkPaths: ArrayList<String> = ArrayList<String>()
            try {
                // A package that is not installed is logged and skipped. Other failures are
                // swallowed.
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                sourceDir = packageInfo.applicationInfo!!.publicSourceDir
                sourceFile = File(sourceDir)
                parentPath = sourceFile.parent
                dir = File(parentPath)
                listFiles = dir.listFiles()
                // The entries of this string array are used below to recognise resolution split
                // APKs by name.
                resolutions = context.resources.getStringArray(2130903043)
            } catch (e5: PackageManager.NameNotFoundException) {
                Log.e("TL", "Package Name Not Found: " + packageName + ", may not installed.")
                continue
            } catch (e6: Exception) {
            }
            // When the directory cannot be listed, only the base APK path is used, and only if it
            // exists and ends in ".apk".
            if (listFiles == null) {
                dir.toString()
                if (sourceFile!!.exists()) {
                    if (sourceDir!!.endsWith(".apk", false)) {
                        apkPaths.add(sourceDir)
                    }
                }
            }
            val length = if (listFiles != null) listFiles.size else 0
            var i = 0
            while (i < length) {
                val file2: File? = if (listFiles != null) listFiles[i] else null
                if (file2 != null) {
                    val resolutionArray: Array<String> = resolutions!!
                    // Split APKs for screen densities are skipped.
                    if (file2.name.endsWith(".apk", false) && !file2.name.contains("dpi.apk")) {
                        var isResolutionSplit = false
                        for (resolution in resolutionArray) {
                            if (file2.name.contains("." + resolution + ".apk")) {
                                isResolutionSplit = true
                                break
                            }
                        }
                        if (!isResolutionSplit) {
                            apkPaths.add(parentPath + "/" + file2.name)
                        }
                    }
                }
                i++
            }
            for (apkPath in apkPaths) {
                val cachedJson = groupDao!!.getPkgInfoJson(apkPath)
                var scanItem: ScanItem? = null
                // A non-blank cached row rebuilds the item without PackageManager data. A missing
                // versionCode becomes -1, and a missing string field becomes null.
                if (cachedJson != null && cachedJson.trim { it <= ' ' } != "") {
                    scanItem = ScanItem()
                    var certSha1: String? = null
                    try {
                        val jSONObject = JSONObject(cachedJson)
                        md5 = if (jSONObject.isNull("md5")) {
                            null
                        } else {
                            jSONObject.getString("md5")
                        }
                        cachedPackageName = if (jSONObject.isNull("packageName")) {
                            null
                        } else {
                            jSONObject.getString("packageName")
                        }
                        versionName = if (jSONObject.isNull("versionName")) {
                            null
                        } else {
                            jSONObject.getString("versionName")
                        }
                        appName = if (jSONObject.isNull("appName")) {
                            null
                        } else {
                            jSONObject.getString("appName")
                        }
                        versionCode = if (jSONObject.isNull("versionCode")) {
                            -1
                        } else {
                            jSONObject.getInt("versionCode")
                        }
                        certSha1 = if (jSONObject.isNull("certSha1")) {
                            null
                        } else {
                            jSONObject.getString("certSha1")
                        }
                    } catch (e2: JSONException) {
                    }
                    scanItem.md5 = md5
                    scanItem.packageName = cachedPackageName
                    scanItem.appName = appName
                    scanItem.apkPath = apkPath
                    scanItem.versionCode = versionCode!!
                    scanItem.versionName = versionName
                    scanItem.certSha1 = certSha1
                }
                if (scanItem == null) {
                    // Builds the item from the package's first signature, so every split of one
                    // package gets the same hash and label.
                    val signature = packageInfo!!.signatures!![0].toByteArray()
                    // Same hex form as getSignatureHash. Any certificate failure gives an empty
                    // string instead.
                    val certSha1Hex: String = try {
                        val messageDigest: MessageDigest = MessageDigest.getInstance("SHA1")
                        val certificate: Certificate = CertificateFactory.getInstance("X509")
                            .generateCertificate(ByteArrayInputStream(signature))
                        messageDigest.update((certificate as X509Certificate).encoded)
                        val digest: ByteArray = messageDigest.digest()
                        String.format(
                            "%0" + (digest.size shl 1) + "X",
                            BigInteger(1, digest)
                        )
                    } catch (e3: CertificateException) {
                        Log.e("TL", "populateApkCertificate certificate error " + e3.message)
                        ""
                    } catch (e4: Exception) {
                        Log.e("TL", "populateApkCertificate Exception: " + e4.message)
                        ""
                    }
                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
                    val isSystemApp = (packageInfo.applicationInfo!!.flags and 1) != 0
                    val appVersionCode = packageInfo.versionCode
                    val appVersionName = packageInfo.versionName
                    val label = packageManager.getApplicationLabel(packageInfo.applicationInfo!!).toString()
                    val pkgName = packageInfo.packageName
                    scanItem = ScanItem()
                    scanItem.isSystemApp = isSystemApp
                    scanItem.versionCode = appVersionCode
                    scanItem.versionName = appVersionName
                    scanItem.apkPath = apkPath
                    scanItem.appName = label
                    scanItem.packageName = pkgName
                    scanItem.certSha1 = certSha1Hex
                    // Items put in hashMap are the ones cloudScan will store as JSON. needBatch
                    // records that at least one package had no cached row.
                    hashMap.put(apkPath, scanItem)
                    needBatch = true
                }
                scanItem.toString()
                scanItems.add(scanItem)
            }
        }
        var threadPoolExecutor: ThreadPoolExecutor? = null
        val scanned: ArrayList<AppInfo>
        try {
            val availableProcessors: Int = Runtime.getRuntime().availableProcessors()
            val unit: TimeUnit = TimeUnit.SECONDS
            val queue = LinkedBlockingQueue<Runnable>()
            // With an unbounded queue, ThreadPoolExecutor never grows past its core size. Example:
            // 4 cores run 5 threads, and the maximum of 9 is never reached.
            threadPoolExecutor =
                ThreadPoolExecutor(
                    availableProcessors + 1,
                    availableProcessors * 2 + 1,
                    5L,
                    unit,
                    queue
                )
            // When every item came from the cache, it skips the size split and makes a single
            // cloudScan call.
            val cloudResults: ArrayList<AppInfo>? =
                if (needBatch) {
                    scanInBatches(threadPoolExecutor, ArrayList(scanItems), groupDao!!, hashMap)
                } else {
                    cloudScan(threadPoolExecutor, ArrayList(scanItems), groupDao!!, hashMap)
                }
            // A null from the scan fails here and lands in the catch, so callers get an empty list
            // rather than null.
            scanned = ArrayList(cloudResults!!)
        } catch (e7: Exception) {
            try {
                threadPoolExecutor?.shutdown()
            } catch (e9: Exception) {
                e9.message
            }
            // queryFound is never filled, so this is always an empty list.
            return ArrayList<AppInfo>(queryFound)
        }
        try {
            // shutdown lets tasks already queued finish and refuses new ones. The pool is created
            // for each scan.
            threadPoolExecutor.shutdown()
        } catch (e8: Exception) {
            e8.message
        }
        return scanned
    }

}
