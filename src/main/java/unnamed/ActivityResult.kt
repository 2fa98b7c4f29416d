/*
 * Carries an activity's result code and optional data intent across a Parcel and prints them
 * readably. writeToParcel writes the code, then a 0/1 presence flag, then the intent only when it
 * is present. CREATOR reads the same fields in the same order, so the two must change together.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

/**
 * Result of an activity: its result code and optional data intent.
 */
class ActivityResult(
    val resultCode: Int,
    val data: Intent?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        // Known codes print by constant name; any other code, for example 5, prints as its number.
        val code = when (resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> resultCode.toString()
        }
        return StringBuilder("ActivityResult{resultCode=").append(code).append(", data=")
            .append(data).append('}').toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // Presence flag precedes the optional intent.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = object : Parcelable.Creator<ActivityResult> {
            override fun createFromParcel(parcel: Parcel): ActivityResult {
                val resultCode = parcel.readInt()
                // A flag of 0 means no intent follows, so nothing more is read and data stays
                // null.
                val data = if (parcel.readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel)
                return ActivityResult(resultCode, data)
            }

            override fun newArray(size: Int): Array<ActivityResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
