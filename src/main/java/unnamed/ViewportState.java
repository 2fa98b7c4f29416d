/*
 * Holds a mutable set of layout values: integer settings, immutable lists, a decoration mode and
 * rule collections. copyFrom overwrites every field from a MediaOptions. withSize changes only
 * borderStart, areas and enabled in place, then returns the same object for chaining.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class ViewportState {
    public boolean enabled;
    public int alignContent;
    public int alignItems;
    public int justifyContent;
    public int justifyItems;
    public int borderStart;
    public int areas;
    public RegularImmutableList templateAreas;
    public RegularImmutableList templateColumns;
    public int templateRows;
    public int descendantFocusability;
    public RegularImmutableList columnDecoration;
    public EmptyValue decorationType;
    public RegularImmutableList rowDecoration;
    public int hitTypes;
    public HashMap columnRules;
    public HashSet rowRules;

    public ViewportState() {
        // These six ints, plus templateRows and descendantFocusability, start at Integer.MAX_VALUE
        // rather than 0. Only hitTypes starts at 0.
        this.alignContent = Integer.MAX_VALUE;
        this.alignItems = Integer.MAX_VALUE;
        this.justifyContent = Integer.MAX_VALUE;
        this.justifyItems = Integer.MAX_VALUE;
        this.borderStart = Integer.MAX_VALUE;
        this.areas = Integer.MAX_VALUE;
        this.enabled = true;
        ImmutableListIterator unusedIterator = ImmutableList.EMPTY_ITERATOR;
        RegularImmutableList empty = RegularImmutableList.EMPTY2;
        this.templateAreas = empty;
        this.templateColumns = empty;
        this.templateRows = Integer.MAX_VALUE;
        this.descendantFocusability = Integer.MAX_VALUE;
        this.columnDecoration = empty;
        this.decorationType = EmptyValue.INSTANCE;
        this.rowDecoration = empty;
        this.hitTypes = 0;
        // Each instance gets its own empty collections, so two default states never share rules.
        this.columnRules = new HashMap();
        this.rowRules = new HashSet();
    }

    public final void copyFrom(MediaOptions mediaOptions) {
        this.alignContent = mediaOptions.width;
        this.alignItems = mediaOptions.height;
        this.justifyContent = mediaOptions.depth;
        this.justifyItems = mediaOptions.stride;
        this.borderStart = mediaOptions.rows;
        this.areas = mediaOptions.columns;
        this.enabled = mediaOptions.enabled;
        // The lists and mode are copied by reference and stay shared with mediaOptions. The rule
        // collections below are copied into new HashSet and HashMap objects.
        this.templateAreas = mediaOptions.first;
        this.templateColumns = mediaOptions.second;
        this.templateRows = mediaOptions.offset;
        this.descendantFocusability = mediaOptions.length;
        this.columnDecoration = mediaOptions.third;
        this.decorationType = mediaOptions.mode;
        this.rowDecoration = mediaOptions.fourth;
        this.hitTypes = mediaOptions.count;
        // Because the collections are created here, copyFrom also works on an instance built by
        // the int constructor, whose rule fields start null.
        this.rowRules = new HashSet(mediaOptions.beta);
        this.columnRules = new HashMap(mediaOptions.alpha);
    }

    public ViewportState withSize(int i, int i2) {
        // For example, withSize(640, 480) sets borderStart to 640 and areas to 480 and turns
        // enabled back on.
        this.borderStart = i;
        this.areas = i2;
        this.enabled = true;
        return this;
    }

    // Leaves every field at its Java default value.
    public ViewportState(int i) {
    }
}
