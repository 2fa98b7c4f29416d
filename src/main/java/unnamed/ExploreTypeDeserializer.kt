/*
 * Reads an ExerciseType from JSON by matching a string token against the type of each entry in
 * ExerciseType.allTypes. It yields null when no entry matches, and a JSON null yields AUDIOBOOK.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class ExploreTypeDeserializer : StdDeserializer<ExerciseType>(ExerciseType::class.java) {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): ExerciseType? =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> ExerciseType.allTypes.find { it.type == jp.text }
            else -> {
                // The handler's return value is ignored, so null is returned if it does not throw.
                ctxt.handleUnexpectedToken(handledType(), ctxt.parser)
                null
            }
        }

    override fun getNullValue(ctxt: DeserializationContext): ExerciseType? = ExerciseType.AUDIOBOOK
}
