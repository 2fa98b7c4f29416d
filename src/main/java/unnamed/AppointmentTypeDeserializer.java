/*
 * Jackson deserializer that turns a JSON token into a TransactionType constant by a
 * case-insensitive name match, and supplies APPOINTMENT when the JSON value is null.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.Iterator;

import kotlin.text.StringsKt;

@SuppressWarnings("SpellCheckingInspection") public final class AppointmentTypeDeserializer extends StdDeserializer {
	public AppointmentTypeDeserializer() {
		super(Enum.class);
	}

	@Override
	public Object deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
		Object result = null;
		JsonToken token = jp.currentToken();
		// A null current token maps to -1 and falls to default; only the token mapped to case 1 is
		// read as text.
		switch(token == null ? -1 : JsonTokenSwitchMap8.$EnumSwitchMapping$0[token.ordinal()]) {
			case 1:
				String text = jp.getText();
				Iterator iterator = TransactionType.getEntries().iterator();

				while(iterator.hasNext()) {
					TransactionType it = (TransactionType)iterator.next();
					// The first name equal ignoring case wins, so "appointment" yields
					// APPOINTMENT; text matching no entry leaves result null.
					if (StringsKt.equals(text, it.name(), true)) {
						result = it;
						break;
					}
				}
				break;

			default:
				ctxt.handleUnexpectedToken(this.handledType(), ctxt.getParser());
				break;
		}
		return result;
	}

	@Override
	public Object getNullValue(DeserializationContext ctxt) {
		return TransactionType.APPOINTMENT;
	}
}
