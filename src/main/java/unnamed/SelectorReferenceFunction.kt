package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Callbacks of the three progress report adapters: odd kinds (13, 15, 17) forward item clicks to
 * the tab helper, even kinds (14, 16, 18) style the empty and error rows.
 */
class SelectorReferenceFunction(
    private val owner: ProgressReportsTabHelper,
    private val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        if (kind % 2 == 1) {
            owner.onItemClick(p1 as RecyclerView.Adapter<*>, p3 as Any, p4 as Enum<*>)
        } else {
            ProgressReportsTabHelper.styleChart(owner, p2 as ViewDataBinding)
        }
    }
}
