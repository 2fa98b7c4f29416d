/*
 * Wraps AccountHelper so the rest of the app reads and writes login state for the one current
 * account. Tokens and profile fields are stored as user data under the keys in the companion, and
 * every getter falls back to an empty string when no account is found. The constructor initializes
 * AccountHelper before any other call. Login goes through storeAccount, token renewal through
 * refreshAccount, and logout through clear or removeAccount, the latter also wiping preferences
 * except the push ID.
 */
package com.valmedex.support.helper.authentication

import android.accounts.Account
import android.app.Application
import com.valmedex.network.models.response.TokenModel
import com.valmedex.support.helper.manager.PreferencesManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Utilities for account
 */
class AccountUtils(
    private val application: Application,
    private val preferencesManager: PreferencesManager
) {

    init {
        AccountHelper.initialize(application)
    }

    /**
     * Gets the current app Account
     * @return the current account if there is, null otherwise.
     */
    private fun getCurrentAccount(): Account? {
         // Any exception from AccountHelper is swallowed here, so callers see it exactly as if no
         // account existed.
         var account : Account? = null
        try
        {
            account = AccountHelper.currentAccount
        }
        catch (e: Exception)
        {
        }
        return account
    }

    /**
     * Stores a refresh token for the current account.
     * @param refreshToken   the refresh token to store.
     */
    private fun setRefreshToken(refreshToken: String) {
        // With no current account nothing is saved and no error is raised.
        getCurrentAccount()?.also { account ->
            AccountHelper.setUserData(account, REFRESH_TOKEN, refreshToken)
        }
    }

    private fun updateAccount(authenticationModel: TokenModel) {
        setRefreshToken(authenticationModel.refreshToken)
    }

    /**
     * JvmName renames these getters so they do not clash on the JVM with the get methods of the
     * same names below; accessToken maps a missing token to an empty string.
     */
    @get:JvmName("accessTokenValue") val accessToken: String get() = getAccessToken() ?: DEFAULT_VALUE
    @get:JvmName("refreshTokenValue") val refreshToken: String get() = getRefreshToken()
    @get:JvmName("userIdValue") val userId: String get() = getUserId()
    @get:JvmName("userNameValue") val userName: String get() = getUserName()
    @get:JvmName("userUpgradedTokenValue") val userUpgradedToken: String get() = getUserUpgradedToken()

    /**
     * Clears accounts through AccountHelper but leaves preferences untouched; removeAccount does
     * the fuller wipe.
     */
    fun clear(listener: () -> Unit) {
        AccountHelper.clearAccounts(listener)
    }

    fun getAccessToken(): String? {
        return getCurrentAccount()?.let { AccountHelper.getCurrentToken(it) }
    }

    fun getPassword(): String {
        return getCurrentAccount()?.let { AccountHelper.getAccountPassword(it) } ?: DEFAULT_VALUE
    }

    fun getRefreshToken(): String {
        return getCurrentAccount()?.let { AccountHelper.getUserData(it, REFRESH_TOKEN) } ?: DEFAULT_VALUE
    }

    fun getUserEmail(): String {
        return getCurrentAccount()?.let { AccountHelper.getUserData(it, USER_EMAIL) } ?: DEFAULT_VALUE
    }

    fun getUserId(): String {
        return getCurrentAccount()?.let { AccountHelper.getUserData(it, USER_ID) } ?: DEFAULT_VALUE
    }

    fun getUserName(): String {
        return getCurrentAccount()?.let { AccountHelper.getUserData(it, USER_NAME) } ?: DEFAULT_VALUE
    }

    fun getUserUpgradedToken(): String {
        return getCurrentAccount()?.let { AccountHelper.getUserData(it, USER_UPGRADED_TOKEN) } ?: DEFAULT_VALUE
    }

    fun getUsername(): String {
        return getCurrentAccount()?.name ?: DEFAULT_VALUE
    }

    fun isLogged(): Boolean {
        // True only for a non-null, non-empty token; both null and empty count as logged out.
        return getAccessToken()?.isNotEmpty() == true
    }

    fun isUpgradedLogged(): Boolean {
        // Needs both the access token and a non-empty upgraded token, so calling
        // setUserUpgradedToken with its default empty value turns this false.
        return isLogged() && getUserUpgradedToken().isNotEmpty()
    }

    /**
     * Refreshes credentials for existing user. Updates access token and refresh token.
     * Before refreshing, this method asserts that there is one account to be updated.
     * @param authenticationModel  the response containing the new credentials.
     */
    fun refreshAccount(authenticationModel: TokenModel) {
        // Without a current account neither token is updated.
        getCurrentAccount()?.also { account ->
            AccountHelper.updateCurrentToken(account, authenticationModel.accessToken)
            setRefreshToken(authenticationModel.refreshToken)
        }
    }

    fun removeAccount() {
        AccountHelper.clearAccounts()
        // The push ID is read before deleteAll and written back after it, so it survives logout; a
        // missing key is stored back as an empty string.
        val pushID = preferencesManager.prefs.getString("PUSH_ID", "") as String
        preferencesManager.deleteAll()
        preferencesManager.write("PUSH_ID", pushID)
    }

    fun setUserData(userId: String, userName: String, userEmail: String) {
        getCurrentAccount()?.also { account ->
            AccountHelper.setUserData(account, USER_ID, userId)
            AccountHelper.setUserData(account, USER_NAME, userName)
            AccountHelper.setUserData(account, USER_EMAIL, userEmail)
        }
    }

    fun setUserUpgradedToken(upgradedToken: String = "") {
        getCurrentAccount()?.also { account ->
            AccountHelper.setUserData(account, USER_UPGRADED_TOKEN, upgradedToken)
        }
    }

    fun storeAccount(username: String, password: String, authenticationModel: TokenModel) {
        // The access token goes in with the new account; updateAccount then writes the refresh
        // token, but only if getCurrentAccount finds an account at that point.
        AccountHelper.addAccount(username, password, authenticationModel.accessToken)
        updateAccount(authenticationModel)
    }

    companion object {
        private const val DEFAULT_VALUE = ""
        private const val REFRESH_TOKEN = "REFRESH_TOKEN"
        private const val USER_ID = "USER_ID"
        private const val USER_NAME = "USER_NAME"
        private const val USER_EMAIL = "USER_EMAIL"
        private const val USER_UPGRADED_TOKEN = "USER_UPGRADED_TOKEN"

        /**
         * Process-wide flag shared by all instances through the companion; this class never reads
         * or sets it.
         */
        val refreshingToken = AtomicBoolean()

    }

}
