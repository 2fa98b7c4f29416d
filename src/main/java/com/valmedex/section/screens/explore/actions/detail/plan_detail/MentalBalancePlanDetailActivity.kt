/*
 * Shows the detail screen of a mental balance program from an ExploreSubscriptionsMentalModel that
 * initializesArguments places in MentalDetailViewModel.data. doOnCreated reaches the binding and
 * view model through the activity held by MentalBalancePlanDetailDelegate and fills the cover,
 * title, header options and exercise list only when that data is present. The toolbar title and
 * back button are set up in every case. onRefresh uses the data's durationType to post a
 * SwitchRunnable on the UI thread through the same delegate. Each helper is created from this
 * activity on first use, and doOnCreated and onRefresh share the same delegate instance.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmedex.network.models.response.explore.ExploreSubscriptionsMentalModel
import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.actions.detail.MentalDetailViewModel
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexHeaderOptionItem
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.debounceOrClick
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.image.greyScaleAndAlpha
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.list.swiperefresh.stopRefreshing
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

import javax.inject.Inject

import unnamed.AndroidCompatUtils
import unnamed.ButtonClickHandler
import unnamed.StringUtils as CommonUtils
import unnamed.DrawableResourceIds
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.FitnessPlanType
import unnamed.PlanDetailScrollListener
import unnamed.MentalBalanceExerciseAdapter
import unnamed.MentalBalancePlanDetailDelegate
import unnamed.MentalBalancePlanDetailPresenter
import unnamed.MentalBalanceProgramPlanBindingBase
import unnamed.MentalBalanceRefresher
import unnamed.ResourceIds
import unnamed.StringResources
import unnamed.SwitchRunnable
import androidx.core.view.WindowInsetsCompat as gz6

class MentalBalancePlanDetailActivity : BaseActivity<MentalBalanceProgramPlanBindingBase, MentalDetailViewModel>(), ErrorHandler {

   /**
    * Returns this activity; getSelfActivity exposes it as the Context for sizing and setup calls.
    */
   val activityLazy = lazy { this }
   val presenterLazy = lazy { MentalBalancePlanDetailDelegate(this) }
   val refresherLazy = lazy { MentalBalanceRefresher(this) }
   /**
    * Holds a MentalBalancePlanDetailPresenter built from this activity.
    */
   val adapterLazy = lazy { MentalBalancePlanDetailPresenter(this) }

   /**
    * Worked example: a 24px status bar and a 56px action bar give newHeader = 80. The toolbar
    * container and its background both become 80px tall, and the title sits 80px plus 54dp below
    * the top. The spinner settles at 80px and the exercise list is padded by the bottom inset.
    */
   override fun insetRules(v: View, insets: gz6) {
      insets.getInsets(gz6.Type.systemBars()).apply {
         val newHeader = actionBarSize().toInt() + top
         (dataBinding.clToolbarContainer.layoutParams as ViewGroup.MarginLayoutParams).height = newHeader
         dataBinding.clToolbarContainer.setPadding(dataBinding.clToolbarContainer.paddingLeft, top, dataBinding.clToolbarContainer.paddingRight, dataBinding.clToolbarContainer.paddingBottom)

         dataBinding.clToolbarBackground.layoutParams.apply {
            height = newHeader
            // The params are assigned back to the view so that it lays itself out again at the new
            // height.
            dataBinding.clToolbarBackground.layoutParams = this
         }
         (dataBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin = newHeader + 54.0f.dpInPx(getSelfActivity()).toInt()
         dataBinding.srlMentalBalanceProgramPlanContainer.setProgressViewOffset(true, 0, top + actionBarSize().toInt())
         dataBinding.rvMentalBalancePlanProgramExercises.setPadding(dataBinding.rvMentalBalancePlanProgramExercises.paddingLeft, dataBinding.rvMentalBalancePlanProgramExercises.paddingTop, dataBinding.rvMentalBalancePlanProgramExercises.paddingRight, bottom)
      }
   }

   override val viewContainer: View get() = dataBinding.container

   override val viewModelClass = MentalDetailViewModel::class.java

   @Inject internal lateinit var resourcesHolder : ResourcesHolder
   @JvmField
   @Inject internal var callManager : CallManager? = null
   @JvmField
   @Inject internal var handler : Handler? = null
   @Inject internal lateinit var bundle : Bundle

   override fun doOnCreated() {
      val behavior = presenterLazy.value
      val activity = behavior.activity
      val binding = activity.dataBinding
      // This screen passes 2 to PlanDetailScrollListener, where the fitness screen passes 0.
      binding.scrollContainer.setOnScrollChangeListener(PlanDetailScrollListener(activity, 2))
      setupSwipeToRefreshLayout(binding.srlMentalBalanceProgramPlanContainer, activity.getSelfActivity(), activity.resourcesHolder)

      // Without program data, the cover, title, header options and list adapter are all left
      // unset.
      val data = activity.viewModel.data
      if (data != null) {
         binding.ivCover.apply {
            // If the model has no media, loadImage receives null along with default_gradient.
            loadImage(data.media?.fetchPicture(activity.getSelfActivity()), DrawableResourceIds.default_gradient)
            greyScaleAndAlpha(128)
         }
         binding.tvTitle.text = data.name

         // Each option is hidden and shows "-" when its value is missing from the model.
         binding.header.options = (
            arrayListOf(
               ValmedexHeaderOptionItem(DrawableResourceIds.ic_calendar_primary, activity.viewModel.data?.duration ?: "-",
                  visible = (activity.viewModel.data?.duration != null)),
               ValmedexHeaderOptionItem(DrawableResourceIds.ic_intensity_level,
                  activity.viewModel.data?.difficultyLevel?.value?.capitalizeWord() ?: "-",
                  visible = (activity.viewModel.data?.difficultyLevel != null))
            )
         )

         binding.rvMentalBalancePlanProgramExercises.apply {
            layoutManager = object : LinearLayoutManager(context) {
               override fun canScrollHorizontally(): Boolean = false
            }
            // The count check adds the 4dp spacing only once, so repeated setup does not stack the
            // gaps.
            if (itemDecorationCount <= 0) CommonUtils.addSectionSpacing(this, "getContext(...)", 4.0f,
                SpaceItemDecorations.Companion, this)
            // The cast throws ClassCastException if lazyHelper holds anything other than a
            // MentalBalanceExerciseAdapter.
            adapter = behavior.lazyHelper.value as MentalBalanceExerciseAdapter
         }
      }

      // When the data is missing or its type is neither PROGRAM nor CHALLENGE, the toolbar shows
      // "-".
      binding.tvToolbarTitle.text = when (activity.viewModel.data?.type) {
         FitnessPlanType.PROGRAM -> activity.getString(StringResources.explore_program_title)
         FitnessPlanType.CHALLENGE -> activity.getString(StringResources.explore_challenge_title)
         else -> "-"
      }

      // Clicks pass through the activity's debouncer, and the button id is then handed to the
      // delegate's adapter method.
      binding.btnBackOption.debounceOrClick("Mental Balance Plan", null, activity.debouncer,
         { behavior.adapter(binding.btnBackOption.id) })
      onRefresh()
   }

   override fun initializesArguments(arguments: Bundle) {
      // The view model data is replaced only when the key is present; otherwise it keeps its
      // current value, which may be null.
      if (arguments.containsKey("MENTAL_BALANCE_PROGRAM_DATA"))
         viewModel.data = AndroidCompatUtils.getParcelableCompat(arguments, "MENTAL_BALANCE_PROGRAM_DATA", ExploreSubscriptionsMentalModel::class.java)
   }

   fun getSelfActivity() : MentalBalancePlanDetailActivity = activityLazy.value
   override fun layoutToInflate(): Int = ResourceIds.activity_mental_balance_program_plan_detail

   override fun onBackPressed() {
      finish()
   }

   /**
    * Without program data or a durationType, no SwitchRunnable is posted and the spinner is simply
    * stopped. runOnUiThread runs the runnable at once when called on the UI thread and posts it
    * otherwise.
    */
   override fun onRefresh() {
      val activity = refresherLazy.value.activity
      val durationType = activity.viewModel.data?.durationType
      if (durationType != null) {
         val behavior = activity.presenterLazy.value
         val behaviorActivity = behavior.activity
         behaviorActivity.runOnUiThread(SwitchRunnable(durationType, behaviorActivity, 22, behavior))
      }
      dataBinding.srlMentalBalanceProgramPlanContainer.stopRefreshing()
   }

   var isFirstLoad = true

   companion object {
      const val DEFAULT_FLAG = 0
   }
}
