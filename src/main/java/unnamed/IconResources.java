/*
 * Static aliases for drawable resource ids, copied from DrawableResourceIds when the class is
 * initialized. Code reads snackbar backgrounds, button selectors, icons and images through these
 * names. Because the fields are not final, they are not compile-time constants and cannot serve as
 * switch case labels.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class IconResources {
    /**
     * Each field is assigned during static initialization in declaration order. No field reads
     * another, so the order does not change any value.
     */
    public static int bg_snackbar_failure = DrawableResourceIds.bg_snackbar_failure;
    public static int bg_snackbar_success = DrawableResourceIds.bg_snackbar_success;
    /**
     * The principal and warning buttons each have a background selector and a matching text
     * selector, kept side by side so a button's pair is set together.
     */
    public static int button_principal_selector = DrawableResourceIds.button_principal_selector;
    public static int button_principal_text_selector = DrawableResourceIds.button_principal_text_selector;
    public static int button_warning_selector = DrawableResourceIds.button_warning_selector;
    public static int button_warning_text_selector = DrawableResourceIds.button_warning_text_selector;
    public static int ic_arrow_right_v2 = DrawableResourceIds.ic_arrow_right_v2;
    public static int ic_barbell_primary = DrawableResourceIds.ic_barbell_primary;
    public static int ic_calendar_primary = DrawableResourceIds.ic_calendar_primary;
    public static int ic_favorite = DrawableResourceIds.ic_favorite;
    public static int ic_favorite_enabled = DrawableResourceIds.ic_favorite_enabled;
    public static int ic_fitness_plan = DrawableResourceIds.ic_fitness_plan;
    public static int ic_heart = DrawableResourceIds.ic_heart;
    public static int ic_intensity_level = DrawableResourceIds.ic_intensity_level;
    public static int ic_profile_user_valmedex = DrawableResourceIds.ic_profile_user_valmedex;
    public static int ic_search_empty = DrawableResourceIds.ic_search_empty;
    public static int img_availability_date_time = DrawableResourceIds.img_availability_date_time;
    public static int img_availability_professional = DrawableResourceIds.img_availability_professional;
    public static int img_balance_rest = DrawableResourceIds.img_balance_rest;
    public static int img_card_empty_state = DrawableResourceIds.img_card_empty_state;
    public static int img_highlight_empty_state = DrawableResourceIds.img_highlight_empty_state;
    public static int img_speciality_fitness = DrawableResourceIds.img_speciality_fitness;
    public static int img_speciality_mental_balance = DrawableResourceIds.img_speciality_mental_balance;
    public static int img_speciality_nutrition = DrawableResourceIds.img_speciality_nutrition;
}
