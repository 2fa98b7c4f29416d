/*
 * Turns a JSON string into the CallbackTarget whose action equals it; any other token goes to the
 * context's unexpected-token handling, and null follows if that handling returns.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class CallbackTargetDeserializer : StdDeserializer<CallbackTarget>(CallbackTarget::class.java) {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): CallbackTarget? =
        when (jp.currentToken()) {
            // The match is exact and case-sensitive: "looks_good" gives LOOKS_GOOD, while
            // "Looks_Good" gives null.
            JsonToken.VALUE_STRING -> CallbackTarget.entries.find { it.action == jp.text }
            else -> {
                ctxt.handleUnexpectedToken(handledType(), ctxt.parser)
                null
            }
        }
}
