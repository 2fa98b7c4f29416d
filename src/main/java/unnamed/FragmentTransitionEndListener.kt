/*
 * Runs when a fragment animator ends. It finishes the container's pending view transition, runs an
 * extra step on the operation only when popping, passes the effects info on, and logs the end at
 * verbose level.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.c0
import androidx.fragment.app.e

class FragmentTransitionEndListener(
    private val mContainer: ViewGroup,
    private val mViewToAnimate: View,
    private val mIsPop: Boolean,
    private val mOperation: c0,
    private val mSpecialEffectsInfo: e
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(anim: Animator) {
        // This pairs with startViewTransition, so the container can now finish removing the
        // animated view.
        mContainer.endViewTransition(mViewToAnimate)
        if (mIsPop) {
            mOperation.a.a(mViewToAnimate, mContainer)
        }
        mSpecialEffectsInfo.c.a.c(mSpecialEffectsInfo)
        // The isLoggable check means the message string is only built when verbose logging is on
        // for this tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + mOperation + " has ended.")
        }
    }
}
