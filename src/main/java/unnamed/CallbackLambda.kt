/*
 * Puts four unrelated callbacks into one function object, chosen by switchValue, with the three
 * params holding what each case needs. Case 0 hands an undelivered element to its handler and
 * reports any failure to the coroutine context. Case 1 closes a channel with the cause and drains
 * what is left into a consumer. Case 2 builds a video renderer from a class name. Any other value
 * records a worker's stop reason and ends an async trace section.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Trace
import android.util.Log
import androidx.work.impl.WorkerStoppedException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.UndeliveredElementException

class CallbackLambda(
    val param1: Any?,
    val param2: Any?,
    val switchValue: Int,
    val param3: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (switchValue) {
        0 -> {
            val exception = p1 as Throwable
            val onUndelivered = param1 as Function1<Any?, Unit>
            val undeliveredElement = param2

            // Only a non-null result from the helper goes to the context's exception handler, and
            // this case always yields Unit.
            val caughtException: UndeliveredElementException? =
                UndeliveredElementHelpers.callCatchingException(onUndelivered, undeliveredElement, null)
            if (caughtException != null) {
                CoroutineExceptionUtils.handleException(param3 as CoroutineContext, caughtException)
            }

            Unit
        }
        1 -> {
            val exception = p1 as Throwable
            val consumer = param1 as AudioSessionLambda
            val audioChannel = param2 as FetchResult
            val consumeFn = param3 as LambdaFunctions

            // The consumer sees the cause before the channel is closed with it and emptied.
            consumer.invoke(exception)
            (audioChannel.channel as ChannelBuffer).close(exception, false)

            var next: Any?
            do {
                next = (audioChannel.channel as ChannelBuffer).pollValue()

                if (next is ClosedToken) {
                    next = null
                }

                val consumerResult = next
                if (consumerResult != null) {
                    consumeFn.invoke(consumerResult, exception)
                    next = Unit
                }

            } while (next != null)

            Unit
        }
        2 -> {
            val rendererName = p1 as String
            val config = param1 as VideoRendererConfig

            // The class is loaded before the check, so an unknown name throws
            // ClassNotFoundException. Only VideoRendererImpl gets an instance; any other class is
            // logged and yields null.
            val rendererClass = Class.forName(rendererName)
            val constructor = rendererClass
            if (constructor == VideoRendererImpl::class.java) {
                val result = BaseShimmerBuilder.createInstance(
                    constructor,
                    Long::class to config.timeBase,
                    Handler::class to (param2 as Handler),
                    PlaybackListener4::class to (param3 as PlaybackListener4),
                    Int::class to config.flags
                ) as RendererInstance
                result
            } else {
                Log.w("VideoRenderProvider", "Unsupported video Renderer class " + constructor)
                null
            }

        }
        else -> {
            val exception = p1 as Throwable

            // Record the stop reason if the state is still the initial one
            if (exception is WorkerStoppedException) {
                val newState = exception.c
                (param1 as InputData).state.compareAndSet(-256, newState)
            }

            // With no section name in param2 the trace step is skipped. The cookie is the hash
            // code of the worker's tag.
            val processStart = param2 as String?
            if (processStart != null) {
                val worker = param3 as WorkerRunnable
                val tag = worker.tag.hashCode()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AsyncTraceCalls.endAsync(tag, Executors2.sectionName(processStart))
                } else {
                    // Trace.asyncTraceEnd is hidden before Q, so it is called by reflection
                    val sectionName = Executors2.sectionName(processStart)
                    try {
                        // The reflected method is looked up once and cached in Executors2. A
                        // failure is reported rather than thrown, so this case still returns Unit.
                        if (Executors2.traceEndMethod == null) {
                            Executors2.traceEndMethod = Trace::class.java.getMethod(
                                "asyncTraceEnd",
                                Long::class.javaPrimitiveType,
                                String::class.java,
                                Int::class.javaPrimitiveType
                            )
                        }
                        Executors2.traceEndMethod!!.invoke(null, Executors2.traceTag, sectionName, tag)
                    } catch (e: Exception) {
                        Executors2.reportReflectionError(e, "asyncTraceEnd")
                    }
                }
            }

            Unit
        }
    }
}
