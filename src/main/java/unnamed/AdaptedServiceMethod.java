/*
 * Specializes CallMethod so that adapt ignores the argument array and returns whatever the stored
 * TypedValueReader reads from the given TokenReader.
 */
package unnamed;

import okhttp3.Call;

public final class AdaptedServiceMethod extends CallMethod {
    public final TypedValueReader reader;

    public AdaptedServiceMethod(lb5 serviceMethod, Call.Factory factory,
                                bz0 resourceEncoder, TypedValueReader typedValueReader) {
        super(serviceMethod, factory, resourceEncoder);
        this.reader = typedValueReader;
    }

    @Override
    public final Object adapt(TokenReader jsonReader, Object[] objects) {
        return this.reader.readValue(jsonReader);
    }
}
