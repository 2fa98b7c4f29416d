package unnamed

import android.view.View
import android.widget.Checkable
import com.valmedex.network.models.response.authorized.IngredientsModel
import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity
import com.valmedex.support.helper.extensions.enableCondition

class DislikesSaveController(val activity: DislikesActivity) {

    /** Receives the add button's id and text: it opens the ingredient search (branch 3). */
    val callback = BodyMeasurementsListener(3, activity, this)

    /** Sends the selected entries when save is clicked. */
    val textWatcher = DislikesSubmitHandler(activity, 1)

    /** Runs after a successful save: snackbar, then the delayed close. */
    val optionAdapter = DislikesActivityFunction(activity, 5)

    /**
     * Every ingredient shown as a tag, saved or newly found (the ids go to the ingredient search
     * as "ITEMS"); only the selected ones are sent on save.
     */
    val selectedIngredients = ArrayList<IngredientsModel>()

    val items: MutableList<IngredientsModel> get() = selectedIngredients

    val ingredientEntries: MutableList<IngredientsModel> get() = selectedIngredients

    /** A checked chip selects the entry whose id is the chip's tag. */
    val onChipSelectionBlock = { chips: Sequence<View>, _: Boolean ->
        chips.forEach { chip -> items.filter { it.id.toString() == chip.tag }.forEach { it.isSelected = (chip as Checkable).isChecked } }
        setSaveEnabled(true)
    }

    /** A closed chip drops its entry, so it is not sent on save. */
    val onChipCloseBlock = { chip: View ->
        items.removeAll { it.id.toString() == chip.tag }
        setSaveEnabled(true)
    }

    /** Save stays disabled until the saved dislikes have loaded. */
    fun setItemsLoaded(loaded: Boolean) = setSaveEnabled(loaded)

    fun setSaveEnabled(enabled: Boolean) {
        activity.dataBinding.btnSaveOption.enableCondition(
            condition = enabled,
            alphaEnable = 1.0f,
            alphaDisable = 0.40f
        )
    }
}
