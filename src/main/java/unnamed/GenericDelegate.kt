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

/**
 * 多接口通用实现，部分行为按 kind 区分。
 */
open class GenericDelegate(@JvmField val kind: Int) :
    ResourceEncoder, TimeRange2, ResponseConverter, ResourceDecoder,
    MediaDataReader, ComponentFactory, TimeSource, ValueProvider,
    ConfigProvider, RetryCallback, TagSetProvider, ComponentRegistry,
    MediaSourceSetter {

    // ====== ResourceEncoder ======

    /** 将 GIF 原始数据写入文件，失败时返回 false */
    override fun encode(o: Any, file: File, encodeOptions: EncodeOptions): Boolean {
        // Cast failures are not caught here; only an IOException from the write turns into a false
        // result.
        val ct = (o as ReferenceNode<*>).get() as DrawableResource
        return try {
            val buffer = (ct.drawable.state as DecoderStateHolder).decoderState.data
            // The read-only duplicate shares the bytes but keeps its own position, so writing
            // leaves the decoder's buffer position unchanged.
            ByteBufferFiles.writeToFile(buffer.asReadOnlyBuffer(), file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    override fun getEncodeStrategy(options: EncodeOptions): ContentOrigin {
        // The encoder writes the original GIF bytes as they are, so the cached data is the source
        // form.
        return ContentOrigin.SOURCE
    }

    // ====== ValueProvider ======

    override fun provide(): Any = when (kind) {
        // Kind 20 yields a map sorted by key; every other kind yields a list.
        20 -> TreeMap<Any, Any>()
        else -> ArrayList<Any>()
    }

    // ====== 简单 getter ======

    override fun getDataClass(): Class<*> = ByteBuffer::class.java

    // ====== 时间戳 ======

    override fun getStartTime(): Long = System.currentTimeMillis()

    override fun getEndTime(): Long = SystemClock.elapsedRealtime()

    // ====== ResponseConverter ======

    override fun convert(body: Any): Any {
        val ct = body as ResponseBody
        // Closing the body is the only work here; its content is discarded and Unit is returned.
        ct.close()
        return Unit
    }

    override fun handleCorruption(exception: CorruptionException): Any {
        // Rethrowing supplies no replacement value, so the corruption reaches whoever reads the
        // data.
        throw exception
    }

    override fun release(data: Any) {
    }

    override fun getTags(): Set<Any> = Collections.emptySet()

    override fun parsePolicy(hub: AppUtilityHub, extras: JSONObject): RetryPolicy {
        return createDefaultPolicy(hub)
    }

    /** 本地与远程版本均为 0 时返回 0，本地不低于远程时返回 -1，否则返回 1 */
    override fun selectModuleVersion(
        context: Context,
        moduleName: String,
        reader: ModuleVersionReader
    ): ModuleVersionInfo {
        val info = ModuleVersionInfo()
        info.localVersion = reader.getLocalVersion(context, moduleName)
        info.remoteVersion = reader.getRemoteVersion(context, moduleName, true)
        info.selection = if (info.localVersion == 0 && info.remoteVersion == 0) 0
                         else if (info.localVersion >= info.remoteVersion) -1 else 1
        return info
    }

    // ====== 字节包装 ======

    override fun wrapBytes(bytes: ByteArray): Any = ByteBuffer.wrap(bytes)

    override fun provideExecutor(container: ComponentContainer): Any {
        // Looks up the Executor registered under the ExecutorTag qualifier.
        val executor = container.get(
            ComponentQualifier(
                ExecutorTag::class.java,
                Executor::class.java
            )
        ) as Executor
        return ExecutorProvider.fromExecutor(executor)
    }

    override fun reset() {
    }

    // ====== 反射辅助 ======

    open fun shouldSkipMethod(method: Method): Boolean = false

    open fun isSpecialCase(): Boolean = this is SpecialCaseMarker

    open fun describeParameter(method: Method, parameterIndex: Int): String {
        // The index is zero-based, so index 0 prints "parameter #1".
        return "parameter #${parameterIndex + 1}"
    }

    @Throws(Throwable::class)
    open fun invokeUnsupported(method: Method, target: Any?, args: Array<Any?>?): Any {
        throw AssertionError()
    }

    override fun onResourceReady(decoder: ImageDecoder, info: Bitmap) {}

    // ====== MediaExtractor ======

    override fun extractFrom(extractor: MediaExtractor, data: Any) {
        val pfd = data as ParcelFileDescriptor
        // Closing the descriptor is left to the caller.
        extractor.setDataSource(pfd.fileDescriptor)
    }

    // ====== MediaMetadataRetriever ======

    override fun retrieveFrom(retriever: MediaMetadataRetriever, data: Any) {
        val pfd = data as ParcelFileDescriptor
        // Closing the descriptor is left to the caller.
        retriever.setDataSource(pfd.fileDescriptor)
    }

    // ====== AlphaAnimator ======

    open fun applyAlpha(alpha: Float, startAlpha: Float, endAlpha: Float, animator: AlphaAnimator) {
        animator.setAlpha(alpha, 0f)
    }

    // ====== HTTP 重试 ======

    /** 按指数退避重试请求，直到成功、状态码不在重试列表内或达到最大次数 */
    open suspend fun fetchWithRetry(
        url: URL,
        jsonBody: String,
        retryConfig: RetryConfig,
        logger: Logger4,
        headers: Map<*, *>
    ): HttpResponse2 {
        var response = withContext(CoroutineDispatchers.IO, HttpPostJsonRequest(url, headers, jsonBody, logger))
        while (response.httpException != null) {
            // An error without a status code is treated as code 0.
            val statusCode = response.httpException?.c ?: 0
            // An empty retryCodes list retries every error; otherwise a code outside the list
            // returns at once.
            if (retryConfig.retryCodes.isNotEmpty() && !retryConfig.retryCodes.contains(statusCode)) {
                return response
            }
            // The counter lives on retryConfig, so a reused config continues from its earlier
            // count.
            retryConfig.attempt += 1
            // The delay in milliseconds is backoffBase raised to attempt, times initialDelay; with
            // base 2 and initialDelay 500, attempts 1 and 2 wait 1000 and 2000.
            val delay = (retryConfig.backoffBase.pow(retryConfig.attempt) * retryConfig.initialDelay).toLong()
            if (delay > 0L) {
                delay(delay)
            }
            if (retryConfig.maxAttempts <= retryConfig.attempt) {
                return response
            }
            response = withContext(CoroutineDispatchers.IO, HttpPostJsonRequest(url, headers, jsonBody, logger))
        }
        return response
    }

    // ====== 组件注册 ======

    /** 为带名称的组件重新包装工厂 */
    open fun processComponents(registrar: ComponentRegistrar): List<ComponentInfo> {
        val original = registrar.components as List<ComponentInfo>
        val result = ArrayList<ComponentInfo>()
        for (info in original) {
            var processed = info
            val name = info.name
            // Unnamed components are kept as they are, and the output keeps the input order.
            if (name != null) {
                // Only the factory is replaced; every other field is copied over.
                processed = ComponentInfo(
                    name,
                    info.interfaces,
                    info.dependencies,
                    info.instantiation,
                    info.componentType,
                    ComponentFactoryWrapper(3, name, info),
                    info.tags
                )
            }
            result.add(processed)
        }
        return result
    }

    companion object {
        /** flags 的 0x4 位置位时不传入 viewModel */
        @JvmStatic
        fun createRequestConfig(
            viewModel: NetworkBoundResource?,
            flags: Int
        ): CallResult<*> {
            val ct = if (flags and 0x4 != 0) null else viewModel
            return CallResult(LoadState.loadingState, 0, null, null, null, ct)
        }

        /** 创建默认 RetryPolicy */
        @JvmStatic
        fun createDefaultPolicy(hub: AppUtilityHub): RetryPolicy {
            // Expiry is one hour (3,600,000 ms) after the current wall-clock time.
            return RetryPolicy(
                System.currentTimeMillis() + 3600000L,
                WorkLog(8),
                OffloadSupportBuilder(true, false, false),
                10.0,
                1.2,
                60
            )
        }

        /** 预建实例，按 kind 区分 */
        @JvmField
        val KIND_ARRAY_LIST = GenericDelegate(1)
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
