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
import com.valmedex.section.widgets.calendar.internal.monthcalendar.MonthCalendarAdapter
import com.valmedex.section.widgets.custom.valmedex_card.ValmedexNutritionOngoingCard
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexCloudTag
import com.valmedex.section.widgets.custom.valmedex_cloud_tag.ValmedexSearchCloudTag
import com.valmedex.section.widgets.custom.valmedex_header_logo.ValmedexHeaderLogo
import com.valmedex.section.widgets.custom.valmedex_sections.ValmedexDashboardVList
import com.valmedex.support.helper.extensions.android.finishActivity
import com.google.android.material.sidesheet.SideSheetBehavior

import java.util.ArrayList
import java.util.concurrent.ScheduledFuture

import org.amazon.chime.webrtc.VideoFrame

// 实现Runnable接口，使得该类的实例可以作为线程运行的任务
class SwitchRunnable2(val target: Any?, val id: Int) : Runnable {
    /**
     * The target must have the type cast for its id, or a ClassCastException is thrown. Every id
     * above 28 goes to the side-sheet branch.
     */
    override fun run() {
        when (id) {
            // 处理不同id的逻辑
            0 -> ((target as EmailVerificationActivity)).apply { viewModel.triggerNewEmailVerificationEmail().apiGetCall(activityInstance, EmailVerificationObserver(this@apply, 0)) }
            1 -> ValmedexCloudTag.setupCloudTagBehavior(target as ValmedexCloudTag)
            2 -> ValmedexDashboardVList.showListHeaderCard(target as ValmedexNutritionOngoingCard)
            3 -> ValmedexDashboardVList.showRestDayContainer(target as ContainedDashboardListBinding)
            4 -> ValmedexHeaderLogo.runToggleCtaSize(target as ValmedexHeaderLogo)
            5 -> ValmedexSearchCloudTag.runNormalStateBinding(target as ValmedexSearchCloudTag)
            6 -> (target as FontRequestHolder).apply {
                // With no callback, nothing would receive the result, so loading is skipped.
                synchronized(lock) {
                    if (callback == null) {
                        return
                    }
                }
                try {
                    val font = fetchFonts()
                    val resultCode = font.resultCode
                    if (resultCode == 2) {
                        synchronized(lock) {}
                    }
                    // Any non-zero code ends up in the catch below and reaches onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // The nested finally blocks pair each Trace.beginSection with its endSection,
                    // even when parsing throws.
                    val result = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface = TypefaceBuilder.instance.buildTypeface(context, arrayOf(font), 0)
                        val buffer = FontFiles.mmap(context, font.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            FetchResult(typeface, EmojiMetadataParser.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read under the same lock as the early check above.
                    synchronized(lock) {
                        callback?.onLoaded(result)
                    }
                    release()

                } catch (throwable: Throwable) {
                    synchronized(lock) {
                        callback?.onFailed(throwable)
                    }
                    release()
                }

            }

            7 -> (target as FoodPreferencesActivity).apply {
                finish()
            }
            // cancel(true) interrupts the task if it is already running.
            8 -> (target as ScheduledFuture<*>).cancel(true)
            9 -> (target as BinderHolder).apply {
                try {
                    // Sent as an int: 1 when in the foreground, 0 otherwise.
                    val isInForeground: Int = if (ProcessState.isInForeground()) 1 else 0
                    val data: Parcel = Parcel.obtain()
                    try {
                        data.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetIsInForegroundCallback")
                        data.writeInt(isInForeground)
                        // Flag 1 is FLAG_ONEWAY, so the call does not wait for a reply and no
                        // reply parcel is needed.
                        binder.transact(1, data, null, 1)
                    } finally {
                        // The parcel is recycled even when transact throws.
                        data.recycle()
                    }
                } catch (e: RemoteException) {
                    // A failed remote call is only logged. The remote side gets no answer.
                    Log.e(
                            "hx2",
                            "HealthDataSdkService#getIsInForeground failed: " + e.message
                    )
                }
            }


            10 -> ((target as TypedDelegate)).finalizeTracks()
            11 -> (target as BaseActivity).finishActivity()
            12 -> (target as VideoFrame.I420Buffer).release()
            // A null target is ignored.
            13 -> (target as Job?)?.cancel(null)
            14 -> ((target as ListenerMux)).listener?.release()
            15 -> {
                val view = (target as com.google.android.material.timepicker.e).Z
                if (view is com.google.android.material.timepicker.i) {
                    view.d()
                }
            }
            16 -> ((target as RecipeTrackingBottomSheet)).apply {
                setShimmerVisible(false)
                // dismissAllowingStateLoss still works after state is saved, where dismiss would
                // throw.
                dismissAllowingStateLoss()
            }
            17 -> ((target as MentalFeedbackBottomSheet)).apply {
                dismissAllowingStateLoss()
            }
            18 -> ((target as MentalTrackBottomSheet)).apply {
                dismissAllowingStateLoss()
            }
            19 -> MonthCalendarAdapter.refresh(target as MonthCalendarAdapter)
            20 -> (target as SettingsCache).refresh(true)
            21 -> (target as NutritionPlanDetailCategoryActivity).dataBinding.recyclerView.scrollToPosition(0)
            22 -> (target as PagedLiveDataController<*, *>).apply {
                // Posts an empty list as the current result.
                resultLiveData.postValue(
                        ArrayList()
                )
            }
            23 -> (target as PathologiesActivity).finish()
            24 -> ((target as DeferredUpdate).dispatch())
            25 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            26 -> (target as ProgramCategoryActivity).dataBinding.recyclerView.scrollToPosition(0)
            27 -> (target as RecipesMediaControllers).i()
            28 -> {
                // 将所有字符串部分连接成一个完整的字符串
                val queue = target as EglCore
                // The lock on parts keeps the list fixed while it is joined. Every part, including
                // the last, is followed by the separator, so parts a and b with "," are stored as
                // "a,b,". commit writes synchronously.
                synchronized(queue.parts!!) {
                    val editor = queue.prefs!!.edit()
                    val builder = StringBuilder()
                    for (part in queue.parts!!) {
                        builder.append(part)
                        builder.append(queue.separator)
                    }
                    editor.putString(queue.key, builder.toString()).commit()
                }
            }

            else -> (target as BottomSheetCallbackTask).apply {
                canIgnoreCancel = false
                // This cast fails for any behavior that is not a SideSheetBehavior.
                val behavior = behavior2 as SideSheetBehavior<*>
                val modalDragHelper = behavior.Z
                // While the drag helper is still settling, the callback runs again for the same
                // sheet.
                if (modalDragHelper != null && modalDragHelper.keepSettling()) {
                    callback(bottomSheet)
                } else if (behavior.Y == 2) {
                    behavior.x(bottomSheet)
                }
            }
        }
    }
}
