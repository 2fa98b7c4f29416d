/*
 * Gives the account-security screens the signed-in user's name, email and a hashed user id read
 * from AccountUtils, and starts the account API calls. Every API method casts the injected
 * UserRepository to UserRepositoryImpl. It then builds an AccountFetchTask for reads or an
 * ApiResource for writes, from that repository, its executors and a trailing number. It returns
 * that object's ApiCallHandler for the caller to observe.
 */
package com.valmedex.section.screens.more.settings.account_security

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserNameUpdateModel
import com.valmedex.network.models.request.UserPasswordUpdateModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import java.io.File
import unnamed.ApiCallHandler
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import unnamed.AccountFetchTask
import unnamed.ApiResource

class AccountSecurityViewModel(
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    fun getUserName(): String? {
        return accountUtils.getUserName()
    }

    fun getUserEmail(): String? {
        return accountUtils.getUserEmail()
    }

    /**
     * The user id passes through toMd5, so callers get a derived string rather than the raw id.
     */
    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }

    fun fetchUserAccountPictureData(): ApiCallHandler {
        // The cast throws ClassCastException if the injected repository is any other
        // UserRepository, and the same holds for each API method below.
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.executors, 7).apiCallHandler
    }

    fun requestUserMeDataRefresh(): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.executors, 9).apiCallHandler
    }

    /**
     * photo is nullable and is handed to ApiResource unchanged.
     */
    fun updateUserAccountPictureData(photo: File?): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return ApiResource(repository, photo, repository.executors, 7).apiCallHandler
    }

    fun updateUserAccountNameData(nameData: UserNameUpdateModel): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return ApiResource(repository, nameData, repository.executors, 9).apiCallHandler
    }

    fun updateUserAccountPasswordData(passwordData: UserPasswordUpdateModel): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return ApiResource(repository, passwordData, repository.executors, 10).apiCallHandler
    }

    fun triggerNewEmailVerificationEmail(): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.executors, 4).apiCallHandler
    }
}
