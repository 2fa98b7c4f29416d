/*
 * Dialog view model for post options that passes a user id to the account side of the community
 * repository.
 */
package com.valmedex.section.dialog.community.post_extras

import androidx.lifecycle.ViewModel
import unnamed.AccountRepository
import unnamed.ApiCallHandler
import unnamed.CommunityRepository

class PostExtrasViewModel(private val communityRepository: CommunityRepository) : ViewModel() {

    fun unfollowUser(id: String): ApiCallHandler {
        // communityRepository must also implement AccountRepository, or the cast throws
        // ClassCastException.
        val accountRepository = communityRepository as AccountRepository
        return accountRepository.fetchUser(id)
    }

}
