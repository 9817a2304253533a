/*
 * Describes one installed package and fills its sha1 from that package's signing certificates.
 * readSignatures reads the package name from the row and asks PackageManager for the signatures.
 * It parses each one as an X.509 certificate and records its issuer, validity and serial in a
 * CertInfo. It then writes the SHA-1 hex of the certificate's encoding back into the same row.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import java.io.ByteArrayInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList

class QueryRow {
    var packageName: String? = null
    var packagePath: String? = null
    var md5: String? = null
    var packageSize = 0
    var sha1: String? = null
    var uid = 0
    var label: String? = null
    var appName: String? = null

    override fun toString(): String {
        return packageName +
                "', pkgPath='" + packagePath + '\'' +
                ", md5='" + md5 + '\'' +
                ", pkgSize=" + packageSize +
                ", pkgSource='" + null + '\'' +
                ", appName='" + appName + '\'' +
                '}'
    }

    companion object {
        @JvmStatic
        fun readSignatures(context: Context, queryRow: QueryRow) {
            val packageName = queryRow.packageName
            val signerInfoList: MutableList<CertInfo> = ArrayList()
            try {
                val certFactory = CertificateFactory.getInstance("X509")
                val packageInfo =
                    context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)

                // With several signers each pass overwrites sha1, so the row ends up with the last
                // certificate's hash.
                for (signature in packageInfo.signatures.iterator()) {
                    val stream = ByteArrayInputStream(signature.toByteArray())
                    val x509cert = certFactory.generateCertificate(stream) as X509Certificate

                    val signerInfo = CertInfo()
                    signerInfo.issuer = x509cert.issuerDN.toString()
                    // Milliseconds since the epoch become whole seconds, for example 1500000000123
                    // gives 1500000000.
                    signerInfo.notBefore = x509cert.notBefore.time / 1000
                    signerInfo.notAfter = x509cert.notAfter.time / 1000
                    signerInfo.serialNumber = x509cert.serialNumber.toString(16)

                    signerInfoList.add(signerInfo)

                    val digest = MessageDigest.getInstance("SHA1")
                    digest.update(x509cert.encoded)

                    val hash = digest.digest()
                    // Signum 1 reads the digest as a positive number, so a first byte with its
                    // high bit set still prints without a minus sign.
                    val bigInt = BigInteger(1, hash)
                    // Zero-padded upper-case hex, two digits per digest byte
                    val hex: String =
                        java.lang.String.format("%0" + (hash.size shl 1) + "X", bigInt)
                    queryRow.sha1 = hex

                    stream.close()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("TL", "Package name not found")
            } catch (e: CertificateException) {
                Log.e("TL", "certificate error")
            } catch (ignored: Exception) {
            }
        }
    }
}
