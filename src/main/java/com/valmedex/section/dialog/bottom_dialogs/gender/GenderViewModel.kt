/*
 * Sends a user profile update: the repository is cast to UserRepositoryImpl, so any other
 * UserRepository implementation throws ClassCastException, and the call handler of a new
 * ApiResource built with its executors is returned.
 */
package com.valmedex.section.dialog.bottom_dialogs.gender

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import unnamed.ApiResource
import unnamed.ApiCallHandler
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class GenderViewModel(private val userRepository: UserRepository) : ViewModel() {

    fun updateUserProfileData(newProfileData: UserMeProfileUpdateModel): ApiCallHandler {
        return (userRepository as UserRepositoryImpl).let { ApiResource(it, newProfileData, it.executors, 8).apiCallHandler }
    }
}
