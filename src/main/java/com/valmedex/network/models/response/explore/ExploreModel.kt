/*
 * Describes one explore-screen card in a single Parcelable model. Only the recipe fields are read
 * from JSON, and unknown keys are skipped. The recipe category and every article, workout, program
 * and challenge field is marked JsonIgnore and has to be filled in code. The convert methods copy
 * a source model into either the program group or the challenge group of fields. Each method
 * resolves a topic title through a string resource chosen by plan type and tags the area as
 * nutrition, fitness or mental balance. Each method writes only its own group, so one instance can
 * hold several groups at once. Null properties are left out when the model is serialized.
 */
package com.valmedex.network.models.response.explore

import android.content.Context
import android.os.Parcelable
import androidx.annotation.Keep
import com.valmedex.network.models.response.authorized.PictureModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize
import unnamed.ContentStatus
import unnamed.FitnessPlanType
import unnamed.StringResources
import unnamed.DifficultyLevel
import unnamed.MealType

/**
 * The recipe bookmark flag defaults to true when no value is given, while the article and workout
 * flags default to false. recipeCalories and recipeCalorie come from two different keys,
 * "recipe_calorie" and "calorie", and neither one replaces the other.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Keep
@Parcelize
data class ExploreModel(

    @JsonProperty("id")
    val recipeId: Long? = null,
    @JsonProperty("name")
    val recipeName: String? = null,
    @JsonProperty("multiplication_factor")
    val recipeMultiplicationFactor: Float? = null,
    @JsonProperty("recipe_calorie")
    val recipeCalories: String? = null,
    @JsonProperty("calorie")
    val recipeCalorie: String? = null,
    @JsonProperty("image")
    val recipeImage: PictureModel? = null,
    @JsonProperty("is_bookmarked")
    var recipeIsBookmarked: Boolean = true,
    @field:JsonIgnore var recipeCategory: MealType? = null,

    @field:JsonIgnore var articleId: Long? = null,
    @field:JsonIgnore var articleName: String? = null,
    @field:JsonIgnore var articleAuthorName: String? = null,
    @field:JsonIgnore var articleAuthorPhoto: String? = null,
    @field:JsonIgnore var articleReadingTime: String? = null,
    @field:JsonIgnore var articleIsBookmarked: Boolean = false,
    @field:JsonIgnore var articleTopic: String? = null,

    @field:JsonIgnore var workoutId: Long? = null,
    @field:JsonIgnore var workoutCover: PictureModel? = null,
    @field:JsonIgnore var workoutName: String? = null,
    @field:JsonIgnore var workoutDuration: String? = null,
    @field:JsonIgnore var workoutEquipment: String? = null,
    @field:JsonIgnore var workoutIsBookmarked: Boolean = false,
    @field:JsonIgnore var workoutType: String? = null,

    @field:JsonIgnore var programId: String? = null,
    @field:JsonIgnore var programTitle: String? = null,
    @field:JsonIgnore var programTopic: String? = null,
    @field:JsonIgnore var programDifficulty: DifficultyLevel? = null,
    @field:JsonIgnore var programDescription: String? = null,
    @field:JsonIgnore var programImage: String? = null,
    @field:JsonIgnore var programStretchCard: Boolean = false,
    @field:JsonIgnore var programArea: ContentStatus? = null,

    @field:JsonIgnore var challengeId: String? = null,
    @field:JsonIgnore var challengeTitle: String? = null,
    @field:JsonIgnore var challengeTopic: String? = null,
    @field:JsonIgnore var challengeDifficulty: DifficultyLevel? = null,
    @field:JsonIgnore var challengeDescription: String? = null,
    @field:JsonIgnore var challengeImage: String? = null,
    @field:JsonIgnore var challengeStretchCard: Boolean = false,
    @field:JsonIgnore var challengeArea: ContentStatus? = null

) : Parcelable {

    // Fills only the program fields from a nutrition plan and copies its id without conversion.
    // programDifficulty is not written here, so it keeps whatever value it held before. The
    // stretchCard flag is stored as given and defaults to false.
    fun convertExploreNutritionProgramModel(context: Context, nutritionModel: NutritionPlanListedModel, stretchCard: Boolean = false) {
        programId = nutritionModel.id
        programTitle = nutritionModel.name
        // The topic comes from the plan type's string resource. For example, a CHALLENGE type
        // resolves explore_challenge_title even when this method writes the program fields.
        programTopic = context.getString(nutritionModel.type.stringResource)
        // The description is the duration if it is non-null. Otherwise it is the subscription's
        // progress label, and if the subscription, progress or label is null, it is "". For
        // example, a null duration with no subscription gives "".
        programDescription = nutritionModel.duration ?: nutritionModel.subscription?.progress?.label.orEmpty()
        programImage = nutritionModel.media?.image?.fetchPicture(context)
        programArea = ContentStatus.NUTRITION
        programStretchCard = stretchCard
        programImage = nutritionModel.media?.image?.fetchPicture(context)
    }

    // Same mapping as the nutrition program method, but it writes only the challenge fields.
    // challengeDifficulty is not written, so it keeps its earlier value.
    fun convertExploreNutritionChallengeModel(context: Context, nutritionModel: NutritionPlanListedModel, stretchCard: Boolean = false) {
        challengeId = nutritionModel.id
        challengeTitle = nutritionModel.name
        challengeTopic = context.getString(nutritionModel.type.stringResource)
        challengeDescription = nutritionModel.duration ?: nutritionModel.subscription?.progress?.label.orEmpty()
        challengeImage = nutritionModel.media?.image?.fetchPicture(context)
        challengeArea = ContentStatus.NUTRITION
        challengeStretchCard = stretchCard
        challengeImage = nutritionModel.media?.image?.fetchPicture(context)
    }

    // Fills the program fields from a fitness model. Unlike the nutrition path, it also copies the
    // difficulty level. It converts the id with toString, so an id of 42 is stored as "42". The
    // picture is fetched from media directly instead of media.image.
    fun convertExploreFitnessProgramModel(context: Context, fitnessModel: ExploreSubscriptionsWorkoutModel, stretchCard: Boolean = false) {
        programId = fitnessModel.id.toString()
        programTitle = fitnessModel.name
        programTopic = context.getString(fitnessModel.type.stringResource)
        programDifficulty = fitnessModel.difficultyLevel
        programDescription = fitnessModel.duration ?: fitnessModel.subscription?.progress?.label.orEmpty()
        programImage = fitnessModel.media?.fetchPicture(context)
        // The area tag lets program cards from the fitness, nutrition and mental balance methods
        // be told apart after they are mixed in one list.
        programArea = ContentStatus.FITNESS
        programStretchCard = stretchCard
        programImage = fitnessModel.media?.fetchPicture(context)
    }

    // Fitness counterpart for the challenge fields. It copies the difficulty level and stringifies
    // the id in the same way as the program version.
    fun convertExploreFitnessChallengeModel(context: Context, fitnessModel: ExploreSubscriptionsWorkoutModel, stretchCard: Boolean = false) {
        challengeId = fitnessModel.id.toString()
        challengeTitle = fitnessModel.name
        challengeTopic = context.getString(fitnessModel.type.stringResource)
        challengeDifficulty = fitnessModel.difficultyLevel
        challengeDescription = fitnessModel.duration ?: fitnessModel.subscription?.progress?.label.orEmpty()
        challengeImage = fitnessModel.media?.fetchPicture(context)
        challengeArea = ContentStatus.FITNESS
        challengeStretchCard = stretchCard
        challengeImage = fitnessModel.media?.fetchPicture(context)
    }

    // Fills the program fields from a mental balance model, using the same
    // duration-or-progress-label fallback and toString id as the fitness path.
    fun convertExploreMentalBalanceProgramModel(context: Context, mentalBalanceModel: ExploreSubscriptionsMentalModel, stretchCard: Boolean = false) {
        programId = mentalBalanceModel.id.toString()
        programTitle = mentalBalanceModel.name
        programTopic = context.getString(mentalBalanceModel.type.stringResource)
        programDifficulty = mentalBalanceModel.difficultyLevel
        programDescription = mentalBalanceModel.duration ?: mentalBalanceModel.subscription?.progress?.label.orEmpty()
        programImage = mentalBalanceModel.media?.fetchPicture(context)
        // MENTAL_BALANCE marks these programs apart from the fitness ones, even though both copy
        // the same kinds of fields.
        programArea = ContentStatus.MENTAL_BALANCE
        programStretchCard = stretchCard
        programImage = mentalBalanceModel.media?.fetchPicture(context)
    }

    // Mental balance counterpart for the challenge fields. The parameter is named mentalBalance
    // here, but the steps match the program version.
    fun convertExploreMentalBalanceChallengeModel(context: Context, mentalBalance: ExploreSubscriptionsMentalModel, stretchCard: Boolean = false) {
        challengeId = mentalBalance.id.toString()
        challengeTitle = mentalBalance.name
        challengeTopic = context.getString(mentalBalance.type.stringResource)
        challengeDifficulty = mentalBalance.difficultyLevel
        challengeDescription = mentalBalance.duration ?: mentalBalance.subscription?.progress?.label.orEmpty()
        challengeImage = mentalBalance.media?.fetchPicture(context)
        challengeArea = ContentStatus.MENTAL_BALANCE
        challengeStretchCard = stretchCard
        challengeImage = mentalBalance.media?.fetchPicture(context)
    }

    // Copies a workout item into the workout fields without a Context. The cover stays a
    // PictureModel instead of a fetched string. The id, name, duration text, equipment and type
    // are copied as they are.
    fun convertExploreWorkoutModel(workoutModel: ExploreWorkoutItemModel) {
        workoutId = workoutModel.id
        workoutCover = workoutModel.media
        workoutName = workoutModel.name
        workoutDuration = workoutModel.durationHuman
        workoutEquipment = workoutModel.equipment
        // A missing bookmark value becomes false, so the non-null workoutIsBookmarked always holds
        // a definite state.
        workoutIsBookmarked = workoutModel.isBookmarked ?: false
        workoutType = workoutModel.workoutType
    }

}

/** The title string of a plan's kind. */
private val FitnessPlanType.stringResource: Int
    get() = when (this) {
        // The when has no else branch, so it has to cover every FitnessPlanType case, and a new
        // case needs its own branch here. PROGRAM and CUSTOM_PLAN use explore_subscription keys,
        // while CHALLENGE uses explore_challenge_title.
        FitnessPlanType.PROGRAM -> StringResources.explore_subscription_program
        FitnessPlanType.CHALLENGE -> StringResources.explore_challenge_title
        FitnessPlanType.CUSTOM_PLAN -> StringResources.explore_subscription_custom_plan
    }
