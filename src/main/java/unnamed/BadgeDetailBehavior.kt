package unnamed

import android.view.View
import com.valmedex.section.screens.more.achievements.achievement_detail.BadgeDetailActivity

/**
 * Button handling of the badge detail screen: each button hands its view id to the activity's
 * action dispatcher, which shares (not supported yet) or closes the screen.
 */
class BadgeDetailBehavior(val activity: BadgeDetailActivity) {

    val actionDispatcher = ActionDispatcher2(activity, 5)

    fun confirmButtonAction(view: View) {
        actionDispatcher.invoke(view.id)
    }

    fun backAction(view: View) {
        actionDispatcher.invoke(view.id)
    }
}
