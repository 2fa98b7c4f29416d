/*
 * Shows the button panel's footer in mode 0 and stashes it in any other mode, through the showView
 * and stashView extensions.
 */
package unnamed

import android.view.View
import com.valmedex.support.helper.extensions.showView
import com.valmedex.support.helper.extensions.stashView

class ViewVisibilityAction(
    private val binding: ButtonPanelBinding,
    private val mode: Int
): ()-> Unit {

    override operator fun invoke(){

        return when(mode){
            0 -> with(binding.footer.root) { showView() }
            else -> with(binding.footer.root) { stashView() }
        }

    }

}
