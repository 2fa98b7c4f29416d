/*
 * Turns an id into what the dispatcher's target needs. Ids 0, 2, 3, 4 and 6 build an adapter,
 * callback or handler around target, id 15 hands target to SheetHelper, and id 5 runs a dialog's
 * confirm step. Each branch casts target to one type, so an id paired with the wrong target throws
 * ClassCastException. Ids with no branch give null.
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

// Branches of ActionDispatcher3 that no file constructs and that name members no class holds;
// moved verbatim. Held out of the build.
internal fun ActionDispatcher3.libraryBranches(id: Int): Any? = when (id) {
    6 -> {
      val _this = target as QuitCustomPlanSheet
      QuitCustomPlanSheetHandler(_this)
    }
    // Passing a bound reference to handleCommentItemClick sends image clicks back to this same
    // holder.
    0 -> {
      val _this = target as PostsViewHolder
      // Throws NullPointerException if dataBinding is null at call time.
      ImagesAdapter(
        _this.dataBinding!!.images,
        _this::handleCommentItemClick,
      )
    }
    2 -> {
      val _this = target as ProfilePrivacyFormActivity
      ProfilePrivacyFormCallback(_this)
    }
    3 -> {
      val _this = target as ProfileSystemPreferencesActivity
      SystemPreferencesCallback(_this)
    }
    4 -> {
      val _this = target as ProgramsCategoriesListViewHolder
      // Both the safe call followed by !! and the plain !! throw NullPointerException when
      // dataBinding is null. First-item selection goes to its own named listener.
      ProgramAdapter(
        _this.dataBinding?.recyclerView!!,
        _this::handleItemSelection,
        firstItemSelectionListener = _this::handleFirstItemSelection,
      )
    }
    5 -> {
      val _this = target as MessageDialog2
      // onConfirm, when set, runs before the dialog is dismissed; the dialog is dismissed either
      // way.
      if (_this.onConfirm != null) {
        _this.onConfirm!!.invoke()
        _this.dismiss()
      } else {
        _this.dismiss()
      }
    }
    15 -> {
      val _this = target as DismissibleSheet<*>
      SheetHelper.handle(_this)
    }
    else -> null
}
