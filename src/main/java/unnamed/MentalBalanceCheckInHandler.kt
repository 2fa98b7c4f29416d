package unnamed

import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceCheckInActivity
import com.valmedex.section.screens.my_day.mental_balance.MentalBalanceViewModel
import com.valmedex.section.widgets.IconSelectionItem
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.support.helper.extensions.enable

/**
 * Selection callbacks and step switching of the mood check-in. The first step picks a mood (icon
 * group), the review step picks emotions; either choice enables the call-to-action button, and
 * showStep flips to the included step with that index (0 mood, 1 review, 2 end).
 */
class MentalBalanceCheckInHandler(val activity: MentalBalanceCheckInActivity) {

    private val binding get() = activity.dataBinding as ActivityMentalBalanceBinding

    val emotionCallback: (List<IconSelectionItem>) -> Unit = { items ->
        val moodId = items.firstOrNull()?.remoteId?.toLongOrNull()
        activity.selectedMood = (activity.viewModel as MentalBalanceViewModel).moodListMock
            .firstOrNull { it.moodId == moodId }
        if (activity.selectedMood != null) binding.btnCta.enable()
    }

    val moodCallback: (List<SelectionItem>) -> Any? = { items ->
        if (items.isNotEmpty()) binding.btnCta.enable()
    }

    fun showStep(step: Int) {
        binding.flipper.displayedChild = step
    }
}
