/*
 * Turns a JSON string holding an ISO local date-time into a time of day. The text is parsed as a
 * LocalDateTime and passed through utcToZoned, and only the resulting clock time is kept.
 * Malformed text makes the parse throw.
 */
package unnamed

import com.valmedex.support.helper.extensions.time.utcToZoned
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException
import java.util.Objects
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime as wp3
import org.threeten.bp.format.DateTimeFormatter as le1

class LocalTimeDeserializer : StdDeserializer<wp3>(wp3::class.java) {

    val timeFormatter: le1 = le1.ISO_LOCAL_DATE_TIME

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser?, ctxt: DeserializationContext): wp3? {
        if (parser == null) return null
        if (parser.currentToken == JsonToken.VALUE_STRING) {
            val string = parser.text
            Objects.requireNonNull(timeFormatter, "formatter")
            return LocalDateTime.parse(string, timeFormatter)
                .utcToZoned().toLocalTime()
        }
        // Any token other than a string goes to the context's unexpected-token handling; null is
        // returned only if that handling does not throw.
        ctxt.handleUnexpectedToken(handledType(), ctxt.parser)
        return null
    }
}
