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

// Held out of the build (see README): members and supertypes of ProcessorHolder that copy served libraries' internals (Glide, GTM, Firebase components) under renamed names, with no app caller, and can't compile here; moved verbatim from ProcessorHolder.kt.
internal fun ProcessorHolder.libraryBranches(id: Int): Any? = when (id) {

    ResourceEncoder, ComponentFactory, ResponseConverter, CodecAdapterFactory, MediaDataReader, TimeConverter, PresenterFactory,
    ByteProcessor, ValueProvider, Resolver, ResourceDataParser, RenderHost, ResourceTransformer {
    @Throws(IOException::class)
    override fun closeStream(source: Any?) {
        // The source must be an InputStream, otherwise this throws ClassCastException.
        return (source as InputStream).close()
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

    override fun getType(): Class<out Any> {
        return InputStream::class.java
    }

    override fun identity(value: Long): Long {
        return value
    }

    override fun attachActivity(activity: FragmentActivity?) {}

    override fun resolve(provider: ValueProvider2): Any? {
        val zone = provider.resolve(AdapterRegistry.primaryAdapter) as TransitionZone?
        return if (zone == null || zone is TransitionZone2) null else zone
    }

    fun <T> singleton(executor: MainThreadExecutor): List<T> {
        return Collections.singletonList(ContextInterceptor(executor)) as List<T>
    }

    @Throws(FileNotFoundException::class)
    override fun openStream(file: File): Any {
        return FileInputStream(file)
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

        private var sharedInstance: SharedConfig? = null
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

    override fun createPresenter(result: FetchResult): ItemFactory {
        return DefaultItemFactory(1)
    }


    else -> null
}
