package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder of a generated lite message: copies the default instance on first write.
 */
public class MessageBuilder extends GeneratedMessageLite.Builder {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
