package unnamed

import android.content.Intent
import android.os.Bundle

/**
 * Builds a Custom Tabs view intent (the builder of androidx.browser's CustomTabsIntent, shrunk into
 * the app). The argument is the color scheme; the caller sets the intent data and starts it with
 * the options.
 */
class IntentOptionsBuilder(private val colorScheme: Int) {
    class LaunchData(val intent: Intent, val options: Bundle?)

    fun build(): LaunchData {
        val intent = Intent(Intent.ACTION_VIEW)
        // Without a session the extra is still present, holding a null binder, so browsers open the
        // url as a custom tab.
        intent.putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
        intent.putExtra("androidx.browser.customtabs.extra.COLOR_SCHEME", colorScheme)
        return LaunchData(intent, null)
    }
}
