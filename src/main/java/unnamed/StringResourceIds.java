/*
 * Static table of string resource ids, copied from R.string and StringResources when the class is
 * initialized.
 */
package unnamed;

public abstract class StringResourceIds {
    /**
     * The fields are not final, so they are not compile-time constants. They cannot serve as
     * switch case labels, and any code may reassign them, changing the id seen by every later
     * reader.
     */
    public static int license_content_error = R.string.license_content_error;
    public static int license_is_loading = R.string.license_is_loading;
    public static int license_list_is_loading = R.string.license_list_is_loading;
    public static int no_licenses_available = R.string.no_licenses_available;
    public static int oss_license_title = R.string.oss_license_title;
    public static int preferences_license_summary = R.string.preferences_license_summary;

    /**
     * This group reads from StringResources rather than R.string, so its values are whatever that
     * class holds at initialization time.
     */
    public static int dashboard_meal_slot_tracked_recipe_message = StringResources.dashboard_meal_slot_tracked_recipe_message;
    public static int dashboard_meal_slot_untracked_recipe_message = StringResources.dashboard_meal_slot_untracked_recipe_message;
    public static int media_player_playlist_workout_header_label = StringResources.media_player_playlist_workout_header_label;
    public static int media_player_playlist_workout_rest_label = StringResources.media_player_playlist_workout_rest_label;
    public static int media_player_playlist_workout_set_label = StringResources.media_player_playlist_workout_set_label;
    public static int workout_exercise_sets_reps_info = StringResources.workout_exercise_sets_reps_info;
}
