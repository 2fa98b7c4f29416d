/*
 * Listens for scroll changes on a NestedScrollView and fades the Workouts toolbar background in or
 * out depending on how far the content has scrolled. The listener reads the activity from source
 * and the binding from payload, so both must be of those types when onScrollChange runs. The
 * activity's toolbarAnimationEnabled flag is shared state: it must be true for a fade to start,
 * and it is cleared as each fade begins. Each fade ends by running a WorkoutsScrollAction on the
 * activity, with code 5 after fading in and code 6 after fading out.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException
import androidx.core.widget.NestedScrollView
import androidx.health.platform.client.permission.Permission
import com.valmedex.section.screens.my_day.workouts.WorkoutsActivity
import com.valmedex.support.helper.extensions.fadInAnimation
import com.valmedex.support.helper.extensions.fadOutAnimation
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import unnamed.AppLogger as Logger2

/**
 * Shared callback; [type] selects the behaviour where one interface method serves several cases.
 */
class EventSyncCallback(
    @JvmField val type: Int,
    @JvmField val source: Any,
    @JvmField val payload: Any
) :
    NestedScrollView.OnScrollChangeListener {

    /**
     * Fixes type at 10, stores the executor as source and stores the block as payload.
     */
    constructor(executor: ExecutorService, block: Function0<*>) : this(10, executor, block)







    /**
     * Any other source or payload type throws ClassCastException here. The type field is not read
     * in this method.
     */
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (source as WorkoutsActivity).let { activity ->
            val binding = payload as WorkoutsBinding
            val logger = Logger2.tree
            logger.setTag("Scrollin")
            logger.log("ScrollView Scrolled to $scrollX, $scrollY")
            // The flag is read once before the checks. The first branch uses this local copy, and
            // the second branch reads the property again.
            val animationEnabled = activity.toolbarAnimationEnabled
            // Show the toolbar background once scrolled past 105, hide it again when back above
            if (animationEnabled && scrollY > 105 && binding.clToolbarBackground.visibility != View.VISIBLE) {
                // The flag is cleared before the fade starts, so later scroll events cannot start
                // a second fade while this one runs. For example, if scrollY is 106 and the
                // background is hidden, it fades in. If scrollY then drops to 105 while the
                // background is visible, the fade-out branch runs.
                activity.toolbarAnimationEnabled = false
                binding.clToolbarBackground.fadInAnimation { WorkoutsScrollAction(activity, 5).invoke() }
            } else if (activity.toolbarAnimationEnabled && scrollY <= 105 && binding.clToolbarBackground.visibility == View.VISIBLE) {
                activity.toolbarAnimationEnabled = false
                (activity.dataBinding as WorkoutsBinding).toolbarShadow.visibility = View.GONE
                // The shadow is hidden at once, before the background fade-out begins.
                binding.clToolbarBackground.fadOutAnimation { WorkoutsScrollAction(activity, 6).invoke() }
            }
        }
    }

}
