/*
 * Abstract base for messages that report their serialized size and write themselves to a coded
 * output.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractProtoMessage {
    protected int memoizedHashCode;
    public abstract int getSerializedSize();
    public abstract void writeTo(CodedOutput out)
            throws IOException;
    public abstract int getEncodedLength(ProtoSizeSchema protoSizeSchema);
}
