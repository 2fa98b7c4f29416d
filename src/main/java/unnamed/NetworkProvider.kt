/*
 * Provides one of two network objects from a Dagger factory, chosen by mode. Mode 0 turns the
 * upstream Retrofit into an ApiService implementation, and any other value wraps the upstream
 * Interceptor in a configured OkHttpClient. The upstream result is cast to the type the mode
 * needs, so a mismatched upstream throws ClassCastException. Each get call builds a new object.
 */
package unnamed

import dagger.internal.Factory
import java.util.ArrayDeque
import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.valmedex.network.HostRedirectInterceptor
import retrofit2.Retrofit

class NetworkProvider(networkModule: NetworkModule, private val upstream: Factory<Any>, private val mode: Int): Factory<Any> {
    override fun get(): Any {
        return when(mode) {
            0 -> {
                val retrofit = upstream.get() as Retrofit
                with(ApiService::class.java) {
                    if (!isInterface) {
                        throw java.lang.IllegalArgumentException("API declarations must be interfaces.")
                    }
                    // Every interface in the hierarchy must be free of type parameters
                    val deque = ArrayDeque<Class<*>>(1)
                    // This is a breadth-first walk starting at ApiService that queues every
                    // superinterface, so a generic parent anywhere up the hierarchy is rejected
                    // before create is called.
                    deque.add(ApiService::class.java)
                    while (!deque.isEmpty()) {
                        val current = deque.removeFirst()
                        // For example, if ApiService extended a generic Foo<T>, the message reads
                        // "Type parameters are unsupported on Foo which is an interface of
                        // ApiService", using fully qualified names.
                        if (current.typeParameters.isNotEmpty()) {
                            val builder = StringBuilder("Type parameters are unsupported on ")
                            builder.append(current.name)
                            if (current != ApiService::class.java) {
                                builder.append(" which is an interface of ")
                                builder.append(ApiService::class.java.name)
                            }

                            throw java.lang.IllegalArgumentException(builder.toString())
                        }

                        Collections.addAll(deque, *current.interfaces)
                    }

                    retrofit.create(ApiService::class.java)
                }
            }
            else -> {
                val interceptor = upstream.get() as Interceptor
                val loggingInterceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                // Read and connect timeouts are both 30 seconds. HostRedirectInterceptor is added
                // before the upstream interceptor, so it runs first. BASIC logging is a network
                // interceptor and logs request and response lines as sent on the wire.
                okhttp3.OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).connectTimeout(
                    30, TimeUnit.SECONDS).addInterceptor(HostRedirectInterceptor).addInterceptor(interceptor)
                    .addNetworkInterceptor(loggingInterceptor).build()
            }
        }
    }
}
