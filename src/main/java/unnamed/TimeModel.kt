package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The model that ModelCreator2(29) builds from four ints.
 */
@Parcelize
data class TimeModel(
    val first: Int,
    val second: Int,
    val third: Int,
    val fourth: Int,
) : Parcelable
