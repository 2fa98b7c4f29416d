package unnamed;

// Maps Step ordinals to the branch numbers of a switch over Step.
public abstract class StepWhenMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Ordinals left unmapped keep 0, which no branch uses.
      int[] mapping = new int[Step.values().length];
      // If a Step constant no longer exists, the error is swallowed and only that mapping is
      // skipped.
      try {
         mapping[Step.FINISH.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[Step.STEP2.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[Step.STEP1.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
