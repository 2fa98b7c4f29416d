package unnamed

import android.os.Parcel

/**
 * Reads one list element that the writer wrote with writeSerializable, appends it and returns the
 * index advanced by step.
 */
object ParcelValueHelper {
    @Suppress("UNCHECKED_CAST")
    fun <T> readInto(parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(parcel.readSerializable() as T)
        return index + step
    }
}
