/*
 * Handles selection changes in PhysicalImpairmentsFragment: step 0 handles the impairment list and
 * any other step the option list. It stores the chosen value on the fragment and enables that
 * step's Next button when any item is checked.
 */
package unnamed

import com.valmedex.section.widgets.SelectionItem
import com.valmedex.support.helper.extensions.enableCondition

class SelectionChangeHandler(val fragment: PhysicalImpairmentsFragment, val step: Int) : (List<SelectionItem>) -> Unit {

    override fun invoke(items: List<SelectionItem>) {
        when (step) {
            0 -> {
                // Only the first item is checked. An unchecked first item keeps the earlier
                // selection, while an empty list clears it.
                if (items.isNotEmpty()) {
                    if (items.first().checked) {
                        // The match compares the impairment id's string form with remoteId, and no
                        // match sets null.
                        fragment.selectedImpairment = fragment.impairments.firstOrNull {
                            it.id.toString() == items.first().remoteId
                        }
                    }
                } else {
                    fragment.selectedImpairment = null
                }
                fragment.dataBinding.impairmentsStep.btnNext.enableCondition(items.any { it.checked })
            }
            else -> {
                if (items.isNotEmpty()) {
                    if (items.first().checked) {
                        val remoteId = items.first().remoteId
                        // A null remoteId leaves selectedOption unchanged.
                        if (remoteId != null) {
                            fragment.selectedOption = OptionType.fromRemoteId(remoteId)
                        }
                    }
                } else {
                    fragment.selectedOption = null
                }
                fragment.dataBinding.optionsStep.btnNext.enableCondition(items.any { it.checked })
            }
        }
    }
}
