package com.valmedex.support.helper.authentication

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context

/**
 * The app's sign-in kept in the Android AccountManager: one account of ACCOUNT_TYPE, its access
 * token as the account's auth token and the rest as user data.
 */
object AccountHelper {

    const val ACCOUNT_TYPE = "com.valmedex"
    private const val TOKEN_TYPE = "ACCESS_TOKEN"

    private lateinit var accountManager: AccountManager

    fun initialize(context: Context) {
        accountManager = AccountManager.get(context)
    }

    val currentAccount: Account?
        get() = accountManager.getAccountsByType(ACCOUNT_TYPE).firstOrNull()

    fun addAccount(username: String, password: String, accessToken: String) {
        val account = Account(username, ACCOUNT_TYPE)
        if (!accountManager.addAccountExplicitly(account, password, null)) accountManager.setPassword(account, password)
        accountManager.setAuthToken(account, TOKEN_TYPE, accessToken)
    }

    fun getCurrentToken(account: Account): String? = accountManager.peekAuthToken(account, TOKEN_TYPE)

    fun updateCurrentToken(account: Account, accessToken: String) {
        accountManager.setAuthToken(account, TOKEN_TYPE, accessToken)
    }

    fun getAccountPassword(account: Account): String? = accountManager.getPassword(account)

    fun getUserData(account: Account, key: String): String? = accountManager.getUserData(account, key)

    fun setUserData(account: Account, key: String, value: String) {
        accountManager.setUserData(account, key, value)
    }

    fun clearAccounts(listener: () -> Unit = {}) {
        accountManager.getAccountsByType(ACCOUNT_TYPE).forEach { accountManager.removeAccountExplicitly(it) }
        listener()
    }
}
