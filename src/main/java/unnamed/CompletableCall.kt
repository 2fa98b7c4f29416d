package unnamed

import java.util.concurrent.CompletableFuture
import retrofit2.Call

/**
 * The future that an enqueued call completes; cancelling it cancels the call.
 */
class CompletableCall(private val call: Call<*>) : CompletableFuture<Any?>() {

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
