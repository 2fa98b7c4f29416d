/*
 * Array sized to MealSlotType's constant count in which only entry 1 holds 1; a NoSuchFieldError
 * is caught, which leaves that entry at 0.
 */
package unnamed;

public abstract class MealSlotSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[MealSlotType.values().length];
        try {
            MealSlotType mealSlots = MealSlotType.MEAL_SLOTS;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
