package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Steps that the models' Parcelable code shares: list headers with an optional presence flag
 * written before them, flagged values, and reading one list element.
 */
object ParcelUtils {

    /** Reads one element with creator into list and gives the next index (index + step). */
    @JvmStatic
    fun <T> readInto(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }

    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<in T>, index: Int, step: Int): Int =
        readInto(creator, parcel, list, index, step)

    /** Writes the list's size and gives an iterator over it for the elements that follow. */
    @JvmStatic
    fun writeSizeAndIterate(list: List<*>, dest: Parcel): Iterator<*> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    @JvmStatic
    fun writeListHeader(list: List<*>, dest: Parcel): Iterator<*> = writeSizeAndIterate(list, dest)

    /** Writes the presence flag, then the list's size, and gives an iterator over it. */
    @JvmStatic
    fun writeFlagAndSize(dest: Parcel, flag: Int, list: List<*>): Iterator<*> {
        dest.writeInt(flag)
        return writeSizeAndIterate(list, dest)
    }

    @JvmStatic
    fun beginListWrite(dest: Parcel, flag: Int, list: List<*>): Iterator<*> = writeFlagAndSize(dest, flag, list)

    /** Writes the presence flag, then the value. */
    @JvmStatic
    fun writeFlagAndInt(dest: Parcel, flag: Int, value: Int) {
        dest.writeInt(flag)
        dest.writeInt(value)
    }

    @JvmStatic
    fun writeIntWithFlag(dest: Parcel, flag: Int, value: Int) = writeFlagAndInt(dest, flag, value)

    @JvmStatic
    fun writeTagged(dest: Parcel, flag: Int, value: Int) = writeFlagAndInt(dest, flag, value)

    @JvmStatic
    fun writeNonNullValue(dest: Parcel, flag: Int, value: Int) = writeFlagAndInt(dest, flag, value)

    /** The parcelable under key, read through the version-safe getter. */
    @JvmStatic
    fun <T> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        AndroidCompatUtils.getParcelableCompat(bundle, key, clazz)

    /** One step of a 31-based hash: (hash + value's hash) times multiplier (PictureFrame.hashCode). */
    @JvmStatic
    fun combineHash(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
}
