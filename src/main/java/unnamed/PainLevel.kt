package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * An injury's pain level as the API names it, with its label and card image.
 */
enum class PainLevel(@JvmField val value: String, @JvmField val labelRes: Int, @JvmField val iconRes: Int) {
    MILD("mild", StringResources.mild, DrawableResourceIds.img_temp_injuries_card_state_1),
    MODERATE("moderate", StringResources.moderate, DrawableResourceIds.img_temp_injuries_card_state_2),
    SEVERE("severe", StringResources.severe, DrawableResourceIds.img_temp_injuries_card_state_3);

    fun getLabel(context: Context): String = context.getString(labelRes)

    fun toLabel(context: Context): String = getLabel(context)

    fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, iconRes)

    companion object {
        /** The level whose API name is [value], ignoring case; null when none matches. */
        fun findByValue(value: String?): PainLevel? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }

        /** The API names of all levels, in order. */
        fun getNames(): List<String> = entries.map { it.value }
    }
}
