/*
 * A view that inflates its data-bound layout when constructed, then shows a formatted title above
 * a horizontally scrolling list of active items. Assigning label rewrites the title, and assigning
 * activeItems rebinds the recycler view through one shared adapter. Selections from that adapter
 * go through onActiveItemSelection, which forwards only ActiveItemCard items to callback. Both
 * setters use dataBinding, so they work only after initLayout has run.
 */
package com.valmedex.section.widgets.custom.valmedex_progress.explore_active_items

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.BaseListAdapter
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.StyleableIds
import unnamed.ViewExploreActiveItemsBinding
import unnamed.TemporalHelper.Companion.createDefaultList

class ValmedexExploreActiveItem: FrameLayout {

    constructor(context: Context) : super(context) { initLayout(null) }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initLayout(attrs) }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { initLayout(attrs) }

    private lateinit var dataBinding: ViewExploreActiveItemsBinding

    /**
     * The initializer stores this value without running the setter, so the title text changes only
     * once label is assigned.
     */
    internal var label: Pair<String, Int> = Pair("-", 0)
        @SuppressLint("StringFormatMatches")
        set(value) {
            field = value
            dataBinding.titleText.text = context.getString(StringResources.explore_active_items_title_format, value.first, value.second)
        }

    internal var activeItems: List<ActiveItemModel> = listOf()
        set(value) {
            field = value
            bindActiveItems(value)
        }

    /**
     * Receives the selection type and the selected card; the default does nothing.
     */
    internal var callback: (Enum<*>, ActiveItemCard) -> Unit = { _, _ -> }

    /**
     * The adapter is built on first use, so every activeItems assignment reuses the same adapter
     * instance.
     */
    private val activeItemsAdapter by lazy { ActiveItemsAdapter(dataBinding.recyclerView, ::onActiveItemSelection) }

    private fun bindActiveItems(activeItems: List<ActiveItemModel>) {
        dataBinding.recyclerView.run {

            // Each bind installs a new layout manager, and it allows only horizontal scrolling.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean = true
                override fun canScrollVertically(): Boolean = false
            }

            // The count check stops repeated binds from stacking spacing: the first bind adds one
            // 12 dp decoration, and later binds see a count of 1 and skip it.
            if (itemDecorationCount <= 0) addItemDecoration(SpaceItemDecorations.sectionedHorizontalSpaceItemDecoration(this, 12f.dpInPx(context)))

            clipChildren = false

            // Falls back to the default list when there is nothing to show
            val items = if (activeItems.isEmpty()) createDefaultList() else activeItems

            activeItemsAdapter.setList(items)
            adapter = activeItemsAdapter
        }
    }

    /**
     * Items of any other type are dropped without calling callback.
     */
    private fun onActiveItemSelection(adapter: BaseListAdapter, position: Int, item: Any, type: Enum<*>) {
        (item as? ActiveItemCard)?.let { callback(type, it) }
    }

    private fun initLayout(attrs: AttributeSet?) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToRoot true makes the inflated layout a child of this
        // FrameLayout.
        dataBinding = DataBindingUtil.inflate<ViewExploreActiveItemsBinding>(inflater, ResourceIds.view_explore_active_items, this, true)

        attrs?.also {

            context.obtainStyledAttributes(it,StyleableIds.ValmedexExploreActiveItem,0, 0).apply {
                recycle()
            }

        }

    }

    companion object {
        /**
         * The default item callback: ignores the event.
         */
        fun bindDataLambda(action: Enum<*>?, card: ActiveItemCard?) {
        }
    }
}
