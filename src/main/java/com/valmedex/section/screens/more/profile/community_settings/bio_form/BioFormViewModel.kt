/*
 * Supplies the bio form's two requests, loading the current user and sending a new bio, each as an
 * ApiCallHandler.
 */
package com.valmedex.section.screens.more.profile.community_settings.bio_form

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.CommunityActionResource
import unnamed.CommunityRepository
import unnamed.CommunityRepositoryImpl

class BioFormViewModel(
    private val communityRepository: CommunityRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {
    /**
     * A getter, so toMd5 runs on the account's user id at every read.
     */
    val gtmUserId: String get() = accountUtils.getUserId().toMd5()

    fun fetchProfile(): ApiCallHandler {
        return communityRepository.fetchCurrentUser()
    }

    fun submitBio(bio: String): ApiCallHandler {
        // builds the bio change request and hands back its result
        val repository = communityRepository as CommunityRepositoryImpl
        return CommunityActionResource(repository, bio, repository.executors, 10).apiCallHandler
    }
}
