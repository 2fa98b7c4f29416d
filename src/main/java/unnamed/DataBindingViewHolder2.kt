/*
 * Holds one RecyclerView row view together with its PreparationListBinding, which is bound when
 * the holder is created.
 */
package unnamed

import android.view.View
import androidx.databinding.DataBindingUtil

class DataBindingViewHolder2(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
    val binding= DataBindingUtil.bind<PreparationListBinding>(itemView)
}
