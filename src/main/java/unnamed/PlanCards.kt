package unnamed

import com.valmedex.network.models.response.authorized.MentalExerciseModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.network.models.response.explore.ExploreModel
import com.valmedex.network.models.response.explore.ExploreWorkoutItemModel

/**
 * A tapped card of a plan detail list: the item, and the call that ends its card's loading state.
 */
data class NutritionRecipeCard(val recipe: RecipeModel, val onClick: () -> Any?)

typealias RecipeCardItem = NutritionRecipeCard

data class MealSlotRecipeCard(val recipe: RecipeModel, val onClick: () -> Any?)

typealias CategoryRecipeItem = MealSlotRecipeCard

data class FitnessWorkoutCard(val workout: ExploreWorkoutItemModel, val onClick: () -> Any?)

typealias WorkoutItem = FitnessWorkoutCard

data class MentalExerciseCard(val exercise: MentalExerciseModel, val onClick: () -> Any?)

data class ProgramItem(val program: ExploreModel, val onClick: () -> Any?)
