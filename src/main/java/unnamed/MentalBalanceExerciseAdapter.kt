/*
 * Configures a list adapter with two row types, mental balance exercise items and header rows, and
 * pairs each with its view holder class and layout. Row clicks and error-view callbacks are
 * forwarded unchanged, with the same four arguments, to the functions passed in.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.mental_balance.MentalBalancePlanExerciseHeaderViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.mental_balance.MentalBalancePlanExerciseItemViewHolder

class MentalBalanceExerciseAdapter(
    recyclerView: RecyclerView?,
    clickListener: Function4<Any?, Any?, Any?, Any?, Any?>,
    errorViews: Function4<Any?, Any?, Any?, Any?, Any?>,
) : BaseListAdapter(
    listOf(
        AdapterSettings(
            MentalBalancePlanExerciseItemViewHolder::class,
            MentalExerciseItem::class,
            ResourceIds.item_explore_mental_balance_exercise
        ),
        AdapterSettings(
            MentalBalancePlanExerciseHeaderViewHolder::class,
            HeaderItem4::class,
            ResourceIds.item_fitness_plan_category
        )
    ),
    { adapter, position, item, type -> clickListener(adapter, position, item, type) },
    { adapter, binding, state, type -> errorViews(adapter, binding, state, type) },
    recyclerView = recyclerView
) {

    // Built once per adapter, so every read of adapterDiff returns this same callback instance
    // rather than a new one.
    private val diffCallback = ItemDiffCallback2(ExerciseItem::class, 23)

    override val adapterDiff: ItemDiffCallback
        get() = diffCallback

}
