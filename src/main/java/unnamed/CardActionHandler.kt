/*
 * Dispatches a callback that takes three untyped arguments to one of two behaviors on the
 * dashboard fragment, chosen by selector. Selector 0 sends a water intake update for the date
 * shown in the timeline toolbar. Any other selector switches the dashboard to the eat section and
 * posts the given function to run later. Both branches return Unit.
 */
package unnamed

import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOffMealCard

class CardActionHandler(val host: MyDayFragment, val selector: Int) : (Any?, Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        return when (selector){
            0->{
                // The arguments are cast by position, so a wrong type throws ClassCastException
                // before any work is done.
                val floatValue = first as Float
                val unit = second as String
                val booleanValue = third as Boolean

                val controller = host.controller()
                val date = (host.dataBinding as DashboardBinding).toolbarTimelineNav.currentDate
                // If the controller refuses the request, nothing is sent and Unit is returned.
                if(controller.canRequest()){
                    AppLogger.debug("Called updateWaterIntakeData() with $date > $floatValue > $unit")
                    val fragment = controller.fragment
                    ApiCallHandler.handle(fragment.viewModel.updateWaterIntakeData(date, floatValue, unit), fragment.hostActivity(), HydrationResultObserver(controller, fragment, booleanValue, floatValue))
                }
                Unit
            }
            else->{
                val action = first as ValmedexNutritionOffMealCard.NutritionOffMealCardAction
                val card = second as ValmedexNutritionOffMealCard?
                val function = third as () -> Unit

                host.viewModel.setSelectedSection(DashboardDataController.EAT)
                val handler = host.handler
                // The runnable runs 800 ms later on the fragment's handler, after the section
                // change has been requested.
                handler.postDelayed(DispatchRunnable5(6, function, host), 800L)
                Unit
            }
        }
    }
}
