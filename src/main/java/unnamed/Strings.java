/*
 * Exposes string resource ids for empty, error, search and result states as static ints, each
 * copied from StringResources when the class is first initialized. Because the copy happens only
 * once, each field keeps whatever StringResources held at that moment. The fields are not final,
 * so any code may overwrite one.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class Strings {
    public static int back_to_my_day = StringResources.back_to_my_day;
    public static int community_settings_bio = StringResources.community_settings_bio;
    public static int empty_credits_description = StringResources.empty_credits_description;
    public static int empty_credits_title = StringResources.empty_credits_title;
    public static int empty_notifications_title = StringResources.empty_notifications_title;
    public static int empty_posts_body = StringResources.empty_posts_body;
    public static int empty_posts_title = StringResources.empty_posts_title;
    /**
     * StringIds.error_generic_body has the same source, so the two fields start equal but can
     * drift apart if either is reassigned.
     */
    public static int error_generic_body = StringResources.error_generic_body;
    public static int error_generic_title = StringResources.error_generic_title;
    /**
     * Each of the three search-error titles for meditation, recipes and workouts has its own
     * field, but there is a single explore_search_results_error_desc field rather than one per
     * kind.
     */
    public static int explore_meditation_search_results_error_title = StringResources.explore_meditation_search_results_error_title;
    public static int explore_recipes_search_results_error_title = StringResources.explore_recipes_search_results_error_title;
    public static int explore_search_filters_tip = StringResources.explore_search_filters_tip;
    public static int explore_search_results_error_desc = StringResources.explore_search_results_error_desc;
    public static int explore_workouts_search_results_error_title = StringResources.explore_workouts_search_results_error_title;
    public static int general_suggestions_label = StringResources.general_suggestions_label;
    public static int general_tracked_label = StringResources.general_tracked_label;
    public static int generic_no_content_text = StringResources.generic_no_content_text;
    public static int private_group_body = StringResources.private_group_body;
    public static int private_group_title = StringResources.private_group_title;
    public static int profile_goals_value_changed = StringResources.profile_goals_value_changed;
    public static int results_subtitle = StringResources.results_subtitle;
    public static int results_tdee_format = StringResources.results_tdee_format;
    public static int results_title = StringResources.results_title;
    /**
     * The stateful_empty_ pair is declared here, while the stateful_error_ pair lives in StringR.
     */
    public static int stateful_empty_message = StringResources.stateful_empty_message;
    public static int stateful_empty_title = StringResources.stateful_empty_title;
    public static int workout_author_info = StringResources.workout_author_info;
    public static int workout_calorie_info = StringResources.workout_calorie_info;
    public static int workout_no_equipment_info = StringResources.workout_no_equipment_info;
}
