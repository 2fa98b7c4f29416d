package unnamed

import android.os.Handler
import androidx.fragment.app.FragmentActivity

abstract class FragmentActivityHelper(
    activity: FragmentActivity
): androidx.fragment.app.FragmentContainer() {

    /**
     * host and activity hold the same FragmentActivity instance.
     */
    val host: FragmentActivity = activity

    val activity: FragmentActivity = activity

    /**
     * A Handler built without arguments binds to the calling thread's Looper.
     */
    val handler = Handler()

    // An empty FragmentManager subclass, as the library's package-private FragmentManagerImpl is.
    val lazyFragmentBackStack: androidx.fragment.app.FragmentManager = object : androidx.fragment.app.FragmentManager() {}
}
