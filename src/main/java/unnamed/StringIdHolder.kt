package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The model that ParcelCreator(2) builds from the string value, then the id.
 */
@Parcelize
data class StringIdHolder(
    val id: Int,
    val value: String,
) : Parcelable
