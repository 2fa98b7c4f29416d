/*
 * List adapter that shows PictureModel items with ImagesViewHolder in the community image layout;
 * clicks go to itemClick, which does nothing by default.
 */
package unnamed

import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.section.screens.community.adapter.images.ImagesViewHolder

class CommunityImageAdapter(
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit> = { _, _, _, _ -> }
) : BaseListAdapter(
    (listOf(
        AdapterSettings(
            viewHolderClass = ImagesViewHolder::class,
            itemClass = PictureModel::class,
            itemLayout = ResourceIds.item_community_image
        )
    )),
    itemClick
) {

    // Diffing is typed to PictureModel.
    override val adapterDiff: ItemDiffCallback = ItemDiffCallback2(
        PictureModel::class,
        17
    )
}
