/*
 * Pager adapter with one view type: each ImageItem is shown by an ImageViewHolder inflated from
 * layout_slide_page, with changes diffed by image URL.
 */
package com.valmedex.section.widgets.custom.valmedex_sliders.adapter

import unnamed.AdapterSettings
import unnamed.BaseListAdapter
import unnamed.ImageItem
import unnamed.ResourceIds

class ImagePagerAdapter: BaseListAdapter(
  settingsList = listOf(
    AdapterSettings(
      viewHolderClass = ImageViewHolder::class,
      itemClass = ImageItem::class,
      itemLayout = ResourceIds.layout_slide_page
    )
  )
){
  override val adapterDiff: ImageDiffCallback = ImageDiffCallback()
}
