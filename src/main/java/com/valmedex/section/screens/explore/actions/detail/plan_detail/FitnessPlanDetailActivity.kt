/*
 * Shows the detail screen of a fitness plan, either a program or a challenge, from values passed
 * in the launch Bundle. initializesArguments copies those values into the activity's fields, and
 * doOnCreated reads the same fields to fill the toolbar, cover, title, header options and workout
 * list. The fields keep their defaults unless arguments were read before doOnCreated. doOnCreated
 * ends with onRefresh, which asks FitnessDetailViewModel for the plan's workouts by fitnessId and
 * observes the result. insetRules moves the toolbar, title, refresh spinner and list clear of the
 * system bars.
 */
package com.valmedex.section.screens.explore.actions.detail.plan_detail

import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.actions.detail.FitnessDetailViewModel
import com.valmedex.section.widgets.custom.valmedex_header.ValmedexHeaderOptionItem
import com.valmedex.section.widgets.itemdecorators.SpaceItemDecorations
import com.valmedex.support.helper.extensions.capitalizeWord
import com.valmedex.support.helper.extensions.dpInPx
import com.valmedex.support.helper.extensions.android.actionBarSize
import com.valmedex.support.helper.extensions.image.greyScaleAndAlpha
import com.valmedex.support.helper.extensions.image.loadImage
import com.valmedex.support.helper.extensions.list.swiperefresh.setupSwipeToRefreshLayout
import com.valmedex.support.helper.extensions.list.swiperefresh.stopRefreshing
import com.valmedex.support.helper.manager.CallManager
import com.valmedex.support.helper.singleton_holders.ResourcesHolder

import javax.inject.Inject

import unnamed.AnalyticsParameter
import unnamed.StringUtils as CommonUtils
import unnamed.DifficultyLevel
import unnamed.DrawableResourceIds
import unnamed.DurationType
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ErrorHandler
import unnamed.FitnessPlanAnalytics
import unnamed.FitnessPlanType
import unnamed.FitnessPlanWorkoutAdapter
import unnamed.FitnessProgramPlanBindingBase
import unnamed.PlanDetailScrollListener
import unnamed.ResourceIds
import unnamed.ScreenArea
import unnamed.ScreenResultObserver
import unnamed.StringResources
import unnamed.ApiCallHandler
import unnamed.SelectionCallback
import androidx.core.view.WindowInsetsCompat as gz6

class FitnessPlanDetailActivity : BaseActivity<FitnessProgramPlanBindingBase, FitnessDetailViewModel>(), ErrorHandler {

   /**
    * Sent to fetchFitnessPlanDetailWorkouts on every refresh; it is empty when FITNESS_ID was not
    * passed.
    */
   var fitnessId : String = ""
   var fitnessName : String = ""

   /**
    * When null, the calendar header option is hidden and its text falls back to "-".
    */
   var fitnessDuration : String? = null
   var fitnessDurationLabel : String? = null
   /**
    * Passed to loadImage together with default_gradient as the cover image.
    */
   var fitnessCover : String? = null

   var difficultyLevel : DifficultyLevel = DifficultyLevel.EASY
   var planType : FitnessPlanType = FitnessPlanType.PROGRAM
   var durationType : DurationType = DurationType.DAY
   /**
    * Defaults to 1 both here and when FITNESS_MAX_WEEK is absent from the arguments.
    */
   var maxWeek : Int = 1

   /**
    * Returns this activity; it serves as the Context for dpInPx and the swipe-to-refresh setup.
    */
   val activityLazy = lazy { this }
   val analyticsLazy = lazy { FitnessPlanAnalytics(this) }
   /**
    * The adapter is built on first access, which happens in doOnCreated once dataBinding.workouts
    * exists. It gets two SelectionCallback instances on this activity, one with code 11 and one
    * with code 12.
    */
   val adapterLazy = lazy { FitnessPlanWorkoutAdapter(dataBinding.workouts, SelectionCallback(this as Any, 11), SelectionCallback(this as Any, 12)) }

   override fun layoutToInflate(): Int = ResourceIds.activity_fitness_program_plan_detail

   /**
    * Worked example: a 24px status bar and a 56px action bar give a toolbar 80px tall with 24px
    * top padding. The title margin becomes 105dp in pixels plus 24, the refresh spinner settles at
    * 80px, and the list gets bottom padding equal to the navigation bar inset.
    */
   override fun insetRules(v: View, insets: gz6) {
      val safeBottom = insets.getInsets(gz6.Type.systemBars()).bottom
      val systemTop = insets.getInsets(gz6.Type.systemBars()).top

      dataBinding.toolbar.apply {
         (layoutParams as ViewGroup.MarginLayoutParams).height = (actionBarSize() + systemTop).toInt()
         setPadding(paddingLeft, systemTop, paddingRight, paddingBottom)
      }
      (dataBinding.tvTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 105.0f.dpInPx(activityLazy.value).toInt() + systemTop
      // SwipeRefreshLayout scales the spinner in and ends it just below the toolbar, so the
      // spinner does not sit under the status bar.
      dataBinding.srlFitnessProgramPlanContainer.setProgressViewOffset(true, 0, systemTop + actionBarSize().toInt())
      dataBinding.workouts.setPadding(dataBinding.workouts.paddingLeft, dataBinding.workouts.paddingTop, dataBinding.workouts.paddingRight, safeBottom)
   }

   override val viewModelClass = FitnessDetailViewModel::class.java

   override val viewContainer: View get() = dataBinding.container

   @Inject internal lateinit var resourcesHolder : ResourcesHolder
   @JvmField
   @Inject internal var callManager : CallManager? = null
   @JvmField
   @Inject internal var handler : Handler? = null
   @Inject internal lateinit var bundle : Bundle

   /**
    * Builds the screen only from fields that initializesArguments has already filled, then runs
    * the first load.
    */
   override fun doOnCreated() {

      // With the toolbar set as the action bar, toolbar menu selections, including home, reach
      // onOptionsItemSelected.
      setSupportActionBar(dataBinding.toolbar)

      dataBinding.scrollContainer.setOnScrollChangeListener(PlanDetailScrollListener(this, 0))

      setupSwipeToRefreshLayout(dataBinding.srlFitnessProgramPlanContainer, activityLazy.value, resourcesHolder)

      dataBinding.ivCover.apply {
         loadImage(fitnessCover,DrawableResourceIds.default_gradient)
         greyScaleAndAlpha(128)
      }

      dataBinding.tvTitle.text = fitnessName

      // The calendar option shows the duration only when one was passed. The intensity option
      // always shows, for example "Easy" when the difficulty defaults to EASY.
      dataBinding.header.options = (
         arrayListOf(
            ValmedexHeaderOptionItem(DrawableResourceIds.ic_calendar_primary,fitnessDuration ?: "-", visible = (fitnessDuration != null)),
            ValmedexHeaderOptionItem(DrawableResourceIds.ic_intensity_level,difficultyLevel.value.capitalizeWord())
         )
      )

      dataBinding.workouts.apply {
         // Overriding canScrollHorizontally with false keeps the list scrolling vertically only.
         layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean = false
         }
         // The count check adds the 4dp section spacing only once, so running setup again does not
         // stack the gaps.
         if (itemDecorationCount <= 0) CommonUtils.addSectionSpacing(this, "getContext(...)", 4.0f,
             SpaceItemDecorations.Companion, this)
         adapter = adapterLazy.value
      }

      // Plan types other than PROGRAM and CHALLENGE give "-" as the title.
      dataBinding.toolbar.title = when(planType){
         FitnessPlanType.PROGRAM -> getString(StringResources.explore_program_title)
         FitnessPlanType.CHALLENGE -> getString(StringResources.explore_challenge_title)
         else -> "-"
      }

      // Runs the first fetch, the same call that a pull-to-refresh triggers.
      onRefresh()
   }

   override fun initializesArguments(arguments: Bundle) {
      fitnessId = arguments.getString("FITNESS_ID", "")
      fitnessCover = arguments.getString("FITNESS_COVER")

      // -1 marks a missing enum; it and any other negative value fall back to the default
      val planTypeIndex = arguments.getInt("FITNESS_PLAN_TYPE", -2)
      planType = when {
         // For example, an index of 1 picks the second FitnessPlanType constant, while the default
         // of -2 picks PROGRAM.
         planTypeIndex >= 0 -> FitnessPlanType.values()[planTypeIndex]
         else -> FitnessPlanType.PROGRAM
      }
      fitnessName = arguments.getString("FITNESS_NAME", "")
      fitnessDuration = arguments.getString("FITNESS_DURATION")
      fitnessDurationLabel = arguments.getString("FITNESS_DURATION_LABEL")
      val difficultyIndex = arguments.getInt("FITNESS_DIFFICULTY", -2)
      difficultyLevel = when {
         difficultyIndex >= 0 -> DifficultyLevel.values()[difficultyIndex]
         else -> DifficultyLevel.EASY
      }
      val durationTypeIndex = arguments.getInt("FITNESS_DURATION_TYPE", -2)
      durationType = when {
         durationTypeIndex >= 0 -> DurationType.values()[durationTypeIndex]
         else -> DurationType.DAY
      }
      maxWeek = arguments.getInt("FITNESS_MAX_WEEK", 1)
   }

   /**
    * The spinner is stopped as soon as the observation is registered, so it does not wait for the
    * fetched result. ScreenResultObserver handles that result with code 22.
    */
   override fun onRefresh() {
      ApiCallHandler.observe(viewModel.fetchFitnessPlanDetailWorkouts(fitnessId), this,
         ScreenResultObserver(this, 22)
      )
      dataBinding.srlFitnessProgramPlanContainer.stopRefreshing()
   }

   /**
    * Only the home item is accepted; any other id throws UnsupportedOperationException.
    */
   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      when(item.itemId){
         android.R.id.home -> {
            val analytics = analyticsLazy.value
            val elementLabel = AnalyticsParameter.PARAMETER_ELEMENT_LABEL_BACK.value
            val elementAction = AnalyticsParameter.PARAMETER_ELEMENT_ACTION_BACK_NAVIGATION.value
            val screenArea = ScreenArea.SCREEN_AREA_TOOLBAR.value
            val activity = analytics.activity
            // The Bundle is reused for each event, so it is cleared first to drop keys left over
            // from an earlier event. It is then filled with the back label, a solid button type,
            // the back navigation action, the user id, the toolbar screen area, the feature topic
            // and the explore feature before it is logged.
            activity.bundle.apply {
               clear()
               putString(AnalyticsParameter.PARAMETER_ELEMENT_NAME.value, elementLabel)
               putString(AnalyticsParameter.PARAMETER_ELEMENT_TYPE.value, AnalyticsParameter.PARAMETER_ELEMENT_TYPE_BUTTON_SOLID.value)
               putString(AnalyticsParameter.PARAMETER_ELEMENT_ACTION.value, elementAction)
               putString(AnalyticsParameter.PARAMETER_USER_ID.value, activity.viewModel.getGtmUserId())
               putString(AnalyticsParameter.PARAMETER_SCREEN_AREA.value, screenArea)
               putString(AnalyticsParameter.PARAMETER_FEATURE_TOPIC.value, analytics.featureTopic())
               putString(AnalyticsParameter.PARAMETER_FEATURE.value, ScreenArea.FEATURE_EXPLORE.value)
               analytics.logEvent(AnalyticsParameter.EVENT_GENERIC_ELEMENT_CLICK, this)
            }
            // The screen finishes only after the click event has been logged.
            finish()
         }
         else -> throw UnsupportedOperationException("Invalid Menu option.")
      }
      return super.onOptionsItemSelected(item)
   }

   /**
    * Finishes directly, without calling the superclass implementation.
    */
   override fun onBackPressed() {
      finish()
   }

   companion object {
      const val DEFAULT_FLAG = 0
   }
}
