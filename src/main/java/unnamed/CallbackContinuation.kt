package unnamed

import retrofit2.HttpException

/**
 * Resumes a suspended caller from callback results. Kind 0 requires a non-null body, kind 1 passes
 * a possibly null body, and any other kind passes the whole response.
 */
class CallbackContinuation(
    @JvmField val continuation: ug0<Any?>,
    val kind: Int
) : ResultListener2, si4<Any?> {

    /**
     * The error from h() is checked first, so d and i() are read only when it is null.
     */
    override fun d(task: sz7<Any?>) {
        val e = task.h()
        if (e == null) {
            if (task.d) {
                continuation.o(null)
            } else {
                continuation.resumeWith(Result.success(task.i()))
            }
        } else {
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Every kind resumes with the same failure.
     */
    override fun onFailure(call: Call2, t: Throwable) {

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

    override fun onSuccess(call: Call2, response: Response2) {
        when (kind) {
            0 -> {
                if (response.raw.isSuccessful) {
                    val body = response.body
                    // A successful status with no body fails here. The message names the method
                    // taken from the request's InvocationRecord tag, and the !! throws if that tag
                    // is absent.
                    if (body == null) {
                        val invocation = call.request().tag(InvocationRecord::class.java)!!
                        val exception = KotlinNullPointerException("Response from " + ApiService::class.java.name + '.'.toString() + invocation.method.name + " was null but response body type was declared as non-null")
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(body))
                    }
                } else {
                    // A status outside the success range fails even when a body is present.
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }
            1 -> {
                if (response.raw.isSuccessful) {
                    continuation.resumeWith(Result.success(response.body))
                } else {
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }
            else -> {
                // Error statuses are not turned into failures here; the caller inspects the
                // response.
                continuation.resumeWith(Result.success(response))
            }
        }
    }

}
