package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Built by ModelParcelCreator3(2) from the parcel alone: the creator reads no field of it, so it carries none and
 * writes nothing.
 */
class GroupParcelModel() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator3(2)
    }
}
