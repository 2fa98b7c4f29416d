package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The model that ParcelCreator2(18) builds from one int.
 */
@Parcelize
data class IndexParcel(
    val index: Int,
) : Parcelable
