/*
 * Uses three untyped slots whose contents depend on which constructor ran. In database mode, a
 * shared statement is handed to one caller at a time, guarded by an AtomicBoolean, and other
 * callers get fresh statements. In worker mode, build validates a WorkSpec and then rotates the id
 * and spec for the next request. The index constructor only allocates arrays. Calling a method
 * meant for another mode fails with ClassCastException at the `as` casts.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

public abstract class WorkRequestBuilder {
    /**
     * Holds the WorkDatabase or a UUID, depending on the constructor; the Int and no-arg
     * constructors leave it null.
     */
    public var _id: Any? = null

    /**
     * Holds the in-use flag (AtomicBoolean), the WorkSpec, or a FloatArray twice the index size,
     * depending on the constructor.
     */
    public var _workSpec: Any? = null

    /**
     * Holds the lazily created shared statement, the tag set seeded with the worker class name, or
     * an IntArray of index size.
     */
    public var _tags: Any? = null

    /**
     * The flag starts false, so the first acquireStatement call receives the lazily created shared
     * statement.
     */
    public constructor(workDatabase: WorkDatabase) {
        _id = workDatabase
        _workSpec = AtomicBoolean(false)
        _tags = lazy(BytesSupplier(this, 14))
    }

    public constructor(workerClass: Class<*>){
        _id = UUID.randomUUID()

        _workSpec = WorkSpec(
            id = (_id as UUID).toString(),
            workerClassName_ = workerClass.name,
        )

        _tags = mutableSetOf(workerClass.name)
    }

    /**
     * With index n, this allocates a FloatArray of 2n and an IntArray of n; for example, n = 3
     * gives sizes 6 and 3. A negative n throws NegativeArraySizeException.
     */
    public constructor(index: Int) {

        _workSpec = FloatArray((index * 2))

        _tags = IntArray(index)
    }

    /**
     * The flag is flipped atomically, so only one caller at a time gets the shared statement; a
     * concurrent caller gets a new one from prepareStatement. Pass the result to releaseStatement.
     */
    public fun acquireStatement(): InvalidationCallback{
        val workDatabase = _id as WorkDatabase
        workDatabase.a()
        return if ((_workSpec as AtomicBoolean).compareAndSet(false, true)){
           (_tags as Lazy<InvalidationCallback>).value
        } else {
            prepareStatement()
        }
    }
    public fun build(): WorkRequest {
        // buildInternal is called before the expedited checks and before any default trace tag is
        // set below.
        val w = buildInternal()
        val tag = (_workSpec as WorkSpec).constraints
        // True when content URI triggers exist or when battery-not-low, charging or device-idle is
        // required.
        val boolean = !tag.contentUriTriggers.isEmpty() || (tag.requiresBatteryNotLow || (tag.requiresCharging || tag.requiresDeviceIdle))

        val workSpec = _workSpec as WorkSpec

        if (workSpec.expedited) {
            if (boolean) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (workSpec.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // The default trace tag is the last dot-separated part of the worker class name, cut to
        // 127 characters; for example, a.b.MyWorker gives MyWorker.
        if (workSpec.traceTag == null) {
            val list = workSpec.workerClassName.split(".")
            val str = if (list.size == 1) list[0] as String else list.last()
            val boolean = str.length > 127

            workSpec.traceTag = if (boolean) str.take(127) else str
        }
        // A fresh UUID and a separate WorkSpec copy are created, so any later build from this
        // builder starts from a new id; the tag set is kept.
        _id = UUID.randomUUID()
        // Copy of the current spec under the new id
        _workSpec = WorkSpec(
            (_id as UUID).toString(),
            workSpec.state,
            workSpec.workerClassName,
            workSpec.inputMergerClassName,
            WorkData(workSpec.input),
            WorkData(workSpec.output),
            workSpec.initialDelay,
            workSpec.intervalDuration,
            workSpec.flexDuration,
            WorkConstraints(workSpec.constraints),
            workSpec.runAttemptCount,
            workSpec.backoffPolicy, workSpec.backoffDelayDuration, workSpec.lastEnqueueTime, workSpec.minimumRetentionDuration, workSpec.scheduleRequestedAt, workSpec.expedited, workSpec.outOfQuotaPolicy, workSpec.periodCount, workSpec.nextScheduleTimeOverride, workSpec.nextScheduleTimeOverrideGeneration, workSpec.stopReason, workSpec.traceTag,
        )
        return w
    }

     public abstract fun buildInternal(): WorkRequest

    public abstract fun onBuilt()

     public abstract fun onClose()

     public abstract fun beginTransaction()

     public abstract fun endTransaction()

     public abstract fun setTransactionSuccessful()

     public abstract fun addTransactionListener(listener: AudioAttributes2)

    public abstract fun bindCallbacks(listener: TransactionCallback)
    /**
     * Leaves all three slots null.
     */
    public constructor()

    /**
     * Asks the database for a new statement for createSql's query on every call, after calling its
     * a and b.
     */
    public fun prepareStatement(): InvalidationCallback{
        val query = createSql()
        val workDatabase = _id as WorkDatabase
        workDatabase.a()
        workDatabase.b()
        return workDatabase.h().C().e(query)
    }

     public abstract fun createSql(): String

     /**
      * Only the shared statement clears the in-use flag; statements from prepareStatement leave
      * the flag untouched.
      */
     public fun releaseStatement(statement: InvalidationCallback) {
         if (statement === (_tags as Lazy<InvalidationCallback>).value) {
             (_workSpec as AtomicBoolean).set(false)
         }
    }

}
