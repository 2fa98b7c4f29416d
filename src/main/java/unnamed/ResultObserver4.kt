/*
 * Observes call results and routes them by the method number given at construction: 0 drives the
 * tag cloud of the survey food search sheet, and any other value fills the subscription plan list.
 * The weakReference and delegate arguments are untyped and are cast to whatever screen and holder
 * each branch expects. A mismatched pairing therefore fails with a cast error on the first update.
 * In each branch the status is mapped to a loading, success or failure state.
 */
package unnamed

import androidx.lifecycle.Observer
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionPlanModel
import com.valmedex.support.helper.tuples.then
import com.valmedex.network.models.response.surveys.question_options.DynamicSurveySearchOptionsModel

class ResultObserver4(
    val method: Int,
    val weakReference: Any,
    val delegate: Any
) : Observer<Any?>{
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when(method) {
            0 -> {
                // The generic cast is unchecked, so a wrong payload type only fails when its
                // fields are read.
                val result = value as CallResult<DynamicSurveySearchOptionsModel>
                val activity = weakReference as SurveyFoodSearchBottomSheet
                val callBack = delegate as FoodSearchViewModelHolder
                val resource = result.status
                when {
                    resource.isLoading -> {
                        (activity.dataBinding as SurveyFoodSearchBinding).cloudTag.setToggleViewState(ViewState.LOADING.then(null))
                    }
                    // Success with null data does nothing, so the cloud keeps whatever state it
                    // showed before, such as loading.
                    resource.isSuccess -> {
                        result.data?.let { options ->
                            val tags = options.choices
                            // On success the sheet is reached through the holder rather than the
                            // observer's own sheet reference. Loading and failure states go to the
                            // observer's sheet, so both references need to be the same sheet for
                            // all states to show in one view.
                            val sheet = callBack.bottomSheet
                            val cloudTag = (sheet.dataBinding as SurveyFoodSearchBinding).cloudTag
                            (sheet.tagAdapterDelegate.value as TagCloudAdapter).setChoices(tags)
                            cloudTag.setToggleViewState(
                                if (tags.isEmpty()) {
                                    ViewState.ERROR.then(
                                        EmptyStateModel(
                                            iconRes = DrawableResourceIds.ic_vector,
                                            message = (sheet.dataBinding as SurveyFoodSearchBinding).cloudTag.context.getString(StringResources.generic_no_content_text)
                                        )
                                    )
                                } else {
                                    ViewState.NORMAL.then(null)
                                }
                            )
                        }
                    }
                    else -> {
                        // Any status that is neither loading nor success ends here. The cloud
                        // shows the EMPTY state with the short add tip, and a snackbar shows the
                        // message the base activity derives from the status payload.
                        val cloudTag = (activity.dataBinding as SurveyFoodSearchBinding).cloudTag
                        cloudTag.setToggleViewState(ViewState.EMPTY.then(
                            EmptyStateModel(
                                iconRes = DrawableResourceIds.ic_vector,
                                message = (activity.dataBinding as SurveyFoodSearchBinding).cloudTag.context.getString(StringResources.food_search_add_tip_short)
                            )
                        ))
                        activity.baseActivity().showSnackBar(activity.baseActivity().processRemoteError(resource.payload))
                    }
                }
            }
            else -> {
                val result = value as CallResult<List<SubscriptionPlanModel>>
                val activity = weakReference as SubscriptionsActivity
                val callBack = delegate as PurchaseSubmitter
                val resource = result.status

                when {
                    // While loading, placeholder cards from TemporalHelper fill the list. A
                    // failure shows the default list from the same helper instead.
                    resource.isLoading -> activity.planAdapter.setList(TemporalHelper.createOtherList())
                    resource.isSuccess -> {
                        // Null data on success leaves the placeholder list in place. The full plan
                        // list is stored on the activity before filtering, so activity.plans still
                        // contains the current subscription.
                        result.data?.let { loadedPlans ->
                            activity.plans = loadedPlans
                            val plans = mutableListOf<SubscriptionPlanCardModel>()
                            loadedPlans.forEach { parentModel ->
                                parentModel.combinations?.forEach {
                                    val previousPlan = callBack.activity.previousPlan
                                    // Skip the combination the user is already subscribed to
                                    if (previousPlan != null && it.id == previousPlan.id && it.planId == previousPlan.planId)
                                        // The label binds to the inner forEach, so only this
                                        // combination is skipped and the loop moves on. For
                                        // example, with a previous plan of id 7 and planId 3, a
                                        // combination with id 7 and planId 4 is kept.
                                        return@forEach
                                    // Every card starts unselected and inactive. Missing vendor
                                    // information gives empty product and offer ids. A parent with
                                    // null combinations adds no cards.
                                    plans.add(
                                        SubscriptionPlanCardModel(
                                            id = it.id,
                                            isActive = false,
                                            productId = it.vendorInformation?.productId ?: "",
                                            offerId = it.vendorInformation?.offerId ?: "",
                                            features = parentModel.features,
                                            name = parentModel.name,
                                            price = it.price,
                                            invoicePeriod = it.invoicePeriod,
                                            invoiceInterval = it.invoiceInterval,
                                            isSelected = false
                                        )
                                    )
                                }
                            }
                            // The adapter list is replaced as a whole, so a success that yields no
                            // cards shows an empty list.
                            activity.planAdapter.setList(plans)
                        }
                    }
                    else -> {
                        activity.planAdapter.setList(TemporalHelper.createDefaultList())
                    }
                }
            }
        }
    }
}
