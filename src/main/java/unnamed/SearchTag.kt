package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * A view's saved state. The superclass reads the saved super state; ModelCreator(9) then reads tag.
 */
class SearchTag : View.BaseSavedState {
    constructor(superState: Parcelable?) : super(superState)

    constructor(parcel: Parcel) : super(parcel)

    var tag: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(tag)
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator(9)
    }
}
