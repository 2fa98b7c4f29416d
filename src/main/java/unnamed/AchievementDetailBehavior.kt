package unnamed

import android.view.View
import com.valmedex.section.screens.more.achievements.achievement_detail.AchievementDetailActivity

/**
 * Button handling of the achievement detail screen: each button hands its view id to the activity's
 * action dispatcher, which shares (not supported yet) or closes the screen.
 */
class AchievementDetailBehavior(val activity: AchievementDetailActivity) {

    val actionDispatcher = ActionDispatcher2(activity, 1)

    fun confirmButtonAction(view: View) {
        actionDispatcher.invoke(view.id)
    }

    fun backAction(view: View) {
        actionDispatcher.invoke(view.id)
    }
}
