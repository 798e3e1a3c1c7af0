package com.alrino.sirirajconnect.util

/**
 * Decrypts the receipt image URLs of payment/receipt. Same scheme as Crypt (AES/CBC/PKCS5Padding,
 * key = SHA-256 of KEY's UTF-8 bytes, IV = 16 zero bytes, Base64 NO_WRAP text) with the fixed key
 * string KEY, so a backend produces a receipt entry as Crypt.encrypt(url, "PATIENT_APP_RECEIPT_KEY").
 */
object AESCrypt {
    private const val KEY = "PATIENT_APP_RECEIPT_KEY"

    /** bytes are the Base64 text's bytes; null when they are not ciphertext made with KEY. */
    @JvmStatic
    fun decryptAES(bytes: ByteArray): String? = Crypt.decrypt(String(bytes, Charsets.UTF_8), KEY)
}
