/*
 * Pairs each custom view's attribute set with the positions of its attributes. Every int[] field
 * lists attribute ids, and each int field named Group_attr holds the index of that attribute's id
 * in the Group array. Java runs field initializers and the static block in textual order, so the
 * block sets the index values given at declaration a second time, and its value is the one that
 * remains. The last six fields copy from R.styleable and run after the block. All members are
 * static, and being abstract only stops direct creation with new.
 */
package unnamed;

/**
 * Before the static block runs, an int[] field here is null and an index field with no initializer
 * is 0 by Java's default. Class initialization finishes the block before any other class can read
 * these fields, so outside readers see only the final values.
 */
public abstract class StyleableIds {
    // Attr ids have type byte 0x01 (0x7f01....): aapt1 requires attr to be the first type.
	public static int[] AspectRatioCardView;
	/**
	 * card_ratio is the only attribute of its group, so its index is 0, and the default value
	 * already equals what the static block assigns.
	 */
	public static int AspectRatioCardView_card_ratio;
	public static int[] AspectRatioImageViewV2;
	public static int AspectRatioImageViewV2_ratio;
	/**
	 * CalendarView holds eight ids once built, so its eight index fields must stay in the range 0
	 * to 7; an index of 8 would throw ArrayIndexOutOfBoundsException on an array read.
	 */
	public static int[] CalendarView;
	public static int CalendarView_cv_daySize;
	/**
	 * An initializer like this one runs before the static block, which assigns the value again.
	 * Changing the number only here has no effect, because the block's later assignment wins.
	 */
	public static int CalendarView_cv_dayViewResource = 1;
	public static int CalendarView_cv_monthFooterResource = 2;
	public static int CalendarView_cv_monthHeaderResource = 3;
	public static int CalendarView_cv_monthViewClass = 4;
	public static int CalendarView_cv_orientation = 5;
	public static int CalendarView_cv_outDateStyle = 6;
	public static int CalendarView_cv_scrollPaged = 7;
	/**
	 * The attribute parts icon, info and title carry no group-specific prefix, unlike the Valmedex
	 * fields, so only the CommunityInfoView_ part of each field name keeps them apart from
	 * same-named attributes in other groups.
	 */
	public static int[] CommunityInfoView;
	public static int CommunityInfoView_icon;
	public static int CommunityInfoView_info = 1;
	public static int CommunityInfoView_title = 2;
	/**
	 * label is 0 and value is 1, matching the order of the two ids the static block puts in
	 * CounterView.
	 */
	public static int[] CounterView;
	public static int CounterView_label;
	public static int CounterView_value = 1;
	/**
	 * The three index fields follow the alphabetical order of the attribute names (icon,
	 * starRating, title), which is also the order of their ascending ids.
	 */
	public static int[] ValmedexBadgeCard;
	public static int ValmedexBadgeCard_badgeCard_icon;
	public static int ValmedexBadgeCard_badgeCard_starRating = 1;
	public static int ValmedexBadgeCard_badgeCard_title = 2;
	public static int[] ValmedexBrowseCard;
	/**
	 * browseCard_bgImage has no initializer and starts at 0, and browseCard_title is 1; the static
	 * block later assigns both against the two ids of ValmedexBrowseCard.
	 */
	public static int ValmedexBrowseCard_browseCard_bgImage;
	public static int ValmedexBrowseCard_browseCard_title = 1;
	public static int[] ValmedexButtonDeck;
	/**
	 * buttonDeck_label is the one attribute of its group, so its index stays 0.
	 */
	public static int ValmedexButtonDeck_buttonDeck_label;
	/**
	 * card_ctaLabel, card_description and card_title take 0, 1 and 2; the array has three entries
	 * even though its ids are not one unbroken run.
	 */
	public static int[] ValmedexCard;
	public static int ValmedexCard_card_ctaLabel;
	public static int ValmedexCard_card_description = 1;
	public static int ValmedexCard_card_title = 2;
	public static int[] ValmedexChecklistCard;
	/**
	 * checklistCard_icon at 0 and checklistCard_title at 1 name the two slots of
	 * ValmedexChecklistCard.
	 */
	public static int ValmedexChecklistCard_checklistCard_icon;
	public static int ValmedexChecklistCard_checklistCard_title = 1;
	/**
	 * Declares a group with no index fields. The static block gives it a length-0 array, so it has
	 * no position that can be read. Every other Valmedex group declared below without index fields
	 * gets the same empty array.
	 */
	public static int[] ValmedexCloudTag;
	public static int[] ValmedexCompactTitle;
	/**
	 * compactTitle_showCta at 2 sits between description and title because the index order follows
	 * the alphabetical order of the attribute names.
	 */
	public static int ValmedexCompactTitle_compactTitle_cta;
	public static int ValmedexCompactTitle_compactTitle_description = 1;
	public static int ValmedexCompactTitle_compactTitle_showCta = 2;
	public static int ValmedexCompactTitle_compactTitle_title = 3;
	public static int[] ValmedexConfirmationItem;
	public static int ValmedexConfirmationItem_confirmation_icon;
	public static int ValmedexConfirmationItem_confirmation_title = 1;
	/**
	 * Adding an attribute to one of these empty groups takes two edits: an id in its array in the
	 * static block, and a new index field here set to that id's position.
	 */
	public static int[] ValmedexDailyFitnessCard;
	public static int[] ValmedexDailyGoalsCard;
	public static int[] ValmedexDailyMentalBalanceCard;
	public static int[] ValmedexDailyNutritionCard;
	public static int[] ValmedexDailyProgressCard;
	public static int ValmedexDailyProgressCard_progressCard_description;
	public static int ValmedexDailyProgressCard_progressCard_progressValue = 1;
	public static int ValmedexDailyProgressCard_progressCard_title = 2;
	public static int[] ValmedexDashboardIntake;
	public static int ValmedexDashboardIntake_intake_icon;
	public static int ValmedexDashboardIntake_intake_title = 1;
	public static int[] ValmedexDashboardProgress;
	public static int ValmedexDashboardProgress_progress_goalLabel;
	public static int ValmedexDashboardProgress_progress_goalValue = 1;
	public static int[] ValmedexDashboardProgressWidgets;
	/**
	 * The four index fields cover emptyDesc, emptyTitle, showTitle and title, so the array built
	 * in the static block must hold exactly four ids, in that order.
	 */
	public static int[] ValmedexDashboardVList;
	public static int ValmedexDashboardVList_vList_emptyDesc;
	public static int ValmedexDashboardVList_vList_emptyTitle = 1;
	public static int ValmedexDashboardVList_vList_showTitle = 2;
	public static int ValmedexDashboardVList_vList_title = 3;
	/**
	 * Both Explore progress groups use the same index pair, maxValue at 0 and progress at 1, over
	 * different ids. Swapping the group prefix keeps the position but reads another group's id.
	 */
	public static int[] ValmedexExploreActionDetailProgress;
	public static int ValmedexExploreActionDetailProgress_actionDetailProgress_maxValue;
	public static int ValmedexExploreActionDetailProgress_actionDetailProgress_progress = 1;
	public static int[] ValmedexExploreActiveItem;
	public static int[] ValmedexExploreActiveItemProgress;
	public static int ValmedexExploreActiveItemProgress_activeItemProgress_maxValue;
	public static int ValmedexExploreActiveItemProgress_activeItemProgress_progress = 1;
	public static int[] ValmedexExternalDeviceCard;
	/**
	 * ctaLabel, description, icon and title take 0 to 3 in alphabetical order, the same pattern as
	 * the other four-field card groups here.
	 */
	public static int ValmedexExternalDeviceCard_externalDeviceCard_ctaLabel;
	public static int ValmedexExternalDeviceCard_externalDeviceCard_description = 1;
	public static int ValmedexExternalDeviceCard_externalDeviceCard_icon = 2;
	public static int ValmedexExternalDeviceCard_externalDeviceCard_title = 3;
	public static int[] ValmedexFitnessHeader;
	public static int[] ValmedexFitnessHeaderCard;
	public static int ValmedexFitnessHeaderCard_fitnessHeaderCard_icon;
	public static int ValmedexFitnessHeaderCard_fitnessHeaderCard_title = 1;
	public static int[] ValmedexFitnessPlanCard;
	public static int ValmedexFitnessPlanCard_fitnessCard_category;
	public static int ValmedexFitnessPlanCard_fitnessCard_cover = 1;
	public static int ValmedexFitnessPlanCard_fitnessCard_description = 2;
	public static int ValmedexFitnessPlanCard_fitnessCard_title = 3;
	public static int[] ValmedexHeaderLogo;
	public static int ValmedexHeaderLogo_header_bgSrc;
	public static int ValmedexHeaderLogo_header_ctaSrc = 1;
	public static int ValmedexHeaderLogo_header_disableCta = 2;
	public static int ValmedexHeaderLogo_header_logoCta = 3;
	public static int ValmedexHeaderLogo_header_logoSrc = 4;
	public static int[] ValmedexHelp;
	/**
	 * help_contact is 0, help_title is 1 and help_titleIcon is 2, because title sorts before
	 * titleIcon.
	 */
	public static int ValmedexHelp_help_contact;
	public static int ValmedexHelp_help_title = 1;
	public static int ValmedexHelp_help_titleIcon = 2;
	public static int[] ValmedexIconCard;
	/**
	 * iconCard_bg at 0 sorts first, and iconCard_title at 3 is the last of four.
	 */
	public static int ValmedexIconCard_iconCard_bg;
	public static int ValmedexIconCard_iconCard_description = 1;
	public static int ValmedexIconCard_iconCard_icon = 2;
	public static int ValmedexIconCard_iconCard_title = 3;
	public static int[] ValmedexImageSlider;
	public static int[] ValmedexInfoCard;
	public static int ValmedexInfoCard_infoCard_icon;
	public static int ValmedexInfoCard_infoCard_title = 1;
	public static int[] ValmedexMacronutrients;
	/**
	 * menuItem_value at 5 is the highest index here, so ValmedexMenuItem must hold at least six
	 * ids; the static block gives it exactly six.
	 */
	public static int[] ValmedexMenuItem;
	public static int ValmedexMenuItem_menuItem_ctaIcon;
	public static int ValmedexMenuItem_menuItem_fadeTitle = 1;
	public static int ValmedexMenuItem_menuItem_icon = 2;
	public static int ValmedexMenuItem_menuItem_showDivider = 3;
	public static int ValmedexMenuItem_menuItem_title = 4;
	public static int ValmedexMenuItem_menuItem_value = 5;
	/**
	 * The Mindfulness and Move groups have the same three attribute names (cardTitle, emptyDesc
	 * and emptyTitle) at the same indices 0, 1 and 2, but they point into different arrays.
	 */
	public static int[] ValmedexMindfulness;
	public static int ValmedexMindfulness_mindfulness_cardTitle;
	public static int ValmedexMindfulness_mindfulness_emptyDesc = 1;
	public static int ValmedexMindfulness_mindfulness_emptyTitle = 2;
	public static int[] ValmedexMindfulnessCheckIn;
	public static int[] ValmedexMindfulnessCustomPlan;
	public static int[] ValmedexMindfulnessExplore;
	/**
	 * The four indices (category 0, cover 1, description 2 and title 3) match those of
	 * ValmedexFitnessPlanCard, yet each set reads from its own array.
	 */
	public static int[] ValmedexMindfulnessPlanCard;
	public static int ValmedexMindfulnessPlanCard_mindfulnessCard_category;
	public static int ValmedexMindfulnessPlanCard_mindfulnessCard_cover = 1;
	public static int ValmedexMindfulnessPlanCard_mindfulnessCard_description = 2;
	public static int ValmedexMindfulnessPlanCard_mindfulnessCard_title = 3;
	public static int[] ValmedexMindfulnessPlans;
	public static int[] ValmedexMove;
	public static int ValmedexMove_move_cardTitle;
	public static int ValmedexMove_move_emptyDesc = 1;
	public static int ValmedexMove_move_emptyTitle = 2;
	public static int[] ValmedexMoveCheckIn;
	public static int[] ValmedexMoveCustomPlan;
	public static int[] ValmedexMoveExplore;
	public static int[] ValmedexMovePlans;
	/**
	 * Each of the option button groups (Next, PlayPause, Playlist, Previous and Volume) has one
	 * icon attribute at index 0 in a one-id array.
	 */
	public static int[] ValmedexNextOptionButton;
	public static int ValmedexNextOptionButton_next_icon;
	public static int[] ValmedexNutritionHeader;
	public static int[] ValmedexNutritionHeaderCard;
	/**
	 * nutritionHeaderCard_description is 0 and icon is 1. This header card therefore puts its icon
	 * at a different index than ValmedexFitnessHeaderCard, where fitnessHeaderCard_icon is 0.
	 */
	public static int ValmedexNutritionHeaderCard_nutritionHeaderCard_description;
	public static int ValmedexNutritionHeaderCard_nutritionHeaderCard_icon = 1;
	public static int ValmedexNutritionHeaderCard_nutritionHeaderCard_title = 2;
	public static int[] ValmedexNutritionOffMealCard;
	public static int[] ValmedexNutritionOffMealSection;
	public static int[] ValmedexNutritionOngoingCard;
	public static int[] ValmedexNutritionPlanCard;
	/**
	 * The index names here use a planCard_ prefix rather than the group's full name, and the
	 * static block still sets them against ValmedexNutritionPlanCard.
	 */
	public static int ValmedexNutritionPlanCard_planCard_cover;
	public static int ValmedexNutritionPlanCard_planCard_description = 1;
	public static int ValmedexNutritionPlanCard_planCard_title = 2;
	public static int[] ValmedexPairCard;
	public static int ValmedexPairCard_pairCard_label;
	public static int ValmedexPairCard_pairCard_value = 1;
	public static int[] ValmedexPlayPauseOptionButton;
	public static int ValmedexPlayPauseOptionButton_playPause_icon;
	public static int[] ValmedexPlaylistOptionButton;
	public static int ValmedexPlaylistOptionButton_playlist_icon;
	public static int[] ValmedexPreviousOptionButton;
	public static int ValmedexPreviousOptionButton_previous_icon;
	public static int[] ValmedexProgress;
	public static int ValmedexProgress_progress_maxValue;
	public static int[] ValmedexProgressDetailCard;
	/**
	 * progressDetailCard_totalTitle is the single index of its group, so it is 0.
	 */
	public static int ValmedexProgressDetailCard_progressDetailCard_totalTitle;
	public static int[] ValmedexProgressOverallCard;
	/**
	 * description 0, progressValue 1 and title 2 give the same layout as
	 * ValmedexDailyProgressCard, though each group reads its own three ids.
	 */
	public static int ValmedexProgressOverallCard_progressOverallCard_description;
	public static int ValmedexProgressOverallCard_progressOverallCard_progressValue = 1;
	public static int ValmedexProgressOverallCard_progressOverallCard_title = 2;
	/**
	 * property_checked is 0 and property_title is 1, the order of their two ids in the static
	 * block.
	 */
	public static int[] ValmedexPropertyItem;
	public static int ValmedexPropertyItem_property_checked;
	public static int ValmedexPropertyItem_property_title = 1;
	public static int[] ValmedexRecipeIngredientsItem;
	public static int ValmedexRecipeIngredientsItem_ingredientItem_name;
	public static int ValmedexRecipeIngredientsItem_ingredientItem_quantity = 1;
	public static int[] ValmedexRecipePreparationStep;
	public static int ValmedexRecipePreparationStep_preparationStep_number;
	public static int ValmedexRecipePreparationStep_preparationStep_step = 1;
	public static int[] ValmedexSearchCloudTag;
	/**
	 * sg_allowStateChanges and sisg_allowStateChanges have the same attribute name after their
	 * prefixes. Each is 0 in its own one-id array, and the two arrays hold different ids.
	 */
	public static int[] ValmedexSelectionGroup;
	public static int ValmedexSelectionGroup_sg_allowStateChanges;
	public static int[] ValmedexSingleIconSelectionGroup;
	public static int ValmedexSingleIconSelectionGroup_sisg_allowStateChanges;
	/**
	 * ValmedexStepProgressBar has twelve index fields, from spb_currentStep at 0 to spb_steps at
	 * 11, the most of any Valmedex group.
	 */
	public static int[] ValmedexStepProgressBar;
	public static int ValmedexStepProgressBar_spb_currentStep;
	public static int ValmedexStepProgressBar_spb_progress = 1;
	public static int ValmedexStepProgressBar_spb_progressBackgroundColor = 2;
	public static int ValmedexStepProgressBar_spb_progressBackgroundWidth = 3;
	public static int ValmedexStepProgressBar_spb_progressColor = 4;
	public static int ValmedexStepProgressBar_spb_progressEndColor = 5;
	public static int ValmedexStepProgressBar_spb_progressGradientDegree = 6;
	public static int ValmedexStepProgressBar_spb_progressStartColor = 7;
	public static int ValmedexStepProgressBar_spb_progressWidth = 8;
	public static int ValmedexStepProgressBar_spb_roundCorners = 9;
	public static int ValmedexStepProgressBar_spb_space = 10;
	public static int ValmedexStepProgressBar_spb_steps = 11;
	public static int[] ValmedexSubscriptionPlanCard;
	/**
	 * The indices are billing 0, checked 1, price 2 and title 3. Changing this order requires
	 * changing the id order in the static block as well.
	 */
	public static int ValmedexSubscriptionPlanCard_subscriptionCard_billing;
	public static int ValmedexSubscriptionPlanCard_subscriptionCard_checked = 1;
	public static int ValmedexSubscriptionPlanCard_subscriptionCard_price = 2;
	public static int ValmedexSubscriptionPlanCard_subscriptionCard_title = 3;
	public static int[] ValmedexSurveyBook;
	public static int ValmedexSurveyBook_book_inAnimation;
	public static int ValmedexSurveyBook_book_mode = 1;
	public static int ValmedexSurveyBook_book_outAnimation = 2;
	public static int[] ValmedexTimelineNavToolbar;
	/**
	 * tooltip_orientation at 3 and tooltip_title at 4 follow the alphabetical order of the
	 * attribute names, matching the ascending ids in the static block.
	 */
	public static int[] ValmedexTooltip;
	public static int ValmedexTooltip_tooltip_background;
	public static int ValmedexTooltip_tooltip_description = 1;
	public static int ValmedexTooltip_tooltip_icon = 2;
	public static int ValmedexTooltip_tooltip_orientation = 3;
	public static int ValmedexTooltip_tooltip_title = 4;
	public static int[] ValmedexTypedOptionsToolbar;
	/**
	 * backgroundColor, leftIcon, rightIcon and title take 0 to 3 in the order of their names.
	 */
	public static int ValmedexTypedOptionsToolbar_toolbar_backgroundColor;
	public static int ValmedexTypedOptionsToolbar_toolbar_leftIcon = 1;
	public static int ValmedexTypedOptionsToolbar_toolbar_rightIcon = 2;
	public static int ValmedexTypedOptionsToolbar_toolbar_title = 3;
	public static int[] ValmedexUserSummary;
	public static int[] ValmedexVolumeOptionButton;
	public static int ValmedexVolumeOptionButton_volume_icon;
	public static int[] ValmedexWarningEmailVerification;
	/**
	 * IconSelectionItem and SelectionItem both have a checked and a description attribute, at
	 * different indices. checked is 2 here and 0 there, and description is 3 here and 1 there.
	 */
	public static int[] IconSelectionItem;
	public static int IconSelectionItem_iconSelectionItem_bgResource;
	public static int IconSelectionItem_iconSelectionItem_checkResource = 1;
	public static int IconSelectionItem_iconSelectionItem_checked = 2;
	public static int IconSelectionItem_iconSelectionItem_description = 3;
	public static int IconSelectionItem_iconSelectionItem_text = 4;
	/**
	 * The index order here is the character order of the attribute names, and it is also the
	 * ascending order of their ids, so in this group the two orders agree. For example,
	 * endIcTintMode (10) comes before endIconDrawable (11) because an uppercase T sorts before a
	 * lowercase o.
	 */
	public static int[] InputLayout;
	public static int InputLayout_autocomplete;
	public static int InputLayout_borders = 1;
	public static int InputLayout_boxBackgroundColor = 2;
	public static int InputLayout_boxStrokeColorStyle = 3;
	public static int InputLayout_disabled = 4;
	public static int InputLayout_editTextPaddingHorizontal = 5;
	public static int InputLayout_editTextPaddingVertical = 6;
	public static int InputLayout_ems = 7;
	/**
	 * endIcDrawable at 8 and endIconDrawable at 11 are separate attributes with different ids, as
	 * are startIcDrawable at 25 and startIconDrawable at 28; using one index for the other reads
	 * the wrong entry.
	 */
	public static int InputLayout_endIcDrawable = 8;
	public static int InputLayout_endIcTint = 9;
	public static int InputLayout_endIcTintMode = 10;
	public static int InputLayout_endIconDrawable = 11;
	public static int InputLayout_gravity = 12;
	public static int InputLayout_hint = 13;
	public static int InputLayout_hintColor = 14;
	public static int InputLayout_imeOptions = 15;
	public static int InputLayout_inputType = 16;
	public static int InputLayout_isHintEnabled = 17;
	public static int InputLayout_lines = 18;
	public static int InputLayout_mask = 19;
	public static int InputLayout_maskCharacter = 20;
	public static int InputLayout_maskStyle = 21;
	public static int InputLayout_maxLength = 22;
	public static int InputLayout_passwordToggleColor = 23;
	public static int InputLayout_passwordToggleEnabled = 24;
	public static int InputLayout_startIcDrawable = 25;
	public static int InputLayout_startIcTint = 26;
	public static int InputLayout_startIcTintMode = 27;
	public static int InputLayout_startIconDrawable = 28;
	public static int[] PausableProgressBar;
	public static int PausableProgressBar_pausableProgressBackgroundColor;
	public static int PausableProgressBar_pausableProgressColor = 1;
	/**
	 * ReadMoreTextView has 26 index fields, 0 to 25, the largest range after InputLayout's 0 to
	 * 28. The readLess attributes sit at 1 to 8 and the readMore attributes at 9 to 19, with
	 * readMore adding MaxLines, Overflow and ToggleArea entries.
	 */
	public static int[] ReadMoreTextView;
	public static int ReadMoreTextView_colorClickableText;
	public static int ReadMoreTextView_readLessFontFamily = 1;
	public static int ReadMoreTextView_readLessText = 2;
	public static int ReadMoreTextView_readLessTextAppearance = 3;
	public static int ReadMoreTextView_readLessTextColor = 4;
	public static int ReadMoreTextView_readLessTextSize = 5;
	public static int ReadMoreTextView_readLessTextStyle = 6;
	public static int ReadMoreTextView_readLessTextUnderline = 7;
	public static int ReadMoreTextView_readLessTypeface = 8;
	public static int ReadMoreTextView_readMoreFontFamily = 9;
	public static int ReadMoreTextView_readMoreMaxLines = 10;
	public static int ReadMoreTextView_readMoreOverflow = 11;
	public static int ReadMoreTextView_readMoreText = 12;
	public static int ReadMoreTextView_readMoreTextAppearance = 13;
	public static int ReadMoreTextView_readMoreTextColor = 14;
	public static int ReadMoreTextView_readMoreTextSize = 15;
	public static int ReadMoreTextView_readMoreTextStyle = 16;
	public static int ReadMoreTextView_readMoreTextUnderline = 17;
	public static int ReadMoreTextView_readMoreToggleArea = 18;
	public static int ReadMoreTextView_readMoreTypeface = 19;
	/**
	 * showTrimExpandedText at 20 through trimMode at 25 follow the readMore set, since the names
	 * are ordered alphabetically across the whole group.
	 */
	public static int ReadMoreTextView_showTrimExpandedText = 20;
	public static int ReadMoreTextView_trimCollapsedText = 21;
	public static int ReadMoreTextView_trimExpandedText = 22;
	public static int ReadMoreTextView_trimLength = 23;
	public static int ReadMoreTextView_trimLines = 24;
	public static int ReadMoreTextView_trimMode = 25;
	/**
	 * cardBackgroundColor comes first at 0 because its name sorts before the corner radius names
	 * and its id is the lowest.
	 */
	public static int[] RoundedCornerLayout;
	public static int RoundedCornerLayout_cardBackgroundColor;
	public static int RoundedCornerLayout_cornerRadiusBottomLeft = 1;
	public static int RoundedCornerLayout_cornerRadiusBottomRight = 2;
	public static int RoundedCornerLayout_cornerRadiusTopLeft = 3;
	public static int RoundedCornerLayout_cornerRadiusTopRight = 4;
	public static int[] SelectionItem;
	/**
	 * selectionItem_itemStyle at 2 falls between description and text by name order.
	 */
	public static int SelectionItem_selectionItem_checked;
	public static int SelectionItem_selectionItem_description = 1;
	public static int SelectionItem_selectionItem_itemStyle = 2;
	public static int SelectionItem_selectionItem_text = 3;
	public static int[] ShareView;
	public static int ShareView_category;
	public static int ShareView_description = 1;
	public static int ShareView_image = 2;
	public static int ShareView_sub_description = 3;
	/**
	 * progressBackgroundColor at 0 and progressColor at 1 have the same order as
	 * PausableProgressBar's two fields, but the ids differ and this group adds progressCount at 2.
	 */
	public static int[] StoriesProgressView;
	public static int StoriesProgressView_progressBackgroundColor;
	public static int StoriesProgressView_progressColor = 1;
	public static int StoriesProgressView_progressCount = 2;
	public static int[] ToggleImageView;
	public static int ToggleImageView_checked;
	public static int ToggleImageView_checkedResource = 1;
	public static int ToggleImageView_notCheckedResource = 2;
	/**
	 * WeekCalendarView and CalendarView share the ids of cv_daySize, cv_dayViewResource and
	 * cv_scrollPaged. However, cv_scrollPaged is index 2 here and 7 in CalendarView, so one
	 * group's index fields cannot be used with the other group's array.
	 */
	public static int[] WeekCalendarView;
	public static int WeekCalendarView_cv_daySize;
	public static int WeekCalendarView_cv_dayViewResource = 1;
	public static int WeekCalendarView_cv_scrollPaged = 2;
	public static int WeekCalendarView_cv_weekFooterResource = 3;
	public static int WeekCalendarView_cv_weekHeaderResource = 4;
	public static int WeekCalendarView_cv_weekViewClass = 5;

	static {

		// Each group is built the same way: first its array of ids, then one assignment per index
		// field giving that id's position, with 0 for the first id. Reordering the ids in an array
		// without updating these assignments makes the indices point at other attributes.
		StyleableIds.AspectRatioCardView = (new int[] {2130772160});
		StyleableIds.AspectRatioCardView_card_ratio = 0;
		// AspectRatioImageViewV2_ratio is 0 in a one-id array, the same shape as the
		// AspectRatioCardView group above.
		StyleableIds.AspectRatioImageViewV2 = (new int[] {2130773100});
		StyleableIds.AspectRatioImageViewV2_ratio = 0;
		// The eight ids are consecutive, so here index i maps to 2130772383 + i. For example,
		// cv_scrollPaged at 7 maps to 2130772390.
		StyleableIds.CalendarView = (new int[] {2130772383, 2130772384, 2130772385, 2130772386, 2130772387, 2130772388,
				2130772389, 2130772390});	
		StyleableIds.CalendarView_cv_daySize = 0;
		StyleableIds.CalendarView_cv_dayViewResource = 1;
		StyleableIds.CalendarView_cv_monthFooterResource = 2;
		StyleableIds.CalendarView_cv_monthHeaderResource = 3;
		StyleableIds.CalendarView_cv_monthViewClass = 4;
		StyleableIds.CalendarView_cv_orientation = 5;
		StyleableIds.CalendarView_cv_outDateStyle = 6;
		StyleableIds.CalendarView_cv_scrollPaged = 7;
		// The ids are not consecutive, so only the position counts. Index 2 (title) maps to
		// 2130773457.
		StyleableIds.CommunityInfoView = (new int[] {2130772637, 2130772675, 2130773457});
		StyleableIds.CommunityInfoView_icon = 0;
		StyleableIds.CommunityInfoView_info = 1;
		StyleableIds.CommunityInfoView_title = 2;
		// CounterView's two ids are far apart, 2130772726 and 2130773536, so label at 0 and value
		// at 1 come from position alone.
		StyleableIds.CounterView = (new int[] {2130772726, 2130773536});
		StyleableIds.CounterView_label = 0;
		StyleableIds.CounterView_value = 1;
		// Three consecutive ids from 2130772063 to 2130772065, at indices 0 to 2.
		StyleableIds.ValmedexBadgeCard = (new int[] {2130772063, 2130772064, 2130772065});
		StyleableIds.ValmedexBadgeCard_badgeCard_icon = 0;
		StyleableIds.ValmedexBadgeCard_badgeCard_starRating = 1;
		StyleableIds.ValmedexBadgeCard_badgeCard_title = 2;
		// Two consecutive ids, 2130772129 and 2130772130, serve bgImage at 0 and title at 1.
		StyleableIds.ValmedexBrowseCard = (new int[] {2130772129, 2130772130});
		StyleableIds.ValmedexBrowseCard_browseCard_bgImage = 0;
		StyleableIds.ValmedexBrowseCard_browseCard_title = 1;
		// There is one id, so buttonDeck_label is 0.
		StyleableIds.ValmedexButtonDeck = (new int[] {2130772138});
		StyleableIds.ValmedexButtonDeck_buttonDeck_label = 0;
		// The run skips 2130772160, which is the single id of AspectRatioCardView above. Adding it
		// to this array would move card_title from 2 to 3.
		StyleableIds.ValmedexCard = (new int[] {2130772158, 2130772159, 2130772161});
		// ctaLabel at 0 is 2130772158 and description at 1 is 2130772159.
		StyleableIds.ValmedexCard_card_ctaLabel = 0;
		StyleableIds.ValmedexCard_card_description = 1;
		StyleableIds.ValmedexCard_card_title = 2;
		// The ids 2130772193 and 2130772194 give icon at 0 and title at 1.
		StyleableIds.ValmedexChecklistCard = (new int[] {2130772193, 2130772194});
		StyleableIds.ValmedexChecklistCard_checklistCard_icon = 0;
		StyleableIds.ValmedexChecklistCard_checklistCard_title = 1;
		// An empty array literal: ValmedexCloudTag.length is 0, and no index field is assigned for
		// this group.
		StyleableIds.ValmedexCloudTag = (new int[] {});
		// Four consecutive ids, 2130772312 to 2130772315; compactTitle_title at 3 is the last.
		StyleableIds.ValmedexCompactTitle = (new int[] {2130772312, 2130772313, 2130772314, 2130772315});
		StyleableIds.ValmedexCompactTitle_compactTitle_cta = 0;
		StyleableIds.ValmedexCompactTitle_compactTitle_description = 1;
		StyleableIds.ValmedexCompactTitle_compactTitle_showCta = 2;
		StyleableIds.ValmedexCompactTitle_compactTitle_title = 3;
		// confirmation_icon is 0 at 2130772317 and confirmation_title is 1 at 2130772318.
		StyleableIds.ValmedexConfirmationItem = (new int[] {2130772317, 2130772318});
		StyleableIds.ValmedexConfirmationItem_confirmation_icon = 0;
		StyleableIds.ValmedexConfirmationItem_confirmation_title = 1;
		// Four groups in a row get length-0 arrays, with no index lines after them.
		StyleableIds.ValmedexDailyFitnessCard = (new int[] {});
		StyleableIds.ValmedexDailyGoalsCard = (new int[] {});
		StyleableIds.ValmedexDailyMentalBalanceCard = (new int[] {});
		StyleableIds.ValmedexDailyNutritionCard = (new int[] {});
		// Indices 0 to 2 map to 2130773074 through 2130773076.
		StyleableIds.ValmedexDailyProgressCard = (new int[] {2130773074, 2130773075, 2130773076});
		StyleableIds.ValmedexDailyProgressCard_progressCard_description = 0;
		StyleableIds.ValmedexDailyProgressCard_progressCard_progressValue = 1;
		StyleableIds.ValmedexDailyProgressCard_progressCard_title = 2;
		// intake_icon at 0 is 2130772683 and intake_title at 1 is 2130772684.
		StyleableIds.ValmedexDashboardIntake = (new int[] {2130772683, 2130772684});
		StyleableIds.ValmedexDashboardIntake_intake_icon = 0;
		StyleableIds.ValmedexDashboardIntake_intake_title = 1;
		// This group and ValmedexProgress below use adjacent ids, 2130773084 to 2130773086, but
		// they are separate arrays. progress_maxValue is 0 in its own group, not 2 here.
		StyleableIds.ValmedexDashboardProgress = (new int[] {2130773084, 2130773085});
		StyleableIds.ValmedexDashboardProgress_progress_goalLabel = 0;
		StyleableIds.ValmedexDashboardProgress_progress_goalValue = 1;
		StyleableIds.ValmedexDashboardProgressWidgets = (new int[] {});
		// Four consecutive ids. vList_title at 3 maps to 2130773535.
		StyleableIds.ValmedexDashboardVList = (new int[] {2130773532, 2130773533, 2130773534, 2130773535});
		StyleableIds.ValmedexDashboardVList_vList_emptyDesc = 0;
		StyleableIds.ValmedexDashboardVList_vList_emptyTitle = 1;
		StyleableIds.ValmedexDashboardVList_vList_showTitle = 2;
		StyleableIds.ValmedexDashboardVList_vList_title = 3;
		// The Explore groups use low ids: 2130771983 and 2130771984 here, and 2130772010 and
		// 2130772011 for ValmedexExploreActiveItemProgress below. Both have maxValue at 0 and
		// progress at 1.
		StyleableIds.ValmedexExploreActionDetailProgress = (new int[] {2130771983, 2130771984});
		StyleableIds.ValmedexExploreActionDetailProgress_actionDetailProgress_maxValue = 0;
		StyleableIds.ValmedexExploreActionDetailProgress_actionDetailProgress_progress = 1;
		StyleableIds.ValmedexExploreActiveItem = (new int[] {});
		StyleableIds.ValmedexExploreActiveItemProgress = (new int[] {2130772010, 2130772011});
		StyleableIds.ValmedexExploreActiveItemProgress_activeItemProgress_maxValue = 0;
		StyleableIds.ValmedexExploreActiveItemProgress_activeItemProgress_progress = 1;
		// externalDeviceCard_icon at 2 maps to 2130772511 and externalDeviceCard_title at 3 maps
		// to 2130772512.
		StyleableIds.ValmedexExternalDeviceCard = (new int[] {2130772509, 2130772510, 2130772511, 2130772512});
		StyleableIds.ValmedexExternalDeviceCard_externalDeviceCard_ctaLabel = 0;
		StyleableIds.ValmedexExternalDeviceCard_externalDeviceCard_description = 1;
		StyleableIds.ValmedexExternalDeviceCard_externalDeviceCard_icon = 2;
		StyleableIds.ValmedexExternalDeviceCard_externalDeviceCard_title = 3;
		StyleableIds.ValmedexFitnessHeader = (new int[] {});
		// The ids 2130772533 and 2130772534 sort above ValmedexFitnessPlanCard's 2130772529 to
		// 2130772532 just below, though the header group comes first by name.
		StyleableIds.ValmedexFitnessHeaderCard = (new int[] {2130772533, 2130772534});
		StyleableIds.ValmedexFitnessHeaderCard_fitnessHeaderCard_icon = 0;
		StyleableIds.ValmedexFitnessHeaderCard_fitnessHeaderCard_title = 1;
		// fitnessCard_title at 3 maps to 2130772532.
		StyleableIds.ValmedexFitnessPlanCard = (new int[] {2130772529, 2130772530, 2130772531, 2130772532});
		StyleableIds.ValmedexFitnessPlanCard_fitnessCard_category = 0;
		StyleableIds.ValmedexFitnessPlanCard_fitnessCard_cover = 1;
		StyleableIds.ValmedexFitnessPlanCard_fitnessCard_description = 2;
		StyleableIds.ValmedexFitnessPlanCard_fitnessCard_title = 3;
		// Five consecutive ids from 2130772606 to 2130772610. header_logoSrc at 4 is the last.
		StyleableIds.ValmedexHeaderLogo = (new int[] {2130772606, 2130772607, 2130772608, 2130772609, 2130772610});
		StyleableIds.ValmedexHeaderLogo_header_bgSrc = 0;
		StyleableIds.ValmedexHeaderLogo_header_ctaSrc = 1;
		StyleableIds.ValmedexHeaderLogo_header_disableCta = 2;
		StyleableIds.ValmedexHeaderLogo_header_logoCta = 3;
		StyleableIds.ValmedexHeaderLogo_header_logoSrc = 4;
		// help_titleIcon at 2 maps to 2130772614, the last of three consecutive ids.
		StyleableIds.ValmedexHelp = (new int[] {2130772612, 2130772613, 2130772614});
		StyleableIds.ValmedexHelp_help_contact = 0;
		StyleableIds.ValmedexHelp_help_title = 1;
		StyleableIds.ValmedexHelp_help_titleIcon = 2;
		// ValmedexIconCard starts at 2130772638, one past CommunityInfoView's icon id 2130772637,
		// but neither group includes the other's id.
		StyleableIds.ValmedexIconCard = (new int[] {2130772638, 2130772639, 2130772640, 2130772641});
		StyleableIds.ValmedexIconCard_iconCard_bg = 0;
		StyleableIds.ValmedexIconCard_iconCard_description = 1;
		StyleableIds.ValmedexIconCard_iconCard_icon = 2;
		StyleableIds.ValmedexIconCard_iconCard_title = 3;
		StyleableIds.ValmedexImageSlider = (new int[] {});
		// infoCard_icon at 0 maps to 2130772676 and infoCard_title at 1 maps to 2130772677.
		StyleableIds.ValmedexInfoCard = (new int[] {2130772676, 2130772677});
		StyleableIds.ValmedexInfoCard_infoCard_icon = 0;
		StyleableIds.ValmedexInfoCard_infoCard_title = 1;
		StyleableIds.ValmedexMacronutrients = (new int[] {});
		// Six consecutive ids from 2130772914 to 2130772919. menuItem_value at 5 maps to
		// 2130772919.
		StyleableIds.ValmedexMenuItem = (new int[] {2130772914, 2130772915, 2130772916, 2130772917, 2130772918,
				2130772919});
		StyleableIds.ValmedexMenuItem_menuItem_ctaIcon = 0;
		StyleableIds.ValmedexMenuItem_menuItem_fadeTitle = 1;
		StyleableIds.ValmedexMenuItem_menuItem_icon = 2;
		StyleableIds.ValmedexMenuItem_menuItem_showDivider = 3;
		StyleableIds.ValmedexMenuItem_menuItem_title = 4;
		StyleableIds.ValmedexMenuItem_menuItem_value = 5;
		// mindfulness_emptyTitle at 2 maps to 2130772932.
		StyleableIds.ValmedexMindfulness = (new int[] {2130772930, 2130772931, 2130772932});
		StyleableIds.ValmedexMindfulness_mindfulness_cardTitle = 0;
		StyleableIds.ValmedexMindfulness_mindfulness_emptyDesc = 1;
		StyleableIds.ValmedexMindfulness_mindfulness_emptyTitle = 2;
		StyleableIds.ValmedexMindfulnessCheckIn = (new int[] {});
		StyleableIds.ValmedexMindfulnessCustomPlan = (new int[] {});
		StyleableIds.ValmedexMindfulnessExplore = (new int[] {});
		// These ids, 2130772926 to 2130772929, sort below ValmedexMindfulness at 2130772930 and
		// up. The arrays are listed by name, not by id, and each stays ascending on its own.
		StyleableIds.ValmedexMindfulnessPlanCard = (new int[] {2130772926, 2130772927, 2130772928, 2130772929});
		StyleableIds.ValmedexMindfulnessPlanCard_mindfulnessCard_category = 0;
		StyleableIds.ValmedexMindfulnessPlanCard_mindfulnessCard_cover = 1;
		StyleableIds.ValmedexMindfulnessPlanCard_mindfulnessCard_description = 2;
		StyleableIds.ValmedexMindfulnessPlanCard_mindfulnessCard_title = 3;
		StyleableIds.ValmedexMindfulnessPlans = (new int[] {});
		// move_emptyTitle at 2 maps to 2130772987, the last of three consecutive ids.
		StyleableIds.ValmedexMove = (new int[] {2130772985, 2130772986, 2130772987});
		StyleableIds.ValmedexMove_move_cardTitle = 0;
		StyleableIds.ValmedexMove_move_emptyDesc = 1;
		StyleableIds.ValmedexMove_move_emptyTitle = 2;
		StyleableIds.ValmedexMoveCheckIn = (new int[] {});
		StyleableIds.ValmedexMoveCustomPlan = (new int[] {});
		StyleableIds.ValmedexMoveExplore = (new int[] {});
		StyleableIds.ValmedexMovePlans = (new int[] {});
		// There is a single id, so next_icon is 0.
		StyleableIds.ValmedexNextOptionButton = (new int[] {2130772998});
		StyleableIds.ValmedexNextOptionButton_next_icon = 0;
		StyleableIds.ValmedexNutritionHeader = (new int[] {});
		// nutritionHeaderCard_title at 2 maps to 2130773004.
		StyleableIds.ValmedexNutritionHeaderCard = (new int[] {2130773002, 2130773003, 2130773004});
		StyleableIds.ValmedexNutritionHeaderCard_nutritionHeaderCard_description = 0;
		StyleableIds.ValmedexNutritionHeaderCard_nutritionHeaderCard_icon = 1;
		StyleableIds.ValmedexNutritionHeaderCard_nutritionHeaderCard_title = 2;
		StyleableIds.ValmedexNutritionOffMealCard = (new int[] {});
		StyleableIds.ValmedexNutritionOffMealSection = (new int[] {});
		StyleableIds.ValmedexNutritionOngoingCard = (new int[] {});
		// planCard_title at 2 maps to 2130773051.
		StyleableIds.ValmedexNutritionPlanCard = (new int[] {2130773049, 2130773050, 2130773051});
		StyleableIds.ValmedexNutritionPlanCard_planCard_cover = 0;
		StyleableIds.ValmedexNutritionPlanCard_planCard_description = 1;
		StyleableIds.ValmedexNutritionPlanCard_planCard_title = 2;
		// pairCard_value at 1 maps to 2130773025.
		StyleableIds.ValmedexPairCard = (new int[] {2130773024, 2130773025});
		StyleableIds.ValmedexPairCard_pairCard_label = 0;
		StyleableIds.ValmedexPairCard_pairCard_value = 1;
		// The PlayPause, Playlist and Previous buttons each get one id (2130773052, 2130773057 and
		// 2130773070), all at index 0.
		StyleableIds.ValmedexPlayPauseOptionButton = (new int[] {2130773052});
		StyleableIds.ValmedexPlayPauseOptionButton_playPause_icon = 0;
		StyleableIds.ValmedexPlaylistOptionButton = (new int[] {2130773057});
		StyleableIds.ValmedexPlaylistOptionButton_playlist_icon = 0;
		StyleableIds.ValmedexPreviousOptionButton = (new int[] {2130773070});
		StyleableIds.ValmedexPreviousOptionButton_previous_icon = 0;
		StyleableIds.ValmedexProgress = (new int[] {2130773086});
		StyleableIds.ValmedexProgress_progress_maxValue = 0;
		// One id, 2130773079, sits at index 0 for progressDetailCard_totalTitle.
		StyleableIds.ValmedexProgressDetailCard = (new int[] {2130773079});
		StyleableIds.ValmedexProgressDetailCard_progressDetailCard_totalTitle = 0;
		// progressOverallCard_title at 2 maps to 2130773083.
		StyleableIds.ValmedexProgressOverallCard = (new int[] {2130773081, 2130773082, 2130773083});
		StyleableIds.ValmedexProgressOverallCard_progressOverallCard_description = 0;
		StyleableIds.ValmedexProgressOverallCard_progressOverallCard_progressValue = 1;
		StyleableIds.ValmedexProgressOverallCard_progressOverallCard_title = 2;
		// property_title at 1 maps to 2130773088.
		StyleableIds.ValmedexPropertyItem = (new int[] {2130773087, 2130773088});
		StyleableIds.ValmedexPropertyItem_property_checked = 0;
		StyleableIds.ValmedexPropertyItem_property_title = 1;
		// The ids 2130772678 and 2130772679 sit right after ValmedexInfoCard's pair, but they
		// belong only to this group.
		StyleableIds.ValmedexRecipeIngredientsItem = (new int[] {2130772678, 2130772679});
		StyleableIds.ValmedexRecipeIngredientsItem_ingredientItem_name = 0;
		StyleableIds.ValmedexRecipeIngredientsItem_ingredientItem_quantity = 1;
		// preparationStep_number at 0 maps to 2130773066 and preparationStep_step at 1 maps to
		// 2130773067.
		StyleableIds.ValmedexRecipePreparationStep = (new int[] {2130773066, 2130773067});
		StyleableIds.ValmedexRecipePreparationStep_preparationStep_number = 0;
		StyleableIds.ValmedexRecipePreparationStep_preparationStep_step = 1;
		StyleableIds.ValmedexSearchCloudTag = (new int[] {});
		// The two selection groups each hold one id, 2130773166 and 2130773233, with
		// allowStateChanges at 0 in both.
		StyleableIds.ValmedexSelectionGroup = (new int[] {2130773166});
		StyleableIds.ValmedexSelectionGroup_sg_allowStateChanges = 0;
		StyleableIds.ValmedexSingleIconSelectionGroup = (new int[] {2130773233});
		StyleableIds.ValmedexSingleIconSelectionGroup_sisg_allowStateChanges = 0;
		// Twelve consecutive ids, so index i maps to 2130773240 + i. spb_steps at 11 maps to
		// 2130773251, and the valid indices are 0 to 11.
		StyleableIds.ValmedexStepProgressBar = (new int[] {2130773240, 2130773241, 2130773242, 2130773243, 2130773244,
				2130773245, 2130773246, 2130773247, 2130773248, 2130773249, 2130773250, 2130773251});
		StyleableIds.ValmedexStepProgressBar_spb_currentStep = 0;
		StyleableIds.ValmedexStepProgressBar_spb_progress = 1;
		StyleableIds.ValmedexStepProgressBar_spb_progressBackgroundColor = 2;
		StyleableIds.ValmedexStepProgressBar_spb_progressBackgroundWidth = 3;
		StyleableIds.ValmedexStepProgressBar_spb_progressColor = 4;
		StyleableIds.ValmedexStepProgressBar_spb_progressEndColor = 5;
		StyleableIds.ValmedexStepProgressBar_spb_progressGradientDegree = 6;
		StyleableIds.ValmedexStepProgressBar_spb_progressStartColor = 7;
		StyleableIds.ValmedexStepProgressBar_spb_progressWidth = 8;
		StyleableIds.ValmedexStepProgressBar_spb_roundCorners = 9;
		StyleableIds.ValmedexStepProgressBar_spb_space = 10;
		StyleableIds.ValmedexStepProgressBar_spb_steps = 11;
		// subscriptionCard_price at 2 maps to 2130773312.
		StyleableIds.ValmedexSubscriptionPlanCard = (new int[] {2130773310, 2130773311, 2130773312, 2130773313});
		StyleableIds.ValmedexSubscriptionPlanCard_subscriptionCard_billing = 0;
		StyleableIds.ValmedexSubscriptionPlanCard_subscriptionCard_checked = 1;
		StyleableIds.ValmedexSubscriptionPlanCard_subscriptionCard_price = 2;
		StyleableIds.ValmedexSubscriptionPlanCard_subscriptionCard_title = 3;
		// book_mode at 1 maps to 2130772103.
		StyleableIds.ValmedexSurveyBook = (new int[] {2130772102, 2130772103, 2130772104});
		StyleableIds.ValmedexSurveyBook_book_inAnimation = 0;
		StyleableIds.ValmedexSurveyBook_book_mode = 1;
		StyleableIds.ValmedexSurveyBook_book_outAnimation = 2;
		StyleableIds.ValmedexTimelineNavToolbar = (new int[] {});
		// Five consecutive ids. tooltip_title at 4 maps to 2130773489.
		StyleableIds.ValmedexTooltip = (new int[] {2130773485, 2130773486, 2130773487, 2130773488, 2130773489});
		StyleableIds.ValmedexTooltip_tooltip_background = 0;
		StyleableIds.ValmedexTooltip_tooltip_description = 1;
		StyleableIds.ValmedexTooltip_tooltip_icon = 2;
		StyleableIds.ValmedexTooltip_tooltip_orientation = 3;
		StyleableIds.ValmedexTooltip_tooltip_title = 4;
		// toolbar_rightIcon at 2 maps to 2130773479, and toolbar_title at 3 maps to 2130773480.
		StyleableIds.ValmedexTypedOptionsToolbar = (new int[] {2130773477, 2130773478, 2130773479, 2130773480});
		StyleableIds.ValmedexTypedOptionsToolbar_toolbar_backgroundColor = 0;
		StyleableIds.ValmedexTypedOptionsToolbar_toolbar_leftIcon = 1;
		StyleableIds.ValmedexTypedOptionsToolbar_toolbar_rightIcon = 2;
		StyleableIds.ValmedexTypedOptionsToolbar_toolbar_title = 3;
		StyleableIds.ValmedexUserSummary = (new int[] {});
		// volume_icon at 0 maps to 2130773549.
		StyleableIds.ValmedexVolumeOptionButton = (new int[] {2130773549});
		StyleableIds.ValmedexVolumeOptionButton_volume_icon = 0;
		// ValmedexWarningEmailVerification is the last empty group; the groups after it have no
		// Valmedex prefix.
		StyleableIds.ValmedexWarningEmailVerification = (new int[] {});
		// Five consecutive ids from 2130772645 to 2130772649, at indices 0 to 4.
		StyleableIds.IconSelectionItem = (new int[] {2130772645, 2130772646, 2130772647, 2130772648, 2130772649});
		StyleableIds.IconSelectionItem_iconSelectionItem_bgResource = 0;
		StyleableIds.IconSelectionItem_iconSelectionItem_checkResource = 1;
		StyleableIds.IconSelectionItem_iconSelectionItem_checked = 2;
		StyleableIds.IconSelectionItem_iconSelectionItem_description = 3;
		StyleableIds.IconSelectionItem_iconSelectionItem_text = 4;
		// The ids have gaps, so an index cannot be computed from an id offset; it is the array
		// position. For example, hint at 13 maps to 2130772626 and maxLength at 22 maps to
		// 2130772903. The four rows hold 6 + 8 + 8 + 7 = 29 ids.
		StyleableIds.InputLayout = (new int[] {2130772050, 2130772109, 2130772116, 2130772124, 2130772412, 2130772457,
				2130772458, 2130772465, 2130772467, 2130772468, 2130772469, 2130772472, 2130772590, 2130772626,
				2130772628, 2130772665, 2130772681, 2130772685, 2130772823, 2130772847, 2130772848, 2130772849,
				2130772903, 2130773029, 2130773032, 2130773277, 2130773278, 2130773279, 2130773282});
		StyleableIds.InputLayout_autocomplete = 0;
		StyleableIds.InputLayout_borders = 1;
		StyleableIds.InputLayout_boxBackgroundColor = 2;
		StyleableIds.InputLayout_boxStrokeColorStyle = 3;
		StyleableIds.InputLayout_disabled = 4;
		StyleableIds.InputLayout_editTextPaddingHorizontal = 5;
		StyleableIds.InputLayout_editTextPaddingVertical = 6;
		StyleableIds.InputLayout_ems = 7;
		StyleableIds.InputLayout_endIcDrawable = 8;
		StyleableIds.InputLayout_endIcTint = 9;
		StyleableIds.InputLayout_endIcTintMode = 10;
		StyleableIds.InputLayout_endIconDrawable = 11;
		StyleableIds.InputLayout_gravity = 12;
		StyleableIds.InputLayout_hint = 13;
		StyleableIds.InputLayout_hintColor = 14;
		StyleableIds.InputLayout_imeOptions = 15;
		StyleableIds.InputLayout_inputType = 16;
		StyleableIds.InputLayout_isHintEnabled = 17;
		StyleableIds.InputLayout_lines = 18;
		StyleableIds.InputLayout_mask = 19;
		StyleableIds.InputLayout_maskCharacter = 20;
		StyleableIds.InputLayout_maskStyle = 21;
		StyleableIds.InputLayout_maxLength = 22;
		StyleableIds.InputLayout_passwordToggleColor = 23;
		StyleableIds.InputLayout_passwordToggleEnabled = 24;
		StyleableIds.InputLayout_startIcDrawable = 25;
		StyleableIds.InputLayout_startIcTint = 26;
		StyleableIds.InputLayout_startIcTintMode = 27;
		StyleableIds.InputLayout_startIconDrawable = 28;
		// pausableProgressColor at 1 maps to 2130773038.
		StyleableIds.PausableProgressBar = (new int[] {2130773037, 2130773038});
		StyleableIds.PausableProgressBar_pausableProgressBackgroundColor = 0;
		StyleableIds.PausableProgressBar_pausableProgressColor = 1;
		// The ids are not consecutive. readLessTypeface at 8 maps to 2130773113 because 2130773112
		// is absent, and showTrimExpandedText at 20 jumps to 2130773212. The last index, 25
		// (trimMode), maps to 2130773522.
		StyleableIds.ReadMoreTextView = (new int[] {2130772252, 2130773105, 2130773106, 2130773107, 2130773108,
				2130773109, 2130773110, 2130773111, 2130773113, 2130773114, 2130773115, 2130773116, 2130773117,
				2130773118, 2130773119, 2130773120, 2130773121, 2130773122, 2130773124, 2130773125, 2130773212,
				2130773518, 2130773519, 2130773520, 2130773521, 2130773522});
		StyleableIds.ReadMoreTextView_colorClickableText = 0;
		StyleableIds.ReadMoreTextView_readLessFontFamily = 1;
		StyleableIds.ReadMoreTextView_readLessText = 2;
		StyleableIds.ReadMoreTextView_readLessTextAppearance = 3;
		StyleableIds.ReadMoreTextView_readLessTextColor = 4;
		StyleableIds.ReadMoreTextView_readLessTextSize = 5;
		StyleableIds.ReadMoreTextView_readLessTextStyle = 6;
		StyleableIds.ReadMoreTextView_readLessTextUnderline = 7;
		StyleableIds.ReadMoreTextView_readLessTypeface = 8;
		StyleableIds.ReadMoreTextView_readMoreFontFamily = 9;
		StyleableIds.ReadMoreTextView_readMoreMaxLines = 10;
		StyleableIds.ReadMoreTextView_readMoreOverflow = 11;
		StyleableIds.ReadMoreTextView_readMoreText = 12;
		StyleableIds.ReadMoreTextView_readMoreTextAppearance = 13;
		StyleableIds.ReadMoreTextView_readMoreTextColor = 14;
		StyleableIds.ReadMoreTextView_readMoreTextSize = 15;
		StyleableIds.ReadMoreTextView_readMoreTextStyle = 16;
		StyleableIds.ReadMoreTextView_readMoreTextUnderline = 17;
		StyleableIds.ReadMoreTextView_readMoreToggleArea = 18;
		StyleableIds.ReadMoreTextView_readMoreTypeface = 19;
		StyleableIds.ReadMoreTextView_showTrimExpandedText = 20;
		StyleableIds.ReadMoreTextView_trimCollapsedText = 21;
		StyleableIds.ReadMoreTextView_trimExpandedText = 22;
		StyleableIds.ReadMoreTextView_trimLength = 23;
		StyleableIds.ReadMoreTextView_trimLines = 24;
		StyleableIds.ReadMoreTextView_trimMode = 25;
		// cardBackgroundColor at 0 is 2130772150. The four corner radii are consecutive at 1 to 4,
		// from 2130772353 to 2130772356.
		StyleableIds.RoundedCornerLayout = (new int[] {2130772150, 2130772353, 2130772354, 2130772355, 2130772356});
		StyleableIds.RoundedCornerLayout_cardBackgroundColor = 0;
		StyleableIds.RoundedCornerLayout_cornerRadiusBottomLeft = 1;
		StyleableIds.RoundedCornerLayout_cornerRadiusBottomRight = 2;
		StyleableIds.RoundedCornerLayout_cornerRadiusTopLeft = 3;
		StyleableIds.RoundedCornerLayout_cornerRadiusTopRight = 4;
		// Four consecutive ids. selectionItem_text at 3 maps to 2130773162.
		StyleableIds.SelectionItem = (new int[] {2130773159, 2130773160, 2130773161, 2130773162});
		StyleableIds.SelectionItem_selectionItem_checked = 0;
		StyleableIds.SelectionItem_selectionItem_description = 1;
		StyleableIds.SelectionItem_selectionItem_itemStyle = 2;
		StyleableIds.SelectionItem_selectionItem_text = 3;
		// Four ids with gaps. sub_description at 3 maps to 2130773304.
		StyleableIds.ShareView = (new int[] {2130772173, 2130772408, 2130772657, 2130773304});
		// category at 0 maps to 2130772173, the lowest of the four ids.
		StyleableIds.ShareView_category = 0;
		StyleableIds.ShareView_description = 1;
		StyleableIds.ShareView_image = 2;
		StyleableIds.ShareView_sub_description = 3;
		// progressColor at 1 maps to 2130773077, and progressCount at 2 maps to 2130773078. The
		// first id, 2130773071, stands apart.
		StyleableIds.StoriesProgressView = (new int[] {2130773071, 2130773077, 2130773078});
		StyleableIds.StoriesProgressView_progressBackgroundColor = 0;
		StyleableIds.StoriesProgressView_progressColor = 1;
		StyleableIds.StoriesProgressView_progressCount = 2;
		// notCheckedResource at 2 maps to 2130772999, well above the other two ids.
		StyleableIds.ToggleImageView = (new int[] {2130772180, 2130772190, 2130772999});
		// checked at 0 maps to 2130772180 and checkedResource at 1 maps to 2130772190.
		StyleableIds.ToggleImageView_checked = 0;
		StyleableIds.ToggleImageView_checkedResource = 1;
		StyleableIds.ToggleImageView_notCheckedResource = 2;
		// The first two ids match CalendarView's indices 0 and 1. 2130772390 is CalendarView's
		// cv_scrollPaged id, placed here at 2. The week-only ids 2130772391 to 2130772393 follow
		// at 3 to 5.
		StyleableIds.WeekCalendarView = (new int[] {2130772383, 2130772384, 2130772390, 2130772391, 2130772392,
				2130772393});
		StyleableIds.WeekCalendarView_cv_daySize = 0;
		StyleableIds.WeekCalendarView_cv_dayViewResource = 1;
		StyleableIds.WeekCalendarView_cv_scrollPaged = 2;
		StyleableIds.WeekCalendarView_cv_weekFooterResource = 3;
		StyleableIds.WeekCalendarView_cv_weekHeaderResource = 4;
		StyleableIds.WeekCalendarView_cv_weekViewClass = 5;
	}

	/**
	 * ActionBar gets the same array object as R.styleable.ActionBar, not a copy of its elements,
	 * so a write into either array shows in both.
	 */
	public static int[] ActionBar = R.styleable.ActionBar;
	/**
	 * ActionBar_height is copied from R.styleable, so it is a position within that same array
	 * rather than one set in this class's static block.
	 */
	public static int ActionBar_height = R.styleable.ActionBar_height;
	/**
	 * No ShimmerFrameLayout or TextInputLayout array is declared in this class; these four fields
	 * only carry index values read from R.styleable when the class is initialized.
	 */
	public static int ShimmerFrameLayout_shimmer_base_color = R.styleable.ShimmerFrameLayout_shimmer_base_color;
	public static int ShimmerFrameLayout_shimmer_highlight_color = R.styleable.ShimmerFrameLayout_shimmer_highlight_color;
	public static int TextInputLayout_endIconDrawable = R.styleable.TextInputLayout_endIconDrawable;
	public static int TextInputLayout_passwordToggleDrawable = R.styleable.TextInputLayout_passwordToggleDrawable;
}
