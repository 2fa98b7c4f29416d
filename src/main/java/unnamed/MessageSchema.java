/*
 * Holds the default instance, the encoded info string and the object table of a protobuf-lite
 * message. The constructor decodes a flag word from the head of info once, and getSyntax reads it.
 */
package unnamed;

public final class MessageSchema {
    public final String info;
    public final Object[] objects;
    public final int flags;
    public final com.google.protobuf.MessageLite defaultInstance;

    public MessageSchema(com.google.protobuf.MessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // The flags are encoded at the start of info as 13-bit chunks, continued while a char is >= 0xD800
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        char next;
        // Example: chars 0xD801 then 0x0002 give 0x1801 from the first char, then 0x1801 | (2 <<
        // 13) = 22529 as flags.
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            next = info.charAt(index);
            if (next < 55296) {
                break;
            }
            value |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
        this.flags = value | (next << shift);
    }

    public final int getSyntax() {
        int flags = this.flags;
        // Bit 1 is checked before bit 4: flags 5 gives 1, flags 4 gives 3 and flags 0 gives 2.
        int i = 2;
        if ((flags & 1) != 0) {
            i = 1;
        } else if ((flags & 4) == 4) {
            i = 3;
        }
        return i;
    }

    public final com.google.protobuf.MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}
