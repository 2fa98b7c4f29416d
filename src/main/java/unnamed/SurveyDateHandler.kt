/*
 * Handles MyDayFragment callbacks, with kind choosing the branch. For 0, and for any value other
 * than 1, the value must be a SurveyKey; the selected section is cleared and a dynamic survey for
 * that key is started. For 1, the value must be epoch milliseconds. It moves the dashboard
 * calendar to that day and then fetches the dashboard data again.
 */
package unnamed

import com.valmedex.support.helper.extensions.android.locale
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.support.helper.extensions.android.start
import java.util.Calendar

class SurveyDateHandler(val owner: MyDayFragment, val kind: Int) :
    Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // kind selects which of the merged actions runs
        return when (kind) {
            0 -> {
                val survey = value as SurveyKey
                val myDayFragment = owner
                // The section selection is cleared before the survey screen is started.
                myDayFragment.viewModel.setSelectedSection(null)
                myDayFragment.callManager.dynamicSurvey(
                    myDayFragment.mainActivity.launchContext,
                    survey
                ).start(myDayFragment.mainActivity.launchContext)
                return Unit
            }

            1 -> {
                // A value that is not a Long throws ClassCastException.
                val timeInMillis = value as Long
                val myDayFragment = owner
                // The date fields are read in the calendar's default time zone, so the same millis
                // can fall on a different day on another device.
                val calendar = Calendar.getInstance(locale)
                // Calendar.MONTH counts from 0, so the +1 below turns a March timestamp (month 2)
                // into 3 for dateOf, while the year and day pass through as they are.
                calendar.timeInMillis = timeInMillis
                (myDayFragment.dataBinding as DashboardBinding).calendarView.setCurrentDate(
                    dateOf(
                        calendar.get(
                            Calendar.YEAR
                        ), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
                    )
                )
                // Data is fetched only after the calendar has moved, so the fetch follows the
                // newly shown date if it reads it from there.
                myDayFragment.dashboardController.fetchDashboardData()
                return Unit
            }

            else -> {
                // Same steps as the branch for 0, so both kinds launch the survey in the same way.
                val survey = value as SurveyKey
                val myDayFragment = owner
                myDayFragment.viewModel.setSelectedSection(null)
                myDayFragment.callManager.dynamicSurvey(
                    myDayFragment.mainActivity.launchContext,
                    survey
                ).start(myDayFragment.mainActivity.launchContext)
                return Unit
            }
        }
    }
}

/** The tab's navigation activity, under the property name the survey launch reads. */
val MyDayFragment.mainActivity: MainNavigationActivity get() = mainActivity()
