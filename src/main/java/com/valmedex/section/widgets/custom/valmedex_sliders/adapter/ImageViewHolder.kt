package com.valmedex.section.widgets.custom.valmedex_sliders.adapter

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.a
import com.valmedex.support.helper.extensions.image.clearImage
import unnamed.BindableRecyclerViewHolder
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
    item: ImageItem,
    clickListener: (Int, Any, Enum<*>) -> Unit,
    viewPool: ViewTypePools?
  ) {
    (dataBinding as LayoutSlidePageBinding?)?.run {
      a.f(root.context)
      throw NullPointerException()
    }
  }

  /**
   * Clears the slide image so a reused holder does not keep the previous page's picture.
   */
  override fun recycle() {
    (dataBinding as LayoutSlidePageBinding?)?.run {
      slideImage?.clearImage()
    }
  }
}
