/*
 * An abstract contract for starting an activity for a result. Subclasses build the launch Intent
 * and read the result code and returned Intent. createOptions returns null unless a subclass
 * overrides it.
 */
package unnamed

import android.content.Context
import android.content.Intent

abstract class ResultContract {
    abstract fun createIntent(context: Context?, input: Any?): Intent
    open fun createOptions(context: Context, input: Any?): androidx.activity.result.contract.ActivityResultContract.SynchronousResult<Any?>? {
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}
