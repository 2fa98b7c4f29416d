/*
 * Wraps a zero-argument callback as a Kotlin function reference whose invoke switches on an
 * integer mode to run one of many actions on screens, view holders and a back-press dispatcher.
 * Each constructor fixes the mode, the receiver and the owner class, name and signature that the
 * reference reports, and the generic (Any, Int) constructor looks these up in the companion's
 * tables. invoke casts the receiver to the type its mode expects, so the mode and the receiver
 * must match or the cast throws.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.valmedex.section.screens.community.groups.details.GroupViewModel
import com.valmedex.section.screens.community.write_post.WritePostActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.fitness.FitnessPlanWorkoutItemViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.mental_balance.MentalBalancePlanExerciseItemViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.NutritionProgramPlanRecipeItemViewHolder
import com.valmedex.section.screens.explore.actions.detail.plan_detail.adapter.nutrition.meal_slot_recipes.MealSlotRecipeViewHolder
import com.valmedex.section.screens.explore.actions.programs.program.ProgramViewHolder
import com.valmedex.section.screens.explore.browse.meditation.list_meditation.MeditationExerciseItemViewHolder
import com.valmedex.section.screens.explore.browse.recipes.list_recipe.RecipeItemViewHolder
import com.valmedex.section.screens.explore.browse.recipes.search_recipe.RecipeSearchItemViewHolder
import com.valmedex.section.screens.explore.browse.workouts.list_workout.WorkoutItemViewHolder
import com.valmedex.section.screens.explore.browse.workouts.search_workout.WorkoutSearchItemViewHolder
import com.valmedex.section.screens.my_day.recipes.media.RecipeMediaActivity
import com.valmedex.support.helper.extensions.trimChar
import com.valmedex.support.helper.extensions.image.loadImage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches Function0; owner, name and signature only describe the reference, and what
 * actually runs is decided by mode in invoke.
 */
class DispatchingFunctionRef private constructor (
    val mode: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String
) : FunctionReferenceImpl(0, receiver, owner, name, signature, 0), Function0<Any?> {

    constructor(r: HeightValidator) :
            this(2, r, HeightValidator::class.java, "validateHeightInput", "validateHeightInput()Z")

    constructor(r: ConfigWrapper) :
            this(20, r, ConfigWrapper::class.java, "validateTargetWeightInput", "validateTargetWeightInput()Z")

    /**
     * The caller's i becomes the mode; i == 12 reports updateEnabledCallbacks and any other value
     * reports onBackPressed, while invoke calls onBackPressed on the dispatcher for mode 3.
     */
    constructor(a1: androidx.activity.OnBackPressedDispatcher, i: Int) :
            this(i, a1, androidx.activity.OnBackPressedDispatcher::class.java, if(i == 12) "updateEnabledCallbacks" else "onBackPressed",
                if(i == 12) "updateEnabledCallbacks()V" else "onBackPressed()V"
            )

    /**
     * The parameter accepts any ViewModel, but mode 1 in invoke casts the receiver to
     * GroupViewModel.
     */
    constructor(model: ViewModel) :
            this(1, model, GroupViewModel::class.java, "retryFeed", "retryFeed()V")

    /**
     * invoke handles modes 8, 9 and 10 in the same way, by calling hideError.
     */
    constructor(ra: MyDayFragment, i: Int) :
            this(i, ra, MyDayFragment::class.java, "hideError", "hideError()V")

    /**
     * The companion tables derive owner, name and signature from i: 15 gives RecipeItemViewHolder
     * with toggleFavoriteOption()V, and 0 gives FitnessPlanWorkoutItemViewHolder with
     * stopLoadingState()V.
     */
    constructor(o: Any, i: Int) :
            this(i, o, classType(i), functionName(i), functionSignature(i))

    constructor(a: RecipeMediaActivity) :
            this(17, a, RecipeMediaActivity::class.java, "onBackPressed", "onBackPressed()V")

    /**
     * Mode 25 calls confirmDiscard, and so does any mode that invoke does not list, which casts
     * the receiver to WritePostActivity; the reported name stays dismiss.
     */
    constructor(activity: WritePostActivity, i: Int) :
            this(i, activity, WritePostActivity::class.java, "dismiss", "dismiss()V")

    override fun invoke(): Any = when (mode) {
        // mode 5 (built by no file): moved verbatim to DispatchingFunctionRefLibraryBranches.kt
        0 -> (receiver as FitnessPlanWorkoutItemViewHolder).setShimmerVisible(false)
        1 -> (receiver as GroupViewModel).retryFeed()
        // Returns a Boolean: false after showing empty_field_message on the input layout when the
        // trimmed text is empty, otherwise true with the error display switched off.
        2 -> {
            var valid = true
            val fragment = (receiver as HeightValidator).fragment
            if (fragment.dataBinding.inputLayout.text.trimChar().length == 0) {
                fragment.dataBinding.inputLayout
                    .error = fragment.getString(AppStrings.empty_field_message)
                valid = false
            } else {
                fragment.dataBinding.inputLayout.isErrorEnabled = false
            }
            valid
        }
        3 -> (receiver as androidx.activity.OnBackPressedDispatcher).onBackPressed()
        4 -> (receiver as MealSlotRecipeViewHolder).setShimmerLoading(false)
        6 -> (receiver as MeditationExerciseItemViewHolder).setLoading(false)
        7 -> (receiver as MentalBalancePlanExerciseItemViewHolder).setShimmerVisible(false)
        8 -> (receiver as MyDayFragment).hideError()
        9 -> (receiver as MyDayFragment).hideError()
        10 -> (receiver as MyDayFragment).hideError()
        11 -> (receiver as NutritionProgramPlanRecipeItemViewHolder).setShimmerLoading(false)
        14 -> (receiver as ProgramViewHolder).setLoading(false)
        15 -> {
            val holder = receiver as RecipeItemViewHolder
            // The flag flips before it is read, so the icon shows the new state: false becomes
            // true and ic_favorite_enabled is loaded.
            holder.isFavorite = !holder.isFavorite
            val favorite = holder.isFavorite
            val icon = (holder.dataBinding as ExploreRecipeCardBinding?)?.appCompatImageView
            // If the binding or its view is null, the flag has still flipped, but no icon is
            // loaded.
            if (icon != null) {
                icon.loadImage(if (favorite) AppDrawables.ic_favorite_enabled else AppDrawables.ic_favorite)
            }
            Unit
        }
        16 -> (receiver as RecipeItemViewHolder).setShimmerVisible(false)
        17 -> (receiver as RecipeMediaActivity).onBackPressed()
        18 -> {
            val holder = receiver as RecipeSearchItemViewHolder
            holder.isFavorite = !holder.isFavorite
            val favorite = holder.isFavorite
            val icon = (holder.dataBinding as SearchRecipeItemBinding?)?.ivSearchRecipeItemBookmark
            if (icon != null) {
                icon.loadImage(if (favorite) AppDrawables.ic_favorite_enabled else AppDrawables.ic_favorite)
            }
            Unit
        }
        19 -> (receiver as RecipeSearchItemViewHolder).setShimmerVisible(false)
        // Builds WeightVerifications from the wrapper's config and returns whatever its invoke
        // returns.
        20 -> WeightVerifications((receiver as ConfigWrapper).config).invoke()
        21 -> {
            val holder = receiver as WorkoutItemViewHolder
            val icon = (holder.dataBinding as ShimmerPlaceholderBinding?)?.avatarImage
            // The favorite state only flips while the icon is bound.
            if (icon != null) {
                holder.isFavorite = !holder.isFavorite
                icon.loadImage(if (holder.isFavorite) AppDrawables.ic_favorite_enabled else AppDrawables.ic_favorite)
            }
            Unit
        }
        22 -> (receiver as WorkoutItemViewHolder).setLoading(false)
        23 -> {
            // Follows the same flip, then read, then load pattern as modes 15 and 18.
            val holder = receiver as WorkoutSearchItemViewHolder
            holder.isFavorite = !holder.isFavorite
            val favorite = holder.isFavorite
            val icon = (holder.dataBinding as WorkoutSearchItemBinding?)?.ivExploreWorkoutBookmark
            if (icon != null) {
                icon.loadImage(if (favorite) AppDrawables.ic_favorite_enabled else AppDrawables.ic_favorite)
            }
            Unit
        }
        24 -> (receiver as WorkoutSearchItemViewHolder).setLoading(false)
        25 -> (receiver as WritePostActivity).confirmDiscard()
        else -> (receiver as WritePostActivity).confirmDiscard()
    }

    companion object {
        /**
         * Mode 0 and every value not listed fall back to FitnessPlanWorkoutItemViewHolder.
         */
        private fun classType(i: Int): Class<*> = when (i) {
            4 -> MealSlotRecipeViewHolder::class.java
            5, 6 -> MeditationExerciseItemViewHolder::class.java
            7 -> MentalBalancePlanExerciseItemViewHolder::class.java
            11 -> NutritionProgramPlanRecipeItemViewHolder::class.java
            14 -> ProgramViewHolder::class.java
            15, 16 -> RecipeItemViewHolder::class.java
            18, 19 -> RecipeSearchItemViewHolder::class.java
            21, 22 -> WorkoutItemViewHolder::class.java
            23, 24 -> WorkoutSearchItemViewHolder::class.java
            else -> FitnessPlanWorkoutItemViewHolder::class.java
        }

        /**
         * Only modes 5, 15, 18, 21 and 23 report toggleFavoriteOption; every other mode reports
         * stopLoadingState.
         */
        private fun functionName(i: Int): String = when (i) {
            5, 15, 18, 21, 23 -> "toggleFavoriteOption"
            else -> "stopLoadingState"
        }

        /**
         * Must list the same modes as functionName so that name and signature agree.
         */
        private fun functionSignature(i: Int): String = when (i) {
            5, 15, 18, 21, 23 -> "toggleFavoriteOption()V"
            else -> "stopLoadingState()V"
        }
    }
}
