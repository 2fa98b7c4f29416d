/*
 * Gson type adapter that maps atomic wrappers to plain JSON values. kind 0 maps a JSON boolean to
 * AtomicBoolean, and any other kind maps a JSON number to AtomicInteger. The same kind governs
 * both read and write, so one instance handles exactly one wrapper type.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicValueAdapter extends TypeAdapter {
    public final int kind;

    public AtomicValueAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        switch (this.kind) {
            case 0:
                return new AtomicBoolean(in.nextBoolean());
            default:
                try {
                    return new AtomicInteger(in.nextInt());
                } catch (NumberFormatException e) {
                    throw new JsonSyntaxException(e);
                }
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        switch (this.kind) {
            case 0:
                // A value of the other wrapper type fails this cast with ClassCastException.
                out.value(((AtomicBoolean) value).get());
                return;
            default:
                out.value(((AtomicInteger) value).get());
                return;
        }
    }
}
