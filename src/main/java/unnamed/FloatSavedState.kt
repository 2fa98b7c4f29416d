package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * A view's saved state. The superclass reads the saved super state; ParcelCreator2(25) then reads value.
 */
class FloatSavedState : View.BaseSavedState {
    constructor(superState: Parcelable?) : super(superState)

    constructor(parcel: Parcel) : super(parcel)

    var value: Float = 0f

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeFloat(value)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator2(25)
    }
}
