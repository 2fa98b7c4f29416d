package unnamed

import com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity

/**
 * Holds the health conditions screen whose options are fetched on each resume.
 */
class PathologiesResumeHandler(val activity: PathologiesActivity)
