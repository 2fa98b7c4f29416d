/*
 * Provides an abstract shimmer container that switches one view flipper between a subclass's
 * content and its error, empty and loading layouts. Construction inflates the base binding and may
 * add the three state layouts with shimmer and fade setup. It then inserts the subclass content at
 * index 0 and shows it. Callers drive it through toggleViewState, which cancels pending switches,
 * applies LOADING at once and the other states after a delay, and rebinds the empty or error
 * layout from the attached model. applyState keeps the shimmer flag in step with each flipper
 * change.
 */
package com.valmedex.experiments

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.tuples.NTuple2
import com.valmedex.support.helper.tuples.then
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.ButtonCardBinding
import unnamed.EmptyStateModel
import unnamed.FadeAnimationFactory
import unnamed.MultiSelectionCallback
import unnamed.ResourceIds
import unnamed.StatefulEmptyBinding
import unnamed.ViewState
import unnamed.YearlyProgressBindingBase

@Suppress("LeakingThis")
abstract class StatefulView<VB : ViewDataBinding> : ShimmerFrameLayout {

    protected lateinit var inflater: LayoutInflater

    /**
     * Setting true starts the shimmer and shows it only if the start took effect; setting false
     * stops and hides it, so the flag and the visible shimmer stay in step.
     */
    internal var isLoading = false
        set(value) {
            field = value
            if (value) {
                startShimmer()
                showShimmer(isShimmerStarted)
            } else {
                stopShimmer()
                hideShimmer()
            }
        }

    internal var tryAgainCallback: ((ViewState) -> Unit) =
        MultiSelectionCallback(29)
    /**
     * Read once in initView after initStyleable, so only the styleable pass can turn it off before
     * the state layouts are built; when false, no state layouts exist and the state lookups return
     * null.
     */
    internal var allowStateChanges = true

    private lateinit var dataBinding: YearlyProgressBindingBase

    /**
     * These are read during the base constructor, so an override must be a getter without a
     * backing field, because a subclass's own initializers have not run yet.
     */
    open val errorLayoutToInflate: Int = ResourceIds.layout_stateful_widget_error
    open val emptyLayoutToInflate: Int = ResourceIds.layout_stateful_widget_empty
    open val loadingLayoutToInflate: Int = ResourceIds.layout_stateful_widget_loading

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initView(context, attrs)
    }

    fun enterNormalState(animate: Boolean = true) {
        applyStateAnimations(animate)
        // Index 0 is the subclass content, which initView inserts there after adding the state
        // layouts.
        dataBinding.viewFlipper.displayedChild = 0
    }

    fun enterState(state: ViewState, animate: Boolean = true) {
        showState(state, animate)
    }

    fun applyStateAnimations(animate: Boolean) {
        with(dataBinding.viewFlipper) {
            inAnimation = if (animate) stateInAnimation else null
            outAnimation = if (animate) stateOutAnimation else null
        }
    }

    fun showState(state: ViewState, animate: Boolean) {
        with(dataBinding.viewFlipper) {
            applyStateAnimations(animate)

            // Looks up the flipper position of the state's layout; with the default setup ERROR
            // sits at 1, EMPTY at 2 and LOADING at 3, because the content was inserted at 0 after
            // them.
            val index = indexOfChild(stateContainers[state]?.root)

            displayedChild = index
        }
    }

    abstract fun initChildBinding() : ViewDataBinding

    abstract fun initStyleable(context: Context, attrs: AttributeSet)

    /**
     * The flipper is passed as parent only for layout params and the view is not attached;
     * initView adds the root itself.
     */
    fun inflateStateLayout(inflater: LayoutInflater, layoutId: Int) =
        DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutId,
            dataBinding.viewFlipper,
            false
        )

    /**
     * Pairs the target state with an optional model for the empty or error layout; assigning it is
     * the main way to switch states.
     */
    var toggleViewState: NTuple2<ViewState, EmptyStateModel?> = then(ViewState.NORMAL, null)
        set(value) {
            field = value
            // Drops any switch still waiting from an earlier assignment, so only the latest value
            // takes effect; e.g. EMPTY then LOADING within 500 ms leaves LOADING shown and the
            // EMPTY switch never runs.
            stateHandler.removeCallbacksAndMessages(null)
            when (value.t1) {
                ViewState.NORMAL -> this.delayedToggleState(value.t1)
                ViewState.LOADING -> this.applyState(value.t1)
                ViewState.EMPTY -> this.delayedToggleState(value.t1)
                ViewState.ERROR -> this.delayedToggleState(value.t1)
            }
            // Rebinding runs at once, before a delayed switch fires, so the layout already holds
            // the new content when it appears.
            value.t2?.let {
                this.rebindStateLayout()
            }
        }

    /**
     * Bound to the main looper so delayed switches touch views on the UI thread.
     */
    private val stateHandler = Handler(Looper.getMainLooper())

    fun delayedToggleState(state: ViewState) {
        // Each non-LOADING state waits 500 ms before applyState runs.
        stateHandler.postDelayed(
            { applyState(state) }, 500
        )
    }

     fun initView(context: Context, attrs: AttributeSet?) {
        // Attributes are read before anything is inflated, so a subclass can set flags such as
        // allowStateChanges that the branch below depends on.
        attrs?.let {
            initStyleable(context, it)
        }
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        dataBinding =
            YearlyProgressBindingBase.inflate(inflater, this, true)

        with(dataBinding) {
            if (allowStateChanges) {
                with(viewFlipper) {
                    inAnimation = stateInAnimation
                    outAnimation = stateOutAnimation
                }
                setShimmer(Shimmer.AlphaHighlightBuilder()
                    .setRepeatDelay(0)
                    .setAutoStart(true)
                    .setIntensity(0.5f)
                    .setDropoff(0.0f)
                    .setTilt(3.0f)
                    .setRepeatMode(ValueAnimator.RESTART)
                    .build())

                    // The order of these additions fixes the flipper indexes that showState later
                    // looks up.
                    with(inflateStateLayout(inflater, errorLayoutToInflate)) {
                        stateContainers[ViewState.ERROR] = this
                        viewFlipper.addView(root)
                    }

                    with(inflateStateLayout(inflater, emptyLayoutToInflate)) {
                        stateContainers[ViewState.EMPTY] = this
                        viewFlipper.addView(root)
                    }

                    with(inflateStateLayout(inflater, loadingLayoutToInflate)) {
                        stateContainers[ViewState.LOADING] = this
                        viewFlipper.addView(root)
                    }
            } else {
                with(viewFlipper) {
                    inAnimation = null
                    outAnimation = null
                }
            }

            //Add childLayout to the initial index
            viewFlipper.addView(initChildBinding().root, 0)

            // By this point initChildBinding has already seen the state layouts, so a subclass can
            // configure them there; the view then starts on the content child with shimmer off.
            isLoading = false
            applyStateAnimations(allowStateChanges)
            viewFlipper.displayedChild = 0
        }
    }

    /**
     * Holds one binding per non-normal state; filled only in initView when allowStateChanges is
     * true, and read by showState and the binding getters.
     */
    private val stateContainers = mutableMapOf<ViewState, ViewDataBinding>()

    /**
     * Created on first access, which happens inside initView when allowStateChanges is true.
     */
    private val stateInAnimation: Animation by lazy(FadeAnimationFactory(this, 0))
    private val stateOutAnimation: Animation by lazy(FadeAnimationFactory(this, 1))

    /**
     * LOADING flips without animation and turns shimmer on; EMPTY and ERROR animate, then turn
     * shimmer off; NORMAL turns shimmer off before going back to the content.
     */
    fun applyState(state: ViewState) {
        when (state) {
            ViewState.NORMAL -> {
                isLoading = false
                enterNormalState()
            }
            ViewState.LOADING -> {
                isLoading = true
                showState(state, animate =  false)
            }
            else -> {
                enterState(state)
                isLoading = false
            }
        }
    }

    fun getEmptyBinding() : ViewDataBinding? {
        return stateContainers[ViewState.EMPTY]
    }

    fun getErrorBinding() : ViewDataBinding? {
        return stateContainers[ViewState.ERROR]
    }

    fun getLoadingBinding() : ViewDataBinding? {
        return stateContainers[ViewState.LOADING]
    }

    /**
     * Only EMPTY and ERROR carry a model; the casts assume those layouts inflate to these binding
     * types, and a null model leaves the layout unchanged.
     */
    open fun rebindStateLayout() {
        when (toggleViewState.t1) {
            ViewState.NORMAL -> Unit
            ViewState.LOADING -> Unit
            ViewState.EMPTY -> {
                val binding = getEmptyBinding() as StatefulEmptyBinding

                val data = toggleViewState.t2

                data?.let {
                    with(binding) {
                        icon.setImageResource(it.iconRes)
                        subtitleText.text = it.subtitle
                        titleText.text = it.title
                        button.apply {
                            // The button is shown only when the model has a non-empty button text.
                            showCondition(it.buttonText?.isNotEmpty() == true, gone = true)
                            text = it.buttonText
                        }
                    }
                }
            }
            ViewState.ERROR -> {
                val binding = getErrorBinding() as ButtonCardBinding

                val data = toggleViewState.t2

                data?.let {
                    with(binding) {
                        icon.setImageResource(it.iconRes)
                        subtitleText.text = it.subtitle
                        titleText.text = it.title
                        button.apply {
                            showCondition(it.buttonText?.isNotEmpty() == true, gone = true)
                            text = it.buttonText
                        }
                    }
                }
            }
        }
    }

}
