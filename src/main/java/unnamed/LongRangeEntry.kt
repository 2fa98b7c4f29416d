package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The model that ParcelCreator2(28) builds from first, second, then count.
 */
@Parcelize
data class LongRangeEntry(
    val first: Long,
    val count: Int,
    val second: Long,
) : Parcelable
