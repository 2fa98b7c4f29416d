package unnamed

/**
 * Names ButtonClickAction's signup branches use (5: fitness sheet, 7: mental balance sheet).
 * The positive button is each sheet's "replace plan" option (the second of its three accept buttons),
 * so the result's third value tells the detail screen to replace the custom plan.
 */
typealias MentalBalanceSignupBinding = FiveButtonBinding

val ButtonGridBinding.btnPositive get() = button4
val FiveButtonBinding.btnPositive get() = fourthButton

val MentalBalanceSignupBottomSheet.secondLazy get() = providerLazy

fun GenericElementClickTracker.trackClick(elementName: String, elementType: String, eventAction: String) =
    logGenericElementClick(elementName, elementType, eventAction)

fun AnalyticsLogger2.trackClick(elementName: String, elementType: String, eventAction: String) =
    AnalyticsLogger2.logEvent(this, elementName, elementType, eventAction)

fun <R> BaseBottomSheetDialogFragment<R, *, *>.deliverResult(result: R?) = sendResult(result)
