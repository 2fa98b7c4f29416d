/*
 * Runs one small action per integer id against an untyped target: finishing activities, dismissing
 * bottom sheets, cancelling futures or jobs, resetting list scroll positions, posting an empty
 * result list, or calling widget helpers. The id alone decides which type the target is cast to,
 * so the code that creates an instance must pair each id with a matching object.
 */
package unnamed

import android.os.Parcel
import android.os.RemoteException
import android.os.Trace
import android.util.Log

import androidx.lifecycle.ProcessLifecycleOwner

import com.valmedex.section.base.BaseActivity
import com.valmedex.section.screens.explore.actions.detail.plan_detail.NutritionPlanDetailCategoryActivity
import com.valmedex.section.screens.explore.actions.programs.browse_program.ProgramCategoryActivity
import com.valmedex.section.screens.more.profile.health_nutrition.FoodPreferencesActivity
import com.valmedex.section.screens.more.profile.health_nutrition.PathologiesActivity
import com.valmedex.section.screens.my_day.recipes.media.RecipesMediaControllers
import com.valmedex.section.screens.standalone.email_verification.EmailVerificationActivity
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOngoingCard
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag
import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo
import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList
import com.valmedex.support.helper.extensions.android.finishActivity
import com.google.android.material.sidesheet.SideSheetBehavior

import java.util.ArrayList
import java.util.concurrent.ScheduledFuture
import kotlinx.coroutines.Job


// 实现Runnable接口，使得该类的实例可以作为线程运行的任务
class SwitchRunnable2(val target: Any?, val id: Int) : Runnable {
    /**
     * The target must have the type cast for its id, or a ClassCastException is thrown. An id
     * without a branch does nothing.
     */
    override fun run() {
        // Ids are not contiguous, and the branches are matched by exact value only.
        when (id) {
            // 处理不同id的逻辑
            0 -> ((target as EmailVerificationActivity)).apply { viewModel.triggerNewEmailVerificationEmail().apiGetCall(activityInstance, EmailVerificationObserver(this@apply, 0)) }
            // ids 2, 3, 27 (built by no file): moved verbatim to SwitchRunnable2LibraryBranches.kt
            1 -> ValmedexCloudTag.setupCloudTagBehavior(target as ValmedexCloudTag)
            // Ids 4 and 5 pass the widget to a static helper on its own class rather than calling
            // an instance method.
            4 -> ValmedexHeaderLogo.runToggleCtaSize(target as ValmedexHeaderLogo)
            5 -> ValmedexSearchCloudTag.runNormalStateBinding(target as ValmedexSearchCloudTag)

            // Ids 7 and 23 call finish directly, while id 11 accepts any BaseActivity subtype
            // through the finishActivity extension.
            7 -> (target as FoodPreferencesActivity).apply {
                finish()
            }
            // Passing true allows the future's task to be interrupted if it is already running,
            // not only cancelled while pending.
            8 -> (target as ScheduledFuture<*>).cancel(true)


            11 -> (target as BaseActivity<*, *>).finishActivity()
            // A null target is allowed here and skipped, and cancel(null) cancels the job without
            // a specific cause.
            13 -> (target as Job?)?.cancel(null)
            // The shimmer is turned off before the sheet is dismissed; ids 17 and 18 only dismiss.
            16 -> ((target as RecipeTrackingBottomSheet)).apply {
                setShimmerVisible(false)
                dismissAllowingStateLoss()
            }
            17 -> ((target as MentalFeedbackBottomSheet)).apply {
                dismissAllowingStateLoss()
            }
            18 -> ((target as MentalTrackBottomSheet)).apply {
                dismissAllowingStateLoss()
            }
            // Ids 21 and 26 scroll their activity's list back to position 0.
            21 -> (target as NutritionPlanDetailCategoryActivity).dataBinding.recyclerView.scrollToPosition(0)
            // A new empty ArrayList is posted as the result each time, so observers receive an
            // empty list.
            22 -> (target as PagedLiveDataController).apply {
                resultLiveData.postValue(
                        ArrayList()
                )
            }
            23 -> (target as PathologiesActivity).finish()
            26 -> (target as ProgramCategoryActivity).dataBinding.rvExploreCategoryItems.scrollToPosition(0)

        }
    }
}

/** Observes the call for the owner's lifetime (the email verification resend, id 0). */
private fun ApiCallHandler.apiGetCall(owner: androidx.lifecycle.LifecycleOwner, observer: androidx.lifecycle.Observer<Any>) =
    observe(owner, observer)
