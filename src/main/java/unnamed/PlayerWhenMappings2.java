/*
 * Builds four lookup tables in the static initializer, so they are all filled together the first
 * time the class is used. Each table turns an enum value's position into the branch number a when
 * expression jumps to. Every table is as long as its enum, and any position left unfilled stays 0,
 * which the when reads as matching none of its listed branches. The last two tables index by each
 * constant's own ordinal, while the first two write fixed positions.
 */
package unnamed;

import com.valmedex.section.widgets.custom.valmedex_player.controls.ValmedexPlayPauseOptionButton;
import com.valmedex.section.widgets.custom.valmedex_player.timers.ValmedexPlayerCountDown;

// Maps enum ordinals to the branch indexes used by "when" expressions.
public abstract class PlayerWhenMappings2 {
    /**
     * Indexed by ControlKey position; a value from 1 to 5 names the branch, and 0 means none.
     */
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    public static final int[] $EnumSwitchMapping$3;

    static {
        int[] controlMapping = new int[ControlKey.values().length];
        // Each entry sits in its own try, so a NoSuchFieldError thrown there leaves only that
        // entry at 0 and the other entries are still filled.
        try {
            ControlKey control = ControlKey.VOLUME;
            // For example, a ControlKey at position 1 takes the first branch, and one at position
            // 4 takes the third.
            controlMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ControlKey control = ControlKey.VOLUME;
            controlMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ControlKey control = ControlKey.VOLUME;
            controlMapping[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ControlKey control = ControlKey.VOLUME;
            controlMapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ControlKey control = ControlKey.VOLUME;
            controlMapping[3] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = controlMapping;
        int[] orientationMapping = new int[ScreenOrientation.values().length];
        try {
            ScreenOrientation orientation = ScreenOrientation.PORTRAIT;
            // A ScreenOrientation at position 2 maps to branch 1 and one at position 0 to branch
            // 3; positions 0 through 5 each receive a branch.
            orientationMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenOrientation orientation = ScreenOrientation.PORTRAIT;
            orientationMapping[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenOrientation orientation = ScreenOrientation.PORTRAIT;
            orientationMapping[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenOrientation orientation = ScreenOrientation.PORTRAIT;
            orientationMapping[1] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenOrientation orientation = ScreenOrientation.PORTRAIT;
            orientationMapping[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ScreenOrientation orientation = ScreenOrientation.PORTRAIT;
            orientationMapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = orientationMapping;
        int[] countDownMapping = new int[ValmedexPlayerCountDown.CountDownEvent.values().length];
        try {
            // Here the index is the constant's own ordinal, so TICK reaches branch 1,
            // FINISH_COUNTDOWN 2 and FINISH_TIMER 3 in whatever order the enum declares them.
            countDownMapping[ValmedexPlayerCountDown.CountDownEvent.TICK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            countDownMapping[ValmedexPlayerCountDown.CountDownEvent.FINISH_COUNTDOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            countDownMapping[ValmedexPlayerCountDown.CountDownEvent.FINISH_TIMER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = countDownMapping;
        int[] playPauseMapping = new int[ValmedexPlayPauseOptionButton.PlayPauseState.values().length];
        try {
            // PLAY maps to 1 and PAUSE to 2; any other PlayPauseState keeps 0.
            playPauseMapping[ValmedexPlayPauseOptionButton.PlayPauseState.PLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            playPauseMapping[ValmedexPlayPauseOptionButton.PlayPauseState.PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$3 = playPauseMapping;
    }
}
