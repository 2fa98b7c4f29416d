/*
 * Works out which step the main screen must take next (onboarding, email verification, a required
 * survey or nothing) and publishes it through requiredAction. A caller sets verifyEmailEvent and
 * requiredSurveyEvent, then calls verifyUserConditions, which stores the survey list and then
 * reads the email flag. When verification is required, the flag initializes emailVerificationOwner
 * with the stored deadline and runs checkConditions; otherwise ONBOARDING is posted at once. The
 * class also keeps the bottom bar selection, maps the stored auth action and hashes the user id.
 * It schedules a periodic notifications worker under one unique name and cancels it when the
 * ViewModel is cleared.
 */
package com.valmedex.section.screens.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.manager.PreferencesManager
import com.valmedex.support.work.NotificationsWorker
import java.util.concurrent.TimeUnit
import unnamed.EmailVerificationOwner
import unnamed.GtmAuthAction
import unnamed.RequiredAction
import unnamed.SurveyKey

class MainNavigationViewModel(
    private val emailVerificationOwner: EmailVerificationOwner,
    private val preferences: PreferencesManager,
    private val accountUtils: AccountUtils,
    private val application: Application
): ViewModel() {
    private var _bottomBarSelection = 0

    var verifyEmailEvent: ConsumableEvent? = null
    var requiredSurveyEvent: ConsumableEvent? = null

    /**
     * Read fresh from preferences on every access, so a deadline saved after construction is still
     * picked up; when the key is unset this yields an empty string.
     */
    private val verifyEmailUntil: String
        get() = preferences.prefs.getString("MUST_VERIFY_EMAIL_UNTIL", "") as String

    var requiredSurveys: List<SurveyKey> = emptyList()

    private val _requiredAction = MutableLiveData<RequiredAction>()
    val requiredAction: LiveData<RequiredAction> = _requiredAction

    val bottomBarSelection: Int
        get() = _bottomBarSelection

    fun onBottomBarSelection(optionId: Int) {
        _bottomBarSelection = optionId
    }

    private fun onRequiredSurvey() {
        requiredSurveyEvent?.let {
            // Entries that are not SurveyKey are dropped, so [key, "x", null] becomes [key]; an
            // event value that is not a List throws ClassCastException.
            requiredSurveys = (it.value as List<*>).mapNotNull { item -> item as? SurveyKey }
        }
    }

    private fun onVerifyEmailUpdate() {
        verifyEmailEvent?.let { event ->
            val mustVerify = event.value as? Boolean ?: false
            if (mustVerify) {
                emailVerificationOwner.initialize(verifyEmailUntil)
                checkConditions()
            } else {
                // postValue hands the value to the main thread later, and several posts made
                // before delivery collapse into the last one.
                _requiredAction.postValue(RequiredAction.ONBOARDING)
            }
        }
    }

    /**
     * Surveys are stored first, because onVerifyEmailUpdate may run checkConditions, which reads
     * requiredSurveys.
     */
    fun verifyUserConditions() {
        onRequiredSurvey()
        onVerifyEmailUpdate()
    }

    /**
     * Any other stored value, including null, yields null.
     */
    fun getGtmAuthAction(): GtmAuthAction? = when(preferences.authAction){
        "register" -> GtmAuthAction.SIGN_UP
        "login" -> GtmAuthAction.LOG_IN
        else -> null
    }

    /**
     * Order sets precedence: a logged-out user always gets ONBOARDING, then email verification
     * beats surveys, and surveys beat NO_ACTION.
     */
    private fun checkConditions() {
        if (!accountUtils.isLogged()) {
            _requiredAction.postValue(RequiredAction.ONBOARDING)
            return
        }

        if (emailVerificationOwner.isValid()) {
            _requiredAction.postValue(RequiredAction.EMAIL_VERIFICATION)
        } else if (requiredSurveys.isNotEmpty()) {
            // Relies on requiredSurveys having been filled by onRequiredSurvey before this runs,
            // which verifyUserConditions guarantees.
            _requiredAction.postValue(RequiredAction.REQUIRED_SURVEY)
        } else {
            _requiredAction.postValue(RequiredAction.NO_ACTION)
        }
    }

    fun getGtmUserId(): String {
        return accountUtils.getUserId().toMd5()
    }

    /**
     * Tying the cancel to onCleared means the worker scheduled by starWorker lives only as long as
     * this ViewModel.
     */
    public override fun onCleared() {
        super.onCleared()
        // Cancelled on WorkManager's serial executor, by the "TAG_ONGOING" name that starWorker
        // enqueues under.
        WorkManager.getInstance(application).cancelUniqueWork("TAG_ONGOING")
    }


     fun starWorker(){
         // Fifteen minutes is WorkManager's minimum periodic interval, so this runs as often as
         // the API allows, subject to the worker's constraints.
         val request = PeriodicWorkRequestBuilder<NotificationsWorker>(15L, TimeUnit.MINUTES)
             .addTag("TAG_ONGOING")
             .setConstraints(NotificationsWorker.constraints)
             .build()
         // KEEP discards this request when work with the same name is already enqueued, so
         // repeated calls never reset the schedule.
         WorkManager.getInstance(application).enqueueUniquePeriodicWork(
             "TAG_ONGOING",
             ExistingPeriodicWorkPolicy.KEEP,
             request
         )
    }
}
