package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Sets, reps and the warmup flag (written as 1 or 0); ModelCreator(20) reads them in this order.
 */
class ExerciseSetTarget : Parcelable {
    var sets: Int = 0
    var reps: Int = 0
    var warmup: Boolean = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sets)
        dest.writeInt(reps)
        dest.writeInt(if (warmup) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ModelCreator(20)
    }
}
