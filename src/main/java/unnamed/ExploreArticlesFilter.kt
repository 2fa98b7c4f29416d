/*
 * Holds the selected article filters as three lists of (label, value, selected) triples and writes
 * them to a Parcel. Each list is written as its size followed by its triples, in the order
 * category, tags, reading time. Whatever reads this Parcel back must follow that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

// Each filter is (label, value, selected).
typealias ExploreCategoryFilterUI = Triple<String?, String, Boolean>
typealias ExploreTagFilterUI = Triple<String?, String, Boolean>
typealias ExploreReadingTimeFilterUI = Triple<String?, String, Boolean>

data class ExploreArticlesFilter(
        val selectedCategoryFilters: ArrayList<ExploreCategoryFilterUI>,
        val selectedTagsFilters: ArrayList<ExploreTagFilterUI>,
        val selectedReadingTimeFilters: ArrayList<ExploreReadingTimeFilterUI>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator3(12) as Parcelable.Creator<ExploreArticlesFilter>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The size prefix tells the reader how many entries follow, e.g. 2 and then two
            // triples.
            writeInt(selectedCategoryFilters.size)
            // toArray yields untyped elements, so each one is cast. Kotlin's Triple implements
            // Serializable, so the cast holds for these lists.
            selectedCategoryFilters.toArray().forEach { writeSerializable(it as Serializable) }
            writeInt(selectedTagsFilters.size)
            selectedTagsFilters.toArray().forEach { writeSerializable(it as Serializable) }
            writeInt(selectedReadingTimeFilters.size)
            selectedReadingTimeFilters.toArray().forEach { writeSerializable(it as Serializable) }
        }
    }

    override fun describeContents() = 0
}
