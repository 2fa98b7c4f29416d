/*
 * Supplies, per kind, one of the objects or actions InjuriesActivity needs: the activity itself,
 * its analytics helper, its list adapter, one of two reference wrappers, or a click action. Object
 * kinds build a new instance on every invoke, so the caller must hold on to the result if it needs
 * the same one. Action kinds either log an analytics element click and then navigate, or show the
 * not-supported snackbar; they return Unit.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity

class InjuriesLambda(
    val activity: InjuriesActivity,
    val kind: Int,
) : Function0<Any?>
{
    override fun invoke(
    ) = when
    (
        kind
    )
    {
        0 ->
        {
            InjuriesActivity.initialIndex
            activity
        }

        1 ->
        {
            InjuriesActivity.initialIndex
            InjuriesAnalytics(activity)
        }

        2 ->
        {
            InjuriesActivity.initialIndex
            activity.showSnackBar(
                message = activity.getString(StringResources.dev_not_supported_frontend),
            )
            Unit
        }

        3 ->
        {
            InjuriesActivity.initialIndex
            // Binds the adapter to the list view of the activity's binding, which must be a
            // ListScreenBinding, and gives it SelectionCallback kind 18 as its click listener.
            InjuriesAdapter(
                recyclerView = (activity.dataBinding as ListScreenBinding).listView,
                clickListener = SelectionCallback(
                    activity,
                    18,
                ),
            )
        }

        4 ->
        {
            InjuriesActivity.initialIndex
            InjuriesActivityRef(
                activity,
            )
        }

        5 ->
        {
            InjuriesActivity.initialIndex
            InjuriesActivityRef2(
                activity,
            )
        }

        6 ->
        {
            // The analytics helper is read from loadingLazy, so that value must be an
            // InjuriesAnalytics. The click is logged before the activity finishes.
            InjuriesActivity.initialIndex
            (activity.loadingLazy.value as InjuriesAnalytics).logElementClick(
                elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value,
                elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value,
                screenArea = AnalyticsValue.SCREEN_AREA_TOOLBAR.value,
            )
            activity.finish()
        }

        7 ->
        {
            InjuriesActivity.initialIndex
            (activity.loadingLazy.value as InjuriesAnalytics).logElementClick(
                elementName = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_HISTORY.value,
                elementType = AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                eventAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_SHOW_HISTORY.value,
                screenArea = AnalyticsValue.SCREEN_AREA_TOOLBAR.value,
            )
            activity.clickHandler()
            Unit
        }

        else ->
        {
            // The shared bundle is cleared first so that keys from an earlier use are not carried
            // over; with no injuries it stays empty.
            activity.bundle.clear()

            if(activity.injuries.isNotEmpty())
            {
                // Every injury is cast to Parcelable, so a non-Parcelable element throws
                // ClassCastException.
                activity.bundle.putParcelableArray(
                    "PHYSICAL_IMPAIRMENTS",
                    activity.injuries.map { it as android.os.Parcelable }.toTypedArray(),
                )
            }

            activity.showSnackBar(
                message = activity.getString(StringResources.dev_not_supported_frontend),
            )
            Unit
        }
    }
}
