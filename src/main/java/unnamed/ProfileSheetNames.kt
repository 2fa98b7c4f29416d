package unnamed

/** The binding of bottomsheet_height (HeightBinding): its input and continue button. */
typealias BottomsheetHeightBinding = InputButtonBinding2

/** The binding of bottomsheet_target_weight: its input and continue button. */
typealias BottomsheetTargetWeightBinding = InputButtonBinding

/** The height sheet's actions and helpers, by the name the sheet uses. */
typealias HeightDialogActions = HeightClickHandler

/** The target weight sheet's actions and helpers, by the name the sheet uses. */
typealias TargetWeightSheetActions = ProfileGoalsLambda

/** The binding of bottomsheet_program_quit (its Impl is ProgramQuitBinding). */
typealias ProgramQuitBindingBase = TwoButtonBinding

/** The binding of bottomsheet_program_quit, by the name the quit sheet's actions use. */
typealias QuitProgramBottomSheetBinding = TwoButtonBinding

/** The binding of bottomsheet_track, by the name the quit custom plan sheet uses. */
typealias TrackButtonBinding = BottomsheetTrackBinding

/** The food search sheet's tag controller, by the name ProfileLazyProvider uses. */
typealias PreferencesItemCallback = IngredientTagsController

/** The food search sheet's chip holder, by the name ProfileLazyProvider uses. */
typealias PreferencesQueryCallback = ChipListener

/** The data download screen's analytics, by the name the submit callback uses. */
typealias DownloadAccountDataAnalytics = DownloadAccountDataEventLogger

/** The nutrition program signup sheet's actions, by the name the sheet uses. */
typealias NutritionSignupAction = SearchDialogAction2

/** The current weight sheet's input holder, by the name the sheet's actions use. */
typealias ConfigHolder3 = CurrentWeightValidator
