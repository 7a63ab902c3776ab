/*
 * Computes MD5 fingerprints of signing certificates, either from an APK file's signed
 * AndroidManifest.xml entry or from the installed package's signatures through PackageManager.
 * Both paths hash the encoded certificate with digest and convert it with toHexString. A regex
 * then joins the uppercase hex pairs with colons. Lookups that fail through null context, missing
 * signatures or caught exceptions give an empty string instead.
 */
package util

import android.content.pm.PackageManager
import android.content.pm.Signature
import extension.appContext
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.util.jar.JarEntry
import java.util.jar.JarFile

object SignMd5Util {

    /**
     * @param file 安装包文件
     * @return APK签名字符串
     */
    fun getCertificateHash(file:File): String{
        val certificates: MutableList<String> = mutableListOf()

        // The archive is opened outside the try, so an unreadable or non-JAR file throws to the
        // caller.
        val jarFile = JarFile(file)
        try {
            val buffer = ByteArray(8192)
            val jarEntry: JarEntry? = jarFile.getJarEntry("AndroidManifest.xml")
            val certs: Array<Certificate>? = getCertificates(jarFile, jarEntry, buffer)
            if (certs != null) {
                for (cert in certs) {
                    cert.run {
                        // Lookbehind matches every hex pair preceded by another pair, so "AB12CD"
                        // becomes "AB:12:CD".
                        val pattern = "(?<=[0-9A-F]{2})[0-9A-F]{2}".toRegex()
                        certificates += toHexString(digest(encoded,"MD5")).replace(pattern,":\$0")
                    }
                }
            }
        } catch (ex: Exception) {
        }
        // Only the first certificate's fingerprint is returned, or "" when none was found or an
        // exception was swallowed.
        return certificates.getOrElse(0){
            ""
        }
    }

    /**
     * @return 当前包的APK签名字符串
     */
    fun getSignatureHash(): String {
        var re = ""
        val packageName = appContext()
            ?.packageName ?: ""
        if (packageName.isEmpty()) return ""
        getPackageSignatures(packageName)?.run {
            if (this.isNotEmpty()) {
                val pattern = "(?<=[0-9A-F]{2})[0-9A-F]{2}".toRegex()
                // Only the first signature is hashed; toByteArray gives its encoded certificate
                // bytes.
                re = toHexString(digest(this[0].toByteArray(),"MD5")).replace(
                    pattern,
                    ":\$0"
                )
            }
        }
        return re
    }

    fun getPackageSignatures(packageName: String): Array<Signature>? {
        if (packageName.isEmpty()) return null
        return try {
            appContext()
                ?.packageManager
                ?.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)?.let {
                    it.signatures
                }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun digest(byteSignatures: ByteArray?,algorithm: String): ByteArray? {
        var outputDigest: ByteArray? = null
        // Null or empty input leaves the result null, which toHexString turns into "".
        if (byteSignatures?.isNotEmpty() == true) {
            try {
                MessageDigest.getInstance(algorithm).let {
                    it.update(byteSignatures)
                    outputDigest = it.digest()
                }
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
        }
        return outputDigest
    }

    fun toHexString(byteData: ByteArray?): String {
        if (byteData == null) return ""
        val length = byteData.size
        if (length > 0) {
            // Two hex characters per byte, so a 16-byte MD5 yields 32 characters.
            val buffer = CharArray(length shl 1)
            var index = 0
            for (i in 0 until length) {
                // Masking after the shift discards sign extension: byte 0xA5 (-91) gives 'A' here
                // and '5' below.
                buffer[index++] = hexChars[0xF and (byteData[i].toInt() shr 4)]
                buffer[index++] = hexChars[0xF and byteData[i].toInt()]
            }
            return String(buffer)
        } else {
            return ""
        }
    }

    fun getCertificates(jarFile: JarFile, jarEntry: JarEntry?, readBuffer: ByteArray?): Array<Certificate>? {
        try {
            val `is` = jarFile.getInputStream(jarEntry)
            // read the entry fully so its certificates become available
            while (`is`.read(readBuffer!!, 0, readBuffer.size) != -1) {
            }
            `is`.close()
            // For an entry without signatures, JarEntry.certificates is null.
            return if (jarEntry != null) jarEntry.certificates else null
        } catch (ex: IOException) {
        }
        return null
    }


    private val hexChars by lazy {
        "0123456789ABCDEF".toCharArray()
    }
}
