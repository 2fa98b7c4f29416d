/*
 * A Jackson serializer that writes a ZonedDateTime as one JSON string in ISO offset form, keeping
 * the offset and leaving out any region id.
 */
package unnamed

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import org.threeten.bp.ZonedDateTime as DateTimeValue
import org.threeten.bp.format.DateTimeFormatter as DateTimeStyle

class ValueStringSerializer : StdSerializer<DateTimeValue>(DateTimeValue::class.java) {

    val mode: DateTimeStyle = DateTimeStyle.ISO_OFFSET_DATE_TIME

    /**
     * Serialize the [DateTimeValue] value as a JSON string using the specified format.
     */
    override fun serialize(value: DateTimeValue,
                           generator: JsonGenerator?,
                           provider: SerializerProvider?) {
        // When no generator is passed, nothing is written.
        generator?.writeString(value.format(mode))
    }
}
