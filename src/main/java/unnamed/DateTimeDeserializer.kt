/*
 * Jackson deserializer that turns a JSON string into a ZonedDateTime; any other token goes to the
 * context's unexpected-token handling.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads a ZonedDateTime from the API's date-time text (ISO-8601 with an offset, e.g. 2024-05-01T10:00:00+02:00).
 */
class DateTimeDeserializer : StdDeserializer<ZonedDateTime>(ZonedDateTime::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): ZonedDateTime? =
        when (jp.currentToken()) {
            // Text without an offset or zone cannot form a ZonedDateTime, so it throws
            // DateTimeParseException, as does any other text that cannot be parsed.
            JsonToken.VALUE_STRING -> ZonedDateTime.parse(jp.text, DateTimeFormatter.ISO_DATE_TIME)
            else -> {
                ctxt.handleUnexpectedToken(handledType(), jp)
                null
            }
        }
}
