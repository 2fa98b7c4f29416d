package unnamed

import android.os.Handler
import androidx.fragment.app.FragmentActivity

abstract class FragmentActivityHelper(
    activity: FragmentActivity
): BaseFragmentHelper() {

    /**
     * host and activity hold the same FragmentActivity instance.
     */
    val host: FragmentActivity = activity

    val activity: FragmentActivity = activity

    /**
     * A Handler built without arguments binds to the calling thread's Looper.
     */
    val handler = Handler()

    val lazyFragmentBackStack: ArgumentStore = ArgumentStore()
}
