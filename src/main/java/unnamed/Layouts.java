package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class Layouts {
    public static int item_explore_recipe_search = DialogRestartMediaLayout.item_explore_recipe_search;
    public static int layout_survey_daily_check_in_results = DialogRestartMediaLayout.layout_survey_daily_check_in_results;
    public static int layout_survey_initial_results = DialogRestartMediaLayout.layout_survey_initial_results;
    public static int recipes_video_controls = DialogRestartMediaLayout.recipes_video_controls;
}
