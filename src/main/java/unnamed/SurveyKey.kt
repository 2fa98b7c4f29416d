/*
 * Lists the surveys the app knows, each with the slug used in its API path. A key is parcelled by
 * writing its constant name and read back with valueOf.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * A survey the API serves under surveys/{value}. Parcelled by constant name.
 */
enum class SurveyKey(val value: String) : Parcelable {
    INITIAL_SURVEY("initial-survey"),
    NUTRITION("nutrition"),
    FITNESS("fitness"),
    MINDFULNESS("mindfulness"),
    MOOD_CHECK_IN("mood-check-in");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyKey> = object : Parcelable.Creator<SurveyKey> {
            // valueOf throws IllegalArgumentException for a name no constant has, and the !!
            // throws on a null string.
            override fun createFromParcel(source: Parcel): SurveyKey = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<SurveyKey?> = arrayOfNulls(size)
        }
    }
}
