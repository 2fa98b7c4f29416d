package unnamed

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.section.widgets.IconSelectionItem
import com.valmedex.section.widgets.ImageSelectionItem
import com.valmedex.section.widgets.SelectionItem
import com.google.android.exoplayer2.ui.StyledPlayerControlView

// Branches of ClickCallback that reach private members of ExoPlayer's StyledPlayerControlView;
// moved verbatim. Held out of the build.
internal fun ClickCallback.libraryBranches(id: Int, view: View?): Any? = when (id) {
            23 -> {
                StyledPlayerControlView.a(target as StyledPlayerControlView)
            }

            24 -> {
                val holder = target as ControlButtonHolder
                val position = holder.adapterPosition

                // Only positions 0 and 1 call b, with different first arguments. Every other
                // position dismisses g0, including -1 from an unbound holder.
                if (position == 0) {
                    holder.playerView.b(holder.playerView.z, holder.playerView.t0)
                    Unit
                } else if (position == 1) {
                    holder.playerView.b(holder.playerView.f0, holder.playerView.t0)
                } else {
                    holder.playerView.g0.dismiss()
                }
            }

            25 -> {
                val holder = target as OverflowMenuHolder
                holder.updateOverflow()
                // view must be non-null here. A view with neither overflow id only gets
                // updateOverflow.
                if (view!!.id == R.id.exo_overflow_show) {
                    holder.showAnimator.start()
                } else if (view.id == R.id.exo_overflow_hide) {
                    holder.hideAnimator.start()
                }
            }

            3 -> {
                val holder = target as SearchInputHolder
                // With a null input, neither the clear nor resetState runs.
                holder.input?.apply {
                    text?.clear()
                    holder.resetState()
                }
            }

            7 -> {
                (target as RefreshableHolder).refresh()
            }

            9 -> {
                val activity = target as EmailVerificationActivity
                activity.callManager.openEmail(activity.getActivityInstance())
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

            16 -> run {
                val holder = target as PasswordFieldHolder
                // A null field ends the click without refreshing the icon.
                val passwordField = holder.passwordField ?: return@run Unit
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

            19 -> {
                val page = target as SurveyNumberPage
                page.debounceTimer?.debounceRunFirst(
                    action = SurveyPageAction(page, 8),
                )
            }

            22 -> {
                SelectionItem.onItemClick(target as SelectionItem, view)
            }

    else -> null
}
