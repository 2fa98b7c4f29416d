package unnamed

/** The error row's image under the name the merged list callbacks use (SelectionCallback 14, 16). */
val ViewDataBindingBase2.errorImage get() = errorIcon

/**
 * The state rows of the merged list callbacks (AdapterEventRouter 5, 7, 14) under the names they use:
 * the empty-and-error row is StateLayoutBinding, the error-only row ViewDataBindingBase2.
 */
typealias EmptySearchBinding = StateLayoutBinding
typealias CommunityEmptyCommentsBinding = StateLayoutBinding
typealias ErrorBinding = ViewDataBindingBase2
typealias CommentsErrorBinding = ViewDataBindingBase2

val StateLayoutBinding.emptyMessage get() = emptyText
val StateLayoutBinding.emptyImage get() = emptyIcon
val StateLayoutBinding.errorMessage get() = errorText
val StateLayoutBinding.errorImage get() = errorIcon
val ViewDataBindingBase2.errorMessage get() = errorText

/** The workouts categories header row and the content its "view all" click reports (ItemClickAction 26). */
typealias WorkoutHeaderItem = SectionHeaderItem2
typealias WorkoutHeaderContent = HeaderContent4

/** The settings screen itself, as the settings menu callback (ClickAction2, else kind) reaches it. */
fun com.valmedex.section.screens.more.settings.SettingsActivity.getActivity() = activity
