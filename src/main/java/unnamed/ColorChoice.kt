package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * A view's saved state. The superclass reads the saved super state; ModelCreator(22) then reads value.
 */
class ColorChoice : View.BaseSavedState {
    constructor(superState: Parcelable?) : super(superState)

    constructor(parcel: Parcel) : super(parcel)

    var value: Int? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeValue(value)
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator(22)
    }
}
