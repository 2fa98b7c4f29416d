package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Reads a MealType from the API's name for it; a name the app does not know gives null.
 */
class MealTypeDeserializer : StdDeserializer<MealType>(MealType::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): MealType? =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> MealType.entries.find { it.type.equals(jp.text, ignoreCase = true) }
            else -> {
                ctxt.handleUnexpectedToken(handledType(), jp)
                null
            }
        }
}
