package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Carries a callback through a parcel; the callback must be Serializable. ModelParcelCreator2(18)
 * reads it back.
 */
class Function1Holder(val function: Function1<*, *>?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(function as Serializable?)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator2(18)
    }
}
