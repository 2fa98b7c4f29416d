/*
 * Holds the recipe lists behind a meal-slot screen, turns them into flat row lists that mix header
 * and recipe items, and hands out request handlers for bookmark, recipe-detail, track and untrack
 * calls. Callers fill the three list fields. getBuildList reads originalRecipes and
 * originalTrackedRecipes and splits them into a tracked section and a suggestions section, each
 * headed by a CategoryModel row. getNormalizedOffPlanRecipes groups offPlanMeals by meal type.
 * Each network method casts its repository to the concrete implementation, builds a new resource
 * or task with that repository's executors and returns its apiCallHandler, so nothing is cached
 * between calls.
 */
package com.valmedex.section.screens.my_day.meal_slots

import android.app.Application
import androidx.lifecycle.ViewModel
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.network.models.response.authorized.MyDayEatSectionLoggedRecipesMealModel
import com.valmedex.network.models.response.authorized.RecipeModel
import com.valmedex.support.helper.authentication.AccountUtils
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.toMd5
import unnamed.ApiCallHandler
import unnamed.ExploreFetchResource
import unnamed.ExploreRepository
import unnamed.ExploreRepositoryImpl
import unnamed.CategoryModel
import unnamed.MealPlanOperation
import unnamed.MealSlotsFetchTask
import unnamed.MealType
import unnamed.MyDaySection
import unnamed.RecipeTrackingResource
import unnamed.Strings
import unnamed.UserRepository
import unnamed.UserRepositoryImpl

class MealSlotsViewModel(
    private val exploreRepository: ExploreRepository,
    private val userRepository: UserRepository,
    private val accountUtils: AccountUtils,
    private val application: Application
) : ViewModel() {

    /**
     * Reading this before a caller assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var recipe: RecipeModel
    /**
     * These lists start empty in init and callers replace them. Rows are rebuilt from them on
     * every getBuildList or getNormalizedOffPlanRecipes call, so a change shows up on the next
     * build.
     */
    var originalRecipes: List<MealSlotRecipeModel>
    var originalTrackedRecipes: List<MealSlotRecipeModel>
    var offPlanMeals: List<MyDayEatSectionLoggedRecipesMealModel>

    init {
        originalRecipes = arrayListOf()
        originalTrackedRecipes = arrayListOf()
        offPlanMeals = arrayListOf()
    }

    /**
     * Suggestions are the original recipes that are not in the tracked list, with isBookmarked
     * forced to false. contains uses equals, so a recipe is dropped only when an equal object is
     * tracked. With originals A, B, C and tracked B, the result is A and C.
     */
    private fun getNormalizedRecipes(): List<MealSlotRecipeModel> {
        val list = arrayListOf<MealSlotRecipeModel>()
        for (recipe in originalRecipes) {
            if (!originalTrackedRecipes.contains(recipe)) list.add(recipe)
        }

        val normalizedRecipes = list.map { recipe ->
            recipe.copy(isBookmarked = false)
        }.toList()

        return normalizedRecipes
    }

    /**
     * Every tracked recipe is copied with isBookmarked set to true, and the stored originals are
     * left unchanged.
     */
    private fun getNormalizedTrackedRecipes(): List<MealSlotRecipeModel> {
        return originalTrackedRecipes.map { recipe ->
            recipe.copy(isBookmarked = true)
        }.toList()
    }

    // region Explore apis
    // Explore call kinds: 0 = bookmark, 2 = delete bookmark, 4 = recipe detail
    fun bookmarkRecipe(recipeId: Long): ApiCallHandler {
        // The cast throws ClassCastException if a different ExploreRepository implementation is
        // injected. The same precondition holds for every cast in the methods below.
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreFetchResource(repository, recipeId, repository.executors, 0).apiCallHandler
    }

    fun deleteBookmarkRecipe(recipeId: Long): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreFetchResource(repository, recipeId, repository.executors, 2).apiCallHandler
    }

    fun fetchBrowseRecipeDetailData(recipeId: Long): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return ExploreFetchResource(repository, recipeId, repository.executors, 4).apiCallHandler
    }
    // endregion

    // Meal slot call kinds: 0 = fetch detail, 1 = track, 2 = untrack
    fun fetchRecipeDetail(nutritionPlan: String, mealSlot: Long, recipe: Long, date: String): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MealPlanOperation(repository, nutritionPlan, mealSlot, recipe, date, repository.executors, 0).apiCallHandler
    }

    fun trackRecipe(nutritionPlan: String, mealSlot: Long, recipe: Long, date: String): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MealPlanOperation(repository, nutritionPlan, mealSlot, recipe, date, repository.executors, 1).apiCallHandler
    }

    fun untrackRecipe(nutritionPlan: String, mealSlot: Long, recipe: Long, date: String): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MealPlanOperation(repository, nutritionPlan, mealSlot, recipe, date, repository.executors, 2).apiCallHandler
    }

    /**
     * Unlike the calls above, this builds a fetch task for one slot on one date and passes no kind
     * code.
     */
    fun refetchMealSlot(nutritionPlanId: String, mealSlotId: Long, date: String): ApiCallHandler {
        val repository = userRepository as UserRepositoryImpl
        return MealSlotsFetchTask(repository, nutritionPlanId, mealSlotId, date, repository.executors).apiCallHandler
    }

    // Track call kinds: 0 = track, 1 = untrack
    fun trackExploreRecipe(recipeId: Long, mealType: String, date: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return RecipeTrackingResource(repository, recipeId, mealType, date, repository.executors, 0).apiCallHandler
    }

    fun untrackExploreRecipe(recipeId: Long, mealType: String, date: String): ApiCallHandler {
        val repository = exploreRepository as ExploreRepositoryImpl
        return RecipeTrackingResource(repository, recipeId, mealType, date, repository.executors, 1).apiCallHandler
    }

    /**
     * This goes through the repository interface directly, with no cast, and asks only for the EAT
     * section of the dashboard for the given date.
     */
    fun refreshOffMealData(date: String): ApiCallHandler =
        userRepository.getDashboardSections(date, MyDaySection.EAT)

    /**
     * Off-plan recipe detail reuses the explore detail call, kind 4.
     */
    fun fetchOffPlanRecipeDetail(recipeId: Long) = fetchBrowseRecipeDetailData(recipeId)

    /**
     * Returns the account's user id hashed with toMd5 rather than the raw id.
     */
    fun getGtmUserId() = accountUtils.getUserId().toMd5()

    /**
     * Tracked rows come first, then suggestions, and each group gets its header only when it is
     * non-empty. For example, tracked [B] and suggestions [A, C] give [header 1, B, header 2, A,
     * C]. Each normalizing function runs twice here, once for the check and once for the add, and
     * copies its list each time.
     */
    fun getBuildList(): List<Any> {
        val buildList = arrayListOf<Any>()

        if (getNormalizedTrackedRecipes().isNotEmpty()) {
            buildList.add(CategoryModel(1, application.getString(Strings.general_tracked_label)))
            buildList.addAll(getNormalizedTrackedRecipes())
        }

        if (getNormalizedRecipes().isNotEmpty()) {
            buildList.add(CategoryModel(2, application.getString(Strings.general_suggestions_label)))
            buildList.addAll(getNormalizedRecipes())
        }

        return buildList
    }

    fun getNormalizedOffPlanRecipes(): List<Any> {
        // associate keeps only the last meal for a repeated type. Keys are sorted by getIndex, and
        // types with the same index are ordered by their raw key. Types with no recipes are then
        // dropped.
        val meals =  offPlanMeals.associate { meal ->
            meal.type to meal.recipes
        }.toSortedMap(compareBy({ MealType.findByType(it)?.ordinal ?: -1 }, { it })).filter {
            it.value.isNotEmpty()
        }

        val buildList = mutableListOf<Any>()

        // Iteration follows the sorted order. Keys that MealType.findByType does not know sort at
        // -1, ahead of every known type, and ties are ordered by key text. A known type gets its
        // string resource as header, while an unknown one gets the capitalized key. Every recipe
        // is copied with isBookmarked true and its MealType, which is null for unknown keys.
        for (mapEntry in meals) {
            val mealType = MealType.findByType(mapEntry.key)
            val mealTypeText = if (mealType != null) {
                application.getString(mealType.textResId)
            } else {
                mapEntry.key.capitalizeWord()
            }

            val list = mutableListOf<Any>()
            list.add(
                CategoryModel(
                    3,
                    mealTypeText
                )
            )
            list.addAll(mapEntry.value.map { it.copy(isBookmarked = true, offPlanCategory = mealType) })
            buildList.addAll(list)
        }

        return buildList
    }
}
