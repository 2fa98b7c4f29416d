package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Reads a BillingInterval from the API's name for it; a name the app does not know gives null.
 */
class BillingIntervalDeserializer : StdDeserializer<BillingInterval>(BillingInterval::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): BillingInterval? =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> BillingInterval.entries.find { it.value.equals(jp.text, ignoreCase = true) }
            else -> {
                ctxt.handleUnexpectedToken(handledType(), jp)
                null
            }
        }
}
