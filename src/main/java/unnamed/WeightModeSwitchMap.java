package unnamed;

public abstract class WeightModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to WeightGoal.values(). Slots left unset stay 0, and each NoSuchFieldError is
        // swallowed so class setup still finishes.
        int[] is = new int[WeightGoal.values().length];
        try {
            WeightGoalOption option = WeightGoal.MAINTAIN_WEIGHT;
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            WeightGoalOption option = WeightGoal.MAINTAIN_WEIGHT;
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            WeightGoalOption option = WeightGoal.MAINTAIN_WEIGHT;
            is[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = is;
    }
}
