/*
 * Parcelable holder of the selected duration filters, where each triple's third value marks
 * selection. Writing goes through ParcelUtils.writeSizeAndIterate and then serializes each element
 * it yields; reading is built by ModelParcelCreator3 kind 14.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ExploreAudiobookExercisesFilter (
    val selectedDurationFilters: MutableList<Triple<Any, Any?, Boolean>>
    ) : Parcelable {

        /**
         * An empty list gives false.
         */
        fun hasSelectedFilters(): Boolean {
            return selectedDurationFilters.any { it.third == true }
        }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreAudiobookExercisesFilter> =
            ModelParcelCreator3(14) as Parcelable.Creator<ExploreAudiobookExercisesFilter>
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelUtils.writeSizeAndIterate(selectedDurationFilters, dest).forEach {
            // Triple is Serializable, so the cast succeeds, but its first and second values must
            // also be serializable for the write to work.
            dest.writeSerializable(it as Serializable)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
