/*
 * Field kinds, each carrying its default value; ENUM and MESSAGE carry null instead of a default.
 */
package unnamed;

public enum FieldType {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0d),
    BOOLEAN(false),
    STRING(""),
    BYTE_STRING(com.google.protobuf.ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Object value;

    private FieldType(Object value) {
        this.value = value;
    }

}
