package unnamed

import org.amazon.chime.webrtc.VideoFrame
import com.valmedex.section.widgets.calendar.internal.monthcalendar.MonthCalendarAdapter

/**
 * Branches of SwitchRunnable2 that copy served libraries' internals under renamed names no file
 * holds (emoji2 font loading, the Health Connect in-foreground callback, media3 and Chime frame
 * release, material time picker and side sheet settling, Firebase settings and queue writes,
 * lifecycle's process owner, the vendored calendar view's month adapter). No file constructs these ids. Moved here verbatim
 * (the former else branch is id 1029); this file stays out of the build.
 */
internal fun SwitchRunnable2.libraryBranches(id: Int): Any? = when (id) {
            6 -> (target as FontRequestHolder).apply {
                // With no callback, nothing would receive the result, so loading is skipped.
                synchronized(lock) {
                    if (callback == null) {
                        return@apply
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
            12 -> (target as VideoFrame.I420Buffer).release()
            14 -> ((target as ListenerMux)).listener?.release()
            15 -> {
                val view = (target as com.google.android.material.timepicker.e).Z
                if (view is com.google.android.material.timepicker.i) {
                    view.d()
                }
            }
            20 -> (target as SettingsCache).refresh(true)
            24 -> ((target as DeferredUpdate).dispatch())
            25 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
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
            1029 -> (target as BottomSheetCallbackTask).apply {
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
    // The vendored calendar view's month adapter refresh.
            19 -> MonthCalendarAdapter.refresh(target as MonthCalendarAdapter)
            2 -> ValmedexDashboardVList.showListHeaderCard(target as ValmedexNutritionOngoingCard)
            3 -> ValmedexDashboardVList.showRestDayContainer(target as ContainedDashboardListBinding)
            27 -> (target as RecipesMediaControllers).i()

    else -> null
}
