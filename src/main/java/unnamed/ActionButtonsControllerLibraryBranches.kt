package unnamed

// Held out: ActionButtonsController's members that copy Material's extended-FAB motion
// strategy, moved verbatim from ActionButtonsController.kt; the survey screens use only the action-button part.

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import android.content.Context

internal abstract class ActionButtonsControllerLibraryBranches(context: Context) : ActionButtonsController(context) {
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

    abstract fun getStyleRes(): Int

    abstract fun isVisible(): Boolean

}
