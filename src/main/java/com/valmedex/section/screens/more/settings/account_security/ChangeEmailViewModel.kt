/*
 * Backs the change-email screen by reading the current email and a toMd5-derived user id from
 * AccountUtils. It requests an upgraded token for the user's password with the SCOPE_EMAIL scope
 * value, and it submits the new email. Each API method returns the ApiCallHandler of a resource
 * built on the cast repository and its executors.
 */
package com.valmedex.section.screens.more.settings.account_security

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserEmailUpdateModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import unnamed.ApiResource
import unnamed.AuthRepository
import unnamed.AuthRepositoryImpl
import unnamed.TokenExchangeResource
import unnamed.ApiScope

class ChangeEmailViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    fun getUserEmail(): String? {
        return accountUtils.getUserEmail()
    }

    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }

    fun requestUpgradedToken(password: String): ApiCallHandler {
        // The scope's value is passed as a plain argument alongside the password.
        val scope = ApiScope.SCOPE_EMAIL.value
        // The cast throws ClassCastException unless the injected AuthRepository is
        // AuthRepositoryImpl.
        val repository = authRepository as AuthRepositoryImpl
        return TokenExchangeResource(repository, password, scope, repository.executors, 1).apiCallHandler
    }

    /**
     * Uses the same ApiResource as the other account updates, with its own trailing number. The
     * cast requires the injected repository to be UserRepositoryImpl.
     */
    fun updateUserAccountEmailData(emailData: UserEmailUpdateModel): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return ApiResource(repository, emailData, repository.executors, 6).apiCallHandler
    }
}
