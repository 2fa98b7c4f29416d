package unnamed

import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.tuples.then
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import org.threeten.bp.LocalDate as DayDate
import unnamed.NetworkResultObserver as DashboardResultHandler
import unnamed.ExploreBrowseCallback as SectionResultHandler

/** The callers' form of observing a request: the result handler follows the owner's lifecycle. */
private fun ApiCallHandler.execute(owner: LifecycleOwner, observer: Observer<in CallResult<*>>) = observe(owner, observer)

class DashboardDataController(val holder: MyDayFragment) {
    // The names other callers give the tab fragment.
    val host: MyDayFragment get() = holder
    val fragment: MyDayFragment get() = holder

    /** The loading state: 3 while a request runs, 2 once it has answered. */
    var state: Int = 2

    fun canRequest(): Boolean = canFetchData()
    fun isReady(): Boolean = canFetchData()
    fun showSectionError(section: MyDaySection, message: String?) = showError(section, message)
    fun updateLoadingState(show: Boolean, onHidden: (() -> Unit)? = null) = showLoading(show, onHidden)

    companion object {
        @JvmField
        val EAT = MyDaySection.EAT

        @JvmStatic
        fun fetchSectionDashboardData(controller: DashboardDataController, section: MyDaySection) =
            controller.fetchSectionDashboardData(section = section)

        @JvmStatic
        fun reloadSection(controller: DashboardDataController, section: MyDaySection) =
            controller.fetchSectionDashboardData(section = section)

        @JvmStatic
        fun fetchDashboardData2(controller: DashboardDataController) = controller.fetchDashboardData()

        /** State 3 shows the loading indicator; any other state hides it. */
        @JvmStatic
        fun updateState(controller: DashboardDataController, state: Int) {
            controller.state = state
            controller.showLoading(state == 3)
        }

        @JvmStatic
        fun setState(controller: DashboardDataController, state: Int) = updateState(controller, state)
    }

    /**
     * Networking allowed on create skips the per-class condition check.
     */
    fun canFetchData(): Boolean =
        holder.allowNetworkingOnCreate || holder.requireBaseActivity().assertNetworkingCondition(holder.javaClass)

    /**
     * The default date is read from the selector on each call; unlike the section fetch, this
     * never checks canFetchData.
     */
    fun fetchDashboardData(date: DayDate = (holder.dataBinding as DashboardBinding).dateSelector.currentDate) {
        AppLogger.debug("Called fetchDashboardData() with $date")
        holder.viewModel.fetchDashboardSectionData(date)
            .execute(holder.requireBaseActivity(), DashboardResultHandler(19, this, holder))
    }

    /**
     * Hiding also stops pull-to-refresh and then runs onHidden; onHidden never runs when showing.
     */
    fun showLoading(show: Boolean = true, onHidden: (() -> Unit)? = null) {
        (holder.dataBinding as DashboardBinding).run {
            loadingIndicator.showCondition(show, false)
            if (!show){
                srlMyDayContainer.stopRefreshing()
                onHidden?.invoke()
            }
        }

    }

    fun fetchSectionDashboardData(
        date: DayDate = (holder.dataBinding as DashboardBinding).dateSelector.currentDate,
        section: MyDaySection
    ) {
        // When fetching is not allowed, the request is dropped silently, with no loading or error
        // state.
        if (canFetchData())
        {AppLogger.debug("Called fetchSectionDashboardData() with $date > $section")
        holder.viewModel.fetchDashboardSectionData(date, section).execute(
            holder.requireBaseActivity(), SectionResultHandler(this, section, 3, holder)
        )
        }
    }

    fun showError(section: MyDaySection, message: String?) {
        (holder.dataBinding as DashboardBinding).run {
            // The retry button's handler is bound to this section, so a retry targets only it.
            val state = ToggleViewState.ERROR then EmptyStateModel(
                        iconRes = R.drawable.ic_error,
                        title = holder.getString(R.string.error_generic_title),
                        message = message,
                        buttonCTA = holder.getString(R.string.btn_retry),
                        onClick = RecipesTagsFactory(26, this@DashboardDataController, section)
                    )
            // Plan sections share the view of their base section; any other section leaves every
            // view unchanged.
            when(section){
                MyDaySection.NUTRITION_PLAN -> eatSection.setState(state)
                MyDaySection.EAT -> eatSection.setState(state)
                MyDaySection.FITNESS_PLAN -> moveSection.setState(state)
                MyDaySection.MOVE -> moveSection.setState(state)
                MyDaySection.MINDFULNESS -> mindfulnessSection.setState(state)
                MyDaySection.PROGRESS_WIDGETS -> progressSection.setState(state)
                else -> {

                }
            }

        }
    }
}
