package unnamed

import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseActivity
import com.valmedex.section.screens.my_day.mental_balance.exercises.MentalExerciseFinishActivity

/**
 * Names the media exit dialog uses: its binding (ViewBinding2, bound by ExitMediaBinding for
 * dialog_exit_media) and the main screen it returns to.
 */
typealias DialogExitMediaBinding = ViewBinding2

val ViewBinding2.container: ConstraintLayout get() = layout
val ViewBinding2.btnExitMediaContinue: MaterialButton get() = continueButton
val ViewBinding2.btnExitMediaDone: MaterialButton get() = doneButton
val ViewBinding2.leaveOption: MaterialButton get() = leaveButton

typealias MainActivity = MainNavigationActivity

/** Opens the main navigation screen. */
fun MainNavigationActivity.Companion.getIntentInstance(context: Context): Intent =
    Intent(context, MainNavigationActivity::class.java)

/**
 * The breathing / meditation completion screen the exit dialog opens: the mental exercise finish
 * screen, which reads the source as the NAVIGATED_FROM ordinal, and from the exercise screen that
 * the dialog leaves its exercise, tracking id and plan, as the screen's labels and feedback need
 * them. It takes no premium flag and no "mindful_sessions_checked_*" key, so those two are not
 * passed on.
 */
fun MentalExerciseFinishActivity.Companion.getIntentInstance(
    context: Context,
    intentSource: ExerciseSource,
    isPremium: Boolean,
    data: String,
    analyticsTopic: String?,
    analyticsFeature: String?
): Intent = Intent(context, MentalExerciseFinishActivity::class.java).apply {
    putExtra("NAVIGATED_FROM", intentSource.ordinal)
    putExtra("ANALYTICS_TOPIC", analyticsTopic)
    putExtra("ANALYTICS_FEATURE", analyticsFeature)
    (context as? MentalExerciseActivity)?.let {
        putExtra("MENTAL_DATA", it.exercise)
        putExtra("TRACKING_ID", it.viewModel.trackingActivityId)
        putExtra("PLAN_ID", it.planId)
        putExtra("PLAN_NAME", it.planName)
    }
}

/**
 * Account state the exit dialog reads. The app keeps no premium flag (UserMeWorker only logs the
 * fetched store subscription), so it answers unpaid, as the billing stand-in does.
 */
class SettingsUser(val isPremium: Boolean = false)

val SettingsViewModel.user: SettingsUser get() = SettingsUser()
