/*
 * Keeps the current user profile in LiveData and exposes helpers that read single fields from the
 * last posted profile. Network work goes through the repository cast to UserRepositoryImpl:
 * AccountFetchTask with kind 8 fetches the profile and kind 9 refreshes user data, while
 * ApiResource sends profile updates. Each call returns an ApiCallHandler for the caller to
 * observe. New profiles reach observers only through updateUserProfile.
 */
package com.valmedex.section.screens.more.profile.goals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.request.UserMeProfileUpdateModel
import com.valmedex.network.models.response.authorized.UserMeProfileModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiResource
import unnamed.AccountFetchTask
import unnamed.ActivityLevelOption
import unnamed.ApiCallHandler
import unnamed.Gender
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class ProfileGoalsViewModel(
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    /**
     * Stays empty until updateUserProfile posts a value, so every extract function returns null
     * before then.
     */
    private val _userProfile = MutableLiveData<UserMeProfileModel>()

    fun extractCurrentActivityLevelParameters(): ActivityLevelOption? {
        return _userProfile.value?.activityLevel
    }

    fun extractCurrentGenderParameters(): Gender? {
        return _userProfile.value?.gender
    }

    fun extractCurrentHeightParameters(): Pair<String,String>? {
        // Null if there is no profile yet or it has no height; otherwise a two-string pair built
        // from the height value.
        return _userProfile.value?.height?.fetchValueUnitPairForHumanMetric()
    }

    fun extractCurrentWeightParameters(): Pair<String,String>? {
        return _userProfile.value?.currentWeight?.fetchValueUnitPairForHumanMetric()
    }

    fun extractTargetWeightParameters(): Pair<String,String>? {
        return _userProfile.value?.targetWeight?.fetchValueUnitPairForHumanMetric()
    }

    fun fetchUserProfileData(): ApiCallHandler {
        // The cast throws ClassCastException if the injected repository is any other
        // UserRepository implementation.
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.executors, 8).apiCallHandler
    }

    /**
     * Produces an MD5 hash of the account user id rather than the raw id.
     */
    fun getGtmUserId() = accountUtils.userId.toMd5()

    fun getUserName() = accountUtils.getUserName()

    val userProfile: LiveData<UserMeProfileModel>
        get() = _userProfile

    fun requestUserMeDataRefresh(): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.executors, 9).apiCallHandler
    }

    fun updateUserProfile(newProfile: UserMeProfileModel) {
        // postValue can be called from a background thread and delivers on the main thread; if
        // several posts land before delivery, observers see only the last one.
        _userProfile.postValue(newProfile)
    }

    /**
     * Only returns the handler; the caller observes it and fetches again to show the saved data.
     */
    fun updateUserProfileData(newProfileData: UserMeProfileUpdateModel) =
        (userRepository as UserRepositoryImpl).let { ApiResource(it, newProfileData, it.executors, 8).apiCallHandler }
}
