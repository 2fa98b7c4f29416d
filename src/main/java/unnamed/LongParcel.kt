package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * One optional long, written with writeValue so that null survives; ParcelCreator2(26) reads it.
 */
class LongParcel : Parcelable {
    var value: Long? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator2(26)
    }
}
