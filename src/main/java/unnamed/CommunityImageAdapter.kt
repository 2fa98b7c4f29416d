package unnamed

import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.section.screens.community.adapter.images.ImagesViewHolder

/**
 * There is a single view type: every PictureModel is bound by ImagesViewHolder using
 * item_community_image. Clicks go to itemClick.
 */
class CommunityImageAdapter(
    itemClick: SelectionCallback
) : BaseListAdapter(
    (listOf(
        AdapterSettings(
            viewHolder = ImagesViewHolder::class,
            model = PictureModel::class,
            layoutId = R.layout.item_community_image
        )
    )),
    itemClick
) {

    /**
     * Change detection between lists comes from ItemDiffCallback over PictureModel items.
     */
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback(
        PictureModel::class,
        17
    )
}
