/*
 * Lists the two browser-based sign-in flows; each constant builds the server URL to open and names
 * the deep link the server redirects back to.
 */
package com.valmedex.support.helper.authentication

import com.valmedex.support.helper.extensions.android.getRealLocale

enum class SSOType {
    LOGIN {
        override val deepLink: String
            get() = "myapp://app.example/auth/callback"
        override fun buildTarget(authState: String): String {
            // A locale such as en_US becomes en-US for the accept_language parameter.
            val strLocale = getRealLocale().toString().replace('_', '-')
            // Each call regenerates the PKCE verifier, so the later token exchange must use the
            // verifier stored by the latest buildTarget.
            val codeChallenge = PKCEUtil.fetchCodeChallenge()
            return "https://accounts.example/oauth/authorize?client_id=YOUR_CLIENT_ID&redirect_uri=${this.deepLink}&response_type=code&scope=&accept_language=$strLocale&state=${authState}&code_challenge=${codeChallenge}&code_challenge_method=S256"
        } },
    LOGOUT {
        override val deepLink: String
            get() = "myapp://app.example/auth/logout"
        override fun buildTarget(authState: String): String {
            return "https://accounts.example/logout?client_id=YOUR_CLIENT_ID&redirect_uri=${this.deepLink}"
        }
    };

    abstract fun buildTarget(authState: String = ""): String
    abstract val deepLink: String
}
