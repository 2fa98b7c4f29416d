/*
 * Public static int fields, mostly given large literal values that rise in declaration order, plus
 * two fields copied from R.dimen when the class is initialized. The class is abstract and declares
 * no methods, so it is only read through its static fields. None of the fields is final, so none
 * is a compile-time constant: they cannot serve as switch case labels, reads of them are not
 * inlined into other classes, and any code can reassign them at runtime.
 */
package unnamed;

public abstract class DimenIds {
    /**
     * The literal run starts at 2131165266 and climbs by one per field only until the first gap
     * below. Code must not assume that neighbouring fields differ by exactly one across the whole
     * class.
     */
    public static int biometric_bg_size = 2131165266;
    public static int biometric_bg_size_notification = 2131165267;
    public static int biometric_bottom_sheet_padding = 2131165268;
    public static int biometric_fingerprint_image_size = 2131165269;
    public static int biometric_font_subtitle = 2131165270;
    public static int biometric_font_title = 2131165271;
    public static int biometric_logo_size = 2131165272;
    public static int biometric_margin = 2131165273;
    public static int biometric_margin_large = 2131165274;
    public static int biometric_margin_large_top = 2131165275;
    public static int biometric_margin_medium = 2131165276;
    public static int biometric_margin_small = 2131165277;
    public static int biometric_margin_xlarge = 2131165278;
    public static int biometric_margin_xsmall = 2131165279;
    public static int biometric_margin_xxlarge = 2131165280;
    public static int biometric_margin_xxsmall = 2131165281;
    public static int biometric_padding_large = 2131165282;
    public static int bottomsheet_default_height = 2131165283;
    /**
     * There is a gap here: bottomsheet_default_height is 2131165283 but this field is 2131165286,
     * so the values skip 2131165284 and 2131165285.
     */
    public static int button_size_default = 2131165286;
    /**
     * A larger jump of 61 occurs, from 2131165286 to 2131165347, after which the next four fields
     * run consecutively up to 2131165353.
     */
    public static int dialog_icon_size = 2131165347;
    public static int valmedex_user_summary_minHeight = 2131165350;
    public static int error_horizontal_padding = 2131165351;
    public static int error_image_size = 2131165352;
    public static int error_top_margin = 2131165353;
    /**
     * The next jump is from 2131165353 to 2131165389, after which the explore_ and spacing fields
     * run consecutively to 2131165410.
     */
    public static int explore_active_item_card_width = 2131165389;
    public static int explore_article_card_height = 2131165390;
    public static int explore_article_card_width = 2131165391;
    public static int explore_article_rings_height = 2131165392;
    public static int explore_article_rings_margin_end = 2131165393;
    public static int explore_challenge_card_height = 2131165394;
    public static int explore_challenge_card_width = 2131165395;
    public static int explore_program_card_height = 2131165396;
    public static int explore_program_card_width = 2131165397;
    public static int explore_recipe_card_height = 2131165398;
    public static int explore_recipe_card_width = 2131165399;
    public static int explore_text_size_button = 2131165400;
    public static int explore_text_size_caption = 2131165401;
    public static int explore_text_size_headline_six = 2131165402;
    public static int explore_workout_card_height = 2131165403;
    public static int explore_workout_card_width = 2131165404;
    public static int extra_extra_large_spacing = 2131165405;
    public static int extra_extra_small_spacing = 2131165406;
    public static int extra_large_medium_spacing = 2131165407;
    public static int extra_large_spacing = 2131165408;
    public static int extra_small_medium_spacing = 2131165409;
    public static int extra_small_spacing = 2131165410;
    /**
     * Field order here follows the name as text, not the number suffix, so horizontal_134 holds
     * 2131165421, one less than horizontal_19 at 2131165422. Sorting these fields by value
     * therefore does not sort them by suffix.
     */
    public static int horizontal_134 = 2131165421;
    public static int horizontal_19 = 2131165422;
    public static int horizontal_40 = 2131165423;
    public static int horizontal_44 = 2131165424;
    public static int horizontal_47 = 2131165425;
    public static int horizontal_48 = 2131165426;
    public static int horizontal_54 = 2131165427;
    public static int horizontal_58 = 2131165428;
    public static int horizontal_64 = 2131165429;
    public static int horizontal_80 = 2131165430;
    public static int horizontal_92 = 2131165431;
    /**
     * The values jump from 2131165431 to 2131165435, then run consecutively through the
     * line_height_ fields, ending at 2131165455.
     */
    public static int large_medium_spacing = 2131165435;
    public static int large_spacing = 2131165436;
    public static int line = 2131165437;
    public static int line_height_headline_body1 = 2131165438;
    public static int line_height_headline_body2 = 2131165439;
    public static int line_height_headline_body3 = 2131165440;
    public static int line_height_headline_button = 2131165441;
    public static int line_height_headline_caption = 2131165442;
    public static int line_height_headline_five = 2131165443;
    public static int line_height_headline_four = 2131165444;
    public static int line_height_headline_link = 2131165445;
    public static int line_height_headline_link_large = 2131165446;
    public static int line_height_headline_menu = 2131165447;
    public static int line_height_headline_one = 2131165448;
    public static int line_height_headline_overline = 2131165449;
    public static int line_height_headline_six = 2131165450;
    public static int line_height_headline_subtitle1 = 2131165451;
    public static int line_height_headline_subtitle2 = 2131165452;
    public static int line_height_headline_subtitle3 = 2131165453;
    public static int line_height_headline_three = 2131165454;
    public static int line_height_headline_two = 2131165455;
    /**
     * This is the largest jump in the class, from 2131165455 to 2131165871, a difference of 416.
     */
    public static int material_spacing = 2131165871;
    /**
     * Another gap of 6 separates 2131165871 from 2131165877, after which the values continue by
     * one to 2131165881.
     */
    public static int medium_medium_spacing = 2131165877;
    public static int medium_spacing = 2131165878;
    public static int more_text_size_body_three = 2131165879;
    public static int more_text_size_body_two = 2131165880;
    public static int more_text_size_caption = 2131165881;
    /**
     * The values jump by 198, from 2131165881 to 2131166079, and then run consecutively through
     * normal_spacing at 2131166086.
     */
    public static int myday_progress_card_height = 2131166079;
    public static int myday_toolbar_min_width = 2131166080;
    public static int navigation_height = 2131166081;
    public static int no_space = 2131166082;
    public static int normal_large_spacing = 2131166083;
    public static int normal_medium_spacing = 2131166084;
    public static int normal_small_spacing = 2131166085;
    public static int normal_spacing = 2131166086;
    /**
     * There is a gap of 16, from 2131166086 to 2131166102, and from here the values run without a
     * break to text_size_toolbar at 2131166132.
     */
    public static int pager_current_item_horizontal_margin = 2131166102;
    public static int pager_next_item_visible = 2131166103;
    public static int picture_icon_size = 2131166104;
    public static int recycler_horizontal_clip_padding = 2131166105;
    public static int seek_bar_thickness = 2131166106;
    public static int seek_bar_thumb_size = 2131166107;
    public static int size_36 = 2131166108;
    public static int small_normal_spacing = 2131166109;
    public static int small_spacing = 2131166110;
    public static int small_spacing_2 = 2131166111;
    public static int subs_pager_current_item_horizontal_margin = 2131166112;
    /**
     * This follows the same text ordering as the horizontal_ fields: text_granularity_10 holds
     * 2131166113 and comes before text_granularity_2 at 2131166114.
     */
    public static int text_granularity_10 = 2131166113;
    public static int text_granularity_2 = 2131166114;
    public static int text_size_body_one = 2131166115;
    public static int text_size_body_three = 2131166116;
    public static int text_size_body_two = 2131166117;
    public static int text_size_button = 2131166118;
    public static int text_size_caption = 2131166119;
    public static int text_size_headline_five = 2131166120;
    public static int text_size_headline_four = 2131166121;
    public static int text_size_headline_one = 2131166122;
    public static int text_size_headline_six = 2131166123;
    public static int text_size_headline_three = 2131166124;
    public static int text_size_headline_two = 2131166125;
    public static int text_size_link = 2131166126;
    public static int text_size_link_large = 2131166127;
    public static int text_size_over_line = 2131166128;
    public static int text_size_subtitle_one = 2131166129;
    public static int text_size_subtitle_three = 2131166130;
    public static int text_size_subtitle_two = 2131166131;
    public static int text_size_toolbar = 2131166132;
    /**
     * The vertical_ run starts at 2131166141, after a gap from 2131166132, and ends at 2131166166
     * with no further gaps. As with horizontal_, the fields vertical_100 through vertical_300 sit
     * below vertical_40 in value.
     */
    public static int vertical_100 = 2131166141;
    public static int vertical_105 = 2131166142;
    public static int vertical_110 = 2131166143;
    public static int vertical_115 = 2131166144;
    public static int vertical_120 = 2131166145;
    public static int vertical_130 = 2131166146;
    public static int vertical_150 = 2131166147;
    public static int vertical_200 = 2131166148;
    public static int vertical_250 = 2131166149;
    public static int vertical_300 = 2131166150;
    public static int vertical_40 = 2131166151;
    public static int vertical_44 = 2131166152;
    public static int vertical_47 = 2131166153;
    public static int vertical_48 = 2131166154;
    public static int vertical_50 = 2131166155;
    public static int vertical_52 = 2131166156;
    public static int vertical_54 = 2131166157;
    public static int vertical_56 = 2131166158;
    public static int vertical_58 = 2131166159;
    public static int vertical_60 = 2131166160;
    public static int vertical_64 = 2131166161;
    public static int vertical_69 = 2131166162;
    public static int vertical_76 = 2131166163;
    public static int vertical_80 = 2131166164;
    public static int vertical_86 = 2131166165;
    public static int vertical_92 = 2131166166;

    /**
     * These two are the only fields not given a literal. Each copies R.dimen's value once, when
     * DimenIds is initialized, so later reads of the field do not consult R again. They also sit
     * outside the rising literal sequence.
     */
    public static int abc_action_bar_stacked_max_height = R.dimen.abc_action_bar_stacked_max_height;
    public static int mtrl_navigation_rail_icon_margin = R.dimen.mtrl_navigation_rail_icon_margin;
}
