/*
 * Keeps a MessageLite, an info string and an object array, and decodes a flags integer from the
 * string's leading chars. getSyntax reads bit 0 of those flags to choose PROTO2 or PROTO3.
 */
package unnamed;

public final class RawMessageInfo2 {
    public final com.google.protobuf.MessageLite info;
    public final Object[] objects;
    public final int flags;
    public final String stringInfo;

    public RawMessageInfo2(
            com.google.protobuf.MessageLite info,
            String stringInfo,
            Object[] objects) {
        this.info = info;
        this.stringInfo = stringInfo;
        this.objects = objects;
        // The flags lead the string; every char at or above 0xD800 carries 13 more bits.
        int index = 1;
        int decoded;
        // An empty string throws StringIndexOutOfBoundsException here, and so does a string whose
        // chars all sit at or above 0xD800.
        char charAt = stringInfo.charAt(0);
        if (charAt >= 55296) {
            int value = charAt & 8191;
            int shift = 13;
            while (true) {
                int nextIndex = index + 1;
                char next = stringInfo.charAt(index);
                if (next >= 55296) {
                    value |= (next & 8191) << shift;
                    shift += 13;
                    index = nextIndex;
                } else {
                    // The first char below 0xD800 ends the number. For chars 0xD801 then 0x0002,
                    // value is 1 and the result is 1 | (2 << 13) = 16385.
                    decoded = value | (next << shift);
                    break;
                }
            }
        } else {
            decoded = charAt;
        }
        this.flags = decoded;
    }

    public final com.google.protobuf.MessageLite getInfo() {
        return info;
    }

    public final Object[] getObjects() {
        return objects;
    }

    public final String getStringInfo() {
        return stringInfo;
    }

    public final com.google.protobuf.ProtoSyntax getSyntax() {
        // A flags value of 16385 has bit 0 set, so it gives PROTO2; an even value gives PROTO3.
        return (flags & 1) == 1 ? com.google.protobuf.ProtoSyntax.PROTO2 : com.google.protobuf.ProtoSyntax.PROTO3;
    }
}
