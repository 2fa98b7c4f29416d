/*
 * Shows one picked image File in the post-submission list, with a remove button that sends a click
 * action carrying the position, the File and the number 21. All binding access uses safe calls, so
 * a missing binding skips the work without failing.
 */
package com.valmedex.section.screens.community.adapter.submit

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.onClick
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.image.clearImage
import java.io.File
import unnamed.BindableRecyclerViewHolder
import unnamed.ItemClickAction
import unnamed.PostImageItemBinding
import unnamed.ViewTypePools

class PostImageViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>,
    recyclerView: RecyclerView
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun recycle() {
        // The image is released when the holder is recycled, so a reused row does not show the
        // previous file while it loads the next one.
        with(dataBinding as PostImageItemBinding?) {
            this?.image?.clearImage()
        }
    }

    override fun bind(
        index: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        viewTypePools: ViewTypePools?
    ) {
        val model = item as File

        with(dataBinding as PostImageItemBinding?) {

            this?.image?.loadImage(model)

            // The button is shown again on each bind, and its listener is replaced so it reports
            // this row's current index.
            this?.removeButton?.showView()

            this?.removeButton?.onClick(ItemClickAction(clickListener, index, model, 21))
        }
    }
}
