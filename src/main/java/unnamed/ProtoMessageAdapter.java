package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder whose setters write to the held instance, copied from the default on first write.
 */
public class ProtoMessageAdapter extends MessageBuilder {
    public ProtoMessageAdapter(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void ensureMutable() {
        copyOnWrite();
    }
}
