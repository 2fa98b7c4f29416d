package com.valmedex.section.screens.more.settings.account_security

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserNameUpdateModel
import com.valmedex.network.models.request.UserPasswordUpdateModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import java.io.File
import unnamed.UserRepository
import unnamed.UserRepositoryImpl
import unnamed.AccountFetchTask
import unnamed.ApiResource
import unnamed.UserUpdateTask

/**
 * Each request method casts the injected repository to UserRepositoryImpl to reach its dispatcher.
 * Any other UserRepository implementation fails with ClassCastException on the first request.
 */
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
     * Built from the account id through toMd5, so one account always maps to the same value.
     */
    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }

    fun fetchUserAccountPictureData(): ApiResource {
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.dispatcher, 7).resource
    }

    /**
     * Same task class and arguments as fetchUserAccountPictureData; only the trailing number
     * differs.
     */
    fun requestUserMeDataRefresh(): ApiResource {
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.dispatcher, 9).resource
    }

    fun updateUserAccountPictureData(photo: File?): ApiResource {
        val repository = userRepository as UserRepositoryImpl
        return UserUpdateTask(repository, photo, repository.dispatcher, 7).resource
    }

    fun updateUserAccountNameData(nameData: UserNameUpdateModel): ApiResource {
        val repository = userRepository as UserRepositoryImpl
        return UserUpdateTask(repository, nameData, repository.dispatcher, 9).resource
    }

    fun updateUserAccountPasswordData(passwordData: UserPasswordUpdateModel): ApiResource {
        val repository = userRepository as UserRepositoryImpl
        return UserUpdateTask(repository, passwordData, repository.dispatcher, 10).resource
    }

    fun triggerNewEmailVerificationEmail(): ApiResource {
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.dispatcher, 4).resource
    }
}
