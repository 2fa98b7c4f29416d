/*
 * Static aliases for the view ids of a set of control bars and their options, seek bar and time
 * labels, copied from ViewIds3 when the class is initialized.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class Ids {
    /**
     * These fields are not final, so they are not compile-time constants and cannot serve as
     * switch case labels; compare them with if or when instead.
     */
    public static int castOption = ViewIds3.castOption;
    public static int clBottomControls = ViewIds3.clBottomControls;
    public static int clTopControls = ViewIds3.clTopControls;
    public static int closeOption = ViewIds3.closeOption;
    public static int container = ViewIds3.container;
    public static int forwardOption = ViewIds3.forwardOption;
    public static int fullscreenOption = ViewIds3.fullscreenOption;
    public static int muteOption = ViewIds3.muteOption;
    public static int playPauseOption = ViewIds3.playPauseOption;
    public static int rewindOption = ViewIds3.rewindOption;
    public static int seekBar = ViewIds3.seekBar;
    public static int tvSeekTimeElapsed = ViewIds3.tvSeekTimeElapsed;
    public static int tvSeekTimeRemaining = ViewIds3.tvSeekTimeRemaining;
}
