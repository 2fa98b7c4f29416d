/*
 * Supplies the profile screen with a hashed user id, the user name from AccountUtils, and request
 * handlers that fetch or upload the account picture through UserRepositoryImpl.
 */
package com.valmedex.section.screens.more.profile

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import java.io.File
import unnamed.AccountFetchTask
import unnamed.ApiCallHandler
import unnamed.ApiResource
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class NewProfileViewModel(
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils,
) : ViewModel() {

    fun getGtmUserId(): String {
        val userId = accountUtils.getUserId()
        return userId.toMd5()
    }

    fun getUserName(): String =
        accountUtils.getUserName()

    fun fetchUserAccountPictureData(): ApiCallHandler {
        // Both picture methods cast to UserRepositoryImpl, which throws ClassCastException for any
        // other implementation. Each call builds a new task object.
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.executors, 7).apiCallHandler
    }

    /**
     * photo may be null, and it is passed unchanged to ApiResource along with the repository's
     * executors.
     */
    fun updateUserAccountPictureData(photo: File?): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return ApiResource(repository, photo, repository.executors, 7).apiCallHandler
    }
}
