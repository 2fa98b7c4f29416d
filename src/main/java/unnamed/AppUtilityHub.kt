/*
 * Collects static helpers that turn strings, Files and NIO paths into okio paths, build a recipe
 * tracking sheet with its argument bundle, and check whether the caller runs on the main looper.
 * Instances only hold a type number and read the wall clock.
 */
package unnamed

import android.os.Bundle
import android.os.Looper
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.support.helper.extensions.android.putEnum
import java.io.File
import java.io.Serializable
import java.nio.file.Path
import okio.Path.Companion.toPath
import okio.Path as xm4

class AppUtilityHub(val type: Int) {
    companion object {
        @JvmStatic
        fun pathOf(path: String, normalize: Boolean): xm4 = path.toPath(normalize)
        @JvmStatic
        fun fromFile(file: File): xm4 = pathOf(file.toString(), false)
        @JvmStatic
        fun fromNioPath(path: Path): xm4 = pathOf(path.toString(), false)
        @JvmStatic
        fun newRecipeFragment(mealSlotRecipe: MealSlotRecipeModel, recipeIndex: Int? = -1, analyticsTopic: ScreenArea): RecipeTrackingBottomSheet {
            return RecipeTrackingBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("MEAL_SLOT_DATA", mealSlotRecipe)
                    putInt("MEAL_SLOT_RECIPE_INDEX", recipeIndex ?: -1)
                    putEnum("RECIPE_ACTION", RecipeAction.UNTRACK)
                    putEnum("RECIPE_SOURCE", MealSlotType.MEAL_SLOTS)
                    putString("FROM_TOPIC", analyticsTopic.value)
                }
            }
        }
        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
    }

    fun b() {}
    fun c(i: Int, serializable: Serializable?) {}
    fun getTime(): Long = System.currentTimeMillis()

    fun f() {}
}
