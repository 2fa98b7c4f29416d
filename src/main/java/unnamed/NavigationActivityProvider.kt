package unnamed

import com.valmedex.section.screens.main.MainNavigationActivity

/**
 * The cast throws if the host activity is not a MainNavigationActivity.
 */
class NavigationActivityProvider(private val fragment: BaseFragment<*, *>, private val kind: Int) :
        Function0<Any> {

    // Kind 0 yields the fragment itself, any other kind its host activity
    override fun invoke(): Any = when (kind) {
        0 -> fragment
        else -> fragment.baseActivity as MainNavigationActivity
    }
}
