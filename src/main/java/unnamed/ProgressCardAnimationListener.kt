package unnamed

import android.view.animation.Animation
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressDetailCard
import com.valmedex.section.widgets.custom.valmedex_card.progress_report.ValmedexProgressOverallCard
import com.valmedex.support.helper.interfaces.OpenAnimationListener

class ProgressCardAnimationListener(val owner: YearlyReportBinder) : OpenAnimationListener {
    override fun onAnimationStart(animation: Animation) {
        // While animating, child 1 (the detail card) is re-animated, otherwise child 0 (the
        // overall card); a null binding or container throws at the non-null cast.
        if (owner.isAnimating) {
            ((owner.viewHolder.dataBinding as YearlyProgressBinding2?)?.container?.getChildAt(1)
                    as ValmedexProgressDetailCard).reAnimateView()
        } else {
            ((owner.viewHolder.dataBinding as YearlyProgressBinding2?)?.container?.getChildAt(0)
                    as ValmedexProgressOverallCard).reAnimateView()
        }
    }
}
