package unnamed

import android.os.Parcelable

import com.valmedex.support.helper.extensions.replaceOrAdd

import kotlinx.parcelize.Parcelize
import kotlin.String as TransactionEffect

@Parcelize
data class ExploreWorkoutsFilter(
    val selectedIntensityFilters: List<Triple<String, TransactionEffect, Boolean>>,
    val selectedDurationFilters: List<Triple<String, TransactionEffect, Boolean>>,
    val selectedTypeFilters: List<Triple<String, TransactionEffect, Boolean>>,
    val selectedEquipmentFilters: List<Triple<String, TransactionEffect, Boolean>>,
    val selectedTargetAreaFilters: List<Triple<String, TransactionEffect, Boolean>>
) : Parcelable {

    fun hasAnySelectedFilter(): Boolean {
        val lists = listOf(
            selectedIntensityFilters,
            selectedDurationFilters,
            selectedTypeFilters,
            selectedEquipmentFilters,
            selectedTargetAreaFilters
        )
        // True only if some entry's third flag is set. Listed but unset entries count as
        // unselected, and all-empty lists give false.
        return lists.any { it.any { f -> f.third } }
    }

    companion object {
        @JvmStatic
        fun MutableList<Triple<String, TransactionEffect, Boolean>>.replaceOrAddTriple(filter: Triple<String, TransactionEffect, Boolean>?) {
            // A null filter is ignored. Otherwise an entry with the same first element is
            // replaced, or the filter is added.
            if (filter != null) replaceOrAdd({ it.first == filter.first }, { filter })
        }
    }
}
