/*
 * Parcelable holder for a click lambda; reading back goes through ModelParcelCreator2 with kind
 * 17.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class ClickActionParcelable(val clickAction: () -> Unit) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Throws ClassCastException if the lambda is not Serializable.
        dest.writeSerializable(clickAction as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator2(17)
    }
}
