/*
 * A parcelable result of a meal-slot confirmation. CREATOR (ModelCreator type 27) must read the
 * fields back in exactly the order writeToParcel writes them.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class MealSlotTrackingConfirmationResultData(
    val source: MealSlotType,
    val userChoice: Boolean,
    val recipeId: Long?,
    val recipeName: String,
    val mealSlotIndex: Int? = null,
    val mealType: String? = null,
    val date: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ModelCreator(27)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(source.name)
        dest.writeInt(if (userChoice) 1 else 0)
        // Nullable numbers are written with a presence flag first: recipeId 42 writes 1 and then
        // 42, while null writes only 0. Nullable strings are written directly.
        if (recipeId == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(recipeId)
        }
        dest.writeString(recipeName)
        if (mealSlotIndex == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(mealSlotIndex)
        }
        dest.writeString(mealType)
        dest.writeString(date)
    }

    override fun describeContents() = 0
}
