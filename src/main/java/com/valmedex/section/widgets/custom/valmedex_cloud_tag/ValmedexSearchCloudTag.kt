/*
 * Shows a row or wrap of selectable chips, some dismissible, built from CloudTagModel lists inside
 * a StatefulView that also supplies loading, empty and error layouts. The property setters pass
 * lists and callbacks to the inner SearchCloudTagBehavior. That behavior posts its work onto the
 * chip group, so chips are created and updated on a later UI pass rather than inside the setter. A
 * selection change goes from the chip group's listener through fetchCheckedChips, which also
 * clears isSelected on the models of unchecked chips, and then to the selection block. Closing a
 * chip fades it out, reports its matching models and removes it, and initChildBinding must run
 * before any setter that touches dataBinding.
 */
package com.valmedex.section.widgets.custom.valmedex_cloud_tag

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.iterator
import com.valmedex.experiments.StatefulView
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.interfaces.OpenAnimationListener
import com.google.android.material.chip.Chip
import unnamed.AttributeIds
import unnamed.DrawableResourceIds
import unnamed.ErrorTextBinding
import unnamed.LayoutTextEmptyStateBinding
import unnamed.ResourceIds
import unnamed.SearchCloudTagBinding
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewState

class ValmedexSearchCloudTag : StatefulView<SearchCloudTagBinding> {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override val loadingLayoutToInflate: Int
        get() {
            return ResourceIds.layout_cloud_tag_search_loading
        }

    override val emptyLayoutToInflate: Int
        get() = ResourceIds.layout_cloud_tag_search_empty

    override val errorLayoutToInflate: Int
        get() = ResourceIds.layout_cloud_tag_search_error

    /**
     * Assigned only in initChildBinding; singleLine and replaceTags read it at once, so setting
     * them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dataBinding: SearchCloudTagBinding

    /**
     * Created on first use; its lateinit callbacks stay unset until the matching outer setters
     * run, so the outer properties' initial lambdas are never passed to it.
     */
    private val searchCloudTagBehaviorOwner: SearchCloudTagBehavior by lazy {
        SearchCloudTagBehavior()
    }

    internal var singleLine: Boolean = true
        set(value) {
            field = value
            dataBinding.cgCloudTag.isSingleLine = value
        }

    internal var replaceTags: List<CloudTagModel> = emptyList()
        set(value) {
            field = value
            // The clear happens now, but the chips for value are added in a posted runnable, so
            // the group stays empty until that runs; assigning tags directly keeps existing chips
            // and appends.
            dataBinding.cgCloudTag.removeAllViews()
            tags = value
        }

    internal var tags: List<CloudTagModel> = emptyList()
        set(value) {
            field = value
            searchCloudTagBehaviorOwner.bindCloudTags(value)
        }

    internal var newTags: List<CloudTagModel> = emptyList()
        set(value) {
            field = value
            // For each model, a chip with the same tagValue only gets its checked state updated;
            // otherwise a chip is added. For example, existing chips a and b plus newTags [b
            // selected, c] checks b and appends c.
            searchCloudTagBehaviorOwner.addNewCloudTags(value)
        }

    internal var onChipSelectionBlock: ((Sequence<View>, Boolean) -> Unit) = { _, _ -> }
        set(value) {
            field = value
            searchCloudTagBehaviorOwner.onChipSelectionBlock = value
        }

    internal var onChipSelectionCloseBlock: ((View, List<CloudTagModel>) -> Unit) = { _, _ -> }
        set(value) {
            field = value
            searchCloudTagBehaviorOwner.onChipCloseBlock = value
        }

    override fun initChildBinding(): SearchCloudTagBinding {
        // Assigned before bindNormalState because that method and the behavior read it; passing
        // false means the root is not added to this view here.
        dataBinding = SearchCloudTagBinding.inflate(inflater, this, false)
        bindNormalState()
        bindErrorState(getErrorBinding() as? ErrorTextBinding)
        bindEmptyState(getEmptyBinding() as? LayoutTextEmptyStateBinding)
        return dataBinding
    }

    override fun initStyleable(context: Context, attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, StyleableIds.ValmedexSearchCloudTag, 0, 0).apply {
            recycle()
        }
    }

    override fun rebindStateLayout() {
        // Only the error and empty layouts hold text that depends on toggleViewState; other states
        // have nothing to refresh.
        when (toggleViewState.t1) {
            ViewState.ERROR -> bindErrorState(getErrorBinding() as? ErrorTextBinding)
            ViewState.EMPTY -> bindEmptyState(getEmptyBinding() as? LayoutTextEmptyStateBinding)
            else -> {}
        }
    }

    private fun bindErrorState(errorBinding: ErrorTextBinding?) {
        // Does nothing when the inflated error layout is not an ErrorTextBinding; the description
        // and icon of t2 win, otherwise a string resource and ic_error_sync are shown at the start
        // edge.
        errorBinding?.textView?.apply {
            isClickable = true
            isFocusable = false
            text =
                toggleViewState.t2?.description ?: context.getString(
                    StringResources.stateful_empty_title
                )
            setCompoundDrawablesWithIntrinsicBounds(
                toggleViewState.t2?.icon
                    ?: DrawableResourceIds.ic_error_sync, 0, 0, 0
            )
        }
    }

    private fun bindEmptyState(emptyBinding: LayoutTextEmptyStateBinding?) {
        // Same pattern as the error state, with ic_vector and the empty message as fallbacks.
        emptyBinding?.textView?.apply {
            isClickable = true
            isFocusable = false
            text =
                toggleViewState.t2?.description
                    ?: context.getString(StringResources.stateful_empty_message)
            setCompoundDrawablesWithIntrinsicBounds(
                toggleViewState.t2?.icon ?: DrawableResourceIds.ic_vector, 0, 0, 0
            )
        }
    }

    private fun bindNormalState() {
        // Posted runnables run in queue order, so this setup and its removeAllViews run before
        // chips posted by setters assigned later, not after them.
        dataBinding.cgCloudTag.post {
            searchCloudTagBehaviorOwner.setupCloudTag()
        }
    }

    inner class SearchCloudTagBehavior {

        lateinit var onChipSelectionBlock: (Sequence<View>, Boolean) -> Unit

        lateinit var onChipCloseBlock: (View, List<CloudTagModel>) -> Unit

        private val onChipSelection: (Boolean) -> Unit = { selected ->
            if (::onChipSelectionBlock.isInitialized) {
                // Only reached once a block was assigned through the outer onChipSelectionBlock
                // setter; until then selection changes are dropped.
                onChipSelectionBlock(fetchCheckedChips(), selected)
            }
        }

        lateinit var hideCloseButtons: () -> Unit

        // Fades the closed chip out, reports its tag models and then removes it
        private val onChipCloseOptionSelection: View.OnClickListener =
            View.OnClickListener { view ->
                val chipCloseAnimation = AlphaAnimation(1.0f, 0.0f).apply {
                    // A 250 ms fade; the view stays in the group until onAnimationEnd removes it.
                    duration = 250
                    setAnimationListener(object : OpenAnimationListener {
                        override fun onAnimationEnd(animation: Animation) {
                            // Matches models by tagValue against the chip's view tag, so every
                            // model sharing that value is reported, or an empty list if none does.
                            val closedTags = tags.filter { it.tagValue == view.tag }
                            if (this@SearchCloudTagBehavior::onChipCloseBlock.isInitialized) {
                                onChipCloseBlock(view, closedTags)
                            }
                            dataBinding.cgCloudTag.removeView(view)
                        }
                    })
                }
                view.startAnimation(chipCloseAnimation)
            }

        fun setupCloudTag() {
            dataBinding.cgCloudTag.apply {
                // 25 dp of horizontal padding on each side, converted to whole pixels for the
                // current density.
                setPadding(
                    25.dpInPx(this@ValmedexSearchCloudTag.context).toInt(),
                    0,
                    25.dpInPx(this@ValmedexSearchCloudTag.context).toInt(),
                    0
                )
                removeAllViews()
                // Every checked-state change reports selected as true; the actual set of checked
                // chips comes from fetchCheckedChips.
                setOnCheckedStateChangeListener { _, _ -> onChipSelection(true) }
            }
        }

        fun addNewCloudTags(newCloudTags: List<CloudTagModel>) {
            with(dataBinding.cgCloudTag) {
                post {
                    newCloudTags.forEach { data ->
                        findChipByTag(data.tagValue)?.let {
                            it.isChecked = data.isSelected
                        } ?: run {
                            addView(buildChipOption(data))
                        }
                    }
                }
            }
        }

        fun bindCloudTags(tags: List<CloudTagModel>) {
            dataBinding.cgCloudTag.post {
                // Appends one chip per model without looking for chips that already have the same
                // tagValue.
                tags.forEach {
                    dataBinding.cgCloudTag.addView(buildChipOption(it))
                }
            }
        }

        private fun buildChipOption(tagData: CloudTagModel) =
            Chip(this@ValmedexSearchCloudTag.context, null, AttributeIds.ChipStyle).apply {
                text = tagData.name
                // A fresh id per chip is needed because checkedChipIds and fetchCheckedChips
                // identify chips by id, while the models identify them by tagValue.
                id = ViewCompat.generateViewId()
                tag = tagData.tagValue
                ellipsize = TextUtils.TruncateAt.END
                isCloseIconVisible = tagData.dismissible

                // Non-dismissible chips get no close listener, so only dismissible chips can reach
                // the close animation.
                if (tagData.dismissible) {
                    setOnCloseIconClickListener(onChipCloseOptionSelection)
                }

                isChecked = tagData.isSelected
            }

        // Unchecked chips clear the selection of their tag model; the checked chips are returned
        private fun fetchCheckedChips(): Sequence<View> {
            val chipCheckIds = dataBinding.cgCloudTag.checkedChipIds
            for (childView in dataBinding.cgCloudTag) {
                if (childView.id !in chipCheckIds) {
                    tags.find { it.tagValue == childView.tag }?.isSelected = false
                }
            }
            // The sequence is lazy, so the children are filtered only when the caller iterates it,
            // against the ids captured above.
            return dataBinding.cgCloudTag.children.filter { it.id in chipCheckIds }
        }

        private fun findChipByTag(tag: String): Chip? {
            // Returns null both when no child has this tag and when the first match is not a Chip.
            return dataBinding.cgCloudTag.children.firstOrNull { it.tag == tag } as? Chip
        }
    }

    /**
     * runNormalStateBinding calls setupCloudTag directly instead of posting it, so any chips
     * already in the group are removed immediately.
     */
    companion object {
        /**
         * The default chip close block: ignores the event.
         */
        fun handleChipSelectionViewLambda(view: View?, tags: List<*>?) {
        }
        /**
         * The default chip selection block: ignores the event.
         */
        fun handleChipSelectionLambda(chips: Sequence<*>?, selected: Boolean?) {
        }
        /** The part of bindNormalState that runs once posted: the chip group is set up. */
        @JvmStatic
        fun runNormalStateBinding(tag: ValmedexSearchCloudTag) = tag.searchCloudTagBehaviorOwner.setupCloudTag()
    }
}
