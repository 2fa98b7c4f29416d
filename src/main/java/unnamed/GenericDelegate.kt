/*
 * Implements several interfaces in one class whose kind field changes only what provide returns;
 * every other method behaves the same for all kinds. Most methods return fixed results:
 * timestamps, an empty tag set, a ByteBuffer class and wrapper, and reflection fallbacks. The
 * media readers cast the untyped data argument to a ParcelFileDescriptor. The companion holds
 * shared prebuilt instances and builds a loading CallResult from a flags bitmask.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.util.Log
import androidx.datastore.core.CorruptionException
import com.google.firebase.components.ComponentRegistrar
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.net.URL
import java.nio.ByteBuffer
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.Executor
import kotlin.math.pow
import okhttp3.ResponseBody
import org.json.JSONObject
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as ModuleVersionInfo
import com.google.android.material.shape.ShapePath as AlphaAnimator

/**
 * 多接口通用实现，部分行为按 kind 区分。
 */
open class GenericDelegate(@JvmField val kind: Int) :
    TimeRange2, ResponseConverter,
    MediaDataReader, ValueProvider,
    TagSetProvider {

    // ====== ValueProvider ======

    override fun provide(): Any = when (kind) {
        // Kind 20 gets a new TreeMap with natural ordering, so the keys put into it must be
        // mutually Comparable. Each call returns a fresh, empty collection.
        20 -> TreeMap<Any, Any>()
        else -> ArrayList<Any>()
    }

    // ====== 简单 getter ======

    fun getDataClass(): Class<*> = ByteBuffer::class.java

    // ====== 时间戳 ======

    override fun getStartTime(): Long = System.currentTimeMillis()

    override fun getEndTime(): Long = SystemClock.elapsedRealtime()

    // ====== ResponseConverter ======

    override fun convert(body: Any): Any {
        // Throws ClassCastException for anything that is not a ResponseBody. The body is closed
        // unread, so the caller only ever receives Unit.
        val ct = body as ResponseBody
        ct.close()
        return Unit
    }

    fun handleCorruption(exception: CorruptionException): Any {
        // Rethrows the same exception, so no fallback value is ever produced.
        throw exception
    }

    fun release(data: Any) {
    }

    override fun getTags(): Set<Any> = Collections.emptySet()

    /** 本地与远程版本均为 0 时返回 0，本地不低于远程时返回 -1，否则返回 1 */
    fun selectModuleVersion(
        context: Context,
        moduleName: String,
        reader: ModuleVersionReader
    ): ModuleVersionInfo {
        val info = ModuleVersionInfo()
        info.localVersion = reader.getLocalVersion(context, moduleName)
        info.remoteVersion = reader.getRemoteVersion(context, moduleName, true)
        // For example, local 3 and remote 5 give 1, local 5 and remote 5 give -1, and local 0 and
        // remote 2 give 1, because only both being 0 gives 0.
        info.selection = if (info.localVersion == 0 && info.remoteVersion == 0) 0
                         else if (info.localVersion >= info.remoteVersion) -1 else 1
        return info
    }

    // ====== 字节包装 ======

    fun wrapBytes(bytes: ByteArray): Any = ByteBuffer.wrap(bytes)

    fun reset() {
    }

    // ====== 反射辅助 ======

    open fun shouldSkipMethod(method: Method): Boolean = false

    open fun describeParameter(method: Method, parameterIndex: Int): String {
        // Converts the zero-based index to one-based, so 0 gives "parameter #1".
        return "parameter #${parameterIndex + 1}"
    }

    @Throws(Throwable::class)
    open fun invokeUnsupported(method: Method, target: Any?, args: Array<Any?>?): Any {
        // Every call throws, and the declared return value is never produced.
        throw AssertionError()
    }

    // ====== MediaExtractor ======

    override fun extractFrom(extractor: MediaExtractor, data: Any) {
        // Throws ClassCastException unless data is a ParcelFileDescriptor. The descriptor is not
        // closed here, so the caller keeps ownership of it.
        val pfd = data as ParcelFileDescriptor
        extractor.setDataSource(pfd.fileDescriptor)
    }

    // ====== MediaMetadataRetriever ======

    override fun retrieveFrom(retriever: MediaMetadataRetriever, data: Any) {
        val pfd = data as ParcelFileDescriptor
        retriever.setDataSource(pfd.fileDescriptor)
    }

    // ====== AlphaAnimator ======

    open fun applyAlpha(alpha: Float, startAlpha: Float, endAlpha: Float, animator: AlphaAnimator) {
        // Only alpha is used, as the x coordinate, with y fixed at 0. startAlpha and endAlpha are
        // ignored.
        animator.lineTo(alpha, 0f)
    }

    companion object {
        /** flags 的 0x4 位置位时不传入 viewModel */
        @JvmStatic
        fun createRequestConfig(
            viewModel: NetworkBoundResource?,
            flags: Int
        ): CallResult<*> {
            // For example, flags 0x5 has bit 0x4 set and passes null, while flags 0x3 passes
            // viewModel through.
            val ct = if (flags and 0x4 != 0) null else viewModel
            return CallResult(LoadState.loadingState, 0, null, null, null, ct)
        }

        /** 预建实例，按 kind 区分 */
        @JvmField
        val KIND_ARRAY_LIST = GenericDelegate(1)
        /**
         * None of the prebuilt kinds is 20, so provide on any of them returns a new ArrayList.
         */
        @JvmField
        val KIND_SECOND = GenericDelegate(2)
        @JvmField
        val KIND_THIRD = GenericDelegate(3)
        @JvmField
        val KIND_FOURTH = GenericDelegate(4)
        @JvmField
        val KIND_FIFTH = GenericDelegate(5)
        @JvmField
        val KIND_SIXTH = GenericDelegate(6)
        @JvmField
        val KIND_NINTH = GenericDelegate(9)
    }
}
