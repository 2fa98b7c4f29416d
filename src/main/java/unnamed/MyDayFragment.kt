package unnamed

import com.valmedex.support.helper.extensions.showCondition
import com.valmedex.support.helper.extensions.stopRefreshing
import com.valmedex.support.helper.tuples.then

class MyDayFragment(val holder: MyDayHolder) {
    // The tab fragment's members, for the callers that reach the tab through this class.
    val dataBinding: DashboardBinding get() = holder.dataBinding
    val viewModel get() = holder.viewModel
    val callManager get() = holder.callManager
    val handler get() = holder.handler
    val baseActivity get() = holder.m()
    fun hostActivity() = holder.m()
    fun mainActivity() = holder.navigationActivity()
    fun getString(resId: Int): String = holder.getString(resId)
    fun getString(resId: Int, vararg formatArgs: Any?): String = holder.getString(resId, *formatArgs)
    val context get() = holder.context
    val childFragmentManager get() = holder.childFragmentManager
    fun startActivity(intent: android.content.Intent) = holder.startActivity(intent)

    companion object {
        @JvmStatic
        fun getAnalytics(fragment: MyDayFragment): CardAnalyticsLogger = fragment.holder.cardAnalyticsDelegate.value

        @JvmStatic
        fun trackerOf(fragment: MyDayFragment): CardAnalyticsLogger = getAnalytics(fragment)
    }

    /**
     * Networking allowed on create skips the per-class condition check.
     */
    fun canFetchData(): Boolean =
        holder.allowNetworkingOnCreate || holder.m().assertNetworkingCondition(holder.javaClass)

    /**
     * The default date is read from the selector on each call; unlike the section fetch, this
     * never checks canFetchData.
     */
    fun fetchDashboardData(date: DayDate = (holder.dataBinding as DashboardBinding).dateSelector.currentDate) {
        AppLogger.debug("Called fetchDashboardData() with $date")
        holder.viewModel.fetchDashboardSectionData(date)
            .execute(holder.m(), DashboardResultHandler(19, this, holder))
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
            holder.m(), SectionResultHandler(this, section, 3, holder)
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
                        onClick = RecipesTagsFactory(26, this@MyDayFragment, section)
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
