package database

import data.PkgInfo
import java.io.File
import java.io.FileInputStream
import java.math.BigInteger
import java.security.MessageDigest

/** One APK of an installed package, waiting to be hashed and scanned. */
class ScanItem {
    var isSystemApp: Boolean = false
    var packageName: String? = null
    var appName: String? = null
    var md5: String? = null
    var versionCode: Int = 0
    var versionName: String? = null
    var apkPath: String? = null
    var certSha1: String? = null

    /**
     * Builds the package info sent to the scan: the MD5 is computed from the APK file unless it
     * is already known (from the cache), the size is the file's length.
     */
    fun toPkgInfo(): PkgInfo {
        val info = PkgInfo()
        info.packageName = packageName
        info.appName = appName
        info.apkPath = apkPath
        info.versionCode = versionCode
        info.versionName = versionName
        info.certSha1 = certSha1
        info.isSystemApp = isSystemApp
        // A null apkPath becomes File(""): its length() is 0 and opening it fails, so size is 0
        // and a computed md5 is null.
        val file = File(apkPath ?: "")
        info.size = file.length()
        // An empty cached md5 counts as unknown and is recomputed from the file.
        info.md5 = if (md5.isNullOrEmpty()) fileMd5(file) else md5
        return info
    }

    override fun toString(): String =
        "ScanItem{packageName='$packageName', apkPath='$apkPath', md5='$md5'}"

    companion object {
        /** Lower-case hex MD5 of a file, or null if it cannot be read. */
        @JvmStatic
        fun fileMd5(file: File): String? {
            return try {
                val digest = MessageDigest.getInstance("MD5")
                FileInputStream(file).use { input ->
                    val buffer = ByteArray(8192)
                    // Reads in 8 KB chunks so a large APK is never held whole; only the first read
                    // bytes of each chunk are hashed.
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        digest.update(buffer, 0, read)
                    }
                }
                // Signum 1 keeps the digest positive; %032x pads leading zeros so the result is
                // always 32 characters.
                String.format("%032x", BigInteger(1, digest.digest()))
            } catch (e: Exception) {
                null
            }
        }
    }
}
