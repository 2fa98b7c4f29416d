/*
 * Holds a table of named int values, one public static field per layout name, grouped by name
 * prefixes such as activity_, bottomsheet_, dialog_, fragment_, item_, layout_ and view_. The
 * class has no methods and keeps no other state, so these numbers are its whole content. Each
 * value is larger than the one above it, so no two names share a number and any number in the
 * table maps back to a single name. The fields are not final, so each is set when the class is
 * initialized and any code can reassign it at run time.
 */
package unnamed;

/**
 * The class is declared abstract though it has no abstract members, so it cannot be created with
 * new, and the static fields need no instance anyway. A subclass would reach these same static
 * fields through its own name rather than getting copies of them.
 */
public abstract class DialogRestartMediaLayout {
  /**
   * Starts a run of 87 activity_ fields with consecutive numbers, ending at
   * activity_workout_settings with 2131558514. Adding 86 steps to 2131558428 gives 2131558514, so
   * each field in the run is exactly one more than the field above it.
   */
  public static int activity_abdummy = 2131558428;
  /**
   * Every field is public static but not final, so the Java compiler does not copy its value into
   * callers as a constant. Other classes read the current value from this class at run time, and
   * the fields cannot serve as case labels in a switch.
   */
  public static int activity_achievement_category = 2131558429;
  public static int activity_achievement_detail = 2131558430;
  public static int activity_achievements = 2131558431;
  public static int activity_action_challenges = 2131558432;
  public static int activity_action_programs = 2131558433;
  public static int activity_appointment_detail = 2131558434;
  public static int activity_appointment_review = 2131558435;
  public static int activity_appointment_standalone = 2131558436;
  public static int activity_appointment_summary = 2131558437;
  public static int activity_appointments = 2131558438;
  public static int activity_appointments_history = 2131558439;
  public static int activity_article_detail = 2131558440;
  public static int activity_badge_category = 2131558441;
  public static int activity_badge_detail = 2131558442;
  /**
   * The five change_ names take the adjacent numbers 2131558443 through 2131558447, one step per
   * field, with no name from another group between them.
   */
  public static int activity_change_bio = 2131558443;
  public static int activity_change_email = 2131558444;
  public static int activity_change_name = 2131558445;
  public static int activity_change_password = 2131558446;
  public static int activity_change_profile_privacy = 2131558447;
  /**
   * Ten activity_community_ fields form one block from 2131558448 to 2131558457. Since 2131558457
   * minus 2131558448 plus one gives ten, the block has no gap.
   */
  public static int activity_community_comments = 2131558448;
  public static int activity_community_group = 2131558449;
  public static int activity_community_images = 2131558450;
  public static int activity_community_profile = 2131558451;
  public static int activity_community_profile_groups = 2131558452;
  public static int activity_community_report = 2131558453;
  public static int activity_community_requests = 2131558454;
  public static int activity_community_settings = 2131558455;
  public static int activity_community_tabs = 2131558456;
  public static int activity_community_write_post = 2131558457;
  public static int activity_credits = 2131558458;
  public static int activity_data_settings = 2131558459;
  public static int activity_delete_account = 2131558460;
  public static int activity_download_account_data = 2131558461;
  public static int activity_dynamic_survey = 2131558462;
  public static int activity_email_verification = 2131558463;
  public static int activity_error = 2131558464;
  /**
   * The ten activity_explore_ fields use 2131558465 through 2131558474, so 2131558465 plus 9
   * reaches activity_explore_browse_workouts at the end of the block.
   */
  public static int activity_explore_action_base = 2131558465;
  public static int activity_explore_action_detail_base = 2131558466;
  public static int activity_explore_browse_articles = 2131558467;
  public static int activity_explore_browse_audiobooks = 2131558468;
  public static int activity_explore_browse_base = 2131558469;
  public static int activity_explore_browse_breathing = 2131558470;
  public static int activity_explore_browse_category_base = 2131558471;
  public static int activity_explore_browse_meditation = 2131558472;
  public static int activity_explore_browse_recipes = 2131558473;
  public static int activity_explore_browse_workouts = 2131558474;
  public static int activity_feedback = 2131558475;
  public static int activity_fitness_program_plan_detail = 2131558476;
  public static int activity_get_credits = 2131558477;
  public static int activity_health_nutrition_diets = 2131558478;
  public static int activity_health_nutrition_dislikes = 2131558479;
  public static int activity_health_nutrition_food_preferences = 2131558480;
  public static int activity_health_nutrition_injuries = 2131558481;
  public static int activity_health_nutrition_pathologies = 2131558482;
  /**
   * This field sits 55 fields below activity_abdummy, and 2131558428 plus 55 gives 2131558483.
   * That confirms the one-step rule deep inside the activity_ run.
   */
  public static int activity_main_navigation = 2131558483;
  public static int activity_mental_audiobook = 2131558484;
  public static int activity_mental_balance_program_plan_detail = 2131558485;
  public static int activity_mental_exercise = 2131558486;
  public static int activity_mental_exercise_start = 2131558487;
  public static int activity_mood_check_in = 2131558488;
  public static int activity_myday_exercise = 2131558489;
  public static int activity_myday_mental_exercise_finish = 2131558490;
  public static int activity_myday_recipe = 2131558491;
  public static int activity_myday_workout = 2131558492;
  public static int activity_myday_workout_finish = 2131558493;
  public static int activity_notifications = 2131558494;
  public static int activity_notifications_category_settings = 2131558495;
  public static int activity_notifications_settings = 2131558496;
  public static int activity_nutrition_program_plan_detail = 2131558497;
  public static int activity_nutrition_program_plan_detail_category = 2131558498;
  public static int activity_professional_profile = 2131558499;
  public static int activity_profile_apps_devices = 2131558500;
  public static int activity_profile_body_measurements = 2131558501;
  public static int activity_profile_goals = 2131558502;
  public static int activity_profile_health_nutrition = 2131558503;
  public static int activity_progress_reports = 2131558504;
  public static int activity_recipe_media = 2131558505;
  public static int activity_request_appointment_success = 2131558506;
  public static int activity_slides = 2131558507;
  public static int activity_splash = 2131558508;
  public static int activity_sso = 2131558509;
  public static int activity_subscriptions = 2131558510;
  public static int activity_subscriptions_update = 2131558511;
  public static int activity_survey_consent = 2131558512;
  public static int activity_video = 2131558513;
  /**
   * This is the last activity_ value. The rising, unique order of the table holds only while no
   * code assigns new values, because a write to any of these fields changes what every later
   * reader of that field sees.
   */
  public static int activity_workout_settings = 2131558514;
  /**
   * The bottomsheet_ run starts at 2131558515, one above 2131558514. The activity_ and
   * bottomsheet_ groups therefore form one unbroken sequence of 122 numbers, 2131558428 through
   * 2131558549.
   */
  public static int bottomsheet_activity_level = 2131558515;
  public static int bottomsheet_body_measurement = 2131558516;
  public static int bottomsheet_community_account = 2131558517;
  public static int bottomsheet_community_comment = 2131558518;
  public static int bottomsheet_community_group = 2131558519;
  public static int bottomsheet_community_post = 2131558520;
  public static int bottomsheet_community_profile = 2131558521;
  public static int bottomsheet_current_weight = 2131558522;
  public static int bottomsheet_error = 2131558523;
  public static int bottomsheet_exercise_intensity_level = 2131558524;
  public static int bottomsheet_explore_articles_search_filters = 2131558525;
  public static int bottomsheet_explore_audiobook_search_filters = 2131558526;
  public static int bottomsheet_explore_breathing_search_filters = 2131558527;
  public static int bottomsheet_explore_meditation_search_filters = 2131558528;
  public static int bottomsheet_explore_recipes_search_filters = 2131558529;
  public static int bottomsheet_explore_workouts_search_filters = 2131558530;
  public static int bottomsheet_fitness_program_signup = 2131558531;
  public static int bottomsheet_food_search = 2131558532;
  public static int bottomsheet_gender = 2131558533;
  public static int bottomsheet_height = 2131558534;
  public static int bottomsheet_info = 2131558535;
  public static int bottomsheet_info_legal = 2131558536;
  public static int bottomsheet_language = 2131558537;
  public static int bottomsheet_meal_slot_recipe_tracking = 2131558538;
  public static int bottomsheet_mental_balance_program_signup = 2131558539;
  public static int bottomsheet_mental_feedback_track = 2131558540;
  public static int bottomsheet_mental_track = 2131558541;
  public static int bottomsheet_my_day = 2131558542;
  public static int bottomsheet_nutrition_program_signup = 2131558543;
  public static int bottomsheet_program_quit = 2131558544;
  public static int bottomsheet_target_weight = 2131558545;
  public static int bottomsheet_track = 2131558546;
  public static int bottomsheet_update_injury = 2131558547;
  public static int bottomsheet_workout_complete = 2131558548;
  /**
   * Ends the bottomsheet_ group with its 35th field, since 2131558515 plus 34 gives 2131558549.
   */
  public static int bottomsheet_workout_complete_simple = 2131558549;
  /**
   * The table jumps here from 2131558549 to 2131558552, so no field in this class holds 2131558550
   * or 2131558551.
   */
  public static int calendar_day_layout = 2131558552;
  public static int calendar_day_title_text = 2131558553;
  public static int calendar_day_titles_container = 2131558554;
  /**
   * The three calendar_ fields and this one use the four numbers 2131558552 through 2131558555 in
   * order.
   */
  public static int community_group_toolbar_title = 2131558555;
  /**
   * The table jumps from 2131558555 to 2131558572, so none of its fields holds any of the 16
   * numbers from 2131558556 to 2131558571.
   */
  public static int dialog_exit_media = 2131558572;
  public static int dialog_loading = 2131558573;
  public static int dialog_logout = 2131558574;
  public static int dialog_message = 2131558575;
  public static int dialog_permissions_rationale = 2131558576;
  public static int dialog_purchase_result = 2131558577;
  /**
   * The seventh dialog_ field, whose value is 2131558572 plus 6, or 2131558578.
   */
  public static int dialog_restart_media = 2131558578;
  public static int dialog_resume_media = 2131558579;
  /**
   * Closes the nine dialog_ fields, 2131558572 through 2131558580, with no break inside the group.
   */
  public static int dialog_retake_survey = 2131558580;
  /**
   * The table skips one number here, 2131558581, and the empty_state_ group starts at 2131558582.
   */
  public static int empty_state_achievements = 2131558582;
  public static int empty_state_community = 2131558583;
  public static int empty_state_community_comments = 2131558584;
  public static int empty_state_community_comments_full = 2131558585;
  public static int empty_state_community_full = 2131558586;
  /**
   * The six empty_state_ fields cover 2131558582 through 2131558587.
   */
  public static int empty_state_progress_reports = 2131558587;
  /**
   * The fragment_ group starts at 2131558604, so none of the 16 numbers from 2131558588 to
   * 2131558603 belongs to a field here.
   */
  public static int fragment_appointment_reschedule = 2131558604;
  public static int fragment_community = 2131558605;
  public static int fragment_community_searchable_list = 2131558606;
  public static int fragment_explore = 2131558607;
  public static int fragment_health_nutrition_new_injury = 2131558608;
  public static int fragment_health_nutrition_physical_impairments = 2131558609;
  public static int fragment_list = 2131558610;
  public static int fragment_marketplace = 2131558611;
  public static int fragment_more = 2131558612;
  public static int fragment_myday = 2131558613;
  public static int fragment_myday_mealslot = 2131558614;
  public static int fragment_myday_mealslot_empty = 2131558615;
  public static int fragment_new_profile = 2131558616;
  public static int fragment_pre_video_call = 2131558617;
  public static int fragment_profile_account_security = 2131558618;
  public static int fragment_profile_body_measurements_list = 2131558619;
  public static int fragment_profile_system_preferences = 2131558620;
  public static int fragment_request_appointment = 2131558621;
  public static int fragment_settings = 2131558622;
  public static int fragment_video_call = 2131558623;
  /**
   * The 21st and last fragment_ field, at 2131558604 plus 20, or 2131558624.
   */
  public static int fragment_video_call_2 = 2131558624;
  /**
   * The table skips 2131558625 and 2131558626, and the item_ group begins at 2131558627.
   */
  public static int item_achievement = 2131558627;
  public static int item_achievement_category = 2131558628;
  public static int item_achievement_completed = 2131558629;
  public static int item_achievements_badge = 2131558630;
  public static int item_achievements_badges_list = 2131558631;
  public static int item_achievements_list = 2131558632;
  public static int item_community_comment = 2131558633;
  public static int item_community_group = 2131558634;
  public static int item_community_image = 2131558635;
  public static int item_community_post = 2131558636;
  public static int item_community_post_image = 2131558637;
  public static int item_community_profile = 2131558638;
  public static int item_community_review = 2131558639;
  public static int item_credits = 2131558640;
  public static int item_explore_active_action = 2131558641;
  public static int item_explore_active_progress = 2131558642;
  public static int item_explore_article = 2131558643;
  public static int item_explore_article_list = 2131558644;
  public static int item_explore_article_search = 2131558645;
  public static int item_explore_audiobook_exercise = 2131558646;
  public static int item_explore_breathing_exercise = 2131558647;
  public static int item_explore_breathing_grid = 2131558648;
  public static int item_explore_category = 2131558649;
  public static int item_explore_challenge = 2131558650;
  public static int item_explore_challenges_list = 2131558651;
  public static int item_explore_meditation_exercise = 2131558652;
  public static int item_explore_meditation_grid = 2131558653;
  public static int item_explore_mental_balance_exercise = 2131558654;
  public static int item_explore_nutrition_program_plan_category = 2131558655;
  public static int item_explore_program = 2131558656;
  public static int item_explore_programs_list = 2131558657;
  public static int item_explore_recipe = 2131558658;
  public static int item_explore_recipe_grid = 2131558659;
  /**
   * This field sits 33 fields below item_achievement, and 2131558627 plus 33 gives 2131558660, so
   * the item_ run still steps by one here.
   */
  public static int item_explore_recipe_search = 2131558660;
  public static int item_explore_workout = 2131558661;
  public static int item_explore_workout_grid = 2131558662;
  public static int item_explore_workout_search = 2131558663;
  public static int item_external_device = 2131558664;
  public static int item_fitness_plan_category = 2131558665;
  public static int item_generic_round_corner = 2131558666;
  public static int item_meal_slot_header = 2131558667;
  public static int item_meal_slot_recipe = 2131558668;
  public static int item_notifications = 2131558669;
  public static int item_notifications_category = 2131558670;
  public static int item_notifications_header = 2131558671;
  public static int item_notifications_section = 2131558672;
  public static int item_notifications_settings = 2131558673;
  public static int item_playlist_workout_exercise = 2131558674;
  public static int item_playlist_workout_header = 2131558675;
  public static int item_playlist_workout_rest = 2131558676;
  public static int item_recipe_ingredients = 2131558677;
  public static int item_recipe_preparation = 2131558678;
  public static int item_search_ingredient = 2131558679;
  public static int item_transaction = 2131558680;
  public static int item_up_next_workout_exercise = 2131558681;
  public static int item_view_state = 2131558682;
  public static int item_view_state_full = 2131558683;
  public static int item_workout_exercise = 2131558684;
  public static int item_workout_exercise_rest = 2131558685;
  public static int item_workout_header = 2131558686;
  public static int item_workout_rest = 2131558687;
  /**
   * Ends the item_ group, which has 62 fields, since 2131558627 plus 61 gives 2131558688.
   */
  public static int item_workout_round = 2131558688;
  /**
   * The layout_ group starts one above the last item_ value, at 2131558689, with no number skipped
   * between the two groups.
   */
  public static int layout_change_email_confirm_step = 2131558689;
  public static int layout_change_email_email_step = 2131558690;
  public static int layout_change_email_password_step = 2131558691;
  public static int layout_cloud_tag_search_empty = 2131558692;
  public static int layout_cloud_tag_search_error = 2131558693;
  public static int layout_cloud_tag_search_loading = 2131558694;
  public static int layout_days_minutes_left = 2131558695;
  public static int layout_delete_account_finish = 2131558696;
  public static int layout_delete_account_step1 = 2131558697;
  public static int layout_delete_account_step2 = 2131558698;
  public static int layout_delete_account_step3 = 2131558699;
  public static int layout_done_clear_bar = 2131558700;
  public static int layout_download_account_data_finish = 2131558701;
  public static int layout_download_account_data_page1 = 2131558702;
  public static int layout_empty_appointments = 2131558703;
  public static int layout_empty_injuries = 2131558704;
  public static int layout_empty_measurements = 2131558705;
  public static int layout_explore_coming_soon = 2131558706;
  public static int layout_generic_success_fullscreen = 2131558707;
  public static int layout_mood_check_in_1 = 2131558708;
  public static int layout_mood_check_in_2 = 2131558709;
  public static int layout_mood_check_in_3 = 2131558710;
  public static int layout_new_injury_step1 = 2131558711;
  public static int layout_new_injury_step2 = 2131558712;
  public static int layout_new_injury_step3 = 2131558713;
  public static int layout_player_content_fullscreen = 2131558714;
  public static int layout_player_content_main = 2131558715;
  public static int layout_player_content_playlist = 2131558716;
  public static int layout_player_content_portrait_rest = 2131558717;
  public static int layout_player_layer_loading = 2131558718;
  public static int layout_player_layer_missing_content = 2131558719;
  public static int layout_player_playlist_progress = 2131558720;
  public static int layout_progress_report_monthly_page = 2131558721;
  public static int layout_progress_report_weekly_page = 2131558722;
  public static int layout_progress_report_yearly_page = 2131558723;
  /**
   * The five layout_progress_widget_ fields sit side by side at 2131558724 through 2131558728.
   */
  public static int layout_progress_widget_daily_progress_card_page = 2131558724;
  public static int layout_progress_widget_fitness_card_page = 2131558725;
  public static int layout_progress_widget_goals_card_page = 2131558726;
  public static int layout_progress_widget_mental_card_page = 2131558727;
  public static int layout_progress_widget_nutrition_card_page = 2131558728;
  public static int layout_recipe_player_option = 2131558729;
  public static int layout_request_appointment_step1 = 2131558730;
  public static int layout_request_appointment_step2 = 2131558731;
  public static int layout_request_appointment_step_date = 2131558732;
  public static int layout_request_appointment_step_professional = 2131558733;
  public static int layout_request_appointment_step_review = 2131558734;
  public static int layout_slide_page = 2131558735;
  public static int layout_stateful_widget = 2131558736;
  public static int layout_stateful_widget_empty = 2131558737;
  public static int layout_stateful_widget_error = 2131558738;
  public static int layout_stateful_widget_loading = 2131558739;
  public static int layout_subscription_plan_page = 2131558740;
  public static int layout_survey_boolean = 2131558741;
  public static int layout_survey_checkbox = 2131558742;
  public static int layout_survey_cloud_tag = 2131558743;
  public static int layout_survey_cloud_toggle = 2131558744;
  public static int layout_survey_daily_check_in_results = 2131558745;
  public static int layout_survey_date = 2131558746;
  public static int layout_survey_dynamic_results = 2131558747;
  public static int layout_survey_fitness_results = 2131558748;
  public static int layout_survey_image_checkbox = 2131558749;
  public static int layout_survey_initial_results = 2131558750;
  public static int layout_survey_intro = 2131558751;
  public static int layout_survey_mental_results = 2131558752;
  public static int layout_survey_number = 2131558753;
  public static int layout_survey_nutrition_results = 2131558754;
  public static int layout_survey_radio = 2131558755;
  public static int layout_survey_radio_icon = 2131558756;
  public static int layout_survey_results = 2131558757;
  /**
   * Ends the 70 layout_ fields, since 2131558689 plus 69 gives 2131558758.
   */
  public static int layout_timeline_nav = 2131558758;
  /**
   * This field stands alone after a jump of 25 numbers, 2131558759 through 2131558783, none of
   * which any field here holds.
   */
  public static int message_box = 2131558784;
  /**
   * Another lone field, reached after 47 unassigned numbers from 2131558785 to 2131558831.
   */
  public static int recipes_video_controls = 2131558832;
  /**
   * The table skips five numbers, 2131558833 through 2131558837, before this field. The view_
   * group then starts one above it.
   */
  public static int video_controls = 2131558838;
  /**
   * The view_ group holds 96 fields with consecutive values, 2131558839 through 2131558934.
   */
  public static int view_appointments_card = 2131558839;
  public static int view_available_hour_card = 2131558840;
  public static int view_badge_card = 2131558841;
  public static int view_body_measure_history_item = 2131558842;
  public static int view_browse_card = 2131558843;
  public static int view_button_deck = 2131558844;
  public static int view_card = 2131558845;
  public static int view_chat_message_recycler_row = 2131558846;
  public static int view_check_in_mood = 2131558847;
  public static int view_check_in_request = 2131558848;
  public static int view_checklist_card = 2131558849;
  public static int view_cloud_tag = 2131558850;
  public static int view_community_info = 2131558851;
  public static int view_compact_title = 2131558852;
  public static int view_confirmation_item = 2131558853;
  public static int view_counter = 2131558854;
  public static int view_daily_fitness_card = 2131558855;
  public static int view_daily_goals_card = 2131558856;
  public static int view_daily_mental_balance_card = 2131558857;
  public static int view_daily_nutrition_card = 2131558858;
  public static int view_daily_progress_card = 2131558859;
  public static int view_dashboard_stateful_list = 2131558860;
  public static int view_explore_active_items = 2131558861;
  public static int view_external_device_card = 2131558862;
  public static int view_fitness_header = 2131558863;
  public static int view_fitness_header_card = 2131558864;
  public static int view_fitness_plan_card = 2131558865;
  public static int view_header_logo = 2131558866;
  public static int view_help = 2131558867;
  public static int view_icon_card = 2131558868;
  public static int view_icon_selection_item = 2131558869;
  public static int view_image_selection_item = 2131558870;
  public static int view_info_card = 2131558871;
  public static int view_injury_row = 2131558872;
  public static int view_input = 2131558873;
  public static int view_macronutrients = 2131558874;
  public static int view_menu_item = 2131558875;
  public static int view_mindfulness_plan_card = 2131558876;
  /**
   * This field sits 38 fields below view_appointments_card, and 2131558839 plus 38 gives
   * 2131558877.
   */
  public static int view_mindfulness_rest_card = 2131558877;
  public static int view_move_ongoing_card = 2131558878;
  public static int view_move_rest_card = 2131558879;
  public static int view_next_button = 2131558880;
  public static int view_nutrition_header = 2131558881;
  public static int view_nutrition_header_card = 2131558882;
  public static int view_nutrition_off_meal_card = 2131558883;
  public static int view_nutrition_off_meal_section = 2131558884;
  public static int view_nutrition_ongoing_card = 2131558885;
  public static int view_nutrition_plan_card = 2131558886;
  public static int view_pair_card = 2131558887;
  public static int view_pausable_progress = 2131558888;
  public static int view_play_pause_button = 2131558889;
  public static int view_player_controls = 2131558890;
  public static int view_player_countdown = 2131558891;
  public static int view_player_progression = 2131558892;
  public static int view_playlist_button = 2131558893;
  public static int view_previous_button = 2131558894;
  public static int view_professional_card = 2131558895;
  public static int view_program_progress = 2131558896;
  public static int view_progress = 2131558897;
  public static int view_progress_detail_card = 2131558898;
  public static int view_progress_overall_card = 2131558899;
  public static int view_property = 2131558900;
  public static int view_recipe_ingredients_item = 2131558901;
  public static int view_recipe_preparation_step = 2131558902;
  public static int view_repost = 2131558903;
  public static int view_search_cloud_tag = 2131558904;
  public static int view_section_dashboard_empty_list = 2131558905;
  public static int view_section_dashboard_intake = 2131558906;
  public static int view_section_dashboard_mindfulness = 2131558907;
  public static int view_section_dashboard_progress = 2131558908;
  public static int view_section_dashboard_progress_widgets = 2131558909;
  public static int view_section_dashboard_v_list = 2131558910;
  public static int view_section_mindfulness = 2131558911;
  public static int view_section_mindfulness_check_in = 2131558912;
  public static int view_section_mindfulness_custom_plan = 2131558913;
  public static int view_section_mindfulness_explore = 2131558914;
  public static int view_section_mindfulness_plans = 2131558915;
  public static int view_section_move = 2131558916;
  public static int view_section_move_custom_plan = 2131558917;
  public static int view_section_move_explore = 2131558918;
  public static int view_section_move_plans = 2131558919;
  public static int view_selection_group = 2131558920;
  public static int view_selection_icon_item = 2131558921;
  public static int view_selection_item = 2131558922;
  public static int view_share = 2131558923;
  public static int view_slider = 2131558924;
  public static int view_slider_item = 2131558925;
  public static int view_subscription_plan_card = 2131558926;
  public static int view_survey_book = 2131558927;
  public static int view_toolbar_timeline_nav = 2131558928;
  public static int view_toolbar_typed_options = 2131558929;
  public static int view_tooltip = 2131558930;
  public static int view_user_summary = 2131558931;
  public static int view_volume_button = 2131558932;
  public static int view_warning_email_verification = 2131558933;
  /**
   * The last and largest value. The table spans 2131558428 to 2131558934, which is 507 numbers.
   * Its 393 fields fill all but 114 of them, the sum of the skipped runs of 2, 16, 1, 16, 2, 25,
   * 47 and 5. Below the int maximum of 2147483647 there is room for 15924713 more values before
   * arithmetic on this number would overflow.
   */
  public static int view_workout_rest_card = 2131558934;
}
