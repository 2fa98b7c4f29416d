/*
 * Provides the privacy screen's requests, loading the current user and updating whether the
 * profile is public, each returned as an ApiCallHandler for the activity to observe.
 */
package com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.CommunityRepository
import unnamed.CommunityRepositoryImpl
import unnamed.UpdatePrivacyResource

class ProfilePrivacyFormViewModel(
    private val communityRepository: CommunityRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {
    /**
     * A getter, so the account's user id is passed through toMd5 again on every read.
     */
    val gtmUserId: String get() = accountUtils.getUserId().toMd5()

    fun fetchProfile(): ApiCallHandler {
        return communityRepository.fetchCurrentUser()
    }

    fun updatePrivacy(isPublic: Boolean): ApiCallHandler {
        // builds the privacy update request and hands back its result
        val repository = communityRepository as CommunityRepositoryImpl
        return UpdatePrivacyResource(repository, isPublic, repository.executors).apiCallHandler
    }
}
