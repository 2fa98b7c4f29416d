package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import java.io.IOException;
import java.util.Objects;

/** A {@link ObjectEncoder} that supports no value: every call to encode fails. */
public final class NullEncoder implements ObjectEncoder {

    public static final NullEncoder INSTANCE = new NullEncoder();

    static {
        FieldDescriptor.of("clsId");
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Objects.requireNonNull(value);
        // A value that passes the check still fails here, so no call returns normally.
        throw null;
    }
}
