/*
 * Holds the state of a suspended FileCache.readFile call. On resume it stores the result, sets the
 * sign bit of currentPosition and calls readFile again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.io.FileInputStream
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StreamReadContinuation(val owner: FileCache, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var cache: FileCache? = null
    var stream: FileInputStream? = null
    var currentPosition = 0
    override fun invokeSuspend(result: Result<Any?>): Any? = this.also {
        this.result = result
        // OR-ing with Int.MIN_VALUE sets only the top bit and keeps the rest, so 2 becomes
        // Int.MIN_VALUE + 2.
        this.currentPosition = this.currentPosition or Int.MIN_VALUE
    }.let {
        val invokeSuspend = owner.readFile(it)
        invokeSuspend
    }
}
