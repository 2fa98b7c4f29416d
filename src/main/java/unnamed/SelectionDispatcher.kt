package unnamed

import androidx.databinding.ViewDataBinding

import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.section.screens.community.write_post.WritePostActivity
import com.valmedex.section.screens.community.write_post.WritePostViewModel
import com.valmedex.section.screens.explore.browse.workouts.tabs_workout.WorkoutCategoriesGridViewHolder
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.section.screens.standalone.subscriptions.SubscriptionsActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.enable
import com.valmedex.support.helper.extensions.stashView

import java.util.Locale

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AnalyticsValue as GtmOption
import unnamed.SubscriptionCard as PlanSelection
import unnamed.SubscriptionPlanCardModel as PlanCardItem
import unnamed.TaskRunnable as OpenExerciseAction
import unnamed.WorkoutHeaderBinder as WorkoutsExerciseController

/**
 * Bound function reference shared by several adapter callbacks; [kind] selects
 * which receiver method the reference stands for.
 */
class SelectionDispatcher : FunctionReferenceImpl, Function4<Any?, Any?, Any?, Any?, Any?> {

    @JvmField
    val kind: Int

    constructor(controller: WorkoutsExerciseController) : super(
        4,
        controller,
        WorkoutsExerciseController::class.java,
        "onExerciseSelection",
        "onExerciseSelection\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V",
        0
    ) {
        // Kind 6 sends invoke to the workout branch, where the receiver is read back as this
        // controller.
        kind = 6
    }

    /**
     * The owner class, method name and JVM signature are all looked up from kind, so one number
     * fixes the whole reference. For example, kind 7 gives WritePostActivity, "onItemSelection"
     * and the BaseAdapter signature.
     */
    constructor(target: Any?, kind: Int) : super(
        4,
        target,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0
    ) {
        this.kind = kind
    }

    /**
     * The arguments are read as position (p2), item (p3) and click type (p4). Kinds 0 and 6 have
     * their own branches and every other kind takes the image-removal branch. The result is always
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        var elementName = "-"
        when (kind) {
            0 -> {
                // Casting to Number and then calling toInt accepts any boxed numeric position.
                // Anything that is not a Number throws ClassCastException.
                val position = (p2 as Number).toInt()
                val activity = receiver as SubscriptionsActivity
                // The safe cast means an item that is not a plan card makes the whole branch do
                // nothing.
                val selection = p3 as? PlanSelection
                if (selection != null) {
                    val tracker = activity.tracker()
                    val checked = selection.isChecked
                    // The tracker keeps this name until the event bundle is built further down,
                    // which reads elementName from the same tracker. An unchecked card stores "-".
                    tracker.elementName = if (checked) selection.name else "-"
                    // Rebuild the plan cards with nothing selected, then mark the tapped one.
                    val list = activity.planItems.map {
                        // Each card is copied with its selection flag set to false, so at most one
                        // card ends up selected.
                        PlanCardItem(
                            it.id,
                            it.isPopular,
                            it.productId,
                            it.offerId,
                            it.benefits,
                            it.name,
                            it.price,
                            it.trialDays,
                            it.invoiceInterval,
                            false
                        )
                    }
                    // Only the tapped index is changed. For example, with three cards, checking
                    // position 1 gives [false, true, false] and unchecking it gives all false. A
                    // position outside the list throws IndexOutOfBoundsException.
                    list[position].isSelected = checked
                    activity.planAdapter.setList(list)
                    activity.planItems = list
                    if (checked) {
                        val productId = selection.productId
                        // This picks the first plan that has any combination whose vendor product
                        // id matches the tapped card. A plan with null combinations never matches.
                        val plan = activity.plans.firstOrNull { candidate ->
                            candidate.combinations?.firstOrNull {
                                it.vendorInformation?.productId == productId
                            } != null
                        }
                        if (plan != null) {
                            // The same test is run again inside the chosen plan to get the
                            // matching combination itself.
                            val combination = plan.combinations?.firstOrNull {
                                it.vendorInformation?.productId == productId
                            }
                            if (combination != null) {
                                activity.selectedPlan = plan
                                activity.selectedCombination = combination
                                // The activity now holds both a plan and a combination, so the
                                // call-to-action shows the trial text and becomes tappable.
                                activity.dataBinding.btnSubscriptionCta.setText(R.string.subscriptions_cta_trial)
                                activity.dataBinding.btnSubscriptionCta.enable()
                            } else {
                                SubscriptionsCallback(activity, 1)
                            }
                        }
                        // The click event is logged for every checked tap, even when no plan
                        // matched. In that case the currency, plan name and interval come from
                        // whatever selection the activity already held, or "-" when that is null.
                        val subscriptionsTracker = activity.tracker()
                        val host = subscriptionsTracker.activity
                        val bundle = host.bundle
                        // The host's bundle is reused for every event, so it is cleared first to
                        // keep keys from the previous event out of this one.
                        bundle.clear()
                        bundle.putString(GtmParameter.PARAMETER_ELEMENT_NAME.value, subscriptionsTracker.elementName)
                        bundle.putString(
                            GtmParameter.PARAMETER_ELEMENT_TYPE.value,
                            GtmParameter.PARAMETER_ELEMENT_TYPE_CARD.value
                        )
                        bundle.putString(GtmParameter.PARAMETER_ELEMENT_VALUE.value, subscriptionsTracker.elementValue())
                        bundle.putString(
                            GtmParameter.PARAMETER_CURRENCY.value,
                            host.selectedCombination?.currency ?: "-"
                        )
                        bundle.putString(GtmParameter.PARAMETER_PLAN_NAME.value, host.selectedPlan?.name ?: "-")
                        bundle.putString(
                            GtmParameter.PARAMETER_INVOICE_INTERVAL.value,
                            host.selectedCombination?.invoiceInterval ?: "-"
                        )
                        bundle.putString(GtmParameter.PARAMETER_USER_ID.value, host.viewModel.gtmUserId)
                        bundle.putString(GtmParameter.PARAMETER_SCREEN_AREA.value, GtmOption.SCREEN_AREA_CONTENT_AREA.value)
                        bundle.putString(GtmParameter.PARAMETER_FEATURE.value, GtmOption.FEATURE_SUBSCRIPTION.value)
                        // This runs only on the checked path. Unchecking a card logs nothing.
                        subscriptionsTracker.logEvent(GtmParameter.EVENT_SUBSCRIPTIONS_CLICK, bundle)
                    } else {
                        // Unchecking clears the selection and disables the call-to-action, so no
                        // purchase can start without a chosen plan.
                        activity.selectedPlan = null
                        activity.selectedCombination = null
                        activity.dataBinding.btnSubscriptionCta.disable()
                    }
                }
            }
            6 -> {
                val position = (p2 as Number).toInt()
                // Unlike kind 0, the item cast here is not safe, so a non-variation item throws
                // ClassCastException.
                val type = p4 as Enum<*>
                val controller = receiver as WorkoutsExerciseController
                val variation = p3 as WorkoutExerciseVariation
                // Only a card click logs the event and schedules opening the exercise. Any other
                // click type falls through and does nothing.
                if (type == ClickType.CARD) {
                    val activity = controller.activity
                    val analytics = WorkoutsActivity.analyticsOf(activity)
                    val exerciseName = variation.exerciseName
                    val topic = GtmOption.FEATURE_TOPIC_WORKOUTS.value
                    val host = analytics.activity
                    val bundle = host.bundle
                    bundle.clear()
                    bundle.putString(GtmParameter.PARAMETER_ELEMENT_NAME.value, exerciseName)
                    bundle.putString(
                        GtmParameter.PARAMETER_ELEMENT_TYPE.value,
                        GtmParameter.PARAMETER_ELEMENT_TYPE_CARD.value
                    )
                    // The parent and category slots are filled with "-" so that every workout
                    // click event carries the same set of keys.
                    bundle.putString(GtmParameter.PARAMETER_ELEMENT_PARENT.value, "-")
                    bundle.putString(GtmParameter.PARAMETER_EVENT_CATEGORY.value, "-")
                    bundle.putString(GtmParameter.PARAMETER_USER_ID.value, host.viewModel.gtmUserId)
                    bundle.putString(GtmParameter.PARAMETER_SCREEN_AREA.value, GtmOption.SCREEN_AREA_CONTENT_AREA.value)
                    bundle.putString(GtmParameter.PARAMETER_FEATURE_TOPIC.value, topic)
                    // The feature value comes from the screen the workouts were opened from, not
                    // from this screen, while the topic is fixed to workouts.
                    bundle.putString(GtmParameter.PARAMETER_FEATURE.value, analytics.feature())
                    analytics.logEvent(GtmParameter.EVENT_WORKOUT_CLICK, bundle)
                    // The action is posted on the activity's handler to run 1000 ms later, after
                    // the event has already been logged. It carries the controller, position,
                    // activity and variation.
                    activity.handler.postDelayed(OpenExerciseAction(controller, position, activity, variation), 1000L)
                }
            }
            else -> {
                // The image is removed from the view model before updateImagesUi runs, so the
                // refreshed UI already reflects the shorter list. A position outside that list
                // throws IndexOutOfBoundsException.
                val position = (p2 as Number).toInt()
                val activity = receiver as WritePostActivity
                (activity.viewModel as WritePostViewModel).images.removeAt(position)
                activity.updateImagesUi()
            }
        }
        return Unit
    }

    companion object {

        /**
         * Kinds 2 and 3 map to the grid view holder and 7 to WritePostActivity. Every other kind,
         * including 0 and 6, maps to SubscriptionsActivity.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            2, 3 -> WorkoutCategoriesGridViewHolder::class.java
            7 -> WritePostActivity::class.java
            else -> SubscriptionsActivity::class.java
        }

        /**
         * Kinds 0 and 6 both fall into the default here and get "onPlanChosen". Kinds 2, 4 and 7
         * share one name but have different signatures.
         */
        private fun nameOf(kind: Int): String = when (kind) {
            1 -> "onPlaylistItemSelection"
            2 -> "onItemSelection"
            3 -> "stateErrors"
            4 -> "onItemSelection"
            5 -> "stateErrors"
            7 -> "onItemSelection"
            else -> "onPlanChosen"
        }

        /**
         * Internal members carry the module suffix in their JVM name, so those signatures read
         * "name$app_appProd(...)"; kinds 4 and else take a RecyclerView.Adapter and the rest take
         * a BaseListAdapter.
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> "onPlaylistItemSelection\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
            2 -> "onItemSelection\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
            // Kinds 3 and 5 describe a method that takes a binding, a network state and a
            // ClickType instead of a position and an item.
            3 -> "stateErrors(Lcom/valmedex/section/base/adapter/BaseAdapter;Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V"
            4 -> "onItemSelection(Landroidx/recyclerview/widget/RecyclerView\$Adapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
            5 -> "stateErrors(Lcom/valmedex/section/base/adapter/BaseAdapter;Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V"
            7 -> "onItemSelection(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
            else -> "onPlanChosen(Landroidx/recyclerview/widget/RecyclerView\$Adapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
        }
    }
}

/** The workouts screen's analytics helper. */
private fun WorkoutsActivity.Companion.analyticsOf(activity: WorkoutsActivity): WorkoutTracker = activity.contentHelperLazy

/** The analytics feature of the screen the workouts were opened from. */
private fun WorkoutTracker.feature(): String = activity.navigatedFrom.feature

/**
 * This gives the workouts screen its user id as a non-null String for the analytics bundle.
 */
private val com.valmedex.section.screens.my_day.workouts.WorkoutsViewModel.gtmUserId: String
    get() = getGtmUserId()

/** The subscriptions screen's analytics tracker (one instance: the element name set on a tap is read again). */
private fun SubscriptionsActivity.tracker(): SubscriptionsAnalytics = analyticsTracker

/**
 * The plan cards the subscriptions screen shows, which the plan adapter holds; setting them shows
 * them.
 */
private var SubscriptionsActivity.planItems: List<PlanCardItem>
    get() = planAdapter.differ.currentList.filterIsInstance<PlanCardItem>()
    set(value) = planAdapter.setList(value)

/** The tapped plan's name. */
private val PlanSelection.name: String
    get() = cardName

/**
 * This supplies the popular flag used when the plan cards are rebuilt with nothing selected.
 */
private val PlanCardItem.isPopular: Boolean
    get() = isActive

/**
 * This supplies the benefits copied into each rebuilt plan card.
 */
private val PlanCardItem.benefits
    get() = features

/**
 * This supplies the trialDays value copied into each rebuilt plan card.
 */
private val PlanCardItem.trialDays: Int
    get() = invoicePeriod

/**
 * A null id becomes "-", so the subscriptions event never stores a null user id.
 */
private val com.valmedex.section.screens.standalone.subscriptions.SubscriptionsViewModel.gtmUserId: String
    get() = getGtmUserId() ?: "-"
