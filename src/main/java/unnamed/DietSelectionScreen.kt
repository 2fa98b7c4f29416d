package unnamed

import com.valmedex.network.models.request.UserDietUpdateModel
import com.valmedex.network.models.response.authorized.DietOptionModel
import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.support.helper.tuples.NTuple5
import com.valmedex.support.helper.tuples.then

/**
 * The diet picker's state: the options shown, the diet to send, the selection callback, which
 * keeps the checked diet (ActionDispatcher kind 15), and the action after a saved choice.
 */
class DietSelectionScreen(val activity: DietsActivity) {

    var dietOptions: List<DietOptionModel> = emptyList()

    var dietUpdate = UserDietUpdateModel(null)

    val selectionCallback: (List<SelectionItem>) -> Unit = { ActionDispatcher(this, 15).invoke(it) }

    val onSelect: () -> Unit = { DietsScreenLambda(activity, 4).invoke() }

    companion object {
        /**
         * One tuple per diet, in list order: id, name, description, no image, and whether it is
         * the user's diet.
         */
        @Suppress("UNCHECKED_CAST")
        fun toSelectionItems(options: List<DietOptionModel>, selectedId: Long? = null): List<NTuple5<String, String, String, String, Boolean>> =
            options.map { it.id.toString().then(it.name).then(it.description).then(null).then(selectedId != null && it.id == selectedId) }
                as List<NTuple5<String, String, String, String, Boolean>>
    }
}
