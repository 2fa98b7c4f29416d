/*
 * Lists a post's images as plain strings through one AdapterSettings entry, which maps String
 * items to PostImageViewHolder and item_community_post_image.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.community.adapter.posts.PostImageViewHolder

/**
 * The pictures of one post, as image addresses, bound by PostImageViewHolder.
 */
class ImagesAdapter(
    recyclerView: RecyclerView? = null,
    onItemClicked: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit> = { _, _, _, _ -> }
) : BaseListAdapter(
    listOf(AdapterSettings(PostImageViewHolder::class, String::class, ResourceIds.item_community_post_image)),
    onItemClicked,
    recyclerView = recyclerView
) {

    // Diffing uses the same String item type that the single settings entry registers.
    override val adapterDiff: ItemDiffCallback = ItemDiffer(String::class, 1)
}
