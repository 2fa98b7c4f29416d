/*
 * Interface for reading typed protocol-buffer values from a source. Single-value methods return
 * the value they read. List methods receive the caller's List and return nothing, and the message,
 * group and map forms also take a schema or metadata plus an extension lookup. Every method except
 * getTag declares IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ProtoReader {
    void readBoolList(List list) throws IOException;

    int readInt32() throws IOException;

    void readBytesList(List list) throws IOException;

    /**
     * Besides the map target, this takes entry metadata and an extension lookup, and returns
     * nothing.
     */
    void readMap(MapTarget target, EntryMetadata metadata, ExtensionLookup extensions) throws IOException;

    int readUInt32() throws IOException;

    long readInt64() throws IOException;

    void readDoubleList(List list) throws IOException;

    String readString() throws IOException;

    /**
     * Returns the nested value as a plain Object, which the caller must cast to the schema's type.
     */
    Object readMessage(ParseSchema schema, ExtensionLookup extensions) throws IOException;

    int readSInt32() throws IOException;

    Object readGroup(ParseSchema schema, ExtensionLookup extensions) throws IOException;

    void readEnumList(List list) throws IOException;

    void readFixed32List(List list) throws IOException;

    ByteBlock readBytes() throws IOException;

    void readFixed64List(List list) throws IOException;

    int readFixed32() throws IOException;

    int readSFixed32() throws IOException;

    void readFloatList(List list) throws IOException;

    void readInt32List(List list) throws IOException;

    void readMessageList(List list, ParseSchema schema, ExtensionLookup extensions) throws IOException;

    long readUInt64() throws IOException;

    String readStringRequireUtf8() throws IOException;

    void readInt64List(List list) throws IOException;

    /**
     * The only method here that declares no IOException.
     */
    int getTag();

    void readSFixed32List(List list) throws IOException;

    long readSInt64() throws IOException;

    long readFixed64() throws IOException;

    void readSFixed64List(List list) throws IOException;

    void readSInt32List(List list) throws IOException;

    void readSInt64List(List list) throws IOException;

    int readEnum() throws IOException;

    double readDouble() throws IOException;

    float readFloat() throws IOException;

    boolean readBool() throws IOException;

    void readGroupList(List list, ParseSchema schema, ExtensionLookup extensions) throws IOException;

    long readSFixed64() throws IOException;

    void readStringList(List list) throws IOException;

    /**
     * Unlike getTag, this may throw IOException.
     */
    int readFieldNumber() throws IOException;

    void readTagList(List list) throws IOException;

    void readUInt32List(List list) throws IOException;

    void readUInt64List(List list) throws IOException;
}
