/*
 * Decodes a tagged binary value format from a ParsableByteArray. readValue dispatches on a type
 * code and recurses for nested lists and maps, while readEcmaArray and readUtf8String handle the
 * count-prefixed map and the length-prefixed string. Every read advances the shared array's
 * position, so calls must follow the exact order of the bytes. Values with an unrecognised type
 * code come back as null and are left out of any list or map that holds them.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class Amf3Reader extends BaseShimmerBuilder {
    public long timestamp;

    public long[] longValues;
    public long[] doubleValues;

    public Amf3Reader(Object target) {
        super(target);
    }

    /**
     * Type 0 gives a Double from 8 raw bytes, 1 a Boolean that is true only for byte 1, 2 a
     * string, 3 a key/value map closed by type byte 9, 8 a count-prefixed map, 10 a count-prefixed
     * list and 11 a Date; any other code returns null without consuming bytes.
     */
    public static Serializable readValue(int type, ParsableByteArray data) {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 8) {
                            if (type != 10) {
                                if (type != 11) {
                                    return null;
                                }
                                // The 8 bytes hold a double count of milliseconds, truncated to
                                // long; the 2 bytes after it are skipped and not used.
                                Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                                data.skipBytes(2);
                                return date;
                            }
                            // The count only sizes the list; entries that decode to null are
                            // dropped, so the result can be shorter than count.
                            int count = data.readUnsignedIntToInt();
                            ArrayList arrayList = new ArrayList(count);
                            for (int i = 0; i < count; i++) {
                                Object readValue = readValue(data.readUnsignedByte(), data);
                                if (readValue != null) {
                                    arrayList.add(readValue);
                                }
                            }
                            return arrayList;
                        }
                        return readEcmaArray(data);
                    }
                    HashMap hashMap = new HashMap();
                    while (true) {
                        // The key is read before the type byte, so the closing marker 9 also comes
                        // after a key string, which is consumed and discarded.
                        String readUtf8String = readUtf8String(data);
                        int readUnsignedByte = data.readUnsignedByte();
                        if (readUnsignedByte == 9) {
                            return hashMap;
                        }
                        Object readValue2 = readValue(readUnsignedByte, data);
                        if (readValue2 != null) {
                            hashMap.put(readUtf8String, readValue2);
                        }
                    }
                } else {
                    return readUtf8String(data);
                }
            } else {
                return data.readUnsignedByte() == 1;
            }
        } else {
            return Double.longBitsToDouble(data.readLong());
        }
    }

    public static HashMap readEcmaArray(ParsableByteArray data) {
        int readUnsignedInt = data.readUnsignedIntToInt();
        HashMap hashMap = new HashMap(readUnsignedInt);
        for (int i = 0; i < readUnsignedInt; i++) {
            String readUtf8String = readUtf8String(data);
            Object readValue = readValue(data.readUnsignedByte(), data);
            if (readValue != null) {
                hashMap.put(readUtf8String, readValue);
            }
        }
        return hashMap;
    }

    public static String readUtf8String(ParsableByteArray data) {
        // Example: a length of 3 takes the next 3 bytes from the current position and moves the
        // position past them.
        int readUnsignedShort = data.readUnsignedShort();
        int i = data.position;
        data.skipBytes(readUnsignedShort);
        return new String(data.data, i, readUnsignedShort);
    }
}
