/*
 * Produces PKCE values for an authorization request. fetchCodeChallenge creates a fresh random
 * verifier, keeps it in the shared codeVerifier field, and returns its SHA-256 hash in URL-safe
 * Base64 without padding. Read getCodeVerifier after that call and before the next one, since each
 * call replaces the stored verifier; before any call it returns "-".
 */
package com.valmedex.support.helper.authentication

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.regex.Pattern
import timber.log.Timber

object PKCEUtil {

    private const val PKCE_BASE64_ENCODE_SETTINGS = Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE

    private const val MIN_CODE_VERIFIER_LENGTH = 43
    private const val MAX_CODE_VERIFIER_LENGTH = 128
    private const val DEFAULT_CODE_VERIFIER_ENTROPY = 64
    private const val MIN_CODE_VERIFIER_ENTROPY = 32
    private const val MAX_CODE_VERIFIER_ENTROPY = 96
    private val REGEX_CODE_VERIFIER = Pattern.compile("^[0-9a-zA-Z\\-\\.\\_\\~]{${MIN_CODE_VERIFIER_LENGTH},${MAX_CODE_VERIFIER_LENGTH}}$")
    private var codeVerifier = "-"

    private fun generateCodeChallenge(codeVerifier: String): String {
        val messageDigest: MessageDigest
        messageDigest = MessageDigest.getInstance("SHA-256")
        // The verifier holds only ASCII Base64 URL-safe characters, so ISO-8859-1 maps each
        // character to one byte.
        messageDigest.update(codeVerifier.toByteArray(charset = StandardCharsets.ISO_8859_1))
        val digest = messageDigest.digest()
        // The 32-byte digest encodes to 43 characters: 30 bytes give 40, and the last 2 give 3
        // more with no padding.
        return Base64.encodeToString(digest, PKCE_BASE64_ENCODE_SETTINGS)
            .replace('+', '-')
            .replace('/', '_')
            .trim()
    }

    private fun generateCodeVerifier(): String {
        val entropyBytes = ByteArray(DEFAULT_CODE_VERIFIER_ENTROPY)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(entropyBytes)
        // 64 random bytes encode to 86 characters (63 bytes give 84, the last byte 2), within the
        // 43 to 128 length range.
        val encodedBytes = Base64.encodeToString(entropyBytes, PKCE_BASE64_ENCODE_SETTINGS)
        return encodedBytes.trim()
    }

    fun fetchCodeChallenge() : String? {
        try {
            codeVerifier = generateCodeVerifier()
            Timber.d("Code Verifier generated")
            val codeChallenge = generateCodeChallenge(codeVerifier)
            Timber.d("Code Challenge = $codeChallenge")
            return codeChallenge
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e.message)
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e.message)
        }
        return null
    }

    fun getCodeVerifier(): String {
        return codeVerifier
    }

}
