/*
 * Adds nothing to ProtoMessageAdapter; it only passes the message on to the superclass
 * constructor.
 */
package unnamed;

public final class ProxyStub extends ProtoMessageAdapter {
    public ProxyStub(com.google.protobuf.GeneratedMessageLite wire) {
        super(wire);
    }
}
