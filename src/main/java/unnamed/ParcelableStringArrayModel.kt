package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The model that ModelCreator2(28) builds from a required string, an optional one, then a string array.
 */
@Parcelize
data class ParcelableStringArrayModel(
    val name: String,
    val description: String?,
    val values: List<String>,
) : Parcelable
