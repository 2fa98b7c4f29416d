/*
 * Shows the user's workout settings screen and reloads them from the server each time it comes to
 * the foreground. On create, a WorkoutSettingsBinder binds the screen content. On every resume,
 * the view model's fetch handler is observed by a WorkoutSettingsObserver, which gets the activity
 * reached through a WorkoutSettingsUpdater and that updater itself. `updater` and `result` are
 * separate lazy WorkoutSettingsUpdater instances, each built on first access. Window insets pad
 * the container, and the companion toggles the progress bar.
 */
package com.valmedex.section.screens.more.profile.workout_settings

import androidx.core.view.WindowInsetsCompat
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import com.valmedex.section.base.BaseActivity
import com.valmedex.support.helper.extensions.showCondition
import com.google.android.material.progressindicator.LinearProgressIndicator
import unnamed.ApiCallHandler
import unnamed.ResourceIds
import unnamed.WorkoutSettingsBinding
import unnamed.WorkoutSettingsBinder
import unnamed.WorkoutSettingsObserver
import unnamed.WorkoutSettingsUpdater

class WorkoutSettingsActivity :
    BaseActivity<WorkoutSettingsBinding, WorkoutSettingsViewModel>() {

    lateinit var bundle: Bundle

    val activity by lazy { this }
    val updater by lazy { WorkoutSettingsUpdater(this) }

    val binder by lazy { WorkoutSettingsBinder(this) }
    private val result by lazy { WorkoutSettingsUpdater(this) }

    override fun layoutToInflate() = ResourceIds.activity_workout_settings

    override val viewModelClass = WorkoutSettingsViewModel::class.java

    override val viewContainer: View get() = dataBinding.container

    override fun doOnCreated() {
        binder.bindContent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from another screen fetches the
        // settings again; the owner comes from the updater's `activity` property rather than from
        // `this`.
        val handler = result
        val owner = handler.activity
        ApiCallHandler.observe(
            owner.viewModel.fetchUserWorkoutSettings(),
            owner.activity,
            WorkoutSettingsObserver(owner, handler, 0)
        )
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Pads the container by the system bar insets so content sits between the status bar and the
     * navigation bar.
     */
    override fun insetRules(v: View, insets: WindowInsetsCompat) {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dataBinding.container
            .updatePadding(top = systemBars.top, bottom = systemBars.bottom)
    }

    companion object {
        const val FLAGS = 0
        const val STABLE_FLAG = 0

        // Shows or hides the loading indicator of the given screen.
        @JvmStatic
        fun showLoading(activity: WorkoutSettingsActivity, show: Boolean) {
            val loadingIndicator: LinearProgressIndicator = activity.dataBinding.loadingIndicator
            loadingIndicator.showCondition(show, false)
        }
    }
}
