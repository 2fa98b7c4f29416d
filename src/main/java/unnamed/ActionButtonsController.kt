/*
 * Builds a column of styled MaterialButtons from a list of survey screen actions and places them
 * in a container. Its state lives in untyped fields that the named properties below expose under
 * survey-screen names. The container must be set to a LinearLayoutCompat before setupActions or
 * showActions runs, or nothing is drawn. showActions clears the container, picks a theme, text
 * color list and background for each action by its style, and asks createButton for the button,
 * which also attaches the click listener. Subclasses can override createButton, showActions and
 * createActionHandler, which returns null here.
 */
package unnamed

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenAction
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionConfirmation
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.support.helper.LifecyclessDebounceTimer
import com.valmedex.support.helper.extensions.dpInPx
import com.google.android.material.button.MaterialButton
import android.view.ContextThemeWrapper as ThemedButtonContext

abstract class ActionButtonsController {
    val context: Context
    var fab: Any? = null
    var host: Any? = null
    var buttonContainer: Any? = null
    var spec: Any? = null
    var cachedSpec: Any? = null

    constructor(context: Context) {
        this.context = context
    }

    // The names the survey screens use for the fields above: the screen response callback is
    // kept in host, the dialog callback in spec, the click debounce timer in fab.
    var screenResponse: Any?
        get() = host
        set(value) { host = value }

    var screenDialog: Any?
        get() = spec
        set(value) { spec = value }

    /**
     * The getter casts fab, so reading this property throws ClassCastException if fab holds
     * anything other than a LifecyclessDebounceTimer or null; Java callers see the setter as
     * assignDebounceTimer.
     */
    @set:JvmName("assignDebounceTimer")
    var debounceTimer: LifecyclessDebounceTimer?
        get() = fab as LifecyclessDebounceTimer?
        set(value) { fab = value }

    var actionButtonsContainer: Any?
        get() = buttonContainer
        set(value) { buttonContainer = value }

    fun setupActions(actions: List<DynamicSurveyScreenAction>) = showActions(actions)

    /**
     * Returns null unless a subclass overrides it.
     */
    open fun createActionHandler(callbackTarget: CallbackTarget, s: String?, confirmation: DynamicSurveyScreenActionConfirmation?, data: DynamicSurveyScreenActionTargetData?): BaseBottomSheetFragment<*, *>? {
        return null
    }

    /**
     * i is the theme style wrapped around context, i2 the color state list for the text and i3 the
     * background drawable; showActions passes one matching set per action style.
     */
    open fun createButton(context: Context, i: Int, i2: Int, i3: Int, action: DynamicSurveyScreenAction): MaterialButton {
        val button = MaterialButton(ThemedButtonContext(context, i))
        button.text = action.label
        button.setOnClickListener(ClickHandler(6, this, action))
        button.setTextColor(AndroidCompat.loadColorStateList(context, i2))
        button.setBackgroundDrawable(ContextDrawables.getDrawable(context, i3))
        return button
    }

    open fun showActions(actions: List<DynamicSurveyScreenAction>) {
        // A null container makes the call a no-op, while a container of another type makes the
        // cast throw.
        val container = buttonContainer as LinearLayoutCompat? ?: return
        // Clearing first means each call replaces the earlier buttons instead of adding to them.
        container.removeAllViews()

        for ((position, action) in actions.withIndex()) {
            // Any style other than these four throws, which stops the loop with the earlier
            // buttons already added.
            val button = when (action.style) {
                ScreenActionStyle.PRIMARY -> createButton(context, ButtonStyleRes.ButtonStyle_Primary, DrawableResourceIds.button_principal_text_selector, DrawableResourceIds.button_principal_selector, action)
                ScreenActionStyle.SECONDARY -> createButton(context, ButtonStyleRes.ButtonStyle_Secondary, DrawableResourceIds.button_secondary_text_selector, DrawableResourceIds.button_secondary_selector, action)
                ScreenActionStyle.TERTIARY -> createButton(context, ButtonStyleRes.ButtonStyle_Tertiary, DrawableResourceIds.button_tertiary_text_selector, DrawableResourceIds.button_tertiary_selector, action)
                ScreenActionStyle.WARNING -> createButton(context, ButtonStyleRes.ButtonStyle_Warning, DrawableResourceIds.button_warning_text_selector, DrawableResourceIds.button_warning_selector, action)
                else -> throw UnsupportedOperationException(".: Invalid Screen Action Style found.")
            }

            // Only buttons after the first get layout params with a 16dp top margin. This spaces
            // buttons apart without a gap above the first.
            if (position > 0) {
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                params.setMargins(
                    0,
                    dpInPx(16f, button.context).toInt(),
                    0,
                    0
                )
                // With three actions, buttons two and three get MATCH_PARENT width and the 16dp
                // top margin in pixels, while button one keeps its default params.
                button.layoutParams = params
            }
            container.addView(button)
        }
    }
}
