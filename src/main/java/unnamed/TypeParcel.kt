package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The model that ParcelCreator2(17) builds from one int.
 */
@Parcelize
data class TypeParcel(
    val type: Int,
) : Parcelable
