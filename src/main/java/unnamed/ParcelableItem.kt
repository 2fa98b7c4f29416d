package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.internal.ParcelableSparseArray

/**
 * The saved state of a navigation menu: the selected item id, then the badge states;
 * ModelParcelCreator2(10) reads them in this order.
 */
class ParcelableItem : Parcelable {
    @JvmField
    var selectedItemId: Int = 0

    @JvmField
    var badgeStates: ParcelableSparseArray? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(selectedItemId)
        dest.writeParcelable(badgeStates, 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = ModelParcelCreator2(10)
    }
}
