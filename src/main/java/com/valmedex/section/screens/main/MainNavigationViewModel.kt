package com.valmedex.section.screens.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.manager.PreferencesManager
import com.valmedex.support.work.NotificationsWorker
import java.util.Collections
import java.util.concurrent.TimeUnit
import unnamed.EmailVerificationOwner
import unnamed.ExistingWorkPolicy
import unnamed.GtmAuthAction
import unnamed.OperationLauncher
import unnamed.PeriodicWorkRequest
import unnamed.PeriodicWorkRequestBuilder
import unnamed.RequiredAction
import unnamed.SurveyKey
import unnamed.WorkContinuationImpl
import unnamed.WorkLog
import unnamed.WorkManagerImpl
import unnamed.WorkRequestBuilder
import unnamed.WorkSpec
import unnamed.WorkTaskRunnable

/**
 * Chooses what the main screen must show next and publishes it through requiredAction. Callers set
 * verifyEmailEvent and requiredSurveyEvent before calling verifyUserConditions.
 */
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
     * Yields an empty string when the preference has never been stored.
     */
    private val verifyEmailUntil: String
        get() = preferences.getPrefs().getString("MUST_VERIFY_EMAIL_UNTIL", "") as String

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
            // The event value must be a list, or the cast throws. Entries that are not SurveyKey
            // are silently dropped.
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
                _requiredAction.postValue(RequiredAction.ONBOARDING)
            }
        }
    }

    /**
     * The email step runs first, so checkConditions sees requiredSurveys as left by the previous
     * call.
     */
    fun verifyUserConditions() {
        onVerifyEmailUpdate()
        onRequiredSurvey()
    }

    fun getGtmAuthAction(): GtmAuthAction? = when(preferences.getAuthAction()){
        "register" -> GtmAuthAction.REGISTER
        "login" -> GtmAuthAction.LOGIN
        else -> null
    }

    /**
     * Priority order: not logged in, then email verification, then required surveys, else nothing.
     * postValue can be called off the main thread, but only the last value posted before delivery
     * is seen.
     */
    private fun checkConditions() {
        if (!accountUtils.isLogged()) {
            _requiredAction.postValue(RequiredAction.ONBOARDING)
            return
        }

        if (emailVerificationOwner.isValid()) {
            _requiredAction.postValue(RequiredAction.EMAIL_VERIFICATION)
        } else if (requiredSurveys.isNotEmpty()) {
            _requiredAction.postValue(RequiredAction.REQUIRED_SURVEY)
        } else {
            _requiredAction.postValue(RequiredAction.NO_ACTION)
        }
    }

    fun getGtmUserId(): String {
        // Hands out the MD5 of the user id, never the raw id.
        return accountUtils.getUserId().toMd5()
    }

    public override fun onCleared() {
        super.onCleared()
        val workManager = WorkManagerImpl.getInstance(application)
        // Runs on WorkManager's serial executor against the "TAG_ONGOING" name and tag that
        // starWorker enqueues under.
        OperationLauncher.launchOperation(
            workManager.workTaskExecutor.serialTaskExecutor,
            WorkTaskRunnable(2, workManager, "TAG_ONGOING")
        )
    }


     /**
      * 15 minutes is 900000 ms, exactly the minimum, so no warning fires. Interval and flex both
      * end up as 900000, since flex is clamped to 300000..interval.
      */
     fun starWorker(){
         val unit = TimeUnit.MINUTES
         val builder: WorkRequestBuilder = PeriodicWorkRequestBuilder(NotificationsWorker::class.java, 1)
         val workSpec = builder.workSpec as WorkSpec
         val intervalMillis = unit.toMillis(15L)
         val tag = WorkSpec.TAG
         if (intervalMillis < 900000L) {
             WorkLog.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
         }
         val interval = intervalMillis.coerceAtLeast(900000L)
         val flex = intervalMillis.coerceAtLeast(900000L)
         if (interval < 900000L) {
             WorkLog.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
         }
         workSpec.intervalDuration = interval.coerceAtLeast(900000L)
         if (flex < 300000L) {
             WorkLog.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
         }
         if (flex > workSpec.intervalDuration) {
             WorkLog.get().warning(tag, "Flex duration greater than interval duration; Changed to $interval")
         }
         workSpec.flexDuration = flex.coerceIn(300000L, workSpec.intervalDuration)
         (builder.tags as MutableSet<String>).add("TAG_ONGOING")
         (builder.workSpec as WorkSpec).constraints = NotificationsWorker.constraints
         val request = builder.build() as PeriodicWorkRequest
         val workManager = WorkManagerImpl.getInstance(application)
         // With KEEP, an unfinished chain already named "TAG_ONGOING" stays and this request is
         // discarded.
         WorkContinuationImpl(
             workManager,
             "TAG_ONGOING",
             ExistingWorkPolicy.KEEP,
             Collections.singletonList(request)
         ).enqueue()
    }
}
