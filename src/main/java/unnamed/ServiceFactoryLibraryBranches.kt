package unnamed

// Held out of the build (see README): members of ServiceFactory that copy served libraries' internals under
// renamed names and can't compile here; moved verbatim from ServiceFactory.kt.
internal fun ServiceFactory.libraryBranches(id: Int): Any? = when (id) {
    override fun resolveExecutor(container : fg2): Any {
        // Looks up the Executor bound under the ExecutorTag qualifier; the cast throws
        // ClassCastException if something else is returned.
        val executor = container.h(ComponentQualifier(ExecutorTag::class.java, Executor::class.java))
        return ExecutorProvider.fromExecutor(executor as Executor)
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


    override fun createPresenter(fetchResult: MultiModelLoaderFactory): ItemFactory {
        return DataModelLoader(GenericDelegate(16), 0)
    }


    else -> null
}
