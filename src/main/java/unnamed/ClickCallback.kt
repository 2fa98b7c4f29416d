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

/**
 * One listener class serves many targets. kind decides which cast is applied to target, so a kind
 * paired with the wrong target type throws ClassCastException on click.
 */
class ClickCallback(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(
        view: View?,
    ) {
        // Kinds 1 and 10 do the same thing. Any kind outside 0..27 falls to the else branch and
        // finishes a VideoActivity.
        when (kind) {
            0 -> {
                // Debounced branches hand the click to debounceRunFirst. Where the timer is
                // reached through a safe call and is null, the click does nothing.
                val screen = target as CtaListScreen
                (screen.debounceTimer as LifecyclessDebounceTimer?)?.debounceRunFirst(
                    action = ClickAction(screen, 9),
                )
            }

            1 -> {
                (target as ActionDispatcher2)(view)
            }

            2 -> {
                val page = target as CloudToggleSurveyPage
                page.debounceTimer?.debounceRunFirst(action = ClickAction(page, 12))
            }

            3 -> {
                val holder = target as SearchInputHolder
                // With a null input, neither the clear nor resetState runs.
                holder.input?.apply {
                    text?.clear()
                    holder.resetState()
                }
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

            7 -> {
                (target as RefreshableHolder).refresh()
            }

            8 -> {
                (target as DynamicSurveysActivity).finish()
            }

            9 -> {
                val activity = target as EmailVerificationActivity
                activity.callManager.openEmail(activity.getActivityInstance())
            }

            10 -> {
                (target as ActionDispatcher2)(view)
            }

            11 -> {
                IconSelectionItem.onItemClick(target as IconSelectionItem, view)
            }

            12 -> {
                ImageSelectionItem.handleClick(target as ImageSelectionItem, view)
            }

            13 -> {
                val activity = target as MainNavigationActivity
                activity.debouncer.debounceRunFirst(
                    action = NavigationAction(activity, 5),
                )
            }

            14 -> {
                val picker = target as InputModePicker
                // The confirm state is read from the current selection before the mode flips.
                // inputMode alternates 1 to 0, and any value other than 1 becomes 1.
                picker.confirmButton.isEnabled = picker.getSelector().selection != null
                picker.modeToggle.toggle()
                picker.inputMode = if (picker.inputMode == 1) 0 else 1
                picker.updateToggleDescription(picker.modeToggle)
                picker.startPicker()
            }

            15 -> {
                (target as RecipeTrackingBottomSheet).showDatePicker()
            }

            16 -> {
                val holder = target as PasswordFieldHolder
                // A null field ends the click without refreshing the icon.
                val passwordField = holder.passwordField ?: return
                // The cursor end is captured before the transformation swap and put back
                // afterwards. selectionEnd of -1 means no selection, so nothing is restored.
                val position = passwordField.selectionEnd
                // Each click flips between masked and plain text.
                if (passwordField.transformationMethod is PasswordTransformationMethod) {
                    passwordField.transformationMethod = null
                } else {
                    passwordField.transformationMethod = PasswordTransformationMethod.getInstance()
                }

                if (position >= 0) {
                    passwordField.setSelection(position)
                }

                holder.refreshIcon()
            }

            17 -> {
                val activity = target as ProfileAccountSecurityActivity
                activity.callManager.openEmail(activity.itemsLazy.value as ProfileAccountSecurityActivity)
            }

            18 -> {
                val page = target as SurveyInputPage
                page.debounceTimer?.debounceRunFirst(action = SurveyPageAction(page, 7))
            }

            19 -> {
                val page = target as SurveyNumberPage
                page.debounceTimer?.debounceRunFirst(
                    action = SurveyPageAction(page, 8),
                )
            }

            20 -> {
                val readMore = target as ReadMoreTextView
                readMore.setExpanded(!readMore.isExpanded)
            }

            21 -> {
                (target as RecipeMediaActivity).finish()
            }

            22 -> {
                SelectionItem.onItemClick(target as SelectionItem, view)
            }

            // kinds 23-25 (ExoPlayer UI internals): moved to ClickCallbackLibraryBranches.kt
            26 -> {
                (target as MultiCaseFunction1)(view)
            }

            27 -> {
                val screen = target as DailyCheckInResultsScreen
                screen.debouncer?.debounceRunFirst(action = ResultsClickAction(screen, 1))
            }

            else -> {
                (target as VideoActivity).finish()
            }
        }
    }
}
