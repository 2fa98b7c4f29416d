/*
 * Sends a user profile update by building a new ApiResource from the repository, the update model
 * and the repository's executors, and returning its call handler.
 */
package com.valmedex.section.dialog.bottom_dialogs.activity_level

import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import unnamed.ApiResource
import unnamed.ApiCallHandler
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class ActivityLevelViewModel(private val userRepository: UserRepository) : ViewModel() {

    fun updateUserProfileData(newProfileData: UserMeProfileUpdateModel): ApiCallHandler {
        // The cast throws ClassCastException if any UserRepository other than UserRepositoryImpl
        // is supplied.
        return (userRepository as UserRepositoryImpl).let { ApiResource(it, newProfileData, it.executors, 8).apiCallHandler }
    }

}
