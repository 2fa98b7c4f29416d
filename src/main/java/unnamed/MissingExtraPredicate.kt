package unnamed

import android.content.Intent
import android.os.BaseBundle

/** Tells whether the intent's extras lack the given key. */
class MissingExtraPredicate(val intent: Intent) : (String, Any?) -> Boolean {
    /**
     * The value is ignored. The result is true when the intent has no extras bundle or the key is
     * absent.
     */
    override fun invoke(key: String, value: Any?): Boolean {
        val extras: BaseBundle? = intent.extras
        return !(extras != null && extras.containsKey(key))
    }
}
