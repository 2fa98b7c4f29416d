/*
 * Gathers stateless static helpers under an abstract TranslationSource. The okio helpers turn
 * sockets and Java streams into Sink and Source objects. For sockets they pair a
 * SocketAsyncTimeout with a StreamSink or StreamSource, so transfers run under that timeout. The
 * checks throw standard exceptions, and checkIndex and checkRangeBounds word their messages
 * through checkIndexMessage. The rest are level-gated logging, clamping, collection helpers and a
 * block-size decoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.util.Log
import android.view.View
import android.view.ViewGroup
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.net.Socket
import java.util.AbstractCollection
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.ZipException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.camera.core.impl.DeferrableSurface as PendingSurface
import androidx.media3.common.util.ParsableByteArray as ByteParser
import okio.AsyncTimeout as TimeoutWatcher
import okio.RealBufferedSink as BufferedByteSink
import okio.RealBufferedSource as BufferedByteSource
import okio.Sink as ByteSink
import okio.Source as ByteSource
import okio.Timeout as Deadline
import unnamed.SocketAsyncTimeout as SocketTimeoutWatcher

abstract class SupportUtils : TranslationSource {

    /**
     * The group is ignored, so the result depends only on the view's own translation.
     */
    override fun getChildTranslationY(view: View, group: ViewGroup): Float = view.translationY

    companion object {
        @JvmStatic
        @JvmName("socketSink")
        @Throws(IOException::class)
        fun Socket.socketSink(): ByteSink {
            // One timeout object is both the StreamSink's timeout and, through AsyncTimeout.sink,
            // the wrapper that times each write.
            val sink: TimeoutWatcher = SocketTimeoutWatcher(this)
            val out: OutputStream = this.getOutputStream()
            return sink.sink(StreamSink(out, sink))
        }

        // Removes the matching elements after toIndex, then every element from fromIndex up to toIndex.
        @JvmStatic
        fun remove(list: MutableList<Any?>, filter: ElementFilter, fromIndex: Int, toIndex: Int) {
            // Walks downward so each removal only shifts elements already visited; size 6,
            // fromIndex 1, toIndex 3 tests indices 5 and 4, then removes 2 and 1, keeping 0 and 3.
            for (i in list.size - 1 downTo toIndex + 1) {
                if (filter.apply(list.get(i))) {
                    list.removeAt(i)
                }
            }
            // Drops this span without asking the filter; when fromIndex is not below toIndex the
            // range is empty and nothing is removed.
            for (i in toIndex - 1 downTo fromIndex) {
                list.removeAt(i)
            }
        }

        @JvmStatic
        fun fromInputStream(inputStream: InputStream): StreamSource {
            // A fresh okio Timeout has no deadline, so reads through this source are never timed
            // out by it.
            return StreamSource(inputStream, Deadline())
        }

        @JvmStatic
        @JvmName("socketSource")
        @Throws(IOException::class)
        fun Socket.socketSource(): ByteSource {
            val source: TimeoutWatcher = SocketTimeoutWatcher(this)
            val inputStream: InputStream = this.getInputStream()
            return source.source(StreamSource(inputStream, source))
        }

        @JvmStatic
        fun logError(message: String?) {
            // Logs only when LogGate.isEnabled accepts the level; the single-message loggers
            // assert non-null only inside this branch, so a null message fails only while its
            // level is on.
            if (LogGate.isEnabled(6)) {
                Log.e("GoogleTagManager", message!!)
            }
        }

        @JvmStatic
        fun logError(message: String?, throwable: Throwable?) {
            // Here a null message or throwable goes to Log.e without any assertion.
            if (LogGate.isEnabled(6)) {
                Log.e("GoogleTagManager", message, throwable)
            }
        }

        @JvmStatic
        fun logInfo(message: String?) {
            if (LogGate.isEnabled(4)) {
                Log.i("GoogleTagManager", message!!)
            }
        }

        @JvmStatic
        fun logVerbose(message: String?) {
            if (LogGate.isEnabled(2)) {
                Log.v("GoogleTagManager", message!!)
            }
        }

        @JvmStatic
        fun logWarning(message: String?) {
            if (LogGate.isEnabled(5)) {
                Log.w("GoogleTagManager", message!!)
            }
        }

        @JvmStatic
        fun logWarning(exception: Exception?, message: String?) {
            if (LogGate.isEnabled(5)) {
                Log.w("GoogleTagManager", message, exception)
            }
        }

        @JvmStatic
        fun checkIndexMessage(index: Int, value: Int, desc: String): String {
            // Only words the message; callers invoke it once index is known to lie outside
            // 0..size. A negative index is reported first; otherwise a negative size throws
            // IllegalArgumentException instead of returning text.
            if (index < 0) {
                return LenientFormat.format("%s (%s) must not be negative", desc, index)
            } else if (value >= 0) {
                return LenientFormat.format("%s (%s) must not be greater than size (%s)", desc, index, value)
            } else {
                throw IllegalArgumentException(MiscHelpers.concat(value, "negative size: "))
            }
        }

        @JvmStatic
        fun ByteSink.buf(): okio.BufferedSink {
            return BufferedByteSink(this)
        }

        @JvmStatic
        fun ByteSource.buf(): okio.BufferedSource {
            return BufferedByteSource(this)
        }

        @JvmStatic
        fun StringBuilder.appendSimpleNameAndHash(any: Any?) {
            if (any == null) {
                this.append("null");
            } else {
                var name = any.javaClass.simpleName;
                // Anonymous classes have an empty simpleName, so the binary name is cut after its
                // last dot, turning com.example.Outer$1 into Outer$1.
                if (name.length <= 0) {
                    name = any.javaClass.name;
                    val lastDot = name.lastIndexOf('.');
                    if (lastDot > 0) {
                        name = name.substring(lastDot + 1);
                    }
                }
                this.append(name);
                this.append('{');
                // Uses the identity hash, so an overridden hashCode does not change the text.
                this.append(Integer.toHexString(System.identityHashCode(any)));
            }
        }

        @JvmStatic
        fun checkArgument(value: Long, message: String?, condition: Boolean) {
            if (!condition) {
                // The message is formatted only on failure, so the passing path does no string
                // work.
                throw IllegalArgumentException(LenientFormat.format(message, value))
            }
        }

        @JvmStatic
        fun checkArgument(condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkElementIndex(value: Int, size: Int) {
            // Valid range is 0 until size, so value 3 with size 3 fails here yet passes
            // checkIndex.
            if (value >= 0 && value < size) {
                return
            }
            val message: String
            // A negative value is reported as negative even if size is negative too; only a
            // non-negative value with a negative size throws IllegalArgumentException.
            if (value >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException(MiscHelpers.concat(size, "negative size: "))
                }
                message = LenientFormat.format("%s (%s) must be less than size (%s)", "index", value, size)
            } else {
                message = LenientFormat.format("%s (%s) must not be negative", "index", value)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkNotNull(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkIndex(value: Int, size: Int) {
            if (value < 0 || value > size) {
                throw IndexOutOfBoundsException(
                    checkIndexMessage(
                        value, size, "index"
                    )
                )
            }
        }

        @JvmStatic
        fun checkRangeBounds(start: Int, end: Int, size: Int) {
            // The message blames start first, then end, then their order: start 2, end 1, size 5
            // reports end before start, and start 0, end -1 reports end as negative.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) checkIndexMessage(
                        start, size, "start index"
                    ) else if (end < 0 || end > size) checkIndexMessage(
                        end, size, "end index"
                    ) else LenientFormat.format(
                        "end index (%s) must not be less than start index (%s)", end, start
                    )
                )
            }
        }

        @JvmStatic
        fun checkState(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(message)
            }
        }

        @JvmStatic
        fun checkState(condition: Boolean) {
            if (!condition) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun checkStateNotNull(obj: Any?) {
            if (obj == null) {
                throw IllegalStateException()
            }
        }

        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            // The lower bound is tested first, so if min exceeds max, values below min give min
            // and all others give max; NaN fails both tests and returns unchanged.
            if (value < min) {
                return min
            }
            return if (value > max) max else value
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            if (value < min) {
                return min
            }
            return if (value > max) max else value
        }

        @JvmStatic
        fun closeAllCloseables(list: List<PendingSurface>) {
            for (next: PendingSurface in list) {
                next.close()
            }
        }

        @JvmStatic
        fun AbstractCollection<*>.firstOrDefault(defaultValue: String): Any? {
            val iterator: Iterator<*> = this.iterator()
            // A null first element comes back as null; only an empty collection yields
            // defaultValue.
            val act: Any? =
                if (iterator.hasNext())
                    iterator.next() else defaultValue
            return act
        }

        @JvmStatic
        fun lastElement(self: Iterable<*>): Any? {
            // Lists take the last element by index, so an empty list throws here without
            // iterating.
            if (self is List<*>) {
                if (self.isEmpty()) {
                    throw NoSuchElementException()
                }
                return self[self.size - 1]
            }
            val iterator: Iterator<*> = self.iterator()
            // For an empty non-list iterable this first next call throws NoSuchElementException,
            // as the Iterator contract requires.
            var result: Any? = iterator.next()
            while (iterator.hasNext()) {
                result = iterator.next()
            }
            return result;
        }

        @JvmStatic
        fun isSocketNameFailure(argument: AssertionError): Boolean {
            // A null cause or a null message gives false.
            return argument.cause != null &&
                argument.message?.contains("getsockname failed") == true
        }

        // Maps the 4-bit block size key of a frame header to the block size in samples.
        @JvmStatic
        fun getBlockSize(i: Int, parsableByteArray: ByteParser): Int {
            // Infix shl binds looser than minus, so key 8 gives 256, key 15 gives 32768, key 2
            // gives 576 and key 5 gives 4608.
            return when (i) {
                in 8..15 -> 256 shl i - 8
                in 2..5 -> 576 shl i - 2
                1 -> 192
                // Keys 6 and 7 read one or two bytes from the parser, advancing it, and add one;
                // key 0 and values outside 1..15 give -1.
                6 -> parsableByteArray.readUnsignedByte() + 1
                7 -> parsableByteArray.readUnsignedShort() + 1
                else -> -1
            }
        }

        @JvmStatic
        @JvmName("sink")
        fun OutputStream.sink(): StreamSink {
            // Unlike socketSink, a fresh Timeout sets no deadline on writes.
            return StreamSink(this, Deadline())
        }
    }
}
