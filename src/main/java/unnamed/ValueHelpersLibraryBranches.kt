package unnamed

import androidx.recyclerview.widget.RecyclerView

// Held out of the build (see README): helpers of ValueHelpers that name classes or members no file holds (DisplayValue,
// RecyclerView's package-private exceptionLabel, RequestContext, SegmentHolder, TraceLogger/NetworkMetrics, SizeCalculator)
// and whose only callers are library copies, or none; moved verbatim from ValueHelpers.kt.
/**
 * The incoming string comes first, followed by the value.
 */
fun concatWithValue(concat: DisplayValue, incoming: String) = StringBuilder().append(incoming).append(concat).toString()

fun appendExceptionLabel(
    exceptionIndex: RecyclerView,
    sb: StringBuilder,
) = sb.append(exceptionIndex.exceptionLabel()).toString()

fun concatM36(
    prefix: String,
    input: RequestContext,
) = StringBuilder().append(prefix).append(input).toString()

/**
 * Throws for any non-null holder. Only null passes.
 */
fun checkNullCast(segmentCount: SegmentHolder?) {
    if (segmentCount != null) {
        throw ClassCastException()
    }
}

fun forwardResult(
    appendAndInvoke: TraceLogger,
    asTextAndPlay: NetworkMetrics,
    r1: NetworkMetrics,
) {
    // The snapshot is applied before r1 is committed.
    asTextAndPlay.update(appendAndInvoke.snapshot())
    NetworkMetricsSupport.commit(r1)
}

fun sumWithSize(
    state: Int,
    secUnitCount: Int,
    testWidgetParams: Int,
    count: Int,
) = SizeCalculator.sizeOf((state)) + (secUnitCount) + (testWidgetParams) + (count)
