/*
 * Backs the More screen by building an account fetch task over the user repository and returning
 * its call handler, and by supplying the hashed user id. fetchUserSummaryData needs the injected
 * repository to be a UserRepositoryImpl.
 */
package com.valmedex.section.screens.more

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.AccountFetchTask
import unnamed.NetworkBoundResource
import unnamed.ApiCallHandler
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class MoreViewModel (private val userRepository: UserRepository, private val accountUtils: AccountUtils)
    : ViewModel() {

    var summaryRequest: NetworkBoundResource? = null

    fun fetchUserSummaryData(): ApiCallHandler {
        // Throws ClassCastException if any other UserRepository implementation is injected.
        val repository = userRepository as UserRepositoryImpl
        // A new task is built on every call, so each caller gets its own handler.
        return AccountFetchTask(repository, repository.executors, 10).apiCallHandler
    }

    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }
}
