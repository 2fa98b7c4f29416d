/*
 * Bottom sheet that updates or deletes one injury, read from the "INJURY" argument. doOnCreated
 * sets the title to the injury's name and the message to its pain-level label. It also collects
 * all pain labels into painLabels. The update button sends clicks to InjuryFragmentAction code 0,
 * and the delete button sends them to WorkoutFinishAction code 0. The footer asks for
 * confirmation. Its delete button has an error tint and sends clicks to InjuryFragmentAction code
 * 1. Its nevermind button sends clicks to WorkoutFinishAction code 1. The host BaseActivity and
 * InjuriesActivity come from lazy values backed by InjuryFragmentAction codes 2 and 3.
 */
package unnamed

import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.valmedex.network.models.response.authorized.InjuryModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.profile.health_nutrition.HealthNutritionViewModel
import com.valmedex.section.screens.more.profile.health_nutrition.injuries.InjuriesActivity
import com.valmedex.support.helper.extensions.debounceOrClick
import java.util.ArrayList

class UpdateInjuryBottomSheet :
    BaseBottomSheetDialogFragment<Pair<Int, String?>, ButtonPanelBinding, HealthNutritionViewModel>() {
    override fun getViewModelClass() = HealthNutritionViewModel::class.java
    var handler: Handler? = null
    var injury: InjuryModel? = null
    val baseActivityLazy = lazy(InjuryFragmentAction(this, 2))
    val injuriesActivityLazy = lazy(InjuryFragmentAction(this, 3))
    /**
     * Labels are only appended and never cleared, so every extra run of doOnCreated adds another
     * full set.
     */
    val painLabels = ArrayList<String>()
    override fun doOnCreated() {
        setCancelable(true)
        dataBinding.let { binding ->
            binding.titleText.text = injury?.name
            // A name is skipped when findByValue or toLabel returns null, so the list can hold
            // fewer labels than there are names.
            PainLevel.getNames()
                .forEach { PainLevel.findByValue(it)?.toLabel(this.requireContext())?.let { it1 -> painLabels.add(it1) } }
            binding.lOpenPain.debounceOrClick(
                debouncer = debouncer,
                action = ClickHandler2(14, this, binding)
            )

            // If no injury was passed, the message text is left as it was inflated.
            injury?.let {
                binding.messageText.text = PainLevel.findByValue(it.painLevel)?.toLabel(
                    this.requireContext()
                )
            }

            binding.btnUpdate.debounceOrClick(
                debouncer = debouncer, action = InjuryFragmentAction(
                    this, 0
                )
            )
            binding.btnDelete.debounceOrClick(
                debouncer = debouncer, action = WorkoutFinishAction(binding, 0)
            )
            (binding.footer.let {
                it.messageText.let {
                    it.setText(it.getContext().getString(R.string.are_you_sure))
                }
                it.titleText.visibility = View.GONE
                it.neutralButton.let {
                    it.backgroundTintList =
                        ColorStateList.valueOf(
                            ContextColors.getColor(
                                it.context,
                                R.color.error
                            )
                        )
                    it.setText(getString(R.string.delete))
                    it.debounceOrClick(
                        debouncer = debouncer, action = InjuryFragmentAction(
                            this, 1
                        )
                    )
                }
                it.negativeButton.let {
                    it.setText(it.getContext().getString(R.string.nevermind))
                    it.debounceOrClick(
                        debouncer = debouncer, action = WorkoutFinishAction(binding, 1)
                    )
                }
            })
        }
    }

    override fun getArguments(arguments: Bundle) {
        // If the key is missing, injury stays null, and the title is set to null.
        if (arguments.containsKey("INJURY")) injury = AndroidCompatUtils.getParcelableCompat(
            arguments,
            "INJURY",
            InjuryModel::class.java
        ) as InjuryModel?
    }

    /**
     * Returns 0 as the first element and the bottom sheet style as the second.
     */
    override fun getStyle(): Pair<Int, Int> = Pair(0, R.style.BottomSheetDialog)

    override fun layoutToInflate(): Int = ResourceIds.bottomsheet_update_injury

    /**
     * Throws ClassCastException if the lazy value is not a BaseActivity.
     */
    fun getBaseActivity(): BaseActivity<*, *> {
        return baseActivityLazy.value as BaseActivity<*, *>
    }

    fun requireBaseActivity() = getBaseActivity()

    /**
     * Throws ClassCastException if the lazy value is not an InjuriesActivity.
     */
    fun getInjuriesActivity(): InjuriesActivity {
        return injuriesActivityLazy.value as InjuriesActivity
    }
}
