package unnamed

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.ParcelFileDescriptor
import com.valmedex.network.models.response.authorized.MealSlotRecipeModel
import com.valmedex.support.helper.extensions.android.putEnum
import java.io.File
import java.io.Serializable
import java.nio.file.Path

class AppUtilityHub(val type: Int) : jp3, rv4, c74, o36, qo0, ii7 {
    /**
     * Fixes type to 15, which matches no branch in a() and so reads the else flag; registry is
     * used only for the f call with ye6.
     */
    constructor(registry: f02) : this(15) { registry.f(ye6::class.java) }
    companion object {
        @JvmStatic
        fun pathOf(path: String, normalize: Boolean): xm4 = j.d(ba0().apply { s0(path) }, normalize)
        @JvmStatic
        fun fromFile(file: File): xm4 = pathOf(file.toString(), false)
        @JvmStatic
        fun fromNioPath(path: Path): xm4 = pathOf(path.toString(), false)
        @JvmStatic
        fun newRecipeFragment(mealSlotRecipe: MealSlotRecipeModel, recipeIndex: Int? = -1, analyticsTopic: ScreenArea): RecipeTrackingBottomSheet {
            return RecipeTrackingBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("MEAL_SLOT_DATA", mealSlotRecipe)
                    // A null recipeIndex is stored as -1, the same as the default, so readers see
                    // one value for "no index".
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

    // Reads the flag value selected by type
    override fun a(): Any? = when (type) {
        // Each branch calls get() on its holder before reading the value; any type outside 18 to
        // 28 takes the else branch.
        18 -> {
            cv7.v.get()
            fv7.a.a() as Boolean
        }
        19 -> {
            lt7.v.get()
            rt7.I.a() as Long
        }
        20 -> {
            gu7.v.get()
            ku7.b.a() as Boolean
        }
        21 -> {
            lt7.v.get()
            rt7.W.a() as Long
        }
        // Long flags narrowed with toInt() keep only the low 32 bits if the value exceeds Int
        // range.
        22 -> {
            lt7.v.get()
            (rt7.p.a() as Long).toInt()
        }
        23 -> {
            qw7.v.get()
            (sw7.d.a() as Long).toInt()
        }
        24 -> {
            lt7.v.get()
            (rt7.m.a() as Long).toInt()
        }
        25 -> {
            lt7.v.get()
            rt7.F.a() as String?
        }
        26 -> {
            lt7.v.get()
            rt7.v.a() as String?
        }
        27 -> {
            mv7.v.get()
            pv7.b.a() as Boolean
        }
        28 -> {
            mx7.v.get()
            px7.a.a() as Boolean
        }
        else -> {
            gx7.v.get()
            jx7.c.a() as Boolean
        }
    }

    override fun e(k: k36): Any? {
        val key = sm0.A0
        // Returns null when the key is absent instead of converting a missing value.
        return if (k.c(key)) d67.v(k.b(key)) else null
    }

    override fun b() {}
    override fun c(i: Int, serializable: Serializable?) {}
    override fun d(): Long = System.currentTimeMillis()

    override fun f() {}
    override fun y(ak: ak5): b74 = fw5(ak.g(Uri::class.java, ParcelFileDescriptor::class.java), 0)
}
