/*
 * Builder that applies merges and setters to the message it holds in v. Each write first calls
 * i(), and only then casts v to ProtoMessage and passes it to a static ProtoMessage helper.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder {

    public final void mergeFrom(ProtoMessage protoMessage) {
        i();
        ProtoMessage.mergeWith((ProtoMessage) this.v, protoMessage);
    }

    public final void putEntry(long j, String str) {
        // Throws NullPointerException for a null key before i() runs, so a failed call leaves the
        // builder unchanged.
        str.getClass();
        i();
        ProtoMessage.mutableEntryMap((ProtoMessage) this.v).put(str, j);
    }

    public ProtoMessageBuilder(com.google.protobuf.a defaultInstance) {
        super(defaultInstance);
    }

    public final void setTimestamp(long j) {
        i();
        ProtoMessage.storeTimestamp((ProtoMessage) this.v, j);
    }

    public final void setDuration(long j) {
        i();
        ProtoMessage.storeDuration((ProtoMessage) this.v, j);
    }

    public final void setName(String str) {
        i();
        ProtoMessage.storeName((ProtoMessage) this.v, str);
    }
}
