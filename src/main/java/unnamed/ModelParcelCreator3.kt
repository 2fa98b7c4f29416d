/*
 * Rebuilds model objects from an Android Parcel and picks the type by the integer kind fixed at
 * construction. createFromParcel reads each value in the same order and encoding that was used to
 * write it. Nullable numbers, enums and nested parcelables are preceded by an int presence flag,
 * where 0 means null. Booleans are stored as ints, and lists carry a leading count. newArray uses
 * the same kind to allocate a typed array of nulls, so both when blocks must map each kind to the
 * same class. Kinds 0 to 28 are listed explicitly, and any other value, negatives included, falls
 * to ExploreWorkoutDetailModel.
 */
package unnamed

import org.threeten.bp.LocalDate as AppointmentState
import android.os.Parcel
import android.os.Parcelable
import androidx.health.platform.client.error.ErrorStatus

import com.valmedex.network.models.common.ProgressModel
import com.valmedex.network.models.response.MediaModel
import com.valmedex.network.models.response.authorized.AudioModel
import com.valmedex.network.models.response.authorized.EmotionModel
import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.MusicPlaylist
import com.valmedex.network.models.response.authorized.PictureModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.network.models.response.authorized.VideoModel
import com.valmedex.network.models.response.authorized.WorkoutFitnessPlan
import com.valmedex.network.models.response.authorized.WorkoutSection
import com.valmedex.network.models.response.community.EntityDataModel
import com.valmedex.network.models.response.explore.ExploreAudiobookExerciseModel
import com.valmedex.network.models.response.explore.ExploreBreathingExerciseModel
import com.valmedex.network.models.response.explore.ExploreBreathingModel
import com.valmedex.network.models.response.explore.ExploreFitnessPlanSubscriptionModel
import com.valmedex.network.models.response.explore.ExploreMealSlotModel
import com.valmedex.network.models.response.explore.ExploreMeditationExerciseModel
import com.valmedex.network.models.response.explore.ExploreMeditationModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreNutritionPlanModel
import com.valmedex.network.models.response.explore.ExploreNutritionPlanSubscriptionModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.network.models.response.explore.ExploreSubscriptionsWorkoutModel
import com.valmedex.network.models.response.explore.ExploreWorkoutDetailModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel
import com.valmedex.network.models.response.surveys.DynamicSurveyScreenActionConfirmation

import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * One instance serves one class: kind is checked on every call and never changes, so a creator
 * built with kind 17 always returns ExploreBreathingModel objects and arrays of that type.
 */
class ModelParcelCreator3(@JvmField val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * Reads run left to right through the constructor arguments, so argument order is the wire
     * order, and moving one argument shifts every later read. A string read with !! throws
     * NullPointerException when the stored string is null. valueOf throws IllegalArgumentException
     * for a name that is not a constant of that enum.
     */
    override fun createFromParcel(source: Parcel): Any? {
        when (kind) {
            // Kinds 0 to 3 and 11 hand the whole parcel to the model's own Parcel constructor,
            // which decides how many values it consumes.
            0  -> return BasicParcelModel(source)
            1   -> return SecondaryParcelModel(source)
            2    -> return GroupParcelModel(source)
            3 -> return CollectionParcelModel(source)
            // The enum is stored by its constant name, so renaming a constant stops older parcels
            // from being read back.
            4                     -> return SurveyKey.valueOf(source.readString()!!)
            // Only the second string (the subtitle) may be null. The trailing int becomes the boolean.
            5  -> return DynamicSurveyScreenActionConfirmation(source.readString()!!, source.readString(), source.readString()!!, source.readString()!!, source.readInt() != 0)
            // A nullable Long takes one or two reads. Flag 0 yields null and skips the long; for
            // example, flag 1 followed by long 42 gives 42, and only then is the required string
            // read.
            6                       -> return EmotionModel(if (source.readInt() == 0) null else source.readLong(), source.readString()!!)
            // All four strings are required, and a null in any position throws before the object
            // is built.
            7                 -> return EntityDataModel(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
            // Defaults are assigned first, then x and y are overwritten from the parcel in that
            // order, so swapping the two reads would swap the coordinates.
            8                                     -> return Point2().apply {
                y = 0.0f
                child = null
                x = 0.0f
                x = source.readFloat()
                y = source.readFloat()
                // The child is read only when the flag equals exactly 1. A flag of 0 or any other
                // value leaves child null and reads nothing more. The nested value is resolved
                // with the class loader of Any.
                if (source.readInt() == 1) child = source.readParcelable(Any::class.java.classLoader)
            }
            // Reads three required strings and a boolean int. Next comes a nullable string, which
            // needs no flag because readString encodes null itself, and then a final boolean int.
            9                     -> return ServiceError(source.readString()!!, source.readString()!!, source.readString()!!, source.readInt() != 0, source.readString(), source.readInt() != 0)
            // Health Connect's own creator: inline proto bytes (storage 0) or shared memory (storage 1).
            10 -> return ErrorStatus.CREATOR.createFromParcel(source)
            11           -> return ParcelFlagModel(source)
            12 -> {
                // Three lists are read back to back, each as a count followed by its elements. The
                // loop passes the current index to ParcelValueHelper.readInto and carries on with
                // the index it returns until that equals the count. With a count of 0 the loop
                // never runs and the list stays empty.
                val firstCount = source.readInt()
                val first = ArrayList<ExploreCategoryFilterUI>(firstCount)
                var index = 0
                while (index != firstCount) index = ParcelValueHelper.readInto(source, first, index, 1)
                val secondCount = source.readInt()
                val second = ArrayList<ExploreTagFilterUI>(secondCount)
                // The index is reset to 0 before each list because each loop counts against its
                // own list's count, not a running total.
                index = 0
                while (index != secondCount) index = ParcelValueHelper.readInto(source, second, index, 1)
                val thirdCount = source.readInt()
                val third = ArrayList<ExploreReadingTimeFilterUI>(thirdCount)
                index = 0
                while (index != thirdCount) index = ParcelValueHelper.readInto(source, third, index, 1)
                return ExploreArticlesFilter(first, second, third)
            }
            // A nullable Boolean takes a flag and then a value: ints 1 then 0 give false, while a
            // single 0 gives null. The PictureModel has no flag and is always read, while the
            // video and audio each sit behind their own flag.
            13 -> return ExploreAudiobookExerciseModel(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, if (source.readInt() == 0) null else source.readInt(), source.readString()!!, DifficultyLevel.valueOf(source.readString()!!), if (source.readInt() == 0) null else source.readInt() != 0, if (source.readInt() == 0) null else source.readInt() != 0, parcelableCreator<PictureModel>().createFromParcel(source), if (source.readInt() == 0) null else parcelableCreator<VideoModel>().createFromParcel(source), if (source.readInt() == 0) null else parcelableCreator<AudioModel>().createFromParcel(source), source.readString()!!, if (source.readInt() == 0) null else source.readInt(), source.readInt() != 0, source.readString()!!)
            14   -> {
                // Count first, then that many Triple entries through readInto, with the count also
                // used as the capacity hint; a count of zero gives an empty list.
                val count = source.readInt()
                val values = ArrayList<Triple<Any, Any?, Boolean>>(count)
                var index = 0
                while (index != count) index = ParcelValueHelper.readInto(source, values, index, 1)
                return ExploreAudiobookExercisesFilter(values)
            }
            // Same layout as the meditation exercise in kind 20, with two extra fields after the
            // DifficultyLevel name: an ExerciseDifficulty name, then a required string.
            15     -> return ExploreBreathingExerciseModel(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, ExerciseCategory.valueOf(source.readString()!!), if (source.readInt() == 0) null else source.readInt(), source.readString()!!, DifficultyLevel.valueOf(source.readString()!!), ExerciseDifficulty.valueOf(source.readString()!!), source.readString()!!, if (source.readInt() == 0) null else source.readInt() != 0, if (source.readInt() == 0) null else source.readInt() != 0, parcelableCreator<PictureModel>().createFromParcel(source), if (source.readInt() == 0) null else parcelableCreator<VideoModel>().createFromParcel(source), source.readString()!!, if (source.readInt() == 0) null else source.readInt(), source.readInt() != 0)
            // Four lists of string-string-boolean triples, read in sequence with the same
            // count-then-readInto loop as kind 12. A list that consumes the wrong number of values
            // shifts where the next count is taken from.
            16 -> {
                val firstCount = source.readInt()
                val first = ArrayList<Triple<String, String, Boolean>>(firstCount)
                var index = 0
                while (index != firstCount) index = ParcelValueHelper.readInto(source, first, index, 1)
                val secondCount = source.readInt()
                val second = ArrayList<Triple<String, String, Boolean>>(secondCount)
                index = 0
                while (index != secondCount) index = ParcelValueHelper.readInto(source, second, index, 1)
                val thirdCount = source.readInt()
                val third = ArrayList<Triple<String, String, Boolean>>(thirdCount)
                index = 0
                while (index != thirdCount) index = ParcelValueHelper.readInto(source, third, index, 1)
                val fourthCount = source.readInt()
                val fourth = ArrayList<Triple<String, String, Boolean>>(fourthCount)
                index = 0
                while (index != fourthCount) index = ParcelValueHelper.readInto(source, fourth, index, 1)
                return ExploreBreathingExercisesFilter(first, second, third, fourth)
            }
            // The exercise list is nullable: flag 0 gives null, otherwise a count follows and each
            // element is built by the generated creator. So flag 1 with count 0 gives an empty
            // list, not null.
            17                  -> return ExploreBreathingModel(source.readString()!!, if (source.readInt() == 0) null else mutableListOf<ExploreBreathingExerciseModel>().apply { repeat(source.readInt()) { add(parcelableCreator<ExploreBreathingExerciseModel>().createFromParcel(source)) } })
            // Three nullable longs, each behind a flag, follow the required long. The two dates
            // are read as serialized objects and cast, which fails if the stored value is null or
            // of another type. The trailing nullable Boolean uses the flag-then-value pair.
            18 -> return ExploreFitnessPlanSubscriptionModel(source.readLong(), if (source.readInt() == 0) null else source.readLong(), if (source.readInt() == 0) null else source.readLong(), if (source.readInt() == 0) null else source.readLong(), source.readSerializable() as AppointmentState, source.readSerializable() as AppointmentState, source.readString()!!, source.readString()!!, if (source.readInt() == 0) null else ProgressModel.CREATOR.createFromParcel(source), if (source.readInt() == 0) null else parcelableCreator<ExploreSubscriptionsWorkoutModel>().createFromParcel(source), if (source.readInt() == 0) null else source.readInt() != 0)
            // The nullable Boolean here tests the flag with != 0, which gives the same result as
            // the == 0 form used elsewhere. The recipe list has no presence flag, so its count is
            // always read and the list is never null.
            19    -> return ExploreMealSlotModel(MealType.valueOf(source.readString()!!), source.readString()!!, source.readString()!!, if (source.readInt() == 0) null else parcelableCreator<MediaModel>().createFromParcel(source), source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() != 0) source.readInt() != 0 else null, mutableListOf<RecipeModel>().apply { repeat(source.readInt()) { add(parcelableCreator<RecipeModel>().createFromParcel(source)) } })
            // Differs from kind 15 only in lacking the ExerciseDifficulty name and the string that
            // follows it there.
            20 -> return ExploreMeditationExerciseModel(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, ExerciseCategory.valueOf(source.readString()!!), if (source.readInt() == 0) null else source.readInt(), source.readString()!!, DifficultyLevel.valueOf(source.readString()!!), if (source.readInt() == 0) null else source.readInt() != 0, if (source.readInt() == 0) null else source.readInt() != 0, parcelableCreator<PictureModel>().createFromParcel(source), if (source.readInt() == 0) null else parcelableCreator<VideoModel>().createFromParcel(source), source.readString()!!, if (source.readInt() == 0) null else source.readInt(), source.readInt() != 0)
            // Three triple lists with the same pattern as kind 16, minus the fourth list.
            21 -> {
                val firstCount = source.readInt()
                val first = ArrayList<Triple<String, String, Boolean>>(firstCount)
                var index = 0
                while (index != firstCount) index = ParcelValueHelper.readInto(source, first, index, 1)
                val secondCount = source.readInt()
                val second = ArrayList<Triple<String, String, Boolean>>(secondCount)
                index = 0
                while (index != secondCount) index = ParcelValueHelper.readInto(source, second, index, 1)
                val thirdCount = source.readInt()
                val third = ArrayList<Triple<String, String, Boolean>>(thirdCount)
                index = 0
                while (index != thirdCount) index = ParcelValueHelper.readInto(source, third, index, 1)
                return ExploreMeditationExercisesFilter(first, second, third)
            }
            // Same shape as kind 17: a required string, then a flagged list of meditation
            // exercises with a count before the elements.
            22              -> return ExploreMeditationModel(source.readString()!!, if (source.readInt() == 0) null else mutableListOf<ExploreMeditationExerciseModel>().apply { repeat(source.readInt()) { add(parcelableCreator<ExploreMeditationExerciseModel>().createFromParcel(source)) } })
            // Nullable strings are read directly because readString returns null by itself.
            // Nullable longs, floats, enums and pictures each need a leading flag. Two picture
            // fields, two DifficultyLevel fields and two ContentStatus fields appear at separate
            // positions, so each must line up with the write order exactly.
            23 -> return ExploreModel(if (source.readInt() == 0) null else source.readLong(), source.readString()!!, if (source.readInt() == 0) null else source.readFloat(), source.readString()!!, source.readString()!!, if (source.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(source), source.readInt() != 0, if (source.readInt() == 0) null else MealType.valueOf(source.readString()!!), if (source.readInt() == 0) null else source.readLong(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readString(), if (source.readInt() == 0) null else source.readLong(), if (source.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(source), source.readString(), source.readString()!!, source.readString(), source.readInt() != 0, source.readString()!!, source.readString(), source.readString(), source.readString(), if (source.readInt() == 0) null else DifficultyLevel.valueOf(source.readString()!!), source.readString(), source.readString(), source.readInt() != 0, if (source.readInt() == 0) null else ContentStatus.valueOf(source.readString()!!), source.readString(), source.readString(), source.readString()!!, if (source.readInt() == 0) null else DifficultyLevel.valueOf(source.readString()!!), source.readString(), source.readString(), source.readInt() != 0, if (source.readInt() == 0) null else ContentStatus.valueOf(source.readString()!!))
            // createStringArrayList returns null when the stored length is negative, so both
            // string lists may be null without a flag. The nested subscription uses the layout
            // read for kind 25.
            24 -> return ExploreNutritionPlanModel(source.readString()!!, source.readString()!!, FitnessPlanType.valueOf(source.readString()!!), source.readString()!!, source.readString()!!, source.readString()!!, source.createStringArrayList(), source.createStringArrayList(), source.readString(), if (source.readInt() == 0) null else parcelableCreator<ExploreNutritionPlanSubscriptionModel>().createFromParcel(source))
            // Both dates are required and cast from serialized values; only the progress at the
            // end is optional.
            25 -> return ExploreNutritionPlanSubscriptionModel(source.readLong(), source.readString()!!, source.readLong(), source.readString()!!, source.readSerializable() as AppointmentState, source.readSerializable() as AppointmentState, source.readString()!!, if (source.readInt() == 0) null else ProgressModel.CREATOR.createFromParcel(source))
            // Four lists of SurveySingleValueModel, each a count followed by its elements, read in
            // the order they are passed to the constructor.
            26 -> {
                val firstCount = source.readInt()
                val first = ArrayList<SurveySingleValueModel>(firstCount)
                var index = 0
                while (index != firstCount) index = ParcelValueHelper.readInto(source, first, index, 1)
                val secondCount = source.readInt()
                val second = ArrayList<SurveySingleValueModel>(secondCount)
                index = 0
                while (index != secondCount) index = ParcelValueHelper.readInto(source, second, index, 1)
                val thirdCount = source.readInt()
                val third = ArrayList<SurveySingleValueModel>(thirdCount)
                index = 0
                while (index != thirdCount) index = ParcelValueHelper.readInto(source, third, index, 1)
                val fourthCount = source.readInt()
                val fourth = ArrayList<SurveySingleValueModel>(fourthCount)
                index = 0
                while (index != fourthCount) index = ParcelValueHelper.readInto(source, fourth, index, 1)
                return ExploreRecipesFilter(first, second, third, fourth)
            }
            // The FitnessPlanType name is required. The DifficultyLevel, WorkoutIntensity and
            // DurationType names are optional, each behind a flag, and sit around two required
            // dates. The exercise list at the end is flag, count, then elements. The nested
            // subscription has the same layout as kind 18.
            27 -> return ExploreSubscriptionsMentalModel(source.readLong(), if (source.readInt() == 0) null else source.readInt() != 0, source.readString()!!, source.readString(), FitnessPlanType.valueOf(source.readString()!!), source.readString()!!, source.readString(), if (source.readInt() == 0) null else parcelableCreator<ExploreFitnessPlanSubscriptionModel>().createFromParcel(source), if (source.readInt() == 0) null else DifficultyLevel.valueOf(source.readString()!!), if (source.readInt() == 0) null else WorkoutIntensity.valueOf(source.readString()!!), source.readString(), source.readString(), source.readSerializable() as AppointmentState, source.readSerializable() as AppointmentState, if (source.readInt() == 0) null else DurationType.valueOf(source.readString()!!), source.readString(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(source), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else mutableListOf<MentalExerciseModel>().apply { repeat(source.readInt()) { add(parcelableCreator<MentalExerciseModel>().createFromParcel(source)) } })
            // Like kind 27, except that DifficultyLevel is required and there is no
            // WorkoutIntensity. Four flagged nullable ints and a string come before the picture,
            // and the final list holds workout items.
            28 -> return ExploreSubscriptionsWorkoutModel(source.readLong(), if (source.readInt() == 0) null else source.readInt() != 0, source.readString()!!, source.readString(), FitnessPlanType.valueOf(source.readString()!!), source.readString()!!, source.readString(), if (source.readInt() == 0) null else parcelableCreator<ExploreFitnessPlanSubscriptionModel>().createFromParcel(source), DifficultyLevel.valueOf(source.readString()!!), source.readString(), source.readString(), source.readSerializable() as AppointmentState, source.readSerializable() as AppointmentState, if (source.readInt() == 0) null else DurationType.valueOf(source.readString()!!), source.readString(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), if (source.readInt() == 0) null else source.readInt(), source.readString(), if (source.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(source), if (source.readInt() == 0) null else mutableListOf<ExploreWorkoutItemModel>().apply { repeat(source.readInt()) { add(parcelableCreator<ExploreWorkoutItemModel>().createFromParcel(source)) } })
            else -> return ExploreWorkoutDetailModel(source.readLong(), source.readString()!!, source.readSerializable() as AppointmentState, source.readString()!!, source.readInt(), source.readString()!!, if (source.readInt() == 0) null else mutableListOf<WorkoutSection>().apply { repeat(source.readInt()) { add(parcelableCreator<WorkoutSection>().createFromParcel(source)) } }, if (source.readInt() == 0) null else WorkoutFitnessPlan.CREATOR.createFromParcel(source), WorkoutIntensity.valueOf(source.readString()!!), DifficultyLevel.valueOf(source.readString()!!), source.readInt(), source.readString()!!, if (source.readInt() == 0) null else parcelableCreator<PictureModel>().createFromParcel(source), source.readString()!!, source.readString()!!, if (source.readInt() == 0) null else source.readInt() != 0, if (source.readInt() == 0) null else source.readInt() != 0, if (source.readInt() != 0) parcelableCreator<MusicPlaylist>().createFromParcel(source) else null)
        }
    }

    /**
     * Must map each kind to the class that createFromParcel returns for it, including the else
     * branch. Callers fill these arrays with elements from createFromParcel, and storing an
     * element of another class throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        // Every element starts as null, and a size of zero gives an empty typed array.
        return when (kind) {
            0   -> arrayOfNulls<BasicParcelModel>(size)
            1                      -> arrayOfNulls<SecondaryParcelModel>(size)
            2                -> arrayOfNulls<GroupParcelModel>(size)
            3    -> arrayOfNulls<CollectionParcelModel>(size)
            4                               -> arrayOfNulls<SurveyKey>(size)
            5                    -> arrayOfNulls<DynamicSurveyScreenActionConfirmation>(size)
            6                                 -> arrayOfNulls<EmotionModel>(size)
            7                               -> arrayOfNulls<EntityDataModel>(size)
            8                                               -> arrayOfNulls<Point2>(size)
            9                               -> arrayOfNulls<ServiceError>(size)
            10                         -> arrayOfNulls<ErrorStatus>(size)
            11                                     -> arrayOfNulls<ParcelFlagModel>(size)
            12           -> arrayOfNulls<ExploreArticlesFilter>(size)
            13 -> arrayOfNulls<ExploreAudiobookExerciseModel>(size)
            14 -> arrayOfNulls<ExploreAudiobookExercisesFilter>(size)
            15 -> arrayOfNulls<ExploreBreathingExerciseModel>(size)
            16 -> arrayOfNulls<ExploreBreathingExercisesFilter>(size)
            17                            -> arrayOfNulls<ExploreBreathingModel>(size)
            18 -> arrayOfNulls<ExploreFitnessPlanSubscriptionModel>(size)
            19                              -> arrayOfNulls<ExploreMealSlotModel>(size)
            20 -> arrayOfNulls<ExploreMeditationExerciseModel>(size)
            21 -> arrayOfNulls<ExploreMeditationExercisesFilter>(size)
            22                        -> arrayOfNulls<ExploreMeditationModel>(size)
            23                                       -> arrayOfNulls<ExploreModel>(size)
            24  -> arrayOfNulls<ExploreNutritionPlanModel>(size)
            25 -> arrayOfNulls<ExploreNutritionPlanSubscriptionModel>(size)
            26                -> arrayOfNulls<ExploreRecipesFilter>(size)
            27 -> arrayOfNulls<ExploreSubscriptionsMentalModel>(size)
            28  -> arrayOfNulls<ExploreSubscriptionsWorkoutModel>(size)
            else                                      -> arrayOfNulls<ExploreWorkoutDetailModel>(size)
        }
    }
}
