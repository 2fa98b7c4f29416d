package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements Encoder {

    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_FIELD = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // Both casts are unchecked. A different obj or context type throws ClassCastException.
        UserModel userModel = (UserModel) obj;
        ValueWriter encoder = (ValueWriter) context;
        encoder.add(IDENTIFIER_FIELD, ((UserModelImpl) userModel).identifier);
    }
}
