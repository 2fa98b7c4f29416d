package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity
import com.valmedex.support.helper.extensions.enableCondition

class DislikesSaveController(val activity: DislikesActivity) {

    val adapter = { pos: Int -> activity.viewModel.onRemoveClicked(pos) }

    val textWatcher = { query: String -> activity.viewModel.onQueryChanged(query) }

    val selectionListener = { enabled: Boolean -> setSaveEnabled(enabled) }

    /**
     * Save state follows hasChanges() on the view model, not the size of items; this list only
     * records added items.
     */
    val dialogManager = { item: Any ->
        items.add(item)
        setSaveEnabled(activity.viewModel.hasChanges())
    }

    val response = { item: Any ->
        items.remove(item)
        setSaveEnabled(activity.viewModel.hasChanges())
    }

    /**
     * Declared after the lambdas that use it, so they must not run during construction.
     */
    val items = ArrayList<Any>()

    fun setSaveEnabled(enabled: Boolean) {
        activity.dataBinding.btnSaveOption.enableCondition(
            condition = enabled,
            enabledAlpha = 1.0f,
            disableAlpha = 0.40f
        )
    }
}
