/*
 * Returns an object picked by type: 0 gives the activity itself, 1 a new BodyMeasurementsHolder
 * for it, 2 a HistoryPageAdapter built with 15, and any other value finishes the activity and
 * returns Unit.
 */
package unnamed

import com.valmedex.section.screens.more.profile.body_measurements.BodyMeasurementsActivity

class BodyMeasurementsProvider(
    private val activity: BodyMeasurementsActivity,
    private val type: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> activity
            1 -> BodyMeasurementsHolder(activity)
            2 -> HistoryPageAdapter(15)
            else -> activity.finish()
        }
    }
}
