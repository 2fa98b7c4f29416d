/*
 * Reads a threeten LocalDate from JSON for Jackson. A string is parsed with the format_YYYY_MM_DD
 * formatter and an integer is read as a count of days since the epoch. Any other token goes to
 * handleUnexpectedToken.
 */
package unnamed

import com.valmedex.support.helper.manager.DatesFormatManager
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import org.threeten.bp.LocalDate as TimeRange3

class LocalDateDeserializer : StdDeserializer<Any?>(TimeRange3::class.java) {

    val dateFormat = DatesFormatManager.format_YYYY_MM_DD

    override fun deserialize(parser: JsonParser?, ctxt: DeserializationContext): Any? {
        parser ?: return null

        return when {
            parser.currentToken == JsonToken.VALUE_STRING -> TimeRange3.parse(parser.text, dateFormat)
            // For example, 0 becomes 1970-01-01 and -1 becomes 1969-12-31.
            parser.currentToken == JsonToken.VALUE_NUMBER_INT -> TimeRange3.ofEpochDay(parser.longValue)
            else -> {
                ctxt.handleUnexpectedToken(handledType(), ctxt.parser)
                null
            }
        }
    }
}
