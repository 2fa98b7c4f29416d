package com.valmedex.section.screens.splash

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.manager.PreferencesManager
import unnamed.EmailVerificationOwner
import unnamed.SplashEntryPoint
import unnamed.SurveyKey

class SplashViewModel(
    private val emailVerificationOwner: EmailVerificationOwner,
    private val preferences: PreferencesManager,
    private val accountUtils: AccountUtils,
    private val handler: Handler
) :
    ViewModel() {


    private val _authenticatedUser: MutableLiveData<SplashEntryPoint> = MutableLiveData()

    val authenticatedUser: LiveData<SplashEntryPoint>
        get() = _authenticatedUser

    var verifyEmailEvent: ConsumableEvent? = null

    var requiredSurveyEvent: ConsumableEvent? = null

    var requiredSurveys: List<SurveyKey> = emptyList()

    /**
     * This stays 0 until processSplash runs. If getTimeout is called first, the delta is the whole
     * epoch time and the wait is 0.
     */
    private var splashStartTimestamp: Long = 0



    /**
     * Gets the timeout for the splash screen based on elapsed time.
     *
     * @return The timeout duration in milliseconds.
     */
    private fun getTimeout(): Long {
        // The wait is what remains of 3000 ms since the start. For example, 1200 ms elapsed leaves
        // 1800 ms, and anything past 3000 ms leaves 0.
        val delta = System.currentTimeMillis() - splashStartTimestamp
        return if (delta > SPLASH_TIME_OUT) 0 else SPLASH_TIME_OUT - delta
    }

    private fun getVerifyEmailUntil(): String {
        // Returns an empty string when no deadline was stored.
        return preferences.prefs.getString("MUST_VERIFY_EMAIL_UNTIL", "") as String
    }

    /**
     * Starts the splash process and initializes the timeout.
     */
    fun processSplash() {
        splashStartTimestamp = System.currentTimeMillis()
        handler.postDelayed({checkSplashConditions()},getTimeout())
    }

    /**
     * Checks the splash conditions and posts the appropriate authentication status.
     */
    private fun checkSplashConditions() {
        // The order sets priority: not logged in, then email verification, then required surveys,
        // then dashboard. Only the first match posts.
        when {
            !accountUtils.isLogged() -> {
                goToOnboarding()
            }

            emailVerificationOwner.isValid() -> {
                _authenticatedUser.postValue(SplashEntryPoint.EMAIL_VERIFICATION)
            }

            requiredSurveys.isNotEmpty() -> {
                _authenticatedUser.postValue(SplashEntryPoint.DYNAMIC_SURVEY)
            }

            else -> {
                // The dashboard is posted only once the remaining splash time has passed.
                handler.postDelayed({goToDashboard()},getTimeout())
            }
        }
    }

    /**
     * Applies the email verification event and posts the appropriate entry point.
     */
    private fun onVerifyEmailUpdate() {
        // A null event posts nothing. A false value sends the user to onboarding. A true value
        // initializes verification with the stored deadline and runs the checks again.
        if (verifyEmailEvent != null) {
            if (verifyEmailEvent!!.value == true) {
                emailVerificationOwner.initialize(getVerifyEmailUntil())
                checkSplashConditions()
            }
            else {
                _authenticatedUser.postValue(SplashEntryPoint.ONBOARDING)
            }
        }
    }

    private fun onRequiredSurvey() {
        if (requiredSurveyEvent != null) {
            // The cast throws if the value is not a List. Elements that are not SurveyKey are
            // dropped.
            val requiredSurveys = requiredSurveyEvent!!.value as List<*>
            val surveysRequired = requiredSurveys.filterIsInstance<SurveyKey>()
            this.requiredSurveys = surveysRequired
        }
    }

    fun verifySplashConditions() {
        // Surveys must be stored first, because onVerifyEmailUpdate may run checkSplashConditions,
        // which reads requiredSurveys.
        onRequiredSurvey()
        onVerifyEmailUpdate()
    }

    /**
     * Checks if the user is currently authenticated.
     *
     * @return `true` if the user is authenticated, `false` otherwise.
     */
    fun isUserAuthenticated(): Boolean {
        return accountUtils.isLogged()
    }

    /**
     * Navigates to the onboarding screen.
     */
    fun goToOnboarding() {
        _authenticatedUser.postValue(SplashEntryPoint.ONBOARDING)
    }

    fun goToDashboard() {
        _authenticatedUser.postValue(SplashEntryPoint.MAIN)
    }

    /**
     * Called when the view model is being cleared.
     * Cancels any pending operations on [handler].
     */
    public override fun onCleared() {
        super.onCleared()
        // Passing null removes every pending callback, so no delayed post fires after clearing.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val SPLASH_TIME_OUT = 3000L
    }
}
