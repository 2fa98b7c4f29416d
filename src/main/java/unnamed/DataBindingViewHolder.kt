/*
 * RecyclerView view holder that binds its item view to IngredientsListBinding once, when it is
 * constructed.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil

class DataBindingViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    val binding: IngredientsListBinding? =
        DataBindingUtil.bind(itemView)
}
