package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenAction
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionConfirmation
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionTargetData
import com.valmedex.support.helper.extensions.dpInPx
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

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

    constructor(fab: ExtendedFloatingActionButton, host: AndroidLogger) : this(fab.context) {
        this.buttonContainer = ArrayList<Any>()
        this.fab = fab
        this.host = host
    }

    open fun clearHost() {
        (host as AndroidLogger).activeController = null
    }

    abstract fun onAnimationStart(animator: Animator)

    abstract fun onHide()

    abstract fun onShow()

    /**
     * Adds one animator per property the spec defines and leaves the others unanimated. "scale"
     * drives both SCALE_X and SCALE_Y from the same values, and all animators play together.
     */
    open fun buildAnimatorSet(s: AnimationSpec): AnimatorSet {
        val animators = ArrayList<Animator>()
        val hasOpacity = s.hasProperty("opacity")
        val fab = this.fab as ExtendedFloatingActionButton?
        if (hasOpacity) {
            animators.add(s.createPropertyAnimator("opacity", fab, View.ALPHA))
        }
        if (s.hasProperty("scale")) {
            animators.add(s.createPropertyAnimator("scale", fab, View.SCALE_Y))
            animators.add(s.createPropertyAnimator("scale", fab, View.SCALE_X))
        }
        if (s.hasProperty("width")) {
            animators.add(s.createPropertyAnimator("width", fab, ExtendedFloatingActionButton.WIDTH))
        }
        if (s.hasProperty("height")) {
            animators.add(s.createPropertyAnimator("height", fab, ExtendedFloatingActionButton.HEIGHT))
        }
        if (s.hasProperty("paddingStart")) {
            animators.add(s.createPropertyAnimator("paddingStart", fab, ExtendedFloatingActionButton.PADDING_START))
        }
        if (s.hasProperty("paddingEnd")) {
            animators.add(s.createPropertyAnimator("paddingEnd", fab, ExtendedFloatingActionButton.PADDING_END))
        }
        if (s.hasProperty("labelOpacity")) {
            // Label opacity has no View property, so it goes through a custom property bound to
            // this controller.
            animators.add(s.createPropertyAnimator("labelOpacity", fab, LabelOpacityProperty(this)))
        }
        val set = AnimatorSet()
        ArgumentValidator.playTogether(set, animators)
        return set
    }

    /**
     * An explicit spec wins. Otherwise the spec for getStyleRes() is loaded once and kept in
     * cachedSpec for later calls.
     */
    open fun buildShowAnimator(): AnimatorSet {
        var currentSpec: AnimationSpec? = spec as AnimationSpec?
        if (currentSpec == null) {
            if (cachedSpec as AnimationSpec? == null) {
                cachedSpec = AnimationSpec.createFromResource(context, getStyleRes())
            }
            currentSpec = cachedSpec as AnimationSpec?
        }
        // Throws if neither spec nor the resource load yields a spec.
        return buildAnimatorSet(currentSpec!!)
    }

    /**
     * The base version returns null. Subclasses provide a handler.
     */
    open fun createActionHandler(callbackTarget: CallbackTarget, s: String?, confirmation: DynamicSurveyScreenActionConfirmation?, data: DynamicSurveyScreenActionTargetData?): BaseBottomSheetFragment<*, *>? {
        return null
    }

    /**
     * i themes the button context, i2 is the text colour state list and i3 the background
     * drawable. The click handler receives this controller and the action.
     */
    open fun createButton(context: Context, i: Int, i2: Int, i3: Int, action: DynamicSurveyScreenAction): MaterialButton {
        val button = MaterialButton(ThemedButtonContext(context, i))
        button.text = action.label
        button.setOnClickListener(ClickHandler(6, this, action))
        button.setTextColor(AndroidCompat.loadColorStateList(context, i2))
        button.setBackgroundDrawable(ContextDrawables.getDrawable(context, i3))
        return button
    }

    abstract fun getStyleRes(): Int

    abstract fun isVisible(): Boolean

    /**
     * Returns without effect when there is no container. Otherwise the container's old buttons are
     * removed, so each call replaces the full set.
     */
    open fun showActions(actions: List<DynamicSurveyScreenAction>) {
        val container = buttonContainer as LinearLayoutCompat? ?: return
        container.removeAllViews()

        for ((position, action) in actions.withIndex()) {
            // Each supported style maps to its own theme, text colour and background. Any other
            // style throws, and buttons added before it stay in the container.
            val button = when (action.style) {
                ScreenActionStyle.PRIMARY -> createButton(context, ButtonStyleRes.ButtonStyle_Primary, DrawableResourceIds.button_principal_text_selector, DrawableResourceIds.button_principal_selector, action)
                ScreenActionStyle.SECONDARY -> createButton(context, ButtonStyleRes.ButtonStyle_Secondary, DrawableResourceIds.button_secondary_text_selector, DrawableResourceIds.button_secondary_selector, action)
                ScreenActionStyle.TERTIARY -> createButton(context, ButtonStyleRes.ButtonStyle_Tertiary, DrawableResourceIds.button_tertiary_text_selector, DrawableResourceIds.button_tertiary_selector, action)
                ScreenActionStyle.WARNING -> createButton(context, ButtonStyleRes.ButtonStyle_Warning, DrawableResourceIds.button_warning_text_selector, DrawableResourceIds.button_warning_selector, action)
                else -> throw UnsupportedOperationException(".: Invalid Screen Action Style found.")
            }

            // Only buttons after the first get layout params (-1 width, -2 height) with a 16dp top
            // margin. This spaces buttons apart without a gap above the first.
            if (position > 0) {
                val params = LinearLayout.LayoutParams(-1, -2)
                params.setMargins(
                    0,
                    dpInPx(16f, button.context).toInt(),
                    0,
                    0
                )
                button.layoutParams = params
            }
            container.addView(button)
        }
    }
}
