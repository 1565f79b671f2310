package com.oblaro.academiassb.utils

import android.content.Context
import android.util.Base64

import com.oblaro.academiassb.R

import java.net.URLEncoder
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts credentials with the server's RSA public key (PKCS#1 v1.5 padding), so only the server
 * can read them. The key is the string resource rsa_public_key: the Base64 text of an X.509
 * (SubjectPublicKeyInfo) public key, that is a PEM body without its BEGIN/END lines.
 */
object RSAEncryption {

    /**
     * Returns the cipher text as one line of Base64, ready for a form field.
     */
    fun encryptData(data: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey())
        val encrypted = cipher.doFinal(data.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /**
     * The same cipher text, URL-encoded so it can sit in a query string.
     */
    fun encryptCryptoData(data: String): String {
        return URLEncoder.encode(encryptData(data), "UTF-8")
    }

    private fun publicKey(): PublicKey {
        // Callers pass no context, so the key is read through the running application.
        val application = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context
        val keyBytes = Base64.decode(application.getString(R.string.rsa_public_key), Base64.DEFAULT)
        return KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(keyBytes))
    }
}
