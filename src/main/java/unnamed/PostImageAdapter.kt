/*
 * Lists File items with PostImageViewHolder and the item_community_post_image layout, passing each
 * click's adapter, position, item and type unchanged to itemClick; diffing uses ItemDiffer for
 * File.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.valmedex.section.screens.community.adapter.submit.PostImageViewHolder

import java.io.File

class PostImageAdapter(recyclerView: RecyclerView, itemClick: SelectionDispatcher) : BaseListAdapter(listOf(
        AdapterSettings(PostImageViewHolder::class, File::class, ResourceIds.item_community_post_image)),{ adapter, position, item, type -> itemClick(adapter, position, item, type) }, ErrorViews(10), recyclerView = recyclerView) {
    override val adapterDiff: ItemDiffCallback = ItemDiffer(
            File::class, 0)
}
