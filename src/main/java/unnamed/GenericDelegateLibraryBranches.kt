package unnamed

// Held out of the build (see README): members of GenericDelegate that copy served libraries' internals under
// renamed names and can't compile here; moved verbatim from GenericDelegate.kt.
internal fun GenericDelegate.libraryBranches(id: Int): Any? = when (id) {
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

    override fun parsePolicy(hub: AppUtilityHub, extras: JSONObject): RetryPolicy {
        return createDefaultPolicy(hub)
    }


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

    open fun isSpecialCase(): Boolean = this is SpecialCaseMarker


    override fun onResourceReady(decoder: ImageDecoder, info: Bitmap) {}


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


    else -> null
}
