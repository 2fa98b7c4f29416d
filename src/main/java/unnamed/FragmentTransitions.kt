/*
 * Holds two fragment transition implementations and a helper that sets one visibility value on
 * every view in a list.
 */
package unnamed

import android.view.View

import androidx.fragment.app.FragmentTransitionImpl
import androidx.transition.FragmentTransitionSupport

import java.util.ArrayList

object FragmentTransitions {
    // fragment's own FragmentTransitionCompat21, which is package-private
    val supportImpl: FragmentTransitionImpl = PlatformTransitionImpl.get()
    val frameworkImpl: FragmentTransitionImpl?

    fun setViewsVisibility(visibility: Int, views: ArrayList<View>) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    init {
        var impl: FragmentTransitionImpl? = null
        try {
            // Created by reflection through its no-argument constructor; callers must handle
            // frameworkImpl being null.
            impl = FragmentTransitionSupport::class.java.getDeclaredConstructor().newInstance()
        } catch (e: Exception) {
            // stays null when the implementation cannot be created
        }
        frameworkImpl = impl
    }
}
