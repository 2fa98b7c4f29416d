/*
 * Shows a bottom sheet offering fitness-program signup, in one of two layouts depending on whether
 * a custom plan is included. getArguments reads the plan flag, the area and an analytics topic
 * from the arguments. doOnCreated then uses these values to set the peek height, pick the visible
 * container, swap in challenge texts and attach the click handlers. doOnCreated only sees these
 * values if getArguments has run first; otherwise it falls back to the field defaults.
 */
package unnamed

import android.os.Bundle
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.more.settings.SettingsViewModel
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.showCondition

class FitnessSignupSheet : BaseBottomSheetDialogFragment<
  Triple<Int, Boolean, Boolean>, ButtonGridBinding, SettingsViewModel>()
{
  override fun getViewModelClass() = SettingsViewModel::class.java
  var withCustomPlan = false
  var analyticsTopic: String? = null
  var actionArea = ExploreActionType.PROGRAMS
  var bundle: Bundle = Bundle()
  val activityLazy = lazy(SignupSheetInitializer(this, 0))
  val contextLazy = lazy(SignupSheetInitializer(this, 1))

  override fun doOnCreated()
  {
    isCancelable = true
    // The peek height is 620 dp with a custom plan and 392 dp without one, converted to pixels
    // against the activity.
    modalBottomSheetBehavior.setPeekHeight((if (withCustomPlan) 620.dpInPx(activityLazy.value as BaseActivity<*, *>)
      else 392.dpInPx(activityLazy.value as BaseActivity<*, *>)).toInt())

    with(dataBinding) {
      clFitnessProgramSignupNoCustomPlanContainer.showCondition(!withCustomPlan)
      clFitnessProgramSignupWithCustomPlanContainer.showCondition(withCustomPlan)

      val leftButton = button3
      val rightButton = button5

      // The challenge texts replace the layout defaults only in the no-plan container, and only
      // for the CHALLENGES area.
      if (!withCustomPlan && actionArea == ExploreActionType.CHALLENGES)
      {
        label3.setText(StringResources.challenge_fitness_signup_title)
        label1.setText(StringResources.challenge_fitness_signup_desc1)
        label2.setText(StringResources.challenge_fitness_signup_desc2)
        rightButton.setText(StringResources.challenge_fitness_signup_cta_accept)
        leftButton.setText(StringResources.challenge_fitness_signup_cta_decline)
      }

      // This group gets BindingClickListener with 5, and the next group gets ViewClickListener
      // with 14. Both groups go through the sheet's shared debouncer.
      for (button in listOf(button2, button4, rightButton))
      {
        button.debounceOrClick(debouncer = debouncer,
          action = BindingClickListener(this@FitnessSignupSheet, button, 5, this))
      }

      for (button in listOf(button1, leftButton))
      {
        button.debounceOrClick(debouncer = debouncer,
          action = ViewClickListener(14, this@FitnessSignupSheet, button))
      }
    }
  }

  override fun layoutToInflate() = LayoutResources.bottomsheet_fitness_program_signup
  override fun getStyle() = 0 to StyleResources.BottomSheetDialog

  override fun getArguments(arguments: Bundle)
  {
    withCustomPlan = arguments.getBoolean("FITNESS_ACTION_WITH_PLAN", false)
    // -1 stands for no area; it and a missing value give the default one
    val areaIndex = arguments.getInt("FITNESS_ACTION_AREA", -2)

    this.actionArea = when
    {
      // Any non-negative value is used as an ordinal; for example, 1 picks the second
      // ExploreActionType.
      areaIndex >= 0 -> ExploreActionType.values()[areaIndex]
      else -> ExploreActionType.PROGRAMS

    }

    this.analyticsTopic = arguments.getString("ANALYTICS_TOPIC")
  }
}
