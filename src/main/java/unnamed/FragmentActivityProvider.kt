/*
 * Index 0 yields the sheet's host activity as a BaseActivity. Any other index yields a new click
 * tracker for the sheet.
 */
package unnamed

import com.valmedex.section.base.BaseActivity

class FragmentActivityProvider(
    val fragment: FitnessSignupSheet,
    val caseIndex: Int
) : () -> Any? {
    override fun invoke(): Any = when(caseIndex) {
        0 -> fragment.activity as BaseActivity<*, *>
        else -> GenericElementClickTracker(fragment)
    }
}
