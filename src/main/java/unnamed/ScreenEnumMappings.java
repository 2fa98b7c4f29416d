/*
 * Fills three lookup arrays at class load, one each for EntryType, ReadyScreenType and
 * QuestionType. Each array is as long as its enum's values() and holds a case number from 1 upward
 * for the listed constants, and 0 for any other constant. A when-expression reads the slot for a
 * value and branches on that number, so a 0 matches none of the listed cases.
 */
package unnamed;

/**
 * Switch tables used by when-expressions over {@link EntryType}, {@link ReadyScreenType}
 * and {@link QuestionType}.
 */
public abstract class ScreenEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Fixed indices; reading the constant only checks that it still exists.
        int[] entryTypeMap = new int[EntryType.values().length];
        try {
            EntryType memo = EntryType.MEMO;
            // Slot 1 maps to case 1 and slot 0 to case 2, and both writes depend only on MEMO
            // existing, not on the ordinal of any constant.
            entryTypeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EntryType memo = EntryType.MEMO;
            entryTypeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = entryTypeMap;
        // Six ready-screen types get cases 1 to 6 in the order written. For example, if
        // FITNESS_READY had ordinal 0, screenTypeMap[0] would hold 3.
        int[] screenTypeMap = new int[ReadyScreenType.values().length];
        try {
            // Each write sits in its own try, so one missing constant leaves only its own slot at
            // 0 while the others still fill.
            screenTypeMap[ReadyScreenType.PROFILE_READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypeMap[ReadyScreenType.NUTRITION_READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypeMap[ReadyScreenType.FITNESS_READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypeMap[ReadyScreenType.MENTAL_READY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypeMap[ReadyScreenType.DAILY_CHECK_IN_READY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            screenTypeMap[ReadyScreenType.DYNAMIC_SCREEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = screenTypeMap;
        // Nine question types map to cases 1 through 9, and a constant with no write here keeps 0.
        int[] questionTypeMap = new int[QuestionType.values().length];
        try {
            questionTypeMap[QuestionType.INTRO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.UNIT_NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.RADIO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.RADIO_ICON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.CHECKBOX.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.DATE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.CLOUD_TAG.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypeMap[QuestionType.CLOUD_TOGGLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = questionTypeMap;
    }
}
