/*
 * Collects drawable resource ids under the names the app reads them by. Each public static field
 * takes the value of the same-named field of DrawableResourceIds when this class is initialized.
 * Nothing else runs, and the class is abstract with no instance members.
 */
package unnamed;

/**
 * Resource ids under the names the code reads them by, taken from the holders that define them.
 */
public abstract class Drawables {
    /**
     * The fields are not final, so each one is assigned once, in declaration order, during class
     * initialization. Any code can assign it again later, after which readers see the new value.
     */
    public static int background_nav_bookmark = DrawableResourceIds.background_nav_bookmark;
    public static int background_nav_bookmark_selected = DrawableResourceIds.background_nav_bookmark_selected;
    public static int bg_snackbar_failure = DrawableResourceIds.bg_snackbar_failure;
    public static int card_gain_weight = DrawableResourceIds.card_gain_weight;
    public static int card_lose_weight = DrawableResourceIds.card_lose_weight;
    public static int card_mantain_weight = DrawableResourceIds.card_mantain_weight;
    public static int ic_barbell = DrawableResourceIds.ic_barbell;
    public static int ic_cast = DrawableResourceIds.ic_cast;
    public static int ic_difficulty = DrawableResourceIds.ic_difficulty;
    public static int ic_empty_section = DrawableResourceIds.ic_empty_section;
    public static int ic_error = DrawableResourceIds.ic_error;
    public static int ic_exclamation = DrawableResourceIds.ic_exclamation;
    public static int ic_filter = DrawableResourceIds.ic_filter;
    public static int ic_fullscreen_off = DrawableResourceIds.ic_fullscreen_off;
    public static int ic_fullscreen_on = DrawableResourceIds.ic_fullscreen_on;
    public static int ic_intensity_level = DrawableResourceIds.ic_intensity_level;
    public static int ic_mute = DrawableResourceIds.ic_mute;
    public static int ic_navbar_filter_activated = DrawableResourceIds.ic_navbar_filter_activated;
    public static int ic_placeholder = DrawableResourceIds.ic_placeholder;
    public static int ic_search_empty = DrawableResourceIds.ic_search_empty;
    public static int ic_timer2 = DrawableResourceIds.ic_timer2;
    public static int ic_vector = DrawableResourceIds.ic_vector;
    public static int ic_volume_white = DrawableResourceIds.ic_volume_white;
    public static int ic_workout_calories = DrawableResourceIds.ic_workout_calories;
    public static int img_community_empty = DrawableResourceIds.img_community_empty;
    public static int img_community_private_group = DrawableResourceIds.img_community_private_group;
    public static int img_credits = DrawableResourceIds.img_credits;
    /**
     * Adding an id means adding a field here that reads the matching field of DrawableResourceIds;
     * the name on this side is the one callers use.
     */
    public static int img_header_background_empty_state = DrawableResourceIds.img_header_background_empty_state;
}
