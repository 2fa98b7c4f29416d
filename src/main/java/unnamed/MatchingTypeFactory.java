/*
 * Gson factory that serves delegate, wrapped in a TreeTypeAdapter, for one TypeToken and returns
 * null for any other, so Gson keeps looking.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;
import java.util.Objects;

public final class MatchingTypeFactory implements TypeAdapterFactory {
    public final JsonDeserializer delegate;
    public final TypeToken typeToken;
    public final boolean nullSafe;

    public MatchingTypeFactory(JsonDeserializer delegate, TypeToken typeToken, boolean nullSafe) {
        this.delegate = delegate;
        this.typeToken = typeToken;
        this.nullSafe = nullSafe;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        TreeTypeAdapter ra6Var = null;
        TypeToken jsonAdapter = this.typeToken;
        Objects.requireNonNull(jsonAdapter);

        // An exact token match always qualifies. With nullSafe set, a request whose raw type
        // equals the stored token's Type also qualifies, for example a List<String> request
        // against a stored List.
        if (jsonAdapter.equals(typeToken) || (this.nullSafe && jsonAdapter.getType() == typeToken.getRawType())) {
            ra6Var = new TreeTypeAdapter(null, this.delegate, gson, typeToken, this);
        }
        return ra6Var;
    }
}
