/*
 * Works on list-valued fields stored at raw offsets inside message objects, which it reads and
 * writes through UnsafeAccess. One operation freezes a field's list, either in place or by
 * swapping in a read-only view. The other appends another message's list, first replacing the
 * target with a growable list when the target is read-only or empty. Lists that are both
 * IndexedCollection and ProtoList are handled through their mutable flag or copyWithCapacity
 * rather than by JDK wrapping.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchemaFull extends ListFieldSchema {
    /**
     * The class of the JDK's unmodifiable-list wrapper, used with isAssignableFrom to tell whether
     * a field already holds such a wrapper.
     */
    public static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override // unnamed.ListFieldSchema
    public final void makeImmutableListAt(long offset, Object message) {
        List unmodifiableList;
        List list = (List) UnsafeAccess.accessor.getObject(offset, message);
        // Text lists supply their own read-only view instead of a JDK wrapper.
        if (list instanceof LazyTextList) {
            unmodifiableList = ((LazyTextList) list).getUnmodifiableView();
        } else if (!unmodifiableListClass.isAssignableFrom(list.getClass())) {
            // These lists are frozen in place by clearing their mutable flag, and nothing is
            // written back to the field; a list that is already frozen is left alone.
            if ((list instanceof IndexedCollection) && (list instanceof ProtoList)) {
                AbstractListBase abstractListBase = (AbstractListBase) ((ProtoList) list);
                if (!abstractListBase.mutable) {
                    return;
                }
                abstractListBase.mutable = false;
                return;
            }
            unmodifiableList = Collections.unmodifiableList(list);
        } else {
            // The field already holds an unmodifiable wrapper, so nothing is stored.
            return;
        }
        UnsafeAccess.putObject(message, offset, unmodifiableList);
    }

    // Appends the other message's list to this message's list, first replacing the target with a growable copy where needed.
    @Override // unnamed.ListFieldSchema
    public final void mergeListsAt(Object message, long offset, Object other) {
        FieldAccessor accessor = UnsafeAccess.accessor;
        List otherList = (List) accessor.getObject(offset, other);
        int otherSize = otherList.size();
        List targetList = (List) accessor.getObject(offset, message);
        // A non-empty target is replaced only when it is read-only, each time by a copy with room
        // for both lists, e.g. 3 target items plus 2 other items gives capacity 5.
        if (!targetList.isEmpty()) {
            Class<?> cls = targetList.getClass();
            if (unmodifiableListClass.isAssignableFrom(cls)) {
                ArrayList copy = new ArrayList(targetList.size() + otherSize);
                copy.addAll(targetList);
                UnsafeAccess.putObject(message, offset, copy);
                targetList = copy;
            } else if (targetList instanceof UnmodifiableTextList) {
                LazyTextArrayList lazyCopy = new LazyTextArrayList(targetList.size() + otherSize);
                lazyCopy.addAll((UnmodifiableTextList) targetList);
                UnsafeAccess.putObject(message, offset, lazyCopy);
                targetList = lazyCopy;
            } else {
                if (targetList instanceof IndexedCollection) {
                    if (targetList instanceof ProtoList) {
                        ProtoList protoList = (ProtoList) targetList;
                        if (!((AbstractListBase) protoList).mutable) {
                            targetList = protoList.copyWithCapacity(targetList.size() + otherSize);
                            UnsafeAccess.putObject(message, offset, targetList);
                        }
                    }
                }
            }
        } else if (targetList instanceof LazyTextList) {
            // An empty target is always replaced by a fresh list of the matching kind, sized for
            // the other list.
            targetList = new LazyTextArrayList(otherSize);
            UnsafeAccess.putObject(message, offset, targetList);
        } else if ((targetList instanceof IndexedCollection) && (targetList instanceof ProtoList)) {
            targetList = ((ProtoList) targetList).copyWithCapacity(otherSize);
            UnsafeAccess.putObject(message, offset, targetList);
        } else {
            targetList = new ArrayList(otherSize);
            UnsafeAccess.putObject(message, offset, targetList);
        }
        // This is the size after any replacement, so a target that started empty still counts 0
        // here.
        int targetCount = targetList.size();
        int otherCount = otherList.size();
        if (targetCount > 0 && otherCount > 0) {
            targetList.addAll(otherList);
        }
        // When the target started empty, the field ends up holding the other message's list object
        // itself, not the fresh list made above; e.g. a target of [] and other of [a, b] leaves
        // both messages referencing the same list.
        if (targetCount > 0) {
            otherList = targetList;
        }
        UnsafeAccess.putObject(message, offset, otherList);
    }
}
