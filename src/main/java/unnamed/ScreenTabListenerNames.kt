package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.browse.breathing.BrowseBreathingViewModel

/** Names ScreenTabListener's tab branches use for the screens' current members. */

/** The audiobook browse screen's All list (ALL paged list) and Saved list (BOOKMARKS paged list). */
val AudiobooksBinding.rvExploreAudiobooksAll: RecyclerView get() = articlesRecyclerView
val AudiobooksBinding.rvExploreAudiobooksSaved: RecyclerView get() = categoriesRecyclerView

val BrowseBreathingViewModel.gtmUserId: String get() = getGtmUserId()

/** Progress report tabs, in the order ProgressReportsActivity adds them. */
enum class ReportPeriod(val value: Int) {
    WEEKLY(0),
    MONTHLY(1),
    YEARLY(2),
}

/** Selecting a period's tab puts its pager back on the current period's page. */
fun ProgressReportsTabHelper.loadWeekly() = selectDefaultFirstPage()
fun ProgressReportsTabHelper.loadMonthly() = selectDefaultSecondPage()
fun ProgressReportsTabHelper.loadYearly() = selectDefaultThirdPage()

val com.valmedex.section.screens.more.progress_reports.ProgressReportsViewModel.gtmUserId: String get() = getGtmUserId()
