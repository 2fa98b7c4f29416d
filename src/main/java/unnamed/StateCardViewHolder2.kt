package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class StateCardViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(
        stateCard: ErrorViewState,
        invoke: Function3<Any?, Any?, Any?, Any?>
    )

    internal val dataBinding: ViewDataBinding by lazy {
        // This throws if itemView has no data binding, so the view must be inflated through data
        // binding.
        DataBindingUtil.getBinding<ViewDataBinding>(itemView)!!
    }

    fun getClickType(stateCard: ErrorViewState): ClickType {
        // Loading takes precedence over empty, and a card that is neither is treated as an error.
        return when {
            stateCard.isLoading -> ClickType.LOADING
            stateCard.isEmpty -> {
                ClickType.EMPTY_CONTENT
            }
            else -> ClickType.ERROR
        }
    }
}
