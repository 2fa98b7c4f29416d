/*
 * Reads a profile weight goal from a JSON string by matching its text against the goals' keys.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class SurveyProfileGenderDeserializer : StdDeserializer<SurveyProfileGender>(SurveyProfileGender::class.java) {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): SurveyProfileGender? =
        when (jp.currentToken()) {
            // An unknown string such as "bulk" gives null rather than an error.
            JsonToken.VALUE_STRING -> SurveyProfileGender.entries.find { it.key == jp.text }
            else -> {
                // By default the context throws here, so null is returned only when a problem
                // handler lets the token pass.
                ctxt.handleUnexpectedToken(handledType(), ctxt.parser)
                null
            }
        }
}
