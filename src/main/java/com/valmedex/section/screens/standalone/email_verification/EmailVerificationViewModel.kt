/*
 * Decides the email verification state and publishes it with postValue, so the checks may run off
 * the main thread. verifyConditions first copies survey keys from requiredSurveyEvent, then reads
 * verifyEmailEvent. When that event holds true, it sets up emailVerificationOwner from the stored
 * deadline and runs the ordered checks. Both events must be set by the caller beforehand; a null
 * event skips its step, and a null verifyEmailEvent posts nothing.
 */
package com.valmedex.section.screens.standalone.email_verification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.manager.PreferencesManager
import unnamed.AccountFetchTask
import unnamed.ApiCallHandler
import unnamed.EmailVerificationOwner
import unnamed.EmailVerificationState
import unnamed.SurveyKey
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class EmailVerificationViewModel(
    private val emailVerificationOwner: EmailVerificationOwner,
    private val preferences: PreferencesManager,
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    private val _emailVerification = MutableLiveData<EmailVerificationState>()
    val emailVerification: LiveData<EmailVerificationState>
        get() = _emailVerification

    var verifyEmailEvent : ConsumableEvent? = null
    var requiredSurveyEvent: ConsumableEvent? = null

    var requiredSurveys: List<SurveyKey> = emptyList()

    fun triggerNewEmailVerificationEmail(): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        // Requires the injected repository to be a UserRepositoryImpl, or the cast fails; the task
        // is built with kind 6, and its handler is returned for the caller to observe.
        return AccountFetchTask(repository, repository.executors, 6).apiCallHandler
    }

    fun verifyConditions() {
        // Surveys are refreshed first because checkEmailVerificationConditions reads
        // requiredSurveys.
        onRequiredSurvey()
        onVerifyEmailUpdate()
    }

    private fun checkEmailVerificationConditions() {
        // The first matching branch wins; for example, a logged-in user whose owner reports
        // isValid() false and who has one pending survey gets REQUIRED_SURVEY.
        when {
            //if user is not logged in then do not check
            !accountUtils.isLogged() -> {
                _emailVerification.postValue(EmailVerificationState.EMAIL_NOT_VERIFIED)
            }
            emailVerificationOwner.isValid() -> {
                _emailVerification.postValue(EmailVerificationState.EMAIL_NOT_VERIFIED)
            }
            requiredSurveys.isNotEmpty() -> {
                _emailVerification.postValue(EmailVerificationState.REQUIRED_SURVEY)
            }
            else -> {
                _emailVerification.postValue(EmailVerificationState.EMAIL_VERIFIED)
            }
        }
    }

    private fun onVerifyEmailUpdate() {
        verifyEmailEvent?.let {
            // A value that is false, null or not a Boolean posts EMAIL_NOT_VERIFIED without
            // touching emailVerificationOwner.
            if ((it.value as? Boolean) == true) {
                val until = getVerifyEmailUntil()
                emailVerificationOwner.initialize(until)
                checkEmailVerificationConditions()
            } else
                _emailVerification.postValue(EmailVerificationState.EMAIL_NOT_VERIFIED)
        }
    }

    private fun onRequiredSurvey() {
        requiredSurveyEvent?.let {
            // The event value must be a List; elements that are not SurveyKey are dropped, and a
            // null event keeps the previous list.
            requiredSurveys = (it.value as List<*>).filterIsInstance<SurveyKey>()
        }
    }

    private fun getVerifyEmailUntil(): String {
        // A missing key yields the default empty string, which is passed unchanged to
        // emailVerificationOwner.initialize.
        return preferences.prefs.getString("MUST_VERIFY_EMAIL_UNTIL", "") as String
    }

}
