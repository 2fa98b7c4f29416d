/*
 * Loads the signed-in user's profile through a blocking request and stores the identity, creation
 * time and email-verification deadline. It then publishes events on the LiveDataBus and fetches
 * the user's subscription plans through the SubscriptionManager's repository. The companion builds
 * a tagged one-time request that needs a connected network and enqueues it. doWork fails when
 * nobody is logged in or when any exception leaves fetchUserData. Error statuses from the user
 * request instead publish a false email-verification event and still count as success.
 * UserMeRequest picks the endpoint by kind.
 */
package com.valmedex.support.work

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.android.getLocale
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.live_data_bus.LiveDataBus
import com.valmedex.support.helper.manager.PreferencesManager
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.BillingClientWrapper
import com.valmedex.network.models.response.authorized.UserMeModel
import org.threeten.bp.format.DateTimeFormatter
import unnamed.AccountApiTask
import com.valmedex.network.models.ApiResponse
import com.valmedex.network.models.response.DataModel
import com.valmedex.network.models.response.TokenModel
import unnamed.LoadState
import unnamed.ProviderFunction0
import unnamed.SubscriptionManager
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class UserMeWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    @Inject lateinit var preferencesManager: PreferencesManager

    @Inject lateinit var userRepository: UserRepository

    @Inject
    lateinit var accountUtils: AccountUtils

    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    /**
     * The application context must implement HasAndroidInjector, and injection must finish before
     * doWork reads the lateinit fields.
     */
    init {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
    }

    companion object {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        /**
         * Each call builds a new request. The tag lets WorkManager look up or cancel these runs by
         * tag.
         */
        private fun request() = OneTimeWorkRequestBuilder<UserMeWorker>()
            .setConstraints(constraints)
            .addTag("UserMeWorker")
            .build()

        /**
         * Plain enqueue, not unique work, so repeated calls queue separate runs.
         */
        fun enqueue(context: Context) {
            WorkManager.getInstance(context).enqueue(request())
        }

        @Suppress("DEPRECATION")
        fun start() {
            // The deprecated no-argument getInstance needs WorkManager to be initialised already,
            // or it throws IllegalStateException.
            WorkManager.getInstance().enqueue(request())
        }

        /**
         * Logs the message and publishes false under the email-verification ID, the counterpart of
         * the true event that follows a successful load.
         */
        private fun notifyExecution(message: String) {
            val text = String.format(getLocale(), "Executing work: %s", message)
            AppLogger.logger.logInfo(text)
            LiveDataBus.publish(
                "EVENT_USER_ME_DATA",
                ConsumableEvent(
                    consumableID = "EVENT_EMAIL_VERIFICATION",
                    value = false
                )
            )
        }
    }


    override fun doWork(): Result {
        // A missing login returns failure, not retry, so WorkManager does not run this request
        // again.
        if (!accountUtils.isLogged()) {
            AppLogger.logger.logError("Error executing work: User is not authenticated")
            return Result.failure()
        }


        // Catching Throwable also turns a ClassCastException or the missing-context exception
        // below into failure.
        return try {
            fetchUserData()
            Result.success()
        } catch (t: Throwable) {
            AppLogger.logger.logError(
                String.format(getLocale(), "Error executing work: %s", t.message ?: "-")
            )
            Result.failure()
        }
    }

    private fun fetchUserData() {
        // Kind 0 selects fetchMe. execute blocks the worker thread until the response, or the
        // refresh path, completes.
        val userApiCall =
            UserMeRequest(userRepository as UserRepositoryImpl, accountUtils, 0).execute()


        when (userApiCall.status) {
            // A loading status publishes nothing and doWork still returns success.
            LoadState.loadingState -> Unit
            LoadState.successState -> {
                // Only the nullable DataModel cast is checked at run time. A different wrapper
                // type throws and ends in failure.
                @Suppress("UNCHECKED_CAST")
                val userData = (userApiCall.data as DataModel<UserMeModel>?)?.data


                if (userData != null) {

                    val text = String.format(
                        getLocale(),
                        "User: Name %s, Email %s",
                        userData.name,
                        userData.email
                    )
                    AppLogger.logger.logDebug(text)
                    // The account is updated before the events below are published, so listeners
                    // reacting to them read the new values.
                    accountUtils.setUserData(
                        userId = userData.id,
                        userName = userData.name,
                        userEmail = userData.email,
                    )

                    // Stored as createdAt.toString().
                    preferencesManager.write(
                        "ACCOUNT_CREATED_AT",
                        userData.createdAt.toString()
                    )

                    // Only two combinations change the stored deadline. Verified with no deadline
                    // removes it. Unverified with a deadline stores it in the ISO zoned form that
                    // EmailVerificationOwner parses. When both fields are null or both are set, any
                    // earlier value stays.
                    if (userData.emailVerifiedAt != null && userData.emailMustVerifyUntil == null) {
                        preferencesManager.remove("MUST_VERIFY_EMAIL_UNTIL")
                    } else if (userData.emailVerifiedAt == null && userData.emailMustVerifyUntil != null) {
                        val maxTimeToVerifyEmail =
                            userData.emailMustVerifyUntil!!.format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
                        preferencesManager.write(
                            "MUST_VERIFY_EMAIL_UNTIL",
                            maxTimeToVerifyEmail
                        )
                    }

                    // True is published whether or not the email is verified; listeners read the
                    // stored deadline for that.
                    LiveDataBus.publish(
                        "EVENT_USER_ME_DATA",
                        ConsumableEvent(
                            consumableID = "EVENT_EMAIL_VERIFICATION",
                            value = true
                        )
                    )

                    // The required-survey event is sent only when at least one slug exists, and it
                    // carries the slug list itself.
                    if (userData.nextSurveys.requiredSurveySlugs.isNotEmpty()) {
                        LiveDataBus.publish(
                            "EVENT_USER_ME_DATA",
                            ConsumableEvent(
                                consumableID = "EVENT_REQUIRED_SURVEY",
                                value = userData.nextSurveys.requiredSurveySlugs
                            )
                        )
                    }

                    // Connects billing and reports the user's current vendor subscription
                    val context = applicationContext
                    val onBillingReady = ProviderFunction0(2)
                    // Throwing here happens after user data is stored and events are published, so
                    // doWork returns failure even though those changes remain.
                    if (context == null) {
                        throw IllegalArgumentException("Please provide a valid Context.")
                    }
                    // Each run replaces the manager's billing client with a new wrapper.
                    subscriptionManager.billingClient =
                        BillingClientWrapper(context, subscriptionManager)
                    val onSubscriptionFetched = { fetched: Boolean, plan: UserSubscriptionPlanModel? ->
                        AppLogger.logger.logDebug("User subscription fetched: $fetched, plan ${plan?.vendorSubscriptionRef ?: "-"}")
                    }

                    // The chosen plan is only passed to the logging callback.
                    var finalSubscription: UserSubscriptionPlanModel? = null
                    val subscriptionRepository = subscriptionManager.userRepository
                    // Kind 1 goes to fetchSubscriptions through the subscription manager's
                    // repository, not the injected one.
                    val userSubscriptionOnVendor =
                        UserMeRequest(subscriptionRepository, accountUtils, 1).execute()

                    when (userSubscriptionOnVendor.status) {
                        LoadState.loadingState -> Unit
                        LoadState.successState -> {
                            Log.d("BILLING", "Subs fetched")
                            @Suppress("UNCHECKED_CAST")
                            val planList =
                                (userSubscriptionOnVendor.data as DataModel<List<UserSubscriptionPlanModel>>?)?.data
                            if (planList != null) {
                                // Example: plans [A with ref "x", B with ref
                                // "google_in_app_subscription"] pick B; [A, C] with no match pick
                                // A, the first; an empty list gives null and logs fetched true
                                // with plan "-".
                                val lastPlan = planList.firstOrNull()
                                finalSubscription = planList.find {
                                    it.vendorSubscriptionRef == "google_in_app_subscription"
                                } ?: lastPlan

                                onSubscriptionFetched.invoke(true, finalSubscription)
                            }
                        }

                        else -> {
                            // Any status other than loading or success is logged as fetched false
                            // with no plan.
                            onSubscriptionFetched.invoke(false, null)
                        }
                    }

                } else {
                    // The message gets the "Executing work:" prefix, so the log reads "Executing
                    // work: Error executing work: No User data received".
                    notifyExecution("Error executing work: No User data received")
                }
            }

            else -> {
                // The failed request's status label becomes the logged message, and doWork still
                // returns success.
                notifyExecution(userApiCall.status.statusLabel)
            }
        }
    }


}

/**
 * The worker's blocking requests: kind 0 reads the user, any other kind the user's subscriptions.
 * A 401 refreshes the token once; a failed refresh sends the user to onboarding.
 */
private class UserMeRequest(val repository: UserRepositoryImpl, utils: AccountUtils, val kind: Int) :
    AccountApiTask(utils) {

    override fun fetchPage(): ApiResponse<*> = when (kind) {
        0 -> repository.apiProvider.service.fetchMe()
        else -> repository.apiProvider.service.fetchSubscriptions()
    }

    /**
     * Refreshes with the refresh token currently held by accountUtils, blocking like the request
     * itself.
     */
    override fun refreshToken(): ApiResponse<*> =
        repository.apiProvider.refreshTokenBlocking(accountUtils.refreshToken)

    /**
     * Null token data leaves the account unchanged. Data of another type throws
     * ClassCastException.
     */
    override fun onTokenRefreshed(data: Any?) {
        (data as TokenModel?)?.let { accountUtils.refreshAccount(it) }
    }

    override fun onUnauthorized() {
        // Navigation is handed to the repository's call manager with its application instance.
        repository.callManager.unauthorizedNavigateOnboarding(repository.application, accountUtils)
    }
}
