/*
 * Shows one post image whose item is a string source. bind loads it into the image view and
 * reports root taps as ClickType.IMAGE with the position and the string. recycle clears that image
 * view.
 */
package com.valmedex.section.screens.community.adapter.posts

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.onClick
import unnamed.BindableRecyclerViewHolder
import unnamed.ClickType
import unnamed.PostImageItemBinding
import unnamed.ViewTypePools

class PostImageViewHolder @Keep constructor(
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
        // Throws ClassCastException for a non-String item; after the cast the string goes to
        // loadImage without orEmpty.
        item as String
        (dataBinding as? PostImageItemBinding)?.let { bnd ->
            bnd.image?.loadImage(item)
            // The safe calls mean a null image or root view skips loading or click wiring without
            // failing.
            bnd.root?.onClick { clickListener(position, item, ClickType.IMAGE) }
        }
    }

    override fun recycle() {
        (dataBinding as? PostImageItemBinding)?.image?.clearImage()
    }

}
