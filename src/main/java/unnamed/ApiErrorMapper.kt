/*
 * Turns a ParcelableProto into an exception: protoVersion picks an exception class from a fixed
 * code table, and protoType becomes the message.
 */
package unnamed

import android.os.RemoteException
import java.io.IOException
import kotlin.reflect.KClass

/**
 * Several codes share one class; for example 10005, 10007, 10008 and 10010 all give
 * RemoteException.
 */
private val errorClassByCode: Map<Int, KClass<*>> = mapOf(
    1 to UnsupportedOperationException::class,
    2 to UnsupportedOperationException::class,
    3 to UnsupportedOperationException::class,
    4 to SecurityException::class,
    10000 to SecurityException::class,
    10001 to SecurityException::class,
    10002 to IllegalArgumentException::class,
    10003 to SecurityException::class,
    10004 to SecurityException::class,
    10005 to RemoteException::class,
    10006 to IOException::class,
    10007 to RemoteException::class,
    10008 to RemoteException::class,
    10010 to RemoteException::class,
)

fun ParcelableProto.toException(): Exception {
    // Codes missing from the table, such as 5 or 10009, fall back to
    // UnsupportedOperationException.
    val exceptionType = errorClassByCode[protoVersion] ?: UnsupportedOperationException::class
    // The when compares KClass values, so only four classes get their own constructor; table
    // entries mapped to UnsupportedOperationException reach else.
    return when (exceptionType) {
        SecurityException::class -> SecurityException(protoType)
        RemoteException::class -> RemoteException(protoType)
        IllegalArgumentException::class -> IllegalArgumentException(protoType)
        IOException::class -> IOException(protoType)
        else -> UnsupportedOperationException(protoType)
    }
}
