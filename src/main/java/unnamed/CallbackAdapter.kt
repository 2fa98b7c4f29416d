package unnamed

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Completes the future with the call's outcome: mode 0 with the body (an unsuccessful answer
 * fails it with HttpException), mode 1 with the whole Response.
 */
class CallbackAdapter(private val future: CompletableCall, private val mode: Int) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (mode == 1) future.complete(response)
        else if (response.isSuccessful) future.complete(response.body())
        else future.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any>, throwable: Throwable) {
        future.completeExceptionally(throwable)
    }
}
