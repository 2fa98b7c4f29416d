/*
 * Holds two ints, two optional int arrays with their own explicit sizes, three flags and a list,
 * and writes them in a fixed order that its creator has to read back the same way.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Two ints, two int arrays behind their sizes, three flags and a list of ParcelableIntArrayModel;
 * ModelCreator2(5) reads them in this order.
 */
class ParcelableIntListModel : Parcelable {
    var first: Int = 0
    var second: Int = 0
    var firstSize: Int = 0
    var firstInts: IntArray? = null
    var secondSize: Int = 0
    var secondInts: IntArray? = null
    var flag1: Boolean = false
    var flag2: Boolean = false
    var flag3: Boolean = false
    var models: List<*>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(first)
        dest.writeInt(second)
        // The size written here decides whether the array follows. A size of 0 writes no array, so
        // the reader must read the size before it decides whether to read an array.
        dest.writeInt(firstSize)
        if (firstSize > 0) dest.writeIntArray(firstInts)
        dest.writeInt(secondSize)
        if (secondSize > 0) dest.writeIntArray(secondInts)
        dest.writeInt(if (flag1) 1 else 0)
        dest.writeInt(if (flag2) 1 else 0)
        dest.writeInt(if (flag3) 1 else 0)
        // Parcel.writeList writes a null list as length -1.
        dest.writeList(models)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ModelCreator2(5)
    }
}
