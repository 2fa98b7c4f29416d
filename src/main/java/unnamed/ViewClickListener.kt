package unnamed

import android.view.View

/**
 * A merged click listener; [kind] picks the branch and [target] is the screen that built it.
 * 5: the cloud toggle survey page's secondary button, which leaves the page through its completion
 * callback without an answer.
 */
class ViewClickListener private constructor(val kind: Int, val target: Any?, val view: View?) : View.OnClickListener, () -> Any? {

    constructor(page: CloudToggleSurveyPage, kind: Int) : this(kind, page, null)

    /** 14: the fitness signup sheet's decline buttons, which log the tap and close the sheet. */
    constructor(kind: Int, sheet: FitnessSignupSheet, button: View) : this(kind, sheet as Any?, button as View?)

    /** 25: the mental balance signup sheet's decline buttons, which close the sheet. */
    constructor(kind: Int, sheet: MentalBalanceSignupBottomSheet, button: View) : this(kind, sheet as Any?, button as View?)

    /** As a debounced click action: the same branch, for the view it was built with. */
    override fun invoke(): Any? = onClick(view)

    override fun onClick(clicked: View?) {
        when (kind) {
            5 -> (target as CloudToggleSurveyPage).run {
                debounceTimer?.debounceRunFirst { completionCallback?.invoke() }
            }
            14 -> (target as FitnessSignupSheet).run {
                (contextLazy.value as GenericElementClickTracker).logGenericElementClick(
                    (this@ViewClickListener.view as? android.widget.TextView)?.text.toString().lowercase(),
                    AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value,
                    AnalyticsParameter.PARAMETER_EVENT_ACTION_NO_ACTION.value
                )
                dismissAllowingStateLoss()
            }
            25 -> (target as MentalBalanceSignupBottomSheet).dismissAllowingStateLoss()
            else -> throw IllegalArgumentException("Unknown ViewClickListener kind $kind")
        }
    }
}
