/*
 * Holds named integer values for button, drawer, notification and text dimensions, as static
 * fields that other code reads by name.
 */
package unnamed;

public abstract class DimenResources {
    /**
     * None of these fields is final, so any code can reassign them, and readers see the current
     * value rather than a constant inlined at compile time.
     */
    public static int compat_button_inset_horizontal_material = 2131165291;
    public static int compat_button_inset_vertical_material = 2131165292;
    public static int compat_button_padding_horizontal_material = 2131165293;
    public static int compat_button_padding_vertical_material = 2131165294;
    public static int compat_control_corner_material = 2131165295;
    public static int compat_notification_large_icon_max_height = 2131165296;
    public static int compat_notification_large_icon_max_width = 2131165297;
    public static int def_drawer_elevation = 2131165298;
    public static int notification_action_icon_size = 2131166087;
    public static int notification_action_text_size = 2131166088;
    public static int notification_big_circle_margin = 2131166089;
    public static int notification_content_margin_start = 2131166090;
    public static int notification_large_icon_height = 2131166091;
    public static int notification_large_icon_width = 2131166092;
    public static int notification_main_column_padding_top = 2131166093;
    public static int notification_media_narrow_margin = 2131166094;
    public static int notification_right_icon_size = 2131166095;
    public static int notification_right_side_padding_top = 2131166096;
    public static int notification_small_icon_background_padding = 2131166097;
    public static int notification_small_icon_size_as_large = 2131166098;
    public static int notification_subtext_size = 2131166099;
    public static int notification_top_pad = 2131166100;
    public static int notification_top_pad_large_text = 2131166101;

    /**
     * These four copy the DimenIds fields once, when this class initializes; later changes to
     * DimenIds are not reflected here, and a change here does not reach DimenIds.
     */
    public static int explore_text_size_headline_six = DimenIds.explore_text_size_headline_six;
    public static int text_size_button = DimenIds.text_size_button;
    public static int text_size_caption = DimenIds.text_size_caption;
    public static int text_size_toolbar = DimenIds.text_size_toolbar;
}
