/*
 * Clears an owner's dialog reference once that dialog fragment is destroyed, then unregisters
 * itself. Kinds 0 and 1 expect a BaseActivity and watch its LoadingDialog or MessageDialog. Any
 * other kind expects a BaseFragment and watches its child MessageDialog.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.valmedex.section.base.BaseActivity

class DialogDismissCallback(private val owner: Any, private val kind: Int) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        when (kind) {
            0 -> {
                // Destruction of any other fragment is ignored, and the callback stays registered
                // until the matching dialog goes.
                if (fragment !is LoadingDialog) return
                val activity = owner as BaseActivity<*, *>
                // Unregistering from inside the callback makes it run once per registration.
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                activity.loadingDialog = null
            }
            1 -> {
                if (fragment !is MessageDialog) return
                val activity = owner as BaseActivity<*, *>
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                activity.messageDialog = null
            }
            else -> {
                // Kinds above 1 belong to a fragment. They unregister once the message dialog
                // child is destroyed.
                if (fragment !is MessageDialog) return
                val activity = owner as BaseFragment<*, *>
                activity.childFragmentManager.unregisterFragmentLifecycleCallbacks(this)
                activity.messageDialog = null
            }
        }
    }
}
