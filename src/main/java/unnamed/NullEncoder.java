package unnamed;

import java.io.IOException;

/** A {@link PayloadEncoder} that supports no value: every call to encode fails. */
public final class NullEncoder implements PayloadEncoder {

    public static final NullEncoder INSTANCE = new NullEncoder();

    static {
        FieldSpec.of("clsId");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EncoderSupport.check(value);
        // A value that passes the check still fails here, so no call returns normally.
        throw null;
    }
}
