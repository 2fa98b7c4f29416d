package unnamed

import android.os.Bundle
import android.os.Handler
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.my_day.MyDayViewModel
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

/**
 * The My Day tab: the dashboard of the selected day. Fetching and showing its sections is done by
 * MyDayFragment; the fields below are filled by CallActivityInjector.
 */
class MyDayHolder : BaseFragment<DashboardBinding, MyDayViewModel>() {

    lateinit var resourcesHolder: ResourcesHolder

    lateinit var callManager: CallManager

    lateinit var handler: Handler

    lateinit var bundle: Bundle

    private val sectionHostDelegate = lazy { MyDayFragment(this) }

    val cardAnalyticsDelegate = lazy { CardAnalyticsLogger(sectionHost()) }

    fun sectionHost(): MyDayFragment = sectionHostDelegate.value

    fun m(): BaseActivity<*, *> = baseActivity

    fun requireBaseActivity(): BaseActivity<*, *> = baseActivity

    /**
     * The cast throws when the tab is shown by any activity other than the main one.
     */
    fun navigationActivity(): MainNavigationActivity = requireActivity() as MainNavigationActivity

    override fun doOnCreated() {
        // Pull-to-refresh reloads the whole dashboard of the date shown.
        dataBinding.srlMyDayContainer.setOnRefreshListener { sectionHost().fetchDashboardData() }
        sectionHost().fetchDashboardData()
    }

    override fun refreshData() {
        sectionHost().fetchDashboardData()
    }

    override fun getViewModelClass(): Pair<Class<MyDayViewModel>, Any?> = Pair(MyDayViewModel::class.java, baseActivity)

    override fun layoutToInflate(): Int = ResourceIds.fragment_myday
}
