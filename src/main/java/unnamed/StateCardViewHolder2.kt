/*
 * Base view holder for state cards. Subclasses implement bind, and the shared code exposes the
 * item's data binding and classifies an ErrorViewState into a ClickType.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class StateCardViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(
        state: ErrorViewState?,
        errorViews: (ViewDataBinding, LoadState?, ClickType) -> Unit
    )

    // Null when itemView was not inflated through data binding.
    val dataBinding: ViewDataBinding? by lazy {
        DataBindingUtil.getBinding<ViewDataBinding>(itemView)
    }

    /**
     * Loading wins over empty, so a state with both flags set gives LOADING, and a state with
     * neither flag set gives ERROR.
     */
    fun getClickType(stateCard: ErrorViewState): ClickType {
        return when {
            stateCard.loadingVisible -> ClickType.LOADING
            stateCard.emptyVisible -> {
                ClickType.EMPTY_CONTENT
            }
            else -> ClickType.ERROR
        }
    }
}
