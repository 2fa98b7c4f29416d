/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>> or ApiResponse<T>. get checks the
 * declared return type, takes the body type T out of it, and builds a RetrofitCallAdapter, passing
 * 5 for the LiveData form and 0 for the plain form.
 */
package unnamed

import androidx.lifecycle.LiveData

import com.valmedex.network.models.ApiResponse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit

class CallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask the next registered factory for any other return type.
        if (getRawType(returnType) != LiveData::class.java &&
            getRawType(returnType) != ApiResponse::class.java
        ) return null

        return if (getRawType(returnType) == LiveData::class.java) {

            val elementType = getParameterUpperBound(0, returnType as ParameterizedType)

            if (getRawType(elementType) != ApiResponse::class.java) {
                throw IllegalArgumentException("Type must be a resource")
            }

            // For LiveData<ApiResponse<User>>, elementType is ApiResponse<User> and bodyType
            // becomes User.
            val bodyType = if (elementType !is ParameterizedType) {
                throw IllegalArgumentException("Resource must be parameterized!")
            } else {
                getParameterUpperBound(0, elementType)!!
            }

            RetrofitCallAdapter(5, bodyType)

        } else {

            val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)!!

            RetrofitCallAdapter(0, bodyType)
        }
    }
}
