/*
 * Stores up to nine InsetsValue slots, selected by a bit mask in assignSlots, and consumes some of
 * them in applySlots, using a WindowInsetsCompat for fallbacks. applySlots needs assignSlots to
 * have run first. It merges slots 0 and 1 into a single value for handleSecondary, then hands
 * slots 4, 5 and 6 to hooks that subclasses can override.
 */
package unnamed;

public abstract class ValueSlots {
    public final androidx.core.view.WindowInsetsCompat defaults;
    public InsetsValue[] slots;

    public ValueSlots() {
        this(new androidx.core.view.WindowInsetsCompat((androidx.core.view.WindowInsetsCompat) null));
    }

    public ValueSlots(androidx.core.view.WindowInsetsCompat defaults) {
        this.defaults = defaults;
    }

    public final void applySlots() {
        InsetsValue[] insetsValueArr = this.slots;
        // Before any assignSlots call, slots is null and nothing is applied.
        if (insetsValueArr != null) {
            InsetsValue insets = insetsValueArr[0];
            InsetsValue otherInsets = insetsValueArr[1];
            // A missing slot 1 falls back to the defaults' type-2 insets, and a missing slot 0 to
            // type 1. This matches the mask bit that selects each slot, where slot i is bit 1<<i.
            if (otherInsets == null) {
                otherInsets = InsetsValue.fromPlatform(this.defaults.getInsets(2).toPlatformInsets());
            }

            if (insets == null) {
                insets = InsetsValue.fromPlatform(this.defaults.getInsets(1).toPlatformInsets());
            }

            insets = InsetsValue.max(insets, otherInsets);
            handleSecondary(insets);
            // Slots 4 to 6, selected by mask bits 16, 32 and 64, each reach their own hook only
            // when non-null, and those hooks do nothing unless overridden.
            insets = this.slots[4];
            if (insets != null) {
                onStartSlot(insets);
            }

            insets = this.slots[5];
            if (insets != null) {
                onEndSlot(insets);
            }

            insets = this.slots[6];
            if (insets != null) {
                onExtraSlot(insets);
            }
        }
    }

    public abstract androidx.core.view.WindowInsetsCompat getDefaults();

    public void assignSlots(int n, InsetsValue insets) {
        // The array is allocated lazily, with one entry per mask bit from 1 through 256.
        if (this.slots == null) {
            this.slots = new InsetsValue[9];
        }

        // Each set bit of the mask selects the slot at that bit's position.
        for (int type = 1; type <= 256; type <<= 1) {
            // For example, n = 18 (bits 2 and 16) stores the same insets in slots 1 and 4. Bits
            // above 256 are ignored because the loop stops there.
            if ((n & type) != 0) {
                int index;
                switch (type) {
                    case 1: {
                        index = 0;
                        break;
                    }
                    case 2: {
                        index = 1;
                        break;
                    }
                    case 4: {
                        index = 2;
                        break;
                    }
                    case 8: {
                        index = 3;
                        break;
                    }
                    case 16: {
                        index = 4;
                        break;
                    }
                    case 32: {
                        index = 5;
                        break;
                    }
                    case 64: {
                        index = 6;
                        break;
                    }
                    case 128: {
                        index = 7;
                        break;
                    }
                    case 256: {
                        index = 8;
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
                    }
                }

                // Only the selected slots change; all other slots keep their earlier values.
                this.slots[index] = insets;
            }
        }

    }

    public abstract void handlePrimary(InsetsValue insets);

    public void onEndSlot(InsetsValue insets) {
    }

    public void onExtraSlot(InsetsValue insets) {
    }

    public void onStartSlot(InsetsValue insets) {
    }

    public abstract void handleSecondary(InsetsValue insets);

}
