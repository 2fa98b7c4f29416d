/*
 * Sets up the action bar's home-as-up arrow and the toolbar's navigation click. setupBackToolbar
 * calls configureToolbar with the arrow enabled and an empty callback. The navigation click always
 * goes through DebouncedClickListener with the given timer.
 */
package unnamed

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.widgets.CenteredToolbar
import com.valmedex.support.helper.DebounceTimer
import androidx.appcompat.app.ActionBar as ActionBarCompat

@Suppress("ClassHeaderStyle")
class ToolbarNavigator {
    fun setupBackToolbar(
        actionBar: ActionBarCompat?,
        toolbar: CenteredToolbar,
        debouncer: DebounceTimer,
        context: BaseActivity<*, *>
    ) {
        configureToolbar(true, actionBar, toolbar, debouncer, context) {}
    }

    fun configureToolbar(
        homeEnabled: Boolean,
        actionBar: ActionBarCompat?,
        centeredToolbar: CenteredToolbar,
        debouncer: DebounceTimer,
        activity: BaseActivity<*, *>,
        callback: () -> Any?
    ) {
        // With no action bar, only the navigation click listener below is set.
        if (actionBar != null) {
            val homeIcon = if (homeEnabled) {
                ContextDrawables.getDrawable(activity, DrawableResourceIds.ic_arrow_back)
            } else {
                // A null indicator is set when home is disabled, so no arrow drawable is loaded.
                null
            }
            with(actionBar) {
                setDisplayHomeAsUpEnabled(homeEnabled)
                setHomeButtonEnabled(homeEnabled)
                setHomeAsUpIndicator(homeIcon)
            }
        }
        // The listener is set whether or not home is enabled.
        centeredToolbar.setNavigationOnClickListener(
            DebouncedClickListener(debouncer, callback, this, activity)
        )
    }
}
