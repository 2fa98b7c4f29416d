package unnamed

import com.valmedex.section.screens.standalone.slides.adapter.SlidesViewHolder

/**
 * There is a single view type: every SlidesModel is bound by SlidesViewHolder using item_slide.
 */
class SlidesAdapter : BaseListAdapter(
    listOf(
        AdapterSettings(
            viewHolderClass = SlidesViewHolder::class,
            itemClass = SlidesModel::class,
            itemLayout = R.layout.item_slide
        )
    )
) {
    override val adapterDiff: ItemDiffCallback = ItemDiffer(SlidesModel::class, 10)
}
