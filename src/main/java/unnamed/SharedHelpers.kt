/*
 * Gathers static helpers exposed to Java. Readers pull typed values, times and zone offsets out of
 * Health Connect DataProto points, falling back to zero or null defaults, and a converter turns a
 * point into record metadata. There are also small Android input-type and attribute lookups, URL
 * reference resolution, C-style escaping of protobuf bytes, and formatting of continuations and
 * identity hashes. The URL helpers cooperate: resolveUrl splits both strings into index arrays
 * with splitUriComponents, copies the matching prefix of the base, then normalises the path range
 * in place with removeDotSegments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import androidx.health.connect.client.impl.converters.records.DEVICE_TYPE_STRING_TO_INT_MAP
import androidx.health.connect.client.records.metadata.DataOrigin as DataOrigin2
import androidx.health.platform.client.proto.DataProto
import com.google.protobuf.ByteString as ByteSequence
import kotlinx.coroutines.internal.DispatchedContinuation as DispatchedCall
import unnamed.DataFileInfo as RecordMetadata
import androidx.media3.common.ParserException
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Instant
import java.time.ZoneOffset
import java.util.concurrent.ExecutionException
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Declares nothing outside its companion object, whose members are all exposed as Java static
 * methods or fields.
 */
abstract class SharedHelpers() {

    companion object {

        @JvmField
        val lock = Any()

        /**
         * Volatile, so a FirebaseAnalytics instance stored by one thread is seen by other threads
         * reading this field.
         */
        @Volatile
        @JvmField
        var analytics: FirebaseAnalytics? = null

        @JvmStatic
        fun getDoubleValue(dataPoint: DataProto.DataPoint, key: String): Double {
            // A missing key yields 0.0, which callers cannot tell apart from a stored zero;
            // getDoubleField and getLongValue follow the same default rule.
            return dataPoint.valuesMap[key]?.doubleVal ?: 0.0
        }

        @JvmStatic
        fun getEnumValue(dataPoint: DataProto.DataPoint, key: String, stringToIntMap: Map<String, Int>): Int {
            // Two different misses both give 0: the key is absent, or its enum name is not in
            // stringToIntMap. A name missing from the map returns 0 rather than an error.
            val stringValue: String? = dataPoint.valuesMap[key]?.enumVal
            return if (stringValue == null) 0 else stringToIntMap.getOrDefault(stringValue, 0)
        }

        @JvmStatic
        fun getDoubleField(dataField: DataProto.SeriesValue, key: String): Double {
            return dataField.valuesMap[key]?.doubleVal ?: 0.0
        }

        @JvmStatic
        fun getStringValue(dataPoint: DataProto.DataPoint, key: String): String? {
            // Unlike the numeric readers, this has no default and returns null when the key is
            // absent.
            return dataPoint.valuesMap[key]?.stringVal
        }

        @JvmStatic
        fun getLongValue(dataPoint: DataProto.DataPoint, key: String): Long {
            return dataPoint.valuesMap[key]?.longVal ?: 0L
        }

        @JvmStatic
        fun getStartTime(dataPoint: DataProto.DataPoint): Instant {
            // The stored value is milliseconds since the epoch; the end and instant readers below
            // convert the same way.
            return Instant.ofEpochMilli(dataPoint.startTimeMillis)
        }

        @JvmStatic
        fun getStartZoneOffset(dataPoint: DataProto.DataPoint): ZoneOffset? {
            // The has-check separates an unset offset, which gives null, from an explicit UTC
            // offset of zero. ZoneOffset.ofTotalSeconds throws DateTimeException outside plus or
            // minus 18 hours; the end and instant offsets behave alike.
            return if (dataPoint.hasStartZoneOffsetSeconds()) ZoneOffset.ofTotalSeconds(dataPoint.startZoneOffsetSeconds) else null
        }

        @JvmStatic
        fun getEndTime(dataPoint: DataProto.DataPoint): Instant {
            return Instant.ofEpochMilli(dataPoint.endTimeMillis)
        }

        @JvmStatic
        fun getEndZoneOffset(dataPoint: DataProto.DataPoint): ZoneOffset? {
            return if (dataPoint.hasEndZoneOffsetSeconds()) ZoneOffset.ofTotalSeconds(dataPoint.endZoneOffsetSeconds) else null
        }

        @JvmStatic
        fun getInstantTime(dataPoint: DataProto.DataPoint): Instant {
            return Instant.ofEpochMilli(dataPoint.instantTimeMillis)
        }

        @JvmStatic
        fun getZoneOffset(dataPoint: DataProto.DataPoint): ZoneOffset? {
            return if (dataPoint.hasZoneOffsetSeconds()) ZoneOffset.ofTotalSeconds(dataPoint.zoneOffsetSeconds) else null
        }

        @JvmStatic
        @Throws(ParserException::class)
        fun checkCondition(tag: String, cond: Boolean) {
            if (!cond) {
                // Throws a ParserException from createForMalformedContainer whenever cond is
                // false, with tag as the message and no cause.
                throw ParserException.createForMalformedContainer(tag, null)
            }
        }

        @JvmStatic
        fun toRecordMetadata(datum: DataProto.DataPoint): RecordMetadata {
            // Optional proto fields are read only when set: clientId, manufacturer and model
            // become null otherwise, and the device is null without hasDevice. A device type name
            // missing from DEVICE_TYPE_STRING_TO_INT_MAP maps to 0. clientVersion and
            // recordingMethod are copied as read.
            return RecordMetadata(
                if (datum.hasUid()) datum.uid else "", // default for required field.
                DataOrigin2(datum.dataOrigin.applicationId),
                Instant.ofEpochMilli(datum.updateTimeMillis),
                if (datum.hasClientId()) datum.clientId else null,
                datum.clientVersion,
                if (!datum.hasDevice()) null else datum.device.let { device ->
                    DeviceKey(
                        if (device.hasManufacturer()) device.manufacturer else null,
                        if (device.hasModel()) device.model else null,
                        (DEVICE_TYPE_STRING_TO_INT_MAP.getOrDefault(device.type, 0) as Number).toInt(),
                    )
                },
                datum.recordingMethod,
            )
        }

        @JvmStatic
        fun hasInputType(editText: EditText): Boolean {
            // False only for InputType.TYPE_NULL; any other input type, plain text included,
            // counts as having one.
            return editText.inputType != InputType.TYPE_NULL
        }

        @JvmStatic
        fun resolveResourceId(context: Context, id: Int): Int {
            // Resolves the single requested attribute through the Animation_Activity style
            // resource, so it sits at index 0 of the result.
            val result = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(id))
            // An attribute that does not resolve gives -1.
            val resourceId = result.getResourceId(0, -1)

            // The id is read before recycling because the TypedArray must not be used once
            // recycled.
            result.recycle()

            return resourceId
        }

        @JvmStatic
        fun resolveUri(
            baseUri: String?,
            referenceUri: String?,
        ): Uri {
            // Resolves the reference against the base with resolveUrl, where null arguments act as
            // empty strings, then parses the result.
            return Uri.parse(resolveUrl(baseUri, referenceUri))
        }

        @JvmStatic
        fun resolveUrl(
            baseUrl: String?,
            referenceUri: String?,
        ): String {
            val stringBuilder = StringBuilder()
            val baseUrlString = baseUrl ?: ""
            val relativeReference = referenceUri ?: ""

            val refIndices = splitUriComponents(relativeReference)

            // refIndices[0] is the scheme separator index; -1 means the reference has no scheme,
            // which is also the result for an empty reference.
            if (refIndices[0] != -1) {
                // The reference is absolute url. Ignore the baseUrl.
                stringBuilder.append(relativeReference)
                removeDotSegments(stringBuilder, refIndices[1], refIndices[2])
                return stringBuilder.toString()
            }
            // The reference is relative to the base.
            val baseIndices = splitUriComponents(baseUrlString)
            // A reference starting with '#' keeps all of the base before its fragment, query
            // included.
            if (refIndices[3] == 0) {
                return stringBuilder.append(baseUrlString, 0, baseIndices[3]).append(relativeReference).toString()
            }
            // A reference starting with '?' keeps the base before its query and supplies a new
            // query and fragment.
            if (refIndices[2] == 0) {
                return stringBuilder.append(baseUrlString, 0, baseIndices[2]).append(relativeReference).toString()
            }
            // In a reference without a scheme, a non-zero path start means it begins with '//'.
            // Only the base scheme and its ':' are kept; the reference supplies authority and
            // path.
            if (refIndices[1] != 0) {
                // The reference's own indices are shifted by the length of the copied scheme
                // prefix, so they address the same path inside the builder.
                val schemeStartIndex = baseIndices[0] + 1
                stringBuilder.append(baseUrlString, 0, schemeStartIndex).append(relativeReference)
                return removeDotSegments(stringBuilder, schemeStartIndex + refIndices[1], schemeStartIndex + refIndices[2])
            }

            // A path starting with '/' replaces the whole base path and keeps the base scheme and
            // authority.
            if (relativeReference[refIndices[1]] == '/') {
                stringBuilder.append(baseUrlString, 0, baseIndices[1]).append(relativeReference)
                return removeDotSegments(stringBuilder, baseIndices[1], baseIndices[1] + refIndices[2])
            } else if (2 + baseIndices[0] < baseIndices[1] && baseIndices[1] == baseIndices[2]) {
                stringBuilder.append(baseUrlString, 0, baseIndices[1]).append('/').append(relativeReference)
                return removeDotSegments(stringBuilder, baseIndices[1], baseIndices[1] + refIndices[2] + 1)
            } else {
                // Otherwise the last base segment is dropped: the search for '/' starts just
                // before the base query, and the reference replaces whatever follows that slash.
                val lastSlashIndex = baseUrlString.lastIndexOf('/', baseIndices[2] - 1)
                // Without a slash in the base path, the reference is appended at the path start.
                val pathStartIndex = if (lastSlashIndex == -1) baseIndices[1] else lastSlashIndex + 1
                stringBuilder.append(baseUrlString, 0, pathStartIndex).append(relativeReference)
                return removeDotSegments(stringBuilder, baseIndices[1], pathStartIndex + refIndices[2])
            }
        }

        /**
         * Splits given uri into its components.
         *
         * @return the indices of the uri in the format
         * [schemeSeparator, pathStart, queryStart, fragmentStart].
         * The first one is -1 when the uri has no scheme or is empty.
         */
        @JvmStatic
        fun splitUriComponents(uri: String): IntArray {
            // Parts that are missing take the index of the next part or the string length, so each
            // part always ends where the next begins.
            val components = IntArray(4)
            if (TextUtils.isEmpty(uri)) {
                components[0] = -1
                return components
            }
            val uriLength = uri.length
            // Only the first '#' counts, and it also bounds where a query may start.
            val fragmentStartIndex = uri.indexOf('#')
            val queryLimit = if (fragmentStartIndex == -1) uriLength else fragmentStartIndex
            var queryStartIndex = uri.indexOf('?')
            // A '?' after the '#' belongs to the fragment, so the query is empty and starts at the
            // fragment.
            if (queryStartIndex == -1 || queryStartIndex > queryLimit) {
                queryStartIndex = queryLimit
            }
            val pathLimit = uri.indexOf('/')
            val pathLimitIndex = if (pathLimit == -1 || pathLimit > queryStartIndex) queryStartIndex else pathLimit

            var schemeStartIndex = uri.indexOf(':')
            // A ':' after the first '/' or the query start is part of the path: a:b has a scheme,
            // a/b:c does not.
            if (schemeStartIndex > pathLimitIndex) {
                schemeStartIndex = -1
            }
            val pathStartIndex =
                if (schemeStartIndex + 2 < queryStartIndex && uri[schemeStartIndex + 1] == '/' && uri[schemeStartIndex + 2] == '/') {
                    var pathStart = uri.indexOf('/', schemeStartIndex + 3)
                    if (pathStart == -1 || pathStart > queryStartIndex) {
                        pathStart = queryStartIndex
                    }
                    pathStart
                } else {
                    schemeStartIndex + 1
                }
            components[0] = schemeStartIndex
            components[1] = pathStartIndex
            components[2] = queryStartIndex
            components[3] = queryLimit
            return components
        }

        @JvmStatic
        fun removeDotSegments(url: StringBuilder, segmentStart: Int, pathEnd: Int): String {
            var pathEnd = pathEnd
            // An empty range leaves the url untouched.
            if (segmentStart >= pathEnd) {
                return url.toString()
            }
            // pathStart is the first character after a leading '/', which is never removed.
            var pathStart = segmentStart
            if (url[pathStart] == '/') {
                pathStart += 1
            }
            var j = pathStart
            var i = j
            // i marks the start of the current segment and j scans for its end. Reaching pathEnd
            // closes the last segment even without a trailing '/'.
            while (j <= pathEnd) {
                val nextSegmentStart = when {
                    j == pathEnd -> j
                    url[j] == '/' -> j + 1
                    else -> {
                        j++
                        continue
                    }
                }
                if (j == i + 1 && url[i] == '.') {
                    // Segment is ".", we remove it.
                    url.delete(i, nextSegmentStart)
                    // i stays where it was, so the text that slid into place is scanned next.
                    pathEnd -= nextSegmentStart - i
                } else {
                    // Trace for /a/b/../c over 0 to 9: the '..' at 5 ends at 7 and the previous
                    // '/' is found at 2. Characters 3 to 7, b/../, are deleted, leaving /a/c with
                    // pathEnd 4.
                    if (j == i + 2 && url[i] == '.' && url[i + 1] == '.') {
                        // Segment is "..", we remove it together with the preceding segment.
                        j = url.lastIndexOf("/", i - 2) + 1
                        // The path start bounds the deletion.
                        val deleteStartIndex = if (j > pathStart) j else pathStart
                        // With no earlier '/', lastIndexOf returns -1 and the start moves up to
                        // pathStart, so /../a becomes /a.
                        url.delete(deleteStartIndex, nextSegmentStart)
                        pathEnd -= nextSegmentStart - deleteStartIndex
                    } else {
                        j++
                    }
                    // After a kept segment or a '..' deletion, scanning resumes at j, which is the
                    // start of the next segment or the point of deletion.
                    i = j
                }
                j = i
            }
            return url.toString()
        }

        @JvmStatic
        fun escapeBytes(input: ByteSequence): String {
            // Quotes, the backslash and the named control characters get backslash escapes,
            // printable ASCII 32 to 126 is copied as is, and every other byte becomes three octal
            // digits.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                when (val b = input.byteAt(i).toInt()) {
                    '\"'.code -> builder.append("\\\"")
                    '\''.code -> builder.append("\\'")
                    '\\'.code -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    12 -> builder.append("\\f")
                    10 -> builder.append("\\n")
                    13 -> builder.append("\\r")
                    9 -> builder.append("\\t")
                    0xb -> builder.append("\\v")
                    else -> if (b in 32..0x7e) {
                        builder.append(b.toChar())
                    } else {
                        // Octal escape of the byte.
                        builder.append('\\')
                        // byteAt is signed, so bytes above 0x7F arrive negative; the masks keep
                        // only the low eight bits. Byte 0xFF gives \377 and 0x80 gives \200.
                        builder.append((((b ushr 6) and 3) + 48).toChar())
                        builder.append((((b ushr 3) and 7) + 48).toChar())
                        builder.append(((b and 7) + 48).toChar())
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun requireNonNullElements(count: Int, array: Array<Any?>) {
            // Only the first count slots are checked, and the first null aborts with its index. A
            // count larger than the array throws ArrayIndexOutOfBoundsException.
            for (i in 0 until count) {
                if (array[i] == null) {
                    throw NullPointerException(StringConcat.prefixed(i, "at index "))
                }
            }
        }

        @JvmStatic
        fun toStringSafe(clientCallContinuation: Continuation<*>): String {
            // A DispatchedContinuation's own toString is used unchanged. Other continuations get
            // an identity-hash suffix, and if their toString throws, the class name takes its
            // place.
            return if (clientCallContinuation is DispatchedCall<*>) {
                clientCallContinuation.toString()
            } else {
                runCatching { clientCallContinuation.toString() + "@" + identityHashHex(clientCallContinuation) }
                    .getOrElse { clientCallContinuation.javaClass.name + "@" + identityHashHex(clientCallContinuation) }
            }
        }

        @JvmField
        val ordinals = intArrayOf(1, 2, 3, 4, 5, 6, 7)

        @JvmStatic
        fun identityHashHex(obj: Any?): String {
            // Based on System.identityHashCode, so an overridden hashCode does not change the
            // text; null gives "0".
            return Integer.toHexString(System.identityHashCode(obj))
        }
    }
}
