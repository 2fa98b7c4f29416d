/*
 * Hands the download screen its data sources: a hashed user id, a token request limited to the
 * data export scope, and an account fetch. Each request method casts its repository to the
 * concrete implementation and builds a new task on every call. It then returns that task's
 * apiCallHandler, which the activity observes.
 */
package com.valmedex.section.screens.more.settings.account_security.download_data

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.AccountFetchTask
import unnamed.ApiScope
import unnamed.AuthRepositoryImpl
import unnamed.TokenExchangeResource
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import unnamed.AuthRepository

class DownloadAccountDataViewModel(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val accountUtils: AccountUtils,
) : ViewModel() {
    fun getGtmUserId() = accountUtils.userId.toMd5()

    /**
     * Casts to AuthRepositoryImpl; any other AuthRepository implementation throws ClassCastException
     * here.
     */
    fun requestUpgradedToken(password: String) =
        (authRepository as AuthRepositoryImpl).let { repository ->
            TokenExchangeResource(
                repository,
                password,
                ApiScope.SCOPE_DATA_EXPORT.value,
                repository.executors,
                1
            ).apiCallHandler
        }

    /**
     * Like requestUpgradedToken, this casts to the concrete repository, so any other
     * UserRepository implementation throws ClassCastException here.
     */
    fun issueUserAccountDownload() =
        (userRepository as UserRepositoryImpl).let { repository ->
            AccountFetchTask(repository, repository.executors, 5).apiCallHandler
        }
}
