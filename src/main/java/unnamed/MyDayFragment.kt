package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import androidx.activity.result.contract.ActivityResultContracts
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.my_day.MyDayViewModel
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

/**
 * The My Day tab: the dashboard of the selected day. Fetching and showing its sections is done by
 * DashboardDataController; the fields below are filled by CallActivityInjector.
 */
class MyDayFragment : BaseFragment<DashboardBinding, MyDayViewModel>() {

    lateinit var resourcesHolder: ResourcesHolder

    lateinit var callManager: CallManager

    lateinit var handler: Handler

    lateinit var bundle: Bundle

    private val sectionHostDelegate = lazy { DashboardDataController(this) }

    val cardAnalyticsDelegate = lazy { CardAnalyticsLogger(this) }

    private val dashboardBinderDelegate = lazy { DashboardBinder(this) }

    /** The initial survey that the dashboard's 412 opens; the day loads once it is answered. */
    val initialSurveyResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) refreshData()
    }

    fun sectionHost(): DashboardDataController = sectionHostDelegate.value

    // The names other callers give the same controller and binder.
    val dashboardController: DashboardDataController get() = sectionHost()
    val dashboardDataController: DashboardDataController get() = sectionHost()
    fun dashboardState(): DashboardDataController = sectionHost()
    fun controller(): DashboardDataController = sectionHost()
    fun sectionsBinder(): DashboardBinder = dashboardBinderDelegate.value
    fun workoutController(): DashboardDataController = sectionHost()
    val analyticsTracker: CardAnalyticsLogger get() = cardAnalyticsDelegate.value

    companion object {
        @JvmStatic
        fun getAnalytics(fragment: MyDayFragment): CardAnalyticsLogger = fragment.cardAnalyticsDelegate.value

        @JvmStatic
        fun trackerOf(fragment: MyDayFragment): CardAnalyticsLogger = getAnalytics(fragment)
    }

    fun requireBaseActivity(): BaseActivity<*, *> = baseActivity

    /**
     * The cast throws when the tab is shown by any activity other than the main one.
     */
    fun navigationActivity(): MainNavigationActivity = requireActivity() as MainNavigationActivity

    // The names other callers give the main activity.
    val navigationActivity: MainNavigationActivity get() = navigationActivity()
    val hostActivity: MainNavigationActivity get() = navigationActivity()
    val mainActivity: MainNavigationActivity get() = navigationActivity()
    fun hostActivity(): MainNavigationActivity = navigationActivity()
    fun mainActivity(): MainNavigationActivity = navigationActivity()
    fun requireMainActivity(): MainNavigationActivity = navigationActivity()
    fun navigation(): MainNavigationActivity = navigationActivity()

    override fun doOnCreated() {
        // Pull-to-refresh reloads the whole dashboard of the date shown.
        dataBinding.srlMyDayContainer.setOnRefreshListener { sectionHost().fetchDashboardData() }
        // The toolbar's options (notifications, day navigation, calendar, check-in) go to the
        // binder's toolbar handler by view id.
        dataBinding.toolbarTimelineNav.callback = { id -> sectionsBinder().checkInRequestCallback(id) }
        sectionHost().fetchDashboardData()
    }

    override fun refreshData() {
        sectionHost().fetchDashboardData()
    }

    override fun getViewModelClass(): Pair<Class<MyDayViewModel>, Any?> = Pair(MyDayViewModel::class.java, baseActivity)

    override fun layoutToInflate(): Int = ResourceIds.fragment_myday
}

/** The name CallManager and the dashboard result handlers give the tab. */
typealias MyDayHolder = MyDayFragment

// The callers' accessor forms of the tab's members.
fun MyDayFragment.getDataBinding(): DashboardBinding = dataBinding
fun MyDayFragment.getViewModel(): MyDayViewModel = viewModel
fun MyDayFragment.getDashboardBinder(): DashboardBinder = sectionsBinder()
fun MyDayFragment.baseActivity(): BaseActivity<*, *> = baseActivity
val MainNavigationActivity.mainNavigationActivity: MainNavigationActivity get() = this
val MainNavigationActivity.launchContext: MainNavigationActivity get() = this
fun MainNavigationActivity.currentActivity(): MainNavigationActivity = this
val MyDayViewModel.gtmUserId: String get() = getGtmUserId()
