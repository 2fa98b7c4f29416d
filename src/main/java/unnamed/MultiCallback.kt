package unnamed

import com.valmedex.section.screens.explore.browse.audiobooks.ExploreBrowseAudioBooksActivity
import com.valmedex.section.screens.my_day.meal_slots.MealSlotActivity
import com.valmedex.support.helper.extensions.android.start

/**
 * Merged two-argument callbacks; kind picks the branch, owner is the screen that built it.
 * 12: audiobooks ALL list paged observer (LoadingState, LoadState?): the first load's state drives
 * the browse behavior's isLoading, and the hidden controls show once that load has ended.
 * Kinds 3 (change email), 5 (survey cloud tag chips), 17 (meal slot help) are for their owners.
 */
class MultiCallback(val owner: Any?, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            12 -> {
                val behavior = (owner as ExploreBrowseAudioBooksActivity).browseBehaviorLazy.value as ExploreBrowseItemHandler
                if (first == LoadingState.INITIAL) {
                    behavior.isLoading = (second as LoadState?)?.isLoading == true
                    if (!behavior.isLoading) behavior.setControlsVisible(true)
                }
            }
            // 5: survey cloud tag chips (Sequence<View>, Boolean): the page's answers follow the
            // checked chips (a chip's tag is its answer value).
            5 -> {
                val page = owner as SurveyCloudTagPage
                val checked = (first as Sequence<*>).filter { (it as android.widget.Checkable).isChecked }.map { (it as android.view.View).tag }.toList()
                page.selectedTags.forEach { it.isSelected = it.value in checked }
            }
            // 6: cloud toggle survey chips (Sequence<View>, Boolean): the page's choices follow the
            // checked chips (a chip's tag is its choice value), and Next needs one checked choice.
            6 -> {
                val page = owner as CloudToggleSurveyPage
                val checked = (first as Sequence<*>).filter { (it as android.widget.Checkable).isChecked }.map { (it as android.view.View).tag }.toList()
                page.selectedChoices.forEach { it.isSelected = it.value in checked }
                page.dataBinding.btnCta.isEnabled = checked.isNotEmpty()
            }
            // 17: the meal slot screen's help box (view id, label): opens the support email, as the
            // other help boxes do.
            17 -> {
                val activity = owner as MealSlotActivity
                activity.callManager.openEmail(
                    activity.getString(R.string.help_valmedex_email_subject),
                    activity.getString(R.string.valmedex_email)
                ).start(activity)
            }
            else -> throw IllegalStateException("MultiCallback kind $kind has no branch")
        }
    }
}
