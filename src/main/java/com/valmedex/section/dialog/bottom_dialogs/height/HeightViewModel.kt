/*
 * Dialog view model that sends a profile update through the user repository and gives out the
 * current user id passed through toMd5.
 */
package com.valmedex.section.dialog.bottom_dialogs.height

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiResource
import unnamed.ApiCallHandler
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class HeightViewModel(
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    fun updateUserProfileData(newProfileData: UserMeProfileUpdateModel): ApiCallHandler {
        // userRepository must be a UserRepositoryImpl, or the cast throws ClassCastException. Each
        // call builds a new ApiResource over that repository and its executors, and returns that
        // resource's ApiCallHandler.
        return (userRepository as UserRepositoryImpl).let { ApiResource(it, newProfileData, it.executors, 8).apiCallHandler }
    }

    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }
}
