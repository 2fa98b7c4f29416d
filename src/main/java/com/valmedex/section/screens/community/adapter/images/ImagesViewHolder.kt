/*
 * Shows one picture in a list. bind casts the item to PictureModel, loads its horizontal picture
 * and reports container taps as ClickType.IMAGE with the position and item. recycle calls
 * clearImage on the same image view that bind loads into. Both methods act only when the binding
 * is an ImageZoomBinding.
 */
package com.valmedex.section.screens.community.adapter.images

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.onClick
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.ImageZoomBinding
import unnamed.ViewTypePools

class ImagesViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        pools: ViewTypePools?
    ) {
        // Throws ClassCastException for any item that is not a PictureModel.
        item as PictureModel
        (dataBinding as? ImageZoomBinding)?.let { bnd ->
            val image = item.fetchHorizontalPicture(bnd.root.context)
            // A null picture becomes an empty string before loading.
            bnd.imageView.loadImage(image.orEmpty())
            bnd.container.onClick { clickListener(position, item, ClickType.IMAGE) }
        }
    }

    override fun recycle() {
        (dataBinding as? ImageZoomBinding)?.imageView?.let { image ->
            image.clearImage()
        }
    }

}
