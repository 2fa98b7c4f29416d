/*
 * Implements a no-argument function whose action code picks what invoke does for a MyDayFragment.
 * Codes 0–4 return the fragment, its activity or new helper objects; the rest run side effects and
 * return Unit. Codes 5–7, 15 and 18 set or clear the selected section and start a survey, 11 and
 * 16 fetch section dashboard data, and 12 shows a snackbar. Codes 8–10 pass a new instance with
 * code 13, 17 or 14 to the fragment's debouncer, and that code shows the survey sheet. Any other
 * code only logs.
 */
package unnamed

import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.DebounceTimer

/** The callers' form of debounceRunFirst: block is one of these callbacks, its result dropped. */
private fun DebounceTimer.debounceRunFirst(milWait: Long = 750, block: () -> Any) =
    debounceRunFirst(milWait) { block() }

class MainNavigationCallbacks(
    val fragment: MyDayFragment,
    val action: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> fragment
            // Requires baseActivity to be a MainNavigationActivity; any other type makes the cast
            // throw.
            1 -> fragment.baseActivity as MainNavigationActivity
            2 -> MyDayBinder(fragment)
            3 -> DashboardDataController(fragment)
            4 -> MyDaySectionListener(fragment)
            5 -> {
                fragment.viewModel.setSelectedSection(MyDaySection.EAT)
                // Codes 5–7 differ only in section and survey key, and they start the survey from
                // navigationActivity. Codes 15 and 18 instead clear the section and start from
                // mainNavigationActivity.
                fragment.callManager.dynamicSurvey(fragment.hostActivity.mainNavigationActivity, SurveyKey.NUTRITION)
                    .start(fragment.navigationActivity)
                // Each side-effect branch yields Unit, so the result of start is never handed back
                // to the caller.
                Unit
            }
            6 -> {
                fragment.viewModel.setSelectedSection(MyDaySection.MOVE)
                fragment.callManager.dynamicSurvey(fragment.hostActivity.mainNavigationActivity, SurveyKey.FITNESS)
                    .start(fragment.navigationActivity)
                Unit
            }
            7 -> {
                fragment.viewModel.setSelectedSection(MyDaySection.MINDFULNESS)
                fragment.callManager.dynamicSurvey(fragment.hostActivity.mainNavigationActivity, SurveyKey.MINDFULNESS)
                    .start(fragment.navigationActivity)
                Unit
            }
            8 -> {
                // The instance fits the extension's () -> Any block parameter and gets the 750 ms
                // default wait. Action 13 opens the sheet with request code 7000, just as 9 leads
                // through 17 to 7001 and 10 leads through 14 to 7002.
                fragment.debouncer.debounceRunFirst(block = MainNavigationCallbacks(fragment, 13))
                Unit
            }
            9 -> {
                fragment.debouncer.debounceRunFirst(block = MainNavigationCallbacks(fragment, 17))
                Unit
            }
            10 -> {
                fragment.debouncer.debounceRunFirst(block = MainNavigationCallbacks(fragment, 14))
                Unit
            }
            11 -> {
                DashboardDataController.fetchSectionDashboardData(fragment.dashboardController, MyDaySection.MINDFULNESS)
                Unit
            }
            12 -> {
                fragment.navigationActivity.showSnackBar(fragment.getString(R.string.dev_not_supported_frontend))
                Unit
            }
            13 -> {
                MyDaySurveyBottomSheet().showForResult(fragment.hostActivity, 7000)
                Unit
            }
            14 -> {
                MyDaySurveyBottomSheet().showForResult(fragment.hostActivity, 7002)
                Unit
            }
            15 -> {
                fragment.viewModel.setSelectedSection(null)
                fragment.callManager.dynamicSurvey(fragment.hostActivity.mainNavigationActivity, SurveyKey.NUTRITION)
                    .start(fragment.hostActivity.mainNavigationActivity)
                Unit
            }
            16 -> {
                DashboardDataController.fetchSectionDashboardData(fragment.dashboardController, MyDaySection.PROGRESS_WIDGETS)
                Unit
            }
            17 -> {
                MyDaySurveyBottomSheet().showForResult(fragment.hostActivity, 7001)
                Unit
            }
            18 -> {
                fragment.viewModel.setSelectedSection(null)
                fragment.callManager.dynamicSurvey(fragment.hostActivity.mainNavigationActivity, SurveyKey.FITNESS)
                    .start(fragment.hostActivity.mainNavigationActivity)
                Unit
            }
            else -> {
                // Reached for any code outside 0–18, negatives included.
                EmptyCache.EMPTY_HOLDER.log("onMindfulnessPlanHeaderOptionSelection >> ${fragment.getString(R.string.dev_not_supported_frontend)}")
                Unit
            }
        }
    }
}
