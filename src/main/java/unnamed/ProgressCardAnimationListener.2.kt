package unnamed

import android.view.animation.Animation
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressDetailCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressOverallCard
import com.valmedex.support.helper.interfaces.OpenAnimationListener

class ProgressCardAnimationListener(
    val handler: MonthlyAnimationHandler,
) : OpenAnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // Re-animates the visible card: flipper child 1 when the detail is shown, otherwise child
        // 0. A null binding or flipper makes the cast throw.
        if (handler.isDetailShown) {
            ((handler.card.dataBinding as ProgressReportBinding?)?.flipper
                ?.getChildAt(1) as ValmedexProgressDetailCard).reAnimateView()
        } else {
            ((handler.card.dataBinding as ProgressReportBinding?)?.flipper
                ?.getChildAt(0) as ValmedexProgressOverallCard).reAnimateView()
        }
    }
}
