/*
 * Holds public static int fields named for animation and transition timings and for selection
 * delays. Nothing here computes or reads them. The fields are not final, so any code can reassign
 * them at run time, and readers then see whatever value was stored last.
 */
package unnamed;

public abstract class AnimationIntegers {
    public static int animation_cross_fade_duration = 2131427330;
    public static int animation_list_cascade_fade_duration = 2131427331;
    public static int animation_list_cascade_horizontal_translation_duration = 2131427332;
    public static int animation_list_cascade_step_duration = 2131427333;
    public static int animation_list_cascade_vertical_translation_duration = 2131427334;
    public static int animation_player_progress_duration = 2131427335;
    public static int animation_progress_duration = 2131427336;
    public static int bigger_delay_selection = 2131427338;
    public static int delay_selection = 2131427342;
    public static int transition_dialog_fade_duration = 2131427408;
    public static int transition_state_fade_in_duration = 2131427409;
    public static int transition_state_fade_out_duration = 2131427410;
}
