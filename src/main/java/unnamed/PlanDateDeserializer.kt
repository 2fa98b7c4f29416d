package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import org.threeten.bp.LocalDate

/**
 * Reads a LocalDate from the API's date text (ISO-8601, e.g. 2024-05-01; a date-time keeps its date).
 */
class PlanDateDeserializer : StdDeserializer<LocalDate>(LocalDate::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): LocalDate? =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> LocalDate.parse(jp.text.take(10))
            else -> {
                ctxt.handleUnexpectedToken(handledType(), jp)
                null
            }
        }
}
