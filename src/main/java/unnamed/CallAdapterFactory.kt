package unnamed

import androidx.lifecycle.LiveData

import com.valmedex.network.models.ApiResponse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CallAdapterFactory : CallAdapterFactoryBase() {
    override fun createCallAdapter(
        returnType: Type,
        annotations: Array<out Annotation>?
    ): TypedValueReader? {
        // Returning null declines any return type other than LiveData or ApiResponse.
        if (ExecutorProvider.getRawType(returnType) != LiveData::class.java &&
            ExecutorProvider.getRawType(returnType) != ApiResponse::class.java
        ) return null

        return if (ExecutorProvider.getRawType(returnType) == LiveData::class.java) {

            // For LiveData<ApiResponse<T>> two levels are unwrapped. For example,
            // LiveData<ApiResponse<User>> gives User as the body type.
            val elementType = ExecutorProvider.getParameterUpperBound(0, returnType as ParameterizedType)

            if (ExecutorProvider.getRawType(elementType) != ApiResponse::class.java) {
                throw IllegalArgumentException("Type must be a resource")
            }

            val bodyType = if (elementType !is ParameterizedType) {
                throw IllegalArgumentException("Resource must be parameterized!")
            } else {
                ExecutorProvider.getParameterUpperBound(0, elementType)!!
            }

            RetrofitCallAdapter(5, bodyType)

        } else {

            // For ApiResponse<T>, T is the body type. A raw ApiResponse without a type argument
            // fails the ParameterizedType cast.
            val bodyType = ExecutorProvider.getParameterUpperBound(0, returnType as ParameterizedType)!!

            RetrofitCallAdapter(0, bodyType)
        }
    }
}
