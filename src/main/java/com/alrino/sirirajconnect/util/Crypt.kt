package com.alrino.sirirajconnect.util

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The text encryption shared with the backend: AES/CBC/PKCS5Padding, AES-256 key = SHA-256 of the
 * key string's UTF-8 bytes, IV = 16 zero bytes, ciphertext as Base64 without line breaks
 * (standard alphabet, with padding). The plain text is taken and given back as UTF-8.
 * E.g. the login password is encrypt(sha256(password), "CRYPT_KEY_PLACEHOLDER"), and the profile's
 * HN, phone and citizen id arrive encrypted with "YOUR_CRYPT_KEY".
 */
object Crypt {

    /** A null text is encrypted as "". */
    @JvmStatic
    fun encrypt(text: String?, key: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal((text ?: "").toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    /** Null when text is null or is not Base64 ciphertext made with this key. */
    @JvmStatic
    fun decrypt(text: String?, key: String): String? {
        if (text.isNullOrEmpty()) return null
        return try {
            String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }

    private fun cipher(mode: Int, key: String): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8))
        init(mode, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(ByteArray(16)))
    }
}
