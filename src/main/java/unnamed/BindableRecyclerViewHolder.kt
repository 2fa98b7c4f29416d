package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the item holders that [BaseListAdapter] builds: holds the item view's data binding,
 * the adapter and the recycler view, and binds one item at a time.
 */
abstract class BindableRecyclerViewHolder(
    itemView: View,
    val adapter: RecyclerView.Adapter<*>?,
    val recyclerView: RecyclerView?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null when the item view was not inflated through data binding.
     */
    val dataBinding: ViewDataBinding? = DataBindingUtil.getBinding(itemView)

    abstract fun bind(position: Int, item: Any, clickListener: (Int, Any, Enum<*>) -> Unit, viewTypePools: ViewTypePools?)

    abstract fun recycle()
}
