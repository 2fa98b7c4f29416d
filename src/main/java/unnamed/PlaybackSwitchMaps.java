/*
 * Builds two switch tables at class load. The first covers MediaState, with slot 0 set to 1 and
 * slot 2 set to 2. The second covers ExerciseType and maps BREATHING, MEDITATION, AUDIOBOOK and
 * ARTICLE to 1 through 4; unset slots stay 0.
 */
package unnamed;

public abstract class PlaybackSwitchMaps {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // MediaState slots are written by fixed index rather than by ordinal, so the table needs
        // at least three constants; the catch blocks cover only NoSuchFieldError.
        int[] stateMap = new int[MediaState.values().length];
        try {
            MediaState status = MediaState.PLAYING;
            stateMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MediaState status = MediaState.PLAYING;
            stateMap[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $EnumSwitchMapping$0 = stateMap;
        int[] categoryMap = new int[ExerciseType.values().length];
        // Each ExerciseType assignment has its own try block, so a missing constant leaves only
        // that slot at 0.
        try {
            categoryMap[ExerciseType.BREATHING.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            categoryMap[ExerciseType.MEDITATION.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            categoryMap[ExerciseType.AUDIOBOOK.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            categoryMap[ExerciseType.ARTICLE.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        $EnumSwitchMapping$1 = categoryMap;
    }
}
