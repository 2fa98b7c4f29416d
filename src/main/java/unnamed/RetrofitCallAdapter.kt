/*
 * Plays two roles chosen by mode. As a ValueProvider it creates an empty EnumMap in mode 3, or an
 * empty EnumSet in any other mode, keyed by the first type argument of responseType. As a
 * TypedValueReader, mode 0 runs the call synchronously and maps the response or exception through
 * ApiResponseMapper. Modes 1 and 2 enqueue the call and return a CompletableCall at once, and any
 * other mode wraps the call in CallWrapper.
 */
package unnamed

import com.google.gson.JsonIOException
import retrofit2.Call
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.EnumSet

class RetrofitCallAdapter(
    private val mode: Int,
    private val responseType: Type
): ValueProvider, TypedValueReader<Any> {

    /**
     * returnDataProtocol becomes the mode and responseType is passed through.
     */
    constructor(
        responseType: Type,
        returnDataProtocol: Int,
        modelLiveData: Boolean
    ) : this(returnDataProtocol, responseType)

    override fun provide(): Any {
        return if (mode == 3) {
            val type = responseType
            if (type is ParameterizedType) {
                // For a type such as EnumSet<Color>, the first argument is Color. A wildcard or
                // type variable is not a Class, so it throws JsonIOException.
                val a0 = type.actualTypeArguments[0]
                if (a0 is Class<*>) {
                    return EnumMap<Nothing, Any>(a0 as Class<Nothing>)
                } else throw JsonIOException("Invalid EnumMap type: $type")
            } else throw JsonIOException("Invalid EnumMap type: $type")
        } else {
            val type = responseType
            if (type is ParameterizedType) {
                val a0 = type.actualTypeArguments[0]
                if (a0 is Class<*>) {
                    return EnumSet.noneOf(a0 as Class<Nothing>)
                } else throw JsonIOException("Invalid EnumSet type: $type")
            } else throw JsonIOException("Invalid EnumSet type: $type")
        }
    }

    override fun getType(): Type = responseType

    override fun readValue(call: Call<Any>): Any {
        when (mode){
            0 -> return try {
                val response = call.execute()
                ApiResponseMapper.fromResponse(call.request().url.toString(), response!!)
            } catch (i:Exception){
                ApiResponseMapper.mapThrowable(call.request().url.toString(),i)
            }

            1 -> {
                val fs = CompletableCall(call)
                // The CallbackAdapter completes fs when the call finishes. Mode 1 passes variant 0
                // and mode 2 passes variant 1.
                call.enqueue(CallbackAdapter(fs,0))
                return fs
            }

            2 -> {
                val fs = CompletableCall(call)
                call.enqueue(CallbackAdapter(fs,
                    1
                ))
                return fs
            }

            else -> return CallWrapper(call)
        }
    }
}
