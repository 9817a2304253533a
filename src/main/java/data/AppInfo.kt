package data

import java.io.Serializable

/**
 * One verdict of the cloud scan for an APK: the package, the APK's MD5 ([hash]), the score
 * (1 = benign, higher = riskier, 8 = EICAR test file), the virus name and the zh/en summary and
 * category pairs from the description table.
 */
class AppInfo(var packageName: String?, var hash: String?) : Serializable {
    /** Path of the scanned APK (the "source" the package was read from). */
    var source: String? = null
    var apkPath: String?
        get() = source
        set(value) { source = value }
    /** The scanned file (the APK path). */
    var path: String?
        get() = source
        set(value) { source = value }
    var md5: String?
        get() = hash
        set(value) { hash = value }
    var appName: String? = null
    var flags: Int = 0
    var score: Int = -1
    var virusName: String? = null
    /** [zh, en] description. */
    var summary: Array<String?>? = null
    /** [zh, en] category. */
    var category: Array<String?>? = null
    /** Server flag "up": 1 asks for the APK to be uploaded. */
    var up: Int = 0
    var dp: Int = 0
    var uploadFlag: Int
        get() = up
        set(value) { up = value }

    /** A result with a score above 5 is a threat (6, 7 risky/malicious, 8 test file). */
    val isThreat: Boolean
        get() = score > 5

    override fun toString(): String =
        "AppInfo{packageName='$packageName', md5='$hash', score=$score, virusName='$virusName', apkPath='$source'}"
}
