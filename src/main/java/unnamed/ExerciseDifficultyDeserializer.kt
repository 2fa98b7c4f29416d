package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Reads a ExerciseDifficulty from the API's name for it; a name the app does not know gives null.
 */
class ExerciseDifficultyDeserializer : StdDeserializer<ExerciseDifficulty>(ExerciseDifficulty::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): ExerciseDifficulty? =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> ExerciseDifficulty.entries.find { it.value.equals(jp.text, ignoreCase = true) }
            else -> {
                ctxt.handleUnexpectedToken(handledType(), jp)
                null
            }
        }
}
