package com.valmedex.section.screens.standalone.subscriptions

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionPlanModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.toMd5
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.manager.PreferencesManager
import unnamed.AccountFetchTask
import unnamed.BillingFlowParamsBuilder
import unnamed.EmailVerificationOwner
import unnamed.ProductDetails
import unnamed.ProductDetailsParams
import unnamed.ProductDetailsParamsBuilder
import unnamed.RequestFlow
import unnamed.RequestState2
import unnamed.RequiredAction
import unnamed.SubscriptionPostTask
import unnamed.SubscriptionUpdateParams
import unnamed.SubscriptionUpdateParamsBuilder
import unnamed.SurveyKey
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

/**
 * Holds the plan list, works out which required action blocks the subscription screen, and builds
 * billing flow parameters for first purchases and plan changes.
 */
class SubscriptionsViewModel(
    private val emailVerificationOwner: EmailVerificationOwner,
    private val preferencesManager: PreferencesManager,
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils,
    private val application: Application,
) : ViewModel() {

    val subscriptionPlans: MutableLiveData<List<SubscriptionPlanModel>> = MutableLiveData(
        mutableListOf()
    )

    /**
     * Set by the screen before verifyUserConditions runs. While it is null, the email check is
     * skipped and nothing is posted from it.
     */
    var verifyEmailEvent: ConsumableEvent? = null

    private val _requiredAction = MutableLiveData<RequiredAction>()

    /**
     * While this is null, requiredSurveys keeps its previous contents.
     */
    var requiredSurveyEvent: ConsumableEvent? = null
    var requiredSurveys: List<SurveyKey> = listOf()

    private fun onRequiredSurvey() {
        // The event value must be a List or the cast throws. Elements that are not SurveyKey are
        // silently dropped.
        requiredSurveyEvent?.let { event ->
            requiredSurveys = (event.value as List<*>).filterIsInstance<SurveyKey>()
        }
    }

    /**
     * The first match wins: not logged in beats email verification, which beats pending surveys.
     * postValue delivers on the main thread, so rapid calls may collapse into the last value.
     */
    private fun checkConditions() {
        return when {
            !accountUtils.isLogged() -> _requiredAction.postValue(RequiredAction.ONBOARDING)
            EmailVerificationOwner.isValid() -> _requiredAction.postValue(RequiredAction.EMAIL_VERIFICATION)
            requiredSurveys.isNotEmpty() -> _requiredAction.postValue(RequiredAction.REQUIRED_SURVEY)
            else -> _requiredAction.postValue(RequiredAction.NO_ACTION)
        }
    }

    private fun onVerifyEmailUpdate() {
        // Anything but true, including null or a non-Boolean value, sends the user to onboarding.
        verifyEmailEvent?.let { event ->
            if ((event.value as? Boolean) == true) {
                EmailVerificationOwner.initialize(getVerifyEmailUntil())
                checkConditions()
            } else _requiredAction.postValue(RequiredAction.ONBOARDING)
        }
    }

    private fun getVerifyEmailUntil(): String{
        return preferencesManager.getPrefs().getString("MUST_VERIFY_EMAIL_UNTIL","") as String
    }

    val requiredAction: LiveData<RequiredAction>
        get() = _requiredAction

    /**
     * Builds parameters for a first purchase with one product and the given offer token. The
     * update params stay at their defaults.
     */
    fun billingFlowParamsBuilder(productDetails: ProductDetails, offerToken: String): RequestState2 {

        val paramsBuilder = ProductDetailsParamsBuilder(6, false)
        paramsBuilder.productDetails = productDetails
        // Start from the product's own offer token, then override it with the given one
        if (productDetails.getOfferDetails() != null) {
            val defaultOfferToken = productDetails.getOfferDetails()!!.offerToken
            if (defaultOfferToken != null) {
                paramsBuilder.offerToken = defaultOfferToken
            }
        }
        paramsBuilder.offerToken = offerToken
        val details = paramsBuilder.productDetails as ProductDetails?
        if (details == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        if (details.subscriptionOfferDetails != null && offerToken == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        val productDetailsParamsList = listOf(ProductDetailsParams(paramsBuilder))

        val billingFlowParamsBuilder = BillingFlowParamsBuilder(17)
        // Default update params: no existing subscription is replaced
        val subscriptionUpdateParams = SubscriptionUpdateParams()
        subscriptionUpdateParams.replacementMode = 0
        subscriptionUpdateParams.isDefault = true
        billingFlowParamsBuilder.subscriptionUpdateParams = subscriptionUpdateParams
        billingFlowParamsBuilder.productDetailsParamsList = ArrayList(productDetailsParamsList)

        val billingFlowParams = billingFlowParamsBuilder.build()

        return billingFlowParams
    }

    /**
     * Builds parameters for a plan change. oldToken names the purchase being replaced and must be
     * non-empty. The account id is the logged-in user's id and may be null.
     */
    fun upDowngradeBillingFlowParamsBuilder(productDetails: ProductDetails, offerToken: String, oldToken: String): RequestState2 {

        val billingFlowParamsBuilder = BillingFlowParamsBuilder(17)
        // These defaults are overwritten further down once oldToken passes the checks.
        val defaultUpdateParams = SubscriptionUpdateParams()
        defaultUpdateParams.replacementMode = 0
        defaultUpdateParams.isDefault = true
        billingFlowParamsBuilder.subscriptionUpdateParams = defaultUpdateParams
        billingFlowParamsBuilder.accountId = getUserId()

        val paramsBuilder = ProductDetailsParamsBuilder(6, false)
        paramsBuilder.productDetails = productDetails
        if (productDetails.getOfferDetails() != null) {
            val defaultOfferToken = productDetails.getOfferDetails()!!.offerToken
            if (defaultOfferToken != null) {
                paramsBuilder.offerToken = defaultOfferToken
            }
        }
        paramsBuilder.offerToken = offerToken
        val details = paramsBuilder.productDetails as ProductDetails?
        if (details == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        if (details.subscriptionOfferDetails != null && offerToken == null) {
            throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
        }
        val productDetailsParamsList = listOf(ProductDetailsParams(paramsBuilder))
        billingFlowParamsBuilder.productDetailsParamsList = ArrayList(productDetailsParamsList)

        // TextUtils.isEmpty(null) is true, so the external-transaction side is always false. Both
        // checks therefore reduce to one rule: oldToken must be non-empty, or an
        // IllegalArgumentException is thrown.
        val hasOldPurchase = !TextUtils.isEmpty(oldToken) || !TextUtils.isEmpty(null)
        val hasExternalTransaction = !TextUtils.isEmpty(null)
        if (hasOldPurchase && hasExternalTransaction) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        }
        if (!hasOldPurchase && !hasExternalTransaction) {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        // Replace the subscription bought with the old purchase token
        val updateParamsBuilder = SubscriptionUpdateParamsBuilder(0)
        updateParamsBuilder.oldPurchaseToken = oldToken
        // Only oldPurchaseToken and replacementMode are copied into the params. The builder object
        // itself is not passed on.
        updateParamsBuilder.replacementMode = 5
        val subscriptionUpdateParams = SubscriptionUpdateParams()
        subscriptionUpdateParams.oldPurchaseToken = updateParamsBuilder.oldPurchaseToken
        subscriptionUpdateParams.replacementMode = updateParamsBuilder.replacementMode
        billingFlowParamsBuilder.subscriptionUpdateParams = subscriptionUpdateParams

        val billingFlowParams = billingFlowParamsBuilder.build()

        return billingFlowParams
    }

    fun fetchSubscriptionPlans(): RequestFlow {
        // This needs the concrete UserRepositoryImpl; any other UserRepository makes the cast
        // throw ClassCastException.
        val repository = userRepository as UserRepositoryImpl
        return AccountFetchTask(repository, repository.requestContext, 3).result
    }

    fun postSubscriptionPlan(transReference: String): RequestFlow {
        val repository = userRepository as UserRepositoryImpl
        return SubscriptionPostTask(repository, transReference, repository.requestContext, 0).result
    }

    fun getGtmUserId(): String? {
        // Reports an MD5 digest of the user id rather than the raw id.
        return getUserId().toMd5()
    }

    fun getUserId(): String? {
        return accountUtils.getUserId()
    }

    fun verifyUserConditions(){
        // The email step runs first, so any checkConditions it triggers reads requiredSurveys as
        // they were before this call.
        onVerifyEmailUpdate()
        onRequiredSurvey()
    }

}
