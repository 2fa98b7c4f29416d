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

abstract class SupportUtils : TranslationSource {

    override fun getChildTranslationY(view: View, group: ViewGroup): Float = view.translationY

    companion object {
        @JvmStatic
        @JvmName("socketSink")
        @Throws(IOException::class)
        fun Socket.socketSink(): ByteSink {
            // The same watcher instance is both the StreamSink's timeout and the wrapper of the
            // returned sink.
            val sink: TimeoutWatcher = SocketTimeoutWatcher(this)
            val out: OutputStream = this.getOutputStream()
            return sink.sink(StreamSink(out, sink))
        }

        // Removes the matching elements after toIndex, then every element from fromIndex up to toIndex.
        @JvmStatic
        fun remove(list: MutableList<Any?>, filter: ElementFilter, fromIndex: Int, toIndex: Int) {
            // Walking from the end keeps the indices still to visit valid after each removal. The
            // element at toIndex is neither tested nor removed.
            for (i in list.size - 1 downTo toIndex + 1) {
                if (filter.apply(list.get(i))) {
                    list.removeAt(i)
                }
            }
            // Removes indices toIndex-1 down to fromIndex. For example, fromIndex 2 and toIndex 5
            // remove indices 4, 3 and 2.
            for (i in toIndex - 1 downTo fromIndex) {
                list.removeAt(i)
            }
        }

        @JvmStatic
        fun fromInputStream(inputStream: InputStream): StreamSource {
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
        fun queryDeferrableSurface(
            deferrableSurfaces: List<PendingSurface>,
            executor: CallbackExecutor,
            scheduledExecutorService: TimeoutScheduler,
        ): ChainedFuture {
            val retrieveSurfaceFutures: MutableList<Any?> = ArrayList()
            for (deferrableSurface: PendingSurface in deferrableSurfaces) {
                // The futures keep the order of deferrableSurfaces, so the combined result lines
                // up with that list.
                retrieveSurfaceFutures.add(FutureHelpers.wrap(deferrableSurface.surfaceFuture()))
            }
            val combined: CombinedFuture = FutureHelpers.collect(retrieveSurfaceFutures)
            // The 5000 ms timeout applies to the combined future, not to each surface.
            val withTimeout: ChainedFuture =
                FutureAdapters.fromResolver(TimeoutResolver(combined, scheduledExecutorService, 5000L))
            return FutureAdapters.fromResolver(SurfaceListResolver(withTimeout, executor, deferrableSurfaces))
        }

        // Runs block in the caller's frame while the thread context of context is installed.
        @JvmStatic
        suspend fun withThreadContext(
            context: CoroutineContext,
            oldValue: Any?,
            restoreValue: Any?,
            block: suspend (Any?) -> Any?,
        ): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val cache: Any? = ThreadContexts.update(context, restoreValue)
            // The restore sits in finally so the previous thread context comes back even if the
            // block throws. It also runs here when the block suspends and returns early.
            try {
                block.startCoroutineUninterceptedOrReturn(oldValue, ContextFrameContinuation(continuation, context))
            } finally {
                ThreadContexts.restore(context, cache)
            }
        }

        // Instantiates the generated registry loader, falling back to ServiceLoader.
        @JvmStatic
        fun loadExtensionRegistry(): ExtensionCatalog? {
            val classLoader: ClassLoader? = SupportUtils::class.java.classLoader
            val loaderName: String
            if (ExtensionCatalog::class.java != ExtensionCatalog::class.java) {
                if (ExtensionCatalog::class.java.getPackage() != SupportUtils::class.java.getPackage()) {
                    throw IllegalArgumentException(ExtensionCatalog::class.java.name)
                }
                loaderName = ExtensionCatalog::class.java.getPackage().name + ".BlazeGenerated" +
                    ExtensionCatalog::class.java.simpleName + "Loader"
            } else {
                loaderName = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader"
            }
            try {
                val loaderClass: Class<*> = Class.forName(loaderName, true, classLoader)
                try {
                    MiscHelpers.consume(loaderClass.getConstructor().newInstance())
                } catch (e: NoSuchMethodException) {
                    throw IllegalStateException(e)
                } catch (e: InstantiationException) {
                    throw IllegalStateException(e)
                } catch (e: IllegalAccessException) {
                    throw IllegalStateException(e)
                } catch (e: InvocationTargetException) {
                    throw IllegalStateException(e)
                }
            } catch (e: ClassNotFoundException) {
                val iterator: Iterator<SupportUtils> =
                    ServiceLoader.load(SupportUtils::class.java, classLoader).iterator()
                val list: ArrayList<Any?> = ArrayList()
                while (iterator.hasNext()) {
                    try {
                        MiscHelpers.consume(iterator.next())
                    } catch (e1: ServiceConfigurationError) {
                        Logger.getLogger(ExtensionCatalogLoader::class.java.name)
                            .logp(
                                Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                                "Unable to load " + ExtensionCatalog::class.java.simpleName, e1
                            )
                        continue
                    }
                    throw NullPointerException()
                }
                if (list.size == 1) {
                    return list[0] as ExtensionCatalog?
                }
                if (list.size == 0) {
                    return null
                }
                try {
                    return ExtensionCatalog::class.java.getMethod("combine", Collection::class.java)
                        .invoke(null, list) as ExtensionCatalog?
                } catch (e1: NoSuchMethodException) {
                    throw IllegalStateException(e1)
                } catch (e1: IllegalAccessException) {
                    throw IllegalStateException(e1)
                } catch (e1: InvocationTargetException) {
                    throw IllegalStateException(e1)
                }
            }
            throw NullPointerException()
        }

        @JvmStatic
        fun logError(message: String?) {
            // The levels match android.util.Log: 6 is ERROR, 5 WARN, 4 INFO and 2 VERBOSE.
            if (LogGate.isEnabled(6)) {
                Log.e("GoogleTagManager", message)
            }
        }

        @JvmStatic
        fun logError(message: String?, throwable: Throwable?) {
            if (LogGate.isEnabled(6)) {
                Log.e("GoogleTagManager", message, throwable)
            }
        }

        @JvmStatic
        fun logInfo(message: String?) {
            if (LogGate.isEnabled(4)) {
                Log.i("GoogleTagManager", message)
            }
        }

        @JvmStatic
        fun logVerbose(message: String?) {
            if (LogGate.isEnabled(2)) {
                Log.v("GoogleTagManager", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String?) {
            if (LogGate.isEnabled(5)) {
                Log.w("GoogleTagManager", message)
            }
        }

        @JvmStatic
        fun logWarning(exception: Exception?, message: String?) {
            if (LogGate.isEnabled(5)) {
                Log.w("GoogleTagManager", message, exception)
            }
        }

        /**
         * Only builds the text for an index already found out of range. For example, index 5 and
         * size 3 give "index (5) must not be greater than size (3)". A negative size throws
         * instead of returning a message.
         */
        @JvmStatic
        fun checkIndexMessage(index: Int, value: Int, desc: String): String {
            if (index < 0) {
                return LenientFormat.format("%s (%s) must not be negative", desc, index)
            } else if (value >= 0) {
                return LenientFormat.format("%s (%s) must not be greater than size (%s)", desc, index, value)
            } else {
                throw IllegalArgumentException(MiscHelpers.concat(value, "negative size: "))
            }
        }

        @JvmStatic
        fun ByteSink.buf(): BufferedByteSink {
            return BufferedByteSink(this)
        }

        @JvmStatic
        fun ByteSource.buf(): BufferedByteSource {
            return BufferedByteSource(this)
        }

        @JvmStatic
        fun StringBuilder.appendSimpleNameAndHash(any: Any?) {
            if (any == null) {
                this.append("null");
            } else {
                var name = any.javaClass.simpleName;
                // Anonymous classes have an empty simpleName, so the part of the full name after
                // the last dot is used instead.
                if (name.length <= 0) {
                    name = any.javaClass.name;
                    val lastDot = name.lastIndexOf('.');
                    if (lastDot > 0) {
                        name = name.substring(lastDot + 1);
                    }
                }
                this.append(name);
                this.append('{');
                // The identity hash is used so an overridden hashCode cannot change the printed
                // id.
                this.append(Integer.toHexString(System.identityHashCode(any)));
            }
        }

        // Checks a frame header against the stream info and stores its sample number in result.
        @JvmStatic
        fun matchesDecoderEntry(
            data: ByteParser,
            decoderState: DecoderState,
            frameStartMarker: Int,
            result: SampleNumberResult,
        ): Boolean {
            // This start offset is kept for the CRC loop below, which covers every header byte
            // read from here on.
            var position: Int = data.position
            val entryValue: Long = data.readUnsignedInt();
            // The top 16 bits must equal frameStartMarker. The low bit of those 16 bits selects
            // how the number read below is scaled.
            val id: Long = entryValue ushr 16;
            if (id != frameStartMarker.toLong()) {
                return false;
            }
            val isMultiByteEntry: Boolean = (id and 1) == 1L;
            val ft: Int = (entryValue shr 8 and 15).toInt();
            val channelCount: Int = (entryValue shr 4 and 15).toInt();
            val sampleRateCode: Int = (entryValue shr 12 and 15).toInt();
            val blockSizeCode: Int = (entryValue shr 1 and 7).toInt();
            val endOfVariableSizeBlocks: Boolean = (entryValue and 1) == 1L;
            // Channel codes 0-7 must equal channels-1. Codes 8-10 are accepted only for two
            // channels, and 11-15 never are. Bit 0 must be clear.
            if ((if (channelCount <= 7) channelCount == decoderState.channels - 1
                    else channelCount <= 10 && decoderState.channels == 2) &&
                (blockSizeCode == 0 || blockSizeCode == decoderState.bitsPerSample) &&
                !endOfVariableSizeBlocks
            ) {
                val sampleNumberOrFrameNumber: Long = try {
                    data.readUtf8EncodedLong()
                } catch (exp: NumberFormatException) {
                    return false;
                }
                // Without the flag, the value is scaled. For example, 3 with maxBlockSize 4096
                // gives sample 12288.
                result.sampleNumber = if (isMultiByteEntry) sampleNumberOrFrameNumber
                    else sampleNumberOrFrameNumber * decoderState.maxBlockSize

                // Block size and rate bytes are read in header order. Moving these reads would
                // shift where the CRC byte is taken from. On any false return, the parser is left
                // wherever reading stopped.
                val blockSize: Int = getBlockSize(sampleRateCode, data);
                if (blockSize != -1 && blockSize <= decoderState.maxBlockSize) {
                    // Key 0 skips the rate check and keys 1-11 must equal sampleRateKey. Key 12
                    // reads a byte times 1000 (44 gives 44000), 13 reads a short as is, 14 reads a
                    // short times 10, and 15 is rejected.
                    if (ft != 0) {
                        if (ft <= 11) {
                            if (ft != decoderState.sampleRateKey) {
                                return false;
                            }
                        } else {
                            val sampleRateToCheck: Int = decoderState.sampleRate;
                            if (ft == 12) {
                                if (data.readUnsignedByte() * 1000 != sampleRateToCheck) {
                                    return false;
                                }
                            } else {
                                if (ft > 14) {
                                    return false;
                                }
                                val rate: Int = data.readUnsignedShort();
                                if ((if (ft == 14) rate * 10 else rate) != sampleRateToCheck) {
                                    return false;
                                }
                            }
                        }
                    }

                    // CRC-8 over the header bytes, excluding the CRC byte itself.
                    val crc: Int = data.readUnsignedByte()
                    val end: Int = data.position - 1
                    val bytes: ByteArray = data.data
                    var computed = 0
                    while (position < end) {
                        computed = MediaUtil.crc8Table[computed xor (bytes[position].toInt() and 0xff)]
                        position++
                    }
                    if (crc == computed) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun checkArgument(value: Long, message: String?, condition: Boolean) {
            if (!condition) {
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
            // Valid elements are 0 until size. For example, value 3 with size 3 gives "index (3)
            // must be less than size (3)".
            if (value >= 0 && value < size) {
                return
            }
            val message: String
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
            // value == size passes, so this accepts positions one past the last element.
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
            // start == end passes, which allows an empty range. The message names the first bound
            // found out of range.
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

        // Scans backwards from the end of the file for the end-of-central-directory record.
        @JvmStatic
        @Throws(IOException::class)
        fun findEndOfCentralDirectory(file: RandomAccessFile): ZipRecord {
            val fileLength: Long = file.length()
            // The scan starts at the last offset where a 22-byte record still fits. Files shorter
            // than 22 bytes are rejected at once.
            var reverseBytes: Long = fileLength - 22

            if (reverseBytes < 0) {
                throw ZipException("File too short to be a zip file: " + file.length());
            } else {
                // The search goes back at most 65558 bytes from the end, and never below offset 0.
                // For example, a 100-byte file is scanned from 78 down to 0.
                val searchStart: Long = fileLength - 65558;
                val lowestPosition: Long = if (searchStart < 0) 0 else searchStart
                val dontSkipBytes: Int =
                    java.lang.Integer.reverseBytes(101010256);
                do {
                    file.seek(reverseBytes)
                    if (file.readInt() != dontSkipBytes) {
                        reverseBytes--

                        if (reverseBytes < lowestPosition) {
                            throw ZipException("End Of Central Directory signature not found")
                        }
                    } else {
                        // Skips four 2-byte fields to reach the size and offset.
                        file.skipBytes(2);
                        file.skipBytes(2);
                        file.skipBytes(2);
                        file.skipBytes(2);

                        val fake: ZipRecord = ZipRecord(3)
                        // Each field is byte-reversed from little-endian and masked, so values of
                        // 2^31 and above stay positive as unsigned 32-bit numbers.
                        fake.size = 0xFFFFFFFFL and java.lang.Integer.reverseBytes(file.readInt())
                            .toLong()
                        fake.offset = 0xFFFFFFFFL and java.lang.Integer.reverseBytes(file.readInt())
                            .toLong()
                        return fake
                    }
                } while (reverseBytes >= lowestPosition)
                throw ZipException("End Of Central Directory signature not found")
            }
        }

        @JvmStatic
        fun AbstractCollection<*>.firstOrDefault(defaultValue: String): Any? {
            val iterator: Iterator<*> = this.iterator()
            // An empty collection yields defaultValue. Otherwise it yields the first element in
            // iteration order.
            val act: Any? =
                if (iterator.hasNext())
                    iterator.next() else defaultValue
            return act
        }

        @JvmStatic
        fun lastElement(self: Iterable<*>): Any? {
            if (self is List<*>) {
                if (self.isEmpty()) {
                    throw NoSuchElementException()
                }
                return self[self.size - 1]
            }
            // For a non-list that is empty, iterator.next() throws NoSuchElementException,
            // matching the List branch.
            val iterator: Iterator<*> = self.iterator()
            var result: Any? = iterator.next()
            while (iterator.hasNext()) {
                result = iterator.next()
            }
            return result;
        }

        @JvmStatic
        fun isSocketNameFailure(argument: AssertionError): Boolean {
            // Both a cause and the message text are required. A matching message without a cause
            // returns false.
            return argument.cause != null &&
                argument.message?.contains("getsockname failed") == true
        }

        // Maps the 4-bit block size key of a frame header to the block size in samples.
        @JvmStatic
        fun getBlockSize(i: Int, parsableByteArray: ByteParser): Int {
            // Keys 8-15 give 256 shl (key-8), up to 32768. Keys 2-5 give 576 shl (key-2), so 576
            // to 4608. Keys 6 and 7 read one byte or a short plus one, so 1-256 or 1-65536. Key 0
            // gives -1.
            return when (i) {
                in 8..15 -> 256 shl i - 8
                in 2..5 -> 576 shl i - 2
                1 -> 192
                6 -> parsableByteArray.readUnsignedByte() + 1
                7 -> parsableByteArray.readUnsignedShort() + 1
                else -> -1
            }
        }

        // Merges the styles registered under the given names into base, or into a new style for several names.
        @JvmStatic
        fun addAllNamed(base: StyleSpec?, names: Array<String>?, values: Map<String, Any?>): StyleSpec? {
            if (base == null) {
                if (names == null) {
                    return null
                }

                if (names.size == 1) {
                    // With one name and no base, the stored instance itself is returned, so later
                    // merges into it change the map's entry.
                    return values[names[0]] as StyleSpec?
                } else if (names.size > 1) {
                    val newBase: StyleSpec = StyleSpec()
                    for (name in names) {
                        newBase.merge(values[name] as StyleSpec?)
                    }
                    return newBase
                }
            } else {
                if (names != null && names.size == 1) {
                    base.merge(values[names[0]] as StyleSpec?)
                    return base
                }

                if (names != null && names.size > 1) {
                    for (name in names) {
                        base.merge(values[name] as StyleSpec?)
                    }
                }
            }
            // A null base with an empty names array returns null. A non-null base with null or
            // empty names comes back unchanged.
            return base
        }

        @JvmStatic
        @JvmName("sink")
        fun OutputStream.sink(): StreamSink {
            return StreamSink(this, Deadline())
        }
    }
}
