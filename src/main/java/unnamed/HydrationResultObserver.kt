/*
 * Reacts to the result of a hydration change made from the dashboard. A loading status sets the
 * controller state to 3; success sets it to 2, reloads the progress widgets section and logs a
 * hydrate analytics event; any other status sets state 2 and shows the remote error in a snackbar.
 * The analytics values are read from the water intake view in the holder's data binding right
 * after the reload is requested, so they hold whatever that view shows at that moment. increase
 * picks the element name, and hydrationAmount is reported as the element value.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Observer
// This file names the dashboard controller MyDayFragment and the tab fragment MyDayHolder.
import unnamed.DashboardDataController as MyDayFragment

class HydrationResultObserver(
    val owner: MyDayFragment,
    val fragment: MyDayHolder,
    val increase: Boolean,
    val hydrationAmount: Float
) : Observer<Any> {
    override fun onChanged(response: Any) {
        // Any emission other than a CallResult throws ClassCastException here.
        response as CallResult<*>

        when {
            response.status.isLoading -> MyDayFragment.updateState(owner, 3)

            response.status.isSuccess -> {
                // State 2 is set on both success and failure, so the loading state 3 ends in every
                // non-loading outcome.
                MyDayFragment.updateState(owner, 2)
                MyDayFragment.reloadSection(
                    fragment.sectionHost(),
                    MyDaySection.PROGRESS_WIDGETS
                )

                val cardAnalytics = fragment.cardAnalyticsDelegate.value as CardAnalyticsLogger
                // Float.toString keeps the decimal, so 250f is sent as "250.0".
                val value = hydrationAmount.toString()
                val dataBinding = fragment.getDataBinding() as DashboardBinding
                val limit = dataBinding.vDashboardWaterIntake.targetIntake.toString()
                // The progress is scaled by 100, so a cardProgress of 0.5 is sent as "50.0".
                val progress =
                    (dataBinding.vDashboardWaterIntake.cardProgress * 100).toString()
                val metric = dataBinding.vDashboardWaterIntake.intakeUnit
                val bundle: Bundle = cardAnalytics.screenHolder.bundle
                // The bundle is taken from the screen holder instead of being created here, so it
                // is cleared first to keep keys from an earlier event out of this one.
                bundle.clear()

                with(bundle) {
                    putString(
                        AnalyticsKey.PARAMETER_ELEMENT_NAME.key,
                        if (increase) "increase"
                        else "decrease"
                    )
                    putString(
                        AnalyticsKey.PARAMETER_ELEMENT_TYPE.key,
                        AnalyticsKey.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.key
                    )
                    putString(
                        AnalyticsKey.PARAMETER_ELEMENT_VALUE.key,
                        value
                    )
                    putString(
                        AnalyticsKey.PARAMETER_ELEMENT_LIMIT.key,
                        limit
                    )
                    putString(
                        AnalyticsKey.PARAMETER_ELEMENT_PROGRESS.key,
                        progress
                    )
                    putString(
                        AnalyticsKey.PARAMETER_ELEMENT_METRIC.key,
                        metric
                    )
                    putString(
                        AnalyticsKey.PARAMETER_USER_ID.key,
                        cardAnalytics.screenHolder.viewModel.gtmUserId
                    )
                    putString(
                        AnalyticsKey.PARAMETER_SCREEN_AREA.key,
                        AnalyticsValue.SCREEN_AREA_CONTENT_AREA.value
                    )
                    putString(
                        AnalyticsKey.PARAMETER_FEATURE_TOPIC.key,
                        AnalyticsValue.FEATURE_TOPIC_HYDRATE.value
                    )
                    putString(
                        AnalyticsKey.PARAMETER_FEATURE.key,
                        AnalyticsValue.FEATURE_MY_DAY.value
                    )
                }
                // The event is logged only on success, after all ten parameters are in the bundle.
                cardAnalytics.logEvent(
                    AnalyticsKey.EVENT_HYDRATE,
                    bundle
                )
            }

            else -> {
                MyDayFragment.updateState(owner, 2)
                // The error payload is turned into a message by processRemoteError before the
                // snackbar shows it.
                fragment.requireBaseActivity().showSnackBar(
                    fragment.requireBaseActivity()
                        .processRemoteError(response.status.payload)
                )
            }
        }
    }
}
