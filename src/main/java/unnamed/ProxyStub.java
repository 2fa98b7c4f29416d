package unnamed;

/**
 * Adds nothing to ProtoMessageAdapter; the wire goes straight to it.
 */
public final class ProxyStub extends ProtoMessageAdapter {
    public ProxyStub(MessageSetWire wire) {
        super(wire);
    }
}
