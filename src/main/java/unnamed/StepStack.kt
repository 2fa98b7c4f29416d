package unnamed

import androidx.lifecycle.Observer

/** The new-injury steps, in the order the fragment's flipper holds them. */
enum class InjuryStep { BODY, PAIN, REVIEW }

/** Holds the new-injury fragment for the calls that set up its steps. */
class FragmentHolder(val fragment: HealthNutritionNewInjuryFragment)

/**
 * The new-injury step machine: a push shows its step. The review step's confirm pushes REVIEW with
 * false, which sends the chosen body part and pain level; the stack stays locked while that runs,
 * and on success the screen closes with the added-injury notice.
 */
class StepStack(private val fragment: HealthNutritionNewInjuryFragment) {
    var current: Pair<InjuryStep, Boolean> = InjuryStep.BODY to true
    var isLocked = false

    fun push(step: Pair<InjuryStep, Boolean>) {
        current = step
        fragment.dataBinding.container.displayedChild = step.first.ordinal
        if (step.second) return
        isLocked = true
        val request = fragment.viewModel.createInjury(fragment.selectedImpairment!!.slug, fragment.selectedSide!!.value)
        ApiCallHandler.observe(request, fragment.viewLifecycleOwner, Observer { result ->
            if (result.status.isLoading) return@Observer
            isLocked = false
            val activity = fragment.baseActivity
            if (result.status.isSuccess) {
                activity.showToast(activity.getString(StringResources.added_new_injury))
                activity.finish()
            } else activity.showSnackBar(activity.processRemoteError(result.status.payload))
        })
    }
}
