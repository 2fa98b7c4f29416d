/*
 * Holds one slider page: bind loads the item's image URL into the page's image view, passing the
 * empty-state card drawable as the second argument, and recycle clears that view when the holder
 * is reused.
 */
package com.valmedex.section.widgets.custom.valmedex_sliders.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.valmedex.support.helper.extensions.image.clearImage
import com.valmedex.support.helper.extensions.image.loadImage
import unnamed.BindableRecyclerViewHolder
import unnamed.DrawableResourceIds
import unnamed.ImageItem
import unnamed.LayoutSlidePageBinding
import unnamed.ViewTypePools

class ImageViewHolder @Keep constructor(
  itemView: View,
  adapter: RecyclerView.Adapter<*>? = null,
  recyclerView: RecyclerView? = null
  ): BindableRecyclerViewHolder(itemView, adapter, recyclerView) {
  override fun bind(
    index: Int,
    item: Any,
    clickListener: (Int, Any, Enum<*>) -> Unit,
    viewPool: ViewTypePools?
  ) {
    item as ImageItem
    (dataBinding as LayoutSlidePageBinding?)?.run {
      slideImage.loadImage(item.imageUrl, DrawableResourceIds.img_card_empty_state)
    }
  }

  override fun recycle() {
    (dataBinding as LayoutSlidePageBinding?)?.run {
      slideImage?.clearImage()
    }
  }
}
