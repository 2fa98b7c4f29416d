/*
 * A dashboard card that tracks an intake amount against a target; the add and subtract buttons
 * step it by 0.2. Setting currentIntake rebuilds the "current / target" label. It then picks one
 * of three states: normal, target met, or exceeded at 1.6 times the target. Each state sets the
 * status text, the flipper child and the colour of the current amount. The companion's click
 * lambdas also refresh the progress bar and report each change through callback. targetIntake and
 * intakeUnit must be set before currentIntake, because the label reads them when currentIntake is
 * set.
 */
package com.valmedex.section.widgets.custom.valmedex_sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.doAnimate
import com.valmedex.support.helper.extensions.round
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.text.makeColor
import unnamed.AnimRes
import unnamed.ColorResources
import unnamed.ContextColors
import unnamed.DrawableResourceIds
import unnamed.StringResources
import unnamed.StringUtils
import unnamed.StyleableIds
import unnamed.ViewSectionDashboardIntakeBinding

class ValmedexDashboardIntake : ConstraintLayout {

    /**
     * Float steps pile up rounding error, so values leave through round(1), as in the callback and
     * the cardProgress getter.
     */
    private val intakeStep = 0.2f

    private lateinit var dataBinding: ViewSectionDashboardIntakeBinding
    /**
     * Holds the flipper child now on screen, so showProgressChild only animates when the index
     * actually changes.
     */
    private var currentProgressInterfaceChild = 0

    constructor(context: Context) : super(context) {
        initLayout(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initLayout(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initLayout(attrs)
    }

    /**
     * Runs after every add or subtract tap with the intake rounded to one decimal, the unit, and
     * true for add or false for subtract.
     */
    internal var callback: ((Float, String, Boolean) -> Unit) = { _, _, _ -> }

    /**
     * Holds a fraction where 1 means the target is met; the setter shows it as a percent, e.g.
     * 0.37 gives 37. Zero or below shows 1, so the bar never reads empty.
     */
    internal var cardProgress: Float = 0f
        set(value) {
            field = value
            val percent = (field * 100).toInt()
            dataBinding.pbIntakeCardProgress.progress = if (percent <= 0) 1 else percent
        }
        get() = field.round(1)

    internal var cardProgressLabel: String? = "-"
        set(value) {
            field = value
            dataBinding.tvIntakeCardProgressLabel.text = field ?: "-"
        }

    internal var cardTitle: String = "-"
        set(value) {
            field = value
            dataBinding.tvIntakeCardTitle.text = field
        }

    @DrawableRes
    internal var cardIcon: Int = DrawableResourceIds.ic_intake_water
        set(value) {
            field = value
            dataBinding.ivIntakeCardIcon.loadImage(field)
        }

    internal var targetIntake = 0f

    internal var intakeUnit: String = "-"

    internal var currentIntake = 0f
        set(value) {
            field = value
            // With current 1.4, target 2 and unit "L" the label reads "1.4L / 2.0L". It is set
            // before the status update because updateCardProgressLabelInterface reads this text
            // back.
            cardProgressLabel = "${("%.1f" + intakeUnit).format(currentIntake)} / ${("%.1f" + intakeUnit).format(targetIntake)}"
            updateProgressLabelInterface()
        }

    private fun bindWidget() {
        dataBinding.ivIntakeCardSubtract.debounceOrClick("Dashboard") { onSubtractOptionSelection() }
        dataBinding.ivIntakeCardAdd.debounceOrClick("Dashboard") { onAddOptionSelection() }
    }

    private fun calculateCurrentProgress(): Float {
        // Works out to currentIntake / targetIntake, e.g. 1.0 / 2.5 = 0.4. With a zero target the
        // Float division gives Infinity or NaN instead of throwing.
        return (currentIntake * 100f / targetIntake) / 100f
    }

    private fun getIntakeOverload(): Float {
        // A target of 2.5 gives an overload threshold of 4.0.
        return targetIntake * 1.6f
    }

    /**
     * Property initializers run before the secondary constructor bodies, so these lambdas exist
     * before initLayout binds the buttons.
     */
    private val onAddOptionSelection = addIntake(this)

    private val onSubtractOptionSelection = subtractIntake(this)

    private val switchProgressView = showProgressChild(this)

    private fun initLayout(attrs: AttributeSet?) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflating must come before the attribute parsing, because the cardTitle and cardIcon
        // setters write into the bound views.
        dataBinding = ViewSectionDashboardIntakeBinding.inflate(inflater, this, true)

        attrs?.run {
            // parse custom attrs...
            val a = context.obtainStyledAttributes(this, StyleableIds.ValmedexDashboardIntake, 0, 0)
            // A missing title falls back to "-". A missing icon falls back to ic_hydration, not to
            // the field default.
            cardTitle = a?.getString(StyleableIds.ValmedexDashboardIntake_intake_title) ?: "-"

            cardIcon = a.getResourceId(StyleableIds.ValmedexDashboardIntake_intake_icon, DrawableResourceIds.ic_hydration)

            a?.recycle()
        }
        bindWidget()
    }

    private fun updateProgressLabelInterface() {
        dataBinding.tvIntakeProgressStatus.run {
            // With target 2.5 the bands are: 4.0 and up is exceeded, 2.5 up to below 4.0 is met,
            // and anything lower is normal. Both met and exceeded show flipper child 1.
            if (this@ValmedexDashboardIntake.currentIntake >= getIntakeOverload()) {
                text = context.getString(StringResources.dashboard_intake_target_exceeded)
                setTextColor(ContextColors.getColor(context, ColorResources.feedback_warning))
                showView()
                switchProgressView(1)
                updateCardProgressLabelInterface(ColorResources.feedback_warning)
            } else if (this@ValmedexDashboardIntake.currentIntake >= targetIntake && this@ValmedexDashboardIntake.currentIntake < getIntakeOverload()) {
                text = context.getString(StringResources.dashboard_intake_target_met)
                setTextColor(ContextColors.getColor(context, ColorResources.colorPrimary))
                showView()
                switchProgressView(1)
                updateCardProgressLabelInterface(ColorResources.colorPrimary)
            } else {
                setTextColor(ContextColors.getColor(context, ColorResources.textButton))
                stashView()
                switchProgressView(0)
                updateCardProgressLabelInterface(ColorResources.textButton)
            }
        }
    }

    private fun updateCardProgressLabelInterface(@ColorRes color: Int) {
        // Passes the colour and the trimmed text before the first slash, which is the current
        // amount, e.g. "1.4L".
        dataBinding.tvIntakeCardProgressLabel.makeColor(color, dataBinding.tvIntakeCardProgressLabel.text.split("/").first().trim())
    }

    companion object {

        /**
         * Add is disabled at a fixed 50 whatever the target, e.g. 49.9 + 0.2 = 50.1 then disables
         * it. The callback still fires on a capped tap with the amount unchanged.
         */
        private fun addIntake(subject: ValmedexDashboardIntake) =
            {
                subject.dataBinding.ivIntakeCardIcon.doAnimate(AnimRes.shake)
                if (subject.currentIntake >= 50f) {
                    subject.dataBinding.ivIntakeCardAdd.isEnabled = false
                } else {
                    subject.currentIntake += subject.intakeStep
                    subject.cardProgress = subject.calculateCurrentProgress()
                    if (subject.currentIntake >= 50f) {
                        subject.dataBinding.ivIntakeCardAdd.isEnabled = false
                    }
                }
                subject.callback.invoke(subject.currentIntake.round(1), subject.intakeUnit, true)
            }

        /**
         * Any subtract re-enables add. A negative result is clamped to 0, so the currentIntake
         * setter then runs a second time.
         */
        private fun subtractIntake(subject: ValmedexDashboardIntake) =
            {
                subject.dataBinding.ivIntakeCardIcon.doAnimate(AnimRes.shake)
                subject.dataBinding.ivIntakeCardAdd.isEnabled = true
                subject.currentIntake -= subject.intakeStep
                if (subject.currentIntake < 0f) subject.currentIntake = 0f
                subject.cardProgress = subject.calculateCurrentProgress()
                subject.callback.invoke(subject.currentIntake.round(1), subject.intakeUnit, false)
            }

        /**
         * The fade animations are set before displayedChild changes so the switch fades. Asking
         * for the index already shown does nothing.
         */
        private fun showProgressChild(subject: ValmedexDashboardIntake) =
            { index: Int ->
                if (subject.currentProgressInterfaceChild != index) {
                    subject.dataBinding.flipperIntakeProgress.apply {
                        inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
                        outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                        displayedChild = index
                        subject.currentProgressInterfaceChild = index
                    }
                }
                Unit
            }

    }

}
