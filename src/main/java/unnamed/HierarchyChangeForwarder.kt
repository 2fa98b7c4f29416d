package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A hierarchy change listener that either forwards child changes to a [CoordinatorLayout]'s own
 * listener or installs a key listener on focusable children as they are added.
 */
class HierarchyChangeForwarder private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : ViewGroup.OnHierarchyChangeListener {

    /**
     * Kind 1 puts the key listener on focusable children as they are added.
     */
    constructor(onKeyListener: VideoControlsKeyListener) : this(1, onKeyListener)

    /**
     * Kind 0 forwards to the layout's own hierarchy listener.
     */
    constructor(cl: CoordinatorLayout) : this(0, cl)

    @Suppress("UNUSED_PARAMETER")
    private fun onChildIgnored(parent: View, child: View) {}

    override fun onChildViewAdded(parent: View?, child: View?) {
        when (kind) {
            0 -> {
                val cl = target as CoordinatorLayout
                cl.mOnHierarchyChangeListener?.onChildViewAdded(parent, child)
            }

            else -> {
                // Focusability is checked only when the child is added; a child made focusable
                // later gets no listener.
                if (child != null && child.isFocusable) {
                    child.setOnKeyListener(target as VideoControlsKeyListener)
                }
            }
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        when (kind) {
            0 -> {
                val cl = target as CoordinatorLayout
                // The layout handles the changed children before its own listener learns of the
                // removal.
                cl.onChildViewsChanged(2)
                cl.mOnHierarchyChangeListener?.onChildViewRemoved(parent, child)
            }

            else -> {}
        }
    }

    /**
     * Registers this listener on [viewGroup] and reports each of its current children as added.
     */
    fun attachTo(viewGroup: ViewGroup) {
        // This replaces any listener already set on viewGroup. Children already present are
        // replayed because the listener only sees later additions.
        viewGroup.setOnHierarchyChangeListener(this)
        for (i in 0..<viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            onChildViewAdded(viewGroup, child)
        }
    }
}
