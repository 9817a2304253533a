package data

import android.content.Context
import app.signature.QueryRow
import java.io.Serializable

/**
 * One APK to be looked up by the cloud scan: package, APK path, MD5, size, version and the
 * SHA-1 of its signing certificate. The client matches server answers back by [hash] (the MD5)
 * and copies [source] (the APK path) into the result.
 */
class PkgInfo : Serializable {
    var packageName: String? = null
    var appName: String? = null
    var apkPath: String? = null
    var md5: String? = null
    var size: Long = 0L
    var versionCode: Int = 0
    var versionName: String? = null
    var certSha1: String? = null
    var isSystemApp: Boolean = false
    var flags: Int = 0
    var hash: String?
        get() = md5
        set(value) { md5 = value }
    var source: String?
        get() = apkPath
        set(value) { apkPath = value }

    override fun toString(): String =
        "PkgInfo{packageName='$packageName', apkPath='$apkPath', md5='$md5', size=$size}"

    companion object {
        /** Reads the signing-certificate SHA-1 of the installed package into [pkgInfo]. */
        @JvmStatic
        fun populateCertSha1(context: Context, pkgInfo: PkgInfo) {
            val row = QueryRow()
            row.packageName = pkgInfo.packageName
            QueryRow.readSignatures(context, row)
            pkgInfo.certSha1 = row.sha1 ?: ""
        }
    }
}
