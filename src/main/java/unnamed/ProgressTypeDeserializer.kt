package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Reads a ProgressType from the API's name for it; a name the app does not know gives null.
 */
class ProgressTypeDeserializer : StdDeserializer<ProgressType>(ProgressType::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): ProgressType? =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> ProgressType.entries.find { it.value.equals(jp.text, ignoreCase = true) }
            else -> {
                ctxt.handleUnexpectedToken(handledType(), jp)
                null
            }
        }
}
