/*
 * Runs one of three actions on a program signup sheet, chosen by mode. Mode 0 builds an
 * AnalyticsLogger5 for the dialog. Mode 1 handles join and any other mode handles decline. Join
 * and decline each log a click with the lowercased button label, send a result Triple and then
 * dismiss the dialog.
 */
package unnamed

class SearchDialogAction2(
    private val dialog: NutritionProgramSignupSheet,
    private val mode: Int
): ()-> Any {

    override operator fun invoke(): Any {

        return when(mode){

            0 -> with(dialog){
                AnalyticsLogger5(this)
            }

            1 -> with(dialog){
                lazyDismissAction.value.logElementClick(with(dataBinding){
                    btnJoinProgram.text.toString().lowercase()
                },
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                // Join and decline differ only in the second element of the Triple: true for join,
                // false for decline.
                sendResult(Triple(6269,true,false))
                dismissAllowingStateLoss()
            }

            else -> {

                with(dialog){
                    lazyDismissAction.value.logElementClick(with(dataBinding){
                        btnDeclineProgram.text.toString().lowercase()
                    },
                        AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                        AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                    )
                    sendResult(Triple(6269,false,false))
                    dismissAllowingStateLoss()
                }

            }
        }
        }

}
