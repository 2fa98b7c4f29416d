package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A list of LongRangeEntry items, written with writeList and read back by ParcelCreator2(27).
 */
class LongRangeList(val entries: List<Any?>) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeList(entries)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ParcelCreator2(27)
    }
}
