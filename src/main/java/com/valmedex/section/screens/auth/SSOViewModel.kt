/*
 * Holds the sign-in logic behind SSOActivity. fetchUserTokens and remoteLogout wrap repository
 * calls in ApiCallHandler objects that the activity observes, and validateRemoteSSOState compares
 * the returned state with AUTH_STATE. verifyUserConditions turns verifyEmailEvent and
 * requiredSurveyEvent, which must be assigned from outside beforehand, into one RequiredAction
 * posted to requiredAction.
 */
package com.valmedex.section.screens.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.authentication.PKCEUtil
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.manager.PreferencesManager
import javax.inject.Inject
import unnamed.ApiCallHandler
import unnamed.EmailVerificationOwner
import unnamed.RemoteLogoutResource
import unnamed.RequiredAction
import unnamed.SurveyKey
import unnamed.TokenExchangeResource
import unnamed.AuthRepository
import unnamed.AuthRepositoryImpl

class SSOViewModel @Inject constructor(
    private val emailVerificationOwner: EmailVerificationOwner,
    private val preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    private val accountUtils: AccountUtils
) : ViewModel() {

    /**
     * Both events are read only in verifyUserConditions; while they are null they contribute
     * nothing.
     */
    var verifyEmailEvent: ConsumableEvent? = null
    var requiredSurveyEvent: ConsumableEvent? = null
    var requiredSurveys: List<SurveyKey> = emptyList()
    private val _requiredAction = MutableLiveData<RequiredAction>()

    fun fetchUserTokens(code: String): ApiCallHandler {
        // Under PKCE the server accepts the code only if this verifier matches the challenge sent
        // when the code was requested.
        val codeVerifier = PKCEUtil.getCodeVerifier()
        // Throws ClassCastException if any other AuthRepository implementation is injected.
        val repository = authRepository as AuthRepositoryImpl
        return TokenExchangeResource(repository, codeVerifier, code, repository.executors, 0).apiCallHandler
    }

    val requiredAction: LiveData<RequiredAction>
        get() = _requiredAction

    fun verifyUserConditions() {
        // Surveys are stored first, because onVerifyEmailUpdate may run checkConditions, which
        // reads requiredSurveys.
        onRequiredSurvey()
        onVerifyEmailUpdate()
    }

    private fun onVerifyEmailUpdate() {
        verifyEmailEvent?.let { consumableEvent ->
            val isVerified = consumableEvent.value as? Boolean
            if (isVerified == true) {
                val verifyEmailUntil = getVerifyEmailUntil()
                // An absent MUST_VERIFY_EMAIL_UNTIL reaches initialize as an empty string.
                emailVerificationOwner.initialize(verifyEmailUntil)
                checkConditions()
            } else {
                _requiredAction.postValue(RequiredAction.ONBOARDING)
            }
        }
    }

    private fun onRequiredSurvey() {
        requiredSurveyEvent?.let { consumableEvent ->
            requiredSurveys = (consumableEvent.value as List<*>).filterIsInstance<SurveyKey>()
        }
    }

    private fun checkConditions() {
        // The first matching branch wins: a logged-out user always gets ONBOARDING, email
        // verification comes before surveys, and NO_ACTION needs every check to pass. postValue
        // delivers on the main thread, and several posts before delivery leave only the last.
        when {
            !accountUtils.isLogged() -> {
                _requiredAction.postValue(RequiredAction.ONBOARDING)
            }
            emailVerificationOwner.isValid() -> {
                _requiredAction.postValue(RequiredAction.EMAIL_VERIFICATION)
            }
            requiredSurveys.isNotEmpty() -> {
                _requiredAction.postValue(RequiredAction.REQUIRED_SURVEY)
            }
            else -> {
                _requiredAction.postValue(RequiredAction.NO_ACTION)
            }
        }
    }

    fun remoteLogout(): ApiCallHandler {
        val repository = authRepository as AuthRepositoryImpl
        return RemoteLogoutResource(repository, repository.executors, 0).apiCallHandler
    }

    /**
     * Removes only the local account; no server call is made.
     */
    fun logout() {
        accountUtils.removeAccount()
    }

    private fun getVerifyEmailUntil(): String {
        return preferencesManager.prefs.getString("MUST_VERIFY_EMAIL_UNTIL", "") as String
    }

    fun validateRemoteSSOState(remote: String?): Boolean {
        val remoteState = preferencesManager.prefs.getString("AUTH_STATE", "") as String
        // Both values must be non-blank and equal, case included. Stored "a1" passes with "a1" and
        // fails with "A1" or a blank remote, and a missing AUTH_STATE fails every check.
        return remoteState.isNotBlank()
                && !remote.isNullOrBlank()
                && remoteState.compareTo(remote) == 0
    }
}
