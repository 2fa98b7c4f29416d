/*
 * Lookup tables that map enum ordinals to switch case numbers. RecipeAction ordinals 0–1 map to
 * 1–2, and MealSlotType ordinals 0–3 map to 1–4.
 */
package unnamed;

public abstract class EnumSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    // Ordinal-to-branch tables for switches over the two enums.
    static {
        // Each array is sized by its enum's value count. Any ordinal without a store keeps 0,
        // which matches no case.
        int[] iArr = new int[RecipeAction.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
        // Example: ordinal 2 reads iArr2[2] = 3, so the switch takes its third case.
        int[] iArr2 = new int[MealSlotType.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$1 = iArr2;
    }
}
