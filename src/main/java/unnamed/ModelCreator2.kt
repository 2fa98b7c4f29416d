/*
 * Rebuilds parcelled models from a Parcel, and allocates typed arrays for them, through one
 * Parcelable.Creator whose type code chooses the model class. newArray and createFromParcel share
 * the numbering 0 to 28, so a code names the same class in both, and any other code throws
 * IllegalArgumentException. Some branches hand the Parcel to a model's own constructor. Others
 * read values inline, in the order the model wrote them, and read nested models through their
 * CREATOR at the point where they sit in the stream. A nullable value is preceded by an int
 * marker: 0 means absent, and nothing more is read for it.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.Song
import com.valmedex.network.models.response.surveys.screen_options.SurveyActionsLooksGoodModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyActionsModalModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyActionsModalOptionsModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyActionsModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyActionsRetakeModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyDailyCheckInReadyModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyFitnessReadyModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyMealsValueModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyMultipleValueModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyNutritionReadyModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyOtherRecommendationsValueModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyProfileReadyModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueIntModel
import com.valmedex.network.models.response.surveys.screen_options.SurveySingleValueModel
import com.valmedex.network.models.response.surveys.screen_options.SurveyWellnessReadyModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionCombinationModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionFeatureModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionPlanModel
import com.valmedex.section.screens.standalone.subscriptions.adapter.SubscriptionVendorInformationModel
import kotlinx.parcelize.parcelableCreator

/**
 * One creator serving many model types, picked by type: 0 to 28 each map to one class; the
 * time-picker model's branch is held out (ModelCreator2LibraryBranches.kt). Each branch must read fields in exactly the order its model
 * writes them.
 */
class ModelCreator2(val type: Int) : Parcelable.Creator<Any> {
    /**
     * The cast is unchecked because each branch returns an array of one specific element type. At
     * run time it stays that typed array, so storing an object of another class in it throws
     * ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        // Codes here must match those in createFromParcel: code 0 allocates Song arrays here and
        // reads a Song there.
        0 -> arrayOfNulls<Song>(size)
        1 -> arrayOfNulls<ParcelableSongModel>(size)
        2 -> arrayOfNulls<EmptyParcelableModel>(size)
        3 -> arrayOfNulls<ParcelableSurveyModel>(size)
        4 -> arrayOfNulls<ParcelableIntArrayModel>(size)
        5 -> arrayOfNulls<ParcelableIntListModel>(size)
        6 -> arrayOfNulls<SemanticVersion>(size)
        7 -> arrayOfNulls<ParcelableSurveyAnswerModel>(size)
        8 -> arrayOfNulls<SubscriptionCombinationModel>(size)
        9 -> arrayOfNulls<SubscriptionFeatureModel>(size)
        10 -> arrayOfNulls<SubscriptionPlanModel>(size)
        11 -> arrayOfNulls<SubscriptionVendorInformationModel>(size)
        12 -> arrayOfNulls<SurveyActionsLooksGoodModel>(size)
        13 -> arrayOfNulls<SurveyActionsModalModel>(size)
        14 -> arrayOfNulls<SurveyActionsModalOptionsModel>(size)
        15 -> arrayOfNulls<SurveyActionsModel>(size)
        16 -> arrayOfNulls<SurveyActionsRetakeModel>(size)
        17 -> arrayOfNulls<SurveyDailyCheckInReadyModel>(size)
        18 -> arrayOfNulls<SurveyFitnessReadyModel>(size)
        19 -> arrayOfNulls<SurveyMealsValueModel>(size)
        20 -> arrayOfNulls<SurveyMultipleValueModel>(size)
        21 -> arrayOfNulls<SurveyNutritionReadyModel>(size)
        22 -> arrayOfNulls<SurveyOtherRecommendationsValueModel>(size)
        23 -> arrayOfNulls<SurveyProfileReadyModel>(size)
        24 -> arrayOfNulls<SurveySingleValueIntModel>(size)
        25 -> arrayOfNulls<SurveySingleValueModel>(size)
        26 -> arrayOfNulls<SurveyWellnessReadyModel>(size)
        27 -> arrayOfNulls<BooleanSavedState>(size)
        // 28 is the highest code handled; any larger or negative code falls through to the throw
        // below.
        28 -> arrayOfNulls<ParcelableStringArrayModel>(size)
        // kind else (built by no file): moved verbatim to ModelCreator2LibraryBranches.kt
        else -> throw IllegalArgumentException("kind $type")
    } as Array<Any?>

    /**
     * Reads must follow the write order exactly. One extra or missing read shifts every later
     * value and garbles the rest of the parcel for the caller.
     */
    override fun createFromParcel(source: Parcel): Any = when (type) {
        // A Song carries a single string, and !! throws if that string was written as null.
        0 -> Song(source.readString()!!)
        1 -> ParcelableSongModel(source)
        2 -> EmptyParcelableModel()
        3 -> ParcelableSurveyModel(source)
        // Reads two ints, then a flag stored as 1 for true, then a count. The int array is read
        // only when the count is above 0, so a count of 0 or less reads nothing more and leaves
        // ints unassigned.
        4 -> ParcelableIntArrayModel().apply {
            first = source.readInt()
            second = source.readInt()
            flag = source.readInt() == 1
            val count = source.readInt()
            if (count > 0) {
                ints = IntArray(count).also { source.readIntArray(it) }
            }
        }
        // Two counted int arrays follow, each read only when its count is positive. They are
        // followed by three flags, each true only when stored as 1, and then a list.
        5 -> ParcelableIntListModel().apply {
            first = source.readInt()
            second = source.readInt()
            firstSize = source.readInt()
            if (firstSize > 0) {
                firstInts = IntArray(firstSize).also { source.readIntArray(it) }
            }
            secondSize = source.readInt()
            if (secondSize > 0) {
                secondInts = IntArray(secondSize).also { source.readIntArray(it) }
            }
            flag1 = source.readInt() == 1
            flag2 = source.readInt() == 1
            flag3 = source.readInt() == 1
            // The ParcelableIntArrayModel class loader is passed so that parcelled elements of the
            // list can be resolved to that class.
            models = source.readArrayList(ParcelableIntArrayModel::class.java.classLoader)
        }
        6 -> SemanticVersion(source)
        7 -> ParcelableSurveyAnswerModel(source)
        // Reads, in order: an int, a marker and optional int, two strings, a nullable string, a
        // double, an int, a string, an int, a string, and a marker with optional vendor
        // information. For example, markers 0 and then 1 give a null second value and a vendor
        // model read through its CREATOR at the very end.
        8 -> SubscriptionCombinationModel(source.readInt(), source.readInt().let { input -> input.takeUnless { _ -> input == 0 }?.run { source.readInt() } }, source.readString()!!, source.readString()!!, source.readString(), source.readDouble(), source.readInt(), source.readString()!!, source.readInt(), source.readString()!!, source.readInt().let { input -> input.takeUnless { _ -> input == 0 } }?.run { SubscriptionVendorInformationModel.CREATOR.createFromParcel(source) })
        9 -> SubscriptionFeatureModel(source.readInt(), source.readString()!!, source.readString()!!, source.readInt())
        // Each nullable list is a marker, then a count, then that many items read through the item
        // class's CREATOR. Marker 0 leaves the list null and reads no count. For example, marker 1
        // with count 2 reads two SubscriptionFeatureModel items before the combinations marker.
        // The boolean here is true for any non-zero int.
        10 -> SubscriptionPlanModel(source.readInt(), source.readString()!!, source.readString()!!, source.readString(), source.readInt() != 0, source.readInt(), source.readString()!!, source.readString()!!, source.readInt(), source.readString()!!, source.readInt(), source.readInt().let { input -> input.takeUnless { _ -> input == 0 } }?.run { source.readInt().let { count -> ArrayList<SubscriptionFeatureModel>(count).apply { repeat(count) { add(SubscriptionFeatureModel.CREATOR.createFromParcel(source)) } } } }, source.readInt().let { input -> input.takeUnless { _ -> input == 0 } }?.run { source.readInt().let { count -> ArrayList<SubscriptionCombinationModel>(count).apply { repeat(count) { add(SubscriptionCombinationModel.CREATOR.createFromParcel(source)) } } } })
        11 -> SubscriptionVendorInformationModel(source.readString(), source.readString(), source.readString())
        12 -> SurveyActionsLooksGoodModel(source.readString()!!)
        // The options model is nested inline, so its two strings are read right after this model's
        // two strings.
        13 -> SurveyActionsModalModel(source.readString()!!, source.readString()!!, SurveyActionsModalOptionsModel.CREATOR.createFromParcel(source))
        14 -> SurveyActionsModalOptionsModel(source.readString()!!, source.readString()!!)
        // Each of the two actions is optional, with its own marker. A present looks-good block is
        // read in full before the retake marker is read.
        15 -> SurveyActionsModel(source.readInt().let { input ->
            input.takeUnless { _ -> input == 0 }?.run { SurveyActionsLooksGoodModel.CREATOR.createFromParcel(source) }
        }, source.readInt().let { input -> input.takeUnless { _ -> input == 0 } }?.run { SurveyActionsRetakeModel.CREATOR.createFromParcel(source) })
        // Reading this model consumes one string, then the modal's two strings, then the nested
        // options' two strings.
        16 -> SurveyActionsRetakeModel(source.readString()!!, SurveyActionsModalModel.CREATOR.createFromParcel(source))
        // The exercise list has no null marker: a count is read directly, then that many
        // MentalExerciseModel items through the parcelize creator.
        17 -> SurveyDailyCheckInReadyModel(source.readString()!!, source.readString()!!, source.readInt().let { count -> ArrayList<MentalExerciseModel>(count).apply { repeat(count) { add(parcelableCreator<MentalExerciseModel>().createFromParcel(source)) } } })
        // Single-value and multiple-value models alternate here; swapping any two of these reads
        // would misread the stream.
        18 -> SurveyFitnessReadyModel(source.readString()!!, SurveySingleValueModel.CREATOR.createFromParcel(source), SurveyMultipleValueModel.CREATOR.createFromParcel(source), SurveySingleValueModel.CREATOR.createFromParcel(source), SurveyMultipleValueModel.CREATOR.createFromParcel(source))
        // As with the exercise list, the count comes straight after the string, with no presence
        // marker.
        19 -> SurveyMealsValueModel(source.readString()!!, source.readInt().let { count -> ArrayList<SurveySingleValueModel>(count).apply { repeat(count) { add(SurveySingleValueModel.CREATOR.createFromParcel(source)) } } })
        // createStringArrayList reads a length-prefixed list, and !! throws when a null list was
        // written.
        20 -> SurveyMultipleValueModel(source.readString()!!, source.createStringArrayList()!!)
        21 -> SurveyNutritionReadyModel(source.readString()!!, SurveySingleValueModel.CREATOR.createFromParcel(source), SurveyMultipleValueModel.CREATOR.createFromParcel(source), SurveyMultipleValueModel.CREATOR.createFromParcel(source), SurveySingleValueModel.CREATOR.createFromParcel(source), SurveyMealsValueModel.CREATOR.createFromParcel(source), SurveyOtherRecommendationsValueModel.CREATOR.createFromParcel(source))
        22 -> SurveyOtherRecommendationsValueModel(source.readString()!!, SurveySingleValueModel.CREATOR.createFromParcel(source))
        // Three optional values each sit behind a marker: an int, a float, and a gender read by
        // enum name. valueOf throws if the name is not one of SurveyProfileGender's constants.
        23 -> SurveyProfileReadyModel(source.readInt().let { input ->
            input.takeUnless { _ -> input == 0 }?.run { source.readInt() }
        }, source.readInt().let { input ->
            input.takeUnless { _ -> input == 0 }?.run { source.readFloat() }
        }, source.readInt().let { input ->
            input.takeUnless { _ -> input == 0 }?.run { SurveyProfileGender.valueOf(source.readString()!!) }
        }, source.readString()!!, source.readString()!!)
        24 -> SurveySingleValueIntModel(source.readString()!!, source.readInt())
        25 -> SurveySingleValueModel(source.readString()!!, source.readString()!!)
        // Five single-value models are read in sequence after the first string.
        26 -> SurveyWellnessReadyModel(source.readString()!!, SurveySingleValueModel.CREATOR.createFromParcel(source), SurveySingleValueModel.CREATOR.createFromParcel(source), SurveySingleValueModel.CREATOR.createFromParcel(source), SurveySingleValueModel.CREATOR.createFromParcel(source), SurveySingleValueModel.CREATOR.createFromParcel(source))
        27 -> BooleanSavedState(source)
        // The second string may be null. The string array must be present because of the !!, and
        // it is turned into a list.
        28 -> ParcelableStringArrayModel(source.readString()!!, source.readString(), source.createStringArray()!!.toList())
        // kind else (built by no file): moved verbatim to ModelCreator2LibraryBranches.kt
        else -> throw IllegalArgumentException("kind $type")
    }
}
