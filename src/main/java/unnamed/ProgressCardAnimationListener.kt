/*
 * Restarts the entrance animation of the card a progress report's flipper is about to show. Each
 * instance serves one report type, fixed by the constructor used, and onAnimationStart picks the
 * detail or the overall card from that report's selection state.
 */
package unnamed

import android.view.animation.Animation
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressDetailCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressOverallCard
import com.valmedex.support.helper.interfaces.OpenAnimationListener

/**
 * Re-animates the card a yearly (owner) or monthly (handler) progress report shows when its
 * flipper animates.
 */
class ProgressCardAnimationListener private constructor(
    val owner: YearlyReportBinder?,
    val handler: MonthlyAnimationHandler?,
) : OpenAnimationListener {

    /**
     * The two public constructors leave exactly one of owner and handler non-null, and
     * onAnimationStart depends on that.
     */
    constructor(owner: YearlyReportBinder) : this(owner, null)

    constructor(handler: MonthlyAnimationHandler) : this(null, handler)

    override fun onAnimationStart(animation: Animation) {
        val owner = owner
        if (owner != null) {
            // Flipper child 1 must be the detail card and child 0 the overall card, or the casts
            // fail.
            if (owner.selected) {
                ((owner.viewHolder.dataBinding as YearlyProgressBinding?)?.viewFlipper?.getChildAt(1)
                        as ValmedexProgressDetailCard).reAnimateView()
            } else {
                ((owner.viewHolder.dataBinding as YearlyProgressBinding?)?.viewFlipper?.getChildAt(0)
                        as ValmedexProgressOverallCard).reAnimateView()
            }
            return
        }
        // Only listeners built with a handler reach this point, so the non-null assertion holds.
        val handler = handler!!
        if (handler.isDetailShown) {
            ((handler.card.dataBinding as ProgressReportBinding?)?.flipper
                ?.getChildAt(1) as ValmedexProgressDetailCard).reAnimateView()
        } else {
            ((handler.card.dataBinding as ProgressReportBinding?)?.flipper
                ?.getChildAt(0) as ValmedexProgressOverallCard).reAnimateView()
        }
    }
}
