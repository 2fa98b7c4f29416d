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

/**
 * Holds no state; each companion instance serves one role, and every method depends only on its
 * arguments.
 */
class ServiceFactory : InstanceFactory, ResponseConverter, OpenHelperFactory, ComponentFactory, SubtitleFormatSupport, BitmapTarget, PresenterFactory,
    ByteTransformer, ProfileSource, ListOrdering, ValueProvider, SubtitleDecoderProvider, RenderHost, TaskContinuation, ResultMapper {
    /**
     * A LinkedHashMap keeps insertion order for callers that iterate the map.
     */
    override fun provide(): Any = LinkedHashMap<Any, Any>()

    override fun release() {
    }

    override fun resolveExecutor(container : fg2): Any {
        // Looks up the Executor bound under the ExecutorTag qualifier; the cast throws
        // ClassCastException if something else is returned.
        val executor = container.h(ComponentQualifier(ExecutorTag::class.java, Executor::class.java))
        return ExecutorProvider.fromExecutor(executor as Executor)
    }

    override fun recycleBitmap(bitmap : Bitmap) {
        // The pixels of a recycled bitmap must not be read or drawn afterwards.
        bitmap.recycle()
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun createRenderer(id: Int, type: Int): j86 {
        return NoOpOutput()
    }

    /**
     * Each field is cast before the helper is built, so a configuration with wrong types fails
     * here with ClassCastException.
     */
    override fun createDataSource(configuration: FlashCaptureState): WriteAheadDatabase {
        val name = configuration.name as String
        val callback = configuration.callback as DatabaseCallback
        val context = configuration.context as Context
        val noBackupDirectory = configuration.noBackupDirectory
        val allowDataLoss = configuration.allowDataLoss
        return FrameworkOpenHelper(context, name, callback, noBackupDirectory, allowDataLoss)
    }

    /**
     * Copies length bytes from offset, e.g. offset 2 and length 3 gives bytes[2..4]; throws if
     * offset + length exceeds the array size.
     */
    override fun transform(offset: Int, bytes: ByteArray, length: Int): ByteArray {
        return bytes.copyOfRange(offset, length + offset)
    }

    override fun convert(value: Any?): Any? {
        (value as ResponseBody).close()
        return null
    }

    /**
     * The types here must match isSubtitleMimeType and getMimeTypeCategory, or a type that passes
     * the support check fails on creation.
     */
    override fun createDecoder(format: lm2): WaiterMarker {
        val mimeType = format.l
        if (mimeType != null) {
            val initData = format.n
            when (mimeType) {
                "application/dvbsubs" -> return BitmapHolder(2, initData)
                "application/pgs" -> return FetchResult(11)
                "application/x-mp4-vtt" -> return SelectableCueReader(1)
                "text/vtt" -> return VttCueReader()
                "application/x-quicktime-tx3g" -> return Tx3gCueReader(initData)
                "text/x-ssa" -> return SsaCueReader(initData)
                "application/x-subrip" -> return SubripCueReader()
                "application/ttml+xml" -> return TtmlCueReader()
            }
        }
        // A null type also ends here, so callers get IllegalArgumentException for both null and
        // unknown types.
        throw IllegalArgumentException(StringUtils.concat("Unsupported MIME type: ", mimeType))
    }

    override fun setListener(seekMap: ni5) {
    }

    override fun create(): Any {
        return ArrayList<Any>()
    }

    override fun toTask(value: Any?): sz7<Any?> {
        // A bundle that has the "google.messenger" key resolves to a null result; any other
        // bundle, including null, is passed through.
        val bundle : BaseBundle? = value as Bundle?
        val messengerFlags = MessengerState.flags
        return if (bundle != null && bundle.containsKey("google.messenger")) {
            RecordValidator.taskOf(null)
        } else {
            RecordValidator.taskOf(bundle)
        }
    }

    override fun awaitResult(task : sz7<*>): Any? {
        // Returns the bundle on success, which may be null; on failure it logs at DEBUG if "Rpc"
        // is loggable, then throws with the task's error as cause.
        if (task.k()) {
            return task.i() as Bundle?
        }
        if (Log.isLoggable("Rpc", 3)) {
            Log.d("Rpc", "Error making request: ".plus(task.h().toString()))
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.h())
    }

    override fun flush() {
    }

    /**
     * Null entries are skipped; true on the first element whose y(time) is true, false for an
     * empty list.
     */
    override fun anyContainsTime(list: ArrayList<*>, time: Long): Boolean {
        for (validator in list as ArrayList<bc0?>) {
            if (validator == null || !validator.y(time)) {
                continue
            }
            return true
        }
        return false
    }

    override fun getCamcorderProfile(cameraId: Int, quality: Int): CamcorderProfile? {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        // A null config throws NullPointerException here.
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun isSubtitleMimeType(format: lm2): Boolean {
        val mimeType = format.l
        return mimeType == "text/x-ssa" || mimeType == "text/vtt"
                || mimeType == "application/x-mp4-vtt" || mimeType == "application/x-subrip"
                || mimeType == "application/x-quicktime-tx3g" || mimeType == "application/pgs"
                || mimeType == "application/dvbsubs" || mimeType == "application/ttml+xml"
    }

    override fun createPresenter(fetchResult: FetchResult): ItemFactory {
        return DataModelLoader(GenericDelegate(16), 0)
    }

    fun getPackageSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // Flag 64 is PackageManager.GET_SIGNATURES; throws NameNotFoundException for an unknown
        // package.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    override fun getId(): Int {
        return 1
    }

    /**
     * Selection is 0 when both versions are 0, -1 when local >= remote, else 1; e.g. local 3,
     * remote 5 gives 1, and local 5, remote 5 gives -1.
     */
    override fun selectModuleVersion(context: Context, moduleId: String, reader: ModuleVersionReader): ModuleVersionInfo {
        val info = ModuleVersionInfo()
        info.localVersion = reader.getLocalVersion(context, moduleId)
        val local = info.localVersion
        var selection = 1
        var compared = 0
        val remote: Int
        if (local != 0) {
            // The remote lookup passes true only when there is no local version.
            remote = reader.getRemoteVersion(context, moduleId, false)
            info.remoteVersion = remote
        } else {
            remote = reader.getRemoteVersion(context, moduleId, true)
            info.remoteVersion = remote
        }
        val current = info.localVersion
        if (current == 0) {
            if (remote == 0) {
                selection = 0
                info.selection = selection
                return info
            }
        } else {
            compared = current
        }
        if (compared >= remote) {
            selection = -1
        }
        info.selection = selection
        return info
    }

    /**
     * Returns 2 for dvbsubs, pgs, mp4-vtt and tx3g, and 1 for the other supported types; anything
     * else throws.
     */
    override fun getMimeTypeCategory(format: lm2): Int {
        val mimeType = format.l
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

    override fun createBitmapLegacy(width: Int, height: Int, config: Bitmap.Config?): Bitmap {
        return Bitmap.createBitmap(width, height, config!!)
    }

    /**
     * Separate instances per role behave the same, since the class holds no state; current starts
     * as null.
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
