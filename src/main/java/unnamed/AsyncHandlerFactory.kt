/*
 * Builds a main-thread coroutine dispatcher on an asynchronous Handler, whose messages are not
 * held back by synchronization barriers. API 28 and up use the platform factory method, and older
 * versions use a hidden constructor.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as HandlerContext
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile
private var choreographer: Choreographer? = null

@JvmField
val dispatcher: HandlerContext? = runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

fun createAsyncHandler(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28)
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    // Below 28, passing true as the constructor's last argument marks the handler async; if that
    // constructor is absent, a plain synchronous handler is returned.
    val constructor = try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.java
        )
    } catch (e: NoSuchMethodException) {
        // No async constructor available: fall back to a plain handler
        return Handler(looper)
    }
    return constructor.newInstance(looper, null, true) as Handler
}

fun getDispatcher(handler: Handler): HandlerContext {
    return handler.asCoroutineDispatcher()
}
