package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import unnamed.DataBindingTags;
import unnamed.LayoutIdLookup;

/**
 * The mapper that the databinding compiler generates for an app, which DataBindingUtil loads by this name: it makes
 * the binding of each layout from its inflated root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    interface Binder {
        ViewDataBinding bind(DataBindingComponent component, View root);
    }

    static final SparseArray<Binder> BINDERS = new SparseArray<>();

    static {
        BINDERS.put(com.valmedex.R.layout.activity_slides, (c, v) -> new unnamed.ActivitySlidesBindingImpl(c, v, v.findViewById(com.valmedex.R.id.vpSlides), v.findViewById(com.valmedex.R.id.slidesIndicator), v.findViewById(com.valmedex.R.id.btnSlidesNext), v.findViewById(com.valmedex.R.id.btnSlidesCta), v.findViewById(com.valmedex.R.id.container)));
        BINDERS.put(com.valmedex.R.layout.item_slide, (c, v) -> new unnamed.ItemSlideBindingImpl(c, v, v.findViewById(com.valmedex.R.id.ivSlidePageCover), v.findViewById(com.valmedex.R.id.tvSlidePageTitle), v.findViewById(com.valmedex.R.id.tvSlidePageContent)));
        BINDERS.put(com.valmedex.R.layout.activity_splash, (c, v) -> new unnamed.ActivitySplashBindingImpl(c, v));
        BINDERS.put(com.valmedex.R.layout.dialog_message, (c, v) -> new unnamed.DialogMessageBindingImpl(c, v, v.findViewById(com.valmedex.R.id.container), v.findViewById(com.valmedex.R.id.tvTitle), v.findViewById(com.valmedex.R.id.tvMessage), v.findViewById(com.valmedex.R.id.ok_btn), v.findViewById(com.valmedex.R.id.cancel_btn)));
        BINDERS.put(com.valmedex.R.layout.view_icon_selection_item, (c, v) -> new unnamed.IconSelectionItemBindingImpl(c, v, v.findViewById(com.valmedex.R.id.ivSelectionItemCheckIcon), v.findViewById(com.valmedex.R.id.itemContainer), v.findViewById(com.valmedex.R.id.textView), v.findViewById(com.valmedex.R.id.descriptionView), v.findViewById(com.valmedex.R.id.coverImage)));
        BINDERS.put(com.valmedex.R.layout.view_input, (c, v) -> new unnamed.ViewInputBindingImpl(c, v, v.findViewById(com.valmedex.R.id.edit_text), v.findViewById(com.valmedex.R.id.textInputLayout)));
        BINDERS.put(com.valmedex.R.layout.view_badge_card, (c, v) -> new unnamed.ViewBadgeCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.clBadgeCard), v.findViewById(com.valmedex.R.id.tvBadgeTitle), v.findViewById(com.valmedex.R.id.sivBadgeIcon), v.findViewById(com.valmedex.R.id.rbBadgeStars)));
        BINDERS.put(com.valmedex.R.layout.view_browse_card, (c, v) -> new unnamed.ViewBrowseCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.sivCardBg), v.findViewById(com.valmedex.R.id.tvCardTitle)));
        BINDERS.put(com.valmedex.R.layout.view_checklist_card, (c, v) -> new unnamed.ViewChecklistCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvChecklistTitle), v.findViewById(com.valmedex.R.id.ivChecklisCardIcon)));
        BINDERS.put(com.valmedex.R.layout.view_external_device_card, (c, v) -> new unnamed.ExternalDeviceCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.bExternalDeviceButton), v.findViewById(com.valmedex.R.id.tvExternalDeviceTitle), v.findViewById(com.valmedex.R.id.tvExternalDeviceDescription), v.findViewById(com.valmedex.R.id.ivExternalDeviceIcon)));
        BINDERS.put(com.valmedex.R.layout.view_fitness_plan_card, (c, v) -> new unnamed.FitnessPlanCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.ivPlanCoverShadow), v.findViewById(com.valmedex.R.id.ivPlanItemTracked), v.findViewById(com.valmedex.R.id.clPlanCard), v.findViewById(com.valmedex.R.id.ivPlanCardIcon), v.findViewById(com.valmedex.R.id.categoryText), v.findViewById(com.valmedex.R.id.titleText), v.findViewById(com.valmedex.R.id.ivPlanCardCover), v.findViewById(com.valmedex.R.id.progressLabel), v.findViewById(com.valmedex.R.id.progressIndicator), v.findViewById(com.valmedex.R.id.tvPlanCardDescription), v.findViewById(com.valmedex.R.id.clPlanCardProgressContainer)));
        BINDERS.put(com.valmedex.R.layout.view_icon_card, (c, v) -> new unnamed.IconCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvIconCardDescription), v.findViewById(com.valmedex.R.id.tvIconCardTitle), v.findViewById(com.valmedex.R.id.ivIconCardIcon), v.findViewById(com.valmedex.R.id.clIconCard)));
        BINDERS.put(com.valmedex.R.layout.view_move_ongoing_card, (c, v) -> new unnamed.ViewMoveOngoingCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.ivPlanCardIcon), v.findViewById(com.valmedex.R.id.ivPlanCardCover), v.findViewById(com.valmedex.R.id.tvCardSubtitle), v.findViewById(com.valmedex.R.id.tvCardTitle), v.findViewById(com.valmedex.R.id.tvCardProgressTitle), v.findViewById(com.valmedex.R.id.lpiCardProgress)));
        BINDERS.put(com.valmedex.R.layout.view_nutrition_header_card, (c, v) -> new unnamed.ViewNutritionHeaderCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.ivHeaderCardIcon), v.findViewById(com.valmedex.R.id.tvHeaderCardDescription), v.findViewById(com.valmedex.R.id.tvHeaderCardTitle), v.findViewById(com.valmedex.R.id.ivHeaderCardArrow), v.findViewById(com.valmedex.R.id.clHeaderCard)));
        BINDERS.put(com.valmedex.R.layout.view_nutrition_off_meal_card, (c, v) -> new unnamed.ViewNutritionOffMealCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvOffMealsTitle), v.findViewById(com.valmedex.R.id.tvOffMealsDescription), v.findViewById(com.valmedex.R.id.clOffMealsCard)));
        BINDERS.put(com.valmedex.R.layout.view_nutrition_off_meal_section, (c, v) -> new unnamed.ValmedexNutritionOffMealSectionBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvSectionTitle), v.findViewById(com.valmedex.R.id.cardOffMeal)));
        BINDERS.put(com.valmedex.R.layout.view_nutrition_ongoing_card, (c, v) -> new unnamed.ValmedexNutritionOngoingCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.ivCardOption), v.findViewById(com.valmedex.R.id.tvCardTitle), v.findViewById(com.valmedex.R.id.lpiCardProgress), v.findViewById(com.valmedex.R.id.tvCardProgressTitle)));
        BINDERS.put(com.valmedex.R.layout.view_nutrition_plan_card, (c, v) -> new unnamed.ViewNutritionPlanCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvPlanCardTitle), v.findViewById(com.valmedex.R.id.tvPlanCardDescription), v.findViewById(com.valmedex.R.id.ivPlanCardCover), v.findViewById(com.valmedex.R.id.ivPlanCardItemIcon), v.findViewById(com.valmedex.R.id.clPlanCard)));
        BINDERS.put(com.valmedex.R.layout.view_pair_card, (c, v) -> new unnamed.ViewPairCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvPairCardLabel), v.findViewById(com.valmedex.R.id.tvPairCardValue)));
        BINDERS.put(com.valmedex.R.layout.view_subscription_plan_card, (c, v) -> new unnamed.ViewSubscriptionPlanCardBindingImpl(c, v, v.findViewById(com.valmedex.R.id.titleView), v.findViewById(com.valmedex.R.id.pricingView), v.findViewById(com.valmedex.R.id.billingView), v.findViewById(com.valmedex.R.id.clSubscriptionPlanCard), v.findViewById(com.valmedex.R.id.checkBox), v.findViewById(com.valmedex.R.id.propertiesList)));
        BINDERS.put(com.valmedex.R.layout.view_fitness_header, (c, v) -> new unnamed.FitnessHeaderBindingImpl(c, v, v.findViewById(com.valmedex.R.id.optionsContainer)));
        BINDERS.put(com.valmedex.R.layout.view_nutrition_header, (c, v) -> new unnamed.NutritionHeaderBindingImpl(c, v, v.findViewById(com.valmedex.R.id.optionsContainer)));
        BINDERS.put(com.valmedex.R.layout.view_header_logo, (c, v) -> new unnamed.ViewHeaderLogoBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvValmedexHeaderTextPlaceholder), v.findViewById(com.valmedex.R.id.ivValmedexHeaderLogo), v.findViewById(com.valmedex.R.id.ivValmedexHeaderCta), v.findViewById(com.valmedex.R.id.ivValmedexHeaderBg)));
        BINDERS.put(com.valmedex.R.layout.view_help, (c, v) -> new unnamed.ValmedexHelpBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvHelpContact), v.findViewById(com.valmedex.R.id.tvHelpTitle), v.findViewById(com.valmedex.R.id.clValmedexHelpContainer)));
        BINDERS.put(com.valmedex.R.layout.view_confirmation_item, (c, v) -> new unnamed.ValmedexConfirmationItemBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvConfirmationTitle), v.findViewById(com.valmedex.R.id.ivConfirmationIcon)));
        BINDERS.put(com.valmedex.R.layout.view_menu_item, (c, v) -> new unnamed.ViewMenuItemBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvValmedexMenuItemValue), v.findViewById(com.valmedex.R.id.tvValmedexMenuItemTitle), v.findViewById(com.valmedex.R.id.vValmedexMenuItemSeparator), v.findViewById(com.valmedex.R.id.btnValmedexMenuItemPendingCta)));
        BINDERS.put(com.valmedex.R.layout.view_recipe_ingredients_item, (c, v) -> new unnamed.ValmedexRecipeIngredientsItemBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvIngredientName), v.findViewById(com.valmedex.R.id.tvIngredientQuantity)));
        BINDERS.put(com.valmedex.R.layout.view_recipe_preparation_step, (c, v) -> new unnamed.ValmedexRecipePreparationStepBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvStepNumber), v.findViewById(com.valmedex.R.id.tvPreparationStep)));
        BINDERS.put(com.valmedex.R.layout.view_selection_group, (c, v) -> new unnamed.ValmedexSelectionGroupBindingImpl(c, v, v.findViewById(com.valmedex.R.id.selectionContainer), v.findViewById(com.valmedex.R.id.btnValmedexSelectionGroupContinue), v.findViewById(com.valmedex.R.id.continueButton)));
        BINDERS.put(com.valmedex.R.layout.view_slider, (c, v) -> new unnamed.ViewSliderBindingImpl(c, v, v.findViewById(com.valmedex.R.id.vpSliderPager)));
        BINDERS.put(com.valmedex.R.layout.view_compact_title, (c, v) -> new unnamed.ViewCompactTitleBindingImpl(c, v, v.findViewById(com.valmedex.R.id.description), v.findViewById(com.valmedex.R.id.btnValmedexCompactCta), v.findViewById(com.valmedex.R.id.title)));
        BINDERS.put(com.valmedex.R.layout.view_toolbar_typed_options, (c, v) -> new unnamed.ToolbarTypedOptionsBindingImpl(c, v, v.findViewById(com.valmedex.R.id.sivStartOption), v.findViewById(com.valmedex.R.id.startOptionFlipper), v.findViewById(com.valmedex.R.id.tvStartOption), v.findViewById(com.valmedex.R.id.sivEndOption), v.findViewById(com.valmedex.R.id.endOptionFlipper), v.findViewById(com.valmedex.R.id.tvEndOption), v.findViewById(com.valmedex.R.id.tvTitle)));
        BINDERS.put(com.valmedex.R.layout.view_tooltip, (c, v) -> new unnamed.ValmedexTooltipBindingImpl(c, v, v.findViewById(com.valmedex.R.id.ivValmedexTooltipIcon), v.findViewById(com.valmedex.R.id.llValmedexTooltipHorizontalContainer), v.findViewById(com.valmedex.R.id.llValmedexTooltipVerticalContainer), v.findViewById(com.valmedex.R.id.horizontalTitle), v.findViewById(com.valmedex.R.id.verticalTitle), v.findViewById(com.valmedex.R.id.horizontalContent), v.findViewById(com.valmedex.R.id.verticalContent), v.findViewById(com.valmedex.R.id.tooltipBackground)));
        BINDERS.put(com.valmedex.R.layout.activity_dynamic_survey, (c, v) -> new unnamed.DynamicSurveyBookBinding(c, v, v.findViewById(com.valmedex.R.id.esbSurveyBook), v.findViewById(com.valmedex.R.id.llSurveyBookContainer), v.findViewById(com.valmedex.R.id.loadingIndicator)));
        BINDERS.put(com.valmedex.R.layout.view_survey_book, (c, v) -> new unnamed.SurveyBookBindingImpl(c, v, v.findViewById(com.valmedex.R.id.vfSurveyBookContainer)));
        BINDERS.put(com.valmedex.R.layout.view_image_selection_item, (c, v) -> new unnamed.ImageSelectionItemBindingImpl(c, v, v.findViewById(com.valmedex.R.id.image), v.findViewById(com.valmedex.R.id.label), v.findViewById(com.valmedex.R.id.container), v.findViewById(com.valmedex.R.id.radioButton)));
        BINDERS.put(com.valmedex.R.layout.view_button_deck, (c, v) -> new unnamed.ViewButtonDeckBindingImpl(c, v, v.findViewById(com.valmedex.R.id.btnDeckText), v.findViewById(com.valmedex.R.id.btnDeck)));
        BINDERS.put(com.valmedex.R.layout.view_property, (c, v) -> new unnamed.ValmedexPropertyItemBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvPropertyTitle), v.findViewById(com.valmedex.R.id.ivPropertyCheck)));
        BINDERS.put(com.valmedex.R.layout.activity_notifications, (c, v) -> new unnamed.NotificationsBindingImpl(c, v, v.findViewById(com.valmedex.R.id.container), v.findViewById(com.valmedex.R.id.toolbar), v.findViewById(com.valmedex.R.id.follow_requests), v.findViewById(com.valmedex.R.id.tabs), v.findViewById(com.valmedex.R.id.pager)));
        BINDERS.put(com.valmedex.R.layout.layout_stateful_widget_empty, (c, v) -> new unnamed.StatefulEmptyBindingImpl(c, v, v.findViewById(com.valmedex.R.id.icon), v.findViewById(com.valmedex.R.id.subtitleText), v.findViewById(com.valmedex.R.id.titleText), v.findViewById(com.valmedex.R.id.button)));
        BINDERS.put(com.valmedex.R.layout.layout_stateful_widget, (c, v) -> new unnamed.YearlyProgressBindingBaseImpl(c, v, v.findViewById(com.valmedex.R.id.viewFlipper)));
        BINDERS.put(com.valmedex.R.layout.fragment_community_searchable_list, (c, v) -> new unnamed.FragmentSearchableListBindingImpl(c, v, v.findViewById(com.valmedex.R.id.container), v.findViewById(com.valmedex.R.id.search), v.findViewById(com.valmedex.R.id.rv_list)));
        BINDERS.put(com.valmedex.R.layout.view_section_dashboard_intake, (c, v) -> new unnamed.ViewSectionDashboardIntakeBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvIntakeCardTitle), v.findViewById(com.valmedex.R.id.ivIntakeCardIcon), v.findViewById(com.valmedex.R.id.ivIntakeCardSubtract), v.findViewById(com.valmedex.R.id.ivIntakeCardAdd), v.findViewById(com.valmedex.R.id.tvIntakeCardProgressLabel), v.findViewById(com.valmedex.R.id.flipperIntakeProgress), v.findViewById(com.valmedex.R.id.pbIntakeCardProgress), v.findViewById(com.valmedex.R.id.tvIntakeProgressStatus)));
        BINDERS.put(com.valmedex.R.layout.view_section_dashboard_progress, (c, v) -> new unnamed.ViewSectionDashboardProgressBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvCardTitle), v.findViewById(com.valmedex.R.id.progressCardsContainer)));
        BINDERS.put(com.valmedex.R.layout.view_section_dashboard_mindfulness, (c, v) -> new unnamed.ViewSectionDashboardMindfulnessBindingImpl(c, v, v.findViewById(com.valmedex.R.id.tvCardTitle), v.findViewById(com.valmedex.R.id.ivInfoIcon), v.findViewById(com.valmedex.R.id.clPlanCard), v.findViewById(com.valmedex.R.id.mcvValmedexDashboardEmptyContainer), v.findViewById(com.valmedex.R.id.clSurveyResult), v.findViewById(com.valmedex.R.id.tvSurveyResult), v.findViewById(com.valmedex.R.id.customCardsList), v.findViewById(com.valmedex.R.id.exploreCardsList)));
        BINDERS.put(com.valmedex.R.layout.view_section_mindfulness_plans, (c, v) -> new unnamed.ViewSectionMindfulnessPlansBindingImpl(c, v, v.findViewById(com.valmedex.R.id.clValmedexMindfulnessPlansContainer), v.findViewById(com.valmedex.R.id.llMindfulnessPlansItems)));
        BINDERS.put(com.valmedex.R.layout.view_section_mindfulness_explore, (c, v) -> new unnamed.MindfulnessExploreBindingImpl(c, v, v.findViewById(com.valmedex.R.id.clMindfulnessExploreTitleContainer), v.findViewById(com.valmedex.R.id.llMindfulnessExploreCardItems)));
        BINDERS.put(com.valmedex.R.layout.view_section_mindfulness_custom_plan, (c, v) -> new unnamed.MindfulnessCustomPlanBindingImpl(c, v, v.findViewById(com.valmedex.R.id.llMindfulnessCustomPlanCardItems), RoundedImageBinding.bind(v.findViewById(com.valmedex.R.id.restDayCard))));
        BINDERS.put(com.valmedex.R.layout.view_move_rest_card, (c, v) -> new unnamed.ContainedPlanBindingImpl(c, v, v.findViewById(com.valmedex.R.id.mcvMoveRestDayContainer), v.findViewById(com.valmedex.R.id.tvMoveRestDayType)));
        BINDERS.put(com.valmedex.R.layout.view_section_move_custom_plan, (c, v) -> new unnamed.ViewSectionMoveCustomPlanBindingImpl(c, v, v.findViewById(com.valmedex.R.id.llMoveCustomPlanItems), ContainedPlanBinding.bind(v.findViewById(com.valmedex.R.id.includeMoveRestDay))));
        BINDERS.put(com.valmedex.R.layout.view_section_move_explore, (c, v) -> new unnamed.MoveExploreBindingImpl(c, v, v.findViewById(com.valmedex.R.id.exploreContainer)));
        BINDERS.put(com.valmedex.R.layout.view_section_move_plans, (c, v) -> new unnamed.MovePlansCardBinding(c, v, v.findViewById(com.valmedex.R.id.clValmedexMovePlansContainer), unnamed.ContainedPlanBinding.bind(v.findViewById(com.valmedex.R.id.restDayPlan)), v.findViewById(com.valmedex.R.id.llMovePlansCardItems)));
        BINDERS.put(com.valmedex.R.layout.view_mindfulness_rest_card, (c, v) -> new unnamed.RestDayCardBinding(v, c, v.findViewById(com.valmedex.R.id.clRestDayCard), v.findViewById(com.valmedex.R.id.ivRestDayCardCover)));
        BINDERS.put(com.valmedex.R.layout.activity_notifications_settings, (c, v) -> new unnamed.SettingsBinding2(c, v, (androidx.constraintlayout.widget.ConstraintLayout) v, v.findViewById(com.valmedex.R.id.not_settings), v.findViewById(com.valmedex.R.id.toolbar)));
        BINDERS.put(com.valmedex.R.layout.activity_notifications_category_settings, (c, v) -> new unnamed.ToolbarListBindingImpl(c, v, v.findViewById(com.valmedex.R.id.recyclerView), v.findViewById(com.valmedex.R.id.container), v.findViewById(com.valmedex.R.id.toggle), v.findViewById(com.valmedex.R.id.toolbar)));
        BINDERS.put(com.valmedex.R.layout.item_notifications_category, (c, v) -> new unnamed.SwitchItemBinding(v, c));
        BINDERS.put(com.valmedex.R.layout.item_notifications_section, (c, v) -> new unnamed.CategoryItemBinding(c, v, v.findViewById(com.valmedex.R.id.category), (android.widget.FrameLayout) v));
        BINDERS.put(com.valmedex.R.layout.item_notifications_settings, (c, v) -> new unnamed.MaterialTextBindingImpl(c, v, v.findViewById(com.valmedex.R.id.title), (androidx.constraintlayout.widget.ConstraintLayout) v, v.findViewById(com.valmedex.R.id.description)));
        BINDERS.put(com.valmedex.R.layout.item_notifications, (c, v) -> new unnamed.ProfileCardBinding2Impl(c, v, v.findViewById(com.valmedex.R.id.avatar), v.findViewById(com.valmedex.R.id.tvTitle), (androidx.constraintlayout.widget.ConstraintLayout) v, v.findViewById(com.valmedex.R.id.cover), v.findViewById(com.valmedex.R.id.tvSubtitle), v.findViewById(com.valmedex.R.id.caption)));
        BINDERS.put(com.valmedex.R.layout.item_notifications_header, (c, v) -> new unnamed.MaterialTextViewBindingImpl(c, v, v.findViewById(com.valmedex.R.id.header)));
        BINDERS.put(com.valmedex.R.layout.view_fitness_header_card, (c, v) -> new unnamed.ContentBinding2Impl(c, v, v.findViewById(com.valmedex.R.id.rootLayout), v.findViewById(com.valmedex.R.id.startImage), v.findViewById(com.valmedex.R.id.endImage), v.findViewById(com.valmedex.R.id.titleText)));
        BINDERS.put(com.valmedex.R.layout.activity_feedback, (c, v) -> new unnamed.FeedbackFormBinding(c, v, v.findViewById(com.valmedex.R.id.container), v.findViewById(com.valmedex.R.id.feedback), v.findViewById(com.valmedex.R.id.save), v.findViewById(com.valmedex.R.id.toolbar)));
        BINDERS.put(com.valmedex.R.layout.view_player_controls, (c, v) -> new unnamed.ViewPlayerControlsBindingImpl(c, v, v.findViewById(com.valmedex.R.id.volumeOption), v.findViewById(com.valmedex.R.id.playlistOption), v.findViewById(com.valmedex.R.id.previousOption), v.findViewById(com.valmedex.R.id.playPauseOption), v.findViewById(com.valmedex.R.id.nextOption)));
        BINDERS.put(com.valmedex.R.layout.view_player_progression, (c, v) -> new unnamed.ViewPlayerProgressionBindingImpl(c, v, v.findViewById(com.valmedex.R.id.dotsIndicator), v.findViewById(com.valmedex.R.id.labelText)));
        BINDERS.put(com.valmedex.R.layout.view_player_countdown, (c, v) -> new unnamed.ViewPlayerCountdownBindingImpl(c, v, v.findViewById(com.valmedex.R.id.backgroundFrame), v.findViewById(com.valmedex.R.id.cardView), v.findViewById(com.valmedex.R.id.progressIndicator), v.findViewById(com.valmedex.R.id.countDownText), v.findViewById(com.valmedex.R.id.timerIcon), v.findViewById(com.valmedex.R.id.timerText), v.findViewById(com.valmedex.R.id.titleText)));
        BINDERS.put(com.valmedex.R.layout.view_next_button, (c, v) -> new unnamed.ImageBindingImpl(c, v, v.findViewById(com.valmedex.R.id.sivNextOption)));
        BINDERS.put(com.valmedex.R.layout.view_play_pause_button, (c, v) -> new unnamed.AvatarBindingBaseImpl(c, v, v.findViewById(com.valmedex.R.id.sivPlayPauseOption)));
        BINDERS.put(com.valmedex.R.layout.view_playlist_button, (c, v) -> new unnamed.PlaylistOptionBindingImpl(c, v, v.findViewById(com.valmedex.R.id.sivPlaylistOption)));
        BINDERS.put(com.valmedex.R.layout.view_previous_button, (c, v) -> new unnamed.PreviousOptionBindingImpl(c, v, v.findViewById(com.valmedex.R.id.sivPreviousOption)));
        BINDERS.put(com.valmedex.R.layout.view_volume_button, (c, v) -> new unnamed.ViewVolumeButtonBindingImpl(c, v, v.findViewById(com.valmedex.R.id.sivVolumeOption)));
        BINDERS.put(com.valmedex.R.layout.fragment_more, (c, v) -> new unnamed.FragmentMoreBindingImpl(c, v, v.findViewById(com.valmedex.R.id.container), v.findViewById(com.valmedex.R.id.clToolbarContainer), v.findViewById(com.valmedex.R.id.profileOption), v.findViewById(com.valmedex.R.id.settingsOption), v.findViewById(com.valmedex.R.id.vMoreCard), v.findViewById(com.valmedex.R.id.vMoreAppointments), v.findViewById(com.valmedex.R.id.vMoreProgress), v.findViewById(com.valmedex.R.id.vMoreAchievements), v.findViewById(com.valmedex.R.id.vMoreCredits), v.findViewById(com.valmedex.R.id.menuItemFive), v.findViewById(com.valmedex.R.id.tvAppVersion)));
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Binder binder = BINDERS.get(layoutId);
        return binder == null ? null : binder.bind(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LayoutIdLookup.layoutIdsByName.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return DataBindingTags.tagsByIndex.get(localId);
    }
}
