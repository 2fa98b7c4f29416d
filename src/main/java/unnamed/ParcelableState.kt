package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * A view's saved state. The superclass reads the saved super state; ModelParcelCreator2(11) then reads value.
 */
class ParcelableState : View.BaseSavedState {
    constructor(superState: Parcelable?) : super(superState)

    constructor(parcel: Parcel) : super(parcel)

    var value: Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator2(11)
    }
}
