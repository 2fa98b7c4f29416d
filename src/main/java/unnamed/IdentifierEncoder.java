/*
 * Firebase ObjectEncoder that writes a user model as one field, identifier. It provides a shared
 * singleton and a shared field descriptor.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {

    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor IDENTIFIER_FIELD = FieldDescriptor.of("identifier");

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The casts expect obj to be a UserModelImpl and context an ObjectEncoderContext; any
        // other type throws ClassCastException.
        UserModel userModel = (UserModel) obj;
        ObjectEncoderContext encoder = (ObjectEncoderContext) context;
        encoder.add(IDENTIFIER_FIELD, ((UserModelImpl) userModel).identifier);
    }
}
