package unnamed

import android.content.ContentResolver
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.gtm.zzpi
import com.google.android.gms.internal.measurement.zzgf
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProcessorHolder(private val kind: Int) :
    ResourceEncoder, ComponentFactory, ResponseConverter, CodecAdapterFactory, MediaDataReader, TimeConverter, PresenterFactory,
    ByteProcessor, ValueProvider, Resolver, ResourceDataParser, RenderHost, ResourceTransformer {

    @Throws(IOException::class)
    override fun closeStream(source: Any?) {
        // The source must be an InputStream, otherwise this throws ClassCastException.
        return (source as InputStream).close()
    }

    override fun provide(): Any {
        return when (kind) {
            // Each call returns a new container. Kind 20 gets a ConcurrentHashMap and every other
            // kind gets an ArrayDeque.
            20 -> ConcurrentHashMap<Any, Any>()
            else -> ArrayDeque<Any>()
        }
    }

    override fun release() {
        throw UnsupportedOperationException()
    }

    // Copies the raw GIF data into a byte array resource.
    override fun copyBuffer(messageBlock: DecodeResult, options: EncodeOptions): DecodeResult {
        val buffer = ((messageBlock.get() as GifImageDrawable).state.frameLoader as FrameLoader).decoder.rawData.asReadOnlyBuffer()
        val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
            ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes = if (slice != null && slice.offset == 0 && slice.limit == slice.data.size) {
            buffer.array()
        } else {
            // The copy is read from index 0 up to the limit, whatever the buffer's current
            // position is.
            val copy = buffer.asReadOnlyBuffer()
            val result = ByteArray(copy.limit())
            copy.position(0)
            copy.get(result)
            result
        }
        return ByteArrayResource(bytes)
    }

    override fun createRenderer(id: Int, type: Int): ByteProcessorOutput {
        throw UnsupportedOperationException()
    }

    override fun setListener(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    override fun getType(): Class<out Any> {
        return InputStream::class.java
    }

    override fun process(offset: Int, bytes: ByteArray?, length: Int): ByteArray {
        val destination = ByteArray(length)
        // This copies `length` bytes starting at `offset`. For example, offset 2 and length 3 give
        // bytes[2], bytes[3] and bytes[4]. A null array or an out-of-range span throws.
        System.arraycopy(bytes, offset, destination, 0, length)
        return destination
    }

    override fun identity(value: Long): Long {
        return value
    }

    override fun convert(response: Any?): Any? {
        return when(kind) {
            // Kind 0 turns the response into a String and throws on null. Other kinds cast it to
            // ResponseBody, and null passes through.
            0 -> response!!.toString()
            else -> response as ResponseBody?
        }
    }

    override fun attachActivity(activity: FragmentActivity?) {}

    override fun resolve(provider: ValueProvider2): Any? {
        val zone = provider.resolve(AdapterRegistry.primaryAdapter) as TransitionZone?
        return if (zone == null || zone is TransitionZone2) null else zone
    }

    fun <T> singleton(executor: MainThreadExecutor): List<T> {
        return Collections.singletonList(ContextInterceptor(executor)) as List<T>
    }

    fun <T> list(): List<T> {
        return Collections.emptyList<Any>() as List<T>
    }

    @Throws(FileNotFoundException::class)
    override fun openStream(file: File): Any {
        return FileInputStream(file)
    }

    companion object {
        val stringProcessor = ProcessorHolder(0)
        val byteArrayProcessor = ProcessorHolder(1)
        val mapHolder = ProcessorHolder(2)
        val streamProcessor = ProcessorHolder(5)
        val fileProcessor = ProcessorHolder(6)
        val sourceProcessor = ProcessorHolder(7)
        val metadataProcessor = ProcessorHolder(8)

        @JvmStatic
        fun decodeDataUrl(s: String): ByteArrayInputStream {
            // The URL must look like "data:image/png;base64,<payload>". The header before the
            // first comma must end in ";base64", and everything after that comma is decoded.
            // Invalid Base64 makes Base64.decode throw IllegalArgumentException.
            if (!s.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            val commaPos = s.indexOf(',')
            if (commaPos == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (s.substring(0, commaPos).endsWith(";base64").not()) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            val decoded = Base64.decode(s.substring(commaPos + 1), Base64.DEFAULT)
            return ByteArrayInputStream(decoded)
        }

        @JvmStatic
        @Throws(zzgf::class)
        fun queryGservices(resolver: ContentResolver, selectionArgs: Array<String>, metadata: FieldMetadata): HashMap<String, String> {
            // A null cursor means the provider could not be reached. That is reported as zzgf
            // instead of returning an empty map.
            val cursor = resolver.query(GservicesContract.CONTENT_URI, null, null, selectionArgs, null)
                ?: throw zzgf("Failed to connect to GservicesProvider")

            cursor.use {
                // Capacity equals the row count with load factor 1.0, so distinct keys fit without
                // rehashing. Column 0 is the key and column 1 is the value, and if a key repeats
                // the later row wins.
                val values = HashMap<String, String>(it.count, 1.0f)
                while (it.moveToNext()) {
                    values[it.getString(0)] = it.getString(1)
                }
                return values
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            val codecName = configuration.codecInfo.name
            // The trace section brackets only the codec creation call.
            ExecutorProvider.beginSection("createCodec:$codecName")
            val mediaCodec = MediaCodec.createByCodecName(codecName)
            ExecutorProvider.endSection()
            return mediaCodec
        }

        private var sharedInstance: SharedConfig? = null
    }

    constructor(holder: ValueHolder) : this(28) {
        holder.get(DependencyComponent::class.java)
    }

    constructor(context: Context) : this(23) {
        ContextClient(context, ClientConfig(1))
        EventRegistry()
        val map = HashMap<Any, Any>()
        HashSet<Any>()
        val map1 = HashMap<Any, Any>()
        map.clear()
        map1.clear()
    }

    override fun getExecutor(container: ComponentContainer): Any {
        return ExecutorProvider.asDispatcher(container.get(ComponentQualifier(ExecutorQualifier::class.java, Executor::class.java)) as Executor)
    }

    @Throws(zzpi::class)
    override fun parseContainer(bytes: ByteArray?): LoadResult {
        if (bytes == null) {
            throw zzpi("Cannot parse a null byte[]")
        }
        if (bytes.size == 0) {
            throw zzpi("Cannot parse a 0 length byte[]")
        }
        // Macro instance names are collected first so that tags, predicates and macros can refer
        // to macros by name. Rules are parsed last because they refer to the parsed tags and
        // predicates.
        val container = try {
            val resource = JSONObject(String(bytes)).get("resource")
            if (resource !is JSONObject) {
                throw zzpi("Resource map not found")
            }
            val rules = ArrayList<Any?>()
            val macros = HashMap<String, FunctionCall>()
            val version = resource.optString("version")
            val macroArray = resource.getJSONArray("macros")
            val macroNames = ArrayList<String>()
            for (i in 0 until macroArray.length()) {
                macroNames.add(macroArray.getJSONObject(i).getString("instance_name"))
            }
            val tags = ResourceParser.parseFunctionCalls(resource.getJSONArray("tags"), macroNames)
            val predicates = ResourceParser.parseFunctionCalls(resource.getJSONArray("predicates"), macroNames)
            for (macro in ResourceParser.parseFunctionCalls(resource.getJSONArray("macros"), macroNames) as ArrayList<FunctionCall>) {
                macros[(macro.properties["instance_name"] as TypedValue).toString()] = macro
            }
            val rulesArray = resource.getJSONArray("rules")
            for (i in 0 until rulesArray.length()) {
                rules.add(ResourceParser.parseRule(rulesArray.getJSONArray(i), tags, predicates))
            }
            val parsed = ParsedContainer(rules, macros, version)
            TagLogger.verbose("The container was successfully parsed from the resource")
            parsed
        } catch (e: JSONException) {
            // Any zzpi raised inside this block is rethrown with a generic message, so the
            // original message is lost.
            throw zzpi("The resource data is corrupted. The container cannot be extracted from the JSON data")
        } catch (e: zzpi) {
            throw zzpi("The resource data is invalid. The container cannot be extracted from the JSON data")
        }
        if (bytes == null) {
            throw zzpi("Cannot parse a null byte[]")
        }
        if (bytes.size == 0) {
            throw zzpi("Cannot parse a 0 length byte[]")
        }
        val runtimeConfig = try {
            val json = JSONObject(String(bytes))
            // If "runtime" is absent the runtime configuration is null. Empty JSONArray entries
            // are skipped, and every other entry is parsed.
            val runtime = json.optJSONArray("runtime")
            val config = if (runtime == null) {
                null
            } else {
                val values = ArrayList<Any?>()
                val resource = json.get("resource")
                if (resource !is JSONObject) {
                    throw zzpi("Resource map not found")
                }
                resource.optString("version")
                for (i in 0 until runtime.length()) {
                    val value = runtime.get(i)
                    if (value !is JSONArray || value.length() != 0) {
                        values.add(ResourceParser.parseRuntimeValue(value))
                    }
                }
                ValueHolder(6, values)
            }
            if (config != null) {
                TagLogger.verbose("The runtime configuration was successfully parsed from the resource")
            }
            config
        } catch (e: JSONException) {
            throw zzpi("The resource data is corrupted. The runtime configuration cannot be extracted from the JSON data")
        } catch (e: zzpi) {
            throw zzpi("The resource data is invalid. The runtime  configuration cannot be extracted from the JSON data")
        }
        val td = LoadResult(Status.y, 0, null, runtimeConfig)
        // The result carries the parsed container and the runtime configuration, which may be
        // null.
        return LoadResult(Status.y, 0, ContainerResource(null, null, container, 0L), td.runtimeConfig as ValueHolder?)
    }

    @Throws(IOException::class)
    override fun extractFrom(extractor: MediaExtractor, source: Any?) {
       // The source must be a ByteBuffer.
       extractor.setDataSource(ByteBufferMediaDataSource(source as ByteBuffer))
    }

    override fun createPresenter(result: FetchResult): ItemFactory {
        return DefaultItemFactory(1)
    }

    override fun retrieveFrom(retriever: MediaMetadataRetriever, source: Any?) {
        retriever.setDataSource(ByteBufferMediaDataSource(source as ByteBuffer))
    }
}
