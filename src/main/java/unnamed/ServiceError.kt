package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The model that ModelParcelCreator3(9) builds from three strings, a flag, an optional string and a flag.
 */
@Parcelize
data class ServiceError(
    val first: String,
    val second: String,
    val third: String,
    val flag: Boolean,
    val detail: String?,
    val secondFlag: Boolean,
) : Parcelable
