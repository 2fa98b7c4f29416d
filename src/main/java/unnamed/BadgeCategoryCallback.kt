package unnamed

import androidx.databinding.ViewDataBinding

/**
 * Callbacks of the four badge lists: odd kinds (15, 17, 19, 21) forward item clicks to the
 * binder, even kinds (16, 18, 20, 22) style the list's empty and error layouts.
 */
class BadgeCategoryCallback(
    private val binder: BadgeCategoryBinder,
    private val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        if (kind % 2 == 1) {
            binder.onItemClick(p1 as BaseListAdapter, p3 as Any, p4 as Enum<*>)
        } else {
            BadgeCategoryBinder.bindStateLayouts(binder, p2 as ViewDataBinding, p3 as LoadState?)
        }
    }
}
