/*
 * Holds a target object and an integer kind, and when invoked casts the target to the type that
 * kind expects and runs that screen's action, returning what it yields. Some kinds build an
 * adapter or strategy from the target's binding and method references, others start an activity,
 * fire a dismiss callback or begin observing a report result, and kinds 12 to 14 return the target
 * itself. Any kind without its own branch falls to the else branch. The caller must pair each kind
 * with a target of the matching type, or the cast throws ClassCastException.
 */
package unnamed

import com.valmedex.section.screens.auth.SSOActivity
import com.valmedex.section.screens.community.adapter.posts.PostsViewHolder
import com.valmedex.section.screens.community.report.ReportActivity
import com.valmedex.section.screens.community.requests.RequestsActivity
import com.valmedex.section.screens.explore.actions.programs.categories.ProgramsCategoriesListViewHolder
import com.valmedex.section.screens.explore.browse.recipes.tabs_recipe.RecipeCategoriesGridViewHolder
import com.valmedex.section.screens.explore.browse.workouts.tabs_workout.WorkoutCategoriesGridViewHolder
import com.valmedex.section.screens.more.profile.community_settings.profile_privacy_form.ProfilePrivacyFormActivity
import com.valmedex.section.screens.more.settings.apps_devices.ProfileAppsDevicesActivity
import com.valmedex.section.screens.more.settings.system_preferences.ProfileSystemPreferencesActivity
import com.valmedex.section.screens.splash.SplashActivity
import com.valmedex.section.screens.standalone.slides.SlidesActivity

// Shared callback for several screens; [kind] selects which screen's action runs on [target].
class ActionDispatcher3(val target: Any, val kind: Int) : () -> Any {
  /**
   * The result is Any, not Any?, so every branch must yield a non-null value.
   */
  override fun invoke(): Any = when (kind) {
    // kinds 0, 2, 3, 4, 5, 6, 15 (built by no file): moved verbatim to ActionDispatcher3LibraryBranches.kt

    1 -> {
      val _this = target as ProfileAppsDevicesActivity
      // The intent from callManager.openHealthConnect is launched right away from this activity.
      _this.startActivity(_this.callManager.openHealthConnect(_this))
    }






    7 -> {
      val _this = target as RadioIconSurveyPage
      _this.dismissCallback?.invoke()
      // The explicit Unit keeps the branch non-null, since the safe call alone yields null when
      // dismissCallback is unset.
      Unit
    }

    8 -> {
      val _this = target as SurveyRadioPage
      _this.dismissCallback?.invoke()
      // Same as kind 7, for SurveyRadioPage.
      Unit
    }

    9 -> {
      val _this = target as RecipeCategoriesGridViewHolder
      // The nullable cast lets a null binding pass a null recyclerView instead of throwing; a
      // binding of another type still throws.
      RecipeItemAdapter(
        (_this.dataBinding as ListBinding?)?.recyclerView,
        _this::handleItemSelection,
        _this::handleFirstItemSelection,
      )
    }

    10 -> {
      val _this = target as ReportActivity
      // reportType picks the view model call, and each case passes its own second argument (0, 1,
      // 2) to ReportResultObserver so the result is handled for that kind of report.
      when (_this.reportType) {
        CommentType.COMMENT -> observeResult(
          _this.viewModel.reportComment(_this.commentId, _this.postId),
          _this,
          ReportResultObserver(_this, 0),
        )

        CommentType.POST -> observeResult(
          _this.viewModel.reportPost(_this.postId),
          _this,
          ReportResultObserver(_this, 1),
        )

        CommentType.PROFILE -> observeResult(
          _this.viewModel.reportProfile(_this.profileId),
          _this,
          ReportResultObserver(_this, 2),
        )
      }
    }

    11 -> {
      val _this = target as RequestsActivity
      ConnectionStrategy(
        _this.dataBinding.rvList,
        _this::onConnectionFailed,
      )
    }

    12 -> {
      val _this = target as SSOActivity
      // Kinds 12, 13 and 14 only check the type and hand the target back unchanged.
      _this
    }

    13 -> {
      val _this = target as SlidesActivity
      _this
    }

    14 -> {
      val _this = target as SplashActivity
      _this
    }


    else -> {
      // Reached for every kind not matched above, so it assumes a WorkoutCategoriesGridViewHolder
      // target.
      val _this = target as WorkoutCategoriesGridViewHolder
      WorkoutCategoriesAdapter(
        (_this.dataBinding as WorkoutCategoriesGridBinding?)?.workoutsRecyclerView,
        _this::handleItemSelection,
        _this::handleFirstItemSelection,
      )
    }
  }
}
