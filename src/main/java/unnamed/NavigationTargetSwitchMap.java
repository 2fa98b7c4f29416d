/*
 * Builds a lookup from WorkoutCategory ordinals to case numbers 1 through 6 so that a switch can
 * branch on them. Constants not listed keep 0.
 */
package unnamed;

public abstract class NavigationTargetSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WorkoutCategory.values().length];
        // Each write sits in its own try. If a constant is missing at run time, its
        // NoSuchFieldError is swallowed and its slot stays 0 while the rest still load. For
        // example, WORKOUTS maps to 3.
        try {
            mapping[WorkoutCategory.COMMUNITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkoutCategory.MOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkoutCategory.WORKOUTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkoutCategory.WORKOUTS_CATEGORY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkoutCategory.PROGRAM_DETAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WorkoutCategory.CHALLENGE_DETAIL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
