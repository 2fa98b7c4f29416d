package unnamed

import androidx.lifecycle.LiveData
import com.valmedex.network.models.ApiResponse
import java.util.concurrent.atomic.AtomicBoolean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The LiveData that an ApiService call returns: the call goes out when the LiveData first becomes
 * active, and its answer, mapped by ApiResponseMapper, is posted once.
 */
class CallWrapper(private val call: Call<Any>) : LiveData<ApiResponse<*>>() {

    private val started = AtomicBoolean(false)

    override fun onActive() {
        super.onActive()
        if (started.compareAndSet(false, true)) {
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    postValue(ApiResponseMapper.fromResponse(call.request().url.toString(), response))
                }

                override fun onFailure(call: Call<Any>, throwable: Throwable) {
                    postValue(ApiResponseMapper.mapThrowable(call.request().url.toString(), throwable))
                }
            })
        }
    }
}
