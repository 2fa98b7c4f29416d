/*
 * Holds list state for a PathologiesActivity: a mutable items list, replaceable options, and two
 * helpers built from the activity or this manager with the argument 4. The companion turns option
 * lists into 5-tuples.
 */
package unnamed

import com.valmedex.network.models.response.authorized.HealthConditionModel
import com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.tuples.NTuple5
import com.valmedex.support.helper.tuples.then

class PathologiesListManager(val activity: PathologiesActivity) {

    val items: ArrayList<Any?> = ArrayList()

    var options: List<Any?> = emptyList()

    val activityAction = PathologiesLazyFactory(activity, 4)

    val selectionListener = MultiCaseFunction1(this, 4)

    companion object {
        // Builds (id, name, null, null, selected) tuples for the given conditions.
        @JvmStatic
        @JvmName("mapToTuples")
        fun mapToTuples(options: List<*>): List<NTuple5<String, String, String?, String?, Boolean>> =
            options.filterIsInstance<HealthConditionModel>().map {
                // Entries that are not HealthConditionModel, nulls included, are dropped, so id 12
                // becomes the tuple of "12", the capitalizeWord name, null, null and isSelected.
                it.id.toString().then(it.name.capitalizeWord())
                    .then(null)
                    .then(null)
                    .then(it.isSelected)
            }
    }
}
