package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Reads a DifficultyLevel from the API's name for it; a name the app does not know gives ANY.
 */
class DifficultyLevelDeserializer : StdDeserializer<DifficultyLevel>(DifficultyLevel::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): DifficultyLevel? =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> DifficultyLevel.entries.find { it.value.equals(jp.text, ignoreCase = true) } ?: DifficultyLevel.ANY
            else -> {
                ctxt.handleUnexpectedToken(handledType(), jp)
                null
            }
        }
}
