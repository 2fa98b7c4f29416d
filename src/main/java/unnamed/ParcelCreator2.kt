/*
 * Builds objects back from a Parcel for about thirty types, and the kind given at construction
 * picks one of them. createFromParcel and newArray switch on the same kind, and any value outside
 * 0–28 falls to ItemSavedState. Most branches read fields one by one in a fixed order that must
 * match how the object was written. A nullable field is usually preceded by an int flag, and a
 * nullable list by a flag and then a count. Some kinds hand the parcel to a library's own CREATOR,
 * and kind 16 converts the library result into another type.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.request.ReadDataRangeRequest
import androidx.health.platform.client.request.RequestContext
import androidx.health.platform.client.response.ReadDataRangeResponse
import org.threeten.bp.LocalDate as TimeRange3
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver
import com.google.firebase.messaging.RemoteMessage

import com.valmedex.network.models.common.ProgressModel
import com.valmedex.network.models.response.MediaModel
import com.valmedex.network.models.response.ReviewAuthorModel
import com.valmedex.network.models.response.authorized.IngredientModel
import com.valmedex.network.models.response.authorized.MealSlotTrackedNutritionFactsModel
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.ProfessionalProfileModel
import com.valmedex.network.models.response.authorized.ProgressPercentageModel
import com.valmedex.network.models.response.authorized.ProgressReportsModel
import com.valmedex.network.models.response.authorized.ProgressReportsPercentageModel
import com.valmedex.network.models.response.authorized.ProgressReportsValueModel
import com.valmedex.network.models.response.authorized.RecipeIngredientsModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.network.models.response.authorized.RecipePreparationModel
import com.valmedex.network.models.response.authorized.ReviewModel
import com.valmedex.network.models.response.authorized.ReviewRatingsModel
import com.valmedex.network.models.response.authorized.ReviewTagModel
import com.valmedex.network.models.response.authorized.ReviewsModel
import com.valmedex.network.models.response.community.ReactingStatusModel
import kotlinx.parcelize.parcelableCreator

/**
 * One instance serves a single kind, so the same kind must reach both methods for the array type
 * to match the objects created.
 */
class ParcelCreator2(val kind: Int) : Parcelable.Creator<Any?> {
    /**
     * Reads consume the parcel in sequence, so one read too many or too few shifts every later
     * field. A `!!` on a required string throws NullPointerException if null was written.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (kind) {
            0 -> ViewSavedState(parcel)
            // A boolean is an int where nonzero means true. The category is looked up by name from
            // a string that must not be null. The last two fields use presence flags written in
            // opposite styles, `== 0` then null and `!= 0` then read, but both mean that zero is
            // null.
            1 -> ProfessionalProfileModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                ProfessionalCategory.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(parcel),
                if (parcel.readInt() != 0) ReviewsModel.CREATOR.createFromParcel(parcel) else null
            )
            // A required string, then a float and three ints, with no presence flags.
            2 -> ProgressModel(
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
            3 -> ProgressPercentageModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
            // Each optional Int takes two reads. A flag of 0 gives null and moves on, and a flag
            // of 1 is followed by the value. For example, 1, 42 gives 42.
            4 -> ProgressReportsModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProgressType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProgressReportsPercentageModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) {
                    // A separate presence flag comes before this count, so a list written as null
                    // stays null while a count of 0 gives an empty list.
                    val size = parcel.readInt()
                    val list = ArrayList<ProgressReportsValueModel>(size)
                    for (i in 0 until size) {
                        list.add(ProgressReportsValueModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
            // Only the float has a presence flag, and the three strings may be null.
            5 -> ProgressReportsPercentageModel(
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            // The date arrives through readSerializable and is cast to the aliased LocalDate, so a
            // different serialized type throws ClassCastException. After four optional ints come
            // five optional percentage models, and each has its own flag.
            6 -> ProgressReportsValueModel(
                if (parcel.readInt() == 0) null else ReportType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as TimeRange3?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ProgressReportsPercentageModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgressReportsPercentageModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgressReportsPercentageModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProgressReportsPercentageModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) ProgressReportsPercentageModel.CREATOR.createFromParcel(parcel) else null
            )
            7 -> WidgetSavedState(parcel)
            // The style is read before the value, but RatingCompat takes them in the opposite
            // order.
            // The library's own creator reads the rating style, then the value.
            8 -> RatingCompat.CREATOR.createFromParcel(parcel)
            // A single required string.
            9 -> ReactingStatusModel(parcel.readString()!!)
            // The first int selects where the payload lives. 0 means inline proto bytes, 1 means
            // shared memory, and anything else throws. If the byte array is null, the result is
            // null.
            // Health Connect's own creators: inline proto bytes (storage 0) or shared memory (storage 1).
            10 -> ReadDataRangeRequest.CREATOR.createFromParcel(parcel)
            // This is handed to the library's own response creator, and the parcel layout is
            // whatever that creator expects.
            11 -> ReadDataRangeResponse.CREATOR.createFromParcel(parcel)
            // The list has a presence flag and a count, each element is read by IngredientModel's
            // CREATOR, and then an optional string follows.
            12 -> RecipeIngredientsModel(
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<IngredientModel>(size)
                    for (i in 0 until size) {
                        list.add(IngredientModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                parcel.readString()
            )
            // Both nullable booleans take two ints. For example, 1, 0 gives false, 1, 5 gives
            // true, and 0 gives null with no second read.
            13 -> RecipeModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<MealSlotTrackedNutritionFactsModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else DifficultyLevel.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcelableCreator<MediaModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RecipeIngredientsModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<RecipePreparationModel>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
            // Both fields may be null, because createStringArrayList returns null for a list
            // written as null.
            14 -> RecipePreparationModel(
                parcel.createStringArrayList(),
                parcel.readString()
            )
            // A push message: its own creator reads the safe-parcel header and the bundle field.
            15 -> RemoteMessage.CREATOR.createFromParcel(parcel)
            // The library reads RequestContext, and only its four fields are copied into a
            // ProtoRequest. The RequestContext itself is not returned.
            16 -> RequestContext.CREATOR.createFromParcel(parcel).let {
                ProtoRequest(it.callingPackage, it.sdkVersion, it.permissionToken, it.isInForeground)
            }
            // Kinds 17 and 18 each read a single int.
            17 -> TypeParcel(
                parcel.readInt()
            )
            18 -> IndexParcel(
                parcel.readInt()
            )
            // A result receiver: its own creator wraps the binder (the local object in the same process, else a proxy).
            19 -> ResultReceiver.CREATOR.createFromParcel(parcel)
            // The name is required, and the picture follows only when its flag is nonzero.
            20 -> ReviewAuthorModel(
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcelableCreator<PictureModel>().createFromParcel(parcel) else null
            )
            // An optional int, a string list that may be null, and a string.
            21 -> ReviewModel(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.createStringArrayList(),
                parcel.readString()
            )
            // Unlike the other lists, this one has no presence flag. The count is read directly,
            // so the result is never null, and a count of 0 gives an empty list.
            22 -> ReviewRatingsModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let {
                    val list = ArrayList<ReviewTagModel>(it)
                    for (i in 0 until it) {
                        list.add(ReviewTagModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
            )
            23 -> ReviewTagModel(
                parcel.readString()!!,
                parcel.readString()!!
            )
            // A double, an int and a required string, in that order.
            24 -> ReviewsModel(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readString()!!
            )
            // The FloatSavedState constructor reads its own part of the parcel first, and only
            // then is one more float read into value.
            25 -> FloatSavedState(parcel).apply {
                value = parcel.readFloat()
            }
            // readValue reads a type tag and then the value, so a null that was written comes back
            // as null.
            26 -> LongParcel().apply {
                value = parcel.readValue(Long::class.java.classLoader) as Long?
            }
            27 -> {
                val list1 = ArrayList<Any?>()
                // Elements are resolved with LongRangeEntry's class loader, so entries written as
                // Parcelable can be rebuilt.
                parcel.readList(list1, LongRangeEntry::class.java.classLoader)
                LongRangeList(list1)
            }
            28 -> {
                // The parcel order is first, second, count, but the constructor takes first,
                // count, second. For example, a parcel holding 5L, 9L, 3 gives LongRangeEntry(5,
                // 3, 9).
                val first = parcel.readLong()
                val second = parcel.readLong()
                val count = parcel.readInt()
                LongRangeEntry(first, count, second)
            }
            else -> ItemSavedState(parcel)
        }
    }

    /**
     * Each array keeps its specific element type at runtime despite the cast, so storing an object
     * of another type in it throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Each kind must match the type that createFromParcel builds for that same kind.
        return when (kind) {
            0 -> arrayOfNulls<ViewSavedState>(size)
            1 -> arrayOfNulls<ProfessionalProfileModel>(size)
            2 -> arrayOfNulls<ProgressModel>(size)
            3 -> arrayOfNulls<ProgressPercentageModel>(size)
            4 -> arrayOfNulls<ProgressReportsModel>(size)
            5 -> arrayOfNulls<ProgressReportsPercentageModel>(size)
            6 -> arrayOfNulls<ProgressReportsValueModel>(size)
            7 -> arrayOfNulls<WidgetSavedState>(size)
            8 -> arrayOfNulls<RatingCompat>(size)
            9 -> arrayOfNulls<ReactingStatusModel>(size)
            10 -> arrayOfNulls<ReadDataRangeRequest>(size)
            11 -> arrayOfNulls<ReadDataRangeResponse>(size)
            12 -> arrayOfNulls<RecipeIngredientsModel>(size)
            13 -> arrayOfNulls<RecipeModel>(size)
            14 -> arrayOfNulls<RecipePreparationModel>(size)
            15 -> arrayOfNulls<RemoteMessage>(size)
            16 -> arrayOfNulls<ProtoRequest>(size)
            17 -> arrayOfNulls<TypeParcel>(size)
            18 -> arrayOfNulls<IndexParcel>(size)
            19 -> arrayOfNulls<ResultReceiver>(size)
            20 -> arrayOfNulls<ReviewAuthorModel>(size)
            21 -> arrayOfNulls<ReviewModel>(size)
            22 -> arrayOfNulls<ReviewRatingsModel>(size)
            23 -> arrayOfNulls<ReviewTagModel>(size)
            24 -> arrayOfNulls<ReviewsModel>(size)
            25 -> arrayOfNulls<FloatSavedState>(size)
            26 -> arrayOfNulls<LongParcel>(size)
            27 -> arrayOfNulls<LongRangeList>(size)
            28 -> arrayOfNulls<LongRangeEntry>(size)
            else -> arrayOfNulls<ItemSavedState>(size)
        } as Array<Any?>
    }
}
