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

/**
 * Bound function reference shared by several adapter callbacks; [kind] selects
 * which receiver method the reference stands for.
 */
class SelectionDispatcher : FunctionReferenceImpl, Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Exposed as a field so Java callers read it without a getter.
     */
    @JvmField
    val kind: Int

    /**
     * Fixes kind to 6, so invoke treats the receiver as a WorkoutsExerciseController; the arity of
     * 4 matches the Function4 shape (adapter, position, item, click type).
     */
    constructor(controller: WorkoutsExerciseController) : super(
        4,
        controller,
        WorkoutsExerciseController::class.java,
        "onExerciseSelection",
        "onExerciseSelection\$app_appProd(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V",
        0
    ) {
        kind = 6
    }

    /**
     * Owner, name and signature all come from the same kind, so ownerOf, nameOf and signatureOf
     * must stay in step for every kind; kind 0 and any unlisted kind fall to the subscriptions
     * entries.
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
     * p1 (the adapter) is never read. p2 is a position or a binding, p3 the item or network state,
     * p4 the click type, depending on kind.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        var elementName = "-"
        when (kind) {
            0 -> {
                val position = (p2 as Number).toInt()
                val activity = receiver as SubscriptionsActivity
                val selection = p3 as? PlanSelection
                if (selection != null) {
                    val tracker = activity.tracker()
                    val checked = selection.isChecked
                    // When the tap unchecks a card, the tracked element name is "-".
                    tracker.elementName = if (checked) selection.name else "-"
                    // Rebuild the plan cards with nothing selected, then mark the tapped one.
                    val list = activity.planItems.map {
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
                    // Every rebuilt card starts unselected, so at most one card is selected
                    // afterwards; a position outside planItems throws IndexOutOfBoundsException.
                    list[position].isSelected = checked
                    activity.planAdapter().setList(list)
                    // Stored after setList so the next tap rebuilds from the list the adapter now
                    // shows.
                    activity.planItems = list
                    if (checked) {
                        val productId = selection.productId
                        val plan = activity.plans.firstOrNull { candidate ->
                            candidate.combinations?.firstOrNull {
                                it.vendorInformation?.productId == productId
                            } != null
                        }
                        // When no plan offers this product id, selectedPlan and
                        // selectedCombination keep their earlier values and the event below
                        // reports those.
                        if (plan != null) {
                            val combination = plan.combinations?.firstOrNull {
                                it.vendorInformation?.productId == productId
                            }
                            if (combination != null) {
                                activity.selectedPlan = plan
                                activity.selectedCombination = combination
                                activity.dataBinding.btnSubscriptionCta.setText(R.string.subscriptions_cta_trial)
                                activity.dataBinding.btnSubscriptionCta.enable()
                            } else {
                                SubscriptionsCallback(activity, 1)
                            }
                        }
                        val subscriptionsTracker = activity.tracker()
                        val host = subscriptionsTracker.activity
                        val bundle = host.bundle
                        // The host bundle is shared between events, so it is cleared first;
                        // otherwise keys from an earlier event would be sent with this one.
                        bundle.clear()
                        bundle.putString(GtmParameter.PARAMETER_ELEMENT_NAME.value, subscriptionsTracker.elementName)
                        bundle.putString(
                            GtmParameter.PARAMETER_ELEMENT_TYPE.value,
                            GtmParameter.PARAMETER_ELEMENT_TYPE_CARD.value
                        )
                        bundle.putString(GtmParameter.PARAMETER_ELEMENT_VALUE.value, subscriptionsTracker.elementValue())
                        // Missing currency, plan name or interval are sent as "-" rather than
                        // omitted.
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
                        subscriptionsTracker.logEvent(GtmParameter.EVENT_SUBSCRIPTIONS_CLICK, bundle)
                    } else {
                        // Unchecking clears the selection and disables the call-to-action button;
                        // no click event is logged on this path.
                        activity.selectedPlan = null
                        activity.selectedCombination = null
                        activity.dataBinding.btnSubscriptionCta.disable()
                    }
                }
            }
            1 -> {
                val position = (p2 as Number).toInt()
                val type = p4 as Enum<*>
                val controller = receiver as VideoPlaylistController
                if (type == ClickType.CARD) {
                    val activity = controller.activity
                    // Only CARD clicks act, and only after 1500 ms; other click types are ignored,
                    // although p4 is still cast to Enum first.
                    activity.handler.postDelayed(DelayedPositionAction(position, 7, activity), 1500L)
                }
            }
            2 -> {
                val position = (p2 as Number).toInt()
                // A null item throws NullPointerException here, before the listener is consulted.
                val item = p3!!
                val type = p4 as Enum<*>
                val holder = receiver as WorkoutCategoriesGridViewHolder
                // With no listener set, the selection is dropped silently.
                holder.itemSelectionListener?.invoke(position, item, type)
            }
            // Only StatefulGridLayoutBinding is styled; any other binding is left untouched. The
            // error views reuse the empty-state strings and the error button is hidden.
            3 -> {
                val binding = p2 as ViewDataBinding
                val stateful = binding as? StatefulGridLayoutBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(R.drawable.ic_exclamation)
                    val emptyTitle = stateful.emptyTitle
                    emptyTitle.text = TextStyler.applyTextColor(
                        TextStyler.applyTextSize(
                            TextStyler.applyFont(emptyTitle.context, R.font.archivo_bold, emptyTitle),
                            R.dimen.text_size_button, emptyTitle, 0, false
                        ),
                        R.color.textButton, emptyTitle
                    ).getString(R.string.stateful_empty_title)
                    val emptyMessage = stateful.emptyMessage
                    emptyMessage.text = TextStyler.applyTextColor(
                        TextStyler.applyTextSize(
                            TextStyler.applyFont(emptyMessage.context, R.font.archivo_medium, emptyMessage),
                            R.dimen.text_size_caption, emptyMessage, 0, false
                        ),
                        R.color.textButton, emptyMessage
                    ).getString(R.string.stateful_empty_message)
                    stateful.errorIcon.setImageResource(R.drawable.ic_error)
                    val errorTitle = stateful.errorTitle
                    errorTitle.text = TextStyler.applyTextColor(
                        TextStyler.applyTextSize(
                            TextStyler.applyFont(errorTitle.context, R.font.archivo_bold, errorTitle),
                            R.dimen.text_size_button, errorTitle, 0, false
                        ),
                        R.color.textButton, errorTitle
                    ).getString(R.string.stateful_empty_title)
                    val errorMessage = stateful.errorMessage
                    errorMessage.text = TextStyler.applyTextColor(
                        TextStyler.applyTextSize(
                            TextStyler.applyFont(errorMessage.context, R.font.archivo_medium, errorMessage),
                            R.dimen.text_size_caption, errorMessage, 0, false
                        ),
                        R.color.textButton, errorMessage
                    ).getString(R.string.stateful_empty_message)
                    stateful.errorBtn.stashView()
                }
            }
            4 -> {
                val type = p4 as Enum<*>
                val controller = receiver as WorkoutCategoryListController
                val workoutItem = p3 as? ExploreWorkoutItem
                val activity = controller.activity
                // A FAV click toggles the bookmark from the model's current flag; a null item or
                // null workoutId does nothing.
                if (type == ClickType.FAV) {
                    val actions = activity.categoryActions
                    if (workoutItem != null) {
                        val model = workoutItem.model
                        val workoutId = model.workoutId
                        if (workoutId != null) {
                            val longValue = workoutId.toLong()
                            val onUpdated = workoutItem.onUpdated
                            if (!model.workoutIsBookmarked) {
                                val workoutName = model.workoutName ?: "-"
                                val host = actions.activity
                                ObserveHelper.observe(
                                    host.viewModel.bookmarkWorkout(longValue),
                                    host.screen,
                                    BookmarkResultObserver(actions, host, workoutName, onUpdated, 1)
                                )
                            } else {
                                val workoutName = model.workoutName ?: "-"
                                val host = actions.activity
                                ObserveHelper.observe(
                                    host.viewModel.deleteBookmarkWorkout(longValue),
                                    host.screen,
                                    BookmarkResultObserver(actions, host, workoutName, onUpdated, 0)
                                )
                            }
                        }
                    }
                } else if (type == ClickType.CARD && workoutItem != null) {
                    // The click event is logged even when workoutId is null, and the element name
                    // falls back to "-" when the workout has no name.
                    val analytics = activity.categoryAnalytics
                    val model = workoutItem.model
                    val workoutName = model.workoutName
                    if (workoutName != null) {
                        elementName = workoutName
                    }
                    val host = analytics.activity
                    val bundle = host.bundle
                    bundle.clear()
                    bundle.putString(GtmParameter.PARAMETER_ELEMENT_NAME.value, elementName)
                    bundle.putString(
                        GtmParameter.PARAMETER_ELEMENT_TYPE.value,
                        GtmParameter.PARAMETER_ELEMENT_TYPE_CARD.value
                    )
                    // Lowercasing with Locale.ROOT keeps the parent value the same on every device
                    // locale; for example, a Turkish locale would otherwise change how "I" is
                    // lowercased.
                    StringBundleHelper.putLowercase(
                        host.dataBinding.categoryTitle.text.toString(),
                        Locale.ROOT,
                        "toLowerCase(...)",
                        bundle,
                        GtmParameter.PARAMETER_ELEMENT_PARENT.value
                    )
                    bundle.putString(
                        GtmParameter.PARAMETER_EVENT_CATEGORY.value,
                        GtmParameter.PARAMETER_EVENT_CATEGORY_ALL.value
                    )
                    bundle.putString(GtmParameter.PARAMETER_USER_ID.value, host.viewModel.gtmUserId)
                    bundle.putString(GtmParameter.PARAMETER_SCREEN_AREA.value, GtmOption.SCREEN_AREA_CONTENT_AREA.value)
                    bundle.putString(GtmParameter.PARAMETER_FEATURE_TOPIC.value, GtmOption.FEATURE_TOPIC_WORKOUTS.value)
                    bundle.putString(GtmParameter.PARAMETER_FEATURE.value, GtmOption.FEATURE_EXPLORE.value)
                    analytics.logEvent(GtmParameter.EVENT_WORKOUT_CLICK, bundle)
                    val workoutId = model.workoutId
                    if (workoutId != null) {
                        val longValue = workoutId.toLong()
                        val actions = activity.categoryActions
                        model.workoutType
                        // The item is refreshed before the workout screen is opened.
                        actions.refreshItem(false, workoutItem.onUpdated)
                        val screenHost = actions.activity
                        val callManager = screenHost.callManager
                        callManager.openWorkouts(
                            screenHost.screen,
                            longValue,
                            source = WorkoutSource.WORKOUTS_CATEGORY
                        ).start(screenHost.screen)
                    }
                }
            }
            5 -> {
                val binding = p2 as ViewDataBinding
                // The state may be null, in which case a null message is passed to
                // processRemoteError.
                val state = p3 as NetworkState?
                val controller = receiver as WorkoutCategoryListController
                val stateful = binding as? StatefulListLayoutBinding
                if (stateful != null) {
                    stateful.emptyIcon.setImageResource(R.drawable.ic_search_empty)
                    val activity = controller.activity
                    stateful.emptyTitle.text = activity.getString(R.string.error_generic_title)
                    stateful.emptyMessage.text = activity.getString(R.string.generic_no_content_text)
                    stateful.emptyBtn.stashView()
                    stateful.errorIcon.setImageResource(R.drawable.ic_search_empty)
                    stateful.errorTitle.text = activity.getString(R.string.error_generic_title)
                    // Only the error message depends on the state; all other texts are fixed, and
                    // both buttons are hidden.
                    stateful.errorMessage.text = activity.processRemoteError(state?.message)
                    stateful.errorBtn.stashView()
                }
            }
            // The cast of p3 to WorkoutExerciseVariation runs before the click type is checked, so
            // every click routed here, CARD or not, must carry a variation or a ClassCastException
            // is thrown.
            6 -> {
                val position = (p2 as Number).toInt()
                val type = p4 as Enum<*>
                val controller = receiver as WorkoutsExerciseController
                val variation = p3 as WorkoutExerciseVariation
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
                    // This screen has no parent or category, so both are sent as "-".
                    bundle.putString(GtmParameter.PARAMETER_ELEMENT_PARENT.value, "-")
                    bundle.putString(GtmParameter.PARAMETER_EVENT_CATEGORY.value, "-")
                    bundle.putString(GtmParameter.PARAMETER_USER_ID.value, host.viewModel.gtmUserId)
                    bundle.putString(GtmParameter.PARAMETER_SCREEN_AREA.value, GtmOption.SCREEN_AREA_CONTENT_AREA.value)
                    bundle.putString(GtmParameter.PARAMETER_FEATURE_TOPIC.value, topic)
                    bundle.putString(GtmParameter.PARAMETER_FEATURE.value, analytics.feature())
                    analytics.logEvent(GtmParameter.EVENT_WORKOUT_CLICK, bundle)
                    // The exercise opens 1000 ms after the event is logged.
                    activity.handler.postDelayed(OpenExerciseAction(controller, position, activity, variation), 1000L)
                }
            }
            else -> {
                // Reached for every kind not in 0–6. A position outside images throws, and images
                // are refreshed after each removal.
                val position = (p2 as Number).toInt()
                val activity = receiver as WritePostActivity
                (activity.viewModel as WritePostViewModel).images.removeAt(position)
                activity.updateImagesUi()
            }
        }
        // Function4 requires a return value, so every kind returns Unit.
        return Unit
    }

    companion object {

        /**
         * Kinds 2 and 3, and also 4 and 5, share an owner but differ in the method name they
         * report.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> VideoPlaylistController::class.java
            2, 3 -> WorkoutCategoriesGridViewHolder::class.java
            4, 5 -> WorkoutCategoryListController::class.java
            7 -> WritePostActivity::class.java
            else -> SubscriptionsActivity::class.java
        }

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
            3 -> "stateErrors(Lcom/valmedex/section/base/adapter/BaseAdapter;Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V"
            4 -> "onItemSelection(Landroidx/recyclerview/widget/RecyclerView\$Adapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
            5 -> "stateErrors(Lcom/valmedex/section/base/adapter/BaseAdapter;Landroidx/databinding/ViewDataBinding;Lcom/valmedex/support/data/common/NetworkState;Lcom/valmedex/section/base/adapter/ClickType;)V"
            7 -> "onItemSelection(Lcom/valmedex/section/base/adapter/BaseAdapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
            else -> "onPlanChosen(Landroidx/recyclerview/widget/RecyclerView\$Adapter;ILjava/lang/Object;Ljava/lang/Enum;)V"
        }
    }
}
