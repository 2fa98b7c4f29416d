package unnamed;

// Maps DownloadStep ordinals to the branch numbers of a switch over DownloadStep.
public abstract class StepWhenMappings {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // Ordinals left unmapped keep 0, which no branch uses.
      int[] mapping = new int[DownloadStep.values().length];
      // If a DownloadStep constant no longer exists, the error is swallowed and only that mapping is
      // skipped.
      try {
         mapping[DownloadStep.FINISH.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[DownloadStep.STEP2.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[DownloadStep.STEP1.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $EnumSwitchMapping$0 = mapping;
   }
}
