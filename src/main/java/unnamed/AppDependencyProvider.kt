/*
 * Supplies one of five objects chosen by mode, each built from the Application that module
 * provides. Modes 0, 1 and 3 construct a new instance on every get(). Mode 2 and any other mode
 * fetch an instance through getInstance.
 */
package unnamed

import android.app.Application
import com.valmedex.support.helper.manager.PreferencesManager
import com.valmedex.support.helper.singleton_holders.MessagesHolder
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

class AppDependencyProvider(
    component: Any?,
    private val module: javax.inject.Provider<Application>,
    private val mode: Int
): javax.inject.Provider<Any> {

    override fun get(): Any {
        return when(mode) {
            0 -> PlaylistManager(module.get())
            1 -> ApplicationHolder(module.get() as Application)
            2 -> (module.get()).let {
                // A null result from getInstance is turned into a NullPointerException, so get()
                // never returns null.
                MessagesHolder.getInstance(it) as MessagesHolder?
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
            3 -> PreferencesManager(module.get() as Application)
            else -> (module.get()).let {
                ResourcesHolder.getInstance(it) as ResourcesHolder?
                    ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }

}
