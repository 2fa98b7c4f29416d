package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * A view's saved state. The superclass reads the saved super state; ParcelCreator2(7) reads nothing more.
 */
class WidgetSavedState : View.BaseSavedState {
    constructor(superState: Parcelable?) : super(superState)

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = ParcelCreator2(7)
    }
}
