package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A tag and its count; ModelCreator(6) reads them in this order.
 */
class ExerciseTag : Parcelable {
    var tag: String? = null
    var count: Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeInt(count)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ModelCreator(6)
    }
}
