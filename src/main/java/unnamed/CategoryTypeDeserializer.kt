package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import com.valmedex.section.widgets.community.share.CategoryType

/**
 * Reads a CategoryType from the API's name for it; a name the app does not know gives null.
 */
class CategoryTypeDeserializer : StdDeserializer<CategoryType>(CategoryType::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): CategoryType? =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> CategoryType.entries.find { it.name.equals(jp.text, ignoreCase = true) }
            else -> {
                ctxt.handleUnexpectedToken(handledType(), jp)
                null
            }
        }
}
