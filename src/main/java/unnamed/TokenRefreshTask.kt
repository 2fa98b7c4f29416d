/*
 * Waits for a token refresh that is under way, then resumes the network resource's fetch on the
 * main thread. Attempt 0 blocks its thread, checking the shared refreshingToken flag once a second
 * for at most 30 seconds, and then posts a copy of itself with attempt 1 to the main executor. Any
 * other attempt calls continueFetch(false).
 */
package unnamed

import com.valmedex.support.helper.authentication.AccountUtils

class TokenRefreshTask(
    val networkBoundResource: NetworkBoundResource,
    val attempt: Int
) : Runnable {
    override fun run() {
        when (attempt) {
            0 -> {
                /**
                 * Define how many secs to wait until the Token
                 * is refreshed, then continue on the main thread
                 */
                var maxTimeToWait = 30L
                while (AccountUtils.refreshingToken.get() && maxTimeToWait > 0L) {
                    Thread.sleep(1000L)
                    maxTimeToWait--
                }
                networkBoundResource.executors.mainThread.execute(
                    TokenRefreshTask(
                        networkBoundResource,
                        1
                    )
                )
            }
            else -> {
                networkBoundResource.continueFetch(false)
            }
        }
    }
}
