/*
 * Gives the feedback screen a hashed user id and a request handler that sends a feedback message
 * through the user repository.
 */
package com.valmedex.section.screens.more.feedback

import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.RequestResource
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class FeedbackViewModel(
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils,
) : ViewModel() {

    /**
     * Returns the MD5 digest of the account user id produced by toMd5, never the raw id.
     */
    fun getGtmUserId(): String {
        val userId = accountUtils.getUserId()
        return userId.toMd5()
    }

    fun sendFeedback(message: String): ApiCallHandler {
        // The cast throws ClassCastException if any other UserRepository implementation is
        // injected. Each call builds a new RequestResource around the message.
        val repository = userRepository as UserRepositoryImpl
        return RequestResource(repository, message, repository.executors, 1).apiCallHandler
    }
}
