/*
 * Provides shared two-argument function objects. One registers a created activity, three order
 * values by start time or by value, one tests equality, and one completes a pending update's
 * acknowledgement with an error. Each companion constant fixes a variant, and invoke casts both
 * arguments to the types that variant expects, so an argument of another type throws
 * ClassCastException.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda

/** Several two-argument lambdas sharing one class; [variant] selects the body. */
class LambdaFunctions(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (variant) {
            0 -> {
                val activity = first as Activity
                second as Bundle?
                ActivityRegistry.activities.add(activity)
                return Unit
            }
            // Uses the compareTo contract: negative, zero or positive as the first start time is
            // earlier than, equal to or later than the second.
            1 -> return (first as TimeRange).startTime.compareTo((second as TimeRange).startTime)
            2 -> return (first as TimeRange6).startTime.compareTo((second as TimeRange6).startTime)
            3 -> return first == second
            4 -> {
                val message = first as StoreMessage
                val error = second as Throwable?
                if (message is StoreUpdateMessage) {
                    val ack = message.ack
                    // When no error is given, the acknowledgement fails with a
                    // CancellationException instead.
                    val cause = error
                        ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    val failure = CompletedWithCause(cause, false)
                    // Complete the pending acknowledgement exceptionally, retrying while its state keeps changing
                    var result: Any?
                    do {
                        // The loop repeats only while the attempt returns RETRY. Any other result
                        // ends it.
                        result = ack.tryMakeCompleting(ack.currentState(), failure)
                    } while (result !== CompletionSymbols.ALREADY_COMPLETING
                        && result !== CompletionSymbols.AWAITING_CHILDREN
                        && result === CompletionSymbols.RETRY)
                }
                return Unit
            }
            else -> return (first as IndexedValueHolder).value.compareTo((second as IndexedValueHolder).value)
        }
    }

    companion object {
        @JvmField
        val REGISTER_ACTIVITY = LambdaFunctions(2, 0)
        @JvmField
        val COMPARE_TIME_RANGES = LambdaFunctions(2, 1)
        @JvmField
        val COMPARE_TIME_RANGES_6 = LambdaFunctions(2, 2)
        @JvmField
        val ARE_EQUAL = LambdaFunctions(2, 3)
        @JvmField
        val CANCEL_PENDING_UPDATE = LambdaFunctions(2, 4)
        @JvmField
        val COMPARE_INDEXED_VALUES = LambdaFunctions(2, 5)
    }
}
