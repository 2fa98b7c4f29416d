package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer

/**
 * Matches entity_type to a NotificationType name, '-' read as '_' and case ignored. An unknown or
 * missing type reads as GENERAL, as MessagingService does for pushes.
 */
class NotificationTypeDeserializer : StdDeserializer<NotificationType>(NotificationType::class.java) {
    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): NotificationType =
        when (jp.currentToken()) {
            JsonToken.VALUE_STRING -> NotificationType.entries.lastOrNull {
                jp.text.replace('-', '_').equals(it.name, ignoreCase = true)
            } ?: NotificationType.GENERAL
            else -> {
                ctxt.handleUnexpectedToken(handledType(), ctxt.parser)
                NotificationType.GENERAL
            }
        }

    override fun getNullValue(ctxt: DeserializationContext): NotificationType = NotificationType.GENERAL
}
