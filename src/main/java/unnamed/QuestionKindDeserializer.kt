package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

class QuestionKindDeserializer : StdDeserializer<QuestionKind>(QuestionKind::class.java) {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): QuestionKind? =
        when (jp.currentToken()) {
            // An unknown type yields null, which the survey book reports as an error page.
            JsonToken.VALUE_STRING -> QuestionKind.entries.find { it.key == jp.text }
            else -> {
                ctxt.handleUnexpectedToken(handledType(), ctxt.parser)
                null
            }
        }
}
