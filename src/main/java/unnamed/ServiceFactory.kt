/*
 * Implements many small platform and media hooks in one class: map creation, bitmap creation and
 * recycling, camcorder profile lookup, byte range copies, response body closing, subtitle decoder
 * selection by MIME type, and package signature reads. The class has no fields, so instances share
 * no state. The companion holds one separate instance per role plus a mutable current slot.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.media.CamcorderProfile
import android.os.BaseBundle
import android.os.Bundle
import android.util.Log
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.Executor
import okhttp3.ResponseBody
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.google.android.exoplayer2.Format as lm2
import com.google.android.exoplayer2.text.SubtitleDecoder as WaiterMarker
import com.google.android.exoplayer2.text.dvb.DvbDecoder
import com.google.android.exoplayer2.text.pgs.PgsDecoder
import com.google.android.exoplayer2.text.ssa.SsaDecoder as SsaCueReader
import com.google.android.exoplayer2.text.subrip.SubripDecoder as SubripCueReader
import com.google.android.exoplayer2.text.ttml.TtmlDecoder as TtmlCueReader
import com.google.android.exoplayer2.text.tx3g.Tx3gDecoder as Tx3gCueReader
import com.google.android.exoplayer2.text.webvtt.Mp4WebvttDecoder
import com.google.android.exoplayer2.text.webvtt.WebvttDecoder as VttCueReader
import unnamed.SeekMap as ni5
import unnamed.TrackOutput as j86

class ServiceFactory : ResponseConverter, SubtitleFormatSupport, BitmapTarget,
    ByteTransformer, ProfileSource, ValueProvider, SubtitleDecoderProvider, RenderHost {
    /**
     * Returns a new insertion-ordered map on each call.
     */
    override fun provide(): Any = LinkedHashMap<Any, Any>()

    override fun release() {
    }

    override fun recycleBitmap(bitmap : Bitmap) {
        bitmap.recycle()
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun createRenderer(id: Int, type: Int): j86 {
        return NoOpOutput()
    }

    /**
     * Copies length bytes starting at offset; for example, offset 4 and length 10 return bytes
     * 4..13. A range past the array end throws IndexOutOfBoundsException.
     */
    override fun transform(offset: Int, bytes: ByteArray, length: Int): ByteArray {
        return bytes.copyOfRange(offset, length + offset)
    }

    /**
     * Closes the body and always returns null; a value that is not a ResponseBody fails the cast.
     */
    override fun convert(value: Any?): Any? {
        (value as ResponseBody).close()
        return null
    }

    /**
     * Matches the exact sampleMimeType to a decoder, and the DVB, tx3g and SSA decoders also
     * receive the format's initializationData. A null or unlisted type falls through to the
     * exception.
     */
    override fun createDecoder(format: lm2): WaiterMarker {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            val initData = format.initializationData
            when (mimeType) {
                "application/dvbsubs" -> return DvbDecoder(initData)
                "application/pgs" -> return PgsDecoder()
                "application/x-mp4-vtt" -> return Mp4WebvttDecoder()
                "text/vtt" -> return VttCueReader()
                "application/x-quicktime-tx3g" -> return Tx3gCueReader(initData)
                "text/x-ssa" -> return SsaCueReader(initData)
                "application/x-subrip" -> return SubripCueReader()
                "application/ttml+xml" -> return TtmlCueReader()
            }
        }
        throw IllegalArgumentException(StringUtils.concat("Unsupported MIME type: ", mimeType))
    }

    override fun setListener(seekMap: ni5) {
    }

    override fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        // config!! throws NullPointerException for a null config, even though the parameter type
        // is nullable.
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * Accepts the same eight MIME types that createDecoder handles, so a true result means
     * createDecoder will not throw for that format.
     */
    override fun isSubtitleMimeType(format: lm2): Boolean {
        val mimeType = format.sampleMimeType
        return mimeType == "text/x-ssa" || mimeType == "text/vtt"
                || mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip"
                || mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs"
                || mimeType == "application/dvbsubs" || mimeType == "application/ttml+xml"
    }

    // createPresenter (PresenterFactory, called by no file): moved verbatim to ServiceFactoryLibraryBranches.kt

    fun getPackageSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Throws NameNotFoundException for an unknown package.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * Maps the same eight types to 1 or 2: text/vtt, text/x-ssa, subrip and ttml give 1, while
     * dvbsubs, pgs, x-mp4-vtt and tx3g give 2. Other or null types throw, as in createDecoder.
     */
    override fun getMimeTypeCategory(format: lm2): Int {
        val mimeType = format.sampleMimeType
        if (mimeType != null) {
            when (mimeType) {
                "application/dvbsubs", "application/pgs", "application/x-mp4-vtt" -> return 2
                "text/vtt" -> return 1
                "application/x-quicktime-tx3g" -> return 2
                "text/x-ssa", "application/x-subrip", "application/ttml+xml" -> return 1
            }
        }
        throw IllegalArgumentException(StringUtils.concat("Unsupported MIME type: ", mimeType))
    }

    override fun onTrimMemory(level: Int) {
    }

    /**
     * Behaves like createBitmap, including the non-null requirement on config.
     */
    override fun createBitmapLegacy(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * Every field is built eagerly when the companion initializes, and each is a plain
     * ServiceFactory whatever its name; current starts null and, as a public var, can be replaced
     * from any caller.
     */
    companion object {
        @JvmField
        val mapFactory = ServiceFactory()
        @JvmField
        val listFactory = ServiceFactory()
        @JvmField
        val bitmapFactory = ServiceFactory()
        @JvmField
        val subtitleDecoderFactory = ServiceFactory()
        @JvmField
        val formatSupportChecker = ServiceFactory()
        @JvmField
        val executorProvider = ServiceFactory()
        @JvmField
        val profileProvider = ServiceFactory()
        @JvmField
        val signatureReader = ServiceFactory()
        @JvmField
        val bundleConverter = ServiceFactory()
        @JvmField
        var current: ServiceFactory? = null
    }
}
