/*
 * Holds five groups of workout filters as parcelable mutable lists. In each triple the Boolean
 * third element marks whether that entry is selected. The class can tell whether any entry in any
 * group is selected, and it adds an extension that inserts or replaces one filter in a group.
 */
package unnamed

import android.os.Parcelable

import com.valmedex.support.helper.extensions.replaceOrAdd

import kotlinx.parcelize.Parcelize
import kotlin.String as TransactionEffect

@Parcelize
data class ExploreWorkoutsFilter(
    val intensityFilters: MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>,
    val durationFilters: MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>,
    val typeFilters: MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>,
    val equipmentFilters: MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>,
    val targetAreaFilters: MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>
) : Parcelable {

    fun hasAnySelectedFilter(): Boolean {
        val lists = listOf(
            intensityFilters,
            durationFilters,
            typeFilters,
            equipmentFilters,
            targetAreaFilters
        )
        // This is true as soon as one entry in any of the five lists has its third element set,
        // and false when every list is empty.
        return lists.any { it.any { f -> f.third } }
    }

    companion object {
        @JvmStatic
        fun MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>.replaceOrAddTriple(filter: Triple<TransactionEffect, TransactionEffect, Boolean>?) {
            // A null filter is ignored. Otherwise entries are matched to the filter by their first
            // element only.
            if (filter != null) replaceOrAdd({ it.first == filter.first }, { filter })
        }
    }
}
