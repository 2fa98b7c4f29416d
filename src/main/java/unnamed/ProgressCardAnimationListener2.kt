/*
 * When an open animation starts, re-runs the animation of one card in the holder's flipper. It
 * picks child 1 as a detail card when showDetail is true, and child 0 as an overall card
 * otherwise.
 */
package unnamed

import android.view.animation.Animation
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressDetailCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressOverallCard
import com.valmedex.support.helper.interfaces.OpenAnimationListener

class ProgressCardAnimationListener2 (@JvmField val state: ProgressCardState) : OpenAnimationListener {
    override fun onAnimationStart(animation: Animation) {
        if (state.showDetail){
            // The non-null cast throws if the binding or flipper is null, or if child 1 is not a
            // detail card.
            val detailView = ((state.holder.dataBinding as LayoutProgressReportWeeklyPageBinding?)?.flipper?.getChildAt(1) as ValmedexProgressDetailCard)
            detailView.reAnimateView()
        } else {
            val overallView = ((state.holder.dataBinding as LayoutProgressReportWeeklyPageBinding?)?.flipper?.getChildAt(0) as ValmedexProgressOverallCard)
            overallView.reAnimateView()
        }
    }
}
