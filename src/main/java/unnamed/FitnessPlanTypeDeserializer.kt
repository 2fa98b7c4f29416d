package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Reads a plan's "type" string into FitnessPlanType by its value; an unknown string gives null.
 */
class FitnessPlanTypeDeserializer : StdDeserializer<FitnessPlanType>(FitnessPlanType::class.java) {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): FitnessPlanType? {
        if (parser.currentToken() != JsonToken.VALUE_STRING) {
            context.handleUnexpectedToken(handledType(), parser)
            return null
        }
        return FitnessPlanType.fromValue(parser.text)
    }
}
