/*
 * Copies raw resource ids from R.raw into public static fields when RawResources is first
 * initialized. The class is abstract and has no instance members, so it serves only as a holder.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class RawResources {
    /**
     * The fields are not final, so they are not compile-time constants. They cannot be switch case
     * labels, and any code that assigns one changes the id that every reader sees.
     */
    public static int mock_400_bad_request = R.raw.mock_400_bad_request;
    public static int mock_503_service_unavailable = R.raw.mock_503_service_unavailable;
    public static int mock_v1_allergies_intolerances_options = R.raw.mock_v1_allergies_intolerances_options;
    public static int mock_v1_diet_options = R.raw.mock_v1_diet_options;
    public static int mock_v1_ingredient_search = R.raw.mock_v1_ingredient_search;
    public static int mock_v1_status = R.raw.mock_v1_status;
    public static int mock_v1_survey = R.raw.mock_v1_survey;
    public static int mock_v1_survey_page_boolean = R.raw.mock_v1_survey_page_boolean;
    public static int mock_v1_survey_page_checkbox = R.raw.mock_v1_survey_page_checkbox;
    public static int mock_v1_survey_page_date = R.raw.mock_v1_survey_page_date;
    public static int mock_v1_survey_page_length = R.raw.mock_v1_survey_page_length;
    public static int mock_v1_survey_page_mass = R.raw.mock_v1_survey_page_mass;
    public static int mock_v1_survey_page_radio = R.raw.mock_v1_survey_page_radio;
}
