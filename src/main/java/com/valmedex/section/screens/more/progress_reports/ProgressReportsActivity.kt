/*
 * Shows progress reports under three tabs (week, month, year), each backed by its own ViewPager2.
 * A ProgressReportsTabHelper supplies the adapters, page callbacks, tab listener and button click
 * handling. A ProgressReportsController refreshes the current period and loads weekly and yearly
 * reports on every resume. API error responses become display text, and some entries also open
 * another screen through `callManager`.
 */
package com.valmedex.section.screens.more.progress_reports

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.viewpager2.widget.ViewPager2
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.android.start
import com.valmedex.support.helper.manager.CallManager
import com.google.android.material.tabs.TabLayout
import unnamed.ProgressReportsTabHelper
import unnamed.ProgressReportsBinding
import unnamed.ProgressReportsController
import unnamed.ProgressReportsAnalytics
import unnamed.ClickHandler2
import androidx.core.view.WindowInsetsCompat
import unnamed.ScreenTabListener
import unnamed.ValmedexError
import unnamed.ApiErrorResponse
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.ProgressReportsAdapter
import unnamed.ProgressReportsStateAdapter
import unnamed.YearlyProgressReportsAdapter

class ProgressReportsActivity : BaseActivity<ProgressReportsBinding, ProgressReportsViewModel>() {

    /**
     * Must be assigned before processRemoteError reaches its per-error loop, or the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callManager: CallManager

    lateinit var bundle: Bundle

    val activity by lazy { this }

    val tabHelper by lazy {
        ProgressReportsTabHelper(this)
    }

    val controller by lazy {
        ProgressReportsController(this)
    }

    /**
     * Declared with `= lazy` rather than `by lazy`, so this property is the Lazy holder itself and
     * callers read `.value`.
     */
    val eventLogger = lazy {
        ProgressReportsAnalytics(this)
    }

    override fun layoutToInflate() = ResourceIds.activity_progress_reports

    override val viewModelClass = ProgressReportsViewModel::class.java

    override val viewContainer: View get() = dataBinding.container

    override fun doOnCreated() {
        val helper = tabHelper
        val owner = helper.activity
        val binding = owner.dataBinding
        // Both buttons share one debounce label and the owner's debouncer, and each gets its own
        // ClickHandler2 carrying the helper and that view.
        for (view in listOf(binding.primaryButton, binding.secondaryButton)) {
            view.debounceOrClick("Progress & Reports", null, owner.debouncer, ClickHandler2(5, helper, view))
        }
        binding.tvProgressReportsTitle.text = owner.getString(StringResources.progress_title)

        val tabs: TabLayout = owner.dataBinding.tblProgressReportsTabs
        // Fill gravity with fixed mode splits the width equally among the three tabs.
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        tabs.tabMode = TabLayout.MODE_FIXED
        // Only the week tab is added as selected, so it is the initial tab.
        tabs.addTab(tabs.newTab().apply { setText(owner.getString(StringResources.more_progress_reports_tab_week)) }, true)
        tabs.addTab(tabs.newTab().apply { setText(owner.getString(StringResources.more_progress_reports_tab_month)) }, false)
        tabs.addTab(tabs.newTab().apply { setText(owner.getString(StringResources.more_progress_reports_tab_year)) }, false)
        // Added after the tabs, so this listener is not notified of the initial week selection.
        tabs.addOnTabSelectedListener(ScreenTabListener(7, owner, helper))

        // Each pager gets its own adapter and page-change callback from the helper; all three
        // scroll horizontally.
        val weeklyAdapter: ProgressReportsAdapter = helper.firstAdapter
        binding.vpProgressReportsWeekly.apply {
            adapter = weeklyAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(helper.secondPageListener)
        }
        val monthlyAdapter: ProgressReportsStateAdapter = helper.secondAdapter
        binding.vpProgressReportsMonthly.apply {
            adapter = monthlyAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(helper.firstPageListener)
        }
        val yearlyAdapter: YearlyProgressReportsAdapter = helper.thirdAdapter
        binding.vpProgressReportsYearly.apply {
            adapter = yearlyAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            registerOnPageChangeCallback(helper.thirdPageListener)
        }
    }

    override fun onResume() {
        super.onResume()
        // The period is refreshed first, so both fetches use the updated selected date: weeks for
        // its year and month, then the whole year.
        controller.apply {
            refreshCurrentPeriod()
            fetchReportsByWeeks(getSelectedDate().year, getSelectedDate().monthValue)
            fetchReportsByYear(getSelectedDate().year)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Checks run in order: serverError 1 wins over any apiError, a missing apiError yields null, and
     * an empty list yields the generic body.
     */
    override fun processRemoteError(response: ApiErrorResponse?): String? {
        val apiError = response?.error
        return when {
            response?.serverError == 1 ->
                getString(StringResources.stateful_error_title)

            apiError == null ->
                null

            apiError.error.isEmpty() ->
                getString(StringResources.error_generic_body)

            else -> {
                // Each error's details are followed by a newline, so two errors "A" and "B" give
                // "A\nB\n", with a trailing newline.
                val builder = StringBuilder()
                for (error in apiError.error) {
                    builder.append(error.details).append("\n")
                    try {
                        // A null errorCode skips toInt() and matches nothing. A code that does not
                        // parse as an integer throws NumberFormatException, which opens the
                        // generic error screen, and the loop then moves on to the next error.
                        val errorCode = error.errorCode?.toInt()
                        // Each matching entry starts the email verification screen, so two such
                        // entries would start it twice.
                        if (errorCode == EmailVerification_Error) {
                            callManager.emailVerification(activity).start(activity)
                        }
                    } catch (e: NumberFormatException) {
                        callManager.error(
                            activity,
                            ValmedexError(
                                activity.getString(StringResources.error_generic_title),
                                activity.getString(StringResources.error_generic_body),
                                "Close",
                                false
                            )
                        ).start(activity)
                    }
                }
                builder.toString()
            }
        }
    }

    /**
     * The container gets the system bar insets. The scroll content also gets the bottom inset plus
     * 20 dp, so its last item clears the navigation bar.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dataBinding.container
            .updatePadding(top = systemBars.top, bottom = systemBars.bottom)

        dataBinding.nsvProgressReportsContent.updatePadding(
            bottom = systemBars.bottom + 20.dpInPx(activity).toInt()
        )
    }

    companion object {
        /**
         * Compared with each parsed error code in processRemoteError.
         */
        const val EmailVerification_Error = 4097
    }
}
