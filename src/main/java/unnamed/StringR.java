package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class StringR {
    public static int dynamic_survey_allergies_empty_desc = StringResources.dynamic_survey_allergies_empty_desc;
    public static int dynamic_survey_allergies_empty_title = StringResources.dynamic_survey_allergies_empty_title;
    public static int dynamic_survey_dislike_empty_desc = StringResources.dynamic_survey_dislike_empty_desc;
    public static int dynamic_survey_dislike_empty_title = StringResources.dynamic_survey_dislike_empty_title;
    public static int stateful_error_message = StringResources.stateful_error_message;
    public static int stateful_error_title = StringResources.stateful_error_title;
}
