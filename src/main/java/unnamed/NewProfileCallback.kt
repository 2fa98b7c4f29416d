package unnamed

import com.valmedex.section.screens.more.profile.NewProfileActivity
import com.valmedex.section.widgets.easypicker.EasyPicker
import java.io.File

/**
 * The profile hub's presenter: the click callback of the rows, the header and the action row, which
 * goes to the profile case of ClickAction2, the picture picker, and the picture last picked.
 */
class NewProfileCallback(val activity: NewProfileActivity) {

    val easyPicker = lazy { EasyPicker(activity) }

    var selectedFile: File? = null

    val menuCallback: (Int, String) -> Unit = { viewId, title -> ClickAction2(viewId, activity, this, title, 11).invoke() }

    val actionCallback: (Int, String) -> Unit = menuCallback
}
