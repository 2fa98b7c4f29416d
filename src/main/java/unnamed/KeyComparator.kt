/*
 * Implements one comparator whose ordering depends on kind. Kinds 0, 1 and 3 delegate to a
 * LambdaFunctions target and convert its numeric result to an Int. Kind 2 sorts by descending
 * score from a ScoreProvider. Any other kind ranks CodecCandidate entries by implementation class.
 * target is cast to match kind on every compare, so a target of the wrong type throws
 * ClassCastException.
 */
package unnamed

import android.media.MediaCodec
import java.util.Comparator

class KeyComparator(val target: Any, val kind: Int) : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        when (kind) {
            0 -> {
                val v = target as LambdaFunctions
                return (v.invoke(first, second) as Number).toInt()
            }
            1 -> {
                val v = target as LambdaFunctions
                return (v.invoke(first, second) as Number).toInt()
            }
            2 -> {
                val v = target as ScoreProvider
                // Higher scores sort first. For example, scores 5 for first and 3 for second give
                // 3 - 5 = -2, so first comes before second.
                return v.scoreOf(second) - v.scoreOf(first)
            }
           3 -> {
                val v = target as LambdaFunctions
                return (v.invoke(first, second) as Number).toInt()
            }
            else -> {
                // PreferredCodec entries sort first, MediaCodec entries last.
                val v1 = first as CodecCandidate
                val v2 = second as CodecCandidate
                val v = target as CodecAdapterFactory
                var v1Cls: Int
                var v2Cls: Int
                val f1 = v1.info.implementationClass
                if (f1 == MediaCodec::class.java) {
                    v1Cls = 2
                } else if (f1 == PreferredCodec::class.java) {
                    v1Cls = 0
                } else {
                    v1Cls = 1
                }
                val f2 = v2.info.implementationClass
                if (f2 == MediaCodec::class.java) {
                    v2Cls = 2
                } else if (f2 == PreferredCodec::class.java) {
                    v2Cls = 0
                } else {
                    v2Cls = 1
                }
                // The ranks are 0 for PreferredCodec, 1 for any other class and 2 for MediaCodec.
                // For example, PreferredCodec against MediaCodec gives 0 - 2 = -2.
                return v1Cls - v2Cls
            }
        }
    }
}
