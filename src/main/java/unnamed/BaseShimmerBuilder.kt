/*
 * Provides a logging front end plus abstract hooks that subclasses fill in for raw field access
 * and log output. Each log helper funnels into logMessage. logMessage takes the current thread's
 * one-shot tag from state, builds text from a format, its arguments and an optional stack trace,
 * and hands it with a priority to writeLog. state must hold a ThreadLocal of strings before any
 * logging call, since takeTag casts it.
 */
package unnamed

import android.content.Context
import android.content.res.TypedArray
import android.util.Log

import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.util.ArrayDeque

import kotlin.reflect.KClass

abstract class BaseShimmerBuilder {


    // Returns the one-shot tag set for the current thread and clears it.
    open fun takeTag(): String? {
        @Suppress("UNCHECKED_CAST")
        val tags = state as ThreadLocal<String?>
        val tag = tags.get()
        // Only a present tag is removed, so the next call gets null until a new tag is set.
        if (tag != null) {
            tags.remove()
        }
        return tag
    }


    /**
     * Setters take the target first and the offset second, while getters take the offset first.
     */
    abstract fun putByte(target: Any?, offset: Long, value: Byte)

    abstract fun getDouble(offset: Long, target: Any?): Double


    abstract fun putFloat(target: Any?, offset: Long, value: Float)



    abstract fun getBoolean(offset: Long, target: Any?): Boolean

    abstract fun writeLog(priority: Int, tag: String?, message: String)

    fun logMessage(level: Int, exception: Throwable?, format: String?, vararg args: Any?) {
        val tag = takeTag()
        val message = if (format != null && format.length != 0) {
            var text: String = format
            // With no args the format is not run through String.format, so a lone "%" stays
            // literal. For example, "x=%d" with 5 gives "x=5".
            if (args.isNotEmpty()) {
                text = String.format(text, *args)
            }
            if (exception != null) {
                text = text + "\n" + exception.stackTraceText()
            }
            text
        } else {
            // A null or empty format with no exception logs nothing. With an exception, the
            // message is only its stack trace.
            if (exception == null) {
                return
            }
            exception.stackTraceText()
        }
        writeLog(level, tag, message)
    }

    companion object {
        @JvmStatic
        fun Any?.extractBitmap(): String {
            return when (this) {
                // Null becomes an empty string, which formatMessage then leaves out.
                null -> ""
                is String -> this
                is Boolean -> if (this) "true" else "false"
                is Throwable -> toString()
                else -> toString()
            }
        }

        @JvmStatic
        fun Class<*>.createInstance(vararg params: Pair<KClass<*>, Any?>): Any {
            val types = params.map { it.first.java }.toTypedArray()
            val args = params.map { it.second }.toTypedArray()
            // getConstructor finds only a public constructor whose parameter types match exactly,
            // in the order of params.
            return getConstructor(*types).newInstance(*args)
        }

        @JvmStatic
        fun formatMessage(builder: String?, message1: Any?, message2: Any?, stackTrace: Serializable?): String {
            val m1 = message1.extractBitmap()
            val m2 = message2.extractBitmap()
            val stack = stackTrace.extractBitmap()
            val message = StringBuilder()
            // The delimiter is empty before the first part, ": " after the builder and ", " after
            // later parts. For example, null, "a", "b", null gives "a, b", and "Load", "a", null,
            // null gives "Load: a".
            var delimiter = ""
            if (!builder.isNullOrEmpty()) {
                message.append(builder)
                delimiter = ": "
            }
            if (!m1.isEmpty()) {
                message.append(delimiter)
                message.append(m1)
                delimiter = ", "
            }
            if (!m2.isEmpty()) {
                message.append(delimiter)
                message.append(m2)
                delimiter = ", "
            }
            if (!stack.isEmpty()) {
                message.append(delimiter)
                message.append(stack)
            }
            return "$message"
        }

        private fun Throwable.stackTraceText(): String {
            val writer = StringWriter(256)
            val out = PrintWriter(writer, false)
            printStackTrace(out)
            out.flush()
            return writer.toString()
        }
    }

    abstract fun putDouble(target: Any?, offset: Long, value: Double)


    fun logInfoFormatted(format: String?, vararg args: Any?) = logMessage(Log.INFO, null, format, *args)

    abstract fun setIndex(index: Int, value: Long)


    abstract fun getFloat(offset: Long, target: Any?): Float


    fun logErrorFormatted(format: String?, vararg args: Any?) = logMessage(Log.ERROR, null, format, *args)


    abstract fun putBoolean(target: Any?, offset: Long, value: Boolean)

    abstract fun self(): BaseShimmerBuilder


    /**
     * The fixed text has no format specifiers, so String.format ignores any args.
     */
    fun logLoadFailure(exception: Throwable?, vararg args: Any?) = logMessage(Log.ERROR, exception, "failure loading custom class", *args)

    fun logInstanceIdFailure(exception: Exception?, vararg args: Any?) = logMessage(Log.WARN, exception, "getInstanceId failed", *args)





    fun logWarningFormatted(format: String?, vararg args: Any?) = logMessage(Log.WARN, null, format, *args)


    fun logVerboseFormatted(format: String?, vararg args: Any?) = logMessage(Log.VERBOSE, null, format, *args)

    abstract fun getName(): List<*>


    fun logDebugFormatted(format: String?, vararg args: Any?) = logMessage(Log.DEBUG, null, format, *args)

    @JvmField
    var state: Any?

    constructor(state: Any?) {
        this.state = state
    }


}
