package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/**
 * Writes fields in protobuf wire format to an output stream. The field number and int encoding
 * come from the field's @Protobuf property. With skipDefault set, an empty string or a zero int is
 * not written at all, as proto3 leaves default values out.
 */
public final class ObjectWriter {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    public final OutputStream output;

    public ObjectWriter(OutputStream output) {
        this.output = output;
    }

    public ObjectWriter writeString(FieldDescriptor field, String value, boolean skipDefault)
            throws IOException {
        if (value == null || (skipDefault && value.isEmpty())) {
            return this;
        }
        // Wire type 2: length-delimited.
        writeVarInt32((protobufOf(field).tag() << 3) | 2);
        byte[] bytes = value.getBytes(UTF_8);
        writeVarInt32(bytes.length);
        output.write(bytes);
        return this;
    }

    public ObjectWriter writeInt(FieldDescriptor field, int value, boolean skipDefault)
            throws IOException {
        if (skipDefault && value == 0) {
            return this;
        }
        Protobuf protobuf = protobufOf(field);
        switch (protobuf.intEncoding()) {
            case DEFAULT:
                writeVarInt32(protobuf.tag() << 3);
                writeVarInt32(value);
                break;
            case SIGNED:
                writeVarInt32(protobuf.tag() << 3);
                // Zigzag keeps small negative numbers short.
                writeVarInt32((value << 1) ^ (value >> 31));
                break;
            case FIXED:
                // Wire type 5: 32-bit little-endian.
                writeVarInt32((protobuf.tag() << 3) | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
                break;
        }
        return this;
    }

    private static Protobuf protobufOf(FieldDescriptor field) throws EncodingException {
        Protobuf protobuf = field.getProperty(Protobuf.class);
        if (protobuf == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return protobuf;
    }

    private void writeVarInt32(int value) throws IOException {
        // Seven bits at a time, low bits first; the high bit marks that more bytes follow.
        while ((value & ~0x7F) != 0) {
            output.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write(value & 0x7F);
    }
}
