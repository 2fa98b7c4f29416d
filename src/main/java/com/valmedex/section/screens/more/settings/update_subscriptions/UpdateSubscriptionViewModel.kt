/*
 * View model for the subscription screen. It builds AccountFetchTask requests against the user
 * repository and exposes a transformed user id. Both fetches downcast the repository to
 * UserRepositoryImpl, so any other UserRepository implementation fails with ClassCastException.
 */
package com.valmedex.section.screens.more.settings.update_subscriptions

import android.app.Application
import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.AccountFetchTask
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class UpdateSubscriptionViewModel(
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils,
    private val application: Application,
) : ViewModel() {
    fun fetchMySubscriptionPlans(): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        // The third argument selects the request: 1 here, 2 in fetchStripeSubscription. Each call
        // builds a new task and returns its apiCallHandler.
        return AccountFetchTask(repository, repository.executors, 1).apiCallHandler
    }

    fun fetchStripeSubscription(): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.executors, 2).apiCallHandler
    }

    /**
     * Passes accountUtils.userId through the toMd5 extension.
     */
    fun getGtmUserId(): String = accountUtils.userId.toMd5()
}
