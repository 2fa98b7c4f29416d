package unnamed

import android.app.Activity
import com.valmedex.section.base.BaseActivity

/**
 * The type selects the behavior. 0 returns the host activity, 1 builds the tracker, 2 applies the
 * filters, and any other value clears them.
 */
class FilterSheetAction(private val owner: RecipesSearchFiltersSheet, private val type: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            // This throws if activity is null or is not a BaseActivity.
            0 -> return owner.activity as BaseActivity<*, *>
            // kinds 1, 2 and the clear branch (class built by no file; the sheet no longer has these
            // members): moved verbatim to FilterSheetActionLibraryBranches.kt
            else -> return null

        }
    }
}
