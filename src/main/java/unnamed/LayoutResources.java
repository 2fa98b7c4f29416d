/*
 * Collects seventeen layout ids, each copied from DialogRestartMediaLayout, under the names other
 * code reads them by. The fields are public, static and not final, so each holds the value copied
 * when this class was initialized and does not follow later changes in the source holder, and any
 * caller could reassign it. The class is abstract and has no instance members, so only its statics
 * are of use. Adding an id means adding one more field initialized from its holder the same way.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class LayoutResources {
    public static int activity_badge_category = DialogRestartMediaLayout.activity_badge_category;
    public static int activity_community_profile_groups = DialogRestartMediaLayout.activity_community_profile_groups;
    public static int activity_community_write_post = DialogRestartMediaLayout.activity_community_write_post;
    public static int activity_explore_browse_meditation = DialogRestartMediaLayout.activity_explore_browse_meditation;
    public static int activity_sso = DialogRestartMediaLayout.activity_sso;
    public static int bottomsheet_error = DialogRestartMediaLayout.bottomsheet_error;
    public static int bottomsheet_fitness_program_signup = DialogRestartMediaLayout.bottomsheet_fitness_program_signup;
    public static int bottomsheet_workout_complete_simple = DialogRestartMediaLayout.bottomsheet_workout_complete_simple;
    public static int fragment_appointment_reschedule = DialogRestartMediaLayout.fragment_appointment_reschedule;
    public static int fragment_health_nutrition_new_injury = DialogRestartMediaLayout.fragment_health_nutrition_new_injury;
    public static int fragment_myday_mealslot = DialogRestartMediaLayout.fragment_myday_mealslot;
    public static int item_explore_breathing_exercise = DialogRestartMediaLayout.item_explore_breathing_exercise;
    public static int item_explore_category = DialogRestartMediaLayout.item_explore_category;
    public static int item_explore_meditation_grid = DialogRestartMediaLayout.item_explore_meditation_grid;
    public static int item_explore_recipe = DialogRestartMediaLayout.item_explore_recipe;
    public static int layout_survey_cloud_toggle = DialogRestartMediaLayout.layout_survey_cloud_toggle;
    public static int layout_survey_intro = DialogRestartMediaLayout.layout_survey_intro;
}
