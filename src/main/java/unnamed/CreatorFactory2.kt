/*
 * Rebuilds network and subscription models from a parcel for the four kinds the class lists. Each
 * constructor argument is read straight from the parcel in argument order. A nullable value is an
 * int flag followed by the value only when the flag is nonzero. An enum is its name string
 * resolved with valueOf, and a date comes back through readSerializable. newArray allocates a
 * typed array for the same four kinds.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.valmedex.network.models.common.MetricsModel
import com.valmedex.network.models.response.MediaModel
import com.valmedex.network.models.response.authorized.FitnessEquipment
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.UserMeSummaryModel
import com.valmedex.network.models.response.authorized.WorkoutExerciseVariation
import com.valmedex.network.models.response.authorized.WorkoutFitnessPlan
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionPlanModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.UserSubscriptionPlanModel
import kotlinx.parcelize.parcelableCreator
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * Shared Parcelable creator; kind selects the model read: 13 UserMeSummaryModel, 15
 * UserSubscriptionPlanModel, 22 WorkoutExerciseVariation, 23 WorkoutFitnessPlan. Each branch reads the fields in the order the
 * model's writeToParcel writes them (0 marks a null value, 1 a value that follows).
 */
class CreatorFactory2(@JvmField val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * One read out of place shifts every later read, so the order here must match the writer
     * exactly. A null string where !! is applied throws NullPointerException, and an unknown enum
     * name makes valueOf throw IllegalArgumentException.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        // The two MetricsModel values are read back to back with no presence flag, so neither can
        // be absent here. The picture is the one optional nested model and sits behind a 0/1 flag.
        13 -> UserMeSummaryModel(
            parcel.readString()!!,
            parcel.readString(),
            Gender.valueOf(parcel.readString()!!),
            parcel.readString(),
            MetricsModel.createFromParcel(parcel),
            MetricsModel.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(parcel)
        )
        // For the flagged Double, a flag of 0 gives null and reads nothing more, while a flag of 1
        // then reads the double, 12 bytes in all. The four booleans are ints where any nonzero
        // value means true. Each of the five ZonedDateTime values may come back null through
        // readSerializable.
        15 -> UserSubscriptionPlanModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            BillingInterval.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readSerializable() as ZonedDateTime?,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else SubscriptionPlanModel.CREATOR.createFromParcel(parcel)
        )
        // Longs, ints and strings are mixed here, so type matters as much as position. Reading an
        // int where a long was written misreads every later field. The last argument is an
        // optional TrackingStatus read by name.
        22 -> WorkoutExerciseVariation(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcelableCreator<MediaModel>().createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else FitnessEquipment.createFromParcel(parcel),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else TrackingStatus.valueOf(parcel.readString()!!)
        )
        // The fourth argument is a nullable Boolean carried as two ints: the flag, then 0 or 1 for
        // false or true. The final list reads a flag, then a size n, then n
        // ExploreWorkoutItemModel entries. For example, 1, then 2, then two items gives a list of
        // two, while a flag of 0 gives null and reads no size.
        23 -> WorkoutFitnessPlan(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            FitnessPlanType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else DifficultyLevel.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else WorkoutIntensity.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readSerializable() as LocalDate?,
            parcel.readSerializable() as LocalDate?,
            if (parcel.readInt() == 0) null else DurationType.valueOf(parcel.readString()!!),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcelableCreator<MediaModel>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { parcelableCreator<ExploreWorkoutItemModel>().createFromParcel(parcel) }
        )
        else -> throw IllegalArgumentException("No parcel model for kind $kind")
    }

    /**
     * Arrays start filled with nulls. Unlike createFromParcel, an unknown kind here yields an
     * array of Any instead of throwing.
     */
    override fun newArray(size: Int): Array<out Any?> = when (kind) {
        13 -> arrayOfNulls<UserMeSummaryModel>(size)
        15 -> arrayOfNulls<UserSubscriptionPlanModel>(size)
        22 -> arrayOfNulls<WorkoutExerciseVariation>(size)
        23 -> arrayOfNulls<WorkoutFitnessPlan>(size)
        else -> arrayOfNulls<Any>(size)
    }
}
