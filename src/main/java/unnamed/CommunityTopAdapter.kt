package unnamed

import androidx.annotation.LayoutRes
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel

/**
 * Lists professional profiles at the top of a community profile. The first row uses the photo
 * layout when its profile has a picture, else the plain top layout; every later row uses the main
 * layout. With [bids] the rows also show the appointment cost.
 */
class CommunityTopAdapter(
    @LayoutRes private val topLayout: Int,
    @LayoutRes private val photoTopLayout: Int,
    @LayoutRes private val mainLayout: Int,
    val bids: Boolean = false,
    itemClick: Function4<BaseListAdapter, Int, Any, Enum<*>, Unit>
) : BaseListAdapter(
    listOf(
        AdapterSettings(CommunityTopViewHolder::class, ProfessionalProfileModel::class, topLayout),
        AdapterSettings(CommunityTopViewHolder::class, ProfessionalProfileModel::class, photoTopLayout),
        AdapterSettings(CommunityTopViewHolder::class, ProfessionalProfileModel::class, mainLayout)
    ),
    itemClick
) {

    private val itemDiffer = object : ItemDiffCallback(ProfessionalProfileModel::class) {
        override fun itemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as ProfessionalProfileModel).id == (newItem as ProfessionalProfileModel).id

        override fun contentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    override val adapterDiff: ItemDiffCallback
        get() = itemDiffer

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as? ProfessionalProfileModel ?: return super.getItemViewType(position)
        return when {
            position > 0 -> mainLayout
            item.image != null -> photoTopLayout
            else -> topLayout
        }
    }
}
