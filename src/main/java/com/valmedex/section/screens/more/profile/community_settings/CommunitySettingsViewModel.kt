/*
 * Exposes the community repository's current-user fetch as an ApiCallHandler and hashes the
 * account user id with toMd5. The class keeps no state of its own.
 */
package com.valmedex.section.screens.more.profile.community_settings

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.CommunityRepository

class CommunitySettingsViewModel(
    private val communityRepository: CommunityRepository,
    private val accountUtils: AccountUtils,
) : ViewModel() {

    fun fetchProfile(): ApiCallHandler {
        return this.communityRepository.fetchCurrentUser()
    }

    fun getGtmUserId(): String {
        // Hashed again on every call, and the result is not stored.
        return accountUtils.userId.toMd5()
    }
}
