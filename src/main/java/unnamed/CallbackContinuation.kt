/*
 * Resumes a suspended coroutine from either a Play services Task completion or a Retrofit
 * callback. A Task outcome maps to cancellation, failure or success. For Retrofit, kind 0 needs a
 * non-null body, kind 1 allows a null body, and any other kind hands back the whole Response
 * without checking its status.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation as ug0
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

class CallbackContinuation(
    @JvmField val continuation: ug0<Any?>,
    val kind: Int
) : retrofit2.Callback<Any?>, OnCompleteListener<Any?> {

    /**
     * The task's exception is checked first, so isCanceled and result are read only when it is null.
     */
    override fun onComplete(task: Task<Any?>) {
        val e = task.exception
        if (e == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {

        // Every kind resumes with the same throwable as a failure.
        when (kind) {
            0 -> {
                continuation.resumeWith(Result.failure(t))
            }
            1 -> {
                continuation.resumeWith(Result.failure(t))
            }
            else -> {
                continuation.resumeWith(Result.failure(t))
            }
        }

    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            0 -> {
                // A status outside 200 to 299 fails with an HttpException that carries the
                // response.
                if (response.raw().isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        // The request must carry a Retrofit Invocation tag, because the error
                        // message names the called service method from it.
                        val invocation = call.request().tag(Invocation::class.java)!!
                        val exception = KotlinNullPointerException("Response from " + ApiService::class.java.name + '.'.toString() + invocation.method().name + " was null but response body type was declared as non-null")
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(body))
                    }
                } else {
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }
            1 -> {
                if (response.raw().isSuccessful) {
                    continuation.resumeWith(Result.success(response.body()))
                } else {
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }
            else -> {
                // There is no status check here, so an error response also resumes as success and
                // the caller must inspect it.
                continuation.resumeWith(Result.success(response))
            }
        }
    }

}
