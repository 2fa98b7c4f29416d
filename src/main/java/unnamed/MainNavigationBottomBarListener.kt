package unnamed

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.my_day.MyDayViewModel
import com.google.android.material.navigation.NavigationBarView
import java.util.Locale
import kotlin.reflect.KClass

/** The main screen's bottom bar: opens the chosen tab's fragment and logs the tab click. */
class MainNavigationBottomBarListener(val activity: MainNavigationActivity) : NavigationBarView.OnItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
                    val itemId = item.itemId
                    val a: MainNavigationActivity = activity
                    // Selecting the tab that is already selected does nothing.
                    if (a.viewModel.bottomBarSelection != itemId) {
                        // Clears arguments left over from an earlier navigation, so they are not
                        // passed to the new fragment.
                        if (!a.bundle.isEmpty) {
                            a.bundle.clear()
                        }
                        val fragmentToNavigate: KClass<out Fragment>
                        if (itemId == R.id.bottom_navigation_explore) {
                            fragmentToNavigate = BottomSection.EXPLORE.fragmentClass
                        } else if (itemId == R.id.bottom_navigation_community) {
                            fragmentToNavigate = BottomSection.COMMUNITY.fragmentClass
                        } else if (itemId == R.id.bottom_navigation_more) {
                            fragmentToNavigate = BottomSection.MORE.fragmentClass
                        } else {
                            // Any other item id falls back to the My Day section.
                            fragmentToNavigate = BottomSection.MY_DAY.fragmentClass
                        }
                        val toolbarManager = a.toolbarManager()
                        toolbarManager.activity.dataBinding.toolbar.setTitle("")
                        toolbarManager.setBackButtonVisible(false)
                        val bundle = a.bundle
                        a.callManager.navigateToContent(
                            a.activityInstance(), fragmentToNavigate, true, bundle)
                        a.invalidateOptionsMenu()
                        a.viewModel.onBottomBarSelection(itemId)
                        // For every nonzero id, the My Day section selection is reset to null.
                        if (itemId != 0) {
                            ViewModelProvider(
                                a.activityInstance(),
                                a.viewModelFactory
                            ).get<MyDayViewModel>(
                                MyDayViewModel::class.java
                            ).selectedSection = null
                        }
                        // Track the tab click.
                        val tracker = GtmAuthTracker(a)
                        val elementName = item.title.toString()
                        val trackingActivity = tracker.activity
                        val eventBundle = trackingActivity.bundle
                        // The event bundle is shared and is cleared so earlier parameters are not
                        // sent again.
                        eventBundle.clear()
                        // Locale.ROOT keeps the lowercased name independent of the device
                        // language.
                        eventBundle.putString(AnalyticsKey.PARAMETER_ELEMENT_NAME.key, elementName.lowercase(Locale.ROOT))
                        eventBundle.putString(AnalyticsKey.PARAMETER_ELEMENT_TYPE.key, AnalyticsKey.PARAMETER_ELEMENT_TYPE_TAB.key)
                        eventBundle.putString(AnalyticsKey.PARAMETER_USER_ID.key, trackingActivity.viewModel.getGtmUserId())
                        eventBundle.putString(AnalyticsKey.PARAMETER_SCREEN_AREA.key, AnalyticsValue.SCREEN_AREA_BOTTOM_NAVIGATION.value)
                        val feature = AnalyticsValue.FEATURE_MY_DAY
                        eventBundle.putString(AnalyticsKey.PARAMETER_FEATURE_TOPIC.key, feature.value)
                        eventBundle.putString(AnalyticsKey.PARAMETER_FEATURE.key, feature.value)
                        tracker.logEvent(AnalyticsKey.EVENT_GENERIC_TAB_CLICK, eventBundle)
                    }
        return true
    }
}
