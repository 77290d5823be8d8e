/*
 * Derives a fingerprint of the app's own signing certificate. getAppSignature reads the signers
 * from the package manager, using the signing-certificates API on Android P and later and the
 * older signatures field before that. hashSignature then turns the first signer into a lowercase
 * hex SHA-1 string. getAppSignature returns null, rather than throwing, when the data is missing
 * or any step fails.
 */
package app.network

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import java.security.MessageDigest
import javax.inject.Inject
import common.AppInfo
import com.google.common.io.BaseEncoding

class SignatureHelper @Inject public constructor() {


    fun getAppSignature(mContext: Context): String? {
        try {
            val signingInfo: Array<Signature>?
            if (AppInfo.isAtLeastP()) {
                val info = mContext.packageManager.getPackageInfo(
                    mContext.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                // Missing signing info returns null at once, without reaching the hashing step.
                signingInfo = if (info?.signingInfo != null) info.signingInfo!!.apkContentsSigners else {
                    return null
                }
            } else {
                val info = mContext.packageManager.getPackageInfo(
                    mContext.packageName,
                    PackageManager.GET_SIGNATURES
                )
                signingInfo = if (info?.signatures != null) info.signatures else {
                    return null
                }
            }
            // Only the first signer is hashed, so with several signers the result depends on their
            // order. An empty array falls through to null.
            if (signingInfo != null && signingInfo.isNotEmpty()) {
                // 当前应用的签名信息
                val signature = signingInfo[0]

                // 签名的SHA1值
                return hashSignature(signature);
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun hashSignature(signature: Signature): String? {
        val signatureByte = signature.toByteArray()
        return try {
            // SHA-1 gives 20 bytes, so a successful result is always 40 hex characters.
            val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-1")
            val digest: ByteArray = messageDigest.digest(signatureByte)
            // Lower-case hex (Guava's BaseEncoding) for the obfuscated encoder call of the first commit.
            BaseEncoding.base16().lowerCase().encode(digest)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
