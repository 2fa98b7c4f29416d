package unnamed

import android.view.View
import android.widget.Checkable
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity
import com.valmedex.support.helper.extensions.enableCondition

/**
 * The allergies screen's counterpart of DislikesSaveController: the allergens shown as tags, their
 * selection, and the save button's state.
 */
class FoodPreferencesCallback(val activity: FoodPreferencesActivity) {

    val host: FoodPreferencesActivity get() = activity

    /** Receives the add button's id and text: it opens the ingredient search (branch 8). */
    val callback = BodyMeasurementsListener(8, activity, this)

    /**
     * Every allergen shown as a tag, saved or newly found (the ids go to the ingredient search as
     * "ITEMS"); only the selected ones are sent on save.
     */
    val selectedAllergies = ArrayList<IngredientsModel>()

    val selectedIngredients: MutableList<IngredientsModel> get() = selectedAllergies

    val ingredientEntries: MutableList<IngredientsModel> get() = selectedAllergies

    /** A checked chip selects the entry whose id is the chip's tag. */
    val onChipSelectionBlock = { chips: Sequence<View>, _: Boolean ->
        chips.forEach { chip -> selectedAllergies.filter { it.id.toString() == chip.tag }.forEach { it.isSelected = (chip as Checkable).isChecked } }
        setSaveEnabled(true)
    }

    /** A closed chip drops its entry, so it is not sent on save. */
    val onChipCloseBlock = { chip: View ->
        selectedAllergies.removeAll { it.id.toString() == chip.tag }
        setSaveEnabled(true)
    }

    /** Save stays disabled until the allergens have loaded. */
    fun setItemsLoaded(loaded: Boolean) = setSaveEnabled(loaded)

    fun setSaveEnabled(enabled: Boolean) {
        activity.dataBinding.btnSaveOption.enableCondition(condition = enabled, alphaEnable = 1.0f, alphaDisable = 0.40f)
    }

    /** After a successful save: the snackbar, then the delayed close. */
    fun onComplete() {
        FoodPreferencesLambda(activity, 5).invoke()
    }
}
