package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Reads a DailyWidgetSlug from the API's name for it; a name the app does not know gives null.
 */
class DailyWidgetSlugDeserializer : StdDeserializer<DailyWidgetSlug>(DailyWidgetSlug::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): DailyWidgetSlug? =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> DailyWidgetSlug.entries.find { it.value.equals(jp.text, ignoreCase = true) }
            else -> {
                ctxt.handleUnexpectedToken(handledType(), jp)
                null
            }
        }
}
