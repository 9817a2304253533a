package app.signature

/** One signing certificate of a package: issuer, validity (seconds) and serial (hex). */
class CertInfo {
    var issuer: String? = null
    var notBefore: Long = 0L
    var notAfter: Long = 0L
    var serialNumber: String? = null
}
