package com.valmedex.section.widgets.custom.valmedex_sliders.adapter

import unnamed.ImageItem
import unnamed.ItemDiffCallback

/**
 * Items are matched by imageUrl alone, so an item whose other fields change is not rebound.
 */
class ImageDiffCallback: ItemDiffCallback(ImageItem::class) {
  override fun itemsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
    return oldItem.imageUrl == newItem.imageUrl
  }

  override fun contentsTheSame(oldItem: ImageItem, newItem: ImageItem): Boolean {
    return oldItem.imageUrl == newItem.imageUrl
  }
}
