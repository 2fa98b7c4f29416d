package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Built by ModelCreator2(2) without reading the parcel: it carries no field and writes nothing.
 */
class EmptyParcelableModel : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ModelCreator2(2)
    }
}
