package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * Adapter for a type the Excluder leaves out in one direction or both: a skipped read consumes the
 * JSON value and yields null, a skipped write emits null. The other direction goes to the adapter
 * Gson picks for the type, looked up on first use.
 */
public final class ExcluderAdapter extends TypeAdapter {
    public final Excluder excluder;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final Gson gson;
    public final TypeToken type;
    public TypeAdapter delegate;

    public ExcluderAdapter(Excluder excluder, boolean skipDeserialize, boolean skipSerialize, Gson gson, TypeToken type) {
        this.excluder = excluder;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.gson = gson;
        this.type = type;
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (this.skipDeserialize) {
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (this.skipSerialize) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }

    private TypeAdapter delegate() {
        TypeAdapter adapter = this.delegate;
        if (adapter == null) {
            adapter = this.gson.getAdapter(this.type);
            this.delegate = adapter;
        }
        return adapter;
    }
}
