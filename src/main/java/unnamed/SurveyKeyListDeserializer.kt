/*
 * Turns a JSON array of survey slugs into SurveyKey values. Each element's text is matched against
 * the keys' slugs, array order is kept, and unmatched elements are dropped.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Reads an array of survey slugs. Slugs the app does not know are left out.
 */
class SurveyKeyListDeserializer : StdDeserializer<List<SurveyKey>>(List::class.java) {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): List<SurveyKey> {
        if (jp.currentToken() != JsonToken.START_ARRAY) {
            ctxt.handleUnexpectedToken(handledType(), ctxt.parser)
            return emptyList()
        }
        val keys = mutableListOf<SurveyKey>()
        while (jp.nextToken() != JsonToken.END_ARRAY) {
            // For example, ["nutrition", "yoga"] yields [NUTRITION], and a repeated slug is added
            // each time it appears.
            SurveyKey.entries.find { it.value == jp.text }?.let { keys.add(it) }
        }
        return keys
    }
}
