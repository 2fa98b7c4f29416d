/*
 * Holds the subscription screen's state. It builds Play Billing flow parameters, either for a new
 * purchase or for replacing an existing subscription. It returns API call handlers for fetching
 * plans and for posting a transaction reference. It also decides which gate the user must pass
 * first: the caller assigns verifyEmailEvent and requiredSurveyEvent and then calls
 * verifyUserConditions, which stores the surveys, reads the email flag and posts one
 * RequiredAction.
 */
package com.valmedex.section.screens.standalone.subscriptions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionPlanModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.manager.PreferencesManager
import unnamed.AccountFetchTask
import unnamed.ApiCallHandler
import unnamed.EmailVerificationOwner
import unnamed.RequiredAction
import unnamed.SubscriptionPostTask
import unnamed.SurveyKey
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class SubscriptionsViewModel(
    private val emailVerificationOwner: EmailVerificationOwner,
    private val preferencesManager: PreferencesManager,
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils,
    private val application: Application,
) : ViewModel() {

    /**
     * Starts as an empty list, so observers get a non-null value before any plans are posted.
     */
    val subscriptionPlans: MutableLiveData<List<SubscriptionPlanModel>> = MutableLiveData(
        mutableListOf()
    )

    /**
     * Assigned by the caller before verifyUserConditions runs; while it is null, that call posts
     * no RequiredAction at all.
     */
    var verifyEmailEvent: ConsumableEvent? = null

    private val _requiredAction = MutableLiveData<RequiredAction>()

    var requiredSurveyEvent: ConsumableEvent? = null
    /**
     * Kept between calls: it is overwritten only when requiredSurveyEvent is non-null, and whether
     * it is empty decides the REQUIRED_SURVEY case.
     */
    var requiredSurveys: List<SurveyKey> = listOf()

    private fun onRequiredSurvey() {
        // The event value must be a List or the cast throws; elements that are not SurveyKey are
        // dropped, so a list holding only other types counts as no surveys.
        requiredSurveyEvent?.let { event ->
            requiredSurveys = (event.value as List<*>).filterIsInstance<SurveyKey>()
        }
    }

    private fun checkConditions() {
        // The first matching branch wins, checked in the order login,
        // EmailVerificationOwner.isValid(), surveys. Example: a logged-in user, isValid() false
        // and one stored survey gives REQUIRED_SURVEY. postValue hands the value to the main
        // thread, so several posts before it runs leave observers only the last one.
        return when {
            !accountUtils.isLogged() -> _requiredAction.postValue(RequiredAction.ONBOARDING)
            EmailVerificationOwner.isValid() -> _requiredAction.postValue(RequiredAction.EMAIL_VERIFICATION)
            requiredSurveys.isNotEmpty() -> _requiredAction.postValue(RequiredAction.REQUIRED_SURVEY)
            else -> _requiredAction.postValue(RequiredAction.NO_ACTION)
        }
    }

    private fun onVerifyEmailUpdate() {
        // Only a Boolean true initializes EmailVerificationOwner with the stored deadline and goes
        // on to checkConditions; false, null or any other type posts ONBOARDING.
        verifyEmailEvent?.let { event ->
            if ((event.value as? Boolean) == true) {
                EmailVerificationOwner.initialize(getVerifyEmailUntil())
                checkConditions()
            } else _requiredAction.postValue(RequiredAction.ONBOARDING)
        }
    }

    private fun getVerifyEmailUntil(): String{
        // A missing key yields the default given here instead of null.
        return preferencesManager.prefs.getString("MUST_VERIFY_EMAIL_UNTIL","") as String
    }

    val requiredAction: LiveData<RequiredAction>
        get() = _requiredAction

    fun billingFlowParamsBuilder(productDetails: ProductDetails, offerToken: String): BillingFlowParams {

        // The product's own offer token is set from the product, then overridden with the given one
        val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        paramsBuilder.setProductDetails(productDetails)
        paramsBuilder.setOfferToken(offerToken)
        // Throws when ProductDetails is missing, or a subscription has no offer token
        val productDetailsParamsList = listOf(paramsBuilder.build())

        // Default update params: no existing subscription is replaced
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
        billingFlowParamsBuilder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))

        val billingFlowParams = billingFlowParamsBuilder.build()

        return billingFlowParams
    }

    fun upDowngradeBillingFlowParamsBuilder(productDetails: ProductDetails, offerToken: String, oldToken: String): BillingFlowParams {

        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
        // Unlike billingFlowParamsBuilder, this flow attaches the user id as the account id; a
        // missing id is sent as an empty value.
        billingFlowParamsBuilder.setObfuscatedAccountId(getUserId().orEmpty())

        val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        paramsBuilder.setProductDetails(productDetails)
        paramsBuilder.setOfferToken(offerToken)
        val productDetailsParamsList = listOf(paramsBuilder.build())
        billingFlowParamsBuilder.setProductDetailsParamsList(ArrayList(productDetailsParamsList))

        // Replace the subscription bought with the old purchase token. oldToken must be non-empty,
        // or build() throws IllegalArgumentException.
        val updateParamsBuilder = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
        updateParamsBuilder.setOldPurchaseToken(oldToken)
        // CHARGE_FULL_PRICE makes the replacement take effect at once and charges the full price
        // of the new plan.
        updateParamsBuilder.setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE)
        billingFlowParamsBuilder.setSubscriptionUpdateParams(updateParamsBuilder.build())

        val billingFlowParams = billingFlowParamsBuilder.build()

        return billingFlowParams
    }

    fun fetchSubscriptionPlans(): ApiCallHandler {
        // Needs the concrete UserRepositoryImpl for its executors, so any other UserRepository
        // makes this cast throw ClassCastException.
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.executors, 3).apiCallHandler
    }

    fun postSubscriptionPlan(transReference: String): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return SubscriptionPostTask(repository, transReference, repository.executors).apiCallHandler
    }

    fun getGtmUserId(): String? {
        // MD5 of the user id, or null when accountUtils reports no user id.
        return getUserId()?.toMd5()
    }

    fun getUserId(): String? {
        return accountUtils.getUserId()
    }

    fun verifyUserConditions(){
        // Surveys are stored first, so any checkConditions the email step triggers reads the
        // requiredSurveys of this call.
        onRequiredSurvey()
        onVerifyEmailUpdate()
    }

}
