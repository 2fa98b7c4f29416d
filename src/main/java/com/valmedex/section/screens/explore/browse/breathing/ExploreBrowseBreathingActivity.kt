/*
 * Shows breathing exercises in two modes that share one screen: browse mode, with a categories
 * list, a paged saved-items list and All/Saved tabs, and search mode, with a paged results list
 * and filter chips. Three controllers are built lazily and handed this activity, and doOnCreated
 * wires each one's adapters, listeners and view-model observers into the binding. Each paged list
 * is first reset in the view model by its key (BOOKMARKS or SEARCH) and then bound to its adapter.
 * Every resume reloads the browse data through the listings controller. Remote API errors are
 * turned into a display string, and some error codes open further screens.
 */
package com.valmedex.section.screens.explore.browse.breathing

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder
import com.valmedex.support.helper.tuples.then
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import unnamed.ApiErrorResponse
import unnamed.ClickListener as BindingClickAction
import unnamed.BreathingBrowseController
import unnamed.BreathingExerciseAdapter as BreathingBrowseLoader
import unnamed.BreathingCategoriesAdapter
import unnamed.BreathingAnalytics
import unnamed.BreathingFilterController
import unnamed.BreathingExerciseAdapter as BreathingSearchLoader
import unnamed.BreathingOptionsListener
import unnamed.ViewState as CloudTagState
import unnamed.DialogResultListener
import unnamed.EmptyStateModel
import unnamed.ValmedexError
import unnamed.ErrorHandler
import unnamed.ExploreActionType
import unnamed.ExploreBreathingController
import unnamed.ExploreRecipesBinding
import unnamed.ExploreScreenPager
import unnamed.ListItemBinder
import unnamed.ObserverWrapper
import unnamed.R
import unnamed.ResourceIds
import unnamed.ResultDispatcher
import unnamed.ScreenResultObserver
import unnamed.ScreenTabListener
import unnamed.ItemDecorationHelper as StringUtils
import androidx.core.view.WindowInsetsCompat

/**
 * The base activity is typed by the binding and view model. It receives the view model class,
 * layout id and content view from the overrides below. The activity also receives dialog results
 * and formats API errors.
 */
class ExploreBrowseBreathingActivity : BaseActivity<ExploreRecipesBinding, BrowseBreathingViewModel>(), DialogResultListener, ErrorHandler {

    @Inject lateinit var resourcesHolder: ResourcesHolder
    @Inject lateinit var callManager: CallManager
    /**
     * Used only to delay dispatch of dialog results in onDialogResult.
     */
    @Inject lateinit var handler: Handler
    lateinit var extrasBundle: Bundle

    init {
        // Initialises the explore type enum before the lazy members
        ExploreActionType.PROGRAMS
    }

    /**
     * Resolves to this same activity, and every controller below is constructed with it, so they
     * all share one instance.
     */
    val activityRef: ExploreBrowseBreathingActivity by lazy { this }
    val activity: ExploreBrowseBreathingActivity get() = activityRef
    @get:JvmName("readBrowseBehavior")
    val browseBehavior: BreathingBrowseController by lazy { BreathingBrowseController(activity = activityRef) }
    @get:JvmName("readSearchBehavior")
    val searchBehavior: BreathingFilterController by lazy { BreathingFilterController(activity = activityRef) }
    @get:JvmName("readListingsController")
    val listingsController: ExploreBreathingController by lazy { ExploreBreathingController(activity = activityRef) }
    /**
     * This is held as a Lazy object rather than a delegate, so callers force creation by reading
     * .value. The analytics object is therefore built on first use.
     */
    val contentController = lazy { BreathingAnalytics(activityRef) }

    fun getBrowseBehavior() = browseBehavior
    fun getSearchBehavior() = searchBehavior
    fun getListingsController() = listingsController
    fun getContentController(): BreathingAnalytics = contentController.value

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Static helpers for Java callers, and both return the same lazily created instance held
         * by the given activity.
         */
        @JvmStatic
        fun getContentController(activity: ExploreBrowseBreathingActivity): BreathingAnalytics = activity.contentController.value

        @JvmStatic
        fun getTracker(activity: ExploreBrowseBreathingActivity): BreathingAnalytics = activity.contentController.value
    }

    override val viewModelClass: Class<BrowseBreathingViewModel> get() = BrowseBreathingViewModel::class.java

    override fun layoutToInflate(): Int = ResourceIds.activity_explore_browse_breathing

    override val viewContainer: View get() = dataBinding.listingsContainer

    /**
     * Runs three setup blocks in order: shared header, buttons and search field first, then browse
     * lists and tabs, then search list and filter chips.
     */
    override fun doOnCreated() {
        getBrowseBehavior().also { behavior ->
            val activity = behavior.activity
            val binding = activity.dataBinding
            binding.srlExploreContainer.setupSwipeToRefreshLayout(activity.activityRef, activity.resourcesHolder)
            // All five header buttons share one debounced click path. BreathingOptionsListener
            // receives the tapped button's id, so the choice of action is made there by id.
            listOf(
                binding.btnBackOption,
                binding.btnSearchOption,
                binding.btnFilterOption,
                binding.btnSearchBackOption,
                binding.btnSearchFilterOption,
            ).forEach { button ->
                button.debounceOrClick("Explore Breathing", null, activity.debouncer) { BreathingOptionsListener(activity, 0).invoke(button.id) }
            }
            // The screen opens in browse mode, and onBackPressed relies on searchActive to decide
            // between closing search and finishing.
            activity.getSearchBehavior().setSearchVisible(false)
            binding.tvTitle.setText(activity.getString(R.string.explore_breathing_title))
            // Loads the cover drawable, with the empty-state drawable as the second argument.
            binding.sivExploreBrowseCover.loadImage(
                R.drawable.img_explore_breathing,
                R.drawable.img_highlight_empty_state,
                true
            )
            binding.tfSearchEdit.apply {
                // Typing in the search field is routed to the search controller's watcher.
                addTextChangedListener(activity.getSearchBehavior().searchWatcher)
                onClickEndIcon = { BindingClickAction(binding, 11).invoke() }
                hideEndIconWithEmptyInput = true
            }
        }

        // Filter-active changes reach the search controller's tag adapter, and the observation is
        // tied to this activity's lifecycle.
        viewModel.hasFiltersActive.observe(activityRef, ObserverWrapper(getSearchBehavior().tagAdapter))

        // Browse listings: categories, paged items and tabs
        getBrowseBehavior().also { behavior ->
            val activity = behavior.activity
            val binding = activity.dataBinding
            binding.rvExploreBreathingAll.apply {
                layoutManager = BrowseBreathingLayoutManager(context, RecyclerView.VERTICAL, false)
                // The guard adds the spacing decoration only when none exists. Without it, a
                // repeated setup on the same list would stack decorations and multiply the gap.
                if (itemDecorationCount <= 0) {
                    StringUtils.addSpaceDecoration(this, "getContext(...)", 16.0f, SpaceItemDecorations.Companion, this)
                }
                // The lazily created categories adapter is cast to its concrete type before being
                // attached.
                adapter = behavior.categoriesAdapter.value as BreathingCategoriesAdapter
            }
            binding.rvExploreBreathingSaved.apply {
                layoutManager = BrowseBreathingItemLayoutManager(context, RecyclerView.VERTICAL, false)
                if (itemDecorationCount <= 0) {
                    StringUtils.addSpaceDecoration(this, "getContext(...)", 4.0f, SpaceItemDecorations.Companion, this)
                }
                // Lets item views draw outside their own bounds instead of being clipped by the
                // list.
                clipChildren = false
            }
            // The BOOKMARKS states are reset before the paged observer for the same key is
            // attached, so the adapter is bound against freshly reset state.
            activity.viewModel.resetStates(activity.viewModel.BOOKMARKS)
            activity.viewModel.setPagedObserver(
                activity.activityRef,
                arrayOf<ListItemBinder>(behavior.itemsAdapter.value as BreathingBrowseLoader),
                activity.viewModel.BOOKMARKS
            )
            // The layout manager was set just above, so this branch runs. The pager listener needs
            // that manager to track scroll position.
            binding.rvExploreBreathingSaved.layoutManager?.let { layoutManager ->
                binding.rvExploreBreathingSaved.addOnScrollListener(ExploreScreenPager(layoutManager, activity, behavior, 6))
            }
            // This is the same adapter instance registered with the paged observer above, so the
            // pages it delivers land in this list.
            binding.rvExploreBreathingSaved.adapter = behavior.itemsAdapter.value as BreathingBrowseLoader
            activity.dataBinding.tblExploreBrowseTabs.apply {
                tabGravity = TabLayout.GRAVITY_FILL
                tabMode = TabLayout.MODE_FIXED
                // The All tab is added selected and the Saved tab unselected, so All is active on
                // open.
                addTab(newTab().apply { text = activity.getString(R.string.general_all_label) }, true)
                addTab(newTab().apply { text = activity.getString(R.string.explore_workouts_saved_label) }, false)
                addOnTabSelectedListener(ScreenTabListener(3, activity, behavior))
            }
            // meta is looked up by key and may return null, in which case no result observer is
            // attached for BOOKMARKS.
            activity.viewModel.meta[activity.viewModel.BOOKMARKS]?.observe(
                activity.activityRef,
                ScreenResultObserver(behavior, 13)
            )
        }

        // Search results and filter tags
        getSearchBehavior().also { behavior ->
            val activity = behavior.activity
            val binding = activity.dataBinding
            binding.rvSearchItems.apply {
                layoutManager = BrowseBreathingSearchLayoutManager(context, RecyclerView.VERTICAL, false)
                if (itemDecorationCount <= 0) {
                    StringUtils.addSpaceDecoration(this, "getContext(...)", 4.0f, SpaceItemDecorations.Companion, this)
                }
                clipChildren = false
            }
            // The search list repeats the browse order: reset the SEARCH states, attach the paged
            // observer, then set the adapter.
            activity.viewModel.resetStates(activity.viewModel.SEARCH)
            activity.viewModel.setPagedObserver(
                activity.activityRef,
                arrayOf<ListItemBinder>(behavior.searchAdapter.value as BreathingSearchLoader),
                activity.viewModel.SEARCH
            )
            binding.rvSearchItems.layoutManager?.let { layoutManager ->
                binding.rvSearchItems.addOnScrollListener(ExploreScreenPager(layoutManager, activity, behavior, 7))
            }
            binding.rvSearchItems.adapter = behavior.searchAdapter.value as BreathingSearchLoader
            binding.cgFilters.apply {
                singleLine = true
                // Chip selection and chip close events are forwarded to callbacks owned by the
                // search controller.
                onChipSelectionBlock = behavior.chipSelectionBlock
                onChipSelectionCloseBlock = behavior.chipSelectionCloseBlock
                // Pairs the EMPTY state with an icon and tip text, which the chip group uses when
                // its view state is empty.
                toggleViewState = (
                    CloudTagState.EMPTY.then(
                        EmptyStateModel(R.drawable.ic_vector, context.getString(R.string.explore_search_filters_tip))
                    )
                )
            }
            activity.viewModel.meta[activity.viewModel.SEARCH]?.observe(
                activity.activityRef,
                ScreenResultObserver(activity, 14)
            )
        }
    }

    /**
     * Pads content clear of the system bars. Padding on each side not touched by the insets is
     * kept as it was.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemWindowInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Apply bottom padding to listings container
        dataBinding.listingsContainer.setPadding(
            dataBinding.listingsContainer.paddingLeft,
            dataBinding.listingsContainer.paddingTop,
            dataBinding.listingsContainer.paddingRight,
            systemWindowInsets.bottom
        )

        // Adjust coordinator layout top margin
        val headerHeight = actionBarSize().toInt()
        // The listings container sits below the header and status bar. For example, a 168 px
        // action bar with a 63 px top inset gives a top margin of 231 px.
        dataBinding.listingsContainer.layoutParams.let {
            val params = it as ViewGroup.MarginLayoutParams
            params.topMargin = headerHeight + systemWindowInsets.top
        }

        // Apply top and bottom padding to search container
        dataBinding.searchContainer.setPadding(
            dataBinding.searchContainer.paddingLeft,
            systemWindowInsets.top,
            dataBinding.searchContainer.paddingRight,
            systemWindowInsets.bottom
        )

        // Apply bottom padding to results list
        dataBinding.rvSearchItems.setPadding(
            dataBinding.rvSearchItems.paddingLeft,
            dataBinding.rvSearchItems.paddingTop,
            dataBinding.rvSearchItems.paddingRight,
            systemWindowInsets.bottom
        )
    }

    /**
     * Back first collapses an open search, and only a second press from browse mode closes the
     * activity.
     */
    override fun onBackPressed() {
        if (getSearchBehavior().searchActive) {
            getSearchBehavior().setSearchVisible(isActive = false)
        } else {
            finish()
        }
    }

    /**
     * Reloads the browse data, then stops the pull-to-refresh indicator right away.
     */
    override fun onRefresh() {
        getListingsController().loadBrowseData()
        dataBinding.srlExploreContainer.stopRefreshing()
    }

    /**
     * Because onRefresh runs on every resume, returning to this screen always reloads the browse
     * data.
     */
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    /**
     * Dispatch of the result is deferred on the injected handler by the delay_selection integer
     * resource, in milliseconds.
     */
    override fun onDialogResult(id: Int, type: Int, result: Intent) {
        handler.postDelayed(
            ResultDispatcher(type, this, result, 10),
            resources.getInteger(R.integer.delay_selection).toLong()
        )
    }

    /**
     * A serverError of 1 gives the stateful error title. A null response or a null error list
     * gives null.
     */
    override fun processRemoteError(nwError: ApiErrorResponse?): String? {
        return if (nwError != null && nwError.serverError == 1) {
            getString(R.string.stateful_error_title)
        } else {
            nwError?.error?.let { error ->
                if (error.error.isEmpty()) {
                    return getString(R.string.error_generic_body)
                }

                // Each entry adds its details plus a newline. For example, details "A" and "B"
                // produce "A\nB\n".
                val stringBuilder = StringBuilder()
                error.error.forEach { errorModel ->
                    stringBuilder.run {
                        append(errorModel.details)
                        append("\n")
                    }

                    try {
                        // The code is parsed per entry, so a failure on one entry still lets the
                        // later entries be appended.
                        val errorCode = errorModel.errorCode?.toInt()
                        errorCode?.let {
                            when (errorCode) {
                                // Code 4097 opens the email verification screen, and any other
                                // numeric code only adds its text.
                                4097 -> {
                                    callManager.emailVerification(activityRef).start(activityRef)
                                }

                                else -> {}
                            }
                        }
                    } catch (exception: NumberFormatException) {
                        // A non-numeric code opens the generic error screen, and the loop
                        // continues.
                        callManager.error(
                            activityRef,
                            ValmedexError(
                                title = activityRef.getString(R.string.error_generic_title),
                                desc = activityRef.getString(R.string.error_generic_body),
                                cta = "Close",
                                showCta = false,
                            )
                        ).start(activityRef)
                    }
                }
                // Becomes the value of the let block, and so the function's result, once all
                // entries are joined.
                stringBuilder.toString()
            }
        }
    }
}
