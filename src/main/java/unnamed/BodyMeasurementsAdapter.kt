package unnamed

import com.valmedex.R
import com.valmedex.network.models.common.BodyMeasurementItemModel
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementViewHolder
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

/**
 * The body measurement history list: BodyMeasurementItemModel rows through
 * BodyMeasurementViewHolder and view_body_measure_history_item.
 */
class BodyMeasurementsAdapter(
    val activity: MainNavigationActivity,
    val fragment: BodyMeasurementsListFragment,
    val resourcesHolder: ResourcesHolder
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            BodyMeasurementViewHolder::class,
            BodyMeasurementItemModel::class,
            ResourceIds.view_body_measure_history_item
        )
    )
) {
    override val adapterDiff: ItemDiffCallback = object : ItemDiffCallback(BodyMeasurementItemModel::class) {
        override fun itemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun contentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}

/**
 * The body measurements toolbar menu (body_measure_menu): its action opens the measurement entry
 * sheet titled like the list.
 */
class BodyMeasurementsMenu(private val fragment: BodyMeasurementsListFragment) {
    val listener: (Int) -> Unit = { itemId ->
        if (itemId == R.id.body_measure_menu_action) {
            MeasurementBottomSheet().apply {
                arguments = android.os.Bundle().apply {
                    putString("TITLE", fragment.arguments?.getString("TITLE"))
                }
            }.showForResult(fragment.baseActivity, 0)
        }
    }
}

typealias ResultListener3<T> = ResultListener<T>
