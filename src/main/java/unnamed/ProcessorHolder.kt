/*
 * One class implements several small interfaces, and the constructor's kind chooses the behaviour
 * of provide and convert. The companion object keeps shared instances for several kinds, along
 * with static helpers that decode base64 image data URLs and create a MediaCodec by name. release,
 * createRenderer and setListener always throw UnsupportedOperationException. process copies a
 * slice of bytes. extractFrom and retrieveFrom wrap a ByteBuffer source in
 * ByteBufferMediaDataSource.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.Status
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
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.Configuration as CodecConfiguration
import com.google.android.exoplayer2.util.TraceUtil as ExecutorProvider
import unnamed.TrackOutput as ByteProcessorOutput
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ProcessorHolder(private val kind: Int) :
    ResponseConverter, MediaDataReader, ByteProcessor, ValueProvider, RenderHost {

    override fun provide(): Any {
        return when (kind) {
            // Only kind 20 gets a ConcurrentHashMap; every other kind, including each companion
            // instance, gets a new ArrayDeque.
            20 -> ConcurrentHashMap<Any, Any>()
            else -> ArrayDeque<Any>()
        }
    }

    override fun release() {
        throw UnsupportedOperationException()
    }

    override fun createRenderer(id: Int, type: Int): ByteProcessorOutput {
        throw UnsupportedOperationException()
    }

    override fun setListener(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    /**
     * Copies length bytes starting at offset into a new array. For example, offset 2 and length 3
     * on [a, b, c, d, e, f] give [c, d, e]. Null bytes, or a range that runs past the end, make
     * arraycopy throw.
     */
    override fun process(offset: Int, bytes: ByteArray?, length: Int): ByteArray {
        val destination = ByteArray(length)
        System.arraycopy(bytes, offset, destination, 0, length)
        return destination
    }

    override fun convert(response: Any?): Any? {
        return when(kind) {
            // Kind 0 converts the response with toString and throws on null. Every other kind
            // casts it to ResponseBody, and a null passes through unchanged.
            0 -> response!!.toString()
            else -> response as ResponseBody?
        }
    }

    fun <T> list(): List<T> {
        // The cast never meets an element, because the list it returns is always empty.
        return Collections.emptyList<Any>() as List<T>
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
            // For "data:image/png;base64,<payload>", the prefix check passes, the first comma is
            // found at index 21, and the text before it ends with ";base64", so the payload after
            // the comma is decoded.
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
            // Base64.decode throws IllegalArgumentException when the payload is not valid base64.
            val decoded = Base64.decode(s.substring(commaPos + 1), Base64.DEFAULT)
            return ByteArrayInputStream(decoded)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createCodec(configuration: CodecConfiguration): MediaCodec {
            val codecName = configuration.codecInfo.name
            // The trace section is labelled with the codec name, so codec creation appears
            // separately in system traces.
            ExecutorProvider.beginSection("createCodec:$codecName")
            val mediaCodec = MediaCodec.createByCodecName(codecName)
            ExecutorProvider.endSection()
            return mediaCodec
        }

    }

    @Throws(IOException::class)
    override fun extractFrom(extractor: MediaExtractor, source: Any?) {
       // The source must be a ByteBuffer; any other type throws ClassCastException before the
       // extractor is touched.
       extractor.setDataSource(ByteBufferMediaDataSource(source as ByteBuffer))
    }

    override fun retrieveFrom(retriever: MediaMetadataRetriever, source: Any?) {
        retriever.setDataSource(ByteBufferMediaDataSource(source as ByteBuffer))
    }
}
