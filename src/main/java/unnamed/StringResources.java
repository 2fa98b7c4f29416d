/*
 * Maps symbolic names to Android string resource identifiers, so other code can pass a readable
 * name such as btn_ok where the platform's resource lookup expects an int. The class holds no
 * instance state and no methods. Every field is a public static int read directly. Most fields get
 * a literal that strictly increases from top to bottom. The last two copy their values from
 * R.string when the class is initialized. Nothing here holds text, only the integer keys under
 * which the text is looked up at runtime.
 */
package unnamed;

/**
 * Declared abstract with only static members, so `new StringResources()` does not compile. Any use
 * goes through the class name, for example StringResources.btn_ok. A subclass could still be
 * declared, but it would share these same static fields rather than get copies, because static
 * fields belong to the declaring class alone. The fields are not final, so javac does not inline
 * them into callers. Each read fetches the current stored value at runtime, and this class is
 * initialized on the first such read.
 */
public abstract class StringResources
{

	/**
	 * Because the fields lack the final modifier, none of them is a compile-time constant
	 * expression. They therefore cannot be used as case labels in a switch statement; a caller
	 * must compare them with if/else instead. Any code can also reassign them, and every later
	 * reader then sees the new value. The literal values strictly increase down the file,
	 * beginning here at 2131951643, so each value appears at most once and no two fields share a
	 * key.
	 */
	public static int abdomen = 2131951643;

	public static int about = 2131951644;

	public static int about_me = 2131951645;

	public static int absent_professional = 2131951646;

	public static int absent_you = 2131951647;

	public static int accept = 2131951648;

	public static int access_appointments_info = 2131951649;

	public static int access_info_desc = 2131951650;

	public static int access_info_title = 2131951651;

	public static int account_deletion_back_beginning = 2131951652;

	public static int account_deletion_help_desc = 2131951653;

	public static int account_deletion_help_title = 2131951654;

	public static int account_deletion_scheduled_label = 2131951655;

	public static int account_deletion_step1_cta_cancel = 2131951656;

	public static int account_deletion_step1_cta_delete = 2131951657;

	public static int account_deletion_step1_desc = 2131951658;

	public static int account_deletion_step1_info_desc = 2131951659;

	public static int account_deletion_step1_info_title = 2131951660;

	/**
	 * The three option fields form a consecutive run, 2131951661, 2131951662 and 2131951663. A
	 * caller holding a 1-based option number n can reach the matching key as
	 * account_deletion_step1_option1 + (n - 1); for n = 3 that gives 2131951661 + 2 = 2131951663,
	 * which equals account_deletion_step1_option3. The pattern holds only for n from 1 to 3: n = 4
	 * gives 2131951664, which is account_deletion_step1_title.
	 */
	public static int account_deletion_step1_option1 = 2131951661;

	public static int account_deletion_step1_option2 = 2131951662;

	public static int account_deletion_step1_option3 = 2131951663;

	public static int account_deletion_step1_title = 2131951664;

	public static int account_deletion_step2_cta_delete = 2131951665;

	public static int account_deletion_step2_title = 2131951666;

	public static int account_deletion_step3_cta_delete_submit = 2131951667;

	public static int account_deletion_step3_desc = 2131951668;

	public static int account_deletion_step3_forgot_label = 2131951669;

	public static int account_deletion_step3_hint = 2131951670;

	public static int account_deletion_step3_title = 2131951671;

	public static int account_deletion_step3_tooltip_content = 2131951672;

	public static int account_deletion_step3_tooltip_title = 2131951673;

	public static int account_download_back_profile = 2131951674;

	public static int account_download_finish_body = 2131951675;

	public static int account_download_finish_desc = 2131951676;

	public static int account_download_finish_title = 2131951677;

	public static int account_download_step1_body = 2131951678;

	public static int account_download_step1_desc = 2131951679;

	public static int account_download_step1_title = 2131951680;

	public static int account_download_success = 2131951681;

	public static int account_security_change_email_pending_cta = 2131951682;

	public static int account_security_change_email_pending_label = 2131951683;

	public static int account_security_delete_label = 2131951684;

	public static int account_security_download_label = 2131951685;

	public static int account_security_download_title = 2131951686;

	public static int account_security_email_label = 2131951687;

	public static int account_security_label = 2131951688;

	public static int account_security_load_photo_label = 2131951689;

	public static int account_security_name_label = 2131951690;

	public static int account_security_password_label = 2131951691;

	public static int account_security_password_mask = 2131951692;

	public static int account_security_profile_picture_label = 2131951693;

	public static int account_security_title = 2131951694;

	public static int achievements_empty_state_subtitle = 2131951695;

	public static int achievements_empty_state_title = 2131951696;

	public static int achievements_title = 2131951697;

	public static int action_restart = 2131951698;

	public static int active = 2131951699;

	public static int activity_level_active = 2131951700;

	public static int activity_level_highly_active = 2131951701;

	public static int activity_level_lightly_active = 2131951702;

	public static int activity_level_moderately_active = 2131951703;

	/**
	 * The four option fields run consecutively from 2131951704 to 2131951707. So
	 * activity_level_option1 + (n - 1) reaches option n for n in 1..4; for example n = 2 gives
	 * 2131951705. One step past the run, n = 5, lands on 2131951708, which is
	 * activity_level_sedentary, not a fifth option. A loop over options must stop at four.
	 */
	public static int activity_level_option1 = 2131951704;

	public static int activity_level_option2 = 2131951705;

	public static int activity_level_option3 = 2131951706;

	public static int activity_level_option4 = 2131951707;

	public static int activity_level_sedentary = 2131951708;

	public static int activity_level_title = 2131951709;

	public static int add = 2131951710;

	public static int add_new_injury = 2131951711;

	public static int added_new_injury = 2131951712;

	public static int advanced = 2131951713;

	public static int afternoon_snack = 2131951714;

	public static int agree = 2131951715;

	public static int almost_there = 2131951716;

	/**
	 * The value skips from 2131951716 (almost_there) to 2131951718 here, so no field in this class
	 * holds 2131951717. Adding 1 to almost_there produces an integer that none of these names
	 * refers to. Code must not assume that adjacent fields differ by exactly one.
	 */
	public static int any = 2131951718;

	public static int app_name = 2131951719;

	/**
	 * Another jump: app_name is 2131951719 and this field is 2131951721, leaving 2131951720
	 * without a name in this class. Any arithmetic that steps from one field to the next across
	 * this boundary lands on an integer that matches none of these fields.
	 */
	public static int appointment_detail_title = 2131951721;

	public static int appointment_review_success_button = 2131951722;

	public static int appointment_review_success_text = 2131951723;

	public static int appointment_review_success_title = 2131951724;

	public static int appointment_video_call = 2131951725;

	public static int appointments_title = 2131951726;

	public static int are_you_sure = 2131951727;

	public static int attachment_summary_off = 2131951728;

	public static int attachment_summary_on = 2131951729;

	public static int attachment_title = 2131951730;

	public static int attended = 2131951731;

	public static int auth_logout = 2131951732;

	public static int back_to_my_day = 2131951733;

	public static int badges_title = 2131951734;

	public static int balance = 2131951735;

	public static int based_on_your_mood = 2131951736;

	public static int beginner = 2131951737;

	public static int beginners = 2131951738;

	public static int bicep = 2131951739;

	public static int billed_monthly = 2131951740;

	public static int billed_yearly = 2131951741;

	public static int billing_period = 2131951742;

	public static int body_measurement_insert_description = 2131951743;

	public static int body_part_affected = 2131951744;

	public static int book_appointment = 2131951745;

	public static int book_appointment_with = 2131951746;

	public static int book_with = 2131951747;

	/**
	 * The value jumps from 2131951747 (book_with) to 2131951749, skipping 2131951748. The three
	 * bottom_sheet fields below are then consecutive, 2131951749 to 2131951751.
	 */
	public static int bottom_sheet_group_share_account = 2131951749;

	public static int bottom_sheet_report_account = 2131951750;

	public static int bottom_sheet_report_group_account = 2131951751;

	/**
	 * The value jumps from 2131951751 to 2131951757, so the five integers 2131951752 through
	 * 2131951756 have no field here. The breathing_pattern fields that follow run consecutively
	 * from 2131951758 to 2131951766, in alphabetical order of their suffixes rather than any order
	 * of difficulty or length.
	 */
	public static int breakfast = 2131951757;

	public static int breathing_pattern_alternate_nostril_breathing = 2131951758;

	public static int breathing_pattern_box_breathing = 2131951759;

	public static int breathing_pattern_calm_and_uplift = 2131951760;

	public static int breathing_pattern_circular_breathing = 2131951761;

	public static int breathing_pattern_coherent_breathing = 2131951762;

	public static int breathing_pattern_diaphragmatic_breathing = 2131951763;

	public static int breathing_pattern_equal_breathing = 2131951764;

	public static int breathing_pattern_progressive_relaxation = 2131951765;

	public static int breathing_pattern_sound_breathing = 2131951766;

	public static int btn_back = 2131951767;

	public static int btn_cancel = 2131951768;

	public static int btn_clear = 2131951769;

	public static int btn_completed = 2131951770;

	public static int btn_continue = 2131951771;

	public static int btn_discard = 2131951772;

	public static int btn_done = 2131951773;

	public static int btn_join_today = 2131951774;

	public static int btn_join_tomorrow = 2131951775;

	public static int btn_next = 2131951776;

	public static int btn_ok = 2131951777;

	public static int btn_quit = 2131951778;

	public static int btn_retake_survey = 2131951779;

	public static int btn_retry = 2131951780;

	public static int btn_save = 2131951781;

	public static int btn_search = 2131951782;

	public static int btn_share = 2131951783;

	public static int btn_start = 2131951784;

	public static int btn_start_survey = 2131951785;

	public static int btn_start_workout = 2131951786;

	public static int btn_submit = 2131951787;

	public static int btn_track = 2131951788;

	public static int btn_track_food = 2131951789;

	public static int btn_understood = 2131951790;

	public static int btn_untrack_food = 2131951791;

	public static int btn_workout_mark_complete = 2131951792;

	public static int button_requested = 2131951793;

	/**
	 * The value jumps from 2131951793 (button_requested) to 2131951801, leaving seven integers
	 * from 2131951794 to 2131951800 unnamed in this class.
	 */
	public static int calm = 2131951801;

	/**
	 * The four calorie bands are ordered by the alphabetical sort of their names, not by calorie
	 * amount: calories_300_500 is 2131951802, calories_500_800 is 2131951803, calories_over_800 is
	 * 2131951804 and calories_under_300 is 2131951805. The lowest band therefore has the highest
	 * key. Code that maps a numeric range to one of these keys must choose each band explicitly.
	 * Offsetting from calories_300_500 by band rank would give the wrong label; for example, rank
	 * 0 plus 0 yields the 300-500 key, not the under-300 one.
	 */
	public static int calories_300_500 = 2131951802;

	public static int calories_500_800 = 2131951803;

	public static int calories_over_800 = 2131951804;

	public static int calories_under_300 = 2131951805;

	public static int camera = 2131951806;

	public static int can_t_attend_this_appointment = 2131951807;

	public static int cancel_appointment = 2131951808;

	public static int cancel_appointment_subtitle = 2131951809;

	public static int cancel_appointment_title = 2131951810;

	public static int cancel_subscription = 2131951811;

	public static int cancelation_reason_title = 2131951812;

	public static int canceled = 2131951813;

	public static int cant_select_future_date = 2131951814;

	public static int card_onboarding_description = 2131951815;

	public static int card_onboarding_title = 2131951816;

	public static int challenge_fitness_signup_cta_accept = 2131951817;

	public static int challenge_fitness_signup_cta_decline = 2131951818;

	public static int challenge_fitness_signup_desc1 = 2131951819;

	public static int challenge_fitness_signup_desc2 = 2131951820;

	public static int challenge_fitness_signup_title = 2131951821;

	public static int challenge_nutrition_details_plan_title = 2131951822;

	public static int challenges_category_title = 2131951823;

	public static int change_appointment = 2131951824;

	public static int change_subscription = 2131951825;

	/**
	 * The value jumps from 2131951825 (change_subscription) to 2131951829, leaving 2131951826
	 * through 2131951828 unnamed here.
	 */
	public static int check_availability = 2131951829;

	public static int check_for_update = 2131951830;

	public static int check_in = 2131951831;

	public static int choose_specialty = 2131951832;

	/**
	 * The value jumps from 2131951832 (choose_specialty) to 2131951834, skipping 2131951833.
	 */
	public static int close = 2131951834;

	public static int closed_group_info = 2131951835;

	public static int closed_group_info_body = 2131951836;

	public static int closed_group_status = 2131951837;

	/**
	 * Like every other field, this holds only the integer key under which the text is stored. It
	 * does not hold the text itself. Reading the actual string requires a runtime lookup through
	 * the platform's resource system with this key.
	 */
	public static int com_google_firebase_crashlytics_mapping_file_id = 2131951838;

	public static int coming_soon = 2131951839;

	/**
	 * The value jumps from 2131951839 (coming_soon) to 2131951858, so eighteen integers,
	 * 2131951840 through 2131951857, have no field in this class.
	 */
	public static int community_comments = 2131951858;

	public static int community_create_a_post = 2131951859;

	public static int community_empty_comments_body = 2131951860;

	public static int community_empty_comments_title = 2131951861;

	public static int community_empty_search_body = 2131951862;

	public static int community_empty_search_title = 2131951863;

	public static int community_groups_members = 2131951864;

	public static int community_my_profile_user_delete_post = 2131951865;

	public static int community_post_character_limitation = 2131951866;

	public static int community_post_followers = 2131951867;

	public static int community_post_header_info = 2131951868;

	public static int community_post_hint = 2131951869;

	public static int community_post_mutual_friends = 2131951870;

	public static int community_profile_edit = 2131951871;

	public static int community_profile_header_info = 2131951872;

	public static int community_publish = 2131951873;

	public static int community_report_comment = 2131951874;

	public static int community_report_comment_title = 2131951875;

	public static int community_report_post = 2131951876;

	public static int community_report_post_title = 2131951877;

	public static int community_report_profile = 2131951878;

	public static int community_report_profile_title = 2131951879;

	public static int community_report_unfollow = 2131951880;

	public static int community_repost_title = 2131951881;

	/**
	 * Within each rules section the body key comes before the title key, because "body" sorts
	 * before "title". Section n's body is community_rules_section_1_body + 2(n - 1) and its title
	 * is one more. Example for n = 2: body = 2131951882 + 2 = 2131951884 and title = 2131951885,
	 * matching the two fields below. The formula holds for n from 1 to 3. n = 4 gives 2131951888,
	 * which is community_rules_title, the heading for all sections.
	 */
	public static int community_rules_section_1_body = 2131951882;

	public static int community_rules_section_1_title = 2131951883;

	public static int community_rules_section_2_body = 2131951884;

	public static int community_rules_section_2_title = 2131951885;

	public static int community_rules_section_3_body = 2131951886;

	public static int community_rules_section_3_title = 2131951887;

	public static int community_rules_title = 2131951888;

	public static int community_search = 2131951889;

	public static int community_settings_bio = 2131951890;

	public static int community_settings_bio_disclaimer = 2131951891;

	public static int community_settings_bio_hint = 2131951892;

	public static int community_settings_privacy = 2131951893;

	public static int community_settings_privacy_disclaimer = 2131951894;

	public static int community_settings_privacy_label = 2131951895;

	public static int community_turn_off_comments = 2131951896;

	public static int community_turn_on_comments = 2131951897;

	public static int confirm_booking = 2131951898;

	public static int consent_description = 2131951899;

	public static int consent_title = 2131951900;

	public static int consult_professional_if_needed = 2131951901;

	public static int continue_to_payment = 2131951902;

	/**
	 * The value jumps from 2131951902 (continue_to_payment) to 2131951904, skipping 2131951903.
	 */
	public static int create_new_balance_plan_title = 2131951904;

	public static int create_new_fitness_plan_title = 2131951905;

	public static int create_new_nutrition_plan_title = 2131951906;

	public static int create_new_plan_cancel_btn = 2131951907;

	public static int create_new_plan_description = 2131951908;

	public static int create_new_plan_ok_btn = 2131951909;

	public static int current_balance = 2131951910;

	public static int current_pain_level = 2131951911;

	public static int current_target_title = 2131951912;

	public static int current_weight_title = 2131951913;

	public static int custom_plan = 2131951914;

	/**
	 * The feedback keys follow the alphabetical order of their suffixes, not a rating scale:
	 * awesome 2131951915, bad 2131951916, format 2131951917, good 2131951918, okay 2131951919,
	 * terrible 2131951920. A format key also sits among the rating words. Mapping a numeric rating
	 * to a label therefore needs an explicit table. For example, adding 1 to the worst rating's
	 * key, terrible, gives 2131951921, which is customer_was_absent, not a rating label.
	 */
	public static int customer_feedback_awesome = 2131951915;

	public static int customer_feedback_bad = 2131951916;

	public static int customer_feedback_format = 2131951917;

	public static int customer_feedback_good = 2131951918;

	public static int customer_feedback_okay = 2131951919;

	public static int customer_feedback_terrible = 2131951920;

	public static int customer_was_absent = 2131951921;

	public static int daily_calorie_intake = 2131951922;

	public static int daily_water_intake = 2131951923;

	public static int dashboard_exercise_fragment = 2131951924;

	public static int dashboard_fitness_empty_title = 2131951925;

	public static int dashboard_fitness_title = 2131951926;

	public static int dashboard_generic_empty_desc = 2131951927;

	public static int dashboard_intake_target_exceeded = 2131951928;

	public static int dashboard_intake_target_met = 2131951929;

	public static int dashboard_intake_title = 2131951930;

	public static int dashboard_meal_slot_fragment = 2131951931;

	public static int dashboard_meal_slot_ingredients_list_label = 2131951932;

	public static int dashboard_meal_slot_preparation_list_label = 2131951933;

	public static int dashboard_meal_slot_recipe_empty_desc = 2131951934;

	public static int dashboard_meal_slot_recipe_list_title = 2131951935;

	public static int dashboard_meal_slot_tracked_recipe_list_title = 2131951936;

	public static int dashboard_meal_slot_tracked_recipe_message = 2131951937;

	public static int dashboard_meal_slot_tracked_recipe_title = 2131951938;

	public static int dashboard_meal_slot_untracked_recipe_message = 2131951939;

	public static int dashboard_meal_slot_untracked_recipe_title = 2131951940;

	public static int dashboard_mindfulness_empty_title = 2131951941;

	public static int dashboard_mindfulness_title = 2131951942;

	public static int dashboard_nutrition_empty_title = 2131951943;

	public static int dashboard_nutrition_title = 2131951944;

	public static int dashboard_progress_goal = 2131951945;

	public static int dashboard_progress_goal_empty = 2131951946;

	public static int dashboard_progress_widget_daily_progress_empty = 2131951947;

	public static int dashboard_recipe_fragment = 2131951948;

	public static int dashboard_workout_complete_date_label = 2131951949;

	public static int dashboard_workout_complete_datetime = 2131951950;

	public static int dashboard_workout_complete_duration = 2131951951;

	public static int dashboard_workout_complete_duration_label = 2131951952;

	/**
	 * The five completion levels are consecutive, 2131951953 through 2131951957. A 0-based level
	 * index i reaches its key as dashboard_workout_complete_level0 + i for i in 0..4; for example,
	 * i = 3 gives 2131951956, the level3 field. An index of 5 or more, or a negative index, must
	 * be clamped before adding. Otherwise i = 5 gives 2131951958, which is
	 * dashboard_workout_complete_time_label.
	 */
	public static int dashboard_workout_complete_level0 = 2131951953;

	public static int dashboard_workout_complete_level1 = 2131951954;

	public static int dashboard_workout_complete_level2 = 2131951955;

	public static int dashboard_workout_complete_level3 = 2131951956;

	public static int dashboard_workout_complete_level4 = 2131951957;

	public static int dashboard_workout_complete_time_label = 2131951958;

	public static int dashboard_workout_complete_title = 2131951959;

	public static int dashboard_workout_fragment = 2131951960;

	public static int dashboard_workouts_fragment = 2131951961;

	public static int data_preferences = 2131951962;

	public static int date_and_time = 2131951963;

	public static int date_hint = 2131951964;

	public static int day = 2131951965;

	public static int days = 2131951966;

	/**
	 * The int is only the lookup key. The host text it names lives in the resource table and is
	 * read at runtime, so changing what the key resolves to changes no value in this class.
	 */
	public static int deeplink_host = 2131951967;

	public static int default_web_client_id = 2131951968;

	public static int delete = 2131951969;

	public static int delete_account_toolbar_bar_cancel = 2131951970;

	public static int delete_account_toolbar_bar_submit = 2131951971;

	public static int delete_disclaimer = 2131951972;

	public static int delete_post = 2131951973;

	public static int detox = 2131951974;

	public static int dev_not_supported_frontend = 2131951975;

	public static int dialog_permission_button_positive = 2131951976;

	public static int dialog_permission_default_message = 2131951977;

	public static int dialog_permission_title = 2131951978;

	public static int dinner = 2131951979;

	public static int discard_changes = 2131951980;

	public static int discard_disclaimer = 2131951981;

	public static int discard_title = 2131951982;

	public static int diseases_submit = 2131951983;

	public static int dot = 2131951984;

	public static int duration_type_day = 2131951985;

	public static int duration_type_week = 2131951986;

	public static int dynamic_survey_allergies_empty_desc = 2131951987;

	public static int dynamic_survey_allergies_empty_title = 2131951988;

	public static int dynamic_survey_allergies_search_hint = 2131951989;

	public static int dynamic_survey_dislike_empty_desc = 2131951990;

	public static int dynamic_survey_dislike_empty_title = 2131951991;

	public static int dynamic_survey_dislike_search_hint = 2131951992;

	public static int easy = 2131951993;

	public static int edit = 2131951994;

	public static int email = 2131951995;

	public static int email_verification_time_left = 2131951996;

	public static int emotions = 2131951997;

	public static int empty_achievement_list = 2131951998;

	public static int empty_avalable_badge_list = 2131951999;

	public static int empty_badge_list = 2131952000;

	public static int empty_credits_description = 2131952001;

	public static int empty_credits_title = 2131952002;

	public static int empty_field = 2131952003;

	public static int empty_field_message = 2131952004;

	public static int empty_injuries_description = 2131952005;

	public static int empty_meal_slot_desc = 2131952006;

	public static int empty_meal_slot_title = 2131952007;

	public static int empty_notifications_title = 2131952008;

	public static int empty_posts_body = 2131952009;

	public static int empty_posts_title = 2131952010;

	public static int empty_reviews_title = 2131952011;

	public static int empty_value = 2131952012;

	public static int enable_all = 2131952013;

	public static int energy = 2131952014;

	/**
	 * This key, 2131952015, sits directly between energy (2131952014) and
	 * error_account_only_one_allowed (2131952017). The next field then skips 2131952016.
	 */
	public static int valmedex_email = 2131952015;

	public static int error_account_only_one_allowed = 2131952017;

	public static int error_generic_body = 2131952018;

	public static int error_generic_title = 2131952019;

	/**
	 * The largest jump in the file falls here: error_generic_title is 2131952019 and this field is
	 * 2131952078. That leaves 58 integers, 2131952020 through 2131952077, with no field in this
	 * class.
	 */
	public static int expertise = 2131952078;

	public static int expertises = 2131952079;

	public static int explore_active_items_progress_format = 2131952080;

	public static int explore_active_items_title_format = 2131952081;

	public static int explore_article_title = 2131952082;

	public static int explore_articles_saved_label = 2131952083;

	public static int explore_articles_search_filter_category_label = 2131952084;

	public static int explore_articles_search_filter_reading_time_label = 2131952085;

	public static int explore_articles_search_results_error_title = 2131952086;

	public static int explore_articles_title = 2131952087;

	public static int explore_audiobook_title = 2131952088;

	public static int explore_audiobooks_all_results_error_title = 2131952089;

	public static int explore_audiobooks_saved_results_error_title = 2131952090;

	public static int explore_audiobooks_search_results_error_title = 2131952091;

	public static int explore_audiobooks_title = 2131952092;

	public static int explore_breathing_search_filter_breathing_pattern_label = 2131952093;

	public static int explore_breathing_search_filter_category_label = 2131952094;

	public static int explore_breathing_search_filter_difficulty_label = 2131952095;

	public static int explore_breathing_search_filter_duration_label = 2131952096;

	public static int explore_breathing_search_filter_title_label = 2131952097;

	public static int explore_breathing_search_results_error_title = 2131952098;

	public static int explore_breathing_title = 2131952099;

	public static int explore_category_amount_label = 2131952100;

	public static int explore_category_view_all_label = 2131952101;

	public static int explore_category_view_list_label = 2131952102;

	public static int explore_challenge_title = 2131952103;

	public static int explore_challenges_title = 2131952104;

	public static int explore_meditation_search_filter_category_label = 2131952105;

	public static int explore_meditation_search_filter_difficulty_label = 2131952106;

	public static int explore_meditation_search_filter_duration_label = 2131952107;

	public static int explore_meditation_search_filter_title_label = 2131952108;

	public static int explore_meditation_search_results_error_title = 2131952109;

	public static int explore_meditation_title = 2131952110;

	public static int explore_program_title = 2131952111;

	public static int explore_programs_nutrition_browse = 2131952112;

	public static int explore_programs_nutrition_total_duration_format = 2131952113;

	public static int explore_programs_nutrition_total_progress_format = 2131952114;

	public static int explore_programs_title = 2131952115;

	public static int explore_recipes_favorites_label = 2131952116;

	public static int explore_recipes_search_filter_calories_label = 2131952117;

	public static int explore_recipes_search_filter_diet_label = 2131952118;

	public static int explore_recipes_search_filter_meal_label = 2131952119;

	public static int explore_recipes_search_filter_preparation_label = 2131952120;

	public static int explore_recipes_search_results_error_title = 2131952121;

	public static int explore_recipes_title = 2131952122;

	public static int explore_search_filters_tip = 2131952123;

	public static int explore_search_results_error_desc = 2131952124;

	public static int explore_search_results_label = 2131952125;

	public static int explore_subscription_challenge = 2131952126;

	public static int explore_subscription_custom_plan = 2131952127;

	public static int explore_subscription_program = 2131952128;

	public static int explore_workout_title = 2131952129;

	public static int explore_workouts_saved_label = 2131952130;

	public static int explore_workouts_search_filter_difficulty_label = 2131952131;

	public static int explore_workouts_search_filter_duration_label = 2131952132;

	public static int explore_workouts_search_filter_equipment_label = 2131952133;

	public static int explore_workouts_search_filter_target_area_label = 2131952134;

	public static int explore_workouts_search_filter_type_label = 2131952135;

	public static int explore_workouts_search_results_error_title = 2131952136;

	public static int explore_workouts_title = 2131952137;

	/**
	 * The value jumps from 2131952137 (explore_workouts_title) to 2131952139, skipping 2131952138.
	 */
	public static int external_devices_health_connect_description = 2131952139;

	public static int external_devices_health_connect_title = 2131952140;

	public static int external_devices_settings = 2131952141;

	/**
	 * The value jumps from 2131952141 (external_devices_settings) to 2131952148, leaving six
	 * integers unnamed here.
	 */
	public static int feedback = 2131952148;

	public static int feedback_disclaimer = 2131952149;

	public static int feedback_screen_title = 2131952150;

	public static int feedback_sent_text = 2131952151;

	public static int feedback_sent_title = 2131952152;

	public static int feedback_title = 2131952153;

	public static int fitness = 2131952154;

	public static int focus = 2131952155;

	public static int follow = 2131952156;

	public static int follow_requests = 2131952157;

	public static int food_preferences_allergies_intolerances = 2131952158;

	public static int food_preferences_allergies_intolerances_add_empty_desc = 2131952159;

	public static int food_preferences_allergies_intolerances_add_error_cta = 2131952160;

	public static int food_preferences_allergies_intolerances_add_error_desc = 2131952161;

	public static int food_preferences_allergies_intolerances_add_hint = 2131952162;

	public static int food_preferences_allergies_intolerances_add_tip_desc = 2131952163;

	public static int food_preferences_allergies_intolerances_add_tip_title = 2131952164;

	public static int food_preferences_allergies_intolerances_add_title = 2131952165;

	public static int food_preferences_allergies_intolerances_cta = 2131952166;

	public static int food_preferences_allergies_intolerances_question = 2131952167;

	public static int food_preferences_diet = 2131952168;

	public static int food_preferences_diet_default_option = 2131952169;

	public static int food_preferences_diet_question = 2131952170;

	public static int food_preferences_subtitle = 2131952171;

	public static int food_preferences_title = 2131952172;

	public static int food_search_add_tip_short = 2131952173;

	public static int free_trial_period = 2131952174;

	public static int from_explore = 2131952175;

	/**
	 * This key and the weight-goal keys below are not adjacent. gain_weight is 2131952176,
	 * lose_weight is 2131952297 and maintain_weight is 2131952322, because each is placed by the
	 * alphabetical position of its whole name. Code that lets a user choose among the three goals
	 * must list their keys explicitly, not step from one to another.
	 */
	public static int gain_weight = 2131952176;

	public static int gcm_defaultSenderId = 2131952177;

	/**
	 * The two gender keys are adjacent, female 2131952178 then male 2131952179, in alphabetical
	 * order. A two-way choice can use gender_female + index only if index 0 means female and 1
	 * means male.
	 */
	public static int gender_female = 2131952178;

	public static int gender_male = 2131952179;

	public static int gender_subtitle = 2131952180;

	public static int gender_title = 2131952181;

	public static int general = 2131952182;

	public static int general_all_label = 2131952183;

	public static int general_average_label = 2131952184;

	public static int general_categories_label = 2131952185;

	public static int general_coming_soon = 2131952186;

	public static int general_coming_soon_desc = 2131952187;

	public static int general_days_label = 2131952188;

	public static int general_difficulty_label = 2131952189;

	public static int general_error = 2131952190;

	public static int general_filters_label = 2131952191;

	public static int general_goal_label = 2131952192;

	public static int general_minutes_label = 2131952193;

	public static int general_percentage_format = 2131952194;

	public static int general_progress_label = 2131952195;

	public static int general_serves_label = 2131952196;

	public static int general_suggestions_label = 2131952197;

	public static int general_summary_label = 2131952198;

	public static int general_total_label = 2131952199;

	public static int general_tracked_label = 2131952200;

	public static int generate_my_plan = 2131952201;

	/**
	 * The greeting variants sort by suffix name, not by time of day. afternoon is 2131952203,
	 * evening 2131952204, morning 2131952205 and night 2131952206, while the plain greeting is
	 * 2131952202. Picking a greeting from the hour of the day needs an explicit mapping. For
	 * example, an hour-band index of 0 for morning added to generic_greeting_afternoon would
	 * select the afternoon key, not the morning one.
	 */
	public static int generic_greeting = 2131952202;

	public static int generic_greeting_afternoon = 2131952203;

	public static int generic_greeting_evening = 2131952204;

	public static int generic_greeting_morning = 2131952205;

	public static int generic_greeting_night = 2131952206;

	public static int generic_no_content_text = 2131952207;

	public static int generic_object_text = 2131952208;

	public static int get_credits = 2131952209;

	public static int go_to_appointments = 2131952210;

	/**
	 * As with every field here, only the integer key is stored. The associated value is read from
	 * the resource table at runtime, so the four google_ keys in this run, 2131952211 through
	 * 2131952214, reveal nothing but their positions.
	 */
	public static int google_api_key = 2131952211;

	public static int google_app_id = 2131952212;

	public static int google_crash_reporting_api_key = 2131952213;

	public static int google_storage_bucket = 2131952214;

	public static int happiness = 2131952215;

	public static int hard = 2131952216;

	public static int health_connect = 2131952217;

	public static int health_connect_btn = 2131952218;

	public static int health_connect_description = 2131952219;

	public static int health_nutrition_diets_item = 2131952220;

	public static int health_nutrition_dislikes_item = 2131952221;

	public static int health_nutrition_food_preferences_item = 2131952222;

	public static int health_nutrition_injuries_item = 2131952223;

	public static int health_nutrition_medical_conditions_item = 2131952224;

	public static int health_nutrition_option_value_changed = 2131952225;

	public static int health_nutrition_pathologies_item = 2131952226;

	public static int health_nutrition_physical_impairments_item = 2131952227;

	public static int health_reasons = 2131952228;

	public static int height = 2131952229;

	public static int height_title = 2131952230;

	public static int help_desc = 2131952231;

	public static int help_valmedex_email_subject = 2131952232;

	public static int help_link = 2131952233;

	public static int help_title = 2131952234;

	public static int help_what_went_wrong_label = 2131952235;

	/**
	 * The value jumps from 2131952235 (help_what_went_wrong_label) to 2131952237, skipping
	 * 2131952236.
	 */
	public static int hip = 2131952237;

	public static int history = 2131952238;

	public static int host_was_absent = 2131952239;

	public static int how_would_you_rate_with = 2131952240;

	public static int how_you_feeling_today = 2131952241;

	public static int i_consent_injury_description = 2131952242;

	/**
	 * The value jumps from 2131952242 (i_consent_injury_description) to 2131952244, skipping
	 * 2131952243.
	 */
	public static int import_data = 2131952244;

	public static int info_description = 2131952245;

	public static int info_legal_description = 2131952246;

	public static int info_legal_title = 2131952247;

	public static int info_title = 2131952248;

	public static int injury_history = 2131952249;

	/**
	 * The three intensity keys follow alphabetical order: easy 2131952250, hard 2131952251, normal
	 * 2131952252. So the medium level has the highest key. Translating an intensity rank of 0, 1,
	 * 2 (easy, normal, hard) into a key needs a lookup table. Plain addition would map rank 1 to
	 * hard.
	 */
	public static int intensity_level_easy = 2131952250;

	public static int intensity_level_hard = 2131952251;

	public static int intensity_level_normal = 2131952252;

	public static int intensity_level_title = 2131952253;

	public static int intermediate = 2131952254;

	public static int internet_error = 2131952255;

	public static int invalid_date = 2131952256;

	public static int invalid_duration = 2131952257;

	public static int invalid_email = 2131952258;

	public static int invalid_email_match = 2131952259;

	public static int invalid_number = 2131952260;

	public static int invalid_password = 2131952261;

	public static int invalid_password_equal = 2131952262;

	/**
	 * The value jumps from 2131952262 (invalid_password_equal) to 2131952264, skipping 2131952263.
	 */
	public static int join = 2131952264;

	public static int join_the_group = 2131952265;

	public static int join_video_call = 2131952266;

	public static int join_videocall = 2131952267;

	public static int keep_appointment = 2131952268;

	public static int keep_editing = 2131952269;

	public static int keep_it = 2131952270;

	public static int keto = 2131952271;

	public static int label_about_profile = 2131952272;

	public static int label_feed_profile = 2131952273;

	public static int label_groups_tab_all = 2131952274;

	public static int label_groups_tab_my_groups = 2131952275;

	public static int label_information_profile = 2131952276;

	public static int label_noma_profile_user = 2131952277;

	public static int label_people = 2131952278;

	public static int label_professional = 2131952279;

	public static int label_professionals = 2131952280;

	public static int label_reviews_profile = 2131952281;

	public static int label_tabs_information = 2131952282;

	public static int languages = 2131952283;

	public static int late_night_snack = 2131952284;

	public static int leave_comment = 2131952285;

	public static int leave_group = 2131952286;

	public static int leave_review = 2131952287;

	public static int let_s_go = 2131952288;

	/**
	 * The value jumps from 2131952288 (let_s_go) to 2131952292, leaving 2131952289 through
	 * 2131952291 unnamed here.
	 */
	public static int logout_confirm_cta = 2131952292;

	public static int logout_subtitle = 2131952293;

	public static int logout_title = 2131952294;

	public static int looking_for_off_plan_recipes = 2131952295;

	public static int lorem = 2131952296;

	public static int lose_weight = 2131952297;

	public static int lunch = 2131952298;

	/**
	 * The value jumps from 2131952298 (lunch) to 2131952315, leaving sixteen integers with no
	 * field in this class.
	 */
	public static int macrobiotic = 2131952315;

	public static int main_bottom_bar_community = 2131952316;

	public static int main_bottom_bar_explore = 2131952317;

	public static int main_bottom_bar_marketplace = 2131952318;

	public static int main_bottom_bar_more = 2131952319;

	public static int main_bottom_bar_myday = 2131952320;

	public static int main_goal = 2131952321;

	public static int maintain_weight = 2131952322;

	public static int manage_subscription = 2131952323;

	public static int manage_your_data = 2131952324;

	public static int mark_as_recovered = 2131952325;

	/**
	 * The value jumps from 2131952325 (mark_as_recovered) to 2131952348, leaving 22 integers
	 * unnamed here.
	 */
	public static int media_missing_content = 2131952348;

	public static int media_player_countdown_label = 2131952349;

	public static int media_player_countdown_rest_label = 2131952350;

	public static int media_player_error = 2131952351;

	public static int media_player_exit_audiobook_leave_option = 2131952352;

	public static int media_player_exit_breathing_leave_option = 2131952353;

	public static int media_player_exit_continue_option = 2131952354;

	public static int media_player_exit_done_option = 2131952355;

	public static int media_player_exit_meditation_leave_option = 2131952356;

	public static int media_player_exit_subtitle = 2131952357;

	public static int media_player_exit_title = 2131952358;

	public static int media_player_exit_workout_leave_option = 2131952359;

	public static int media_player_playlist_workout_header_label = 2131952360;

	public static int media_player_playlist_workout_rest_label = 2131952361;

	public static int media_player_playlist_workout_set_label = 2131952362;

	public static int media_player_restart_exercise_option = 2131952363;

	public static int media_player_restart_title = 2131952364;

	public static int media_player_resume_continue_option = 2131952365;

	public static int media_player_resume_restart_option = 2131952366;

	public static int media_player_resume_subtitle = 2131952367;

	public static int media_player_resume_title = 2131952368;

	public static int media_player_up_next_label = 2131952369;

	public static int medical_condition_question = 2131952370;

	public static int mediterranean = 2131952371;

	public static int mental_balance = 2131952372;

	public static int mental_balance_check_in_request_label = 2131952373;

	public static int mental_balance_check_in_request_question = 2131952374;

	public static int mental_balance_community = 2131952375;

	public static int mental_balance_complete_date_label = 2131952376;

	public static int mental_balance_complete_duration_label = 2131952377;

	public static int mental_balance_complete_time_label = 2131952378;

	public static int mental_exercise_completed_format = 2131952379;

	public static int mental_exercise_difficulty_label = 2131952380;

	public static int mental_exercise_duration_clock_reset_label = 2131952381;

	public static int mental_exercise_duration_label = 2131952382;

	public static int mental_exercise_pattern_label = 2131952383;

	public static int messages_header = 2131952384;

	public static int mild = 2131952385;

	public static int minutes = 2131952386;

	public static int moderate = 2131952387;

	public static int month = 2131952388;

	/**
	 * The month keys follow the string sort of their names, so two-digit indexes land right after
	 * month_name_1. month_name_0 is 2131952389, month_name_1 is 2131952390, month_name_10 is
	 * 2131952391 and month_name_11 is 2131952392, and only then comes month_name_2 at 2131952393.
	 * month_name_0 + i is therefore correct only for i = 0 and 1. For i = 2 it gives 2131952391,
	 * which is the month_name_10 key. For i = 9 it gives 2131952398, the month_name_7 key. Month
	 * lookups need a twelve-entry array or switch.
	 */
	public static int month_name_0 = 2131952389;

	public static int month_name_1 = 2131952390;

	public static int month_name_10 = 2131952391;

	public static int month_name_11 = 2131952392;

	public static int month_name_2 = 2131952393;

	public static int month_name_3 = 2131952394;

	public static int month_name_4 = 2131952395;

	public static int month_name_5 = 2131952396;

	public static int month_name_6 = 2131952397;

	public static int month_name_7 = 2131952398;

	public static int month_name_8 = 2131952399;

	public static int month_name_9 = 2131952400;

	/**
	 * The mood keys sort by suffix and include a non-mood entry. bad is 2131952401, check_in
	 * 2131952402, good 2131952403, so_so 2131952404, very_bad 2131952405 and very_good 2131952406.
	 * A mood scale from worst to best is therefore not a contiguous ascending run. For example,
	 * stepping up one from mood_bad reaches mood_check_in rather than a better mood.
	 */
	public static int mood_bad = 2131952401;

	public static int mood_check_in = 2131952402;

	public static int mood_good = 2131952403;

	public static int mood_so_so = 2131952404;

	public static int mood_very_bad = 2131952405;

	public static int mood_very_good = 2131952406;

	public static int more_achievements_item = 2131952407;

	public static int more_appointments_item = 2131952408;

	public static int more_credits_item = 2131952409;

	public static int more_progress_item = 2131952410;

	public static int more_progress_reports_header_subtitle = 2131952411;

	public static int more_progress_reports_header_title = 2131952412;

	public static int more_progress_reports_tab_month = 2131952413;

	public static int more_progress_reports_tab_no_data = 2131952414;

	public static int more_progress_reports_tab_week = 2131952415;

	public static int more_progress_reports_tab_year = 2131952416;

	public static int more_qa_fitness_trigger_item = 2131952417;

	public static int more_qa_kyc_trigger_item = 2131952418;

	public static int more_qa_mindfulness_trigger_item = 2131952419;

	public static int more_qa_nutrition_trigger_item = 2131952420;

	public static int morning_snack = 2131952421;

	/**
	 * The value jumps from 2131952421 (morning_snack) to 2131952437. The 37 mtrl_picker fields
	 * from here down then form one consecutive run, 2131952437 through 2131952473, with one key
	 * per field and no gaps.
	 */
	public static int mtrl_picker_a11y_next_month = 2131952437;

	public static int mtrl_picker_a11y_prev_month = 2131952438;

	public static int mtrl_picker_announce_current_range_selection = 2131952439;

	public static int mtrl_picker_announce_current_selection = 2131952440;

	public static int mtrl_picker_announce_current_selection_none = 2131952441;

	public static int mtrl_picker_cancel = 2131952442;

	public static int mtrl_picker_confirm = 2131952443;

	public static int mtrl_picker_date_header_selected = 2131952444;

	public static int mtrl_picker_date_header_title = 2131952445;

	public static int mtrl_picker_date_header_unselected = 2131952446;

	public static int mtrl_picker_day_of_week_column_header = 2131952447;

	public static int mtrl_picker_end_date_description = 2131952448;

	public static int mtrl_picker_invalid_format = 2131952449;

	public static int mtrl_picker_invalid_format_example = 2131952450;

	public static int mtrl_picker_invalid_format_use = 2131952451;

	public static int mtrl_picker_invalid_range = 2131952452;

	public static int mtrl_picker_navigate_to_current_year_description = 2131952453;

	public static int mtrl_picker_navigate_to_year_description = 2131952454;

	public static int mtrl_picker_out_of_range = 2131952455;

	public static int mtrl_picker_range_header_only_end_selected = 2131952456;

	public static int mtrl_picker_range_header_only_start_selected = 2131952457;

	public static int mtrl_picker_range_header_selected = 2131952458;

	public static int mtrl_picker_range_header_title = 2131952459;

	public static int mtrl_picker_range_header_unselected = 2131952460;

	public static int mtrl_picker_save = 2131952461;

	public static int mtrl_picker_start_date_description = 2131952462;

	public static int mtrl_picker_text_input_date_hint = 2131952463;

	public static int mtrl_picker_text_input_date_range_end_hint = 2131952464;

	public static int mtrl_picker_text_input_date_range_start_hint = 2131952465;

	public static int mtrl_picker_text_input_day_abbr = 2131952466;

	public static int mtrl_picker_text_input_month_abbr = 2131952467;

	public static int mtrl_picker_text_input_year_abbr = 2131952468;

	public static int mtrl_picker_today_description = 2131952469;

	public static int mtrl_picker_toggle_to_calendar_input_mode = 2131952470;

	public static int mtrl_picker_toggle_to_day_selection = 2131952471;

	public static int mtrl_picker_toggle_to_text_input_mode = 2131952472;

	public static int mtrl_picker_toggle_to_year_selection = 2131952473;

	/**
	 * The value jumps from 2131952473 (the last mtrl_picker field) to 2131952484, leaving ten
	 * integers unnamed in this class.
	 */
	public static int my_day_fitness_rest_day_subtitle_label = 2131952484;

	public static int my_day_fitness_rest_day_title_label = 2131952485;

	public static int my_day_fitness_rest_day_type_label = 2131952486;

	public static int my_day_meal_slot_recipe_toolbar_bar_see_more = 2131952487;

	public static int my_day_mindfulness_check_in_title_label = 2131952488;

	public static int my_day_mindfulness_rest_day_subtitle_label = 2131952489;

	public static int my_day_mindfulness_rest_day_title_label = 2131952490;

	public static int my_day_nutrition_from_explore_label = 2131952491;

	public static int my_day_nutrition_off_meal_title_label = 2131952492;

	public static int my_day_progress_widget_daily_fitness_duration_label = 2131952493;

	public static int my_day_progress_widget_daily_fitness_steps_label = 2131952494;

	public static int my_day_progress_widget_daily_fitness_workouts_label = 2131952495;

	public static int my_day_progress_widget_daily_goals_calories_goal_label = 2131952496;

	public static int my_day_progress_widget_daily_goals_calories_remaining_label = 2131952497;

	public static int my_day_progress_widget_daily_goals_eaten_label = 2131952498;

	public static int my_day_progress_widget_daily_goals_spent_label = 2131952499;

	public static int my_day_progress_widget_daily_mental_balance_articles_label = 2131952500;

	public static int my_day_progress_widget_daily_mental_balance_audiobooks_label = 2131952501;

	public static int my_day_progress_widget_daily_mental_balance_breathings_label = 2131952502;

	public static int my_day_progress_widget_daily_mental_balance_meditations_label = 2131952503;

	public static int my_day_progress_widget_daily_nutrition_carbs_label = 2131952504;

	public static int my_day_progress_widget_daily_nutrition_fat_label = 2131952505;

	public static int my_day_progress_widget_daily_nutrition_protein_label = 2131952506;

	public static int my_day_workout_exercise_toolbar_bar_see_more = 2131952507;

	public static int nevermind = 2131952508;

	public static int new_injury_success_desc = 2131952509;

	public static int new_injury_success_title = 2131952510;

	public static int new_subscription = 2131952511;

	public static int no_appointment_button = 2131952512;

	public static int no_appointments_description = 2131952513;

	public static int no_appointments_title = 2131952514;

	public static int no_credits = 2131952515;

	public static int no_history_appointments_description = 2131952516;

	public static int no_history_appointments_title = 2131952517;

	/**
	 * The value jumps from 2131952517 (no_history_appointments_title) to 2131952519, skipping
	 * 2131952518.
	 */
	public static int no_measurements_description = 2131952519;

	public static int no_measurements_title = 2131952520;

	public static int notifications_item = 2131952521;

	public static int number_articles = 2131952522;

	public static int nutrition = 2131952523;

	public static int nutrition_facts = 2131952524;

	public static int off_plan_meal_button = 2131952525;

	public static int off_plan_meal_description = 2131952526;

	public static int off_plan_meal_title = 2131952527;

	public static int older = 2131952528;

	public static int on_going = 2131952529;

	/**
	 * Each onboarding step's content key precedes its title, because "content" sorts before
	 * "title". Step n's content is onboarding_1_content + 2(n - 1) and its title is one more. For
	 * example, step 3 content = 2131952530 + 4 = 2131952534 and title = 2131952535. The formula
	 * holds for n from 1 to 3. n = 4 gives 2131952536, which is onboarding_call, not a fourth
	 * page.
	 */
	public static int onboarding_1_content = 2131952530;

	public static int onboarding_1_title = 2131952531;

	public static int onboarding_2_content = 2131952532;

	public static int onboarding_2_title = 2131952533;

	public static int onboarding_3_content = 2131952534;

	public static int onboarding_3_title = 2131952535;

	public static int onboarding_call = 2131952536;

	public static int onboarding_desc = 2131952537;

	public static int onboarding_skip = 2131952538;

	public static int onboarding_start = 2131952539;

	public static int onboarding_title = 2131952540;

	public static int open_group_info = 2131952541;

	public static int open_group_info_body = 2131952542;

	public static int open_group_status = 2131952543;

	public static int options_check_apply = 2131952544;

	/**
	 * The value jumps from 2131952544 (options_check_apply) to 2131952546, skipping 2131952545.
	 */
	public static int ovolactovegetarian = 2131952546;

	public static int ovovegetarian = 2131952547;

	public static int pain_level = 2131952548;

	public static int paleo = 2131952549;

	/**
	 * The value jumps from 2131952549 (paleo) to 2131952555, leaving five integers unnamed here.
	 */
	public static int per_month = 2131952555;

	public static int per_year = 2131952556;

	public static int performance_item_description = 2131952557;

	public static int performance_necessary = 2131952558;

	public static int permission_auto_rotate = 2131952559;

	public static int permissions_profile_picture_desc = 2131952560;

	public static int permissions_profile_picture_title = 2131952561;

	public static int personal_reasons = 2131952562;

	public static int pescetarian = 2131952563;

	public static int photo = 2131952564;

	/**
	 * The value jumps from 2131952564 (photo) to 2131952571, leaving six integers unnamed. The
	 * next field then skips 2131952572 as well.
	 */
	public static int posts = 2131952571;

	public static int previous_appointments = 2131952573;

	public static int privacy_link = 2131952574;

	public static int private_group_body = 2131952575;

	public static int private_group_title = 2131952576;

	public static int private_label = 2131952577;

	public static int private_posts_title = 2131952578;

	public static int professional_info = 2131952579;

	public static int professional_profile = 2131952580;

	public static int professional_reasons = 2131952581;

	public static int profile_account_external_devices_item = 2131952582;

	public static int profile_account_security_item = 2131952583;

	public static int profile_age_label = 2131952584;

	public static int profile_app_version = 2131952585;

	public static int profile_apps_devices_item = 2131952586;

	public static int profile_body_measurements = 2131952587;

	public static int profile_change_email_confirm_desc = 2131952588;

	public static int profile_change_email_confirm_inbox = 2131952589;

	public static int profile_change_email_confirm_later = 2131952590;

	public static int profile_change_email_confirm_title = 2131952591;

	public static int profile_change_email_current_label = 2131952592;

	public static int profile_change_email_label = 2131952593;

	public static int profile_change_email_new_hint = 2131952594;

	public static int profile_change_email_password_hint = 2131952595;

	public static int profile_change_email_repeat_hint = 2131952596;

	public static int profile_change_email_title = 2131952597;

	public static int profile_change_name_label = 2131952598;

	public static int profile_change_name_title = 2131952599;

	public static int profile_change_password_label = 2131952600;

	public static int profile_change_password_title = 2131952601;

	public static int profile_community_settings_item = 2131952602;

	public static int profile_confirm_new_email_hint = 2131952603;

	public static int profile_confirm_new_password_hint = 2131952604;

	public static int profile_current_password_hint = 2131952605;

	public static int profile_current_weight_label = 2131952606;

	public static int profile_details_label = 2131952607;

	public static int profile_details_title = 2131952608;

	public static int profile_dislikes_cta = 2131952609;

	public static int profile_dislikes_desc = 2131952610;

	public static int profile_dislikes_title = 2131952611;

	public static int profile_email_confirmed_cta = 2131952612;

	public static int profile_email_verification = 2131952613;

	public static int profile_email_verification_caption = 2131952614;

	public static int profile_email_verification_cta = 2131952615;

	public static int profile_email_verification_desc = 2131952616;

	public static int profile_email_verification_desc_bullets = 2131952617;

	public static int profile_email_verification_sent = 2131952618;

	public static int profile_email_verification_subtitle = 2131952619;

	public static int profile_email_verification_title = 2131952620;

	public static int profile_full_name_hint = 2131952621;

	public static int profile_gender_label = 2131952622;

	public static int profile_gender_option_info = 2131952623;

	public static int profile_general_settings_label = 2131952624;

	public static int profile_goal_label = 2131952625;

	public static int profile_goal_weight_label = 2131952626;

	public static int profile_goals_activity_level_label = 2131952627;

	public static int profile_goals_birth_label = 2131952628;

	public static int profile_goals_current_weight_label = 2131952629;

	public static int profile_goals_gender_desc_label = 2131952630;

	public static int profile_goals_gender_label = 2131952631;

	public static int profile_goals_height_label = 2131952632;

	public static int profile_goals_item = 2131952633;

	public static int profile_goals_main_goals_label = 2131952634;

	public static int profile_goals_target_weight_label = 2131952635;

	public static int profile_goals_value_changed = 2131952636;

	public static int profile_health_connect_description = 2131952637;

	public static int profile_health_connect_title = 2131952638;

	public static int profile_health_information_item = 2131952639;

	public static int profile_info_label = 2131952640;

	public static int profile_item_achievements = 2131952641;

	public static int profile_item_edit = 2131952642;

	public static int profile_item_help_center = 2131952643;

	public static int profile_item_logout = 2131952644;

	public static int profile_item_privacy = 2131952645;

	public static int profile_item_terms = 2131952646;

	public static int profile_logout_item = 2131952647;

	public static int profile_new_email_hint = 2131952648;

	public static int profile_new_password_hint = 2131952649;

	public static int profile_nutritional_plan_label = 2131952650;

	public static int profile_open_email_cta = 2131952651;

	public static int profile_qa_item = 2131952652;

	public static int profile_qa_subscriptions_item = 2131952653;

	public static int profile_system_preferences_item = 2131952654;

	public static int profile_title = 2131952655;

	public static int profile_warning_option_title = 2131952656;

	public static int profile_workout_setting_days = 2131952657;

	public static int profile_workout_setting_equipment = 2131952658;

	/**
	 * The weekday setting keys are neither in week order nor contiguous. Unrelated keys sit among
	 * them: friday 2131952659, item 2131952660, monday 2131952661, saturday 2131952662, sunday
	 * 2131952663, thursday 2131952664, tuesday 2131952665, update_success 2131952666, wednesday
	 * 2131952667. Mapping a day of the week to its key needs a seven-entry table. For example,
	 * adding 1 to the monday key gives the saturday key, not tuesday.
	 */
	public static int profile_workout_settings_friday = 2131952659;

	public static int profile_workout_settings_item = 2131952660;

	public static int profile_workout_settings_monday = 2131952661;

	public static int profile_workout_settings_saturday = 2131952662;

	public static int profile_workout_settings_sunday = 2131952663;

	public static int profile_workout_settings_thursday = 2131952664;

	public static int profile_workout_settings_tuesday = 2131952665;

	public static int profile_workout_settings_update_success = 2131952666;

	public static int profile_workout_settings_wednesday = 2131952667;

	public static int program_fitness_details_answer2 = 2131952668;

	public static int program_fitness_details_answer3 = 2131952669;

	public static int program_fitness_details_description = 2131952670;

	public static int program_fitness_details_header_equipment = 2131952671;

	public static int program_fitness_details_header_health = 2131952672;

	public static int program_fitness_details_header_subtitle = 2131952673;

	public static int program_fitness_details_header_title = 2131952674;

	public static int program_fitness_details_question1 = 2131952675;

	public static int program_fitness_details_question2 = 2131952676;

	public static int program_fitness_details_question3 = 2131952677;

	public static int program_fitness_details_tip3 = 2131952678;

	public static int program_fitness_signup_cta_accept = 2131952679;

	public static int program_fitness_signup_cta_decline = 2131952680;

	public static int program_fitness_signup_desc1 = 2131952681;

	public static int program_fitness_signup_desc2 = 2131952682;

	public static int program_fitness_signup_title = 2131952683;

	public static int program_fitness_signup_with_plan_cta_accept = 2131952684;

	public static int program_fitness_signup_with_plan_cta_decline = 2131952685;

	public static int program_fitness_signup_with_plan_cta_replace = 2131952686;

	public static int program_fitness_signup_with_plan_desc1 = 2131952687;

	public static int program_fitness_signup_with_plan_desc2 = 2131952688;

	public static int program_fitness_signup_with_plan_title = 2131952689;

	public static int program_mental_balance_details_answer2 = 2131952690;

	public static int program_mental_balance_details_answer3 = 2131952691;

	public static int program_mental_balance_details_description = 2131952692;

	public static int program_mental_balance_details_header_subtitle = 2131952693;

	public static int program_mental_balance_details_header_title = 2131952694;

	public static int program_mental_balance_details_question1 = 2131952695;

	public static int program_mental_balance_details_question2 = 2131952696;

	public static int program_mental_balance_details_question3 = 2131952697;

	public static int program_mental_balance_details_tip3 = 2131952698;

	public static int program_nutrition_details_answer2 = 2131952699;

	public static int program_nutrition_details_answer3 = 2131952700;

	public static int program_nutrition_details_header_daily_menu = 2131952701;

	public static int program_nutrition_details_header_diet = 2131952702;

	public static int program_nutrition_details_header_health = 2131952703;

	public static int program_nutrition_details_header_subtitle = 2131952704;

	public static int program_nutrition_details_header_title = 2131952705;

	public static int program_nutrition_details_plan_title = 2131952706;

	public static int program_nutrition_details_question1 = 2131952707;

	public static int program_nutrition_details_question2 = 2131952708;

	public static int program_nutrition_details_question3 = 2131952709;

	public static int program_nutrition_details_tip2 = 2131952710;

	public static int program_nutrition_details_tip3 = 2131952711;

	public static int program_nutrition_quit_cta_accept = 2131952712;

	public static int program_nutrition_quit_cta_decline = 2131952713;

	public static int program_nutrition_quit_desc = 2131952714;

	public static int program_nutrition_quit_title = 2131952715;

	public static int program_nutrition_signup_cta_accept = 2131952716;

	public static int program_nutrition_signup_cta_decline = 2131952717;

	public static int program_nutrition_signup_desc1 = 2131952718;

	public static int program_nutrition_signup_desc2 = 2131952719;

	public static int program_nutrition_signup_title = 2131952720;

	public static int programs_category_title = 2131952721;

	public static int progress_title = 2131952722;

	public static int progress_widget_daily_calories = 2131952723;

	public static int progress_widget_daily_progress = 2131952724;

	public static int progress_widget_fitness = 2131952725;

	public static int progress_widget_macronutrients = 2131952726;

	public static int progress_widget_mental_balance = 2131952727;

	/**
	 * The int is only the lookup key for the stored text, the same as every other field. Reading
	 * the text requires a runtime resource lookup.
	 */
	public static int project_id = 2131952728;

	public static int public_label = 2131952729;

	public static int push_notifications = 2131952730;

	public static int quit_custom_plan = 2131952731;

	public static int re_schedule = 2131952732;

	public static int read_more = 2131952733;

	public static int recent = 2131952734;

	public static int related = 2131952735;

	public static int relationships = 2131952736;

	public static int remove = 2131952737;

	public static int renew_cost = 2131952738;

	public static int renew_date = 2131952739;

	public static int reply_title = 2131952740;

	/**
	 * The eight report reasons are consecutive, 2131952741 through 2131952748, in numeric suffix
	 * order, because single-digit suffixes sort correctly. A 1-based reason number n maps to
	 * report_reason_1 + (n - 1); for n = 8 that is 2131952748. n = 9 would give 2131952749, which
	 * is repost_this, so n must stay within 1..8.
	 */
	public static int report_reason_1 = 2131952741;

	public static int report_reason_2 = 2131952742;

	public static int report_reason_3 = 2131952743;

	public static int report_reason_4 = 2131952744;

	public static int report_reason_5 = 2131952745;

	public static int report_reason_6 = 2131952746;

	public static int report_reason_7 = 2131952747;

	public static int report_reason_8 = 2131952748;

	public static int repost_this = 2131952749;

	public static int request_appointment = 2131952750;

	public static int request_appointment_success = 2131952751;

	public static int requested = 2131952752;

	public static int reschedule_with = 2131952753;

	public static int restart_to_update = 2131952754;

	public static int results_cta_primary = 2131952755;

	public static int results_cta_secondary = 2131952756;

	public static int results_subtitle = 2131952757;

	public static int results_tdee_format = 2131952758;

	public static int results_title = 2131952759;

	public static int results_water_format = 2131952760;

	public static int review_question = 2131952761;

	public static int review_your_choices = 2131952762;

	/**
	 * The value jumps from 2131952762 (review_your_choices) to 2131952764, skipping 2131952763.
	 * The next field then jumps again, from 2131952764 to 2131952768.
	 */
	public static int search_name_hint = 2131952764;

	public static int select_date_time = 2131952768;

	public static int select_professional = 2131952769;

	public static int send_message = 2131952770;

	public static int settings = 2131952771;

	public static int settings_title = 2131952772;

	public static int severe = 2131952773;

	public static int share_data_disclaimer = 2131952774;

	public static int share_feedback_hint = 2131952775;

	public static int share_to = 2131952776;

	/**
	 * The value jumps from 2131952776 (share_to) to 2131952779, leaving 2131952777 and 2131952778
	 * unnamed here.
	 */
	public static int signature_title = 2131952779;

	public static int slots_available = 2131952780;

	public static int snack = 2131952781;

	public static int sorry_inconvenience = 2131952782;

	public static int spiritual = 2131952783;

	public static int start_date = 2131952784;

	public static int start_end_time = 2131952785;

	/**
	 * In the four stateful keys the message precedes the title and empty precedes error.
	 * empty_message is 2131952786, empty_title 2131952787, error_message 2131952788 and
	 * error_title 2131952789. So a title key is its message key plus one, and the error pair is
	 * the empty pair plus two.
	 */
	public static int stateful_empty_message = 2131952786;

	public static int stateful_empty_title = 2131952787;

	public static int stateful_error_message = 2131952788;

	public static int stateful_error_title = 2131952789;

	/**
	 * The value jumps from 2131952789 (stateful_error_title) to 2131952791, skipping 2131952790.
	 */
	public static int strictly_item_description = 2131952791;

	public static int strictly_necessary = 2131952792;

	public static int sub_update_warning = 2131952793;

	public static int submit_report = 2131952794;

	public static int submit_your_review = 2131952795;

	public static int subscription = 2131952796;

	public static int subscription_cost = 2131952797;

	public static int subscription_platform = 2131952798;

	public static int subscriptions_cta_trial = 2131952799;

	public static int subscriptions_cta_trial_disabled = 2131952800;

	public static int subscriptions_description = 2131952801;

	public static int subscriptions_help = 2131952802;

	public static int subscriptions_info = 2131952803;

	public static int subscriptions_purchase_failure_description = 2131952804;

	public static int subscriptions_purchase_failure_title = 2131952805;

	public static int subscriptions_purchase_success_description = 2131952806;

	public static int subscriptions_purchase_success_title = 2131952807;

	public static int subscriptions_terms_policy = 2131952808;

	public static int subscriptions_title = 2131952809;

	/**
	 * The three subtitle keys are consecutive, 2131952810 to 2131952812. So
	 * subtitle_mood_check_in_1 + (n - 1) selects subtitle n for n in 1..3. n = 4 would give
	 * sync_header at 2131952813.
	 */
	public static int subtitle_mood_check_in_1 = 2131952810;

	public static int subtitle_mood_check_in_2 = 2131952811;

	public static int subtitle_mood_check_in_3 = 2131952812;

	public static int sync_header = 2131952813;

	public static int sync_title = 2131952814;

	public static int system_default = 2131952815;

	public static int system_language = 2131952816;

	public static int system_language_disclaimer = 2131952817;

	/**
	 * The value jumps from 2131952817 (system_language_disclaimer) to 2131952821, leaving three
	 * integers unnamed here.
	 */
	public static int take_survey_to_create_new_plan = 2131952821;

	public static int technical_reasons = 2131952822;

	public static int temporary_injuries = 2131952823;

	public static int terms_link = 2131952824;

	public static int text_group_warning = 2131952825;

	public static int text_intro_group = 2131952826;

	public static int thanks_booking = 2131952827;

	public static int thanks_booking_desc = 2131952828;

	public static int thats_wonderful = 2131952829;

	public static int tight = 2131952830;

	/**
	 * The duration bands sort by name, not by minutes: time_10_20 is 2131952831, time_2_5
	 * 2131952832, time_5_10 2131952833, time_over_20 2131952834 and time_under_2 2131952835. The
	 * shortest band has the highest key and the 10-20 band the lowest. Choosing a band from a
	 * duration in minutes must name each key explicitly. For example, 7 minutes belongs to
	 * time_5_10, the third key in this run, not the second.
	 */
	public static int time_10_20 = 2131952831;

	public static int time_2_5 = 2131952832;

	public static int time_5_10 = 2131952833;

	public static int time_over_20 = 2131952834;

	public static int time_under_2 = 2131952835;

	public static int title_activity_costumer_profile = 2131952836;

	public static int title_activity_followers = 2131952837;

	public static int title_activity_following = 2131952838;

	public static int title_activity_global_search = 2131952839;

	public static int title_activity_members = 2131952840;

	public static int title_activity_my_group = 2131952841;

	public static int title_activity_my_groups = 2131952842;

	public static int title_activity_my_profile = 2131952843;

	public static int title_activity_professional_profile = 2131952844;

	public static int title_activity_public_groups = 2131952845;

	public static int title_activity_share = 2131952846;

	public static int title_follow_request = 2131952847;

	public static int title_mood_check_in_3 = 2131952848;

	public static int toolbar_timeline_nav_mood_check_format = 2131952849;

	public static int toolbar_timeline_nav_today_label = 2131952850;

	public static int toolbar_timeline_nav_tomorrow_label = 2131952851;

	public static int toolbar_timeline_nav_yesterday_label = 2131952852;

	public static int unforeseen_family_reasons = 2131952853;

	public static int upcoming = 2131952854;

	public static int update_available = 2131952855;

	public static int update_not_available = 2131952856;

	public static int vegan = 2131952857;

	public static int vegetarian = 2131952858;

	public static int view_profile = 2131952859;

	public static int waist = 2131952860;

	public static int we_care_about_safety = 2131952861;

	public static int website_base = 2131952862;

	public static int week = 2131952863;

	/**
	 * Unlike the month keys, the weekday abbreviations are consecutive in index order, 2131952864
	 * for index 0 through 2131952870 for index 6. Single-digit suffixes sort correctly, so
	 * weekday_abrev_0 + i yields the key for i in 0..6. For example, i = 4 gives 2131952868, the
	 * weekday_abrev_4 key. i = 7 gives 2131952871, which is weight, so indexes must be kept below
	 * seven.
	 */
	public static int weekday_abrev_0 = 2131952864;

	public static int weekday_abrev_1 = 2131952865;

	public static int weekday_abrev_2 = 2131952866;

	public static int weekday_abrev_3 = 2131952867;

	public static int weekday_abrev_4 = 2131952868;

	public static int weekday_abrev_5 = 2131952869;

	public static int weekday_abrev_6 = 2131952870;

	public static int weight = 2131952871;

	public static int what_could_be_better = 2131952872;

	public static int workout_author_info = 2131952873;

	public static int workout_calorie_info = 2131952874;

	public static int workout_exercise_equipment_label = 2131952875;

	public static int workout_exercise_rest_label = 2131952876;

	public static int workout_exercise_sets_reps_fullscreen = 2131952877;

	public static int workout_exercise_sets_reps_info = 2131952878;

	public static int workout_exercise_tempo_label = 2131952879;

	public static int workout_finish_subtitle_format = 2131952880;

	public static int workout_finish_title_format = 2131952881;

	public static int workout_group_round_info = 2131952882;

	public static int workout_no_equipment_info = 2131952883;

	public static int workout_rest_exercise_info = 2131952884;

	public static int workout_rest_exercise_sets_info = 2131952885;

	public static int workout_rest_group_info = 2131952886;

	public static int workout_rest_group_round_info = 2131952887;

	public static int workout_rest_info = 2131952888;

	public static int workout_rest_section_info = 2131952889;

	public static int write_post = 2131952890;

	public static int year = 2131952891;

	public static int you_cancelled = 2131952892;

	public static int you_commented = 2131952893;

	public static int you_rated = 2131952894;

	public static int your_plan_is_tailored_preferences = 2131952895;

	public static int your_posts = 2131952896;

	public static int your_safety_matters = 2131952897;

	/**
	 * Unlike the fields above, this value is copied from R.string during class initialization
	 * rather than written as a literal. The copy happens after all earlier assignments, in textual
	 * order. If R.string's field is not a compile-time constant, this read can trigger
	 * initialization of that class first. Because the copy is taken once, a later reassignment of
	 * this field does not change R.string, and a change to R.string after initialization does not
	 * reach this field.
	 */
	public static int community_comments_turn_off_dialog = R.string.community_comments_turn_off_dialog;
	/**
	 * Copied from R.string in the same way as the line above, and initialized immediately after
	 * it. The two copied values are not covered by the ascending-literal ordering of the rest of
	 * the file, so no arithmetic relation to neighbouring fields can be assumed for either.
	 */
	public static int community_comments_turn_on_dialog = R.string.community_comments_turn_on_dialog;
}
