package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.DietsActivity

/**
 * Holds the diet picker whose options are fetched on each resume and whose choice is saved.
 */
class DietsHolder(val activity: DietsActivity)
