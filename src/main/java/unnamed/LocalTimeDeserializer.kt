package unnamed

import com.valmedex.support.helper.extensions.time.utcToZoned
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException

class LocalTimeDeserializer : StdDeserializer<wp3>(wp3::class.java) {

    val timeFormatter: le1 = le1.g

    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser?, ctxt: DeserializationContext): wp3? {
        // A null parser yields null instead of throwing.
        if (parser == null) return null
        // Only string tokens are parsed.
        if (parser.currentToken == JsonToken.VALUE_STRING) {
            val string = parser.text
            pq7.B(timeFormatter, "formatter")
            // The string is parsed with the formatter, then converted by utcToZoned. Malformed
            // text throws from the formatter.
            return (timeFormatter.d(wp3.Y, string) as wp3)
                .utcToZoned().c.v
        }
        // By default Jackson throws here. Null is returned only if a handler accepts the token.
        ctxt.handleUnexpectedToken(handledType(), ctxt.parser)
        return null
    }
}
