package unnamed

import android.view.View

import java.util.ArrayList

object FragmentTransitions {
    val supportImpl: SupportTransitionImpl = SupportTransitionImpl()
    val frameworkImpl: FragmentTransitionImpl?

    fun setViewsVisibility(visibility: Int, views: ArrayList<View>) {
        // Each view gets the same value, such as View.GONE, in list order.
        for (view in views) {
            view.visibility = visibility
        }
    }

    init {
        var impl: FragmentTransitionImpl? = null
        try {
            // Any reflection exception is swallowed. A null frameworkImpl is the only sign that
            // creation failed.
            impl = ReflectedTransitionImpl::class.java.getDeclaredConstructor().newInstance()
        } catch (e: Exception) {
            // stays null when the implementation cannot be created
        }
        frameworkImpl = impl
    }
}
