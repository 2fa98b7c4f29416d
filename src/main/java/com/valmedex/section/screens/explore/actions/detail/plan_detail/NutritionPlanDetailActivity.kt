/*
 * Shows one nutrition plan's detail screen. initializesArguments reads the plan id, cover url,
 * plan type and name from the launch bundle, and doOnCreated then sets up the toolbar,
 * swipe-to-refresh, header image, title and a vertical list, finishing with a call to onRefresh.
 * onRefresh hands the view model's meal-slot request for nutritionId to ApiCallHandler with a
 * ViewStateObserver. insetRules pushes the toolbar, title and refresh spinner below the status bar
 * and pads the list above the bottom bar. nutritionId defaults to an empty string, which onRefresh
 * would send as it is if the arguments were not read first.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.actions.detail.NutritionDetailViewModel
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.image.greyScaleAndAlpha
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.list.swiperefresh.stopRefreshing
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import javax.inject.Inject
import unnamed.AnalyticsParameter
import unnamed.StringUtils as CommonUtils
import unnamed.DrawableResourceIds
import unnamed.FitnessPlanType
import unnamed.NutritionPlanAdapter
import unnamed.NutritionPlanFactory
import unnamed.NutritionPlanBinding
import unnamed.NutritionPlanViewModel
import unnamed.PlanDetailScrollListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.StringResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat as SystemWindowInsets
import unnamed.ViewStateObserver
import unnamed.ApiCallHandler

class NutritionPlanDetailActivity :
    BaseActivity<NutritionPlanBinding, NutritionDetailViewModel>(),
    RefreshListener {

    @Inject
    lateinit var resourcesHolder: ResourcesHolder

    @Inject
    lateinit var callManager: CallManager

    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var bundle: Bundle

    /**
     * Built from this activity on first use; presenterLazy hands out the same instance.
     */
    private val analyticsTracker: NutritionPlanViewModel by lazy {
        NutritionPlanViewModel(this)
    }

    /**
     * Stays empty until initializesArguments runs; onRefresh uses it as the request key.
     */
    private var nutritionId = ""
    private var nutritionName = ""
    /**
     * Nullable; passed to loadImage together with the empty-state header drawable.
     */
    private var coverImageUrl: String? = null
    /**
     * Public and mutable; doOnCreated reads it once to pick the title text.
     */
    var planType = FitnessPlanType.PROGRAM

    override fun initializesArguments(arguments: Bundle) {
        nutritionId = arguments.getString("NUTRITION_ID", "")
        coverImageUrl = arguments.getString("NUTRITION_COVER")
        // -1 stands for no plan type; it and any other negative value give the default one
        planType = arguments.getInt("NUTRITION_PLAN_TYPE", -2).let { index ->
            when {
                // The index is taken as an enum ordinal, e.g. 1 gives the second constant declared
                // in FitnessPlanType.
                index >= 0 -> FitnessPlanType.values()[index]
                else -> FitnessPlanType.PROGRAM
            }
        }

        // A missing name becomes an empty string, which doOnCreated shows as the toolbar title.
        nutritionName = arguments.getString("NUTRITION_NAME", "")
    }

    override val viewContainer: View get() = dataBinding.container

    override val viewModelClass = NutritionDetailViewModel::class.java

    override fun insetRules(v: View, insets: SystemWindowInsets) {
        val impl = insets
        // Both edges come from the same systemBars insets, so the toolbar and the list react to
        // the same bars.
        val insetsBottom = impl.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        val top = impl.getInsets(WindowInsetsCompat.Type.systemBars()).top

        (dataBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams).height =
            (actionBarSize() + top).toInt()

        // The height grows by the top inset and the padding adds the same amount, so the toolbar
        // content stays at action-bar height under the status bar, e.g. 56 + 24 gives 80 px tall
        // with 24 px padding.
        dataBinding.toolbar.updatePadding(
            top = top
        )

        // Bottom padding lets the last rows scroll clear of the navigation bar.
        dataBinding.rvNutritionProgramPlanCategories.updatePadding(
            bottom = insetsBottom
        )

        (dataBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            105.0f.dpInPx(this).toInt() + top

        // The title's top margin is 105dp plus the top inset, and the spinner comes to rest just
        // below the grown toolbar, at top inset plus action bar size.
        dataBinding.srlNutritionProgramPlanContainer.setProgressViewOffset(
            true, 0, top + actionBarSize().toInt()
        )
        dataBinding.rvNutritionProgramPlanCategories.updatePadding(bottom = insetsBottom)
    }

    override fun layoutToInflate() = ResourceIds.activity_nutrition_program_plan_detail

    override fun doOnCreated() {
        setSupportActionBar(dataBinding.toolbar)

        dataBinding.scrollView.setOnScrollChangeListener(
            PlanDetailScrollListener(this, 1)
        )

        dataBinding.srlNutritionProgramPlanContainer.setupSwipeToRefreshLayout(this, resourcesHolder)

        dataBinding.icon.loadImage(coverImageUrl, DrawableResourceIds.img_header_background_empty_state)
        dataBinding.icon.greyScaleAndAlpha(128)

        // Only PROGRAM and CHALLENGE have title strings; any other plan type shows "-".
        dataBinding.tvTitle.text = when (planType) {
            FitnessPlanType.PROGRAM -> {
                getString(StringResources.program_nutrition_details_plan_title)
            }

            FitnessPlanType.CHALLENGE -> {
                getString(StringResources.challenge_nutrition_details_plan_title)
            }

            else -> {
                "-"
            }
        }
        dataBinding.rvNutritionProgramPlanCategories.apply {
            // A vertical manager that also refuses horizontal scrolling.
            val linearLayoutManager = object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            layoutManager = linearLayoutManager
            // Spacing is added only when no decoration exists yet, so running this block again
            // does not stack gaps.
            if (itemDecorationCount <= 0) {
                CommonUtils.addSectionSpacing(this, "getContext(...)", 16.0f, SpaceItemDecorations.Companion, this)
            }
            // categoriesAdapter is a Lazy object, so reading value here builds the adapter on
            // first access.
            adapter = categoriesAdapter.value

            dataBinding.toolbar.title = nutritionName
            // Starts the first load without waiting for a swipe.
            onRefresh()
        }
    }

    /**
     * Held as a Lazy rather than delegated; mealSlotAdapterLazy returns this same Lazy, so both
     * share one adapter.
     */
    val categoriesAdapter = lazy {
        NutritionPlanFactory(this, 1).invoke() as NutritionPlanAdapter
    }
    val mealSlotAdapterLazy get() = categoriesAdapter
    /**
     * Read-only views of the parsed arguments.
     */
    val planId: String get() = nutritionId
    val planCover: String? get() = coverImageUrl
    val presenterLazy = lazy { analyticsTracker }

    override fun onRefresh() {
        ApiCallHandler.observe(viewModel.fetchMealSlotsPlan(nutritionId), this, ViewStateObserver(this, 2))
        // The spinner stops as soon as the request is started, not when its result arrives.
        dataBinding.srlNutritionProgramPlanContainer.stopRefreshing()
    }

    /**
     * Home logs a back click and finishes, then returns super's result; any other item id throws
     * UnsupportedOperationException.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                analyticsTracker.trackElementClick(
                    AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                    ScreenArea.SCREEN_AREA_TOOLBAR.value
                )
                finish()
            }

            else -> throw UnsupportedOperationException("Invalid Menu option.")
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Finishes directly without calling super.
     */
    override fun onBackPressed() {
        finish()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
