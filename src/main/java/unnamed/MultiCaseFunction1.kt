/*
 * The class picks a case by kind and casts target and the argument p1 to the types that case
 * expects. A wrong pairing of kind and types throws ClassCastException. Most cases update views or
 * state in place and return Unit, while kind 18 returns a Boolean. Kinds with no case of their own
 * fall to the yearly chart branch: 5, 6, 9 to 11, 13, 14, anything above 18 and negatives.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import com.valmedex.network.models.ApiResponse
import com.valmedex.section.screens.community.requests.RequestsActivity
import com.valmedex.section.screens.community.requests.RequestsViewModel
import com.valmedex.section.screens.more.MoreViewModel
import com.valmedex.section.screens.more.appointments.request_appointment.RequestAppointmentActivity
import com.valmedex.section.screens.more.progress_reports.tabs.monthly.MonthlyProgressReportViewHolder
import com.valmedex.section.screens.more.progress_reports.tabs.weekly.WeeklyProgressReportViewHolder
import com.valmedex.section.screens.more.progress_reports.tabs.yearly.YearlyProgressReportViewHolder
import com.valmedex.section.screens.my_day.workouts.WorkoutFinishActivity
import com.valmedex.section.screens.standalone.video.playlist.VideoControllers
import com.valmedex.section.widgets.IconSelectionItem
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.section.widgets.community.share.CategoryType
import com.valmedex.section.widgets.community.share.ShareableModel
import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton
import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.capitalizeWords
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.live_data_bus.ConsumableEvent
import com.valmedex.support.helper.manager.PreferencesManager
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.Pair
import kotlin.Unit

// Runs one of several callbacks, chosen by [kind], against [target].
class MultiCaseFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

   /**
    * The meaning of p1 depends on kind. For example, kind 18 with a view whose id is in the target
    * list returns true.
    */
   override fun invoke(p1: Any?): Any? {
      when (kind) {
         0 -> {
            val binding = (target as MonthlyProgressReportViewHolder).dataBinding as ProgressReportBinding?
            binding?.chart?.apply {
               // If p1 is true, the chart gets the half-alpha rest colour as its background,
               // otherwise 0. The chart is then redrawn. A null binding or chart skips the whole
               // block.
               setBackgroundColor(if(p1 as Boolean) ContextColors.getColor(context, ColorResources.workout_exercise_rest_alpha50) else 0)
               setDrawGridBackground(false)
               invalidate()
            }
            return Unit
         }
         1 -> {
            val fragment = target as MoreFragment
            val state = p1 as ViewState
            // A summary request is retried only on ERROR or EMPTY, and other states are ignored.
            // If summaryRequest is null, nothing is retried.
            if(state == ViewState.ERROR || state == ViewState.EMPTY)
               ((fragment.viewModel as MoreViewModel).summaryRequest)?.retry()
             return Unit
         }
         2 -> {
            // The response value is not read. This case only detaches apiResponse from
            // apiCallHandler, and the !! throws NullPointerException if apiResponse is null at
            // that point.
            val request = target as NetworkBoundResource
            val response = p1 as ApiResponse<*>?
            request.apiCallHandler.removeSource(request.apiResponse!!)
             return Unit
         }
         3 -> {
            val controller = target as NutritionJoinController
            val payload = p1 as Int
            // The payload is a clicked view id. The join id turns joining on and the quit id turns
            // it off, while any other id does nothing.
            if(payload == ViewIds3.btnJoinOption)
               controller.toggleJoin(true)
            else if(payload == ViewIds3.btnQuitOption)
               controller.toggleJoin(false)
            return Unit
         }
         4 -> {
            val manager = target as PathologiesListManager
            val items = p1 as List<SelectionItem>
            (manager.activity.dataBinding as PathologiesBinding).btnSaveOption.enableCondition(true, 1.0f, 0.4f)
            // The save button is enabled each time a new list arrives, before the list replaces
            // the stored options.
            manager.options = items
             return Unit
         }
         7 -> {
            val page = target as RadioIconSurveyPage
            val options = p1 as List<IconSelectionItem>
            // Only the first option is looked at. If it is checked it becomes the selection,
            // otherwise the selection is cleared to null. The call-to-action button is enabled
            // when there is a selection or the page is optional. An empty list leaves the
            // selection and the button unchanged.
            if(options.isNotEmpty()) {
               val newValue = options.first().let { if(it.checked) it else null }
               page.selectedIcon = newValue
               page.dataBinding.btnCta.enableCondition(newValue != null || page.optional)
             }
            return Unit
         }
         8 -> {
            val page = target as SurveyRadioPage
            val options = p1 as List<SelectionItem>
            if(options.isNotEmpty()) {
               // This follows the same rule as the icon page. For example, a first item that is
               // unchecked on a non-optional page sets selectedItem to null and disables the
               // button.
               val newValue = options.first().let { if(it.checked) it else null }
               page.selectedItem = newValue
               page.dataBinding.btnCta.enableCondition(newValue != null || page.optional)
            }
             return Unit
         }
         12 -> {
            val data = target as VideoPlaybackController
            val value = p1 as Pair<Boolean, List<ListItem>?>
            // The list is refreshed only when the pair's first value is true. A null second value
            // becomes an empty list, which clears the adapter. Reading adapterLazy.value creates
            // the adapter on first use.
            if(value.first) {
               val option = data.adapterLazy.value as BaseListAdapter
               option.setList(value.second ?: emptyList<ListItem>())
            }
             return Unit
         }
         15 -> {
            val binding = (target as WeeklyProgressReportViewHolder).dataBinding as LayoutProgressReportWeeklyPageBinding?
            binding?.chart?.apply {
               // This is the weekly chart, with the same highlight rule as kind 0.
               setBackgroundColor(if(p1 as Boolean) ContextColors.getColor(context, ColorResources.workout_exercise_rest_alpha50) else 0)
               setDrawGridBackground(false)
               invalidate()
            }
             return Unit
         }
         16 -> {
            val fragment = target as WorkoutCompleteBottomSheet
            val timestamp = p1 as Long
            // The raw epoch millis are kept, and the title shows the same instant as an
            // abbreviated month, day and four-digit year in the app locale.
            fragment.startEpochMillis = timestamp
            fragment.selectedTitle = SimpleDateFormat("MMM d, yyyy", locale).format(
               Calendar.getInstance(locale).apply { this.timeInMillis = timestamp }.time
            )
            // After the date is set, a 12-hour clock-face time picker opens. Confirming it goes to
            // TimePickerConfirmListener, which receives the picker, the fragment and kind 1.
            val builder = com.google.android.material.timepicker.MaterialTimePicker.Builder()
            builder.setTimeFormat(com.google.android.material.timepicker.TimeFormat.CLOCK_12H)
            builder.setInputMode(com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_CLOCK)
            builder.setTitleText(fragment.getString(StringResources.dashboard_workout_complete_time_label))
            builder.setPositiveButtonText(StringResources.btn_ok)
            builder.setNegativeButtonText(StringResources.btn_cancel)
            val picker = builder.build()
            picker.addOnPositiveButtonClickListener(TimePickerConfirmListener(picker, fragment, 1))
            picker.show(fragment.childFragmentManager, null)
             return Unit
         }
         17 -> {
            val action = target as WorkoutFinishActivity
            val option = p1 as Int
            // Share builds a workout post from the workout data and starts what writePost returns.
            // If the image is missing it becomes an empty string. If workoutData is null, nothing
            // happens.
            if(option == ViewIds3.btnShareOption) {
               (action.viewModel.workoutData)?.let { data ->
                  action.callManager.writePost(
                     action.context, share =
                     ShareableModel(
                        data.media?.fetchBiggerImage().orEmpty(),
                        CategoryType.WORKOUT,
                        data.name.capitalizeWord(),
                        action.getString(
                           StringResources.mental_exercise_completed_format,
                           action.viewModel.username.capitalizeWords()
                        ),
                        data.id.toString(),
                     )
                  ).also(action::startActivity)
               }
            } else if(option == ViewIds3.btnContinueOption) {
               // Continue hands the navigation topic and feature to the next sheet as its
               // analytics arguments and shows it for a result under request code 8780. Any other
               // option id is ignored.
               val featureTopic = action.navigatedFrom.topic
               val feature = action.navigatedFrom.feature
               val sheet = WorkoutCompleteBottomSheet2()
               val bundle = Bundle()
               bundle.putString("ANALYTICS_TOPIC", featureTopic)
               bundle.putString("ANALYTICS_FEATURE", feature)
               sheet.arguments = bundle
               sheet.showForResult(action.context, 8780)
            }
             return Unit
         }
         18 -> {
            // Returns true only when the view's id appears in the target list of ids.
            val checkedIds = target as ArrayList<Int>
            val view = p1 as View
             return view.id in checkedIds
         }
         else -> {
            // This is the yearly bar chart, using the same highlight rule as kind 0. Every kind
            // not matched above ends here.
            val binding = (target as YearlyProgressReportViewHolder).dataBinding as YearlyProgressBinding?
            binding?.vYearlyBarChart?.apply {
               setBackgroundColor(if(p1 as Boolean) ContextColors.getColor(context, ColorResources.workout_exercise_rest_alpha50) else 0)
               setDrawGridBackground(false)
               invalidate()
            }
             return Unit
         }
      }
   }
}
