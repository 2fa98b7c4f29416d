/*
 * Rebuilds parcelled objects for type numbers 0 to 28, and the constructor's number picks which
 * class one creator instance builds; any other number falls back to ParcelableUnknown.
 * createFromParcel reads fields strictly in the order the matching writer wrote them, so a change
 * in field order on either side shifts every later read. newArray uses the same numbering to make
 * an array of the right class. Optional objects come after an int that is 0 for null, lists come
 * after their size, and nullable lists also get a presence int before the size.
 */
package unnamed

import org.threeten.bp.ZonedDateTime as SerializedNotificationValue
import org.threeten.bp.LocalDate as SerializedValue
import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.internal.ParcelableSparseArray
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import androidx.health.platform.client.permission.Permission
import androidx.versionedparcelable.ParcelImpl
import com.valmedex.network.models.common.PainLevelWrapper
import com.valmedex.network.models.common.ProgressModel
import com.valmedex.network.models.response.MediaModel
import com.valmedex.network.models.response.authorized.MealSlotModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MyDayFitnessPlanModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessPlanModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessSurveyAnswerModel
import com.valmedex.network.models.response.authorized.MyDayMindfulnessSurveyModel
import com.valmedex.network.models.response.authorized.MyDayMoveSectionModel
import com.valmedex.network.models.response.authorized.MyDayMoveSectionSubscribedPlansModel
import com.valmedex.network.models.response.authorized.MyDayNutritionPlanModel
import com.valmedex.network.models.response.authorized.MyDayProgressModel
import com.valmedex.network.models.response.authorized.MyDayTipsModel
import com.valmedex.network.models.response.authorized.MyDayWaterModel
import com.valmedex.network.models.response.authorized.MyDayWorkoutsModel
import com.valmedex.network.models.response.authorized.NextSurveysModel
import com.valmedex.network.models.response.authorized.PhysicalImpairmentModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.ProgressPercentageModel
import com.valmedex.network.models.response.authorized.WaterIntakeModel
import com.valmedex.network.models.response.credits.PackageModel
import com.valmedex.network.models.response.explore.ExploreFitnessPlanSubscriptionModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.network.models.response.notifications.NotificationModel
import com.valmedex.network.models.response.notifications.NotificationsChannelModel
import com.valmedex.network.models.response.notifications.NotificationsSectionModel
import com.valmedex.network.models.response.notifications.NotificationsSettingsModel
import kotlinx.parcelize.parcelableCreator

/**
 * One instance serves one type number, and createFromParcel and newArray both branch on it, so
 * number n must name the same class in both.
 */
class ModelParcelCreator2(@JvmField val type: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            // Reads three longs, then a required string, where !! throws on null. Next come two
            // LocalDate values that must be non-null for the cast, and last an optional
            // ProgressModel behind a presence int.
            0 -> MyDayMindfulnessPlanModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readSerializable() as SerializedValue,
                parcel.readSerializable() as SerializedValue,
                if (parcel.readInt() == 0) null else ProgressModel.CREATOR.createFromParcel(parcel)
            )
            // Two nullable strings come first, then a PictureModel only if the next int is
            // non-zero.
            1 -> MyDayMindfulnessSurveyAnswerModel(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(parcel)
            )
            2 -> {
                val title = parcel.readString()
                val exercises: ArrayList<MentalExerciseModel>?
                if (parcel.readInt() == 0) {
                    exercises = null
                } else {
                    // A presence int of 0 means a null list and no size follows. Otherwise the
                    // size comes next; for example, the ints 1 and 2 are followed by two elements.
                    val size = parcel.readInt()
                    // A negative size makes the ArrayList constructor throw before any element is
                    // read.
                    exercises = ArrayList(size)
                    var i = 0
                    // The loop relies on readInto returning the next index, and it ends only when
                    // that index equals size.
                    while (i != size) {
                        i = ParcelUtils.readInto(parcelableCreator<MentalExerciseModel>(), parcel, exercises, i, 1)
                    }
                }
                // The answer is read after the list, so its presence int sits after the last list
                // element.
                val answer = if (parcel.readInt() != 0) MyDayMindfulnessSurveyAnswerModel.CREATOR.createFromParcel(parcel) else null
                MyDayMindfulnessSurveyModel(title, exercises, answer)
            }
            3 -> {
                val plans: ArrayList<MyDayMoveSectionSubscribedPlansModel>?
                if (parcel.readInt() == 0) {
                    plans = null
                } else {
                    val size = parcel.readInt()
                    plans = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        i = ParcelUtils.readInto(parcelableCreator<MyDayMoveSectionSubscribedPlansModel>(), parcel, plans, i, 1)
                    }
                }
                val workouts: ArrayList<ExploreWorkoutItemModel>?
                if (parcel.readInt() == 0) {
                    workouts = null
                } else {
                    val size = parcel.readInt()
                    workouts = ArrayList(size)
                    var i = 0
                    while (i != size) {
                        i = ParcelUtils.readInto(parcelableCreator<ExploreWorkoutItemModel>(), parcel, workouts, i, 1)
                    }
                }
                // This nullable Boolean takes one or two ints: 0 alone means null, 1 then 0 means
                // false, and 1 then 1 means true.
                val flag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                // The date is read last and may be null, unlike the two dates in case 0.
                MyDayMoveSectionModel(plans, workouts, flag, parcel.readSerializable() as SerializedValue?)
            }
            4 -> {
                // valueOf throws IllegalArgumentException when the string is not a FitnessPlanType
                // constant name, and !! throws on null.
                val planType = FitnessPlanType.valueOf(parcel.readString()!!)
                val name = parcel.readString()
                // This list has no presence int, so the size comes right after the name.
                val size = parcel.readInt()
                val subscriptions = ArrayList<ExploreFitnessPlanSubscriptionModel>(size)
                var i = 0
                while (i != size) {
                    i = ParcelUtils.readInto(parcelableCreator<ExploreFitnessPlanSubscriptionModel>(), parcel, subscriptions, i, 1)
                }
                // name!! is checked only after the list is read, so a null name still consumes the
                // whole list before it fails.
                MyDayMoveSectionSubscribedPlansModel(planType, name!!, subscriptions)
            }
            5 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val size = parcel.readInt()
                val slots = ArrayList<MealSlotModel>(size)
                var i = 0
                while (i != size) {
                    i = ParcelUtils.readInto(MealSlotModel.CREATOR, parcel, slots, i, 1)
                }
                MyDayNutritionPlanModel(first!!, second!!, slots)
            }
            // ProgressPercentageModel has no presence int, so it is always read and never null.
            6 -> MyDayProgressModel(
                parcel.readString()!!,
                parcel.readString()!!,
                ProgressPercentageModel.CREATOR.createFromParcel(parcel)
            )
            7 -> MyDayTipsModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(parcel)
            )
            8 -> {
                // One creator reads two WaterIntakeModel values back to back, neither of them
                // optional, and a float follows them.
                val creator = parcelableCreator<WaterIntakeModel>()
                val current = creator.createFromParcel(parcel)
                val target = creator.createFromParcel(parcel)
                MyDayWaterModel(current, target, parcel.readFloat())
            }
            // Only the fourth string and the MediaModel may be null; the fitness plan has no
            // presence int and is always read.
            9 -> MyDayWorkoutsModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                MyDayFitnessPlanModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<MediaModel>().createFromParcel(parcel)
            )
            10 -> {
                // The item starts empty and is filled one field at a time: an int first, then a
                // nested parcelable.
                val item = ParcelableItem()
                item.selectedItemId = parcel.readInt()
                // The nested sparse array is looked up with this class's class loader.
                item.badgeStates = parcel.readParcelable<ParcelableSparseArray>(ParcelableItem::class.java.classLoader)
                item
            }
            11 -> {
                // The constructor reads its own share of the parcel first, so the int assigned to
                // value must come after it.
                val state = ParcelableState(parcel)
                state.value = parcel.readInt()
                state
            }
            12 -> {
                // This list is never null, and a size of 0 gives a NextSurveysModel with an empty
                // list.
                val size = parcel.readInt()
                val surveys = ArrayList<SurveyKey>(size)
                var i = 0
                while (i != size) {
                    i = ParcelUtils.readInto(SurveyKey.CREATOR, parcel, surveys, i, 1)
                }
                NextSurveysModel(surveys)
            }
            // Ten fields are read here. The type string must name a NotificationType constant, and
            // the first date may be null. The second date must not be null, because a null fails
            // the non-null cast.
            13 -> NotificationModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                NotificationType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readSerializable() as SerializedNotificationValue?,
                parcel.readSerializable() as SerializedNotificationValue
            )
            // The fourth value is a Boolean stored as an int, and any non-zero value means true.
            14 -> NotificationsChannelModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
            15 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val size = parcel.readInt()
                val channels = ArrayList<NotificationsChannelModel>(size)
                var i = 0
                while (i != size) {
                    i = ParcelUtils.readInto(NotificationsChannelModel.CREATOR, parcel, channels, i, 1)
                }
                // The !! checks run after the channel list is read, so a null string fails only
                // once the whole section has been consumed.
                NotificationsSectionModel(first!!, second!!, channels)
            }
            16 -> {
                val first = parcel.readString()
                val second = parcel.readString()
                val third = parcel.readString()
                val size = parcel.readInt()
                val sections = ArrayList<NotificationsSectionModel>(size)
                var i = 0
                while (i != size) {
                    i = ParcelUtils.readInto(NotificationsSectionModel.CREATOR, parcel, sections, i, 1)
                }
                // As in case 15, the three required strings are checked only after the section
                // list is read.
                NotificationsSettingsModel(first!!, second!!, third!!, sections)
            }
            // The cast checks only that the object is a Function0; its Unit return type is not
            // checked at runtime.
            17 -> ClickActionParcelable(parcel.readSerializable() as Function0<Unit>)
            // The restored function may be null here, unlike the one in case 17.
            18 -> Function1Holder(parcel.readSerializable() as Function1<*, *>?)
            // Read order: a long, a string, a float, a string, a float, a string, a Boolean as an
            // int, and an int.
            19 -> PackageModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
            20 -> PainLevelWrapper(parcel.readString())
            // The library's creator reads the whole object itself.
            21 -> ParcelImpl.CREATOR.createFromParcel(parcel)
            // The library's own creator reads the five ints: volume type, stream, control type, max and current volume.
            22 -> ParcelableVolumeInfo.CREATOR.createFromParcel(parcel)
            // ParcelableSession, PictureFrame and the fallback read their own fields in their
            // constructors.
            23 -> ParcelableSession(parcel)
            // The leading int picks the storage mode: 0 means bytes inline, 1 means shared memory,
            // and anything else throws with the value in the message.
            // The library's own creator: inline proto bytes (storage 0) or shared memory (storage 1).
            24 -> Permission.CREATOR.createFromParcel(parcel)
            // An int comes first, then two required strings.
            25 -> PhysicalImpairmentModel(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)
            26 -> PictureFrame(parcel)
            // Eleven strings, each of which may be null, read in the order written.
            27 -> PictureModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // The library's creator reads the whole playback state itself.
            28 -> PlaybackStateCompat.CREATOR.createFromParcel(parcel)
            else -> ParcelableUnknown(parcel)
        }
    }

    /**
     * Each branch makes an array of the real element class. The cast works because every reference
     * array is an Object array on the JVM, and storing an object of another class in it throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // The numbers match createFromParcel one for one, with the same fallback for any number
        // outside 0 to 28, negatives included.
        return when (type) {
            0 -> arrayOfNulls<MyDayMindfulnessPlanModel>(size)
            1 -> arrayOfNulls<MyDayMindfulnessSurveyAnswerModel>(size)
            2 -> arrayOfNulls<MyDayMindfulnessSurveyModel>(size)
            3 -> arrayOfNulls<MyDayMoveSectionModel>(size)
            4 -> arrayOfNulls<MyDayMoveSectionSubscribedPlansModel>(size)
            5 -> arrayOfNulls<MyDayNutritionPlanModel>(size)
            6 -> arrayOfNulls<MyDayProgressModel>(size)
            7 -> arrayOfNulls<MyDayTipsModel>(size)
            8 -> arrayOfNulls<MyDayWaterModel>(size)
            9 -> arrayOfNulls<MyDayWorkoutsModel>(size)
            10 -> arrayOfNulls<ParcelableItem>(size)
            11 -> arrayOfNulls<ParcelableState>(size)
            12 -> arrayOfNulls<NextSurveysModel>(size)
            13 -> arrayOfNulls<NotificationModel>(size)
            14 -> arrayOfNulls<NotificationsChannelModel>(size)
            15 -> arrayOfNulls<NotificationsSectionModel>(size)
            16 -> arrayOfNulls<NotificationsSettingsModel>(size)
            17 -> arrayOfNulls<ClickActionParcelable>(size)
            18 -> arrayOfNulls<Function1Holder>(size)
            19 -> arrayOfNulls<PackageModel>(size)
            20 -> arrayOfNulls<PainLevelWrapper>(size)
            21 -> arrayOfNulls<ParcelImpl>(size)
            22 -> arrayOfNulls<ParcelableVolumeInfo>(size)
            23 -> arrayOfNulls<ParcelableSession>(size)
            24 -> arrayOfNulls<Permission>(size)
            25 -> arrayOfNulls<PhysicalImpairmentModel>(size)
            26 -> arrayOfNulls<PictureFrame>(size)
            27 -> arrayOfNulls<PictureModel>(size)
            28 -> arrayOfNulls<PlaybackStateCompat>(size)
            else -> arrayOfNulls<ParcelableUnknown>(size)
        } as Array<Any?>
    }
}
