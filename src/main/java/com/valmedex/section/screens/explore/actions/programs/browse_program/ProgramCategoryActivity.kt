/*
 * Shows one program category as a vertical, paged list and refetches that category each time the
 * screen resumes. The three lazy behaviors are created on first use, and each gets this activity.
 * doOnCreated sets the title and the RecyclerView. It resets the view model's CATEGORY state and
 * then registers the paged observer on the views behavior's adapter. reloadData turns the category
 * name into a ProgramCategoryType, swaps the adapter list and asks the view model for that
 * category. loadContent logs a back-navigation click through the analytics tracker, using the
 * shared bundle.
 */
package com.valmedex.section.screens.explore.actions.programs.browse_program

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.programs.ActionProgramsViewModel
import com.valmedex.section.screens.explore.base.BaseExploreCategoryActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.support.helper.extensions.dpInPx
import unnamed.AnalyticsParameter
import unnamed.CategoryScrollListener
import unnamed.ExploreActionType
import unnamed.ListItemBinder
import unnamed.PagedStateCallback
import unnamed.ProgramAnalyticsTracker
import unnamed.ProgramCategoryType
import unnamed.ProgramCategoryViewsBehavior
import unnamed.ProgramFetcher
import unnamed.ScreenArea
import unnamed.StringResources
import unnamed.TemporalHelper

class ProgramCategoryActivity : BaseExploreCategoryActivity<ActionProgramsViewModel>() {

    /**
     * Must be assigned before loadContent runs, or reading it throws
     * UninitializedPropertyAccessException; loadContent clears and refills this same instance for
     * each event.
     */
    lateinit var bundle: Bundle

    /**
     * category and categoryTitle both read categoryName, while programCategory reads categorySlug;
     * reloadData uses category for the lookup and doOnCreated uses categoryTitle for the heading.
     */
    val category: String? get() = categoryName
    val categoryTitle: String? get() = categoryName
    val programCategory: String? get() = categorySlug
    val activityLazy = lazy { this }
    val presenterLazy = lazy { analyticsBehavior }

    init {
        val actionType = ExploreActionType.PROGRAMS
    }

    override val activity by lazy {
        this
    }

    /**
     * Each behavior is built on first access and then reused for the activity's lifetime.
     */
    val bindViewsBehavior by lazy {
        ProgramCategoryViewsBehavior(this)
    }

    val fetchBehavior by lazy {
        ProgramFetcher(this)
    }

    val analyticsBehavior by lazy {
        ProgramAnalyticsTracker(this)
    }

    override fun doOnCreated() {
        super.doOnCreated()
        val behavior = bindViewsBehavior
        val host = behavior.activity
        val binding = host.dataBinding
        binding.tvTitle.text = host.getString(StringResources.programs_category_title, host.categoryTitle)

        val recyclerView = binding.rvExploreCategoryItems
        recyclerView.layoutManager = ProgramCategoryLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // The guard keeps a second doOnCreated call from stacking another 4dp spacing decoration
        // on the same RecyclerView.
        if (recyclerView.itemDecorationCount <= 0) {
            recyclerView.addItemDecoration(
                SpaceItemDecorations.verticalSpaceItemDecoration(4f.dpInPx(recyclerView.context))
            )
        }
        recyclerView.clipChildren = false

        // The CATEGORY state is reset before the paged observer is registered on that same key.
        host.viewModel.resetStates(host.viewModel.CATEGORY)
        host.viewModel.setPagedObserver(
            host.activity,
            arrayOf<ListItemBinder>(behavior.adapter),
            host.viewModel.CATEGORY,
            PagedStateCallback(18, recyclerView, host)
        )

        val layoutManager = recyclerView.layoutManager
        // The layout manager was assigned at the top of this method, so this check passes here;
        // the listener is built from it and from the views behavior.
        if (layoutManager != null) {
            recyclerView.addOnScrollListener(CategoryScrollListener(layoutManager, host, behavior, 15))
        }

        val adapter = behavior.adapter
        // The adapter is given the default list before it is attached, so the RecyclerView has
        // content from the moment it gets the adapter.
        adapter.setList(TemporalHelper.createDefaultList())
        recyclerView.adapter = adapter
    }

    override val viewModelClass: Class<ActionProgramsViewModel> =
        ActionProgramsViewModel::class.java

    override fun loadContent() {
        val tracker = analyticsBehavior
        val elementLabel = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value
        val elementAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value
        val screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value
        val topic = ScreenArea.FEATURE_TOPIC_PROGRAMS.value

        val host = tracker.activity
        val bundle = host.bundle
        // Clearing first keeps keys from an earlier event in this reused bundle out of this one.
        bundle.clear()
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
        bundle.putString(
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value,
            AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value
        )
        bundle.putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
        bundle.putString(AnalyticsParameter.PARAMETER_USER_ID.value, host.viewModel.gtmUserId)
        bundle.putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, topic)
        bundle.putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
        tracker.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, bundle)
    }

    override fun reloadData() {
        val selectedCategory = category
        if (selectedCategory != null) {
            val behavior = fetchBehavior
            // The name is lowercased before lookup, so "Yoga" is looked up as "yoga". A null
            // category or an unmatched value changes nothing and starts no fetch.
            val categoryType = ProgramCategoryType.fromValue(selectedCategory.lowercase(locale))
            if (categoryType != null) {
                val host = behavior.activity
                // The adapter list is swapped before the fetch is requested.
                host.bindViewsBehavior.adapter.setList(TemporalHelper.createOtherList())
                host.viewModel.fetchProgramCategory(categoryType)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Because of this call, the category is fetched again on every resume, including the first
        // one after creation.
        reloadData()
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_INDEX2 = 0
    }
}
