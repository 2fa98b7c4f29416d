/*
 * Runs a three-step flow for adding a temporary injury: pick one impairment, then one PainLevel,
 * then confirm on a review step with a toggle. Each step is a view in dataBinding with its own
 * selection group or button. The buttons move forward by pushing an (InjuryStep, Boolean) pair
 * onto stepStack, and onBackPressed pushes the earlier step. The impairments list comes from the
 * fragment arguments. setupBodyStep builds its items from whatever that list holds at the time, so
 * getArguments has to run before doOnCreated.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.valmedex.network.models.response.authorized.PhysicalImpairmentModel
import com.valmedex.section.screens.main.MainNavigationActivity
import com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel
import com.valmedex.section.widgets.SelectionItem
import com.valmedex.section.widgets.afm.OnBackPressedListener
import com.valmedex.section.widgets.custom.valmedex_selection_group.ValmedexSelectionGroup
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.enableCondition
import com.valmedex.support.helper.tuples.then

class HealthNutritionNewInjuryFragment : BaseFragment<FragmentHealthNutritionNewInjuryBinding, HealthNutritionViewModel>(), OnBackPressedListener {
    private var impairments: List<PhysicalImpairmentModel> = ArrayList()

    private val navigationActivity: MainNavigationActivity? by lazy { baseActivity as? MainNavigationActivity }

    var selectedImpairment: PhysicalImpairmentModel? = null
    /**
     * Finds the first checked item and parses its remoteId to Int, then matches it against
     * impairments by id. For example, "12" selects the impairment whose id is 12. An id with no
     * match, or no checked item, leaves selectedImpairment null and disables the body button.
     * remoteIds come from it.id.toString(), so the parse succeeds for the items built here.
     */
    private val impairmentSelectionListener: (List<SelectionItem>) -> Unit = { items ->
        val selectedItem = items.firstOrNull { it.checked }?.remoteId

        selectedImpairment = if (selectedItem != null) {
            impairments.firstOrNull { it.id == selectedItem.toInt() }
        } else {
            null
        }

        dataBinding.bodyStep.button.enableCondition(selectedImpairment != null)
    }

    var selectedSide: PainLevel? = null
    /**
     * The ids are PainLevel names. A value findByValue cannot resolve leaves selectedSide
     * null and disables the button.
     */
    private val painSelectionListener: (List<SelectionItem>) -> Unit = { items ->
        val selectedItem = items.firstOrNull { it.checked }?.remoteId

        selectedSide = if (selectedItem != null) {
            PainLevel.findByValue(selectedItem)
        } else {
            null
        }

        dataBinding.sideStep.button.enableCondition(selectedSide != null)
    }

    private val noticeBodyParts = lazy {
        MutableLiveData(false)
    }

    /**
     * Lazily bound to this fragment. The step buttons and onBackPressed read and push the current
     * step through it.
     */
    val stepStack by lazy {
        StepStack(this)
    }

    private val fragmentHolder by lazy {
        FragmentHolder(this)
    }

    /**
     * Replaces impairments only when the key is present. A missing key keeps the empty list, and a
     * null array from the compat call also yields an empty list.
     */
    override fun getArguments(arguments: Bundle) {
        if (arguments.containsKey("PHYSICAL_IMPAIRMENTS")) {
            impairments = AndroidCompatUtils.getParcelableArrayCompat(arguments, "PHYSICAL_IMPAIRMENTS", PhysicalImpairmentModel::class.java)
                ?.map { it as PhysicalImpairmentModel }
                ?.toTypedArray()
                ?.toList() ?: emptyList()
        }
    }

    /**
     * Runs only when baseActivity is a MainNavigationActivity. Otherwise the toolbar is left
     * untouched.
     */
    override fun toolbarRules() {
        navigationActivity?.apply {
            setToolbarTitle(getString(StringResources.temporary_injuries))
            showToolbarMenu(true)
            setMenuAction(-1 to null)
            setToolbarColor(ColorResources.background01)
        }
    }

    /**
     * Wires all three steps once, each against its own binding section.
     */
    override fun doOnCreated() {
        fragmentHolder.fragment.apply {
            setupBodyStep()
            setupSideStep()
            setupReviewStep()
        }
    }

    override fun layoutToInflate(): Int = LayoutResources.fragment_health_nutrition_new_injury

    override fun getViewModelClass(): Pair<Class<HealthNutritionViewModel>, Any?>
            = HealthNutritionViewModel::class.java to baseActivity

    override val viewContainer: View get() = dataBinding.container

    /**
     * Unless stepStack is locked, this steps back one screen and returns false: REVIEW goes to
     * PAIN and PAIN goes to BODY. It returns true on BODY or whenever stepStack is locked.
     */
    override fun onBackPressed(): Boolean = if (stepStack.isLocked.not()) {
        when (stepStack.current.first) {
            InjuryStep.REVIEW -> {
                stepStack.push(InjuryStep.PAIN to true)
                false
            }
            InjuryStep.PAIN -> {
                stepStack.push(InjuryStep.BODY to true)
                false
            }
            InjuryStep.BODY -> true
        }
    } else true

    /**
     * The group allows one checked item at a time, and each change goes through
     * impairmentSelectionListener. The button starts enabled only if selectedImpairment was
     * already set before this runs.
     */
    private fun setupBodyStep() {
        dataBinding.bodyStep.apply {
            group.apply {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                callback = impairmentSelectionListener
                // Items: id, label, two unused slots, preselected flag
                selectionItems = impairments.map {
                    it.id.toString() then it.name.capitalizeWord() then null then null then false
                }
            }

            button.apply {
                enableCondition(selectedImpairment != null)
                debounceOrClick(debouncer = debouncer) {
                    stepStack.push(InjuryStep.PAIN to true)
                }
            }
        }
    }

    /**
     * Items are built from PainLevel.getNames(), and the names serve as the ids. A name that
     * findByValue cannot resolve gets an empty label but is still listed.
     */
    private fun setupSideStep() {
        dataBinding.sideStep.apply {
            group.apply {
                behavior = ValmedexSelectionGroup.SelectionGroupBehavior.SINGLE_SELECTION
                feedbackType = ValmedexSelectionGroup.FeedbackType.PROCESSED
                callback = painSelectionListener
                selectionItems = PainLevel.getNames().map {
                    val label = PainLevel.findByValue(it)?.getLabel(requireContext()) ?: ""
                    it then label.capitalizeWord() then null then null then false
                }
            }

            button.apply {
                enableCondition(selectedSide != null)
                debounceOrClick(debouncer = debouncer) {
                    stepStack.push(InjuryStep.REVIEW to true)
                }
            }
        }
    }

    /**
     * The review screen lives in the painStep binding. Its button pushes REVIEW with false, unlike
     * the forward steps, which push with true. The toggle enables or disables the button on each
     * change, and nothing here sets its starting state.
     */
    private fun setupReviewStep() {
        dataBinding.painStep.apply {
            button.debounceOrClick(debouncer = debouncer) {
                stepStack.push(InjuryStep.REVIEW to false)
            }

            toggle.setOnCheckedChangeListener { _, isChecked ->
                button.isEnabled = isChecked
            }
        }
    }
}
