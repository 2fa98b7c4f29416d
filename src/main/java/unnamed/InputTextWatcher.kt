/*
 * Reacts to edits in a text field on one of several screens, chosen by an integer. 0 is the bio
 * form, 1 the comments screen, 2 the feedback form and 3 a search view; any other value means the
 * write-post screen. Every callback casts target to the screen class for its type, so a mismatched
 * pair fails with ClassCastException at the first edit. Apart from the search case, all work runs
 * after the text changes and updates counters, flags or buttons on that screen's data binding.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import com.valmedex.section.screens.community.comments.CommentsActivity
import com.valmedex.section.screens.community.write_post.WritePostActivity
import com.valmedex.section.screens.more.feedback.FeedbackActivity
import com.valmedex.section.screens.more.profile.community_settings.bio_form.BioFormActivity
import com.valmedex.support.helper.extensions.android.getColor
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.extensions.showCondition
import com.google.android.material.search.SearchView

/**
 * Shared text watcher; [inputType] selects which screen [target] is and how it reacts to input.
 */
class InputTextWatcher(val target: KeyEvent.Callback, val inputType: Int) : TextWatcher {
        /**
         * Only type 3 reacts per keystroke. The target must then be a SearchView, and its clear
         * button is visible only while the text is non-empty.
         */
        override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
            when (inputType) {
                // The lookup is null-safe, so if the view has no clear button with that id the
                // assignment is skipped.
                3 -> (target as SearchView).findViewById<View>(com.google.android.material.R.id.open_search_view_clear_button)?.visibility =
                    if (sequence.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        override fun beforeTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable?) {
            when (inputType) {
                // Shows the current length against a limit of 160; a null editable counts as 0, so
                // the string is formatted with 0 and 160.
                0 -> {
                    target as BioFormActivity
                    val maxLength = 160
                    (target.dataBinding as EditFormBinding).errorText.text =
                        target.getString(
                            StringResources.community_post_character_limitation,
                            editable?.length ?: 0,
                            maxLength
                        )
                }
                1 -> {
                    // True only for non-empty text, so deleting every character clears the draft
                    // flag again.
                    val hasUnsavedChanges = editable != null && editable.isNotEmpty()
                    target as CommentsActivity
                    target.hasDraftComment = hasUnsavedChanges
                }
                2 -> {
                    target as FeedbackActivity
                    // Save becomes enabled once the text reaches 15 characters: at 14 it stays
                    // disabled, at 15 it turns on.
                    val minLength = 15
                    (target.dataBinding as FormToolbarBinding).save.enableCondition(
                        minLength <= (editable?.length ?: 0)
                    )
                }
                // Type 3 is fully handled in onTextChanged, so nothing runs after the change.
                3 -> Unit
                else -> {
                    val hasUnsavedChanges = editable != null && editable.isNotEmpty()
                    val dataBinding1 = (target as WritePostActivity)
                    // The flag is stored first because the colour choice, the enabled state and
                    // the counter's visibility below all read it back from the activity.
                    dataBinding1.hasUnsavedChanges = hasUnsavedChanges
                    if (dataBinding1.hasUnsavedChanges) {
                        val dataBinding2 = (target.dataBinding as WritePostBinding)
                        dataBinding2.publishBtn.setTextColor(ColorResources.colorPrimary.getColor(target))
                    } else {
                        val dataBinding3 = (target.dataBinding as WritePostBinding)
                        dataBinding3.publishBtn.setTextColor(
                            ColorResources.workout_exercise_rest_alpha50.getColor(target)
                        )
                    }
                    val dataBinding =
                        (target.dataBinding as WritePostBinding)
                    // Uses the same counter string as the bio form, but with a limit of 960.
                    dataBinding.charactersLimitation.text = target.getString(
                        StringResources.community_post_character_limitation,
                        editable?.length ?: 0,
                        960
                    )
                    val dataBinding4 = (target.dataBinding as WritePostBinding)
                    // With empty text the publish button is disabled and the counter hidden; any
                    // text enables the button and shows the counter.
                    dataBinding4.publishBtn.enableCondition(target.hasUnsavedChanges)
                    val dataBinding5 = (target.dataBinding as WritePostBinding)
                    dataBinding5.charactersLimitation.showCondition(target.hasUnsavedChanges)
                }
            }
        }

        private fun onEditableUpdated(editable: Editable?) {
        }

        private fun handleTextEventA(start: Int, before: Int, count: Int, sequence: CharSequence) {
        }

        private fun handleTextEventB(start: Int, before: Int, count: Int, sequence: CharSequence) {
        }

        private fun handleTextEventC(start: Int, before: Int, count: Int, sequence: CharSequence) {
        }

        private fun handleTextEventD(start: Int, before: Int, count: Int, sequence: CharSequence) {
        }

        private fun handleTextEventE(start: Int, before: Int, count: Int, sequence: CharSequence) {
        }

        private fun handleTextEventF(start: Int, before: Int, count: Int, sequence: CharSequence) {
        }

        private fun handleTextEventG(start: Int, before: Int, count: Int, sequence: CharSequence) {
        }

        private fun handleTextEventH(start: Int, before: Int, count: Int, sequence: CharSequence) {
        }

        private fun handleTextEventI(start: Int, before: Int, count: Int, sequence: CharSequence) {
        }
    }
