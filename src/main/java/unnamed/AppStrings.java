package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class AppStrings {
    public static int empty_field_message = StringResources.empty_field_message;
    public static int explore_category_amount_label = StringResources.explore_category_amount_label;
    public static int media_player_playlist_workout_set_label = StringResources.media_player_playlist_workout_set_label;
    public static int workout_exercise_sets_reps_fullscreen = StringResources.workout_exercise_sets_reps_fullscreen;
    public static int workout_no_equipment_info = StringResources.workout_no_equipment_info;
}
