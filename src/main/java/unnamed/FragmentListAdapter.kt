/*
 * Serves a caller-supplied list of fragments to a ViewPager2, one page per entry, and can trigger
 * search on every page implementing SearchableFragment.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.community.SearchableFragment

class FragmentListAdapter(fragmentActivity: BaseActivity<*, *>, fragments: ArrayList<Fragment>) : FragmentStateAdapter(fragmentActivity) {
    private var fragments = ArrayList<Fragment>()

    init {
        // Keeps the caller's list instance itself, so later changes to that list change the page
        // count.
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun searchFragments() {
        fragments.forEach {
            if (it is SearchableFragment) {
                it.search()
            }
        }
    }

    /**
     * Each position always returns the same stored instance. An out-of-range position throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
