package unnamed;

public abstract class WeightModeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to SurveyProfileGender.values(). Slots left unset stay 0, and each NoSuchFieldError is
        // swallowed so class setup still finishes.
        int[] is = new int[SurveyProfileGender.values().length];
        try {
            SurveyProfileGender option = SurveyProfileGender.MAINTAIN;
            is[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SurveyProfileGender option = SurveyProfileGender.MAINTAIN;
            is[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SurveyProfileGender option = SurveyProfileGender.MAINTAIN;
            is[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = is;
    }
}
