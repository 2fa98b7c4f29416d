/*
 * Holds four lists of selected recipe filter values and carries them between Android components as
 * a Parcelable. Equality, hashing and parceling all cover the four lists in the fixed order meal,
 * preparation, diet, calories. writeToParcel and CREATOR must keep this order in step, or values
 * are read back into the wrong list.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel

/**
 *  Data model that holds the currently selected recipe filters
 */

class ExploreRecipesFilter(
    val selectedMealFilters: ArrayList<SurveySingleValueModel>,
    val selectedPreparationFilters: ArrayList<SurveySingleValueModel>,
    val selectedDietFilters: ArrayList<SurveySingleValueModel>,
    val selectedCaloriesFilters: ArrayList<SurveySingleValueModel>
): Parcelable{
    /**
     * True as soon as any one of the four lists has an entry; false only when all four are empty.
     */
    fun hasSelectedFilters(): Boolean =
        selectedMealFilters.isNotEmpty()
                || selectedPreparationFilters.isNotEmpty()
                || selectedDietFilters.isNotEmpty()
                || selectedCaloriesFilters.isNotEmpty()

    /**
     * Zero declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Lists compare element by element in order, so the same values selected in a different order
     * make two filters unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExploreRecipesFilter) return false

        if (selectedMealFilters != other.selectedMealFilters) return false
        if (selectedPreparationFilters != other.selectedPreparationFilters) return false
        if (selectedDietFilters != other.selectedDietFilters) return false
        if (selectedCaloriesFilters != other.selectedCaloriesFilters) return false

        return true
    }

    /**
     * Combines the four list hashes with the multiplier 31 over the same lists equals checks, so
     * equal filters get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = selectedMealFilters.hashCode()
        result = 31 * result + selectedPreparationFilters.hashCode()
        result = 31 * result + selectedDietFilters.hashCode()
        result = 31 * result + selectedCaloriesFilters.hashCode()
        return result
    }


    /**
     * Each list is written as its size followed by each element in Java-serialized form; an empty
     * list writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(selectedMealFilters.size)
        selectedMealFilters.forEach {
            dest.writeSerializable(it)
        }
        dest.writeInt(selectedPreparationFilters.size)
        selectedPreparationFilters.forEach {
            dest.writeSerializable(it)
        }
        dest.writeInt(selectedDietFilters.size)
        selectedDietFilters.forEach {
            dest.writeSerializable(it)
        }
        dest.writeInt(selectedCaloriesFilters.size)
        selectedCaloriesFilters.forEach {
            dest.writeSerializable(it)
        }
    }

    override fun toString(): String {
        return "ExploreRecipesFilter(selectedMealFilters=$selectedMealFilters, selectedPreparationFilters=$selectedPreparationFilters, selectedDietFilters=$selectedDietFilters, selectedCaloriesFilters=$selectedCaloriesFilters)"
    }

    companion object CREATOR : Parcelable.Creator<ExploreRecipesFilter> {

        /**
         * Reads the four size-prefixed lists back in the order they were written, casting each
         * element to SurveySingleValueModel.
         */
        override fun createFromParcel(parcel: Parcel): ExploreRecipesFilter {
            val list1 = arrayListOf<SurveySingleValueModel>()
            repeat(parcel.readInt()) {
                list1.add(parcel.readSerializable() as SurveySingleValueModel)
            }

            val list2 = arrayListOf<SurveySingleValueModel>()
            repeat(parcel.readInt()) {
                list2.add(parcel.readSerializable() as SurveySingleValueModel)
            }

            val list3 = arrayListOf<SurveySingleValueModel>()
            repeat(parcel.readInt()) {
                list3.add(parcel.readSerializable() as SurveySingleValueModel)
            }

            val list4 = arrayListOf<SurveySingleValueModel>()
            repeat(parcel.readInt()) {
                list4.add(parcel.readSerializable() as SurveySingleValueModel)
            }

            return ExploreRecipesFilter(list1, list2, list3, list4)
        }

        /**
         * Required by Parcelable for building typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<ExploreRecipesFilter?> {
            return arrayOfNulls(size)
        }
    }
}
