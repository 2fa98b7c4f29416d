/*
 * Builds one shared lookup table from string keys of the form "layout/<name>_0" to the integer ids
 * held in the matching ResourceIds fields. The static initializer fills the table exactly once,
 * when the JVM initializes the class, and nothing else in the class writes to it. Callers then
 * read the public map directly with get: a known key yields its id, and any other key yields null.
 * There is no method between callers and the map, so every read, and any later write from outside,
 * goes straight to the HashMap. The class is abstract and declares no constructor or instance
 * members, so it is only used through its static field.
 */
package unnamed;

import java.util.HashMap;

// Maps data binding layout tags to their layout resource ids.
public abstract class LayoutIdLookup {
	
	/**
	 * Being final fixes only the reference; the HashMap itself stays public and mutable, so any
	 * caller can put, remove or clear entries, and every later lookup sees the change. The
	 * capacity argument 388 equals the number of put calls below. With HashMap's default load
	 * factor of 0.75, 388 is rounded up to a 512-slot table whose resize threshold is 384 (512 ×
	 * 0.75). The 385th insertion therefore triggers one rehash to 1024 slots before the block
	 * ends. The argument is a sizing hint only, so adding more puts without changing it still
	 * works.
	 */
	public static final HashMap<String,Integer> layoutIdsByName = new HashMap<String,Integer>(388);
	
	static {
		// The JVM runs this block once, during class initialization, and no thread can read
		// layoutIdsByName until the block has finished, so every reader starts with all entries in
		// place. Each key joins the directory prefix "layout/", a layout name and the suffix "_0",
		// and the value is the ResourceIds field of that same name. For example,
		// get("layout/activity_abdummy_0") returns the value of ResourceIds.activity_abdummy. Both
		// get("layout/activity_abdummy") and get("activity_abdummy_0") return null, because keys
		// are matched whole with String.equals.
		layoutIdsByName.put("layout/activity_abdummy_0", ResourceIds.activity_abdummy);
		// The puts are listed in ascending alphabetical order of key, which makes it easy to find
		// an entry or to see where a new one belongs. That order has no effect on the map. HashMap
		// iteration follows hash buckets, not insertion order, so code that walks entrySet or
		// keySet will not see them in this sequence.
		layoutIdsByName.put("layout/activity_achievement_category_0", ResourceIds.activity_achievement_category);
		layoutIdsByName.put("layout/activity_achievement_detail_0", ResourceIds.activity_achievement_detail);
		// This key differs from the two above only in the letter "s" after "achievement". Since
		// lookup needs an exact match, "layout/activity_achievements_0" and
		// "layout/activity_achievement_detail_0" resolve independently. In the alphabetical
		// listing the underscore (code 95) sorts before "s" (code 115), which is why the singular
		// forms come first.
		layoutIdsByName.put("layout/activity_achievements_0", ResourceIds.activity_achievements);
		layoutIdsByName.put("layout/activity_action_challenges_0", ResourceIds.activity_action_challenges);
		layoutIdsByName.put("layout/activity_action_programs_0", ResourceIds.activity_action_programs);
		layoutIdsByName.put("layout/activity_appointment_detail_0", ResourceIds.activity_appointment_detail);
		layoutIdsByName.put("layout/activity_appointment_review_0", ResourceIds.activity_appointment_review);
		layoutIdsByName.put("layout/activity_appointment_standalone_0", ResourceIds.activity_appointment_standalone);
		layoutIdsByName.put("layout/activity_appointment_summary_0", ResourceIds.activity_appointment_summary);
		// The key "layout/activity_appointments_0" is not a prefix of the next key, because it
		// ends in "_0" where the next one continues with "_history". Sorting puts "0" (code 48)
		// before "h". Prefix matching plays no part in HashMap lookups, so each of these two keys
		// finds only its own value.
		layoutIdsByName.put("layout/activity_appointments_0", ResourceIds.activity_appointments);
		layoutIdsByName.put("layout/activity_appointments_history_0", ResourceIds.activity_appointments_history);
		layoutIdsByName.put("layout/activity_article_detail_0", ResourceIds.activity_article_detail);
		layoutIdsByName.put("layout/activity_badge_category_0", ResourceIds.activity_badge_category);
		layoutIdsByName.put("layout/activity_badge_detail_0", ResourceIds.activity_badge_detail);
		layoutIdsByName.put("layout/activity_change_bio_0", ResourceIds.activity_change_bio);
		layoutIdsByName.put("layout/activity_change_email_0", ResourceIds.activity_change_email);
		layoutIdsByName.put("layout/activity_change_name_0", ResourceIds.activity_change_name);
		layoutIdsByName.put("layout/activity_change_password_0", ResourceIds.activity_change_password);
		layoutIdsByName.put("layout/activity_change_profile_privacy_0", ResourceIds.activity_change_profile_privacy);
		layoutIdsByName.put("layout/activity_community_comments_0", ResourceIds.activity_community_comments);
		layoutIdsByName.put("layout/activity_community_group_0", ResourceIds.activity_community_group);
		// Adding a layout here means adding one more put in the same key format, at its
		// alphabetical spot. If the key text and the ResourceIds field name fall out of step, for
		// example "layout/activity_community_images_0" paired with a differently named field, the
		// compiler cannot catch it, and lookups then return whichever id was written.
		layoutIdsByName.put("layout/activity_community_images_0", ResourceIds.activity_community_images);
		layoutIdsByName.put("layout/activity_community_profile_0", ResourceIds.activity_community_profile);
		layoutIdsByName.put("layout/activity_community_profile_groups_0", ResourceIds.activity_community_profile_groups);
		layoutIdsByName.put("layout/activity_community_report_0", ResourceIds.activity_community_report);
		layoutIdsByName.put("layout/activity_community_requests_0", ResourceIds.activity_community_requests);
		layoutIdsByName.put("layout/activity_community_settings_0", ResourceIds.activity_community_settings);
		layoutIdsByName.put("layout/activity_community_tabs_0", ResourceIds.activity_community_tabs);
		layoutIdsByName.put("layout/activity_community_write_post_0", ResourceIds.activity_community_write_post);
		layoutIdsByName.put("layout/activity_credits_0", ResourceIds.activity_credits);
		layoutIdsByName.put("layout/activity_data_settings_0", ResourceIds.activity_data_settings);
		layoutIdsByName.put("layout/activity_delete_account_0", ResourceIds.activity_delete_account);
		layoutIdsByName.put("layout/activity_download_account_data_0", ResourceIds.activity_download_account_data);
		layoutIdsByName.put("layout/activity_dynamic_survey_0", ResourceIds.activity_dynamic_survey);
		layoutIdsByName.put("layout/activity_email_verification_0", ResourceIds.activity_email_verification);
		// When two puts use equal keys, the second replaces the first's value and the entry count
		// stays the same. put returns the value it replaced, and every call here ignores that
		// return value. A repeated key would therefore leave 387 entries with no error, and the
		// earlier id would be lost.
		layoutIdsByName.put("layout/activity_error_0", ResourceIds.activity_error);
		layoutIdsByName.put("layout/activity_explore_action_base_0", ResourceIds.activity_explore_action_base);
		layoutIdsByName.put("layout/activity_explore_action_detail_base_0", ResourceIds.activity_explore_action_detail_base);
		layoutIdsByName.put("layout/activity_explore_browse_articles_0", ResourceIds.activity_explore_browse_articles);
		layoutIdsByName.put("layout/activity_explore_browse_audiobooks_0", ResourceIds.activity_explore_browse_audiobooks);
		layoutIdsByName.put("layout/activity_explore_browse_base_0", ResourceIds.activity_explore_browse_base);
		layoutIdsByName.put("layout/activity_explore_browse_breathing_0", ResourceIds.activity_explore_browse_breathing);
		layoutIdsByName.put("layout/activity_explore_browse_category_base_0", ResourceIds.activity_explore_browse_category_base);
		layoutIdsByName.put("layout/activity_explore_browse_meditation_0", ResourceIds.activity_explore_browse_meditation);
		layoutIdsByName.put("layout/activity_explore_browse_recipes_0", ResourceIds.activity_explore_browse_recipes);
		layoutIdsByName.put("layout/activity_explore_browse_workouts_0", ResourceIds.activity_explore_browse_workouts);
		layoutIdsByName.put("layout/activity_feedback_0", ResourceIds.activity_feedback);
		layoutIdsByName.put("layout/activity_fitness_program_plan_detail_0", ResourceIds.activity_fitness_program_plan_detail);
		layoutIdsByName.put("layout/activity_get_credits_0", ResourceIds.activity_get_credits);
		layoutIdsByName.put("layout/activity_health_nutrition_diets_0", ResourceIds.activity_health_nutrition_diets);
		layoutIdsByName.put("layout/activity_health_nutrition_dislikes_0", ResourceIds.activity_health_nutrition_dislikes);
		layoutIdsByName.put("layout/activity_health_nutrition_food_preferences_0", ResourceIds.activity_health_nutrition_food_preferences);
		layoutIdsByName.put("layout/activity_health_nutrition_injuries_0", ResourceIds.activity_health_nutrition_injuries);
		layoutIdsByName.put("layout/activity_health_nutrition_pathologies_0", ResourceIds.activity_health_nutrition_pathologies);
		// HashMap permits a null key, so get(null) simply returns null rather than throwing. Since
		// no put here uses null as its key, a null name never resolves to an id.
		layoutIdsByName.put("layout/activity_main_navigation_0", ResourceIds.activity_main_navigation);
		layoutIdsByName.put("layout/activity_mental_audiobook_0", ResourceIds.activity_mental_audiobook);
		layoutIdsByName.put("layout/activity_mental_balance_program_plan_detail_0", ResourceIds.activity_mental_balance_program_plan_detail);
		layoutIdsByName.put("layout/activity_mental_exercise_0", ResourceIds.activity_mental_exercise);
		layoutIdsByName.put("layout/activity_mental_exercise_start_0", ResourceIds.activity_mental_exercise_start);
		layoutIdsByName.put("layout/activity_mood_check_in_0", ResourceIds.activity_mood_check_in);
		layoutIdsByName.put("layout/activity_myday_exercise_0", ResourceIds.activity_myday_exercise);
		layoutIdsByName.put("layout/activity_myday_mental_exercise_finish_0", ResourceIds.activity_myday_mental_exercise_finish);
		layoutIdsByName.put("layout/activity_myday_recipe_0", ResourceIds.activity_myday_recipe);
		layoutIdsByName.put("layout/activity_myday_workout_0", ResourceIds.activity_myday_workout);
		layoutIdsByName.put("layout/activity_myday_workout_finish_0", ResourceIds.activity_myday_workout_finish);
		layoutIdsByName.put("layout/activity_notifications_0", ResourceIds.activity_notifications);
		layoutIdsByName.put("layout/activity_notifications_category_settings_0", ResourceIds.activity_notifications_category_settings);
		layoutIdsByName.put("layout/activity_notifications_settings_0", ResourceIds.activity_notifications_settings);
		layoutIdsByName.put("layout/activity_nutrition_program_plan_detail_0", ResourceIds.activity_nutrition_program_plan_detail);
		layoutIdsByName.put("layout/activity_nutrition_program_plan_detail_category_0", ResourceIds.activity_nutrition_program_plan_detail_category);
		layoutIdsByName.put("layout/activity_professional_profile_0", ResourceIds.activity_professional_profile);
		layoutIdsByName.put("layout/activity_profile_apps_devices_0", ResourceIds.activity_profile_apps_devices);
		layoutIdsByName.put("layout/activity_profile_body_measurements_0", ResourceIds.activity_profile_body_measurements);
		layoutIdsByName.put("layout/activity_profile_goals_0", ResourceIds.activity_profile_goals);
		layoutIdsByName.put("layout/activity_profile_health_nutrition_0", ResourceIds.activity_profile_health_nutrition);
		layoutIdsByName.put("layout/activity_progress_reports_0", ResourceIds.activity_progress_reports);
		layoutIdsByName.put("layout/activity_recipe_media_0", ResourceIds.activity_recipe_media);
		layoutIdsByName.put("layout/activity_request_appointment_success_0", ResourceIds.activity_request_appointment_success);
		layoutIdsByName.put("layout/activity_slides_0", ResourceIds.activity_slides);
		// A missing key is easy to mishandle when the result is assigned to an int. For example,
		// int id = layoutIdsByName.get("layout/activity_splash_1") unboxes null and throws
		// NullPointerException, whereas the "_0" key on this line unboxes normally. Callers that
		// may pass unknown keys need a null check or getOrDefault.
		layoutIdsByName.put("layout/activity_splash_0", ResourceIds.activity_splash);
		layoutIdsByName.put("layout/activity_sso_0", ResourceIds.activity_sso);
		layoutIdsByName.put("layout/activity_subscriptions_0", ResourceIds.activity_subscriptions);
		layoutIdsByName.put("layout/activity_subscriptions_update_0", ResourceIds.activity_subscriptions_update);
		layoutIdsByName.put("layout/activity_survey_consent_0", ResourceIds.activity_survey_consent);
		layoutIdsByName.put("layout/activity_video_0", ResourceIds.activity_video);
		layoutIdsByName.put("layout/activity_workout_settings_0", ResourceIds.activity_workout_settings);
		// The 87 keys that begin with "layout/activity_" end on the line above. From here the
		// names start with "bottomsheet_", and this group runs for 35 entries up to
		// bottomsheet_workout_complete_simple. The grouping comes only from the alphabetical order
		// of the names. Every key still uses the same "layout/" prefix and "_0" suffix, and the
		// map treats all entries alike.
		layoutIdsByName.put("layout/bottomsheet_activity_level_0", ResourceIds.bottomsheet_activity_level);
		layoutIdsByName.put("layout/bottomsheet_body_measurement_0", ResourceIds.bottomsheet_body_measurement);
		layoutIdsByName.put("layout/bottomsheet_community_account_0", ResourceIds.bottomsheet_community_account);
		layoutIdsByName.put("layout/bottomsheet_community_comment_0", ResourceIds.bottomsheet_community_comment);
		layoutIdsByName.put("layout/bottomsheet_community_group_0", ResourceIds.bottomsheet_community_group);
		layoutIdsByName.put("layout/bottomsheet_community_post_0", ResourceIds.bottomsheet_community_post);
		layoutIdsByName.put("layout/bottomsheet_community_profile_0", ResourceIds.bottomsheet_community_profile);
		layoutIdsByName.put("layout/bottomsheet_current_weight_0", ResourceIds.bottomsheet_current_weight);
		layoutIdsByName.put("layout/bottomsheet_error_0", ResourceIds.bottomsheet_error);
		layoutIdsByName.put("layout/bottomsheet_exercise_intensity_level_0", ResourceIds.bottomsheet_exercise_intensity_level);
		layoutIdsByName.put("layout/bottomsheet_explore_articles_search_filters_0", ResourceIds.bottomsheet_explore_articles_search_filters);
		// Only the first word after "bottomsheet_explore_" changes across these six search-filter
		// keys, and they appear in alphabetical order: articles, audiobook, breathing, meditation,
		// recipes, workouts. Their spellings differ, so each key stays distinct; "articles" and
		// "recipes" carry a plural ending and "audiobook" does not, and a caller must use the
		// exact form written here.
		layoutIdsByName.put("layout/bottomsheet_explore_audiobook_search_filters_0", ResourceIds.bottomsheet_explore_audiobook_search_filters);
		layoutIdsByName.put("layout/bottomsheet_explore_breathing_search_filters_0", ResourceIds.bottomsheet_explore_breathing_search_filters);
		layoutIdsByName.put("layout/bottomsheet_explore_meditation_search_filters_0", ResourceIds.bottomsheet_explore_meditation_search_filters);
		layoutIdsByName.put("layout/bottomsheet_explore_recipes_search_filters_0", ResourceIds.bottomsheet_explore_recipes_search_filters);
		layoutIdsByName.put("layout/bottomsheet_explore_workouts_search_filters_0", ResourceIds.bottomsheet_explore_workouts_search_filters);
		layoutIdsByName.put("layout/bottomsheet_fitness_program_signup_0", ResourceIds.bottomsheet_fitness_program_signup);
		layoutIdsByName.put("layout/bottomsheet_food_search_0", ResourceIds.bottomsheet_food_search);
		layoutIdsByName.put("layout/bottomsheet_gender_0", ResourceIds.bottomsheet_gender);
		layoutIdsByName.put("layout/bottomsheet_height_0", ResourceIds.bottomsheet_height);
		layoutIdsByName.put("layout/bottomsheet_info_0", ResourceIds.bottomsheet_info);
		// This key contains the key on the line above minus its "_0" tail, yet the two never
		// collide. "layout/bottomsheet_info_0" and "layout/bottomsheet_info_legal_0" are different
		// strings, so each returns its own ResourceIds value. It sorts after the shorter key
		// because "0" comes before "l".
		layoutIdsByName.put("layout/bottomsheet_info_legal_0", ResourceIds.bottomsheet_info_legal);
		layoutIdsByName.put("layout/bottomsheet_language_0", ResourceIds.bottomsheet_language);
		layoutIdsByName.put("layout/bottomsheet_meal_slot_recipe_tracking_0", ResourceIds.bottomsheet_meal_slot_recipe_tracking);
		layoutIdsByName.put("layout/bottomsheet_mental_balance_program_signup_0", ResourceIds.bottomsheet_mental_balance_program_signup);
		layoutIdsByName.put("layout/bottomsheet_mental_feedback_track_0", ResourceIds.bottomsheet_mental_feedback_track);
		layoutIdsByName.put("layout/bottomsheet_mental_track_0", ResourceIds.bottomsheet_mental_track);
		// "my_day" here has an underscore, while the activity and fragment keys use "myday". A
		// caller building a key from the wrong spelling, such as "layout/bottomsheet_myday_0",
		// gets null.
		layoutIdsByName.put("layout/bottomsheet_my_day_0", ResourceIds.bottomsheet_my_day);
		layoutIdsByName.put("layout/bottomsheet_nutrition_program_signup_0", ResourceIds.bottomsheet_nutrition_program_signup);
		layoutIdsByName.put("layout/bottomsheet_program_quit_0", ResourceIds.bottomsheet_program_quit);
		layoutIdsByName.put("layout/bottomsheet_target_weight_0", ResourceIds.bottomsheet_target_weight);
		layoutIdsByName.put("layout/bottomsheet_track_0", ResourceIds.bottomsheet_track);
		layoutIdsByName.put("layout/bottomsheet_update_injury_0", ResourceIds.bottomsheet_update_injury);
		layoutIdsByName.put("layout/bottomsheet_workout_complete_0", ResourceIds.bottomsheet_workout_complete);
		layoutIdsByName.put("layout/bottomsheet_workout_complete_simple_0", ResourceIds.bottomsheet_workout_complete_simple);
		// This single key sits between the bottomsheet and dialog groups only because "community"
		// falls alphabetically between "bottomsheet" and "dialog". It belongs to no group, and it
		// is looked up the same way as every other entry.
		layoutIdsByName.put("layout/community_group_toolbar_title_0", ResourceIds.community_group_toolbar_title);
		// The nine "dialog_" keys start here and run to dialog_retake_survey. Within them,
		// "restart", "resume" and "retake" sort by their fourth and fifth letters ("t" before "u",
		// then "s" before "t"). That shows how closely related names stay separate, distinct keys.
		layoutIdsByName.put("layout/dialog_exit_media_0", ResourceIds.dialog_exit_media);
		layoutIdsByName.put("layout/dialog_loading_0", ResourceIds.dialog_loading);
		layoutIdsByName.put("layout/dialog_logout_0", ResourceIds.dialog_logout);
		layoutIdsByName.put("layout/dialog_message_0", ResourceIds.dialog_message);
		layoutIdsByName.put("layout/dialog_permissions_rationale_0", ResourceIds.dialog_permissions_rationale);
		layoutIdsByName.put("layout/dialog_purchase_result_0", ResourceIds.dialog_purchase_result);
		layoutIdsByName.put("layout/dialog_restart_media_0", ResourceIds.dialog_restart_media);
		layoutIdsByName.put("layout/dialog_resume_media_0", ResourceIds.dialog_resume_media);
		layoutIdsByName.put("layout/dialog_retake_survey_0", ResourceIds.dialog_retake_survey);
		// The six "empty_state_" keys start here. The order of the next four shows the rule used
		// throughout: "layout/empty_state_community_0" sorts before
		// "layout/empty_state_community_comments_0", because after "community_" the character "0"
		// (code 48) comes before "c" (code 99).
		layoutIdsByName.put("layout/empty_state_achievements_0", ResourceIds.empty_state_achievements);
		layoutIdsByName.put("layout/empty_state_community_0", ResourceIds.empty_state_community);
		layoutIdsByName.put("layout/empty_state_community_comments_0", ResourceIds.empty_state_community_comments);
		layoutIdsByName.put("layout/empty_state_community_comments_full_0", ResourceIds.empty_state_community_comments_full);
		layoutIdsByName.put("layout/empty_state_community_full_0", ResourceIds.empty_state_community_full);
		layoutIdsByName.put("layout/empty_state_progress_reports_0", ResourceIds.empty_state_progress_reports);
		// The 21 "fragment_" keys run from here to fragment_video_call_2. As in every group, the
		// id each one returns comes from ResourceIds, and this class never checks or computes it.
		layoutIdsByName.put("layout/fragment_appointment_reschedule_0", ResourceIds.fragment_appointment_reschedule);
		layoutIdsByName.put("layout/fragment_community_0", ResourceIds.fragment_community);
		layoutIdsByName.put("layout/fragment_community_searchable_list_0", ResourceIds.fragment_community_searchable_list);
		layoutIdsByName.put("layout/fragment_explore_0", ResourceIds.fragment_explore);
		layoutIdsByName.put("layout/fragment_health_nutrition_new_injury_0", ResourceIds.fragment_health_nutrition_new_injury);
		layoutIdsByName.put("layout/fragment_health_nutrition_physical_impairments_0", ResourceIds.fragment_health_nutrition_physical_impairments);
		layoutIdsByName.put("layout/fragment_list_0", ResourceIds.fragment_list);
		layoutIdsByName.put("layout/fragment_marketplace_0", ResourceIds.fragment_marketplace);
		layoutIdsByName.put("layout/fragment_more_0", ResourceIds.fragment_more);
		layoutIdsByName.put("layout/fragment_myday_0", ResourceIds.fragment_myday);
		// The three "fragment_myday" keys differ only by trailing words: "_0", "_mealslot_0" and
		// "_mealslot_empty_0". An exact-match lookup keeps them apart, so
		// "layout/fragment_myday_mealslot_0" never returns the id stored for the longer "_empty"
		// key.
		layoutIdsByName.put("layout/fragment_myday_mealslot_0", ResourceIds.fragment_myday_mealslot);
		layoutIdsByName.put("layout/fragment_myday_mealslot_empty_0", ResourceIds.fragment_myday_mealslot_empty);
		layoutIdsByName.put("layout/fragment_new_profile_0", ResourceIds.fragment_new_profile);
		layoutIdsByName.put("layout/fragment_pre_video_call_0", ResourceIds.fragment_pre_video_call);
		layoutIdsByName.put("layout/fragment_profile_account_security_0", ResourceIds.fragment_profile_account_security);
		layoutIdsByName.put("layout/fragment_profile_body_measurements_list_0", ResourceIds.fragment_profile_body_measurements_list);
		layoutIdsByName.put("layout/fragment_profile_system_preferences_0", ResourceIds.fragment_profile_system_preferences);
		layoutIdsByName.put("layout/fragment_request_appointment_0", ResourceIds.fragment_request_appointment);
		layoutIdsByName.put("layout/fragment_settings_0", ResourceIds.fragment_settings);
		layoutIdsByName.put("layout/fragment_video_call_0", ResourceIds.fragment_video_call);
		// Here the name itself ends in a digit, so the key ends in "_2_0". Removing the fixed "_0"
		// tail gives "fragment_video_call_2", which is the ResourceIds field used on this line.
		// The key on the line above sorts first because "0" precedes "2".
		layoutIdsByName.put("layout/fragment_video_call_2_0", ResourceIds.fragment_video_call_2);
		// The largest "item_" block, 62 entries, runs from here through item_workout_round. Keys
		// such as "item_achievement" and "item_achievements_badge" differ by one letter and
		// resolve separately.
		layoutIdsByName.put("layout/item_achievement_0", ResourceIds.item_achievement);
		layoutIdsByName.put("layout/item_achievement_category_0", ResourceIds.item_achievement_category);
		layoutIdsByName.put("layout/item_achievement_completed_0", ResourceIds.item_achievement_completed);
		layoutIdsByName.put("layout/item_achievements_badge_0", ResourceIds.item_achievements_badge);
		layoutIdsByName.put("layout/item_achievements_badges_list_0", ResourceIds.item_achievements_badges_list);
		layoutIdsByName.put("layout/item_achievements_list_0", ResourceIds.item_achievements_list);
		layoutIdsByName.put("layout/item_community_comment_0", ResourceIds.item_community_comment);
		layoutIdsByName.put("layout/item_community_group_0", ResourceIds.item_community_group);
		layoutIdsByName.put("layout/item_community_image_0", ResourceIds.item_community_image);
		layoutIdsByName.put("layout/item_community_post_0", ResourceIds.item_community_post);
		layoutIdsByName.put("layout/item_community_post_image_0", ResourceIds.item_community_post_image);
		layoutIdsByName.put("layout/item_community_profile_0", ResourceIds.item_community_profile);
		layoutIdsByName.put("layout/item_community_review_0", ResourceIds.item_community_review);
		layoutIdsByName.put("layout/item_credits_0", ResourceIds.item_credits);
		layoutIdsByName.put("layout/item_explore_active_action_0", ResourceIds.item_explore_active_action);
		layoutIdsByName.put("layout/item_explore_active_progress_0", ResourceIds.item_explore_active_progress);
		layoutIdsByName.put("layout/item_explore_article_0", ResourceIds.item_explore_article);
		layoutIdsByName.put("layout/item_explore_article_list_0", ResourceIds.item_explore_article_list);
		layoutIdsByName.put("layout/item_explore_article_search_0", ResourceIds.item_explore_article_search);
		layoutIdsByName.put("layout/item_explore_audiobook_exercise_0", ResourceIds.item_explore_audiobook_exercise);
		layoutIdsByName.put("layout/item_explore_breathing_exercise_0", ResourceIds.item_explore_breathing_exercise);
		layoutIdsByName.put("layout/item_explore_breathing_grid_0", ResourceIds.item_explore_breathing_grid);
		layoutIdsByName.put("layout/item_explore_category_0", ResourceIds.item_explore_category);
		layoutIdsByName.put("layout/item_explore_challenge_0", ResourceIds.item_explore_challenge);
		layoutIdsByName.put("layout/item_explore_challenges_list_0", ResourceIds.item_explore_challenges_list);
		layoutIdsByName.put("layout/item_explore_meditation_exercise_0", ResourceIds.item_explore_meditation_exercise);
		layoutIdsByName.put("layout/item_explore_meditation_grid_0", ResourceIds.item_explore_meditation_grid);
		layoutIdsByName.put("layout/item_explore_mental_balance_exercise_0", ResourceIds.item_explore_mental_balance_exercise);
		// A long name needs no special handling. The key is the full name with "layout/" in front
		// and "_0" behind, and HashMap hashes the whole string.
		layoutIdsByName.put("layout/item_explore_nutrition_program_plan_category_0", ResourceIds.item_explore_nutrition_program_plan_category);
		layoutIdsByName.put("layout/item_explore_program_0", ResourceIds.item_explore_program);
		layoutIdsByName.put("layout/item_explore_programs_list_0", ResourceIds.item_explore_programs_list);
		layoutIdsByName.put("layout/item_explore_recipe_0", ResourceIds.item_explore_recipe);
		layoutIdsByName.put("layout/item_explore_recipe_grid_0", ResourceIds.item_explore_recipe_grid);
		layoutIdsByName.put("layout/item_explore_recipe_search_0", ResourceIds.item_explore_recipe_search);
		layoutIdsByName.put("layout/item_explore_workout_0", ResourceIds.item_explore_workout);
		layoutIdsByName.put("layout/item_explore_workout_grid_0", ResourceIds.item_explore_workout_grid);
		layoutIdsByName.put("layout/item_explore_workout_search_0", ResourceIds.item_explore_workout_search);
		layoutIdsByName.put("layout/item_external_device_0", ResourceIds.item_external_device);
		layoutIdsByName.put("layout/item_fitness_plan_category_0", ResourceIds.item_fitness_plan_category);
		layoutIdsByName.put("layout/item_generic_round_corner_0", ResourceIds.item_generic_round_corner);
		layoutIdsByName.put("layout/item_meal_slot_header_0", ResourceIds.item_meal_slot_header);
		layoutIdsByName.put("layout/item_meal_slot_recipe_0", ResourceIds.item_meal_slot_recipe);
		// These five keys all start "item_notifications". The bare "item_notifications_0" comes
		// first because "0" sorts before any letter; after it come "category", "header", "section"
		// and "settings". Each resolves to a different ResourceIds field.
		layoutIdsByName.put("layout/item_notifications_0", ResourceIds.item_notifications);
		layoutIdsByName.put("layout/item_notifications_category_0", ResourceIds.item_notifications_category);
		layoutIdsByName.put("layout/item_notifications_header_0", ResourceIds.item_notifications_header);
		layoutIdsByName.put("layout/item_notifications_section_0", ResourceIds.item_notifications_section);
		layoutIdsByName.put("layout/item_notifications_settings_0", ResourceIds.item_notifications_settings);
		layoutIdsByName.put("layout/item_playlist_workout_exercise_0", ResourceIds.item_playlist_workout_exercise);
		layoutIdsByName.put("layout/item_playlist_workout_header_0", ResourceIds.item_playlist_workout_header);
		layoutIdsByName.put("layout/item_playlist_workout_rest_0", ResourceIds.item_playlist_workout_rest);
		layoutIdsByName.put("layout/item_recipe_ingredients_0", ResourceIds.item_recipe_ingredients);
		layoutIdsByName.put("layout/item_recipe_preparation_0", ResourceIds.item_recipe_preparation);
		layoutIdsByName.put("layout/item_search_ingredient_0", ResourceIds.item_search_ingredient);
		layoutIdsByName.put("layout/item_transaction_0", ResourceIds.item_transaction);
		layoutIdsByName.put("layout/item_up_next_workout_exercise_0", ResourceIds.item_up_next_workout_exercise);
		// The next key adds "_full" to this name, and the two never collide, because the whole
		// key, including the "_0" tail, is compared. With get("layout/item_view_state_0") the
		// result is ResourceIds.item_view_state, never ResourceIds.item_view_state_full.
		layoutIdsByName.put("layout/item_view_state_0", ResourceIds.item_view_state);
		layoutIdsByName.put("layout/item_view_state_full_0", ResourceIds.item_view_state_full);
		// The four "item_workout_" entries with "exercise", "exercise_rest", "header" and "rest"
		// each hold their own id. "item_workout_exercise_0" sorts before
		// "item_workout_exercise_rest_0" for the same reason as elsewhere: "0" comes before "r".
		layoutIdsByName.put("layout/item_workout_exercise_0", ResourceIds.item_workout_exercise);
		layoutIdsByName.put("layout/item_workout_exercise_rest_0", ResourceIds.item_workout_exercise_rest);
		layoutIdsByName.put("layout/item_workout_header_0", ResourceIds.item_workout_header);
		layoutIdsByName.put("layout/item_workout_rest_0", ResourceIds.item_workout_rest);
		layoutIdsByName.put("layout/item_workout_round_0", ResourceIds.item_workout_round);
		// From here the names themselves begin with "layout_", so each key reads
		// "layout/layout_…". The first "layout/" is the shared prefix used by every key, and the
		// second belongs to the name. The matching ResourceIds field keeps only the second, as in
		// layout_change_email_confirm_step. The 70 such entries end at layout_timeline_nav.
		layoutIdsByName.put("layout/layout_change_email_confirm_step_0", ResourceIds.layout_change_email_confirm_step);
		layoutIdsByName.put("layout/layout_change_email_email_step_0", ResourceIds.layout_change_email_email_step);
		layoutIdsByName.put("layout/layout_change_email_password_step_0", ResourceIds.layout_change_email_password_step);
		layoutIdsByName.put("layout/layout_cloud_tag_search_empty_0", ResourceIds.layout_cloud_tag_search_empty);
		layoutIdsByName.put("layout/layout_cloud_tag_search_error_0", ResourceIds.layout_cloud_tag_search_error);
		layoutIdsByName.put("layout/layout_cloud_tag_search_loading_0", ResourceIds.layout_cloud_tag_search_loading);
		layoutIdsByName.put("layout/layout_days_minutes_left_0", ResourceIds.layout_days_minutes_left);
		layoutIdsByName.put("layout/layout_delete_account_finish_0", ResourceIds.layout_delete_account_finish);
		// Numbered steps sort by their digit: step1, step2 and step3 follow one another, and
		// "finish" comes first only because "f" sorts before "s". For example,
		// "layout/layout_delete_account_step2_0" resolves to
		// ResourceIds.layout_delete_account_step2.
		layoutIdsByName.put("layout/layout_delete_account_step1_0", ResourceIds.layout_delete_account_step1);
		layoutIdsByName.put("layout/layout_delete_account_step2_0", ResourceIds.layout_delete_account_step2);
		layoutIdsByName.put("layout/layout_delete_account_step3_0", ResourceIds.layout_delete_account_step3);
		layoutIdsByName.put("layout/layout_done_clear_bar_0", ResourceIds.layout_done_clear_bar);
		layoutIdsByName.put("layout/layout_download_account_data_finish_0", ResourceIds.layout_download_account_data_finish);
		layoutIdsByName.put("layout/layout_download_account_data_page1_0", ResourceIds.layout_download_account_data_page1);
		layoutIdsByName.put("layout/layout_empty_appointments_0", ResourceIds.layout_empty_appointments);
		layoutIdsByName.put("layout/layout_empty_injuries_0", ResourceIds.layout_empty_injuries);
		layoutIdsByName.put("layout/layout_empty_measurements_0", ResourceIds.layout_empty_measurements);
		layoutIdsByName.put("layout/layout_explore_coming_soon_0", ResourceIds.layout_explore_coming_soon);
		layoutIdsByName.put("layout/layout_generic_success_fullscreen_0", ResourceIds.layout_generic_success_fullscreen);
		// The digit before the "_0" tail belongs to the name, as with "_2_0" earlier, so this key
		// ends in "_1_0". A caller who drops either part, for example
		// "layout/layout_mood_check_in_1" or "layout/layout_mood_check_in_0", gets null.
		layoutIdsByName.put("layout/layout_mood_check_in_1_0", ResourceIds.layout_mood_check_in_1);
		layoutIdsByName.put("layout/layout_mood_check_in_2_0", ResourceIds.layout_mood_check_in_2);
		layoutIdsByName.put("layout/layout_mood_check_in_3_0", ResourceIds.layout_mood_check_in_3);
		layoutIdsByName.put("layout/layout_new_injury_step1_0", ResourceIds.layout_new_injury_step1);
		layoutIdsByName.put("layout/layout_new_injury_step2_0", ResourceIds.layout_new_injury_step2);
		layoutIdsByName.put("layout/layout_new_injury_step3_0", ResourceIds.layout_new_injury_step3);
		// The seven "layout_player_" keys fall into three runs: "player_content_…",
		// "player_layer_…" and "player_playlist_progress". They sort by the word after "player_".
		// As elsewhere, each id is whatever the named ResourceIds field holds.
		layoutIdsByName.put("layout/layout_player_content_fullscreen_0", ResourceIds.layout_player_content_fullscreen);
		layoutIdsByName.put("layout/layout_player_content_main_0", ResourceIds.layout_player_content_main);
		layoutIdsByName.put("layout/layout_player_content_playlist_0", ResourceIds.layout_player_content_playlist);
		layoutIdsByName.put("layout/layout_player_content_portrait_rest_0", ResourceIds.layout_player_content_portrait_rest);
		layoutIdsByName.put("layout/layout_player_layer_loading_0", ResourceIds.layout_player_layer_loading);
		layoutIdsByName.put("layout/layout_player_layer_missing_content_0", ResourceIds.layout_player_layer_missing_content);
		layoutIdsByName.put("layout/layout_player_playlist_progress_0", ResourceIds.layout_player_playlist_progress);
		layoutIdsByName.put("layout/layout_progress_report_monthly_page_0", ResourceIds.layout_progress_report_monthly_page);
		layoutIdsByName.put("layout/layout_progress_report_weekly_page_0", ResourceIds.layout_progress_report_weekly_page);
		layoutIdsByName.put("layout/layout_progress_report_yearly_page_0", ResourceIds.layout_progress_report_yearly_page);
		// These five "progress_widget" page keys follow the three "progress_report" ones because
		// "r" sorts before "w". Their middle words — daily_progress, fitness, goals, mental and
		// nutrition — are compared in full, like the rest of the key.
		layoutIdsByName.put("layout/layout_progress_widget_daily_progress_card_page_0", ResourceIds.layout_progress_widget_daily_progress_card_page);
		layoutIdsByName.put("layout/layout_progress_widget_fitness_card_page_0", ResourceIds.layout_progress_widget_fitness_card_page);
		layoutIdsByName.put("layout/layout_progress_widget_goals_card_page_0", ResourceIds.layout_progress_widget_goals_card_page);
		layoutIdsByName.put("layout/layout_progress_widget_mental_card_page_0", ResourceIds.layout_progress_widget_mental_card_page);
		layoutIdsByName.put("layout/layout_progress_widget_nutrition_card_page_0", ResourceIds.layout_progress_widget_nutrition_card_page);
		layoutIdsByName.put("layout/layout_recipe_player_option_0", ResourceIds.layout_recipe_player_option);
		layoutIdsByName.put("layout/layout_request_appointment_step1_0", ResourceIds.layout_request_appointment_step1);
		layoutIdsByName.put("layout/layout_request_appointment_step2_0", ResourceIds.layout_request_appointment_step2);
		// "step_date" comes after "step1" and "step2" because the underscore (code 95) sorts after
		// the digits (codes 48–57). The three "step_" keys that follow keep alphabetical order
		// among themselves: date, professional, review.
		layoutIdsByName.put("layout/layout_request_appointment_step_date_0", ResourceIds.layout_request_appointment_step_date);
		layoutIdsByName.put("layout/layout_request_appointment_step_professional_0", ResourceIds.layout_request_appointment_step_professional);
		layoutIdsByName.put("layout/layout_request_appointment_step_review_0", ResourceIds.layout_request_appointment_step_review);
		layoutIdsByName.put("layout/layout_slide_page_0", ResourceIds.layout_slide_page);
		// The base key "layout/layout_stateful_widget_0" and its three variants, with "_empty",
		// "_error" and "_loading", are four separate entries. A lookup for one never falls back to
		// another, so a missing variant returns null rather than the base id.
		layoutIdsByName.put("layout/layout_stateful_widget_0", ResourceIds.layout_stateful_widget);
		layoutIdsByName.put("layout/layout_stateful_widget_empty_0", ResourceIds.layout_stateful_widget_empty);
		layoutIdsByName.put("layout/layout_stateful_widget_error_0", ResourceIds.layout_stateful_widget_error);
		layoutIdsByName.put("layout/layout_stateful_widget_loading_0", ResourceIds.layout_stateful_widget_loading);
		layoutIdsByName.put("layout/layout_subscription_plan_page_0", ResourceIds.layout_subscription_plan_page);
		// Seventeen "layout_survey_" keys follow in alphabetical order, from boolean to results.
		// Pairs such as "radio" and "radio_icon", or "daily_check_in_results" and "date", stay
		// distinct because lookup compares every character.
		layoutIdsByName.put("layout/layout_survey_boolean_0", ResourceIds.layout_survey_boolean);
		layoutIdsByName.put("layout/layout_survey_checkbox_0", ResourceIds.layout_survey_checkbox);
		layoutIdsByName.put("layout/layout_survey_cloud_tag_0", ResourceIds.layout_survey_cloud_tag);
		layoutIdsByName.put("layout/layout_survey_cloud_toggle_0", ResourceIds.layout_survey_cloud_toggle);
		layoutIdsByName.put("layout/layout_survey_daily_check_in_results_0", ResourceIds.layout_survey_daily_check_in_results);
		layoutIdsByName.put("layout/layout_survey_date_0", ResourceIds.layout_survey_date);
		layoutIdsByName.put("layout/layout_survey_dynamic_results_0", ResourceIds.layout_survey_dynamic_results);
		layoutIdsByName.put("layout/layout_survey_fitness_results_0", ResourceIds.layout_survey_fitness_results);
		layoutIdsByName.put("layout/layout_survey_image_checkbox_0", ResourceIds.layout_survey_image_checkbox);
		layoutIdsByName.put("layout/layout_survey_initial_results_0", ResourceIds.layout_survey_initial_results);
		layoutIdsByName.put("layout/layout_survey_intro_0", ResourceIds.layout_survey_intro);
		layoutIdsByName.put("layout/layout_survey_mental_results_0", ResourceIds.layout_survey_mental_results);
		layoutIdsByName.put("layout/layout_survey_number_0", ResourceIds.layout_survey_number);
		layoutIdsByName.put("layout/layout_survey_nutrition_results_0", ResourceIds.layout_survey_nutrition_results);
		layoutIdsByName.put("layout/layout_survey_radio_0", ResourceIds.layout_survey_radio);
		layoutIdsByName.put("layout/layout_survey_radio_icon_0", ResourceIds.layout_survey_radio_icon);
		layoutIdsByName.put("layout/layout_survey_results_0", ResourceIds.layout_survey_results);
		layoutIdsByName.put("layout/layout_timeline_nav_0", ResourceIds.layout_timeline_nav);
		// "message_box" is the only name between the "layout_" and "view_" groups. Like
		// "community_group_toolbar_title" earlier, it sits here only because of alphabetical
		// order.
		layoutIdsByName.put("layout/message_box_0", ResourceIds.message_box);
		// The last and largest group, 96 "view_" keys, runs from here to the end of the block. It
		// brings the total to 388, which matches the capacity argument given to the HashMap.
		layoutIdsByName.put("layout/view_appointments_card_0", ResourceIds.view_appointments_card);
		layoutIdsByName.put("layout/view_available_hour_card_0", ResourceIds.view_available_hour_card);
		layoutIdsByName.put("layout/view_badge_card_0", ResourceIds.view_badge_card);
		layoutIdsByName.put("layout/view_body_measure_history_item_0", ResourceIds.view_body_measure_history_item);
		layoutIdsByName.put("layout/view_browse_card_0", ResourceIds.view_browse_card);
		layoutIdsByName.put("layout/view_button_deck_0", ResourceIds.view_button_deck);
		layoutIdsByName.put("layout/view_card_0", ResourceIds.view_card);
		// "view_chat_message_recycler_row" follows "view_card" because "a" sorts before "h" at
		// their third letters. This one key maps to one field; the map has no hierarchy, and the
		// words inside a name carry no meaning to the lookup.
		layoutIdsByName.put("layout/view_chat_message_recycler_row_0", ResourceIds.view_chat_message_recycler_row);
		layoutIdsByName.put("layout/view_check_in_mood_0", ResourceIds.view_check_in_mood);
		layoutIdsByName.put("layout/view_check_in_request_0", ResourceIds.view_check_in_request);
		layoutIdsByName.put("layout/view_checklist_card_0", ResourceIds.view_checklist_card);
		layoutIdsByName.put("layout/view_cloud_tag_0", ResourceIds.view_cloud_tag);
		layoutIdsByName.put("layout/view_community_info_0", ResourceIds.view_community_info);
		layoutIdsByName.put("layout/view_compact_title_0", ResourceIds.view_compact_title);
		layoutIdsByName.put("layout/view_confirmation_item_0", ResourceIds.view_confirmation_item);
		layoutIdsByName.put("layout/view_counter_0", ResourceIds.view_counter);
		layoutIdsByName.put("layout/view_daily_fitness_card_0", ResourceIds.view_daily_fitness_card);
		layoutIdsByName.put("layout/view_daily_goals_card_0", ResourceIds.view_daily_goals_card);
		layoutIdsByName.put("layout/view_daily_mental_balance_card_0", ResourceIds.view_daily_mental_balance_card);
		layoutIdsByName.put("layout/view_daily_nutrition_card_0", ResourceIds.view_daily_nutrition_card);
		layoutIdsByName.put("layout/view_daily_progress_card_0", ResourceIds.view_daily_progress_card);
		layoutIdsByName.put("layout/view_dashboard_stateful_list_0", ResourceIds.view_dashboard_stateful_list);
		layoutIdsByName.put("layout/view_explore_active_items_0", ResourceIds.view_explore_active_items);
		layoutIdsByName.put("layout/view_external_device_card_0", ResourceIds.view_external_device_card);
		layoutIdsByName.put("layout/view_fitness_header_0", ResourceIds.view_fitness_header);
		layoutIdsByName.put("layout/view_fitness_header_card_0", ResourceIds.view_fitness_header_card);
		layoutIdsByName.put("layout/view_fitness_plan_card_0", ResourceIds.view_fitness_plan_card);
		layoutIdsByName.put("layout/view_header_logo_0", ResourceIds.view_header_logo);
		layoutIdsByName.put("layout/view_help_0", ResourceIds.view_help);
		layoutIdsByName.put("layout/view_icon_card_0", ResourceIds.view_icon_card);
		layoutIdsByName.put("layout/view_icon_selection_item_0", ResourceIds.view_icon_selection_item);
		layoutIdsByName.put("layout/view_image_selection_item_0", ResourceIds.view_image_selection_item);
		layoutIdsByName.put("layout/view_info_card_0", ResourceIds.view_info_card);
		layoutIdsByName.put("layout/view_injury_row_0", ResourceIds.view_injury_row);
		layoutIdsByName.put("layout/view_input_0", ResourceIds.view_input);
		layoutIdsByName.put("layout/view_macronutrients_0", ResourceIds.view_macronutrients);
		layoutIdsByName.put("layout/view_menu_item_0", ResourceIds.view_menu_item);
		layoutIdsByName.put("layout/view_mindfulness_plan_card_0", ResourceIds.view_mindfulness_plan_card);
		layoutIdsByName.put("layout/view_mindfulness_rest_card_0", ResourceIds.view_mindfulness_rest_card);
		layoutIdsByName.put("layout/view_move_ongoing_card_0", ResourceIds.view_move_ongoing_card);
		layoutIdsByName.put("layout/view_move_rest_card_0", ResourceIds.view_move_rest_card);
		layoutIdsByName.put("layout/view_next_button_0", ResourceIds.view_next_button);
		layoutIdsByName.put("layout/view_nutrition_header_0", ResourceIds.view_nutrition_header);
		layoutIdsByName.put("layout/view_nutrition_header_card_0", ResourceIds.view_nutrition_header_card);
		layoutIdsByName.put("layout/view_nutrition_off_meal_card_0", ResourceIds.view_nutrition_off_meal_card);
		layoutIdsByName.put("layout/view_nutrition_off_meal_section_0", ResourceIds.view_nutrition_off_meal_section);
		layoutIdsByName.put("layout/view_nutrition_ongoing_card_0", ResourceIds.view_nutrition_ongoing_card);
		layoutIdsByName.put("layout/view_nutrition_plan_card_0", ResourceIds.view_nutrition_plan_card);
		layoutIdsByName.put("layout/view_pair_card_0", ResourceIds.view_pair_card);
		// "view_play_pause_button" sorts before the "view_player_…" keys because, after "play",
		// the underscore (code 95) comes before "e" (code 101). The key
		// "layout/view_play_pause_button_0" and the key "layout/view_player_controls_0" share no
		// entry.
		layoutIdsByName.put("layout/view_pausable_progress_0", ResourceIds.view_pausable_progress);
		layoutIdsByName.put("layout/view_play_pause_button_0", ResourceIds.view_play_pause_button);
		layoutIdsByName.put("layout/view_player_controls_0", ResourceIds.view_player_controls);
		layoutIdsByName.put("layout/view_player_countdown_0", ResourceIds.view_player_countdown);
		layoutIdsByName.put("layout/view_player_progression_0", ResourceIds.view_player_progression);
		layoutIdsByName.put("layout/view_playlist_button_0", ResourceIds.view_playlist_button);
		layoutIdsByName.put("layout/view_previous_button_0", ResourceIds.view_previous_button);
		layoutIdsByName.put("layout/view_professional_card_0", ResourceIds.view_professional_card);
		layoutIdsByName.put("layout/view_program_progress_0", ResourceIds.view_program_progress);
		// The bare "view_progress" entry sits between "view_program_progress" and its own
		// "_detail_card" and "_overall_card" extensions. Each of the four keys returns only its
		// own id.
		layoutIdsByName.put("layout/view_progress_0", ResourceIds.view_progress);
		layoutIdsByName.put("layout/view_progress_detail_card_0", ResourceIds.view_progress_detail_card);
		layoutIdsByName.put("layout/view_progress_overall_card_0", ResourceIds.view_progress_overall_card);
		layoutIdsByName.put("layout/view_property_0", ResourceIds.view_property);
		layoutIdsByName.put("layout/view_recipe_ingredients_item_0", ResourceIds.view_recipe_ingredients_item);
		layoutIdsByName.put("layout/view_recipe_preparation_step_0", ResourceIds.view_recipe_preparation_step);
		layoutIdsByName.put("layout/view_repost_0", ResourceIds.view_repost);
		layoutIdsByName.put("layout/view_search_cloud_tag_0", ResourceIds.view_search_cloud_tag);
		// The six "view_section_dashboard_" keys are followed by the "view_section_mindfulness"
		// and "view_section_move" runs. The bare "_0" form of each of those two runs sorts first,
		// ahead of "check_in", "custom_plan", "explore" and "plans".
		layoutIdsByName.put("layout/view_section_dashboard_empty_list_0", ResourceIds.view_section_dashboard_empty_list);
		layoutIdsByName.put("layout/view_section_dashboard_intake_0", ResourceIds.view_section_dashboard_intake);
		layoutIdsByName.put("layout/view_section_dashboard_mindfulness_0", ResourceIds.view_section_dashboard_mindfulness);
		layoutIdsByName.put("layout/view_section_dashboard_progress_0", ResourceIds.view_section_dashboard_progress);
		layoutIdsByName.put("layout/view_section_dashboard_progress_widgets_0", ResourceIds.view_section_dashboard_progress_widgets);
		layoutIdsByName.put("layout/view_section_dashboard_v_list_0", ResourceIds.view_section_dashboard_v_list);
		layoutIdsByName.put("layout/view_section_mindfulness_0", ResourceIds.view_section_mindfulness);
		layoutIdsByName.put("layout/view_section_mindfulness_check_in_0", ResourceIds.view_section_mindfulness_check_in);
		layoutIdsByName.put("layout/view_section_mindfulness_custom_plan_0", ResourceIds.view_section_mindfulness_custom_plan);
		layoutIdsByName.put("layout/view_section_mindfulness_explore_0", ResourceIds.view_section_mindfulness_explore);
		layoutIdsByName.put("layout/view_section_mindfulness_plans_0", ResourceIds.view_section_mindfulness_plans);
		layoutIdsByName.put("layout/view_section_move_0", ResourceIds.view_section_move);
		layoutIdsByName.put("layout/view_section_move_custom_plan_0", ResourceIds.view_section_move_custom_plan);
		layoutIdsByName.put("layout/view_section_move_explore_0", ResourceIds.view_section_move_explore);
		layoutIdsByName.put("layout/view_section_move_plans_0", ResourceIds.view_section_move_plans);
		layoutIdsByName.put("layout/view_selection_group_0", ResourceIds.view_selection_group);
		layoutIdsByName.put("layout/view_selection_icon_item_0", ResourceIds.view_selection_icon_item);
		layoutIdsByName.put("layout/view_selection_item_0", ResourceIds.view_selection_item);
		layoutIdsByName.put("layout/view_share_0", ResourceIds.view_share);
		layoutIdsByName.put("layout/view_slider_0", ResourceIds.view_slider);
		layoutIdsByName.put("layout/view_slider_item_0", ResourceIds.view_slider_item);
		layoutIdsByName.put("layout/view_subscription_plan_card_0", ResourceIds.view_subscription_plan_card);
		layoutIdsByName.put("layout/view_survey_book_0", ResourceIds.view_survey_book);
		layoutIdsByName.put("layout/view_toolbar_timeline_nav_0", ResourceIds.view_toolbar_timeline_nav);
		layoutIdsByName.put("layout/view_toolbar_typed_options_0", ResourceIds.view_toolbar_typed_options);
		layoutIdsByName.put("layout/view_tooltip_0", ResourceIds.view_tooltip);
		layoutIdsByName.put("layout/view_user_summary_0", ResourceIds.view_user_summary);
		layoutIdsByName.put("layout/view_volume_button_0", ResourceIds.view_volume_button);
		layoutIdsByName.put("layout/view_warning_email_verification_0", ResourceIds.view_warning_email_verification);
		// This is the final put. Every key in the block sorts strictly after the one before it, so
		// no two calls share a key, and the map ends with exactly 388 entries. Once the block
		// returns, class initialization is complete, and the first reader of layoutIdsByName from
		// any thread sees all of them.
		layoutIdsByName.put("layout/view_workout_rest_card_0", ResourceIds.view_workout_rest_card);
	}
	
}
