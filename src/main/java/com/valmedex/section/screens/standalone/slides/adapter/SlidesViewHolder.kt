/*
 * Fills one slide page from a SlidesModel. bind casts the item, loads its image with a
 * placeholder, and resolves the title and body string resources through the root view. recycle
 * clears the cover image that bind loaded.
 */
package com.valmedex.section.screens.standalone.slides.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ItemSlideBinding
import unnamed.SlidesModel
import unnamed.ViewUtils
import unnamed.ViewTypePools

class SlidesViewHolder @Keep constructor(
    itemView: View,
    adapter: RecyclerView.Adapter<*>?,
    recyclerView: RecyclerView?
) : BindableRecyclerViewHolder(itemView, adapter, recyclerView) {

    override fun bind(
        position: Int,
        item: Any,
        clickListener: (Int, Any, Enum<*>) -> Unit,
        clickedProvider: ViewTypePools?
    ) {
        // The item must be a SlidesModel; any other type fails this cast with a
        // ClassCastException.
        val slidesModel = item as SlidesModel
        (dataBinding as ItemSlideBinding?)?.apply {
            ivSlidePageCover.loadImage(slidesModel.imageRes, DrawableResourceIds.ic_placeholder)
            tvSlidePageTitle.text = ViewUtils.getViewString(slidesModel.titleRes, this.root)
            tvSlidePageContent.text = ViewUtils.getViewString(slidesModel.contentRes, this.root)
        }
    }

    /**
     * The image is cleared when the holder is recycled, before it is bound to another slide.
     */
    override fun recycle() {
        (dataBinding as ItemSlideBinding?)?.ivSlidePageCover?.clearImage()
    }
}
