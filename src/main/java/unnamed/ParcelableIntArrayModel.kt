package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Two ints, a flag, then the int array behind its count (nothing follows a count of 0);
 * ModelCreator2(4) reads them in this order.
 */
class ParcelableIntArrayModel : Parcelable {
    var first: Int = 0
    var second: Int = 0
    var flag: Boolean = false
    var ints: IntArray? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(first)
        dest.writeInt(second)
        dest.writeInt(if (flag) 1 else 0)
        val count = ints?.size ?: 0
        dest.writeInt(count)
        if (count > 0) dest.writeIntArray(ints)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ModelCreator2(4)
    }
}
