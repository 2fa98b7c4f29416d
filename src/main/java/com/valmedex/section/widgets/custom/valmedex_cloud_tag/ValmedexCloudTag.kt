/*
 * Shows a list of tags as Material Chips inside a chip group and adds empty and error states whose
 * retry buttons call tryAgainCallback with the matching ViewState. The host supplies data through
 * properties: tags appends chips, replaceTags clears the group and then appends, and newTags
 * updates the checked state of chips with a matching tag value and appends the rest. Chip changes
 * go through the inner CloudTagBehavior and are mostly posted to the chip group, so they run in
 * the order they were queued. Selection changes go to onChipSelectionBlock with every chip, not
 * only the checked ones.
 */
package com.valmedex.section.widgets.custom.valmedex_cloud_tag

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.withStyledAttributes
import androidx.core.view.children
import com.valmedex.experiments.StatefulView
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.interfaces.OpenAnimationListener
import com.google.android.material.chip.Chip
import unnamed.R
import unnamed.StatefulEmptyBinding
import unnamed.ButtonCardBinding
import unnamed.ViewCloudTagBinding
import unnamed.ViewState

class ValmedexCloudTag : StatefulView<ViewCloudTagBinding> {

    /**
     * Assigned only in initChildBinding, so any property setter or method below that reads it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: ViewCloudTagBinding

    /**
     * Created on first use; as an inner class it reads the outer dataBinding, so it must not be
     * touched before the binding exists.
     */
    private val cloudTagBehaviorOwner by lazy { CloudTagBehavior() }

    override fun initChildBinding(): ViewCloudTagBinding {
        dataBinding = ViewCloudTagBinding.inflate(inflater, this, false)
        bindNormalState()
        // The safe casts skip binding when a state layout is of another binding type.
        bindErrorState(getErrorBinding() as? ButtonCardBinding)
        bindEmptyState(getEmptyBinding() as? StatefulEmptyBinding)
        return dataBinding
    }

    private fun bindEmptyState(emptyBinding: StatefulEmptyBinding?) {
        // Bind Empty State
        emptyBinding?.apply {
            titleText.text = context.getString(R.string.stateful_empty_title)
            subtitleText.text = context.getString(R.string.stateful_empty_message)
            button.apply {
                isClickable = true
                text = context.getString(R.string.btn_retry)
                debounceOrClick("Cloud Tag") {
                    // Passing EMPTY tells the host which state the retry came from.
                    tryAgainCallback(ViewState.EMPTY)
                }
            }
        }
    }

    private fun bindErrorState(errorBinding: ButtonCardBinding?) {
        // Bind Error State
        errorBinding?.apply {
            titleText.text = context.getString(R.string.stateful_error_title)
            subtitleText.text = context.getString(R.string.stateful_error_message)
            button.apply {
                isClickable = true
                text = context.getString(R.string.btn_retry)
                debounceOrClick("Cloud Tag") {
                    tryAgainCallback(ViewState.ERROR)
                }
            }
        }
    }

    private fun bindNormalState() {
        // Posting defers setup to a later message-loop turn. Chip additions posted after this
        // point run after it, so its removeAllViews cannot drop them.
        dataBinding.cgCloudTag.post {
            cloudTagBehaviorOwner.setupCloudTag()
        }
    }

    /*
        External Provided Data Subscription
    */

    internal var newTags: List<CloudTagModel> = emptyList()
        set(value) {
            field = value
            cloudTagBehaviorOwner.addNewCloudTags(value)
        }

    internal var onChipCloseBlock: (View) -> Unit = {}
        set(value) {
            field = value
            cloudTagBehaviorOwner.onChipCloseBlock = value
        }

    internal var onChipSelectionBlock: (Sequence<View>, Boolean) -> Unit = { _, _ -> }
        set(value) {
            field = value
            cloudTagBehaviorOwner.onChipSelectionBlock = value
        }

    /**
     * removeAllViews runs at once, but tags adds chips in a posted block. For example, replacing
     * [a, b] with [c] clears a and b now and adds c on a later turn.
     */
    internal var replaceTags: List<CloudTagModel> = emptyList()
        set(value) {
            field = value
            dataBinding.cgCloudTag.removeAllViews()
            tags = value
        }

    /**
     * Appends without clearing, so setting the same list twice gives duplicate chips.
     */
    internal var tags: List<CloudTagModel> = emptyList()
        set(value) {
            field = value
            cloudTagBehaviorOwner.bindCloudTags(value)
        }

    /**
     * Makes the chip group allow at most one checked chip at a time.
     */
    fun setSingleSelection() = dataBinding.cgCloudTag.run {
        isSingleSelection = true
    }

    val selectedTags: Sequence<View>
        get() = cloudTagBehaviorOwner.fetchCheckedChips()

    fun getTags(): Sequence<View> = dataBinding.cgCloudTag.children

    /**
     * Each child is cast to Chip, so the group must hold only Chips or this throws
     * ClassCastException.
     */
    fun hideCloseButtons() = dataBinding.cgCloudTag.run {
        children.forEach {
            (it as Chip).apply {
                isCloseIconVisible = false
            }
        }
    }

    override fun initStyleable(context: Context, attrs: AttributeSet) {
        context.withStyledAttributes(attrs, R.styleable.ValmedexCloudTag) {
            // No custom attributes are read.
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    inner class CloudTagBehavior {

        // Both are checked with isInitialized before each call, so the callbacks are optional.
        lateinit var onChipCloseBlock: (View) -> Unit
        lateinit var onChipSelectionBlock: (Sequence<View>, Boolean) -> Unit

        // Forwards the current chips to the selection block once it has been set.
        private val onChipSelection: (Boolean) -> Unit = { changed ->
            if (::onChipSelectionBlock.isInitialized) {
                onChipSelectionBlock(fetchChips(), changed)
            }
        }

        // Fades the closed chip out before removing it from the group.
        private val onChipCloseOptionSelection = View.OnClickListener { view ->
            val chipCloseAnimation = AlphaAnimation(1f, 0f).apply {
                // The fade lasts 250 ms. The close callback receives the view before it is
                // removed, while it is still a child of the group.
                duration = 250
                setAnimationListener(object : OpenAnimationListener {
                    override fun onAnimationEnd(animation: Animation) {
                        if (this@CloudTagBehavior::onChipCloseBlock.isInitialized) {
                            onChipCloseBlock(view)
                        }
                        dataBinding.cgCloudTag.removeView(view)
                    }
                })
            }
            view.startAnimation(chipCloseAnimation)
        }

        fun setupCloudTag() {
            dataBinding.cgCloudTag.apply {
                removeAllViews()
                // Every checked-state change reports changed = true to the selection block.
                setOnCheckedStateChangeListener { _, _ ->
                    onChipSelection(true)
                }
            }
        }

        private fun buildChipOption(tagData: CloudTagModel): Chip =
            Chip(this@ValmedexCloudTag.context, null, R.attr.ChipStyle).apply {
                text = tagData.name
                // A unique id is needed because checkedChipIds reports ids, and fetchCheckedChips
                // matches children by them.
                id = View.generateViewId()
                // Storing tagValue in tag lets findChipByTag match chips for newTags.
                tag = tagData.tagValue

                ellipsize = TextUtils.TruncateAt.END
                isCloseIconVisible = tagData.dismissible

                if (tagData.dismissible) {
                    setOnCloseIconClickListener(onChipCloseOptionSelection)
                }

                isChecked = tagData.isSelected
            }

        // When several chips share a tag, the first child wins.
        private fun findChipByTag(tag: String): Chip? =
            dataBinding.cgCloudTag.children.firstOrNull { it.tag == tag } as? Chip

        fun addNewCloudTags(newCloudTags: List<CloudTagModel>) {
            with(dataBinding.cgCloudTag) {
                post {
                    // For example, with chips a and b present and newTags [a selected, c], a
                    // becomes checked, c is appended, and b is left unchanged.
                    newCloudTags.forEach { tagData ->
                        findChipByTag(tagData.tagValue)?.let {
                            it.isChecked = tagData.isSelected
                            return@forEach
                        }
                        addView(buildChipOption(tagData))
                    }
                }
            }
            // This call runs synchronously, while the posted block above runs on a later turn.
            onChipSelection(true)
        }

        fun bindCloudTags(tags: List<CloudTagModel>) {
            dataBinding.cgCloudTag.post {
                tags.forEach { tagData ->
                    dataBinding.cgCloudTag.addView(buildChipOption(tagData))
                }
            }
            // Passes changed = false, unlike additions through newTags.
            onChipSelection(false)
        }

        fun fetchCheckedChips(): Sequence<View> {
            // ChipGroup keeps the checked chips' ids; the children are filtered against them,
            // which keeps the group's child order.
            val selectionList = dataBinding.cgCloudTag.checkedChipIds
            return dataBinding.cgCloudTag.children.filter { selectionList.contains(it.id) }
        }

        fun fetchChips(): Sequence<View> = dataBinding.cgCloudTag.children
    }

    /**
     * The first two functions ignore their arguments. setupCloudTagBehavior calls setupCloudTag
     * directly rather than posting it, so it clears the group immediately.
     */
    companion object {
        /**
         * The default chip selection block: ignores the event.
         */
        fun getDefaultChipSelectionListenerLambda(chips: Sequence<*>?, selected: Boolean?) {
        }
        // No-op default of the callback until the host assigns one (FunctionDispatcher).
        fun ignoreChipClose(chip: View) {
        }

        /** The part of bindNormalState that runs once posted: the chip group is set up. */
        @JvmStatic
        fun setupCloudTagBehavior(tag: ValmedexCloudTag) = tag.cloudTagBehaviorOwner.setupCloudTag()
    }
}
