/*
 * Tints the top bar of a plan detail screen as its content scrolls. The mode given at construction
 * decides which activity type the stored BaseActivity is cast to and which bound view receives the
 * color. Every scroll event first logs its offsets under a fixed tag. It then picks a color
 * resource from scrollY and resolves it against the activity as context.
 */
package unnamed

import android.view.View
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.FitnessPlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.MentalBalancePlanDetailActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailActivity
import com.valmedex.support.helper.extensions.android.getColor

class PlanDetailScrollListener(
    private val activity: BaseActivity<*, *>,
    private val mode: Int
): View.OnScrollChangeListener {

    /**
     * Every mode tints the header once scrolled past 320 px and makes it transparent at 320 or less.
     */
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // No branch handles 1, so mode 1 takes the else path, as does any value other than 0, 2 or
        // 3.
        when(mode) {
            // Mode 0 needs a FitnessPlanDetailActivity, mode 2 a MentalBalancePlanDetailActivity,
            // mode 3 a NutritionPlanDetailCategoryActivity and other modes a
            // NutritionPlanDetailActivity; a mismatch throws ClassCastException.
            0 -> (activity as FitnessPlanDetailActivity).apply {
                // The tag is set again on every event, right before the debug line.
                AppLogger.setTag("Scrollin")
                AppLogger.debug("ScrollView Scrolled to $scrollX, $scrollY")
                // setBackgroundColor runs on every scroll event, even when scrollY stays on the
                // same side of the threshold. For example, scrollY 400 gives background01 and
                // scrollY 100 gives transparent.
                dataBinding.let { binding: FitnessProgramPlanBindingBase ->
                    binding.header.setBackgroundColor(
                        (if (scrollY > 320) ColorResources.background01
                        else android.R.color.transparent).getColor(this)
                    )
                }
            }

            // This variant colors clToolbarBackground rather than a header view.
            2 -> (activity as MentalBalancePlanDetailActivity).apply {
                AppLogger.setTag("Scrollin")
                AppLogger.debug("ScrollView Scrolled to $scrollX, $scrollY")
                dataBinding.let { binding: MentalBalanceProgramPlanBindingBase ->
                    binding.clToolbarBackground.setBackgroundColor(
                        (if (scrollY > 320) ColorResources.background01
                        else android.R.color.transparent).getColor(this)
                    )
                }
            }

            // Mode 3 colors the toolbar of a ScreenBinding.
            3 -> (activity as NutritionPlanDetailCategoryActivity).apply {
                AppLogger.setTag("Scrollin")
                AppLogger.debug("ScrollView Scrolled to $scrollX, $scrollY")
                dataBinding.let { binding: ScreenBinding ->
                    binding.toolbar.setBackgroundColor(
                        (if (scrollY > 320) ColorResources.background01
                        else android.R.color.transparent).getColor(this)
                    )
                }
            }

            else -> (activity as NutritionPlanDetailActivity).apply {
                AppLogger.setTag("Scrollin")
                AppLogger.debug("ScrollView Scrolled to $scrollX, $scrollY")
                dataBinding.let { binding: NutritionPlanBinding ->
                    // This layout has no header view; the toolbar takes the tint.
                    binding.toolbar.setBackgroundColor(
                        (if (scrollY > 320) ColorResources.background01
                        else android.R.color.transparent).getColor(this)
                    )
                }
            }

        }
    }

}
