/*
 * Tells the adapter's list diffing when two ImageItems match: both checks compare only imageUrl,
 * so items differing just in other fields count as unchanged.
 */
package com.valmedex.section.widgets.custom.valmedex_sliders.adapter

import unnamed.ImageItem
import unnamed.ItemDiffCallback

class ImageDiffCallback: ItemDiffCallback(ImageItem::class) {
  override fun itemsTheSame(oldItem: Any, newItem: Any): Boolean {
    return (oldItem as ImageItem).imageUrl == (newItem as ImageItem).imageUrl
  }

  override fun contentsTheSame(oldItem: Any, newItem: Any): Boolean {
    return (oldItem as ImageItem).imageUrl == (newItem as ImageItem).imageUrl
  }
}
