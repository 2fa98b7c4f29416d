package unnamed

// Held out of the build (see README): members of SupportUtils that copy served libraries' internals under
// renamed names and can't compile here; moved verbatim from SupportUtils.kt.
internal fun SupportUtils.libraryBranches(id: Int): Any? = when (id) {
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
                    return loaderClass.getConstructor().newInstance() as ExtensionCatalog?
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
                        list.add(iterator.next())
                    } catch (e1: ServiceConfigurationError) {
                        Logger.getLogger(ExtensionCatalogLoader::class.java.name)
                            .logp(
                                Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                                "Unable to load " + ExtensionCatalog::class.java.simpleName, e1
                            )
                        continue
                    }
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


    else -> null
}
