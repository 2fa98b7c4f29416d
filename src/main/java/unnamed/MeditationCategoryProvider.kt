package unnamed

import com.valmedex.section.screens.explore.browse.meditation.category_meditation.MeditationCategoryActivity

/**
 * Supplies the activity itself or one of the objects built from it, chosen by [kind].
 */
class MeditationCategoryProvider(
    private val activity: MeditationCategoryActivity, private val kind: Int
) : Function0<Any?> {

    /**
     * Kinds 1 and up build a new object from the activity on every call. Any kind other than 0, 1
     * or 2 yields a BookmarkViewModel.
     */
    override fun invoke(): Any? = when(kind) {
        0 -> {
            activity
        }

        1 -> {
            MeditationCategoryVmHolder(activity)
        }

        2 -> {
            ProgressController(activity)
        }

        else -> {
            BookmarkViewModel(activity)
        }
    }
}
