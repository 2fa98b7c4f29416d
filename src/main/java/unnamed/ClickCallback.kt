/*
 * Routes one View click to the target object chosen by kind, so a single listener class serves
 * many screens. Each branch casts target to the type it expects, so a kind paired with a target of
 * another type throws ClassCastException. Survey pages and the results screen do not act at once:
 * they hand a ClickAction or ResultsClickAction, built from the target and a case number, to the
 * target's debounce timer, and nothing happens when that timer is null. Other kinds call the
 * target directly, and any kind without its own branch finishes target as a VideoActivity.
 */
package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.valmedex.section.screens.dynamic_surveys.DynamicSurveysActivity
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.settings.account_security.ProfileAccountSecurityActivity
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.section.screens.standalone.video.VideoActivity
import com.valmedex.section.widgets.IconSelectionItem
import com.valmedex.section.widgets.ImageSelectionItem
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.webtoonscorp.android.readmore.ReadMoreTextView
import unnamed.SurveyPageAction
import unnamed.SurveyPageAction as ClickAction

class ClickCallback(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(
        view: View?,
    ) {
        when (kind) {
            0 -> {
                // The timer is cast to a nullable LifecyclessDebounceTimer, so a null timer is
                // skipped but a timer of another type throws.
                val screen = target as CtaListScreen
                (screen.debounceTimer as LifecyclessDebounceTimer?)?.debounceRunFirst(
                    action = ClickAction(screen, 9),
                )
            }

            // Kinds 1 and 10 behave the same: the target is invoked as a function with the clicked
            // view, which may be null.
            1 -> {
                (target as ActionDispatcher2)(view)
            }

            2 -> {
                val page = target as CloudToggleSurveyPage
                page.debounceTimer?.debounceRunFirst(action = ClickAction(page, 12))
            }

            4 -> {
                val handler = target as TagCloudSurveyHandler
                handler.debounceTimer?.debounceRunFirst(
                    action = ClickAction(handler, 13),
                )
            }

            5 -> {
                val page = target as RadioIconSurveyPage
                page.debounceTimer?.debounceRunFirst(
                    action = ClickAction(page, 14),
                )
            }

            6 -> {
                val page = target as SurveyRadioPage
                (page.debounceTimer as LifecyclessDebounceTimer?)?.debounceRunFirst(
                    action = ClickAction(page, 17),
                )
            }

            8 -> {
                (target as DynamicSurveysActivity).finish()
            }

            10 -> {
                (target as ActionDispatcher2)(view)
            }

            15 -> {
                (target as RecipeTrackingBottomSheet).showDatePicker()
            }

            17 -> {
                val activity = target as ProfileAccountSecurityActivity
                // Opens email through the call manager, passing whatever itemsLazy holds, cast to
                // the activity type.
                activity.callManager.openEmail(activity.itemsLazy.value as ProfileAccountSecurityActivity)
            }

            18 -> {
                val page = target as SurveyInputPage
                // SurveyPageAction is the same type that is imported as ClickAction.
                page.debounceTimer?.debounceRunFirst(action = SurveyPageAction(page, 7))
            }

            20 -> {
                val readMore = target as ReadMoreTextView
                // Each click flips the expanded state, so taps alternate between expanded and
                // collapsed.
                readMore.setExpanded(!readMore.isExpanded)
            }

            21 -> {
                (target as RecipeMediaActivity).finish()
            }

            // kinds 23-25 (ExoPlayer UI internals): moved to ClickCallbackLibraryBranches.kt
            // kinds 3, 7, 9, 11, 12, 13, 14, 16, 19, 22 (built by no file): moved there too
            26 -> {
                (target as MultiCaseFunction1)(view)
            }

            27 -> {
                val screen = target as DailyCheckInResultsScreen
                // This screen's deferred action is a ResultsClickAction rather than a ClickAction.
                screen.debounceTimer?.debounceRunFirst(action = ResultsClickAction(screen, 1))
            }

            else -> {
                (target as VideoActivity).finish()
            }
        }
    }
}
