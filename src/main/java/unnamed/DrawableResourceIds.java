/*
 * Mirrors drawable resource IDs from the generated R.drawable class as public static int fields of
 * one abstract holder, so other code can name a drawable through this class instead of through R.
 * Each field is filled once, when the class is first initialized, by copying the R.drawable entry
 * of the same name. No field reads another, so the order of the declarations has no effect on any
 * value. The fields are not final, which makes them plain variables rather than compile-time
 * constants. The class has no methods: callers read the fields by class name and pass the ints to
 * whatever Android API takes a drawable resource ID.
 */
package unnamed;

/**
 * Holds resource IDs of the <code>R.drawable</code> elements.
 */
public abstract class DrawableResourceIds {
    /**
     * The first use of this class, such as reading this field, runs every initializer below in one
     * pass from top to bottom. Each initializer reads an R.drawable field, which initializes that
     * nested class first if it has not been initialized already. The JVM runs class initialization
     * once and makes other threads wait until it finishes. A first read from any thread therefore
     * sees the copied ID, not the default 0 that an int field holds before its initializer runs.
     */
    public static int account_deletion_cover = R.drawable.account_deletion_cover;

    /**
     * Because these fields lack final, an expression such as
     * DrawableResourceIds.achievement_active_item_card_background_shape is not a constant
     * expression, so it cannot appear as a case label in a switch. Code that branches on one of
     * these IDs has to compare with == in if/else chains or use the ints as keys in a map.
     * Comparing with == is enough, since resource IDs are plain ints and equal values name the
     * same resource.
     */
    public static int achievement_active_item_card_background_shape = R.drawable.achievement_active_item_card_background_shape;

    /**
     * The value is copied, not linked: after initialization this field holds its own int. For
     * example, assigning DrawableResourceIds.achievement_card_shadow_gradient =
     * DrawableResourceIds.card_shadow_gradient makes every later read of the first field return
     * the second drawable's ID. R.drawable.achievement_card_shadow_gradient keeps its generated
     * value, so code that mixes the two references would then get different images.
     */
    public static int achievement_card_shadow_gradient = R.drawable.achievement_card_shadow_gradient;

    public static int achievements_badge_card_background_shape = R.drawable.achievements_badge_card_background_shape;

    public static int achievements_empty_shape = R.drawable.achievements_empty_shape;

    public static int add_account = R.drawable.add_account;

    /**
     * Each initializer names its R.drawable entry directly, so it compiles only while a drawable
     * resource with exactly that name exists. Renaming or deleting the resource file breaks this
     * line at build time rather than at run time. The field name on the left then has to be
     * changed by hand to keep it spelled like the resource, as every field in this class is.
     */
    public static int appointment_arrow = R.drawable.appointment_arrow;

    /**
     * Resource IDs are unique within the app's resources, so after initialization no two fields
     * here hold the same value. An == test between, say, background_card_eat_lunch and
     * background_card_eat_snacks is false unless one of the fields has been reassigned.
     */
    public static int background_card_eat_late_night = R.drawable.background_card_eat_late_night;

    public static int background_card_eat_lunch = R.drawable.background_card_eat_lunch;

    public static int background_card_eat_main_meals = R.drawable.background_card_eat_main_meals;

    public static int background_card_eat_snacks = R.drawable.background_card_eat_snacks;

    public static int background_dashboard_section_gradient = R.drawable.background_dashboard_section_gradient;

    public static int background_dashboard_section_text_gradient = R.drawable.background_dashboard_section_text_gradient;

    public static int background_explore_item_gradient = R.drawable.background_explore_item_gradient;

    public static int background_fitness_header_gradient = R.drawable.background_fitness_header_gradient;

    public static int background_gradient = R.drawable.background_gradient;

    public static int background_gradient_bottom = R.drawable.background_gradient_bottom;

    public static int background_gradient_eat_section = R.drawable.background_gradient_eat_section;

    /**
     * Plain and _selected variants are separate fields with separate IDs, and this class holds no
     * selection state and does not pair them. A caller that switches a view between two states
     * must read the right field for each state itself, for example background_nav_bookmark for one
     * state and background_nav_bookmark_selected for the other.
     */
    public static int background_nav_bookmark = R.drawable.background_nav_bookmark;

    public static int background_nav_bookmark_selected = R.drawable.background_nav_bookmark_selected;

    public static int background_nav_share = R.drawable.background_nav_share;

    public static int background_nav_timeline_next = R.drawable.background_nav_timeline_next;

    public static int background_nav_timeline_next_selected = R.drawable.background_nav_timeline_next_selected;

    public static int background_nav_timeline_notifications = R.drawable.background_nav_timeline_notifications;

    public static int background_nav_timeline_notifications_selected = R.drawable.background_nav_timeline_notifications_selected;

    public static int background_nav_timeline_previous = R.drawable.background_nav_timeline_previous;

    public static int background_nav_timeline_previous_selected = R.drawable.background_nav_timeline_previous_selected;

    public static int background_nav_timeline_today = R.drawable.background_nav_timeline_today;

    public static int background_nav_timeline_today_selected = R.drawable.background_nav_timeline_today_selected;

    public static int background_subscriptions_header_gradient = R.drawable.background_subscriptions_header_gradient;

    public static int background_summary_gradient = R.drawable.background_summary_gradient;

    public static int background_survey_review = R.drawable.background_survey_review;

    public static int background_transparent_dark_bottom_gradient = R.drawable.background_transparent_dark_bottom_gradient;

    /**
     * abstract only stops new DrawableResourceIds() from compiling; it does not stop a subclass. A
     * reference written through a subclass name, such as Sub.beef, reads this same static field,
     * not a copy, and initializes only this declaring class.
     */
    public static int beef = R.drawable.beef;

    public static int bg_appintments_avatar_placeholder = R.drawable.bg_appintments_avatar_placeholder;

    public static int bg_avatar_placeholder = R.drawable.bg_avatar_placeholder;

    public static int bg_close = R.drawable.bg_close;

    public static int bg_corners_all = R.drawable.bg_corners_all;

    public static int bg_valmedex_snackbar = R.drawable.bg_valmedex_snackbar;

    public static int bg_remaining_languages = R.drawable.bg_remaining_languages;

    public static int bg_round4_corners = R.drawable.bg_round4_corners;

    public static int bg_round8_corners = R.drawable.bg_round8_corners;

    public static int bg_snackbar_failure = R.drawable.bg_snackbar_failure;

    public static int bg_snackbar_success = R.drawable.bg_snackbar_success;

    /**
     * Only entries under R.drawable are copied here, but the field type is a bare int with no
     * annotation marking it as a drawable ID. A value such as this one compiles wherever any int
     * is accepted. Passing it to an API that expects a color or string resource ID is therefore
     * not caught by the compiler.
     */
    public static int bottom_nav_color = R.drawable.bottom_nav_color;

    public static int button_call_camera = R.drawable.button_call_camera;

    public static int button_call_camera_off = R.drawable.button_call_camera_off;

    public static int button_call_camera_switch = R.drawable.button_call_camera_switch;

    public static int button_call_end = R.drawable.button_call_end;

    public static int button_call_mic = R.drawable.button_call_mic;

    public static int button_call_mic_off = R.drawable.button_call_mic_off;

    public static int button_normal = R.drawable.button_normal;

    public static int button_outline = R.drawable.button_outline;

    public static int button_outline_grey = R.drawable.button_outline_grey;

    public static int button_outline_white_gray = R.drawable.button_outline_white_gray;

    /**
     * Holding the ID loads nothing, because the int is only a key. Turning it into a Drawable
     * takes a lookup through a Context or Resources at the point of use, and that lookup picks the
     * variant for the current configuration and theme.
     */
    public static int button_principal_selector = R.drawable.button_principal_selector;

    public static int button_principal_shape = R.drawable.button_principal_shape;

    public static int button_principal_shape_disabled = R.drawable.button_principal_shape_disabled;

    public static int button_principal_shape_focused = R.drawable.button_principal_shape_focused;

    public static int button_principal_text_selector = R.drawable.button_principal_text_selector;

    public static int button_secondary_selector = R.drawable.button_secondary_selector;

    public static int button_secondary_shape = R.drawable.button_secondary_shape;

    public static int button_secondary_shape_disabled = R.drawable.button_secondary_shape_disabled;

    public static int button_secondary_shape_focused = R.drawable.button_secondary_shape_focused;

    public static int button_secondary_text_selector = R.drawable.button_secondary_text_selector;

    public static int button_share_achievement = R.drawable.button_share_achievement;

    public static int button_share_articles = R.drawable.button_share_articles;

    public static int button_share_challenge = R.drawable.button_share_challenge;

    public static int button_share_groups = R.drawable.button_share_groups;

    public static int button_tertiary_selector = R.drawable.button_tertiary_selector;

    public static int button_tertiary_shape = R.drawable.button_tertiary_shape;

    public static int button_tertiary_shape_focused = R.drawable.button_tertiary_shape_focused;

    public static int button_tertiary_text_selector = R.drawable.button_tertiary_text_selector;

    public static int button_warning_selector = R.drawable.button_warning_selector;

    public static int button_warning_shape = R.drawable.button_warning_shape;

    public static int button_warning_shape_disabled = R.drawable.button_warning_shape_disabled;

    public static int button_warning_text_selector = R.drawable.button_warning_text_selector;

    public static int calendar_background_shape = R.drawable.calendar_background_shape;

    public static int call_controls_bg = R.drawable.call_controls_bg;

    public static int card_gain_weight = R.drawable.card_gain_weight;

    public static int card_lose_weight = R.drawable.card_lose_weight;

    public static int card_mantain_weight = R.drawable.card_mantain_weight;

    public static int card_month_shape = R.drawable.card_month_shape;

    public static int card_shadow_gradient = R.drawable.card_shadow_gradient;

    public static int category_shape = R.drawable.category_shape;

    /**
     * Because the fields are public, reflection can read them by name:
     * DrawableResourceIds.class.getField("check").getInt(null) returns the same int as reading
     * check directly. getField throws NoSuchFieldException for a name not declared here.
     * Class.getFields returns the fields in no particular order, so code that lists them must sort
     * them itself if it needs a stable sequence.
     */
    public static int check = R.drawable.check;

    /**
     * What the checkbox_selector resource draws is defined in its resource file, not by these
     * fields. Assigning new values to checkbox_checked or checkbox_unchecked here changes only
     * reads of those two fields and leaves that resource's own contents untouched.
     */
    public static int checkbox_checked = R.drawable.checkbox_checked;

    public static int checkbox_selector = R.drawable.checkbox_selector;

    public static int checkbox_unchecked = R.drawable.checkbox_unchecked;

    public static int checklist_card_background_shape = R.drawable.checklist_card_background_shape;

    public static int chip_background_color = R.drawable.chip_background_color;

    public static int chip_stroke_color = R.drawable.chip_stroke_color;

    public static int chip_text_color = R.drawable.chip_text_color;

    public static int close_new_publish = R.drawable.close_new_publish;

    public static int confirmation_item_background = R.drawable.confirmation_item_background;

    public static int controls_call_background_shape = R.drawable.controls_call_background_shape;

    public static int controls_call_background_shape_inverted = R.drawable.controls_call_background_shape_inverted;

    public static int controls_camera_item_background = R.drawable.controls_camera_item_background;

    public static int cover_change_email = R.drawable.cover_change_email;

    public static int credits_card_background_shape = R.drawable.credits_card_background_shape;

    public static int dashboard_card_background_shape = R.drawable.dashboard_card_background_shape;

    public static int dashboard_card_background_shape_tracked = R.drawable.dashboard_card_background_shape_tracked;

    public static int dashboard_mood_card_background_shape = R.drawable.dashboard_mood_card_background_shape;

    public static int dashboard_progress_card_background_shape = R.drawable.dashboard_progress_card_background_shape;

    public static int dashboard_progress_widget_inner_card_background_shape_round = R.drawable.dashboard_progress_widget_inner_card_background_shape_round;

    public static int dashboard_progress_widget_inner_card_background_shape_semi_roud_end = R.drawable.dashboard_progress_widget_inner_card_background_shape_semi_roud_end;

    public static int dashboard_progress_widget_inner_card_background_shape_semi_roud_start = R.drawable.dashboard_progress_widget_inner_card_background_shape_semi_roud_start;

    public static int default_gradient = R.drawable.default_gradient;

    public static int default_gradient_inverted = R.drawable.default_gradient_inverted;

    public static int dialog_top_shape = R.drawable.dialog_top_shape;

    public static int dialog_top_shape_2 = R.drawable.dialog_top_shape_2;

    public static int valmedex_logo_cta_ripple_effect = R.drawable.valmedex_logo_cta_ripple_effect;

    public static int exclamationmark = R.drawable.exclamationmark;

    public static int explore_active_item_card_background_shape = R.drawable.explore_active_item_card_background_shape;

    public static int external_device_card_background_shape = R.drawable.external_device_card_background_shape;

    public static int fitness_header_card_background_shape = R.drawable.fitness_header_card_background_shape;

    public static int foreground_groups_gradient = R.drawable.foreground_groups_gradient;

    public static int gain_weight = R.drawable.gain_weight;

    /**
     * The digits in ic_2_currency and ic_3_currency are only part of the names, and neither field
     * stores 2 or 3. Nothing here selects between them from a number, so code that wants the
     * variant for a count must map the count to the field itself.
     */
    public static int ic_2_currency = R.drawable.ic_2_currency;

    public static int ic_3_currency = R.drawable.ic_3_currency;

    public static int ic_access_consultation = R.drawable.ic_access_consultation;

    public static int ic_achievements = R.drawable.ic_achievements;

    public static int ic_add_info = R.drawable.ic_add_info;

    public static int ic_add_picture = R.drawable.ic_add_picture;

    public static int ic_agitated = R.drawable.ic_agitated;

    public static int ic_allergies = R.drawable.ic_allergies;

    public static int ic_anxious = R.drawable.ic_anxious;

    public static int ic_appointment = R.drawable.ic_appointment;

    public static int ic_appointments = R.drawable.ic_appointments;

    public static int ic_appointments_history = R.drawable.ic_appointments_history;

    public static int ic_appointments_rating = R.drawable.ic_appointments_rating;

    /**
     * ic_arrow_back, ic_arrow_back_round, ic_back_arrow and ic_arrowleft are four separate fields
     * with four separate IDs. Since all are plain ints, using one where another was meant compiles
     * and runs, and only the drawn image shows the mix-up. The same holds for near-identical pairs
     * further down, such as ic_share_group and ic_share_groups.
     */
    public static int ic_arrow_back = R.drawable.ic_arrow_back;

    public static int ic_arrow_back_round = R.drawable.ic_arrow_back_round;

    public static int ic_arrow_down = R.drawable.ic_arrow_down;

    public static int ic_arrow_left_v2 = R.drawable.ic_arrow_left_v2;

    public static int ic_arrow_next_round = R.drawable.ic_arrow_next_round;

    public static int ic_arrow_right_v2 = R.drawable.ic_arrow_right_v2;

    public static int ic_arrowleft = R.drawable.ic_arrowleft;

    public static int ic_arrowright = R.drawable.ic_arrowright;

    public static int ic_auto_play = R.drawable.ic_auto_play;

    public static int ic_back_arrow = R.drawable.ic_back_arrow;

    public static int ic_badge = R.drawable.ic_badge;

    public static int ic_barbell = R.drawable.ic_barbell;

    public static int ic_barbell_primary = R.drawable.ic_barbell_primary;

    public static int ic_block_chat = R.drawable.ic_block_chat;

    public static int ic_bookmark = R.drawable.ic_bookmark;

    public static int ic_bookmark_selected = R.drawable.ic_bookmark_selected;

    public static int ic_calendar = R.drawable.ic_calendar;

    public static int ic_calendar_day2 = R.drawable.ic_calendar_day2;

    public static int ic_calendar_primary = R.drawable.ic_calendar_primary;

    public static int ic_calendar_small = R.drawable.ic_calendar_small;

    public static int ic_call = R.drawable.ic_call;

    public static int ic_calories = R.drawable.ic_calories;

    public static int ic_camera_call = R.drawable.ic_camera_call;

    public static int ic_camera_off = R.drawable.ic_camera_off;

    public static int ic_camera_roll = R.drawable.ic_camera_roll;

    public static int ic_cancel = R.drawable.ic_cancel;

    public static int ic_caption = R.drawable.ic_caption;

    public static int ic_carrot = R.drawable.ic_carrot;

    public static int ic_cast = R.drawable.ic_cast;

    public static int ic_cast_white = R.drawable.ic_cast_white;

    public static int ic_chat = R.drawable.ic_chat;

    public static int ic_chat_nomessage = R.drawable.ic_chat_nomessage;

    public static int ic_close = R.drawable.ic_close;

    public static int ic_close_bottom_sheet = R.drawable.ic_close_bottom_sheet;

    public static int ic_close_images_community = R.drawable.ic_close_images_community;

    public static int ic_close_round = R.drawable.ic_close_round;

    public static int ic_close_round_disabled = R.drawable.ic_close_round_disabled;

    public static int ic_close_x = R.drawable.ic_close_x;

    public static int ic_comment = R.drawable.ic_comment;

    public static int ic_compass = R.drawable.ic_compass;

    public static int ic_credits = R.drawable.ic_credits;

    public static int ic_currency = R.drawable.ic_currency;

    public static int ic_daily_calorie_intake = R.drawable.ic_daily_calorie_intake;

    public static int ic_daily_goals_spent = R.drawable.ic_daily_goals_spent;

    public static int ic_daily_menu = R.drawable.ic_daily_menu;

    public static int ic_daily_progress = R.drawable.ic_daily_progress;

    public static int ic_daily_water_intake = R.drawable.ic_daily_water_intake;

    public static int ic_data_protection = R.drawable.ic_data_protection;

    public static int ic_diamond = R.drawable.ic_diamond;

    public static int ic_diet = R.drawable.ic_diet;

    public static int ic_difficulty = R.drawable.ic_difficulty;

    public static int ic_dislike = R.drawable.ic_dislike;

    public static int ic_done = R.drawable.ic_done;

    public static int ic_down = R.drawable.ic_down;

    public static int ic_edit = R.drawable.ic_edit;

    public static int ic_empty_section = R.drawable.ic_empty_section;

    public static int ic_valmedex = R.drawable.ic_valmedex;

    public static int ic_valmedex_logo = R.drawable.ic_valmedex_logo;

    public static int ic_error = R.drawable.ic_error;

    public static int ic_error_search = R.drawable.ic_error_search;

    public static int ic_error_sync = R.drawable.ic_error_sync;

    public static int ic_exclamation = R.drawable.ic_exclamation;

    public static int ic_favorite = R.drawable.ic_favorite;

    public static int ic_favorite_enabled = R.drawable.ic_favorite_enabled;

    public static int ic_feature_included = R.drawable.ic_feature_included;

    public static int ic_feature_not_included = R.drawable.ic_feature_not_included;

    public static int ic_feedback = R.drawable.ic_feedback;

    public static int ic_filter = R.drawable.ic_filter;

    public static int ic_fitness_level = R.drawable.ic_fitness_level;

    public static int ic_fitness_plan = R.drawable.ic_fitness_plan;

    public static int ic_flipcamera = R.drawable.ic_flipcamera;

    public static int ic_follow_requests = R.drawable.ic_follow_requests;

    public static int ic_fullscreen_off = R.drawable.ic_fullscreen_off;

    public static int ic_fullscreen_on = R.drawable.ic_fullscreen_on;

    public static int ic_gb = R.drawable.ic_gb;

    public static int ic_gdpr_compliant = R.drawable.ic_gdpr_compliant;

    public static int ic_goal = R.drawable.ic_goal;

    public static int ic_group_international = R.drawable.ic_group_international;

    public static int ic_groups_community = R.drawable.ic_groups_community;

    public static int ic_happy = R.drawable.ic_happy;

    public static int ic_health_connect = R.drawable.ic_health_connect;

    public static int ic_heart = R.drawable.ic_heart;

    public static int ic_hydration = R.drawable.ic_hydration;

    public static int ic_info = R.drawable.ic_info;

    public static int ic_info_2 = R.drawable.ic_info_2;

    public static int ic_intake_water = R.drawable.ic_intake_water;

    public static int ic_intensity_level = R.drawable.ic_intensity_level;

    public static int ic_late_night = R.drawable.ic_late_night;

    public static int ic_launcher_background = R.drawable.ic_launcher_background;

    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;

    public static int ic_like = R.drawable.ic_like;

    public static int ic_like_checked = R.drawable.ic_like_checked;

    public static int ic_lock = R.drawable.ic_lock;

    public static int ic_logout = R.drawable.ic_logout;

    public static int ic_lunch = R.drawable.ic_lunch;

    public static int ic_main_meal = R.drawable.ic_main_meal;

    public static int ic_mark_all_read = R.drawable.ic_mark_all_read;

    public static int ic_meal = R.drawable.ic_meal;

    public static int ic_mental = R.drawable.ic_mental;

    public static int ic_mentalbalance_article = R.drawable.ic_mentalbalance_article;

    public static int ic_mentalbalance_audiobook = R.drawable.ic_mentalbalance_audiobook;

    public static int ic_mentalbalance_breathing = R.drawable.ic_mentalbalance_breathing;

    public static int ic_mentalbalance_meditation = R.drawable.ic_mentalbalance_meditation;

    public static int ic_menu = R.drawable.ic_menu;

    public static int ic_mic = R.drawable.ic_mic;

    public static int ic_mic_off = R.drawable.ic_mic_off;

    public static int ic_more_info = R.drawable.ic_more_info;

    public static int ic_more_profile = R.drawable.ic_more_profile;

    public static int ic_mute = R.drawable.ic_mute;

    public static int ic_navbar_filter_activated = R.drawable.ic_navbar_filter_activated;

    public static int ic_next = R.drawable.ic_next;

    public static int ic_notifications_hollow = R.drawable.ic_notifications_hollow;

    public static int ic_nutrition = R.drawable.ic_nutrition;

    public static int ic_octagon = R.drawable.ic_octagon;

    public static int ic_open_worldwide = R.drawable.ic_open_worldwide;

    public static int ic_options = R.drawable.ic_options;

    public static int ic_outro_agitated = R.drawable.ic_outro_agitated;

    public static int ic_outro_allergies = R.drawable.ic_outro_allergies;

    public static int ic_outro_anxious = R.drawable.ic_outro_anxious;

    public static int ic_outro_check = R.drawable.ic_outro_check;

    public static int ic_outro_daily_calories_intake = R.drawable.ic_outro_daily_calories_intake;

    public static int ic_outro_daily_water_intake = R.drawable.ic_outro_daily_water_intake;

    public static int ic_outro_diet = R.drawable.ic_outro_diet;

    public static int ic_outro_dislikes = R.drawable.ic_outro_dislikes;

    public static int ic_outro_down = R.drawable.ic_outro_down;

    public static int ic_outro_equipment = R.drawable.ic_outro_equipment;

    public static int ic_outro_execise_places = R.drawable.ic_outro_execise_places;

    public static int ic_outro_exercise_amount = R.drawable.ic_outro_exercise_amount;

    public static int ic_outro_fitness_level = R.drawable.ic_outro_fitness_level;

    public static int ic_outro_goal = R.drawable.ic_outro_goal;

    public static int ic_outro_maingoal = R.drawable.ic_outro_maingoal;

    public static int ic_outro_submerged = R.drawable.ic_outro_submerged;

    public static int ic_outro_workoutfrequency_1 = R.drawable.ic_outro_workoutfrequency_1;

    public static int ic_outro_workoutfrequency_2 = R.drawable.ic_outro_workoutfrequency_2;

    public static int ic_pause = R.drawable.ic_pause;

    public static int ic_photo_upload = R.drawable.ic_photo_upload;

    public static int ic_placeholder = R.drawable.ic_placeholder;

    public static int ic_places = R.drawable.ic_places;

    public static int ic_play = R.drawable.ic_play;

    public static int ic_playlist = R.drawable.ic_playlist;

    public static int ic_plus = R.drawable.ic_plus;

    public static int ic_previous = R.drawable.ic_previous;

    public static int ic_professionaldetail_expertise = R.drawable.ic_professionaldetail_expertise;

    public static int ic_professionaldetail_modal = R.drawable.ic_professionaldetail_modal;

    public static int ic_professionaldetail_summarycard = R.drawable.ic_professionaldetail_summarycard;

    public static int ic_profile = R.drawable.ic_profile;

    public static int ic_profile_user_valmedex = R.drawable.ic_profile_user_valmedex;

    public static int ic_progress = R.drawable.ic_progress;

    public static int ic_pt = R.drawable.ic_pt;

    public static int ic_read_time = R.drawable.ic_read_time;

    public static int ic_reload = R.drawable.ic_reload;

    /**
     * Each value comes from the R class generated for the current build. An ID written to storage
     * or sent elsewhere in one build may name another drawable, or none, in a later build whose
     * resources changed. Keeping the field name and looking it up again survives such changes.
     */
    public static int ic_repost = R.drawable.ic_repost;

    public static int ic_restart = R.drawable.ic_restart;

    public static int ic_right = R.drawable.ic_right;

    public static int ic_sad = R.drawable.ic_sad;

    public static int ic_search = R.drawable.ic_search;

    public static int ic_search_2 = R.drawable.ic_search_2;

    public static int ic_search_community = R.drawable.ic_search_community;

    public static int ic_search_empty = R.drawable.ic_search_empty;

    public static int ic_seemore = R.drawable.ic_seemore;

    public static int ic_selection_minus = R.drawable.ic_selection_minus;

    public static int ic_selection_more = R.drawable.ic_selection_more;

    public static int ic_send_comment = R.drawable.ic_send_comment;

    public static int ic_settings = R.drawable.ic_settings;

    public static int ic_settings_video = R.drawable.ic_settings_video;

    public static int ic_share = R.drawable.ic_share;

    public static int ic_share_2 = R.drawable.ic_share_2;

    public static int ic_share_achievement = R.drawable.ic_share_achievement;

    public static int ic_share_article = R.drawable.ic_share_article;

    public static int ic_share_group = R.drawable.ic_share_group;

    public static int ic_share_groups = R.drawable.ic_share_groups;

    public static int ic_sick_sad = R.drawable.ic_sick_sad;

    public static int ic_skip_back = R.drawable.ic_skip_back;

    public static int ic_skip_forward = R.drawable.ic_skip_forward;

    public static int ic_smiley = R.drawable.ic_smiley;

    public static int ic_snack = R.drawable.ic_snack;

    public static int ic_star_active = R.drawable.ic_star_active;

    public static int ic_star_active2 = R.drawable.ic_star_active2;

    public static int ic_star_inactive = R.drawable.ic_star_inactive;

    public static int ic_steps = R.drawable.ic_steps;

    public static int ic_submerged = R.drawable.ic_submerged;

    public static int ic_subscription_error = R.drawable.ic_subscription_error;

    public static int ic_subscription_success = R.drawable.ic_subscription_success;

    public static int ic_tabbar_community = R.drawable.ic_tabbar_community;

    public static int ic_tabbar_explore = R.drawable.ic_tabbar_explore;

    public static int ic_tabbar_more = R.drawable.ic_tabbar_more;

    public static int ic_tabbar_myday = R.drawable.ic_tabbar_myday;

    public static int ic_temporaryinjury_bodypart = R.drawable.ic_temporaryinjury_bodypart;

    public static int ic_temporaryinjury_painlevel = R.drawable.ic_temporaryinjury_painlevel;

    public static int ic_threedots = R.drawable.ic_threedots;

    public static int ic_timer = R.drawable.ic_timer;

    public static int ic_timer2 = R.drawable.ic_timer2;

    public static int ic_track = R.drawable.ic_track;

    public static int ic_track_complete = R.drawable.ic_track_complete;

    public static int ic_trash = R.drawable.ic_trash;

    public static int ic_untrack = R.drawable.ic_untrack;

    public static int ic_upset = R.drawable.ic_upset;

    public static int ic_vector = R.drawable.ic_vector;

    public static int ic_volume = R.drawable.ic_volume;

    public static int ic_volume_white = R.drawable.ic_volume_white;

    public static int ic_warning_circles = R.drawable.ic_warning_circles;

    public static int ic_wave = R.drawable.ic_wave;

    public static int ic_weight_gym_set = R.drawable.ic_weight_gym_set;

    public static int ic_winking = R.drawable.ic_winking;

    public static int ic_workout_calories = R.drawable.ic_workout_calories;

    public static int ic_workout_equipment = R.drawable.ic_workout_equipment;

    public static int icon_card_background_shape = R.drawable.icon_card_background_shape;

    public static int image_button_inverted_selector = R.drawable.image_button_inverted_selector;

    public static int image_button_selector = R.drawable.image_button_selector;

    public static int image_feed = R.drawable.image_feed;

    public static int img_achievements_empty = R.drawable.img_achievements_empty;

    public static int img_appointments_new = R.drawable.img_appointments_new;

    public static int img_availability_date_time = R.drawable.img_availability_date_time;

    public static int img_availability_professional = R.drawable.img_availability_professional;

    public static int img_balance_rest = R.drawable.img_balance_rest;

    public static int img_card_empty_state = R.drawable.img_card_empty_state;

    public static int img_circles = R.drawable.img_circles;

    public static int img_circles2 = R.drawable.img_circles2;

    public static int img_community_empty = R.drawable.img_community_empty;

    public static int img_community_private_group = R.drawable.img_community_private_group;

    public static int img_community_private_profile = R.drawable.img_community_private_profile;

    public static int img_community_search_empty = R.drawable.img_community_search_empty;

    public static int img_computer_security_tech = R.drawable.img_computer_security_tech;

    public static int img_consent = R.drawable.img_consent;

    public static int img_credits = R.drawable.img_credits;

    public static int img_dashboard_empty_state_fitness = R.drawable.img_dashboard_empty_state_fitness;

    public static int img_dashboard_empty_state_mindfulness = R.drawable.img_dashboard_empty_state_mindfulness;

    public static int img_dashboard_empty_state_nutrition = R.drawable.img_dashboard_empty_state_nutrition;

    public static int img_delete_account_scheduled = R.drawable.img_delete_account_scheduled;

    public static int img_valmedex_1_1 = R.drawable.img_valmedex_1_1;

    public static int img_valmedex_30 = R.drawable.img_valmedex_30;

    public static int img_valmedex_31 = R.drawable.img_valmedex_31;

    public static int img_exercise = R.drawable.img_exercise;

    public static int img_exercise_detail = R.drawable.img_exercise_detail;

    public static int img_explore_articles = R.drawable.img_explore_articles;

    public static int img_explore_audiobooks = R.drawable.img_explore_audiobooks;

    public static int img_explore_breathing = R.drawable.img_explore_breathing;

    public static int img_explore_challenges = R.drawable.img_explore_challenges;

    public static int img_explore_meditation = R.drawable.img_explore_meditation;

    public static int img_explore_programs = R.drawable.img_explore_programs;

    /**
     * The trailing underscore is part of both identifiers. Dropping it on either side would
     * reference an undeclared name and fail to compile.
     */
    public static int img_explore_recipes_ = R.drawable.img_explore_recipes_;

    public static int img_explore_workouts = R.drawable.img_explore_workouts;

    public static int img_fitness_couple = R.drawable.img_fitness_couple;

    public static int img_header_background_empty_state = R.drawable.img_header_background_empty_state;

    public static int img_highlight_empty_state = R.drawable.img_highlight_empty_state;

    public static int img_octagon = R.drawable.img_octagon;

    public static int img_placeholder_fitness = R.drawable.img_placeholder_fitness;

    public static int img_recipeslist_errorstate = R.drawable.img_recipeslist_errorstate;

    public static int img_rest_day = R.drawable.img_rest_day;

    public static int img_ronaldo_onboarding = R.drawable.img_ronaldo_onboarding;

    /**
     * The three slide fields are separate IDs, and no array or accessor here maps positions to
     * them. A caller that wants them by position must list them itself, for example index 0 to
     * img_slide_1, 1 to img_slide_2 and 2 to img_slide_3.
     */
    public static int img_slide_1 = R.drawable.img_slide_1;

    public static int img_slide_2 = R.drawable.img_slide_2;

    public static int img_slide_3 = R.drawable.img_slide_3;

    public static int img_speciality_fitness = R.drawable.img_speciality_fitness;

    public static int img_speciality_mental_balance = R.drawable.img_speciality_mental_balance;

    public static int img_speciality_nutrition = R.drawable.img_speciality_nutrition;

    public static int img_subscription_header = R.drawable.img_subscription_header;

    public static int img_survey_fitness = R.drawable.img_survey_fitness;

    public static int img_survey_mental = R.drawable.img_survey_mental;

    public static int img_survey_nutrition = R.drawable.img_survey_nutrition;

    /**
     * The state and dialog suffixes in this group start at 1. A caller holding a zero-based index
     * has to add one to reach the field name, so index 2 maps to img_temp_injuries_card_state_3;
     * that mapping lives with the caller, not here.
     */
    public static int img_temp_injuries_card_state_1 = R.drawable.img_temp_injuries_card_state_1;

    public static int img_temp_injuries_card_state_2 = R.drawable.img_temp_injuries_card_state_2;

    public static int img_temp_injuries_card_state_3 = R.drawable.img_temp_injuries_card_state_3;

    public static int img_temp_injuries_dialog_1 = R.drawable.img_temp_injuries_dialog_1;

    public static int img_temp_injuries_dialog_2 = R.drawable.img_temp_injuries_dialog_2;

    public static int img_temp_injuries_dialog_3 = R.drawable.img_temp_injuries_dialog_3;

    public static int img_temporaryinjuries_welcome = R.drawable.img_temporaryinjuries_welcome;

    public static int img_wave = R.drawable.img_wave;

    public static int info_box_outline = R.drawable.info_box_outline;

    public static int info_card_background_shape = R.drawable.info_card_background_shape;

    public static int input_background = R.drawable.input_background;

    public static int input_background_disabled = R.drawable.input_background_disabled;

    public static int input_border_selector = R.drawable.input_border_selector;

    /**
     * The ID itself does not change with the device configuration; which file a lookup returns,
     * such as a night or density-specific variant, is decided when Resources resolves the ID.
     * input_border_selector_dark is a separate resource with its own field and ID, not a
     * configuration alternative of input_border_selector.
     */
    public static int input_border_selector_dark = R.drawable.input_border_selector_dark;

    public static int input_icon_selector = R.drawable.input_icon_selector;

    public static int logout_background_shape = R.drawable.logout_background_shape;

    public static int logout_button_selector = R.drawable.logout_button_selector;

    public static int lose_weight = R.drawable.lose_weight;

    public static int maintain_weight = R.drawable.maintain_weight;

    public static int meal_slot_goal_background_shape = R.drawable.meal_slot_goal_background_shape;

    public static int more_toolbar_shapeable_image_selector = R.drawable.more_toolbar_shapeable_image_selector;

    public static int more_toolbar_shapeable_image_stroke_selector = R.drawable.more_toolbar_shapeable_image_stroke_selector;

    public static int move_workout_type_background = R.drawable.move_workout_type_background;

    public static int nav_toolbar_background_gradient = R.drawable.nav_toolbar_background_gradient;

    public static int notifications_follows_background = R.drawable.notifications_follows_background;

    public static int principal_button_outline = R.drawable.principal_button_outline;

    public static int pro_chat_bubble_bg = R.drawable.pro_chat_bubble_bg;

    public static int profile_bg_circles = R.drawable.profile_bg_circles;

    public static int progress_bar_horizontal = R.drawable.progress_bar_horizontal;

    public static int progress_bar_style = R.drawable.progress_bar_style;

    public static int progress_bar_thumb = R.drawable.progress_bar_thumb;

    public static int progress_horizontal = R.drawable.progress_horizontal;

    public static int progress_reports_detail_card_background_shape = R.drawable.progress_reports_detail_card_background_shape;

    public static int radio_button_selected = R.drawable.radio_button_selected;

    public static int radio_button_selected_low_contrast = R.drawable.radio_button_selected_low_contrast;

    public static int radio_button_selector = R.drawable.radio_button_selector;

    public static int radio_button_unselected = R.drawable.radio_button_unselected;

    public static int radio_button_unselected_low_contrast = R.drawable.radio_button_unselected_low_contrast;

    public static int rating_bar_bg = R.drawable.rating_bar_bg;

    public static int remove_account = R.drawable.remove_account;

    public static int repost_shape = R.drawable.repost_shape;

    public static int review_divider = R.drawable.review_divider;

    public static int rings = R.drawable.rings;

    public static int rings_center = R.drawable.rings_center;

    public static int rings_center_small = R.drawable.rings_center_small;

    public static int rings_center_small_3 = R.drawable.rings_center_small_3;

    public static int rings_center_small_3_gray = R.drawable.rings_center_small_3_gray;

    public static int rings_center_small_4 = R.drawable.rings_center_small_4;

    public static int rings_center_smaller = R.drawable.rings_center_smaller;

    public static int rings_header = R.drawable.rings_header;

    public static int rings_share = R.drawable.rings_share;

    public static int ripple_color = R.drawable.ripple_color;

    public static int rotated_back_arrow_180 = R.drawable.rotated_back_arrow_180;

    public static int secondary_button_outline = R.drawable.secondary_button_outline;

    /**
     * The plain, _error and _warning section backgrounds are three separate fields with no status
     * type tying them together here. Code that picks a background from a status has to handle each
     * status it can receive. It also has to decide what a status outside those three gets.
     */
    public static int section_dashboard_background = R.drawable.section_dashboard_background;

    public static int section_dashboard_background_error = R.drawable.section_dashboard_background_error;

    public static int section_dashboard_background_warning = R.drawable.section_dashboard_background_warning;

    public static int seek_bar_horizontal = R.drawable.seek_bar_horizontal;

    public static int seek_bar_thumb = R.drawable.seek_bar_thumb;

    public static int selectable_item_background = R.drawable.selectable_item_background;

    public static int selector_background_nav_timeline_next = R.drawable.selector_background_nav_timeline_next;

    public static int selector_background_nav_timeline_notifications = R.drawable.selector_background_nav_timeline_notifications;

    public static int selector_background_nav_timeline_previous = R.drawable.selector_background_nav_timeline_previous;

    public static int selector_background_nav_timeline_today = R.drawable.selector_background_nav_timeline_today;

    public static int shape_community_list_cards = R.drawable.shape_community_list_cards;

    public static int shape_notification_readed = R.drawable.shape_notification_readed;

    public static int shape_topic_card = R.drawable.shape_topic_card;

    public static int shapeable_image_inverted_selector = R.drawable.shapeable_image_inverted_selector;

    public static int shapeable_image_selector = R.drawable.shapeable_image_selector;

    public static int shapeable_image_stroke_inverted_selector = R.drawable.shapeable_image_stroke_inverted_selector;

    public static int shapeable_player_close_selector = R.drawable.shapeable_player_close_selector;

    public static int shapeable_player_controls_button_selector = R.drawable.shapeable_player_controls_button_selector;

    /**
     * No initializer here assigns 0: each copies an ID generated for a resource, and Android
     * treats 0 as meaning no resource at all. An int field reads as 0 only before its initializer
     * has run or after code assigns 0 to it.
     */
    public static int star_empty = R.drawable.star_empty;

    public static int star_full = R.drawable.star_full;

    public static int stateful_background_shape_error = R.drawable.stateful_background_shape_error;

    public static int stateful_background_shape_loading = R.drawable.stateful_background_shape_loading;

    public static int stateful_loading_rotation = R.drawable.stateful_loading_rotation;

    public static int status_round_corner_color = R.drawable.status_round_corner_color;

    public static int status_round_corner_transparent = R.drawable.status_round_corner_transparent;

    public static int subscription_plan_card_background_shape = R.drawable.subscription_plan_card_background_shape;

    public static int subscription_plan_card_background_shape_selected = R.drawable.subscription_plan_card_background_shape_selected;

    public static int switch_thumb = R.drawable.switch_thumb;

    public static int switch_track = R.drawable.switch_track;

    public static int tab_background = R.drawable.tab_background;

    public static int tab_background_widget06 = R.drawable.tab_background_widget06;

    public static int tag_shape_success = R.drawable.tag_shape_success;

    public static int toolbar_timeline_nav_background = R.drawable.toolbar_timeline_nav_background;

    public static int toolbar_timeline_nav_background_selected = R.drawable.toolbar_timeline_nav_background_selected;

    public static int toolbar_timeline_nav_background_selector = R.drawable.toolbar_timeline_nav_background_selector;

    public static int tooltip_background_shape = R.drawable.tooltip_background_shape;

    /**
     * The 10 and 20 in these names are only characters; the fields hold generated IDs, not 10 or
     * 20. Nothing in this class relates the values of neighbouring fields, so one ID cannot be
     * computed from another by adding an offset, and each must be read from its own field.
     */
    public static int tooltip_background_shape_10 = R.drawable.tooltip_background_shape_10;

    public static int tooltip_background_shape_20 = R.drawable.tooltip_background_shape_20;

    public static int transition_media_player_overlay = R.drawable.transition_media_player_overlay;

    public static int user_chat_bubble_bg = R.drawable.user_chat_bubble_bg;

    public static int workout_exercise_card_background_shape = R.drawable.workout_exercise_card_background_shape;

    public static int workout_exercise_card_background_shape_active = R.drawable.workout_exercise_card_background_shape_active;

    public static int workout_exercise_rest_card_background_secondary_shape = R.drawable.workout_exercise_rest_card_background_secondary_shape;

    public static int workout_exercise_rest_card_background_shape = R.drawable.workout_exercise_rest_card_background_shape;

    public static int workout_exercise_rest_card_background_shape_active = R.drawable.workout_exercise_rest_card_background_shape_active;

    /**
     * A drawable is reachable through this class only once a field like this one is declared for
     * it. Until then R.drawable holds its ID but this class does not.
     */
    public static int workout_exercise_rest_card_background_shape_tracked = R.drawable.workout_exercise_rest_card_background_shape_tracked;
}
