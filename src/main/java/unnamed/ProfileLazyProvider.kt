/*
 * Kind 0 casts the activity without a check, so it throws unless that activity is a BaseActivity.
 * Kinds 1 and 2 give null when the host does not match. Kind 3 and every other value build a new
 * callback on each call.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.health_nutrition.DislikesActivity
import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity

// Lazy value providers of the food preferences fragment, chosen by kind
class ProfileLazyProvider(private val fragment: FoodPreferencesFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> fragment.activity as BaseActivity<*, *>
            1 -> fragment.hostActivity() as? FoodPreferencesActivity
            2 -> fragment.hostActivity() as? DislikesActivity
            3 -> PreferencesItemCallback(fragment)
            else -> PreferencesQueryCallback(fragment)
        }
    }
}
