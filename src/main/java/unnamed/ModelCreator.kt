/*
 * Rebuilds app, media and fragment-library objects from a Parcel, with one Parcelable.Creator
 * instance per model kind, chosen by type. createFromParcel reads each kind's fields in a fixed
 * order that must match the order they were written in, and newArray returns an array typed for
 * the same kind. Optional values share one convention: an int flag comes first, 0 meaning null and
 * anything else meaning a value follows. Lists carry their count before their elements. Any type
 * not matched by a branch falls to the MediaDescriptionCompat branch in both methods.
 */
package unnamed

import org.threeten.bp.LocalDate as TimeRange3
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import androidx.activity.result.IntentSenderRequest
import android.support.v4.media.MediaDescriptionCompat
import com.valmedex.network.models.common.InjuryWrapper
import com.valmedex.network.models.common.ProgressModel
import com.valmedex.network.models.response.authorized.FitnessEquipment
import com.valmedex.network.models.response.authorized.IngredientModel
import com.valmedex.network.models.response.authorized.InjuryModel
import com.valmedex.network.models.response.authorized.MealSlotModel
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.network.models.response.authorized.MealSlotTrackedNutritionFactsModel
import com.valmedex.network.models.response.authorized.MusicPlaylist
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.WorkoutFitnessPlan
import com.valmedex.network.models.response.authorized.WorkoutSection
import com.valmedex.network.models.response.community.FollowingStatusModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.network.models.response.explore.ExploreWorkoutModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.ManageStripeSubscriptionModel
import kotlinx.parcelize.parcelableCreator
import kotlin.String as TransactionEffect

/**
 * type is fixed per instance, so the same creator must serve both createFromParcel and newArray
 * for one kind.
 */
class ModelCreator(val type: Int) : Parcelable.Creator<Any?> {
    /**
     * Reads are positional, so a single read of the wrong width or a skipped flag shifts every
     * later field of the record.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        return when (type) {
            0 -> {
                // Kind 0 builds ExploreWorkoutItemModel. imageUrl, premium and label must be
                // non-null, or !! throws NullPointerException, and each enum name must match a
                // constant, or valueOf throws IllegalArgumentException.
                val id = parcel.readLong()
                val imageUrl = parcel.readString()
                val title = parcel.readString()
                // Read as a serialized object and cast to the aliased date type; a null written
                // value stays null.
                val duration = parcel.readSerializable() as TimeRange3?
                val equipment = parcel.readString()
                val premium = parcel.readString()
                val label = parcel.readString()
                val intensity = WorkoutIntensity.valueOf(parcel.readString()!!)
                val difficultyLevel = DifficultyLevel.valueOf(parcel.readString()!!)
                val exerciseFilter = parcel.readString()
                val location = parcel.readString()
                val reviews = parcel.readInt()
                // Presence flag for the sections list. A 0 leaves it null; any other value is
                // followed by a count and that many sections, so a count of 0 gives an empty list
                // rather than null.
                val sectionsFlag = parcel.readInt()
                val sections: ArrayList<WorkoutSection>?
                if (sectionsFlag == 0) {
                    sections = null
                } else {
                    val sectionCount = parcel.readInt()
                    sections = ArrayList(sectionCount)
                    var index = 0
                    // readInto's result becomes the next index, and the loop stops only when it
                    // lands exactly on sectionCount.
                    while (index != sectionCount) {
                        index = ParcelUtils.readInto(parcelableCreator<WorkoutSection>(), parcel, sections, index, 1)
                    }
                }
                val fitnessPlanItem: WorkoutFitnessPlan? = if (parcel.readInt() == 0) {
                    null
                } else {
                    // WorkoutFitnessPlan is read through its own CREATOR rather than
                    // parcelableCreator, starting at the current position.
                    WorkoutFitnessPlan.CREATOR.createFromParcel(parcel)
                }
                val equipmentTitle = parcel.readString()
                val picture: PictureModel? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PictureModel>().createFromParcel(parcel)
                }
                // Nullable Booleans take two ints: the flag, then the value. For example, 1 then 0
                // gives false, 1 then 5 gives true, and a lone 0 gives null without reading a
                // value int.
                val nativeAd: Boolean? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                val cached: Boolean? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
                val music: MusicPlaylist? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<MusicPlaylist>().createFromParcel(parcel)
                }
                // completed is non-null, so it has no presence flag: one int, true when non-zero.
                val completed = parcel.readInt() != 0
                val imageUrlScaled = parcel.readString()
                val planType: FitnessPlanType? = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The enum name is read only when the flag is set, and it must then be
                    // non-null and match a FitnessPlanType constant.
                    FitnessPlanType.valueOf(parcel.readString()!!)
                }
                val parentWorkoutId: Long? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
                val completedAt = parcel.readString()
                var progressModel: ProgressModel? = null
                // Same presence convention as above, written here as a default null that is
                // replaced when the flag is non-zero.
                if (parcel.readInt() != 0) {
                    progressModel = ProgressModel.CREATOR.createFromParcel(parcel)
                }

                // Arguments are positional and must follow the model's constructor order; the
                // three required strings are forced non-null here.
                ExploreWorkoutItemModel(
                    id,
                    imageUrl!!,
                    title,
                    duration,
                    equipment,
                    premium!!,
                    label!!,
                    intensity,
                    difficultyLevel,
                    exerciseFilter,
                    location,
                    reviews,
                    sections,
                    fitnessPlanItem,
                    equipmentTitle,
                    picture,
                    nativeAd,
                    cached,
                    music,
                    completed,
                    imageUrlScaled,
                    planType,
                    parentWorkoutId,
                    completedAt,
                    progressModel,
                )
            }
            // Kind 1 builds ExploreWorkoutModel from a required title, then a flag-guarded list
            // whose elements are each read by ExploreWorkoutItemModel's own creator.
            1 -> {
                val title = parcel.readString()
                val items: ArrayList<ExploreWorkoutItemModel>?
                if (parcel.readInt() == 0) {
                    items = null
                } else {
                    val itemCount = parcel.readInt()
                    items = ArrayList(itemCount)
                    var index = 0
                    while (index != itemCount) {
                        index = ParcelUtils.readInto(parcelableCreator<ExploreWorkoutItemModel>(), parcel, items, index, 1)
                    }
                }
                ExploreWorkoutModel(title!!, items)
            }
            // Kind 2 builds ExploreWorkoutsFilter from five lists in a fixed order: tags,
            // equipment, workout types, lengths, levels. Each is a count followed by its elements,
            // with no null flag, so every list comes back non-null.
            2 -> {
                val tagCount = parcel.readInt()
                val tags = ArrayList<Any?>(tagCount)
                var tagIndex = 0
                while (tagIndex != tagCount) {
                    // ParcelValueHelper.readInto reads each element into tags; a count of 0 skips
                    // the loop and leaves the list empty.
                    tagIndex = ParcelValueHelper.readInto(parcel, tags, tagIndex, 1)
                }
                val equipmentCount = parcel.readInt()
                val equipment = ArrayList<Any?>(equipmentCount)
                var equipmentIndex = 0
                while (equipmentIndex != equipmentCount) {
                    equipmentIndex = ParcelValueHelper.readInto(parcel, equipment, equipmentIndex, 1)
                }
                val workoutTypeCount = parcel.readInt()
                val workoutTypes = ArrayList<Any?>(workoutTypeCount)
                var workoutTypeIndex = 0
                while (workoutTypeIndex != workoutTypeCount) {
                    workoutTypeIndex = ParcelValueHelper.readInto(parcel, workoutTypes, workoutTypeIndex, 1)
                }
                val lengthCount = parcel.readInt()
                val lengths = ArrayList<Any?>(lengthCount)
                var lengthIndex = 0
                while (lengthIndex != lengthCount) {
                    lengthIndex = ParcelValueHelper.readInto(parcel, lengths, lengthIndex, 1)
                }
                val levelCount = parcel.readInt()
                val levels = ArrayList<Any?>(levelCount)
                var levelIndex = 0
                while (levelIndex != levelCount) {
                    levelIndex = ParcelValueHelper.readInto(parcel, levels, levelIndex, 1)
                }
                // The casts are unchecked: element types are not verified here, so a mismatch only
                // shows up later, when an element is used as a Triple.
                @Suppress("UNCHECKED_CAST")
                ExploreWorkoutsFilter(tags as MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>, equipment as MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>, workoutTypes as MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>, lengths as MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>, levels as MutableList<Triple<TransactionEffect, TransactionEffect, Boolean>>)
            }
            3 -> {
                val id = parcel.readLong()
                val name = parcel.readString()
                val imageUrl = parcel.readString()
                val category = parcel.readString()
                // Kind 3 builds FitnessEquipment. name and category are required, category must
                // name an EquipmentType constant, and imageUrl may be null.
                FitnessEquipment(id, name!!, imageUrl, EquipmentType.valueOf(category!!))
            }
            4 -> {
                // Kind 4 reads position before offset, so the two ints must have been written in
                // that order.
                val state = AnchorSavedState()
                state.anchorPosition = parcel.readInt()
                state.anchorOffset = parcel.readInt()
                state
            }
            // Kind 5 is a single MembershipState name, which must be non-null and valid.
            5 -> FollowingStatusModel(MembershipState.valueOf(parcel.readString()!!))
            6 -> {
                val exerciseTag = ExerciseTag()
                // Kind 6 reads the nullable tag string before the count int.
                exerciseTag.tag = parcel.readString()
                exerciseTag.count = parcel.readInt()
                exerciseTag
            }
            // The fragment library keeps this state class to itself: its own creator reads it.
            7 -> (Class.forName("androidx.fragment.app.FragmentManagerState").getField("CREATOR").apply { isAccessible = true }.get(null) as Parcelable.Creator<*>).createFromParcel(parcel)
            // Kind 8 uses the same reflective lookup as kind 7, for FragmentState. Class.forName
            // throws ClassNotFoundException if the class is absent, and getField finds only public
            // fields.
            8 -> (Class.forName("androidx.fragment.app.FragmentState").getField("CREATOR").apply { isAccessible = true }.get(null) as Parcelable.Creator<*>).createFromParcel(parcel)
            9 -> {
                val searchTag = SearchTag(parcel)
                // The constructor receives the parcel before tag is read, so anything it reads
                // comes before tag in the stream.
                searchTag.tag = parcel.readString()
                searchTag
            }
            // Kinds 10, 12, 13, 14, 19 and 23 hand the whole record to the class's Parcel
            // constructor.
            10 -> ProgressEntry(parcel)
            // kind 11 (built by no file): moved verbatim to ModelCreatorLibraryBranches.kt
            12 -> RecipeNote(parcel)
            13 -> MealPlanDay(parcel)
            14 -> MealPlanWeek(parcel)
            15 -> {
                val name = parcel.readString()
                // Kind 15 builds IngredientModel from two required strings, name first.
                IngredientModel(name!!, parcel.readString()!!)
            }
            16 -> {
                val id = parcel.readInt()
                val name = parcel.readString()
                val description = parcel.readString()
                // Kind 16 builds InjuryModel from an int id, a required name, a nullable
                // description, then a fourth required string read inline as the last argument.
                InjuryModel(id, name!!, description, parcel.readString()!!)
            }
            17 -> {
                val name = parcel.readString()
                val description = parcel.readString()
                // Kind 17 allows null name and description; selected is one int, true when
                // non-zero.
                val selected = parcel.readInt() != 0
                InjuryWrapper(name, description, selected)
            }
            18 -> {
                // Kind 18 requires the IntentSender, or !! throws, while the fill-in Intent may be
                // null.
                val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()
                // The mask int comes before the values int in the stream, but setFlags takes
                // values first and mask second.
                IntentSenderRequest.Builder(sender).setFillInIntent(fillInIntent).setFlags(flagsValues, flagsMask).build()
            }
            19 -> FreeformFrame(parcel)
            20 -> {
                val setTarget = ExerciseSetTarget()
                setTarget.sets = parcel.readInt()
                setTarget.reps = parcel.readInt()
                // warmup is true only for exactly 1, unlike the != 0 checks elsewhere: a stored 2
                // reads back as false here.
                setTarget.warmup = parcel.readInt() == 1
                setTarget
            }
            21 -> ManageStripeSubscriptionModel(parcel.readString()!!)
            22 -> {
                val colorChoice = ColorChoice(parcel)
                // readValue returns a boxed value or null, so value may be null; a non-Int value
                // would fail the cast.
                colorChoice.value = parcel.readValue(ColorChoice::class.java.classLoader) as Int?
                colorChoice
            }
            23 -> ReminderSettings(parcel)
            24 -> {
                val id = parcel.readLong()
                val mealType = MealType.valueOf(parcel.readString()!!)
                val title = parcel.readString()
                val subtitle = parcel.readString()
                val picture: PictureModel? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PictureModel>().createFromParcel(parcel)
                }

                // The last two ints are read inside the argument list. Kotlin evaluates arguments
                // left to right, so the plain int comes before the boolean int in the stream.
                MealSlotModel(id, mealType, title!!, subtitle!!, picture, parcel.readInt(), parcel.readInt() != 0)
            }
            25 -> {
                val id = parcel.readLong()
                val title = parcel.readString()
                val subtitle = parcel.readString()
                // Kind 25 reads quantity as a flag, then a float; it is null when the flag is 0.
                val quantity: Float? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readFloat()
                }

                val description = parcel.readString()
                val picture: PictureModel? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PictureModel>().createFromParcel(parcel)
                }

                val selected = parcel.readInt() != 0
                val mealType: MealType? = if (parcel.readInt() == 0) {
                    null
                } else {
                    MealType.valueOf(parcel.readString()!!)
                }

                // title and subtitle are required, and id and selected are never null; the other
                // values may be null.
                MealSlotRecipeModel(id, title!!, subtitle!!, quantity, description, picture, selected, mealType)
            }
            26 -> {
                val calories = parcel.readString()
                val proteins = parcel.readString()
                val carbs = parcel.readString()
                // Kind 26 reads four required strings in order, the fourth inline as the last
                // argument.
                MealSlotTrackedNutritionFactsModel(calories!!, proteins!!, carbs!!, parcel.readString()!!)
            }
            27 -> {
                // Kind 27 reads, in order: a required slot type name, the confirmed int, a
                // flag-guarded meal id, a required title, a flag-guarded count, then a nullable
                // message and date.
                val slotType = MealSlotType.valueOf(parcel.readString()!!)
                val confirmed = parcel.readInt() != 0
                val mealId: Long? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }

                val title = parcel.readString()!!
                val count: Int? = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }

                val message = parcel.readString()
                val date = parcel.readString()
                MealSlotTrackingConfirmationResultData(slotType, confirmed, mealId, title, count, message, date)
            }
            // Kind 28 hands the whole record to the media library's own MediaItem creator.
            28 -> MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel)
            // The library's own conversion: the media URI and null-bundle flag travel in the extras.
            else -> MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel))
        }
    }

    /**
     * Follows the same type switch as createFromParcel. Each array has the kind's own element type
     * and is cast to Array<Any?>, so storing an object of another type in it throws
     * ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (type) {
            0 -> arrayOfNulls<ExploreWorkoutItemModel>(size) as Array<Any?>
            1 -> arrayOfNulls<ExploreWorkoutModel>(size) as Array<Any?>
            2 -> arrayOfNulls<ExploreWorkoutsFilter>(size) as Array<Any?>
            3 -> arrayOfNulls<FitnessEquipment>(size) as Array<Any?>
            4 -> arrayOfNulls<AnchorSavedState>(size) as Array<Any?>
            5 -> arrayOfNulls<FollowingStatusModel>(size) as Array<Any?>
            6 -> arrayOfNulls<ExerciseTag>(size) as Array<Any?>
            // Kinds 7 and 8 use Parcelable as the element type, because the fragment classes are
            // looked up by name rather than referenced directly.
            7 -> arrayOfNulls<Parcelable>(size) as Array<Any?>
            8 -> arrayOfNulls<Parcelable>(size) as Array<Any?>
            9 -> arrayOfNulls<SearchTag>(size) as Array<Any?>
            10 -> arrayOfNulls<ProgressEntry>(size) as Array<Any?>
            // kind 11 (built by no file): moved verbatim to ModelCreatorLibraryBranches.kt
            12 -> arrayOfNulls<RecipeNote>(size) as Array<Any?>
            13 -> arrayOfNulls<MealPlanDay>(size) as Array<Any?>
            14 -> arrayOfNulls<MealPlanWeek>(size) as Array<Any?>
            15 -> arrayOfNulls<IngredientModel>(size) as Array<Any?>
            16 -> arrayOfNulls<InjuryModel>(size) as Array<Any?>
            17 -> arrayOfNulls<InjuryWrapper>(size) as Array<Any?>
            18 -> arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
            19 -> arrayOfNulls<FreeformFrame>(size) as Array<Any?>
            20 -> arrayOfNulls<ExerciseSetTarget>(size) as Array<Any?>
            21 -> arrayOfNulls<ManageStripeSubscriptionModel>(size) as Array<Any?>
            22 -> arrayOfNulls<ColorChoice>(size) as Array<Any?>
            23 -> arrayOfNulls<ReminderSettings>(size) as Array<Any?>
            24 -> arrayOfNulls<MealSlotModel>(size) as Array<Any?>
            25 -> arrayOfNulls<MealSlotRecipeModel>(size) as Array<Any?>
            26 -> arrayOfNulls<MealSlotTrackedNutritionFactsModel>(size) as Array<Any?>
            27 -> arrayOfNulls<MealSlotTrackingConfirmationResultData>(size) as Array<Any?>
            28 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size) as Array<Any?>
            else -> arrayOfNulls<MediaDescriptionCompat>(size) as Array<Any?>
        }
    }
}
