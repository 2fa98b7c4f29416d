/*
 * Handles the breathing-exercise browse screen, turning taps from the All and Saved lists into
 * analytics, navigation and bookmark calls, and showing or hiding the search, filter and tab
 * controls. Each list adapter is built lazily with an AdapterEventRouter that points back at this
 * controller, so taps come in through onSelection and are handled in onItemClick by click type.
 * The activity's content controller, listings controller and view model do the actual work.
 */
package unnamed

import com.valmedex.section.screens.explore.browse.breathing.ExploreBrowseBreathingActivity
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.android.start

/** A category header of the All tab: SEE_MORE opens that category. */
typealias BreathingHeaderModel = SlugHeaderItem
/**
 * Reads the header text as the category name, which is also the key into the view model's
 * breathing exercise map.
 */
private val BreathingHeaderModel.category: String get() = header
private val BreathingHeaderModel.categorySlug: String get() = slug

/** The breathing screen has no tab frame of its own; the tab row's parent holds it. */
private val ExploreRecipesBinding.flExploreBrowseTabsContainer: android.view.View get() = tblExploreBrowseTabs.parent as android.view.View

/** AdapterEventRouter (modes 25, 26) names the breathing browse controller this way. */
typealias BrowseBreathingHolder = BreathingBrowseController

class BreathingBrowseController(val activity: ExploreBrowseBreathingActivity) {
    private var pendingCount = 0
    var isLoading = false
    var selectedTab = 0

    /** The All tab (categories grid) and the Saved tab lists; taps go to onSelection. */
    val categoriesAdapter = lazy {
        // Mode 25 marks taps coming from the All grid, and mode 26 marks taps from the Saved list.
        BreathingCategoriesAdapter(activity.dataBinding.rvExploreBreathingAll, AdapterEventRouter(this, 25))
    }
    val itemsAdapter = lazy {
        BreathingExerciseAdapter(activity.dataBinding.rvExploreBreathingSaved, AdapterEventRouter(this, 26))
    }

    /** The Saved list adapter, paged by ExploreScreenPager 6. */
    @JvmField
    val bookmarksLoader = itemsAdapter

    private val adapterHelper: BreathingOptionsAdapterHelper =
        BreathingOptionsAdapterHelper(activity, 0)

    private val analyticsLazy =
        lazy { ExploreBrowseBreathingActivity.getContentController(activity) }
    private val favoritesLazy = lazy {
        ListingsFavoritesController(
            activity,
            BreathingFavoritesDataSource(ExploreBrowseBreathingActivity.getContentController(activity))
        )
    }

    /**
     * Passes the tap straight to onItemClick, so both entry points behave the same.
     */
    fun onSelection(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, item: Any, type: Enum<*>) =
        onItemClick(adapter, item, type)

    fun onItemClick(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>, item: Any, type: Enum<*>) {
        // Header items give null here, so FAV and CARD taps only act on BreathingExerciseCard
        // items.
        val exercise = (item as? BreathingExerciseCard)
        when (type) {
            ClickType.SEE_MORE -> {
                // A SEE_MORE tap must carry a header item, because this cast fails for any other
                // type.
                val header = item as BreathingHeaderModel
                activity.getContentController().trackButtonClick(
                    header.category.lowercase(),
                    AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SEE_MORE.value,
                    ScreenArea.SCREEN_AREA_CONTENT_AREA.value
                )
                // The tap is tracked first, but the category only opens when the map has an entry
                // for it; a null map or a missing key does nothing more.
                if (activity.viewModel.breathingExercisesMap?.get(header.category) != null) {
                    activity.callManager.browseBreathingCategory(
                        activity.activity,
                        header.category.capitalizeWord(),
                        header.categorySlug
                    ).start(activity.activity)
                }
            }

            ClickType.FAV -> {
                val listingsController = activity.listingsController
                if (exercise != null) {
                    exercise.exercise.run {
                        // If isBookmarked is null, the tap does nothing; false bookmarks the
                        // exercise and true removes the bookmark, with the card's loading callback
                        // as the receiver.
                        isBookmarked?.also { favorite ->
                            exercise.loadingCallback.apply {
                                if (!favorite) {
                                    listingsController.bookmarkExercise(id, name, this, false)
                                } else {
                                    listingsController.removeBookmark(id, name, this, false)
                                }
                            }
                        }
                    }
                }
            }

            ClickType.CARD -> {
                if (exercise != null) {
                    exercise.exercise.run {
                        // A missing name or category value is tracked as "-".
                        activity.getContentController().trackCardClick(name ?: "-",
                            category.value ?: "-")
                        activity.listingsController.startExercise(id, exercise.loadingCallback)
                    }
                }
            }
        }
    }

    fun setButtonsVisible(
        visible: Boolean,
    ) {
        activity.dataBinding.apply {
            for (button in listOf(
                btnSearchBackOption,
                btnSearchOption,
                btnFilterOption,
                btnSearchFilterOption
            )) {
                button.showCondition(visible, false)
            }
            // This is the tab row's parent view, so it is shown or hidden together with the row
            // below.
            flExploreBrowseTabsContainer.showCondition(visible)
            tblExploreBrowseTabs.showCondition(visible)
        }
    }

    fun updateTabsVisibility(visible: Boolean) {
        activity.dataBinding.tblExploreBrowseTabs.apply {
            // The update is posted to run later on the tab row's queue; the tabs are enabled only
            // when the exercise map is non-null and non-empty.
            post(TabEnableUpdater(
                tabLayout = this,
                enable = activity.viewModel.breathingExercisesMap?.isNotEmpty() == true,
                visible = visible,
                tabController = this@BreathingBrowseController,
                variant = 2
            ))
        }
    }
}
