/*
 * An abstract base that declares size and serialization methods and offers addAllTo, which appends
 * a source list to a destination while rejecting null elements. memoizedHashCode is a protected
 * int left for subclasses to use.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class MessageLiteBase {
    protected int memoizedHashCode;

    public abstract int getSerializedSize();

    public abstract int getSerializedSizeFor(SizeSchema fieldSchema);

    public abstract void writeTo(MessageOutput output) throws IOException;

    public static void addAllTo(List supply, List destination) {
        // A LazyStrings source forces a cast of the destination to LazyStrings, which throws
        // ClassCastException for any other kind of destination.
        if (supply instanceof LazyStrings) {
            LazyStrings lazyStringList = (LazyStrings) supply;
            List<?> underlyingElements = lazyStringList.getUnderlyingElements();
            LazyStrings lazyStringList2 = (LazyStrings) destination;
            // size marks where appending started, and on a null element the appended tail is
            // removed before throwing. For example, with a destination of 3 and a source of [a,
            // null], a lands at index 3, the message says index 1, and index 3 is removed again.
            int size = destination.size();
            for (Object item : underlyingElements) {
                if (item == null) {
                    String message = "Element at index " + (lazyStringList2.size() - size) + " is null.";
                    for (int i = lazyStringList2.size() - 1; i >= size; i--) {
                        lazyStringList2.remove(i);
                    }
                    throw new NullPointerException(message);
                } else if (item instanceof ByteSequence) {
                    lazyStringList2.addBytes((ByteSequence) item);
                } else {
                    lazyStringList2.add((String) item);
                }
            }
        } else if (supply instanceof PrimitiveList) {
            // PrimitiveList sources are appended in a single addAll call, with no null check in
            // this method.
            destination.addAll((Collection) supply);
        } else {
            // An ArrayList destination is grown once when the source size is known, which avoids
            // repeated resizing during the loop.
            if ((destination instanceof ArrayList) && (supply instanceof Collection)) {
                ((ArrayList) destination).ensureCapacity(destination.size() + ((Collection) supply).size());
            }
            int size2 = destination.size();
            for (Object obj : supply) {
                if (obj == null) {
                    String message2 = "Element at index " + (destination.size() - size2) + " is null.";
                    for (int i2 = destination.size() - 1; i2 >= size2; i2--) {
                        destination.remove(i2);
                    }
                    throw new NullPointerException(message2);
                }
                destination.add(obj);
            }
        }
    }
}
