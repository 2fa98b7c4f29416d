/*
 * Picks one of five click branches by id and runs it on the three captures of ButtonClickAction;
 * an id not listed gives null. Each branch casts the captures to the types it needs, so a capture
 * of another type fails with a ClassCastException before any work is done. Branches 0, 2 and 3
 * hand back whatever the called handler returns. Branches 8 and 15 track a click, may open a
 * screen, and then return Unit.
 */
package unnamed

import android.os.Bundle
import com.valmedex.network.models.request.UserAccountDeletionModel
import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import com.valmedex.network.models.response.surveys.DynamicSurveyQuestionModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailActivity
import com.valmedex.section.screens.explore.actions.detail.MentalDetailActivity
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailActivity
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity
import com.valmedex.section.screens.more.appointments.request_appointment.`RequestAppointmentActivity$RequestAppointmentFlowBehavior$loadSelectDate$1$2`
import com.valmedex.section.screens.more.settings.account_security.delete_account.DeleteAccountActivity
import com.valmedex.section.screens.more.settings.notifications.NotificationsSettingsActivity
import com.valmedex.section.screens.more.settings.notifications.category.NotificationsCategorySettingsActivity
import com.valmedex.section.screens.more.settings.update_subscriptions.UpdateSubscriptionActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceCheckInActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel
import com.valmedex.section.widgets.calendar.DayViewContainer
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexFitnessHeaderCard
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionHeaderCard
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexFitnessHeader
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexNutritionHeader
import com.valmedex.section.widgets.custom.valmedex_header.HeaderOptions
import com.valmedex.support.helper.authentication.AccountHelper
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.disable
import com.valmedex.support.helper.extensions.runVerifications
import com.valmedex.support.helper.tuples.then
import com.google.android.material.button.MaterialButton
import java.util.Locale

// Branches of ButtonClickAction that no file constructs and that name members no class holds;
// moved verbatim. Held out of the build.
internal fun ButtonClickAction.libraryBranches(id: Int): Any? = when (id) {
            // All three captures must be non-null Strings. A null or any other type fails the cast
            // before accountAction runs.
            0 -> {
                AccountHelper.accountAction(firstCapture as String, secondCapture as String, thirdCapture as String)
            }
            2 -> {
                // Only the options may be null. The header and card casts are non-nullable.
                val options = secondCapture as HeaderOptions?
                val card = thirdCapture as ValmedexFitnessHeaderCard
                ValmedexFitnessHeader.handleHeaderOption(firstCapture as ValmedexFitnessHeader, options, card)
            }
            // Same shape as branch 2, with the nutrition header and card types.
            3 -> {
                val options = secondCapture as HeaderOptions?
                val card = thirdCapture as ValmedexNutritionHeaderCard
                ValmedexNutritionHeader.handleHeaderOption(firstCapture as ValmedexNutritionHeader, options, card)
            }
            8 -> {
                // Here the captures are ordered differently: the options come first, the helper
                // second and the nutrition card third.
                val helper = secondCapture as MentalDetailJoinHelper
                val card = thirdCapture as ValmedexNutritionHeaderCard
                val options = firstCapture as HeaderOptions?
                if (options != HeaderOptions.ACTION_PLAN) {
                    throw UnsupportedOperationException("Invalid Mental Balance Header Option found.")
                }
                val activity = helper.activity
                val tracker = activity.tracker()
                // A card titled "Breathe" is tracked as "breathe". Locale.ROOT keeps the
                // lowercasing independent of the device language, and a null title becomes "-".
                val label = card.title?.lowercase(Locale.ROOT) ?: "-"
                tracker.trackClick(label, AnalyticsParameter.PARAMETER_ELEMENT_ACTION_PLAN.value, AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value)
                val mentalPlan = helper.mentalPlan
                // With no plan, the click is tracked but nothing opens.
                if (mentalPlan != null) {
                    val callManager = activity.callManager
                    val activityLazy = activity.activityLazy
                    // The activity is read from activityLazy twice and must be a
                    // MentalDetailActivity both when the call is built and when it is started.
                    callManager.mentalBalanceProgramDetailRecipes(activityLazy.value as MentalDetailActivity, mentalPlan)
                        .start(activityLazy.value as MentalDetailActivity)
                }
                // The branch yields Unit whether or not a screen opened.
                Unit
            }
            15 -> {
                val activity = firstCapture as UpdateSubscriptionActivity
                val binding = secondCapture as SubscriptionDetailsBindingBase
                val plan = thirdCapture as UserSubscriptionPlanModel
                val tracker = activity.trackerLazy.value as UpdateSubscriptionTracker
                // The label is the action button's current text, lowercased, so "Upgrade" is
                // tracked as "upgrade".
                val label = binding.actionButton.text.toString().lowercase(Locale.ROOT)
                // Unlike the other trackers, this call also passes the content-area screen value.
                tracker.trackClick(
                    label,
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value,
                    AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                )
                // The subscriptions screen is opened with true and the chosen plan, from the host
                // activity.
                activity.callManager.subscriptions(activity.hostActivity(), true, plan).start(activity.hostActivity())
                // Unit is returned once the subscriptions screen has been started.
                Unit
            }
    else -> null
}
