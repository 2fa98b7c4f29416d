/*
 * Handles one ApiResponse. It first detaches liveSource from host.apiCallHandler. A success is
 * then passed to diskIO together with persist, and an error is passed to the main thread.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.ApiResponse

class ResponseSourceHandler(
    @JvmField val host: NetworkBoundResource,
    @JvmField val liveSource: LiveData<*>,
    @JvmField val persist: Boolean
) : (ApiResponse<*>) -> Unit {

    override fun invoke(response: ApiResponse<*>) {
        host.apiCallHandler.removeSource(liveSource)
        // Any other ApiResponse subtype is only detached, and no runnable is scheduled for it.
        when (response) {
            is ApiSuccessResponse<*> -> {
                host.appExecutors.diskIO.execute(
                    AuthResponseRunnable(host, response, persist)
                )
            }
            is ApiErrorResponse -> {
                host.appExecutors.mainThread.execute(
                    AuthResponseRunnable(response, host)
                )
            }
        }
    }
}
