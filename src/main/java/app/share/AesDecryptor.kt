/*
 * Decrypts a Base64 payload that wraps a Base64 ciphertext and a Base64 IV joined by a colon,
 * using AES in CBC mode with PKCS5 padding. The key string is padded or cut to 16 characters
 * before use, and any failure yields null instead of an exception.
 */
package app.share

import android.util.Base64
import com.google.android.gms.common.util.Base64Utils
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {


    fun decryptData(ivKey: String, dataEncrypt: String): String? {
        try {
            // The key is forced to exactly 16 characters, so with ISO-8859-1 encoding it gives 16
            // bytes, which selects AES-128.
            val length = 16
            var mRealKey = ivKey
            // A short key is right-padded with the character '0', so "abc" becomes "abc" followed
            // by 13 zeros; a key longer than 16 keeps only its first 16 characters.
            if (mRealKey.length < length) {
                val addLength = length - mRealKey.length
                for (i in 0 until addLength) {
                    mRealKey += "0"
                }
            } else if (mRealKey.length > length) {
                mRealKey = mRealKey.substring(0, length)
            }
            val decodedBytes = Base64Utils.decode(dataEncrypt)
            // The outer layer decodes to text of the form "ciphertext:iv", and each side is Base64
            // again; with no colon, split[1] throws and the method returns null.
            val temp = String(decodedBytes)
            val split = temp.split(":").toTypedArray()
            val ivBytVal = Base64.decode(split[1], Base64.DEFAULT)
            val ivSpec = IvParameterSpec(ivBytVal)

            val raw = mRealKey.toByteArray(Charset.forName("ISO-8859-1"))
            val skeySpec = SecretKeySpec(raw, "AES")
            val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING")

            // The decryption throws on a wrong key, a wrong IV or bad padding, and the catch below
            // turns that into null.
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec)
            val byteVal = Base64.decode(split[0], Base64.DEFAULT)
            val byteText = cipher.doFinal(byteVal)
            return String(byteText, Charsets.UTF_8)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

}
