/*
 * Builds, once at class load, a table from ExitMediaUseCase ordinals to the switch branch numbers
 * 1 to 5.
 */
package unnamed;

public abstract class ExploreCategoryMappings {
   
   // Maps enum ordinals to the branch numbers used by switch statements over ExitMediaUseCase
   public static final int[] $EnumSwitchMapping$0;
   
   static {
      // The array is sized by the enum's value count at runtime. Any ordinal left unassigned stays
      // 0.
      int[] mapping = new int[ExitMediaUseCase.values().length];
      // Each assignment sits in its own try, so a NoSuchFieldError from a missing constant skips
      // only that entry and leaves the rest of the table filled.
      try {
         ExitMediaUseCase category = ExitMediaUseCase.WORKOUTS;
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ExitMediaUseCase category = ExitMediaUseCase.WORKOUTS;
         mapping[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ExitMediaUseCase category = ExitMediaUseCase.WORKOUTS;
         mapping[1] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ExitMediaUseCase category = ExitMediaUseCase.WORKOUTS;
         mapping[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ExitMediaUseCase category = ExitMediaUseCase.WORKOUTS;
         mapping[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
